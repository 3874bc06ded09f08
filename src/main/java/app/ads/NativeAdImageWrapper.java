/*
 * The constructor makes one remote call and keeps the unwrapped Drawable, so later reads need no
 * remote call. A null wrapper also leaves drawable null.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * An image of a loaded ad with its drawable fetched once; a remote failure leaves it null.
 */
public final class NativeAdImageWrapper {
    public final NativeAdImage image;
    public final Drawable drawable;

    public NativeAdImageWrapper(NativeAdImage image) {
        this.image = image;
        Drawable fetched = null;
        try {
            IObjectWrapper wrapped = image.getDrawable();
            if (wrapped != null) {
                // unwrap is generic; the assignment takes its result as a Drawable.
                fetched = ObjectWrapper.unwrap(wrapped);
            }
        } catch (RemoteException e) {
            AdsLog.logErrorWithThrowable("", e);
        }
        this.drawable = fetched;
    }
}
