/*
 * Global ad switches kept in mutable static fields with no synchronisation, plus runAsync, which
 * wraps a callable in a FutureTask and starts it on the given executor.
 */
package config;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * The app's ad switches (the home banner and three flags read before a category opens), and the
 * helper that runs remote-config work on its executor.
 */
public final class FeatureFlags {
    public static boolean bannerEnabled = true;
    public static boolean flagOne = false;
    public static boolean flagTwo = false;
    public static boolean flagThree = false;

    private FeatureFlags() {
    }

    /** Runs callable on executor; the returned task holds its result. */
    public static <T> FutureTask<T> runAsync(Executor executor, Callable<T> callable) {
        // The task is returned as soon as it is handed over; get on it blocks until the callable
        // ends and rethrows a failure wrapped in ExecutionException.
        FutureTask<T> task = new FutureTask<>(callable);
        executor.execute(task);
        return task;
    }
}
