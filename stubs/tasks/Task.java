// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/** The result of an asynchronous call; queued listeners get it on flush() once it is complete. */
public final class Task {
    public final Queue<OnCompleteListener> listenerQueue = new ArrayDeque<>();
    private boolean complete;
    private Object result;

    public static Task completed(Object result) {
        Task task = new Task();
        task.complete = true;
        task.result = result;
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    /** Hands the task to each queued listener, when it is complete. */
    public void flush() {
        while (isComplete()) {
            OnCompleteListener listener;
            synchronized (this) {
                listener = listenerQueue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(this);
        }
    }
}
