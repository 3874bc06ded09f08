// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package adloader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

import adclient.AdListenerWrapper;
import app.ads.AdLoaderListener;
import app.ads.NativeAdOptionsParcel;

/** Builds a native ad loader for one ad unit; its loads never fill. */
public final class NativeAdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final RemoteBuilder remoteBuilder = new RemoteBuilder();

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(remoteBuilder.adListener);
    }

    /** What the loader is told before it is built. */
    public static final class RemoteBuilder {
        public AdLoaderListener nativeAdListener;
        public NativeAdOptionsParcel nativeAdOptions;
        public AdListenerWrapper adListener;

        public void addNativeAdListener(AdLoaderListener listener) throws RemoteException {
            nativeAdListener = listener;
        }

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
            nativeAdOptions = options;
        }

        public void setAdListener(AdListenerWrapper listener) throws RemoteException {
            adListener = listener;
        }
    }

    public static final class NativeAdLoader {
        private final AdListenerWrapper adListener;

        NativeAdLoader(AdListenerWrapper adListener) {
            this.adListener = adListener;
        }

        /** Ends, on the main looper, in the ad listener's failure callback (no fill). */
        public void load(AdRequest request) {
            NoFill.post(error -> {
                if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(error);
                }
            });
        }
    }
}
