// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package adclient;

import android.os.IBinder;

import app.ads.RemoteProxy;

public final class VideoControllerProxy extends RemoteProxy implements RemoteVideoController {
    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }
}
