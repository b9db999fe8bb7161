/*
 * Composes a trial-access status row from three parts: a tinted rounded badge holding an icon, a
 * weighted column with a title and a state message, and a clickable rounded surface whose inner
 * content comes from UpdateLambda. Every size is a multiple of the scale field. The available flag
 * picks accent or muted colours for the badge, icon and surface, and it also decides whether the
 * surface reacts to clicks. The row, box and column nodes are each emitted by the same sequence:
 * open groups, remember a measure policy, create or reuse the node, set policy, locals and key
 * hash, run the materializer, then close the groups after the children.
 */
package app.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * A two-argument function taking the composer and the changed mask; every input is captured in a
 * final field, so each invocation composes from the same values.
 */
public final class AccessStatusContent extends LambdaBase2 implements Function2 {
    public final float scale;
    public final boolean available;
    /**
     * Packed colour used at full strength for the icon and button when available, and at 13% alpha
     * for the badge.
     */
    public final long accentColor;
    public final long contentColor;
    public final Function0 onClick;
    /**
     * Selects the clock icon over headerIcon, and decides whether the message depends on
     * deviceStatus and dongleConnected at all.
     */
    public final boolean trialAvailable;
    /**
     * Read only when trialAvailable is true, to show the checking message ahead of any other.
     */
    public final DeviceStatus deviceStatus;
    public final boolean dongleConnected;

