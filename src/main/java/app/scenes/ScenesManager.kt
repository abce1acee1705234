package app.scenes

import android.content.Context
import android.text.format.DateFormat
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.error.ApiException
import app.partition.model.ApiResult
import cache.CacheClearedException
import app.camera.request2.CameraRequestHandler
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.data.model.request.scenes.AddEditSceneRequest
import com.caldeto.tc2.core.data.model.request.scenes.GetSceneConfigurationRequest
import com.caldeto.tc2.core.data.model.request.scenes.GetSceneListRequest
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat
import com.caldeto.tc2.core.data.model.response.scenes.GetSceneConfigurationResponse
import com.caldeto.tc2.core.data.model.response.scenes.GetSceneListResponse
import com.caldeto.tc2.core.utils.AppContextHolder
import com.caldeto.tc2.core.utils.DateUtils2
import com.caldeto.tc2.home.data.model.response.ZoneInfo
import com.caldeto.tc2.scenes.data.model.Scene
import com.caldeto.tc2.scenes.data.model.SceneCameraSubAction
import com.caldeto.tc2.scenes.data.model.SceneConstants
import com.caldeto.tc2.scenes.data.model.SceneConstants.DeviceTypeEnum
import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem
import com.caldeto.tc2.scenes.data.model.SceneSchedule
import com.caldeto.tc2.scenes.data.model.SceneTrigger
import com.caldeto.tc2.scenes.data.model.SecuritySceneSubAction
import com.caldeto.tc2.scenes.presenter.interfaces.IScenesAPIManager
import com.obrinia.wcf.ArrayOfInt
import com.obrinia.wcf.TimeTriggeredAction
import event2.EventSettingsResponse as GetEventMetaDataResponse
import requests.CameraStatusRequest as GetEventMetaDataRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.status.LocationStatusManager
import callbacks2.RegistrationListener
import lockutils.LockUtils
import app.camera.util.CameraUtils
import app.network2.RetrofitProvider
import app.network2.RetryCallback
import app.callback.PartitionSyncManager
import subscription.SubscriptionManager
import subscription.Subscriber
import app.camera.view2.CameraListView as ScenesListener
import scene.CameraSubAction
import scene.TriggerEventItem as EventSchedule
import scene.TriggerEvent as EventTrigger
import scene.SceneLockAction as LegacyLockAction
import scene.SceneSwitchAction as LegacySwitchAction
import scene.SceneThermostatSubAction as LegacyThermostatAction
import scene.LockSubAction
import scene.SceneAPIModel
import scene.SceneAction
import scene.SceneConfiguration
import scene.SceneConfigurationNetworkModel
import scene.SceneException
import scene.SceneFlags
import scene.SceneListNetworkModel
import scene.SceneRowItem
import scene.ZoneEventModifierCapability as SceneZoneItem
import scene.SecuritySubAction
import scene.Schedule as SmartSchedule
import scene.SmartActionTrigger as SmartTrigger
import scene.SwitchSubAction
import scene.ThermostatSubAction2
import scene.ThermostatSubAction as ZoneThermostatSubAction
import app.security.util.SecurityStateUtils
import session.SessionManager
import panel.status.DeviceKey
import app.automation3.AutomationManager
import java.util.Locale
import java.util.Vector

/**
 * Manager class to handle fetching and monitoring of Scene related data
 */
class ScenesManager : Subscriber, RegistrationListener {

    /**
     * A set, so a listener added twice is notified once. clearValue empties it.
     */
    @JvmField val listeners = HashSet<ScenesListener>()
    @JvmField var scenes: ArrayList<Scene>? = null
    @JvmField var sceneItems: MutableList<SceneRowItem>? = null

    @JvmField var zones: List<ZoneInfo>? = null
    @JvmField var sceneConfig: SceneConfiguration? = null
    @JvmField var switches: ArrayList<AutomationSwitch>? = null
    @JvmField var locks: ArrayList<AutomationLock>? = null
    @JvmField var thermostats: ArrayList<AutomationThermostat>? = null

    @JvmField var metaData: SceneFlags? = null
    @JvmField var zoneItems: ArrayList<SceneZoneItem>? = null
    /**
     * Starts true. getZones sets it to false only when the partition manager returns no zones.
     */
    @JvmField var zonesLoaded = true
    var armedHomeSupported = false
    @JvmField var smartActionSupported = false
    val isSmartActionSupported: Boolean get() = smartActionSupported
    @JvmField var eventMetaFlag1: Boolean? = null
    @JvmField var eventMetaFlag2: Boolean? = null
    @JvmField var metaDataFailed = false
    @JvmField var refreshRequested = false

    // When set, a completed location sync triggers a full fetch instead of only the scene list
    @JvmField var pending: Boolean = false

    /**
     * Starts inactive, so the first updateSyncState replaces it instead of mutating it.
     */
    var currentState: SceneAction = SceneAction(false, "", -1L, "", 1, false)

    // Scene values
    val defaultId: Int = -1
    /**
     * Fallback id sent for missing or zero device, trigger and schedule ids when saving.
     */
    val defaultSceneId: Long = -1
    val defaultCount = 2
    val defaultRepeatType: Int = 3
    val defaultTime: String = "00:00:00"
    /**
     * Used as the modulus for legacy selectedDayId in describeSchedule.
     */
    val defaultTypeB = 100
    val defaultMinValue = 1
    /**
     * The dimmer slider range is 0 to sliderMax, moving in sliderStep steps.
     */
    val sliderMax = 100
    val sliderStep = 10
    val timeModulus = 2
    val levelThree = 3
    val levelForty = 40
    val levelFifty = 50
    val levelNinety = 90
    val levelNinetyNine = 99

    // Observers for different operations
    @JvmField var sceneListResult = MutableLiveData<Result<List<SceneRowItem>>>()
    var configResult = MutableLiveData<Result<SceneConfiguration>>()
    var stateResult = MutableLiveData<Result<SceneAction>>()

    /**
     * Both sources are observed forever, so clearValue must detach them.
     */
    var zonesSource: MutableLiveData<Boolean>? = null
    var deviceSource: MutableLiveData<Result<AutomationDeviceResponse>>? = null

    /**
     * Reacts to every sync state emission but only while zones is still null. If getZones returns
     * null again, the next emission retries.
     */
    var zonesObserver = Observer<Boolean> {
        if (PartitionSyncManager.getInstance() != null && zones == null) {
            zones = getZones()
            refreshScenes(false)
        }
    }

    /**
     * The emitted result is not read here. Each emission refetches the scene list for as long as
     * deviceSource is set.
     */
    var devicesObserver = Observer<Result<AutomationDeviceResponse>> {
        deviceSource?.let {
            fetchSceneList()
        }
    }

    // Observe the result streams on the main thread
    init {
        // observeForever must run on the main thread. The empty observers keep the three streams
        // active for the life of the singleton and are never removed.
        CoroutineScope(Dispatchers.Main).launch {
            sceneListResult.observeForever {}
            configResult.observeForever {}
            stateResult.observeForever {}
        }
    }

    companion object {
        @JvmField val INSTANCE: ScenesManager = ScenesManager()
        @JvmField val TAG: String = ScenesManager::class.java.simpleName
        val instance: ScenesManager get() = INSTANCE

        /**
         * Listeners are told first, then stateResult gets action type 2, with no name or message.
         */
        @JvmStatic
        fun notifyListenersStarted(manager: ScenesManager, success: Boolean, sceneId: Long) {
            for (listener in manager.listeners) {
                listener.setProgressVisible(success)
            }
            manager.updateSyncState(success, sceneId, null, null, 2)
        }

        @JvmStatic
        fun notifySceneStarted(manager: ScenesManager, sceneId: Long, success: Boolean, message: String?) {
            // The name is empty when the scene is no longer cached, for example after clearValue.
            val sceneName = manager.scenes?.firstOrNull { it.sceneId == sceneId }?.name ?: ""
            for (listener in manager.listeners) {
                listener.updateStatus(sceneName, success, message)
            }
            manager.updateSyncState(success, sceneId, sceneName, message, 3)
        }

        /**
         * A new scene reports action type 4. An edit reports 5 when getSceneStateFlag is true, and
         * 6 when it is false or null. A null scene notifies listeners but leaves stateResult
         * untouched.
         */
        @JvmStatic
        fun onSceneSaveResult(manager: ScenesManager, success: Boolean, message: String?, scene: Scene?, isEdit: Boolean) {
            for (listener in manager.listeners) {
                listener.showDialog(success, message)
            }
            if (scene != null) {
                val actionType = if (isEdit) {
                    if (manager.getSceneStateFlag(scene) == true) 5 else 6
                } else {
                    4
                }
                manager.updateSyncState(success, scene.sceneId, scene.name, message, actionType)
            }
        }

        /**
         * The error carries no message. Listeners are told before the LiveData changes.
         */
        @JvmStatic
        fun notifyFailure(manager: ScenesManager) {
            for (listener in manager.listeners) {
                listener.hideProgress()
            }
            manager.sceneListResult.value = Result.Error(Exception())
        }
    }

