package app.ringtone.ui;

import android.app.Activity;

import ads.AdsComponent;

/**
 * Per-activity component that holds the activity and one binding provider per screen.
 */
public final class ActivityComponent implements MainActivityComponent, RateActivityComponent, SearchActivityComponent, SetRingtoneActivityComponent, SplashActivityComponent, AdsComponent, o9.a_2, p9.h_2, r9.a_2 {
    public final RetainedComponent retainedComponent;
    public final AppComponent appComponent;
    public final ActivityComponent self = this;
    public final Activity activity;
    public final t9.a_2 mainBinding;
    public final t9.a_2 rateBinding;
    public final t9.a_2 searchBinding;
    public final t9.a_2 setRingtoneBinding;
    public final t9.a_2 splashBinding;

    public ActivityComponent(AppComponent appComponent, RetainedComponent retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        // The index argument selects the screen in BindingFactory: 0 main, 1 rate, 2 search, 3 set
        // ringtone, 4 splash. Type 0 means activity layouts.
        this.mainBinding = s9.a_2.a(new BindingFactory(appComponent, this, 0, 0));
        this.rateBinding = s9.a_2.a(new BindingFactory(appComponent, this, 1, 0));
        this.searchBinding = s9.a_2.a(new BindingFactory(appComponent, this, 2, 0));
        this.setRingtoneBinding = s9.a_2.a(new BindingFactory(appComponent, this, 3, 0));
        this.splashBinding = s9.a_2.a(new BindingFactory(appComponent, this, 4, 0));
    }
}
