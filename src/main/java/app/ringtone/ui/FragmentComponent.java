package app.ringtone.ui;

import ads.FragmentAdsComponent;
import app.fragments.FarmComponent;
import app.fragments.GeneratedComponent;
import app.fragments.HomeComponent;

public final class FragmentComponent implements FragmentAdsComponent, FarmComponent, HomeComponent, GeneratedComponent, o9.b_2, r9.a_2 {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final t9.a_2 farmBinding;
    public final t9.a_2 homeBinding;

    public FragmentComponent(AppComponent appComponent, RetainedComponent retainedComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        // Type 0 gives the farm binding and type 1 the home tabs binding. Both inflate through the
        // activity held by activityComponent.
        this.farmBinding = s9.a_2.a(new FragmentBindingFactory(activityComponent, 0));
        this.homeBinding = s9.a_2.a(new FragmentBindingFactory(activityComponent, 1));
    }
}
