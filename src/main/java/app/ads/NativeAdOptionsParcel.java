/*
 * Immutable safe-parcel form of the native ad options. The constructor stores eleven values, and
 * writeToParcel writes each under its own field number inside one object header, so the receiving
 * side can read them by number. The nested video options are written as a parcelable in their own
 * right.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import adclient.VideoOptionsParcel;
import parcelables.ParcelableCreator;

/**
 * Native ad options sent to the loader, fields 1 to 11 in constructor order.
 */
public final class NativeAdOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new ParcelableCreator(31);
    public final int versionCode;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final VideoOptionsParcel videoOptions;
    public final boolean customMuteRequested;
    public final int mediaAspectRatio;
    public final int clickGestureDirection;
    public final boolean clickGestureTapsAllowed;
    public final int extraOption;

    /**
     * Argument n becomes field n when written: versionCode is field 1, videoOptions field 6 and
     * extraOption field 11. Swapping two numbers would make the reader take one value for another.
     */
    public NativeAdOptionsParcel(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions,
            boolean customMuteRequested, int mediaAspectRatio, int clickGestureDirection,
            boolean clickGestureTapsAllowed, int extraOption) {
        this.versionCode = versionCode;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteRequested = customMuteRequested;
        this.mediaAspectRatio = mediaAspectRatio;
        this.clickGestureDirection = clickGestureDirection;
        this.clickGestureTapsAllowed = clickGestureTapsAllowed;
        this.extraOption = extraOption;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader later uses to write
        // the total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeBoolean(parcel, 2, this.returnUrlsForImageAssets);
        SafeParcelWriter.writeInt(parcel, 3, this.imageOrientation);
        SafeParcelWriter.writeBoolean(parcel, 4, this.requestMultipleImages);
        SafeParcelWriter.writeInt(parcel, 5, this.adChoicesPlacement);
        // The flags are passed on to the nested writeToParcel. With mayNull false, a null
        // videoOptions leaves field 6 out.
        SafeParcelWriter.writeParcelable(parcel, 6, this.videoOptions, flags, false);
        // Booleans and ints are always written, even when they are false or 0.
        SafeParcelWriter.writeBoolean(parcel, 7, this.customMuteRequested);
        SafeParcelWriter.writeInt(parcel, 8, this.mediaAspectRatio);
        SafeParcelWriter.writeInt(parcel, 9, this.clickGestureDirection);
        SafeParcelWriter.writeBoolean(parcel, 10, this.clickGestureTapsAllowed);
        SafeParcelWriter.writeInt(parcel, 11, this.extraOption);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
