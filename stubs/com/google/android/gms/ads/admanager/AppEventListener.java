// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
