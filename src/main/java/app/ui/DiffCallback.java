package app.ui;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item diff by equality: two items are the same item, with the same contents, when they are equal.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Equality decides both identity and contents, so a changed item shows as a removal plus an
     * insertion, never as a change.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
