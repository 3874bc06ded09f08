/*
 * Builds a five-page category pager. onViewCreated creates one RingtoneListFragment per category,
 * tags each with a category id through openCategory, and adds it with a localized title to a
 * CategoryPagerAdapter. The pager then jumps to the page saved under the "tab2" preference and
 * gets a page transformer. After that, a TabLayoutMediator is attached by hand so the tab strip
 * and the pager follow each other. The view comes from the binding field through getBinding, so
 * that field must be set before onCreateView runs.
 */
package app.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;
import app.fragment.TabConfigurationCallback;

import adapters.CategoryPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import observers.AdapterChangeObserver;

import checks.NullChecks;

import databinding.RingtoneTabsBinding;

import prefs.PrefsRepository;
import prefs.ThemeRepository;

import tabs.TabLayoutMediator;
import tabs.TabLayoutPageChangeCallback;
import tabs.ViewPagerTabSelectedListener;

import transformers.TabPageTransformer;

public final class RingtoneCategoryFragment extends HiltRingtoneCategoryFragment {

    public static final int defaultCategoryId = 0;
    public RingtoneTabsBinding binding;
    public ThemeRepository themeRepository;
    public PrefsRepository prefsRepository;

    /**
     * Writes the id into a new Bundle under "categoryId", replacing any arguments the fragment
     * already had. Call it before the fragment is handed to the adapter, since arguments are meant
     * to be set before a fragment is added.
     */
    public static void openCategory(int i, RingtoneListFragment fragment) {
        Bundle args = new Bundle();
        args.putInt("categoryId", i);
        fragment.setArguments(args);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        NullChecks.checkParameter(inflater, "inflater");
        // getBinding throws when binding is still unset, so a null is never returned here. The
        // checkExpression call only guards against a binding whose root is null.
        LinearLayout root = getBinding().root;
        NullChecks.checkExpression(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter(view, "view");
        FragmentManager fragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        NullChecks.checkExpression(lifecycle, "lifecycle");
        // The adapter gets the child fragment manager and this fragment's lifecycle, so the page
        // fragments are nested under this fragment rather than under the activity.
        CategoryPagerAdapter categoryPagerAdapter =
                new CategoryPagerAdapter(fragmentManager, lifecycle);

        // Page order follows the order of the addFragment calls. Position 0 holds the list opened
        // with id 8 under the "all" title, and positions 1 to 4 hold the lists opened with ids 0
        // to 3.
        RingtoneListFragment ringtoneListFragment = new RingtoneListFragment();
        openCategory(8, ringtoneListFragment);
        String o10 = getString(com.rallerel.topringtone.ringtone.R.string.all);
        NullChecks.checkExpression(o10, "getString(R.string.all)");
        categoryPagerAdapter.addFragment(ringtoneListFragment, o10);

        RingtoneListFragment ringtoneListFragment2 = new RingtoneListFragment();
        openCategory(0, ringtoneListFragment2);
        String o11 = getString(com.rallerel.topringtone.ringtone.R.string.birds);
        NullChecks.checkExpression(o11, "getString(R.string.birds)");
        categoryPagerAdapter.addFragment(ringtoneListFragment2, o11);

        RingtoneListFragment ringtoneListFragment3 = new RingtoneListFragment();
        openCategory(1, ringtoneListFragment3);
        String o12 = getString(com.rallerel.topringtone.ringtone.R.string.animal);
        NullChecks.checkExpression(o12, "getString(R.string.animal)");
        categoryPagerAdapter.addFragment(ringtoneListFragment3, o12);

        RingtoneListFragment ringtoneListFragment4 = new RingtoneListFragment();
        openCategory(2, ringtoneListFragment4);
        String o13 = getString(com.rallerel.topringtone.ringtone.R.string.colectins2);
        NullChecks.checkExpression(o13, "getString(R.string.colectins2)");
        categoryPagerAdapter.addFragment(ringtoneListFragment4, o13);

        RingtoneListFragment ringtoneListFragment5 = new RingtoneListFragment();
        openCategory(3, ringtoneListFragment5);
        String o14 = getString(com.rallerel.topringtone.ringtone.R.string.colectins3);
        NullChecks.checkExpression(o14, "getString(R.string.colectins3)");
        categoryPagerAdapter.addFragment(ringtoneListFragment5, o14);

        // The adapter must be set before the setCurrentItem call that follows, and ViewPager2
        // clamps the requested item into 0 to itemCount-1. A stored "2" opens position 2, the list
        // with category id 1. A stored value that is not an integer makes parseInt throw
        // NumberFormatException.
        getBinding().viewPager.setAdapter(categoryPagerAdapter);
        // The home screen's card stores its tab as "tab2"; with none, tab 0 (All) stays.
        getBinding().viewPager.setCurrentItem(Integer.parseInt(
                PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("tab2", "0")), false);
        getBinding().viewPager.setPageTransformer(new TabPageTransformer());

        // Link the tab strip to the pager and keep both in sync.
        RingtoneTabsBinding tabsBinding = getBinding();
        RingtoneTabsBinding pagerBinding = getBinding();
        TabConfigurationCallback callback = new TabConfigurationCallback(categoryPagerAdapter, 8, this);
        TabLayout tabLayout = tabsBinding.tabLayout;
        ViewPager2 viewPager = pagerBinding.viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, callback);
        // A mediator may be attached only once, and only after the pager has an adapter. The
        // second check also stores that adapter in mediator.adapter, which the observer
        // registration below relies on.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        // The page-change callback holds the tab layout and is registered on the pager, while the
        // selected listener holds the pager and is added to the tab layout, so changes on either
        // side reach the other.
        TabLayoutPageChangeCallback pageChangeCallback = new TabLayoutPageChangeCallback(tabLayout);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        ViewPagerTabSelectedListener tabSelectedListener = new ViewPagerTabSelectedListener(viewPager, true);
        // The tab layout adds a listener only once, if this setup runs again on the same tab layout.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Registering the observer on the stored adapter lets later adapter changes reach the
        // mediator. populateTabs then builds the tabs for the five pages already added.
        AdapterChangeObserver adapterObserver = new AdapterChangeObserver(mediator, 2);
        mediator.adapter.registerAdapterDataObserver(adapterObserver);
        mediator.populateTabs();
        // setCurrentItem ran before any of these listeners existed. Without this call, the
        // indicator would not follow the saved page the pager was moved to.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);
    }

    /**
     * Returns binding when it is set. When it is null, throwUninitialized is called, and the throw
     * null after it ends the method with a NullPointerException if that call ever returns, so
     * callers never receive null.
     */
    public final RingtoneTabsBinding getBinding() {
        RingtoneTabsBinding ringtoneTabsBinding = this.binding;
        if (ringtoneTabsBinding != null) {
            return ringtoneTabsBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
