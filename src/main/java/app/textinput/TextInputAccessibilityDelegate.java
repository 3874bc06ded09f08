/*
 * Builds accessibility node info for a TextInputLayout from its text, hint, placeholder, error and
 * counter state. It first lets a plain platform delegate fill the node's defaults, then overrides
 * the text, hint, error, maximum length, labels and traversal order. For the traversal order it
 * uses the PrefixStartIconLayout found among the layout's descendants.
 * onPopulateAccessibilityEvent only defers to the base class.
 */
package app.textinput;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // A fresh platform delegate fills the unwrapped node with the host's default info before
        // the fields below overwrite parts of it.
        View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();
        AccessibilityNodeInfo nodeInfo = info.unwrap();
        platformDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence inputText = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence errorText = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int maxTextLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = counterOverflowDescription(textInputLayout, inputText);
        boolean isTextEmpty = TextUtils.isEmpty(inputText);
        boolean hasText = !isTextEmpty;
        boolean hasHint = !TextUtils.isEmpty(hint);
        // The placeholder counts as shown when text exists, when the expanded hint is disabled, or
        // when the layout is enabled and its edit text has focus.
        boolean showPlaceholder = hasText || !textInputLayout.isExpandedHintEnabled() || textInputLayout.isEnabled() && editText != null && editText.hasFocus();
        boolean hasError = !TextUtils.isEmpty(errorText);
        boolean showingError = hasError || !TextUtils.isEmpty(counterOverflowDescription);

        String hintText = hasHint ? hint.toString() : "";

        PrefixStartIconLayout startLayout = findStartLayout(textInputLayout, textInputLayout);
        View prefixView = startLayout.prefixTextView;
        // A visible prefix becomes the node's label and is read before the field on API 22 and up;
        // otherwise the start icon comes first.
        if (prefixView.getVisibility() == 0) {
            nodeInfo.setLabelFor(prefixView);
            if (Build.VERSION.SDK_INT >= 22) {
                nodeInfo.setTraversalAfter(prefixView);
            }
        } else if (Build.VERSION.SDK_INT >= 22) {
            nodeInfo.setTraversalAfter(startLayout.startIconView);
        }

        // For example, with empty input, hint "Name", placeholder "e.g. Ann" and the field
        // focused, the text becomes "Name, e.g. Ann".
        if (hasText) {
            info.setText(inputText);
        } else if (!TextUtils.isEmpty(hintText)) {
            info.setText(hintText);
            if (showPlaceholder && placeholderText != null) {
                info.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }

        if (!TextUtils.isEmpty(hintText)) {
            // Below API 26 the hint is folded into the text instead, such as "Bob, Name". This
            // overwrites any text set above, including a hint joined with a placeholder.
            if (Build.VERSION.SDK_INT >= 26) {
                info.setHintText(hintText);
            } else {
                info.setText(hasText ? inputText + ", " + hintText : hintText);
            }

            if (Build.VERSION.SDK_INT >= 26) {
                nodeInfo.setShowingHintText(isTextEmpty);
            } else {
                info.setShowingHintText(isTextEmpty);
            }
        }

        // The maximum length is exposed only when the text length equals the counter maximum
        // exactly. With a maximum of 10, a length of 10 reports 10 and a length of 9 reports -1.
        int maxCounterLength = -1;
        if (inputText != null && inputText.length() == maxTextLength) {
            maxCounterLength = maxTextLength;
        }

        nodeInfo.setMaxTextLength(maxCounterLength);
        if (showingError) {
            // Error text takes priority over the counter overflow description when both exist.
            nodeInfo.setError(hasError ? errorText : counterOverflowDescription);
        }

        AppCompatTextView labelView = textInputLayout.findViewById(com.google.android.material.R.id.textinput_helper_text);
        if (labelView != null) {
            // The node holds a single labeled view, so the helper text replaces the prefix set as
            // label above.
            nodeInfo.setLabelFor(labelView);
        }

    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
    }

    /** The counter's description while the text is over the counter limit, else null. */
    private static CharSequence counterOverflowDescription(TextInputLayout layout, CharSequence text) {
        View counter = layout.findViewById(com.google.android.material.R.id.textinput_counter);
        // Requires an enabled counter with a set maximum. For example, with a maximum of 5, text
        // of length 6 overflows but length 5 does not.
        boolean overflowed = layout.isCounterEnabled() && layout.getCounterMaxLength() != -1
                && text != null && text.length() > layout.getCounterMaxLength();
        return overflowed && counter != null ? counter.getContentDescription() : null;
    }

    /** The start strip built for the layout, searched for among its descendants. */
    private static PrefixStartIconLayout findStartLayout(ViewGroup group, TextInputLayout layout) {
        // Searches depth-first in child order; the first strip whose inputLayout is this exact
        // layout wins, and null is returned if none matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PrefixStartIconLayout && ((PrefixStartIconLayout) child).inputLayout == layout) {
                return (PrefixStartIconLayout) child;
            }
            if (child instanceof ViewGroup) {
                PrefixStartIconLayout found = findStartLayout((ViewGroup) child, layout);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
