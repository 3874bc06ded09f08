/*
 * Immutable holder for one FragmentManager, exposed through the public host field.
 */
package app.fragment;

import androidx.fragment.app.FragmentManager;

public final class FragmentHolder {
    public final FragmentManager host;

    public FragmentHolder(FragmentManager record) {
        host = record;
    }
}
