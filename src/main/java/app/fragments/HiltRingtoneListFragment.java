/*
 * Sets up the ringtone list fragment when it is attached, following the same pattern as the
 * category fragment. The first attach builds a context wrapper backed by the component and reads
 * the context-fix flag, and then a single injection fills the repositories, the ad binder and the
 * list binding. getContext() and the cloned layout inflater both hand out the wrapper, so
 * everything the fragment inflates or looks up goes through the component. Injection must finish
 * before RingtoneListFragment builds its view, because that view is the root of the injected
 * binding.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ads.NativeAdBinder;
import dagger.hilt.internal.Preconditions;
import app.ringtone.ui.AppComponent;
import app.ringtone.ui.FragmentComponent;
import databinding.FragmentFarmBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import prefs.PrefsRepository;
import prefs.ThemeRepository;
import util.HiltContextChecker;

/**
 * Same attach, context and injection rules as HiltBaseFragment, kept in separate fields because
 * this class descends from BirdFragment.
 */
public abstract class HiltRingtoneListFragment extends BirdFragment {

    /**
     * Stays null until the first attach, or the first getContext() call made while attached; after
     * that it is set once and reused.
     */
    public ContextWrapper componentManager2;
    public boolean disableGetContextFix2;
    public boolean injected3 = false;

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);


        // Runs after super.onAttach and rejects reattachment to an activity other than the one the
        // wrapper holds.
        Preconditions.checkState(componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext2();
        inject();

    }


    @Override
    public final void onAttach(Context context) {
        // This overload makes no same-activity check before it builds the wrapper and injects.
        super.onAttach(context);
        initializeComponentContext2();
        inject();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle){
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater has the wrapper as its context, so every view it inflates sees the
        // context backed by the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null before attachment unless disableGetContextFix2 is set.
        if (super.getContext() == null && !disableGetContextFix2) {
            return null;
        }
        initializeComponentContext2();
        return componentManager2;
    }

    public final void initializeComponentContext2() {
        if (componentManager2 == null) {
            // This reads super.getContext() because this class's getContext() calls back into this
            // method; the flag is read from the same base context.
            Context context = super.getContext();
            componentManager2 = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix2 = HiltContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // injected3 limits injection to one run, though both onAttach overloads call it. Only a
        // RingtoneListFragment passes the cast.
        if (!injected3) {
            injected3 = true;
            // The component must implement both RingtoneListFragmentInjector and
            // FragmentComponent, or these casts throw ClassCastException.
            RingtoneListFragmentInjector injector = (RingtoneListFragmentInjector) this.generatedComponent();
            RingtoneListFragment fragment = (RingtoneListFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            AppComponent appComponent = component.appComponent;
            fragment.themeRepository = (ThemeRepository) appComponent.sharedPrefs.get();
            fragment.prefsRepository = (PrefsRepository) appComponent.settingsStore.get();
            fragment.adManager = (NativeAdBinder) appComponent.nativeAdBinder.get();
            // farmBinding comes from the fragment component, while the other three come from the
            // app component.
            fragment.farmBinding = (FragmentFarmBinding) component.farmBinding.get();
        }
    }

}
