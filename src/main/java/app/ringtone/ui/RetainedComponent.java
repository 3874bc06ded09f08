/*
 * Activity-retained component that holds the application component and a DoubleCheck-wrapped
 * ObjectProvider. Repeated get() calls on objectProvider return the first RetainedLifecycleImpl
 * created, even though ObjectProvider itself makes a new one on each call.
 */
package app.ringtone.ui;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent {
    public final AppComponent appComponent;
    public final RetainedComponent self = this;
    public final Provider objectProvider;

    public RetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // ObjectProvider is wrapped by DoubleCheck.provider once per RetainedComponent, at construction.
        this.objectProvider = DoubleCheck.provider(new ObjectProvider());
    }
}
