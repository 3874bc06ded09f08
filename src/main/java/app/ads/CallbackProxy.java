/*
 * Binder proxy typed as a ServiceCallback, with its descriptor and request version chosen by the
 * caller.
 */
package app.ads;

import android.os.IBinder;

public final class CallbackProxy extends RemoteProxy implements ServiceCallback {

    public CallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
