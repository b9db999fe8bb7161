package app.ui;

import androidx.compose.runtime.Applier;

public final class DefaultDrawScope extends ScopeOperation {
    public static final DefaultDrawScope DEFAULT = new DefaultDrawScope(0, 0, 3);

    public DefaultDrawScope(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void draw(ArgumentReader reader, Applier CompositionRegistrationException, SlotEditor slots, RememberTracker tracker) {
        // Only slots and tracker are used; reader and the applier argument are ignored.
        StringDecoder.applyOperation(slots, tracker);
    }
}
