// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package tasks;

import java.util.concurrent.Executor;

/** Delivers the completed task to its listener on the given executor. */
public final class ExecutorListener implements OnCompleteListener {
    public final Executor executor;
    public final OnCompleteListener listener;

    public ExecutorListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
