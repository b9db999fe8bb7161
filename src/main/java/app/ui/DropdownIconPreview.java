/*
 * Wraps UiFunctions.dropdownIcon as a two-argument composable lambda that replays the captured
 * size, selection flag and update flags each time it is invoked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownIconPreview extends LambdaBase2 implements Function2 {
    public final float size;
    public final boolean selected;
    public final int updateFlags;

    public DropdownIconPreview(float size, boolean selected, int updateFlags) {
        super(2);
        this.size = size;
        this.selected = selected;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs in bit 0 of the captured flags before conversion; the composer's own int argument is
        // read and then ignored.
        int flags = this.updateFlags | 1;
        int changed = BundleMatcher.updateChangedFlags(flags);
        UiFunctions.dropdownIcon(this.size, this.selected, composer, changed);
        return Unit.INSTANCE;
    }
}
