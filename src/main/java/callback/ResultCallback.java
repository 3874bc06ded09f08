/*
 * A one-method callback that is handed a ResultHolder.
 */
package callback;

import result.ResultHolder;

public interface ResultCallback {
    void onResult(ResultHolder holder);
}
