package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import client.ParcelCreator;
import parcelable.AbstractParcelable;
import serial.ParcelWriter;
import util.Equality;

public final class NamedCodeParcel extends AbstractParcelable {
    public static final Parcelable.Creator<NamedCodeParcel> CREATOR = new ParcelCreator(27);
    public final String name;
    public final int code;

    public NamedCodeParcel(String str, int i) {
        this.name = str;
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof NamedCodeParcel)) {
            return false;
        }
        NamedCodeParcel namedCodeParcel = (NamedCodeParcel) obj;
        // Equal only when both name and code match, the same two fields hashCode uses.
        if (!Equality.equal(this.name, namedCodeParcel.name) || !Equality.equal(Integer.valueOf(this.code), Integer.valueOf(namedCodeParcel.code))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{this.name, Integer.valueOf(this.code)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // No field 1 is written. Name is field 2 and code is field 3.
        ParcelWriter.writeString(parcel, 2, this.name);
        // Header for field 3 declares 4 bytes, the size of the int written next.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.finishObject(parcel, start);
    }
}
