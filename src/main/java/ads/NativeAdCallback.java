/*
 * Has one method, so a lambda or method reference can implement it.
 */
package ads;

import nativead.NativeAdModel;

/**
 * Told when NativeAdBinder has bound a cached ad into its layout.
 */
public interface NativeAdCallback {
    void onAdShown(NativeAdModel nativeAd);
}
