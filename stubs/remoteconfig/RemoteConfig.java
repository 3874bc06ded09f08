// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import settings.ConfigSettingsBuilder;
import tasks.Task;

/**
 * Remote config kept on the device: its settings and its active values, saved in shared
 * preferences. A fetch reaches no server: it completes at once with the values the config holds.
 */
public final class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    private final SharedPreferences prefs;
    private final Map<String, String> active = new HashMap<>();

    public RemoteConfig(Context context) {
        this.prefs = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    public void setConfigSettings(ConfigSettingsBuilder settings) {
        prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds)
                .apply();
    }

    /** Loads the values saved by an earlier activate(). */
    public synchronized void refresh() {
        active.clear();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                active.put(entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /** A task completed at once with the values the config holds. */
    public synchronized Task fetch() {
        return Task.completed(new HashMap<>(active));
    }

    /** Makes the fetched values the active ones and saves them. */
    public synchronized void activate(Map<String, String> fetched) {
        // Merges the fetched values into the active ones, so a key absent from fetched keeps its
        // old value; Firebase activate replaces the whole active set instead.
        active.putAll(fetched);
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> entry : fetched.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
