/*
 * Forwards a dialog cancel to the DialogFragment's own onCancel, passing the fragment's current
 * dialog rather than the interface received, and does nothing once that dialog is null.
 */
package app.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final DialogFragment dialogFragment;

   public DialogCancelListener(DialogFragment dialogFragment) {
      this.dialogFragment = dialogFragment;
   }

   public void onCancel(DialogInterface dialogInterface) {
      if(this.dialogFragment.getDialog() != null) {
         this.dialogFragment.onCancel(this.dialogFragment.getDialog());
      }

   }
}
