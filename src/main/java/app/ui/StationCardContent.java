/*
 * Lays out a station card inside a box-with-constraints scope: it measures the primary and
 * secondary texts, compares the width they and the side buttons need with the value of the scope's
 * c(), and derives a shared text scale and capped button sizes. It then emits a row with an
 * optional leading button, a secondary button, a central column, an info button and an optional
 * trailing button; the highlighted flag controls both optional buttons. The column holds a
 * centered box with the clickable text row (primary text, level icon, secondary text), a badge
 * button row and an optional favorite toggle. Each click callback is kept in a remembered composer
 * slot and rebuilt only when one of its inputs reports a change.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Captures every input of the card in a final field; invoke reads them on each run, so new values
 * arrive only through a new instance.
 */
public final class StationCardContent extends LambdaBase2 implements Function3 {
    public final boolean compact;
    public final float scale;
    public final float sizeFactor;
    /**
     * Supplies tuning.frequency, which multiplies both the reserved level width and the level icon
     * height.
     */
    public final LayoutTuning typography;
    public final float iconSize;
    /**
     * When true, adds a leading and a trailing button of width labelWidth, so both width checks
     * count labelWidth twice.
     */
    public final boolean highlighted;
    public final float labelSize;
    public final float titleSize;
    public final float subtitleSize;
    /**
     * Used as the primary text size: passed to TextStyles.of for measuring and multiplied by
     * textScale before drawing.
     */
    public final long primaryColor;
    /**
     * Used as the secondary text size in the same way as primaryColor, with the medium weight.
     */
    public final long secondaryColor;
    public final String primaryText;
    public final String secondaryText;
    /**
     * May be null; null switches the text row to the favoriteProvider pointer handler, while a
     * non-null value enables the selection modifier and the badge row.
     */
    public final ElementKind stationType;
    public final Function1 onPlay;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onInfo;
    public final Function0 onTitleClick;
    public final long containerColor;
    public final Function0 favoriteProvider;
    public final boolean isPlaying;
    public final float offsetY;
    public final float bitrate;
    public final long buttonColor;
    public final Function0 onSelectAction;
    public final boolean showAction;
    public final float actionSize;
    public final Function0 onActionClick;
    public final boolean isSelected;
    public final int level;
    /**
     * Read twice per composition, for showBadge and for the badge's favorite flag, and handed to
     * StationControlLambda.
     */
    public final MutableState favoriteState;
    /**
     * Chooses the filled or outlined favorite icon and its content description, and the tint
     * unless stationType is FAVORITE.
     */
    public final boolean isFavorite;
    public final float labelPadding;

    public StationCardContent(boolean compact, float scale, float sizeFactor, LayoutTuning typography, float iconSize, boolean highlighted, float labelSize, float titleSize, float subtitleSize, long primaryColor, long secondaryColor, String primaryText, String secondaryText, ElementKind stationType, Function1 onPlay, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onInfo, Function0 onTitleClick, long containerColor, Function0 favoriteProvider, boolean isPlaying, float offsetY, float bitrate, long buttonColor, Function0 onSelectAction, boolean showAction, float actionSize, Function0 onActionClick, boolean isSelected, int level, MutableState favoriteState, boolean isFavorite, float labelPadding) {
        super(3);
        this.compact = compact;
        this.scale = scale;
        this.sizeFactor = sizeFactor;
        this.typography = typography;
        this.iconSize = iconSize;
        this.highlighted = highlighted;
        this.labelSize = labelSize;
        this.titleSize = titleSize;
        this.subtitleSize = subtitleSize;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.stationType = stationType;
        this.onPlay = onPlay;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onInfo = onInfo;
        this.onTitleClick = onTitleClick;
        this.containerColor = containerColor;
        this.favoriteProvider = favoriteProvider;
        this.isPlaying = isPlaying;
        this.offsetY = offsetY;
        this.bitrate = bitrate;
        this.buttonColor = buttonColor;
        this.onSelectAction = onSelectAction;
        this.showAction = showAction;
        this.actionSize = actionSize;
        this.onActionClick = onActionClick;
        this.isSelected = isSelected;
        this.level = level;
        this.favoriteState = favoriteState;
        this.isFavorite = isFavorite;
        this.labelPadding = labelPadding;
    }

