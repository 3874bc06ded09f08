/*
 * Click listener shared by two screens: type chooses the behaviour, and target and owner hold what
 * it acts on. Type 0 closes the exit bottom sheet and finishes the whole task. Every other type
 * reads the rating bar of an ActivityRateBinding and does one of three things: asks for a rating,
 * thanks the user and closes, or opens the app's store page.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rallerel.topringtone.ringtone.DadActivity;
import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.RateActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import analytics.AnalyticsHelper;
import databinding.ActivityRateBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final int type;
    /**
     * Declared as Object so that one class covers both cases: a BottomSheetDialog for type 0, and
     * an ActivityRateBinding otherwise. A mismatch throws ClassCastException on click.
     */
    public final Object target;
    /**
     * Must be a DadActivity for type 0 and a RateActivity otherwise.
     */
    public final BaseRingtoneActivity owner;

    public ClickHandler(Object target, BaseRingtoneActivity owner, int type) {
        this.type = type;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int id = type;
        BaseRingtoneActivity this_$receiver = owner;
        Object bottomSheetDialog = target;

        switch (id) {
            // For type 0, target must be the BottomSheetDialog and owner a DadActivity. The dialog is
            // dismissed before the task is finished.
            case 0:
                BottomSheetDialog dialog = (BottomSheetDialog) bottomSheetDialog;
                Activity activity = (DadActivity) this_$receiver;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                dialog.dismiss();  // close the dialog
                activity.finishAffinity(); // finish activity and task
                break;
            // The rating is tested in order. At 0 or less, a please-rate message is shown and the
            // screen stays open. Below 4, a thank-you message is shown and the activity finishes.
            // At 4 or more, the store opens. For example, 3.5 stars thanks and finishes, while 4.0
            // opens the store.
            default:

                ActivityRateBinding withBinding = (ActivityRateBinding)target;
                RateActivity rateActivity = (RateActivity)owner;
                int order = RateActivity.ORDER;
                Intrinsics.checkNotNullParameter(withBinding, "$this_with");
                Intrinsics.checkNotNullParameter(rateActivity, "this$0");
                // An untouched rating bar reports 0, so the screen stays until the user picks a
                // rating.
                if (withBinding.ratingBar.getRating() <= (float) 0) {
                    String please_rate = rateActivity.getString(R.string.please_rate_us);

                    Intrinsics.checkNotNullExpressionValue(please_rate, "getString(R.string.please_rate_us)");
                    AnalyticsHelper.showMessage(rateActivity, please_rate);
                    return;
                }

                if (withBinding.ratingBar.getRating() < (float) 4) {
                    String thank_you_for_rate = rateActivity.getString(R.string.thank_you_for_rate_us);

                    Intrinsics.checkNotNullExpressionValue(thank_you_for_rate, "getString(R.string.thank_you_for_rate_us)");
                    AnalyticsHelper.showMessage(rateActivity, thank_you_for_rate);

                    rateActivity.finish(); //finish activity
                    return;
                }

                // Given the two checks above, only ratings of 4 or more reach this point.
                if (withBinding.ratingBar.getRating() >= (float) 4) {
                    String urlint = "https://play.google.com/store/apps/details?id=";
                    String dash = rateActivity.getActivity().getPackageName();
                    // The URL is the fixed details prefix followed by the package name of the
                    // activity returned by getActivity().
                    String r = urlint + dash; //url to open play store
                    try {
                        // The intent views the URL in a new task and asks only for handlers in the
                        // BROWSABLE category.
                        Intent intent = new Intent();
                        ((Intent)intent).setAction(Intent.ACTION_VIEW);
                        ((Intent)intent).setData(Uri.parse(r));
                        ((Intent)intent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((Intent)intent).addCategory(Intent.CATEGORY_BROWSABLE);
                        // When no installed activity can handle the intent, resolveActivity
                        // returns null. Nothing starts, and the rating screen stays open.
                        if (((Intent)intent).resolveActivity(rateActivity.getPackageManager()) != null) {
                            rateActivity.startActivity((Intent)intent); // open play store
                        }

                        // Returns without finishing the rating screen, whether or not the store
                        // was opened.
                        return;
                    } catch (Exception aimm) {
                        return; //return if any error occurs
                    }
                }

                break;
        }
    }
}
