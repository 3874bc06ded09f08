/*
 * Kotlin zero-argument function that returns the stored fragment when invoked. The switch has only
 * a default branch, so every index yields the same fragment.
 */
package fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The fragment's own producers; index 1 gives the fragment itself (its view-model owner). */
public final class FragmentFunction extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentFunction(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            default:
                return fragment;
        }
    }
}
