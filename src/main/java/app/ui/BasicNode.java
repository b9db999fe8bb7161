package app.ui;

/**
 * Only overrides attach, and adds nothing there.
 */
public final class BasicNode extends ModifierNode
    implements PaintHooks
{

    public BasicNode()
    {
    }

    @Override
    public final void attach(PropertyReceiver receiver)
    {
        // contributes no properties
    }
}
