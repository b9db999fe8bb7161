package app.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The station list screen's rows: the station's title and its band/frequency label, both as the
 * media browser formats them (StationListProvider.toStation). A tap reports the station and its
 * position. ids (station key to the dongle's id) is what the caller filtered the list with.
 */
class StationAdapter(
    private val items: List<Station>,
    @Suppress("UNUSED_PARAMETER") ids: Map<String, Int>,
    private val onClick: (Station, Int) -> Unit,
) : RecyclerView.Adapter<StationAdapter.Row>() {

    class Row(val view: LinearLayout, val title: TextView, val label: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = parent.context
        /**
         * 12 dp in pixels, truncated; e.g. density 2.75 gives 33 px.
         */
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply { textSize = 18f }
        val label = TextView(context).apply { textSize = 14f; alpha = 0.7f }
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(title)
            addView(label)
        }
        return Row(view, title, label)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val station = items[position]
        // An empty map is passed to toStation, not ids.
        val item = StationListProvider.toStation(station, emptyMap<Int, Int>())
        holder.title.text = item.title
        holder.label.text = item.subtitle
        // Read at tap time, so it follows moves since binding; it is RecyclerView.NO_POSITION (-1)
        // once the row is removed.
        holder.view.setOnClickListener { onClick(station, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
