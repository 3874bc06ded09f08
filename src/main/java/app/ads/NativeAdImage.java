/*
 * Implemented by NativeAdImageProxy for a remote image and by NativeAdImageStub subclasses for a
 * local one.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * One image of a native ad. Code 1 returns its drawable, wrapped.
 */
public interface NativeAdImage extends IInterface {
    IObjectWrapper getDrawable() throws RemoteException;
}
