package app.ringtone.ui;

import android.app.Application;

import com.rallerel.topringtone.ringtone.ringtones.AppClass;

import components.ApplicationModule;
import prefs.PrefsRepository;
import prefs.ThemeRepository;

/**
 * Application base whose component holder is built from an ApplicationModule of this application.
 */
public abstract class BaseApplication extends Application implements r9.b_2 {
    public final p9.g_2 componentHolder = new p9.g_2((new ApplicationModule( this)));
    public boolean injected = false;

    @Override
    public final Object c() {
        return this.componentHolder.c();
    }

    @Override
    public void onCreate() {
        boolean injected = this.injected;
        Object component;
        // The flag makes this body run at most once per instance.
        if (!injected) {
            this.injected = true;
            component = this.componentHolder.c();
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            // The subclass must be AppClass, or this cast throws.
            AppClass appClass = (AppClass)this;
            AppComponent appComponent = (AppComponent) applicationComponent;
            t9.a_2 dependencyProvider = appComponent.sharedPrefs; //creates the singleton pref instance
            // Only the get() calls matter here, and both run before super.onCreate().
            component = dependencyProvider.get();
            ThemeRepository prefs = (ThemeRepository) component;
            dependencyProvider = appComponent.settingsStore; //creates the singleton pref instance
            component = dependencyProvider.get();
            PrefsRepository prefsRepository = (PrefsRepository) component;
        }

        super.onCreate();
    }
}
