// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package adclient;

import com.google.android.gms.ads.VideoController;

import app.ads.MediaContent;
import app.ads.MediaContentProxy;
import app.ads.RemoteProxy;

/** An ad's media content: its binder, reached through a proxy, and its video controller. */
public final class MediaContentWrapper {
    public final MediaContent mediaContent;
    public final RemoteProxy remote;
    public final VideoController videoController = new VideoController();

    public MediaContentWrapper(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        this.remote = mediaContent instanceof RemoteProxy ? (RemoteProxy) mediaContent : new MediaContentProxy(mediaContent.asBinder());
    }
}
