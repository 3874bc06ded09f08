package app.ads;

import android.os.IInterface;

/**
 * Type of AdapterProxy; declares no calls of its own.
 */
public interface AdapterInterface extends IInterface {
}
