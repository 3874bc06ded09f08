// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package callables;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import settings.ConfigSettingsBuilder;

/** Config work run on the config's executor; index 3 applies the settings. */
public final class ConfigCallable implements Callable<Void> {
    public final RemoteConfig remoteConfig;
    public final int index;
    public final ConfigSettingsBuilder settings;

    public ConfigCallable(RemoteConfig remoteConfig, int index, ConfigSettingsBuilder settings) {
        this.remoteConfig = remoteConfig;
        this.index = index;
        this.settings = settings;
    }

    @Override
    public Void call() {
        switch (index) {
            case 3:
                remoteConfig.setConfigSettings(settings);
                break;
        }
        return null;
    }
}
