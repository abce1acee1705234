/*
 * Builds the grouped rows that a filters fragment view shows, one CameraListItem group per event
 * category, with CameraEvent children marked selected from the current EventFilter.
 * buildFilterGroups drives everything. It adds a camera and event-tag section or an activity-type
 * header, then one group per supported filter id, then date-and-time rows. Last, it flags empty
 * groups whose id is already chosen. The device helpers read the selected location and feature
 * flags from SessionManager, so their output depends on session state at call time. The view must
 * be supplied through onDataReady before buildFilterGroups or getView run.
 */
package events.filter

import com.adssecurity.adsaniware.R
import app.camera3.CameraManager
import app.presenter3.BasePresenter
import app.paging.LoadingView
import session.SessionManager
import app.session2.CommonCache
import camera.list.CameraEvent
import camera.list.CameraListItem
import com.caldeto.tc2.core.data.model.EventTypeFilter
import com.caldeto.tc2.events.data.model.EventFilter
import com.caldeto.tc2.events.filter.view.interfaces.IFiltersFragmentView
import com.caldeto.tc2.video.model.camera.ICamera

class EventFilterPresenter : BasePresenter() {
    /**
     * Set only by onDataReady, so reading it earlier throws UninitializedPropertyAccessException.
     * Its context4 is force-unwrapped for string lookups, so a null context4 throws during
     * buildFilterGroups.
     */
    lateinit var mFilterFragmentView: IFiltersFragmentView
    /**
     * When true, getCameraFilterItems leaves out class 2 and class 10 devices but still includes
     * class 9 devices under the EdiMaxCamera feature.
     */
    var videoExcluded = false

