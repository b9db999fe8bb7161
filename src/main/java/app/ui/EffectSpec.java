/*
 * Describes a recorded change-list operation whose only argument, at index 0, is a no-argument
 * function. Applying it hands that function to the RememberManager as a side effect instead of
 * running it on the spot. DEFAULT is a shared instance, and getNodeName names parameter 0 and
 * defers every other index to the superclass.
 */
package app.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;

public final class EffectSpec extends app.ui.NodeDescriptor
{

    public static final EffectSpec DEFAULT = new EffectSpec(0, 1, 1);

    public EffectSpec(int i, int j, int k)
    {
        super(i, j, k);
    }

    @Override
    public final void dispatchNode(OperationArgContainer scope, Applier applier, SlotWriter modifier, RememberManager state)
    {
        Function0 boolcallback = (Function0)OperationArgs.objectAt(scope, 0);
        state.sideEffect(boolcallback);
    }

    @Override
    public final String getNodeName(int i)
    {
        if(app.ui.OperationArgs.isParameter(i, 0))
        {
            return "effect";
        } else
        {
            return super.getNodeName(i);
        }
    }
}
