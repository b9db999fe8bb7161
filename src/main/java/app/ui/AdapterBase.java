/*
 * Abstract base for list adapters: subclasses supply the item count, view-holder creation and
 * binding. Items report id -1 unless overridden, stable ids start off, and the restoration policy
 * is fixed at 1.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase {

    public final DataObservable observers = new DataObservable();
    public boolean hasStableIds = false;
    public final int stateRestorationPolicy;

    public abstract int getItemCount();

    public long getItemId(int position) {
        return -1;
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int pos);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    public AdapterBase() {
        stateRestorationPolicy = 1;
    }
}
