/*
 * Caches the layout inputs and results for one string of text. `resolveIntrinsics` builds
 * `ParagraphIntrinsics` on demand and reuses them until the layout direction changes or the
 * resolved fonts go stale. `layoutText` builds a `Paragraph` from those intrinsics, and
 * `intrinsicHeight` memoizes the height for the last width it was given. `setCanvas` must receive
 * a non-null `Density` before any layout, because `resolveIntrinsics` checks it for null. A later
 * change of density or font scale clears the cached results.
 */
package app.ui;

import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicsKt;
import androidx.compose.ui.text.ParagraphKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ParagraphCache {
    public String text;

    public TextStyle fontResolver;

    public FontFamily.Resolver density;

    public int overflow;

    public boolean softWrap;

    public int maxLines;

    public int minLines;

    public Density canvas;

    public boolean needsLayout;

    public ParagraphIntrinsics paragraphIntrinsics;

    public LayoutDirection layoutDirection;

    public Paragraph layout;

    public Paragraph paragraph;

    /**
     * Packed density and font scale of the current `canvas`, compared in `setCanvas` to detect a
     * change.
     */
    public long cachedSize = SizeFactory.UNSPECIFIED;

    public long cachedConstraints = ComponentRegistry.constraints(0, 0, 0, 0);

    public long cachedMinSize = AppScopes.packInts(0, 0);

    /**
     * The value -1 means no height has been cached yet; `cachedHeight` belongs to this width.
     */
    public int cachedWidth = -1;

    public int cachedHeight = -1;

    public final void setCanvas(Density value) {
        Density previous = this.canvas;
        long currentSize;
        if (value != null) {
            int marker = SizeFactory.MARKER;
            currentSize = ValueBridge.size(value.getDensity(), value.getFontScale());
        } else {
            currentSize = SizeFactory.UNSPECIFIED;
        }
        // On the first assignment there is nothing cached to invalidate, so only the value and its
        // packed size are stored.
        if (previous == null) {
            this.canvas = value;
            this.cachedSize = currentSize;
            return;
        }
        // A different `Density` object with equal density and font scale keeps the caches; a null
        // value or different numbers clear them.
        if (value == null || cachedSize != currentSize) {
            this.canvas = value;
            this.cachedSize = currentSize;

            // Reset all cached values
            this.layout = null;
            this.paragraphIntrinsics = null;
            this.layoutDirection = null;
            this.cachedWidth = -1;
            this.cachedHeight = -1;
            this.cachedMinSize = AppScopes.packInts(0, 0);
            this.cachedConstraints = ComponentRegistry.constraints(0, 0, 0, 0);
            this.needsLayout = false;
        }
    }

    public ParagraphCache(String text, TextStyle fontResolver, FontFamily.Resolver density, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.fontResolver = fontResolver;
        this.density = density;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    public final ParagraphIntrinsics resolveIntrinsics(LayoutDirection layoutDirection) {
        ParagraphIntrinsics pi = this.paragraphIntrinsics;
        // Intrinsics are rebuilt when missing, when the direction differs from the one they were
        // built for, or when their fonts are stale.
        if (pi == null || layoutDirection != this.layoutDirection || pi.getHasStaleResolvedFonts()) {
            // Create new ParagraphIntrinsics when missing, stale or the direction changed
            this.layoutDirection = layoutDirection;
            String text = this.text;
            TextStyle resolver = TextStyleKt.resolveDefaults(this.fontResolver, layoutDirection);
            Density canvas = this.canvas;
            Intrinsics.checkNotNull(canvas);
            FontFamily.Resolver density = this.density;
            // The same empty list serves for both span styles and placeholders, so the text is
            // laid out with a single style.
            List empty = CollectionsKt.emptyList();
            pi = ParagraphIntrinsicsKt.ParagraphIntrinsics(text, resolver, empty, empty, canvas, density);
        }
        this.paragraphIntrinsics = pi;
        return pi;
    }

    public final int intrinsicHeight(int width, LayoutDirection layoutDirection) {
        int cachedWidth = this.cachedWidth;
        int cachedHeight = this.cachedHeight;
        int result;
        // The cache hits only when a width has been stored and it matches; for example, asking for
        // 300 twice lays the text out once.
        if (width == cachedWidth && cachedWidth != -1) {
            result = cachedHeight;
        } else {
            // The maximum height is unbounded, so the result is the text's natural height at that
            // width, rounded up (41.2 becomes 42).
            float layoutHeight = layoutText(ComponentRegistry.constraints(0, width, 0, Integer.MAX_VALUE), layoutDirection).getHeight();
            cachedWidth = width;
            this.cachedWidth = cachedWidth;
            result = ParagraphKt.ceilToInt(layoutHeight);
            cachedHeight = result;
            this.cachedHeight = result;
        }

        result = cachedHeight;
        return result;
    }

    public final Paragraph layoutText(long constraints, LayoutDirection layoutDirection) {
        ParagraphIntrinsics paragraphIntrinsics = this.resolveIntrinsics(layoutDirection);
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        // Final constraints combine the caller's constraints with the maximum intrinsic width, the
        // overflow mode and soft wrapping.
        long finalConstraints = TextLayoutBridge.finalConstraints(paragraphIntrinsics.getMaxIntrinsicWidth(), overflow, constraints, softWrap);
        int max = this.maxLines;
        // Non-wrapping text whose overflow equals 2 is limited to one line; otherwise a `maxLines`
        // below 1 is raised to 1, so 0 becomes 1.
        if (!this.softWrap && BundleMatcher.isEqual(this.overflow, 2)) {
            max = 1;
        } else if (max < 1) {
            max = 1;
        }

        // The same overflow test decides whether the paragraph is built with ellipsis.
        boolean ellipsis = BundleMatcher.isEqual(this.overflow, 2);
        return TextLayoutBridge.paragraph(paragraphIntrinsics, max, ellipsis, finalConstraints);
    }
}
