/*
 * The application object. onCreate publishes itself in the static instance before
 * BaseApplication's setup runs, and its activity lifecycle callbacks keep currentActivity pointing
 * at the activity most recently started or resumed. initialized is a plain flag that nothing here
 * reads.
 */
package com.rallerel.topringtone.ringtone.ringtones;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ringtone.ui.BaseApplication;

/**
 * The application: holds the app's graph (BaseApplication), the one-time setup flag the first
 * screen sets, and the activity now in front (its lifecycle callbacks).
 */
public final class AppClass extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    public static AppClass instance;
    public boolean initialized = false;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        // Set before super.onCreate so that code run during the base setup can already reach
        // instance.
        instance = this;
        super.onCreate();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on start as well as on resume, so the field is filled before the activity comes
        // fully to the front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the one held, so destroying a background
        // activity keeps the front one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
