/*
 * Empty IInterface marker; OfflineUtilsClientProxy sends an instance of it as a strong binder.
 */
package app.ads;

import android.os.IInterface;

public interface AdsCallbackMarker extends IInterface {
}
