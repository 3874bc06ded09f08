/*
 * Robolectric tests of the set-ringtone screen, started with a Bird extra for "ringtone 038" and
 * its raw sound a038. A tapped row picks the ringtone type, the confirm dialog starts the set, and
 * the result is read from the system default URI, the media insert, the bytes caught in a
 * registered output stream and the toast. Further tests cover waiting for the write-settings
 * grant, the ten-second ad-load timeout and the rate prompt, all by advancing the main looper's
 * clock.
 */
package ringtonescreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.NoFill;
import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;

import adapters.BirdAdapter;
import ads.AdLoadCallback;
import ads.InterstitialAdManager;
import app.fragment.RingtoneAction;
import db.Bird;
import request.ConsentRequestParams;

/** The set-ringtone screen as a ringtone row starts it. */
@RunWith(RobolectricTestRunner.class)
public class SetRingtoneActivityTest {
    /** Where the media store (Robolectric's resolver here) puts the first saved sound. */
    static final Uri SAVED = Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1");

    /**
     * Sets the write-settings app-op for this app's uid and package to allowed or errored; the
     * screen reads this grant before changing a default sound.
     */
    static void allowWrite(boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Robolectric's resolver has no media provider: the saved sound's bytes go to this stream. */
    static ActivityController<SetRingtoneActivity> start(boolean mayWrite, ByteArrayOutputStream saved) {
        // The grant is set before the screen is built, and the output stream is registered at
        // SAVED so the first inserted sound's bytes land in it.
        allowWrite(mayWrite);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(SAVED, saved);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetRingtoneActivity.class)
                .putExtra(BirdAdapter.EXTRA_BIRD, new Bird("ringtone 038", "a038", "robin", 1));
        return Robolectric.buildActivity(SetRingtoneActivity.class, intent).setup();
    }

    /** Taps the row and confirms the set. */
    static void pickAndConfirm(SetRingtoneActivity activity, int row) {
        // The row tap picks the type and opens the confirmation, whose positive button starts the
        // set; the idle runs the posted work that follows.
        activity.findViewById(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Uri defaultOf(int type) {
        // Returns null while no default of that type has been set in this test.
        return RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), type);
    }

    static String message(SetRingtoneActivity activity, int label) {
        // Builds the expected toast, e.g. "ringtone 038.mp3 " + the alarm label + two spaces + the
        // success text.
        return "ringtone 038.mp3 " + activity.getString(label) + "  " + activity.getString(R.string.set_successfully);
    }

