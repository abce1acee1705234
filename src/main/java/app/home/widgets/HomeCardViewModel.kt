/*
 * Turns the stored list of home card entries into sorted widget models for the home screen and,
 * when the user's card selection changes, builds a new card list for HomeCardDataManager.
 * updateWidgets runs on a background coroutine once initialized is true. It fetches automation
 * devices it does not know yet, builds camera, automation, scene, weather and events models,
 * caches them per location in CommonCache and posts them to widgets. It may then pass corrected
 * camera ids or a weather flag to postUserSelectedWidgets. That method compares the selection with
 * what is shown, assigns sort orders to unordered cards, submits the list and tags newly added
 * cards for analytics.
 */
package app.home.widgets

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTagging
import onboarding.StateHelper
import app.automation3.AutomationManager
import app.camera3.CameraManager
import app.camera.util.CameraUtils
import app.home.DeviceType
import app.home.HomeCardDataManager
import app.scenes.ScenesManager
import session.SessionManager
import app.session2.CommonCache
import com.caldeto.tc2.automation.common.view.model.AutomationDeviceWidgetModel
import com.caldeto.tc2.core.data.model.BaseWidgetModel
import com.caldeto.tc2.core.data.model.CameraWidgetModel
import com.caldeto.tc2.core.data.model.Device
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.utils.HomeCardWidgets
import com.caldeto.tc2.home.data.model.WidgetData
import com.caldeto.tc2.home.data.model.response.HomeCardDevice
import com.caldeto.tc2.scenes.data.model.SceneWidgetModel
import com.caldeto.tc2.video.model.camera.DoorBell
import com.caldeto.tc2.video.model.camera.EdiMaxCamera
import com.caldeto.tc2.video.model.camera.ICamera
import com.caldeto.tc2.video.model.camera.UnicornCamera
import data.response.HomeCardItemList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import request.UserInfoRequest
import scene.SceneRowItem
import vendor.CameraModelType

class HomeCardViewModel : ViewModel() {

    companion object {
        private const val TAG = "b"
    }

    /**
     * updateWidgets returns at once while this is false, and this class never sets it, so the
     * owner must set it before rebuilds take effect.
     */
    @JvmField var initialized = false

    /**
     * Taken from HomeCardDataManager when the view model is created; updateWidgets reads the card
     * list through the manager again rather than through this field.
     */
    @JvmField val homeCardDevices: MutableLiveData<List<HomeCardDevice>> =
        HomeCardDataManager.getHomeCardDevices()

    @JvmField val cameras: MutableLiveData<List<ICamera>> =
        CameraManager.getCameraList()

    @JvmField val scenes: MutableLiveData<Result<List<SceneRowItem>>> =
        ScenesManager.instance.loadSceneList(false, true)

    @JvmField val automationDevices: MutableLiveData<Result<AutomationDeviceResponse>> =
        AutomationManager.deviceLiveData

    /**
     * Filled by updateWidgets with postValue, because the list is built off the main thread.
     */
    val _widgets: MediatorLiveData<ArrayList<BaseWidgetModel>> = MediatorLiveData()
    val _widgetCount: MutableLiveData<Int> = MutableLiveData()

    /** The widget list and count as the home screen observes them. */
    @JvmField val widgets: MediatorLiveData<ArrayList<BaseWidgetModel>> = _widgets
    @JvmField val widgetCount: MutableLiveData<Int> = _widgetCount

