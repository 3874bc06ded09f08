/*
 * One creator serves four parcel types. createFromParcel walks the fields between the object
 * header and its end and stores each field id known to the chosen kind in shared locals, then
 * builds that kind's object. Any kind other than 24, 25 or 26 is treated as NamedCodeParcel. Field
 * ids unknown to the kind are skipped, so a writer that adds extra fields does not break reading.
 */
package client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.ads.MixedValueParcel;
import app.ads.NamedCodeParcel;
import app.ads.StringBundleParcel;

/**
 * Reads back the parcels of this client by field id; kind picks the parcel: 24 StringBundleParcel,
 * 25 MixedValueParcel, 26 AdResult, 27 NamedCodeParcel. Unknown fields are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the object's end position; the loop stops there, and ensureAtEnd checks that the
        // walk finished exactly at it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The locals are shared by all kinds; a field absent from the parcel leaves its default,
        // null or 0, in the built object.
        String text = null;
        Bundle bundle = null;
        int first = 0;
        int second = 0;
        int version = 0;
        // Fields may arrive in any order, so each is matched by id rather than by position.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // The same field id means different things per kind: field 2 is a Bundle for kind 24
            // but a String for kinds 25 and 26.
            switch (this.kind) {
                case 24:
                    if (field == 1) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
                case 25:
                    if (field == 1) {
                        first = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        second = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 1000) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
                case 26:
                    if (field == 1) {
                        first = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
                // Kind 27 and any unrecognised kind land here: field 2 fills the text and field 3
                // the int.
                default:
                    if (field == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        first = SafeParcelReader.readInt(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
            }
        }
        // Throws when the read position is not exactly end, so a bad length fails here instead of
        // yielding wrong values.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.kind) {
            case 24:
                return new StringBundleParcel(bundle, text);
            case 25:
                // The argument order matters: version, then fields 1 and 3, then the text.
                return new MixedValueParcel(version, first, second, text);
            case 26:
                return new AdResult(first, text);
            default:
                return new NamedCodeParcel(text, first);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's element type must match the kind; again, any unknown kind gets
        // NamedCodeParcel.
        switch (this.kind) {
            case 24:
                return new StringBundleParcel[size];
            case 25:
                return new MixedValueParcel[size];
            case 26:
                return new AdResult[size];
            default:
                return new NamedCodeParcel[size];
        }
    }
}
