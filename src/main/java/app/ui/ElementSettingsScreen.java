/*
 * Builds, as a Compose-style content lambda, a settings panel for one layout element: a draggable
 * header row, a selector row that steps through element kinds or toggles a list of them, and a
 * weighted, scrollable column below. invoke runs with a composer and change flags. It emits nested
 * column and row nodes through the same sequence each time: open or reuse the node, set its policy
 * and locals, update the key hash, apply the modifier. It closes them in reverse order at the end.
 * visibleState is shared by the selector surface, its remembered toggle and each list row's
 * action, and decides whether the scroll area lists every kind or shows the sliders or side chips
 * for selectedKind. Callbacks are wrapped in remembered action objects keyed on the inputs they
 * capture, so recomposition reuses them until one of those inputs changes.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.BorderStroke;

/**
 * A two-argument function object: super(2) records the arity, matching invoke(composer,
 * changedFlags). Every input is captured in final fields at construction, so showing a different
 * value requires a new instance.
 */
public final class ElementSettingsScreen extends LambdaBase2 implements Function2 {
    /**
     * Scale applied to every size, spacing and text unit below; for density 2.0 the outer padding
     * becomes 36 by 28 and each kind button 84 square.
     */
    public final float density;
    /**
     * Together with endState, fraction and endColor, handed to the remembered pointer handler of
     * the header; any of the four reported as changed rebuilds that handler.
     */
    public final MutableState startState;
    /**
     * Also read through readSize to form the first pointer-input key of the header.
     */
    public final MutableState endState;
    public final float fraction;
    /**
     * Read through readOffset to form the second pointer-input key of the header.
     */
    public final MutableState endColor;
    /**
     * Base text colour; the icon, title and hints use it with alphas from 0.38 to 0.94.
     */
    public final long textColor;
    /**
     * Accent for the selector surface and the selected list row: 0.42 alpha for the border, 0.18
     * or 0.1 for fills depending on selected.
     */
    public final long highlightColor;
    /**
     * Chooses the stronger 0.18 fill when true; its negation is passed to each side chip.
     */
    public final boolean selected;
    /**
     * Kinds shown in the expanded list, in list order, and given to both stepping buttons; an
     * empty list shows no rows.
     */
    public final List items;
    /**
     * Compared by identity with each list item; when the list is collapsed its ordinal picks the
     * settings branch, so it must be non-null then or ordinal() throws.
     */
    public final ElementKind selectedKind;
    public final Function1 onSelectKind;
    /**
     * Holds a Boolean: true shows the kind list in the scroll area, false the settings for
     * selectedKind.
     */
    public final MutableState visibleState;
    /**
     * Callback captured by the overall-scale action and by every SizeChangeAction.
     */
    public final Function1 onSelectIndex;
    /**
     * Current per-element factors; each single-element slider reads its value from one field here.
     */
    public final LayoutTuning sizes;
    /**
     * Its value is cast to LayoutTuning and used to derive the overall-scale range.
     */
    public final MutableState dimensionsState;
    /**
     * Float state from which the overall-scale slider value is read.
     */
    public final MutableFloatState rangeConfig;
    /**
     * Side choice used by case 12: 0 Auto, 1 Left, 2 Right, 3 Bottom; any other value highlights
     * no chip.
     */
    public final int selectedIndex;
    /**
     * Given to each side chip action, with tags 1 to 4.
     */
    public final Function1 onSelectAlignment;

