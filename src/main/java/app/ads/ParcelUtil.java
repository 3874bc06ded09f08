/*
 * Keeps both sides of a binder call in step: a presence flag goes before each optional parcelable,
 * each interface goes as a binder or null, and a check makes sure the receiver used every byte.
 */
package app.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers shared by the proxies and stubs of this package.
 */
public final class ParcelUtil {
    public static final ClassLoader CLASS_LOADER = ParcelUtil.class.getClassLoader();

    private ParcelUtil() {
    }

    /**
     * Throws when the request holds more data than the receiver read, so the two sides disagree.
     */
    public static void ensureFullyRead(Parcel parcel) {
        // dataAvail() counts the bytes between the read position and the end of the data, so with
        // 8 bytes left the exception reads "unread size: 8".
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    /**
     * A null value is written as 0; otherwise 1 and then the value's own fields.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        // The flag 1 tells the reader that the value's fields follow, and writeToParcel is given
        // flags 0.
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        // A null interface is written as a null binder, so the reading side gets null instead of a
        // proxy.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        writeInterface(parcel, iInterface);
    }
}
