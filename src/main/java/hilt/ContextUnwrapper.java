/*
 * Lazily builds and caches the FragmentComponent for one fragment. generatedComponent uses
 * double-checked locking on componentLock and the volatile field, so concurrent callers share a
 * single component. createComponent reads the host's ActivityComponent through EntryPoints and
 * passes its appComponent, its retainedComponent and the component itself. Call it only after the
 * fragment is attached.
 */
package hilt;

import androidx.fragment.app.Fragment;

import app.ringtone.ui.ActivityComponent;
import app.ringtone.ui.FragmentComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

/**
 * Builds, once, the FragmentComponent of a fragment from the component of the activity hosting it.
 */
public final class ContextUnwrapper {
    public final Fragment fragment;
    public volatile Object component;
    public final Object componentLock = new Object();

    public ContextUnwrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Object host = fragment.getHost();
        // getHost is null before attachment, so this check fails with its message instead of a
        // less clear error later on.
        Preconditions.checkNotNull(host, "Hilt Fragments must be attached before creating the component.");
        ActivityComponent activityComponent = EntryPoints.get(host, ActivityComponent.class);
        return new FragmentComponent(activityComponent.appComponent, activityComponent.retainedComponent, activityComponent);
    }
}
