/*
 * Static per-thread slots. Each thread sees only the holder and message it set itself, and a
 * thread that never set one reads null.
 */
package app.ads;

/**
 * Where FlagValue finds its preferences. Without a holder the flags give their defaults and
 * the message in fallbackLocal is reported.
 */
public final class FlagContext {
    public static final ThreadLocal<SharedPrefsHolder> prefsLocal = new ThreadLocal<>();
    public static final ThreadLocal<String> fallbackLocal = new ThreadLocal<>();

    private FlagContext() {
    }
}
