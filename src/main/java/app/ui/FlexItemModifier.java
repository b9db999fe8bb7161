package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/**
 * RowScopeInstance under the name the decompiled code uses for an inline Row's scope: INSTANCE is
 * handed on as a RowScope, and every member delegates to the real RowScopeInstance.
 */
public final class FlexItemModifier implements RowScope {
    /**
     * The only instance; the constructor is private.
     */
    public static final FlexItemModifier INSTANCE = new FlexItemModifier();

    private FlexItemModifier() {
    }

    /** RowScope.weight(weight, fill = true) on the empty Modifier. */
    public static Modifier weight(FlexItemModifier scope, float weight) {
        // fill = true makes the child take its whole share. For example, weights 1 and 2 split 300
        // px of free width as 100 and 200.
        return scope.weight(Modifier.Companion, weight, true);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // Delegating keeps the layout data the Row reads the same as with the real scope.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
