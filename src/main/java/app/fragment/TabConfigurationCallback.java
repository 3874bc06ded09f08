/*
 * A strategy for a TabLayoutMediator: as the mediator creates each tab, it labels that tab with
 * the pager adapter's title for its position.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import adapters.CategoryPagerAdapter;

/** Gives each tab its page's title; index 8 is the category tabs of RingtoneCategoryFragment. */
public final class TabConfigurationCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final CategoryPagerAdapter adapter;
    public final int index;
    public final Fragment fragment;

    public TabConfigurationCallback(CategoryPagerAdapter adapter, int index, Fragment fragment) {
        this.adapter = adapter;
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Every index, 8 included, goes to the default branch, so the tab at position 2 gets the text
     * of adapter.getTitle(2).
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (index) {
            default:
                tab.setText(adapter.getTitle(position));
        }
    }
}
