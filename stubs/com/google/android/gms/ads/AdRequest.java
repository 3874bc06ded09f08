// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * Keeps nothing of the builder here, unlike the real AdRequest.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
