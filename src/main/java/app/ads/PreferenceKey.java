package app.ads;

/**
 * A typed preference key; PreferenceEntry holds its name, type and default.
 */
public interface PreferenceKey {
}
