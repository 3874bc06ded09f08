/*
 * Immutable SafeParcelable pair of a string key and a Bundle, written as fields 1 and 2 and read
 * back through a ParcelCreator built with selector 24.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import client.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringBundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBundleParcel> CREATOR = new ParcelCreator(24);
    public final String key;
    public final Bundle extras;

    /**
     * The constructor takes the Bundle first and the string second, the reverse of the field order
     * in the parcel.
     */
    public StringBundleParcel(Bundle bundle, String str) {
        this.key = str;
        this.extras = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null key or a null bundle is left out, not written as an explicit
        // null field.
        SafeParcelWriter.writeString(parcel, 1, this.key, false);
        SafeParcelWriter.writeBundle(parcel, 2, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
