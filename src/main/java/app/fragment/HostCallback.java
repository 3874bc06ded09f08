/*
 * A CommitCallback whose commit step only dereferences the stored FragmentManager, so a missing
 * manager surfaces on commit.
 */
package app.fragment;

import androidx.fragment.app.FragmentManager;

public final class HostCallback implements CommitCallback {
    public final FragmentManager manager;

    public HostCallback(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCommit() {
        // Fails when no manager was given
        manager.getClass();
    }
}
