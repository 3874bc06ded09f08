/*
 * Base for client-side binder proxies. It holds the remote binder, its descriptor and a version,
 * builds request parcels headed by that descriptor, and sends them as blocking two-way
 * transactions. The helpers differ in their results: transactVoid and transact return nothing,
 * while transactAndRead, transactReturning and transactSafely hand the reply to the caller, who
 * must recycle it. transactUnchecked and transactSafely rethrow failures without declaring
 * RemoteException. Every helper recycles the request, so each request parcel serves exactly one
 * call.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

    /**
     * Selects the branch taken in obtainRequest.
     */
    public final int version;
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String str, int i) {
        this.version = i;
        this.binder = iBinder;
        this.descriptor = str;
    }

    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes a blocking call, so the reply parcel is filled before transact returns.
            this.binder.transact(i, parcel, obtain, 0);
            // readException turns an exception header written by the remote side into a thrown
            // exception. A reply that gets past this line holds the payload next.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final void transactVoid(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * Same steps as transactVoid, but the catch-all rethrows through sneakyThrow, so callers need
     * no throws clause while a RemoteException still propagates unchanged.
     */
    public final void transactUnchecked(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * For version 0, 2 or any other value, the result is a fresh parcel holding only the interface
     * token, which RemoteStub.onTransact checks with enforceInterface.
     */
    public final Parcel obtainRequest() {
        int i = this.version;
        String str = this.descriptor;
        switch (i) {
            case 0:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(str);
                return obtain;
            case 2:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(str);
                return obtain2;
            default:
                Parcel obtain3 = Parcel.obtain();
                obtain3.writeInterfaceToken(str);
                return obtain3;
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Same steps as transactVoid: both parcels are recycled and nothing is returned.
     */
    public final void transact(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * Same steps as transactAndRead: the caller owns the returned reply and must recycle it.
     */
    public final Parcel transactReturning(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Like transactReturning, but any throwable, checked or not, escapes through sneakyThrow.
     */
    public final Parcel transactSafely(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
