/*
 * NativeAdProxy.fetchMediaContent builds this when the media binder has no local IMediaContent
 * object in this process.
 */
package app.ads;

import android.os.IBinder;

/**
 * Proxy of an ad's media content; code 7 returns the binder of its video controller.
 */
public final class MediaContentProxy extends RemoteProxy implements MediaContent {
    public MediaContentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent", 0);
    }
}
