/*
 * Base for the screen activities: it registers an injection listener at construction and later
 * fills the subclass's fields from the generated components. screenId picks both the
 * InjectionListener variant and the concrete activity that injectMembers casts to. injectMembers
 * takes four application-wide singletons from the AppComponent and the screen's own view binding
 * from the ActivityComponent. The injected flag limits injection to one pass per instance.
 */
package app.ringtone.ui;

import com.rallerel.topringtone.ringtone.ringtones.MainActivity;
import com.rallerel.topringtone.ringtone.ringtones.SearchActivity;
import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

import ads.InterstitialAdManager;
import ads.NativeAdBinder;
import databinding.ActivityMainBinding;
import databinding.ActivitySearchBinding;
import databinding.ActivitySetRingtoneBinding;
import prefs.PrefsRepository;
import prefs.ThemeRepository;

public abstract class BaseActivity extends HiltBaseActivity {
    /**
     * Fixed for the life of the instance. injectMembers treats 0 as the main screen and 1 as
     * search, and treats every other value as the set-ringtone screen.
     */
    public final int screenId;
    /**
     * Set to true before any field is assigned, so a later call returns early even if the first
     * pass threw part way through.
     */
    public boolean injected = false;

    public BaseActivity(int screenId) {
        super(2);
        this.screenId = screenId;
        // screenId 1 registers InjectionListener with 3, screenId 2 with 4, and anything else with 1. Branch 1
        // does not reset injected, which is already false from the field initializer.
        if (screenId != 1) {
            if (screenId != 2) {
                this.injected = false;
                InjectionListener listener = new InjectionListener(this, 1);
                this.addOnContextAvailableListener(listener);
                return;
            }

            this.injected = false;
            InjectionListener listener = new InjectionListener(this, 4);
            this.addOnContextAvailableListener(listener);
        } else {
            InjectionListener listener = new InjectionListener(this, 3);
            this.addOnContextAvailableListener(listener);
        }
    }

    /**
     * Casts generatedComponent() to the screen's component interface and then to
     * ActivityComponent, which implements all of those interfaces. Any other component type would
     * throw ClassCastException here.
     */
    @Override
    public final void injectMembers() {
        switch (screenId) {
            case 0:
                // A second call returns at once, so the providers are not queried again and the
                // fields keep their first values.
                if (injected) return;
                injected = true;
                MainActivityComponent injectableComponent = (MainActivityComponent)this.generatedComponent();
                MainActivity injectedActivity = (MainActivity)this;
                ActivityComponent activityComponent = (ActivityComponent)injectableComponent;
                AppComponent appComponent = (AppComponent)activityComponent.appComponent;
                // These four come from the application component's DoubleCheck providers, so every
                // activity receives the same ThemeRepository, PrefsRepository, interstitial
                // manager and native ad binder instances.
                injectedActivity.themeRepository = (ThemeRepository) appComponent.sharedPrefs.get();
                injectedActivity.prefsRepository = (PrefsRepository) activityComponent.appComponent.settingsStore.get();
                injectedActivity.interstitialController = (InterstitialAdManager) activityComponent.appComponent.adsManager.get();
                injectedActivity.nativeAdController = (NativeAdBinder) activityComponent.appComponent.nativeAdBinder.get();
                // mainBinding is memoized per activity component, so activity_main is inflated
                // here during injection. A missing required view makes BindingFactory throw
                // NullPointerException at this point.
                injectedActivity.binding = (ActivityMainBinding)((ActivityComponent) injectableComponent).mainBinding.get();
                break;

            case 1:
                if (injected) return;
                this.injected = true;
                SearchActivityComponent searchComponent = (SearchActivityComponent)this.generatedComponent();
                SearchActivity searchActivity = (SearchActivity)this;
                ActivityComponent searchActivityComponent = (ActivityComponent)searchComponent;
                AppComponent searchAppComponent = (AppComponent)searchActivityComponent.appComponent;
                searchActivity.themeRepository = (ThemeRepository) searchAppComponent.sharedPrefs.get();
                searchActivity.prefsRepository = (PrefsRepository) searchActivityComponent.appComponent.settingsStore.get();
                searchActivity.interstitialController = (InterstitialAdManager) searchActivityComponent.appComponent.adsManager.get();
                searchActivity.nativeAdController = (NativeAdBinder) searchActivityComponent.appComponent.nativeAdBinder.get();
                // Same steps as case 0, but the binding is the search layout taken from
                // searchBinding.
                searchActivity.binding = (ActivitySearchBinding)((ActivityComponent) searchComponent).searchBinding.get();
                break;

            // Every screenId other than 0 and 1 lands here, including 2, so the instance must be a
            // SetRingtoneActivity or the cast below throws ClassCastException.
            default:
                if (injected) return;

                this.injected = true;
                SetRingtoneActivityComponent setRingtoneComponent = (SetRingtoneActivityComponent)this.generatedComponent();
                SetRingtoneActivity setRingtoneActivity = (SetRingtoneActivity)this;
                ActivityComponent setRingtoneActivityComponent = (ActivityComponent)setRingtoneComponent;
                AppComponent setRingtoneAppComponent = (AppComponent)setRingtoneActivityComponent.appComponent;
                setRingtoneActivity.themeRepository = (ThemeRepository) setRingtoneAppComponent.sharedPrefs.get();
                setRingtoneActivity.prefsRepository = (PrefsRepository) setRingtoneActivityComponent.appComponent.settingsStore.get();
                setRingtoneActivity.interstitialController = (InterstitialAdManager) setRingtoneActivityComponent.appComponent.adsManager.get();
                setRingtoneActivity.nativeAdController = (NativeAdBinder) setRingtoneActivityComponent.appComponent.nativeAdBinder.get();
                setRingtoneActivity.binding = (ActivitySetRingtoneBinding)((ActivityComponent) setRingtoneComponent).setRingtoneBinding.get();
        }
    }
}