    /**
     * Stores every argument unchanged; nothing is validated, so a null items list or selectedKind
     * only fails later, when the loop or ordinal() reads it.
     */
    public ElementSettingsScreen(float density, MutableState startState, MutableState endState, float fraction, MutableState endColor, long textColor, long highlightColor, boolean selected, List items, ElementKind selectedKind, Function1 onSelectKind, MutableState visibleState, Function1 onSelectIndex, LayoutTuning sizes, MutableState dimensionsState, MutableFloatState rangeConfig, int selectedIndex, Function1 onSelectAlignment) {
        super(2);
        this.density = density;
        this.startState = startState;
        this.endState = endState;
        this.fraction = fraction;
        this.endColor = endColor;
        this.textColor = textColor;
        this.highlightColor = highlightColor;
        this.selected = selected;
        this.items = items;
        this.selectedKind = selectedKind;
        this.onSelectKind = onSelectKind;
        this.visibleState = visibleState;
        this.onSelectIndex = onSelectIndex;
        this.sizes = sizes;
        this.dimensionsState = dimensionsState;
        this.rangeConfig = rangeConfig;
        this.selectedIndex = selectedIndex;
        this.onSelectAlignment = onSelectAlignment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Only when the masked bits equal 2 and the composer is skipping is nothing re-emitted;
        // flags 2 or 6 give 2 & 11 = 2 and may skip, while flags 3 give 3 and force composition.
        if (((changedFlags & 11) != 2 || !composer.getSkipping())) {
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            // Horizontal then vertical padding, both in density units.
            Modifier padding = PaddingModifiers.padding(modifierCompanion, 18.0f * this.density, this.density * 14.0f);
            // Each startReplaceableGroup key is a fixed integer identifying its group; the
            // matching ends run in reverse order at the bottom of this method, or inside
            // closeLayout for the rows.
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical alignment = Alignments.top;
            Alignment.Horizontal alignment2 = AlignmentFactory.horizontalStart;
            // Column policy built from top arrangement and start alignment; the same two values
            // build the scroll column's policy later.
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicy.create(alignment, alignment2, composer);
            composer.startReplaceableGroup(-1323940314);
            // Compound key hash of the current position, compared with the stored value below to
            // decide whether it must be rewritten on the node.
            int i = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeNodeFactory.constructor;
            // Content function derived from the padding modifier, invoked through
            // applyModifierAndStartGroup once the node exists.
            Function3 content = BundleMatcher.materializerOf(padding);
            Applier applier = composer.applier;
            // applier is declared as Applier, so this test fails only for null; invalidApplier is
            // then called, and throw null raises a NullPointerException should it return.
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from nodeFactory; on recomposition the
            // existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdater = ComposeNodeFactory.setMeasurePolicy;
            // Policy and composition locals are written onto the node through these setter
            // functions; the same three updaters are reused by every nested node below.
            ComposerSetter.set(columnMeasurePolicy, composer, composeNodeUpdater);
            Function2 composeNodeUpdater2 = ComposeNodeFactory.setCompositionLocalMap;
            ComposerSetter.set(localMap, composer, composeNodeUpdater2);
            Function2 composeNodeUpdater3 = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered value
            // differs, so unchanged recompositions skip this update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposerOps.updateCompositeKeyHash(i, composer, i, composeNodeUpdater3);
            }
            // The trailing integer is the key of the content group it opens; that group stays open
            // until the end of invoke.
            ComposerOps.applyModifierAndStartGroup(0, content, new SkippableUpdater(composer), composer, 2058660585);
            // Full-width modifier shared by the header, the selector row and the scroll column.
            Modifier modifier = SizeModifiers.FillMaxWidth;
            // The two values read here are wrapped as the keys passed with the header's pointer
            // input.
            long shadowScale = UnitHelpers.readSize(this.endState);
            ColorDefaults startKey = new ColorDefaults(shadowScale);
            long endColorValue = UnitHelpers.readOffset(this.endColor);
            ColorDefaults endKey = new ColorDefaults(endColorValue);
            composer.startReplaceableGroup(-1905639399);
            // The non-short-circuit | makes every changed call run, so each input's slot is
            // compared and consumed on every pass.
            boolean changed = composer.changed(this.startState) | composer.changed(this.endState);
            boolean changed2 = changed | composer.changed(this.fraction) | composer.changed(this.endColor);
            Object pointerBlock = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // The handler is rebuilt if any of the four inputs changed or nothing was stored yet,
            // and the new one replaces the remembered value.
            if (changed2 || pointerBlock == empty) {
                pointerBlock = new SlideAnimationJob(this.startState, this.endColor, this.fraction, this.endState, null);
                composer.updateRememberedValue(pointerBlock);
            }
            Function2 pointerHandler = (Function2) pointerBlock;
            composer.end(false);
            // Header row modifier: full width plus pointer input using the remembered handler and
            // the two keys.
            Modifier headerModifier = PointerInputModifiers.pointerInput(modifier, startKey, endKey, pointerHandler);

            // Header row: move icon and title
            Alignment.Vertical verticalAlignment = AlignmentFactory.centerVertically;
            composer.startReplaceableGroup(693286680);
            // Row policy with start arrangement and centred vertical alignment.
            MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(Alignments.start, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 headerContent = BundleMatcher.materializerOf(headerModifier);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rowPolicy, composer, composeNodeUpdater);
            ComposerSetter.set(rowLocals, composer, composeNodeUpdater2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposerOps.updateCompositeKeyHash(rowHash, composer, rowHash, composeNodeUpdater3);
            }
            // The header's content function is called directly here, followed by its own group
            // key, rather than through applyModifierAndStartGroup as the other nodes are.
            headerContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageVector moveIcon = ComposeIcons.moveIcon();
            long iconTint = ColorDefaults.withAlpha(0.38f, this.textColor);
            // 20-unit icon tinted at 0.38 alpha; its description string reads Move.
            IconPainter.icon(moveIcon, "Переместить", SizeModifiers.size(modifierCompanion, 20.0f * this.density), iconTint, composer, 48, 0);
            // 8-unit spacing reused for the icon gap and for the gaps under the header and
            // selector rows.
            float spacing8 = 8.0f * this.density;
            ErrorReporter.spacer(composer, SizeModifiers.width(modifierCompanion, spacing8));
            // 15 converted with density into a text unit for the title.
            long titleSize = SettingKeyFactory.toTextUnit(15.0f, this.density);
            FontWeight fontWeight = FontWeights.n;
            // Title text, Element setting, at 0.94 alpha; the trailing integers are call flags
            // passed unchanged.
            TextComposable.text("Настройка элемента", null, ColorDefaults.withAlpha(0.94f, this.textColor), titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131026);
            // Closes the header row's groups and node before the 8-unit gap.
            CardHelper.closeLayout(composer, false, true, false, false);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifierCompanion, spacing8));

            // Kind selector: previous button, current kind, next button
            float spacing6 = 6.0f * this.density;
            // Children of this row are spaced 6 units apart.
            SpacedArrangement arrangement = Alignments.spacedBy(spacing6);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy selectorPolicy = SpacingDefaults.rememberSpacing(arrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int selectorHash = composer.compoundKeyHash;
            CompositionLocalMap selectorLocals = composer.getCurrentCompositionLocalMap();
            Function3 selectorContent = BundleMatcher.materializerOf(modifier);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(selectorPolicy, composer, composeNodeUpdater);
            ComposerSetter.set(selectorLocals, composer, composeNodeUpdater2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), selectorHash)) {
                ComposerOps.updateCompositeKeyHash(selectorHash, composer, selectorHash, composeNodeUpdater3);
            }
            // Unlike the header, this row's content is started with the plain full-width modifier,
            // so it carries no pointer input.
            ComposerOps.applyModifierAndStartGroup(0, selectorContent, new SkippableUpdater(composer), composer, 2058660585);
            RowScope rowScope = RowScopes.INSTANCE;
            float buttonSize = 42.0f * this.density;
            // Step button with tag 0 and icon variant 3; the same items, selectedKind and
            // onSelectKind go to the tag-1 button at the other end.
            ClampMath.iconButton(new StepKindAction(this.items, this.selectedKind, this.onSelectKind, 0), SizeModifiers.size(modifierCompanion, buttonSize), false, null, null, ComponentRegistry.composableLambda(composer, -1195161751, new ToolbarIcons(this.textColor, 3)), composer, 196608, 28);
            // The centre surface takes the remaining width through weight 1 and is 46 units tall;
            // at density 2 that is 92.
            Modifier modifier4 = SizeModifiers.height(RowScopes.weight(rowScope, 1.0f), this.density * 46.0f);
            composer.startReplaceableGroup(-128048371);
            Object rememberedSource = composer.rememberedValue();
            // Uses the remembered interaction source, or asks rememberInteractionSource for one
            // while the slot is still empty.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposerOps.rememberInteractionSource(composer) : rememberedSource);
            composer.end(false);
            composer.startReplaceableGroup(-128044502);
            Object rememberedToggle = composer.rememberedValue();
            // The toggle action is remembered with no keys, so it keeps the visibleState it was
            // built with for as long as this group lives.
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleStateAction(this.visibleState, 3);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 toggle = (Function0) rememberedToggle;
            composer.end(false);
            // Clicking anywhere on the centre surface runs the remembered toggle.
            Modifier modifier5 = FoundationModifiers.clickable(modifier4, interactionSource, null, false, null, toggle, 28);
            // 14-unit rounded corners for the selector; list rows use 12.
            RoundedCornerShape rememberShape = Shapes.rounded(14.0f * this.density);
            // Fill alpha follows selected: 0.18 when true, 0.1 otherwise, applied to
            // highlightColor.
            long selectorBackground = ColorDefaults.withAlpha(this.selected ? 0.18f : 0.1f, this.highlightColor);
            // 1-unit border at 0.42 alpha of highlightColor; list rows get no border.
            BorderStroke rememberBorder = Graphics.borderStroke(1.0f * this.density, ColorDefaults.withAlpha(0.42f, this.highlightColor));
            // Zero is used for both elevation arguments of every surface here.
            float elevation = 0;
            Function3 toggleContent = ComponentRegistry.composableLambda(composer, 1882773671, new ToggleRowContent(this.density, this.selectedKind, this.textColor, this.highlightColor, this.visibleState));
            MutableState visible = this.visibleState;
            SurfaceBox.surface(modifier5, rememberShape, selectorBackground, elevation, elevation, rememberBorder, toggleContent, composer, 12804096, 8);
            // Second step button, tag 1 and icon variant 4; after it the three-part row is closed.
            ClampMath.iconButton(new StepKindAction(this.items, this.selectedKind, this.onSelectKind, 1), SizeModifiers.size(modifierCompanion, buttonSize), false, null, null, ComponentRegistry.composableLambda(composer, 1066535840, new ToolbarIcons(this.textColor, 4)), composer, 196608, 28);
            CardHelper.closeLayout(composer, false, true, false, false);
            // 8-unit gap separating the selector from the scrolling area.
            ErrorReporter.spacer(composer, SizeModifiers.height(modifierCompanion, spacing8));

            // Scrollable area: kind list when expanded, otherwise the settings of the selected kind
            float weight = 1.0f;
            // With weight fixed at 1.0 this check passes and coerceAtMost leaves 1.0 unchanged, so
            // the scroll column takes the height left after header and selector.
            if (!(((double) weight) > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Full width, weighted, then made scrollable with a remembered scroll position.
            Modifier scrollModifier = AppScopes.scrollable(modifier.then(new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(weight, Float.MAX_VALUE), false)), AppScopes.rememberScrollPosition(composer));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy scrollPolicy = ColumnMeasurePolicy.create(alignment, alignment2, composer);
            composer.startReplaceableGroup(-1323940314);
            int scrollHash = composer.compoundKeyHash;
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Function3 scrollContent = BundleMatcher.materializerOf(scrollModifier);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(scrollPolicy, composer, composeNodeUpdater);
            ComposerSetter.set(scrollLocals, composer, composeNodeUpdater2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scrollHash)) {
                ComposerOps.updateCompositeKeyHash(scrollHash, composer, scrollHash, composeNodeUpdater3);
            }
            ComposerOps.applyModifierAndStartGroup(0, scrollContent, new SkippableUpdater(composer), composer, 2058660585);
            // Reads visibleState: true lists every kind, false shows settings only for
            // selectedKind; the two branches use different group keys, so switching replaces one
            // with the other.
            if (((Boolean) visible.getValue()).booleanValue()) {
                composer.startReplaceableGroup(327953129);
                // One row per item with a 3-unit gap after each, the last included; for three
                // items at density 1 that adds nine units of gaps.
                for (ElementKind item : (List<ElementKind>) this.items) {
                    // Identity comparison, so the highlighted row is the entry that is the same
                    // object as selectedKind.
                    boolean sel = item == this.selectedKind;
                    // Full width with a 44-unit height floor passed to heightIn.
                    Modifier modifierFillMaxWidth = SizeModifiers.heightIn(SizeModifiers.FillMaxWidth, this.density * 44.0f, 0.0f, 2);
                    composer.startReplaceableGroup(2096898988);
                    Object rememberedItemSource = composer.rememberedValue();
                    if (rememberedItemSource == empty) {
                        // Each iteration remembers its own interaction source in its own slot, so
                        // no two rows share one.
                        rememberedItemSource = ComposerOps.rememberInteractionSource(composer);
                    }
                    MutableInteractionSource itemInteraction = (MutableInteractionSource) rememberedItemSource;
                    composer.end(false);
                    composer.startReplaceableGroup(2096903504);
                    // The click action, tag 5, is rebuilt when onSelectKind or the item changes;
                    // it also captures visible.
                    boolean changed3 = composer.changed(this.onSelectKind) | composer.changed(item);
                    Object selectAction = composer.rememberedValue();
                    if (changed3 || selectAction == empty) {
                        selectAction = new TaskAction(this.onSelectKind, item, visible, 5);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onItemClick = (Function0) selectAction;
                    composer.end(false);
                    Modifier modifier7 = FoundationModifiers.clickable(modifierFillMaxWidth, itemInteraction, null, false, null, onItemClick, 28);
                    RoundedCornerShape rememberShape2 = Shapes.rounded(12.0f * this.density);
                    // The selected row uses the same alpha rule as the selector surface; other
                    // rows stay transparent.
                    long itemBackground = sel ? ColorDefaults.withAlpha(this.selected ? 0.18f : 0.1f, this.highlightColor) : ColorDefaults.TRANSPARENT;
                    // Row surface without border, its content built from the item, its selected
                    // flag and both colours.
                    SurfaceBox.surface(modifier7, rememberShape2, itemBackground, elevation, elevation, null, ComponentRegistry.composableLambda(composer, 339509678, new LabelContent(this.density, item, sel, this.textColor, this.highlightColor)), composer, 12804096, 72);
                    ErrorReporter.spacer(composer, SizeModifiers.height(modifierCompanion, this.density * 3.0f));
                }
                // Closes the list group; with an empty items list it holds no rows.
                composer.end(false);
            } else {
                composer.startReplaceableGroup(330583076);
                // ordinal picks the branch: 0 the overall scale, 1 to 11 single-element sliders,
                // 12 the side chips, any other ordinal an empty group.
                switch (this.selectedKind.ordinal()) {
                    case 0: {
                        composer.startReplaceableGroup(330468779);
                        // The allowed range comes from the current LayoutTuning in
                        // dimensionsState, the slider value from rangeConfig.
                        ClosedFloatingPointRange range = SettingKeyFactory.scaleRangeOf((LayoutTuning) this.dimensionsState.getValue());
                        float ratio = SettingKeyFactory.overallScaleOf(this.rangeConfig);
                        composer.startReplaceableGroup(-127875108);
                        // Rebuilt when the range or onSelectIndex change; rangeConfig and
                        // dimensionsState are captured but not compared here.
                        boolean rangeChanged = composer.changed(range) | composer.changed(this.onSelectIndex);
                        Object overallAction = composer.rememberedValue();
                        if (rangeChanged || overallAction == empty) {
                            overallAction = new OverallScaleAction(range, this.onSelectIndex, this.rangeConfig, this.dimensionsState);
                            composer.updateRememberedValue(overallAction);
                        }
                        Function1 onRatio = (Function1) overallAction;
                        composer.endReplaceableGroup();
                        // Slider labelled Overall size, followed by a smaller hint that all
                        // elements change proportionally.
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Общий размер", ratio, range, onRatio, composer, 384);
                        long hintSize = SettingKeyFactory.toTextUnit(10.5f, this.density);
                        TextComposable.text("Все элементы изменяются пропорционально", null, ColorDefaults.withAlpha(0.55f, this.textColor), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131058);
                        composer.endReplaceableGroup();
                        break;
                    }
                    case 1: {
                        composer.startReplaceableGroup(-127854032);
                        // Cases 1 to 11 share one shape: read a field from sizes, build a fixed
                        // range, remember a SizeChangeAction keyed on onSelectIndex and sizes, and
                        // draw a slider with the current value.
                        float value = this.sizes.powerButton;
                        // Range 0.75 to 1.65; cases 1 to 4 use the same bounds.
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.75f, 1.65f);
                        composer.startReplaceableGroup(-127851645);
                        // Both keys are compared each pass, so a new sizes object yields a fresh
                        // action carrying it.
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            // Integer tags by field: powerButton 7, menuButton 8, scanButton 9,
                            // favoriteButton 10, manualStationButton 11, frequency 12, stepArrows
                            // 13, stationArrows 0, stationName 1, scaleHeight 2, scaleLabels 3,
                            // chipWidth 4, chipHeight 5, chipText 6; each tag appears once.
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 7);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        // Slider labelled Size, bound to powerButton within 0.75 to 1.65.
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Размер", value, range, onSize, composer, 384);
                        composer.endReplaceableGroup();
                        break;
                    }
                    case 2: {
                        composer.startReplaceableGroup(-127847058);
                        float value = this.sizes.menuButton;
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.75f, 1.65f);
                        composer.startReplaceableGroup(-127844702);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 8);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Размер", value, range, onSize, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 3: {
                        composer.startReplaceableGroup(-127840146);
                        float value = this.sizes.scanButton;
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.75f, 1.65f);
                        composer.startReplaceableGroup(-127837790);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 9);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Размер", value, range, onSize, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 4: {
                        composer.startReplaceableGroup(-127833098);
                        float value = this.sizes.favoriteButton;
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.75f, 1.65f);
                        composer.startReplaceableGroup(-127830618);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 10);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Размер", value, range, onSize, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 5: {
                        composer.startReplaceableGroup(-127825600);
                        float value = this.sizes.manualStationButton;
                        // Range 0.7 to 1.75, used by this case alone.
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.7f, 1.75f);
                        composer.startReplaceableGroup(-127822965);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 11);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Размер", value, range, onSize, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 6: {
                        composer.startReplaceableGroup(-127817972);
                        float value = this.sizes.frequency;
                        // Range 0.7 to 1.7, shared with cases 7 to 9, the second slider of case 10
                        // and the third slider of case 11.
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.7f, 1.7f);
                        composer.startReplaceableGroup(-127815647);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 12);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Размер", value, range, onSize, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 7: {
                        composer.startReplaceableGroup(-127810898);
                        float value = this.sizes.stepArrows;
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.7f, 1.7f);
                        composer.startReplaceableGroup(-127808542);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 13);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Размер", value, range, onSize, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 8: {
                        composer.startReplaceableGroup(-127803660);
                        float value = this.sizes.stationArrows;
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.7f, 1.7f);
                        composer.startReplaceableGroup(-127801211);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 0);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Размер", value, range, onSize, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 9: {
                        composer.startReplaceableGroup(-127796297);
                        float value = this.sizes.stationName;
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.7f, 1.7f);
                        composer.startReplaceableGroup(-127793693);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 1);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        // The only single-slider case labelled Text size instead of Size.
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Размер текста", value, range, onSize, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 10: {
                        composer.startReplaceableGroup(333514312);
                        float value = this.sizes.scaleHeight;
                        // Range 0.65 to 1.75, the lowest lower bound in this switch.
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.65f, 1.75f);
                        composer.startReplaceableGroup(-127785845);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 2);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Высота", value, range, onSize, composer, 384);
                        // Second slider, Digits and lines, edits scaleLabels through its own
                        // remembered action with tag 3.
                        ClosedFloatingPointRange range2 = kotlin.ranges.RangesKt.rangeTo(0.7f, 1.7f);
                        composer.startReplaceableGroup(-127779125);
                        boolean sizesChanged2 = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction2 = composer.rememberedValue();
                        if (sizesChanged2 || sizeAction2 == empty) {
                            sizeAction2 = new SizeChangeAction(this.onSelectIndex, this.sizes, 3);
                            composer.updateRememberedValue(sizeAction2);
                        }
                        Function1 onSize2 = (Function1) sizeAction2;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Цифры и линии", this.sizes.scaleLabels, range2, onSize2, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 11: {
                        composer.startReplaceableGroup(334001105);
                        float value = this.sizes.chipWidth;
                        // First of three sliders, width, height and text, each with its own group
                        // key and remembered action.
                        ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.75f, 1.75f);
                        composer.startReplaceableGroup(-127770391);
                        boolean sizesChanged = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction = composer.rememberedValue();
                        if (sizesChanged || sizeAction == empty) {
                            sizeAction = new SizeChangeAction(this.onSelectIndex, this.sizes, 4);
                            composer.updateRememberedValue(sizeAction);
                        }
                        Function1 onSize = (Function1) sizeAction;
                        composer.end(false);
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Ширина", value, range, onSize, composer, 384);
                        ClosedFloatingPointRange range2 = kotlin.ranges.RangesKt.rangeTo(0.75f, 1.75f);
                        composer.startReplaceableGroup(-127763990);
                        boolean sizesChanged2 = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction2 = composer.rememberedValue();
                        if (sizesChanged2 || sizeAction2 == empty) {
                            sizeAction2 = new SizeChangeAction(this.onSelectIndex, this.sizes, 5);
                            composer.updateRememberedValue(sizeAction2);
                        }
                        Function1 onSize2 = (Function1) sizeAction2;
                        composer.end(false);
                        // Height slider edits chipHeight with tag 5, within the same 0.75 to 1.75
                        // bounds as width.
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Высота", this.sizes.chipHeight, range2, onSize2, composer, 384);
                        ClosedFloatingPointRange range3 = kotlin.ranges.RangesKt.rangeTo(0.7f, 1.7f);
                        composer.startReplaceableGroup(-127757656);
                        boolean sizesChanged3 = composer.changed(this.onSelectIndex) | composer.changed(this.sizes);
                        Object sizeAction3 = composer.rememberedValue();
                        if (sizesChanged3 || sizeAction3 == empty) {
                            sizeAction3 = new SizeChangeAction(this.onSelectIndex, this.sizes, 6);
                            composer.updateRememberedValue(sizeAction3);
                        }
                        Function1 onSize3 = (Function1) sizeAction3;
                        composer.end(false);
                        // Text slider edits chipText within 0.7 to 1.7, tag 6.
                        SettingKeyFactory.sliderRow(this.density, this.textColor, "Текст", this.sizes.chipText, range3, onSize3, composer, 384);
                        composer.end(false);
                        break;
                    }
                    case 12: {
                        composer.startReplaceableGroup(334729109);
                        // Header text about the forced side of the Android 9 system bar, at 0.74
                        // alpha and 12.5 units.
                        long hintSize = SettingKeyFactory.toTextUnit(12.5f, this.density);
                        FontWeight hintWeight = FontWeights.m;
                        TextComposable.text("Принудительная сторона системной панели Android 9", null, ColorDefaults.withAlpha(0.74f, this.textColor), hintSize, null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131026);
                        // 10-unit gap before the two chip rows.
                        ErrorReporter.spacer(composer, SizeModifiers.height(modifierCompanion, 10.0f * this.density));

                        // Side options, two per row
                        SpacedArrangement firstRowArrangement = Alignments.spacedBy(spacing6);
                        composer.startReplaceableGroup(693286680);
                        // Chips in both rows are top-aligned and spaced 6 units apart.
                        Alignment.Vertical buttonAlignment = AlignmentFactory.top;
                        MeasurePolicy firstRowPolicy = SpacingDefaults.rememberSpacing(firstRowArrangement, buttonAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int firstRowHash = composer.compoundKeyHash;
                        CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                        Function3 firstRowContent = BundleMatcher.materializerOf(modifier);
                        if (!(applier instanceof Applier)) {
                            StringDecoder.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(firstRowPolicy, composer, composeNodeUpdater);
                        ComposerSetter.set(firstRowLocals, composer, composeNodeUpdater2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), firstRowHash)) {
                            ComposerOps.updateCompositeKeyHash(firstRowHash, composer, firstRowHash, composeNodeUpdater3);
                        }
                        ComposerOps.applyModifierAndStartGroup(0, firstRowContent, new SkippableUpdater(composer), composer, 2058660585);
                        // selectedIndex maps to chips as 0 Auto, 1 Left, 2 Right, 3 Bottom, while
                        // each chip's action carries the index plus one; for example index 2
                        // highlights Right, whose action tag is 3.
                        int side = this.selectedIndex;
                        boolean isAuto = side == 0;
                        // Negated once and passed to all four chips.
                        boolean notSelected = !this.selected;
                        composer.startReplaceableGroup(2097131556);
                        Function1 onSide = this.onSelectAlignment;
                        boolean sideChanged = composer.changed(onSide);
                        Object autoAction = composer.rememberedValue();
                        // Each chip action is rebuilt only when onSelectAlignment changes.
                        if (sideChanged || autoAction == empty) {
                            autoAction = new SideSelectAction(1, onSide);
                            composer.updateRememberedValue(autoAction);
                        }
                        Function0 onAuto = (Function0) autoAction;
                        composer.end(false);
                        // rowScope is the same RowScopes instance used for the selector weight;
                        // 390 and 0 are passed unchanged to every chip.
                        AppScopes.chipButton(this.density, 390, 0, "Авто", composer, onAuto, rowScope, isAuto, notSelected);
                        boolean isLeft = side == 1;
                        composer.startReplaceableGroup(2097142724);
                        boolean sideChanged2 = composer.changed(onSide);
                        Object leftAction = composer.rememberedValue();
                        if (sideChanged2 || leftAction == empty) {
                            leftAction = new SideSelectAction(2, onSide);
                            composer.updateRememberedValue(leftAction);
                        }
                        Function0 onLeft = (Function0) leftAction;
                        composer.end(false);
                        AppScopes.chipButton(this.density, 390, 0, "Слева", composer, onLeft, rowScope, isLeft, notSelected);
                        // Closes the Auto and Left row before a 6-unit gap and the Right and
                        // Bottom row.
                        CardHelper.closeLayout(composer, false, true, false, false);
                        ErrorReporter.spacer(composer, SizeModifiers.height(modifierCompanion, spacing6));
                        SpacedArrangement secondRowArrangement = Alignments.spacedBy(spacing6);
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy secondRowPolicy = SpacingDefaults.rememberSpacing(secondRowArrangement, buttonAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int secondRowHash = composer.compoundKeyHash;
                        CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                        Function3 secondRowContent = BundleMatcher.materializerOf(modifier);
                        if (!(applier instanceof Applier)) {
                            StringDecoder.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(secondRowPolicy, composer, composeNodeUpdater);
                        ComposerSetter.set(secondRowLocals, composer, composeNodeUpdater2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondRowHash)) {
                            ComposerOps.updateCompositeKeyHash(secondRowHash, composer, secondRowHash, composeNodeUpdater3);
                        }
                        ComposerOps.applyModifierAndStartGroup(0, secondRowContent, new SkippableUpdater(composer), composer, 2058660585);
                        boolean isRight = side == 2;
                        composer.startReplaceableGroup(2097163493);
                        boolean sideChanged3 = composer.changed(onSide);
                        Object rightAction = composer.rememberedValue();
                        if (sideChanged3 || rightAction == empty) {
                            rightAction = new SideSelectAction(3, onSide);
                            composer.updateRememberedValue(rightAction);
                        }
                        Function0 onRight = (Function0) rightAction;
                        composer.end(false);
                        // Right chip opens the second row, built with the same pattern as the
                        // first.
                        AppScopes.chipButton(this.density, 390, 0, "Справа", composer, onRight, rowScope, isRight, notSelected);
                        boolean isBottom = side == 3;
                        composer.startReplaceableGroup(2097174758);
                        boolean sideChanged4 = composer.changed(onSide);
                        Object bottomAction = composer.rememberedValue();
                        if (sideChanged4 || bottomAction == empty) {
                            bottomAction = new SideSelectAction(4, onSide);
                            composer.updateRememberedValue(bottomAction);
                        }
                        Function0 onBottom = (Function0) bottomAction;
                        composer.end(false);
                        AppScopes.chipButton(this.density, 390, 0, "Снизу", composer, onBottom, rowScope, isBottom, notSelected);
                        CardHelper.closeLayout(composer, false, true, false, false);
                        // Ends case 12's group after both rows are closed.
                        composer.end(false);
                        break;
                    }
                    default:
                        // Unlisted ordinals still open and close a group, so the slot structure
                        // stays balanced.
                        composer.startReplaceableGroup(337002556);
                        composer.end(false);
                        break;
                }
                // Closes the settings branch group.
                composer.endReplaceableGroup();
            }
            // The remaining groups and nodes close innermost first: the scroll column's content
            // group, node and two replaceable groups, then the outer column's content group, node
            // and two groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Skipping path: the composer jumps past everything this lambda emitted last time,
            // leaving that output as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
