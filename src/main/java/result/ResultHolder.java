/*
 * Lets a caller read the outcome once an ad load has completed.
 */
package result;

import client.AdResult;

/**
 * Holds the AdResult of a finished load.
 */
public interface ResultHolder {
    AdResult getResult();
}
