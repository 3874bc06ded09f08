/*
 * Client proxy bound to the IRewardedCallback descriptor with request version 0. It adds no calls
 * beyond RemoteProxy.
 */
package app.ads;

import android.os.IBinder;

public final class RewardedCallbackProxy extends RemoteProxy {

    public RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 0);
    }

}
