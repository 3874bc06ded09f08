/*
 * Forwards an AdResult to a remote receiver. onResult packs the holder's result into a request
 * from the receiver proxy and runs transaction 3, logging a RemoteException instead of throwing
 * it.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import callback.ResultCallback;
import client.AdResult;
import result.ResultHolder;

public final class ResultDispatcher implements ResultCallback {
    /**
     * Selects a branch in onResult. Mode 0 and every other value go through the same steps, with
     * the same transaction 3 and the same payload.
     */
    public final int mode;
    public final ResultReceiverProxy proxy;

    public ResultDispatcher(ResultReceiverProxy receiverProxy, int i) {
        this.mode = i;
        this.proxy = receiverProxy;
    }

    @Override
    public final void onResult(ResultHolder holder) {
        int i = this.mode;
        // Held as a RemoteProxy here, so only the base request and transact helpers are used.
        RemoteProxy remoteProxy = this.proxy;
        switch (i) {
            case 0:
                try {
                    AdResult result = holder.getResult();
                    Parcel obtainRequest = remoteProxy.obtainRequest();
                    ParcelUtil.writeParcelable(obtainRequest, result);
                    // transactVoid recycles the request and the reply. On failure the method logs
                    // and returns, so the error never reaches the caller of onResult.
                    remoteProxy.transactVoid(obtainRequest, 3);
                    return;
                } catch (RemoteException e) {
                    AdsLog.logErrorWithThrowable("", e);
                    return;
                }
            default:
                try {
                    AdResult result2 = holder.getResult();
                    Parcel obtainRequest2 = remoteProxy.obtainRequest();
                    ParcelUtil.writeParcelable(obtainRequest2, result2);
                    remoteProxy.transactVoid(obtainRequest2, 3);
                    return;
                } catch (RemoteException e2) {
                    AdsLog.logErrorWithThrowable("", e2);
                    return;
                }
        }
    }
}
