// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigComponent;

/** The default app of the process and its components. */
public final class CoreApp {
    private static CoreApp instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private CoreApp(Context context) {
        this.context = context;
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    /** Makes the default app once; later calls return it. */
    public static synchronized CoreApp init(Context context) {
        if (instance == null) {
            instance = new CoreApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized CoreApp instance() {
        if (instance == null) {
            throw new IllegalStateException("Default CoreApp is not initialized in this process. Make sure to call CoreApp.init(Context) first.");
        }
        return instance;
    }

    /** The component of that type, or null when the app has none. */
    public Object component(Class<?> type) {
        return components.get(type);
    }
}
