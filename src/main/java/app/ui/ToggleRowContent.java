/*
 * Draws one row: the item's label filling the spare width, then an expand or collapse icon chosen
 * from the expanded state. scale multiplies the padding, the text size and the icon size. The two
 * icons are vector images built from path commands on first use and kept in static fields shared
 * by every instance. The row node's groups open near the start and are closed together by
 * CardHelper.endGroups.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.graphics.vector.PathNode;

public final class ToggleRowContent extends LambdaBase2 implements Function2 {
    /** The Filled.ExpandLess and Filled.ExpandMore icons, built on first use. */
    public static ImageVector expandLessIcon;
    public static ImageVector expandMoreIcon;
    public final float scale;
    public final ElementKind item;
    public final long labelColor;
    public final long iconColor;
    /**
     * Must hold a non-null Boolean, because invoke unboxes it and null would throw. Reading it
     * during composition ties the icon choice to its changes.
     */
    public final MutableState expanded;

    /**
     * Arity 2: the composer and the change bitmask.
     */
    public ToggleRowContent(float scale, ElementKind item, long labelColor, long iconColor, MutableState b) {
        super(2);
        this.scale = scale;
        this.item = item;
        this.labelColor = labelColor;
        this.iconColor = iconColor;
        this.expanded = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip only when the masked bits equal 2, which means unchanged, and the composer allows
        // skipping. Example: 2 & 11 = 2 skips; 3 & 11 = 3 recomposes.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            // Horizontal padding of 12*scale; with scale 1.5 that is 18.
            Modifier PaddingModifier$default = PaddingModifiers.padding(modifierCompanion, this.scale * 12.0f, 0.0f, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Opens the row's groups; CardHelper.endGroups closes them after the icon.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rememberSpacing = SpacingDefaults.rememberSpacing(Arrangement.INSTANCE.getStart(), verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeFactory.Constructor;
            Function3 N = new ModifierMaterializer(PaddingModifier$default);
            if (!(composer.applier instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Creates the row node on first composition, otherwise reuses it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rememberSpacing, composer, ComposeNodeFactory.SetMeasurePolicy);
            ComposerSetter.set(currentScope, composer, ComposeNodeFactory.SetCompositionLocalMap);
            Function2 composeNodeUpdater = ComposeNodeFactory.SetCompositeKeyHash;
            // Writes the key hash only when inserting or when the stored value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposerOps.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, composeNodeUpdater);
            }
            ComposerOps.invokeMaterializer(0, N, new SkippableUpdater(composer), composer, 2058660585);
            RowScope rowScope = RowScopes.a;
            String str = this.item.label;
            Modifier weightImpl = RowScopes.a(rowScope, 1.0f);
            // Label text size is 13.5 scaled by scale.
            long sp = SettingKeyFactory.toTextUnit(13.5f, this.scale);
            FontWeight fontWeight = FontWeights.n;
            // Label color at 94% alpha.
            TextComposable.text(str, weightImpl, ColorDefaults.withAlpha(0.94f, this.labelColor), sp, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120, 120784);
            // The expand/collapse icons are built once and cached.
            ImageVector icon;
            if ((Boolean) this.expanded.getValue()) {
                icon = expandLessIcon;
                // Built only while the static field is null; every later call, on any instance,
                // reuses the cached vector.
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder(false, "Filled.ExpandLess");
                    int fillType = VectorDefaults.fillType;
                    SolidBrush fill = new SolidBrush(ColorDefaults.BLACK);
                    ArrayList list = new ArrayList<>(32);
                    // Upward chevron: from (12,8) to (6,14), (7.41,15.41), (12,10.83),
                    // (16.59,15.41) and (18,14), then closed.
                    list.add(new PathNode.MoveTo(12.0F, 8.0F));
                    list.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                    list.add(new PathNode.RelativeLineTo(1.41F, 1.41F));
                    list.add(new PathNode.LineTo(12.0F, 10.83F));
                    list.add(new PathNode.RelativeLineTo(4.59F, 4.58F));
                    list.add(new PathNode.LineTo(18.0F, 14.0F));
                    list.add(PathNode.Close.INSTANCE);
                    VectorBuilder.a(builder, list, fill);
                    icon = builder.b();
                    expandLessIcon = icon;
                }
            } else {
                icon = expandMoreIcon;
                // Same lazy build as the other icon, cached in its own static field.
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder(false, "Filled.ExpandMore");
                    int fillType = VectorDefaults.fillType;
                    SolidBrush fill = new SolidBrush(ColorDefaults.BLACK);
                    ArrayList list = new ArrayList<>(32);
                    // Downward chevron: from (16.59,8.59) to (12,13.17), (7.41,8.59), (6,10),
                    // (12,16) and (18,10), then closed.
                    list.add(new PathNode.MoveTo(16.59F, 8.59F));
                    list.add(new PathNode.LineTo(12.0F, 13.17F));
                    list.add(new PathNode.LineTo(7.41F, 8.59F));
                    list.add(new PathNode.LineTo(6.0F, 10.0F));
                    list.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                    list.add(new PathNode.RelativeLineTo(6.0F, -6.0F));
                    list.add(PathNode.Close.INSTANCE);
                    VectorBuilder.a(builder, list, fill);
                    icon = builder.b();
                    expandMoreIcon = icon;
                }
            }
            // The icon is sized 20*scale and tinted with iconColor.
            IconPainter.paint(icon, "Все элементы", SizeModifiers.size(modifierCompanion, this.scale * 20.0f), this.iconColor, composer, 3120, 0);
            // Closes the row node and its groups.
            CardHelper.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
