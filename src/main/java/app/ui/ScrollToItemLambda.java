/*
 * A coroutine state machine. invoke builds a fresh copy through create and runs invokeSuspend. At
 * label 0 it finds the station's index, returns if the station is absent or visible, and otherwise
 * requests scrollToItem and moves to label 1. On resume, label 1 only rethrows a failure.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The station grid's effect: when the current station (currentId) is among items (Pairs of Station
 * and frequency) but not on screen, the grid scrolls to the first cell of its row of columnCount
 * cells.
 */
public final class ScrollToItemLambda extends LambdaBase implements Function2 {
    public final List items;
    public final int columnCount;
    public final LazyGridState state;
    public final int currentId;
    /**
     * 0 before the first step and 1 once a scroll has been requested; any other value means resume
     * came before invoke.
     */
    public int label;

    public ScrollToItemLambda(List items, int columnCount, LazyGridState state, int currentId, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.columnCount = columnCount;
        this.state = state;
        this.currentId = currentId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured values into a new instance, so each run starts with label 0.
        return new ScrollToItemLambda(this.items, this.columnCount, this.state, this.currentId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollToItemLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            int index = -1;
            // Linear search where the first pair with a matching Station id wins; later duplicates
            // are ignored.
            for (int i = 0; i < this.items.size(); i++) {
                if (((Station) ((kotlin.Pair) this.items.get(i)).getFirst()).id == this.currentId) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return Unit.INSTANCE;
            }
            for (Object info : this.state.getLayoutInfo().getVisibleItemsInfo()) {
                if (((LazyGridItemInfo) info).getIndex() == index) {
                    return Unit.INSTANCE;
                }
            }
            this.label = 1;
            // Rounds down to the row's first cell, so columnCount must be positive. With
            // columnCount 3 and index 7, 7 / 3 * 3 = 6, and cell 6 is scrolled to with offset 0.
            if (this.state.scrollToItem(index / this.columnCount * this.columnCount, 0, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