    @Test
    public void pickedTypeGetsThisRingtonesSoundAsItsDefault() throws Exception {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        SetRingtoneActivity activity = start(true, written).get();

        pickAndConfirm(activity, R.id.rlAlarm);
        // Without ad consent the flow goes on after 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(SAVED, defaultOf(RingtoneManager.TYPE_ALARM));
        // Only the picked type changes: the phone ringtone default stays unset.
        assertNull(defaultOf(RingtoneManager.TYPE_RINGTONE));
        // The first media insert carries the title and flags the sound as an alarm.
        ContentValues saved = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("ringtone 038", saved.getAsString(MediaStore.MediaColumns.TITLE));
        assertTrue(saved.getAsBoolean(MediaStore.Audio.AudioColumns.IS_ALARM));
        try (InputStream raw = activity.getResources().openRawResource(R.raw.a038)) {
            // The whole raw sound was copied: the written byte count equals the resource's
            // available length.
            assertEquals(raw.available(), written.size());
        }
        assertEquals(message(activity, R.string.alarm), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsPickTheTypeAndTheResultMessageNamesIt() {
        SetRingtoneActivity activity = start(true, new ByteArrayOutputStream()).get();
        int[][] rows = {{R.id.rlRingtone, RingtoneManager.TYPE_RINGTONE, R.string.ringtone},
                {R.id.rlAlarm, RingtoneManager.TYPE_ALARM, R.string.alarm},
                {R.id.rlSmsAlert, RingtoneManager.TYPE_NOTIFICATION, R.string.notification}};
        for (int[] row : rows) {
            activity.findViewById(row[0]).performClick();
            // A row tap records the type in ringtoneType; invoking RingtoneAction with true then
            // reports success under that type's label.
            assertEquals(row[1], activity.ringtoneType);
            new RingtoneAction(activity, 2).invoke(true);
            assertEquals(message(activity, row[2]), ShadowToast.getTextOfLatestToast());
        }
        // An unknown type such as 99 falls back to the ringtone label, and invoke(false) shows the
        // failure text instead.
        activity.ringtoneType = 99;
        new RingtoneAction(activity, 2).invoke(true);
        assertEquals(message(activity, R.string.ringtone), ShadowToast.getTextOfLatestToast());
        new RingtoneAction(activity, 2).invoke(false);
        assertEquals(activity.getString(R.string.failed_to_set_the_ringtone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheWriteGrantTheSettingsDialogShowsAndTheSetWaitsForTheReturn() {
        ActivityController<SetRingtoneActivity> controller = start(false, new ByteArrayOutputStream());
        SetRingtoneActivity activity = controller.get();
        pickAndConfirm(activity, R.id.rlRingtone);
        // Without the grant, five seconds later a settings dialog shows and no default is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(defaultOf(RingtoneManager.TYPE_RINGTONE));
        // The dialog's setting button dismisses it and opens the system's write-settings screen
        // for this package.
        dialog.findViewById(R.id.txtDialogSetting).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        allowWrite(true);
        // Resuming after the grant finishes the pending set; a second resume inserts nothing more,
        // leaving one insert.
        controller.pause().resume();
        assertEquals(SAVED, defaultOf(RingtoneManager.TYPE_RINGTONE));
        controller.pause().resume();
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void aLoadThatGivesNoAnswerForTenSecondsEndsTheWaitOnce() {
        SetRingtoneActivity activity = start(true, new ByteArrayOutputStream()).get();
        InterstitialAdManager manager = activity.getInterstitialController();
        // After a consent request, confirming shows the ad loading dialog instead of going on
        // after 5 s.
        manager.consentManager.requestUpdate(activity, new ConsentRequestParams(), () -> { }, error -> { });
        manager.canLoadAd = false; // a load from an earlier tap is still out

        pickAndConfirm(activity, R.id.rlSmsAlert);
        assertTrue(manager.loadingDialog.isShowing());
        // At 9 s nothing is set; the tenth second trips the timeout, closes the dialog and runs
        // the set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(defaultOf(RingtoneManager.TYPE_NOTIFICATION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(manager.adTimedOut);
        assertFalse(manager.loadingDialog.isShowing());
        assertEquals(SAVED, defaultOf(RingtoneManager.TYPE_NOTIFICATION));

        // A failure reported after the timeout re-enables loading but must not rerun the flow: the
        // single toast is the one success message.
        new AdLoadCallback(manager, activity, 1).onAdFailedToLoad(NoFill.error());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.canLoadAd);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void theRatePromptShowsWhileTheRateFlagHolds() {
        SetRingtoneActivity activity = start(true, new ByteArrayOutputStream()).get();
        // With the "rate" preferences untouched, a successful set also shows the rate dialog.
        new RingtoneAction(activity, 2).invoke(true);
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(activity.getString(R.string.please_rate_us),
                ((TextView) rate.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button stores false under "ok" in the "rate" preferences; the read defaults
        // to true when the key is absent.
        assertFalse(activity.getSharedPreferences("rate", Context.MODE_PRIVATE).getBoolean("ok", true));
        new RingtoneAction(activity, 2).invoke(true);
        // With the flag false no new dialog shows; the two toasts are the two success messages.
        assertSame(rate, ShadowDialog.getLatestDialog());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
