/*
 * A horizontal strip at the start of a TextInputLayout that holds a start icon button and a prefix
 * text view, both set up in the constructor from the layout's TintTypedArray. The strip is visible
 * only while the icon is visible, or while prefix text exists and the hint is not hidden;
 * updateVisibility applies this and asks the input layout to lay out again. setStartIconDrawable
 * shows or hides the icon through setStartIconVisible, which pads the prefix again. The prefix
 * copies the edit text's vertical compound padding on every measure, and getOffsetWidth reports
 * the horizontal space the strip takes before the text.
 */
package app.textinput;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerel.topringtone.ringtone.R;

import icons.IconHelper;

public final class PrefixStartIconLayout extends LinearLayout {
    /**
     * While true, updateVisibility hides the prefix even when prefix text exists.
     */
    public boolean hintHidden;
    public final AppCompatTextView prefixTextView;
    /**
     * Holds null instead of empty text, so updateVisibility can treat empty and absent alike.
     */
    public CharSequence prefixText;
    public final CheckableImageButton startIconView;
    /**
     * Read from attributes before any drawable is set, because setStartIconDrawable applies the
     * tint at that moment.
     */
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * The last minimum size applied; it starts at 0, so a zero attribute value changes nothing.
     */
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public final TextInputLayout inputLayout;

    public PrefixStartIconLayout(TextInputLayout textInputLayout, TintTypedArray typedArray) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // 8 is GONE and 0 is HORIZONTAL; the strip stays hidden until updateVisibility finds a
        // visible child.
        this.setVisibility(8);
        this.setOrientation(0);
        // Width WRAP_CONTENT (-2), height MATCH_PARENT (-1), gravity START (8388611) inside the
        // input layout's frame.
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching; addView at the end places the icon before the prefix.
        this.startIconView = (CheckableImageButton) LayoutInflater.from(this.getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        // On API 22 and lower the icon gets an oval ripple background built with a 4dp size.
        if (Build.VERSION.SDK_INT <= 22) {
            Context context = this.startIconView.getContext();
            int rippleSize = (int) ViewUtils.dpToPx(this.startIconView.getContext(), 4);
            this.startIconView.setBackground(RippleUtils.createOvalRippleLollipop(context, rippleSize));
        }

        this.prefixTextView = new AppCompatTextView(this.getContext(), null);
        // At a font scale of 1.3 or more, the icon's end margin is removed to save width.
        if (MaterialResources.isFontScaleAtLeast1_3(this.getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) this.startIconView.getLayoutParams(), 0);
        }

