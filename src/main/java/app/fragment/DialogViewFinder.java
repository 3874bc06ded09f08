/*
 * A FragmentContainer that searches a parent container first and, when the parent reports no view,
 * falls back to the window of the DialogFragment's dialog.
 */
package app.fragment;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainer;

public final class DialogViewFinder extends FragmentContainer {
    public final DialogFragment dialogFragment;
    public final FragmentContainer parent;

    public DialogViewFinder(DialogFragment dialogFragment, FragmentContainer parent) {
        this.dialogFragment = dialogFragment;
        this.parent = parent;
    }

    /**
     * Returns null when the parent has no view and the dialog is also null.
     */
    public View onFindViewById(int id) {
        if (this.parent.onHasView()) {
            return this.parent.onFindViewById(id);
        } else {
            Dialog dialog = this.dialogFragment.getDialog();
            return dialog != null ? dialog.findViewById(id) : null;
        }
    }

    /**
     * True if either source can answer lookups, which matches the order onFindViewById tries them.
     */
    public boolean onHasView() {
        boolean hasView;
        if (this.parent.onHasView()) {
            hasView = true;
        } else {
            hasView = this.dialogFragment.getDialog() != null;
        }

        return hasView;
    }
}
