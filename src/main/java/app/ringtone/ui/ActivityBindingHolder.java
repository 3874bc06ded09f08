/*
 * Wraps one BindingFactory of type 1 and index 0 without DoubleCheck, so each get() builds a new
 * BirdViewModel from the analyticsTracker provider.
 */
package app.ringtone.ui;

import dagger.hilt.internal.GeneratedComponent;

public final class ActivityBindingHolder implements GeneratedComponent {
    public final BindingFactory bindingFactory;

    public ActivityBindingHolder(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.bindingFactory = new BindingFactory(appComponent, this, 0, 1);
    }
}
