// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in helper: ends a load in its failure callback, posted on the main looper. */
public final class NoFill {
    /** The error code of a request that got no ad back. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }

    public static void post(Target target) {
        new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(error()));
    }

    public interface Target {
        void onAdFailedToLoad(LoadAdError error);
    }
}
