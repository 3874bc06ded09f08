package util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Small static helpers shared by the app's views and fragments.
 */
public final class HiltContextChecker {
    private HiltContextChecker() {
    }

    /** Converts dp to pixels with the context's display metrics. */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Maps the tintMode attribute's int value to its PorterDuff mode, or defaultMode when unknown. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /** Applies a text appearance style to the view. */
    public static void setTextAppearance(TextView textView, int resId) {
        TextViewCompat.setTextAppearance(textView, resId);
    }

    /**
     * Whether a fragment's getContext() keeps returning its wrapper after the fragment is removed.
     * The app's graph binds no value to disable the fix, so the fix stays on.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }

    /** The entry point of the component that component (or its component manager) holds. */
    public static <T> T getEntryPoint(Object component, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
