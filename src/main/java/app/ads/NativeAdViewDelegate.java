package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.RemoteObject;
import wrapper.RemoteObjectStub;

/**
 * Transaction codes used by the proxy: 1 attachClickListener, 2 getNativeAdView, 3 setTemplate, 5
 * setVisibility, 6 attached, 7 detached, 8 media, 9 impression.
 */
public interface NativeAdViewDelegate extends IInterface {

    RemoteObject getNativeAdView(String str) throws RemoteException;

    void attachClickListener(RemoteObjectStub objectStub, String str) throws RemoteException;

    void setVisibility(RemoteObjectStub objectStub, int i) throws RemoteException;

    void setTemplate(RemoteObject remoteObject) throws RemoteException;

    void setMediaContent(MediaContent mediaContent) throws RemoteException;

    void trackImpression(RemoteObjectStub objectStub) throws RemoteException;

    void onViewAttached(RemoteObjectStub objectStub) throws RemoteException;

    void onViewDetached(RemoteObjectStub objectStub) throws RemoteException;

}
