/*
 * One-shot continuation; InterstitialAdManager.complete clears its onComplete before calling
 * execute.
 */
package ads;

/**
 * Work held back until a screen may go on (after an ad, or when observed data arrives).
 */
public interface DeferredAction {
    void execute();
}
