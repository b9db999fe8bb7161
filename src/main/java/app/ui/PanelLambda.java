/*
 * Measures and places the content of a SubcomposeLayout with four slots: a scale centered in the
 * whole area, a frequency header and a station header above it, and optional chips below it. Each
 * slot is subcomposed under its own key and measured once. Positions then come from fractions of
 * the scale's height and from spacing values converted to pixels. The four tops live in IntRef
 * holders handed to PanelPlacement, so every adjustment below must finish before layout is
 * returned. The panel always reports the incoming maximum width and height as its size.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class PanelLambda extends LambdaBase2 implements Function2 {

    public final Function2 scaleContent;
    public final float topInset;
    public final float bottomInset;
    public final boolean showChips;
    public final Function2 chipsContent;
    public final float chipsSpacing;
    public final float headerSpacing;
    public final float freqSpacing;
    public final float stationSpacing;
    public final float freqHeaderWidth;
    public final Function2 freqHeaderContent;
    public final Function2 stationHeaderContent;

    public PanelLambda(Function2 $scaleContent, float $topInset, float $bottomInset, boolean $showChips, Function2 $chipsContent, float $chipsSpacing, float $headerSpacing, float $freqSpacing, float $stationSpacing, float $freqHeaderWidth, Function2 $freqHeaderContent, Function2 $stationHeaderContent) {
        super(2);
        scaleContent = $scaleContent;
        topInset = $topInset;
        bottomInset = $bottomInset;
        showChips = $showChips;
        chipsContent = $chipsContent;
        chipsSpacing = $chipsSpacing;
        headerSpacing = $headerSpacing;
        freqSpacing = $freqSpacing;
        stationSpacing = $stationSpacing;
        freqHeaderWidth = $freqHeaderWidth;
        freqHeaderContent = $freqHeaderContent;
        stationHeaderContent = $stationHeaderContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
        long constraints = LayoutConstraints.packed(p2);
        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
        // Width and height come from the maximum constraints, so the panel fills whatever space it
        // is given.
        int totalWidth = LayoutConstraints.maxWidthOf(constraints);
        int totalHeight = LayoutConstraints.maxHeightOf(constraints);
        // The scale is measured against constraints built from 0..totalWidth and 0..totalHeight,
        // before any insets are applied.
        Placeable scalePlaceable = LayoutConstraints.measure((Measurable) CollectionsKt.first(scope.subcompose("scale", this.scaleContent)),
                LayoutConstraints.fixed(0, totalWidth, 0, totalHeight));
        // topInset in pixels becomes the left pad for the headers and chips, and the content width
        // also subtracts bottomInset, clamped at 0. A width of 400 with 24 and 16 px leaves 360.
        int sidePadPx = DensityAdapters.roundToPx(scope, this.topInset);
        int contentWidth = totalWidth - sidePadPx - DensityAdapters.roundToPx(scope, this.bottomInset);
        if (contentWidth < 0) {
            contentWidth = 0;
        }
        FreqHeaderContent freqHeader = new FreqHeaderContent(this.freqHeaderWidth, this.freqHeaderContent, 2);
        // The slot keys "scale", "freqHeader", "stationHeader" and "chips" must stay distinct, one
        // per slot.
        Placeable freqHeaderPlaceable = LayoutConstraints.measure((Measurable) CollectionsKt.first(scope.subcompose("freqHeader",
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1563437461, true, Composer.forRuntime(freqHeader)))), LayoutConstraints.fixed(0, contentWidth, 0, totalHeight));
        StationHeaderContent stationHeader = new StationHeaderContent(this.stationHeaderContent, 3);
        Placeable stationHeaderPlaceable = LayoutConstraints.measure((Measurable) CollectionsKt.first(scope.subcompose("stationHeader",
                (Function2) ComposableLambdaKt.composableLambdaInstance(829083123, true, Composer.forRuntime(stationHeader)))), LayoutConstraints.fixed(0, contentWidth, 0, totalHeight));
        Placeable chipsPlaceable;
        if (this.showChips) {
            // Chips get contentWidth as both width bounds and are subcomposed only when showChips
            // is set; otherwise chipsPlaceable stays null and every chips step below is skipped.
            chipsPlaceable = LayoutConstraints.measure((Measurable) CollectionsKt.first(scope.subcompose("chips", this.chipsContent)),
                    LayoutConstraints.fixed(contentWidth, contentWidth, 0, totalHeight));
        } else {
            chipsPlaceable = null;
        }
        int chipsSpacingPx = DensityAdapters.roundToPx(scope, this.chipsSpacing);
        DensityAdapters.roundToPx(scope, this.headerSpacing);
        int freqSpacingPx = DensityAdapters.roundToPx(scope, this.freqSpacing);
        int halfHeight = totalHeight / 2;
        Ref.IntRef scaleTop = new Ref.IntRef();
        int scaleHeight = scalePlaceable.getHeight();
        // The scale is centered vertically, then raised by freqSpacing: a height of 1000, a scale
        // of 400 and a spacing of 20 give 500 - 200 - 20 = 280.
        int scaleY = scaleTop.element = halfHeight - scaleHeight / 2 - freqSpacingPx;
        int scaleLeft = (totalWidth - scalePlaceable.getWidth()) / 2;
        // scaleFadeInEnd marks 28% of the way down the scale and scaleBottomFadeEnd marks 95%;
        // with top 280 and height 400 they are 392 and 660.
        int scaleFadeInEnd = Math.round(scaleHeight * 0.28F) + scaleY;
        Math.round(scalePlaceable.getHeight() * 0.5F);
        int scaleTopValue = scaleTop.element;
        int scaleBottomFadeEnd = Math.round(scalePlaceable.getHeight() * 0.95F) + scaleTopValue;
        int stationSpacingPx = DensityAdapters.roundToPx(scope, this.stationSpacing);
        // The station header must end by stationLimit, which sits chipsSpacing above
        // scaleFadeInEnd, and the frequency header is centered in what remains above the station
        // header and its spacing. For example 392 - 16 = 376; with spacing 12 and a station height
        // of 40 the frequency area is 324.
        int stationLimit = scaleFadeInEnd - chipsSpacingPx;
        int stationHeight = stationHeaderPlaceable.getHeight();
        int freqAreaRaw = stationLimit - stationSpacingPx - stationHeight;
        int freqArea = freqAreaRaw < 0 ? 0 : freqAreaRaw;
        Ref.IntRef freqTop = new Ref.IntRef();
        MeasureScope layoutScope = scope;
        int freqHeight = freqHeaderPlaceable.getHeight();
        // Centering clamps at 0 so the header never starts above the top edge: an area of 324 and
        // a height of 100 give top 112 and bottom 212.
        int freqY = (freqArea - freqHeight) / 2;
        if (freqY < 0) {
            freqY = 0;
        }
        freqTop.element = freqY;
        int freqLeft = (contentWidth - freqHeaderPlaceable.getWidth()) / 2 + sidePadPx;
        int freqBottom = freqY + freqHeight;
        int stationArea;
        // The station header is centered between the frequency header's bottom and scaleFadeInEnd,
        // or that bottom if it already lies past scaleFadeInEnd. From 212 to 392 the center is
        // 302, so the top is 282.
        if (scaleFadeInEnd < freqBottom) {
            stationArea = freqBottom;
        } else {
            stationArea = scaleFadeInEnd;
        }
        int stationCenter = (stationArea - freqBottom) / 2 + freqBottom;
        Ref.IntRef stationTop = new Ref.IntRef();
        int stationY = stationCenter - stationHeight / 2;
        stationTop.element = stationY;
        int minTop = freqBottom + stationSpacingPx;
        int maxTop = stationArea - chipsSpacingPx - stationHeight;
        // The preferred range keeps stationSpacing below the frequency header and chipsSpacing
        // above scaleFadeInEnd (224..336 in the example, so 282 stays). When that range is empty,
        // the station header only has to stay between freqBottom and the end of its area.
        if (maxTop >= minTop) {
            stationTop.element = RangesKt.coerceIn(stationY, minTop, maxTop);
        } else {
            int lastTop = stationArea - stationHeight;
            stationTop.element = RangesKt.coerceIn(stationY, freqBottom, lastTop < freqBottom ? freqBottom : lastTop);
        }
        int stationLeft = (contentWidth - stationHeaderPlaceable.getWidth()) / 2 + sidePadPx;
        Ref.IntRef chipsTop = new Ref.IntRef();
        chipsTop.element = scaleBottomFadeEnd;
        // Chips are centered horizontally in the content width plus the pad. Vertically they
        // center in the space under scaleBottomFadeEnd, clamped to stay below it and to end inside
        // the panel when they fit. With height 1000, start 660 and chips of 60, the offset is 140
        // and the top is 800.
        int chipsLeft = chipsPlaceable != null ? (contentWidth - chipsPlaceable.getWidth()) / 2 + sidePadPx : 0;
        if (chipsPlaceable != null) {
            int belowScale = totalHeight - scaleBottomFadeEnd;
            int chipsArea = belowScale < 0 ? 0 : belowScale;
            int chipsHeight = chipsPlaceable.getHeight();
            int chipsOffset = (chipsArea - chipsHeight) / 2;
            int lastChipsTop = totalHeight - chipsHeight;
            chipsTop.element = RangesKt.coerceIn((chipsOffset < 0 ? 0 : chipsOffset) + scaleBottomFadeEnd, scaleBottomFadeEnd,
                    lastChipsTop < scaleBottomFadeEnd ? scaleBottomFadeEnd : lastChipsTop);
        }
        int currentFreqTop = freqTop.element;
        int adjustedFreqTop;
        if (currentFreqTop < 0) {
            adjustedFreqTop = 0;
            freqTop.element = 0;
            stationTop.element += -currentFreqTop;
        } else {
            adjustedFreqTop = 0;
        }
        int currentStationTop = stationTop.element;
        int stationHeaderHeight = stationHeaderPlaceable.getHeight();
        int stationBottom = currentStationTop + stationHeaderHeight;
        // A negative limit is clamped to 0, so the overlap test below compares against the top
        // edge.
        if (stationLimit < 0) {
            stationLimit = 0;
        }
        // The station header overlaps the scale: move the frequency header up and re-center the station header.
        if (stationBottom > stationLimit) {
            // The frequency header rises by exactly the overlap: a station bottom of 400 against a
            // limit of 376 moves a top of 112 to 88. If the result would be negative, the header
            // is pinned at 0.
            int shiftedFreqTop = freqTop.element - (stationBottom - stationLimit);
            if (shiftedFreqTop >= 0) {
                adjustedFreqTop = shiftedFreqTop;
            }
            freqTop.element = adjustedFreqTop;
            int newFreqBottom = adjustedFreqTop + freqHeaderPlaceable.getHeight();
            // scaleFadeInEnd is raised to the new frequency bottom if needed. The station header
            // is then centered again and clamped with the same two ranges as before, now measured
            // from the moved frequency header.
            if (scaleFadeInEnd < newFreqBottom) {
                scaleFadeInEnd = newFreqBottom;
            }
            int centeredTop = (scaleFadeInEnd - newFreqBottom) / 2 + newFreqBottom - stationHeaderHeight / 2;
            stationTop.element = centeredTop;
            int newMinTop = stationSpacingPx + newFreqBottom;
            int newMaxTop = scaleFadeInEnd - chipsSpacingPx - stationHeaderHeight;
            int resolvedTop;
            if (newMaxTop >= newMinTop) {
                resolvedTop = RangesKt.coerceIn(centeredTop, newMinTop, newMaxTop);
            } else {
                int lastTop = scaleFadeInEnd - stationHeaderHeight;
                resolvedTop = RangesKt.coerceIn(centeredTop, newFreqBottom, lastTop < newFreqBottom ? newFreqBottom : lastTop);
            }
            stationTop.element = resolvedTop;
        }
        // PanelPlacement receives the IntRef holders rather than plain ints, so when placement
        // runs it reads the tops as finally adjusted here.
        PanelPlacement placement = new PanelPlacement(freqHeaderPlaceable, freqLeft, freqTop, scalePlaceable, scaleLeft, scaleTop,
                stationHeaderPlaceable, stationLeft, stationTop, chipsPlaceable, chipsLeft, chipsTop);
        return layoutScope.layout(totalWidth, totalHeight, MapsKt.emptyMap(), placement);
    }
}
