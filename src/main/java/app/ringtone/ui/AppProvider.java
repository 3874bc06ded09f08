/*
 * Creates each singleton of the app's dependency graph when it is asked for, choosing the object
 * by index. Objects that need other objects get them through the component's providers. Asking for
 * the interstitial or native ad manager therefore creates or reuses the theme and prefs
 * repositories first, and asking for BirdRepository gets a BirdDao from the dataStore provider.
 */
package app.ringtone.ui;

import android.content.Context;

import ads.InterstitialAdManager;
import ads.NativeAdBinder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import data.BirdRepository;
import db.BirdDao;
import db.BirdDatabase;
import javax.inject.Provider;
import prefs.PrefsRepository;
import prefs.ThemeRepository;

/**
 * Builds one singleton of the application graph; index picks which: 0 ThemeRepository,
 * 1 PrefsRepository, 2 the ringtone database, 3 InterstitialAdManager, 4 NativeAdBinder,
 * 5 BirdRepository, 6 the ringtone table's DAO. AppComponent wraps each in a DoubleCheck.
 */
public final class AppProvider implements Provider {
    public final AppComponent component;
    public final int index;

    public AppProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        AppComponent component = this.component;
        // The application context is fetched on every call, even for indexes that do not use it.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.storageModule);
        switch (index) {
            case 0:
                return new ThemeRepository(context);
            case 1:
                return new PrefsRepository(context);
            case 2:
                return BirdDatabase.getInstance(context);
            case 3:
                return new InterstitialAdManager(context, (ThemeRepository) component.sharedPrefs.get(), (PrefsRepository) component.settingsStore.get());
            case 4:
                return new NativeAdBinder((PrefsRepository) component.settingsStore.get(), (ThemeRepository) component.sharedPrefs.get());
            case 5:
                return new BirdRepository((BirdDao) component.dataStore.get());
            case 6:
                return ((BirdDatabase) component.ringtoneStore.get()).birdDao();
            default:
                // An index outside 0 to 6 throws an AssertionError that carries the index, for
                // example AssertionError(7).
                throw new AssertionError(index);
        }
    }
}
