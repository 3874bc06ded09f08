/*
 * Keeps one SharedPreferences instance in a final field for code that reads or writes it.
 */
package app.ads;

import android.content.SharedPreferences;

public final class PreferenceHolder {
    public final SharedPreferences preferences;

    public PreferenceHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
