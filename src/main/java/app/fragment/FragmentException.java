/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package app.fragment;

import android.util.AndroidRuntimeException;

public final class FragmentException extends AndroidRuntimeException {
    public FragmentException(String message) {
        super(message);
    }
}
