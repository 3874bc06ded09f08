package app.ads;

import android.os.IInterface;

/**
 * Remote side that hands out a context (code 9) and takes a wrapped one back (code 10).
 */
public interface RemoteContextInterface extends IInterface {
}
