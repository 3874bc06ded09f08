// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package fetch;

public final class FetchHandler {
    /** Minutes to wait before the next fetch after successive throttled fetches. */
    public static final int[] retryIntervals = {2, 4, 8, 16, 32, 64, 128, 256};

    private FetchHandler() {
    }
}
