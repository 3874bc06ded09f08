/*
 * Subclasses supply only the descriptor; dispatch returns false for every code, so no transaction
 * is handled here.
 */
package app.ads;

import android.os.Parcel;

/**
 * Local adapter creator. No mediation adapters are bundled, so every code is unknown to it.
 */
public abstract class AdapterCreatorBase extends RemoteStub {
    protected AdapterCreatorBase(String descriptor) {
        super(descriptor);
    }

    @Override
    public boolean dispatch(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }
}
