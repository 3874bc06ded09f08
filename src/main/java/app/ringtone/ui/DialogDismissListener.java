/*
 * Dialog button handler that closes the dialog it is attached to. Actions 0 and 1 cancel it, which
 * also notifies any cancel listener, and any other action dismisses it without that notification.
 */
package app.ringtone.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogDismissListener(int action) {
        this.action = action;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.action) {
            case 0: {
                dialogInterface.cancel();
            }
            break;
            case 1: {
                dialogInterface.cancel();
            }
            break;
            default: {
                // Only this branch tolerates a null dialog.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
            }
        }
    }
}
