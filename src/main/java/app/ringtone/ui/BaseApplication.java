/*
 * Application base that owns the Hilt application component manager. On the first onCreate it
 * creates the two preference singletons before the framework onCreate runs. The component is built
 * from an ApplicationModule holding this application, and activity components later reach it
 * through appComponent.
 */
package app.ringtone.ui;

import android.app.Application;

import com.rallerel.topringtone.ringtone.ringtones.AppClass;

import components.ApplicationModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import javax.inject.Provider;
import prefs.PrefsRepository;
import prefs.ThemeRepository;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ApplicationModule(this));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits the eager creation to one pass. The AppClass cast requires the runtime
        // class to be AppClass, and the fetched instances are only cast and then dropped.
        boolean injected = this.injected;
        Object component;
        if (!injected) {
            this.injected = true;
            component = this.componentHolder.generatedComponent();
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            AppClass appClass = (AppClass)this;
            AppComponent appComponent = (AppComponent) applicationComponent;
            Provider dependencyProvider = appComponent.sharedPrefs; //creates the singleton pref instance
            component = dependencyProvider.get();
            ThemeRepository prefs = (ThemeRepository) component;
            dependencyProvider = appComponent.settingsStore; //creates the singleton pref instance
            component = dependencyProvider.get();
            PrefsRepository prefsRepository = (PrefsRepository) component;
        }

        // Called on every onCreate. It is placed after the eager creation, so both preference
        // singletons already exist when it runs.
        super.onCreate();
    }
}
