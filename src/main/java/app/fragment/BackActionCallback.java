/*
 * Connects the back dispatcher to the owning screen.
 */
package app.fragment;

import androidx.activity.OnBackPressedCallback;

import app.ringtone.ui.HiltBaseActivity;
import app.ringtone.ui.BaseRingtoneActivity;

/**
 * The screen's Back handler: every Back press goes to the screen's onBackAction().
 */
public final class BackActionCallback extends OnBackPressedCallback {
    public final BaseRingtoneActivity activity;

    public BackActionCallback(BaseRingtoneActivity activity) {
        // Passing true turns the callback on from the start, so it takes Back as soon as it is
        // registered.
        super(true);
        this.activity = activity;
    }

    /**
     * The activity must be a HiltBaseActivity, or this cast throws ClassCastException.
     */
    @Override
    public void handleOnBackPressed() {
        ((HiltBaseActivity) activity).onBackAction();
    }
}
