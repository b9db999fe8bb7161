/*
 * Carries every station grid setting from the composable that builds the grid into a LazyGridScope
 * content lambda. When the grid runs its content, invoke hands these settings to
 * RadioScreenParts.stationGridItems, which adds one cell per entry to the scope. Nothing here
 * changes after construction, so a new lambda is needed whenever a setting changes.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Content of the scrolling station grid (LazyGridScope.() -> Unit): one station cell per entry of
 * items at the natural rowHeight, with unscaled text size and paddings
 * (RadioScreenParts.stationGridItems).
 */
public final class GridItemsContent extends LambdaBase2 implements Function1 {
    public final List items;
    public final float gap;
    public final boolean showText;
    public final int currentId;
    public final Set selection;
    public final boolean isSelected;
    public final int mode;
    /**
     * Kept as a raw long and passed on unchanged.
     */
    public final long textSize;
    public final float horizontalPadding;
    public final float cellPaddingExtra;
    public final float rowHeight;
    public final float strokeWidth;
    public final boolean animated;
    public final boolean clickable;
    /**
     * Callbacks handed to each cell for a tap and a long press; stationGridItems decides what
     * argument they receive.
     */
    public final Function1 onSelect;
    public final Function1 onLongPress;

    /**
     * gap, horizontalPadding, cellPaddingExtra, rowHeight and strokeWidth are all floats, so
     * swapping two of them here or in the call below still compiles but misplaces the cells.
     */
    public GridItemsContent(List items, float gap, boolean showText, int currentId, Set selection, boolean isSelected, int mode, long textSize, float horizontalPadding, float cellPaddingExtra, float rowHeight, float strokeWidth, boolean animated, boolean clickable, Function1 onSelect, Function1 onLongPress) {
        // An arity of 1 matches the single LazyGridScope argument of invoke.
        super(1);
        this.items = items;
        this.gap = gap;
        this.showText = showText;
        this.currentId = currentId;
        this.selection = selection;
        this.isSelected = isSelected;
        this.mode = mode;
        this.textSize = textSize;
        this.horizontalPadding = horizontalPadding;
        this.cellPaddingExtra = cellPaddingExtra;
        this.rowHeight = rowHeight;
        this.strokeWidth = strokeWidth;
        this.animated = animated;
        this.clickable = clickable;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object scope) {
        // isSelected and mode take no part in the cells, as in ActionBars.stationCell.
        RadioScreenParts.stationGridItems((LazyGridScope) scope, this.items, this.gap, this.showText, this.currentId, this.selection, this.textSize, this.horizontalPadding, this.cellPaddingExtra, this.rowHeight, this.strokeWidth, this.animated, this.clickable, this.onSelect, this.onLongPress);
        // Unit is returned because the lambda stands for LazyGridScope.() -> Unit.
        return Unit.INSTANCE;
    }
}