        // Leaves the icon with no click or long-click listener; IconHelper is applied again with a
        // null listener.
        View.OnLongClickListener longClickListener = this.startIconLongClickListener;
        this.startIconView.setOnClickListener(null);
        IconHelper.setIconClickable(this.startIconView, longClickListener);
        this.startIconLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        IconHelper.setIconClickable(this.startIconView, null);
        // The tint list and mode must be read before setStartIconDrawable below, which applies
        // them.
        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            this.startIconTintList = MaterialResources.getColorStateList(this.getContext(), typedArray, R.styleable.TextInputLayout_startIconTint);
        }

        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            this.startIconTintMode = ViewUtils.parseTintMode(typedArray.getInt(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }

        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            this.setStartIconDrawable(typedArray.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            if (typedArray.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                CharSequence contentDescription = typedArray.getText(R.styleable.TextInputLayout_startIconContentDescription);
                // Compares by identity, so the description is only skipped when the exact same
                // instance is already set.
                if (this.startIconView.getContentDescription() != contentDescription) {
                    this.startIconView.setContentDescription(contentDescription);
                }
            }

            // Checkable defaults to true, but is set only when a start icon drawable attribute
            // exists.
            this.startIconView.setCheckable(typedArray.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }

        // Falls back to the material minimum touch target size. For example, 48px sets the field
        // and the icon's minimum width and height to 48, while a negative value throws.
        int minSize = typedArray.getDimensionPixelSize(R.styleable.TextInputLayout_startIconMinSize,
                this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (minSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (minSize != this.startIconMinSize) {
            this.startIconMinSize = minSize;
            this.startIconView.setMinimumWidth(minSize);
            this.startIconView.setMinimumHeight(minSize);
        }

        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconScaleType)) {
            // The parsed scale type is stored in the field and applied to the icon in one step.
            this.startIconView.setScaleType(this.startIconScaleType = IconHelper.toScaleType(typedArray.getInt(R.styleable.TextInputLayout_startIconScaleType, -1)));
        }

        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // A polite live region lets accessibility services announce prefix changes without
        // interrupting.
        ViewCompat.setAccessibilityLiveRegion(this.prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        TextViewCompat.setTextAppearance(this.prefixTextView, typedArray.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
        if (typedArray.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            this.prefixTextView.setTextColor(typedArray.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
        }

        CharSequence text = typedArray.getText(R.styleable.TextInputLayout_prefixText);
        // An empty attribute becomes a null prefixText, so updateVisibility hides the prefix,
        // though the view still receives the text.
        this.prefixText = !TextUtils.isEmpty(text) ? text : null;
        this.prefixTextView.setText(text);
        this.updateVisibility();
        this.addView(this.startIconView);
        this.addView(this.prefixTextView);
    }

    /**
     * A non-null drawable is tinted with the stored tint, shown, and has its drawable state
     * refreshed. A null one hides the icon and clears its listeners and content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton startIconView = this.startIconView;
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            ColorStateList tintList = this.startIconTintList;
            PorterDuff.Mode tintMode = this.startIconTintMode;
            TextInputLayout inputLayout = this.inputLayout;
            IconHelper.applyIconTint(inputLayout, startIconView, tintList, tintMode);
            this.setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(inputLayout, startIconView, this.startIconTintList);
        } else {
            this.setStartIconVisible(false);
            View.OnLongClickListener longClickListener = this.startIconLongClickListener;
            startIconView.setOnClickListener(null);
            IconHelper.setIconClickable(startIconView, longClickListener);
            this.startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconHelper.setIconClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }

    }

    /**
     * Acts only when the state actually changes (0 is VISIBLE, 8 is GONE), then pads the prefix
     * and updates the strip's visibility.
     */
    public final void setStartIconVisible(boolean visible) {
        View startIconView = this.startIconView;
        if ((startIconView.getVisibility() == 0) != visible) {
            startIconView.setVisibility(visible ? 0 : 8);
            this.updatePrefixPadding();
            this.updateVisibility();
        }

    }

    /**
     * For example, a visible 48px icon with no end margin, prefix start padding 0 and strip start
     * padding 16 gives 64. A hidden icon adds 0 whatever its measured width.
     */
    public final int getOffsetWidth() {
        View startIconView = this.startIconView;
        int iconWidth;
        if (startIconView.getVisibility() == 0) {
            int measuredWidth = startIconView.getMeasuredWidth();
            iconWidth = MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()) + measuredWidth;
        } else {
            iconWidth = 0;
        }

        return ViewCompat.getPaddingStart(this.prefixTextView) + ViewCompat.getPaddingStart(this) + iconWidth;
    }

    /**
     * Does nothing until the input layout has an edit text.
     */
    public final void updatePrefixPadding() {
        TextView editText = this.inputLayout.getEditText();
        if (editText == null) {
            return;
        }
        int paddingStart;
        // With the icon shown the prefix needs no start padding; otherwise it takes the edit
        // text's start padding so it lines up with the text.
        if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
        } else {
            paddingStart = ViewCompat.getPaddingStart(editText);
        }
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int prefixPadding = this.getContext().getResources()
                .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        // Top and bottom copy the edit text's compound padding, so the prefix baseline follows the
        // text; the end gap comes from a material dimension.
        ViewCompat.setPaddingRelative(this.prefixTextView, paddingStart, compoundPaddingTop, prefixPadding, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        CharSequence prefixText = this.prefixText;
        int prefixVisibility;
        if (prefixText != null && !this.hintHidden) {
            prefixVisibility = 0;
        } else {
            prefixVisibility = 8;
        }

        // The strip is shown if either child is visible, and hidden only when both are gone.
        this.setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : 8);
        this.prefixTextView.setVisibility(prefixVisibility);
        // The input layout is asked to lay out again because the strip's width affects where its
        // text starts.
        this.inputLayout.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is recomputed after every measure, so changes to the edit text's padding reach
        // the prefix.
        this.updatePrefixPadding();
    }
}
