/*
 * Small string helpers. concat relies on Java string conversion, so concat("a", 7) gives a7 and a
 * null text gives null7.
 */
package strings;

import app.ads.AdsLog;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    /**
     * Logs the message as a warning; a null message is not reported.
     */
    public static void report(String message) {
        if (message != null) {
            AdsLog.logWarning(message);
        }
    }
}
