package app.ads;

import client.AppEventListenerStub;

/**
 * Stub registered under the app event listener descriptor. It only holds the given listener.
 */
public final class AppEventListenerAdapter extends AppEventListenerStub {
    public final com.google.ads.mediation.b_2 listener;

    public AppEventListenerAdapter(com.google.ads.mediation.b_2 listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

}
