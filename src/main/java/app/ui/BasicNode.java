package app.ui;

/**
 * Only overrides feature, and adds nothing there.
 */
public final class BasicNode extends androidx.compose.ui.Modifier.Node
    implements PaintHooks
{

    public BasicNode()
    {
    }

    @Override
    public final void feature(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver)
    {
        // contributes no properties
    }
}
