/*
 * Builds PrefixStartIconLayout from TextInputLayout styled attributes and checks how its start
 * icon view and prefix text view show, hide, take attributes and pad themselves against the edit
 * text. Every test goes through strip, which reads the attributes, constructs the strip, recycles
 * the array and adds the strip next to the edit text inside the layout's input frame. setUp wraps
 * the application in a Material Components theme so the layout and edit text get their default
 * styles.
 */
package app.textinput;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerel.topringtone.ringtone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefixStartIconLayoutTest {
    private Context context;
    private TextInputLayout layout;
    private EditText editText;

    @Before
    public void setUp() {
        // TextInputLayout needs a Material Components theme, so the application context is wrapped
        // in one.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        layout = new TextInputLayout(context);
        editText = new TextInputEditText(context);
        // Adding the edit text gives layout.getEditText() a parent, and strip adds the new view to
        // that parent.
        layout.addView(editText);
    }

    /** Builds the strip from attributes as a layout reads its own, in the layout's input frame. */
    static PrefixStartIconLayout strip(TextInputLayout layout, AttributeSet attrs) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(layout.getContext(), attrs, R.styleable.TextInputLayout);
        PrefixStartIconLayout strip = new PrefixStartIconLayout(layout, a);
        // The constructor has to have read every attribute it needs by this point, because the
        // array cannot be used after recycle.
        a.recycle();
        ((ViewGroup) layout.getEditText().getParent()).addView(strip);
        return strip;
    }

    static AttributeSet iconAndPrefix() {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startIconDrawable, "@drawable/mtrl_ic_error")
                .addAttribute(R.attr.startIconContentDescription, "Pay")
                .addAttribute(R.attr.prefixText, "$")
                .build();
    }

    @Test
    public void stripShowsAndHidesWithIconAndPrefix() {
        PrefixStartIconLayout strip = strip(layout, iconAndPrefix());

        assertEquals(View.VISIBLE, strip.getVisibility());
        // Child 0 is the icon and child 1 is the prefix text.
        assertEquals(strip.startIconView, strip.getChildAt(0));
        assertEquals("Pay", strip.startIconView.getContentDescription());
        assertEquals(R.id.textinput_prefix_text, strip.getChildAt(1).getId());
        assertEquals("$", strip.prefixTextView.getText().toString());
        assertEquals(View.VISIBLE, strip.prefixTextView.getVisibility());

        // Clearing the drawable hides the icon and drops its content description. The strip stays
        // visible because the prefix still shows.
        strip.setStartIconDrawable(null);
        assertEquals(View.GONE, strip.startIconView.getVisibility());
        assertNull(strip.startIconView.getContentDescription());
        assertEquals(View.VISIBLE, strip.getVisibility());

        // Setting the field alone is not what the test checks; updateVisibility applies it. With
        // the icon gone and the prefix hidden, the whole strip goes GONE.
        strip.hintHidden = true;
        strip.updateVisibility();
        assertEquals(View.GONE, strip.prefixTextView.getVisibility());
        assertEquals(View.GONE, strip.getVisibility());

        // An icon on its own is enough to make the strip visible again.
        strip.setStartIconDrawable(context.getDrawable(R.drawable.mtrl_ic_error));
        assertEquals(View.VISIBLE, strip.startIconView.getVisibility());
        assertEquals(View.VISIBLE, strip.getVisibility());
    }

    @Test
    public void noAttributesLeaveTheStripGoneAndEmptyPrefixIsNull() {
        // An empty prefix attribute is stored as null, so the prefix counts as absent. With no
        // icon either, the strip is GONE. The minimum icon size falls back to the minimum
        // touch-target dimension.
        PrefixStartIconLayout strip = strip(layout, Robolectric.buildAttributeSet().addAttribute(R.attr.prefixText, "").build());

        assertNull(strip.prefixText);
        assertEquals(View.GONE, strip.startIconView.getVisibility());
        assertEquals(View.GONE, strip.getVisibility());
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size), strip.startIconMinSize);
    }

    @Test
    public void iconAttributesAreApplied() {
        PrefixStartIconLayout strip = strip(layout, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startIconDrawable, "@drawable/mtrl_ic_error")
                .addAttribute(R.attr.startIconCheckable, "false")
                .addAttribute(R.attr.startIconMinSize, "20px")
                .addAttribute(R.attr.startIconScaleType, "centerCrop")
                .addAttribute(R.attr.startIconTintMode, "multiply")
                .build());

        // With no click listeners, the non-checkable icon is also not clickable or long-clickable
        // and is not important for accessibility.
        assertFalse(strip.startIconView.isCheckable());
        // The 20px minimum size becomes the icon view's minimum height.
        assertEquals(20, strip.startIconView.getMinimumHeight());
        assertEquals(ImageView.ScaleType.CENTER_CROP, strip.startIconView.getScaleType());
        assertEquals(PorterDuff.Mode.MULTIPLY, strip.startIconTintMode);
        assertFalse(strip.startIconView.isClickable());
        assertFalse(strip.startIconView.isLongClickable());
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO, strip.startIconView.getImportantForAccessibility());
    }

    /**
     * A negative startIconMinSize is rejected while the strip is being constructed.
     */
    @Test
    public void negativeIconSizeThrows() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.startIconMinSize, "-4px").build();
        assertThrows(IllegalArgumentException.class, () -> strip(layout, attrs));
    }

    @Test
    public void prefixPaddingFollowsIconAndEditText() {
        PrefixStartIconLayout strip = strip(layout, iconAndPrefix());
        // Sets the edit text's padding to start 40, top 3, end 0 and bottom 5.
        editText.setPaddingRelative(40, 3, 0, 5);
        int gap = context.getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);

        // While the icon shows, the prefix gets no start padding. Its top padding copies the edit
        // text's compound top padding, and its end padding is the gap before the text.
        strip.updatePrefixPadding();
        assertEquals(0, strip.prefixTextView.getPaddingStart());
        assertEquals(editText.getCompoundPaddingTop(), strip.prefixTextView.getPaddingTop());
        assertEquals(gap, strip.prefixTextView.getPaddingEnd());

        // No explicit padding update follows, yet hiding the icon gives the prefix the edit text's
        // start padding of 40.
        strip.setStartIconVisible(false);
        assertEquals(40, strip.prefixTextView.getPaddingStart());
        strip.setPaddingRelative(7, 0, 0, 0);
        // The expected 47 is the strip's start padding of 7 plus the prefix's start padding of 40.
        assertEquals(47, strip.getOffsetWidth());
    }
}
