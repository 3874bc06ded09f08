/*
 * Supplies the app component on demand: each get call builds a new AppComponent around an
 * ApplicationContextModule for the held application, and nothing here caches it.
 */
package components;

import android.app.Application;

import app.ringtone.ui.AppComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application's component, built on the application as its context.
 */
public final class ApplicationModule implements ComponentSupplier {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent(new ApplicationContextModule(application));
    }
}
