/*
 * Draws one centered dashboard cell as a composable lambda: a Box, tagged when enabled, holding a
 * full-width centered Column with a GaugeReadout, a spacer of 8×density and a title text. The
 * constructor captures every value the drawing needs, and invoke reads them during composition.
 * Text size, label height and the Column's downward offset are derived from expanded, sizes, scale
 * and density. The title block therefore always takes room for two lines, whether or not the title
 * wraps.
 */
package app.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.unit.Density;

public final class ActionsLambda extends LambdaBase2 implements Function3
{
    /**
     * All fields are set once by the constructor and only read inside invoke, so each
     * recomposition of the same instance sees the same values.
     */
    public final boolean enabled;
    public final String stationName;
    public final ElementKind stationType;
    public final boolean expanded;
    public final LayoutTuning sizes;
    public final float scale;
    public final float density;
    public final boolean selected;
    public final int iconSize;
    public final float lineWidth;
    public final String subtitle;
    public final int maxLines;
    public final Function1 onClick;
    public final Function0 titleSlot;
    public final Function0 bodySlot;
    public final Function0 footerSlot;
    public final Function0 trailingSlot;
    public final Function0 leadingSlot;
    public final boolean highlighted;
    public final Function0 extraSlot;


    public ActionsLambda(boolean enabled, String stationName, ElementKind stationType, 
            boolean expanded, LayoutTuning sizes, float scale, 
            float density, boolean selected, int iconSize, 
            float lineWidth, String subtitle, int maxLines, 
            Function1 onClick, Function0 titleSlot, Function0 bodySlot, 
            Function0 footerSlot, Function0 trailingSlot,
            Function0 leadingSlot, boolean highlighted, Function0 extraSlot)
    {
        // Passes 3 to the base, the same count of arguments that invoke takes.
        super(3);
        this.enabled = enabled;
        this.stationName = stationName;
        this.stationType = stationType;
        this.expanded = expanded;
        this.sizes = sizes;
        this.scale = scale;
        this.density = density;
        this.selected = selected;
        this.iconSize = iconSize;
        this.lineWidth = lineWidth;
        this.subtitle = subtitle;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.titleSlot = titleSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.trailingSlot = trailingSlot;
        this.leadingSlot = leadingSlot;
        this.highlighted = highlighted;
        this.extraSlot = extraSlot;
    }

