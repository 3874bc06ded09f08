/*
 * One listener class serves several buttons; the index chosen at construction decides how the
 * target object is used when a click arrives.
 */
package app.ringtone.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rallerel.topringtone.ringtone.ringtones.MainActivity;
import com.rallerel.topringtone.ringtone.ringtones.SearchActivity;

/**
 * Click listener of the app; index picks what a click does: 4 closes the exit sheet (its cancel
 * button), 5 opens the search screen from MainActivity (its search button).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public ButtonClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The target must suit the index, a BottomSheetDialog for 4 and a MainActivity for 5, or
        // the cast throws; any other index ignores the click.
        switch (index) {
            case 4:
                ((BottomSheetDialog) target).dismiss();
                return;
            case 5: {
                MainActivity activity = (MainActivity) target;
                activity.startActivity(new Intent(activity, SearchActivity.class));
                return;
            }
        }
    }
}
