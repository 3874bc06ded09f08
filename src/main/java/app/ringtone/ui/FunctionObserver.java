/*
 * Wraps a one-argument function so it can be registered as a LiveData observer, passing each
 * changed value straight to the function. Equality and hash code follow the wrapped function. Two
 * wrappers around the same function therefore count as the same observer, which matters when an
 * observer is removed by value.
 */
package app.ringtone.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to the Observer type. Both index values behave the same.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int index;
    public final Function1 function;

    public FunctionObserver(int i2, Function1 lVar) {
        this.index = i2;
        if (i2 != 1) {
            this.function = lVar;
        } else {
            this.function = lVar;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.index;
        Function1 lVar = this.function;
        switch (i2) {
            case 0:
                lVar.invoke(obj);
                return;
            default:
                lVar.invoke(obj);
                return;
        }
    }

    /**
     * Exposes the wrapped function through FunctionAdapter, which is what equals compares.
     */
    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object obj) {
        boolean z;
        int i2 = this.index;
        Function1 lVar = this.function;
        switch (i2) {
            case 0:
                // Anything that is not both an Observer and a FunctionAdapter is unequal.
                // Otherwise the wrapped functions are compared with a null-tolerant equality
                // check.
                if (!(obj instanceof Observer)) {
                    return false;
                }
                if (!(obj instanceof FunctionAdapter)) {
                    z = false;
                } else {
                    z = Intrinsics.areEqual(lVar, ((FunctionObserver) obj).function);
                }
                return z;
            default:
                if (!(obj instanceof Observer)) {
                    return false;
                }
                if (!(obj instanceof FunctionAdapter)) {
                    z = false;
                } else {
                    z = Intrinsics.areEqual(lVar, ((FunctionObserver) obj).function);
                }
                return z;
        }
    }

    public final int hashCode() {
        int i2 = this.index;
        Function1 lVar = this.function;
        switch (i2) {
            case 0:
                // Kept consistent with equals, which compares only the wrapped function; this
                // needs a non-null function.
                return lVar.hashCode();
            default:
                return lVar.hashCode();
        }
    }
}
