package app.ui;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.ConstraintsKt;
import java.util.Collection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers the minifier gathered under one name (collection helpers and Compose library
 * members). Each member delegates to the library.
 */
public final class ComponentRegistry {
    private ComponentRegistry() {
    }

    /** The automatic theme's information dialog (DialogParts.autoThemeInfo). */
    public static void AutoThemeInfo(boolean visible, String title, boolean darkTheme, Function0 onDismiss, Composer composer, int changed, int defaults) {
        // changed and defaults are not passed on; DialogParts.autoThemeInfo always receives 0.
        DialogParts.autoThemeInfo(visible, title, darkTheme, onDismiss, composer.real, 0);
    }

    /** Collection.toArray for Kotlin collections (kotlin.jvm.internal.CollectionToArray). */
    public static Object[] toArray(Collection collection) {
        // Returns an array sized to the collection, holding its elements in iteration order.
        return CollectionToArray.toArray(collection);
    }

    /** Collection.toArray(T[]) for Kotlin collections (kotlin.jvm.internal.CollectionToArray). */
    public static Object[] toArray(Collection collection, Object[] target) {
        // When target is too small a new array is returned, as the Collection.toArray(T[])
        // contract says, so use the return value rather than target.
        return CollectionToArray.toArray(collection, target);
    }

    /** RectangleShape, the default shape of background and clip. */
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    /**
     * RECTANGLE_SHAPE, rectangle and defaultShape all refer to the same object as rectangleShape.
     */
    public static final Shape RECTANGLE_SHAPE = rectangleShape;
    public static final Shape rectangle = rectangleShape;
    public static final Shape defaultShape = rectangleShape;

    /**
     * ComposableLambdaKt.composableLambda(composer, key, true, block): the block, a project lambda
     * that takes the adapter, kept in a restartable composable lambda; the result can be invoked
     * by project code or handed to real composables.
     */
    public static Composer.Content composableLambda(Composer composer, int key, Object block) {
        // The block is wrapped for the runtime and the result wrapped back, so callers pass and
        // get project-side types. With tracked true the runtime can restart the lambda, and key
        // has to stay the same for a call site across recompositions.
        return Composer.forProject(ComposableLambdaKt.composableLambda(composer.real, key, true, Composer.forRuntime(block)));
    }

    /**
     * Alias of composableLambda with the same key and block.
     */
    public static Composer.Content rememberLambda(Composer composer, int key, Object block) {
        return composableLambda(composer, key, block);
    }

    /**
     * Alias of composableLambda with the same key and block.
     */
    public static Composer.Content rememberComposableLambda(Composer composer, int key, Object block) {
        return composableLambda(composer, key, block);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // The block is cancelled and relaunched whenever key1 or key2 changes; the changed flags
        // are 0.
        EffectsKt.LaunchedEffect(key1, key2, block, composer.real, 0);
    }

    /** LaunchedEffect(*keys, block). */
    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        // keys are compared element by element. An empty array launches the block once and never
        // restarts it.
        EffectsKt.LaunchedEffect(keys, block, composer.real, 0);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Packs all four bounds into one long, in the order minWidth, maxWidth, minHeight,
        // maxHeight. Constraints throws when a minimum exceeds its maximum.
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Alias of constraints with the same argument order.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * material3 OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
     * contentPadding, interactionSource, content): the outlined (transparent, bordered) button.
     */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        // Named Button, yet it draws OutlinedButton; the filled button is PrimaryButton.
        // ContentSlots.scoped adapts content to the button's row-scoped slot.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, ContentSlots.scoped(content), composer.real, changed, defaults);
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void PrimaryButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        // Takes the same arguments as Button above, but draws the filled material3 Button.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, ContentSlots.scoped(content), composer.real, changed, defaults);
    }

    /** Icons.Filled.List, the settings panel's panel layout card (station list on the left). */
    public static ImageVector panelLayout() {
        return androidx.compose.material.icons.filled.ListKt.getList(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Check, the mark of the selected item. */
    public static ImageVector selectedIcon() {
        // The same icon that ComposeKit.checkIcon returns.
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    /** A box of width by height dp holding content (RadioScreenParts.sizedContent). */
    public static void content(Modifier modifier, float width, float height, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults are not forwarded, so sizedContent always receives 0.
        RadioScreenParts.sizedContent(modifier, width, height, content, composer.real, 0);
    }
}
