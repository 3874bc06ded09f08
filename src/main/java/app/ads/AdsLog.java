/*
 * Static logging helpers that write to the Android log under the "Ads" tag. isLoggable decides
 * first: warning and error levels always pass, while lower levels depend on the system setting for
 * the tag. Messages over 4000 characters are split by a MessageChunkIterator built over the shared
 * holder. logException builds its text from callerLineMessage, which adds a line number taken from
 * the current thread's stack.
 */
package app.ads;

import android.util.Log;
import strings.StringUtil;

import java.util.Iterator;

public abstract class AdsLog {
    /**
     * Shared by every chunked log call; it is built once at class load with a ChunkSource of 0.
     */
    public static final AdDataHolder holder = new AdDataHolder(new chunking.ChunkSource(0));

    /**
     * Uses the line number of the fourth stack frame; a stack shorter than four frames gives the
     * message with no line suffix.
     */
    public static String callerLineMessage() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length < 4) {
            return "#007 Could not call remote method.";
        }
        return StringUtil.concat("#007 Could not call remote method. @", stackTrace[3].getLineNumber());
    }

    // Messages over 4000 characters are logged in chunks; chunks after the first use the "Ads-cont" tag.
    public static void logDebug(String message) {
        // Debug is level 3, which isLoggable passes only when the system enables it for "Ads".
        if (isLoggable(3)) {
            // A null message bypasses the chunker and goes straight to Log.d.
            if (message == null || message.length() <= 4000) {
                Log.d("Ads", message);
                return;
            }
            AdDataHolder iterator = holder;
            boolean first = true;
            Iterator<?> messageChunkIterator = new MessageChunkIterator(iterator, message);
            while (messageChunkIterator.hasNext()) {
                String chunk = (String) messageChunkIterator.next();
                if (first) {
                    Log.d("Ads", chunk);
                } else {
                    Log.d("Ads-cont", chunk);
                }
                // Cleared after the first pass so that only the first chunk carries the plain
                // "Ads" tag.
                first = false;
            }
        }
    }

    public static void logError(String message) {
        // Error is level 6, which isLoggable always accepts; the chunking matches logDebug.
        if (isLoggable(6)) {
            if (message == null || message.length() <= 4000) {
                Log.e("Ads", message);
                return;
            }
            AdDataHolder iterator = holder;
            boolean first = true;
            Iterator<?> messageChunkIterator = new MessageChunkIterator(iterator, message);
            while (messageChunkIterator.hasNext()) {
                String chunk = (String) messageChunkIterator.next();
                if (first) {
                    Log.e("Ads", chunk);
                } else {
                    Log.e("Ads-cont", chunk);
                }
                first = false;
            }
        }
    }

    public static void logErrorWithThrowable(String message, Throwable throwable) {
        if (isLoggable(6)) {
            Log.e("Ads", message, throwable);
        }
    }

    public static void logWarning(String message) {
        // Warning is level 5, the lowest level that isLoggable accepts without asking the system.
        if (isLoggable(5)) {
            if (message == null || message.length() <= 4000) {
                Log.w("Ads", message);
                return;
            }
            AdDataHolder iterator = holder;
            boolean first = true;
            Iterator<?> messageChunkIterator = new MessageChunkIterator(iterator, message);
            while (messageChunkIterator.hasNext()) {
                String chunk = (String) messageChunkIterator.next();
                if (first) {
                    Log.w("Ads", chunk);
                } else {
                    Log.w("Ads-cont", chunk);
                }
                first = false;
            }
        }
    }

    public static void logWarningWithThrowable(String message, Throwable throwable) {
        if (isLoggable(5)) {
            Log.w("Ads", message, throwable);
        }
    }

    /**
     * Logs at warning level with the caller-line text, attaching the exception's stack trace when
     * there is one and plain text when it is null.
     */
    public static void logException(Exception exception) {
        if (isLoggable(5)) {
            if (exception != null) {
                logWarningWithThrowable(callerLineMessage(), exception);
            } else {
                logWarning(callerLineMessage());
            }
        }
    }

    /**
     * Levels 5 and up always pass; for example level 3 passes only if Log.isLoggable reports it
     * enabled for "Ads".
     */
    public static boolean isLoggable(int level) {
        if (level >= 5 || Log.isLoggable("Ads", level)) {
            return true;
        }
        return false;
    }
}
