// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package remoteconfig;

import android.content.Context;

/** Holds the default remote config of the app. */
public final class RemoteConfigComponent {
    private final RemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.defaultConfig = new RemoteConfig(context);
    }

    public RemoteConfig defaultConfig() {
        return defaultConfig;
    }
}
