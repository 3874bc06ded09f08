/*
 * Provider that inflates a fragment layout through the Activity held by an ActivityComponent and
 * wraps it in a binding, with type picking the layout. Type 0 builds FragmentFarmBinding from
 * fragment_farm, and type 1 builds RingtoneTabsBinding from fragment_home. Each required child is
 * found with ViewFinder.findChildViewById, and a missing one throws NullPointerException naming
 * its resource. Each get() inflates anew, and FragmentComponent wraps these providers in
 * DoubleCheck so that one binding is kept per component.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rallerel.topringtone.ringtone.R;

import databinding.FragmentFarmBinding;
import databinding.RingtoneTabsBinding;
import includes.IncludedLayoutBinding;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class FragmentBindingFactory implements Provider {
    public final ActivityComponent activityComponent;
    /**
     * Only 0 and 1 are accepted; for example, type 2 makes get() throw AssertionError(2).
     */
    public final int type;

    public FragmentBindingFactory(ActivityComponent activityComponent, int type) {
        this.activityComponent = activityComponent;
        this.type = type;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.activityComponent;
        int bindingType = type;
        View rootView;
        if (bindingType != 0) {
            if (bindingType == 1) {
                Activity activity = component.activity;
                // Throws before inflation if the ActivityComponent holds a null Activity.
                Intrinsics.checkNotNullParameter(activity, "appContext");
                // Inflated with no parent, so the root's layout_ attributes are not turned into
                // layout params here.
                rootView = activity.getLayoutInflater().inflate(R.layout.fragment_home, null, false);
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, R.id.tab_layout);
                if (tabLayout == null) {
                    String resourceName = rootView.getResources().getResourceName(R.id.tab_layout);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    // The pager here is looked up under view_pager_layout, a different ID from the
                    // view_pager used by activity_main.
                    ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, R.id.view_pager_layout);
                    if (viewPager == null) {
                        String resourceName = rootView.getResources().getResourceName(R.id.view_pager_layout);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        // The root of fragment_home must be a LinearLayout or this cast throws
                        // ClassCastException.
                        return new RingtoneTabsBinding((LinearLayout) rootView, tabLayout, viewPager);
                    }
                }
            } else {
                throw new AssertionError(bindingType);
            }
        } else {
            Activity activity = component.activity;
            Intrinsics.checkNotNullParameter(activity, "appContext");
            rootView = activity.getLayoutInflater().inflate(R.layout.fragment_farm, null, false);
            // Checks run emptyLayout, recyclerView, webViewLayout, and the first missing one is
            // the one reported.
            TextView emptyLayout = (TextView) ViewFinder.findChildViewById(rootView, R.id.emptyLayout);
            if (emptyLayout == null) {
                String resourceName = rootView.getResources().getResourceName(R.id.emptyLayout);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView == null) {
                    String resourceName = rootView.getResources().getResourceName(R.id.recyclerView);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    View webViewLayout = ViewFinder.findChildViewById(rootView, R.id.webViewLayout);
                    if (webViewLayout == null) {
                        String resourceName = rootView.getResources().getResourceName(R.id.webViewLayout);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        // webViewLayout is an include, so the found view becomes a nested binding
                        // through bindWebViewLayout. The root of fragment_farm must be a
                        // RelativeLayout for the cast below.
                        IncludedLayoutBinding webView = IncludedLayoutBinding.bindWebViewLayout(webViewLayout);
                        return new FragmentFarmBinding((RelativeLayout) rootView, emptyLayout, recyclerView, webView);
                    }
                }
            }
        }
    }
}
