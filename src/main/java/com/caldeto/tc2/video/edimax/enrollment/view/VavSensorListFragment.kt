/*
 * Lets the user pick sensor zones for the camera and saves the choice. Zones come from the
 * partition sync manager sorted by zone id. A partition spinner, shown only when there is more
 * than one partition, filters the displayed list. Each checkbox change updates selectedZones,
 * which also decides whether the back button shows. finishDiyFlow sends the selected zone ids with
 * the camera's macAddress in one save request. A response with key 1029 seen while visible closes
 * progress, marks the extras with is_from_vav and ends the flow through the base class.
 */
package com.caldeto.tc2.video.edimax.enrollment.view

import app.error.ApiException
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.PartitionSyncManager
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.request.camera.SaveVAVZoneInfoRequest
import com.caldeto.tc2.core.utils.CameraSettingsUtils
import com.caldeto.tc2.customviews.TCCustomSpinner
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.genericlist.TCDividerItemDecorationHorizontal
import com.caldeto.tc2.home.data.model.response.ZoneInfo
import com.obrinia.wcf.ArrayOfInt
import app.events4.AppConfig
import app.devices.SensorListAdapter
import app.diy.fragments.BaseDiyFragment
import app.camera.request2.CameraRequestHandler
import passwordlist.ItemListAdapter
import passwordlist.ListItem
import session.SessionManager
import subscription.SubscriptionManager
import app.camera.util.CameraUtils

