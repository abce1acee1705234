/*
 * Shows the user's locations as a list, with the selected location first, and a search box once
 * the list is long enough. onAttach stores the context and onCreate builds the presenter over the
 * `locations` list. On first build, onCreateView subscribes the presenter, fills its selection
 * list from session data and stored preferences, and then calls onLocationsUpdated through the
 * presenter's listener. Search text is passed to the adapter's filter, and a tapped row passes its
 * location id to `listener`. The presenter stays registered as a location-status listener until
 * onDestroy.
 */
package app.locationselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldeto.tc2.core.utils.PreferencesUtils
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.genericlist.TCRecyclerView
import app.binding.SearchListBindingBase
import location.LocationSelectionPresenter
import app.location4.LocationRequest as LocationListRequest
import app.location4.DeviceSettings as LocationSelectionModel
import app.viewmodel3.ApplicationViewModel
import presenter.ScreenContract
import location.status.LocationStatusManager
import subscription.SubscriptionManager
import app.home.HomeDataManager
import session.SessionManager
import devices.ThermostatViewAdapter

class LocationSelectionFragment : BaseFragment(), SearchView.OnQueryTextListener,
LocationSelectionPresenter.RefreshListener,
SearchView.OnCloseListener
{
    // Receives the id of a tapped location. While it is null, row taps do nothing.
    @JvmField var listener: LocationSelectionListener? = null
    /** Adapter for the list */
    lateinit var adapter: LocationSelectionAdapter

    /** Controller for the list */
    lateinit var locationSelectionManager: LocationSelectionPresenter

    /** Handle to TCRecyclerView */
    lateinit var recyclerView: TCRecyclerView

    /** The List being displayed in the Recycler */
    val locations = ArrayList<LocationSelectionModel>()
    // Set in onAttach. onCreate and onCreateView read it, so onAttach must have run before either.
    lateinit var mContext: Context

    /** Handle for the Presenter */
    lateinit var mPresenter: ScreenContract
    // Runs the adapter's filter on every keystroke. An empty query produces results with null
    // values, so the adapter shows all locations again. Returning false leaves the SearchView's
    // default handling in place.
    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.locationFilter.filter(newText)
        return false
    }

    // Submitting adds nothing, because filtering already follows each text change.
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    lateinit var searchView: SearchView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast succeeds only if the generated binding for this layout is a
        // SearchListBindingBase; any other binding throws ClassCastException here.
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(inflater, com.adssecurity.adsaniware.R.layout.select_location_fragment, container, false)
                as SearchListBindingBase
        binding.lifecycleOwner = this

        // Set up the List
        adapter = LocationSelectionAdapter(
            locations, getActivity()!!.application, mContext, this
        ).apply {
            // The adapter uses each row's position as its id, so a stable id identifies a
            // position, not a particular location.
            setHasStableIds(true)
        }
        searchView = binding.root.findViewById<View>(com.adssecurity.adsaniware.R.id.location_search_view) as SearchView
        searchView.setOnCloseListener(this)
        /* Recycler View */recyclerView = binding.root
            .findViewById<View>(com.adssecurity.adsaniware.R.id.location_recycler_view) as TCRecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        recyclerView.adapter = adapter
        // Because onCreate retains the instance, a recreated view can find this list already
        // filled. In that case it skips the fetch, the subscription and the listener registration.
        if (locations.isEmpty()) {

            // fetch locations and build the list models
            val manager = locationSelectionManager
            // Subscribes the presenter to a location list request, with HomeDataManager as the
            // data source.
            SubscriptionManager.INSTANCE.request(LocationListRequest(), HomeDataManager.getInstance(), manager)
            // Removed again in onDestroy. The two must stay paired.
            LocationStatusManager.getInstance().locationListeners.add(manager)
            val array = SessionManager.getLocations()
            if (array != null) {
                // Stored ordering values are read only when the availableLocations preference
                // exists. Each value is stored under the location's key as text: key 42 reads the
                // int preference "42".
                if (PreferencesUtils.getStringPreference("availableLocations", manager.context) != null) {
                    for (i in 0 until array.size()) {
                        val keyAt = array.keyAt(i)
                        manager.integerArray.put(
                            keyAt, PreferencesUtils.getIntPreference("" + keyAt, manager.context)
                        )
                    }
                }
                // The location order is built from the integers collected above. If the preference
                // check failed, the integer array is left as it was.
                manager.locations =
                    SessionManager.getSortedLocations(manager.context, manager.integerArray)

                // the selected location comes first
                val location = SessionManager.getSelectedLocation()
                if (location != null) {
                    val model = LocationSelectionModel()
                    model.street = location.locationName
                    // isArmed = true makes the adapter use the selected-row layout for this entry.
                    model.isArmed = true
                    if (location.photoURL != null) {
                        model.photoUrl = location.photoURL
                    }
                    // Monitoring type 0 gives the self-monitored text and 1 gives the
                    // professionally monitored text. Any other value leaves the description empty.
                    val monitoringText = when (location.locationModuleFlags.monitoringType) {
                        0 -> manager.context.getString(com.adssecurity.adsaniware.R.string.msg_self_monitored)
                        1 -> manager.context.getString(com.adssecurity.adsaniware.R.string.msg_pro_monitored)
                        else -> ""
                    }
                    model.setMonitoringDescription(monitoringText)
                    model.locationId = location.locationID
                    model.iconResId = com.adssecurity.adsaniware.R.drawable.ic_location_multi_arm_state
                    manager.updateSyncStatus(model)
                    manager.locationSelectionList.add(model)
                }

                // then all other locations in sorted order
                for (loc in manager.locations) {
                    // Skips the selected location, so it appears only once, as the first entry
                    // added above.
                    if (loc.locationID != SessionManager.getSelectedLocationId()) {
                        val model = LocationSelectionModel()
                        model.street = loc.locationName
                        model.isArmed = false
                        if (loc.photoURL != null) {
                            model.photoUrl = loc.photoURL
                        }
                        when (loc.locationModuleFlags.monitoringType) {
                            0 -> model.setMonitoringDescription(
                                manager.context.getString(com.adssecurity.adsaniware.R.string.msg_self_monitored)
                            )
                            1 -> model.setMonitoringDescription(
                                manager.context.getString(com.adssecurity.adsaniware.R.string.msg_pro_monitored)
                            )
                            else -> model.setMonitoringDescription("")
                        }
                        model.locationId = loc.locationID
                        model.iconResId = com.adssecurity.adsaniware.R.drawable.ic_location_multi_arm_state
                        manager.updateSyncStatus(model)
                        manager.locationSelectionList.add(model)
                    }
                }
            }

            // update the adapter list
            manager.listener.onLocationsUpdated()
        }
        // the search view is shown from 7 locations on
        if (locations.size >= 7) {
            searchView.visibility = View.VISIBLE
            // setIconified(false) expands the search field. clearFocus then keeps the keyboard
            // from opening straight away.
            searchView.setIconified(false)
            searchView.clearFocus()
        } else {
            searchView.visibility = View.GONE
        }
        binding.searchView.setOnQueryTextListener(this)
        return binding.root
    }

    override fun onDestroy() {

        // Paired with the registration made during onCreateView's first build. Without this
        // removal, the presenter would keep receiving status updates after the screen is gone.
        LocationStatusManager.getInstance().locationListeners.remove(locationSelectionManager)
        super.onDestroy()
    }

    override fun onLocationsUpdated() {
        // Rebinds every row, because the presenter reports no ranges of changed items.
        adapter.notifyDataSetChanged()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retaining the instance keeps `locations` and the presenter across configuration changes,
        // which the isEmpty check in onCreateView relies on.
        setRetainInstance(true)

        // initialize the location selection controller
        locationSelectionManager = LocationSelectionPresenter(
            this, mContext, locations
        )
        mPresenter = ThermostatViewAdapter(1)
        // This presenter is the one getPresenter returns. It is told about the data as soon as the
        // fragment is created, before any view exists.
        mPresenter.onDataReady(this)
    }
    override fun onClose(): Boolean {

        // true means we consume this call here
        return true
    }

    /**
     * Returns the presenter of this screen
     */
    override fun getPresenter(): ScreenContract {
        return mPresenter
    }
    /** A location row was tapped: the listener (the dashboard) switches to that location. */
    fun onLocationClicked(item: ApplicationViewModel) {
        // The tapped row's location id is forwarded. The same id is also what the list build
        // compares against the selected location id.
        listener?.onLocationSelected(item.repository.locationId)
    }

    interface LocationSelectionListener {
        fun onLocationSelected(locationId: Long)
    }
}
