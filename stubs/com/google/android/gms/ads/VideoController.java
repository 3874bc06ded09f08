// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package com.google.android.gms.ads;

import adclient.RemoteVideoController;

/** The video controller of an ad's media content: the remote controller, once known, and the callbacks. */
public final class VideoController {
    public final Object lock = new Object();
    public RemoteVideoController controller;
    public VideoLifecycleCallbacks callbacks;

    public void setController(RemoteVideoController controller) {
        synchronized (lock) {
            this.controller = controller;
        }
    }

    public void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
        }
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
