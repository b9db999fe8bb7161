package app.ui;

import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.semantics.ScrollAxisRange;
import java.util.List;

/**
 * Scroll observation of one semantics node: the last reported positions and the axis ranges they
 * are read from. It stays valid while it is still listed in pending.
 */
public final class ViewDelegate implements OwnerScope {
    public final int index;
    public final List pending;
    public Float lastX;
    public Float lastY;
    public ScrollAxisRange xProvider;
    public ScrollAxisRange yProvider;

    public ViewDelegate(int index, List pending, Float lastX, Float lastY, ScrollAxisRange xProvider, ScrollAxisRange yProvider) {
        this.index = index;
        this.pending = pending;
        this.lastX = lastX;
        this.lastY = lastY;
        this.xProvider = xProvider;
        this.yProvider = yProvider;
    }

    @Override
    public final boolean isValidOwnerScope() {
        // Validity means membership in pending. Once this delegate is removed from the list,
        // observation of its scope ends. contains compares with equals, which this class leaves as
        // identity.
        return this.pending.contains(this);
    }
}
