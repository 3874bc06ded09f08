/*
 * Sets up the category fragment when it is attached. The first attach builds a context wrapper
 * backed by the component, and after that the fragment's repositories and binding are filled from
 * the fragment component, only once. getContext() and the layout inflater both hand out that
 * wrapper instead of the host's context, so views and lookups go through the component. The
 * wrapper, the flag that was read and the injected flag all belong to this instance, so only a new
 * fragment starts them over.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import app.ringtone.ui.FragmentComponent;
import app.ringtone.ui.AppComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import util.HiltContextChecker;

import prefs.ThemeRepository;
import prefs.PrefsRepository;

import databinding.RingtoneTabsBinding;

/**
 * Base for a fragment whose context is wrapped in a ContextWrapper and whose fields are filled
 * on first attach. inject() casts this to RingtoneCategoryFragment, so any other subclass fails
 * with a ClassCastException.
 */
public abstract class HiltRingtoneCategoryFragment extends BaseFragment {

    /**
     * Built when first needed by initComponentContext() and never replaced; onAttach(Activity)
     * compares a new activity against it.
     */
    public ContextWrapper componentContext;
    /**
     * Read from HiltContextChecker at the same moment the wrapper is built, and never read again
     * after that.
     */
    public boolean useParentContext;

    public boolean injected4 = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper as their context, not the bare
        // context from super.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    // Fills the category fragment's fields from the component, only once.
    @Override
    public final void inject() {
        // Both onAttach overloads call inject(). The flag is set before the fields are filled, so
        // a second attach never replaces the repositories or the binding.
        if (!injected4) {
            injected4 = true;
            // generatedComponent() must return an object that implements both the injector
            // interface and FragmentComponent, or one of these casts throws ClassCastException.
            RingtoneCategoryFragment_GeneratedInjector injector =
                    (RingtoneCategoryFragment_GeneratedInjector) generatedComponent();
            RingtoneCategoryFragment fragment = (RingtoneCategoryFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.themeRepository = (ThemeRepository) appComponent.sharedPrefs.get();
            fragment.prefsRepository = (PrefsRepository) appComponent.settingsStore.get();
            fragment.binding = (RingtoneTabsBinding) fragmentComponent.homeBinding.get();
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // This calls super.getContext() and not this.getContext(), because the override calls
            // back into this method and would recurse without end while the wrapper is still null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useParentContext = HiltContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and useParentContext is still false,
        // so this returns null. Once useParentContext is true, the already-built wrapper is
        // returned even when the base context is gone.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The first attach always passes because the wrapper is still null. A later attach to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike onAttach(Activity), this overload does not check for the same activity; it only
        // builds the wrapper if it is missing and then injects.
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
