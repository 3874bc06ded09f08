/*
 * Binder stub for app events: transaction code 1 reads a name and a data string, checks that the
 * parcel was fully consumed, and forwards both to the listener of the AppEventListenerAdapter
 * subclass.
 */
package client;

import android.os.Parcel;

import app.ads.AppEventListenerAdapter;
import app.ads.ParcelUtil;
import app.ads.RemoteStub;

/**
 * Code 1 carries an app event, name then data, to the adapter's listener.
 */
public abstract class AppEventListenerStub extends RemoteStub {
    protected AppEventListenerStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatch(int i, Parcel parcel, Parcel parcel2) {
        // Any other code is reported as not handled.
        if (i != 1) {
            return false;
        }
        // The read order must match the sender's write order: name first, then data.
        String name = parcel.readString();
        String data = parcel.readString();
        ParcelUtil.ensureFullyRead(parcel);
        ((AppEventListenerAdapter) this).listener.onAppEvent(name, data);
        parcel2.writeNoException();
        return true;
    }
}
