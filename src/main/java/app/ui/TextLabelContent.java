/*
 * A two-argument callback that calls AppScopes.titleSubtitle again with the given composer and the
 * stored width, visibility flag, title and subtitle. The value of the second argument is ignored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for AppScopes.titleSubtitle. The low changed bit is forced on before the flags are
 * updated.
 */
public final class TextLabelContent extends LambdaBase2 implements Function2 {

    public final float width;
    public final boolean visible;
    public final String title;
    public final String subtitle;
    public final int changedBits;

    public TextLabelContent(float width, boolean visible, String title, String subtitle, int changedBits) {
        super(2);
        this.width = width;
        this.visible = visible;
        this.title = title;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // For changedBits 6, the value passed in is 7; an odd value such as 5 passes through
        // unchanged.
        int changed = BundleMatcher.updateChangedFlags(changedBits | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        AppScopes.titleSubtitle(width, visible, title, subtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