    /**
     * A null field in the selection means that the caller did not change that part. For
     * automations, scenes, events and weather, a null field keeps what is shown now. A non-null
     * field is compared with the current state and, if it differs, replaces it in the card list
     * that is sent.
     */
    fun postUserSelectedWidgets(userSelectedWidgets: WidgetData) {
        val weatherType = DeviceType.WEATHER
        val eventsType = DeviceType.EVENTS
        // The ids are compared as sets below, so a different order of the same ids does not count
        // as a change.
        val userCameras = AppHelper.toHashSet(userSelectedWidgets.cameraIds)
        val userAutomations = AppHelper.toHashSet(userSelectedWidgets.automationIds)
        val userScenes = AppHelper.toHashSet(userSelectedWidgets.sceneIds)

        val userEvents = userSelectedWidgets.eventsEnabled
        val hasEvents = HomeCardWidgets.hasType(eventsType)
        val userWeather = userSelectedWidgets.weatherEnabled
        val hasWeather = HomeCardWidgets.hasType(weatherType)

        // The shown automation ids come from the HomeCardWidgets cache, while the shown scene ids
        // below come from the per-location CommonCache.
        val cachedAutomations = HomeCardWidgets.getCachedWidgets()
            ?.filterIsInstance<AutomationDeviceWidgetModel>()
            ?.map { it.getDeviceId() }?.toHashSet()

        var cachedWidgets: List<BaseWidgetModel>? = null
        val currentLocation = SessionManager.getCurrentLocation()
        if (currentLocation != null) {
            val commonCache = CommonCache.getInstance()
            val locationId = currentLocation.locationID
            // This locks the same object that updateWidgets locks when it stores its built list,
            // so the map is never read while that write is in progress.
            synchronized(commonCache) {
                if (commonCache.widgetModels == null) {
                    commonCache.widgetModels = HashMap()
                }
                if (commonCache.widgetModels[locationId] == null) {
                    commonCache.widgetModels[locationId] = null
                }
                cachedWidgets = commonCache.widgetModels[locationId]
            }
        }
        val cachedScenes = cachedWidgets
            ?.filterIsInstance<SceneWidgetModel>()
            ?.map { it.sceneRef }?.toHashSet()

        // Cameras count as changed only when camera ids are given and differ from
        // CameraManager.deviceIds. Every other field triggers a post only when it is non-null and
        // unequal to the current state. Example: the selection has only weatherEnabled = true. If
        // no weather card is shown, hasWeather is false and shouldPost is true. If a weather card
        // is already shown, shouldPost is false and nothing is sent.
        val shouldPost =
            (userCameras != null && userCameras != CameraManager.deviceIds) ||
                !((userAutomations == null || userAutomations == cachedAutomations) &&
                    (userScenes == null || userScenes == cachedScenes) &&
                    (userEvents == null || userEvents == hasEvents) &&
                    (userWeather == null || userWeather == hasWeather))

        if (shouldPost) {
            CameraUtils.logDebug(
                TAG,
                "shouldPost = " + shouldPost + ": Making api call"
            )
            val request = UserInfoRequest()

            // Null fields fall back to the cached or shown values, so the matching cards are
            // posted again unchanged.
            val automationIds = userAutomations ?: cachedAutomations
            val sceneIds = userScenes ?: cachedScenes
            val eventsEnabled = userEvents ?: hasEvents
            val weatherEnabled = userWeather ?: hasWeather

            val homeCardDevices = ArrayList<HomeCardDevice>()
            // The location card, when present, always goes first with sort order 1.
            val location = createLocationDevice()
            if (location != null) {
                homeCardDevices.add(location)
            }

            // card types: 3 automation, 7 doorbell camera, 9 other camera, 13 scene, 14 weather, 15 events
            for (cameraDevice in userCameras.orEmpty()) {
                CameraManager.getCameraByDeviceId(cameraDevice)?.let {
                    val device = HomeCardDevice()
                    device.setIds(cameraDevice, -1L, -1L, -1)
                    device.setType(
                        if (it is DoorBell || it is UnicornCamera) {
                            7
                        } else {
                            9
                        }
                    )
                    // A result of -1 marks the card as unordered; such cards receive an order
                    // after all cards are collected.
                    device.setSortOrder(HomeCardWidgets.getSortOrderForDevice(cameraDevice))
                    homeCardDevices.add(device)
                }
            }

            for (automationDevice in automationIds.orEmpty()) {
                AutomationManager.getDeviceById(automationDevice)?.let {
                    val device = HomeCardDevice()

                    val id = it.mDeviceID
                    val aid = it.getAutomationDeviceIdForHomeCardOrder()
                    // automation types: 1 lock, 2 switch, 3 thermostat
                    val type = when (it) {
                        is AutomationLock -> {
                            1
                        }
                        is AutomationSwitch -> {
                            2
                        }
                        is AutomationThermostat -> {
                            3
                        }
                        else -> {
                            -1
                        }
                    }
                    // The lock, switch or thermostat code goes into the third id slot, while the
                    // card type itself is always 3 for automation devices.
                    device.setIds(id, aid, type.toLong(), -1)
                    device.setType(3)
                    // The order is looked up by the same automation id that was stored as aid.
                    device.setSortOrder(HomeCardWidgets.getSortOrderForDevice(it.getAutomationDeviceIdForHomeCardOrder()))
                    homeCardDevices.add(device)
                }
            }

            for (sceneItem in sceneIds.orEmpty()) {
                if (ScenesManager.instance.getSceneById(sceneItem) != null) {
                    val device = HomeCardDevice()
                    // Scene cards carry the current location id as the device id and the scene id
                    // in the second slot.
                    device.setIds(SessionManager.getCurrentLocationId(), sceneItem, -1L, -1)
                    device.setType(13)
                    device.setSortOrder(HomeCardWidgets.getSortOrderForDevice(sceneItem))
                    homeCardDevices.add(device)
                }
            }

            if (eventsEnabled) {
                val device = HomeCardDevice()
                device.setType(15)
                device.setIds(-1L, -1L, -1L, -1)
                device.setSortOrder(HomeCardWidgets.getSortOrderForType(eventsType))
                homeCardDevices.add(device)
            }

            if (weatherEnabled) {
                val device = HomeCardDevice()
                device.setType(14)
                device.setIds(-1L, -1L, -1L, -1)
                device.setSortOrder(HomeCardWidgets.getSortOrderForType(weatherType))
                homeCardDevices.add(device)
            }

            // This is a separate list holding the same card objects, so setting an order here
            // changes the cards in homeCardDevices too.
            val noOrderCardList = ArrayList(homeCardDevices.filter { it.sortOrder == -1 })

            if (noOrderCardList.isNotEmpty()) {
                // In a video-only location, unordered cameras take the first positions. Example:
                // location(1), camera A(-1), camera B(-1), weather(2). A and B become 1 and 2,
                // location becomes 3 and weather becomes 4. The list is then refilled with the
                // cards still at -1, which is none in this case.
                if (AppHelper.isVideoOnlyLocation()) {
                    val cameraCards = noOrderCardList.filter { it.type == 7 || it.type == 9 }
                    val orderedCards = homeCardDevices.filter { it.sortOrder != -1 }
                    var orderedDeviceCount = 0

                    // unordered cameras come first, already ordered cards move behind them
                    cameraCards.forEach {
                        orderedDeviceCount++
                        it.setSortOrder(orderedDeviceCount)
                    }

                    orderedCards.forEach {
                        it.setSortOrder(it.sortOrder + orderedDeviceCount)
                    }

                    noOrderCardList.clear()
                    noOrderCardList.addAll(homeCardDevices.filter { it.sortOrder == -1 })
                }

                // The remaining unordered cards follow the highest order in use. Example: with a
                // highest order of 4 and two unordered cards, they get 5 and 6. If every card is
                // still at -1, counting starts from 1, so the first card gets 2.
                var iterator = homeCardDevices.maxByOrNull { it.sortOrder }?.sortOrder ?: -1
                iterator = if (iterator == -1) {
                    1
                } else {
                    iterator
                }
                noOrderCardList.forEach {
                    iterator++
                    it.setSortOrder(iterator)
                }
            }

            val userInfo = HomeCardItemList()
            userInfo.homeCardDevices = homeCardDevices
            CameraUtils.logDebug(
                TAG,
                "HomeCardDevices: POST = $homeCardDevices"
            )
            request.userInfo = userInfo
            // Tagging below uses the list built here, not any reply from the manager.
            HomeCardDataManager.INSTANCE.handleHomeCardOrderResponse(request)

            // location cards and cards already shown on the home screen are not tagged
            val tagList: List<HomeCardDevice> =
                request.userInfo.homeCardDevices.filter {
                    !when (it.type) {
                        1 -> true
                        14 -> HomeCardWidgets.hasType(weatherType)
                        15 -> HomeCardWidgets.hasType(eventsType)
                        else -> HomeCardWidgets.hasDevice(it.deviceId) ||
                            HomeCardWidgets.hasDevice(it.automationDeviceId)
                    }
                }

            // Scene cards (type 13) have no branch here, so they are never tagged.
            tagList.forEach { tag ->
                when (tag.type) {
                    3 -> {
                        AutomationManager.getDeviceById(tag.automationDeviceId)?.let {
                            AnalyticsTagging.tagHomeCardAdd(
                                "Automation", when (it) {
                                    is AutomationSwitch -> {
                                        // Switch subtypes not listed fall back to the label
                                        // "Switch", and thermostats not listed fall back to
                                        // "LyricStat".
                                        when (it.mSwitchType) {
                                            3 -> "ZwaveGD"
                                            5 -> "ChamberlainGD"
                                            200 -> "Dimmer"
                                            else -> "Switch"
                                        }
                                    }
                                    is AutomationThermostat -> {
                                        when (it.mDeviceType) {
                                            0 -> "ZwaveStat"
                                            2 -> "TCCStat"
                                            else -> "LyricStat"
                                        }
                                    }
                                    is AutomationLock -> {
                                        if (StateHelper.isOneValue(it.mDeviceTypeID)) {
                                            "AugustLock"
                                        } else {
                                            "Lock"
                                        }
                                    }
                                    else -> {
                                        "OtherDevice"
                                    }
                                }
                            )
                        }
                    }
                    // Every type 7 card gets the same label, whether the camera is a DoorBell or a
                    // UnicornCamera.
                    7 -> {
                        AnalyticsTagging.tagHomeCardAdd(
                            "Camera",
                            "Skybell"
                        )
                    }
                    9 -> {
                        CameraManager.getCameraByDeviceId(tag.deviceId)
                        AnalyticsTagging.tagHomeCardAdd(
                            "Camera",
                            when (CameraManager.getCameraByDeviceId(tag.deviceId)?.getCamera()?.model?.edimaxModel) {
                                CameraModelType.C1 -> "C1"
                                CameraModelType.C2 -> "C2"
                                CameraModelType.CO -> "C0"
                                else -> ""
                            }
                        )
                    }
                    14 -> {
                        AnalyticsTagging.tagHomeCardAdd(
                            "Weather",
                            "Weather"
                        )
                    }
                    15 -> {
                        AnalyticsTagging.tagHomeCardAdd(
                            "Events",
                            "Events"
                        )
                    }
                }
            }
        } else {
            CameraUtils.logDebug(
                TAG,
                "shouldPost = " + shouldPost + ": No change in selection"
            )
        }
    }

