/*
 * Renders one row of a lazy station list. For a given index it reads a station and frequency pair
 * from entries, then emits a full-width column holding a padded row and, if needed, a divider. The
 * row's click behaviour comes from one of three modes: selection, check layout or plain click. Its
 * background and left bar depend on whether the station id equals selectedStationId, and its
 * trailing slot shows a check marker, an action button or nothing. Callbacks, sizes and colours
 * arrive through the constructor, and remembered click handlers are rebuilt only when their
 * captured inputs change.
 */
package app.ui;

import android.content.Context;


import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class FrequencyItemRow extends LambdaBase2 implements Function4 {
    public final List entries;
    /**
     * Compared with station.id to decide which row is highlighted; a row counts as selected only
     * on exact equality.
     */
    public final int selectedStationId;
    /**
     * Queried with boxed station ids; membership drives the check marker in check mode and is
     * passed to the gesture block and the action icon content.
     */
    public final Set checkedStationIds;
    /**
     * Only the value 1 is treated specially, switching the row into check mode for both the
     * gesture handling and the trailing marker.
     */
    public final int layoutMode;
    /**
     * Takes precedence over layoutMode when the click handler is chosen, but the trailing slot
     * below still follows layoutMode.
     */
    public final boolean selectionMode;
    public final Function1 selectionCallback;
    public final Function1 clickCallback;
    public final Function1 actionCallback;
    public final Context context;
    /**
     * Minimum row height passed to heightIn; the row may grow taller than this.
     */
    public final float rowSize;
    public final boolean strongHighlight;
    public final boolean lightHighlight;
    public final float scale;
    /**
     * Only its last index is read, to decide whether a divider follows this row; it is separate
     * from entries.
     */
    public final List listItems;
    public final long textColor;
    public final long frequencyTextSize;
    public final long unitTextSize;
    public final boolean showActionButton;
    public final float buttonSize;
    public final float iconSize;

    public FrequencyItemRow(List entries, int selectedStationId, Set checkedStationIds, int layoutMode, boolean selectionMode, Function1 selectionCallback, Function1 clickCallback, Function1 actionCallback, Context context, float rowSize, boolean strongHighlight, boolean lightHighlight, float scale, List listItems, long textColor, long frequencyTextSize, long unitTextSize, boolean showActionButton, float buttonSize, float iconSize) {
        super(4);
        this.entries = entries;
        this.selectedStationId = selectedStationId;
        this.checkedStationIds = checkedStationIds;
        this.layoutMode = layoutMode;
        this.selectionMode = selectionMode;
        this.selectionCallback = selectionCallback;
        this.clickCallback = clickCallback;
        this.actionCallback = actionCallback;
        this.context = context;
        this.rowSize = rowSize;
        this.strongHighlight = strongHighlight;
        this.lightHighlight = lightHighlight;
        this.scale = scale;
        this.listItems = listItems;
        this.textColor = textColor;
        this.frequencyTextSize = frequencyTextSize;
        this.unitTextSize = unitTextSize;
        this.showActionButton = showActionButton;
        this.buttonSize = buttonSize;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 14 of changed describe the item scope; when the caller gave no information, the
        // composer is asked and the answer is recorded as 4 (changed) or 2 (same).
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changedObject(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 112 do the same for the index: 32 marks a new index and 16 an unchanged one.
        if ((changed & 112) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The whole row is skipped only when the masked flags equal 146 and the composer allows
        // skipping. For example, item bits 2, index bits 16 and the caller's 128 bit give 146; any
        // other combination recomposes.
        if ((dirty & 731) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Throws if index is outside entries; each pair must hold a Station first and a Number
            // second.
            Pair keyPair = (Pair) this.entries.get(index);
            composer.startGroup(428122247);
            Station station = (Station) keyPair.getFirst();
            float frequency = ((Number) keyPair.getSecond()).floatValue();
            boolean isSelected = station.id == this.selectedStationId;
            boolean contains = this.checkedStationIds.contains(Integer.valueOf(station.id));
            // Accent used for the selection bar, the check marker and the action icon.
            long accentColor = ColorFactory.color(4293212469L);
            boolean checkMode = this.layoutMode == 1;
            // ComposerEmpty.value is what rememberedValue returns when nothing is stored yet at a
            // slot, so comparing against it detects first composition.
            Object emojiSpanHelper = ComposerEmpty.value;
            Modifier.Companion modifierCompanion = ModifierCompanion.instance;
            Modifier clickModifier;
            // selectionMode wins over checkMode, and only one click modifier is built.
            if (this.selectionMode) {
                composer.startGroup(428330132);
                composer.startGroup(1122198297);
                // The interaction source is created only when the slot is empty, then reused
                // across recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == emojiSpanHelper) {
                    remembered = ComposerOps.createValueState(composer);
                }
                MutableInteractionSource interactionState = (MutableInteractionSource) remembered;
                composer.endGroup(false);
                composer.startGroup(1122201692);
                Function1 callback = this.selectionCallback;
                boolean callbackChanged = composer.changedObject(callback);
                Object onClick = composer.rememberedValue();
                // The click lambda is rebuilt when selectionCallback changes identity; otherwise
                // the remembered instance is reused, so the clickable modifier stays equal.
                if (callbackChanged || onClick == emojiSpanHelper) {
                    onClick = new IndexedLambda(13, callback);
                    composer.updateRememberedValue(onClick);
                }
                composer.endGroup(false);
                clickModifier = FoundationModifiers.clickable(modifierCompanion, interactionState, null, false, null, (Function0) onClick, 28);
                composer.endGroup(false);
            } else if (checkMode) {
                // An empty group keeps this branch's group structure aligned with the other two
                // branches.
                composer.startGroup(428618029);
                composer.endGroup(false);
                Integer stationId = Integer.valueOf(station.id);
                Boolean checked = Boolean.valueOf(contains);
                Function1 callback = this.clickCallback;
                // pointerInput is keyed on the station id and the checked flag, so the gesture
                // block restarts when either changes, for instance after the station is toggled in
                // checkedStationIds.
                clickModifier = GestureModifiers.pointerInput(modifierCompanion, stationId, checked, new RowGestureBlock(this.actionCallback, station, this.context, contains, callback, null));
            } else {
                composer.startGroup(429280127);
                composer.startGroup(1122228953);
                Object remembered = composer.rememberedValue();
                if (remembered == emojiSpanHelper) {
                    remembered = ComposerOps.createValueState(composer);
                }
                MutableInteractionSource interactionState = (MutableInteractionSource) remembered;
                composer.endGroup(false);
                composer.startGroup(1122232337);
                Function1 callback = this.clickCallback;
                // Both the callback and the station are keys here, because the remembered action
                // captures both.
                boolean inputsChanged = composer.changedObject(callback) | composer.changedObject(station);
                Object onClick = composer.rememberedValue();
                if (inputsChanged || onClick == emojiSpanHelper) {
                    onClick = new RadioAction(callback, 13, station);
                    composer.updateRememberedValue(onClick);
                }
                composer.endGroup(false);
                clickModifier = FoundationModifiers.clickable(modifierCompanion, interactionState, null, false, null, (Function0) onClick, 28);
                composer.endGroup(false);
            }
            Modifier fillElement = SizeModifiers.FillMaxWidth;
            composer.startGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(Alignments.columnArrangement, AlignmentFactory.columnAlignment, composer);
            composer.startGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            ComposeNodes.companion.getClass();
            Function0 defaultValueFactory = ComposeNodeFactory.nodeConstructor;
            Function3 columnContent = BundleMatcher.materialize(fillElement);
            // The node is emitted only under an Applier; otherwise reportInvalidApplier is called
            // and composition stops with a throw.
            if (!(composer.applier instanceof Applier)) {
                StringDecoder.reportInvalidApplier();
                throw null;
            }
            composer.startNode();
            // On first insertion a new layout node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(defaultValueFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposeNodeFactory.measurePolicySetter;
            ComposerSetter.set(columnPolicy, composer, policySetter);
            Function2 localsSetter = ComposeNodeFactory.localMapSetter;
            ComposerSetter.set(columnLocals, composer, localsSetter);
            Function2 keyHashSetter = ComposeNodeFactory.keyHashSetter;
            // The compound key hash is written only on insert or when it differs from the stored
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposerOps.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            ComposerOps.materializeContent(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            Modifier rowBase = SizeModifiers.heightIn(fillElement, this.rowSize, 0.0f, 2);
            // Unselected rows use defaultBackground. Selected rows use the fixed colour at 0.72
            // alpha when strongHighlight is set, else overlayBase at 0.07 when lightHighlight is
            // set, else overlayBase at 0.09. clickModifier is chained after the background, so the
            // whole row is the tap area.
            Modifier rowModifier = FoundationModifiers.background(rowBase, isSelected ? this.strongHighlight ? ColorDefaults.withAlpha(0.72f, ColorFactory.color(4293456127L)) : this.lightHighlight ? ColorDefaults.withAlpha(0.07f, ColorDefaults.overlayBase) : ColorDefaults.withAlpha(0.09f, ColorDefaults.overlayBase) : ColorDefaults.defaultBackground, ComponentRegistry.defaultShape).then(clickModifier);
            float scaleFactor = this.scale;
            // Horizontal and vertical padding scale together; with scale 1.5 they become 18 and
            // 12.
            Modifier paddedRow = PaddingModifiers.padding(rowModifier, 12 * scaleFactor, 8 * scaleFactor);
            Alignment.Vertical verticalAlignment = AlignmentFactory.rowAlignment;
            composer.startGroup(693286680);
            MeasurePolicy rowPolicy = SpacingDefaults.rowMeasurePolicy(Alignments.rowArrangement, verticalAlignment, composer);
            composer.startGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            // Repeats the column's node sequence for the inner row, now using the padded modifier.
            Function3 rowContent = BundleMatcher.materialize(paddedRow);
            if (!(composer.applier instanceof Applier)) {
                StringDecoder.reportInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(defaultValueFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rowPolicy, composer, policySetter);
            ComposerSetter.set(rowLocals, composer, localsSetter);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposerOps.updateKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            ComposerOps.materializeContent(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            RowScope rowScope = RowScopes.instance;
            composer.startGroup(213472923);
            // Selected rows get a 3 by 38 accent bar (times scale) and a 10-wide spacer before the
            // text, which shifts the frequency right.
            if (isSelected) {
                Modifier selectionMarker = FoundationModifiers.background(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 3 * scaleFactor), 38 * scaleFactor), accentColor, ComponentRegistry.defaultShape);
                Box.render(selectionMarker, composer, 0);
                ErrorReporter.spacer(composer, SizeModifiers.width(modifierCompanion, 10 * scaleFactor));
            }
            composer.endGroup(false);
            // Locale.US keeps a dot as the decimal separator whatever the device locale; 101.7f
            // gives "101.7" and 88f gives "88.0".
            String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(frequency)}, 1));
            FontWeight fontWeight = isSelected ? FontWeights.selectedWeight : FontWeights.normalWeight;
            // Selected rows draw the frequency more opaque and with selectedWeight.
            float textAlpha = isSelected ? 0.98f : 0.84f;
            long baseTextColor = this.textColor;
            TextComposable.text(format, null, ColorDefaults.withAlpha(textAlpha, baseTextColor), this.frequencyTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122834);
            ErrorReporter.spacer(composer, SizeModifiers.width(modifierCompanion, 6 * scaleFactor));
            // The unit label is fixed text at 0.48 alpha of textColor, lighter than the number.
            TextComposable.text("MHz", null, ColorDefaults.withAlpha(0.48f, baseTextColor), this.unitTextSize, null, FontWeights.normalWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196614, 3072, 122834);
            // The weighted spacer takes the remaining width, pushing the trailing marker or button
            // to the end of the row.
            ErrorReporter.spacer(composer, RowScopes.weight(rowScope, 1.0f));
            // The trailing slot follows layoutMode even when selectionMode is set; check mode
            // shows a rounded 5 by 34 accent marker only for checked stations.
            if (checkMode) {
                composer.startGroup(-1970986609);
                if (contains) {
                    Modifier checkMarker = FoundationModifiers.background(Intrinsics.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 5 * scaleFactor), 34 * scaleFactor), ShapeFactory.rounded(3 * scaleFactor)), ColorDefaults.withAlpha(0.92f, accentColor), ComponentRegistry.defaultShape);
                    Box.render(checkMarker, composer, 0);
                }
                composer.endGroup(false);
            } else if (this.showActionButton) {
                composer.startGroup(-1970434716);
                composer.startGroup(213534260);
                // The remembered action captures selectionMode, both callbacks and the station, so
                // a change in any of them rebuilds it.
                boolean inputsChanged = composer.changedBoolean(this.selectionMode) | composer.changedObject(this.selectionCallback) | composer.changedObject(this.actionCallback) | composer.changedObject(station);
                boolean selection = this.selectionMode;
                Function1 selectCallback = this.selectionCallback;
                Function1 stationCallback = this.actionCallback;
                Object onAction = composer.rememberedValue();
                if (inputsChanged || onAction == emojiSpanHelper) {
                    composer.updateRememberedValue(onAction = new ClickActionFunction0(selection, selectCallback, stationCallback, station, 0));
                }
                composer.endGroup(false);
                Modifier buttonModifier = SizeModifiers.size(modifierCompanion, this.buttonSize);
                long iconColor = this.textColor;
                float actionIconSize = this.iconSize;
                // The icon content receives the checked state, accent colour, text colour and icon
                // size, while buttonSize sizes the button itself.
                ClampMath.button((Function0) onAction, buttonModifier, false, null, null, ComponentRegistry.composableLambda(composer, 226081079, new ActionIconContent(contains, accentColor, iconColor, actionIconSize)), composer, 196608, 28);
                composer.endGroup(false);
            } else {
                // An empty group keeps the slot structure consistent when there is no trailing
                // content.
                composer.startGroup(-1969590958);
                composer.endGroup(false);
            }
            // Closes the open row structure before the divider group. Start and end calls in this
            // method must stay paired on every branch, or the composer's groups go out of step.
            CardHelper.closeGroups(composer, false, true, false, false);
            composer.startGroup(1923022554);
            // With five listItems, indices 0 to 3 get a divider and index 4 does not. An empty
            // list has last index -1, so no divider is drawn.
            if (index < kotlin.collections.CollectionsKt.getLastIndex(this.listItems)) {
                // A line one unit high across the full width, at 0.075 alpha of textColor.
                Modifier divider = FoundationModifiers.background(SizeModifiers.height(fillElement, 1), ColorDefaults.withAlpha(0.075f, baseTextColor), ComponentRegistry.defaultShape);
                Box.render(divider, composer, 0);
            }
            CardHelper.closeGroups(composer, false, false, true, false);
            composer.endGroup(false);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
