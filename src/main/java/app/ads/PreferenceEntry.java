/*
 * Immutable record of one stored setting: a type code, the key it is stored under and the value
 * used when nothing is stored.
 */
package app.ads;

/**
 * type 0: boolean, 1: int, 2: long, 3: float, anything else: string.
 */
public final class PreferenceEntry implements PreferenceKey {
    public final int type;
    public final String key;
    public final Object defaultValue;

    public PreferenceEntry(int type, String key, Object defaultValue) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
