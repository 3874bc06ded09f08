/*
 * Shared state and control for the app's ads, covering three things. The interstitial flow:
 * showLoading posts the timeout, AdLoadCallback and AdShowTask show or drop the ad, and complete
 * ends the flow and runs onComplete. The app-open cycle: scheduleReload posts reloadTask, which
 * runs reload and then loadAppOpenAd, and AdShowTask index 0 shows the cached ad. The home banner.
 * All posted work goes through one main-looper Handler, and the app-open and banner loads are
 * gated on premium state, consent and connectivity.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.rallerel.topringtone.ringtone.R;

import consent.ConsentComponents;
import consent.ConsentInfo;
import prefs.PrefsRepository;
import prefs.ThemeRepository;

/**
 * The app's full-screen ads (interstitial before a ringtone is set, app-open on return to the
 * splash) and the home banner. One instance per application.
 */
public final class InterstitialAdManager {
    public final Context context;
    public final ThemeRepository premiumManager;
    public final ThemeRepository premium;
    public final PrefsRepository prefsRepository;
    public final ConsentInfo consentManager;

    /** Runs once the interstitial flow ends (shown, failed or timed out). */
    public DeferredAction onComplete;
    /**
     * True from an ad's show until its dismissal or failed show; reload also clears it.
     */
    public boolean adShowing;
    /**
     * Set by the timeout task; AdLoadCallback then keeps a late ad instead of showing it.
     */
    public boolean adTimedOut;
    /** An app-open ad load is in flight. */
    public boolean loading;
    /** No interstitial load is in flight. */
    public boolean canLoadAd = true;
    public LoadingDialog loadingDialog;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable timeoutRunnable;
    public InterstitialAd interstitialAd;
    public AppOpenAd currentAd;
    /** Run by the next scheduled reload instead of a load. */
    public Runnable pendingTask;
    public final Runnable reloadTask = new AdShowTask(this, null, 1);

    public InterstitialAdManager(Context context, ThemeRepository themeRepository, PrefsRepository prefsRepository) {
        this.context = context;
        this.premiumManager = themeRepository;
        this.premium = themeRepository;
        this.prefsRepository = prefsRepository;
        // Consent state comes from ConsentComponents' provider at construction and is read by
        // every load gate below.
        this.consentManager = (ConsentInfo) ConsentComponents.get(context).infoProvider.get();
    }

    /** Shows the loading dialog and lets timeoutRunnable end the wait after the given seconds. */
    public void showLoading(long seconds) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        if (handler != null && timeoutRunnable != null) {
            handler.postDelayed(timeoutRunnable, seconds * 1000L);
        }
    }

    /** Ends the interstitial flow: the dialog goes, the timeout is dropped, onComplete runs once. */
    public void complete() {
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // onComplete is cleared before execute, so a second call to complete does not run the same
        // action again. This covers a call from a late callback and a call made inside execute.
        DeferredAction action = onComplete;
        onComplete = null;
        if (action != null) {
            action.execute();
        }
    }

    /** Runs the reload task (pendingTask, or an app-open load) after the given seconds. */
    public void scheduleReload(long seconds) {
        // Removing first keeps at most one reload pending: calling scheduleReload(30) twice leaves
        // a single run, 30 s after the second call.
        handler.removeCallbacks(reloadTask);
        handler.postDelayed(reloadTask, seconds * 1000L);
    }

    public void cancelReload() {
        handler.removeCallbacks(reloadTask);
    }

    public void reload() {
        adShowing = false;
        // pendingTask is taken and cleared before it runs, so it runs once and the following
        // reload loads an ad instead.
        Runnable task = pendingTask;
        pendingTask = null;
        if (task != null) {
            task.run();
            return;
        }
        loadAppOpenAd();
    }

    public void loadAppOpenAd() {
        // Skipped for premium users, while a load is in flight, while an ad is already cached,
        // without consent for ads, or when offline.
        if (premium.isActive() || loading || currentAd != null || !consentManager.canRequestAds() || !prefsRepository.isOnline()) {
            return;
        }
        // Set before the asynchronous load so that calls made in between return at the guard; both
        // callbacks clear it.
        loading = true;
        AppOpenAd.load(context, context.getString(R.string.app_open_ad), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        loading = false;
                        currentAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading = false;
                    }
                });
    }

    /**
     * Puts a banner into the activity's banner_container when allowed, the user is not premium and
     * the device is online; the container is hidden otherwise and when the banner gets no ad.
     */
    public void loadIfAllowed(Activity activity, boolean allowed) {
        // Activities without a banner_container get no banner.
        ViewGroup container = activity.findViewById(R.id.banner_container);
        if (container == null) {
            return;
        }
        if (!allowed || premium.isActive() || !consentManager.canRequestAds() || !prefsRepository.isOnline()) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ad));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                container.setVisibility(View.GONE);
            }
        });
        // Emptying the container first keeps repeated calls from stacking banners.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
