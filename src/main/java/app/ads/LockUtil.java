/*
 * Holds one shared lock object. The constructor and initializeClassesSync each take the lock and
 * release it at once, so each call waits until any current holder of the lock is done.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class LockUtil {
    public static final Object initializationLock = new Object();

    static {
        new HashSet<>(Arrays.asList(new String[0]));
    }

    public LockUtil() {
        synchronized (initializationLock) {
        }
        new ArrayList<>();
    }

    public static void initializeClassesSync() {
        synchronized (initializationLock) {
            return;
        }
    }
}
