/*
 * Base for server-side binder objects. The constructor registers the object as the local interface
 * for its descriptor, and onTransact filters incoming calls before handing them to the subclass's
 * dispatch.
 */
package app.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String str) {
        // attachInterface makes queryLocalInterface return this object for the descriptor, which
        // is how in-process callers such as AdDataHolder find local implementations.
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, such as interface queries.
        // Binder handles them first, and only the unhandled ones reach dispatch.
        if (i > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // User codes must start with the matching interface token, as written by
            // RemoteProxy.obtainRequest. A mismatch throws SecurityException before dispatch runs.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatch(i, parcel, parcel2);
    }

    public abstract boolean dispatch(int i, Parcel parcel, Parcel parcel2) throws RemoteException;

}