    /**
     * Each call launches a new coroutine on Dispatchers.Default in a fresh scope that is not tied
     * to the view model's lifecycle, and returns its Job. Overlapping calls can each post a list,
     * and the value posted last is the one observers see.
     */
    fun updateWidgets() = CoroutineScope(Dispatchers.Default).launch {
        if (!initialized) {
            return@launch
        }

        // Read before the cards are built from the camera list: a list that arrives meanwhile
        // brings a rebuild of its own (CameraListFetchedCallback).
        val cameraListLoaded = CameraManager.isCameraListLoaded()
        val list = ArrayList<BaseWidgetModel>()

        // The card list is read once. If it is null or empty, an empty widget list is still
        // sorted, cached and posted.
        val devices = HomeCardDataManager.getHomeCardDevices().value
        var deleteCamera = false

        // automation types: 1 lock, 2 switch, 3 thermostat
        // An automation card's device that is not known yet is fetched before the models are
        // built, so getDeviceById below can find it; each answer runs this again, so a known
        // device is not fetched again.
        devices?.filter { AutomationManager.getDeviceById(it.automationDeviceId) == null }?.forEach {
            when (it.automationType) {
                1L -> {
                    AutomationManager.fetchLockById(it.automationDeviceId, true, false)
                }
                2L -> {
                    AutomationManager.fetchSwitchById(it.automationDeviceId, true, false)
                }
                3L -> {
                    AutomationManager.fetchThermostatById(it.automationDeviceId, true, false)
                }
                else -> {
                    CameraUtils.logDebug(TAG, "to avoid sonarqube issue")
                }
            }
        }

        if (!devices.isNullOrEmpty()) {
            // card types: 3 automation, 7/9 cameras, 12/13 scenes, 14 weather, 15 events
            devices.forEach { widget ->
                when (widget.type) {
                    7, 9 -> {
                        // A camera card whose camera is unknown gets no model and sets
                        // deleteCamera, which later posts the remaining camera ids.
                        val model =
                            CameraManager.getCameraByDeviceId(widget.deviceId)
                                ?.let {
                                    CameraWidgetModel(
                                        it,
                                        widget.deviceId,
                                        widget.sortOrder
                                    )
                                }

                        if (model != null) {
                            list.add(model)
                        } else {
                            deleteCamera = true
                        }
                    }
                    // If the device is not in AutomationManager, a carrier thermostat with that id
                    // is tried next. If neither is found, the card is skipped for this pass.
                    3 -> {
                        val model =
                            AutomationManager.getDeviceById(widget.automationDeviceId)
                                ?: AutomationManager.findCarrierThermostat(widget.automationDeviceId)

                        model?.let {
                            list.add(
                                AutomationDeviceWidgetModel(
                                    it,
                                    widget.sortOrder
                                )
                            )
                        }
                    }
                    // Weather and events models need no device lookup; they are built from the
                    // type constant and the card's order alone.
                    14 -> {
                        list.add(
                            BaseWidgetModel(DeviceType.WEATHER, false, 0, widget.sortOrder)
                        )
                    }
                    15 -> {
                        list.add(
                            BaseWidgetModel(DeviceType.EVENTS, false, 0, widget.sortOrder)
                        )
                    }
                    // Only the first child item names the scene. With no child items, -1 is looked
                    // up, and if no scene is found the card is left out.
                    12, 13 -> {
                        val sceneModel = widget.childItems.let { sceneList ->
                            if (sceneList.size > 0) {
                                sceneList[0].childItemId
                            } else {
                                -1L
                            }
                        }.let { sceneId ->
                            ScenesManager.instance.getSceneItemById(sceneId)?.let {
                                SceneWidgetModel(
                                    it,
                                    SessionManager.getCurrentLocationId(),
                                    sceneId,
                                    widget.sortOrder
                                )
                            }
                        }
                        if (sceneModel != null) {
                            list.add(sceneModel)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        list.sortWith(SortOrderComparator)
        // The cache gets its own copy, so the cached list and the posted list are separate
        // objects.
        val cachedList = ArrayList(list)
        val existingLocation = SessionManager.getCurrentLocation()
        if (existingLocation != null) {
            val commonCache = CommonCache.getInstance()
            val locationId = existingLocation.locationID
            synchronized(commonCache) {
                // A location id of 0 is never stored, so postUserSelectedWidgets finds no cached
                // scenes for it.
                if (locationId != 0L) {
                    if (commonCache.widgetModels == null) {
                        commonCache.widgetModels = HashMap()
                    }
                    commonCache.widgetModels[locationId] = cachedList
                }
            }
        }
        _widgets.postValue(list)

        // This collects corrections. The post at the end happens only if camera ids or the weather
        // flag were set below.
        val needPost = WidgetData()

        // The remaining camera cards whose cameras still resolve are posted as the camera
        // selection. Example: cards for cameras 10 and 11 where only 10 is known give cameraIds
        // [10], which removes card 11.
        if (deleteCamera) {
            val cameraIds: LongArray? =
                devices?.filter { it.type == 7 || it.type == 9 }
                    ?.filter { device: HomeCardDevice ->
                        CameraManager.getCameraByDeviceId(device.deviceId) != null
                    }?.map { it.deviceId }?.toLongArray()

            needPost.cameraIds = cameraIds
        }

        // A video-only location that shows no camera widget gets its first supported camera added.
        // Only cameras[0] is checked, and any other partner leaves id at -1, so no camera is
        // added.
        if (AppHelper.isVideoOnlyLocation()) {
            if (list.none { it.type == DeviceType.CAMERA } && devices != null) {
                val cameras = CameraManager.getSupportedCameras()
                var id = -1L

                if (cameras != null && cameras.size > 0) {
                    // partner ordinals of the doorbell, EdiMax and Unicorn cameras
                    id =
                        when (cameras[0].camera?.partner?.ordinal) {
                            4 -> (cameras[0] as DoorBell).getDeviceId().toLong()
                            1 -> (cameras[0] as EdiMaxCamera).getDeviceId().toLong()
                            5 -> (cameras[0] as UnicornCamera).getDeviceId().toLong()
                            else -> -1L
                        }
                }

                if (id != -1L) {
                    needPost.cameraIds = longArrayOf(id)
                }
            }
        }

        // Here the weather card is turned on if it is missing. The current camera card ids go
        // along with it, because a post without camera ids would add no camera cards.
        if (AppHelper.isHomeCardTimestampUnset()) {
            if (list.none { it.type == DeviceType.WEATHER } && devices != null) {
                needPost.weatherEnabled = true
                if (needPost.cameraIds == null) {
                    needPost.cameraIds = devices.filter { it.type == 7 || it.type == 9 }
                        .map { it.deviceId }.toLongArray()
                }
            }
        }

        // cameraListLoaded was read before the cards were built. Posting is skipped when the list
        // was not loaded, since cameras CameraManager cannot resolve would be left out of the
        // post.
        if (cameraListLoaded && (needPost.cameraIds != null || needPost.weatherEnabled != null)
        ) {
            CameraUtils.logDebug(TAG, "processing user selected widgets")
            postUserSelectedWidgets(needPost)

            if (AppHelper.isHomeCardTimestampUnset()) {
                CameraUtils.logDebug(TAG, "new user status was reset")
                SessionManager.getCurrentLocation()?.locationModuleFlags?.homeCardUpdatedTimestamp =
                    ""
            }
        } else {
            // This logs the loaded state read now, which can differ from the value that decided
            // the skip.
            CameraUtils.logDebug(
                TAG,
                "selected widgets not processed, camera list loaded = " + CameraManager.isCameraListLoaded()
            )
        }
    }

    /**
     * Returns the current location's device of class 1 as a type 1 card with order 1. Returns null
     * when there is no current location or no such device.
     */
    fun createLocationDevice(): HomeCardDevice? {
        var device: HomeCardDevice? = null
        val location: Device? =
            if (SessionManager.getCurrentLocation() != null
            ) SessionManager.getCurrentLocation()
                .getDeviceFromDeviceClass(1) else null

        if (location != null) {
            device = HomeCardDevice()
            device.setIds(location.deviceID, -1L, -1L, -1)
            device.setType(1)
            device.setSortOrder(1)
        }

        return device
    }
}