    public AccessStatusContent(final float scale, final boolean available, final long accentColor, final long contentColor, final Function0 onClick, final boolean trialAvailable, final DeviceStatus deviceStatus, final boolean dongleConnected) {
        // Arity two matches invoke(composer, changed).
        super(2);
        this.scale = scale;
        this.available = available;
        this.accentColor = accentColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.trialAvailable = trialAvailable;
        this.deviceStatus = deviceStatus;
        this.dongleConnected = dongleConnected;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        // Composes only when the low bits of the changed mask report a possible change or the
        // composer refuses to skip; otherwise the whole group is skipped.
        if ((((Number)changedArg).intValue() & 0xB) != 0x2 || !composer.getSkipping()) {
            final Modifier.Companion b = ModifierCompanion.INSTANCE;
            final float scale = this.scale;
            // Shared spacing unit; at scale 1.5 it is 13.5, used for three padding sides and the
            // badge-to-column spacer.
            final float gap = 9.0f * scale;
            // Start padding is 12*scale while top, end and bottom use gap, so at scale 1.5 the row
            // is padded 18, 13.5, 13.5, 13.5.
            final Modifier padded = PaddingModifiers.padding(b, 12.0f * scale, gap, gap, gap);
            final Alignment.Vertical centerVertically = AlignmentFactory.centerVertically;
            composer.startReplaceableGroup(693286680);
            // Row policy with start arrangement and vertically centred children, so badge, text
            // and button share one centre line.
            final MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(Alignments.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            final int rowKeyHash = composer.compoundKeyHash;
            final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            ComposeNodes.companion.getClass();
            final Function0 nodeConstructor = ComposeNodeFactory.nodeConstructor;
            final Function3 rowMaterializer = BundleMatcher.materializerOf(padded);
            // Computed once and reused before the box and column nodes as well as the row.
            final boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created at this position; on later ones the
            // existing node is reused, so the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            }
            else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
            final Function2 setLocals = ComposeNodeFactory.setCompositionLocalMap;
            ComposerSetter.set(rowLocals, composer, setLocals);
            final Function2 setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids a redundant write on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerOps.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            // Runs the row materializer for the padded modifier, then the children below compose
            // inside the row.
            ComposerOps.invokeMaterializer(0, rowMaterializer, new SkippableUpdater(composer), composer, 2058660585);
            final RowScope rowScope = RowScopes.INSTANCE;
            final float badgeSize = 34.0f * scale;
            final Modifier badge = SizeModifiers.size(b, badgeSize);
            final boolean available = this.available;
            // Not final because it is overwritten near the end with the disabled surface colour;
            // the badge and icon tint read it before that overwrite, so the reassignment must stay
            // after them.
            long accentColor = this.accentColor;
            final long contentColor = this.contentColor;
            // Badge fill is 13% alpha of accent when available, otherwise of contentColor.
            final long badgeColor = ColorDefaults.withAlpha(0.13f, available ? accentColor : contentColor);
            // The same radius rounds the badge and the button surface, so the two corners match;
            // at scale 1 it is 11.
            final float cornerRadius = 11.0f * scale;
            final Modifier badgeBackground = FoundationModifiers.background(badge, badgeColor, Shapes.rounded(cornerRadius));
            final Alignment center = AlignmentFactory.center;
            composer.startReplaceableGroup(733328855);
            // The box centres its single child, so the 18*scale icon sits in the middle of the
            // 34*scale badge.
            final MeasurePolicy boxPolicy = BoxMeasurePolicy.remember(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            final int boxKeyHash = composer.compoundKeyHash;
            final CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            final Function3 boxMaterializer = BundleMatcher.materializerOf(badgeBackground);
            if (!validApplier) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetter.set(boxPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(boxLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerOps.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerOps.invokeMaterializer(0, boxMaterializer, new SkippableUpdater(composer), composer, 2058660585);
            final boolean trialAvailable = this.trialAvailable;
            ImageVector icon;
            // A trial shows the clock icon; without a trial, headerIcon() supplies the icon
            // instead.
            if (trialAvailable) {
                icon = CoroutineContexts.accessTimeIcon;
                // The clock vector is built on the first trial composition and stored in a static
                // field, so later compositions reuse the cached ImageVector and skip path
                // building.
                if (icon == null) {
                    final VectorBuilder vectorBuilder = new VectorBuilder(false, "Filled.AccessTime");
                    final int mode = PathDefaults.FILL_TYPE;
                    final long black = ColorDefaults.black;
                    final SolidBrush solidBrush = new SolidBrush(black);
                    final PathBuilder pathBuilder = new PathBuilder(0);
                    // First path: an outer and an inner closed contour around the point (12, 12),
                    // both filled with a solid black brush.
                    pathBuilder.moveTo(11.99f, 2.0f);
                    pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                    pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                    pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(12.0f, 20.0f);
                    pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                    pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                    pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                    pathBuilder.close();
                    VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidBrush);
                    final SolidBrush solidBrush2 = new SolidBrush(black);
                    // The second path is all straight segments, so its nodes are listed directly
                    // rather than built through PathBuilder.
                    final ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.MoveTo(12.5f, 7.0f));
                    list.add(new PathNode.HorizontalTo(11.0f));
                    list.add(new PathNode.RelativeVerticalTo(6.0f));
                    list.add(new PathNode.RelativeLineTo(5.25f, 3.15f));
                    list.add(new PathNode.RelativeLineTo(0.75f, -1.23f));
                    list.add(new PathNode.RelativeLineTo(-4.5f, -2.67f));
                    list.add(PathNode.Close.INSTANCE);
                    VectorBuilder.addPath(vectorBuilder, list, solidBrush2);
                    icon = vectorBuilder.build();
                    CoroutineContexts.accessTimeIcon = icon;
                }
            }
            else {
                icon = CoroutineHelpers.headerIcon();
            }
            // Icon uses the accent when available, otherwise contentColor at 38% alpha.
            final long iconTint = available ? accentColor : ColorDefaults.withAlpha(0.38f, contentColor);
            ImagePainter.icon(icon, null, SizeModifiers.size(b, 18.0f * scale), iconTint, composer, 48, 0);
            // Closes the box groups opened for the badge before the spacer and column join the
            // row.
            CardHelper.endGroups(composer, false, true, false, false);
            ErrorReporter.spacer(composer, SizeModifiers.width(b, gap));
            // Weight 1 gives the column all width left after the badge, spacers and button,
            // pushing the button to the row's end.
            final Modifier weight = RowScopes.weight(rowScope, 1.0f);
            composer.startReplaceableGroup(-483455358);
            final MeasurePolicy columnPolicy = ColumnMeasurePolicy.remember(Alignments.top, AlignmentFactory.start, composer);
            composer.startReplaceableGroup(-1323940314);
            final int columnKeyHash = composer.compoundKeyHash;
            final CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            final Function3 columnMaterializer = BundleMatcher.materializerOf(weight);
            if (!validApplier) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerOps.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            columnMaterializer.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Title text size is 13.5*scale; the message below uses 10.5*scale.
            final long titleSize = TextUnits.pack(13.5f * scale, 4294967296L);
            final FontWeight semiBold = FontWeights.semiBold;
            HiddenActions.text("Пробный режим", null, ColorDefaults.withAlpha(0.9f, contentColor), titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196614, 3072, 122834);
            String message;
            // Without a trial the message is fixed; with one it depends on the device checks
            // below.
            if (!trialAvailable) {
                message = "Пробный период использован";
            }
            else {
                final DeviceStatus checking = DeviceStatus.CHECKING;
                // CHECKING is tested before the dongle, so while the device status is being
                // checked the connect-dongle prompt is not shown; the full-version message appears
                // only when neither check applies.
                message = this.deviceStatus == checking
                        ? "Сначала проверяем статус устройства"
                        : !this.dongleConnected
                        ? "Подключите радиодонгл и разрешите доступ"
                        : "62 часа полной версии";
            }
            final long messageSize = TextUnits.pack(10.5f * scale, 4294967296L);
            HiddenActions.text(message, null, ColorDefaults.withAlpha(0.46f, contentColor), messageSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120818);
            // The spacer width is the value endGroupsAndScale returns when given the flags used by
            // endGroups plus 8 and scale.
            ErrorReporter.spacer(composer, SizeModifiers.width(b, ComposerOps.endGroupsAndScale(composer, false, true, false, false, 8.0f, scale)));
            // The button's minimum height equals badgeSize, so it is at least as tall as the
            // badge.
            final Modifier buttonSize = SizeModifiers.heightIn(b, badgeSize, 0.0f, 2);
            composer.startReplaceableGroup(-2117585715);
            final Object remembered = composer.rememberedValue();
            // An EMPTY remembered slot means no interaction source exists yet, so one is created;
            // otherwise the source remembered by an earlier composition is reused.
            final MutableInteractionSource interactionSource = (MutableInteractionSource)(remembered == ComposerEmpty.EMPTY ? ComposerOps.rememberInteractionSource(composer) : remembered);
            composer.end(false);
            // The enabled argument is available, so onClick runs only when access is available.
            final Modifier clickable = FoundationModifiers.clickable(buttonSize, interactionSource, null, available, null, this.onClick, 24);
            final RoundedCornerShape buttonShape = Shapes.rounded(cornerRadius);
            // When unavailable the surface uses contentColor at 6% alpha in place of the accent.
            if (!available) {
                accentColor = ColorDefaults.withAlpha(0.06f, contentColor);
            }
            final float noElevation = 0;
            // Surface with zero tonal and shadow elevation; its content lambda receives scale,
            // contentColor and available so the label can match the enabled state.
            Surfaces.surface(clickable, buttonShape, accentColor, noElevation, noElevation, null, ComponentRegistry.composableLambda(composer, -463371307, new UpdateLambda(scale, 1, contentColor, available)), composer, 12804096, 72);
            CardHelper.endGroups(composer, false, true, false, false);
        }
        else {
            // Skipping leaves the previously composed row untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
