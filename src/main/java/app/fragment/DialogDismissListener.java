package app.fragment;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final BaseDialogFragment dialogFragment;

   public DialogDismissListener(BaseDialogFragment dialogFragment) {
      this.dialogFragment = dialogFragment;
   }

   /**
    * Ignores the passed interface and forwards the fragment's own dialog; nothing is forwarded
    * once that dialog is null.
    */
   public void onDismiss(DialogInterface dialogInterface) {
      if(this.dialogFragment.dialog != null) {
         this.dialogFragment.onDismiss(this.dialogFragment.dialog);
      }

   }
}
