/*
 * Click handler for the search screen: action 0 finishes the activity, and any other action clears
 * the search input text.
 */
package app.ringtone.ui;

import android.view.View;

import com.rallerel.topringtone.ringtone.ringtones.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;

    public SearchClickListener(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final SearchActivity activity;

    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // Finishing returns to the previous screen on the back stack.
                activity.finish();
            }
            break;
            default: {
                activity.getBinding().searchInput.setText("");
            }
        }
    }
}
