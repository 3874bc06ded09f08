/*
 * Empty marker interface over IInterface that declares no methods of its own.
 */
package app.ads;

import android.os.IInterface;

public interface AdsBinderMarker extends IInterface {
}