    /**
     * A status of 0 means the sync finished: the manager unsubscribes and fetches. A status of -1
     * is acted on only while a full fetch is pending. In that case pending is cleared and a config
     * error is raised, but the manager stays registered for later statuses.
     */
    override fun onItemAdded(status: DeviceKey?) {
        CameraUtils.logDebug(TAG, "Got GET_LOCATION_SYNC_STATUS")
        if (status != null && status.statusCode == 0) {
            CameraUtils.logDebug(TAG, "Got GET_LOCATION_SYNC_STATUS - Sync complete")
            LocationStatusManager.getInstance().locationListeners.remove(this)
            if (pending) {
                fetchValues()
            } else {
                fetchSceneList()
            }
            // Cleared only after the fetch has been started, so the branch above still sees the
            // pending request.
            pending = false
        } else if (status != null && status.statusCode == -1 && pending) {
            CameraUtils.logDebug(TAG, "Got GET_LOCATION_SYNC_STATUS - Sync failed")
            pending = false
            notifyErrorState(true, "")
        } else {
            CameraUtils.logDebug(TAG, "SonarQube issue - Neither sync status is completed nor failed or sycing")
        }
    }

    /**
     * Clear current scene list and reset all flags and data
     */
    fun clearValue() {
        listeners.clear()
        scenes = null
        sceneItems = null
        zones = null
        switches = null
        thermostats = null
        locks = null

        armedHomeSupported = false
        smartActionSupported = false
        metaData = null
        zoneItems = null
        sceneConfig = null

        pending = false
        // removeObserver must run on the main thread, so the detach is posted. Until it runs,
        // zonesSource and deviceSource still hold their old values.
        CoroutineScope(Dispatchers.Main).launch {
            zonesSource?.removeObserver(zonesObserver)
            zonesSource = null
            deviceSource?.removeObserver(devicesObserver)
            deviceSource = null
        }
    }

    /**
     * Fetch all values needed for manager on first time use
     */
    fun fetchValues() {
        val location = SessionManager.getCurrentLocation()
        location?.let {
            smartActionSupported = it.getLocationModuleFlags().isSmartAction()
        }
        CameraUtils.logDebug(TAG, "isSmartActionSupported= $smartActionSupported")
        armedHomeSupported = SecurityStateUtils.isArmedHomeSupported()

        // Zones are loaded once. A null result from getZones is retried on the next call.
        if (zones == null) {
            zones = getZones()
            CameraUtils.logDebug(TAG, "fetchValues zones list size= " + zones?.size)
        }

        // With smart actions, metaData is never set, so zoneItems is rebuilt from zones on every
        // call. If zones is null, zoneItems stays null.
        if (metaData == null || zoneItems == null) {
            if (smartActionSupported) {
                zones?.let { zones ->
                    zoneItems = ArrayList()
                    zones.forEach { zone ->
                        zoneItems!!.add(SceneZoneItem(zone, true, false))
                    }
                }
            } else {
                // This manager is passed as the subscriber, so the result arrives in onCompleted
                // under key 114, or in onError or onCompletedWithError.
                SubscriptionManager.INSTANCE.requestMultiple(
                    GetEventMetaDataRequest(),
                    CameraRequestHandler.getInstance(),
                    this,
                    true
                )
            }
        }

        // If any of the three device lists is missing, all of them are reloaded. The previous
        // observer is detached first so only one stays attached.
        if (switches == null || locks == null || thermostats == null) {
            deviceSource?.removeObserver(devicesObserver)
            deviceSource = AutomationManager.fetchAutomationDevices(false, false)
            deviceSource?.observeForever(devicesObserver)
        }

        // With a config and cached scenes, the rows are rebuilt locally and no request is made.
        if (sceneConfig == null) {
            fetchSceneConfig()
        } else if (scenes != null) {
            buildSceneItems()
            notifySceneListUpdated()
        } else {
            fetchSceneList()
        }
    }

    /**
     * Get current scene settings state
     */
    fun fetchSceneConfig() {
        CameraUtils.logDebug(TAG, "get scenes config")

        val location = SessionManager.getCurrentLocation()
        location?.let {
            val request = GetSceneConfigurationRequest(it.getLocationID())

            var apiManager: IScenesAPIManager? = null
            try {
                apiManager = RetrofitProvider.createClientService(IScenesAPIManager::class.java)
            } catch (e: CacheClearedException) {
                // no API service available, the request is skipped
            }

            val call = apiManager?.getSceneConfiguration(request.getLocationId())

            call?.let {
                call.enqueue(object : RetryCallback<SceneConfigurationNetworkModel?>(
                    request.getmNumberOfRetries(), *IntArray(0)
                ) {

                    override fun onSuccess(body: SceneConfigurationNetworkModel?) {

                        val response = body as SceneConfigurationNetworkModel?
                        if (response != null && response.getResultCode() == 0) {
                            var getSceneConfigurationResponse: GetSceneConfigurationResponse? = null
                            if (response.sceneConfig != null) {
                                getSceneConfigurationResponse =
                                    GetSceneConfigurationResponse(
                                        SceneConfiguration(
                                            response.sceneConfig!!.maximumSmartScenes,
                                            response.sceneConfig!!.maximumDevicesPerScene,
                                            null,
                                            response.sceneConfig!!.currentSmartSceneCount,
                                            null
                                        )
                                    )
                            }

                            // When both configs are present, homeOwnerConfig wins. It fixes
                            // maxTriggers at 15 and turns smartActionSupported off.
                            if (response.actionConfig != null) {
                                getSceneConfigurationResponse =
                                    GetSceneConfigurationResponse(
                                        SceneConfiguration(
                                            response.actionConfig!!.maximumSmartActions,
                                            response.actionConfig!!.maximumDevicesPerSmartAction,
                                            15,
                                            response.actionConfig!!.currentSmartActionCount,
                                            false
                                        )
                                    )
                            }

                            val config = getSceneConfigurationResponse?.sceneConfig
                            config?.let {
                                // A null maxScenes counts as no limit. Only an explicit 0 is
                                // treated as scenes being unavailable, which reports
                                // notifyErrorState(true, "") and leaves sceneConfig unset.
                                if (it.maxScenesAllowed == null || it.maxScenesAllowed != 0) {
                                    this@ScenesManager.sceneConfig = config
                                    fetchSceneList()
                                } else {
                                    notifyErrorState(true, "")
                                }

                                // ignoreCacheCheck true stops loadSceneList from calling back into
                                // fetchSceneConfig while sceneConfig is still null. That happens
                                // when maxScenes was 0.
                                loadSceneList(isUpdate = false, ignoreCacheCheck = true)
                            }
                        } else {
                            // A null body or a non-zero result code becomes an ApiException
                            // carrying that code and its data.
                            throw ApiException(response?.getResultCode(), response?.getResultData())
                        }
                    }

                    override fun onApiError(apiFailedException: ApiException) {
                        notifyErrorState(false, apiFailedException.message)
                    }

                    override fun onRequestFailed(errorMsg: String?) {
                        notifyErrorState(false, errorMsg)
                    }
                })
            }
        }
    }

