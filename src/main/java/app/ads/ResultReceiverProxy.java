/*
 * Passes the given IBinder to RemoteProxy with the result-receiver interface descriptor and 0, and
 * adds no methods of its own.
 */
package app.ads;

import android.os.IBinder;

/**
 * Remote receiver of ad results; ResultDispatcher sends to it with code 3.
 */
public final class ResultReceiverProxy extends RemoteProxy {
    public ResultReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResultReceiver", 0);
    }
}
