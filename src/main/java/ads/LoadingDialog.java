/*
 * Dialog built in code: a horizontal row holding a ProgressBar and the loading text, padded by 24
 * dp on every side.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallerel.topringtone.ringtone.R;

/**
 * The small "loading" dialog shown while an interstitial is being fetched. It cannot be cancelled
 * by the user; the ad flow dismisses it.
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // 24 dp converted to pixels and truncated: density 2.0 gives 48, density 1.5 gives 36.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.ringtone_loading_ad);
        // Left padding only, as the gap between the spinner and the text.
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        setContentView(content);
        setCancelable(false);
    }
}
