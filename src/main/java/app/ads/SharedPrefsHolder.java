/*
 * Wraps a SharedPreferences instance; FlagValue.getValue reads flags from its prefs field.
 */
package app.ads;

import android.content.SharedPreferences;

public final class SharedPrefsHolder {
    public final SharedPreferences prefs;

    public SharedPrefsHolder(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
