package app.fragment;

import app.fragment.z_2;

/**
 * Commit callback whose only effect is a null check on manager.
 */
public final class HostCallback implements CommitCallback {
    public final z_2 manager;

    public HostCallback(z_2 manager) {
        this.manager = manager;
    }

    @Override
    public void onCommit() {
        // Fails when no manager was given
        manager.getClass();
    }
}
