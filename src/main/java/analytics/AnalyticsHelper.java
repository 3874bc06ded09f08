/*
 * Static helpers behind a private constructor. showMessage shows a short Toast, so it needs a
 * thread with a Looper; logEvent writes the event at info level.
 */
package analytics;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Messages to the user and analytics events. No analytics service is served here, so an event is
 * recorded locally, in the device log under the tag "AnalyticsHelper".
 */
public final class AnalyticsHelper {
    public static final String TAG = "AnalyticsHelper";

    private AnalyticsHelper() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void logEvent(Context context, String event) {
        Log.i(TAG, event);
    }
}
