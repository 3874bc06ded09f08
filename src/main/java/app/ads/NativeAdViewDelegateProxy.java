/*
 * Client side of NativeAdViewDelegate. Each method builds a request headed by the
 * INativeAdViewDelegate token, writes its arguments in a fixed order and runs one numbered
 * transaction on the remote binder. The codes and argument orders must match
 * NativeAdViewDelegateStub.dispatch, which reads them back in the same order.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Transaction codes used: 1 click listener, 2 view, 3 template, 5 visibility, 6 attach, 7 detach,
 * 8 media, 9 impression. No method here sends code 4.
 */
public final class NativeAdViewDelegateProxy extends RemoteProxy implements NativeAdViewDelegate {

    public NativeAdViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 0);
    }

    @Override
    public final IObjectWrapper getNativeAdView(String str) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeString(str);
        // This is the only call that reads a reply. The binder is taken out of the reply before
        // the reply is recycled, and the caller receives only the wrapper.
        Parcel transactAndRead = transactAndRead(obtainRequest, 2);
        IObjectWrapper remoteObject = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return remoteObject;
    }

    @Override
    public final void attachClickListener(IObjectWrapper.Stub objectStub, String str) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The string goes before the wrapper, because the stub's case 1 reads the string first.
        obtainRequest.writeString(str);
        ParcelUtil.writeInterface(obtainRequest, objectStub);
        // transactVoid recycles both the request and the reply, so obtainRequest must not be used
        // after this call.
        transactVoid(obtainRequest, 1);
    }

    @Override
    public final void setVisibility(IObjectWrapper.Stub objectStub, int i) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Here the wrapper comes before the int, the reverse of attachClickListener, because case
        // 5 reads the binder first.
        ParcelUtil.writeInterface(obtainRequest, objectStub);
        obtainRequest.writeInt(i);
        transactVoid(obtainRequest, 5);
    }

    @Override
    public final void setTemplate(IObjectWrapper remoteObject) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtil.writeInterface(obtainRequest, remoteObject);
        transactVoid(obtainRequest, 3);
    }

    @Override
    public final void setMediaContent(MediaContent mediaContent) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The media content travels as an interface binder, and the stub's case 8 queries it for a
        // local MediaContent.
        ParcelUtil.writeInterface(obtainRequest, mediaContent);
        transactVoid(obtainRequest, 8);
    }

    @Override
    public final void trackImpression(IObjectWrapper.Stub objectStub) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtil.writeInterface(obtainRequest, objectStub);
        transactVoid(obtainRequest, 9);
    }

    @Override
    public final void onViewAttached(IObjectWrapper.Stub objectStub) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtil.writeInterface(obtainRequest, objectStub);
        transactVoid(obtainRequest, 6);
    }

    @Override
    public final void onViewDetached(IObjectWrapper.Stub objectStub) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtil.writeInterface(obtainRequest, objectStub);
        transactVoid(obtainRequest, 7);
    }

}
