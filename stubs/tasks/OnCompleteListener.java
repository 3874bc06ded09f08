// Stand-in for Firebase (not served in this build): only the members the app calls; settings and values stay on the device, and a fetch completes with what the config was given.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
