// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing here, while Google Mobile Ads starts its SDK.
     */
    public static void initialize(Context context) {
    }
}
