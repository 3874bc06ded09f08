/*
 * Parcelable version descriptor holding a name string, major and minor numbers and two booleans.
 * writeToParcel writes them as SafeParcel fields 2 to 6 inside an object header, and CREATOR reads
 * them back through ParcelableCreator.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import parcelables.ParcelableCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionInfoParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfoParcelable> CREATOR = new ParcelableCreator(28);
    public final boolean primary;
    public final boolean secondary;
    public final String versionName;
    public final int major;
    public final int minor;

    public VersionInfoParcelable(String versionName, int major, int minor, boolean primary, boolean secondary) {
        this.versionName = versionName;
        this.major = major;
        this.minor = minor;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader fill in the object's length at the
        // end.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The field ids must match the reading side; with writeNull false, a null name writes no
        // field at all.
        SafeParcelWriter.writeString(parcel, 2, this.versionName, false);
        SafeParcelWriter.writeInt(parcel, 3, this.major);
        SafeParcelWriter.writeInt(parcel, 4, this.minor);
        SafeParcelWriter.writeBoolean(parcel, 5, this.primary);
        SafeParcelWriter.writeBoolean(parcel, 6, this.secondary);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public VersionInfoParcelable(int major, int minor) {
        // Derives the name from the numbers; for example major 23 and minor 1 give
        // "afma-sdk-a-v23.1.0", with primary true and secondary false.
        this("afma-sdk-a-v" + major + "." + minor + ".0", major, minor, true, false);
    }
}