    /**
     * Returns groups in display order: the camera and tag section or the activity-type header,
     * then groups in filterArrayList order, then the date-and-time header and the date-time row.
     * overlayState marks a whole group as chosen, and each child gets isSelected from the matching
     * id or name list in selectedFilter.
     */
    fun buildFilterGroups(
        filterArrayList: ArrayList<EventTypeFilter>,
        selectedFilter: EventFilter
    ): ArrayList<CameraListItem> {

        val groupArrayList: ArrayList<CameraListItem> = ArrayList()

        //type group
        val eventTypeFilterArrayList = ArrayList<EventTypeFilter>()
        // Only filters with id 300 become tags, and whether any exist decides which of the two
        // opening sections is built.
        for (filter in filterArrayList) {
            if (filter.filterId == 300L) {
                eventTypeFilterArrayList.add(filter)
            }
        }
        // In this section cameras, doorbells and class 12 devices are all matched against
        // selectedAlarmIds, not against videoList as in the per-id groups below.
        if (eventTypeFilterArrayList.isNotEmpty()) {
            //add all camera in one list
            val itemArrayListCam: ArrayList<CameraEvent> =
                getCameraFilterItems(selectedFilter.selectedAlarmIds ?: ArrayList())
            // Doorbell devices
            val doorbellIds = selectedFilter.selectedAlarmIds ?: ArrayList()
            val doorbellItems = ArrayList<CameraEvent>()
            SessionManager.getSelectedLocation()?.let { location ->
                for (device in location.deviceList) {
                    // Doorbells are class 7 devices, listed only when the DoorBellSupported
                    // feature is on.
                    if (SessionManager.hasFeature("DoorBellSupported") && device.deviceClassID == 7) {
                        val doorbellEvent = CameraEvent(device.deviceName, device.deviceID, 105)
                        if (doorbellIds.contains(device.deviceID)) doorbellEvent.isSelected = true
                        doorbellItems.add(doorbellEvent)
                    }
                }
            }
            // Before filtering, the order is cameras, then doorbells, then class 12 devices; the
            // filter below reorders them by camera list.
            itemArrayListCam.addAll(doorbellItems)
            itemArrayListCam.addAll(
                getUnicornFilterItems(
                    selectedFilter.selectedAlarmIds ?: ArrayList()
                )
            )
            // Keep only the devices that are present in the camera list
            val cameraList: List<ICamera?>? =
                CameraManager.instance.observableCameraList.value
            val newCameraEventArrayList = ArrayList<CameraEvent>()
            if (cameraList != null) {
                // The result follows the order of the observed camera list: for each camera, the
                // first item whose id equals the camera's tcid is kept. Items with no matching
                // camera, doorbells included, are dropped, and two cameras sharing a tcid add the
                // same item twice. A null camera list leaves this section empty.
                for (camObj in cameraList) {
                    var camFound = false
                    var cameraEvent: CameraEvent? = null
                    if (itemArrayListCam.isNotEmpty()) {
                        for (jCam in itemArrayListCam.indices) {
                            cameraEvent = itemArrayListCam[jCam]
                            if (cameraEvent.id == camObj?.camera?.device?.tcid?.toLong()) {
                                camFound = true
                                break
                            }
                        }
                    }
                    // When nothing matched, cameraEvent still holds the last item scanned, so
                    // camFound is what decides whether it is added.
                    if (camFound && cameraEvent != null) {
                        newCameraEventArrayList.add(cameraEvent)
                    }
                }
            }
            // The camera group is skipped entirely when no device survived the match, and it uses
            // 301 as its id.
            if (newCameraEventArrayList.isNotEmpty()) {
                val camera = mFilterFragmentView.context4!!.getString(R.string.camera)
                groupArrayList.add(
                    CameraListItem(
                        102,
                        camera,
                        newCameraEventArrayList, 301L
                    )
                )
            }
            val itemArrayListTags: ArrayList<CameraEvent> =
                ArrayList<CameraEvent>()
            for (eventTypeFilter in eventTypeFilterArrayList) {
                val item = CameraEvent(
                    eventTypeFilter.filterName, eventTypeFilter.filterId,
                    106
                )
                // A tag is selected when any selectedTags entry equals the filter name ignoring
                // case, e.g. "motion" matches "Motion". A null selectedTags leaves every tag
                // unselected.
                item.isSelected = selectedFilter.selectedTags?.firstOrNull { tag ->
                    tag.equals(eventTypeFilter.filterName, true)
                } != null
                itemArrayListTags.add(item)
            }

            val event = mFilterFragmentView.context4!!.getString(R.string.event)
            groupArrayList.add(
                CameraListItem(
                    102,
                    event,
                    itemArrayListTags.toMutableList() as ArrayList<CameraEvent>,
                    300L
                )
            )
        } else {
            // Without tag filters, a type 101 header with no children takes id 301 instead, so the
            // final pass can still flag it.
            val activityType = mFilterFragmentView.context4!!.getString(R.string.activity_type)
            groupArrayList.add(
                CameraListItem(
                    101,
                    activityType,
                    ArrayList(), 301L
                )
            )
        }

        // Reassigned in each branch and used only right after assignment to set flags.
        var groupHasChild: CameraListItem
        //all groups
        for (filter in filterArrayList) {

            // Ids not listed here, 300 included, add no group in this loop. Each listed id adds
            // one group per occurrence in filterArrayList.
            when (filter.filterId) {

                // Shown when Video is on and the cache counts more than zero cameras for the
                // location, or when the location has a class 10 device. Children come from
                // getCameraFilterItems, with videoList as the selection.
                2L -> {
                    // Location has camera or motion viewer
                    if (((SessionManager.hasFeature("Video") && CommonCache.getInstance().cameraMap.get(
                            SessionManager.getSelectedLocationId(), 0
                        ) > 0) || SessionManager.getSelectedLocation()?.getDeviceFromDeviceClass(
                            10
                        ) != null)
                    ) {
                        val deviceItemArrayList =
                            getCameraFilterItems(selectedFilter.videoList)
                        groupHasChild = CameraListItem(
                            102,
                            filter.filterName,
                            deviceItemArrayList, 2L
                        )
                        groupArrayList.add(groupHasChild)
                        // The whole category counts as chosen when id 2 is in eventTypeFilterList
                        // and no individual device is picked in videoList.
                        if (selectedFilter.eventTypeFilterList.contains(filter.filterId.toLong()) && selectedFilter.videoList.size == 0) {
                            groupHasChild.overlayState = true
                        }
                    }
                }
                9L -> {
                    val itemArrayList: ArrayList<CameraEvent> = ArrayList<CameraEvent>()

                    // Two fixed children with ids 15 and 17, each selected when its id is in
                    // eventTypeFilterList.
                    val id = CameraEvent(
                        mFilterFragmentView.context.getString(R.string.new_events),
                        15L,
                        105
                    )
                    if (selectedFilter.eventTypeFilterList.contains(15.toLong())) id.isSelected = true
                    itemArrayList.add(id)
                    val id1 = CameraEvent(
                        mFilterFragmentView.context.getString(R.string.viewed_events),
                        17L,
                        105
                    )
                    if (selectedFilter.eventTypeFilterList.contains(17.toLong())) id1.isSelected = true
                    itemArrayList.add(id1)

                    groupHasChild = CameraListItem(
                        102,
                        filter.filterName,
                        itemArrayList, 9L
                    )

                    groupArrayList.add(groupHasChild)
                    // Flagged only when 15, 17 and 16 are all present. Id 16 has no child row
                    // here, so selecting both children alone does not flag the group.
                    if (selectedFilter.eventTypeFilterList.contains(15.toLong()) && selectedFilter.eventTypeFilterList.contains(
                            17.toLong()
                        ) && selectedFilter.eventTypeFilterList.contains(
                            16.toLong()
                        )
                    ) {
                        groupHasChild.overlayState = true
                    }
                }
                1L -> {
                    // Security partitions
                    if (SessionManager.hasFeature("Security")) {
                        val childAlarmArray: ArrayList<CameraEvent> = ArrayList()
                        SessionManager.getSelectedLocation()?.let { location ->
                            if (location.partitionNameMap.size() > 1) {
                                for (i in 0 until location.partitionNameMap.size()) {
                                    val partitionName = location.partitionNameMap.valueAt(i)
                                    // Each row uses the partition key as its id and the partition
                                    // name as its label, with type 100, and is selected when the
                                    // key is in partitionList.
                                    val eventName: CameraEvent = CameraEvent(
                                        partitionName, location.partitionNameMap.keyAt(i)
                                            .toLong(), 100
                                    )
                                    if (selectedFilter.partitionList.contains(location.partitionNameMap.keyAt(i))) {
                                        eventName.isSelected = true
                                    }
                                    childAlarmArray.add(eventName)
                                }
                            }
                        }
                        groupHasChild = CameraListItem(
                            102,
                            filter.filterName,
                            childAlarmArray, 1L
                        )
                        // Flagged when partitionList has as many entries as the location has
                        // partitions, e.g. 3 of 3 flags it and 2 of 3 does not. Only the counts
                        // are compared, not the contents.
                        if (SessionManager.getSelectedLocation() != null && selectedFilter.partitionList.size == SessionManager.getSelectedLocation()!!.partitionNameMap.size()) {
                            groupHasChild.overlayState = true
                        }
                        // iconState carries the number of selected partitions.
                        groupHasChild.iconState = selectedFilter.partitionList.size
                        groupArrayList.add(groupHasChild)
                    }
                }
                10000L -> {
                    // Groups 10000, 5, 6 and 3 depend on a feature and always have no children,
                    // while 8 and 4 are added unconditionally. Only the final pass sets their
                    // flag.
                    if (SessionManager.hasFeature("DoorBellSupported")) {
                        val childAlarmArray: ArrayList<CameraEvent> = ArrayList()
                        groupHasChild = CameraListItem(
                            102,
                            filter.filterName,
                            childAlarmArray, 10000L
                        )

                        groupArrayList.add(groupHasChild)
                    }
                }
                5L -> {
                    if (SessionManager.hasFeature("Automation")) {
                        val childAlarmArray: ArrayList<CameraEvent> = ArrayList()
                        groupHasChild = CameraListItem(
                            102,
                            filter.filterName,
                            childAlarmArray, 5L
                        )
                        groupArrayList.add(groupHasChild)
                    }
                }
                6L -> {
                    if (SessionManager.hasFeature("GPS")) {
                        val childAlarmLocationArray: ArrayList<CameraEvent> = ArrayList()
                        groupHasChild = CameraListItem(
                            102,
                            filter.filterName,
                            childAlarmLocationArray, 6L
                        )

                        groupArrayList.add(groupHasChild)
                    }
                }

                8L -> {
                    groupHasChild = CameraListItem(
                        102,
                        filter.filterName,
                        ArrayList(), 8L
                    )
                    groupArrayList.add(groupHasChild)
                }

                3L -> {
                    if (SessionManager.hasFeature("Security")) {
                        val childVideoArray = ArrayList<CameraEvent>()
                        groupHasChild = CameraListItem(
                            102,
                            filter.filterName,
                            childVideoArray, 3L
                        )

                        groupArrayList.add(groupHasChild)
                    }
                }

                4L -> {
                    groupHasChild = CameraListItem(
                        102,
                        filter.filterName,
                        ArrayList(), 4L
                    )
                    groupArrayList.add(groupHasChild)
                }
                114L -> {
                    // Class 12 devices, selected from videoList and flagged under the same rule as
                    // group 2.
                    if (SessionManager.hasFeature("UnicornSupported")) {
                        val deviceUnicornArray: ArrayList<CameraEvent> =
                            getUnicornFilterItems(selectedFilter.videoList)

                        groupHasChild =
                            CameraListItem(
                                102,
                                filter.filterName, deviceUnicornArray,
                                114L
                            )
                        groupArrayList.add(groupHasChild)


                        if (selectedFilter.eventTypeFilterList.contains(filter.filterId.toLong()) && selectedFilter.videoList.size == 0) {
                            groupHasChild.overlayState = true
                        }

                    }
                }
            }
        }

        // Header row of type 103 for the date-and-time section, always added.
        val dateAndTime = mFilterFragmentView.context4!!.getString(R.string.date_and_time)
        groupArrayList.add(
            CameraListItem(
                103,
                dateAndTime,
                ArrayList(), 103L
            )
        )
        val childDateTime = ArrayList<CameraEvent>()
        // A type 104 row that carries the chosen range in its text fields rather than in children.
        val item = CameraListItem(
            104,
            "", childDateTime, 104L
        )
        // A null or empty date shows as "--".
        item.primaryText =
            if (selectedFilter.startDate.isNullOrEmpty()) "--" else selectedFilter.startDate
        item.secondaryText =
            if (selectedFilter.endDate.isNullOrEmpty()) "--" else selectedFilter.endDate
        // Raw times go in timeText and previewText, while overlayText and detailText hold the
        // shown form. For example, "10:30:45 PM" becomes "10:30 PM", and an unset time becomes
        // "-:--".
        item.timeText = selectedFilter.startTime
        item.previewText = selectedFilter.endTime
        item.overlayText = if (selectedFilter.startTime.isNullOrEmpty()) "-:--" else formatTimeWithoutSeconds(
            selectedFilter.startTime
        )
        item.detailText = if (selectedFilter.endTime.isNullOrEmpty()) "-:--" else formatTimeWithoutSeconds(
            selectedFilter.endTime
        )
        groupArrayList.add(item)

        val modelFinalList = ArrayList<CameraListItem>()

        val groupArrayListTemp = groupArrayList.toMutableList()

        // Any group with no children whose fourth constructor value, read back as timestamp, is in
        // eventTypeFilterList gets flagged. For example, group 8 is flagged when 8 is selected.
        // The same applies to the 301 header and the 103 and 104 rows when those ids are present.
        for (groupItem in groupArrayListTemp) {
            if (groupItem.events.isEmpty() && selectedFilter.eventTypeFilterList.contains(groupItem.timestamp)) {
                modelFinalList.add(groupItem)
            }
        }
        for (groupItem in modelFinalList) {
            groupItem.overlayState = true
        }

        // Returns a new list holding the same group objects, so every flag set above shows through
        // it.
        return groupArrayList.toMutableList() as ArrayList<CameraListItem>
    }

