// Stand-in for the OneSignal push SDK (not served in this build): only the members the app calls; it keeps the settings it is given and sends nothing.
package com.onesignal;

/** Log levels of the push SDK. */
public enum c4_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
