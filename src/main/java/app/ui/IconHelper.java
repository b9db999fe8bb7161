package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Helpers for the icons at the start and end of a TextInputLayout: clickability, scale type and
 * tint that follows the layout's state.
 */
public final class IconHelper {

    /**
     * Reads the direction from the resource configuration, so it needs no attached or laid-out
     * view.
     */
    public static boolean isLayoutRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The icon is focusable and important for accessibility only while it has a click or long-click
     * listener, and shows a pressed state only when it is clickable.
     */
    public static void setIconLongClick(CheckableImageButton iconView, View.OnLongClickListener listener) {
        // Clickability comes from a click listener already on the view, so call this after setting
        // it. A null listener only turns long-click off.
        boolean clickable = iconView.hasOnClickListeners();
        boolean longClickable = listener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so an icon with no listener is
        // hidden from accessibility services.
        iconView.setImportantForAccessibility(focusable ? 1 : 2);
    }

    /**
     * Maps the scale type attribute: 0 fitXY, 1 fitStart, 2 fitCenter, 3 fitEnd, 5 centerCrop,
     * 6 centerInside; anything else centers.
     */
    public static ImageView.ScaleType toScaleType(int value) {
        // Value 4 has no case of its own and, like any unknown value, gives CENTER.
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
     * Tints the icon's drawable; a stateful tint is resolved against the layout's and the icon's
     * merged drawable state.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tint, PorterDuff.Mode mode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // Mutating keeps this tint from reaching other drawables that share the same constant
            // state.
            icon = DrawableCompat.wrap(icon).mutate();
            if (tint != null && tint.isStateful()) {
                // A stateful list is reduced to one color for the current merged state, so later
                // state changes need applyIconStateTint.
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(tint.getColorForState(mergedState(layout, iconView), tint.getDefaultColor())));
            } else {
                DrawableCompat.setTintList(icon, tint);
            }
            if (mode != null) {
                DrawableCompat.setTintMode(icon, mode);
            }
        }
        // Sets the image only when wrapping produced a different object from the one the view
        // holds.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Re-resolves a stateful tint after the layout's state changed; other tints are left alone.
     */
    public static void applyIconStateTint(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tint) {
        Drawable icon = iconView.getDrawable();
        if (icon == null || tint == null || !tint.isStateful()) {
            return;
        }
        int color = tint.getColorForState(mergedState(layout, iconView), tint.getDefaultColor());
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        // Unlike applyIconTint, the drawable is always set back here.
        iconView.setImageDrawable(icon);
    }

    /**
     * Layout states come first, then the icon's. For example, 3 layout states and 2 icon states
     * give 5 entries. Duplicates are kept.
     */
    public static int[] mergedState(TextInputLayout layout, CheckableImageButton iconView) {
        int[] layoutState = layout.getDrawableState();
        int[] iconState = iconView.getDrawableState();
        int[] merged = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
        System.arraycopy(iconState, 0, merged, layoutState.length, iconState.length);
        return merged;
    }
}
