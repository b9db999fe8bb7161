package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

/**
 * A lazy list's item source as its item lambda reads it: the interval content of the list and the
 * item scope each item is composed in.
 */
public final class SlotBinding {
    public final LazyListIntervalContent state;
    public final LazyItemScope key;

    /**
     * Both references are kept as given; nothing here checks them for null.
     */
    public SlotBinding(LazyListIntervalContent state, LazyItemScope key) {
        this.state = state;
        this.key = key;
    }
}
