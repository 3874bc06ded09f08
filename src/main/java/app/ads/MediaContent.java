package app.ads;

import android.os.IInterface;

/**
 * Media content of a native ad; its binder answers code 7 with the video controller.
 */
public interface MediaContent extends IInterface {
}
