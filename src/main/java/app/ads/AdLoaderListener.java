/*
 * Binder stub for native-ad load results. dispatch answers only when kind is 1 and the code is 1:
 * it reads the ad's binder, writes the reply, and passes a NativeAdData over a NativeAdProxy to
 * the NativeAdLoadedAction.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import actions.NativeAdLoadedAction;

/**
 * Receives loaded ads from the loader. Kind 1 takes a native ad (code 1, its binder) and hands
 * it to the action as NativeAdData.
 */
public final class AdLoaderListener extends RemoteStub {
    public final NativeAdLoadedAction action;
    public final int kind;

    public AdLoaderListener(NativeAdLoadedAction action, int kind) {
        super("com.google.android.gms.ads.internal.formats.client.IOnNativeAdLoadedListener");
        this.action = action;
        this.kind = kind;
    }

    @Override
    public boolean dispatch(int i, Parcel parcel, Parcel parcel2) {
        if (this.kind != 1 || i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        ParcelUtil.ensureFullyRead(parcel);
        // The reply is written before the action runs; a null binder is acknowledged but delivers
        // nothing.
        parcel2.writeNoException();
        if (binder != null) {
            this.action.onNativeAdLoaded(new NativeAdData(new NativeAdProxy(binder)));
        }
        return true;
    }
}
