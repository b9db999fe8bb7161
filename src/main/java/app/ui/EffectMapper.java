/*
 * Single Function1 whose behavior is chosen by mode, with one shared instance per mode. Many modes
 * only cast or unbox their argument and return Unit, acting as do-nothing callbacks for one
 * argument type. Others scale an int by a fixed percentage, configure a graphics layer, rebuild a
 * LayoutTuning from a list of numbers, build a cached two-gradient background, or wrap or pass
 * through the argument.
 */
package app.ui;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EffectMapper extends LambdaBase2 implements Function1 {
    /**
     * Each shared instance differs only in mode; every one passes 1 to the superclass constructor.
     */
    public static final EffectMapper BOOLEAN_SINK = new EffectMapper(1, 0);
    public static final EffectMapper SIX_PERCENT = new EffectMapper(1, 1);
    public static final EffectMapper FOUR_PERCENT = new EffectMapper(1, 2);
    public static final EffectMapper PACKED_SINK = new EffectMapper(1, 3);
    public static final EffectMapper PACKED_SINK_2 = new EffectMapper(1, 4);
    public static final EffectMapper LONG_SINK = new EffectMapper(1, 5);
    public static final EffectMapper LAYER_MODE = new EffectMapper(1, 6);
    public static final EffectMapper LAYOUT_SETTINGS_RESTORER = new EffectMapper(1, 7);
    public static final EffectMapper BOOLEAN_SINK_2 = new EffectMapper(1, 8);
    public static final EffectMapper BOOLEAN_SINK_3 = new EffectMapper(1, 9);
    public static final EffectMapper BOOLEAN_SINK_4 = new EffectMapper(1, 10);
    public static final EffectMapper BOOLEAN_SINK_5 = new EffectMapper(1, 11);
    public static final EffectMapper BOOLEAN_SINK_6 = new EffectMapper(1, 12);
    public static final EffectMapper INT_SINK = new EffectMapper(1, 13);
    public static final EffectMapper INT_SINK_2 = new EffectMapper(1, 14);
    public static final EffectMapper SETTINGS_SINK = new EffectMapper(1, 15);
    public static final EffectMapper SETTINGS_SINK_2 = new EffectMapper(1, 16);
    public static final EffectMapper SETTINGS_SINK_3 = new EffectMapper(1, 17);
    public static final EffectMapper LAYER_MODE_2 = new EffectMapper(1, 18);
    public static final EffectMapper LAYER_FACTOR = new EffectMapper(1, 19);
    public static final EffectMapper BACKGROUND_GRADIENT = new EffectMapper(1, 20);
    public static final EffectMapper BOOLEAN_SINK_7 = new EffectMapper(1, 21);
    public static final EffectMapper BOOLEAN_SINK_8 = new EffectMapper(1, 22);
    public static final EffectMapper FIVE_PERCENT = new EffectMapper(1, 23);
    public static final EffectMapper THREE_PERCENT = new EffectMapper(1, 24);
    public static final EffectMapper PACKED_SINK_3 = new EffectMapper(1, 25);
    public static final EffectMapper EVENT_SINK = new EffectMapper(1, 26);
    public static final EffectMapper MAP_WRAPPER = new EffectMapper(1, 27);
    public static final EffectMapper IDENTITY = new EffectMapper(1, 28);
    public static final EffectMapper INT_HOLDER_FACTORY = new EffectMapper(1, 29);
    /**
     * Selects the branch in invoke; 29 and any value outside 0–28 fall to the default branch,
     * which builds an IntBox.
     */
    public final int mode;

    public EffectMapper(int i, int mode) {
        super(i);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Casting and unboxing still take place, so a non-Boolean throws ClassCastException
            // and null throws NullPointerException before Unit is returned.
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                // The cast truncates toward zero: 250 gives 15, but 10 gives 0.6 and so returns 0.
                return Integer.valueOf((int) (((Number) obj).intValue() * 0.06f));
            case 2:
                return Integer.valueOf((int) (((Number) obj).intValue() * 0.04f));
            case 3:
                // The packed value is read and discarded; only the cast to PackedLong can fail.
                long packed = ((PackedLong) obj).value;
                return Unit.INSTANCE;
            case 4:
                long packed2 = ((PackedLong) obj).value;
                return Unit.INSTANCE;
            case 5:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 6:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // Modes 6 and 18 make the same call with the same argument.
                DrawEffects.setMode(layerScope, 1);
                return Unit.INSTANCE;
            case 7:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Shorter lists lack the fifth value, which then defaults to 1
                boolean z = list.size() >= 14;
                // A list of 14 or more uses indices 0–13 in order, and anything past index 13 is
                // ignored; a shorter list must still hold at least 13 entries or get throws
                // IndexOutOfBoundsException. With 13 entries, indices 0–3 fill the first four
                // arguments, the fifth is 1, and indices 4–12 fill the last nine. The built value
                // goes through coerced() before it is returned.
                return new LayoutTuning(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue(), ((Number) list.get(3)).floatValue(), z ? ((Number) list.get(4)).floatValue() : 1.0f, ((Number) list.get(z ? 5 : 4)).floatValue(), ((Number) list.get(z ? 6 : 5)).floatValue(), ((Number) list.get(z ? 7 : 6)).floatValue(), ((Number) list.get(z ? 8 : 7)).floatValue(), ((Number) list.get(z ? 9 : 8)).floatValue(), ((Number) list.get(z ? 10 : 9)).floatValue(), ((Number) list.get(z ? 11 : 10)).floatValue(), ((Number) list.get(z ? 12 : 11)).floatValue(), ((Number) list.get(z ? 13 : 12)).floatValue()).coerced();
            case 8:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 9:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 10:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 11:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 12:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 13:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
            case 14:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
            case 15:
                // Only a cast and a null check; a null or non-LayoutTuning argument throws, and
                // otherwise nothing changes.
                Intrinsics.checkNotNullParameter((LayoutTuning) obj, "it");
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((LayoutTuning) obj, "it");
                return Unit.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter((LayoutTuning) obj, "it");
                return Unit.INSTANCE;
            case 18:
                GraphicsLayerScope layerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope2, "$this$graphicsLayer");
                DrawEffects.setMode(layerScope2, 1);
                return Unit.INSTANCE;
            case 19:
                GraphicsLayerScope layerScope3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope3, "$this$graphicsLayer");
                // Unlike modes 6 and 18, this sets a fixed factor of 0.82 on the layer.
                DrawEffects.setFactor(layerScope3, 0.82f);
                return Unit.INSTANCE;
            case 20:
                CacheDrawScope cacheScope = (CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
                // First brush: six stops at 0, 0.2, 0.4, 0.62, 0.82 and 1, running from
                // (-0.12·width, 0) to (1.08·width, height), so the line overshoots both sides; for
                // a 1000×500 area it runs from (-120, 0) to (1080, 500).
                Brush q = DrawEffects.linearGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorDefaults(ColorFactory.fromArgb(4278782476L))), new Pair(Float.valueOf(0.2f), new ColorDefaults(ColorFactory.fromArgb(4279308820L))), new Pair(Float.valueOf(0.4f), new ColorDefaults(ColorFactory.fromArgb(4278979855L))), new Pair(Float.valueOf(0.62f), new ColorDefaults(ColorFactory.fromArgb(4279571992L))), new Pair(Float.valueOf(0.82f), new ColorDefaults(ColorFactory.fromArgb(4279045648L))), new Pair(Float.valueOf(1.0f), new ColorDefaults(ColorFactory.fromArgb(4279374613L)))}, ErrorReporter.offset((-LayoutMath.width(DrawEffects.size(cacheScope))) * 0.12f, 0.0f), ErrorReporter.offset(LayoutMath.width(DrawEffects.size(cacheScope)) * 1.08f, LayoutMath.height(DrawEffects.size(cacheScope))), 0);
                long clear = ColorDefaults.TRANSPARENT;
                // Second brush runs from bottom-left (0, height) to top-right (width, 0); it is
                // transparent at 0, 0.52 and 1, with faint stops at 0.34 and 0.78 whose alpha is
                // reduced by withAlpha.
                Brush q2 = DrawEffects.linearGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorDefaults(clear)), new Pair(Float.valueOf(0.34f), new ColorDefaults(ColorDefaults.withAlpha(0.018f, ColorDefaults.OPAQUE))), new Pair(Float.valueOf(0.52f), new ColorDefaults(clear)), new Pair(Float.valueOf(0.78f), new ColorDefaults(ColorDefaults.withAlpha(0.1f, ColorDefaults.HIGHLIGHT))), new Pair(Float.valueOf(1.0f), new ColorDefaults(clear))}, ErrorReporter.offset(0.0f, LayoutMath.height(DrawEffects.size(cacheScope))), ErrorReporter.offset(LayoutMath.width(DrawEffects.size(cacheScope)), 0.0f), 0);
                // Both brushes are built once in the cache scope and captured by the draw block;
                // drawWithCache reruns this branch when the size changes, so the offsets above
                // follow the current size.
                SwitchedLambdaFunction1 switchedLambdaFunction1 = new SwitchedLambdaFunction1(0, new ResumeTask(q, 18, q2));
                DrawResult drawHost = cacheScope.onDrawWithContent(switchedLambdaFunction1);
                return drawHost;
            case 21:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 22:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 23:
                // 99 gives 4.95, which truncates to 4.
                return Integer.valueOf((int) (((Number) obj).intValue() * 0.05f));
            case 24:
                // For example, 50 gives 1.5, which truncates to 1.
                return Integer.valueOf((int) (((Number) obj).intValue() * 0.03f));
            case 25:
                long packed3 = ((PackedLong) obj).value;
                return Unit.INSTANCE;
            case 26:
                Object event = obj;
                // The argument is accepted and ignored, and no cast is made, so any value
                // including null is allowed.
                return Unit.INSTANCE;
            case 27:
                // The map is handed to MapHolder as it is.
                return new MapHolder((Map) obj);
            case 28:
                // Returns the argument unchanged, null included.
                return obj;
            default:
                // Number.intValue drops any fraction, so a Double of 3.9 becomes IntBox(3).
                return new IntBox(((Number) obj).intValue());
        }
    }
}
