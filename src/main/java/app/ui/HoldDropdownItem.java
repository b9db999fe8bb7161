/*
 * Draws the content of a dropdown trigger as a Row made of a leading icon, a text label and a
 * dropdown arrow, each tinted from one color at a different alpha and sized by sizeScale. When
 * expanded is true, the icon becomes the touchApp icon and the label becomes a fixed string. The
 * arrow vector is built on first use and kept in a static field that later compositions reuse.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

/**
 * Captures the values the row needs; arity 2 matches invoke's composer and changed arguments.
 */
public final class HoldDropdownItem extends LambdaBase2 implements Function2 {

    /**
     * When true, swaps both the leading icon and the text, not just one of them.
     */
    public final boolean expanded;
    public final ImageVector icon;
    public final long color;
    /**
     * Multiplies every size here: the 17 icon, the 5 and 3 spacers, the 18 arrow and the 13.2 text
     * size.
     */
    public final float sizeScale;
    public final String label;

    public HoldDropdownItem(boolean expanded, ImageVector icon, long color, float sizeScale, String label) {
        super(2);
        this.expanded = expanded;
        this.icon = icon;
        this.color = color;
        this.sizeScale = sizeScale;
        this.label = label;
    }

    /**
     * Emits one Row node and its children, then returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the change bits show no change and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            Modifier fillElement = SizeModifiers.FillMaxSize;
            Alignment.Vertical verticalAlignment = AlignmentFactory.centerVertically;
            Arrangement.Horizontal arrangement = Arrangements.start;
            // The Row fills the available size, centers children vertically and places them from
            // the start edge.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(arrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeNodes.COMPANION.getClass();
            Function0 defaultValueFactory = ComposeNodeFactory.nodeConstructor;
            Function3 content = BundleMatcher.materializerOf(fillElement);
            // Composition cannot go on without an Applier; invalidApplier is called before
            // stopping.
            if (!(composer.applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Creates the Row's node on first composition and reuses it afterwards, before its
            // policy, locals and key hash are set.
            if (composer.inserting) {
                composer.createNode(defaultValueFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rowPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
            ComposerSetter.set(locals, composer, ComposeNodeFactory.setCompositionLocalMap);
            Function2 composeNodeUpdater = ComposeNodeFactory.setCompositeKeyHash;
            if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerOps.updateCompositeKeyHash(keyHash, composer, keyHash, composeNodeUpdater);
            }
            ComposerOps.applyMaterializer(0, content, new SkippableUpdater(composer), composer, 2058660585);
            boolean holding = this.expanded;
            ImageVector leadingIcon = holding ? ComposeIcons.touchApp() : this.icon;
            long color = this.color;
            // The icon uses 72% alpha, the text 86% and the arrow 60% of the same color, so the
            // text reads strongest.
            long iconColor = ColorDefaults.withAlpha(0.72f, color);
            float sizeScale = this.sizeScale;
            // For example, sizeScale 1.5 gives a 25.5 dp icon.
            IconPainter.icon(leadingIcon, null, SizeModifiers.size(modifier, 17.0f * sizeScale), iconColor, composer, 48, 0);
            ErrorReporter.spacer(composer, SizeModifiers.width(modifier, 5.0f * sizeScale));
            // The fixed string replaces label only while expanded is true.
            String text = holding ? "\u0423\u0434\u0435\u0440\u0436\u0430\u043d\u0438\u0435" : this.label;
            long fontSize = UnitHelpers.scaledTextSize(13.2f, sizeScale);
            FontWeight weight = FontWeights.label;
            TextComposable.text(text, null, ColorDefaults.withAlpha(0.86f, color), fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3072, 122834);
            ErrorReporter.spacer(composer, SizeModifiers.width(modifier, 3.0f * sizeScale));
            ImageVector arrowIcon = RuntimeChecks.arrowDropDownIcon;
            if (arrowIcon == null) {
                // Built once and cached
                VectorBuilder builder = new VectorBuilder(false, "Filled.ArrowDropDown");
                int fillType = VectorDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorDefaults.BLACK);
                ArrayList pathNodes = new ArrayList<>(32);
                // The path starts at (7, 10), moves 5 right and 5 down, then 5 right and 5 up, and
                // closes, forming a downward-pointing triangle.
                pathNodes.add(new PathNode.MoveTo(7.0f, 10.0f));
                pathNodes.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
                pathNodes.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
                pathNodes.add(PathNode.Close.INSTANCE);
                VectorBuilder.addPath(builder, pathNodes, brush);
                arrowIcon = builder.build();
                // Storing the built vector lets later compositions skip the builder.
                RuntimeChecks.arrowDropDownIcon = arrowIcon;
            }
            long arrowColor = ColorDefaults.withAlpha(0.6f, color);
            IconPainter.icon(arrowIcon, null, SizeModifiers.size(modifier, 18.0f * sizeScale), arrowColor, composer, 48, 0);
            // Closes the Row's node and groups opened above, so it must run after all children are
            // emitted.
            CardHelper.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
