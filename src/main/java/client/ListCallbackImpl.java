/*
 * Binder callback for image lists under the IImageListCallback descriptor; each list received
 * replaces the previous one in received, which stays null until the first arrives.
 */
package client;

import java.util.List;

import app.ads.ListCallbackStub;

/**
 * Keeps the last image list received over binder.
 */
public final class ListCallbackImpl extends ListCallbackStub {
    public List received;

    public ListCallbackImpl() {
        super("com.google.android.gms.ads.internal.formats.client.IImageListCallback");
    }

    @Override
    public void onListReceived(List list) {
        this.received = list;
    }
}