class VavSensorListFragment : BaseDiyFragment(), SensorListAdapter.SensorSelectListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Set in onAttach; inside this class, context means this field rather than the fragment's own
     * getter.
     */
    private var context: Context? = null

    private var sensorList: RecyclerView? = null

    private var adapter: SensorListAdapter? = null
    private var partitionSpinner: TCCustomSpinner? = null
    private var zones: List<ZoneInfo>? = null
    private val spinnerItems = ArrayList<ListItem>()

    /**
     * Kept in selection order, which becomes the order of ids in the save request.
     */
    private val selectedZones = ArrayList<ZoneInfo>()

    /**
     * Maps each spinner label to its partition id; labels are keys, so two partitions with the
     * same label keep only the later id.
     */
    private val partitionIds: MutableMap<String, Int> = mutableMapOf<String, Int>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.vav_sensor_list_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity != null && activity is DIYBaseActivity) {
            (activity as DIYBaseActivity).setToolbarTitle(getString(R.string.choose_sensors))
        }

        sensorList = view.findViewById(R.id.sensor_list_recycler_view)
        sensorList?.layoutManager = LinearLayoutManager(context)
        sensorList?.addItemDecoration(TCDividerItemDecorationHorizontal(context, null))

        partitionSpinner = view.findViewById(R.id.partition_type_spinner)


        val partitionSpinnerLayout = view.findViewById<RelativeLayout>(R.id.sensor_filter_layout)

        // spinnerItems is a field, so if onViewCreated runs again on this instance the spinner
        // keeps its items instead of adding them twice.
        if (spinnerItems.isEmpty()) {
            val partitionArmMap = SessionManager.getCurrentLocation().getPartitionArmMap()
            // Needs at least two map entries: keys 0 and 1 give size 2, so the spinner shows All
            // plus the label of partition 1, since key 0 is skipped below.
            if (partitionArmMap == null || partitionArmMap.size() <= 1) {
                partitionSpinnerLayout?.visibility = View.GONE
            } else {
                partitionSpinnerLayout?.visibility = View.VISIBLE
                spinnerItems.add(
                    ListItem(
                        getString(R.string.all)
                    )
                )
                partitionIds.clear()
                for (i in 0 until partitionArmMap.size()) {
                    if (partitionArmMap.keyAt(i) != 0) {

                        val label = CameraSettingsUtils.getPartitionLabel(
                            partitionArmMap.keyAt(i)
                        )
                        spinnerItems.add(
                            ListItem(label)
                        )

                        partitionIds[label] = partitionArmMap.keyAt(i)
                    }
                }
            }
        }

        partitionSpinner?.setItems(spinnerItems)
        partitionSpinner?.let { spinner ->
            spinner.setPrompt(spinner.title)
            spinner.adapter = ItemListAdapter(
                spinner.context, spinner.items,
                R.layout.custom_spinner_row_text, 1
            )
            spinner.setAdapter(spinner.adapter)
        }

        // The zone list is fetched once per instance; if the sync manager is missing, adapter
        // stays null, the list is empty and a later onViewCreated tries again.
        if (adapter == null) {
            val instance = PartitionSyncManager.getInstance()
            if (instance != null) {
                zones = instance.getZoneInfoList()
                zones = zones?.sortedWith(ZoneInfoComparator())

                if (zones != null) {
                    // context is set in onAttach, which runs before onViewCreated, so the !! holds
                    // here.
                    adapter = SensorListAdapter(zones!!, context!!)
                }
            } else {
                CameraUtils.logDebug(
                    TAG,
                    "PartitionSyncManager instance is null"
                )
            }
        }

        // Listeners are set on every view creation so a reused adapter and the new spinner report
        // to this fragment.
        adapter?.listener = this
        partitionSpinner?.setListener(this)
        (activity as DIYBaseActivity).setBackgroundColor(R.color.white)
        sensorList?.adapter = adapter
    }

    /**
     * Position 0 is All and restores the full sorted list; any other position finds its partition
     * id by label and keeps zones with that partitionId, so choosing the label of partition 2
     * keeps only zones in partition 2.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0) {
            val partitionId = partitionIds[spinnerItems[position].label]!!
            var filteredZones: ArrayList<ZoneInfo>? = null
            zones?.let {
                filteredZones = ArrayList()
                for (zone in it) {
                    if (zone.partitionId == partitionId) {
                        filteredZones?.add(zone)
                    }
                }
            }

            adapter?.zones = filteredZones as ArrayList<ZoneInfo>
        } else if (position == 0) {
            adapter?.zones = zones!!
        } else {
            CameraUtils.logDebug(TAG, "SonarQube issue - position is negative value")
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    /**
     * selectedZones is a list: a second selected callback for one zone adds it again, and remove
     * drops only one copy.
     */
    override fun onSensorSelected(zoneInfo: ZoneInfo) {
        if (zoneInfo.selected) {
            selectedZones.add(zoneInfo)
        } else {
            selectedZones.remove(zoneInfo)
        }
        replaceCurrentFragment()
    }

    /**
     * Without the camera's id (macAddress) no save request is sent.
     */
    override fun finishDiyFlow() {
        showProgressWithoutTitle(getString(R.string.saving))
        AppConfig.getInstance().macAddress?.let { customerId ->
            run {
                // Ids follow selection order: picking zone 4 then zone 2 sends 4, 2; with no
                // selection an empty array is sent.
                val zoneIds = ArrayOfInt()
                selectedZones.forEach { zoneInfo -> zoneIds.add(zoneInfo.zoneId) }
                val saveVAVZoneInfoRequest = SaveVAVZoneInfoRequest(customerId, zoneIds)
                SubscriptionManager.INSTANCE.request(
                    saveVAVZoneInfoRequest,
                    CameraRequestHandler.getInstance(),
                    this
                )
            }
        }
    }

    override fun onCompleted(responseObject: BaseResponseModel?) {
        // Any other key, or a null response, is ignored.
        if (getIsVisible() && responseObject != null && responseObject.getApiKey() == 1029) {
            dismissProgress()
            super.initExtras()
            extras.putBoolean("is_from_vav", true)
            // Calls the base finishDiyFlow, because this class's own override would send the save
            // request again.
            super.finishDiyFlow()
        }
    }

    override fun onApiFailure(responseKey: Int, exception: ApiException?) {
        if (getIsVisible()) {
            dismissProgress()
        }
    }

    /**
     * Always reports the error as handled, unlike the notification step, which defers to the base
     * class.
     */
    override fun handleError(errorCode: Int, exception: Exception?): Boolean {
        if (getIsVisible()) {
            dismissProgress()
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * The flag is added whenever extras are initialised here, matching what onCompleted does.
     */
    override fun initExtras() {
        super.initExtras()
        extras.putBoolean("is_from_vav", true)
    }

    /**
     * True only once at least one zone is selected.
     */
    override fun showsBackButton(): Boolean {
        return selectedZones.isNotEmpty()
    }

    override fun getNextButtonTextRes(): Int {
        return R.string.next
    }
    companion object {
        val TAG: String = VavSensorListFragment::class.java.simpleName
    }

}
