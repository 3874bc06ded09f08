/*
 * Runnable whose behaviour is picked by index when it runs. Only index 23 does anything; every
 * other index returns without effect.
 */
package runnables;

import android.app.Activity;
import android.content.Intent;

import com.rallerel.topringtone.ringtone.DadActivity;

/**
 * Work posted to run later on the main looper; index picks it: 23 ends the splash by opening the
 * home screen.
 */
public final class DelayedAction implements Runnable {
    public final Activity activity;
    public final int index;

    public DelayedAction(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 23:
                activity.startActivity(new Intent(activity, DadActivity.class));
                // Finishing the splash after starting the home screen keeps Back from returning to
                // it.
                activity.finish();
                return;
        }
    }
}
