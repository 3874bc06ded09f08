/*
 * Wraps an app-level AppEventListener in a binder stub registered under the IAppEventListener
 * descriptor, so remote callers can reach it through that interface token.
 */
package app.ads;

import client.AppEventListenerStub;
import com.google.android.gms.ads.admanager.AppEventListener;

public final class AppEventListenerAdapter extends AppEventListenerStub {
    public final AppEventListener listener;

    public AppEventListenerAdapter(AppEventListener listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

}
