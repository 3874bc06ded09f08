/*
 * Empty IInterface marker that declares no methods of its own and serves as a common type for
 * proxies and stubs.
 */
package app.ads;

import android.os.IInterface;

public interface OfflineUtilsInterface extends IInterface {
}
