// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package settings;

/** Fetch settings of the remote config. */
public final class ConfigSettingsBuilder {
    public long fetchTimeoutSeconds = 60L;
    public long minimumFetchIntervalSeconds = 43200L;
}
