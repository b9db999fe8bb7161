/*
 * A node descriptor whose dispatch passes only the slot writer and the remember manager to
 * StringDecoder.applyOperation. The reader and the applier are ignored. DEFAULT is one shared
 * instance built with 0, 0 and 3.
 */
package app.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;

public final class DefaultDrawScope extends NodeDescriptor {
    public static final DefaultDrawScope DEFAULT = new DefaultDrawScope(0, 0, 3);

    public DefaultDrawScope(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void dispatchNode(OperationArgContainer reader, Applier CompositionRegistrationException, SlotWriter slots, RememberManager tracker) {
        StringDecoder.applyOperation(slots, tracker);
    }
}
