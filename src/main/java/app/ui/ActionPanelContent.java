/*
 * Composes a single toolbar row whose content is, in order: an icon button that runs onClick, a
 * weighted header that reacts to drag gestures and shows a move icon beside a column of two text
 * lines, a box holding a menu button and its dropdown, and three further icon buttons. All inputs
 * are captured by the constructor and read each time the composer calls invoke. Every dimension is
 * scaled by the padding field. Click and drag handlers are cached in the composer's remembered
 * slots and rebuilt only when the values they are keyed on change. visibleState ties the menu
 * button, the dropdown and several actions together.
 */
package app.ui;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;

/**
 * Composable body taking (Composer, changed flags) and always returning Unit; it keeps no state of
 * its own beyond the captured fields.
 */
public final class ActionPanelContent extends LambdaBase2 implements Function2 {
    /**
     * Scale factor: the row padding, icon and spacer sizes, menu widths and text sizes below are
     * all multiplied by it or computed with it.
     */
    public final float padding;
    public final Function0 onClick;
    public final MutableState titleState;
    public final MutableState progressState;
    public final float cornerRadius;
    public final MutableState alphaState;
    public final LayoutTuning iconState;
    public final Function1 onIconClick;
    public final Function0 onDismiss;
    public final ElementKind scope;
    public final Function0 onSecondaryClick;
    public final long primaryColor;
    public final long backgroundColor;
    /**
     * Boolean state used as the dropdown's expanded flag; it is also passed to the two remembered
     * menu actions, the menu content and the icon-click action.
     */
    public final MutableState visibleState;
    public final int layoutMode;
    public final Function1 contentSlot;
    public final MutableState colorState;
    public final State shapeSpec;
    public final long textColor;

