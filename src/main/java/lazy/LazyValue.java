package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value computed once, under a lock, by initializer; value holds UninitializedValue.INSTANCE
 * until then. The initializer is dropped once used.
 */
public final class LazyValue implements Lazy {
    public Function0 initializer;
    public volatile Object value = UninitializedValue.INSTANCE;

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UninitializedValue.INSTANCE) {
            return v;
        }
        synchronized (this) {
            if (value == UninitializedValue.INSTANCE) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
