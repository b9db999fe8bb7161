/*
 * Caches text measurement for one AnnotatedString and style: paragraph intrinsics, one measured
 * height per width, and final TextLayoutResult assembly. setTextStyle must supply a Density before
 * any layout call, since getLayout and createTextLayoutResult require it. A density or font scale
 * change clears every cached piece. getLayout feeds createParagraphInfo, which serves
 * getLineHeight and produces the paragraph that callers hand to createTextLayoutResult.
 */
package app.ui;

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ParagraphCache2 {
    public MinLinesConstrainer textStyle;
    public TextLayoutResult layoutDirection;
    public MultiParagraphIntrinsics paragraphLayout;
    public LayoutDirection layoutDensity;
    public AnnotatedString layoutConstraints;
    public List placeholders;
    public FontFamily.Resolver resolverContext;
    public TextStyle fontFamilyResolver;
    /**
     * Density recorded by setTextStyle; it is null until that call and must be non-null for the
     * layout methods.
     */
    public Density textStyleSpan;
    public int minLines;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    /**
     * Width and height from the last getLineHeight call; -1 in both means nothing is cached.
     */
    public int cachedLineWidth;
    public int cachedLineCount;
    /**
     * Key packed from density and font scale, which setTextStyle compares to detect a real change.
     */
    public long cachedSize;

    public ParagraphCache2(AnnotatedString paragraphParams, TextStyle fontFamily, FontFamily.Resolver fontResolverContext, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders) {
        this.layoutConstraints = paragraphParams;
        this.fontFamilyResolver = fontFamily;
        this.resolverContext = fontResolverContext;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.cachedSize = SizeFactory.UNSPECIFIED;
        this.cachedLineWidth = -1;
        this.cachedLineCount = -1;
    }

    /**
     * Returns the cached layout when it exists, was built for this same LayoutDirection reference
     * and is not stale. Otherwise it builds a new one and caches it.
     */
    public final MultiParagraphIntrinsics getLayout(LayoutDirection themeDirection) {
        MultiParagraphIntrinsics layout = this.paragraphLayout;
        if (layout == null || themeDirection != this.layoutDensity || layout.getHasStaleResolvedFonts()) {
            this.layoutDensity = themeDirection;
            AnnotatedString paragraphParams = this.layoutConstraints;
            TextStyle fontFamily = TextStyleKt.resolveDefaults(this.fontFamilyResolver, themeDirection);
            Density textStyle = this.textStyleSpan;
            Intrinsics.checkNotNull(textStyle);
            FontFamily.Resolver fontResolverContext = this.resolverContext;
            List list = this.placeholders;
            // A null placeholder list is treated as empty.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            layout = new MultiParagraphIntrinsics(paragraphParams, fontFamily, list, textStyle, fontResolverContext);
        }
        // Stored even when reused, so the field always holds the latest intrinsics.
        this.paragraphLayout = layout;
        return layout;
    }

    /**
     * Returns the height, passed through AppScopes.ceilToInt, of the text laid out at width i.
     * Only one width-height pair is cached, so calls with 300 and then 300 measure once, and a
     * following call with 400 measures again.
     */
    public final int getLineHeight(int i, LayoutDirection themeDirection) {
        int i2;
        int i3 = this.cachedLineWidth;
        int i4 = this.cachedLineCount;
        if (i != i3 || i3 == -1) {
            i2 = AppScopes.ceilToInt(createParagraphInfo(ComponentRegistry.constraints(0, i, 0, Integer.MAX_VALUE), themeDirection).getHeight());
            this.cachedLineWidth = i;
            this.cachedLineCount = i2;
        } else {
            i2 = i4;
        }
        return i2;
    }

    /**
     * The first call only records the density and its key. Later calls with the same key keep all
     * caches, while a different key or null clears the intrinsics, the layout result and the
     * height cache.
     */
    public final void setTextStyle(Density textStyle) {
        long j;
        Density textStyle2 = this.textStyleSpan;
        if (textStyle != null) {
            int i = SizeFactory.MARKER;
            j = ValueBridge.size(textStyle.getDensity(), textStyle.getFontScale());
        } else {
            j = SizeFactory.UNSPECIFIED;
        }
        if (textStyle2 == null) {
            this.textStyleSpan = textStyle;
            this.cachedSize = j;
            return;
        }
        if (textStyle != null && this.cachedSize == j) {
            return;
        }
        this.textStyleSpan = textStyle;
        this.cachedSize = j;
        this.paragraphLayout = null;
        this.layoutDirection = null;
        this.cachedLineCount = -1;
        this.cachedLineWidth = -1;
    }

    public final MultiParagraph createParagraphInfo(long j, LayoutDirection themeDirection) {
        MultiParagraphIntrinsics layout = getLayout(themeDirection);
        // Constraints come from the intrinsic max width, maxLines, the caller's constraints and
        // softWrap.
        long computeConstraints = TextLayoutBridge.finalConstraints(layout.getMaxIntrinsicWidth(), this.maxLines, j, this.softWrap);
        boolean z = this.softWrap;
        int i = this.maxLines;
        int i2 = this.overflow;
        // The count passed on is never below 1: overflow 0 becomes 1, overflow 3 with softWrap on
        // stays 3, and with softWrap off and maxLines matching 2 it is forced to 1.
        if (!z && BundleMatcher.isEqual(i, 2)) {
            i2 = 1;
        } else if (i2 < 1) {
            i2 = 1;
        }
        return TextLayoutBridge.multiParagraph(layout, computeConstraints, i2, BundleMatcher.isEqual(this.maxLines, 2));
    }

    public final TextLayoutResult createTextLayoutResult(LayoutDirection themeDirection, long j, MultiParagraph paragraphInfo) {
        // Width is the smaller of the intrinsic and laid-out widths, so 120.2 against 100 gives
        // 100, before both sides pass through ceilToInt.
        float min = Math.min(paragraphInfo.getIntrinsics().getMaxIntrinsicWidth(), paragraphInfo.getWidth());
        List list = this.placeholders;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List list2 = list;
        AnnotatedString paragraphParams = this.layoutConstraints;
        TextStyle fontFamily = this.fontFamilyResolver;
        int i = this.overflow;
        boolean z = this.softWrap;
        int i2 = this.maxLines;
        Density textStyle = this.textStyleSpan;
        Intrinsics.checkNotNull(textStyle);
        // Unlike getLayout, the input uses the stored TextStyle without resolveDefaults.
        TextLayoutInput paragraphSpec = TextLayoutBridge.layoutInput(paragraphParams, fontFamily, list2, i, z, i2, textStyle, themeDirection, this.resolverContext, j);
        // The packed size is constrained by j before it becomes the result size.
        return TextLayoutBridge.layoutResult(paragraphSpec, paragraphInfo, TextLayoutBridge.constrain(j, AppScopes.packInts(AppScopes.ceilToInt(min), AppScopes.ceilToInt(paragraphInfo.getHeight()))));
    }
}
