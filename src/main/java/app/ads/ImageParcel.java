/*
 * Safe-parcel form of one image. writeToParcel frames field 1 inside an object header so that the
 * reader can find and skip fields by number.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcelables.ParcelableCreator;

/**
 * One image of a list sent to a ListCallback: its address, field 1.
 */
public final class ImageParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageParcel> CREATOR = new ParcelableCreator(30);
    public final String url;

    public ImageParcel(String url) {
        this.url = url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With mayNull false, a null url makes SafeParcelWriter leave field 1 out instead of
        // writing a null marker.
        SafeParcelWriter.writeString(parcel, 1, this.url, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
