/*
 * Reads the premium flag from a private shared preferences file. The editor is created once in the
 * constructor and kept for the life of the object.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values (rating flag, premium flag), kept in shared preferences.
 */
public final class ThemeRepository {
    public static final String PREFS_NAME = "save_values";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public ThemeRepository(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    /** True only once a purchase has been stored; nothing in this build stores one. */
    public boolean isPremium() {
        // A missing key reads as false, so a fresh install is never premium.
        return prefs.getBoolean("IS_PREMIUM", false);
    }

    /** Whether the premium state is active (the same stored purchase). */
    public boolean isActive() {
        return isPremium();
    }
}
