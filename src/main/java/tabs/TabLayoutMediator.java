/*
 * Rebuilds a TabLayout's tabs from a pager adapter, letting the callback configure each tab by
 * position. The adapter field must be set before populateTabs can add any tabs.
 * AdapterChangeObserver calls populateTabs on every adapter change.
 */
package tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.fragment.TabConfigurationCallback;

/** Keeps a tab layout's tabs in step with a pager's pages; the caller attaches it. */
public final class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationCallback callback;
    public RecyclerView.Adapter adapter;
    public boolean attached;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationCallback callback) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.callback = callback;
    }

    /** Rebuilds one tab per page and selects the pager's current page. */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        // Without an adapter, the tabs stay cleared.
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            callback.onConfigureTab(tab, i);
            // Adding without selecting avoids a selection event for each tab; the current page is
            // selected once afterwards.
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            // Clamps to the last tab: with three tabs and current item 5, tab 2 is selected.
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
