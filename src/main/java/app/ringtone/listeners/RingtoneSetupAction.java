/*
 * Runs deferred work that DadClickHandler and others create, branching on an actionId fixed at
 * construction. Ids 0 to 4 treat the held activity as a DadActivity: they navigate to MainActivity
 * only once, apply the settings manager, and finish the current screen. Every other id treats it
 * as a SetRingtoneActivity and either applies the ringtone at once or shows a permission dialog
 * wired to SettingsDialogClickListener. The caller must pair each id with the matching activity
 * type.
 */
package app.ringtone.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.widget.TextView;

import com.rallerel.topringtone.ringtone.DadActivity;
import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.MainActivity;
import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

import app.ringtone.ui.SettingsDialogClickListener;

import app.ringtone.ui.HiltBaseActivity;
import ads.DeferredAction;

import config.FeatureFlags;

// Cases 0-4 open MainActivity on the matching tab; the default case sets the ringtone,
// asking for the write-settings permission first where needed.
public final class RingtoneSetupAction implements DeferredAction {
    public final int actionId;
    /**
     * Holds whichever activity created the action. execute casts it to DadActivity for ids 0 to 4
     * and to SetRingtoneActivity otherwise, so the wrong pairing throws ClassCastException.
     */
    public final HiltBaseActivity _adFactory;

    public RingtoneSetupAction(HiltBaseActivity bannerAdFragment, int actionId) {
        this.actionId = actionId;
        this._adFactory = bannerAdFragment;
    }

    @Override // ads.DeferredAction
    public final void execute() {
        int actionId = this.actionId;
        // Starts true and is cleared only when all three feature flags are off, so it means "any
        // flag set".
        boolean anyFlagSet = true;
        HiltBaseActivity bannerAdFragment = this._adFactory;
        switch (actionId) {
            case 0: {
                DadActivity activity = (DadActivity) bannerAdFragment;
                // exitDialogShown works as a once-only latch. The first execute sets it, and every
                // later call on the same activity returns here, so repeated triggers cannot start
                // MainActivity twice.
                if (activity.exitDialogShown) {
                    return;
                }
                activity.exitDialogShown = true;
                if (!FeatureFlags.flagOne && !FeatureFlags.flagTwo && !FeatureFlags.flagThree) {
                    anyFlagSet = false;
                }
                // Runs before finish(), while the activity and its lifecycle owner are still
                // active.
                activity.getSettingsManager().apply(activity.getLifecycleOwner(), anyFlagSet);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("tabs", "0");
                activity.startActivity(intent);
                // Finishing removes DadActivity from the back stack, so pressing back in
                // MainActivity does not return to it.
                activity.finish();
                return;
            }
            case 1: {
                DadActivity activity = (DadActivity) bannerAdFragment;
                if (activity.exitDialogShown) {
                    return;
                }
                activity.exitDialogShown = true;
                if (!FeatureFlags.flagOne && !FeatureFlags.flagTwo && !FeatureFlags.flagThree) {
                    anyFlagSet = false;
                }
                activity.getSettingsManager().apply(activity.getLifecycleOwner(), anyFlagSet);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("tabs", "1");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 2: {
                DadActivity activity = (DadActivity) bannerAdFragment;
                if (activity.exitDialogShown) {
                    return;
                }
                activity.exitDialogShown = true;
                if (!FeatureFlags.flagOne && !FeatureFlags.flagTwo && !FeatureFlags.flagThree) {
                    anyFlagSet = false;
                }
                activity.getSettingsManager().apply(activity.getLifecycleOwner(), anyFlagSet);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("tabs", "2");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 3: {
                DadActivity activity = (DadActivity) bannerAdFragment;
                if (activity.exitDialogShown) {
                    return;
                }
                activity.exitDialogShown = true;
                if (!FeatureFlags.flagOne && !FeatureFlags.flagTwo && !FeatureFlags.flagThree) {
                    anyFlagSet = false;
                }
                activity.getSettingsManager().apply(activity.getLifecycleOwner(), anyFlagSet);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("tabs", "3");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 4: {
                DadActivity activity = (DadActivity) bannerAdFragment;
                if (activity.exitDialogShown) {
                    return;
                }
                activity.exitDialogShown = true;
                if (!FeatureFlags.flagOne && !FeatureFlags.flagTwo && !FeatureFlags.flagThree) {
                    anyFlagSet = false;
                }
                activity.getSettingsManager().apply(activity.getLifecycleOwner(), anyFlagSet);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("tabs", "4");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                SetRingtoneActivity setRingtoneActivity = (SetRingtoneActivity) bannerAdFragment;
                // Set before the permission branch, so it is in place whichever path follows.
                setRingtoneActivity.ringtoneMode = 1;
                // From API 23, writing system settings needs a runtime grant that
                // Settings.System.canWrite reports. Older versions apply the ringtone directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (Settings.System.canWrite(setRingtoneActivity)) {
                        setRingtoneActivity.applyRingtone();
                    } else {
                        Dialog dialog = new Dialog(setRingtoneActivity);
                        dialog.setContentView(R.layout.activity_dialog_ringtone);
                        TextView cancelText = (TextView) dialog.findViewById(R.id.txtDialogCancel);
                        TextView settingText = (TextView) dialog.findViewById(R.id.txtDialogSetting);
                        int widthPx = setRingtoneActivity.getResources().getDisplayMetrics().widthPixels;
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // The dialog is 90% of the screen width, so 1080 px gives 972. The -2
                            // is WRAP_CONTENT, so the height follows the layout. getWindow can
                            // return null, hence the guard.
                            window.setLayout((int) (widthPx * 0.9d), -2);
                        }
                        // One listener class serves both buttons, told apart by id: 0 for settings
                        // and 1 for cancel. Each receives the dialog.
                        settingText.setOnClickListener(new SettingsDialogClickListener(setRingtoneActivity, dialog, 0));
                        cancelText.setOnClickListener(new SettingsDialogClickListener(setRingtoneActivity, dialog, 1));
                        // Showing a dialog on an activity that is finishing or destroyed fails
                        // without a valid window, so the dialog is skipped then.
                        if (!setRingtoneActivity.isFinishing() && !setRingtoneActivity.isDestroyed()) {
                            dialog.show();
                        }
                    }
                } else {
                    setRingtoneActivity.applyRingtone();
                }
                return;
            }
        }
    }
}
