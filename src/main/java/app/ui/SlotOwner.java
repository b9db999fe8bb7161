package app.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

/**
 * The pager's item source as its item lambda reads it: the interval content whose intervals hold
 * each page's composable.
 */
public final class SlotOwner {
    /**
     * Read by the pager's item lambda to reach each page's interval and its composable.
     */
    public final LazyLayoutIntervalContent state;

    public SlotOwner(LazyLayoutIntervalContent state) {
        this.state = state;
    }
}
