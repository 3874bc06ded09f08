package app.ads;

import android.os.IBinder;

/**
 * Returns Object, so callers must cast to the interface they expect.
 */
public interface BinderProxyFactory {
    Object asInterface(IBinder iBinder);
}
