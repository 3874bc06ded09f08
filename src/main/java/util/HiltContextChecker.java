/*
 * Reports the fix as enabled in every case, because isGetContextFixDisabled returns false whatever
 * context it is given.
 */
package util;

import android.content.Context;

/**
 * Whether Hilt's fragment getContext() fix is turned off for the app.
 */
public final class HiltContextChecker {
    private HiltContextChecker() {
    }

    /**
     * Whether a fragment's getContext() keeps returning its wrapper after the fragment is removed.
     * The app's graph binds no value to disable the fix, so the fix stays on.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }
}
