/*
 * Handles taps on the settings rows. Each listener holds the SettingsFragment and an action id,
 * and onClick switches on that id to open a store page, share the app's own store link, or start
 * the rate or privacy screen. Store links go through the fragment's openPlayStore, and most store
 * branches first log an analytics event through AnalyticsHelper.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.rallerel.topringtone.ringtone.ringtones.PrivacyActivity;
import com.rallerel.topringtone.ringtone.ringtones.RateActivity;

import analytics.AnalyticsHelper;

import checks.NullChecks;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. SettingsFragment assigns 0 to 10, one per row, and any id not
     * matched by cases 0 to 9 falls to the default branch.
     */
    public final int action;
    /**
     * Supplies the activity used for intents and analytics, as well as the openPlayStore and
     * startActivity calls. A tap therefore needs the fragment to be attached, since a fragment not
     * attached to an activity cannot start one.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int i2) {
        this.action = i2;
        this.fragment = fragment;
    }

    // Each action id belongs to one row of the settings screen.
    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        SettingsFragment fragment = this.fragment;
        switch (i2) {
            // Action 0, the more-apps row, opens the developer store page and is the only store
            // branch that logs no event first.
            case 0:
                int i3 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");

                fragment.openPlayStore("https://play.google.com/store/apps/developer?id=Example Studio");
                return;
            case 1:
                int i4 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                // logEvent runs before openPlayStore, so it is called even when no app can handle
                // the link and openPlayStore does nothing.
                AnalyticsHelper.logEvent(fragment.getFragmentActivity(), "settings_fragment_iphone_wallpaper");
                fragment.openPlayStore("https://play.google.com/store/apps/details?id=com.nightclubringtones.newringtones2018.dancemusic2018");
                return;
            case 2:
                int i5 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                // Action 2 sends a plain-text share whose body is the store link built from this
                // app's own package name. It is shown through a chooser titled "Share via", so the
                // user picks the target app on each tap.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "");
                StringBuilder sb = new StringBuilder(" https://play.google.com/store/apps/details?id=");
                sb.append(fragment.getFragmentActivity().getPackageName());
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                fragment.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            case 3:
                int i6 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                // Actions 3 and 4 start in-app activities through explicit intents, so they do not
                // depend on which other apps are installed.
                fragment.startActivity(new Intent(fragment.getFragmentActivity(), RateActivity.class));
                return;
            case 4:
                int i7 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getFragmentActivity(), PrivacyActivity.class));
                return;
            case 5:
                int i8 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                AnalyticsHelper.logEvent(fragment.getFragmentActivity(), "settings_fragment_live_wallpaper");
                fragment.openPlayStore("https://play.google.com/store/apps/details?id=com.top100messageringtones.Top100Ringtones.topringtones2020");
                return;
            case 6:
                int i9 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                AnalyticsHelper.logEvent(fragment.getFragmentActivity(), "settings_fragment_iphone_wallpaper");
                fragment.openPlayStore("https://play.google.com/store/apps/details?id=com.Top100ringtones2020.Ringtones2020.ringtones2020");
                return;
            case 7:
                int i10 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                AnalyticsHelper.logEvent(fragment.getFragmentActivity(), "settings_fragment_nature_sound");
                fragment.openPlayStore("https://play.google.com/store/apps/details?id=com.topringtones2020.newringtones2020.sonneries2020");
                return;
            case 8:
                int i11 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                AnalyticsHelper.logEvent(fragment.getFragmentActivity(), "settings_fragment_iphone_wallpaper");
                fragment.openPlayStore("https://play.google.com/store/apps/details?id=com.ringtones.topringtones.bestringtones");
                return;
            case 9:
                int i12 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                AnalyticsHelper.logEvent(fragment.getFragmentActivity(), "settings_fragment_iphone_wallpaper");
                fragment.openPlayStore("https://play.google.com/store/apps/details?id=com.Top100ringtones2020.Ringtones2020.ringtones2020");
                return;
            // Serves action 10, which SettingsFragment sets on the iphoneWallpaper4 row, and any
            // other id with no case of its own.
            default:
                int i13 = SettingsFragment.requestCode;
                NullChecks.checkParameter(fragment, "this$0");
                AnalyticsHelper.logEvent(fragment.getFragmentActivity(), "settings_fragment_iphone_wallpaper");
                fragment.openPlayStore("https://play.google.com/store/apps/details?id=com.Ringtones2020.Ringtones2020.ringtones2020");
                return;
        }
    }
}
