// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package adclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import adoptions.VideoOptionsBuilder;

/** Video options as sent to the loader: start muted, custom controls, click to expand (fields 2 to 4). */
public final class VideoOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new Parcelable.Creator<VideoOptionsParcel>() {
        @Override
        public VideoOptionsParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean[] values = new boolean[5];
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int field = SafeParcelReader.getFieldId(header);
                if (field >= 2 && field <= 4) {
                    values[field] = SafeParcelReader.readBoolean(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new VideoOptionsParcel(values[2], values[3], values[4]);
        }

        @Override
        public VideoOptionsParcel[] newArray(int size) {
            return new VideoOptionsParcel[size];
        }
    };

    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptionsParcel(VideoOptionsBuilder options) {
        this(options.startMuted, options.customControlsRequested, options.clickToExpandRequested);
    }

    public VideoOptionsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, startMuted);
        SafeParcelWriter.writeBoolean(parcel, 3, customControlsRequested);
        SafeParcelWriter.writeBoolean(parcel, 4, clickToExpandRequested);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
