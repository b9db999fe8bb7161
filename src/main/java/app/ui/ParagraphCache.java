package app.ui;

import androidx.compose.ui.unit.Density;

/**
 * Caches paragraph intrinsics and intrinsic width results for a piece of text. The cache stays
 * valid until the canvas size changes.
 */
public final class ParagraphCache {
    public String text;

    public FontFamilyResolver fontResolver;

    public Density density;

    public int overflow;

    public boolean softWrap;

    public int maxLines;

    public int minLines;

    public Canvas canvas;

    public boolean needsLayout;

    public ParagraphIntrinsics paragraphIntrinsics;

    public ThemeDirection layoutDirection;

    public TextLayout layout;

    public Paragraph paragraph;

    /**
     * The cached fields start as sentinels: an unspecified size, zero constraints, and -1 meaning
     * no width has been measured yet.
     */
    public long cachedSize = SizeFactory.UNSPECIFIED;

    public long cachedConstraints = ConstraintsFactory.of(0, 0);

    public long cachedMinSize = EmojiSpanHelper.sizeOf(0, 0);

    public int cachedWidth = -1;

    public int cachedHeight = -1;

    public final void setCanvas(Canvas value) {
        Canvas previous = this.canvas;
        long currentSize;
        if (value != null) {
            int marker = SizeFactory.MARKER;
            currentSize = SizeFactory.of(value.getWidth(), value.getHeight());
        } else {
            currentSize = SizeFactory.UNSPECIFIED;
        }
        // On the first assignment the canvas and its size are only recorded, since there is no
        // cached layout yet to discard.
        if (previous == null) {
            this.canvas = value;
            this.cachedSize = currentSize;
            return;
        }
        // Setting a null canvas, or one with a different size, drops every cached layout value. A
        // same-size canvas keeps them.
        if (value == null || cachedSize != currentSize) {
            this.canvas = value;
            this.cachedSize = currentSize;

            // Reset all cached values
            this.layout = null;
            this.paragraphIntrinsics = null;
            this.layoutDirection = null;
            this.cachedWidth = -1;
            this.cachedHeight = -1;
            this.cachedMinSize = EmojiSpanHelper.sizeOf(0, 0);
            this.cachedConstraints = ConstraintsFactory.of(0, 0);
            this.needsLayout = false;
        }
    }

    public ParagraphCache(String text, FontFamilyResolver fontResolver, Density density, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.fontResolver = fontResolver;
        this.density = density;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    public final ParagraphIntrinsics resolveIntrinsics(ThemeDirection layoutDirection) {
        ParagraphIntrinsics pi = this.paragraphIntrinsics;
        // Intrinsics are rebuilt when absent, when the layout direction changes, or when the
        // existing ones report themselves stale.
        if (pi == null || layoutDirection != this.layoutDirection || pi.isStale()) {
            // Create new ParagraphIntrinsics when missing, stale or the direction changed
            this.layoutDirection = layoutDirection;
            String text = this.text;
            FontFamilyResolver resolver = FontResolverFactory.createResolver(this.fontResolver, layoutDirection);
            Canvas canvas = this.canvas;
            // Rebuilding requires a canvas; if none has been set, checkNotNull fails here.
            Intrinsics.checkNotNull(canvas);
            Density density = this.density;
            EmptyLists empty = EmptyLists.EMPTY;
            pi = new ParagraphImpl(text, resolver, empty, empty, density, canvas);
        }
        this.paragraphIntrinsics = pi;
        return pi;
    }

    /**
     * Only a single width is memoised. A different width lays the text out again with unbounded
     * height and overwrites the cache.
     */
    public final int intrinsicWidth(int width, ThemeDirection layoutDirection) {
        int cachedWidth = this.cachedWidth;
        int cachedHeight = this.cachedHeight;
        int result;
        // -1 means empty, so it can never produce a cache hit.
        if (width == cachedWidth && cachedWidth != -1) {
            result = cachedHeight;
        } else {
            float layoutWidth = layoutText(ComponentRegistry.constraints(0, width, 0, Integer.MAX_VALUE), layoutDirection).getWidth();
            cachedWidth = width;
            this.cachedWidth = cachedWidth;
            result = ConstraintsFactory.ceilToInt(layoutWidth);
            cachedHeight = result;
            this.cachedHeight = result;
        }

        result = cachedHeight;
        return result;
    }

    public final TextLayout layoutText(long constraints, ThemeDirection layoutDirection) {
        ParagraphIntrinsics paragraphIntrinsics = this.resolveIntrinsics(layoutDirection);
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        long finalConstraints = ConstraintsHelper.finalConstraints(paragraphIntrinsics.getMaxWidth(), overflow, constraints, softWrap);
        int max = this.maxLines;
        // When soft wrap is off and overflow flag 2 is set, the text is limited to one line.
        // Otherwise maxLines below 1 is raised to 1.
        if (!this.softWrap && FlagUtils.hasFlag(this.overflow, 2)) {
            max = 1;
        } else if (max < 1) {
            max = 1;
        }

        boolean ellipsis = FlagUtils.hasFlag(this.overflow, 2);
        return new TextLayout((ParagraphImpl) paragraphIntrinsics, max, ellipsis, finalConstraints);
    }
}