    /**
     * Lists the selected location's video devices in deviceList order, as type 105, each selected
     * when its id is in deviceIds; no selected location gives an empty list. Class 9 needs
     * EdiMaxCamera, class 2 needs Video and class 10 needs MotionViewerServiceEnabled. Classes 2
     * and 10 also need videoExcluded to be false.
     */
    fun getCameraFilterItems(deviceIds: ArrayList<Long>): ArrayList<CameraEvent> {
        val deviceItemArrayList: ArrayList<CameraEvent> = ArrayList()
        SessionManager.getSelectedLocation()?.let { location ->
            for (device in location.deviceList) {
                var videoDeviceAdded = false

                if (SessionManager.hasFeature("EdiMaxCamera") && device.deviceClassID == 9) {
                    videoDeviceAdded = true
                } else if (SessionManager.hasFeature("Video") && device.deviceClassID == 2 && !videoExcluded) {
                    videoDeviceAdded = true
                } else if (SessionManager.hasFeature("MotionViewerServiceEnabled") && device.deviceClassID == 10 && !videoExcluded) {
                    videoDeviceAdded = true
                }

                if (videoDeviceAdded) {
                    val cameraEvent = CameraEvent(device.deviceName, device.deviceID,
                        105
                    )

                    if (deviceIds.contains(device.deviceID)) cameraEvent.isSelected = true
                    deviceItemArrayList.add(cameraEvent)
                }
            }
        }
        return deviceItemArrayList
    }

