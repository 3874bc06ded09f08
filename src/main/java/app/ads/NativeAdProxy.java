/*
 * Client side of INativeAd with two calls. getIcon and fetchMediaContent each send a code with no
 * arguments of their own, read back a binder, and turn it into a typed interface.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of a loaded native ad. Codes: 2 headline, 3 images, 4 body, 5 icon, 6 call to action,
 * 8 media content.
 */
public final class NativeAdProxy extends RemoteProxy {
    public NativeAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAd", 0);
    }

    /**
     * Null when the ad has no icon.
     */
    public NativeAdImage getIcon() throws RemoteException {
        Parcel reply = transactAndRead(obtainRequest(), 5);
        IBinder binder = reply.readStrongBinder();
        // The binder that was read stays usable after the reply is recycled.
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // A Binder in this process that registered this descriptor returns its own object, which
        // is used directly with no parceling; any other binder is wrapped in a NativeAdImageProxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof NativeAdImage ? (NativeAdImage) local : new NativeAdImageProxy(binder);
    }

    /**
     * Null when the ad has no media content.
     */
    public MediaContent fetchMediaContent() throws RemoteException {
        Parcel reply = transactAndRead(obtainRequest(), 8);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // Makes the same local-or-proxy choice as getIcon, for the media content.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
        return local instanceof MediaContent ? (MediaContent) local : new MediaContentProxy(binder);
    }
}
