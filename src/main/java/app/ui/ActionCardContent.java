/*
 * Draws a card as a rounded, clipped and bordered column holding a small header and two option
 * rows, tap and hold, split by a divider. Card colours come from isHeartSelected and isHeart, and
 * row texts from hasStation. logoAssetRes marks which row is selected. Each row's click action is
 * a remembered SelectModeAction built from onAddToFav, imageState and the row's index, 0 for tap
 * and 1 for hold. When the composer reports that nothing changed, the whole body is skipped and
 * the card is left as it was.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.shape.CornerBasedShape;

public final class ActionCardContent extends LambdaBase2 implements Function2 {
    /**
     * Multiplies nearly every size in the card: corner radius, border width, paddings, header font
     * size, and it is passed into both option rows.
     */
    public final float scale;
    /**
     * Used as the width of the clipped column, not as a text factor.
     */
    public final float textScale;
    public final boolean isHeartSelected;
    public final boolean isHeart;
    public final long contentColor;
    public final ImageVector iconColor;
    public final String iconSelectedColor;
    public final boolean hasStation;
    /**
     * Read as the selected option index: 0 selects the tap row, 1 the hold row, and any other
     * value selects neither.
     */
    public final int logoAssetRes;
    public final Function1 onAddToFav;
    public final MutableState imageState;

    public ActionCardContent(float scale, float textScale, boolean isHeartSelected, boolean isHeart, long contentColor, ImageVector iconColor, String iconSelectedColor, boolean hasStation, int logoAssetRes, Function1 onAddToFav, MutableState imageState) {
        super(2);
        this.scale = scale;
        this.textScale = textScale;
        this.isHeartSelected = isHeartSelected;
        this.isHeart = isHeart;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.iconSelectedColor = iconSelectedColor;
        this.hasStation = hasStation;
        this.logoAssetRes = logoAssetRes;
        this.onAddToFav = onAddToFav;
        this.imageState = imageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when bits 0, 1 and 3 of the flags equal exactly 2 and the
        // composer is skipping; flags 2 give (2 & 11) ^ 2 = 0 and skip, while flags 3 give 3 and
        // redraw.
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Corner radius scales with the card, so scale 1.5 gives a radius of 30; the same
            // shape clips the column and outlines its border.
            float f = scale * 20.0f;
            CornerBasedShape cn = ShapeFactory.rounded(f);
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier c = Intrinsics.clip(SizeModifiers.width(modifierCompanion, this.textScale), cn);
            boolean bitmap = isHeartSelected;
            boolean z = isHeart;
            long background;
            // isHeartSelected wins over isHeart, so a selected card keeps its first colour even
            // when isHeart is also true; only when both are false is the third colour used.
            if (bitmap) {
                background = ColorFactory.fromArgb(4279900701L);
            } else if (z) {
                background = ColorFactory.fromArgb(4280100146L);
            } else {
                background = ColorFactory.fromArgb(4294507261L);
            }
            // The border is 1 × scale wide and uses white at 10% alpha when isHeart is set,
            // otherwise a fixed colour at 8% alpha.
            Modifier b = StringDecoder.border(FoundationModifiers.background(c, background, ComponentRegistry.rectangleShape), 1.0f * this.scale, z ? ColorDefaults.withAlpha(0.1f, ColorDefaults.white) : ColorDefaults.withAlpha(0.08f, ColorFactory.fromArgb(4279772218L)), cn);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasure = ColumnMeasurePolicy.measure(Alignments.top, AlignmentFactory.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentScope = composer.getCurrentScope();
            ComposeNodes.companion.getClass();
            Function0 constructor = ComposeNodeFactory.constructor;
            Function3 content = BundleMatcher.materializerOf(b);
            // Node emission needs the composer's applier to be an Applier; otherwise
            // StringDecoder.fail is called and nothing below runs.
            if (!(composer.applier instanceof Applier)) {
                StringDecoder.fail();
                throw null;
            }
            composer.startNode();
            // A new column node is created only while inserting; on recomposition the existing
            // node is reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(columnMeasure, composer, ComposeNodeFactory.setMeasurePolicy);
            ComposerSetter.set(currentScope, composer, ComposeNodeFactory.setLocalMap);
            Function2 compositionLoader = ComposeNodeFactory.setKeyHash;
            // The compound key hash is written only on first insertion or when the remembered
            // value differs from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                ComposerOps.updateKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositionLoader);
            }
            ComposerOps.invokeContent(0, content, new SkippableUpdater(composer), composer, 2058660585);
            long fontSize = AppScopes.scaledSp(12.2f, scale);
            FontWeight fontWeight = FontWeights.bold;
            long j = contentColor;
            long b2 = ColorDefaults.withAlpha(0.46f, j);
            float f2 = 18.0f * scale;
            // The header uses contentColor at 46% alpha, a bold font of 12.2 scaled by scale, and
            // 18 × scale side padding with 10 × scale on top, so scale 1 gives 18 and 10.
            TextComposable.text("СПОСОБ ДОБАВЛЕНИЯ", PaddingModifiers.padding(modifierCompanion, f2, 10.0f * scale, f2, 0.0f, 8), b2, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131024);
            long b3 = ColorDefaults.withAlpha(0.74f, j);
            // hasStation picks the wording: a heart on the main screen when true, otherwise a star
            // on the station card.
            String str2 = hasStation ? "На главном экране отображается сердечко, нажмите его для добавления в избранное" : "На карточке станции отображается звезда, нажмите её для добавления в избранное";
            int i = logoAssetRes;
            boolean z2 = i == 0;
            composer.startReplaceableGroup(-33862470);
            Function1 c2 = onAddToFav;
            // The tap callback is remembered and rebuilt only when onAddToFav changes or nothing
            // has been stored yet; changes to imageState alone do not rebuild it.
            boolean changed = composer.changed(c2);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            MutableState state = imageState;
            if (changed || rememberedValue == empty) {
                rememberedValue = new SelectModeAction(c2, state, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onTap = (Function0) rememberedValue;
            composer.endGroup(false);
            // The tap row passes iconColor as both its icons and the iconSelectedColor string as
            // its title, uses contentColor at 74% alpha and spacing 8, and is selected when
            // logoAssetRes is 0.
            AppScopes.optionRow(scale, z, 8.0f, iconColor, iconColor, b3, iconSelectedColor, str2, "Нажать", z2, onTap, composer, 100663680, 0, 0);
            // The divider lines up with the header by using the same 18 × scale side padding, with
            // contentColor at 8% alpha.
            ColorFactory.divider(PaddingModifiers.padding(modifierCompanion, f2, 0.0f, 2), 0.0f, ColorDefaults.withAlpha(0.08f, j), composer, 0, 2);
            ImageVector icon = ComposeIcons.touchApp();
            ImageVector icon2 = ComposeIcons.touchApp();
            long b4 = ColorFactory.fromArgb(4284139770L);
            String str3 = hasStation ? "Сердечко будет скрыто, для добавления в избранное используется долгий жест" : "Звезда будет скрыта, для добавления в избранное используется долгий жест";
            boolean z3 = i == 1;
            composer.startReplaceableGroup(-33817313);
            changed = composer.changed(c2);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = new SelectModeAction(c2, state, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onHold = (Function0) rememberedValue;
            composer.endGroup(false);
            // The hold row uses the touch icon for both states, a fixed colour and spacing 0, and
            // it is selected when logoAssetRes is 1.
            AppScopes.optionRow(this.scale, z, 0.0f, icon, icon2, b4, "Удержание", str3, "Удерживать", z3, onHold, composer, 102432768, 0, 4);
            // Closes the groups opened for the column and its node.
            CardHelper.endGroupScope(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
