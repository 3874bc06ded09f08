/*
 * ViewPager2 adapter for the tab screen that keeps fragments and titles as two parallel lists.
 * addFragment appends to both, so index i of one always matches index i of the other, and getTitle
 * and createFragment read them by the same position.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** The category pages of the tab screen, each with its tab title, in the order added. */
public final class CategoryPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public CategoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public String getTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