    public final Object invoke(Object obj, Object obj1, Object obj2)
    {
        // The three arguments arrive untyped: the modifier for the outer Box, the active composer
        // and the change bitmask from the caller.
        Modifier slotModifier = (Modifier)obj;
        Composer composer = (Composer)obj1;
        int changed = ((Number)obj2).intValue();
        Intrinsics.checkNotNullParameter(slotModifier, "slotModifier");
        // When the low bits do not yet say whether the modifier changed, asks the composer and
        // records 4 for changed or 2 for unchanged.
        if ((changed & 0xe) == 0) {
            changed |= composer.changed(slotModifier) ? 4 : 2;
        }
        // Skips the body only when the masked change bits equal 18 and the composer is in skipping
        // mode; any other combination recomposes everything below.
        if (((changed & 0x5b) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tag is added only when enabled is true, and the result becomes the Box modifier.
            Modifier withTagIf = ActionBars.withTagIf(slotModifier, "dashboard.center", enabled);
            Alignment alignmentKey = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(alignmentKey, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap applierScope = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 defaultValueFactory = ComposeNodeFactory.Constructor;
            Function3 composable = new ModifierMaterializer(withTagIf);
            // Both the Box and the Column need this applier; if it is not an Applier, the matching
            // else branch throws.
            boolean hasApplier = composer.applier instanceof Applier;
            if (hasApplier) {
                composer.startReusableNode();
                // A new layout node is created on first insertion; on recomposition the existing
                // node is reused and only updated by the setters below.
                if (composer.inserting) {
                    composer.createNode(defaultValueFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(measurePolicy, composer, ComposeNodeFactory.SetMeasurePolicy);
                ComposerSetter.set(applierScope, composer, ComposeNodeFactory.SetCompositionLocalMap);
                Function2 composeNodeUpdater = ComposeNodeFactory.SetCompositeKeyHash;
                // The compound key hash is written to the node only on insertion or when it
                // differs from the remembered value.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                    ComposerOps.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, composeNodeUpdater);
                }
                ComposerOps.invokeMaterializer(0, composable, new SkippableUpdater(composer), composer, 2058660585);
                String name = stationName;
                // Uses the station name when it is not blank, otherwise a fixed label if a station
                // type is set, else an empty string; for example, a blank name with a null type
                // gives "", which later gets alpha 0.
                String title = !StringUtils2.isBlank(name) ? name : stationType != null ? "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0441\u0442\u0430\u043d\u0446\u0438\u0438" : "";
                // Example: expanded, with sizes.stationName 1 and scale 1, gives 26 sp before
                // density scaling; collapsed gives 21.
                float baseSize = expanded ? 26.0f : 21.0f;
                LayoutTuning layoutTuning = sizes;
                long textSize = TextUnits.scaledSp((baseSize * layoutTuning.stationName) * scale, density);
                // Line height is 1.18 times the text size, so 20 sp text gets a 23.6 sp line.
                long lineHeight = TextUnits.pack(1.18f * TextUnits.value(textSize), 4294967296L);
                Density localDensity = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                // Label height fits two line heights plus 4 dp.
                float labelHeight = DensityAdapters.toDp(localDensity, TextUnits.pack(2.0f * TextUnits.value(lineHeight), 4294967296L)) + 4.0f;
                DpValue minHeight = new DpValue(density * 34.0f);
                DpValue lineHeightDp = new DpValue(DensityAdapters.toDp(localDensity, lineHeight) + 2.0f);
                // The reserved height is the larger of 34×density and one line plus 2 dp; example:
                // a line of 20 dp at density 1 gives a label height of 44, a max of 34, a free
                // height of 10, and an offset of 5 for the Column.
                DpValue max = (DpValue) ComparisonsKt.maxOf(minHeight, lineHeightDp);
                float freeHeight = labelHeight - max.i;
                DpValue freeHeightDp = new DpValue(freeHeight);
                DpValue zero = new DpValue(0);
                // Clamped at zero, so a reserved height larger than the label never shifts the
                // Column upward.
                if (freeHeightDp.compareTo(zero) < 0) {
                    freeHeightDp = zero;
                }
                float verticalPadding = freeHeightDp.i / 2.0f;
                Modifier baseModifier = SizeModifiers.FillMaxWidth;
                Modifier.Companion companion = ModifierCompanion.INSTANCE;
                // The Column fills the width, is moved down by verticalPadding and gets padding of
                // 14×density.
                Modifier columnModifier = PaddingModifiers.padding(PaddingModifiers.offset(baseModifier, 0, verticalPadding), 14.0f * density, 0.0f, 2);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy2 = ColumnMeasurePolicy.rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int currentCompoundKeyHash2 = composer.compoundKeyHash;
                CompositionLocalMap applierScope2 = composer.getCurrentCompositionLocalMap();
                Function3 composable2 = new ModifierMaterializer(columnModifier);
                // Same node creation and update sequence as for the Box, now for the centered
                // Column.
                if (hasApplier) {
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultValueFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy2, composer, ComposeNodeFactory.SetMeasurePolicy);
                    ComposerSetter.set(applierScope2, composer, ComposeNodeFactory.SetCompositionLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash2)) {
                        ComposerOps.updateCompositeKeyHash(currentCompoundKeyHash2, composer, currentCompoundKeyHash2, composeNodeUpdater);
                    }
                    ComposerOps.invokeMaterializer(0, composable2, new SkippableUpdater(composer), composer, 2058660585);
                    // Gauge sizes scale by sizes.frequency rather than sizes.stationName: 96 and
                    // 30 when expanded, 79 and 26 when collapsed, before that factor and density.
                    float gaugeSize = expanded ? 96.0f : 79.0f;
                    float gaugeScale = layoutTuning.frequency;
                    long primarySize = TextUnits.scaledSp(gaugeSize * gaugeScale, density);
                    long secondarySize = TextUnits.scaledSp((expanded ? 30.0f : 26.0f) * gaugeScale, density);
                    // The gauge receives most captured values unchanged, plus the two derived
                    // sizes and the inverse of expanded.
                    ActionBars.GaugeReadout(null, density, selected, iconSize, lineWidth, subtitle, maxLines, primarySize, secondarySize, scale, !expanded, layoutTuning, stationType, onClick, titleSlot, 0.0f, bodySlot, footerSlot, trailingSlot, leadingSlot, highlighted, extraSlot, false, false, null, composer, 0, 0, 0, 29392897);
                    SpacerKt.Spacer(SizeModifiers.height(companion, 8.0f * density), composer.real, 0);
                    // Applies the same 1.18 ratio as lineHeight for the title's own line height.
                    long titleLineHeight = TextUnits.pack(TextUnits.value(textSize) * 1.18f, 4294967296L);
                    FontWeight fontWeight = FontWeights.m;
                    // Selected cells use a fixed color as their base; all others use white.
                    long baseColor = selected ? ColorFactory.color(4278915616L) : ColorDefaults.white;
                    // Alpha is 0 for a blank title, which stays invisible but keeps its height,
                    // 0.36 for the fallback label when the name is blank, and 0.9 for a real name.
                    long textColor = ColorDefaults.withAlpha(StringUtils2.isBlank(title) ? 0.0f : StringUtils2.isBlank(name) ? 0.36f : 0.9f, baseColor);
                    // Fixed to labelHeight, so one-line and two-line titles take the same space.
                    Modifier labelModifier = SizeModifiers.wrapContentHeight(SizeModifiers.height(companion, labelHeight));
                    boolean hasType = stationType != null;
                    boolean isStationName = stationType == ElementKind.STATION_NAME;
                    composer.startReplaceableGroup(-42026858);
                    Function1 clickCallback = onClick;
                    boolean changed2 = composer.changed(clickCallback);
                    Object remembered = composer.rememberedValue();
                    // Builds a new click handler only when onClick changed or nothing was
                    // remembered yet, so recompositions reuse the same handler object.
                    if (changed2 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new IndexedLambda(12, clickCallback);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 clickHandler = (Function0) remembered;
                    // Closes the replaceable group opened for the remembered handler.
                    composer.end(false);
                    TextComposable.text(title, ActionBars.withSelection(labelModifier, hasType, isStationName, clickHandler), textColor, textSize, null, fontWeight, null, 0L, null, new TextAlignment(3), titleLineHeight, 2, false, 2, 0, null, null, composer, 196608, 3120, 119248);
                    // Closes the Column's groups and then the Box's, in reverse order of opening.
                    CardHelper.endGroups(composer, false, true, false, false);
                    CardHelper.endGroups(composer, false, true, false, false);
                    return Unit.INSTANCE;
                }
                // invalidApplier throws, so the throw null after it is never reached.
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // Reached only after skipToGroupEnd, which leaves the previous composition's content as it
        // was.
        return Unit.INSTANCE;
    }
}
