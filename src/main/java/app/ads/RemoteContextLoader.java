/*
 * Constructing a loader runs a two-step exchange with a remote context interface, which must also
 * be a RemoteContextBinder. The first step fetches a wrapped Context. Only if that yields one does
 * the second step send a ContextWrapper around it back to the same remote. A RemoteException in
 * either step, or a NullPointerException in the first, is logged with an empty message and
 * swallowed, so the constructor does not throw for those.
 */
package app.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.content.ContextWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class RemoteContextLoader {
    public final RemoteContextInterface remoteInterface;

    public RemoteContextLoader(RemoteContextInterface remoteContextInterface) {
        Context context;
        this.remoteInterface = remoteContextInterface;
        // Reads the remote context (code 9), then sends back a wrapped copy of it (code 10).
        try {
            // The cast throws an uncaught ClassCastException if the interface is not a
            // RemoteContextBinder.
            RemoteContextBinder remoteContextBinder = (RemoteContextBinder) remoteContextInterface;
            Parcel rawRequest = remoteContextBinder.obtainRequest();
            Parcel rawRequest2 = remoteContextBinder.transactAndRead(rawRequest, 9);
            IObjectWrapper wrappedContext = ObjectWrapper.asInterface(rawRequest2.readStrongBinder());
            rawRequest2.recycle();
            context = (Context) ObjectWrapper.unwrap(wrappedContext);
        } catch (NullPointerException e) {
            AdsLog.logErrorWithThrowable("", e);
            context = null;
        } catch (RemoteException e) {
            AdsLog.logErrorWithThrowable("", e);
            context = null;
        }
        // A failed first step leaves context null, so nothing is sent back.
        if (context != null) {
            ContextWrapper contextWrapper = new ContextWrapper(context);
            try {
                IObjectWrapper objectWrapper = ObjectWrapper.wrap(contextWrapper);
                RemoteContextBinder remoteContextBinder2 = (RemoteContextBinder) this.remoteInterface;
                Parcel rawRequest3 = remoteContextBinder2.obtainRequest();
                ParcelUtil.writeStrongInterface(rawRequest3, objectWrapper);
                Parcel rawRequest4 = remoteContextBinder2.transactAndRead(rawRequest3, 10);
                // The reply int is read and ignored; only the completed transaction matters.
                rawRequest4.readInt();
                rawRequest4.recycle();
            } catch (RemoteException e) {
                AdsLog.logErrorWithThrowable("", e);
            }
        }
    }
}
