/*
 * Plain binder proxy with a caller-chosen descriptor and version that uses only the RemoteProxy
 * helpers.
 */
package app.ads;

import android.os.IBinder;

public final class ServiceProxy extends RemoteProxy {

    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
