package app.ui;

import java.util.List;
import java.util.Set;

/**
 * Captures every argument of drawDriveScreen so the same call can be replayed later with identical
 * values.
 */
public final class ContentLambda extends LambdaBase2 implements Function2 {

    public final LayoutState state;
    public final float strokeWidth;
    public final boolean selected;
    public final boolean enabled;
    public final int maxLines;
    public final float elevation;
    public final float padding;
    public final String title;
    public final int iconRes;
    public final String subtitle;
    public final LayoutTuning station;
    public final List items;
    public final int count;
    public final Set tags;
    public final boolean isExpanded;
    public final int index;
    public final ValueCallback onClick;
    public final ValueCallback onLongClick;
    public final BoolCallback onDismiss;
    public final BoolCallback onSelect;
    public final BoolCallback onDrag;
    public final BoolCallback onDrop;
    public final BoolCallback onReorder;
    public final BoolCallback onSwipe;
    public final BoolCallback onHover;
    public final BoolCallback onFocus;
    public final boolean isPinned;
    public final BoolCallback onToggle;
    public final boolean isLoading;
    public final boolean isEditable;
    public final ElementKind sourceMode;
    public final ValueCallback onAction;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;

    /**
     * Despite their names, the last four ints are used only as changed-flag words in invoke. They
     * never act as padding.
     */
    public ContentLambda(LayoutState state, float strokeWidth, boolean selected, boolean enabled, int maxLines, float elevation, float padding, String title, int iconRes, String subtitle, LayoutTuning station, List items, int count, Set tags, boolean isExpanded, int index, ValueCallback onClick, ValueCallback onLongClick, BoolCallback onDismiss, BoolCallback onSelect, BoolCallback onDrag, BoolCallback onDrop, BoolCallback onReorder, BoolCallback onSwipe, BoolCallback onHover, BoolCallback onFocus, boolean isPinned, BoolCallback onToggle, boolean isLoading, boolean isEditable, ElementKind sourceMode, ValueCallback onAction, int i, int i2, int i3, int i4) {
        super(2);
        this.state = state;
        this.strokeWidth = strokeWidth;
        this.selected = selected;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.elevation = elevation;
        this.padding = padding;
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.station = station;
        this.items = items;
        this.count = count;
        this.tags = tags;
        this.isExpanded = isExpanded;
        this.index = index;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onReorder = onReorder;
        this.onSwipe = onSwipe;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.isPinned = isPinned;
        this.onToggle = onToggle;
        this.isLoading = isLoading;
        this.isEditable = isEditable;
        this.sourceMode = sourceMode;
        this.onAction = onAction;
        this.paddingStart = i;
        this.paddingTop = i2;
        this.paddingEnd = i3;
        this.paddingBottom = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Argument order must match drawDriveScreen's parameter list exactly. Only the first flag
        // word gets its low bit set, via "| 1", before updateChangedFlags; the other three pass
        // through as captured.
        ActionBars.drawDriveScreen(this.state, this.strokeWidth, this.selected, this.enabled, this.maxLines, this.elevation, this.padding, this.title, this.iconRes, this.subtitle, this.station, this.items, this.count, this.tags, this.isExpanded, this.index, this.onClick, this.onLongClick, this.onDismiss, this.onSelect, this.onDrag, this.onDrop, this.onReorder, this.onSwipe, this.onHover, this.onFocus, this.isPinned, this.onToggle, this.isLoading, this.isEditable, this.sourceMode, this.onAction, (Composer) obj, BundleMatcher.updateChangedFlags(this.paddingStart | 1), BundleMatcher.updateChangedFlags(this.paddingTop), BundleMatcher.updateChangedFlags(this.paddingEnd), BundleMatcher.updateChangedFlags(this.paddingBottom));
        return Unit.INSTANCE;
    }
}
