/*
 * Builds a horizontal strip that sits at the end of a TextInputLayout, hidden at first, holding
 * one end-icon button inflated from the design layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.torsavel.dabradiotest.R;

/**
 * End-of-field container for a TextInputLayout that holds the end icon an icon delegate drives.
 */
public final class EndIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconLayout(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // 8 is View.GONE, so the strip takes no space until it is shown; orientation 0 is
        // horizontal.
        this.setVisibility(8);
        this.setOrientation(0);
        // The strip wraps its width, matches the parent's height and is placed at the end
        // (Gravity.END).
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388613));
        // The button is inflated without attaching it, then added to the strip as its only child.
        this.endIconView = (CheckableImageButton) LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_end_icon, this, false);
        this.addView(this.endIconView);
    }
}
