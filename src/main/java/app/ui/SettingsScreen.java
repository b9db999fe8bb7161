/*
 * Composable content lambda that builds a scrollable settings panel from the values captured in
 * its constructor. invoke takes a composer and a changed-flags int, then either skips or emits, in
 * order: a root box with pointer input, a padded scrolling column, a header row (accent icon box,
 * two text lines, clickable tile), option-card rows for band, colour scheme and layout, two
 * navigation cards, an optional debug section and a footer. Each option card's click action is
 * remembered in the composer and rebuilt only when the values it captures change. Every node or
 * group opened must be closed in reverse order, which the end and endGroups calls provide.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Arity-two function object: invoke receives the composer and the changed-flags int and returns
 * Unit.
 */
public final class SettingsScreen
extends LambdaBase2
implements Function2 {
    /**
     * Multiplied by density to give the padding of the scrolling column, e.g. 16 × 2.5 = 40.
     */
    public final float baseWidth;
    /**
     * Scale factor for every size literal in invoke, from the 52-unit icon box to the 1-unit tile
     * border; it is also passed to each helper card.
     */
    public final float density;
    /**
     * Selects the alpha levels (0.2 or 0.12 behind the icon, 0.1 or 0.06 for the tile fill) and is
     * passed to the helpers; the navigation cards receive its negation.
     */
    public final boolean darkTheme;
    /**
     * Passed together with themeSelector to BundleMatcher.compactToggle below the colour scheme
     * row.
     */
    public final boolean compact;
    public final Function1 themeSelector;
    /**
     * Click action of the first navigation card.
     */
    public final Function0 onAbout;
    /**
     * When true, a DEBUG header and a debugEnabled toggle wired to debugTheme are drawn; when
     * false the group is still opened and closed, but empty.
     */
    public final boolean isDebug;
    public final boolean debugEnabled;
    public final Function1 debugTheme;
    /**
     * title, enabled, subtitle and onClick are read only by the footer row at the end of invoke.
     */
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * Tints the header icon and fills the box behind it at 0.2 or 0.12 alpha.
     */
    public final long accentColor;
    /**
     * Runs when the header tile is clicked, and is also passed into the second navigation card's
     * ContextAction.
     */
    public final Function0 onTap;
    /**
     * Base colour for both header texts, the tile fill and the tile border, each at its own alpha.
     */
    public final long textColor;
    /**
     * True marks the first band card as selected and false marks the second, so exactly one band
     * card is selected.
     */
    public final boolean fmSelected;
    public final Function0 onFmChange;
    /**
     * 1 selects the darkMode-icon card, 0 the lightModeIcon card and 2 the blackTheme card; any
     * other value leaves all three unselected.
     */
    public final int themeMode;
    public final Function1 themeChange;
    /**
     * 0, 1 or 2 selects the first, second or third card of the layout row; other values select
     * none.
     */
    public final int panelMode;
    public final Function1 panelChange;
    /**
     * Used only to build the second navigation card's ContextAction.
     */
    public final Context context;

    public SettingsScreen(float baseWidth, float density, boolean darkTheme, boolean compact, Function1 themeSelector, Function0 onAbout, boolean isDebug, boolean debugEnabled, Function1 debugTheme, String title, boolean enabled, String subtitle, Function0 onClick, long accentColor, Function0 onTap, long textColor, boolean fmSelected, Function0 onFmChange, int themeMode, Function1 themeChange, int panelMode, Function1 panelChange, Context context) {
        // Declares arity 2 to the lambda base, matching invoke's two parameters.
        super(2);
        this.baseWidth = baseWidth;
        this.density = density;
        this.darkTheme = darkTheme;
        this.compact = compact;
        this.themeSelector = themeSelector;
        this.onAbout = onAbout;
        this.isDebug = isDebug;
        this.debugEnabled = debugEnabled;
        this.debugTheme = debugTheme;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.accentColor = accentColor;
        this.onTap = onTap;
        this.textColor = textColor;
        this.fmSelected = fmSelected;
        this.onFmChange = onFmChange;
        this.themeMode = themeMode;
        this.themeChange = themeChange;
        this.panelMode = panelMode;
        this.panelChange = panelChange;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Keeps only the bits covered by 0xB; a result of exactly 2 is the only case in which
        // skipping is allowed.
        int changedMask = ((Number)object2).intValue() & 0xB;
        Unit unit = Unit.INSTANCE;
        // With that value and a skipping composer, the whole body is bypassed by skipToGroupEnd,
        // and Unit is still returned.
        if (changedMask == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // The root box gets a pointer-input modifier whose key is the constant Unit.
            Modifier rootModifier = Modifier2_jvmKt.pointerInput(modifier, unit, new PointerInputBlock(2, null));
            // Root box
            composer.startReplaceableGroup(733328855);
            // Every layout node below follows this same sequence: open the groups, remember a
            // measure policy, read the key hash and composition locals, materialize the modifier,
            // then create or reuse the node.
            MeasurePolicy rootPolicy = BoxLayout.rememberMeasurePolicy(AlignmentFactory.TopStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int rootHash = composer.compoundKeyHash;
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Function0 constructor = ComposeNodeFactory.Constructor;
            Function3 rootContent = BundleMatcher.modifierMaterializer(rootModifier);
            Applier applier = composer.applier;
            // If the applier fails this check, composition stops here: invalidApplier is called
            // and a throw follows.
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created on first insertion and reused on recomposition; the updates below
            // apply to whichever node is current.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy;
            // The measure policy and composition locals are pushed into the node through setter
            // functions from ComposeNodeFactory.
            ComposerSetter.update(rootPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNodeFactory.SetCompositionLocalMap;
            ComposerSetter.update(rootLocals, composer, setLocals);
            Function2 setKeyHash = ComposeNodeFactory.SetCompositeKeyHash;
            // The key hash is written on insertion or when the remembered value differs from the
            // current hash; otherwise the write is skipped.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                ComposerOps.applyCompositeKeyHash(rootHash, composer, rootHash, setKeyHash);
            }
            // Runs the root box's materialized modifier content before its child, the scrolling
            // column, is emitted.
            ComposerOps.invokeContent(0, rootContent, new SkippableUpdater(composer), composer, 2058660585);
            // Scrollable column
            androidx.compose.foundation.ScrollState scroll = AppScopes.rememberScrollPosition(composer);
            float baseWidth = this.baseWidth;
            float density = this.density;
            // Padding of baseWidth × density is applied before scrolling, e.g. 12 at density 3
            // gives 36.
            Modifier columnModifier = AppScopes.scrollable(PaddingModifiers.padding(modifier, baseWidth * density), scroll);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalTop = Arrangements.verticalTop;
            Alignment.Horizontal start = AlignmentFactory.Start;
            // Column children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnLayout.rememberMeasurePolicy(verticalTop, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Function3 columnContent = BundleMatcher.modifierMaterializer(columnModifier);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(columnPolicy, composer, setMeasurePolicy);
            ComposerSetter.update(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerOps.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposerOps.invokeContent(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            // Header row
            Modifier fillWidth = SizeModifiers.FillMaxWidth;
            Alignment.Vertical top = AlignmentFactory.Top;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowLayout.rememberMeasurePolicy(Arrangements.horizontalStart, top, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Function3 headerContent = BundleMatcher.modifierMaterializer(fillWidth);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(headerPolicy, composer, setMeasurePolicy);
            ComposerSetter.update(headerLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                ComposerOps.applyCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            ComposerOps.invokeContent(0, headerContent, new SkippableUpdater(composer), composer, 2058660585);
            RowScope rowScope = RowScopes.INSTANCE;
            // Icon box side is 52 × density, e.g. 104 at density 2.
            Modifier iconBoxSize = SizeModifiers.size(modifier, 52.0F * density);
            boolean darkTheme = this.darkTheme;
            // Tint strength behind the icon: 0.2 on a dark theme, 0.12 otherwise.
            float iconAlpha = darkTheme ? 0.2F : 0.12F;
            long accentColor = this.accentColor;
            // Background is the accent colour at that alpha, in a shape rounded by 17 × density.
            Modifier iconBoxModifier = FoundationModifiers.background(iconBoxSize, ColorDefaults.withAlpha(iconAlpha, accentColor), RoundedShapes.rounded(17.0F * density));
            Alignment center = AlignmentFactory.Center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy iconBoxPolicy = BoxLayout.rememberMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int iconBoxHash = composer.compoundKeyHash;
            CompositionLocalMap iconBoxLocals = composer.currentCompositionLocalMap();
            Function3 iconBoxContent = BundleMatcher.modifierMaterializer(iconBoxModifier);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(iconBoxPolicy, composer, setMeasurePolicy);
            ComposerSetter.update(iconBoxLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iconBoxHash)) {
                ComposerOps.applyCompositeKeyHash(iconBoxHash, composer, iconBoxHash, setKeyHash);
            }
            // For this box and for the three option rows, the materialized content is invoked
            // directly, and group 2058660585 is started on the next line rather than through
            // invokeContent.
            iconBoxContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Icon side is 27 × density, tinted with the accent colour.
            IconPainter.icon(ComposeIcons.radio(), null, SizeModifiers.size(modifier, 27.0F * density), accentColor, composer, 48, 0);
            // Spacer width is what endGroupsAndScale returns for 14 and density; the same helper
            // supplies the 42, 22 and 18 sizes further down.
            ErrorReporter.spacer(composer, SizeModifiers.width(modifier, ComposerOps.endGroupsAndScale(composer, false, true, false, false, 14.0F, density)));
            // Weight 1 gives the title column the row width left over after the icon box, spacer
            // and tile.
            Modifier titleColumnModifier = RowScopes.weight(rowScope, 1.0F);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy titlePolicy = ColumnLayout.rememberMeasurePolicy(verticalTop, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int titleHash = composer.compoundKeyHash;
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Function3 titleContent = BundleMatcher.modifierMaterializer(titleColumnModifier);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(titlePolicy, composer, setMeasurePolicy);
            ComposerSetter.update(titleLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                ComposerOps.applyCompositeKeyHash(titleHash, composer, titleHash, setKeyHash);
            }
            ComposerOps.invokeContent(0, titleContent, new SkippableUpdater(composer), composer, 2058660585);
            // Title size is 22 converted to a text unit with density.
            long titleSize = SettingKeyFactory.toTextUnit(22.0F, density);
            FontWeight titleWeight = FontWeights.BOLD;
            long textColor = this.textColor;
            // Title is bold, in textColor at 0.97 alpha.
            TextComposable.text("\u0420\u0430\u0434\u0438\u043e", null, ColorDefaults.withAlpha(0.97F, textColor), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131026);
            long captionSize = SettingKeyFactory.toTextUnit(12.0F, density);
            // Caption is 12 scaled by density, at half the alpha of textColor.
            TextComposable.text("\u0411\u044b\u0441\u0442\u0440\u043e\u0435 \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435", null, ColorDefaults.withAlpha(0.5F, textColor), captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131058);
            // Quick-control tile
            Modifier tileSize = SizeModifiers.size(modifier, ComposerOps.endGroupsAndScale(composer, false, true, false, false, 42.0F, density));
            composer.startReplaceableGroup(1762609916);
            // The interaction source is created only when the slot holds the EMPTY sentinel; after
            // that the remembered one is reused.
            Object remembered = composer.rememberedValue();
            Object empty = EmptyValues.EMPTY;
            MutableInteractionSource interactions = (MutableInteractionSource)(remembered == empty ? ComposerOps.rememberInteractionSource(composer) : remembered);
            composer.end(false);
            Function0 onTap = this.onTap;
            // Tile clicks run onTap. The tile shape is rounded by 15 × density, its fill is
            // textColor at 0.1 or 0.06 by theme, and its border is 1 × density wide at 0.08 alpha;
            // TileContent draws inside using the same colour and density.
            SurfaceComposable.surface(FoundationModifiers.clickable(tileSize, interactions, null, false, null, onTap, 28), RoundedShapes.rounded(15.0F * density), ColorDefaults.withAlpha(darkTheme ? 0.1F : 0.06F, textColor), 0.0F, 0.0F, Graphics.borderStroke(1.0F * density, ColorDefaults.withAlpha(0.08F, textColor)), ComponentRegistry.composableLambda(composer, -799619187, new TileContent(textColor, density)), composer, 12582912, 56);
            // A 22-unit vertical gap before the first section.
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, ComposerOps.endGroupsAndScale(composer, false, true, false, false, 22.0F, density)));
            // Band selection
            AppScopes.sectionHeader(density, darkTheme, "\u0414\u0438\u0430\u043f\u0430\u0437\u043e\u043d", null, composer, 384, 8);
            // gap, 10 × density, spaces the band and layout rows and separates several later
            // blocks.
            float gap = 10.0F * density;
            SpacedArrangement bandSpacing = Arrangements.spacedBy(gap);
            composer.startReplaceableGroup(693286680);
            Alignment.Vertical centerVertically = AlignmentFactory.CenterVertically;
            MeasurePolicy bandPolicy = RowLayout.rememberMeasurePolicy(bandSpacing, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int bandHash = composer.compoundKeyHash;
            CompositionLocalMap bandLocals = composer.currentCompositionLocalMap();
            Function3 bandContent = BundleMatcher.modifierMaterializer(fillWidth);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(bandPolicy, composer, setMeasurePolicy);
            ComposerSetter.update(bandLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bandHash)) {
                ComposerOps.applyCompositeKeyHash(bandHash, composer, bandHash, setKeyHash);
            }
            bandContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageVector fmIcon = ComposeIcons.radio();
            composer.startReplaceableGroup(1762666962);
            boolean fmSelected = this.fmSelected;
            // The FM action is rebuilt and stored when fmSelected or onFmChange changed or the
            // slot is still EMPTY; otherwise the stored action is reused.
            boolean fmSelectedChanged = composer.changed(fmSelected);
            Function0 onFmChange = this.onFmChange;
            boolean fmChanged = fmSelectedChanged | composer.changed(onFmChange);
            Object fmAction = composer.rememberedValue();
            if (fmChanged || fmAction == empty) {
                // Both band cards build a BandSelectAction from the same two values; only the last
                // argument differs, 1 here and 2 below.
                fmAction = new BandSelectAction(fmSelected, onFmChange, 1);
                composer.updateRememberedValue(fmAction);
            }
            Function0 selectFm = (Function0)fmAction;
            composer.end(false);
            BundleMatcher.optionCard(rowScope, density, darkTheme, fmIcon, "FM", "87.5\u2013108 \u041c\u0413\u0446", fmSelected, false, selectFm, composer, 221190, 64);
            ImageVector amIcon = ExtraIcons.amRadio();
            // Inverse of fmSelected, so the two band cards are never both selected.
            boolean amSelected = !fmSelected;
            composer.startReplaceableGroup(1762682065);
            // The AM action uses the same keys, so both band actions are refreshed together.
            boolean amChanged = composer.changed(fmSelected) | composer.changed(onFmChange);
            Object amAction = composer.rememberedValue();
            if (amChanged || amAction == empty) {
                amAction = new BandSelectAction(fmSelected, onFmChange, 2);
                composer.updateRememberedValue(amAction);
            }
            Function0 selectAm = (Function0)amAction;
            composer.end(false);
            BundleMatcher.optionCard(rowScope, density, darkTheme, amIcon, "AM", "\u0421\u0440\u0435\u0434\u043d\u0438\u0435 \u0432\u043e\u043b\u043d\u044b", amSelected, false, selectAm, composer, 221190, 64);
            // An 18-unit gap kept for reuse between sections.
            float sectionGap = ComposerOps.endGroupsAndScale(composer, false, true, false, false, 18.0F, density);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, sectionGap));
            // Color scheme selection
            AppScopes.sectionHeader(density, darkTheme, "\u0426\u0432\u0435\u0442\u043e\u0432\u0430\u044f \u0441\u0445\u0435\u043c\u0430", null, composer, 384, 8);
            // Colour scheme cards are spaced 7 × density, tighter than the 10 × density spacing of
            // the band and layout rows.
            SpacedArrangement schemeSpacing = Arrangements.spacedBy(7.0F * density);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy schemePolicy = RowLayout.rememberMeasurePolicy(schemeSpacing, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int schemeHash = composer.compoundKeyHash;
            CompositionLocalMap schemeLocals = composer.currentCompositionLocalMap();
            Function3 schemeContent = BundleMatcher.modifierMaterializer(fillWidth);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(schemePolicy, composer, setMeasurePolicy);
            ComposerSetter.update(schemeLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), schemeHash)) {
                ComposerOps.applyCompositeKeyHash(schemeHash, composer, schemeHash, setKeyHash);
            }
            schemeContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageVector darkIcon = ThemeIcons.darkMode();
            int themeMode = this.themeMode;
            // Selection is read from themeMode, but the remembered action is keyed on themeChange
            // alone, because it captures only that callback and a constant.
            boolean darkSelected = themeMode == 1;
            composer.startReplaceableGroup(1762711966);
            Function1 themeChange = this.themeChange;
            boolean darkChanged = composer.changed(themeChange);
            Object darkAction = composer.rememberedValue();
            if (darkChanged || darkAction == empty) {
                // Scheme cards pass 5, 6 and 7 to SelectIndexAction and layout cards pass 8, 9 and
                // 10, each with its own row's callback.
                darkAction = new SelectIndexAction(5, themeChange);
                composer.updateRememberedValue(darkAction);
            }
            Function0 selectDark = (Function0)darkAction;
            composer.end(false);
            BundleMatcher.optionCard(rowScope, density, darkTheme, darkIcon, "\u0422\u0451\u043c\u043d\u0430\u044f", "\u041d\u043e\u0447\u043d\u043e\u0439 \u0441\u0442\u0438\u043b\u044c", darkSelected, true, selectDark, composer, 12804102, 0);
            ImageVector lightIcon = AppScopes.lightModeIcon();
            boolean lightSelected = themeMode == 0;
            composer.startReplaceableGroup(1762730111);
            boolean lightChanged = composer.changed(themeChange);
            Object lightAction = composer.rememberedValue();
            if (lightChanged || lightAction == empty) {
                lightAction = new SelectIndexAction(6, themeChange);
                composer.updateRememberedValue(lightAction);
            }
            Function0 selectLight = (Function0)lightAction;
            composer.end(false);
            BundleMatcher.optionCard(rowScope, density, darkTheme, lightIcon, "\u0421\u0432\u0435\u0442\u043b\u0430\u044f", "\u0414\u043d\u0435\u0432\u043d\u043e\u0439 \u0441\u0442\u0438\u043b\u044c", lightSelected, true, selectLight, composer, 12804102, 0);
            ImageVector blackIcon = MiscIcons.blackTheme();
            boolean blackSelected = themeMode == 2;
            composer.startReplaceableGroup(1762748255);
            boolean blackChanged = composer.changed(themeChange);
            Object blackAction = composer.rememberedValue();
            if (blackChanged || blackAction == empty) {
                blackAction = new SelectIndexAction(7, themeChange);
                composer.updateRememberedValue(blackAction);
            }
            Function0 selectBlack = (Function0)blackAction;
            composer.end(false);
            BundleMatcher.optionCard(rowScope, density, darkTheme, blackIcon, "\u0427\u0451\u0440\u043d\u0430\u044f", "\u0413\u0440\u0430\u0444\u0438\u0442\u043e\u0432\u044b\u0439 \u0444\u043e\u043d", blackSelected, true, selectBlack, composer, 12804102, 0);
            // Called after the scheme row's last card, before the items that belong to the column
            // again.
            CardHelper.endGroups(composer, false, true, false, false);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, gap));
            Function1 themeSelector = this.themeSelector;
            // compact and themeSelector drive the toggle shown under the scheme row.
            BundleMatcher.compactToggle(density, darkTheme, this.compact, themeSelector, composer, 0);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, sectionGap));
            // Screen layout selection
            AppScopes.sectionHeader(density, darkTheme, "\u0422\u0435\u043c\u0430", null, composer, 384, 8);
            SpacedArrangement layoutSpacing = Arrangements.spacedBy(gap);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy layoutPolicy = RowLayout.rememberMeasurePolicy(layoutSpacing, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int layoutHash = composer.compoundKeyHash;
            CompositionLocalMap layoutLocals = composer.currentCompositionLocalMap();
            Function3 layoutContent = BundleMatcher.modifierMaterializer(fillWidth);
            if (!(applier instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(layoutPolicy, composer, setMeasurePolicy);
            ComposerSetter.update(layoutLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), layoutHash)) {
                ComposerOps.applyCompositeKeyHash(layoutHash, composer, layoutHash, setKeyHash);
            }
            layoutContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ImageVector standardIcon = ComposeIcons.radio();
            int panelMode = this.panelMode;
            // panelMode decides which of the three layout cards is shown as selected.
            boolean standardSelected = panelMode == 0;
            composer.startReplaceableGroup(1762790350);
            Function1 panelChange = this.panelChange;
            boolean standardChanged = composer.changed(panelChange);
            Object standardAction = composer.rememberedValue();
            if (standardChanged || standardAction == empty) {
                standardAction = new SelectIndexAction(8, panelChange);
                composer.updateRememberedValue(standardAction);
            }
            Function0 selectStandard = (Function0)standardAction;
            composer.end(false);
            BundleMatcher.optionCard(rowScope, density, darkTheme, standardIcon, "\u0421\u0442\u0430\u043d\u0434\u0430\u0440\u0442", "\u041e\u0431\u044b\u0447\u043d\u044b\u0439 \u044d\u043a\u0440\u0430\u043d", standardSelected, true, selectStandard, composer, 12804102, 0);
            ImageVector panelIcon = ComponentRegistry.panelLayout();
            boolean panelSelected = panelMode == 1;
            composer.startReplaceableGroup(1762809488);
            boolean panelChanged = composer.changed(panelChange);
            Object panelAction = composer.rememberedValue();
            if (panelChanged || panelAction == empty) {
                panelAction = new SelectIndexAction(9, panelChange);
                composer.updateRememberedValue(panelAction);
            }
            Function0 selectPanel = (Function0)panelAction;
            composer.end(false);
            BundleMatcher.optionCard(rowScope, density, darkTheme, panelIcon, "\u041f\u0430\u043d\u0435\u043b\u044c", "\u0421\u043f\u0438\u0441\u043e\u043a \u0441\u043b\u0435\u0432\u0430", panelSelected, true, selectPanel, composer, 12804102, 0);
            ImageVector comfortIcon = ThemeIcons.comfortLayout();
            boolean comfortSelected = panelMode == 2;
            composer.startReplaceableGroup(1762828748);
            boolean comfortChanged = composer.changed(panelChange);
            Object comfortAction = composer.rememberedValue();
            if (comfortChanged || comfortAction == empty) {
                comfortAction = new SelectIndexAction(10, panelChange);
                composer.updateRememberedValue(comfortAction);
            }
            Function0 selectComfort = (Function0)comfortAction;
            composer.end(false);
            BundleMatcher.optionCard(rowScope, density, darkTheme, comfortIcon, "\u041a\u043e\u043c\u0444\u043e\u0440\u0442", "\u041f\u0430\u043d\u0435\u043b\u044c \u0441\u043f\u0440\u0430\u0432\u0430", comfortSelected, true, selectComfort, composer, 12804102, 0);
            // Called after the layout row's last card.
            CardHelper.endGroups(composer, false, true, false, false);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, sectionGap));
            // Navigation cards
            boolean lightTheme = !darkTheme;
            // The first card acts through onAbout.
            AppScopes.settingsCard(density, lightTheme, ExtraIcons.settings(), "\u0412\u0441\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", "\u0418\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441, \u0441\u0438\u0441\u0442\u0435\u043c\u0430 \u0438 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", this.onAbout, composer, 27648);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, gap));
            // The second card's action is a ContextAction built from the context, 12 and onTap.
            AppScopes.settingsCard(density, lightTheme, ComposeIcons.news(), "\u041d\u043e\u0432\u043e\u0441\u0442\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f \u00b7 news.example", new ContextAction(this.context, 12, onTap), composer, 27648);
            // The debug group is opened whether or not isDebug is set, so the group structure is
            // the same in both cases.
            composer.startReplaceableGroup(1341155349);
            if (this.isDebug) {
                ErrorReporter.spacer(composer, SizeModifiers.height(modifier, sectionGap));
                AppScopes.sectionHeader(density, darkTheme, "DEBUG", null, composer, 384, 8);
                Function1 debugTheme = this.debugTheme;
                AppScopes.enabledSetting(density, darkTheme, this.debugEnabled, debugTheme, composer, 0);
            }
            composer.end(false);
            ErrorReporter.spacer(composer, SizeModifiers.height(modifier, gap));
            boolean enabled = this.enabled;
            // The footer row receives title, enabled, subtitle and onClick unchanged.
            BundleMatcher.footerRow(density, darkTheme, this.title, enabled, this.subtitle, this.onClick, composer, 0);
            // The two endGroups calls follow the footer, matching the scrolling column and root
            // box still open at this point.
            CardHelper.endGroups(composer, false, true, false, false);
            CardHelper.endGroups(composer, false, true, false, false);
        }
        // Unit is returned on both the skip path and the emit path.
        return unit;
    }
}
