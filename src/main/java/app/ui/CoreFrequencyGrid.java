/*
 * Lays out station cells inside a BoxWithConstraints, sizing columns and rows from the measured
 * width of a sample frequency label and the space the box allows. invoke first derives a cell
 * width, a column count and a row height that both layouts share. When stacked is true it shrinks
 * rows and cells toward the visible height, possibly raising the column count and scaling cells,
 * and emits a Column of Rows of weighted Boxes directly. Otherwise it remembers a launched effect
 * keyed on columns, items and the column count. It then passes GridCells.Fixed, the grid state and
 * a GridItemsContent built with the unscaled row height to Dispatcher2.RadioSlider.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowScope;

/**
 * Holds every layout and cell setting captured when the lambda is created; all fields are
 * read-only, and many are forwarded unchanged to the per-cell composables in either branch.
 */
public final class CoreFrequencyGrid extends LambdaBase2 implements Function3 {

    /**
     * Packed text unit. It is scaled by 0.75 and 0.55 for the two measured sample texts, and by
     * cellScale for stacked cells.
     */
    public final long textSize;
    public final float horizontalPadding;
    /**
     * Feeds the cell width (six gaps), the base row height (times 104) and, scaled in the stacked
     * branch, the gap passed to each cell.
     */
    public final float gap;
    /**
     * Lower bound for the cell width and, floored at 1, the reference width against which the
     * stacked cell scale is measured.
     */
    public final float minCellWidth;
    public final float spacing;
    public final float contentPadding;
    public final float scaleFactor;
    public final float sizeFactor;
    public final float minHeight;
    /**
     * Added on both sides of the label height to set a row-height floor, and also passed to each
     * cell, scaled in the stacked branch.
     */
    public final float cellPaddingExtra;
    /**
     * True selects the non-scrolling Column-of-Rows layout; false selects the
     * Dispatcher2.RadioSlider grid.
     */
    public final boolean stacked;
    public final float verticalPadding;
    /**
     * In the stacked branch each entry is cast to a kotlin.Pair of a Station and a Number level.
     */
    public final List items;
    public final int columns;
    /**
     * Grid state used only by the non-stacked branch, both for the launched effect and for the
     * grid call.
     */
    public final androidx.compose.foundation.lazy.grid.LazyGridState style;
    public final boolean showText;
    public final Set selection;
    public final boolean isSelected;
    public final int mode;
    public final float strokeWidth;
    public final boolean animated;
    public final boolean clickable;
    public final Function1 header;
    public final Function1 footer;

    public CoreFrequencyGrid(long textSize, float horizontalPadding, float gap, float minCellWidth, float spacing, float contentPadding, float scaleFactor, float sizeFactor, float minHeight, float cellPaddingExtra, boolean stacked, float verticalPadding, List items, int columns, androidx.compose.foundation.lazy.grid.LazyGridState style, boolean showText, Set selection, boolean isSelected, int mode, float strokeWidth, boolean animated, boolean clickable, Function1 header, Function1 footer) {
        // Arity 3 matches the three arguments invoke receives.
        super(3);
        this.textSize = textSize;
        this.horizontalPadding = horizontalPadding;
        this.gap = gap;
        this.minCellWidth = minCellWidth;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.scaleFactor = scaleFactor;
        this.sizeFactor = sizeFactor;
        this.minHeight = minHeight;
        this.cellPaddingExtra = cellPaddingExtra;
        this.stacked = stacked;
        this.verticalPadding = verticalPadding;
        this.items = items;
        this.columns = columns;
        this.style = style;
        this.showText = showText;
        this.selection = selection;
        this.isSelected = isSelected;
        this.mode = mode;
        this.strokeWidth = strokeWidth;
        this.animated = animated;
        this.clickable = clickable;
        this.header = header;
        this.footer = footer;
    }

