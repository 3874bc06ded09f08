// Stand-in for the OneSignal push SDK (not served in this build): only the members the app calls; it keeps the settings it is given and sends nothing.
package com.onesignal;

import android.content.Context;

/** The push SDK's entry point: g is the logcat level, f the visual log level. */
public final class d4_2 {
    public static c4_2 g = c4_2.WARN;
    public static c4_2 f = c4_2.NONE;
    public static Context appContext;
    public static String appId;
    public static boolean fallbackToSettings;
    public static boolean promptAsked;

    private d4_2() {
    }

    /** Keeps the application context (initWithContext). */
    public static void y(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Keeps the app id (setAppId). */
    public static void N(String id) {
        appId = id;
    }

    /** Notes that the notification prompt was asked for; the stand-in shows none. */
    public static void G(boolean fallbackToSettings, Object callback) {
        d4_2.fallbackToSettings = fallbackToSettings;
        promptAsked = true;
    }
}
