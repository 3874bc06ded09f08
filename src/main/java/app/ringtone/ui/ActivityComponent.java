/*
 * Per-activity injection component that holds the owning Activity and the application component,
 * and offers one lazily built view binding for each screen. Each binding provider is a
 * BindingFactory of type 0, whose index picks the layout, wrapped in DoubleCheck. The layout is
 * therefore inflated on the first get(), and that same binding is returned on every later call for
 * this component instance.
 */
package app.ringtone.ui;

import android.app.Activity;

import ads.AdsComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityComponent implements MainActivityComponent, RateActivityComponent, SearchActivityComponent, SetRingtoneActivityComponent, SplashActivityComponent, AdsComponent, GeneratedComponent {
    public final RetainedComponent retainedComponent;
    public final AppComponent appComponent;
    public final ActivityComponent self = this;
    public final Activity activity;
    public final Provider mainBinding;
    public final Provider rateBinding;
    public final Provider searchBinding;
    public final Provider setRingtoneBinding;
    public final Provider splashBinding;

    public ActivityComponent(AppComponent appComponent, RetainedComponent retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        // The index picks the layout: 0 is main, 1 rate, 2 search, 3 set ringtone and 4 splash.
        // The activity field is already assigned at this point, and the factories read it only
        // when get() runs.
        this.mainBinding = DoubleCheck.provider(new BindingFactory(appComponent, this, 0, 0));
        this.rateBinding = DoubleCheck.provider(new BindingFactory(appComponent, this, 1, 0));
        this.searchBinding = DoubleCheck.provider(new BindingFactory(appComponent, this, 2, 0));
        this.setRingtoneBinding = DoubleCheck.provider(new BindingFactory(appComponent, this, 3, 0));
        this.splashBinding = DoubleCheck.provider(new BindingFactory(appComponent, this, 4, 0));
    }
}
