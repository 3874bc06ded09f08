/*
 * Application-wide component that builds seven singleton providers. Each is an AppProvider chosen
 * by an integer index and wrapped in DoubleCheck, so its object is created on the first get() and
 * reused afterwards. Activity and fragment components reach these through their appComponent
 * field, and BaseApplication.onCreate creates sharedPrefs and settingsStore early.
 */
package app.ringtone.ui;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponent implements ApplicationComponent, GeneratedComponent {
    public final AppComponent self = this;
    public final ApplicationContextModule storageModule;
    public final Provider sharedPrefs;
    public final Provider ringtoneStore;
    public final Provider settingsStore;
    public final Provider adsManager;
    public final Provider nativeAdBinder;
    public final Provider dataStore;
    public final Provider analyticsTracker;

    public AppComponent(ApplicationContextModule storageModule) {
        this.storageModule = storageModule;
        this.sharedPrefs = DoubleCheck.provider(new AppProvider(this, 0));
        // The indices do not follow field order: ringtoneStore uses 2, settingsStore 1, dataStore
        // 6 and analyticsTracker 5. Match a field to its binding by index, not by position.
        this.ringtoneStore = DoubleCheck.provider(new AppProvider(this, 2));
        this.settingsStore = DoubleCheck.provider(new AppProvider(this, 1));
        this.adsManager = DoubleCheck.provider(new AppProvider(this, 3));
        this.nativeAdBinder = DoubleCheck.provider(new AppProvider(this, 4));
        this.dataStore = DoubleCheck.provider(new AppProvider(this, 6));
        this.analyticsTracker = DoubleCheck.provider(new AppProvider(this, 5));
    }
}
