package app.ads;

import android.os.IInterface;

/**
 * The offline utilities service returned by OfflineUtilsClientProxy.createOfflineUtils.
 */
public interface OfflineUtilsService extends IInterface {
}
