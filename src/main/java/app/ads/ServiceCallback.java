package app.ads;

import android.os.IInterface;

/**
 * Callback type of CallbackProxy; declares no calls of its own.
 */
public interface ServiceCallback extends IInterface {
}
