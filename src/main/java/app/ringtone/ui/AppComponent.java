package app.ringtone.ui;

public final class AppComponent implements ApplicationComponent, m9.a_2, p9.d_2, r9.a_2 {
    public final AppComponent self = this;
    public final d2.f_2 storageModule;
    public final t9.a_2 sharedPrefs;
    public final t9.a_2 ringtoneStore;
    public final t9.a_2 settingsStore;
    public final t9.a_2 adsManager;
    public final t9.a_2 billingClient;
    public final t9.a_2 dataStore;
    public final t9.a_2 analyticsTracker;

    public AppComponent(d2.f_2 storageModule) {
        this.storageModule = storageModule;
        // The number passed to AppProvider picks what it builds, and it does not follow field
        // order: settingsStore is 1, ringtoneStore 2, analyticsTracker 5, dataStore 6. Keep each
        // number paired with its field.
        this.sharedPrefs = s9.a_2.a(new AppProvider(this, 0));
        this.ringtoneStore = s9.a_2.a(new AppProvider(this, 2));
        this.settingsStore = s9.a_2.a(new AppProvider(this, 1));
        this.adsManager = s9.a_2.a(new AppProvider(this, 3));
        this.billingClient = s9.a_2.a(new AppProvider(this, 4));
        this.dataStore = s9.a_2.a(new AppProvider(this, 6));
        this.analyticsTracker = s9.a_2.a(new AppProvider(this, 5));
    }
}
