/*
 * Supplies accessibility details for four kinds of Material widgets through a single delegate
 * class, chosen by kind, with target holding the widget or fragment it describes. Kind 0 is a
 * CheckableImageButton, 1 is a MaterialButtonToggleGroup, 2 is a Fragment, and any other value is
 * a NavigationMenuItemView. Each node-info call first lets a plain platform delegate fill the
 * standard fields, then overrides the checked state, collection position or hint on the same node.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import ru.torsavel.dabradiotest.R;

/**
 * kind and target must agree: each branch casts target to the widget type for its kind, so a
 * mismatch throws ClassCastException on the first accessibility query.
 */
public final class AccessibilityDelegate extends AccessibilityDelegateCompat {

    public final int kind;
    public final Object target;
    /**
     * A fresh default platform delegate that fills the standard node fields before each branch
     * adds its own.
     */
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public AccessibilityDelegate(int containerType, Object data) {
        this.kind = containerType;
        this.target = data;
    }
    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only kind 0 adds the checked flag to events; every other kind keeps the default event.
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                CheckableImageButton target = (CheckableImageButton) this.target;
                accessibilityEvent.setChecked(target.isChecked());
                break;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
        }
    }
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat infoWrapper) {
        Object data = target;
        View.AccessibilityDelegate delegate = this.originalDelegate;
        switch (kind) {
            case 0:
                // unwrap exposes the platform node, so the platform delegate and the platform
                // setters write to the same object.
                AccessibilityNodeInfo x = infoWrapper.unwrap();
                delegate.onInitializeAccessibilityNodeInfo(view, x);

                CheckableImageButton target = (CheckableImageButton) data;
                x.setCheckable(target.isCheckable());
                x.setChecked(target.isChecked());
                break;
            case 1:
                AccessibilityNodeInfo x1 = infoWrapper.unwrap();
                delegate.onInitializeAccessibilityNodeInfo(view, x1);

                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) data;

                // position among the visible buttons, or -1 when not found
                int index = -1;
                // The count skips GONE and non-button children. For example, with children
                // [visible A, GONE B, visible C] and view C, index is 1. It stays -1 when the view
                // is not a child.
                if (view instanceof MaterialButton) {
                    int visibleIndex = 0;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) == view) {
                            index = visibleIndex;
                            break;
                        }
                        if (group.getChildAt(i) instanceof MaterialButton && group.getChildAt(i).getVisibility() != View.GONE) {
                            visibleIndex++;
                        }
                    }
                }
                // The buttons form one row: row 0, span 1, column index, span 1, not a heading,
                // selected when the button is checked.
                x1.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, index, 1, false,
                        ((MaterialButton) view).isChecked()));
                break;
            case 2:
                AccessibilityNodeInfo x3 = infoWrapper.unwrap();
                delegate.onInitializeAccessibilityNodeInfo(view, x3);

                Fragment data2 = (Fragment) data;

                // Visibility 0 is View.VISIBLE, so the hint offers year selection while the day
                // selector is shown and day selection otherwise. requireView and requireContext
                // throw if the fragment has no view or context.
                x3.setHintText(data2.requireView().findViewById(R.id.mtrl_calendar_day_selector_frame).getVisibility() == 0 ?
                        data2.requireContext().getResources().getString(R.string.mtrl_picker_toggle_to_year_selection) :
                        data2.requireContext().getResources().getString(R.string.mtrl_picker_toggle_to_day_selection));
                break;
            default:
                AccessibilityNodeInfo nodeInfo = infoWrapper.unwrap();
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // The node is marked checkable only when the menu item behind the view is.
                nodeInfo.setCheckable(((NavigationMenuItemView) data).getItemData().isCheckable());
                break;
        }
    }

}
