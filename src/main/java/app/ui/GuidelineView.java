/*
 * Invisible guideline view for ConstraintLayout. It measures to zero, draws nothing and ignores
 * later visibility changes. Its setters edit the begin, end or percent fields of its
 * ConstraintLayout.LayoutParams.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class GuidelineView extends View {
    public GuidelineView(Context context) {
        super(context);
        // super is called directly because the overridden setVisibility below ignores every call,
        // so this is the only place visibility is set.
        super.setVisibility(8);
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View
    public void setVisibility(int i) {
    }

    public void setGuidelineBegin(int i) {
        // The cast throws ClassCastException unless the view sits in a parent that supplies
        // ConstraintLayout.LayoutParams.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
        params.guideBegin = i;
        // Assigning the edited params back is what makes the parent lay out again; changing the
        // field alone would not move the guideline.
        setLayoutParams(params);
    }

    public void setGuidelineEnd(int i) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
        params.guideEnd = i;
        setLayoutParams(params);
    }

    public void setGuidelinePercent(float f) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
        params.guidePercent = f;
        setLayoutParams(params);
    }
}
