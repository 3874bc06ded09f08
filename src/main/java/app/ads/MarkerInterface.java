/*
 * Binder interface type that adds no methods beyond IInterface, used to type proxies such as
 * DelegateProxy.
 */
package app.ads;

import android.os.IInterface;

public interface MarkerInterface extends IInterface {
}
