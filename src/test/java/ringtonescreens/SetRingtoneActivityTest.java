package ringtonescreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import androidx.appcompat.app.AlertDialog;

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
import java.util.List;

import adapters.BirdAdapter;
import ads.InterstitialAdManager;
import app.fragment.RingtoneAction;
import db.Bird;
import org.robolectric.shadows.ShadowContentResolver;

/** J9: the set-ringtone screen as a ringtone row starts it. */
@RunWith(RobolectricTestRunner.class)
public class SetRingtoneActivityTest {
    static final Uri SAVED = Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1");

    static ActivityController<SetRingtoneActivity> start(boolean mayWrite) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), mayWrite ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        Intent intent = new Intent(app, SetRingtoneActivity.class)
                .putExtra(BirdAdapter.EXTRA_BIRD, new Bird("ringtone 038", "a038", "robin", 1));
        return Robolectric.buildActivity(SetRingtoneActivity.class, intent).setup();
    }

    /** Taps the row and confirms; the flow then runs its course on the main looper. */
    static void pickAndConfirm(SetRingtoneActivity activity, int row) {
        activity.findViewById(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static String message(SetRingtoneActivity activity, int label) {
        return "ringtone 038.mp3 " + activity.getString(label) + "  " + activity.getString(R.string.set_successfully);
    }

    @Test
    public void pickedTypeGetsThisRingtonesSoundAsItsDefault() throws Exception {
        SetRingtoneActivity activity = start(true).get();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(SAVED, written);

        pickAndConfirm(activity, R.id.rlAlarm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(SAVED, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals("ringtone 038", values.getAsString(MediaStore.MediaColumns.TITLE));
        assertTrue(values.getAsBoolean(MediaStore.Audio.AudioColumns.IS_ALARM));
        try (InputStream raw = activity.getResources().openRawResource(R.raw.a038)) {
            assertEquals(raw.available(), written.size());
        }
        assertEquals(message(activity, R.string.alarm), ShadowToast.getTextOfLatestToast());
    }
}
