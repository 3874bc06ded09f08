/*
 * One Parcelable.Creator shared by four safe parcelable types, chosen by kind. createFromParcel
 * finds the object's end from its header and walks each field header. It keeps the fields the
 * chosen kind knows, by id, and skips the rest. It then checks that it stopped exactly at the end
 * and passes the collected values to that type's constructor. newArray follows the same kind
 * choice.
 */
package parcelables;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import adclient.VideoOptionsParcel;
import app.ads.ImageParcel;
import app.ads.NativeAdOptionsParcel;
import app.ads.VersionInfoParcelable;

/**
 * Reads back safe parcels by field id; kind picks the parcel: 28 VersionInfoParcelable,
 * 29 AdapterResponse, 30 ImageParcel, 31 NativeAdOptionsParcel. Unknown fields are skipped.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position just past this object's data; the loop reads fields until it
        // reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Ints and booleans by field id, 1 to 11; strings, bundles and parcels in their own slots.
        int[] ints = new int[12];
        // Fields that never appear keep 0, false or null, so a parcel without an optional field
        // still builds its object with those defaults.
        boolean[] flags = new boolean[12];
        String text = null;
        Bundle bundle = null;
        VideoOptionsParcel videoOptions = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // kind is fixed for each creator, so the same field id means different things per
            // kind: field 1 is a Bundle for 29 but a String for 30.
            switch (this.kind) {
                case 28:
                    if (field == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3 || field == 4) {
                        // Field ids index the arrays directly, so field 3 lands in ints[3] and
                        // later becomes the second constructor argument.
                        ints[field] = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 5 || field == 6) {
                        flags[field] = SafeParcelReader.readBoolean(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
                case 29:
                    if (field == 1) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
                case 30:
                    if (field == 1) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
                // Every kind other than 28 to 30, not only 31, is read as NativeAdOptionsParcel.
                default:
                    if (field == 6) {
                        videoOptions = SafeParcelReader.createParcelable(parcel, header, VideoOptionsParcel.CREATOR);
                    } else if (field == 2 || field == 4 || field == 7 || field == 10) {
                        flags[field] = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field >= 1 && field <= 11) {
                        // The remaining ids 1, 3, 5, 8, 9 and 11 are ints. The range check keeps
                        // larger ids from indexing past the twelve slots.
                        ints[field] = SafeParcelReader.readInt(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
            }
        }
        // Fails when the reads did not stop exactly at the object's end, so a malformed parcel is
        // rejected instead of shifting later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.kind) {
            case 28:
                return new VersionInfoParcelable(text, ints[3], ints[4], flags[5], flags[6]);
            case 29:
                return new AdapterResponse(bundle);
            case 30:
                return new ImageParcel(text);
            default:
                return new NativeAdOptionsParcel(ints[1], flags[2], ints[3], flags[4], ints[5], videoOptions,
                        flags[7], ints[8], ints[9], flags[10], ints[11]);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 28:
                return new VersionInfoParcelable[size];
            case 29:
                return new AdapterResponse[size];
            case 30:
                return new ImageParcel[size];
            default:
                return new NativeAdOptionsParcel[size];
        }
    }
}
