package app.locationselection

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.adssecurity.adsaniware.R
import app.binding.HomeCardBindingBase
import app.binding.SelectedLocationRowItemBinding
import app.location4.DeviceSettings as LocationSelectionModel
import app.viewmodel3.ApplicationViewModel

/**
 * Adapter that extends the RecyclerView for the Location Selection screen.
 */
class LocationSelectionAdapter(
    locationList: List<LocationSelectionModel>,
    val application: Application,
    /** Activity Context */
    val context: Context,
    /** Fragment handling the item actions */
    val listener: LocationSelectionFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {
    /** List holding the shown locations */
    var locations: List<LocationSelectionModel> = locationList

    /** Defines the type of Cells */
    val selectedViewType = 1
    /**
     * Any view type other than selectedViewType falls back to the unselected row.
     */
    val unselectedViewType = 2

    override fun getItemViewType(position: Int): Int {
        // Row type follows isArmed, which the fragment sets only for the selected location.
        return if (locations[position].isArmed) selectedViewType else unselectedViewType
    }

    /**
     * Based on the position in Recycler View the location is found out and the UI updated
     * Sets a viewModel to the item being selected in view
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because this method and getItemViewType branch on the same isArmed
        // flag.
        val device = locations[position]
        if (device.isArmed) {
            /* Selected Location */

            val selectedViewHolder = holder as SelectedLocationViewHolder
            selectedViewHolder.binding.setItem(
                ApplicationViewModel(device, application)
            )
            selectedViewHolder.binding.setHeader(listener)
        } else {
            /* Unselected Location */
            val unselectedViewHolder = holder as UnselectedLocationViewHolder
            unselectedViewHolder.binding.setItem(
                ApplicationViewModel(device, application)
            )
            unselectedViewHolder.binding.setHeader(listener)
        }
    }

    /**
     * Inflates view in RecyclerView based on the view type
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == selectedViewType) {
            val selectedLocationBinding = DataBindingUtil.inflate<SelectedLocationRowItemBinding>(
                LayoutInflater.from(context), R.layout.selected_location_row_item, parent, false
            )
            val view = selectedLocationBinding.root
            SelectedLocationViewHolder(selectedLocationBinding, view)
        } else {
            val unArmedLocationBinding = DataBindingUtil.inflate<HomeCardBindingBase>(
                LayoutInflater.from(context), R.layout.select_location_row_item, parent, false
            )
            val view = unArmedLocationBinding.root
            UnselectedLocationViewHolder(unArmedLocationBinding, view)
        }
    }

    /**
     * The number of cells in the Recycler View
     */
    override fun getItemCount(): Int {
        return locations.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so a row's id changes whenever the filtered list changes.
        return position.toLong()
    }

    /**
     * View Holder for the Selected Location Cell
     */
    class SelectedLocationViewHolder(
        binding: SelectedLocationRowItemBinding, view: View?
    ) :
        RecyclerView.ViewHolder(view!!) {
        // The binding reference
        val binding: SelectedLocationRowItemBinding

        init {
            this.binding = binding
        }
    }

    /**
     * View Holder for the Unselected Location Cell
     */
    class UnselectedLocationViewHolder(
    /**
         * The binding reference
         */
    val binding: HomeCardBindingBase,
        view: View?
) :
        RecyclerView.ViewHolder(view!!)
    /**
     * Class dealing with filtering the list
     */
    inner class LocationFilter : Filter() {
        /**
         * Filters all locations by the constraint.
         * A null or empty constraint gives empty results.
         *
         * @param constraint the constraint used to filter the locations
         * @return the results of the filtering operation
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null or empty constraint leaves values null. publishResults then shows
            // allLocations again.
            if (constraint != null && constraint.length > 0) {
                val filterList = ArrayList<LocationSelectionModel>()
                // Always searches allLocations, not the shown list. This lets a shorter query
                // widen the results again.
                for (device in allLocations) {
                    if (device.street.contains(
                            constraint, true
                        )
                    ) {
                        filterList.add(device)
                    }
                }
                results.count = filterList.size
                results.values = filterList
            }
            return results
        }

        /**
         * Shows the filtered locations, or all locations when there are no results
         *
         * @param constraint the constraint used to filter the locations
         * @param results the results of the filtering operation
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A query that matches nothing gives an empty list, not null. The screen then shows no
            // rows instead of the full list.
            locations = if (results != null && results.values != null) {
                results.values as List<LocationSelectionModel>
            } else {
                allLocations
            }
            // Replaces the whole list, so every row is rebound.
            notifyDataSetChanged()
        }
    }

    /** The filter of type LocationFilter */
    var locationFilter = LocationFilter()

    /**
     * Defines the filtering method
     *
     * @return the Filter of type LocationFilter
     */
    override fun getFilter(): Filter {
        return locationFilter
    }

    /** List holding all locations */
    var allLocations: List<LocationSelectionModel> = locationList
}
