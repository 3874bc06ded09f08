package app.fragment;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final BaseDialogFragment dialogFragment;

   public DialogCancelListener(BaseDialogFragment dialogFragment) {
      this.dialogFragment = dialogFragment;
   }

   /**
    * Ignores the passed interface and forwards the fragment's own dialog; nothing is forwarded
    * once that dialog is null.
    */
   public void onCancel(DialogInterface dialogInterface) {
      if(this.dialogFragment.dialog != null) {
         this.dialogFragment.onCancel(this.dialogFragment.dialog);
      }

   }
}
