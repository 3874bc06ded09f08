package app.fragment;

import app.fragment.q0_2;

/**
 * Holds one record, fixed at construction; the constructor does not check it for null.
 */
public final class FragmentHolder {
    public final q0_2 host;

    public FragmentHolder(q0_2 record) {
        host = record;
    }
}
