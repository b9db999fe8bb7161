/*
 * Base decoration whose draw and detach callbacks do nothing unless a subclass overrides them.
 */
package app.ui;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {
    public void onDraw(Canvas c, RecyclerView rv) { }
    public void onDetachedFromRecyclerView(RecyclerView rv) { }
}
