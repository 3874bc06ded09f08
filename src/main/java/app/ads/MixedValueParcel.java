/*
 * Immutable SafeParcelable record of a version code, a type code, a label and an extra code. It is
 * written with the SafeParcelWriter field-id layout and read back through a ParcelCreator built
 * with selector 25.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import client.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MixedValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MixedValueParcel> CREATOR = new ParcelCreator(25);
    public final int versionCode;
    public final int typeCode;
    public final String label;
    public final int extraCode;

    /**
     * Watch the argument order: the third int becomes extraCode and the string comes last.
     */
    public MixedValueParcel(int i, int i2, int i3, String str) {
        this.versionCode = i;
        this.typeCode = i2;
        this.label = str;
        this.extraCode = i3;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header whose length finishObjectHeader fills in, so every
        // field written between the two calls belongs to one object.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.typeCode);
        // Passing false means a null label is left out of the parcel instead of being written as
        // an explicit null field.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeInt(parcel, 3, this.extraCode);
        // The version uses field id 1000, which readers locate by id rather than by position.
        SafeParcelWriter.writeInt(parcel, 1000, this.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
