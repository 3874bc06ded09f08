// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package consent;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    /** The MD5 of the device's ANDROID_ID, in upper-case hex. */
    public static String hashedDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