    /**
     * Get scene list for current location
     */
    fun fetchSceneList() {
        val location = SessionManager.getCurrentLocation()

        location?.let {
            smartActionSupported = it.getLocationModuleFlags().isSmartAction()
        }

        location?.let {
            val request = GetSceneListRequest(it.getLocationID())
            var apiManager: IScenesAPIManager? = null
            try {
                apiManager = RetrofitProvider.createClientService(IScenesAPIManager::class.java)
            } catch (e: CacheClearedException) {
                // no API service available, the request is skipped
            }

            val call = apiManager?.getSceneList(request.getLocationId())
            call?.let {
                call.enqueue(object :
                    RetryCallback<SceneListNetworkModel?>(request.getmNumberOfRetries(),
                        *IntArray(0)) {

                    override fun onSuccess(body: SceneListNetworkModel?) {

                        val response: SceneListNetworkModel? = body as SceneListNetworkModel?
                        val getSceneListResponse: GetSceneListResponse

                        val sceneList: ArrayList<Scene> = ArrayList<Scene>()

                        // There are two response shapes. smartScenes, when present, is parsed with
                        // the smart fields. Otherwise the legacy scenes list is used and must be
                        // non-null.
                        if (response?.smartActionList != null)
                        {
                            val temp = response.smartActionList
                            for (t in temp!!)
                            {
                                val tempThermo: ArrayList<AutomationThermostat> = ArrayList<AutomationThermostat>()

                                // In the smart shape, the thermostat, switch, lock, camera and
                                // security action lists are required (!!). Zone thermostat actions
                                // are optional.
                                for (w in t!!.thermostatSubActions!!)
                                {
                                    val mThermo: AutomationThermostat = AutomationThermostat()
                                    mThermo.mDeviceID = (w!!.subActionId)!!
                                    mThermo.mAutomationDeviceID = (w.thermostatId)
                                    mThermo.mThermostatMode = (w.mode)!!
                                    mThermo.mThermostatFanMode = (w.fanMode)!!
                                    mThermo.mHeatSetPoint = (w.heatSetPoint)!!
                                    mThermo.mCoolSetPoint = (w.coolSetPoint)!!
                                    tempThermo.add(mThermo)
                                }

                                if (t.wifiThermostatSubActions != null && !t.wifiThermostatSubActions!!.isEmpty())
                                {
                                    val tempZoneThermo: ArrayList<AutomationThermostat> = ArrayList<AutomationThermostat>()

                                    for (c in t.wifiThermostatSubActions!!)
                                    {
                                        val mThermoZone: AutomationThermostat = AutomationThermostat()
                                        mThermoZone.mDeviceID = (c!!.subActionId)!!
                                        mThermoZone.mAutomationDeviceID = (c.wifiThermostatId)
                                        mThermoZone.mThermostatMode = (c.mode)!!
                                        mThermoZone.mThermostatFanMode = (c.fanMode)!!
                                        mThermoZone.mHeatSetPoint = (c.heatSetPoint)!!
                                        mThermoZone.mCoolSetPoint = (c.coolSetPoint)!!
                                        tempZoneThermo.add(mThermoZone)
                                    }
                                    // Zone thermostats are appended after the regular ones, so a
                                    // scene keeps a single thermostats list. saveScene splits them
                                    // again by mDeviceType.
                                    tempThermo.addAll(tempZoneThermo)
                                }

                                var mTrigger: SceneTrigger? = null
                                if (t.triggerEvent != null) {
                                    // Smart triggers leave the legacy event fields at zero, and
                                    // enable the trigger unconditionally.
                                    mTrigger = SceneTrigger()
                                    mTrigger.deviceId = (t.triggerEvent!!.deviceId)
                                    mTrigger.eventId = 0L
                                    mTrigger.sensorId = 0L
                                    mTrigger.zoneId = 0L
                                    mTrigger.armed = true
                                    mTrigger.eventType = 0
                                    mTrigger.startTime = (t.triggerEvent!!.securityTriggerDeviceId)
                                    mTrigger.status = (t.triggerEvent!!.securityTriggerEvent)
                                    mTrigger.endTime = (t.triggerEvent!!.smartActionTriggerEventId)
                                    mTrigger.lastTriggered = (t.triggerEvent!!.triggerZoneId)
                                    mTrigger.count = (t.triggerEvent!!.deviceState)
                                }

                                var mSchedule: SceneSchedule? = null
                                if (t.schedule != null) {
                                    val repeatDays: ArrayList<Int> = ArrayList()

                                    if (t.schedule!!.dayOfWeek != null)
                                    {
                                        for (n in t.schedule!!.dayOfWeek!!)
                                        {
                                            repeatDays.add(n!!.toInt())
                                        }
                                    }

                                    val selectedDays: ArrayList<Int> = ArrayList()

                                    if (t.schedule!!.dayOfMonth != null)
                                    {
                                        for (n in t.schedule!!.dayOfMonth!!)
                                        {
                                            selectedDays.add(n!!.toInt())
                                        }
                                    }

                                    // Smart schedules leave the legacy time-triggered fields
                                    // zeroed, with triggerTime null. atSunrise, atSunset and both
                                    // offsets are required.
                                    mSchedule = SceneSchedule()
                                    mSchedule.startTime = 0L
                                    mSchedule.endTime = 0L
                                    mSchedule.repeatRule = null
                                    mSchedule.scheduleType = 0
                                    mSchedule.allDay = true
                                    mSchedule.offset = 0
                                    mSchedule.lastRun = (t.schedule!!.smartActionScheduleId)
                                    mSchedule.dayMask = (t.schedule!!.frequencyType)
                                    mSchedule.timeZone = t.schedule!!.scheduleDate
                                    mSchedule.weekDays = repeatDays
                                    mSchedule.exceptionDays = selectedDays
                                    mSchedule.note = (t.schedule!!.startTime)
                                    mSchedule.hour = (t.schedule!!.sunrise)!!
                                    mSchedule.minute = (t.schedule!!.sunset)!!
                                    mSchedule.duration = (t.schedule!!.randomMinutesBefore)!!
                                    mSchedule.interval = (t.schedule!!.randomMinutesAfter)!!
                                }

                                val mScene: Scene = Scene()
                                mScene.sceneId = (t.smartActionId!!)
                                mScene.mode = (t.smartActionIndex!!)
                                // Smart scene names are trimmed, so display and the
                                // case-insensitive sort ignore surrounding spaces.
                                mScene.name = t.name!!.trim()
                                mScene.iconType = t.smartActionIconId!!
                                mScene.position = (t.triggerType!!)
                                mScene.version = (t.state!!)
                                mScene.sceneType = (t.syncStatus!!)
                                val stringDate = t.created
                                // lastModified is parsed with the server's ISO-like pattern. When
                                // it is missing, the current date is used instead.
                                mScene.description = if (stringDate != null) DateUtils2.formatDate(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    stringDate
                                ) else DateUtils2.getCurrentDate()
                                mScene.flags = t.smartActionOrigin

                                val mSwitchList: ArrayList<AutomationSwitch> = ArrayList<AutomationSwitch>()

                                for (v in t.switchSubActions!!)
                                {
                                    val automationSwitch = AutomationSwitch()
                                    automationSwitch.mDeviceID = (v!!.subActionId)!!
                                    automationSwitch.mAutomationDeviceID = v.switchId
                                    automationSwitch.mSwitchState = (v.state)!!
                                    automationSwitch.mSwitchLevel = (v.level)!!
                                    automationSwitch.mSwitchType = (v.switchType)!!
                                    mSwitchList.add(automationSwitch)
                                }

                                mScene.switches = (mSwitchList)

                                val mLockList: ArrayList<AutomationLock> = ArrayList<AutomationLock>()
                                for (c in t.lockSubActions!!)
                                {
                                    val lock: AutomationLock = AutomationLock()
                                    lock.mAutomationDeviceID = (c!!.lockId)!!
                                    lock.mDeviceID = (c.subActionId)
                                    lock.mLockState = (c.state)!!
                                    lock.authCode = (c.authorizationCode).toString()
                                    mLockList.add(lock)
                                }

                                mScene.locks = (mLockList)

                                mScene.thermostats = (tempThermo)

                                val tempCameraAction: ArrayList<SceneCameraSubAction> = ArrayList<SceneCameraSubAction>()

                                for (b in t.cameraSubActions!!)
                                {
                                    val cameraAction = SceneCameraSubAction(
                                        b!!.subActionId,
                                        b.deviceId,
                                        b.action!!,
                                        b.type!!)
                                    tempCameraAction.add(cameraAction)
                                }

                                mScene.cameraActions = (tempCameraAction)

                                val mSecuritySceneAction: ArrayList<SecuritySceneSubAction> = ArrayList<SecuritySceneSubAction>()

                                for (s in t.securitySubActions!!)
                                {
                                    val tempArray: ArrayList<Int> = ArrayList()
                                    // A null security action still yields an entry, with null ids
                                    // and state and an empty partition list.
                                    if (s?.byPassZones != null)
                                    {
                                        for (n in s.byPassZones!!)
                                        {
                                            tempArray.add(n!!.toInt())
                                        }
                                    }

                                    val securityAction = SecuritySceneSubAction(
                                        s?.subActionId, s?.securitySystemId,
                                        s?.state, tempArray)
                                    mSecuritySceneAction.add(securityAction)
                                }

                                mScene.securityActions = (mSecuritySceneAction)

                                mScene.trigger = (mTrigger)

                                mScene.schedule = (mSchedule)

                                mScene.status = t.geoFenceTriggerType ?: 0

                                sceneList.add(mScene)
                            }

                            getSceneListResponse = GetSceneListResponse(sceneList)
                        }
                        else
                        {
                            val temp = response?.smartSceneList
                            for (u in temp!!)
                            {
                                val sceneItem = Scene()

                                sceneItem.sceneId = u?.smartSceneId!!
                                sceneItem.mode = u.smartSceneIndex!!
                                // Legacy scene names may be null.
                                sceneItem.name = u.name?.let { it.trim() }
                                sceneItem.iconType = u.smartSceneIconId!!
                                sceneItem.timestamp = u.locationId!!
                                sceneItem.position = u.triggerType!!
                                sceneItem.enabled = u.isSmartSceneEnabled!!

                                var switchList: ArrayList<AutomationSwitch>? = null
                                if (u.sceneSwitchSubActions != null) {
                                    switchList = ArrayList<AutomationSwitch>()
                                    for (n in u.sceneSwitchSubActions!!) {
                                        val switch = AutomationSwitch()
                                        switch.mAutomationDeviceID = n?.switchId!!
                                        switch.mSwitchState = n.switchState!!
                                        switch.mSwitchLevel = n.switchLevel!!
                                        switch.mSwitchType = n.switchType!!
                                        switchList.add(switch)
                                    }
                                }
                                sceneItem.switches = switchList

                                var lockList: ArrayList<AutomationLock>? = null
                                if (u.sceneLockSubActions != null) {
                                    lockList = ArrayList<AutomationLock>()
                                    for (l in u.sceneLockSubActions!!) {
                                        val lock = AutomationLock()
                                        lock.mAutomationDeviceID = l?.lockId!!
                                        // Legacy locks carry a boolean, stored as lock state 1 or
                                        // 0. saveScene maps it back with mLockState == 1.
                                        lock.mLockState = if (l.lockState!!) 1 else 0
                                        // An empty auth code leaves the lock's authCode at its
                                        // default.
                                        if (l.authorizationCode!!.length > 0)
                                        {
                                            lock.authCode = l.authorizationCode
                                        }
                                        lockList.add(lock)
                                    }
                                }
                                sceneItem.locks = lockList

                                var thermostatList: ArrayList<AutomationThermostat>? = null
                                if (u.sceneThermostatSubActions != null) {
                                    thermostatList = ArrayList<AutomationThermostat>()
                                    for (o in u.sceneThermostatSubActions!!) {
                                        val thermostat = AutomationThermostat()
                                        thermostat.mAutomationDeviceID = o?.thermostatId!!
                                        thermostat.mThermostatMode = o.modeId!!
                                        thermostat.mThermostatFanMode = o.fanMode!!
                                        thermostat.mHeatSetPoint = o.heatSetPoint!!
                                        thermostat.mCoolSetPoint = o.coolSetPoint!!
                                        thermostatList.add(thermostat)
                                    }
                                }
                                sceneItem.thermostats = thermostatList

                                var trigger: SceneTrigger? = null
                                val eventTrigger = u.triggerEvent
                                if (eventTrigger != null) {
                                    trigger = SceneTrigger()
                                    trigger.deviceId = eventTrigger.deviceId
                                    trigger.eventId = eventTrigger.eventTypeId
                                    trigger.sensorId = eventTrigger.eventItemId
                                    trigger.zoneId = eventTrigger.eventModifierId
                                    trigger.armed = eventTrigger.isEnabled
                                    trigger.eventType = eventTrigger.flashEventCardType
                                    trigger.startTime = 0L
                                    trigger.status = 0
                                    trigger.endTime = 0L
                                    trigger.lastTriggered = 0L
                                    trigger.count = 0
                                }
                                sceneItem.trigger = trigger

                                // Every legacy scene must carry a timeTriggeredAction. A schedule
                                // is therefore always attached, with the smart-only fields zeroed.
                                val timeTriggeredAction: TimeTriggeredAction = u.timeTriggeredAction!!
                                val schedule = SceneSchedule()
                                schedule.startTime = timeTriggeredAction.DeviceID
                                schedule.endTime = timeTriggeredAction.EventItemID
                                schedule.repeatRule = timeTriggeredAction.TriggerTime
                                schedule.scheduleType = timeTriggeredAction.SelectedDayID.toInt()
                                schedule.allDay = timeTriggeredAction.IsEnabled
                                schedule.offset = timeTriggeredAction.FlashEventCardType
                                schedule.lastRun = 0L
                                schedule.dayMask = 0
                                schedule.timeZone = null
                                schedule.weekDays = null
                                schedule.exceptionDays = null
                                schedule.note = null
                                schedule.hour = 0
                                schedule.minute = 0
                                schedule.duration = 0
                                schedule.interval = 0

                                sceneItem.schedule = schedule
                                sceneList.add(sceneItem)
                            }

                            getSceneListResponse = GetSceneListResponse(sceneList)
                        }

                        scenes = getSceneListResponse.scenes

                        // Zones are not ready yet, so the partition sync state is watched. The
                        // observer is removed before it is added, so repeated fetches never attach
                        // it twice.
                        if (zones == null && PartitionSyncManager.getInstance() != null) {
                            zonesSource = PartitionSyncManager.getInstance()!!.partitionsLoaded
                            zonesSource?.removeObserver(zonesObserver)
                            zonesSource?.observeForever(zonesObserver)
                        }

                        buildSceneItems()

                        // Rows that cannot be deleted (smart scenes whose sceneSource is not 0)
                        // make the manager listen for the location sync.
                        if (sceneItems?.firstOrNull { !it.isSynced } != null) {
                            // Wait for the location sync before the list is refreshed
                            CameraUtils.logDebug(TAG, "Suscribe for GET_LOCATION_SYNC_STATUS")
                            LocationStatusManager.getInstance().locationListeners.add(this@ScenesManager)
                        }

                        notifySceneListUpdated()
                    }

                    override fun onApiError(apiFailedException: ApiException) {
                        notifyFailure(this@ScenesManager)
                    }

                    override fun onRequestFailed(errorMsg: String?) {
                        notifyFailure(this@ScenesManager)
                    }
                })
            }
        }
    }

