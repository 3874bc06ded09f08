/*
 * Wraps the given IBinder by passing it to RemoteProxy together with the remote-context interface
 * descriptor and 0.
 */
package app.ads;

import android.os.IBinder;

/**
 * Proxy of a RemoteContextInterface; RemoteContextLoader sends its codes 9 and 10 through it.
 */
public final class RemoteContextBinder extends RemoteProxy implements RemoteContextInterface {
    public RemoteContextBinder(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IRemoteContext", 0);
    }
}
