package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import client.ParcelCreator;
import parcelable.AbstractParcelable;
import serial.ParcelWriter;

public final class MixedValueParcel extends AbstractParcelable {
    public static final Parcelable.Creator<MixedValueParcel> CREATOR = new ParcelCreator(25);
    public final int versionCode;
    public final int typeCode;
    public final String label;
    public final int extraCode;

    /**
     * Argument order is version, type, extra, label, which differs from the field order.
     */
    public MixedValueParcel(int i, int i2, int i3, String str) {
        this.versionCode = i;
        this.typeCode = i2;
        this.label = str;
        this.extraCode = i3;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 1 and 3 are 4-byte ints and field 2 is the label. versionCode goes last, in field
        // 1000.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.typeCode);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.extraCode);
        ParcelWriter.writeHeader(parcel, 1000, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.finishObject(parcel, start);
    }
}
