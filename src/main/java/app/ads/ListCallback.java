/*
 * Binder interface whose single call hands a list to the implementer and may fail remotely.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {
    void onListReceived(List list) throws RemoteException;
}
