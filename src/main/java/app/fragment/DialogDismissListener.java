/*
 * Forwards a dialog dismissal to the DialogFragment's own onDismiss, passing the fragment's
 * current dialog rather than the interface received, and does nothing once that dialog is null.
 */
package app.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final DialogFragment dialogFragment;

   public DialogDismissListener(DialogFragment dialogFragment) {
      this.dialogFragment = dialogFragment;
   }

   public void onDismiss(DialogInterface dialogInterface) {
      if(this.dialogFragment.getDialog() != null) {
         this.dialogFragment.onDismiss(this.dialogFragment.getDialog());
      }

   }
}
