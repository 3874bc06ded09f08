/*
 * Remote proxy that forwards binder, descriptor and flags to RemoteProxy and declares no methods
 * of its own.
 */
package app.ads;

import android.os.IBinder;

public final class AdapterProxy extends RemoteProxy implements AdapterInterface {
    public AdapterProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }
}
