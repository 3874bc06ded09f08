/*
 * Looks up a view by id inside a root's children and returns the first hit in child order, or
 * null.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among the descendants of a binding's root, the root itself excluded. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        // A plain View root gives null. A root whose own id matches also gives null when no child
        // matches, since only the children's subtrees are searched.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
