/*
 * Callback interface for mediation adapter events: load, load failure, open, close, click,
 * impression, reward, app event, custom event and metadata change. Every method declares
 * RemoteException, because MediationAdapterListenerProxy carries each call over binder.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;
import parcelables.AdapterResponse;

public interface MediationAdapterListener extends IInterface {
    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdMetadataChanged(AdapterResponse adapterResponse) throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAppEvent(String name, String data) throws RemoteException;

    void onCustomEvent(RemoteContextInterface remoteContextInterface, String event) throws RemoteException;

    void onRewarded(String type, int amount) throws RemoteException;
}
