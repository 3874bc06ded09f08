package app.ringtone.ui;

import androidx.lifecycle.p0_2;

/**
 * Adapts a one-argument function to the p0_2 observer type. Both index values behave the same.
 */
public final class FunctionObserver implements p0_2, ga.f_2 {
    public final int index;
    public final fa.l_2 function;

    /**
     * Both branches store the same function, so the index only selects a switch case later.
     */
    public FunctionObserver(int i2, fa.l_2 lVar) {
        this.index = i2;
        if (i2 != 1) {
            this.function = lVar;
        } else {
            this.function = lVar;
        }
    }

    @Override
    public final void a(Object obj) {
        int i2 = this.index;
        fa.l_2 lVar = this.function;
        switch (i2) {
            case 0:
                lVar.h(obj);
                return;
            default:
                lVar.h(obj);
                return;
        }
    }

    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped function, so two wrappers around the same function
        // compare equal and are interchangeable as observers.
        boolean z;
        int i2 = this.index;
        fa.l_2 lVar = this.function;
        switch (i2) {
            case 0:
                if (!(obj instanceof p0_2)) {
                    return false;
                }
                if (!(obj instanceof ga.f_2)) {
                    z = false;
                } else {
                    z = v9.h_2.c(lVar, ((FunctionObserver) obj).function);
                }
                return z;
            default:
                if (!(obj instanceof p0_2)) {
                    return false;
                }
                if (!(obj instanceof ga.f_2)) {
                    z = false;
                } else {
                    z = v9.h_2.c(lVar, ((FunctionObserver) obj).function);
                }
                return z;
        }
    }

    public final int hashCode() {
        // The hash comes from the function alone, just as equality does.
        int i2 = this.index;
        fa.l_2 lVar = this.function;
        switch (i2) {
            case 0:
                return lVar.hashCode();
            default:
                return lVar.hashCode();
        }
    }
}
