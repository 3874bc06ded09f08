/*
 * Runnable over the shared InterstitialAdManager state, used both directly and as the manager's
 * reloadTask. Each showing branch takes the cached ad out of the manager before showing it, so an
 * ad is shown at most once. adShowing stays true until the full-screen callback reports either
 * dismissal or a failed show.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Ad task posted on the main looper; index picks it: 0 shows the loaded app-open ad, 1 is the
 * scheduled reload, any other shows the loaded interstitial and then ends the interstitial flow.
 */
public final class AdShowTask implements Runnable {
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final int index;

    public AdShowTask(InterstitialAdManager manager, Activity activity, int index) {
        this.manager = manager;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        InterstitialAdManager manager = this.manager;
        switch (index) {
            case 0: {
                AppOpenAd ad = manager.currentAd;
                // With no cached app-open ad, or an activity that is finishing, nothing happens;
                // unlike the interstitial branch, there is no flow to end.
                if (ad == null || activity.isFinishing()) {
                    return;
                }
                // Clearing currentAd lets loadAppOpenAd fetch the next ad, since its guard skips
                // while an ad is cached.
                manager.currentAd = null;
                manager.adShowing = true;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        manager.adShowing = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        manager.adShowing = false;
                    }
                });
                ad.show(activity);
                return;
            }
            case 1:
                // The reloadTask is built with a null activity, which this branch never reads.
                manager.reload();
                return;
            default: {
                InterstitialAd ad = manager.interstitialAd;
                if (ad == null || activity.isFinishing()) {
                    // The flow still ends, so onComplete runs even when no ad can be shown.
                    manager.complete();
                    return;
                }
                manager.interstitialAd = null;
                manager.adShowing = true;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        manager.adShowing = false;
                        // Dismissal and a failed show both end the flow, so the waiting screen
                        // goes on either way.
                        manager.complete();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        manager.adShowing = false;
                        manager.complete();
                    }
                });
                ad.show(activity);
            }
        }
    }
}
