/*
 * Callback handed to the interstitial load; it writes its result into the shared
 * InterstitialAdManager state. It then checks adTimedOut, which AdTimeoutTask sets, to learn
 * whether the wait is still open, and either shows the ad through AdShowTask or ends the flow
 * through complete.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Result of the interstitial load started by the set-ringtone flow (index 1). A loaded ad is shown
 * at once unless the wait has already timed out, in which case it is kept for the next time; a
 * failed load ends the flow without an ad.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final int index;

    public AdLoadCallback(InterstitialAdManager manager, Activity activity, int index) {
        this.manager = manager;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAdManager manager = this.manager;
        // Set on either outcome so that a later interstitial load may begin.
        manager.canLoadAd = true;
        manager.interstitialAd = ad;
        if (manager.adTimedOut) {
            return;
        }
        // The ad now ends the flow when it closes, so the timeout must not end it first.
        if (manager.handler != null && manager.timeoutRunnable != null) {
            manager.handler.removeCallbacks(manager.timeoutRunnable);
        }
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
        // Index 3 falls to AdShowTask's default branch, which shows manager.interstitialAd and
        // calls complete when the ad closes; run is called directly rather than posted.
        new AdShowTask(manager, activity, 3).run();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        InterstitialAdManager manager = this.manager;
        manager.canLoadAd = true;
        manager.interstitialAd = null;
        // After a timeout, the timeout task has already called complete.
        if (!manager.adTimedOut) {
            manager.complete();
        }
    }
}
