/*
 * Draws one of two update cards as a composable function of a Composer and an int, with the layout
 * chosen by variant, which each constructor fixes. Variant 0 emits a padded row holding a tinted
 * icon box, a weighted text column with the version and a subtitle, and a rounded clickable button
 * surface. Variant 1 emits a centred column with a coloured info-icon tile, the version as title,
 * updateText as body, and a row of action buttons. Both build their Row, Box and Column nodes with
 * the same create-or-reuse sequence, scale every dimension by density, and derive colours from
 * textColor and accentColor at fixed alphas.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.BorderStroke;

public final class UpdateCard extends LambdaBase2 implements Function2 {
    /**
     * 0 from the constructor taking a Context, 1 from the other one; any non-zero value takes the
     * default branch.
     */
    public final int variant;
    /**
     * Multiplier for every size in both layouts. For example, density 2.0 makes the variant 0 icon
     * box 84 and its row padding 28 and 24.
     */
    public final float density;
    public final long accentColor;
    public final long textColor;
    public final String version;
    public final String updateText;
    /**
     * In variant 0 this raises the icon box tint alpha from 0.1 to 0.17; variant 1 passes it to
     * both action buttons.
     */
    public final boolean highlighted;
    /**
     * Click handler for the variant 0 button surface and for the always-shown first button in
     * variant 1.
     */
    public final Function0 onClick;
    /**
     * Variant 0 disables and greys the button; variant 1 shows the extra SCAN button only while
     * this is true.
     */
    public final boolean disabled;
    /**
     * Holds a Context in variant 0, used by the press handler on the text column, and a Function0
     * in variant 1, used by the SCAN button.
     */
    public final Object action;

    /**
     * Variant 1 constructor: onUpdate is stored as onClick and onCheck as action.
     */
    public UpdateCard(float density, long accentColor, long textColor, String version, String updateText, boolean highlighted, Function0 onUpdate, boolean disabled, Function0 onCheck) {
        super(2);
        this.variant = 1;
        this.density = density;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.version = version;
        this.updateText = updateText;
        this.highlighted = highlighted;
        this.onClick = onUpdate;
        this.disabled = disabled;
        this.action = onCheck;
    }

    /**
     * Variant 0 constructor: the Context is stored in action for the text column's press handler.
     */
    public UpdateCard(float density, long accentColor, boolean highlighted, boolean disabled, Function0 boolCallback, long textColor, Context context, String version, String updateText) {
        super(2);
        this.variant = 0;
        this.density = density;
        this.accentColor = accentColor;
        this.highlighted = highlighted;
        this.disabled = disabled;
        this.onClick = boolCallback;
        this.textColor = textColor;
        this.action = context;
        this.version = version;
        this.updateText = updateText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Read before the switch; action's type depends on variant, and each branch casts it to
        // match.
        Object action = this.action;
        long textColor = this.textColor;
        Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Mask 11 keeps bits 0, 1 and 3 of the changed flags. The whole body is skipped
                // only when just bit 1 remains and the composer allows skipping. For example, 2 or
                // 6 can skip, but 3 or 10 cannot.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillMaxSize = SizeModifiers.FillMaxWidth;
                    float density = this.density;
                    // horizontalPadding (14 × density) is reused as the icon box corner radius and
                    // as the width of the spacer after the box.
                    float horizontalPadding = 14.0f * density;
                    Modifier rowModifier = PaddingModifiers.padding(fillMaxSize, horizontalPadding, 12.0f * density);
                    // Row children are centred vertically and arranged from the start.
                    Alignment.Vertical verticalAlignment = AlignmentFactory.horizontalBiasCenter;
                    composer.startGroup(693286680);
                    MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(Alignments.arrangeStart, verticalAlignment, composer);
                    composer.startGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentApplierScope();
                    ComposeNodes.constructor.getClass();
                    Function0 defaultValueFactory = ComposeNodeFactory.create;
                    Function3 rowContent = BundleMatcher.materializerOf(rowModifier);
                    // The applier test is done once here, and the result is reused for the box and
                    // column nodes below.
                    boolean validApplier = composer.applier instanceof Applier;
                    if (!validApplier) {
                        StringDecoder.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // Create-or-reuse: while inserting, a node comes from
                    // ComposeNodeFactory.create, and on recomposition the existing node is reused.
                    // The measure policy and locals are then set, and the key hash only when it is
                    // new or differs.
                    if (composer.inserting) {
                        composer.createNode(defaultValueFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeNodeFactory.setMeasurePolicy;
                    ComposerSetter.set(rowPolicy, composer, setPolicy);
                    Function2 setLocals = ComposeNodeFactory.setLocals;
                    ComposerSetter.set(locals, composer, setLocals);
                    Function2 setKeyHash = ComposeNodeFactory.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                        ComposerOps.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerOps.materialize(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                    RowScope rowScope = RowScopes.INSTANCE;
                    Modifier iconBoxSize = SizeModifiers.size(modifierCompanion, 42.0f * density);
                    // The highlighted state only changes the tint strength of the icon box
                    // background.
                    float alpha = this.highlighted ? 0.17f : 0.1f;
                    long accentColor = this.accentColor;
                    // The box background is accentColor at that alpha, shaped by rounded corners
                    // of radius horizontalPadding.
                    Modifier iconBox = FoundationModifiers.background(iconBoxSize, ColorDefaults.withAlpha(alpha, accentColor), CornerShapes.roundedCorners(horizontalPadding));
                    Alignment boxAlignment = AlignmentFactory.center;
                    composer.startGroup(733328855);
                    MeasurePolicy boxPolicy = BoxMeasurePolicy.rememberBoxPolicy(boxAlignment, false, composer);
                    composer.startGroup(-1323940314);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.currentApplierScope();
                    Function3 boxContent = BundleMatcher.materializerOf(iconBox);
                    if (!validApplier) {
                        StringDecoder.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(defaultValueFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy, composer, setPolicy);
                    ComposerSetter.set(boxLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), boxKeyHash)) {
                        ComposerOps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    boxContent.invoke(new SkippableUpdater(composer), composer, 0);
                    composer.startGroup(2058660585);
                    // The update icon is 22 × density, in accentColor, centred inside the 42 ×
                    // density box.
                    IconPainter.draw(ExtraIcons.updateIcon(), null, SizeModifiers.size(modifierCompanion, 22.0f * density), accentColor, composer, 48, 0);
                    CardHelper.endGroups(composer, false, true, false, false);
                    ErrorReporter.spacer(composer, SizeModifiers.width(modifierCompanion, horizontalPadding));
                    // weight(1) gives the text column the row's leftover width. pointerInput is
                    // keyed by the constant Unit and runs a PressLambda built from the Context
                    // held in action.
                    Modifier textColumn = PointerModifiers.pointerInput(RowScopes.weight(rowScope, 1.0f), unit, new PressLambda((Context) action, null));
                    composer.startGroup(-483455358);
                    // The column stacks from the top and aligns its children to the start.
                    MeasurePolicy columnPolicy = ColumnMeasurePolicy.rememberColumnPolicy(Alignments.arrangeTop, AlignmentFactory.start, composer);
                    composer.startGroup(-1323940314);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer.currentApplierScope();
                    Function3 columnContent = BundleMatcher.materializerOf(textColumn);
                    if (!validApplier) {
                        StringDecoder.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(defaultValueFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(columnPolicy, composer, setPolicy);
                    ComposerSetter.set(columnLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnKeyHash)) {
                        ComposerOps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposerOps.materialize(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                    String str = this.version;
                    // A blank version shows a dash after the fixed prefix; any other value is
                    // appended as given.
                    String versionText = "Версия ".concat(StringUtils2.isBlank(str) ? "—" : str);
                    long versionSize = TextUnits.scaledSp(15.2f, density);
                    FontWeight titleWeight = FontWeights.titleWeight;
                    TextRenderer.text(versionText, null, ColorDefaults.withAlpha(0.94f, textColor), versionSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
                    String str2 = this.updateText;
                    // Only null falls back to the fixed subtitle; an empty or blank updateText is
                    // shown as given, unlike version, which is checked with isBlank.
                    String subtitle = str2 == null ? "Обновления приложения" : str2;
                    long subtitleSize = TextUnits.scaledSp(12.0f, density);
                    TextRenderer.text(subtitle, null, ColorDefaults.withAlpha(0.64f, textColor), subtitleSize, null, null, null, 0L, null, null, TextUnits.scaledSp(15.5f, density), 2, false, 2, 0, null, null, composer, 0, 3120, 119794);
                    // The spacer width is the value endGroupsScaled returns when given 9.0f and
                    // density, called right after the column's last text.
                    ErrorReporter.spacer(composer, SizeModifiers.width(modifierCompanion, ComposerOps.endGroupsScaled(composer, false, true, false, false, 9.0f, density)));
                    // The button is 36 × density high, and widthIn is given 88 × density.
                    Modifier buttonSize = SizeModifiers.widthIn(SizeModifiers.height(modifierCompanion, 36.0f * density), 88.0f * density, 0.0f, 2);
                    boolean disabled = this.disabled;
                    boolean enabled = !disabled;
                    composer.startGroup(-168410850);
                    Object nextSlot = composer.nextSlot();
                    // The button's interaction source is taken from the slot and created only
                    // while the slot is still EMPTY.
                    MutableInteractionSource interactionState = (MutableInteractionSource) (nextSlot == ComposerEmpty.EMPTY ? ComposerOps.rememberState(composer) : nextSlot);
                    composer.endGroup(false);
                    // enabled is !disabled, so a disabled card still passes the same onClick, but
                    // with enabled false.
                    Modifier button = FoundationModifiers.clickable(buttonSize, interactionState, null, enabled, null, onClick, 24);
                    RoundedCornerShape roundedCorners = CornerShapes.roundedCorners(11.0f * density);
                    long buttonColor;
                    // When disabled, the fill is textColor at 7% and the border textColor at 8%;
                    // when enabled, both use accentColor. The border width is 1 × density.
                    if (disabled) {
                        buttonColor = ColorDefaults.withAlpha(0.07f, textColor);
                    } else {
                        buttonColor = accentColor;
                    }
                    BorderStroke border = Borders.stroke(1.0f * density, disabled ? ColorDefaults.withAlpha(0.08f, textColor) : accentColor);
                    float elevation = 0;
                    // Both elevation arguments are 0. The button's inner content is an
                    // UpdateLambda built from density, accentColor and disabled, wrapped by
                    // composableLambda.
                    SurfaceHelper.surface(button, roundedCorners, buttonColor, elevation, elevation, border, ComponentRegistry.composableLambda(composer, 371135568, new UpdateLambda(density, 0, accentColor, disabled)), composer, 12804096, 8);
                    CardHelper.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // Same skip rule as variant 0: the body is skipped only when the masked flags
                // equal 2 and the composer allows skipping.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float density = this.density;
                    // Column padding is 22 × density and 20 × density, with children centred
                    // horizontally.
                    Modifier columnModifier = PaddingModifiers.padding(modifierCompanion, 22.0f * density, 20.0f * density);
                    Alignment.Horizontal horizontalAlignment = AlignmentFactory.centerHorizontally;
                    composer.startGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnMeasurePolicy.rememberColumnPolicy(Alignments.arrangeTop, horizontalAlignment, composer);
                    composer.startGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentApplierScope();
                    ComposeNodes.constructor.getClass();
                    Function0 defaultValueFactory = ComposeNodeFactory.create;
                    Function3 columnContent = BundleMatcher.materializerOf(columnModifier);
                    boolean validApplier = composer.applier instanceof Applier;
                    if (!validApplier) {
                        StringDecoder.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(defaultValueFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeNodeFactory.setMeasurePolicy;
                    ComposerSetter.set(columnPolicy, composer, setPolicy);
                    Function2 setLocals = ComposeNodeFactory.setLocals;
                    ComposerSetter.set(locals, composer, setLocals);
                    Function2 setKeyHash = ComposeNodeFactory.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                        ComposerOps.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerOps.materialize(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                    float scale = this.density;
                    Modifier iconSize = SizeModifiers.size(modifierCompanion, 48.0f * scale);
                    float cornerRadius = 16.0f * scale;
                    // The 48 × scale tile is clipped to a 16 × scale rounded shape before its
                    // rectangle background, so the fill follows the rounded clip.
                    Modifier clip = Intrinsics.clip(iconSize, CornerShapes.roundedCorners(cornerRadius));
                    Shape rectangle = ComponentRegistry.rectangle;
                    Modifier iconBox = FoundationModifiers.background(clip, this.accentColor, rectangle);
                    Alignment boxAlignment = AlignmentFactory.center;
                    composer.startGroup(733328855);
                    MeasurePolicy boxPolicy = BoxMeasurePolicy.rememberBoxPolicy(boxAlignment, false, composer);
                    composer.startGroup(-1323940314);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.currentApplierScope();
                    Function3 boxContent = BundleMatcher.materializerOf(iconBox);
                    if (!validApplier) {
                        StringDecoder.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(defaultValueFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(boxPolicy, composer, setPolicy);
                    ComposerSetter.set(boxLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), boxKeyHash)) {
                        ComposerOps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposerOps.materialize(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
                    // the info icon vector is built once and cached
                    ImageVector infoIcon = CachedIcons.filledInfo;
                    // Runs only while CachedIcons.filledInfo is null; the first pass stores the
                    // result and later invocations draw the same ImageVector.
                    if (infoIcon == null) {
                        VectorBuilder builder = new VectorBuilder(false, "Filled.Info");
                        int fillType = PathDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(ColorDefaults.DEFAULT_COLOR);
                        PathBuilder path = new PathBuilder(0);
                        // The path traces a circle of radius 10 centred on (12, 12), then a 2 × 6
                        // bar from (11, 11) to (13, 17), and a 2 × 2 square from (11, 7) to (13,
                        // 9), all filled with one solid brush.
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        path.moveTo(13.0f, 17.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(6.0f);
                        path.close();
                        path.moveTo(13.0f, 9.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, brush);
                        infoIcon = CachedIcons.filledInfo = builder.build();
                    }
                    // The info icon is textColor at 82% alpha, 26 × scale inside the 48 × scale
                    // tile.
                    long iconColor = ColorDefaults.withAlpha(0.82f, textColor);
                    IconPainter.draw(infoIcon, null, SizeModifiers.size(modifierCompanion, 26.0f * scale), iconColor, composer, 48, 0);
                    // The gap below the tile is the value endGroupsScaled returns when given 12.0f
                    // and scale.
                    ErrorReporter.spacer(composer, SizeModifiers.height(modifierCompanion, ComposerOps.endGroupsScaled(composer, false, true, false, false, 12.0f, scale)));
                    long titleSize = UnitHelpers.scaledTextSize(18.0f, scale);
                    FontWeight titleWeight = FontWeights.titleWeight;
                    long titleColor = ColorDefaults.withAlpha(0.92f, textColor);
                    TextAlignment titleAlign = new TextAlignment(3);
                    // The title shows version as given, with no prefix or blank check, unlike
                    // variant 0.
                    TextRenderer.text(version, null, titleColor, titleSize, null, titleWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130514);
                    ErrorReporter.spacer(composer, SizeModifiers.height(modifierCompanion, 6.0f * scale));
                    long bodySize = UnitHelpers.scaledTextSize(13.5f, scale);
                    FontWeight bodyWeight = FontWeights.bodyWeight;
                    long bodyColor = ColorDefaults.withAlpha(0.64f, textColor);
                    long lineHeight = UnitHelpers.scaledTextSize(17.5f, scale);
                    TextAlignment bodyAlign = new TextAlignment(3);
                    // The body shows updateText as given, at 64% textColor with a 17.5 scaled line
                    // height.
                    TextRenderer.text(this.updateText, null, bodyColor, bodySize, null, bodyWeight, null, 0L, null, bodyAlign, lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 129490);
                    // The gap before the buttons reuses cornerRadius, 16 × scale.
                    ErrorReporter.spacer(composer, SizeModifiers.height(modifierCompanion, cornerRadius));
                    Modifier fillMaxSize = SizeModifiers.FillMaxWidth;
                    // Buttons in the row are separated by 10 × scale and aligned to the top.
                    SpacedArrangement arrangement = new SpacedArrangement(10.0f * scale, new SpacingAlignment());
                    composer.startGroup(693286680);
                    MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(arrangement, AlignmentFactory.top, composer);
                    composer.startGroup(-1323940314);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.currentApplierScope();
                    Function3 rowContent = BundleMatcher.materializerOf(fillMaxSize);
                    if (!validApplier) {
                        StringDecoder.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(defaultValueFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy, composer, setPolicy);
                    ComposerSetter.set(rowLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowKeyHash)) {
                        ComposerOps.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerOps.materialize(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                    RowScope rowScope = RowScopes.INSTANCE;
                    boolean highlighted = this.highlighted;
                    // The first button always appears and calls onClick; highlighted is passed to
                    // both buttons.
                    ActionBars.actionButton(scale, 3078, 8, "Проверить", composer, this.onClick, rowScope, highlighted, false);
                    // The conditional SCAN button has its own group, so the slot layout around it
                    // is the same whether or not it is emitted.
                    composer.startGroup(-1605456534);
                    if (this.disabled) {
                        // action is cast to Function0 here; in variant 1 it holds the
                        // constructor's onCheck.
                        ActionBars.actionButton(scale, 27654, 0, "SCAN", composer, (Function0) action, rowScope, highlighted, true);
                    }
                    CardHelper.endGroups(composer, false, false, true, false);
                    CardHelper.endGroups(composer, false, false, true, false);
                    composer.endGroup(false);
                }
                return unit;
            }
        }
    }
}
