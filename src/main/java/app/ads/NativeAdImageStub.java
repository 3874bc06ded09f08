/*
 * Server side of INativeAdImage, the mirror of NativeAdImageProxy. For code 1 it checks that the
 * empty request was fully read, asks the subclass's getDrawable, then writes the no-exception
 * header before the wrapper. Any other code returns false.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class NativeAdImageStub extends RemoteStub implements NativeAdImage {
    public static final int DEFAULT_CODE = 0;

    protected NativeAdImageStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final boolean dispatch(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        ParcelUtil.ensureFullyRead(parcel);
        IObjectWrapper drawable = getDrawable();
        parcel2.writeNoException();
        ParcelUtil.writeInterface(parcel2, drawable);
        return true;
    }
}
