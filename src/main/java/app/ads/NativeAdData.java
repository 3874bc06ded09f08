/*
 * AdLoaderListener creates one of these for each loaded ad. The constructor makes one remote call
 * for the icon; a missing icon or a logged RemoteException leaves image null, so readers must
 * check it.
 */
package app.ads;

import android.os.RemoteException;

import nativead.NativeAdModel;

/**
 * A loaded native ad: its remote side and its icon, fetched when the ad arrives.
 */
public final class NativeAdData extends NativeAdModel {
    public final NativeAdProxy remoteAd;
    public final NativeAdImageWrapper image;

    public NativeAdData(NativeAdProxy remoteAd) {
        this.remoteAd = remoteAd;
        NativeAdImageWrapper icon = null;
        try {
            NativeAdImage iconImage = remoteAd.getIcon();
            if (iconImage != null) {
                icon = new NativeAdImageWrapper(iconImage);
            }
        } catch (RemoteException e) {
            AdsLog.logErrorWithThrowable("", e);
        }
        this.image = icon;
    }
}
