/*
 * Renders the body of an activation panel as a Compose content lambda: a header with title,
 * version and prompt, an optional message, a device ID row with an optional status button, the
 * entered code, and an activation button. The enclosing code captures all display state through
 * the constructor, and Compose calls invoke with a ColumnScope receiver, the composer and its
 * change flags. The active flag chooses between a wide layout, where the header column and the
 * message sit side by side in a row, and a stacked layout. Sizes are multiplied by scale, and the
 * status, enabled, waiting and loading flags choose the labels and whether the status button
 * appears.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Immutable snapshot of the panel state; each recomposition of the parent builds a new instance,
 * so the fields never change during one invoke call.
 */
public final class ActivationScreen extends LambdaBase2 implements Function3 {
    public final boolean active;
    public final float scale;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Shown only when it is not blank, through an animated visibility that fades it in and out.
     */
    public final String message;
    /**
     * RESERVED adds a suffix to the ID label; PRIMARY or SECONDARY add a clickable status button
     * next to the ID.
     */
    public final DeviceStatus status;
    public final boolean highlighted;
    public final long borderColor;
    /**
     * Drawn by the code display and passed to the button; activation is allowed only when its
     * length is exactly 10.
     */
    public final String code;
    public final boolean compact;
    public final boolean enabled;
    public final Function1 onSubmit;
    public final boolean waiting;
    public final boolean loading;
    /**
     * Passed through unchanged to the button composable together with onSubmit.
     */
    public final Function0 codeInput;
    public final long accentColor;
    public final String title;
    /**
     * Despite its name, this Function0 is passed to clickable for the status button rather than
     * used as a shape.
     */
    public final Function0 shape;

