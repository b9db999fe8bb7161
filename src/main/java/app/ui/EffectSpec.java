package app.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Applier;

/**
 * Spec whose scope slot 0 holds a BoolCallback, which is appended to the state's effects list.
 */
public final class EffectSpec extends app.ui.BaseNode2
{

    public static final EffectSpec DEFAULT = new EffectSpec(0, 1, 1);

    public EffectSpec(int i, int j, int k)
    {
        super(i, j, k);
    }

    @Override
    public final void addEffectToList(app.ui.Scope scope, Applier applier, app.ui.QR modifier, app.ui.Continuation2 state)
    {
        // Slot 0 must hold a BoolCallback; any other type throws ClassCastException.
        Function0 boolcallback = (app.ui.Function0)scope.get(0);
        ((ArrayList)state.effects).add(boolcallback);
    }

    @Override
    public final String typeName(int i)
    {
        if(app.ui.BundleMatcher.matches(i, 0))
        {
            return "effect";
        } else
        {
            return super.typeName(i);
        }
    }
}
