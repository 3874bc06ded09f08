/*
 * Button handler for a settings dialog on the set-ringtone screen. Action 0 closes the dialog and
 * opens the system screen for letting this app modify system settings. Action 1 only closes it.
 * Action 2, set by the two-argument constructor, closes it and opens this app's details screen.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int action;

    public SettingsDialogClickListener(SetRingtoneActivity setRingtoneActivity, Dialog dialog, int action) {
        this.action = action;
        this.activity = setRingtoneActivity;
        this.dialog = dialog;
    }

    /**
     * Convenience constructor that fixes the action at 2.
     */
    public SettingsDialogClickListener(Dialog dialog, SetRingtoneActivity setRingtoneActivity) {
        this.action = 2;
        this.dialog = dialog;
        this.activity = setRingtoneActivity;
    }

    public final SetRingtoneActivity activity;
    public final Dialog dialog;

    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SetRingtoneActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // Dismissing is skipped while the activity is finishing or destroyed, since its
                // window may already be gone; the settings screen still opens.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                // The package: URI points the write-settings screen at this app's own entry.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
            break;
            case 1: {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
            break;
            default: {
                dialog.dismiss();
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // fromParts builds the same package-scheme URI with no fragment.
                intent3.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent3);
            }
        }
    }
}
