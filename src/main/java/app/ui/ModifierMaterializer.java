package app.ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * LayoutKt.modifierMaterializerOf(modifier) for the adapter: invoked as
 * (SkippableUpdater, Composer, changed), it materializes the modifier in the current composer and
 * sets it and the composite key hash on the node being emitted, as the runtime's inline layouts do.
 */
public final class ModifierMaterializer implements Function3 {
    public final Modifier modifier;

    public ModifierMaterializer(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        Composer adapter = Composer.of(composer);
        // Read before the group below starts, so the hash is the one of the node's own position.
        int compositeKeyHash = adapter.compoundKeyHash;
        Modifier materialized = ComposedModifierKt.materializeModifier(adapter.real, this.modifier);
        // The key must be the same on every composition so the composer can match this group with
        // the last one.
        adapter.startReplaceableGroup(509942095);
        ComposerSetter.set(materialized, adapter, ComposeUiNode.Companion.getSetModifier());
        ComposerSetter.set(compositeKeyHash, adapter, ComposeUiNode.Companion.getSetCompositeKeyHash());
        // Must close the group started above, or the group structure of the composition is
        // unbalanced.
        adapter.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
