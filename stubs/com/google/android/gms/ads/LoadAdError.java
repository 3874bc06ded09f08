// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