    /**
     * Same shape as getCameraFilterItems but for class 12 devices under UnicornSupported. It
     * returns an empty list when the feature is off or no location is selected.
     */
    fun getUnicornFilterItems(unicornIds: ArrayList<Long>): ArrayList<CameraEvent> {
        val deviceUnicornArray = ArrayList<CameraEvent>()
        SessionManager.getSelectedLocation()?.let { location ->
            for (device in location.deviceList) {
                var unicornDeviceAdded = false

                if (SessionManager.hasFeature("UnicornSupported") && device.deviceClassID == 12
                ) {
                    unicornDeviceAdded = true
                }

                if (unicornDeviceAdded) {
                    val cameraUnicornEvent = CameraEvent(
                        device.deviceName, device.deviceID,
                        105
                    )
                    if (unicornIds.contains(device.deviceID)) cameraUnicornEvent.isSelected = true
                    deviceUnicornArray.add(cameraUnicornEvent)

                }
            }

        }
        return deviceUnicornArray
    }

    /**
     * Throws if called before onDataReady has set the view.
     */
    override fun getView(): LoadingView {
        return mFilterFragmentView
    }

    override fun onDataReady(value: Any?) {
        // Anything that is not an IFiltersFragmentView, null included, makes this cast throw.
        mFilterFragmentView = value as IFiltersFragmentView
    }

    /**
     * Drops the last colon-separated field and, when the input has a space, re-appends the last
     * space-separated token. Trace "10:30:45 PM": the colon parts are 10, 30 and "45 PM", the
     * first two join to "10:30", then " PM" is appended. A plain "10:30" yields "10".
     */
    fun formatTimeWithoutSeconds(originalTime: String): String {
        val dateAndTimeFormat = originalTime.split(" ")
        val timeParts = originalTime.split(":")
        var timeWithoutEndSeconds = ""
        for (i in 0 until timeParts.size - 1) {
            timeWithoutEndSeconds += "${timeParts[i]}:"
        }
        // Strips the trailing colon left by the loop. Input with no colon leaves the string empty,
        // and substring(0, -1) then throws.
        timeWithoutEndSeconds = timeWithoutEndSeconds.substring(0, timeWithoutEndSeconds.length - 1)

        if (dateAndTimeFormat.size > 1) {
            timeWithoutEndSeconds += " ${dateAndTimeFormat[dateAndTimeFormat.size - 1]}"
        }
        return timeWithoutEndSeconds
    }
}
