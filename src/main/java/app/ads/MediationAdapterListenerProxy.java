/*
 * Client side of the adapter listener. Each callback takes a request parcel from obtainRequest,
 * writes its arguments and sends it with transactVoid under a fixed transaction code. The other
 * side tells calls apart only by code and argument order, so changing either breaks the protocol.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import parcelables.AdapterResponse;

public final class MediationAdapterListenerProxy extends RemoteProxy implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        // Fixed listener descriptor with flags 0.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        // Callbacks with no arguments send an empty request; only the code differs, for example 8
        // for close and 1 for loaded.
        transactVoid(obtainRequest(), 8);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel rawRequest = obtainRequest();
        rawRequest.writeInt(errorCode);
        transactVoid(rawRequest, 3);
    }

    @Override
    public final void onRewarded(String type, int amount) throws RemoteException {
        Parcel rawRequest = obtainRequest();
        // The wire order is amount and then type, the reverse of the parameter list, so swapping
        // these two lines changes what the receiver decodes.
        rawRequest.writeInt(amount);
        rawRequest.writeString(type);
        transactVoid(rawRequest, 22);
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        transactVoid(obtainRequest(), 6);
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        transactVoid(obtainRequest(), 1);
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        transactVoid(obtainRequest(), 2);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        transactVoid(obtainRequest(), 5);
    }

    @Override
    public final void onCustomEvent(RemoteContextInterface remoteContextInterface, String event) throws RemoteException {
        Parcel rawRequest = obtainRequest();
        // The context interface goes as a strong binder ahead of the event string.
        ParcelUtil.writeStrongInterface(rawRequest, remoteContextInterface);
        rawRequest.writeString(event);
        transactVoid(rawRequest, 10);
    }

    @Override
    public final void onAppEvent(String name, String data) throws RemoteException {
        Parcel rawRequest = obtainRequest();
        rawRequest.writeString(name);
        rawRequest.writeString(data);
        transactVoid(rawRequest, 9);
    }

    @Override
    public final void onAdMetadataChanged(AdapterResponse adapterResponse) throws RemoteException {
        Parcel rawRequest = obtainRequest();
        // Metadata is written as a parcelable under code 23, the highest code used here.
        ParcelUtil.writeParcelable(rawRequest, adapterResponse);
        transactVoid(rawRequest, 23);
    }
}
