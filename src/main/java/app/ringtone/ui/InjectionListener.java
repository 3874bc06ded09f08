/*
 * Runs one activity's field injection when its context becomes available; the index chooses which
 * injection runs.
 */
package app.ringtone.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ads.InterstitialAdManager;
import ads.NativeAdBinder;
import prefs.PrefsRepository;
import prefs.ThemeRepository;

/**
 * Injection run when the activity's context is available (before its onCreate body); index picks
 * it: 0 the fields of BaseRingtoneActivity, 1, 3 and 4 BaseActivity's screens (main, search, set
 * ringtone), any other the screen's own injectMembers().
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final BaseRingtoneActivity activity;
    public final int index;

    public InjectionListener(BaseRingtoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (index) {
            case 0: {
                BaseRingtoneActivity activity = this.activity;
                // The activity must be a HiltBaseActivity, because the component is reached
                // through it; the four fields are then filled from the app component's providers.
                AppComponent appComponent = ((ActivityComponent) ((HiltBaseActivity) activity).generatedComponent()).appComponent;
                activity.themeRepository = (ThemeRepository) appComponent.sharedPrefs.get();
                activity.prefsRepository = (PrefsRepository) appComponent.settingsStore.get();
                activity.interstitialController = (InterstitialAdManager) appComponent.adsManager.get();
                activity.nativeAdController = (NativeAdBinder) appComponent.nativeAdBinder.get();
                return;
            }
            case 1:
            case 3:
            case 4:
                ((BaseActivity) activity).injectMembers();
                return;
            // HiltBaseActivity registers its listener with its own index, so with index 2 this
            // branch calls injectMembers(), which fills the fields only once.
            default:
                ((HiltBaseActivity) activity).injectMembers();
        }
    }
}
