/*
 * View click handler for the set-ringtone screen. Whatever action it was built with, a click calls
 * the activity's onSetRingtoneClick, so several views can share one entry point while keeping
 * distinct action values.
 */
package app.ringtone.ui;

import android.view.View;

import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

public final class SetRingtoneClickListener implements View.OnClickListener {
    public final int action;

    public SetRingtoneClickListener(SetRingtoneActivity setRingtoneActivity, int action) {
        this.action = action;
        this.activity = setRingtoneActivity;
    }

    /**
     * Held by a strong reference, so the activity stays reachable while this listener is attached
     * to a view.
     */
    public final SetRingtoneActivity activity;

    public final void onClick(View view) {
        SetRingtoneActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.onSetRingtoneClick();
            }
            break;
            case 1: {
                activity.onSetRingtoneClick();
            }
            break;
            default: {
                activity.onSetRingtoneClick();
            }
        }
    }
}
