/*
 * Holds the home fragment's root layout, its TabLayout and its ViewPager2 as final fields set once
 * by the constructor, so the tab strip and the pager it drives are reached together.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Views of fragment_home (the category tabs), built by FragmentBindingFactory (type 1). */
public final class RingtoneTabsBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public RingtoneTabsBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
