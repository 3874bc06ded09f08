/*
 * Immutable SafeParcelable pair of a name and an int code with value equality. equals and hashCode
 * both use exactly these two fields, so equal instances hash alike and can serve as map keys or
 * set members.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import client.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class NamedCodeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedCodeParcel> CREATOR = new ParcelCreator(27);
    public final String name;
    public final int code;

    public NamedCodeParcel(String str, int i) {
        this.name = str;
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so passing the instanceof test means the other object has exactly
        // this type.
        if (obj == null || !(obj instanceof NamedCodeParcel)) {
            return false;
        }
        NamedCodeParcel namedCodeParcel = (NamedCodeParcel) obj;
        // Objects.equal treats two null names as equal, so (null, 3) equals (null, 3) but not
        // (null, 4).
        if (!Objects.equal(this.name, namedCodeParcel.name) || this.code != namedCodeParcel.code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the equals and hashCode
        // contract intact.
        return Arrays.hashCode(new Object[]{this.name, Integer.valueOf(this.code)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 must match what the reading side expects. No field 1 is written.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeInt(parcel, 3, this.code);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
