/*
 * Routes each click on a DadActivity button to one of four outcomes, chosen by the actionId fixed
 * when the listener is built. It can hand a RingtoneSetupAction to the activity's view model, open
 * a store page through the activity's openUrl, start another activity, or share a link. The
 * handler keeps no state beyond its two final fields, so one instance can serve its button for the
 * activity's lifetime.
 */
package app.ringtone.listeners;

import android.content.Intent;
import android.view.View;

import com.rallerel.topringtone.ringtone.DadActivity;
import com.rallerel.topringtone.ringtone.ringtones.PrivacyActivity;

import checks.NullChecks;

// Click listener for the buttons of DadActivity; actionId selects what a click does.
public final class DadClickHandler implements View.OnClickListener {
    /**
     * Set once in the constructor. Values 0 to 12 each pick a specific branch, and any other
     * value, for example 13 or -1, falls through to the share chooser.
     */
    public final int actionId;
    public final DadActivity activity;

    public DadClickHandler(DadActivity dadActivity, int actionId) {
        this.actionId = actionId;
        this.activity = dadActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int actionId = this.actionId;
        DadActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                // The handler does not navigate itself. It passes RingtoneSetupAction id 0 to
                // observe with the activity's lifecycle owner, and that action's execute is what
                // opens MainActivity on tab "0".
                activity.getViewModel().observe(activity.getLifecycleOwner(), new RingtoneSetupAction(activity, 0));
                return;
            }
            case 1: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                // Cases 1 to 4 differ only in which fixed app listing they open through openUrl.
                activity.openUrl("https://play.google.com/store/apps/details?id=com.example.apps.first");
                return;
            }
            case 2: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                activity.openUrl("https://play.google.com/store/apps/details?id=com.example.apps.second");
                return;
            }
            case 3: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                activity.openUrl("https://play.google.com/store/apps/details?id=com.example.apps.third");
                return;
            }
            case 4: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                activity.openUrl("https://play.google.com/store/apps/details?id=com.example.apps.fourth");
                return;
            }
            case 5: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                // Click ids 5 to 8 map to setup ids 1 to 4, so click 5 leads to tab "1" and click
                // 8 to tab "4". Click 0 is the only path to tab "0".
                activity.getViewModel().observe(activity.getLifecycleOwner(), new RingtoneSetupAction(activity, 1));
                return;
            }
            case 6: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                activity.getViewModel().observe(activity.getLifecycleOwner(), new RingtoneSetupAction(activity, 2));
                return;
            }
            case 7: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                activity.getViewModel().observe(activity.getLifecycleOwner(), new RingtoneSetupAction(activity, 3));
                return;
            }
            case 8: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                activity.getViewModel().observe(activity.getLifecycleOwner(), new RingtoneSetupAction(activity, 4));
                return;
            }
            case 9: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                // Opens the developer listing rather than the page of a single app.
                activity.openUrl("https://play.google.com/store/apps/developer?id=Example Developer");
                return;
            }
            case 10: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                // Builds this app's own store page from the runtime package name. With package
                // com.foo, the link ends in id=com.foo, so it stays correct if the package
                // changes.
                activity.openUrl("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                return;
            }
            case 11: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                // The privacy screen opens on top of DadActivity, which is left running.
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                return;
            }
            case 12: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                activity.showExitDialog();
                return;
            }
            default: {
                int defaultFlag = DadActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                // Sends a plain-text ACTION_SEND whose body is the same store link as case 10.
                // Wrapping it in createChooser makes the user pick a target every time instead of
                // using a remembered default.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.putExtra("android.intent.extra.TEXT", " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            }
        }
    }
}
