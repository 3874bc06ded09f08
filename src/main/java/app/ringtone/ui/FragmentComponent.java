/*
 * Fragment-level component that holds the application and activity components and two memoized
 * fragment bindings: farmBinding uses FragmentBindingFactory type 0 and homeBinding type 1. Both
 * inflate through the activity component's Activity, and DoubleCheck keeps the first binding built
 * for this component.
 */
package app.ringtone.ui;

import ads.FragmentAdsComponent;
import app.fragments.FarmComponent;
import app.fragments.BirdFragmentComponent;
import app.fragments.HomeComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FragmentComponent implements FragmentAdsComponent, FarmComponent, HomeComponent, BirdFragmentComponent, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final Provider farmBinding;
    public final Provider homeBinding;

    public FragmentComponent(AppComponent appComponent, RetainedComponent retainedComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.farmBinding = DoubleCheck.provider(new FragmentBindingFactory(activityComponent, 0));
        this.homeBinding = DoubleCheck.provider(new FragmentBindingFactory(activityComponent, 1));
    }
}
