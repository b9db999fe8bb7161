package app.ui;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item diff by kind: kind 2 treats items as the same when they are the same object, other kinds
 * when they are equal; contents are always compared with equals.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return kind == 2 ? oldItem == newItem : oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