    /**
     * Composes the whole card for one box scope; all output goes through the composer and the
     * result is Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        androidx.compose.foundation.layout.b $this$BoxWithConstraints = (androidx.compose.foundation.layout.b) boxScope;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // If the scope's bits in changed are empty, changed(scope) fills them with 4 or 2; when
        // the masked result equals 18 and the composer allows skipping, the whole body is skipped
        // and the previous output kept.
        if (((($changed & 0xe) == 0 ? $changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : $changed) & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The text measurer and the density from LocalDensity are read first because both
            // measurements below need them to turn text into widths.
            TextMeasurer textMeasurer = ClampMath.rememberTextMeasurer($composer);
            Density density = (Density) $composer.consume(CompositionLocals.LocalDensity);
            Object defaultStyle = TextStyles.defaultStyle;
            FontWeight normalWeight = FontWeights.normal;
            long letterSpacing = TextUnitOps.fromInt(-1);
            long primarySize = this.primaryColor;
            // The primary style uses normalWeight and letterSpacing; the drawn text later uses the
            // same weight and the same letter spacing, so drawing differs from measuring only in
            // the scaled size.
            TextStyle primaryStyle = TextStyles.of(primarySize, normalWeight, letterSpacing, 16777081);
            // The upper 32 bits of the measured size are taken as a pixel count and divided by
            // density; for example 240 px at density 2.0 gives 120.
            float primaryWidth = (int) (TextMeasurer.measure(textMeasurer, this.primaryText, primaryStyle, 1012).size >> 32) / density.getDensity();
            FontWeight mediumWeight = FontWeights.medium;
            long secondarySize = this.secondaryColor;
            TextStyle secondaryStyle = TextStyles.of(secondarySize, mediumWeight, 0L, 16777209);
            // The secondary text is measured the same way but with mediumWeight and no letter
            // spacing, matching how it is drawn later.
            float secondaryWidth = (int) (TextMeasurer.measure(textMeasurer, this.secondaryText, secondaryStyle, 1012).size >> 32) / density.getDensity();
            boolean compactLayout = this.compact;
            // Compact cards reserve a smaller level slot, 19 instead of 23 before scaling.
            float levelBase = compactLayout ? 19.0F : 23.0F;
            float scaleValue = this.scale;
            float sizeValue = this.sizeFactor;
            LayoutTuning tuning = this.typography;
            // This is the reserved width of the level icon. For example, non-compact base 23 with
            // scale 1, sizeFactor 1 and tuning.frequency 1 gives 23 dp.
            float levelWidth = tuning.frequency * (levelBase * scaleValue * sizeValue);
            // The primary text sits beside a column that stacks the level icon over the secondary
            // text, so the width needed is the wider of those two plus the primary width; e.g.
            // primary 60, secondary 40 and level 23 give 40 + 60 = 100.
            float textWidth = ((DpValue) Intrinsics.maxDp(new DpValue(secondaryWidth), new DpValue(levelWidth))).value + primaryWidth;
            // Scale 1 gives 8 + 10 = 18 for regular cards and 8 + 5 = 13 for compact ones; the 5
            // or 10 matches the spacer drawn between the primary text and the level column.
            float spacing = 8.0F * scaleValue + (compactLayout ? (float) 5 : 10);
            float iconValue = this.iconSize;
            float labelValue = this.labelSize;
            boolean isHighlighted = this.highlighted;
            // The labels are shrunk when buttons and text do not fit the available width
            boolean alignedLabels = Float.compare(iconValue * 2.0F + (isHighlighted ? labelValue * 2.0F : 0) + textWidth + spacing, $this$BoxWithConstraints.c()) > 0;
            float adaptiveWidth = $this$BoxWithConstraints.c() * 0.11F;
            // The cap comes from 11% of c(), 30.8 for c() 280, passed to ComposerOps.clampDp
            // together with the constants 64 and 48.
            float maxButtonSize = ((DpValue) ComposerOps.clampDp(64, new DpValue(adaptiveWidth), new DpValue(48))).value;
            // The sizes are limited to at most the cap. It only applies when the content
            // overflows.
            float labelWidth = alignedLabels ? Math.min(labelValue, maxButtonSize) : labelValue;
            float adaptiveBtnSize = alignedLabels ? Math.min(iconValue, maxButtonSize) : iconValue;
            // titleSize goes through ClampMath.coerceAtLeast against 68% of the possibly capped
            // labelWidth, e.g. labelWidth 40 gives 27.2; the result sizes the labels of the
            // leading and trailing buttons.
            DpValue frequencySize = (DpValue) ClampMath.coerceAtLeast(new DpValue(this.titleSize), new DpValue(labelWidth * 0.68F));
            // The same rule against 68% of adaptiveBtnSize sizes the labels of the secondary and
            // info buttons, e.g. 48 gives 32.64.
            DpValue secondaryLabelSize = (DpValue) ClampMath.coerceAtLeast(new DpValue(this.subtitleSize), new DpValue(0.68F * adaptiveBtnSize));
            // Repeats the button part of the overflow check with the capped sizes; e.g. 48 * 2 +
            // 40 * 2 = 176 on a highlighted card, 96 otherwise.
            float buttonsWidth = adaptiveBtnSize * 2.0F + (isHighlighted ? labelWidth * 2.0F : 0);
            // Width left for the text row after the buttons and spacing, e.g. 280 - 176 - 18 = 86;
            // it may be zero or negative on narrow boxes.
            float availableWidth = $this$BoxWithConstraints.c() - buttonsWidth - spacing;
            DpValue available = new DpValue(availableWidth);
            float minValue = 1;
            DpValue minAvailable = new DpValue(minValue);
            // Both the available and required widths are floored at 1 before dividing, so an empty
            // text or a negative space can neither divide by zero nor give a negative ratio.
            DpValue availableAtLeast = available.compareTo(minAvailable) < 0 ? minAvailable : available;
            DpValue required = new DpValue(textWidth);
            DpValue minRequired = new DpValue(minValue);
            DpValue requiredAtLeast = required.compareTo(minRequired) < 0 ? minRequired : required;
            // The ratio available over required, e.g. 86 / 100 = 0.86, goes through
            // ClampMath.clamp with bounds 0.01 and 1; a floored available width of 1 against 100
            // required gives 0.01.
            float textScale = ClampMath.clamp(availableAtLeast.value / requiredAtLeast.value, 0.01F, 1.0F);
            // Both text sizes are multiplied by the same textScale, so primary and secondary texts
            // shrink together.
            long primaryScaledSize = TextUnitOps.multiply(UnitHelper.valueOf(this.primaryColor) * textScale, 4294967296L);
            long secondaryScaledSize = TextUnitOps.multiply(UnitHelper.valueOf(this.secondaryColor) * textScale, 4294967296L);
            Alignment.Vertical rowAlignment = Alignments.defaultVertical;
            Arrangement.Horizontal rowArrangement = Arrangements.rowDefault;
            Modifier.Companion companion = ModifierCompanion.instance;
            Modifier modifier$iv = SizeModifiers.FillMaxWidth;
            // Opens the outer full-width row: its measure policy is remembered from the default
            // arrangement and alignment, then the node is built with the steps below.
            $composer.startGroup(693286680);
            MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(rowArrangement, rowAlignment, $composer);
            $composer.startGroup(-1323940314);
            int rowKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap rowLocals = $composer.currentCompositionLocalScope();
            ComposeNodes.companion.getClass();
            Function0 nodeFactory = ComposeNodeFactory.constructor;
            Function3 rowContent = ComposeUtils.materializerOf(modifier$iv);
            Applier applier = $composer.applier;
            // If the composer's applier fails the instanceof check, StringDecoder.throwError runs
            // before any node is started.
            if (!(applier instanceof Applier)) {
                StringDecoder.throwError();
                throw null;
            }
            $composer.startReusableNode();
            // inserting is true on the first composition, when a node is created from nodeFactory;
            // on recomposition the existing node is reused.
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            // The measure policy and composition locals are set on each pass, while the key hash
            // is pushed only on insertion or when it differs from the remembered value.
            ComposerSetter.set(rowPolicy, $composer, setMeasurePolicy);
            Function2 setLocals = ComposeNodeFactory.setCompositionLocalMap;
            ComposerSetter.set(rowLocals, $composer, setLocals);
            Function2 setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                ComposerOps.updateGroupKey(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            ComposerOps.composeNodeLayout(0, rowContent, new SkippableUpdater($composer), $composer, 2058660585);
            $composer.startGroup(-1871610662);
            Object empty = ComposerEmpty.EMPTY;
            float frequencyValue = frequencySize.value;
            ElementKind kind = this.stationType;
            Function1 playCallback = this.onPlay;
            long container = this.containerColor;
            // Only highlighted cards get the leading button; the same flag adds the trailing
            // button at the end of the row, which is why buttonsWidth counts labelWidth twice.
            if (isHighlighted) {
                $composer.startGroup(-1871608820);
                // The click lambda is rebuilt when kind, onPlay or onPrimaryClick report a change,
                // or while the slot still holds EMPTY; otherwise the stored instance is reused, so
                // the button keeps a stable callback.
                boolean stateChanged = $composer.changed(kind) | $composer.changed(playCallback);
                Function0 primaryCallback = this.onPrimaryClick;
                boolean anyChanged = stateChanged | $composer.changed(primaryCallback);
                Object remembered = $composer.rememberedValue();
                if (anyChanged || remembered == empty) {
                    remembered = new StationActionLambda(2, primaryCallback, playCallback, kind);
                    $composer.updateRemembered(remembered);
                }
                Function0 primaryClick = (Function0) remembered;
                $composer.endGroup(false);
                // The last StationLabelContent argument differs per button, 0 for leading, 1
                // secondary, 2 info and 3 trailing, while kind and container are shared by all
                // four.
                ClampMath.iconButton(primaryClick, SizeModifiers.size(companion, labelWidth), false, null, null,
                        ComponentRegistry.composableLambda($composer, 2045698895, new StationLabelContent(kind, container, frequencyValue, 0)), $composer, 196608, 28);
            }
            $composer.endGroup(false);
            // The secondary button group is emitted for every card, with its callback cached on
            // kind, onPlay and onSecondaryClick.
            $composer.startGroup(-1871590997);
            boolean stateChanged = $composer.changed(kind) | $composer.changed(playCallback);
            Function0 secondaryCallback = this.onSecondaryClick;
            boolean anyChanged = stateChanged | $composer.changed(secondaryCallback);
            Object remembered = $composer.rememberedValue();
            if (anyChanged || remembered == empty) {
                remembered = new StationActionLambda(3, secondaryCallback, playCallback, kind);
                $composer.updateRemembered(remembered);
            }
            Function0 secondaryClick = (Function0) remembered;
            $composer.endGroup(false);
            // adaptiveBtnSize is the capped icon size when alignedLabels is set and iconSize
            // otherwise.
            Modifier secondaryButton = SizeModifiers.size(companion, adaptiveBtnSize);
            float secondaryLabelValue = secondaryLabelSize.value;
            ClampMath.iconButton(secondaryClick, secondaryButton, false, null, null, ComponentRegistry.composableLambda($composer, -137116492, new StationLabelContent(kind, container, secondaryLabelValue, 1)), $composer, 196608, 28);
            Alignment.Horizontal columnAlignment = Alignments.defaultHorizontal;
            // Opens the central column with the same node steps as the row; the composable lambdas
            // stay in one applier check per node.
            $composer.startGroup(-483455358);
            Arrangement.Vertical columnArrangement = Arrangements.columnDefault;
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.rememberColumnPolicy(columnArrangement, columnAlignment, $composer);
            $composer.startGroup(-1323940314);
            int columnKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalScope();
            Function3 columnContent = ComposeUtils.materializerOf(companion);
            if (!(applier instanceof Applier)) {
                StringDecoder.throwError();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(columnPolicy, $composer, setMeasurePolicy);
            ComposerSetter.set(columnLocals, $composer, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                ComposerOps.updateGroupKey(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            ComposerOps.composeNodeLayout(0, columnContent, new SkippableUpdater($composer), $composer, 2058660585);
            Alignment center = Alignments.center;
            // Opens a centered box that holds the text row, the badge button row and the optional
            // favorite action.
            $composer.startGroup(733328855);
            MeasurePolicy boxPolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(center, false, $composer);
            $composer.startGroup(-1323940314);
            int boxKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap boxLocals = $composer.currentCompositionLocalScope();
            Function3 boxContent = ComposeUtils.materializerOf(companion);
            if (!(applier instanceof Applier)) {
                StringDecoder.throwError();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(boxPolicy, $composer, setMeasurePolicy);
            ComposerSetter.set(boxLocals, $composer, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                ComposerOps.updateGroupKey(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            ComposerOps.composeNodeLayout(0, boxContent, new SkippableUpdater($composer), $composer, 2058660585);
            androidx.compose.foundation.layout.a aVar = androidx.compose.foundation.layout.a.a;
            Alignment.Vertical innerAlignment = Alignments.centerVertically;
            Modifier labelModifier;
            // A non-null kind passes true and isFrequency to ActionBars.withSelection with a
            // callback cached on onPlay; a null kind instead attaches a pointer input handler
            // built from favoriteProvider.
            if (kind != null) {
                $composer.startGroup(-1285304863);
                boolean isFrequency = kind == ElementKind.FREQUENCY;
                $composer.startGroup(235640508);
                boolean playChanged = $composer.changed(playCallback);
                Object rememberedSelect = $composer.rememberedValue();
                if (playChanged || rememberedSelect == empty) {
                    rememberedSelect = new IndexedLambda(19, playCallback);
                    $composer.updateRemembered(rememberedSelect);
                }
                Function0 selectCallback = (Function0) rememberedSelect;
                $composer.endGroup(false);
                labelModifier = ActionBars.withSelection(companion, true, isFrequency, selectCallback);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(-1284966777);
                $composer.startGroup(235646205);
                Function0 providerCallback = this.favoriteProvider;
                boolean providerChanged = $composer.changed(providerCallback);
                Object rememberedProvider = $composer.rememberedValue();
                if (providerChanged || rememberedProvider == empty) {
                    // favoriteProvider is both the pointerInput key and the cache key of the
                    // handler, so a new provider replaces the handler and changes the key
                    // together.
                    rememberedProvider = new FavoriteStateLambda(providerCallback, null);
                    $composer.updateRemembered(rememberedProvider);
                }
                Function2 providerHandler = (Function2) rememberedProvider;
                $composer.endGroup(false);
                labelModifier = PointerModifiers.pointerInput(companion, providerCallback, providerHandler);
                $composer.endGroup(false);
            }
            float labelScale = this.scale;
            // Padding scales with the card: scale 1.5 gives 6 and 3.
            Modifier paddedLabel = PaddingModifiers.padding(labelModifier, 4.0F * labelScale, 2.0F * labelScale);
            $composer.startGroup(693286680);
            // The text row lays out its children from the start and centers them vertically.
            MeasurePolicy labelRowPolicy = SpacingDefaults.rememberSpacing(Arrangements.startHorizontal, innerAlignment, $composer);
            $composer.startGroup(-1323940314);
            int labelRowKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap labelRowLocals = $composer.currentCompositionLocalScope();
            Function3 labelRowContent = ComposeUtils.materializerOf(paddedLabel);
            if (!(applier instanceof Applier)) {
                StringDecoder.throwError();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(labelRowPolicy, $composer, setMeasurePolicy);
            ComposerSetter.set(labelRowLocals, $composer, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), labelRowKeyHash)) {
                ComposerOps.updateGroupKey(labelRowKeyHash, $composer, labelRowKeyHash, setKeyHash);
            }
            ComposerOps.composeNodeLayout(0, labelRowContent, new SkippableUpdater($composer), $composer, 2058660585);
            boolean selected = this.isSelected;
            // Selected cards use a fixed ARGB constant for the text color, others
            // ColorDefaults.defaultText; the secondary text reuses this choice.
            long textColor = selected ? ColorFactory.fromArgb(4278915616L) : ColorDefaults.defaultText;
            long primaryLetterSpacing = TextUnitOps.fromInt(-1);
            // The primary text is drawn at primaryScaledSize with the weight and letter spacing
            // used for measuring.
            TextComposable.text(this.primaryText, null, textColor, primaryScaledSize, null, normalWeight, null, primaryLetterSpacing, null, null, 0L, 0, false, 1, 0, null, null, $composer, 12779520, 3456, 118610);
            boolean compactSpacing = this.compact;
            // The gap of 5 or 10 is the constant that spacing adds for compact and regular cards,
            // so the measured and drawn gaps agree.
            ErrorReporter.spacer($composer, SizeModifiers.width(companion, compactSpacing ? 5 : 10));
            // The level column's padding is 11% of the scaled primary size, e.g. a scaled size of
            // 20 gives 2.2.
            Modifier levelColumn = PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, UnitHelper.valueOf(primaryScaledSize) * 0.11F, 7);
            $composer.startGroup(-483455358);
            MeasurePolicy levelPolicy = ColumnMeasurePolicy.rememberColumnPolicy(columnArrangement, columnAlignment, $composer);
            $composer.startGroup(-1323940314);
            int levelKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap levelLocals = $composer.currentCompositionLocalScope();
            Function3 levelContent = ComposeUtils.materializerOf(levelColumn);
            if (!(applier instanceof Applier)) {
                StringDecoder.throwError();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(levelPolicy, $composer, setMeasurePolicy);
            ComposerSetter.set(levelLocals, $composer, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), levelKeyHash)) {
                ComposerOps.updateGroupKey(levelKeyHash, $composer, levelKeyHash, setKeyHash);
            }
            ComposerOps.composeNodeLayout(0, levelContent, new SkippableUpdater($composer), $composer, 2058660585);
            // The icon height uses textScale too, so the level icon shrinks with the texts; e.g.
            // frequency 1, sizeFactor 1 and textScale 0.86 give 0.86.
            float levelHeight = tuning.frequency * sizeValue * textScale;
            ActionBars.signalLevelIcon(this.level, labelScale, levelHeight, compactSpacing, selected, $composer, 0);
            // Compact cards put 1 between the level icon and the secondary text, others 2;
            // minValue is reused for the compact case.
            ErrorReporter.spacer($composer, SizeModifiers.height(companion, compactSpacing ? minValue : 2));
            // The secondary color is the same base as the primary text at alpha 0.62.
            long secondaryTextColor = ColorDefaults.withAlpha(0.62F, selected ? ColorFactory.fromArgb(4278915616L) : ColorDefaults.defaultText);
            TextComposable.text(this.secondaryText, null, secondaryTextColor, secondaryScaledSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131026);
            CardHelper.endNode($composer, false, true, false, false);
            CardHelper.endNode($composer, false, true, false, false);
            boolean playing = this.isPlaying;
            MutableState favorite = this.favoriteState;
            // The badge row shows when the station is playing, has a kind, or the favorite state
            // holds true.
            boolean showBadge = playing || kind != null || (Boolean) favorite.getValue();
            boolean isManual = kind == ElementKind.MANUAL_STATION;
            boolean favoriteValue = (Boolean) favorite.getValue();
            Modifier badgeAlign = aVar.a(Alignments.startAlign);
            float badgeOffset = this.offsetY;
            // The badge is shifted by 44% of offsetY horizontally and by minus 34% vertically,
            // e.g. offsetY 20 gives 8.8 and -6.8, then padded by 4.
            Modifier badgeModifier = ModifierOps.padded(PaddingModifiers.offset(badgeAlign, 0.44F * badgeOffset, -badgeOffset * 0.34F), 4.0F);
            $composer.startGroup(235720479);
            boolean badgeStateChanged = $composer.changed(kind) | $composer.changed(playCallback);
            Function0 selectActionCallback = this.onSelectAction;
            boolean badgeChanged = badgeStateChanged | $composer.changed(selectActionCallback);
            Object rememberedBadge = $composer.rememberedValue();
            if (badgeChanged || rememberedBadge == empty) {
                // The badge callback is rebuilt when kind, onPlay or onSelectAction report a
                // change; favoriteState is handed to it as well.
                rememberedBadge = new StationControlLambda(kind, playCallback, selectActionCallback, favorite);
                $composer.updateRemembered(rememberedBadge);
            }
            Function0 badgeClick = (Function0) rememberedBadge;
            $composer.endGroup(false);
            ActionBars.buttonRow(showBadge, badgeOffset, this.bitrate, isManual, favoriteValue, this.buttonColor, badgeModifier, badgeClick, $composer, 0, 0);
            $composer.startGroup(235732764);
            // The favorite toggle is composed only when showAction is true, inside its own group
            // so that hiding it does not disturb the remembered slots after it.
            if (this.showAction) {
                Modifier actionAlign = aVar.a(Alignments.endAlign);
                float actionValue = this.actionSize;
                // The action is shifted by -86% and -52% of its size, e.g. actionSize 24 gives
                // -20.64 and -12.48, and sized to actionSize before the padding of 4.
                float actionOffset = -actionValue;
                Modifier actionModifier = ModifierOps.padded(SizeModifiers.size(PaddingModifiers.offset(actionAlign,
                        0.86F * actionOffset, actionOffset * 0.52F), actionValue), 4.0F);
                $composer.startGroup(235748405);
                Object rememberedSource = $composer.rememberedValue();
                // A stored interaction source is reused; only when the slot holds EMPTY is one
                // made with ComposerOps.createRememberedState.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposerOps.createRememberedState($composer) : rememberedSource);
                $composer.endGroup(false);
                $composer.startGroup(235752464);
                boolean actionStateChanged = $composer.changed(kind) | $composer.changed(playCallback);
                Function0 actionCallback = this.onActionClick;
                boolean actionChanged = actionStateChanged | $composer.changed(actionCallback);
                Object rememberedAction = $composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new StationActionLambda(4, actionCallback, playCallback, kind);
                    $composer.updateRemembered(rememberedAction);
                }
                Function0 actionClick = (Function0) rememberedAction;
                $composer.endGroup(false);
                // The click handler goes on the padded, sized and offset modifier, so the whole
                // action box takes the click.
                Modifier clickableAction = FoundationModifiers.clickable(actionModifier, interactionSource, null, false, null, actionClick, 28);
                $composer.startGroup(733328855);
                MeasurePolicy actionPolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(center, false, $composer);
                $composer.startGroup(-1323940314);
                int actionKeyHash = $composer.compoundKeyHash;
                CompositionLocalMap actionLocals = $composer.currentCompositionLocalScope();
                Function3 actionContent = ComposeUtils.materializerOf(clickableAction);
                if (!(applier instanceof Applier)) {
                    StringDecoder.throwError();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerSetter.set(actionPolicy, $composer, setMeasurePolicy);
                ComposerSetter.set(actionLocals, $composer, setLocals);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), actionKeyHash)) {
                    ComposerOps.updateGroupKey(actionKeyHash, $composer, actionKeyHash, setKeyHash);
                }
                ComposerOps.composeNodeLayout(0, actionContent, new SkippableUpdater($composer), $composer, 2058660585);
                boolean favoriteStation = this.isFavorite;
                // isFavorite picks both the filled or outlined heart and the Russian content
                // description for removing from or adding to favorites.
                ImageVector iconType = favoriteStation ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE) : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
                String str = favoriteStation ? "Удалить из избранного" : "Добавить в избранное";
                long tint;
                // A FAVORITE kind wins over isFavorite and always gets its own constant tint;
                // otherwise favorites get a second constant and the rest the container color at
                // alpha 0.38.
                if (kind == ElementKind.FAVORITE) {
                    tint = ColorFactory.fromArgb(4280640491L);
                } else if (favoriteStation) {
                    tint = ColorFactory.fromArgb(4294915935L);
                } else {
                    tint = ColorDefaults.withAlpha(0.38F, container);
                }
                // The icon size comes from labelPadding, independent of the action box size.
                IconPainter.show(iconType, str, SizeModifiers.size(companion, this.labelPadding), tint, $composer, 0, 0);
                CardHelper.endNode($composer, false, true, false, false);
            }
            CardHelper.endNode($composer, false, false, true, false);
            CardHelper.endNode($composer, false, false, true, false);
            $composer.endGroup(false);
            // The info button is emitted for every card, sized adaptiveBtnSize like the secondary
            // button, with its callback cached on kind, onPlay and onInfo.
            $composer.startGroup(-1871411765);
            boolean infoStateChanged = $composer.changed(kind) | $composer.changed(playCallback);
            Function0 infoCallback = this.onInfo;
            boolean infoChanged = infoStateChanged | $composer.changed(infoCallback);
            Object rememberedInfo = $composer.rememberedValue();
            if (infoChanged || rememberedInfo == empty) {
                rememberedInfo = new StationActionLambda(5, infoCallback, playCallback, kind);
                $composer.updateRemembered(rememberedInfo);
            }
            Function0 infoClick = (Function0) rememberedInfo;
            $composer.endGroup(false);
            ClampMath.iconButton(infoClick, SizeModifiers.size(companion, adaptiveBtnSize), false, null, null,
                    ComponentRegistry.composableLambda($composer, 1569151531, new StationLabelContent(kind, container, secondaryLabelValue, 2)), $composer, 196608, 28);
            $composer.startGroup(-1871395719);
            // The trailing button mirrors the leading one and appears only on highlighted cards,
            // sized labelWidth with frequencySize labels.
            if (isHighlighted) {
                $composer.startGroup(-1871393878);
                boolean titleStateChanged = $composer.changed(kind) | $composer.changed(playCallback);
                Function0 titleCallback = this.onTitleClick;
                boolean titleChanged = titleStateChanged | $composer.changed(titleCallback);
                Object rememberedTitle = $composer.rememberedValue();
                if (titleChanged || rememberedTitle == empty) {
                    rememberedTitle = new StationActionLambda(6, titleCallback, playCallback, kind);
                    $composer.updateRemembered(rememberedTitle);
                }
                Function0 titleClick = (Function0) rememberedTitle;
                $composer.endGroup(false);
                ClampMath.iconButton(titleClick, SizeModifiers.size(companion, labelWidth), false, null, null,
                        ComponentRegistry.composableLambda($composer, -984269306, new StationLabelContent(kind, container, frequencyValue, 3)), $composer, 196608, 28);
            }
            CardHelper.endNode($composer, false, false, true, false);
            $composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
