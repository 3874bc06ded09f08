/*
 * Inflates the exit sheet and gathers its five required child views into one binding. inflate
 * looks up each id in a fixed order that matches the constructor's parameters. It stops at the
 * first missing view with an exception that names the view's resource, so a layout lacking any id
 * never yields a half-filled binding.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallerel.topringtone.ringtone.R;

import views.ViewFinder;

/**
 * View binding of the exit sheet (dialog_exit): hint, rating bar, error text, cancel and exit.
 */
public final class ExitDialogBinding {
    public final LinearLayout root;
    public final View hintText;
    public final View ratingBar;
    public final View errorText;
    public final View cancelButton;
    public final View exitButton;

    public ExitDialogBinding(LinearLayout root, View hintText, View ratingBar, View errorText, View cancelButton, View exitButton) {
        this.root = root;
        this.hintText = hintText;
        this.ratingBar = ratingBar;
        this.errorText = errorText;
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root stays detached until the caller places it.
        View rootView = inflater.inflate(R.layout.dialog_exit, null, false);
        int[] ids = {R.id.hintText, R.id.ratingBar, R.id.errorText, R.id.cancelButton, R.id.exitButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Array positions follow ids, so views[1] is the rating bar. A root that is not a
        // LinearLayout fails the cast here.
        return new ExitDialogBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3], views[4]);
    }
}
