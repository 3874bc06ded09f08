/*
 * Server side of NativeAdViewDelegate. RemoteStub.onTransact checks the interface token and passes
 * user codes to dispatch, which reads each code's arguments in the order NativeAdViewDelegateProxy
 * writes them. For codes 1 to 9 it checks the request, writes an empty exception header and
 * returns true. Any other code returns false.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import client.NativeAdViewDelegateImpl;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class NativeAdViewDelegateStub extends RemoteStub implements NativeAdViewDelegate {
    public static final int DEFAULT_CODE = 0;

    public NativeAdViewDelegateStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatch(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                String readString = parcel.readString();
                IObjectWrapper clickTarget = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtil.ensureFullyRead(parcel);
                parcel2.writeNoException();
                return true;
            // Code 2 writes the no-exception header and then a null interface, in the slot where
            // the proxy's getNativeAdView reads the view binder.
            case 2:
                String readString2 = parcel.readString();
                ParcelUtil.ensureFullyRead(parcel);
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, null);
                return true;
            case 3:
                IObjectWrapper template = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtil.ensureFullyRead(parcel);
                parcel2.writeNoException();
                return true;
            // Code 4 carries no arguments and only acknowledges.
            case 4:
                parcel2.writeNoException();
                return true;
            case 5:
                IObjectWrapper visibilityTarget = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                // The int follows the binder, matching setVisibility's write order. Swapping these
                // reads would misparse the request.
                int readInt = parcel.readInt();
                ParcelUtil.ensureFullyRead(parcel);
                parcel2.writeNoException();
                return true;
            case 6:
                IObjectWrapper attachedView = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtil.ensureFullyRead(parcel);
                parcel2.writeNoException();
                return true;
            case 7:
                IObjectWrapper detachedView = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtil.ensureFullyRead(parcel);
                parcel2.writeNoException();
                return true;
            case 8:
                IBinder readStrongBinder = parcel.readStrongBinder();
                MediaContent mediaContent = null;
                // Only an in-process MediaContent is accepted. A remote or null binder leaves
                // mediaContent null, with no proxy wrapping, unlike the image handling in
                // AdDataHolder.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (queryLocalInterface instanceof MediaContent) {
                        mediaContent = (MediaContent) queryLocalInterface;
                    } else {
                        mediaContent = null;
                    }
                }
                ParcelUtil.ensureFullyRead(parcel);
                parcel2.writeNoException();
                return true;
            case 9:
                IObjectWrapper impressionView = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtil.ensureFullyRead(parcel);
                // Locks this stub and casts it to NativeAdViewDelegateImpl, so on a subclass of
                // any other type code 9 throws ClassCastException.
                synchronized (this) {
                    NativeAdViewDelegateImpl delegate = (NativeAdViewDelegateImpl) this;
                }
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }

}
