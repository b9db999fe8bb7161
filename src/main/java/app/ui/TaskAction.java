/*
 * Bundles seven unrelated deferred actions into one no-argument function object. kind picks the
 * branch, and host, source and target are cast to whatever that branch expects. The branches cover
 * bring-into-view bounds, a temporarily swapped composer change list, resuming smart wake from
 * preferences, a lookahead child-placement pass, building a lazy-list item provider, clearing a
 * flag while reporting a choice, and detaching a compose view's listeners. A kind that does not
 * match the stored objects fails with a ClassCastException when invoke runs.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.runtime.changelist.ComposerChangeListWriter;
import androidx.compose.runtime.collection.IntMap;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadDelegate;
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

public final class TaskAction extends LambdaBase2 implements Function0 {
    public final int kind;
    public final Object source;
    public final Object host;
    public final Object target;

    /**
     * Arguments come in the order host, source, target, kind, and the kind must name the branch
     * whose casts fit the three objects.
     */
    public TaskAction(Object host, Object source, Object target, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.source = source;
        this.target = target;
    }

    /**
     * Fixes kind 1 and stores the composer, change list and reader as host, source and target.
     */
    public TaskAction(ComposerImpl composer, ChangeList changeList, SlotReader providers, MovableContentStateReference contentRef) {
        super(0);
        this.kind = 1;
        this.host = composer;
        this.source = changeList;
        this.target = providers;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LayoutCoordinates layoutSource = (LayoutCoordinates) this.source;
                Function0 callback = (Function0) this.target;
                BringIntoViewResponderNode node = (BringIntoViewResponderNode) this.host;
                Rect result = null;
                // Case 0 asks ScrollIntoViewNode for the requested bounds. A null result is
                // returned as null without reading any layout.
                Rect bounds = ScrollIntoViewNode.computeBounds(node, layoutSource, callback);
                if (bounds != null) {
                    NodeLayout layout = NodeLayout.of((ContentInViewNode) node.getResponder());
                    // A zero packed size means the responder has not been placed, and this is
                    // treated as misuse and throws.
                    if (layout.packedSize == 0L) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Shifts the bounds by the negated offset computed for them. For example,
                    // bounds at left 100 with an offset x of 40 come back at left 60.
                    long offset = layout.positionOf(bounds, layout.packedSize);
                    result = bounds.translate(-PackedOffset.xOf(offset), -PackedOffset.yOf(offset));
                }
                return result;
            }
            case 1: {
                // Case 1 temporarily installs the given change list and reader and clears the node
                // counts and provider updates. The nested finally blocks restore each saved value
                // in reverse order, even when the body throws.
                ComposerImpl composer = (ComposerImpl) this.host;
                ComposerChangeListWriter writer = ComposerFields.changeWriter(composer);
                ChangeList changeList = (ChangeList) this.source;
                SlotReader providers = (SlotReader) this.target;
                ChangeList previousChanges = writer.getChangeList();
                try {
                    writer.setChangeList(changeList);
                    SlotReader previousProviders = composer.getReader$runtime_release();
                    int[] previousCounts = ComposerFields.nodeCounts(composer);
                    IntMap previousUpdates = ComposerFields.providerUpdates(composer);
                    ComposerFields.setNodeCounts(composer, null);
                    ComposerFields.setProviderUpdates(composer, null);
                    try {
                        composer.setReader$runtime_release(providers);
                        boolean previousStart = writer.getImplicitRootStart();
                        try {
                            writer.setImplicitRootStart(false);
                            throw null;
                        } finally {
                            writer.setImplicitRootStart(previousStart);
                        }
                    } finally {
                        composer.setReader$runtime_release(previousProviders);
                        ComposerFields.setNodeCounts(composer, previousCounts);
                        ComposerFields.setProviderUpdates(composer, previousUpdates);
                    }
                } finally {
                    writer.setChangeList(previousChanges);
                }
            }
            case 2: {
                AppSettings settings = AppSettings.INSTANCE;
                Context appContext = (Context) this.host;
                // Resumes only when smart wake is enabled, manually_closed is not set and
                // smart_resume_armed is set. Both keys default to false when absent, so empty
                // preferences never trigger a resume.
                if (AppSettings.isSmartWakeEnabled(appContext)) {
                    SharedPreferences sharedPreferences = (SharedPreferences) this.source;
                    if (!sharedPreferences.getBoolean("manually_closed", false) && sharedPreferences.getBoolean("smart_resume_armed", false)) {
                        // target holds the string passed to resumeSmartWake, and the final true
                        // argument is fixed.
                        SharedSingleton.resumeSmartWake(appContext, (String) this.target, true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 runs a lookahead placement pass over this node's children in sweeps
                // around placement: prepare orders, clear usage flags, propagate the alignment
                // flag, place, then reconcile.
                LayoutNodeLayoutDelegate.LookaheadPassDelegate delegate = (LayoutNodeLayoutDelegate.LookaheadPassDelegate) this.host;
                LayoutNodeLayoutDelegate state = PlaceDelegate.layoutState(delegate);
                // Resets the access count. For each child it saves the place order and sets the
                // current one to Integer.MAX_VALUE as an unplaced marker, and a child measured in
                // a layout block drops back to NotUsed.
                PlaceDelegate.setAccessCount(state, 0);
                MutableVector children = state.getOuterCoordinator().getLayoutNode().get_children$ui_release();
                int count = children.getSize();
                if (count > 0) {
                    Object[] items = children.getContent();
                    int index = 0;
                    do {
                        LayoutNodeLayoutDelegate.LookaheadPassDelegate child = ((LayoutNode) items[index]).getLookaheadPassDelegate$ui_release();
                        Checks.checkNotNull(child);
                        PlaceDelegate.setPreviousOrder(child, child.getPlaceOrder$ui_release());
                        child.setPlaceOrder$ui_release(Integer.MAX_VALUE);
                        if (child.getMeasuredByParent$ui_release() == LayoutNode.UsageByParent.InLayoutBlock) {
                            child.setMeasuredByParent$ui_release(LayoutNode.UsageByParent.NotUsed);
                        }
                        index++;
                    } while (index < count);
                }
                LayoutNodeLayoutDelegate state2 = PlaceDelegate.layoutState(delegate);
                MutableVector children2 = state2.getOuterCoordinator().getLayoutNode().get_children$ui_release();
                int count2 = children2.getSize();
                if (count2 > 0) {
                    Object[] items2 = children2.getContent();
                    int index2 = 0;
                    do {
                        LayoutNodeLayoutDelegate.LookaheadPassDelegate child = ((LayoutNode) items2[index2]).getLookaheadPassDelegate$ui_release();
                        Checks.checkNotNull(child);
                        // Clears each child's used-during-parent-layout flag before placement. Its
                        // value after placement is copied to the previous flag in the last sweep.
                        child.getAlignmentLines().setUsedDuringParentLayout$ui_release(false);
                        index2++;
                    } while (index2 < count2);
                }
                LookaheadDelegate lookahead = delegate.getInnerCoordinator().getLookaheadDelegate();
                LayoutNodeLayoutDelegate targetState = (LayoutNodeLayoutDelegate) this.target;
                // When this node has a lookahead delegate, its placing-for-alignment flag is
                // copied to every child lookahead before placement.
                if (lookahead != null) {
                    boolean placing = lookahead.isPlacingForAlignment$ui_release();
                    List list = targetState.getOuterCoordinator().getLayoutNode().getChildren$ui_release();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LookaheadDelegate childLookahead = ((LayoutNode) list.get(i)).getOuterCoordinator$ui_release().getLookaheadDelegate();
                        if (childLookahead != null) {
                            childLookahead.setPlacingForAlignment$ui_release(placing);
                        }
                    }
                }
                ((LookaheadDelegate) this.source).getMeasureResult$ui_release().placeChildren();
                // After the source's measure result has placed the children, the child lookahead
                // flags are reset to false, again only when a lookahead delegate is present.
                if (delegate.getInnerCoordinator().getLookaheadDelegate() != null) {
                    List list2 = targetState.getOuterCoordinator().getLayoutNode().getChildren$ui_release();
                    int size2 = list2.size();
                    for (int i = 0; i < size2; i++) {
                        LookaheadDelegate childLookahead = ((LayoutNode) list2.get(i)).getOuterCoordinator$ui_release().getLookaheadDelegate();
                        if (childLookahead != null) {
                            childLookahead.setPlacingForAlignment$ui_release(false);
                        }
                    }
                }
                LayoutNode node = state2.getOuterCoordinator().getLayoutNode();
                MutableVector children3 = node.get_children$ui_release();
                int count3 = children3.getSize();
                if (count3 > 0) {
                    Object[] items3 = children3.getContent();
                    int index3 = 0;
                    do {
                        LayoutNodeLayoutDelegate.LookaheadPassDelegate child = ((LayoutNode) items3[index3]).getLookaheadPassDelegate$ui_release();
                        Checks.checkNotNull(child);
                        int previousOrder = PlaceDelegate.previousOrder(child);
                        int order = child.getPlaceOrder$ui_release();
                        // A child whose order changed to MAX_VALUE was not placed in this pass.
                        // For example, previous order 3 and current MAX_VALUE means it is marked
                        // not placed. A child at MAX_VALUE both before and after, or one with a
                        // real order, is left alone.
                        if (previousOrder != order && order == Integer.MAX_VALUE) {
                            PlaceDelegate.markNotPlaced(child);
                        }
                        index3++;
                    } while (index3 < count3);
                }
                MutableVector children4 = node.get_children$ui_release();
                int count4 = children4.getSize();
                if (count4 > 0) {
                    Object[] items4 = children4.getContent();
                    int index4 = 0;
                    do {
                        LayoutNodeLayoutDelegate.LookaheadPassDelegate child = ((LayoutNode) items4[index4]).getLookaheadPassDelegate$ui_release();
                        Checks.checkNotNull(child);
                        AlignmentLines lines = child.getAlignmentLines();
                        // Records this pass's alignment-line usage as the previous usage for the
                        // next pass.
                        lines.setPreviousUsedDuringParentLayout$ui_release(lines.getUsedDuringParentLayout$ui_release());
                        index4++;
                    } while (index4 < count4);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 reads the current interval content from the state each time it runs. It
                // builds a key-to-index map over the list's nearest range and returns a new item
                // provider.
                LazyListIntervalContent content = (LazyListIntervalContent) ((State) this.host).getValue();
                LazyListState listState = (LazyListState) this.source;
                NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap(listState.getNearestRange$foundation_release(), content);
                return ListItemProvider.create(listState, content, (LazyItemScopeImpl) this.target, keyIndexMap);
            }
            // Case 5 sets the boolean state to false first, then passes the stored ElementKind to
            // the host callback.
            case 5: {
                ((MutableState) this.target).setValue(Boolean.FALSE);
                ((Function1) this.host).invoke((ElementKind) this.source);
                return Unit.INSTANCE;
            }
            // The default branch detaches a compose view: it removes the attach-state listener
            // held in source and the pooling-container listener held in target.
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
