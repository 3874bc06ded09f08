/*
 * Listener for the rating bar in the exit bottom sheet. Each change first records that the app was
 * rated. It then either shows the sheet's error text for ratings below 4, or closes the sheet and
 * opens the app's store page through a market URI.
 */
package app.ringtone.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.rallerel.topringtone.ringtone.DadActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.ExitDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.ThemeRepository;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final ThemeRepository saveValues;
    public final ExitDialogBinding dialogViews;
    public final BottomSheetDialog bottomSheet;
    public final DadActivity activity;

    public RatingChangeListener(ThemeRepository saveValues, ExitDialogBinding dialogViews, BottomSheetDialog bottomSheet, DadActivity activity) {
        this.saveValues = saveValues;
        this.dialogViews = dialogViews;
        this.bottomSheet = bottomSheet;
        this.activity = activity;
    }

    /**
     * The decision reads the current rating of dialogViews.ratingBar rather than the v argument.
     * IS_APP_RATE is written as true before that check, so even a 1-star change marks the app as
     * rated. For example, 3 stars shows errorText and leaves the sheet open, while 4.5 closes the
     * sheet and launches the store.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        DadActivity this_apply = activity;
        Intrinsics.checkNotNullParameter(saveValues, "$saveValues");
        Intrinsics.checkNotNullParameter(dialogViews, "$this_apply");
        Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(this_apply, "$activity");

        saveValues.editor.putBoolean("IS_APP_RATE", true).apply();

        if (((RatingBar) dialogViews.ratingBar).getRating() < 4f) { // showing error text on bottom sheet
            ((TextView) dialogViews.errorText).setVisibility(View.VISIBLE);
        } else {
            bottomSheet.dismiss();  //closing bottom sheet
            String appPackageName = this_apply.getPackageName();
            // Uri of app on play store
            Uri parse = Uri.parse("market://details?id=" + appPackageName);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(\"market://details?…${activity.packageName}\")");
            //action to view app on play store
            Intent intent = new Intent(Intent.ACTION_VIEW, parse);

            try {//sending intent to play store to view app on play store
                // If no app handles market URIs, the ActivityNotFoundException is discarded and
                // the user only sees the sheet close. errorText is hidden in either case.
                this_apply.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            ((TextView) dialogViews.errorText).setVisibility(View.GONE);
        }
    }
}
