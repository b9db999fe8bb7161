/*
 * Drives the dropdown arrow at the end of a text field. It takes over an AutoCompleteTextView,
 * opens or closes its popup in response to touches and accessibility events, runs a show and a
 * hide value animator, and adjusts accessibility info for a non-editable field. setUpDelegate must
 * run before setEditText, refresh and onAccessibilityEvent, because it creates the animators and
 * fetches the AccessibilityManager those methods dereference. setEditText in turn supplies the
 * view that refresh and onAccessibilityEvent use. The listener objects each receive this instance,
 * so they share its popup and touch flags.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import ru.torsavel.dabradiotest.R;

public final class DropdownEndIconDelegate extends IconDelegateBase
{

    public final DelegateClickListener clickListener = new DelegateClickListener(1, this);
    public final FocusAction focusChangeListener = new FocusAction(this);
    public final TimeInterpolator easingInterpolator;
    public AutoCompleteTextView dropDownView;
    public boolean dropdownTouched;
    /**
     * Set after an accessibility event has already toggled the popup, so that a second toggle
     * arriving within 300 ms is swallowed instead of undoing it.
     */
    public boolean touchPending;
    public boolean popupShowing;
    public AccessibilityManager accessibilityManager;
    public final DropdownAccessibilityDelegate accessibilityDelegate = new DropdownAccessibilityDelegate(this);
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public final int showDuration;
    public final int hideDuration;
    /**
     * Time of the last accessibility-triggered toggle. Starting at Long.MAX_VALUE makes now - last
     * negative, so the first toggleDropdown always treats a pending touch as stale.
     */
    public long lastTouchTime;

    public DropdownEndIconDelegate(EndIconLayout layout)
    {
        super(layout);
        lastTouchTime = 0x7fffffffffffffffL;
        // If the theme attribute does not resolve, the durations fall back to 67 ms for showing
        // and 50 ms for hiding.
        showDuration = MotionUtils.resolveThemeDuration(layout.getContext(), R.attr.motionDurationShort3, 67);
        hideDuration = MotionUtils.resolveThemeDuration(layout.getContext(), R.attr.motionDurationShort3, 50);
        easingInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    @Override
    public final void refresh()
    {
        // With touch exploration on, an editable field whose end icon lacks focus has its popup
        // closed. The popup flag is then synced after the current message through post.
        if(accessibilityManager.isTouchExplorationEnabled() && EditTextChecks.isEditable(dropDownView) && !endIconView.hasFocus())
            dropDownView.dismissDropDown();
        dropDownView.post(new DropdownPopupSync(this));
    }

    @Override
    public final View.OnClickListener getClickListener()
    {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener()
    {
        return focusChangeListener;
    }

    @Override
    public final DropdownAccessibilityDelegate getAccessibilityDelegate()
    {
        return accessibilityDelegate;
    }

    @Override
    public final int getIconContentDescriptionId()
    {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconDrawableId()
    {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final boolean isEditTextActive()
    {
        return dropdownTouched;
    }

    @Override
    public final boolean isIconSupported(int i)
    {
        // Every end-icon mode other than 0 is reported as supported.
        return i != 0;
    }

    @Override
    public final boolean isPopupShowing()
    {
        return popupShowing;
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event)
    {
        if(accessibilityManager.isEnabled() && !EditTextChecks.isEditable(dropDownView))
        {
            boolean closedWhileChecked;
            // closedWhileChecked is true when event type 32768 or 8 arrives while the flag says
            // the popup is showing but the view's popup is actually closed, so the toggle below
            // brings the flag back in line.
            if((event.getEventType() == 32768 || event.getEventType() == 8) && popupShowing && !dropDownView.isPopupShowing())
                closedWhileChecked = true;
            else
                closedWhileChecked = false;
            // Toggling here and stamping touchPending with the current time makes the next
            // toggleDropdown within 300 ms a no-op, so a second toggle request for the same change
            // is dropped.
            if(event.getEventType() == 1 || closedWhileChecked)
            {
                toggleDropdown();
                touchPending = true;
                lastTouchTime = System.currentTimeMillis();
                return;
            }
        }
    }

    @Override
    public final void initializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat nodeInfo)
    {
        // A non-editable field is announced as a Spinner, and any hint text shown in the node info
        // is cleared.
        if(!EditTextChecks.isEditable(dropDownView))
            nodeInfo.setClassName(Spinner.class.getName());
        if(nodeInfo.unwrap().isShowingHintText())
            nodeInfo.unwrap().setHintText(null);
    }

    @Override
    public final void setEditText(EditText editText)
    {
        // Any other EditText type throws before listeners are attached, so dropDownView is only
        // ever an AutoCompleteTextView.
        if(!(editText instanceof AutoCompleteTextView))
        {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        } else
        {
            dropDownView = (AutoCompleteTextView)editText;
            dropDownView.setOnTouchListener(new DropdownTouchListener(this));
            dropDownView.setOnDismissListener(new DropdownDismissListener(this));
            dropDownView.setThreshold(0);
            TextInputLayout layout = textInputLayout;
            layout.setErrorIconDrawable(null);
            // This reads accessibilityManager, so setUpDelegate must already have run. For a
            // non-editable field under touch exploration, the end icon gets accessibility
            // importance value 2.
            if(!EditTextChecks.isEditable(editText) && accessibilityManager.isTouchExplorationEnabled())
            {
                WeakHashMap animators = ViewTagStore.animatorMap;
                endIconView.setImportantForAccessibility(2);
            }
            layout.setEndIconVisible(true);
            return;
        }
    }

    @Override
    public final void setUpDelegate()
    {
        // The show animator runs from 0 to 1 and the hide animator from 1 to 0, both on the theme
        // interpolator. Only the hide animator gets an end listener.
        ValueAnimator showAnim = ValueAnimator.ofFloat(new float[] {
            0.0F, 1.0F
        });
        TimeInterpolator interpolator = easingInterpolator;
        showAnim.setInterpolator(interpolator);
        showAnim.setDuration(showDuration);
        showAnim.addUpdateListener(new FadeUpdateListener(this));
        showAnimator = showAnim;
        ValueAnimator hideAnim = ValueAnimator.ofFloat(new float[] {
            1.0F, 0.0F
        });
        hideAnim.setInterpolator(interpolator);
        hideAnim.setDuration(hideDuration);
        hideAnim.addUpdateListener(new FadeUpdateListener(this));
        hideAnimator = hideAnim;
        hideAnim.addListener(new AnimatorEndListener(this));
        accessibilityManager = (AccessibilityManager)context.getSystemService("accessibility");
    }

    public final void setPopupShowing(boolean showing)
    {
        // Only a real change of state touches the animators; repeated calls with the same value do
        // nothing.
        if(popupShowing != showing)
        {
            popupShowing = showing;
            showAnimator.cancel();
            hideAnimator.start();
        }
    }

    @Override
    public final void tearDown()
    {
        // setEditText may never have run, so the view can still be null here.
        if(dropDownView != null)
        {
            dropDownView.setOnTouchListener(null);
            dropDownView.setOnDismissListener(null);
        }
    }

    public final void toggleDropdown()
    {
        if(dropDownView == null)
            return;
        long now = System.currentTimeMillis();
        long last = lastTouchTime;
        // a pending touch only counts within 300 ms
        boolean stale;
        // Worked example: with the last toggle at 1000 ms, a time of 1250 ms gives 250, which is
        // fresh, so a pending touch is consumed and nothing toggles. At 1400 ms the difference is
        // 400, which is stale, so the pending flag is cleared and the popup toggles. A negative
        // difference, as with the initial MAX_VALUE, also counts as stale.
        if(now - last < 0L || now - last > 300L)
            stale = true;
        else
            stale = false;
        if(stale)
            touchPending = false;
        if(touchPending)
        {
            touchPending = false;
        } else
        {
            // The flag flips first, and its new value decides whether the popup is shown with
            // focus requested or dismissed.
            setPopupShowing(!popupShowing);
            if(popupShowing)
            {
                dropDownView.requestFocus();
                dropDownView.showDropDown();
            } else
            {
                dropDownView.dismissDropDown();
            }
        }
    }
}
