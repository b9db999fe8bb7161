/*
 * Draws a horizontal tuning ruler on a Compose canvas. Ticks fall every 0.1 across the visible
 * span around center: whole values are major ticks, values ending in .5 are mid ticks, and the
 * rest are minor ticks. Each tick's opacity multiplies a fade for values outside the start–end
 * range by a fade near the left edge when an indicator width is set. Major and mid ticks inside
 * the range also get text labels, drawn on the native canvas with the supplied Paints, whose alpha
 * is overwritten for each label. A centre line in a fixed colour is drawn last, over the ticks.
 */
package app.ui;

import android.graphics.Paint;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class RulerDrawer extends LambdaBase2 implements Function1 {
    public final float $center;
    public final float $fraction;
    public final float $indicatorDp;
    public final Paint $majorPaint;
    public final long $majorTickColor;
    public final float $majorTickWidthDp;
    public final Paint $midPaint;
    public final long $midTickColor;
    public final float $midTickWidthDp;
    public final long $minorTickColor;
    public final float $minorTickWidthDp;
    public final float $rangeEndMHz;
    public final float $rangeStartMHz;
    public final float $zoomLevel;
    public final boolean $highContrast;
    public final float $indicatorWidthDp;

    public RulerDrawer(float $fraction, float $indicatorDp, float $zoomLevel, float $center, float $rangeStartMHz, float $rangeEndMHz, long $majorTickColor, long $midTickColor, long $minorTickColor, float $majorTickWidthDp, float $midTickWidthDp, float $minorTickWidthDp, Paint $majorPaint, Paint $midPaint, float $indicatorWidthDp, boolean $highContrast) {
        super(1);
        this.$fraction = $fraction;
        this.$indicatorDp = $indicatorDp;
        this.$zoomLevel = $zoomLevel;
        this.$center = $center;
        this.$rangeStartMHz = $rangeStartMHz;
        this.$rangeEndMHz = $rangeEndMHz;
        this.$majorTickColor = $majorTickColor;
        this.$midTickColor = $midTickColor;
        this.$minorTickColor = $minorTickColor;
        this.$majorTickWidthDp = $majorTickWidthDp;
        this.$midTickWidthDp = $midTickWidthDp;
        this.$minorTickWidthDp = $minorTickWidthDp;
        this.$majorPaint = $majorPaint;
        this.$midPaint = $midPaint;
        this.$indicatorWidthDp = $indicatorWidthDp;
        this.$highContrast = $highContrast;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = ValueBridge.sizeWidth(ValueBridge.drawScopeSize(drawScope));
        float height = ValueBridge.sizeHeight(ValueBridge.drawScopeSize(drawScope));
        float centerX = width / 2.0f;
        // fraction scales the vertical layout. At fraction 0 the baseline sits at 95% of the
        // height, at fraction 1 it sits at 50%, and every tick length is proportional to fraction.
        float fraction = this.$fraction;
        // vertical position the ticks start from
        float baseline = (0.95f - fraction * 0.45f) * height;
        float indicatorDpPx = ValueBridge.dpToPx(drawScope, this.$indicatorDp);
        // The 28 dp fade band exists only when an indicator width is set. Otherwise fadeWidthPx
        // stays 0 and the fade branch below, which divides by it, is never reached.
        float fadeWidthPx = indicatorDpPx > 0.0f ? ValueBridge.dpToPx(drawScope, 28) : 0.0f;
        float zoom = this.$zoomLevel;
        // Half the width expressed in value units; for example, width 1000 and zoom 100 give 5.
        float halfSpan = width / zoom / 2.0f;
        float center = this.$center;
        // Widens the span by 0.8 on each side and snaps it outward to the 0.1 grid. Example:
        // center 95.05 and halfSpan 5 give first 89.2 and last 100.9.
        float first = (float) Math.floor((center - halfSpan - 0.8f) * 10.0f) / 10.0f;
        float last = (float) Math.ceil((halfSpan + center + 0.8f) * 10.0f) / 10.0f;
        // walk the visible span in steps of 0.1
        for (float value = first; value <= last + 0.0001f; value = CoroutineLauncher.roundToInt(value * 10.0f + 1.0f) / 10.0f) {
            // Each step recomputes value from a rounded count of tenths instead of adding 0.1, so
            // floating-point error does not build up. The 0.0001 slack keeps rounding from
            // skipping last.
            float screen = ComposerOps.toScreen(value, center, zoom, centerX);
            // Ticks more than 30 px beyond either edge are skipped, so strokes and labels that are
            // partly on screen still draw.
            if (screen >= -30.0f && screen <= 30.0f + width) {
                boolean isMajor;
                // Major means within 0.001 of a whole number, such as 98.0. Mid means the rounded
                // tenths digit is 5, such as 98.5, so a value is never both.
                if (Math.abs(value - CoroutineLauncher.roundToInt(value)) < 0.001f) {
                    isMajor = true;
                } else {
                    isMajor = false;
                }
                boolean isMid;
                if (Math.abs(CoroutineLauncher.roundToInt(value * 10.0f) % 10 - 5) == 0) {
                    isMid = true;
                } else {
                    isMid = false;
                }
                float rangeStart = this.$rangeStartMHz;
                float rangeEnd = this.$rangeEndMHz;
                boolean inRange;
                if (value >= rangeStart && value <= rangeEnd) {
                    inRange = true;
                } else {
                    inRange = false;
                }
                float rangeAlpha;
                if (inRange) {
                    rangeAlpha = 1.0f;
                } else {
                    float distance = value < rangeStart ? rangeStart - value : value > rangeEnd ? value - rangeEnd : 0.0f;
                    // Outside the range, alpha falls from 0.32 just past the edge to 0.1 at 0.8 or
                    // more away. Example: 0.4 beyond rangeEnd gives 0.1 + (1 - 0.5) × 0.22 = 0.21.
                    rangeAlpha = 0.1f + (1.0f - ClampMath.clamp(distance / 0.8f, 0.0f, 1.0f)) * 0.22f;
                }
                float fadeAlpha;
                if (indicatorDpPx <= 0.0f) {
                    fadeAlpha = 1.0f;
                } else {
                    // Ticks at x up to indicatorDpPx use the dimmed alpha (0.28 in high contrast,
                    // else 0.18), which then rises linearly to 1 across the fade band. Example:
                    // with 0.18, a tick 14 px into a 28 px band gets 0.5 × 0.82 + 0.18 = 0.59.
                    float dimmed = this.$highContrast ? 0.28f : 0.18f;
                    if (screen <= indicatorDpPx) {
                        fadeAlpha = dimmed;
                    } else if (screen <= indicatorDpPx + fadeWidthPx) {
                        float progress = (screen - indicatorDpPx) / fadeWidthPx;
                        fadeAlpha = ClampMath.clamp(progress, 0.0f, 1.0f) * (1.0f - dimmed) + dimmed;
                    } else {
                        fadeAlpha = 1.0f;
                    }
                }
                // The two fades multiply, so a tick that is both out of range and under the
                // indicator can drop to 0.1 × 0.18 = 0.018.
                float alpha = rangeAlpha * fadeAlpha;
                float tickLength;
                // Tick length is height × fraction times 0.45 for major, 0.33 for mid and 0.22 for
                // minor ticks; colour and stroke width follow the same three-way choice.
                if (isMajor) {
                    tickLength = height * 0.45f * fraction;
                } else if (!isMid) {
                    tickLength = height * 0.22f * fraction;
                } else {
                    tickLength = 0.33f * height * fraction;
                }
                long j;
                if (isMajor) {
                    j = this.$majorTickColor;
                } else if (isMid) {
                    j = this.$midTickColor;
                } else {
                    j = this.$minorTickColor;
                }
                float strokeWidth;
                if (isMajor) {
                    strokeWidth = this.$majorTickWidthDp;
                } else if (isMid) {
                    strokeWidth = this.$midTickWidthDp;
                } else {
                    strokeWidth = this.$minorTickWidthDp;
                }
                DrawScope2.drawLineDefault(
                        drawScope,
                        ColorDefaults.withAlpha(ColorDefaults.alphaOf(j) * alpha, j),
                        ErrorReporter.offsetOf(screen, baseline),
                        ErrorReporter.offsetOf(screen, tickLength + baseline),
                        strokeWidth,
                        0,
                        496
                );
                if (isMajor && inRange) {
                    String valueOf = String.valueOf(CoroutineLauncher.roundToInt(value));
                    // Label alpha is 214 × alpha clamped to 0..255. The caller's Paint is mutated
                    // and keeps the alpha of the last label drawn. Major labels show the rounded
                    // whole value 12 dp above the baseline.
                    int clampInt = ClampMath.clamp((int) (214 * alpha), 0, 255);
                    Paint paint = this.$majorPaint;
                    paint.setAlpha(clampInt);
                    float labelY = baseline - ValueBridge.dpToPx(drawScope, 12);
                    AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText(valueOf, screen, labelY, paint);
                } else if (isMid && inRange) {
                    // Mid labels use one decimal place under Locale.US, so 98.5 prints as "98.5"
                    // whatever the device locale. They use 142 × alpha and sit 10 dp above the
                    // baseline.
                    String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
                    int clampInt2 = ClampMath.clamp((int) (142 * alpha), 0, 255);
                    Paint paint2 = this.$midPaint;
                    paint2.setAlpha(clampInt2);
                    float labelY2 = baseline - ValueBridge.dpToPx(drawScope, 10);
                    AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText(format, screen, labelY2, paint2);
                }
            }
        }
        // The centre line runs from 0.22 × height × fraction above the baseline to 0.4 × height ×
        // fraction below it, with the indicator width as its stroke.
        DrawScope2.drawLineDefault(drawScope, ColorFactory.color(4293212469L), ErrorReporter.offsetOf(centerX, baseline - 0.22f * height * fraction), ErrorReporter.offsetOf(centerX, height * 0.4f * fraction + baseline), this.$indicatorWidthDp, 0, 496);
        return Unit.INSTANCE;
    }
}
