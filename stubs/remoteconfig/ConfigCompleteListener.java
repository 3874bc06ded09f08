// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package remoteconfig;

import java.util.Map;

import tasks.OnCompleteListener;
import tasks.Task;

/** On a successful fetch, activates the fetched values. */
public final class ConfigCompleteListener implements OnCompleteListener {
    public final RemoteConfig remoteConfig;

    public ConfigCompleteListener(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            remoteConfig.activate((Map<String, String>) task.getResult());
        }
    }
}
