/*
 * Shows a list of recent locations where the clearRecent flag puts every row in either add mode or
 * delete mode. Each ViewHolder gets the three callbacks at creation and calls them from its
 * buttons. Add passes the row's location out unchanged. Delete removes the row from the shared
 * items list, reports the shortened list, and signals once the list is empty.
 */
package co.dorsator.app.ui.goWorldwide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.model.models.LocationCoords

class RecentLocationsAdapter(
    var items: MutableList<LocationCoords>,
    var clearRecent: Boolean,
    private val addFromRecentLocation: (locationCoords: LocationCoords) -> Unit,
    private val updateLocationHistory: (locations: MutableList<LocationCoords>) -> Unit,
    private val finishedClearingLocations: () -> Unit
) : RecyclerView.Adapter<RecentLocationsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.previous_location_item, parent, false)
        return ViewHolder(v, addFromRecentLocation, updateLocationHistory, finishedClearingLocations)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val loc = items[position]

        holder.cityName.text = loc.locationName
        // INVISIBLE rather than GONE keeps the hidden icon's space, so the row layout is the same
        // in both modes.
        if (clearRecent) {
            holder.addButton.visibility = View.INVISIBLE
            holder.deleteButton.visibility = View.VISIBLE
        } else {
            holder.addButton.visibility = View.VISIBLE
            holder.deleteButton.visibility = View.INVISIBLE
        }

        holder.deleteButton.setOnClickListener {
            try {
                // The bound position goes stale once earlier rows are removed
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // This mutates the same list object the caller passed in as items.
                items.removeAt(currentPosition)
                notifyItemRemoved(currentPosition)
                // The callback gets the live items list, so later deletions keep changing what it
                // holds.
                holder.updateLocationHistory(items)
                // Fires only after the row that empties the list is deleted, for example when the
                // third of three rows is removed.
                if (items.size == 0) {
                    holder.finishedClearingLocations()
                }
            } catch (e: IndexOutOfBoundsException) {
            }
        }

        holder.addButton.setOnClickListener {
            // Uses the location captured at bind time rather than looking up the adapter position.
            holder.addFromRecentLocation(loc)
        }
    }

    class ViewHolder(
        view: View,
        val addFromRecentLocation: (locationCoords: LocationCoords) -> Unit,
        val updateLocationHistory: (locations: MutableList<LocationCoords>) -> Unit,
        val finishedClearingLocations: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        var cityName: TextView = view.findViewById(R.id.location_name_tv)
        var addButton: ImageView = view.findViewById(R.id.add_iv)
        var deleteButton: ImageView = view.findViewById(R.id.delete_cross_iv)
    }
}
