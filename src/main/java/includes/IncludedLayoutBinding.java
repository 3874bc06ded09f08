/*
 * Wraps the root LinearLayout of an included slot. Both bind methods reject a null view and then
 * cast it, so they differ only in name.
 */
package includes;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of an included ad slot: its root LinearLayout, where a native ad is put.
 */
public final class IncludedLayoutBinding {
    public final LinearLayout root;

    public IncludedLayoutBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Binds the adsLayout include. */
    public static IncludedLayoutBinding bindAdsLayout(View rootView) {
        // A missing include fails here with the message rootView; a root that is not a
        // LinearLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding((LinearLayout) rootView);
    }

    /** Binds the webViewLayout include (the slot under a list). */
    public static IncludedLayoutBinding bindWebViewLayout(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding((LinearLayout) rootView);
    }
}
