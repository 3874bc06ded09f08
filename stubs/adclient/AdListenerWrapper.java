// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package adclient;

import com.google.android.gms.ads.AdListener;

/** Carries the app's AdListener to the loader. */
public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
