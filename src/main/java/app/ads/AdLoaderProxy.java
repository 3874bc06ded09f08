/*
 * Binder proxy for the IAdLoader interface; the descriptor passed to RemoteProxy must match the
 * one the remote side expects.
 */
package app.ads;

import android.os.IBinder;

/**
 * Remote ad loader; AdDataHolder sends it a load's AdResult with code 3.
 */
public final class AdLoaderProxy extends RemoteProxy {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader", 0);
    }
}
