/*
 * An in-process native ad view delegate: the stub's calls store asset views by name and hold the
 * template, the media content and the unwrapped attached view, and trackImpression counts calls.
 * No method here reaches a remote side; each one only reads or updates these fields.
 */
package client;

import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.HashMap;
import java.util.Map;

import app.ads.MediaContent;
import app.ads.NativeAdViewDelegateStub;

/**
 * The in-process delegate of a native ad view: keeps the asset views by name, the template, the
 * media content and the attached view, and counts impressions.
 */
public final class NativeAdViewDelegateImpl extends NativeAdViewDelegateStub {
    /**
     * Keyed by asset name: attaching a name already present replaces its wrapper, and
     * getNativeAdView returns null for a name that was never attached.
     */
    public final Map<String, IObjectWrapper> assetViews = new HashMap<>();
    public IObjectWrapper template;
    public MediaContent mediaContent;
    public View attachedView;
    public int impressions;

    public NativeAdViewDelegateImpl() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public IObjectWrapper getNativeAdView(String str) {
        return assetViews.get(str);
    }

    @Override
    public void attachClickListener(IObjectWrapper.Stub objectStub, String str) {
        assetViews.put(str, objectStub);
    }

    @Override
    public void setVisibility(IObjectWrapper.Stub objectStub, int i) {
        View view = ObjectWrapper.unwrap(objectStub);
        // unwrap returns the wrapped object, taken here as a View; the int goes straight to
        // setVisibility, for example View.GONE.
        view.setVisibility(i);
    }

    @Override
    public void setTemplate(IObjectWrapper remoteObject) {
        this.template = remoteObject;
    }

    @Override
    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    @Override
    public synchronized void trackImpression(IObjectWrapper.Stub objectStub) {
        // synchronized so that concurrent calls each add one; the other fields are written without
        // a lock.
        impressions++;
    }

    @Override
    public void onViewAttached(IObjectWrapper.Stub objectStub) {
        this.attachedView = ObjectWrapper.unwrap(objectStub);
    }

    @Override
    public void onViewDetached(IObjectWrapper.Stub objectStub) {
        // The argument is ignored: any detach clears the attached view, even one for a different
        // view.
        this.attachedView = null;
    }
}
