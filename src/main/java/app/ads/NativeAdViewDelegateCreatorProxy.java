/*
 * Client proxy bound to the creator descriptor with request version 0. It adds no calls beyond
 * RemoteProxy.
 */
package app.ads;

import android.os.IBinder;

public final class NativeAdViewDelegateCreatorProxy extends RemoteProxy implements NativeAdViewDelegateCreator {

    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }

}
