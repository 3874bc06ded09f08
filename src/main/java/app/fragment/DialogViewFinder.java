package app.fragment;

import android.app.Dialog;
import android.view.View;

import app.fragment.u_2;

public final class DialogViewFinder extends u.a_2 {
    public final BaseDialogFragment dialogFragment;
    public final u.a_2 parent;

    public DialogViewFinder(BaseDialogFragment dialogFragment, u_2 parent) {
        this.dialogFragment = dialogFragment;
        this.parent = parent;
    }

    /**
     * The parent is searched first; the dialog is used only when the parent has no view, and null
     * is returned when there is no dialog.
     */
    public View k(int id) {
        if (this.parent.l()) {
            return this.parent.k(id);
        } else {
            Dialog dialog = this.dialogFragment.dialog;
            return dialog != null ? dialog.findViewById(id) : null;
        }
    }

    /**
     * True when either the parent or the dialog fragment has a view.
     */
    public boolean l() {
        boolean hasView;
        if (this.parent.l()) {
            hasView = true;
        } else {
            hasView = this.dialogFragment.hasView;
        }

        return hasView;
    }
}
