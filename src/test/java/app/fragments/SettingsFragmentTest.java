/*
 * Launches MainActivity under Robolectric, turns its pager to the settings page and checks where
 * each settings row leads. It also checks that rows for certain other apps hide when those
 * packages are installed. click presses a row of the found SettingsFragment and returns the next
 * activity that was started. install registers packages with the shadow package manager, and
 * assertShown pauses and resumes the activity so the fragment re-evaluates the rows before they
 * are read.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.MainActivity;
import com.rallerel.topringtone.ringtone.ringtones.PrivacyActivity;
import com.rallerel.topringtone.ringtone.ringtones.RateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Prefix of the store page link; each expected link appends a package name to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The seven packages whose install state drives the more-apps rows. The visibility test refers
     * to them by index.
     */
    private static final String[] APPS = {
            "com.top100messageringtones.Top100Ringtones.topringtones2020",
            "com.amazingtones2020.top100ringtones2020.topringtones2020",
            "com.top100ringtones2020.amazingtones2020.ringtones2020",
            "com.ringtones.topringtones.bestringtones",
            "com.top100ringtones2020.ringtones2020.ringtones2020",
            "com.Ringtones2020.Ringtones2020.ringtones2020",
            "com.nightclubringtones.newringtones2018.dancemusic2018"};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SettingsFragment fragment;

    // The settings page is the pager's third page in MainActivity.
    @Before
    public void openSettingsPage() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Jumps to the page without smooth scrolling, then idles the main looper so the pager
        // creates the settings fragment before it is searched for.
        activity.binding.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // If several SettingsFragments exist, the last one found is kept. If none exists, fragment
        // stays null and the tests fail at click.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) {
                fragment = (SettingsFragment) f;
            }
        }
    }

    /**
     * Returns null when the click started nothing. Each started intent is taken off the shadow's
     * queue, so every call sees only the intent from its own click.
     */
    private Intent click(int id) {
        fragment.requireView().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareRowSendsThisAppsStoreLinkThroughAChooser() {
        Intent chooser = click(R.id.share_layout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is a space followed by the store link for the app's own package.
        assertEquals(" " + STORE + "com.rallerel.topringtone.ringtone", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyRowOpensThePrivacyScreen() {
        Intent intent = click(R.id.privacy);
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is fed to a new PrivacyActivity, which must show the privacy_text
        // string resource.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertEquals(privacy.getString(R.string.privacy_text),
                ((TextView) privacy.findViewById(R.id.privacy_text)).getText().toString());
    }

    @Test
    public void eachRowGoesWhereItsActionIdSays() {
        assertEquals(RateActivity.class.getName(), click(R.id.rate_stars).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/developer?id=Example Studio",
                click(R.id.moreApp).getDataString());
        // rows and apps are paired by index: rows[i] must open the store page for apps[i].
        int[] rows = {R.id.iphoneWallpaper, R.id.iphoneWallpaper2, R.id.iphoneWallpaper3, R.id.iphoneWallpaper4,
                R.id.iphoneWallpaper5, R.id.liveWallpaper1, R.id.natureSound};
        String[] apps = {"com.Top100ringtones2020.Ringtones2020.ringtones2020",
                "com.ringtones.topringtones.bestringtones",
                "com.Top100ringtones2020.Ringtones2020.ringtones2020",
                "com.Ringtones2020.Ringtones2020.ringtones2020",
                "com.nightclubringtones.newringtones2018.dancemusic2018",
                "com.top100messageringtones.Top100Ringtones.topringtones2020",
                "com.topringtones2020.newringtones2020.sonneries2020"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(rows[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(STORE + apps[i], intent.getDataString());
        }
    }

    private void install(String... packages) {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            pm.installPackage(info);
        }
    }

    private void assertShown(int message, int amazingTones, int otherApps, int section) {
        // The rows are only re-evaluated on resume, so a pause and resume comes before the
        // binding's visibilities are read.
        controller.pause().resume();
        assertEquals(message, fragment.binding.messageRingtonesItem.getVisibility());
        assertEquals(amazingTones, fragment.binding.amazingTonesItem.getVisibility());
        assertEquals(otherApps, fragment.binding.otherAppsItem.getVisibility());
        assertEquals(section, fragment.binding.moreAppsSection.getVisibility());
    }

    @Test
    public void rowsOfInstalledAppsHideOnResumeAndTheSectionOnlyWhenAllSevenAre() {
        assertShown(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        install(APPS[0], APPS[2]);
        // Installing APPS[0] and APPS[2] hides the message and amazing-tones rows, but the
        // other-apps row and the section stay visible.
        assertShown(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
        // Only the last app decides the other-apps row.
        install(APPS[1], APPS[3], APPS[4], APPS[5]);
        assertShown(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
        install(APPS[6]);
        // The section goes GONE only once all seven packages are installed.
        assertShown(View.GONE, View.GONE, View.GONE, View.GONE);
        shadowOf(activity.getPackageManager()).removePackage(APPS[0]);
        // Removing APPS[0] brings back the message row and the section, while the amazing-tones
        // and other-apps rows stay hidden.
        assertShown(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
    }
}
