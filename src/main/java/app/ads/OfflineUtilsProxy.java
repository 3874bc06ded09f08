/*
 * Remote wrapper for an IOfflineUtils binder, built by OfflineUtilsClientProxy when the binder has
 * no local object.
 */
package app.ads;

import android.os.IBinder;

public final class OfflineUtilsProxy extends RemoteProxy implements OfflineUtilsService {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }
}
