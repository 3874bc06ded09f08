/*
 * Hooks the fragment into Hilt-style components: on attach it wraps the fragment's context, builds
 * the component holder once, and copies two repositories into the BirdFragment fields. Both
 * onAttach overloads run initializeComponentContext before inject, so the wrapper exists before
 * injection reads the component. getContext and onGetLayoutInflater hand out the wrapping context,
 * so inflated views see it too. getDefaultViewModelProviderFactory wraps the default factory in a
 * ViewModelFactory keyed to the BirdViewModel class name, with a component builder fed from the
 * activity component.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import builders.ViewModelComponentBuilder;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ringtone.ui.ActivityComponent;
import app.ringtone.ui.AppComponent;
import app.ringtone.ui.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.ContextUnwrapper;
import android.content.ContextWrapper;
import prefs.PrefsRepository;
import prefs.ThemeRepository;
import util.HiltContextChecker;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelFactoryEntryPoint;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built holder
     * to other threads.
     */
    public volatile ContextUnwrapper generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays null until the first attach or getContext call, then keeps the same wrapper for the
     * fragment's life.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext still returns the wrapper even after the fragment's own context is
     * gone.
     */
    public boolean disableGetContextFix;

    /**
     * The injected flag makes repeat attaches inject only once. The cast to BirdFragment means no
     * other subclass can run this without a ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            BirdFragmentInjector injector = (BirdFragmentInjector) generatedComponent();
            BirdFragment fragment = (BirdFragment) this;
            AppComponent appComponent = ((FragmentComponent) injector).appComponent;
            fragment.themeRepository = (ThemeRepository) appComponent.sharedPrefs.get();
            fragment.prefsRepository = (PrefsRepository) appComponent.settingsStore.get();
        }
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both even if the
     * underlying context changes.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = HiltContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Reattaching to the same activity passes, but a different one fails, because the wrapper
        // built on first attach still points at the old activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context instead of a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper so that views inflated by this fragment resolve
        // through the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so concurrent first calls create only one ContextUnwrapper and
        // later calls skip the lock.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ContextUnwrapper(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // EntryPoints pulls the entry point from this fragment's component; its activity component
        // supplies the app and retained components the builder needs.
        ActivityComponent activityComponent = ((FragmentComponent) EntryPoints.get(this, ViewModelFactoryEntryPoint.class)).activityComponent;
        Set<String> viewModelKeys = Collections.singleton("com.rallerel.topringtone.ringtone.ringtones.BirdViewModel");
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder();
        componentBuilder.appComponent = activityComponent.appComponent;
        componentBuilder.retainedComponent = activityComponent.retainedComponent;
        // requireNonNull throws a NullPointerException if the superclass gives no default factory,
        // rather than passing null into ViewModelFactory.
        return new ViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultFactory), componentBuilder);
    }
}
