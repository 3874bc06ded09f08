/*
 * Binder interface type that adds no methods beyond IInterface.
 */
package app.ads;

import android.os.IInterface;

public interface CallbackMarker extends IInterface {
}
