/*
 * AdLoaderListener calls onNativeAdLoaded with each loaded ad. The switch acts only on code 20,
 * storing the ad in binder.nativeAd and setting binder.loading to true; any other code drops the
 * ad.
 */
package actions;

import ads.NativeAdBinder;
import nativead.NativeAdModel;

/**
 * What happens when a native ad has loaded. Action 20: NativeAdBinder caches it for showAd and
 * may start its next load.
 */
public final class NativeAdLoadedAction {
    public final NativeAdBinder binder;
    public final int action;

    public NativeAdLoadedAction(NativeAdBinder binder, int action) {
        this.binder = binder;
        this.action = action;
    }

    public final void onNativeAdLoaded(NativeAdModel nativeAd) {
        switch (this.action) {
            case 20:
                this.binder.nativeAd = nativeAd;
                this.binder.loading = true;
                break;
        }
    }
}
