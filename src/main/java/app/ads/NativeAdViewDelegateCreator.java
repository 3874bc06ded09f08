package app.ads;

import android.os.IInterface;

/**
 * Creates native ad view delegates; declares no calls of its own.
 */
public interface NativeAdViewDelegateCreator extends IInterface {
}
