/*
 * Posted through the manager's handler, run always ends the flow with complete. Index 1 first sets
 * adTimedOut, so that on a late result AdLoadCallback neither shows the ad nor calls complete a
 * second time.
 */
package ads;

/**
 * Ends the interstitial wait without an ad. Index 1 is the manager's timeoutRunnable: the load took
 * too long, so a late ad is no longer shown. Any other index just goes on (no ad was asked for).
 */
public final class AdTimeoutTask implements Runnable {
    public final InterstitialAdManager manager;
    public final int index;

    public AdTimeoutTask(InterstitialAdManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public final void run() {
        InterstitialAdManager manager = this.manager;
        switch (index) {
            case 1:
                manager.adTimedOut = true;
                manager.complete();
                return;
            default:
                manager.complete();
        }
    }
}
