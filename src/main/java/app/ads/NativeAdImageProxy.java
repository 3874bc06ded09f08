/*
 * Client side of INativeAdImage. getDrawable sends code 1 with no arguments of its own, reads the
 * returned binder as an IObjectWrapper, and recycles the reply; a null binder comes back as null.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeAdImageProxy extends RemoteProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }

    @Override
    public IObjectWrapper getDrawable() throws RemoteException {
        Parcel reply = transactAndRead(obtainRequest(), 1);
        IObjectWrapper drawable = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return drawable;
    }
}
