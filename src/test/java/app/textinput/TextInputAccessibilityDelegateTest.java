/*
 * Installs TextInputAccessibilityDelegate on a TextInputEditText inside a TextInputLayout that has
 * a hint, a placeholder and a prefix strip. The tests check the node info the delegate fills in:
 * text versus hint, how the placeholder is joined in, max length from the counter, and error text.
 * node builds a new node on every call, so each assertion sees the layout's current state.
 */
package app.textinput;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerel.topringtone.ringtone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextInputAccessibilityDelegateTest {
    private TextInputLayout layout;
    private EditText editText;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new TextInputLayout(new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light));
        editText = new TextInputEditText(layout.getContext());
        layout.addView(editText);
        layout.setHint("Amount");
        layout.setPlaceholderText("0.00");
        // Reuses the strip helper, so the layout also carries an icon and a "$" prefix. The
        // expected node texts below do not include that prefix.
        PrefixStartIconLayoutTest.strip(layout, PrefixStartIconLayoutTest.iconAndPrefix());
        ViewCompat.setAccessibilityDelegate(editText, new TextInputAccessibilityDelegate(layout));
        // Attaching the layout to the activity window is what lets requestFocus succeed later.
        activity.setContentView(layout);
    }

    private AccessibilityNodeInfoCompat node() {
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain());
        ViewCompat.getAccessibilityDelegate(editText).onInitializeAccessibilityNodeInfo(editText, info);
        return info;
    }

    @Test
    public void typedTextWinsAndHintIsKeptApart() {
        editText.setText("abc");
        AccessibilityNodeInfoCompat info = node();
        // When text has been typed, it becomes the node text. The hint is reported separately, and
        // the node is not marked as showing hint text.
        assertEquals("abc", info.getText().toString());
        assertEquals("Amount", info.getHintText().toString());
        assertFalse(info.isShowingHintText());
    }

    @Test
    public void emptyTextShowsHintWithPlaceholderOnlyWhenHintIsCollapsed() {
        AccessibilityNodeInfoCompat info = node();
        assertEquals("Amount", info.getText().toString());
        assertTrue(info.isShowingHintText());

        // Focus collapses the hint so the placeholder shows. The node text then joins the hint and
        // the placeholder with a comma and a space.
        assertTrue(editText.requestFocus());
        assertEquals("Amount, 0.00", node().getText().toString());

        // With no hint, the placeholder alone becomes the node text and the hint text is null.
        layout.setHint(null);
        info = node();
        assertEquals("0.00", info.getText().toString());
        assertNull(info.getHintText());
    }

    @Test
    public void maxLengthOnlyAtTheCounterLimitAndErrorBeforeOverflow() {
        layout.setCounterEnabled(true);
        layout.setCounterMaxLength(3);
        editText.setText("ab");
        // With a counter limit of 3, two characters leave the max length unset (-1), and exactly
        // three report 3 with no error.
        assertEquals(-1, node().getMaxTextLength());
        editText.setText("abc");
        assertEquals(3, node().getMaxTextLength());
        assertNull(node().getError());

        // Four characters overflow the limit. The counter view's content description becomes the
        // error until an explicit error is set, which then replaces it.
        editText.setText("abcd");
        CharSequence overflow = layout.findViewById(R.id.textinput_counter).getContentDescription();
        assertEquals(overflow.toString(), node().getError().toString());
        layout.setError("Too long");
        assertEquals("Too long", node().getError().toString());
    }
}
