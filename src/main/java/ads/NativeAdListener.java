/*
 * Overrides only the failure event of AdListener; all other events keep the default behaviour.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdsLog;

/**
 * NativeAdBinder's ad listener: a failed load is logged and lets the next load start.
 */
public final class NativeAdListener extends AdListener {
    public final NativeAdBinder binder;
    public final Context context;

    public NativeAdListener(NativeAdBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdsLog.logWarning("Native ad failed to load: " + error.getMessage());
        // This is the same flag NativeAdLoadedAction sets when an ad arrives, so either outcome
        // leaves binder.loading true.
        this.binder.loading = true;
    }
}
