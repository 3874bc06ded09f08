/*
 * Wraps a private shared preferences file and adds a connectivity check. The ads flag is written
 * with apply, so the write completes in the background and may not be on disk when the method
 * returns.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LifecycleOwner;

/**
 * Settings store of the app, kept in shared preferences, with the network check ads ask before loading.
 */
public final class PrefsRepository {
    public static final String PREFS_NAME = "settings_store";

    public final Context context;
    public final SharedPreferences prefs;

    public PrefsRepository(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores whether remote config switched any ad flag on, as the screen owner hands over to the
     * next one.
     */
    public void apply(LifecycleOwner owner, boolean adsEnabled) {
        prefs.edit().putBoolean("ADS_ENABLED", adsEnabled).apply();
    }

    /** Whether the device has a connected network right now. */
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the device counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network also counts as offline.
        return info != null && info.isConnected();
    }
}
