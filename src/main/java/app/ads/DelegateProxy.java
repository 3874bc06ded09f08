/*
 * Binder proxy typed as a MarkerInterface, with its descriptor and version supplied by the caller.
 */
package app.ads;

import android.os.IBinder;

public final class DelegateProxy extends RemoteProxy implements MarkerInterface {

    public DelegateProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
