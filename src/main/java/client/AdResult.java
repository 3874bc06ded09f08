/*
 * A parcelable load outcome, a code and a message, written in the safe-parcel format and read back
 * by ParcelCreator kind 26.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The outcome of a load: code in field 1, message in field 2.
 */
public final class AdResult extends AbstractSafeParcelable {
    /**
     * Kind 26 makes ParcelCreator read field 1 as code and field 2 as message, matching
     * writeToParcel.
     */
    public static final Parcelable.Creator<AdResult> CREATOR = new ParcelCreator(26);
    public final int code;
    public final String message;

    public AdResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so finishObjectHeader can fill in the object's length once the
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        // With false, a null message is left out rather than written, so it reads back as null.
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
