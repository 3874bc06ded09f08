/*
 * Dialog button handler for the set-ringtone screen with three actions. Action 0 prepares the
 * activity's interstitial ad manager with a follow-up ringtone step. It then shows a loaded ad,
 * starts a load or posts a timeout, and clears a saved flag. Action 1 opens this app's store page
 * and clears a flag in another preferences file. Any other action requests the storage write
 * permission through the activity's launcher.
 */
package app.ringtone.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

import ads.AdLoadCallback;
import ads.AdShowTask;
import ads.AdTimeoutTask;
import ads.InterstitialAdManager;
import ads.LoadingDialog;
import app.ringtone.listeners.RingtoneSetupAction;

public final class SetRingtoneDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public final SetRingtoneActivity activity;

    public final void onClick(DialogInterface dialogInterface, int i2) {
        SetRingtoneActivity setRingtoneActivity = this.activity;
        switch (this.action) {
            case 0: {
                InterstitialAdManager adManager = setRingtoneActivity.getInterstitialController();
                AppCompatActivity hostActivity = setRingtoneActivity.getActivity();
                // Stored on the manager before any ad work starts, so every path below finds it
                // set.
                adManager.onComplete = new RingtoneSetupAction(setRingtoneActivity, 5);
                // Each tap resets these flags and creates a new loading dialog, main-thread
                // handler and timeout task, so the ad flow starts from a clean state.
                adManager.adShowing = false;
                adManager.adTimedOut = false;
                adManager.loadingDialog = new LoadingDialog(hostActivity);
                adManager.handler = new Handler(Looper.getMainLooper());
                adManager.timeoutRunnable = new AdTimeoutTask(adManager, 1);
                // Show a loaded ad after a short delay, otherwise start loading one; without ads continue after a timeout
                try {
                    // Ads are attempted only when the user is not premium and ad requests are
                    // allowed; otherwise the flow goes to the 5000 ms timeout branch.
                    if (!adManager.premiumManager.isPremium() && adManager.consentManager.canRequestAds()) {
                        if (adManager.interstitialAd != null) {
                            Handler handler = adManager.handler;
                            if (handler != null) {
                                // An ad that is already loaded is shown after a 1000 ms delay on
                                // the main thread.
                                handler.postDelayed(new AdShowTask(adManager, hostActivity, 3), 1000L);
                            }
                        } else {
                            // Shows the loading dialog first; canLoadAd is cleared before the load
                            // starts, so a later call skips loading unless the flag is set again.
                            adManager.showLoading(10L);
                            if (adManager.canLoadAd) {
                                adManager.canLoadAd = false;
                                String adUnitId = hostActivity.getString(R.string.interstitial_splash_ad);
                                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                InterstitialAd.load(hostActivity, adUnitId, requestBuilder.build(), new AdLoadCallback(adManager, hostActivity, 1));
                            }
                        }
                    } else {
                        Handler handler = adManager.handler;
                        if (handler != null) {
                            // Without ads, the timeout task still runs after 5000 ms on the main
                            // thread.
                            handler.postDelayed(new AdTimeoutTask(adManager, 2), 5000L);
                        }
                    }
                } catch (Exception e) {
                }
                // Runs as soon as the ad flow has been started, not when it ends; apply writes the
                // flag asynchronously.
                SharedPreferences prefs = setRingtoneActivity.getSharedPreferences("prefs_name", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("ok", false);
                editor.apply();
            }
            break;
            case 1: {
                // Built from this app's package name, so the page opened is this app's own
                // listing.
                String urlString = "https://play.google.com/store/apps/details?id=" + setRingtoneActivity.getActivity().getPackageName();
                try {
                    // If no app can handle the view intent, the exception is caught and the flag
                    // below is still cleared.
                    setRingtoneActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlString)));
                } catch (ActivityNotFoundException unused) {
                }
                SharedPreferences prefs2 = setRingtoneActivity.getSharedPreferences("rate", 0);
                SharedPreferences.Editor editor2 = prefs2.edit();
                editor2.putBoolean("ok", false);
                editor2.apply();
            }
            break;
            default: {
                // The result goes to the callback the activity registered with this launcher.
                setRingtoneActivity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    public SetRingtoneDialogListener(SetRingtoneActivity setRingtoneActivity, int action) {
        this.action = action;
        this.activity = setRingtoneActivity;
    }
}
