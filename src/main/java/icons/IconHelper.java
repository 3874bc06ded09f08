/*
 * Static helpers for the icon buttons a TextInputLayout shows beside its text. setIconClickable
 * derives focus and accessibility from the listeners already set. applyIconTint wraps and tints
 * the drawable. refreshIconDrawableState re-resolves a stateful tint when states change. Both tint
 * paths use mergeStates, so a state set on either view can pick the colour.
 */
package icons;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Click state, tint and scale type of the icons a TextInputLayout shows beside its text.
 */
public final class IconHelper {
    private IconHelper() {
    }

    /**
     * The icon is clickable and pressable when it has a click listener, long-clickable when a
     * long-click listener is given, and focusable and important for accessibility when either.
     */
    public static void setIconClickable(CheckableImageButton iconView, View.OnLongClickListener longClickListener) {
        // This reads the listeners already on the view, so call it after setting the click
        // listener; a listener added later leaves the icon unclickable.
        boolean clickable = ViewCompat.hasOnClickListeners(iconView);
        boolean longClickable = longClickListener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        ViewCompat.setImportantForAccessibility(iconView, focusable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Tints the icon's drawable. A stateful tint is resolved against the layout's and the icon's
     * current states together.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // Wrapping and then mutating gives this icon its own tint state, so other holders of
            // the same drawable resource keep their colours.
            icon = DrawableCompat.wrap(icon).mutate();
            if (tintList != null && tintList.isStateful()) {
                // The tint is frozen to one colour for the current merged states. When the states
                // change, refreshIconDrawableState must run to pick the matching colour.
                int color = tintList.getColorForState(mergeStates(layout, iconView), tintList.getDefaultColor());
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
            } else {
                // A non-stateful list is set as it is, and a null list clears the tint.
                DrawableCompat.setTintList(icon, tintList);
            }
            if (tintMode != null) {
                DrawableCompat.setTintMode(icon, tintMode);
            }
        }
        // wrap may return a different object from the one the view holds, so the drawable is set
        // again only in that case. A null icon skips this because both sides are null.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /** Re-resolves a stateful tint for the current states; other tints are left as they are. */
    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tintList) {
        Drawable icon = iconView.getDrawable();
        if (icon == null || tintList == null || !tintList.isStateful()) {
            return;
        }
        int color = tintList.getColorForState(mergeStates(layout, iconView), tintList.getDefaultColor());
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        iconView.setImageDrawable(icon);
    }

    /** Maps the icon scale type attribute's enum value; unknown values center the icon. */
    public static ImageView.ScaleType toScaleType(int value) {
        // Value 4 and any value outside 0 to 6 fall to the default. For example, 5 gives
        // CENTER_CROP and 4 gives CENTER.
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Layout states come first, then icon states. With two layout states and one icon state the
     * result has three entries, and a colour entry whose states all appear anywhere in the
     * combined set can match.
     */
    private static int[] mergeStates(TextInputLayout layout, CheckableImageButton iconView) {
        int[] layoutStates = layout.getDrawableState();
        int[] iconStates = iconView.getDrawableState();
        int[] states = Arrays.copyOf(layoutStates, layoutStates.length + iconStates.length);
        System.arraycopy(iconStates, 0, states, layoutStates.length, iconStates.length);
        return states;
    }
}
