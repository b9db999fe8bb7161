package app.ui;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers that the minifier merged under this name; each member stands for the code it
 * replaced at its call sites (here: string building, and the outlined steps of the runtime's
 * inline layouts).
 */
public final class ComposerOps {
    private ComposerOps() {
    }

    /** The four parts joined, as "Index > length: " + first + ", " + second. */
    public static String concat(String head, int first, String middle, int second) {
        // Ints are appended as decimal, so concat("a", 1, "b", 2) gives "a1b2".
        return head + first + middle + second;
    }

    /**
     * The composite-key-hash step of the runtime's Updater.set in an inline layout: remembers the
     * hash and sets it on the node being emitted (the caller has checked that it changed).
     */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // The hash is stored in the slot before the setter is queued, in the same order as
        // Updater.set.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * This and the names below share one body; only the name differs.
     */
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeHash(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateGroupKey(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void getValue(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    /**
     * Runs the modifier materializer of an inline layout on the node just emitted, then opens the
     * layout's content group (key 2058660585), as the runtime's Layout/Row/Column/Box do.
     */
    public static void invokeMaterializer(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        // The materializer runs on the node's own group before the content group opens. Swapping
        // the two would nest the materializer inside the content group.
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /**
     * This and the names below share one body; only the name differs.
     */
    public static void materialize(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        invokeMaterializer(changed, materializer, updater, composer, key);
    }

    public static void invokeContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        invokeMaterializer(changed, materializer, updater, composer, key);
    }

    public static void applyMaterializer(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        invokeMaterializer(changed, materializer, updater, composer, key);
    }

    public static void applyModifierAndStartGroup(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        invokeMaterializer(changed, materializer, updater, composer, key);
    }

    public static void composeNodeLayout(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        invokeMaterializer(changed, materializer, updater, composer, key);
    }

    public static void materializeContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        invokeMaterializer(changed, materializer, updater, composer, key);
    }

    public static void startContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        invokeMaterializer(changed, materializer, updater, composer, key);
    }

    /**
     * Closes an inline layout's groups (CardHelper.endGroups), then returns value scaled by scale:
     * the size of what the code emits next, computed in the same outlined block.
     */
    public static float endGroupsAndScale(Composer composer, boolean first, boolean second, boolean third, boolean fourth, float value, float scale) {
        CardHelper.endGroups(composer, first, second, third, fourth);
        // With value 8 and scale 1.5, the result is 12. The groups are closed before the product
        // is returned.
        return value * scale;
    }

    public static float endGroupsScaled(Composer composer, boolean first, boolean second, boolean third, boolean fourth, float value, float scale) {
        return endGroupsAndScale(composer, first, second, third, fourth, value, scale);
    }

    public static float closeGroupsScaled(Composer composer, boolean first, boolean second, boolean third, boolean fourth, float value, float scale) {
        return endGroupsAndScale(composer, first, second, third, fourth, value, scale);
    }

    public static float spacerPadding(Composer composer, boolean first, boolean second, boolean third, boolean fourth, float value, float scale) {
        return endGroupsAndScale(composer, first, second, third, fourth, value, scale);
    }

    public static float spacingFor(Composer composer, boolean first, boolean second, boolean third, boolean fourth, float scale, float value) {
        // Here scale comes before value in the parameter list. The product is the same either way.
        return endGroupsAndScale(composer, first, second, third, fourth, value, scale);
    }

    /**
     * The miss path of remember { MutableInteractionSource() }: a new interaction source, stored
     * in the current slot and returned.
     */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        // The source is written into the current slot. Callers reach this only after finding the
        // slot empty, otherwise an existing value would be overwritten.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static MutableInteractionSource newInteractionSource(Composer composer) {
        return rememberInteractionSource(composer);
    }

    public static MutableInteractionSource createInteractionSource(Composer composer) {
        return rememberInteractionSource(composer);
    }

    public static MutableInteractionSource rememberState(Composer composer) {
        return rememberInteractionSource(composer);
    }

    public static MutableInteractionSource createValueState(Composer composer) {
        return rememberInteractionSource(composer);
    }

    public static MutableInteractionSource createRememberedState(Composer composer) {
        return rememberInteractionSource(composer);
    }

    /**
     * value coerced between min and max dp (kotlin.ranges.coerceIn over boxed Dp); R8 outlined the
     * call with the upper bound as a constant, passed first.
     */
    public static Comparable clampDp(int max, DpValue value, DpValue min) {
        // With max 24 and min 8, a value of 30 dp gives 24 and a value of 4 gives 8. coerceIn
        // throws IllegalArgumentException when min exceeds max.
        return RangesKt.coerceIn(value, min, new DpValue(max));
    }

    public static Comparable maxOf(int max, DpValue value, DpValue min) {
        // This clamps exactly like clampDp, with the same argument order.
        return clampDp(max, value, min);
    }

    public static Comparable pick(int max, DpValue value, DpValue min) {
        return clampDp(max, value, min);
    }

    /** A data class hashCode step: (hash + Float.hashCode(value)) * factor. */
    public static int hashFloat(float value, int hash, int factor) {
        // With hash 1, value 0f (Float.hashCode 0) and factor 31, the result is 31. The sum and
        // product wrap on int overflow.
        return (hash + Float.hashCode(value)) * factor;
    }

    /** The end of a data class toString: the last int field and the closing character. */
    public static String appendClosing(StringBuilder builder, int value, char close) {
        // A builder holding "P(x=1, y=" with value 2 and ')' gives "P(x=1, y=2)".
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /**
     * Screen x of a frequency on the tuning ruler: zoom pixels per MHz, with the centre frequency
     * at centerX.
     */
    public static float toScreen(float value, float center, float zoom, float centerX) {
        // With value 101.5, center 100, zoom 20 and centerX 540, the result is 1.5 × 20 + 540 =
        // 570. Frequencies below center land left of centerX.
        return (value - center) * zoom + centerX;
    }

    /** The end of a data class toString: the last float field and the closing character. */
    public static String closeWithFloat(StringBuilder builder, float value, char close) {
        // The float is appended as Float.toString would write it, so 2f appears as "2.0".
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