    /**
     * Build device items for use in scene edit view
     */
    fun buildDeviceSelectionItems(
        scene: Scene?,
        context: Context
    ): List<SceneDeviceSelectionItem> {
        val devices = ArrayList<SceneDeviceSelectionItem>()
        val switches = switches ?: return devices

        // Only type 2 with icon 2, and type 1 with icons 0, 3, 4, 5 or 7, are offered. Because of
        // this filter, the else branch below is reached only by type 1 with icon 0.
        val filtered = switches
            .filter { (it.mSwitchType == 2 && it.mSwitchIconID == 2)
                    || (it.mSwitchType == 1 && when (it.mSwitchIconID) {
                4, 3, 5, 7, 0 -> true
                else -> false
            })
            }

        // Create selection item for each switch
        filtered.forEach { switch ->
            val item = SceneDeviceSelectionItem()
            item.itemId = switch.mAutomationDeviceID
            item.deviceName = switch.mAutomationDeviceName ?: context.getString(R.string.other)
            when {
                switch.mSwitchType == 2 && switch.mSwitchIconID == 2 -> {
                    item.deviceType = 11
                    // isSelected matches the device under any switch type, but state and level
                    // below need the mapped type too. A selected device can therefore still show
                    // 0.
                    item.checked = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.valueB = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 9
                        }
                        ?.mSwitchLevel
                        ?: 0
                    item.valueC = 0
                    item.valueD = sliderMax
                    item.valueE = sliderStep
                }

                switch.mSwitchType == 1 && switch.mSwitchIconID == 4 -> {
                    item.deviceType = 12
                    item.checked = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.valueA = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 10
                        }
                        ?.mSwitchState
                        ?: 0
                    item.labels = mapOf(
                        0 to context.getString(R.string.off),
                        1 to context.getString(R.string.on)
                    )
                }

                switch.mSwitchType == 1 && switch.mSwitchIconID == 7 -> {
                    item.deviceType = 13
                    item.checked = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.valueA = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 11
                        }
                        ?.mSwitchState
                        ?: 0
                    item.labels = mapOf(
                        0 to context.getString(R.string.off),
                        1 to context.getString(R.string.on)
                    )
                }

