/*
 * getValue reads the volatile field once without locking and returns it if it is set. Otherwise it
 * locks, checks again and runs the initializer, so only one thread ever computes the value.
 */
package lazy;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value computed once, under a lock, by initializer; value holds UNINITIALIZED_VALUE.INSTANCE
 * until then. The initializer is dropped once used.
 */
public final class LazyValue implements Lazy {
    public Function0 initializer;
    public volatile Object value = UNINITIALIZED_VALUE.INSTANCE;

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNINITIALIZED_VALUE.INSTANCE) {
            return v;
        }
        synchronized (this) {
            if (value == UNINITIALIZED_VALUE.INSTANCE) {
                // If invoke throws, value stays unset and initializer is kept, so the next
                // getValue tries again. initializer must be assigned before the first call.
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        // Checking first keeps toString from triggering the computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
