/*
 * Collects the two parent components through public fields, then build checks that both are set
 * and wraps them in an ActivityBindingHolder, so both fields must be assigned before build is
 * called.
 */
package builders;

import app.ringtone.ui.ActivityBindingHolder;
import app.ringtone.ui.AppComponent;
import app.ringtone.ui.RetainedComponent;

/** Builds the view-model component from the app and retained components set on it. */
public final class ViewModelComponentBuilder {
    public AppComponent appComponent;
    public RetainedComponent retainedComponent;

    public ActivityBindingHolder build() {
        // A field left null fails here with a message naming it, before any holder is made.
        dagger.hilt.internal.Preconditions.checkNotNull(appComponent, "appComponent");
        dagger.hilt.internal.Preconditions.checkNotNull(retainedComponent, "retainedComponent");
        return new ActivityBindingHolder(appComponent, retainedComponent);
    }
}
