/*
 * Client proxy with one call, which asks the remote side to create offline utilities and returns
 * them as an OfflineUtilsService.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class OfflineUtilsClientProxy extends RemoteProxy implements OfflineUtilsInterface {
    public OfflineUtilsClientProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }

    /**
     * Sends the object wrapper, then the callback, then the fixed int 234310000 under code 1, and
     * reads back a binder. A null binder yields null. A binder with a local object for the
     * IOfflineUtils descriptor is used directly, and any other binder is wrapped in a new
     * OfflineUtilsProxy.
     */
    public final OfflineUtilsService createOfflineUtils(ObjectWrapper objectWrapper, AdsCallbackMarker adsCallbackMarker) throws RemoteException {
        OfflineUtilsService offlineUtilsService;
        Parcel rawRequest = obtainRequest();
        ParcelUtil.writeStrongInterface(rawRequest, objectWrapper);
        ParcelUtil.writeStrongInterface(rawRequest, adsCallbackMarker);
        rawRequest.writeInt(234310000);
        Parcel rawRequest2 = transactAndRead(rawRequest, 1);
        IBinder readStrongBinder = rawRequest2.readStrongBinder();
        if (readStrongBinder == null) {
            offlineUtilsService = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (queryLocalInterface instanceof OfflineUtilsService) {
                offlineUtilsService = (OfflineUtilsService) queryLocalInterface;
            } else {
                offlineUtilsService = new OfflineUtilsProxy(readStrongBinder);
            }
        }
        // The reply parcel is recycled before returning; the returned service holds only the
        // binder.
        rawRequest2.recycle();
        return offlineUtilsService;
    }
}
