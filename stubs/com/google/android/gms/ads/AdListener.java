// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