    /**
     * Parameter names differ from the fields they fill: boolCallback becomes onClick,
     * modifierSource through modifierSource5 become titleState, progressState, alphaState,
     * visibleState and colorState, and rangeConfig becomes shapeSpec.
     */
    public ActionPanelContent(float padding, Function0 boolCallback, MutableState modifierSource, MutableState modifierSource2, float cornerRadius, MutableState modifierSource3, LayoutTuning layoutTuning, Function1 valueCallback, Function0 boolCallback2, ElementKind elementKind, Function0 boolCallback3, long primaryColor, long backgroundColor, MutableState modifierSource4, int layoutMode, Function1 valueCallback2, MutableState modifierSource5, State rangeConfig, long textColor) {
        // The 2 passed up matches the two arguments that invoke takes.
        super(2);
        this.padding = padding;
        this.onClick = boolCallback;
        this.titleState = modifierSource;
        this.progressState = modifierSource2;
        this.cornerRadius = cornerRadius;
        this.alphaState = modifierSource3;
        this.iconState = layoutTuning;
        this.onIconClick = valueCallback;
        this.onDismiss = boolCallback2;
        this.scope = elementKind;
        this.onSecondaryClick = boolCallback3;
        this.primaryColor = primaryColor;
        this.backgroundColor = backgroundColor;
        this.visibleState = modifierSource4;
        this.layoutMode = layoutMode;
        this.contentSlot = valueCallback2;
        this.colorState = modifierSource5;
        this.shapeSpec = rangeConfig;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object changed, Object changedFlags) {
        Composer composer = (Composer) changed;
        // When the changed flags masked with 0xb equal 2 and the composer allows skipping, the
        // previous output is kept and nothing below runs; otherwise the whole row is emitted
        // again.
        if ((((Number) changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = EmptyModifier.INSTANCE;
            float scale = this.padding;
            // With padding 1.5 the row gets 8 × 1.5 = 12 and 7 × 1.5 = 10.5 as its two padding
            // values.
            Modifier rowModifier = PaddingModifiers.padding(modifier, 8.0F * scale, 7.0F * scale);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // Opens the outer row's groups; every group and node opened from here must be ended in
            // reverse order, which the closeGroups call at the end of this branch completes.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocals();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            Function3 rowContent = ComposeUtils.materializerOf(rowModifier);
            // Checked once and reused before each of the four nodes; without a matching applier
            // invalidApplier is called and the method throws.
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused so only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = NodeFactories.SET_LOCALS;
            NodeUpdater.set(rowLocals, composer, setLocals);
            Function2 setKeyHash = NodeFactories.SET_KEY_HASH;
            // The key hash is written only for new nodes or when the stored value differs, so
            // unchanged nodes get no redundant update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerOps.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerOps.materialize(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            long primaryColor = this.primaryColor;
            // The leading button runs onClick directly; its icon is variant 0 of ToolbarIcons,
            // built from primaryColor.
            Function3 clickIcon = ComponentRegistry.composableLambda(composer, 1422404819, new ToolbarIcons(primaryColor, 0));
            IconButtons.iconButton(onClick, null, false, null, null, clickIcon, composer, 196608, 30);
            // Weight 1 lets the header take whatever width the fixed-size buttons leave in the
            // row.
            Modifier weighted = RowScopeInstance.weight(rowScope, 1.0F);
            MutableState progressState = this.progressState;
            // Size and offset values are boxed as PackedLong so they can serve as pointerInput
            // keys below.
            long size = UnitHelpers.readSize(progressState);
            PackedLong sizeKey = new PackedLong(size);
            MutableState alphaState = this.alphaState;
            long offset = UnitHelpers.readOffset(alphaState);
            PackedLong offsetKey = new PackedLong(offset);
            composer.startReplaceableGroup(-1905908490);
            MutableState titleState = this.titleState;
            // Non-short-circuit | makes every changed() call run, so each input's remembered
            // comparison value is refreshed on every pass.
            boolean statesChanged = composer.changed(titleState) | composer.changed(progressState);
            float cornerRadius = this.cornerRadius;
            boolean dragChanged = statesChanged | composer.changedFloat(cornerRadius) | composer.changed(alphaState);
            Object dragHandler = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // A new SlideAnimationJob is built on first composition or when any key changed; for
            // example, cornerRadius moving from 12 to 16 replaces the cached handler, while an
            // unchanged set reuses it.
            if (dragChanged || dragHandler == empty) {
                SlideAnimationJob created = new SlideAnimationJob(titleState, alphaState, cornerRadius, progressState, null);
                composer.updateRememberedValue(created);
                dragHandler = created;
            }
            Function2 dragBlock = (Function2) dragHandler;
            composer.endGroup(false);
            // The drag block restarts whenever the size or offset key changes, even if the block
            // itself was reused.
            Modifier headerModifier = PointerInputs.pointerInput(weighted, sizeKey, offsetKey, dragBlock);
            Arrangement.Horizontal spaced = Arrangements.SPACED;
            composer.startReplaceableGroup(693286680);
            // The header row spaces its children with Arrangements.SPACED and centres them
            // vertically like the outer row.
            MeasurePolicy headerPolicy = RowMeasurePolicies.rowMeasurePolicy(spaced, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentLocals();
            // Same node emission steps as the outer row, applied to the header with the drag-aware
            // modifier.
            Function3 headerContent = ComposeUtils.materializerOf(headerModifier);
            if (!hasApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(headerLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposerOps.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            headerContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageVector moveIcon = ComposeIcons.moveIcon();
            // The move icon is primaryColor at 0.38 alpha, drawn at 18 × padding with the given
            // description string.
            long moveTint = ColorUtils.withAlpha(0.38F, primaryColor);
            float headerScale = this.padding;
            IconViews.icon(moveIcon, "\u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u044c",
                    SizeModifiers.size(modifier, 18.0F * headerScale), moveTint, composer, 48, 0);
            // A gap of 6 × padding separates the icon from the text column.
            Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F * headerScale));
            Alignment.Horizontal start = Alignments.START;
            composer.startReplaceableGroup(-483455358);
            // The column stacks the two text lines from the top, aligned to the start edge, with
            // no extra modifier.
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocals();
            Function3 columnContent = ComposeUtils.materializerOf(modifier);
            if (!hasApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerOps.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerOps.materialize(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            // The title uses a size derived from 15 and padding, TITLE weight, and primaryColor at
            // 0.94 alpha.
            long titleSize = UnitHelpers.scaledTextSize(15.0F, headerScale);
            FontWeight titleWeight = FontWeights.TITLE;
            TextViews.text("\u0420\u0435\u0434\u0430\u043a\u0442\u043e\u0440 \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441\u0430",
                    null, ColorUtils.withAlpha(0.94F, primaryColor), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    196614, 0, 131026);
            // The hint line is smaller, derived from 10.5 and padding, fainter at 0.55 alpha, and
            // uses the default weight.
            long hintSize = UnitHelpers.scaledTextSize(10.5F, headerScale);
            TextViews.text("\u0423\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0439\u0442\u0435 \u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a \u0434\u043b\u044f \u043f\u0435\u0440\u0435\u043c\u0435\u0449\u0435\u043d\u0438\u044f",
                    null, ColorUtils.withAlpha(0.55F, primaryColor), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131058);
            // These two calls end the column and then the header row, so the box that follows
            // becomes a sibling of the header inside the outer row.
            CardHelper.closeGroups(composer, false, true, false, false);
            CardHelper.closeGroups(composer, false, true, false, false);
            composer.startReplaceableGroup(733328855);
            // The box places its children at the top start and holds the menu button and the
            // dropdown.
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocals();
            Function3 boxContent = ComposeUtils.materializerOf(modifier);
            if (!hasApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(boxLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerOps.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerOps.materialize(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(-128333571);
            // Both menu actions are remembered only on first composition; later passes reuse them
            // with no key check.
            Object showMenu = composer.rememberedValue();
            MutableState visibleState = this.visibleState;
            if (showMenu == empty) {
                showMenu = new ToggleStateAction(visibleState, 1);
                composer.updateRememberedValue(showMenu);
            }
            Function0 openMenu = (Function0) showMenu;
            composer.endGroup(false);
            IconButtons.iconButton(openMenu, null, false, null, null,
                    ComponentRegistry.composableLambda(composer, -513473383, new ToolbarIcons(primaryColor, 1)), composer, 196614, 30);
            // Reading visibleState during composition makes this row recompose when the flag
            // changes.
            boolean expanded = (Boolean) visibleState.getValue();
            composer.startReplaceableGroup(-128320002);
            Object hideMenu = composer.rememberedValue();
            if (hideMenu == empty) {
                hideMenu = new ToggleStateAction(visibleState, 2);
                composer.updateRememberedValue(hideMenu);
            }
            Function0 closeMenu = (Function0) hideMenu;
            composer.endGroup(false);
            // Menu width stays between 224 and 280 times padding; with padding 1 that is 224 to
            // 280.
            Modifier menuSize = SizeModifiers.widthIn(modifier, 224.0F * headerScale, 280.0F * headerScale);
            Shape menuShape = ComponentRegistry.RECTANGLE_SHAPE;
            Modifier menuModifier = FoundationModifiers.background(menuSize, backgroundColor, menuShape);
            ElementKind scope = this.scope;
            MutableState colorState = this.colorState;
            State shapeSpec = this.shapeSpec;
            long textColor = this.textColor;
            // The menu content captures the scale, both colours, layoutMode, contentSlot, scope
            // and the three shared states.
            Function3 menuContent = ComponentRegistry.composableLambda(composer, -1488724689,
                    new MenuContentLambda(headerScale, primaryColor, layoutMode, contentSlot, scope, visibleState, colorState, shapeSpec, textColor));
            DropdownMenus.dropdownMenu(expanded, closeMenu, menuModifier, 0L, null, null, menuContent, composer, 1572912, 56);
            // Ends the box; the remaining buttons follow it in the outer row.
            CardHelper.closeGroups(composer, false, true, false, false);
            composer.startReplaceableGroup(-1905737450);
            LayoutTuning iconState = this.iconState;
            // The icon-click action is rebuilt when iconState or onIconClick changes; colorState,
            // shapeSpec and visibleState are captured but are not used as keys.
            boolean iconChanged = composer.changed(iconState);
            Function1 onIconClick = this.onIconClick;
            boolean clickChanged = iconChanged | composer.changed(onIconClick);
            Object iconClick = composer.rememberedValue();
            if (clickChanged || iconClick == empty) {
                IconClickAction action = new IconClickAction(iconState, onIconClick, colorState, shapeSpec, visibleState, 1);
                composer.updateRememberedValue(action);
                iconClick = action;
            }
            Function0 iconClickCallback = (Function0) iconClick;
            composer.endGroup(false);
            IconButtons.iconButton(iconClickCallback, null, false, null, null,
                    ComponentRegistry.composableLambda(composer, 38535690, new ScopeIconLambda(scope, textColor, primaryColor)), composer, 196608, 30);
            composer.startReplaceableGroup(-1905717956);
            Function0 onDismiss = this.onDismiss;
            // The dismiss action is keyed on onDismiss and scope together.
            boolean dismissChanged = composer.changed(onDismiss) | composer.changed(scope);
            Object dismiss = composer.rememberedValue();
            if (dismissChanged || dismiss == empty) {
                dismiss = new DismissAction(onDismiss, scope, colorState, shapeSpec);
                composer.updateRememberedValue(dismiss);
            }
            Function0 dismissCallback = (Function0) dismiss;
            composer.endGroup(false);
            IconButtons.iconButton(dismissCallback, null, false, null, null,
                    ComponentRegistry.composableLambda(composer, 1123893515, new ToolbarIcons(primaryColor, 2)), composer, 196608, 30);
            Function3 secondaryIcon = ComponentRegistry.composableLambda(composer, -2085715956, new SizedIconLambda(headerScale, textColor, 1));
            // onSecondaryClick goes to the button as is, with no remembered wrapper.
            IconButtons.iconButton(this.onSecondaryClick, null, false, null, null, secondaryIcon, composer, 196608, 30);
            // Ends the outer row opened at the top of this branch.
            CardHelper.closeGroups(composer, false, true, false, false);
        }
        // Unit is returned on both the skipped and the emitted path.
        return Unit.INSTANCE;
    }
}
