/*
 * Builds and manages the row at the start of a Material text input layout, which holds a start
 * icon button and a prefix text view. The constructor reads the icon's tint, tint mode, drawable,
 * content description, checkable flag, size and scale type, and the prefix's appearance and text,
 * from styled attributes. It then adds the icon and the prefix as children. setStartIconDrawable
 * and setStartIconVisible change the icon, and each real visibility change recomputes the prefix
 * padding and the row's own visibility. updateVisibility also asks the input layout for a new
 * layout pass.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import ru.torsavel.dabradiotest.R;

public final class StartIconContainer extends LinearLayout {

    public final TextInputLayout inputLayout;

    public final CheckableImageButton startIconView;

    /**
     * Null when the prefix is missing or empty, and read by updateVisibility to decide whether the
     * prefix shows.
     */
    public CharSequence prefixText;

    public final AppCompatTextView prefixTextView;

    public ColorStateList iconTintList;

    public PorterDuff.Mode iconTintMode;

    public View.OnLongClickListener longClickListener;

    public ImageView.ScaleType scaleType;

    /**
     * The minimum size in pixels that was last applied; it starts at 0 and is compared before a
     * new size is applied.
     */
    public int startIconSize;

    /**
     * When true, the prefix stays hidden even if prefixText is set.
     */
    public boolean suppressed;

    public StartIconContainer(TextInputLayout inputLayout, TintTypedArray errorEnabled) {
        super(inputLayout.getContext());
        this.inputLayout = inputLayout;
        // The row starts GONE (8) until updateVisibility finds a visible icon or prefix.
        this.setVisibility(8);
        // Orientation 0 is horizontal, so the icon and the prefix sit side by side.
        this.setOrientation(0);
        // Wrap-content width and match-parent height, with gravity 8388611, which is
        // Gravity.START.
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));

        // Inflated with attachToRoot false, so it is added only at the end of the constructor,
        // before the prefix view.
        CheckableImageButton startIconView = (CheckableImageButton) LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIconView = startIconView;
        View.OnLongClickListener l = null;

        this.prefixTextView = new AppCompatTextView(this.getContext(), null);
        // In a right-to-left layout, the icon's end margin is set to 0.
        if (IconHelper.isLayoutRtl(this.getContext())) {
            MarginLayoutParams mlp = (MarginLayoutParams) startIconView.getLayoutParams();
            mlp.setMarginEnd(0);
        }

        // longClickListener is still null here, so this block clears the click listener and passes
        // null to both IconHelper calls.
        l = this.longClickListener;
        startIconView.setOnClickListener((View.OnClickListener) null);
        IconHelper.setIconLongClick(startIconView, l);
        this.longClickListener = null;
        startIconView.setOnLongClickListener((View.OnLongClickListener) null);
        IconHelper.setIconLongClick(startIconView, (View.OnLongClickListener) null);

        TypedArray a = (TypedArray) errorEnabled.getWrappedTypeArray();
        CharSequence text;

        // Each attribute is read only if present, so without a tint attribute iconTintList stays
        // null.
        if (a.hasValue(69)) {
            this.iconTintList = MaterialResources.getColorStateList(this.getContext(), errorEnabled, 69);
        }

        if (a.hasValue(70)) {
            // parseTintMode gets -1 when the value cannot be read and null as the fallback mode.
            this.iconTintMode = ViewUtils.parseTintMode(a.getInt(70, -1), (PorterDuff.Mode) null);
        }

        // The content description and the checkable flag are applied only when a drawable
        // attribute exists; checkable defaults to true.
        if (a.hasValue(66)) {
            this.setStartIconDrawable(errorEnabled.getDrawable(66));
            if (a.hasValue(65)) {
                text = a.getText(65);
                // This is a reference comparison, so text that is equal but a different object is
                // still set.
                if (startIconView.getContentDescription() != text) {
                    startIconView.setContentDescription(text);
                }
            }

            startIconView.setCheckable(a.getBoolean(64, true));
        }

        // If the attribute is missing, the size defaults to the Material minimum touch target
        // dimension.
        int size = a.getDimensionPixelSize(67, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        // A negative size goes to the final else branch and throws, so no child view is added.
        if (size >= 0) {
            // Because startIconSize starts at 0, any positive size sets the minimum width and
            // height, while a size of 0 leaves them unchanged.
            if (size != this.startIconSize) {
                this.startIconSize = size;
                startIconView.setMinimumWidth(size);
                startIconView.setMinimumHeight(size);
            }

            if (a.hasValue(68)) {
                ImageView.ScaleType lScaleType = IconHelper.toScaleType(a.getInt(68, -1));
                this.scaleType = lScaleType;
                startIconView.setScaleType(lScaleType);
            }

            AppCompatTextView prefixTextView = this.prefixTextView;
            // The prefix view starts GONE; updateVisibility decides whether to show it.
            prefixTextView.setVisibility(8);
            prefixTextView.setId(R.id.textinput_prefix_text);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            prefixTextView.setLayoutParams(params);

            WeakHashMap tags = ViewTagStore.tags;
            // Live region 1 is the polite mode, so accessibility services announce prefix changes
            // without interrupting.
            prefixTextView.setAccessibilityLiveRegion(1);
            prefixTextView.setTextAppearance(a.getResourceId(60, 0));
            if (a.hasValue(61)) {
                prefixTextView.setTextColor(errorEnabled.getColorStateList(61));
            }

            text = a.getText(59);
            // Empty text is stored as null, so updateVisibility treats the prefix as missing,
            // although the view is still given the empty text.
            this.prefixText = TextUtils.isEmpty(text) ? null : text;
            this.prefixTextView.setText(text);
            // Visibility is computed before the two children are added; the call also requests a
            // new layout of the input layout.
            this.updateVisibility();
            this.addView(this.startIconView);
            this.addView(this.prefixTextView);
        } else {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
    }

    /**
     * Adds the icon's measured width and end margin only while the icon is VISIBLE (0). For
     * example, a 48 px icon with a 4 px margin, row padding 0 and prefix start padding 16 gives
     * 68.
     */
    public final int getTotalStartWidth() {
        View iconView = this.startIconView;
        int width = 0;
        if (iconView.getVisibility() == 0) {
            int iw = iconView.getMeasuredWidth();
            MarginLayoutParams params = (MarginLayoutParams) iconView.getLayoutParams();
            width = iw + params.getMarginEnd();
        }

        WeakHashMap tags = ViewTagStore.tags;
        return this.getPaddingStart() + this.prefixTextView.getPaddingStart() + width;
    }

    /**
     * A drawable is tinted with the stored tint list and mode and then shown, and the state tint
     * is applied after it becomes visible. Null hides the icon and removes its click listener,
     * long-click listener and any content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton startIconView = this.startIconView;
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            ColorStateList colorStateList = this.iconTintList;
            PorterDuff.Mode mode = this.iconTintMode;
            TextInputLayout inputLayout = this.inputLayout;

            IconHelper.applyIconTint(inputLayout, startIconView, colorStateList, mode);
            this.setStartIconVisible(true);
            IconHelper.applyIconStateTint(inputLayout, startIconView, this.iconTintList);
        } else {
            this.setStartIconVisible(false);
            View.OnLongClickListener listener = this.longClickListener;
            startIconView.setOnClickListener((View.OnClickListener) null);
            IconHelper.setIconLongClick(startIconView, listener);
            this.longClickListener = null;
            startIconView.setOnLongClickListener((View.OnLongClickListener) null);
            IconHelper.setIconLongClick(startIconView, (View.OnLongClickListener) null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription((CharSequence) null);
            }
        }
    }

    /**
     * Does something only when the requested state differs from the current one, so repeated calls
     * cause no padding update and no new layout request. VISIBLE is 0 and GONE is 8.
     */
    public final void setStartIconVisible(boolean visible) {
        CheckableImageButton iconView = this.startIconView;
        int visibility = iconView.getVisibility();
        boolean visible2 = visibility == 0;
        if (visible2 != visible) {
            iconView.setVisibility(visible ? 0 : 8);
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextInputLayout inputLayout = this.inputLayout;

        EditText editText = inputLayout.getEditText();
        // Until the input layout has an edit text, the padding is left unchanged.
        if (editText == null) {
            return;
        }
        int start;
        // With the icon hidden, the prefix starts at the edit text's start padding; with the icon
        // shown, it starts at 0. Top and bottom copy the edit text's compound padding, and the end
        // uses the Material prefix-to-text spacing.
        if (this.startIconView.getVisibility() != 0) {
            WeakHashMap tags = ViewTagStore.tags;
            start = editText.getPaddingStart();
        } else {
            start = 0;
        }

        int top = editText.getCompoundPaddingTop();
        int paddingSpacing = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int bottom = editText.getCompoundPaddingBottom();

        WeakHashMap tags2 = ViewTagStore.tags;

        AppCompatTextView target = this.prefixTextView;
        target.setPaddingRelative(start, top, paddingSpacing, bottom);
    }

    /**
     * The row shows when the icon is visible or when a non-null prefix is not suppressed; the
     * prefix view shows only in the second case. For example, a visible icon with a suppressed
     * prefix shows the row but hides the prefix.
     */
    public final void updateVisibility() {
        CharSequence prefix = this.prefixText;
        boolean prefixVisible = false;
        if (prefix != null && !this.suppressed) {
            prefixVisible = true;
        }

        int visibility = 8;
        if (this.startIconView.getVisibility() == 0 || prefixVisible) {
            visibility = 0;
        }

        int visible = prefixVisible ? 0 : 8;
        this.setVisibility(visibility);
        this.prefixTextView.setVisibility(visible);
        this.inputLayout.requestLayout();
    }

    @Override
    public final void onMeasure(int total, int heightLimit) {
        super.onMeasure(total, heightLimit);
        this.updatePrefixPadding();
    }
}
