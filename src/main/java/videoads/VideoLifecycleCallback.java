package videoads;

import com.google.android.gms.ads.VideoController;

/**
 * The video callbacks NativeAdBinder registers for a video ad; it keeps the defaults of each event.
 */
public final class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
}