    /**
     * Receives the BoxWithConstraints scope, the Composer and the changed bitmask, and always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        RuntimeChecks.checkNotNull(scope, "$this$BoxWithConstraints");
        // When the caller has not reported whether the scope changed, the composer is asked, and 4
        // (changed) or 2 (unchanged) is recorded in the low bits.
        if ((changed & 14) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The whole body is skipped only when the change bits show nothing new and the composer
        // allows skipping; otherwise everything below recomposes.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Density converts the measured pixel sizes into dp.
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            TextMeasuring measurer = ClampMath.rememberTextMeasurer(composer);
            Object defaultStyle = TextStyles.DEFAULT;
            long textSize = this.textSize;
            // The number text uses 0.75 and the unit text 0.55 of textSize, so a 16 sp base gives
            // 12 and 8.8.
            long numberFontSize = TextUnitPacker.pack(TextUnitValues.getValue(textSize) * 0.75f, 4294967296L);
            FontWeight numberWeight = FontWeights.numeral;
            // Measuring a sample number and the unit text separately gives the label width that
            // each cell is sized to fit.
            TextLayout numberLayout = TextMeasuring.measure(measurer, "108.0", TextStyles.of(numberFontSize, numberWeight, 0L, 16777209), 1020);
            long unitFontSize = TextUnitPacker.pack(TextUnitValues.getValue(textSize) * 0.55f, 4294967296L);
            FontWeight unitWeight = FontWeights.unit;
            TextLayout unitLayout = TextMeasuring.measure(measurer, "MHz", TextStyles.of(unitFontSize, unitWeight, 0L, 16777209), 1020);
            long numberSize = numberLayout.size;
            long unitSize = unitLayout.size;
            // Packed text sizes: width in the high 32 bits, height in the low 32 bits
            float labelWidth = ((int) (numberSize >> 32) + (int) (unitSize >> 32)) / density.getDensity();
            float horizontalPadding = this.horizontalPadding;
            float gap = this.gap;
            SizeDp maxSize = SizeFactory.of(scope.getMaxWidth(), scope.getMaxHeight());
            float minCellWidth = this.minCellWidth;
            // Cell width is the larger of minCellWidth and the label plus two horizontal paddings
            // and six gaps. For example, label 60, padding 8 and gap 4 give 60 + 16 + 24 = 100.
            DpValue cellWidth = (DpValue) RuntimeChecks.maxOf(new DpValue(minCellWidth), new DpValue(6.0f * gap + (horizontalPadding * 2.0f + labelWidth)));
            float contentPadding = this.contentPadding;
            float horizontalInset = contentPadding * 2.0f;
            // Horizontal content padding is removed from both sides, and the remainder is clamped
            // at zero so a narrow box never yields negative space.
            float availableWidth = ClampMath.coerceAtLeast(maxSize.width - horizontalInset, 0.0f);
            // A 48 dp floor keeps each counted cell at least one touch target wide.
            float cellWidthValue = ClampMath.coerceAtLeast(cellWidth.value, 48.0f);
            float spacing = this.spacing;
            float spacingValue = ClampMath.coerceAtLeast(spacing, 0.0f);
            // Fits n cells and n-1 gaps, since n*cell + (n-1)*spacing <= available rearranges to
            // floor((available + spacing) / (cell + spacing)). For example, 336 available, 100
            // cells and 8 spacing give floor(344 / 108) = 3.
            int columnCount = (int) ((availableWidth + spacingValue) / (cellWidthValue + spacingValue));
            // There is always at least one column, even when a single cell does not fit.
            if (columnCount < 1) {
                columnCount = 1;
            }
            // The scale factor is clamped to 0.75..1.75 before it multiplies the row height.
            float scale = ClampMath.coerceIn(this.scaleFactor, 0.75f, 1.75f);
            // Taller of the two measured label heights, converted from pixels to dp.
            float labelHeight = Math.max((int) (numberSize & 4294967295L), (int) (unitSize & 4294967295L)) / density.getDensity();
            // The base row height grows with gap, sizeFactor and the clamped scale. For example,
            // gap 1, sizeFactor 0.5 and scale 1 give 52.
            float scaledHeight = 104.0f * gap * this.sizeFactor * scale;
            DpValue cellHeight = new DpValue(scaledHeight);
            float minHeight = this.minHeight;
            DpValue minHeightDp = new DpValue(minHeight);
            // The base height is raised in turn to minHeight, then to the label height plus
            // padding on both sides, and finally to the 48 dp floor below.
            if (cellHeight.compareTo(minHeightDp) < 0) {
                cellHeight = minHeightDp;
            }
            float cellPaddingExtra = this.cellPaddingExtra;
            DpValue paddedLabel = new DpValue(cellPaddingExtra * 2.0f + labelHeight);
            if (cellHeight.compareTo(paddedLabel) < 0) {
                cellHeight = paddedLabel;
            }
            DpValue minTouchHeight = new DpValue(48);
            // Rows never fall under 48 dp; the result, rowHeight, is the height both branches
            // start from.
            DpValue rowHeightDp = cellHeight.compareTo(minTouchHeight) < 0 ? minTouchHeight : cellHeight;
            boolean stacked = this.stacked;
            float verticalPadding = this.verticalPadding;
            List items = this.items;
            float rowHeight = rowHeightDp.value;
            // Stacked layout: every row is emitted at once, so rows and cells may shrink to fit
            // the box height.
            if (stacked) {
                composer.startReplaceableGroup(1078997362);
                // Inner width and height drop the paddings and are floored at 1 dp, so even a tiny
                // box gives positive extents.
                float innerWidth = scope.getMaxWidth() - horizontalInset;
                DpValue widthDp = new DpValue(innerWidth);
                float minExtent = 1;
                DpValue minWidthDp = new DpValue(minExtent);
                if (widthDp.compareTo(minWidthDp) < 0) {
                    widthDp = minWidthDp;
                }
                float innerHeight = scope.getMaxHeight() - 2.0f * verticalPadding;
                DpValue heightDp = new DpValue(innerHeight);
                DpValue minInnerHeightDp = new DpValue(minExtent);
                if (heightDp.compareTo(minInnerHeightDp) < 0) {
                    heightDp = minInnerHeightDp;
                }
                // Ceiling division. For example, 10 items in 4 columns give 3 rows, and an empty
                // list still counts as one row.
                int rowCount = (items.size() + columnCount - 1) / columnCount;
                if (rowCount < 1) {
                    rowCount = 1;
                }
                float rowsHeight = rowCount * rowHeight;
                // totalHeight counts rowCount row heights plus rowCount-1 gaps. For example, 3
                // rows of 60 with spacing 8 need 196.
                rowCount--;
                float totalHeight = rowCount * spacing + rowsHeight;
                float availableHeight = heightDp.value;
                int compare = Float.compare(totalHeight, availableHeight);
                float availableGridWidth = widthDp.value;
                // The search runs only when rows overflow the height and more items exist than
                // columns. With items no more than columnCount, everything already sits in one
                // row, so extra columns cannot shorten it.
                if (compare > 0 && items.size() > columnCount) {
                    // Pick the column count that gives cells the largest scale
                    Object emptyRange = IntRange2.EMPTY;
                    int size = items.size();
                    // Candidates run upward from the current column count to the item count. For
                    // example, 12 items in a 400 by 100 dp area with no spacing, minCellWidth 100
                    // and rowHeight 60: 4 columns score min(1.0, 0.56) = 0.56 and 6 columns score
                    // min(0.67, 0.83) = 0.67, so 6 wins.
                    Iterator candidates = new IntRange2(columnCount, size, 1).iterator();
                    kotlin.ranges.IntProgressionIterator progression = (kotlin.ranges.IntProgressionIterator) candidates;
                    Object best;
                    // An empty range leaves best null, and the current column count is then kept.
                    if (!progression.hasNext()) {
                        best = null;
                    } else {
                        kotlin.collections.IntIterator indexer = (kotlin.collections.IntIterator) candidates;
                        best = indexer.next();
                        // A single candidate becomes best without being scored.
                        if (progression.hasNext()) {
                            // The first candidate is scored here to seed bestScale; the loop then
                            // scores each remaining candidate the same way.
                            int firstColumns = ((Number) best).intValue();
                            int firstRows = (items.size() + firstColumns - 1) / firstColumns;
                            if (firstRows < 1) {
                                firstRows = 1;
                            }
                            DpValue firstWidth = new DpValue((availableGridWidth - (firstColumns - 1) * spacing) / firstColumns);
                            DpValue firstMinWidth = new DpValue(minExtent);
                            DpValue firstFitWidth = firstWidth.compareTo(firstMinWidth) < 0 ? firstMinWidth : firstWidth;
                            DpValue firstHeight = new DpValue((availableHeight - (firstRows - 1) * spacing) / firstRows);
                            DpValue firstMinHeight = new DpValue(minExtent);
                            DpValue firstFitHeight = firstHeight.compareTo(firstMinHeight) < 0 ? firstMinHeight : firstHeight;
                            float firstWidthBase = ClampMath.coerceAtLeast(minCellWidth, 1.0f);
                            float firstWidthRatio = firstFitWidth.value / firstWidthBase;
                            float firstHeightBase = ClampMath.coerceAtLeast(rowHeight, 1.0f);
                            float bestScale = Math.min(firstWidthRatio, firstFitHeight.value / firstHeightBase);
                            do {
                                Object next = indexer.next();
                                int nextColumns = ((Number) next).intValue();
                                int nextRows = (items.size() + nextColumns - 1) / nextColumns;
                                if (nextRows < 1) {
                                    nextRows = 1;
                                }
                                DpValue nextWidth = new DpValue((availableGridWidth - (nextColumns - 1) * spacing) / nextColumns);
                                DpValue nextMinWidth = new DpValue(minExtent);
                                if (nextWidth.compareTo(nextMinWidth) < 0) {
                                    nextWidth = nextMinWidth;
                                }
                                DpValue nextHeight = new DpValue((availableHeight - (nextRows - 1) * spacing) / nextRows);
                                DpValue nextMinHeight = new DpValue(minExtent);
                                if (nextHeight.compareTo(nextMinHeight) < 0) {
                                    nextHeight = nextMinHeight;
                                }
                                float nextWidthBase = ClampMath.coerceAtLeast(minCellWidth, 1.0f);
                                float nextWidthRatio = nextWidth.value / nextWidthBase;
                                float nextHeightBase = ClampMath.coerceAtLeast(rowHeight, 1.0f);
                                float nextScale = Math.min(nextWidthRatio, nextHeight.value / nextHeightBase);
                                // Only a strictly higher score replaces the best, so ties keep the
                                // earlier, smaller column count.
                                if (Float.compare(bestScale, nextScale) < 0) {
                                    bestScale = nextScale;
                                    best = next;
                                }
                            } while (progression.hasNext());
                        }
                    }
                    Integer bestColumns = (Integer) best;
                    if (bestColumns != null) {
                        columnCount = bestColumns;
                    }
                }
                // Rows are recounted for the possibly changed column count.
                int rows = (items.size() + columnCount - 1) / columnCount;
                if (rows < 1) {
                    rows = 1;
                }
                float rowSpacing;
                // Row gaps are capped at a quarter of each row's share of the height. For example,
                // 100 dp over 2 rows caps spacing at 12.5, and a single row has no gap.
                if (rows > 1) {
                    DpValue spacingDp = new DpValue(spacing);
                    DpValue maxRowSpacing = new DpValue(availableHeight / (rows * 4.0f));
                    rowSpacing = (spacingDp.compareTo(maxRowSpacing) > 0 ? maxRowSpacing : spacingDp).value;
                } else {
                    rowSpacing = 0;
                }
                DpValue rowHeightLimit = new DpValue(rowHeight);
                // Each row's share of the height after gaps is floored at 1 dp. The smaller of
                // this and rowHeight is used, so rows never grow past rowHeight.
                DpValue fitHeight = new DpValue((availableHeight - (rows - 1) * rowSpacing) / rows);
                DpValue minFitHeight = new DpValue(minExtent);
                if (fitHeight.compareTo(minFitHeight) < 0) {
                    fitHeight = minFitHeight;
                }
                DpValue finalHeightDp = rowHeightLimit.compareTo(fitHeight) > 0 ? fitHeight : rowHeightLimit;
                // Column width subtracts the unclamped spacing, matching the Row arrangement each
                // row uses below.
                DpValue fitWidth = new DpValue((availableGridWidth - (columnCount - 1) * spacing) / columnCount);
                DpValue minFitWidth = new DpValue(minExtent);
                DpValue finalWidthDp = fitWidth.compareTo(minFitWidth) < 0 ? minFitWidth : fitWidth;
                float heightBase = ClampMath.coerceAtLeast(rowHeight, 1.0f);
                float finalHeight = finalHeightDp.value;
                float widthBase = ClampMath.coerceAtLeast(minCellWidth, 1.0f);
                // cellScale is the tighter of the height and width ratios, clamped to 0.35..1. For
                // example, height 50 of rowHeight 60 and width 66.7 of 100 give min(0.83, 0.67) =
                // 0.67.
                float cellScale = ClampMath.coerceIn(Math.min(finalHeight / heightBase, finalWidthDp.value / widthBase), 0.35f, 1.0f);
                // The outer Column fills the width, is padded by contentPadding and
                // verticalPadding, and spaces its rows by rowSpacing.
                Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.FillMaxWidth, contentPadding, verticalPadding);
                SpacedArrangement columnArrangement = Arrangements.spacedBy(rowSpacing);
                // Each group started here must be closed by the matching end calls after the
                // content, or the composer's group nesting falls out of step.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(columnArrangement, AlignmentFactory.verticalBiasStart, composer);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = composer.compoundKeyHash;
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                ComposeNodes.COMPANION.getClass();
                Function0 columnFactory = ComposeNodeFactory.nodeConstructor;
                Function3 columnContent = BundleMatcher.materializerOf(columnModifier);
                // The applier check runs once and its result is reused for every row and cell
                // node; a non-Applier stops composition through invalidApplier.
                boolean validApplier = composer.applier instanceof Applier;
                if (!validApplier) {
                    StringDecoder.invalidApplier();
                    throw null;
                }
                // A new layout node is created on first composition and the existing one is reused
                // afterwards; either way its measure policy, locals and key hash are then set.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(columnPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
                ComposerSetter.set(columnLocals, composer, ComposeNodeFactory.setCompositionLocalMap);
                Function2 columnKeyUpdater = ComposeNodeFactory.setCompositeKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposerOps.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnKeyUpdater);
                }
                ComposerOps.applyMaterializer(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                composer.startReplaceableGroup(-874960696);
                CoroutineHelpers.checkWindowSize(columnCount, columnCount);
                // Split the items into rows of columnCount entries
                ArrayList rowsList;
                // RandomAccess lists are chunked by index. For example, 10 items in 4 columns give
                // rows of 4, 4 and 2.
                if (items instanceof RandomAccess) {
                    int size = items.size();
                    int fullRows = size / columnCount;
                    int partialRow = size % columnCount == 0 ? 0 : 1;
                    rowsList = new ArrayList<>(fullRows + partialRow);
                    // The start >= 0 test ends the loop if adding columnCount overflows int.
                    for (int start = 0; start >= 0 && start < size; start += columnCount) {
                        int count = size - start;
                        if (columnCount <= count) {
                            count = columnCount;
                        }
                        ArrayList rowItems = new ArrayList<>(count);
                        for (int index = 0; index < count; index++) {
                            rowItems.add(items.get(index + start));
                        }
                        rowsList.add(rowItems);
                    }
                } else {
                    // Other lists are chunked by a windowed iterator whose size and step both
                    // equal columnCount and which keeps the final partial window.
                    rowsList = new ArrayList<>();
                    Iterator iterator = items.iterator();
                    RuntimeChecks.checkNotNull(iterator, "iterator");
                    Iterator windows;
                    // An empty list produces no rows, so the Column gets no children.
                    if (!iterator.hasNext()) {
                        windows = kotlin.collections.EmptyIterator.INSTANCE;
                    } else {
                        windows = kotlin.collections.SlidingWindowKt.windowedIterator(iterator, columnCount, columnCount, true, false);
                    }
                    while (windows.hasNext()) {
                        rowsList.add((List) windows.next());
                    }
                }
                for (List row : (ArrayList<List>) rowsList) {
                    Modifier rowModifier = SizeModifiers.FillMaxWidth;
                    // Each Row fills the width and spaces its cells by spacing, matching the width
                    // used for fitWidth.
                    SpacedArrangement rowArrangement = Arrangements.spacedBy(spacing);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(rowArrangement, AlignmentFactory.horizontalBiasStart, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    ComposeNodes.COMPANION.getClass();
                    Function0 rowFactory = ComposeNodeFactory.nodeConstructor;
                    Function3 rowContent = BundleMatcher.materializerOf(rowModifier);
                    if (!validApplier) {
                        StringDecoder.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
                    ComposerSetter.set(rowLocals, composer, ComposeNodeFactory.setCompositionLocalMap);
                    Function2 rowKeyUpdater = ComposeNodeFactory.setCompositeKeyHash;
                    if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposerOps.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyUpdater);
                    }
                    ComposerOps.applyMaterializer(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                    RowScope rowScope = RowScopeImpl.INSTANCE;
                    composer.startReplaceableGroup(-2038657032);
                    // Every row emits columnCount weighted Boxes. A short final row therefore
                    // keeps the same cell widths as full rows, and its missing cells stay empty.
                    for (int column = 0; column < columnCount; column++) {
                        Modifier cellModifier = RowScopeImpl.weight(rowScope, 1.0f);
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxMeasurePolicy.remember(AlignmentFactory.center, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int cellKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                        ComposeNodes.COMPANION.getClass();
                        Function0 cellFactory = ComposeNodeFactory.nodeConstructor;
                        Function3 cellContent = BundleMatcher.materializerOf(cellModifier);
                        if (!validApplier) {
                            StringDecoder.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(cellFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(boxPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
                        ComposerSetter.set(cellLocals, composer, ComposeNodeFactory.setCompositionLocalMap);
                        Function2 cellKeyUpdater = ComposeNodeFactory.setCompositeKeyHash;
                        if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), cellKeyHash)) {
                            ComposerOps.updateCompositeKeyHash(cellKeyHash, composer, cellKeyHash, cellKeyUpdater);
                        }
                        ComposerOps.applyMaterializer(0, cellContent, new SkippableUpdater(composer), composer, 2058660585);
                        // getOrNull yields null past the end of a short row, which leaves that Box
                        // without a station cell.
                        kotlin.Pair entry = (kotlin.Pair) ListUtils.getOrNull(row, column);
                        composer.startReplaceableGroup(2121585822);
                        if (entry != null) {
                            Station station = (Station) entry.getFirst();
                            float level = ((Number) entry.getSecond()).floatValue();
                            // Text size, gap and paddings are multiplied by cellScale, while the
                            // cell height passed is finalHeight itself.
                            long cellTextSize = TextUnitPacker.pack(TextUnitValues.getValue(textSize) * cellScale, 4294967296L);
                            ActionBars.stationCell(gap * cellScale, this.showText, station, level, this.columns, this.selection, this.isSelected, this.mode, cellTextSize, horizontalPadding * cellScale, cellPaddingExtra * cellScale, finalHeight, this.strokeWidth, this.animated, this.clickable, this.header, this.footer, composer, 262144, 0);
                        }
                        // Closes the cell's node and groups; each row and then the Column are
                        // closed the same way after their loops.
                        CardHelper.endGroups(composer, false, false, true, false);
                        composer.end(false);
                    }
                    CardHelper.endGroups(composer, false, false, true, false);
                    composer.end(false);
                }
                // After all rows, closes the Column and then the stacked-branch group, in that
                // order.
                CardHelper.endGroups(composer, false, false, true, false);
                composer.end(false);
                composer.end(false);
            } else {
                // Non-stacked layout: rowHeight and the text and padding settings go to the cells
                // unscaled.
                composer.startReplaceableGroup(1083070731);
                Integer columnsKey = this.columns;
                Integer columnCountKey = columnCount;
                int columns = this.columns;
                List itemList = this.items;
                androidx.compose.foundation.lazy.grid.LazyGridState style = this.style;
                // Built from the items, the computed column count, the grid state and columns.
                ScrollToItemLambda scrollToItemLambda = new ScrollToItemLambda(itemList, columnCount, style, columns, null);
                composer.startReplaceableGroup(-54093371);
                CoroutineContext effectContext = composer.getApplyCoroutineContext();
                composer.startReplaceableGroup(1618982084);
                // The | operator, unlike ||, runs every changed call each time instead of stopping
                // at the first true one.
                boolean keysChanged = composer.changed(columnsKey) | composer.changed(items) | composer.changed(columnCountKey);
                Object remembered = composer.rememberedValue();
                // A new LaunchedEffectImpl replaces the stored one on first composition or when
                // columns, items or the column count change.
                if (keysChanged || remembered == ComposerEmpty.EMPTY) {
                    composer.updateRememberedValue(new androidx.compose.runtime.LaunchedEffectImpl(effectContext, scrollToItemLambda));
                }
                composer.end(false);
                composer.end(false);
                // Uses the fixed column count computed from the width above.
                androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(columnCount);
                Modifier gridModifier = SizeModifiers.FillMaxSize;
                // Insets are contentPadding on the sides and verticalPadding on top and bottom,
                // mirroring the stacked Column's padding.
                PaddingInsets contentInsets = new PaddingInsets(contentPadding, verticalPadding, contentPadding, verticalPadding);
                SpacedArrangement firstArrangement = Arrangements.spacedBy(spacing);
                SpacedArrangement secondArrangement = Arrangements.spacedBy(spacing);
                // Cells receive the unscaled textSize and paddings together with rowHeight.
                GridItemsContent content = new GridItemsContent(this.items, this.gap, this.showText, this.columns, this.selection, this.isSelected, this.mode, this.textSize, this.horizontalPadding, this.cellPaddingExtra, rowHeight, this.strokeWidth, this.animated, this.clickable, this.header, this.footer);
                Dispatcher2.RadioSlider(gridCells, gridModifier, this.style, contentInsets, false, secondArrangement, firstArrangement, null, false, content, composer, 48, 400);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
