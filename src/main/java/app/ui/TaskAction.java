package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import core.SharedSingleton;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Runs one of several deferred actions picked by kind; host, source and target are cast to
 * different types per kind, so a constructor must pass objects matching the kind it sets.
 */
public final class TaskAction extends LambdaBase2 implements Function0 {
    public final int kind;
    public final Object source;
    public final Object host;
    public final Object target;

    public TaskAction(Object host, Object source, Object target, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.source = source;
        this.target = target;
    }

    /**
     * Fixes kind to 1; the ContentRef argument is not stored.
     */
    public TaskAction(Composer composer, ChangeList changeList, ProviderMap providers, ContentRef contentRef) {
        super(0);
        this.kind = 1;
        this.host = composer;
        this.source = changeList;
        this.target = providers;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Returns the requested bounds shifted into this node's own coordinates, or null when
            // no bounds are computed.
            case 0: {
                LayoutSource layoutSource = (LayoutSource) this.source;
                Function0 callback = (Function0) this.target;
                ScrollIntoViewNode node = (ScrollIntoViewNode) this.host;
                Bounds result = null;
                Bounds bounds = ScrollIntoViewNode.computeBounds(node, layoutSource, callback);
                if (bounds != null) {
                    NodeLayout layout = node.layout;
                    // A packed size of zero means the node has not been placed yet, so there is no
                    // position to offset from.
                    if (IntPair.same(layout.packedSize, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString());
                    }
                    long offset = layout.positionOf(bounds, layout.packedSize);
                    // Negating both parts of the offset turns a parent-relative position into one
                    // relative to this node.
                    result = bounds.offsetBy(PackedOffsets.of(-PackedOffset.xOf(offset), -PackedOffset.yOf(offset)));
                }
                return result;
            }
            // Swaps in the change list, providers and writer state, then restores each one in
            // reverse order through nested finally blocks, so the composer is left unchanged even
            // when the body throws.
            case 1: {
                Composer composer = (Composer) this.host;
                ChangeWriter writer = composer.changeWriter;
                ChangeList changeList = (ChangeList) this.source;
                ProviderMap providers = (ProviderMap) this.target;
                ChangeList previousChanges = writer.changes;
                try {
                    writer.changes = changeList;
                    ProviderMap previousProviders = composer.providers;
                    int[] previousCounts = composer.nodeCounts;
                    UpdateMap previousUpdates = composer.providerUpdates;
                    // Cleared while the swapped providers are active; the saved arrays are put
                    // back afterwards.
                    composer.nodeCounts = null;
                    composer.providerUpdates = null;
                    try {
                        composer.providers = providers;
                        boolean previousStart = writer.startPending;
                        try {
                            writer.startPending = false;
                            // This branch always ends by throwing, so it never falls through into
                            // kind 2.
                            throw null;
                        } finally {
                            writer.startPending = previousStart;
                        }
                    } finally {
                        composer.providers = previousProviders;
                        composer.nodeCounts = previousCounts;
                        composer.providerUpdates = previousUpdates;
                    }
                } finally {
                    writer.changes = previousChanges;
                }
            }
            // Resumes only when smart wake is on, the user has not closed it manually and a resume
            // is armed; missing preference keys count as false.
            case 2: {
                AppSettings settings = AppSettings.INSTANCE;
                Context appContext = (Context) this.host;
                if (AppSettings.isSmartWakeEnabled(appContext)) {
                    SharedPreferences sharedPreferences = (SharedPreferences) this.source;
                    if (!sharedPreferences.getBoolean("manually_closed", false) && sharedPreferences.getBoolean("smart_resume_armed", false)) {
                        SharedSingleton.resumeSmartWake(appContext, (String) this.target, true);
                    }
                }
                return Unit.INSTANCE;
            }
            // Places children in four passes: reset orders, run placement, then mark children that
            // got no new order as not placed.
            case 3: {
                PlaceDelegate delegate = (PlaceDelegate) this.host;
                LayoutState state = delegate.layoutState;
                state.accessCount = 0;
                GrowableList children = state.node.t();
                int count = children.size;
                if (count > 0) {
                    Object[] items = children.elements;
                    int index = 0;
                    do {
                        PlaceDelegate child = ((androidx.compose.ui.node.a) items[index]).E.placeDelegate;
                        Checks.notNull(child);
                        child.previousOrder = child.order;
                        // Integer.MAX_VALUE marks "not yet placed in this pass"; a child still
                        // holding it after placement was skipped.
                        child.order = Integer.MAX_VALUE;
                        // Usage 2 becomes 3 before placement; the later passes rely on this having
                        // run first.
                        if (child.usage == 2) {
                            child.usage = 3;
                        }
                        index++;
                    } while (index < count);
                }
                LayoutState state2 = delegate.layoutState;
                GrowableList children2 = state2.node.t();
                int count2 = children2.size;
                if (count2 > 0) {
                    Object[] items2 = children2.elements;
                    int index2 = 0;
                    do {
                        PlaceDelegate child = ((androidx.compose.ui.node.a) items2[index2]).E.placeDelegate;
                        Checks.notNull(child);
                        child.lines.usedInLayout = false;
                        index2++;
                    } while (index2 < count2);
                }
                LookaheadLayer lookahead = delegate.coordinator().lookaheadLayer;
                LayoutState targetState = (LayoutState) this.target;
                // Children take the lookahead layer's line-placing flag only while placeChildren
                // runs and are reset to false right after it.
                if (lookahead != null) {
                    boolean placing = lookahead.placingForLines;
                    List list = targetState.node.m();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LookaheadLayer childLookahead = ((androidx.compose.ui.node.a) list.get(i)).D.innermost.findLookaheadLayer();
                        if (childLookahead != null) {
                            childLookahead.placingForLines = placing;
                        }
                    }
                }
                ((MeasuredLayer) this.source).measureResult().placeChildren();
                if (delegate.coordinator().lookaheadLayer != null) {
                    List list2 = targetState.node.m();
                    int size2 = list2.size();
                    for (int i = 0; i < size2; i++) {
                        LookaheadLayer childLookahead = ((androidx.compose.ui.node.a) list2.get(i)).D.innermost.findLookaheadLayer();
                        if (childLookahead != null) {
                            childLookahead.placingForLines = false;
                        }
                    }
                }
                androidx.compose.ui.node.a node = state2.node;
                GrowableList children3 = node.t();
                int count3 = children3.size;
                if (count3 > 0) {
                    Object[] items3 = children3.elements;
                    int index3 = 0;
                    do {
                        PlaceDelegate child = ((androidx.compose.ui.node.a) items3[index3]).E.placeDelegate;
                        Checks.notNull(child);
                        int previousOrder = child.previousOrder;
                        int order = child.order;
                        // A child whose order changed and is still MAX_VALUE had an order before
                        // but was not placed this time, so it is marked not placed.
                        if (previousOrder != order && order == Integer.MAX_VALUE) {
                            child.markNotPlaced();
                        }
                        index3++;
                    } while (index3 < count3);
                }
                GrowableList children4 = node.t();
                int count4 = children4.size;
                if (count4 > 0) {
                    Object[] items4 = children4.elements;
                    int index4 = 0;
                    do {
                        PlaceDelegate child = ((androidx.compose.ui.node.a) items4[index4]).E.placeDelegate;
                        Checks.notNull(child);
                        LineTracker lines = child.lines;
                        // Keeps this pass's line usage so the next pass can compare against it.
                        lines.previousUsedInLayout = lines.usedInLayout;
                        index4++;
                    } while (index4 < count4);
                }
                return Unit.INSTANCE;
            }
            // Builds a fresh item provider from the current content and the list's nearest visible
            // index range.
            case 4: {
                ListContent content = (ListContent) ((State) this.host).getValue();
                ListState listState = (ListState) this.source;
                KeyIndexMap keyIndexMap = new KeyIndexMap((IndexRange) listState.position.nearestRange.getValue(), content);
                return new ListItemProvider(listState, content, (ListItemScope) this.target, keyIndexMap);
            }
            // Sets the flag to false before handing the element kind to the callback.
            case 5: {
                ((MutableState) this.target).setValue(Boolean.FALSE);
                ((Function1) this.host).invoke((ElementKind) this.source);
                return Unit.INSTANCE;
            }
            // Any kind above 5 detaches both listeners from the host view; the pool listener must
            // not be null.
            default: {
                View view = (AbstractComposeView) this.host;
                view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this.source);
                PoolingContainerListener listener = (PoolingContainerListener) this.target;
                Checks.checkNotNullParameter(listener, "listener");
                PoolingContainer.removePoolingContainerListener(view, listener);
                return Unit.INSTANCE;
            }
        }
    }
}
