/*
 * Safe parcelable that carries an adapter's metadata Bundle. writeToParcel writes it as field 1,
 * and the shared ParcelableCreator with kind 29 reads field 1 back into a new instance.
 */
package parcelables;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An adapter's ad metadata, field 1.
 */
public final class AdapterResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdapterResponse> CREATOR = new ParcelableCreator(29);
    public final Bundle metadata;

    public AdapterResponse(Bundle metadata) {
        this.metadata = metadata;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null bundle is left out of the parcel, and the reader then rebuilds it as
        // null.
        SafeParcelWriter.writeBundle(parcel, 1, this.metadata, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