    public ActivationScreen(boolean active, float scale, long primaryColor, long secondaryColor, String message, DeviceStatus status, boolean highlighted, long borderColor, String code, boolean compact, boolean enabled, Function1 onSubmit, boolean waiting, boolean loading, Function0 codeInput, long accentColor, String title, Function0 shape) {
        // Arity 3 matches invoke's receiver, composer and change-flag arguments.
        super(3);
        this.active = active;
        this.scale = scale;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.message = message;
        this.status = status;
        this.highlighted = highlighted;
        this.borderColor = borderColor;
        this.code = code;
        this.compact = compact;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.waiting = waiting;
        this.loading = loading;
        this.codeInput = codeInput;
        this.accentColor = accentColor;
        this.title = title;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope modifierOps = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changedValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(modifierOps, "$this$SetupPanel");
        // If the caller left the receiver bits (0xe) empty, they are filled in here: 4 when the
        // composer reports the ColumnScope as changed, 2 when it is unchanged.
        int changed = (changedValue & 0xe) == 0 ? changedValue | (composer.hasChanged(modifierOps) ? 4 : 2) : changedValue;
        // Skips the whole body and keeps the previous output when the masked flags equal 18
        // (receiver unchanged) and the composer is in skipping mode.
        if ((changed & 0x5b) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FlexItemModifier rowScope = FlexItemModifier.INSTANCE;
            Alignment.Vertical rowAlignment = AlignmentFactory.rowAlignment;
            boolean active = this.active;
            long accentColor = this.accentColor;
            String message = this.message;
            float scale = this.scale;
            // Wide layout: a full-width row holds a column weighted to fill the free width with
            // the header, and the message appears to its right.
            if (active) {
                composer.startGroup(1923714565);
                Modifier fillMaxWidth = SizeModifiers.FillMaxWidth;
                composer.startGroup(693286680);
                MeasurePolicy rowPolicy = SpacingDefaults.rowMeasurePolicy(Arrangements.horizontalStart, rowAlignment, composer);
                composer.startGroup(-1323940314);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.currentLocals();
                Function0 nodeConstructor = ComposeNodeFactory.constructor;
                Function3 rowContent = BundleMatcher.materializerOf(fillMaxWidth);
                // Checked once and reused for the inner column node; a wrong applier type aborts
                // composition.
                boolean validApplier = composer.applier instanceof Applier;
                if (!validApplier) {
                    StringDecoder.invalidApplier();
                    throw null;
                }
                composer.startNode();
                // On first composition a new layout node is created; on recomposition the existing
                // node in the slot table is reused.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
                ComposerSetter.update(rowPolicy, composer, setMeasurePolicy);
                Function2 setLocals = ComposeNodeFactory.setLocals;
                ComposerSetter.update(rowLocals, composer, setLocals);
                Function2 setKeyHash = ComposeNodeFactory.setKeyHash;
                // The key hash is rewritten only on insert or when the remembered value differs,
                // which avoids redundant node updates.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposerOps.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposerOps.materialize(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                // Weight 1 makes the header column take all width left over by the message in the
                // row.
                Modifier columnModifier = FlexItemModifier.weight(rowScope, 1.0F);
                composer.startGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(Arrangements.verticalTop, AlignmentFactory.columnAlignment, composer);
                composer.startGroup(-1323940314);
                int columnKeyHash = composer.compoundKeyHash;
                CompositionLocalMap columnLocals = composer.currentLocals();
                Function3 columnContent = BundleMatcher.materializerOf(columnModifier);
                if (!validApplier) {
                    StringDecoder.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.update(columnPolicy, composer, setMeasurePolicy);
                ComposerSetter.update(columnLocals, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposerOps.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                columnContent.invoke(new SkippableUpdater(composer), composer, 0);
                composer.startGroup(2058660585);
                ImageVector headerIcon = CoroutineHelpers.headerIcon();
                float headerScale = this.scale;
                TextComposable.header(headerScale, headerIcon, this.primaryColor, this.secondaryColor, "Активация FM-Радио", "v1.0.13", "Введите персональный 10\u2011значный код", composer, 1597440, 0);
                // Closes the groups opened for the header column before the message is added to
                // the row.
                CardHelper.endGroups(composer, false, true, false, false);
                // The message uses the row variant (0) of MessageContent here and the column
                // variant (1) in the stacked layout.
                AnimatedVisibilities.inRow(rowScope, !StringUtils2.isBlank(message), null, TransitionSpecs.enter(null, 3), TransitionSpecs.exit(null, 3), null,
                        ComponentRegistry.composableLambda(composer, -1706372757, new MessageContent(headerScale, 0, accentColor, message)), composer, 1600518, 18);
                CardHelper.endGroups(composer, false, true, false, false);
                // Closes the 1923714565 group so both branches leave the group stack balanced.
                composer.end(false);
            } else {
                composer.startGroup(1924946381);
                ImageVector headerIcon = CoroutineHelpers.headerIcon();
                TextComposable.header(this.scale, headerIcon, this.primaryColor, this.secondaryColor, "Активация FM-Радио", "v1.0.13", "Введите персональный 10\u2011значный код", composer, 1597440, 0);
                AnimatedVisibilities.inColumn(modifierOps, !StringUtils2.isBlank(message), null, TransitionSpecs.enter(null, 3), TransitionSpecs.exit(null, 3), null,
                        ComponentRegistry.composableLambda(composer, -1949276912, new MessageContent(scale, 1, accentColor, message)), composer, changed & 0xe | 0x186c00, 18);
                composer.end(false);
            }
            Modifier.Companion modifier = EmptyModifier.INSTANCE;
            // Used both as the spacer height and as the corner radius of the ID box; for example,
            // a scale of 1.5 gives 19.5 for both.
            float cornerRadius = 13.0F * scale;
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, cornerRadius));
            DeviceStatus reserved = DeviceStatus.RESERVED;
            DeviceStatus status = this.status;
            // Chooses the label by status: RESERVED gets the longer label with a suffix, every
            // other status the plain one.
            String idLabel = status == reserved
                    ? "ID УСТРОЙСТВА · РЕЗЕРВНЫЙ"
                    : "ID УСТРОЙСТВА";
            long labelSize = TextUnits.pack(11.0F * scale, 4294967296L);
            FontWeight weight = FontWeights.LABEL;
            long secondaryColor = this.secondaryColor;
            TextPrimitives.text(idLabel, null, ColorDefaults.withAlpha(0.4F, secondaryColor), labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    196608, 0, 131026);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, 5.0F * scale));
            Modifier fillMaxWidth = SizeModifiers.FillMaxWidth;
            boolean highlighted = this.highlighted;
            // A highlighted panel gets a slightly stronger tint of secondaryColor: alpha 0.055
            // instead of 0.045.
            Modifier background = FoundationModifiers.background(fillMaxWidth, ColorDefaults.withAlpha(highlighted ? 0.055F : 0.045F, secondaryColor), RoundedShapes.of(cornerRadius));
            float borderWidth = 1.0F * scale;
            CornerBasedShape borderShape = RoundedShapes.of(cornerRadius);
            Modifier bordered = StringDecoder.border(background, borderWidth, borderColor, borderShape);
            // Also reused as the status button's corner radius, and verticalPadding as the spacer
            // above the action button.
            float horizontalPadding = 10.0F * scale;
            float verticalPadding = 9.0F * scale;
            Modifier padded = PaddingModifiers.padding(bordered, horizontalPadding, verticalPadding);
            composer.startGroup(693286680);
            MeasurePolicy rowPolicy = SpacingDefaults.rowMeasurePolicy(Arrangements.horizontalStart, rowAlignment, composer);
            composer.startGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocals();
            Function0 nodeConstructor = ComposeNodeFactory.constructor;
            Function3 rowContent = BundleMatcher.materializerOf(padded);
            if (!(composer.applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(rowPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
            ComposerSetter.update(rowLocals, composer, ComposeNodeFactory.setLocals);
            Function2 setKeyHash = ComposeNodeFactory.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerOps.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerOps.materialize(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            Modifier idModifier = FlexItemModifier.weight(rowScope, 1.0F);
            // Compact mode shrinks the ID text; at scale 2 it is 27 instead of 31.
            long idSize = TextUnits.pack((this.compact ? 13.5F : 15.5F) * scale, 4294967296L);
            FontFamily idFont = FontFamilies.codeFont;
            boolean enabled = this.enabled;
            // A disabled panel dims the ID text to alpha 0.58 instead of 0.88.
            long idColor = ColorDefaults.withAlpha(enabled ? 0.88F : 0.58F, secondaryColor);
            TextAlignment alignment = new TextAlignment(3);
            TextPrimitives.text(this.title, idModifier, idColor, idSize, null, weight, idFont, 0L, null, alignment, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120,
                    120208);
            // The group is opened whether or not the button is drawn, so the slot structure stays
            // the same when the status changes.
            composer.startGroup(-1151276213);
            // Only PRIMARY and SECONDARY show the button; RESERVED and any other status show just
            // the ID text.
            if (status == DeviceStatus.PRIMARY || status == DeviceStatus.SECONDARY) {
                ErrorReporter.spacer(composer, SizeModifiers.width(modifier, 8.0F * scale));
                Modifier buttonSize = SizeModifiers.heightIn(modifier, 34.0F * scale, 0.0F, 2);
                composer.startGroup(-1151264158);
                Object remembered = composer.rememberedValue();
                // The interaction source is created on the first composition when the slot is
                // EMPTY and reused on later passes, so press state survives recomposition.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == ComposerEmpty.EMPTY ? ComposerOps.newInteractionSource(composer) : remembered);
                composer.end(false);
                Modifier clickable = FoundationModifiers.clickable(buttonSize, interactionSource, null, false, null, shape, 28);
                CornerBasedShape buttonShape = RoundedShapes.of(horizontalPadding);
                // Highlighting raises the button fill to alpha 0.2 of primaryColor instead of
                // 0.11; the stroke stays at 0.3.
                float containerAlpha = highlighted ? 0.2F : 0.11F;
                long primaryColor = this.primaryColor;
                long containerColor = ColorDefaults.withAlpha(containerAlpha, primaryColor);
                BorderStroke stroke = Borders.stroke(borderWidth, ColorDefaults.withAlpha(0.3F, primaryColor));
                // Both elevation arguments are zero, so the surface is drawn flat, with only its
                // border.
                float elevation = 0;
                SurfaceComposable.surface(clickable, buttonShape, containerColor, elevation, elevation, stroke, ComponentRegistry.composableLambda(composer, -35048146, new TextLabel(scale, status, primaryColor, 4)), composer, 12804096, 8);
            }
            // Closes the row content groups and the node opened for the ID row.
            CardHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, 12.0F * scale));
            boolean enabledForCode = this.enabled;
            // The code box shares borderColor with the ID box, and its enabled state follows the
            // same flag.
            TextComposable.codeDisplay(this.code, this.scale, this.highlighted, this.secondaryColor, borderColor, this.compact, enabledForCode, composer, 0);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, verticalPadding));
            boolean loading = this.loading;
            boolean waiting = this.waiting;
            String code = this.code;
            boolean enabledForButton = this.enabled;
            // Activation needs a complete 10-character code and no request in progress
            boolean canActivate = enabledForButton && !waiting && !loading && code.length() == 10;
            // The first matching state sets the label: disabled wins over waiting, and waiting
            // over loading. For example, enabled with both waiting and loading true shows the
            // waiting text.
            String buttonLabel = !enabled ? "Ожидание"
                    : waiting ? "Подождите"
                    : loading ? "Проверка\u2026"
                    : "Активировать";
            // The button receives both canActivate and the raw enabled flag, with the label chosen
            // above and the submit and input callbacks.
            Dispatcher2.drawText(code, onSubmit, this.scale, this.highlighted, this.secondaryColor, this.primaryColor, this.compact, enabledForButton, canActivate, buttonLabel, codeInput, composer, 0, 0);
        }
        // Returns Unit, as a composable lambda yields no value; its effect is the nodes it
        // emitted.
        return Unit.INSTANCE;
    }
}