                switch.mSwitchType == 1 && switch.mSwitchIconID == 3 -> {
                    item.deviceType = 9
                    item.checked = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.valueA = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 5
                        }
                        ?.mSwitchState
                        ?: 0
                    item.labels = mapOf(
                        0 to context.getString(R.string.off),
                        1 to context.getString(R.string.on)
                    )
                }

                switch.mSwitchType == 1 && switch.mSwitchIconID == 5 -> {
                    item.deviceType = 8
                    item.checked = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.valueA = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 4
                        }
                        ?.mSwitchState
                        ?: 0
                    item.labels = mapOf(
                        0 to context.getString(R.string.closed),
                        1 to context.getString(R.string.open)
                    )
                }

                else -> {
                    item.deviceType = 10
                    item.checked = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.valueA = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 2
                        }
                        ?.mSwitchState
                        ?: 0
                    item.labels = mapOf(
                        0 to context.getString(R.string.closed),
                        1 to context.getString(R.string.open)
                    )
                }
            }

            devices.add(item)
        }

        return devices
    }

    /**
     * The reverse of buildDeviceSelectionItems: the checked items become the scene's switch
     * actions, with the state or level picked for each and the switch type that item type stands
     * for. A switch the scene already had keeps its sub-action id. Without device selections the
     * scene's switches stay as they are.
     */
    fun applyDeviceSelections(scene: Scene) {
        val items = scene.deviceSelections ?: return
        val selected = ArrayList<AutomationSwitch>()
        items.filter { it.checked }.forEach { item ->
            val switch = AutomationSwitch()
            switch.mAutomationDeviceID = item.itemId
            switch.mDeviceID = scene.switches?.firstOrNull { it.mAutomationDeviceID == item.itemId }?.mDeviceID ?: 0L
            switch.mAutomationDeviceName = item.deviceName
            switch.mSwitchType = when (item.deviceType) {
                11 -> 9
                12 -> 10
                13 -> 11
                9 -> 5
                8 -> 4
                else -> 2
            }
            switch.mSwitchState = item.valueA ?: 0
            switch.mSwitchLevel = item.valueB ?: 0
            selected.add(switch)
        }
        scene.switches = selected
    }

    /**
     *  Returns the Scene object by sceneId
     */
    fun getSceneById(sceneID: Long): Scene? {
        return scenes?.firstOrNull { it.sceneId == sceneID }
    }

    /**
     *  Returns the SceneRowItem object by sceneId
     */
    fun getSceneItemById(sceneID: Long): SceneRowItem? {
        return sceneItems?.firstOrNull { it.id == sceneID }
    }

    /**
     * runType 0, 1 and 2 append a manual, trigger or schedule phrase to "Runs". Any other value
     * replaces the whole text with the unknown state string.
     */
    fun getSceneDescription(scene: Scene): String {
        val app = AppContextHolder.mSharedInstance.appContext
        var description = app.getString(R.string.Runs)

        when (scene.position) {
            0 -> description += " " + app.getString(R.string.manually)
            1 -> description += " " + describeTrigger(
                scene.trigger,
                app
            )
            2 -> description += " " + if (scene.schedule != null)
                    describeSchedule(
                        scene.schedule!!,
                        app
                    ) else app.getString(R.string.Unknown_trigger)
            else -> description = app.getString(R.string.unknown_state)
        }

        return description
    }

    /**
     * With smart actions, security triggers (types 1 to 6) get the security prefix. Sensor (51 to
     * 53), switch (101) and lock (102) triggers instead get the device name when it can be found.
     * An unknown type gives an empty text.
     */
    private fun describeTrigger(trigger: SceneTrigger?, context: Context): String {
        if (trigger == null) {
            return context.getString(R.string.unknown_event_trigger)
        }
        val prefix = context.getString(R.string.msg_when_your_security)
        var text: String
        if (smartActionSupported) {
            val type = trigger.status
            text = when (type) {
                3 -> prefix + " " + context.getString(R.string.disarmed).lowercase(Locale.getDefault())
                2 -> prefix + " " + context.getString(R.string.armed_away).lowercase(Locale.getDefault())
                1 -> prefix + " " + context.getString(
                    if (armedHomeSupported) R.string.armed_home else R.string.armed_stay
                ).lowercase(Locale.getDefault())
                6 -> prefix + " " + context.getString(R.string.armed_night).lowercase(Locale.getDefault())
                4 -> prefix + " " + context.getString(R.string.in_burglary_alarm).lowercase(Locale.getDefault())
                5 -> prefix + " " + context.getString(R.string.in_fire_alarm).lowercase(Locale.getDefault())
                51 -> context.getString(R.string.opened).lowercase(Locale.getDefault())
                52 -> context.getString(R.string.closed).lowercase(Locale.getDefault())
                53 -> context.getString(R.string.left_open).lowercase(Locale.getDefault())
                102 -> when (trigger.count) {
                    0 -> context.getString(R.string.unlocked).lowercase(Locale.getDefault())
                    1 -> context.getString(R.string.locked).lowercase(Locale.getDefault())
                    else -> ""
                }
                101 -> when (trigger.count) {
                    0 -> context.getString(R.string.closed).lowercase(Locale.getDefault())
                    1 -> context.getString(R.string.opened).lowercase(Locale.getDefault())
                    else -> ""
                }
                else -> ""
            }

            // Sensor, lock and switch triggers name the device they come from
            val format = context.getString(R.string.when_your_is)
            when (type) {
                51, 52, 53 -> {
                    val zone = zones?.firstOrNull {
                        // smartZoneId is a Long and is narrowed to Int to match zone ids.
                        trigger.lastTriggered != null && it.getZoneId() == trigger.lastTriggered!!.toInt()
                    }
                    if (zone != null) {
                        text = String.format(
                            Locale.getDefault(), format,
                            zone.getZoneDescription(AppContextHolder.mSharedInstance.appContext), text
                        )
                    }
                }
                102 -> {
                    val lock = locks?.firstOrNull {
                        trigger.deviceId != null && it.mAutomationDeviceID == trigger.deviceId
                    }
                    if (lock != null) {
                        text = String.format(Locale.getDefault(), format, lock.mAutomationDeviceName, text)
                    }
                }
                101 -> {
                    val switch = switches?.firstOrNull {
                        trigger.deviceId != null && it.mAutomationDeviceID == trigger.deviceId
                    }
                    if (switch != null) {
                        text = String.format(Locale.getDefault(), format, switch.mAutomationDeviceName, text)
                    }
                }
            }
        } else {
            val event = trigger.eventId?.toInt()
            text = when (event) {
                10200 -> context.getString(R.string.disarmed).lowercase(Locale.getDefault())
                10201 -> context.getString(R.string.armed_away).lowercase(Locale.getDefault())
                10203 -> context.getString(
                    if (!armedHomeSupported) R.string.armed_stay else R.string.armed_home
                ).lowercase(Locale.getDefault())
                10218 -> context.getString(R.string.armed_night_stay).lowercase(Locale.getDefault())
                10222 -> context.getString(R.string.armed_custom).lowercase(Locale.getDefault())
                10230 -> context.getString(R.string.armed_home).lowercase(Locale.getDefault())
                10104 -> context.getString(R.string.sensor_alarm).lowercase(Locale.getDefault())
                10100 -> context.getString(R.string.opened).lowercase(Locale.getDefault())
                10101 -> context.getString(R.string.closed).lowercase(Locale.getDefault())
                else -> context.getString(R.string.unknown_event_trigger)
            }

            // In the legacy branch, every event except 10100 and 10101 gets the security prefix,
            // including the unknown trigger text.
            if (event != 10100 && event != 10101) {
                return prefix + " " + text
            }

            // Without zones, the bare state text is returned. A zone that cannot be found gives an
            // empty name in the format.
            val zoneList = zones ?: return text
            val zoneName = zoneList.firstOrNull {
                trigger.zoneId != null && it.getZoneId() == trigger.zoneId!!.toInt()
            }?.getZoneDescription(AppContextHolder.mSharedInstance.appContext) ?: ""
            text = String.format(
                Locale.getDefault(), context.getString(R.string.when_your_is), zoneName, text
            )
        }
        return text
    }

    /**
     * For legacy schedules, selectedDayId modulo 100 picks the day. For example, 105 gives 5,
     * which is Friday. Days 9 and 10 return only the sunrise or sunset text. Values beyond the
     * enum give an empty day.
     */
    private fun describeSchedule(schedule: SceneSchedule, context: Context): String {
        if (!smartActionSupported) {
            val day = schedule.scheduleType % defaultTypeB
            val repeatDay = DeviceTypeEnum.values().firstOrNull { it.ordinal == day }
            val dayText = when (repeatDay?.ordinal) {
                0 -> "Sunday"
                1 -> "Monday"
                2 -> "Tuesday"
                3 -> "Wednesday"
                4 -> "Thursday"
                5 -> "Friday"
                6 -> "Saturday"
                7 -> context.getString(R.string.weekdays).lowercase(Locale.getDefault())
                8 -> context.getString(R.string.every_day).lowercase(Locale.getDefault())
                9 -> context.getString(R.string.msg_every_day_at_sunrise)
                10 -> context.getString(R.string.msg_every_day_at_sunset)
                else -> ""
            }

            var time = ""
            if (schedule.repeatRule != null) {
                // The time follows the device's 12 or 24 hour setting. It stays empty when
                // triggerTime is null.
                time = if (!DateFormat.is24HourFormat(context)) {
                    DateUtils2.to12HourTime(schedule.repeatRule!!)
                } else {
                    DateUtils2.to24HourTime(schedule.repeatRule!!)
                }
            }

            // Sunrise and sunset texts already contain their time
            return if (repeatDay?.ordinal != 9 && repeatDay?.ordinal != 10) {
                dayText + " " + context.getString(R.string.At) + " " + time
            } else {
                dayText
            }
        }

        var text = ""
        when (schedule.dayMask) {
            1 -> text = context.getString(R.string.once)
            2 -> text = context.getString(R.string.daily)
            3 -> text = context.getString(R.string.weekday)
            5 -> text = context.getString(R.string.monthly)
            // For custom days, all 7 days give the single Sunday-to-Saturday text. Otherwise the
            // WeekDay names are joined with ", " and lowercased. An unknown day id contributes an
            // empty name.
            4 -> {
                val days = schedule.weekDays
                text = if (days == null || days.size != 7) {
                    val dayNames = ArrayList<String>()
                    days?.forEach { dayId ->
                        dayNames.add(SceneConstants.Weekday.values().firstOrNull { it.code == dayId }?.name ?: "")
                    }
                    dayNames.joinToString().lowercase(Locale.getDefault())
                } else {
                    context.getString(R.string.sun_sat)
                }
            }
        }
        // Sunrise, sunset and time are appended after the repeat text. With an unrecognised
        // repeatType, the result starts with a space.
        if (schedule.hour == 1) {
            text = text + " " + context.getString(R.string.at_sunrise)
        }
        if (schedule.minute == 1) {
            text = text + " " + context.getString(R.string.at_sunset)
        }
        if (schedule.note != null) {
            val time = if (!DateFormat.is24HourFormat(context)) {
                DateUtils2.to12HourTime(schedule.note!!)
            } else {
                DateUtils2.to24HourTime(schedule.note!!)
            }
            text = text + " " + context.getString(R.string.At) + " " + time
        }
        return text
    }

    /**
     *  Returns whether the scene state is 2 when smart actions are supported.
     *  Returns null for manual scenes or without smart action support.
     */
    fun getSceneStateFlag(scene: Scene): Boolean? {
        return if (smartActionSupported && scene.position != 0)
            scene.version == 2
        else null
    }

    /**
     * Maps the arguments onto currentState: time becomes sceneId, user becomes sceneName, uuid
     * becomes errorMessage, and pStatus becomes actionType. The initial state is inactive, so the
     * first call replaces it with an active SceneAction. Every later call mutates that same
     * object.
     */
    fun updateSyncState(state: Boolean, time: Long, user: String?, uuid: String?, pStatus: Int) {
        val e = currentState
        if (e.isValid) {
            e.isSuccess = state
            e.sceneId = time
            e.isValid = true
            e.message = uuid
            e.name = user
            e.sceneActionType = pStatus
        } else {
            currentState = SceneAction(state, uuid, time, user, pStatus, true)
        }
        // LiveData dispatches on every setValue even when the instance is unchanged, so observers
        // see in-place updates too.
        stateResult.value = Result.Success(currentState)
    }

    /**
     * The key decides the cast, so a response whose key and type disagree throws
     * ClassCastException here. Other keys are ignored.
     */
    override fun onCompleted(baseResponseModel: BaseResponseModel?) {
        CameraUtils.logDebug(TAG, "on completed")
        when (baseResponseModel?.getApiKey()) {
            1002 -> {
                CameraUtils.logDebug(TAG, "on completed GET_AUTOMATION_DEVICES")
                handleAutomationDevices(baseResponseModel as AutomationDeviceResponse)
            }
            114 -> {
                val response = baseResponseModel as GetEventMetaDataResponse
                metaData = response.settings
                zoneItems = response.items
                eventMetaFlag1 = response.isLocal
                eventMetaFlag2 = response.isSynced
                metaDataFailed = false
            }
            else -> {}
        }
    }

    override fun handleError(commandID: Int, exception: Exception): Boolean {
        CameraUtils.logDebug(TAG, "on onError")

        // Only the 114 request records a failure. Other commands are ignored, and this method
        // returns true in every case.
        if (commandID == 114) {
            metaDataFailed = true
        }
        return true
    }

    override fun onApiFailure(commandID: Int, apiFailedException: ApiException) {
        CameraUtils.logDebug(TAG, "on onCompletedWithError")

        if (commandID == 114) {
            metaDataFailed = true
        }
    }

    override fun onItemsUpdated(deviceList: LongSparseArray<DeviceKey>) {
    }

    fun onDeviceRemoved(p0: Int) {
        // need a stub for interface
    }

    /**
     * Returns only zones in partition 1. Returns null when PartitionSyncManager is missing
     * (zonesLoaded unchanged) or has no zones (zonesLoaded set to false).
     */
    fun getZones(): List<ZoneInfo>? {

        if (PartitionSyncManager.getInstance() == null)
        {
            CameraUtils.logDebug(TAG, "firstPartitionZones PartitionSyncManager instance is null")
            return null
        }

        val allZones = PartitionSyncManager.getInstance()!!.getZoneInfoList()
        if (allZones.isNullOrEmpty())
        {
            zonesLoaded = false
            return null
        }

        zonesLoaded = true
        return allZones.filter { it.getPartitionId() == 1 }
    }

    /**
     * Without a config, the config is fetched first, unless ignoreCacheCheck is set. Cached rows
     * are returned as-is unless isUpdate is set. With no rows, Loading is posted before the
     * refresh. The same LiveData is always returned.
     */
    fun loadSceneList(isUpdate: Boolean, ignoreCacheCheck: Boolean = false): MutableLiveData<Result<List<SceneRowItem>>> {
        if (sceneConfig == null && !ignoreCacheCheck) {
            fetchSceneConfig()
        } else if (sceneItems != null && !isUpdate) {
            sceneListResult.value = Result.Success(sceneItems!!)
        } else if (sceneItems == null) {
            sceneListResult.value = Result.Loading
            refreshScenes(isUpdate)
        } else {
            refreshScenes(isUpdate)
        }
        return sceneListResult
    }

    fun refreshScenes(isUpdate: Boolean) {
        // Fetch a new list from the network if nothing is cached or an update is requested
        if (scenes != null && !scenes!!.isEmpty() && !isUpdate) {
            notifySceneListUpdated()
        } else {
            fetchSceneList()
        }
    }

    /**
     * All three lists are replaced. Thermostats with mDeviceType 2, 3 or 5 and excluded locks are
     * skipped, and the listed automation types go to switches. A null device list keeps the
     * previous lists. Rows are rebuilt only when scenes are cached and non-empty.
     */
    fun handleAutomationDevices(response: AutomationDeviceResponse) {
        val deviceList = response.getDeviceList()
        if (deviceList != null) {
            switches = ArrayList()
            locks = ArrayList()
            thermostats = ArrayList()
            val size = deviceList.size()
            for (i in 0 until size) {
                val device = deviceList.get(deviceList.keyAt(i))
                when (device.mAutomationDeviceType) {
                    0 -> {
                        val tdevice = device as AutomationThermostat
                        if (tdevice.mDeviceType == 2 || tdevice.mDeviceType == 3 || tdevice.mDeviceType == 5) {
                            continue
                        }

                        thermostats!!.add(tdevice)
                    }
                    1 -> {
                        val ldevice = device as AutomationLock
                        if (LockUtils.isExcludedLock(ldevice.mDeviceTypeID)) {
                            continue
                        }
                        locks!!.add(ldevice)
                    }
                    2, 5, 255, 100, 101, 102, 103, 104, 105, 106, 107, 200, 201, 202 -> {
                        switches!!.add(device as AutomationSwitch)
                    }
                    else -> {}
                }
            }
            if (scenes != null && !scenes!!.isEmpty()) {
                buildSceneItems()
                notifySceneListUpdated()
            }
        } else {
            CameraUtils.logDebug(TAG, "handleAutomationDeviceResponse devicelist null")
        }
    }

    /**
     * Without a location id or a scene, nothing is sent and no save result is reported. One model
     * carries both the smart fields and the legacy fields.
     */
    fun saveScene(scene: Scene?, isEdit: Boolean) {

        val location = SessionManager.getCurrentLocation()
        val locationId = location?.getLocationID()
        if (locationId != null && scene != null) {
            val response = AddEditSceneRequest(locationId, scene)
            val requestScene = response.getScene()

            val networkModel = SceneAPIModel()

            networkModel.smartActionSceneId = requestScene.sceneId
            networkModel.smartActionSceneIndex = requestScene.mode
            networkModel.setName(requestScene.name ?: "")
            networkModel.setTriggerType(requestScene.position)
            networkModel.setState(requestScene.version)
            networkModel.setIsSmartActionSceneEnabled(requestScene.enabled)
            networkModel.smartActionSceneIconId = requestScene.iconType
            networkModel.setSyncStatus(requestScene.sceneType)
            networkModel.setCreated(requestScene.description ?: "")
            networkModel.setGeoFenceTriggerType(requestScene.status)

            val tstatSubActions = ArrayList<ThermostatSubAction2>()
            val zoneTstatSubActions = ArrayList<ZoneThermostatSubAction>()
            val oneWayTstatSubActions = ArrayList<LegacyThermostatAction>()

            if (!requestScene.thermostats.isNullOrEmpty()) {
                // Non-zone thermostats (mDeviceType != 1) and zone thermostats (== 1) go to
                // separate lists. Every thermostat also goes into the legacy list.
                requestScene.thermostats!!.filter { (it.mDeviceType != 1) }.forEach { tStat ->
                    val networkTStatSubAction = ThermostatSubAction2()
                    // A device id of 0 is sent as defaultSceneId (-1). The same rule applies to
                    // camera, switch and lock actions.
                    networkTStatSubAction.subActionId = if (tStat.mDeviceID != 0L) tStat.mDeviceID else defaultSceneId
                    networkTStatSubAction.thermostatId = tStat.mAutomationDeviceID
                    networkTStatSubAction.mode = tStat.mThermostatMode
                    networkTStatSubAction.fanMode = tStat.mThermostatFanMode
                    networkTStatSubAction.heatSetPoint = tStat.mHeatSetPoint
                    networkTStatSubAction.coolSetPoint = tStat.mCoolSetPoint
                    tstatSubActions.add(networkTStatSubAction)
                }

                requestScene.thermostats!!.filter { (it.mDeviceType == 1) }.forEach { tStat ->
                    val networkZoneTStatSubAction = ZoneThermostatSubAction()
                    networkZoneTStatSubAction.subActionId = if (tStat.mDeviceID != 0L) tStat.mDeviceID else defaultSceneId
                    networkZoneTStatSubAction.wifiThermostatId = tStat.mAutomationDeviceID
                    networkZoneTStatSubAction.mode = tStat.mThermostatMode
                    networkZoneTStatSubAction.fanMode = tStat.mThermostatFanMode
                    networkZoneTStatSubAction.heatSetPoint = tStat.mHeatSetPoint
                    networkZoneTStatSubAction.coolSetPoint = tStat.mCoolSetPoint
                    zoneTstatSubActions.add(networkZoneTStatSubAction)
                }

                requestScene.thermostats!!.forEach { tStat ->
                    val networkOneWayTStatSubAction = LegacyThermostatAction()
                    networkOneWayTStatSubAction.thermostatId = tStat.mAutomationDeviceID
                    networkOneWayTStatSubAction.modeId = tStat.mThermostatMode
                    networkOneWayTStatSubAction.fanMode = tStat.mThermostatFanMode
                    networkOneWayTStatSubAction.heatSetPoint = tStat.mHeatSetPoint
                    networkOneWayTStatSubAction.coolSetPoint = tStat.mCoolSetPoint
                    oneWayTstatSubActions.add(networkOneWayTStatSubAction)
                }
            }

            networkModel.setThermostatSubActions(tstatSubActions)
            networkModel.setWifiThermostatSubActions(zoneTstatSubActions)
            networkModel.setSceneThermostatSubActions(oneWayTstatSubActions)

            val cameraSubActions = ArrayList<CameraSubAction>()
            if (!requestScene.cameraActions.isNullOrEmpty()) {
                requestScene.cameraActions!!.forEach { subAction ->
                    val action = CameraSubAction()
                    action.subActionId = if (subAction.subActionId != 0L) subAction.subActionId else defaultSceneId
                    action.deviceId = subAction.deviceId
                    action.action = subAction.actionType
                    action.type = subAction.actionValue
                    cameraSubActions.add(action)
                }
            }
            networkModel.setCameraSubActions(cameraSubActions)

            val securitySubActions = ArrayList<SecuritySubAction>()
            if (!requestScene.securityActions.isNullOrEmpty()) {
                requestScene.securityActions!!.forEach { subAction ->
                    val securitySubAction = SecuritySubAction()
                    securitySubAction.subActionId = subAction.actionId ?: defaultSceneId
                    securitySubAction.securitySystemId = subAction.deviceId ?: 0L
                    securitySubAction.state = subAction.state ?: 0
                    // Partitions are sent as ArrayOfInt when present, and as an empty ArrayList
                    // otherwise.
                    if (subAction.byPassZones != null && subAction.byPassZones!!.isNotEmpty()) {
                        val tempPartitions: Vector<Int> = ArrayOfInt()
                        subAction.byPassZones!!.forEach { partition ->
                            tempPartitions.add(partition!!.toInt())
                        }
                        securitySubAction.byPassZones = tempPartitions
                    } else {
                        securitySubAction.byPassZones = ArrayList<Int>()
                    }
                    securitySubActions.add(securitySubAction)
                }
            }
            networkModel.setSecuritySubActions(securitySubActions)

            var trigger: SmartTrigger? = null
            if (requestScene.trigger != null) {
                trigger = SmartTrigger()
                // Missing trigger and schedule fields are sent as -1 for ids and types, 0 for the
                // repeat type, and empty strings for text.
                trigger.deviceId = requestScene.trigger!!.deviceId ?: defaultSceneId
                trigger.securityTriggerDeviceId = requestScene.trigger!!.startTime ?: defaultSceneId
                trigger.securityTriggerEvent = requestScene.trigger!!.status ?: defaultId
                trigger.smartActionTriggerEventId = requestScene.trigger!!.endTime ?: defaultSceneId
                trigger.triggerZoneId = requestScene.trigger!!.lastTriggered ?: defaultSceneId
                trigger.deviceState = requestScene.trigger!!.count ?: defaultId
            }
            networkModel.setTriggerEvent(trigger)

            var schedule: SmartSchedule? = null
            if (requestScene.schedule != null) {
                schedule = SmartSchedule()
                schedule.smartActionScheduleId = requestScene.schedule!!.lastRun ?: defaultSceneId
                schedule.frequencyType = requestScene.schedule!!.dayMask ?: 0
                schedule.scheduleDate = requestScene.schedule!!.timeZone ?: ""
                val repeatTypesARR: Vector<Int> = ArrayOfInt()
                requestScene.schedule!!.weekDays?.let {
                    for (n in it) {
                        repeatTypesARR.add(n.toInt())
                    }
                }
                schedule.dayOfWeek = repeatTypesARR

                val selectedIndexARR: Vector<Int> = ArrayOfInt()
                requestScene.schedule!!.exceptionDays?.let {
                    for (n in it) {
                        selectedIndexARR.add(n.toInt())
                    }
                }
                schedule.dayOfMonth = selectedIndexARR
                schedule.startTime = requestScene.schedule!!.note ?: ""
                schedule.sunrise = requestScene.schedule!!.hour
                schedule.sunset = requestScene.schedule!!.minute
                schedule.randomMinutesBefore = requestScene.schedule!!.duration
                schedule.randomMinutesAfter = requestScene.schedule!!.interval
            }
            networkModel.setSchedule(schedule)

            val deviceActions = ArrayList<SwitchSubAction>()
            val lightAction = ArrayList<LegacySwitchAction>()

            if (!requestScene.switches.isNullOrEmpty()) {
                requestScene.switches!!.forEach { deviceAction ->
                    val networkSwitchAction = SwitchSubAction()
                    networkSwitchAction.subActionId = if (deviceAction.mDeviceID != 0L) deviceAction.mDeviceID else defaultSceneId
                    networkSwitchAction.switchId = deviceAction.mAutomationDeviceID
                    networkSwitchAction.state = deviceAction.mSwitchState
                    networkSwitchAction.switchType = deviceAction.mSwitchType
                    networkSwitchAction.level = deviceAction.mSwitchLevel
                    deviceActions.add(networkSwitchAction)

                    val networkLightAction = LegacySwitchAction()
                    networkLightAction.switchId = deviceAction.mAutomationDeviceID
                    networkLightAction.switchState = deviceAction.mSwitchState
                    networkLightAction.switchType = deviceAction.mSwitchType
                    networkLightAction.switchLevel = deviceAction.mSwitchLevel
                    lightAction.add(networkLightAction)
                }
            }
            networkModel.setSwitchSubActions(deviceActions)
            networkModel.setSceneSwitchSubActions(lightAction)

            val lockSubActions = ArrayList<LockSubAction>()
            val lockActions = ArrayList<LegacyLockAction>()

            if (!requestScene.locks.isNullOrEmpty()) {
                requestScene.locks!!.forEach { lockAction ->

                    val networkLockSubAction = LockSubAction()
                    networkLockSubAction.subActionId = if (lockAction.mDeviceID != 0L) lockAction.mDeviceID else defaultSceneId
                    networkLockSubAction.lockId = lockAction.mAutomationDeviceID
                    networkLockSubAction.state = lockAction.mLockState
                    // authCode must be numeric text, because parseInt throws otherwise. A null
                    // code is sent as 0 here and as "" in the legacy lock action.
                    networkLockSubAction.authorizationCode = if (lockAction.authCode != null) Integer.parseInt(lockAction.authCode) else 0
                    lockSubActions.add(networkLockSubAction)

                    val networkLockAction = LegacyLockAction()
                    networkLockAction.lockId = lockAction.mAutomationDeviceID
                    networkLockAction.lockState = lockAction.mLockState == 1
                    networkLockAction.authorizationCode = if (lockAction.authCode != null) lockAction.authCode!! else ""
                    lockActions.add(networkLockAction)
                }
            }

            networkModel.setLockSubActions(lockSubActions)
            networkModel.setSceneLockSubActions(lockActions)

            var eventTrigger: EventTrigger? = null
            // The same scene trigger fills both the smart trigger and the legacy event trigger.
            if (requestScene.trigger != null) {
                eventTrigger = EventTrigger()
                eventTrigger.deviceId = requestScene.trigger!!.deviceId ?: defaultSceneId
                eventTrigger.eventTypeId = requestScene.trigger!!.eventId ?: defaultSceneId
                eventTrigger.eventItemId = requestScene.trigger!!.sensorId ?: defaultSceneId
                eventTrigger.eventModifierId = requestScene.trigger!!.zoneId ?: defaultSceneId
                eventTrigger.isEnabled = requestScene.trigger!!.armed ?: false
                eventTrigger.flashEventCardType = requestScene.trigger!!.eventType ?: defaultId
            }
            networkModel.setScenesTriggerEvent(eventTrigger)

            var eventSchedule: EventSchedule? = null
            if (requestScene.schedule != null) {
                eventSchedule = EventSchedule()
                eventSchedule.setDeviceId(requestScene.schedule!!.startTime ?: defaultSceneId)
                eventSchedule.setEventItemId(requestScene.schedule!!.endTime ?: defaultSceneId)
                eventSchedule.setTriggerTime(requestScene.schedule!!.repeatRule ?: "")
                eventSchedule.setSelectedDayId(requestScene.schedule!!.scheduleType)
                eventSchedule.setIsEnabled(requestScene.schedule!!.allDay ?: false)
                eventSchedule.setFlashEventCardType(requestScene.schedule!!.offset ?: defaultId)
            }
            networkModel.setSceneTimeTriggeredAction(eventSchedule)

            // The request always carries a schedule
            if (networkModel.sceneTimeTriggeredAction == null) {
                // The default is built from a fresh SceneSchedule, with -1, "" and false filling
                // any null fields.
                val defaultSchedule = SceneSchedule()
                val defaultEventSchedule = EventSchedule()
                defaultEventSchedule.setDeviceId(defaultSchedule.startTime ?: defaultSceneId)
                defaultEventSchedule.setEventItemId(defaultSchedule.endTime ?: defaultSceneId)
                defaultEventSchedule.setTriggerTime(defaultSchedule.repeatRule ?: "")
                defaultEventSchedule.setSelectedDayId(defaultSchedule.scheduleType)
                defaultEventSchedule.setIsEnabled(defaultSchedule.allDay ?: false)
                defaultEventSchedule.setFlashEventCardType(defaultSchedule.offset ?: defaultId)
                networkModel.setSceneTimeTriggeredAction(defaultEventSchedule)
            }

            var manager: IScenesAPIManager? = null
            try {
                manager = RetrofitProvider.createClientService(IScenesAPIManager::class.java)
            } catch (e: CacheClearedException) {
                // no API service available, the request is skipped
            }

            // If no API service is available, the call is null and no save result reaches
            // listeners.
            val call = manager?.addEditScene(response.getLocationID(), networkModel)

            call?.let {
                call.enqueue(object :
                    RetryCallback<ApiResult?>(response.getmNumberOfRetries(), *IntArray(0)) {

                    override fun onSuccess(body: ApiResult?) {
                        onSceneSaveResult(this@ScenesManager, true, "", scene, isEdit)
                    }

                    override fun onApiError(apiFailedException: ApiException) {
                        onSceneSaveResult(this@ScenesManager, false, apiFailedException.message, scene, isEdit)
                    }

                    override fun onRequestFailed(errorMsg: String?) {
                        onSceneSaveResult(this@ScenesManager, false, errorMsg, scene, isEdit)
                    }
                })
            }
        }
    }

    /**
     * Overwrites mSwitchType on the cached scenes' switches in place, using the matching
     * automation switch (its mSwitchID equals the scene switch's mAutomationDeviceID). The new
     * value comes only from the automation list, so running this again gives the same result. For
     * example, automation type 1 with icon 4 sets the scene switch to 10. A scene switch with no
     * automation match keeps its type.
     */
    fun buildSceneItems() {
        scenes?.let {
            val scenes = it
            scenes.forEach { scene ->
                scene.switches?.forEach { switch ->

                    // Update device type by icon id from automation list
                    switches?.firstOrNull { it.mSwitchID == switch.mAutomationDeviceID }?.let {

                        when (it.mSwitchType) {

                            1 -> {
                                switch.mSwitchType = when (it.mSwitchIconID) {
                                    0 -> 2
                                    1 -> 1
                                    2 -> 6
                                    3 -> 5
                                    4 -> 10
                                    5 -> 4
                                    7 -> 11
                                    else -> -1
                                }
                            }

                            2 -> {
                                switch.mSwitchType = when (it.mSwitchIconID) {
                                    0 -> 7
                                    1 -> 8
                                    2 -> 9
                                    else -> -1
                                }
                            }

                            3 -> {
                                switch.mSwitchType = 6
                            }

                            else -> {
                                switch.mSwitchType = -1
                            }
                        }
                    }
                }
            }
        }

        if (scenes != null) {
            if (sceneItems == null) {
                sceneItems = ArrayList()
            } else {
                sceneItems!!.clear()
            }

            scenes!!.forEach {
                val id = it.sceneId
                val name = it.name
                val description = getSceneDescription(it)

                // Camera actions are not counted. For example, 1 security action and 2 switches
                // give count 3, shown as "3 " followed by the lowercased plural.
                var count = 0
                it.securityActions?.let { security -> count += security.size }
                it.thermostats?.let { tstat -> count += tstat.size }
                it.switches?.let { switch -> count += switch.size }
                it.locks?.let { lock -> count += lock.size }

                val deviceCount = AppContextHolder.mSharedInstance.appContext.resources.getQuantityString(
                    R.plurals.device,
                    count
                ).lowercase(Locale.getDefault()).let { "$count $it" }

                val isArmed = getSceneStateFlag(it)
                // Without smart actions, every scene can be deleted and edited. With them, only
                // scenes whose sceneSource is 0 can.
                val canDelete = !smartActionSupported || it.sceneType == 0
                val canEdit = !smartActionSupported || it.sceneType == 0
                val canRun = it.canRun()

                sceneItems?.add(SceneRowItem(id, name, description, deviceCount, isArmed, false, canDelete, canEdit, 1, canRun))
            }

            // The rows are replaced by a new list sorted case-insensitively by name.
            sceneItems = sceneItems?.let {
                ArrayList(it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { row -> row.name }))
            }
        }
    }

    /**
     * isConfig is true for config-level problems such as maxScenes 0 or a failed sync, and false
     * for request failures, which carry the error text.
     */
    fun notifyErrorState(isConfig: Boolean, throwable: String?) {
        for (listener in listeners) {
            listener.showMessage(isConfig, throwable)
        }
        val error = SceneException(isConfig, throwable)
        configResult.value = Result.Error(error)
    }

    /**
     * sceneItems must already be built. Callers run buildSceneItems, or check that it exists,
     * before calling this.
     */
    fun notifySceneListUpdated() {
        for (listener in listeners) {
            listener.showItems(sceneItems!!)
        }
        sceneListResult.value = Result.Success(sceneItems!!)
    }
}
