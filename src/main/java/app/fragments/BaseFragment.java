/*
 * Narrows the framework's view callbacks to shorter hooks and reaches the dependency component
 * through the fragment itself. The three-argument onCreateView and the two-argument onViewCreated
 * pass control to the shorter overloads and drop the saved state, so subclasses override the
 * shorter ones. inject() does nothing here, and subclasses fill their fields in it.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import hilt.ContextUnwrapper;

/**
 * Base of the app's fragments: the view is built by onCreateView(inflater, container) and set up
 * by onViewCreated(view); inject() fills a fragment's fields from its component.
 */
public abstract class BaseFragment extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // A fragment that does not override this has no view.
        return null;
    }

    public void onViewCreated(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void inject() {
    }

    /** The fragment component of this fragment, built from its activity's component. */
    public Object generatedComponent() {
        return new ContextUnwrapper(this).generatedComponent();
    }

    /** Throws IllegalStateException when the fragment is not attached to an activity. */
    public FragmentActivity getFragmentActivity() {
        return requireActivity();
    }
}
