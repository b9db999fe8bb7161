/*
 * Draws one value card for the current composer: a box filling the available space, an optional
 * favorite icon in its top-end corner, a padded column with the main text and an optional
 * subtitle, and an optional badge in the bottom-end corner. The constructor only stores the
 * inputs; invoke reads them, computes sizes, paddings and alpha values from scale, fontScale and
 * textSize, and emits the layout nodes. Each layout node follows the same sequence: remember a
 * measure policy, start a reusable node, create or reuse it, set the policy, composition locals
 * and key hash, then run its materializer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public final class ValueCardLambda extends LambdaBase2 implements Function2 {
    public final boolean editing;
    public final boolean dragging;
    public final boolean favorite;
    public final long accentColor;
    public final float scale;
    public final float fontScale;
    public final float horizontalPadding;
    public final String badge;
    public final String subtitle;
    public final float verticalPadding;
    public final boolean selected;
    public final long contentColor;
    public final boolean showMhz;
    public final long textSize;
    public final int maxLines;
    public final String text;
    public final long subtitleSize;

    public ValueCardLambda(boolean editing, boolean dragging, boolean favorite, long accentColor, float scale, float fontScale, float horizontalPadding, String badge, String subtitle, float verticalPadding, boolean selected, long contentColor, boolean showMhz, long textSize, int maxLines, String text, long subtitleSize) {
        super(2);
        this.editing = editing;
        this.dragging = dragging;
        this.favorite = favorite;
        this.accentColor = accentColor;
        this.scale = scale;
        this.fontScale = fontScale;
        this.horizontalPadding = horizontalPadding;
        this.badge = badge;
        this.subtitle = subtitle;
        this.verticalPadding = verticalPadding;
        this.selected = selected;
        this.contentColor = contentColor;
        this.showMhz = showMhz;
        this.textSize = textSize;
        this.maxLines = maxLines;
        this.text = text;
        this.subtitleSize = subtitleSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low changed bits read 2 and the composer allows skipping, the previous output
        // is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion empty = EmptyModifier.INSTANCE;
            Modifier fillMaxSize = SizeModifiers.FillMaxSize;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxMeasurePolicy.remember(AlignmentFactory.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeNodes.Companion.getClass();
            Function0 constructor = ComposeNodeFactory.constructor;
            Function3 boxContent = BundleMatcher.materializerOf(fillMaxSize);
            // The applier check is done once here and reused for the column and row nodes below.
            // With a wrong applier type, StringDecoder.invalidApplier is called and the method
            // goes no further.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposerSetter.set(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNodeFactory.setLocals;
            ComposerSetter.set(locals, composer, setLocals);
            Function2 setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written when the node is new or the remembered value differs from
            // the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerOps.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerOps.invokeMaterializer(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // This group is opened whether or not the icon is drawn, so the group structure stays
            // the same across recompositions.
            composer.startReplaceableGroup(345870534);
            boolean editing = this.editing;
            long accentColor = this.accentColor;
            float scale = this.scale;
            // The favorite icon shows only for favorites that are neither being edited nor
            // dragged.
            if (!editing && !this.dragging && this.favorite) {
                ImageVector icon = CoroutineLauncher.favoriteIcon();
                long tint = ColorDefaults.withAlpha(0.86f, accentColor);
                // Anchors the icon at the top-end corner of the box, inset 8 × scale from the top
                // and 9 × scale from the end.
                Modifier iconModifier = PaddingModifiers.padding(boxScope.a(AlignmentFactory.topEnd), 0.0f, 8.0f * scale, 9.0f * scale, 0.0f, 9);
                // Icon size is fontScale clamped to 0.7..1.7, times 17 and scale, with 12 as a
                // floor. For example, fontScale 2 and scale 1 give 28.9, while fontScale 0.5 and
                // scale 0.5 give 5.95, which is raised to 12.
                float iconSize = ClampMath.clamp(this.fontScale, 0.7f, 1.7f) * 17.0f * scale;
                IconPainter.paint(icon, "\u0412 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u043c", SizeModifiers.size(iconModifier, ((DpValue) ComposerOps.maxOf(42, new DpValue(iconSize), new DpValue(12))).value), tint, composer, 3120, 0);
            }
            composer.end(false);
            String badge = this.badge;
            boolean hasBadge = !StringUtils2.isBlank(badge);
            String subtitle = this.subtitle;
            float columnVerticalPadding;
            // Vertical padding is 4 × scale when there is a badge. Otherwise it is
            // verticalPadding, cut to 45% with a floor of 4 when a subtitle is present; for
            // example, 12 becomes 5.4 and 6 becomes 4.
            if (hasBadge) {
                columnVerticalPadding = 4.0f * scale;
            } else {
                boolean blankSubtitle = StringUtils2.isBlank(subtitle);
                columnVerticalPadding = this.verticalPadding;
                if (!blankSubtitle) {
                    DpValue scaled = new DpValue(columnVerticalPadding * 0.45f);
                    DpValue minimum = new DpValue(4);
                    columnVerticalPadding = (scaled.compareTo(minimum) < 0 ? minimum : scaled).value;
                }
            }
            Modifier columnModifier = PaddingModifiers.padding(fillMaxSize, this.horizontalPadding, columnVerticalPadding);
            Arrangement.Vertical columnArrangement = Alignments.top;
            Alignment.Horizontal columnAlignment = AlignmentFactory.verticalBiasCenter;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.remember(columnArrangement, columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = BundleMatcher.materializerOf(columnModifier);
            if (!validApplier) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerOps.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerOps.invokeMaterializer(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            long contentColor = this.contentColor;
            boolean showMhz = this.showMhz;
            long textSize = this.textSize;
            String text = this.text;
            // With showMhz, the value and an MHz unit sit side by side in a row; otherwise the
            // value is a single text that may wrap.
            if (showMhz) {
                composer.startReplaceableGroup(-577891676);
                Alignment.Vertical rowAlignment = AlignmentFactory.top;
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(Alignments.start, rowAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.compoundKeyHash;
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Function3 rowContent = BundleMatcher.materializerOf(empty);
                if (!validApplier) {
                    StringDecoder.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(rowLocals, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposerOps.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposerOps.invokeMaterializer(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                // The value uses 75% of textSize and the unit 55%, with 6 × scale of space between
                // them. For example, textSize 40 gives 30 and 22.
                long mainSize = TextUnits.pack(TextUnitValues.getValue(textSize) * 0.75f, 4294967296L);
                FontWeight strong = FontWeights.strong;
                TextComposable.text(text, null, ColorDefaults.withAlpha(0.92f, contentColor), mainSize, null, strong, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3456, 118738);
                ErrorReporter.spacer(composer, SizeModifiers.width(empty, 6.0f * scale));
                long unitSize = TextUnits.pack(TextUnitValues.getValue(textSize) * 0.55f, 4294967296L);
                FontWeight regular = FontWeights.regular;
                // The unit label is dimmer than the value, with alpha 0.52 against 0.92.
                TextComposable.text("MHz", null, ColorDefaults.withAlpha(0.52f, contentColor), unitSize, null, regular, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196614, 3456, 118738);
                CardHelper.endGroups(composer, false, true, false, false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-733976845);
                long mainSize = TextUnits.pack(TextUnitValues.getValue(textSize) * 0.75f, 4294967296L);
                // Line height is 82% of textSize, a little above the 75% font size; for example,
                // 40 gives 32.8 against 30.
                long lineHeight = TextUnits.pack(TextUnitValues.getValue(textSize) * 0.82f, 4294967296L);
                FontWeight strong = FontWeights.strong;
                long color = ColorDefaults.withAlpha(0.92f, contentColor);
                int maxLines = this.maxLines;
                // Wrapping is turned on only when more than one line is allowed.
                boolean multiline = maxLines > 1;
                // A non-blank badge adds 6 × scale of bottom padding so the text stays clear of
                // the badge in the bottom-end corner.
                TextComposable.text(text, PaddingModifiers.padding(SizeModifiers.FillMaxWidth, 0.0f, 0.0f, 0.0f, !StringUtils2.isBlank(badge) ? 6.0f * scale : 0, 7), color, mainSize, null, strong, null, 0L, null, new TextAlignment(3), lineHeight, 2, multiline, maxLines, 0, null, null, composer, 196608, 48, 115152);
                // Every startReplaceableGroup in this method is matched by an end on the same
                // path; adding or dropping one breaks the composer's group structure.
                composer.end(false);
            }
            // The subtitle group is opened every time, even when no subtitle is drawn.
            composer.startReplaceableGroup(-577841609);
            boolean hasSubtitle = !StringUtils2.isBlank(subtitle);
            boolean selected = this.selected;
            if (hasSubtitle) {
                ErrorReporter.spacer(composer, SizeModifiers.height(empty, 3.0f * scale));
                long subtitleSize = this.subtitleSize;
                // Subtitle size is subtitleSize when positive, otherwise 34% of textSize, clamped
                // to 10..17. For example, textSize 40 gives 13.6, and textSize 20 gives 6.8, which
                // is raised to 10.
                long size = TextUnits.pack(ClampMath.clamp(TextUnitValues.getValue(subtitleSize) > 0.0f ? TextUnitValues.getValue(subtitleSize) : TextUnitValues.getValue(textSize) * 0.34f, 10.0f, 17.0f), 4294967296L);
                FontWeight regular = FontWeights.regular;
                // A selected card shows the subtitle more strongly, with alpha 0.68 against 0.5.
                long color = ColorDefaults.withAlpha(selected ? 0.68f : 0.5f, contentColor);
                TextComposable.text(subtitle, SizeModifiers.FillMaxWidth, color, size, null, regular, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0, null, null, composer, 196656, 3120, 120272);
            }
            CardHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
            composer.startReplaceableGroup(345987475);
            // The badge is drawn only for non-blank text, as a surface at the bottom-end corner of
            // the box, inset 7 × scale from the end and 5 × scale from the bottom.
            if (!StringUtils2.isBlank(badge)) {
                Modifier aligned = boxScope.a(AlignmentFactory.bottomEnd);
                float endPadding = 7.0f * scale;
                Modifier badgeModifier = PaddingModifiers.padding(aligned, 0.0f, 0.0f, endPadding, 5.0f * scale, 3);
                long background;
                // Selected cards tint the badge with the accent color at 10% alpha; other cards
                // use the content color at 5.5%.
                if (selected) {
                    background = ColorDefaults.withAlpha(0.1f, accentColor);
                } else {
                    background = ColorDefaults.withAlpha(0.055f, contentColor);
                }
                // The corner radius reuses endPadding (7 × scale), and LabelContent draws the
                // badge text with the same scale, text size, color and selection state.
                SurfaceHost.surface(badgeModifier, CornerShapes.roundedCorners(endPadding), background, 0.0f, 0, null, ComponentRegistry.composableLambda(composer, -450332012, new LabelContent(scale, textSize, contentColor, selected, badge)), composer, 12779520, 88);
            }
            CardHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
