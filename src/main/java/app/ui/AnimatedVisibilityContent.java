/*
 * Builds the content shown inside an animated-visibility scope: a full-size background whose color
 * depends on the expanded and selected flags and on a progress state, a pointer input handler
 * built from borderState and onClick, and a surface that hosts AnimatedPanelContent. Only
 * expanded, selected, borderState, onClick and progressState are read directly here. Every other
 * field is copied unchanged into AnimatedPanelContent, which gets all fields except expanded,
 * borderState and progressState. The ClickDetector handler is kept in the composer's remembered
 * slot and replaced only when borderState or onClick reports a change. invoke returns
 * Unit.INSTANCE, which is also the pointer input key.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityScope;

/**
 * Three-argument lambda taking the AnimatedVisibilityScope, the composer and the changed flags;
 * each constructor argument is stored as is in a final field and read on every invoke.
 */
public final class AnimatedVisibilityContent extends LambdaBase2 implements Function3 {
    public final boolean expanded;
    public final boolean selected;
    public final MutableState borderState;
    public final Function0 onClick;
    public final State progressState;
    public final float cornerRadius;
    public final float strokeWidth;
    public final long enterDuration;
    public final long exitDuration;
    public final boolean animated;
    public final Function1 onToggle;
    public final Function0 onDismiss;
    public final boolean clickable;
    public final boolean visible;
    public final Function1 onSelect;
    public final String title;
    public final boolean loading;
    public final String subtitle;
    public final Function0 onRetry;
    public final long backgroundColor;
    public final long contentColor;
    public final boolean focused;
    public final Function0 onFocus;
    public final int index;
    public final Function1 onItemClick;
    public final int count;
    public final Function1 onRemove;
    public final Context context;

    public AnimatedVisibilityContent(boolean expanded, boolean selected, MutableState borderState, Function0 onClick, State progressState, float cornerRadius, float strokeWidth, long enterDuration, long exitDuration, boolean animated, Function1 onToggle, Function0 onDismiss, boolean clickable, boolean visible, Function1 onSelect, String title, boolean loading, String subtitle, Function0 onRetry, long backgroundColor, long contentColor, boolean focused, Function0 onFocus, int index, Function1 onItemClick, int count, Function1 onRemove, Context context) {
        super(3);
        this.expanded = expanded;
        this.selected = selected;
        this.borderState = borderState;
        this.onClick = onClick;
        this.progressState = progressState;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.animated = animated;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.clickable = clickable;
        this.visible = visible;
        this.onSelect = onSelect;
        this.title = title;
        this.loading = loading;
        this.subtitle = subtitle;
        this.onRetry = onRetry;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.focused = focused;
        this.onFocus = onFocus;
        this.index = index;
        this.onItemClick = onItemClick;
        this.count = count;
        this.onRemove = onRemove;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) scope;
        Composer $composer = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        Modifier modifier$iv = SizeModifiers.FillMaxSize;
        long container;
        // When expanded, the tint is baseColor with alpha progress times 0.52 if selected or 0.24
        // if not; for example progress 0.5 and selected give alpha 0.26, and the same progress
        // unselected gives 0.12.
        if (this.expanded) {
            boolean isSelected = this.selected;
            // Selected cards use ColorDefaults.accentGreen as the base, others a fixed ARGB
            // constant built by ColorFactory.fromArgb.
            long baseColor = isSelected ? ColorDefaults.accentGreen : ColorFactory.fromArgb(4279444283L);
            State mapValue = this.progressState;
            float progress;
            float alphaFactor;
            if (isSelected) {
                // progressState is read on both branches, so the current progress value is read in
                // this composition whether or not the card is selected.
                progress = ((Number) mapValue.getValue()).floatValue();
                alphaFactor = 0.52F;
            } else {
                progress = ((Number) mapValue.getValue()).floatValue();
                alphaFactor = 0.24F;
            }
            container = ColorDefaults.withAlpha(progress * alphaFactor, baseColor);
        } else {
            // Collapsed cards ignore both selected and progress and use surfaceLow as the
            // container color.
            container = ColorDefaults.surfaceLow;
        }
        // The background is applied with ComponentRegistry.defaultShape on the full-size modifier
        // before the pointer input is chained, so the handler sits on the same full-size area.
        Modifier clip = FoundationModifiers.background(modifier$iv, container, ComponentRegistry.defaultShape);
        Unit key1 = Unit.INSTANCE;
        $composer.startGroup(-2046966882);
        MutableState modifierSource = this.borderState;
        // The handler is rebuilt when borderState or onClick reports a change, or on first
        // composition while the slot still holds EMPTY; otherwise the stored ClickDetector
        // instance is reused.
        boolean changed$iv = $composer.changed(modifierSource);
        Function0 boolCallback = this.onClick;
        boolean anyChanged = changed$iv | $composer.changed(boolCallback);
        Object it$iv = $composer.rememberedValue();
        if (anyChanged || it$iv == ComposerEmpty.EMPTY) {
            it$iv = new ClickDetector(boolCallback, modifierSource, null);
            $composer.updateRemembered(it$iv);
        }
        Function2 pointerHandler = (Function2) it$iv;
        $composer.endGroup(false);
        // pointerInput gets Unit.INSTANCE as its key, which never changes, together with the
        // remembered handler.
        Modifier modifier = PointerModifiers.pointerInput(clip, key1, pointerHandler);
        Function1 removeCallback = this.onRemove;
        Context context = this.context;
        float radius = this.cornerRadius;
        float stroke = this.strokeWidth;
        long enter = this.enterDuration;
        long exit = this.exitDuration;
        boolean isSelected = this.selected;
        boolean isAnimated = this.animated;
        Function1 toggleCallback = this.onToggle;
        Function0 dismissCallback = this.onDismiss;
        boolean isClickable = this.clickable;
        boolean isVisible = this.visible;
        Function1 selectCallback = this.onSelect;
        String titleText = this.title;
        boolean isLoading = this.loading;
        String subtitleText = this.subtitle;
        Function0 retryCallback = this.onRetry;
        long background = this.backgroundColor;
        Function0 clickCallback = this.onClick;
        long content = this.contentColor;
        boolean isFocused = this.focused;
        Function0 focusCallback = this.onFocus;
        int itemIndex = this.index;
        Function1 itemClickCallback = this.onItemClick;
        int itemCount = this.count;
        // The panel lambda is wrapped by ComponentRegistry.composableLambda under a fixed key and
        // shown by SurfaceHost.show with the modifier that carries both the background and the
        // pointer handler.
        SurfaceHost.show(modifier, null, false, ComponentRegistry.composableLambda($composer, -859606387, new AnimatedPanelContent(radius, stroke, enter, exit, isSelected, isAnimated, toggleCallback, dismissCallback, isClickable, isVisible, selectCallback, titleText, isLoading, subtitleText, retryCallback, background, clickCallback, content, isFocused, focusCallback, itemIndex, itemClickCallback, itemCount, removeCallback, context)), $composer, 3072, 6);
        return key1;
    }
}
