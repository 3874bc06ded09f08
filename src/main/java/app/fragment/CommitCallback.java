/*
 * The interface has one method, so a lambda can serve as the commit notification.
 */
package app.fragment;

/**
 * Called once a fragment transaction has been committed.
 */
public interface CommitCallback {
    void onCommit();
}
