/*
 * Holds eight constraint anchors, two widget runs and an enabled flag; its only behavior is the
 * Toggleable accessor pair, which reads and writes that flag directly.
 */
package app.ui;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

public final class SwitchState implements Toggleable {
    public ConstraintAnchor leftTrack;
    public ConstraintAnchor rightTrack;
    public ConstraintAnchor topTrack;
    public ConstraintAnchor bottomTrack;
    public ConstraintAnchor startTrack;
    public ConstraintAnchor endTrack;
    public ConstraintAnchor headerTrack;
    public ConstraintAnchor footerTrack;
    public WidgetRun primaryFrame;
    public WidgetRun secondaryFrame;
    /**
     * Starts false, since nothing here initializes it.
     */
    public boolean enabled;

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
