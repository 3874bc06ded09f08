/*
 * Binder interface for a native ad view delegate. Its calls fetch a wrapped view for a string,
 * attach a click listener, set visibility, template and media content, track an impression, and
 * report view attach and detach. Every call can throw RemoteException because the implementation
 * may live in another process.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface NativeAdViewDelegate extends IInterface {

    IObjectWrapper getNativeAdView(String str) throws RemoteException;

    void attachClickListener(IObjectWrapper.Stub objectStub, String str) throws RemoteException;

    void setVisibility(IObjectWrapper.Stub objectStub, int i) throws RemoteException;

    void setTemplate(IObjectWrapper remoteObject) throws RemoteException;

    void setMediaContent(MediaContent mediaContent) throws RemoteException;

    void trackImpression(IObjectWrapper.Stub objectStub) throws RemoteException;

    void onViewAttached(IObjectWrapper.Stub objectStub) throws RemoteException;

    void onViewDetached(IObjectWrapper.Stub objectStub) throws RemoteException;

}
