/*
 * Hierarchy listener for an ad's media view. Each ImageView child gets adjustViewBounds turned on
 * when it is added; other children and removals are ignored.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Lets an image added to the media view scale to its bounds, keeping its aspect ratio.
 */
public final class ImageScaleListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
