/*
 * Makes a bundled sound the device's default ringtone, alarm or notification sound. A tap on one
 * of three rows records the type and hands off to SetRingtoneClickListener. onSetRingtoneClick
 * then checks the storage permission on older Android and asks for confirmation. applyRingtone
 * copies the raw resource into the media store, sets it as the default of ringtoneType and reports
 * the outcome to RingtoneAction.
 */
package com.rallerel.topringtone.ringtone.ringtones;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.rallerel.topringtone.ringtone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import adapters.BirdAdapter;
import app.fragment.RingtoneAction;
import app.ringtone.ui.BaseActivity;
import app.ringtone.ui.DialogDismissListener;
import app.ringtone.ui.SetRingtoneClickListener;
import app.ringtone.ui.SetRingtoneDialogListener;
import app.ringtone.ui.SettingsDialogClickListener;
import databinding.ActivitySetRingtoneBinding;
import db.Bird;

/**
 * The set-ringtone screen: the user picks ringtone, alarm or SMS for the ringtone of the intent,
 * confirms, and after the interstitial flow the sound becomes the default of that type.
 * binding is injected from the activity component's setRingtoneBinding before onCreate.
 */
public final class SetRingtoneActivity extends BaseActivity {
    public ActivitySetRingtoneBinding binding;
    public Bird ringtone;
    public String ringtoneName;
    /** RingtoneManager.TYPE_RINGTONE, TYPE_ALARM or TYPE_NOTIFICATION, after the row picked. */
    public int ringtoneType = RingtoneManager.TYPE_RINGTONE;
    /** 1 while a set waits for the write-settings grant; it is applied on return to the screen. */
    public int ringtoneMode;
    /**
     * Registered in a field initialiser because registerForActivityResult must be called before
     * the activity is started; the result arrives in onStoragePermission.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onStoragePermission);

    public SetRingtoneActivity() {
        super(2);
    }

    @Override
    public void setUpContent() {
        setContentView(binding.root);
        // The intent must carry a Bird under BirdAdapter.EXTRA_BIRD; without one, ringtone is null
        // and the next line throws.
        ringtone = (Bird) getIntent().getSerializableExtra(BirdAdapter.EXTRA_BIRD);
        ringtoneName = ringtone.name;
        ((TextView) binding.root.findViewById(R.id.toolbar_et_search)).setText(ringtoneName);
        // Each row sets ringtoneType before its listener runs, so the later dialog and the save
        // see the chosen type; the second number selects the listener's branch.
        binding.rlRingtone.setOnClickListener(view -> pick(RingtoneManager.TYPE_RINGTONE, 0, view));
        binding.rlAlarm.setOnClickListener(view -> pick(RingtoneManager.TYPE_ALARM, 1, view));
        binding.rlSmsAlert.setOnClickListener(view -> pick(RingtoneManager.TYPE_NOTIFICATION, 2, view));
    }

    private void pick(int type, int action, View view) {
        ringtoneType = type;
        new SetRingtoneClickListener(this, action).onClick(view);
    }

    /**
     * Below Android 10 the sound is copied to shared storage, which needs the storage permission
     * first; otherwise asks to confirm the set.
     */
    public final void onSetRingtoneClick() {
        // The check applies only below API 29 (Q), where saveSound writes the file into a public
        // folder itself; from Q the media store insert is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // OK goes to SetRingtoneDialogListener branch 2; the method then returns, so no
            // confirmation appears until the permission path comes back here.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.ringtone_dialog_storage)
                    .setPositiveButton(android.R.string.ok, new SetRingtoneDialogListener(this, 2))
                    .setNegativeButton(R.string.cancel, new DialogDismissListener(0))
                    .show();
            return;
        }
        // Example: with ringtoneType TYPE_ALARM, the question is filled with the alarm label from
        // typeLabel.
        new AlertDialog.Builder(this)
                .setTitle(ringtoneName)
                .setMessage(getString(R.string.ringtone_set_question, typeLabel()))
                .setPositiveButton(android.R.string.ok, new SetRingtoneDialogListener(this, 0))
                .setNegativeButton(R.string.cancel, new DialogDismissListener(0))
                .show();
    }

    private String typeLabel() {
        if (ringtoneType == RingtoneManager.TYPE_ALARM) {
            return getString(R.string.alarm);
        }
        // Any type that is neither alarm nor notification falls back to the ringtone label.
        return getString(ringtoneType == RingtoneManager.TYPE_NOTIFICATION ? R.string.notification : R.string.ringtone);
    }

    /** Granted: the set goes on; refused: a dialog leads to the app's details screen. */
    private void onStoragePermission(Boolean granted) {
        // On a grant, the whole click flow runs again and now passes the permission check.
        if (granted) {
            onSetRingtoneClick();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_dialog_ringtone);
        ((TextView) dialog.findViewById(R.id.txtDialogMessage)).setText(R.string.ringtone_dialog_storage_refused);
        dialog.findViewById(R.id.txtDialogSetting).setOnClickListener(new SettingsDialogClickListener(dialog, this));
        dialog.findViewById(R.id.txtDialogCancel).setOnClickListener(new SettingsDialogClickListener(this, dialog, 1));
        // Showing a dialog on a finishing or destroyed activity fails, so the dialog is shown only
        // while the activity is alive.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // canWrite exists only from API 23 (M), hence the version check comes first; if the grant
        // is still missing, the set stays pending until a later resume.
        if (ringtoneMode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
            applyRingtone();
        }
    }

    /**
     * Copies the ringtone's sound into the device's media store and makes it the default sound of
     * ringtoneType; RingtoneAction then shows the result.
     */
    public final void applyRingtone() {
        // Cleared first so that a later resume does not run the set again, even if this attempt
        // fails.
        ringtoneMode = 0;
        boolean success;
        try {
            Uri uri = saveSound();
            RingtoneManager.setActualDefaultRingtoneUri(this, ringtoneType, uri);
            // Success is judged by reading the default back and comparing it with the inserted
            // URI, not by the absence of an exception.
            success = uri.equals(RingtoneManager.getActualDefaultRingtoneUri(this, ringtoneType));
        } catch (Exception e) {
            success = false;
        }
        new RingtoneAction(this, 2).invoke(success);
    }

    private Uri saveSound() throws Exception {
        // ringtone.sound is a raw resource name looked up at run time; an unknown name gives 0,
        // the next getValue throws, and applyRingtone catches it.
        int sound = getResources().getIdentifier(ringtone.sound, "raw", getPackageName());
        TypedValue file = new TypedValue();
        // With resolveRefs true, the TypedValue's string is the resource's file path, used here
        // only for its extension.
        getResources().getValue(sound, file, true);
        String path = file.string.toString();
        // Example: name Robin and path res/raw/robin.mp3 give Robin.mp3; a path with no dot makes
        // lastIndexOf return -1 and substring throw.
        String fileName = ringtoneName + path.substring(path.lastIndexOf('.'));
        // Anything that is not alarm or notification goes to the ringtones folder, matching
        // typeLabel's fallback.
        String folder = ringtoneType == RingtoneManager.TYPE_ALARM ? Environment.DIRECTORY_ALARMS
                : ringtoneType == RingtoneManager.TYPE_NOTIFICATION ? Environment.DIRECTORY_NOTIFICATIONS
                : Environment.DIRECTORY_RINGTONES;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.TITLE, ringtoneName);
        // Exactly one of the three flags is true: the one matching ringtoneType.
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, ringtoneType == RingtoneManager.TYPE_RINGTONE);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, ringtoneType == RingtoneManager.TYPE_ALARM);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, ringtoneType == RingtoneManager.TYPE_NOTIFICATION);
        ContentResolver resolver = getContentResolver();
        // From Q the file goes through the media store: the row is inserted with a relative path
        // first, then the bytes are written to the returned URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
            Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            // try-with-resources closes both streams even when the copy throws; the exception
            // still reaches applyRingtone.
            try (InputStream in = getResources().openRawResource(sound);
                 OutputStream out = resolver.openOutputStream(uri)) {
                copy(in, out);
            }
            return uri;
        }
        // Below Q the file is written straight into the public folder, which needs the permission
        // checked in onSetRingtoneClick; the media store row then points to it through DATA.
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        // The result of mkdirs is ignored; if the folder cannot be made, FileOutputStream throws
        // instead.
        dir.mkdirs();
        // An existing file with the same name is overwritten.
        File target = new File(dir, fileName);
        try (InputStream in = getResources().openRawResource(sound);
             OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
        values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
        return resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        // Copies in 8 KB blocks; read returns -1 only at end of stream, and each write uses the
        // count actually read, so a short final block is written as it is.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
