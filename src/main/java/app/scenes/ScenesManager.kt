/*
 * Caches the current location's scenes, with the zones, switches, locks, thermostats and limits
 * needed to describe and edit them, and publishes results through LiveData and ScenesListener
 * callbacks. fetchValues loads zone and device data and then the scene configuration, which goes
 * on to fetch the scene list. Replies in either a smart or a legacy shape become Scene objects,
 * and buildSceneItems turns them into sorted display rows. saveScene sends the smart and legacy
 * forms side by side in one request. Partition loading, device loading and location sync can each
 * start a new list fetch.
 */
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
import com.caldeto.tc2.core.utils.DateUtils2 as DateUtils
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
import app.network2.RetrofitProvider
import app.network2.RetryCallback
import app.callback.PartitionSyncManager
import subscription.SubscriptionManager as RequestDispatcher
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
     * Every notify method below loops over this set. clearValue empties it, so screens have to
     * register again after a reset. Because it is a HashSet, a listener added twice is called only
     * once.
     */
    @JvmField val listeners = HashSet<ScenesListener>()
    /**
     * Parsed scenes from the last successful fetchSceneList reply. Null means nothing has been
     * fetched since creation or clearValue, and that sends loadSceneList and refreshScenes to the
     * network. buildSceneItems rewrites the switch types inside these Scene objects in place.
     */
    @JvmField var scenes: ArrayList<Scene>? = null
    /**
     * Row models built from scenes and sorted by name without regard to case.
     * notifySceneListUpdated dereferences this with !!, so buildSceneItems must have run with
     * non-null scenes before any notification.
     */
    @JvmField var sceneItems: MutableList<SceneRowItem>? = null

    /**
     * Zones of partition 1 only, as filtered by getZones. It stays null until partition data
     * exists, and zonesObserver then retries. describeTrigger uses these zones to name sensors.
     */
    @JvmField var zones: List<ZoneInfo>? = null
    /**
     * Set only from a fetchSceneConfig reply whose maxScenes is null or non-zero. Whether it is
     * null decides if fetchValues and loadSceneList fetch the configuration before the list.
     */
    @JvmField var sceneConfig: SceneConfiguration? = null
    /**
     * Filled together with locks and thermostats by handleAutomationDevices. If any of the three
     * is null, fetchValues starts a new device fetch. Switches feed buildDeviceSelectionItems, the
     * type correction in buildSceneItems and the names of switch triggers.
     */
    @JvmField var switches: ArrayList<AutomationSwitch>? = null
    /**
     * describeTrigger looks up lock names here for lock triggers of type 102.
     */
    @JvmField var locks: ArrayList<AutomationLock>? = null
    @JvmField var thermostats: ArrayList<AutomationThermostat>? = null

    /**
     * Set from the event metadata reply (API key 114) in onCompleted. In smart mode zoneItems is
     * built from zones while this stays null, so each fetchValues call in that mode builds
     * zoneItems again.
     */
    @JvmField var metaData: SceneFlags? = null
    @JvmField var zoneItems: ArrayList<SceneZoneItem>? = null
    /**
     * Starts true. getZones sets it false when the partition manager has no zones and true when it
     * has some. It is left unchanged when there is no partition manager at all.
     */
    @JvmField var zonesLoaded = true
    /**
     * Read in fetchValues. describeTrigger uses it to choose between the armed home and armed stay
     * wording.
     */
    var armedHomeSupported = false
    /**
     * This location module flag is read again at the start of fetchValues and of fetchSceneList.
     * It switches describeTrigger and describeSchedule between smart and legacy wording, and it
     * gates getSceneStateFlag and the canDelete and canEdit rules. In fetchValues it also picks
     * local zone items over a metadata request.
     */
    @JvmField var smartActionSupported = false
    val isSmartActionSupported: Boolean get() = smartActionSupported
    /**
     * Copied from the metadata reply together with isSynced. Both stay null until a reply with API
     * key 114 arrives.
     */
    @JvmField var isLocal: Boolean? = null
    @JvmField var isSynced: Boolean? = null
    /**
     * Set true by handleError or onApiFailure for command 114, and cleared when onCompleted
     * handles a 114 reply.
     */
    @JvmField var metaDataFailed = false
    @JvmField var refreshRequested = false

    // When set, a completed location sync triggers a full fetch instead of only the scene list
    @JvmField var pending: Boolean = false

    /**
     * Shared record of the last run, delete or save outcome, republished on stateResult. It starts
     * inactive, with scene id -1 and action type 1. updateSyncState replaces it once, and after
     * that changes it in place.
     */
    var currentState: SceneAction = SceneAction(false, "", -1L, "", 1, false)

    // Scene values
    val defaultId: Int = -1
    /**
     * saveScene sends this in place of a zero device or sub-action id and in place of missing
     * trigger or schedule ids. For example, a new switch with mDeviceID 0 is sent with deviceId
     * -1.
     */
    val defaultSceneId: Long = -1
    val defaultCount = 2
    val defaultRepeatType: Int = 3
    val defaultTime: String = "00:00:00"
    /**
     * describeSchedule reduces the legacy selectedDayId modulo this value before matching a day,
     * so 107 and 7 both give day 7.
     */
    val legacyDayModulus = 100
    val defaultMinValue = 1
    /**
     * buildDeviceSelectionItems gives dimmer-style items a level range of 0 to 100 with steps of
     * sliderStep (10).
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
    /**
     * notifyErrorState posts SceneException errors here, tagged as configuration or request
     * failures.
     */
    var configResult = MutableLiveData<Result<SceneConfiguration>>()
    /**
     * Receives currentState from every updateSyncState call.
     */
    var stateResult = MutableLiveData<Result<SceneAction>>()

    /**
     * Partition-loaded LiveData watched by zonesObserver. fetchSceneList assigns it only while
     * zones is still null, and clearValue detaches and clears it.
     */
    var zonesSource: MutableLiveData<Boolean>? = null
    /**
     * LiveData returned by AutomationManager.fetchAutomationDevices. Besides holding the
     * subscription, whether it is null decides if devicesObserver refetches the scene list.
     */
    var deviceSource: MutableLiveData<Result<AutomationDeviceResponse>>? = null

    /**
     * The emitted Boolean is ignored. The observer acts only while zones is null and a partition
     * manager exists. If getZones still finds nothing, zones stays null and the next emission
     * tries again. In both cases refreshScenes(false) republishes cached rows when scenes exist
     * and fetches the list otherwise.
     */
    var zonesObserver = Observer<Boolean> {
        if (PartitionSyncManager.getInstance() != null && zones == null) {
            zones = getZones()
            refreshScenes(false)
        }
    }

    /**
     * A loaded device list replaces the device lists. Each emission refetches the scene list for
     * as long as deviceSource is set.
     */
    var devicesObserver = Observer<Result<AutomationDeviceResponse>> {
        // Only a Result.Success replaces the device lists. handleAutomationDevices also rebuilds
        // and republishes rows when scenes are already cached, so one emission can notify
        // listeners before the fetch below replies.
        if (it is Result.Success) handleAutomationDevices(it.data)
        deviceSource?.let {
            fetchSceneList()
        }
    }

    // Observe the result streams on the main thread
    init {
        // observeForever must be called on the main thread, so the registration is posted to
        // Dispatchers.Main and may run after the constructor returns. The empty observers keep the
        // three LiveData objects active, whether or not a screen observes them.
        CoroutineScope(Dispatchers.Main).launch {
            sceneListResult.observeForever {}
            configResult.observeForever {}
            stateResult.observeForever {}
        }
    }

    companion object {
        /**
         * Created eagerly with the companion object. instance below is the same object under a
         * second name, so both share every field.
         */
        @JvmField val INSTANCE: ScenesManager = ScenesManager()
        @JvmField val TAG: String = ScenesManager::class.java.simpleName
        @JvmField val instance: ScenesManager = INSTANCE

        /**
         * Forwards unchanged to onSceneDeleteResult, so a call here is recorded as action type 2.
         */
        @JvmStatic
        fun notifyListenersStarted(manager: ScenesManager, success: Boolean, sceneId: Long) =
            onSceneDeleteResult(manager, success, sceneId)

        /**
         * Forwards to onSceneRunResult with the same arguments, so the outcome is recorded as
         * action type 3.
         */
        @JvmStatic
        fun notifySceneStarted(manager: ScenesManager, sceneId: Long, success: Boolean, message: String?) =
            onSceneRunResult(manager, sceneId, success, message)

        /**
         * The success flag is passed to each listener as the progress visibility. The outcome is
         * then stored as action type 2 with no scene name and no message.
         */
        @JvmStatic
        fun onSceneDeleteResult(manager: ScenesManager, success: Boolean, sceneId: Long) {
            for (listener in manager.listeners) {
                listener.setProgressVisible(success)
            }
            manager.updateSyncState(success, sceneId, null, null, 2)
        }

        @JvmStatic
        fun onSceneRunResult(manager: ScenesManager, sceneId: Long, success: Boolean, message: String?) {
            // The name comes from the cached scenes. An unknown id, or no cache, gives an empty
            // name, and that empty name is also stored in currentState.
            val sceneName = manager.scenes?.firstOrNull { it.sceneId == sceneId }?.sceneName ?: ""
            for (listener in manager.listeners) {
                listener.updateStatus(sceneName, success, message)
            }
            manager.updateSyncState(success, sceneId, sceneName, message, 3)
        }

        @JvmStatic
        fun onSceneSaveResult(manager: ScenesManager, success: Boolean, message: String?, scene: Scene?, isEdit: Boolean) {
            for (listener in manager.listeners) {
                listener.showDialog(success, message)
            }
            // With a null scene, listeners still get the dialog, but currentState is not updated.
            if (scene != null) {
                // Type 4 marks a new scene. For an edit, type 5 is used when getSceneStateFlag is
                // true (smart support, a run type other than 0, and sceneState 2), and type 6
                // otherwise, including when the flag is null. For example, editing a manual scene
                // records type 6.
                val actionType = if (isEdit) {
                    if (manager.getSceneStateFlag(scene) == true) 5 else 6
                } else {
                    4
                }
                manager.updateSyncState(success, scene.sceneId, scene.sceneName, message, actionType)
            }
        }

        @JvmStatic
        fun notifyFailure(manager: ScenesManager) {
            // Both list-fetch failure paths end here. Progress is hidden and an Exception with no
            // message is posted, so observers cannot tell API errors from transport failures. The
            // cached scenes and rows stay as they were.
            for (listener in manager.listeners) {
                listener.hideProgress()
            }
            manager.sceneListResult.value = Result.Error(Exception())
        }
    }

    /**
     * Location sync status arrives here after fetchSceneList has registered this object. Code 0
     * ends the wait: the listener is removed, then either the full fetchValues runs (when pending)
     * or only the list is fetched, and pending is cleared. Code -1 reports a configuration error
     * only if a full fetch was pending, and it does not unregister. Null or any other code is only
     * logged.
     */
    override fun onItemAdded(status: DeviceKey?) {
        CameraUtils.debug(TAG, "Got GET_LOCATION_SYNC_STATUS")
        if (status != null && status.statusCode == 0) {
            CameraUtils.debug(TAG, "Got GET_LOCATION_SYNC_STATUS - Sync complete")
            LocationStatusManager.getInstance().locationListeners.remove(this)
            if (pending) {
                fetchValues()
            } else {
                // If the refetched list still holds rows that cannot be deleted, fetchSceneList
                // registers this listener again and waits for the next sync status.
                fetchSceneList()
            }
            pending = false
        } else if (status != null && status.statusCode == -1 && pending) {
            CameraUtils.debug(TAG, "Got GET_LOCATION_SYNC_STATUS - Sync failed")
            pending = false
            notifyErrorState(true, "")
        } else {
            CameraUtils.debug(TAG, "SonarQube issue - Neither sync status is completed nor failed or sycing")
        }
    }

    /**
     * Clear current scene list and reset all flags and data
     */
    fun clearValue() {
        // Listeners are dropped as well. isLocal, isSynced, metaDataFailed, zonesLoaded,
        // currentState and the values already posted on the LiveData fields are left as they are.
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
        // removeObserver must be called on the main thread, so detaching is posted and happens
        // after clearValue returns. Setting deviceSource to null there also stops devicesObserver
        // from refetching the list.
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
        // With no current location, smartActionSupported keeps its previous value, and every later
        // step in this method depends on that value.
        val location = SessionManager.getCurrentLocation()
        location?.let {
            smartActionSupported = it.getLocationModuleFlags().isSmartAction()
        }
        CameraUtils.debug(TAG, "isSmartActionSupported= $smartActionSupported")
        armedHomeSupported = SecurityStateUtils.isArmedHomeSupported()

        // Zones are read only while none are cached. A null result is left for zonesObserver or
        // for the next call to fill.
        if (zones == null) {
            zones = getZones()
            CameraUtils.debug(TAG, "fetchValues zones list size= " + zones?.size)
        }

        // In smart mode, zone items are built locally from zones, each with the same two flags
        // (true, false); if zones is null, zoneItems stays null. Otherwise event metadata is
        // requested, and the reply lands in onCompleted under key 114 or in the error hooks.
        if (metaData == null || zoneItems == null) {
            if (smartActionSupported) {
                zones?.let { zones ->
                    zoneItems = ArrayList()
                    zones.forEach { zone ->
                        zoneItems!!.add(SceneZoneItem(zone, true, false))
                    }
                }
            } else {
                // Passing this as the subscriber routes the reply to onCompleted, handleError or
                // onApiFailure of this manager.
                RequestDispatcher.INSTANCE.requestMultiple(
                    GetEventMetaDataRequest(),
                    CameraRequestHandler.getInstance(),
                    this,
                    true
                )
            }
        }

        // The old observer is detached before the new source is observed, so each device emission
        // is handled only once. The fetch is skipped while all three device lists exist.
        if (switches == null || locks == null || thermostats == null) {
            deviceSource?.removeObserver(devicesObserver)
            deviceSource = AutomationManager.fetchAutomationDevices(false, false)
            deviceSource?.observeForever(devicesObserver)
        }

        // Without a configuration, fetchSceneConfig runs and then fetches the list itself. With a
        // configuration and cached scenes, the rows are rebuilt against the current devices and
        // zones and republished without any network call. Otherwise only the list is fetched.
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
        // With no location or no API service, nothing is sent and no listener or LiveData is told.
        CameraUtils.debug(TAG, "get scenes config")

        val location = SessionManager.getCurrentLocation()
        location?.let {
            val request = GetSceneConfigurationRequest(it.getLocationID())

            var apiManager: IScenesAPIManager? = null
            try {
                // A CacheClearedException leaves apiManager null. The null-checked calls below
                // then skip the request without any notification.
                apiManager = RetrofitProvider.createClientService(IScenesAPIManager::class.java)
            } catch (e: CacheClearedException) {
                // no API service available, the request is skipped
            }

            val call = apiManager?.getSceneConfiguration(request.getLocationId())

            call?.let {
                // The retry count comes from the request object. The empty IntArray is spread as
                // an empty vararg.
                call.enqueue(object : RetryCallback<SceneConfigurationNetworkModel?>(
                    request.getmNumberOfRetries(), *IntArray(0)
                ) {

                    override fun onSuccess(body: SceneConfigurationNetworkModel?) {

                        // A null body or a result code other than 0 throws ApiException from
                        // inside onSuccess, carrying the reply's code and data.
                        val response = body as SceneConfigurationNetworkModel?
                        if (response != null && response.getResultCode() == 0) {
                            var getSceneConfigurationResponse: GetSceneConfigurationResponse? = null
                            // When the reply carries both blocks, the homeOwnerConfig one is
                            // assigned second and replaces this one.
                            if (response.sceneConfig != null) {
                                getSceneConfigurationResponse =
                                    GetSceneConfigurationResponse(
                                        SceneConfiguration(
                                            response.sceneConfig!!.maxScenes,
                                            response.sceneConfig!!.maxDevicesPerScene,
                                            response.sceneConfig!!.maxTriggers,
                                            response.sceneConfig!!.currentSmartSceneCount,
                                            response.sceneConfig!!.smartActionSupported
                                        )
                                    )
                            }

                            // The home-owner form sets maxTriggers to 15 and smart action support
                            // to false, and uses currentSmartActionCount as the current smart
                            // scene count.
                            if (response.homeOwnerConfig != null) {
                                getSceneConfigurationResponse =
                                    GetSceneConfigurationResponse(
                                        SceneConfiguration(
                                            response.homeOwnerConfig!!.maxScenes,
                                            response.homeOwnerConfig!!.maxDevicesPerScene,
                                            15,
                                            response.homeOwnerConfig!!.currentSmartActionCount,
                                            false
                                        )
                                    )
                            }

                            val config = getSceneConfigurationResponse?.sceneConfig
                            config?.let {
                                // A maxScenes of 0 means scenes are unavailable: the configuration
                                // is not stored and a configuration error is reported. A null
                                // maxScenes counts as available.
                                if (it.maxScenes == null || it.maxScenes != 0) {
                                    this@ScenesManager.sceneConfig = config
                                    fetchSceneList()
                                } else {
                                    notifyErrorState(true, "")
                                }

                                // This runs after either branch. With ignoreCacheCheck true it
                                // never calls fetchSceneConfig again. It posts cached rows when
                                // sceneItems exists; otherwise it posts Loading and calls
                                // refreshScenes, which can start a second list request next to the
                                // one above.
                                loadSceneList(isUpdate = false, ignoreCacheCheck = true)
                            }
                        } else {
                            throw ApiException(response?.getResultCode(), response?.getResultData())
                        }
                    }

                    // Both failure hooks pass false, marking these as request errors rather than
                    // configuration errors in the SceneException and in the listener message.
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
        // As in fetchSceneConfig, a missing location or API service skips the request, and no one
        // is told.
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

                    // The smart format is chosen whenever smartScenes is present, whatever
                    // smartActionSupported says. Otherwise the legacy scenes list is parsed.
                    override fun onSuccess(body: SceneListNetworkModel?) {

                        val response: SceneListNetworkModel? = body as SceneListNetworkModel?
                        val getSceneListResponse: GetSceneListResponse

                        val sceneList: ArrayList<Scene> = ArrayList<Scene>()

                        // Each smart scene must carry non-null thermostatActions, switchActions,
                        // lockActions, cameraActions and securityActions lists, which may be
                        // empty, and the scalar fields asserted with !! below. Any missing one
                        // throws a NullPointerException inside onSuccess, and the whole reply is
                        // lost.
                        if (response?.smartScenes != null)
                        {
                            val temp = response.smartScenes
                            for (t in temp!!)
                            {
                                val tempThermo: ArrayList<AutomationThermostat> = ArrayList<AutomationThermostat>()

                                // Regular thermostat actions come first, and zone thermostat
                                // actions are appended after them in the same list.
                                // Scene.thermostats therefore holds both kinds with no marker set
                                // here.
                                for (w in t!!.thermostatActions!!)
                                {
                                    val mThermo: AutomationThermostat = AutomationThermostat()
                                    mThermo.mDeviceID = (w!!.deviceId)!!
                                    mThermo.mAutomationDeviceID = (w.automationDeviceId)
                                    mThermo.mThermostatMode = (w.thermostatMode)!!
                                    mThermo.mThermostatFanMode = (w.fanMode)!!
                                    mThermo.mHeatSetPoint = (w.heatSetPoint)!!
                                    mThermo.mCoolSetPoint = (w.coolSetPoint)!!
                                    tempThermo.add(mThermo)
                                }

                                if (t.zoneThermostatActions != null && !t.zoneThermostatActions!!.isEmpty())
                                {
                                    val tempZoneThermo: ArrayList<AutomationThermostat> = ArrayList<AutomationThermostat>()

                                    for (c in t.zoneThermostatActions!!)
                                    {
                                        val mThermoZone: AutomationThermostat = AutomationThermostat()
                                        mThermoZone.mDeviceID = (c!!.deviceId)!!
                                        mThermoZone.mAutomationDeviceID = (c.automationDeviceId)
                                        mThermoZone.mThermostatMode = (c.thermostatMode)!!
                                        mThermoZone.mThermostatFanMode = (c.fanMode)!!
                                        mThermoZone.mHeatSetPoint = (c.heatSetPoint)!!
                                        mThermoZone.mCoolSetPoint = (c.coolSetPoint)!!
                                        tempZoneThermo.add(mThermoZone)
                                    }
                                    tempThermo.addAll(tempZoneThermo)
                                }

                                // Smart triggers fill the smart fields, set the legacy ones
                                // (eventId, eventSourceId, zoneId, eventCardType) to zero and
                                // force enabled to true. The legacy branch below does the reverse.
                                var mTrigger: SceneTrigger? = null
                                if (t.trigger != null) {
                                    mTrigger = SceneTrigger()
                                    mTrigger.deviceId = (t.trigger!!.deviceId)
                                    mTrigger.eventId = 0L
                                    mTrigger.eventSourceId = 0L
                                    mTrigger.zoneId = 0L
                                    mTrigger.enabled = true
                                    mTrigger.eventCardType = 0
                                    mTrigger.sourceDeviceId = (t.trigger!!.sourceDeviceId)
                                    mTrigger.triggerType = (t.trigger!!.triggerType)
                                    mTrigger.partitionId = (t.trigger!!.partitionId)
                                    mTrigger.smartZoneId = (t.trigger!!.smartZoneId)
                                    mTrigger.deviceState = (t.trigger!!.deviceState)
                                }

                                var mSchedule: SceneSchedule? = null
                                if (t.schedule != null) {
                                    // A null repeatDays or selectedIndexes array becomes an empty
                                    // list here. The legacy branch leaves both null instead.
                                    val repeatDays: ArrayList<Int> = ArrayList()

                                    if (t.schedule!!.repeatDays != null)
                                    {
                                        for (n in t.schedule!!.repeatDays!!)
                                        {
                                            repeatDays.add(n!!.toInt())
                                        }
                                    }

                                    val selectedDays: ArrayList<Int> = ArrayList()

                                    if (t.schedule!!.selectedIndexes != null)
                                    {
                                        for (n in t.schedule!!.selectedIndexes!!)
                                        {
                                            selectedDays.add(n!!.toInt())
                                        }
                                    }

                                    // The legacy-only fields are zeroed and triggerTime is null.
                                    // atSunrise, atSunset and both offsets are required and throw
                                    // if missing.
                                    mSchedule = SceneSchedule()
                                    mSchedule.deviceId = 0L
                                    mSchedule.eventItemId = 0L
                                    mSchedule.triggerTime = null
                                    mSchedule.selectedDayId = 0
                                    mSchedule.enabled = true
                                    mSchedule.flashEventCardType = 0
                                    mSchedule.scheduleId = (t.schedule!!.scheduleId)
                                    mSchedule.repeatType = (t.schedule!!.repeatType)
                                    mSchedule.startDate = t.schedule!!.startDate
                                    mSchedule.repeatDays = repeatDays
                                    mSchedule.selectedIndexes = selectedDays
                                    mSchedule.time = (t.schedule!!.time)
                                    mSchedule.atSunrise = (t.schedule!!.atSunrise)!!
                                    mSchedule.atSunset = (t.schedule!!.atSunset)!!
                                    mSchedule.sunriseOffset = (t.schedule!!.sunriseOffset)!!
                                    mSchedule.sunsetOffset = (t.schedule!!.sunsetOffset)!!
                                }

                                val mScene: Scene = Scene()
                                mScene.sceneId = (t.sceneId!!)
                                mScene.sceneNumber = (t.sceneNumber!!)
                                mScene.sceneName = t.sceneName!!.trim()
                                mScene.iconId = t.iconId!!
                                mScene.runType = (t.runType!!)
                                mScene.sceneState = (t.sceneState!!)
                                mScene.sceneSource = (t.sceneSource!!)
                                // The timestamp is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss
                                // through DateUtils2. A missing timestamp falls back to the
                                // current date, so such a scene looks as if it was just modified.
                                val stringDate = t.lastModified
                                mScene.lastModified = if (stringDate != null) DateUtils.formatDate(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    stringDate
                                ) else DateUtils.getCurrentDate()
                                mScene.sceneVersion = t.sceneVersion!!

                                val mSwitchList: ArrayList<AutomationSwitch> = ArrayList<AutomationSwitch>()

                                for (v in t.switchActions!!)
                                {
                                    val automationSwitch = AutomationSwitch()
                                    automationSwitch.mDeviceID = (v!!.deviceId)!!
                                    automationSwitch.mAutomationDeviceID = v.automationDeviceId
                                    automationSwitch.mSwitchState = (v.switchState)!!
                                    automationSwitch.mSwitchLevel = (v.switchLevel)!!
                                    automationSwitch.mSwitchType = (v.switchType)!!
                                    mSwitchList.add(automationSwitch)
                                }

                                mScene.switches = (mSwitchList)

                                val mLockList: ArrayList<AutomationLock> = ArrayList<AutomationLock>()
                                for (c in t.lockActions!!)
                                {
                                    val lock: AutomationLock = AutomationLock()
                                    lock.mAutomationDeviceID = (c!!.automationDeviceId)!!
                                    lock.mDeviceID = (c.deviceId)
                                    lock.mLockState = (c.lockState)!!
                                    // The numeric auth code is kept as text, so 1234 becomes
                                    // "1234". saveScene turns it back into a number with
                                    // Integer.parseInt.
                                    lock.authCode = c.authCode?.toString()
                                    mLockList.add(lock)
                                }

                                mScene.locks = (mLockList)

                                mScene.thermostats = (tempThermo)

                                val tempCameraAction: ArrayList<SceneCameraSubAction> = ArrayList<SceneCameraSubAction>()

                                for (b in t.cameraActions!!)
                                {
                                    // subActionId and cameraId may be null, but actionType and
                                    // duration are required.
                                    val cameraAction = SceneCameraSubAction(
                                        b!!.subActionId,
                                        b.cameraId,
                                        b.actionType!!,
                                        b.duration!!)
                                    tempCameraAction.add(cameraAction)
                                }

                                mScene.cameraActions = (tempCameraAction)

                                val mSecuritySceneAction: ArrayList<SecuritySceneSubAction> = ArrayList<SecuritySceneSubAction>()

                                for (s in t.securityActions!!)
                                {
                                    val tempArray: ArrayList<Int> = ArrayList()
                                    // The entry itself may be null here. A null entry still yields
                                    // a SecuritySceneSubAction, with null ids and state and an
                                    // empty partition list.
                                    if (s?.partitions != null)
                                    {
                                        for (n in s.partitions!!)
                                        {
                                            tempArray.add(n!!.toInt())
                                        }
                                    }

                                    val securityAction = SecuritySceneSubAction(
                                        s?.deviceId, s?.panelId,
                                        s?.securityState, tempArray)
                                    mSecuritySceneAction.add(securityAction)
                                }

                                mScene.securityActions = (mSecuritySceneAction)

                                mScene.trigger = (mTrigger)

                                mScene.schedule = (mSchedule)

                                // groupAction is copied as is, without any null check.
                                mScene.groupAction = t.groupAction

                                sceneList.add(mScene)
                            }

                            getSceneListResponse = GetSceneListResponse(sceneList)
                        }
                        else
                        {
                            // If response or its scenes list is null, the !! below throws, so a
                            // body with neither list ends in an exception rather than an empty
                            // result.
                            val temp = response?.scenes
                            for (u in temp!!)
                            {
                                val sceneItem = Scene()

                                sceneItem.sceneId = u?.sceneId!!
                                sceneItem.sceneNumber = u.sceneNumber!!
                                // Unlike the smart branch, a missing legacy name is allowed and
                                // stays null. buildSceneItems sorts such rows as empty names.
                                sceneItem.sceneName = u.sceneName?.let { it.trim() }
                                sceneItem.iconId = u.iconId!!
                                sceneItem.legacyId = u.legacyId!!
                                sceneItem.runType = u.runType!!
                                sceneItem.enabled = u.enabled!!

                                // In the legacy shape, a missing action array leaves the scene's
                                // list null rather than empty, and mDeviceID is not set for
                                // switches, locks or thermostats.
                                var switchList: ArrayList<AutomationSwitch>? = null
                                if (u.switchActions != null) {
                                    switchList = ArrayList<AutomationSwitch>()
                                    for (n in u.switchActions!!) {
                                        val switch = AutomationSwitch()
                                        switch.mAutomationDeviceID = n?.automationDeviceId!!
                                        switch.mSwitchState = n.switchState!!
                                        switch.mSwitchLevel = n.switchLevel!!
                                        switch.mSwitchType = n.switchType!!
                                        switchList.add(switch)
                                    }
                                }
                                sceneItem.switches = switchList

                                var lockList: ArrayList<AutomationLock>? = null
                                if (u.lockActions != null) {
                                    lockList = ArrayList<AutomationLock>()
                                    for (l in u.lockActions!!) {
                                        val lock = AutomationLock()
                                        lock.mAutomationDeviceID = l?.automationDeviceId!!
                                        // true becomes lock state 1 and false becomes 0, which
                                        // matches saveScene's legacy locked = mLockState == 1.
                                        lock.mLockState = if (l.locked!!) 1 else 0
                                        // An empty auth code is not copied, so authCode keeps
                                        // AutomationLock's default. A null one throws.
                                        if (l.authCode!!.length > 0)
                                        {
                                            lock.authCode = l.authCode
                                        }
                                        lockList.add(lock)
                                    }
                                }
                                sceneItem.locks = lockList

                                var thermostatList: ArrayList<AutomationThermostat>? = null
                                if (u.thermostatActions != null) {
                                    thermostatList = ArrayList<AutomationThermostat>()
                                    for (o in u.thermostatActions!!) {
                                        val thermostat = AutomationThermostat()
                                        thermostat.mAutomationDeviceID = o?.automationDeviceId!!
                                        thermostat.mThermostatMode = o.thermostatMode!!
                                        thermostat.mThermostatFanMode = o.fanMode!!
                                        thermostat.mHeatSetPoint = o.heatSetPoint!!
                                        thermostat.mCoolSetPoint = o.coolSetPoint!!
                                        thermostatList.add(thermostat)
                                    }
                                }
                                sceneItem.thermostats = thermostatList

                                // Legacy event triggers fill eventId, eventSourceId, zoneId,
                                // enabled and eventCardType, and zero every smart-only field.
                                var trigger: SceneTrigger? = null
                                val eventTrigger = u.eventTrigger
                                if (eventTrigger != null) {
                                    trigger = SceneTrigger()
                                    trigger.deviceId = eventTrigger.deviceId
                                    trigger.eventId = eventTrigger.eventId
                                    trigger.eventSourceId = eventTrigger.eventSourceId
                                    trigger.zoneId = eventTrigger.zoneId
                                    trigger.enabled = eventTrigger.enabled
                                    trigger.eventCardType = eventTrigger.eventCardType
                                    trigger.sourceDeviceId = 0L
                                    trigger.triggerType = 0
                                    trigger.partitionId = 0L
                                    trigger.smartZoneId = 0L
                                    trigger.deviceState = 0
                                }
                                sceneItem.trigger = trigger

                                // Every legacy scene must carry a timeTriggeredAction, or the !!
                                // throws. Its SelectedDayID is narrowed to Int here and later
                                // reduced modulo 100 by describeSchedule.
                                val timeTriggeredAction: TimeTriggeredAction = u.timeTriggeredAction!!
                                // A schedule is always built for legacy scenes, and its smart-only
                                // fields are cleared. A scheduled legacy scene therefore never
                                // reaches the Unknown_trigger text in getSceneDescription.
                                val schedule = SceneSchedule()
                                schedule.deviceId = timeTriggeredAction.DeviceID
                                schedule.eventItemId = timeTriggeredAction.EventItemID
                                schedule.triggerTime = timeTriggeredAction.TriggerTime
                                schedule.selectedDayId = timeTriggeredAction.SelectedDayID.toInt()
                                schedule.enabled = timeTriggeredAction.IsEnabled
                                schedule.flashEventCardType = timeTriggeredAction.FlashEventCardType
                                schedule.scheduleId = 0L
                                schedule.repeatType = 0
                                schedule.startDate = null
                                schedule.repeatDays = null
                                schedule.selectedIndexes = null
                                schedule.time = null
                                schedule.atSunrise = 0
                                schedule.atSunset = 0
                                schedule.sunriseOffset = 0
                                schedule.sunsetOffset = 0

                                sceneItem.schedule = schedule
                                sceneList.add(sceneItem)
                            }

                            getSceneListResponse = GetSceneListResponse(sceneList)
                        }

                        // The cached list is replaced as a whole. buildSceneItems then rebuilds
                        // the rows against the current devices, zones and smart flag.
                        scenes = getSceneListResponse.scenes
                        buildSceneItems()

                        // While zones are missing, this subscribes to partition loading. Removing
                        // first means repeated fetches leave only one zonesObserver registration.
                        if (zones == null && PartitionSyncManager.getInstance() != null) {
                            zonesSource = PartitionSyncManager.getInstance()!!.partitionsLoaded
                            zonesSource?.removeObserver(zonesObserver)
                            zonesSource?.observeForever(zonesObserver)
                        }

                        // canDelete is false only for smart-supported scenes whose sceneSource is
                        // not 0. Any such row makes this manager wait for the next location sync
                        // status, and onItemAdded turns that status into another fetch.
                        if (sceneItems?.firstOrNull { !it.canDelete } != null) {
                            // Wait for the location sync before the list is refreshed
                            CameraUtils.debug(TAG, "Suscribe for GET_LOCATION_SYNC_STATUS")
                            LocationStatusManager.getInstance().locationListeners.add(this@ScenesManager)
                        }

                        notifySceneListUpdated()
                    }

                    // API errors and transport failures both fall into notifyFailure.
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
        // An empty list is returned until switches have been loaded. Locks and thermostats are
        // never offered here.
        val devices = ArrayList<SceneDeviceSelectionItem>()
        val switches = switches ?: return devices

        // Only two shapes pass: type 2 with icon 2, and type 1 with icon 0, 3, 4, 5 or 7. For
        // example, a type 2 switch with icon 0 or a type 1 switch with icon 1 is left out.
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
            item.deviceId = switch.mAutomationDeviceID
            item.deviceName = switch.mAutomationDeviceName ?: context.getString(R.string.other)
            // Each branch marks the item selected when the scene has any switch with the same
            // automation device id. The current value is read only from a scene switch whose type
            // matches the one buildSceneItems assigns (9, 10, 11, 5, 4 or 2); with no match it
            // falls back to 0.
            when {
                // This dimmer-style item gets a level range of 0 to sliderMax with steps of
                // sliderStep instead of state options. Its level comes from the scene's switch of
                // type 9.
                switch.mSwitchType == 2 && switch.mSwitchIconID == 2 -> {
                    item.itemType = 11
                    item.isSelected = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.level = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 9
                        }
                        ?.mSwitchLevel
                        ?: 0
                    item.minLevel = 0
                    item.maxLevel = sliderMax
                    item.levelStep = sliderStep
                }

                // The icon 4, 7 and 3 branches differ only in item type and in the scene switch
                // type they read (10, 11, 5). All three offer off and on.
                switch.mSwitchType == 1 && switch.mSwitchIconID == 4 -> {
                    item.itemType = 12
                    item.isSelected = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.state = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 10
                        }
                        ?.mSwitchState
                        ?: 0
                    item.stateOptions = mapOf(
                        0 to context.getString(R.string.off),
                        1 to context.getString(R.string.on)
                    )
                }

                switch.mSwitchType == 1 && switch.mSwitchIconID == 7 -> {
                    item.itemType = 13
                    item.isSelected = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.state = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 11
                        }
                        ?.mSwitchState
                        ?: 0
                    item.stateOptions = mapOf(
                        0 to context.getString(R.string.off),
                        1 to context.getString(R.string.on)
                    )
                }

                switch.mSwitchType == 1 && switch.mSwitchIconID == 3 -> {
                    item.itemType = 9
                    item.isSelected = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.state = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 5
                        }
                        ?.mSwitchState
                        ?: 0
                    item.stateOptions = mapOf(
                        0 to context.getString(R.string.off),
                        1 to context.getString(R.string.on)
                    )
                }

                // Icon 5 offers closed and open instead of off and on. Its state comes from the
                // scene switch of type 4.
                switch.mSwitchType == 1 && switch.mSwitchIconID == 5 -> {
                    item.itemType = 8
                    item.isSelected = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.state = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 4
                        }
                        ?.mSwitchState
                        ?: 0
                    item.stateOptions = mapOf(
                        0 to context.getString(R.string.closed),
                        1 to context.getString(R.string.open)
                    )
                }

                else -> {
                    // After the filter, only type 1 with icon 0 reaches this branch. It reads the
                    // type 2 scene switch and shares the closed and open wording with icon 5.
                    item.itemType = 10
                    item.isSelected = scene?.switches?.any { it.mAutomationDeviceID == switch.mAutomationDeviceID } ?: false
                    item.state = scene?.switches
                        ?.firstOrNull {
                            it.mAutomationDeviceID == switch.mAutomationDeviceID
                                    && it.mSwitchType == 2
                        }
                        ?.mSwitchState
                        ?: 0
                    item.stateOptions = mapOf(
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
        // Only checked items survive, so unchecking a device removes its action. Locks,
        // thermostats and the other action lists are not touched.
        val items = scene.deviceSelections ?: return
        val selected = ArrayList<AutomationSwitch>()
        items.filter { it.checked }.forEach { item ->
            val switch = AutomationSwitch()
            switch.mAutomationDeviceID = item.itemId
            // mDeviceID is taken from a switch the scene already had with the same automation id,
            // and is 0 otherwise. saveScene then sends that 0 as defaultSceneId.
            switch.mDeviceID = scene.switches?.firstOrNull { it.mAutomationDeviceID == item.itemId }?.mDeviceID ?: 0L
            switch.mAutomationDeviceName = item.deviceName
            // This is the reverse of the types used in buildDeviceSelectionItems: item type 11
            // becomes switch type 9, 12 becomes 10, 13 becomes 11, 9 becomes 5, 8 becomes 4, and
            // any other item type becomes 2.
            switch.mSwitchType = when (item.deviceType) {
                11 -> 9
                12 -> 10
                13 -> 11
                9 -> 5
                8 -> 4
                else -> 2
            }
            // valueA supplies the state and valueB the level, each defaulting to 0 when null.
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
        // Linear search of the cached scenes. Returns null when nothing is cached or no id
        // matches.
        return scenes?.firstOrNull { it.sceneId == sceneID }
    }

    /**
     *  Returns the SceneRowItem object by sceneId
     */
    fun getSceneItemById(sceneID: Long): SceneRowItem? {
        // Same lookup over the display rows. The result reflects the last buildSceneItems run.
        return sceneItems?.firstOrNull { it.sceneId == sceneID }
    }

    /**
     * The text starts with the Runs string and appends a part for run type 0 (manual), 1 (trigger)
     * or 2 (schedule). Any other run type replaces the whole text with unknown_state. For example,
     * run type 2 with a null schedule gives Runs followed by the Unknown_trigger text.
     */
    fun getSceneDescription(scene: Scene): String {
        // The application context is used rather than a caller's, so buildSceneItems can call this
        // without a screen.
        val app = AppContextHolder.mSharedInstance.appContext
        var description = app.getString(R.string.Runs)

        when (scene.runType) {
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
     * A null trigger gives the unknown_event_trigger text. Smart mode reads triggerType, and
     * legacy mode reads eventId.
     */
    private fun describeTrigger(trigger: SceneTrigger?, context: Context): String {
        if (trigger == null) {
            return context.getString(R.string.unknown_event_trigger)
        }
        val prefix = context.getString(R.string.msg_when_your_security)
        var text: String
        if (smartActionSupported) {
            val type = trigger.triggerType
            // Security types 1 to 6 get the msg_when_your_security prefix. Sensor (51 to 53), lock
            // (102) and switch (101) types give a bare state word that the step below puts, with
            // the device name, into the when_your_is format. Any other type gives an empty string.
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
                // Lock state 0 reads as unlocked and 1 as locked. Any other state leaves the state
                // word empty.
                102 -> when (trigger.deviceState) {
                    0 -> context.getString(R.string.unlocked).lowercase(Locale.getDefault())
                    1 -> context.getString(R.string.locked).lowercase(Locale.getDefault())
                    else -> ""
                }
                // For switch triggers, state 0 reads as closed and 1 as opened.
                101 -> when (trigger.deviceState) {
                    0 -> context.getString(R.string.closed).lowercase(Locale.getDefault())
                    1 -> context.getString(R.string.opened).lowercase(Locale.getDefault())
                    else -> ""
                }
                else -> ""
            }

            // Sensor, lock and switch triggers name the device they come from
            val format = context.getString(R.string.when_your_is)
            // If the zone, lock or switch is not found, the text stays as the bare state word,
            // with no device name.
            when (type) {
                51, 52, 53 -> {
                    // smartZoneId is narrowed to Int and compared with the cached zones, which
                    // hold partition 1 only, so zones of other partitions never match.
                    val zone = zones?.firstOrNull {
                        trigger.smartZoneId != null && it.getZoneId() == trigger.smartZoneId!!.toInt()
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
            // A null eventId, or any code not listed, gives the unknown_event_trigger text, and
            // the step below still adds the security prefix to it.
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

            // Only the opened and closed sensor events (10100, 10101) are phrased with a zone
            // name. Every other event, including 10104, gets the security prefix instead.
            if (event != 10100 && event != 10101) {
                return prefix + " " + text
            }

            // Without cached zones the bare state word is returned. A zone id that matches nothing
            // puts an empty name into the format.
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

    private fun describeSchedule(schedule: SceneSchedule, context: Context): String {
        if (!smartActionSupported) {
            // For example, selectedDayId 102 gives day 2 and the Tuesday text, followed by At and
            // the trigger time. The lookup goes through DeviceTypeEnum ordinals, so a day with no
            // constant at that position gives an empty day text.
            val day = schedule.selectedDayId % legacyDayModulus
            val repeatDay = DeviceTypeEnum.values().firstOrNull { it.ordinal == day }
            val dayText = when (repeatDay?.ordinal) {
                // The weekday names are literal English strings, while the other day texts come
                // from resources.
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
            // A null triggerTime leaves time empty, so the result ends with the At text and a
            // trailing space.
            if (schedule.triggerTime != null) {
                // The device's 12 or 24 hour setting, read through DateFormat.is24HourFormat,
                // chooses the DateUtils2 conversion.
                time = if (!DateFormat.is24HourFormat(context)) {
                    DateUtils.to12HourTime(schedule.triggerTime!!)
                } else {
                    DateUtils.to24HourTime(schedule.triggerTime!!)
                }
            }

            // Sunrise and sunset texts already contain their time
            return if (repeatDay?.ordinal != 9 && repeatDay?.ordinal != 10) {
                dayText + " " + context.getString(R.string.At) + " " + time
            } else {
                dayText
            }
        }

        // repeatType 1 reads once, 2 daily, 3 weekday, 4 the listed days and 5 monthly. Any other
        // value leaves the text empty before the sunrise, sunset and time parts are added, so the
        // result then starts with a space.
        var text = ""
        when (schedule.repeatType) {
            1 -> text = context.getString(R.string.once)
            2 -> text = context.getString(R.string.daily)
            3 -> text = context.getString(R.string.weekday)
            5 -> text = context.getString(R.string.monthly)
            4 -> {
                val days = schedule.repeatDays
                // Exactly seven repeat days give the sun_sat text. Otherwise each code is matched
                // against SceneConstants.Weekday by its code, and the constant names are joined
                // with ", " and lowercased; unknown codes add empty entries. For example, two
                // known codes give their two names, comma-separated and in lower case.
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
        // Sunrise, sunset and time are added independently of each other, so a schedule with
        // atSunrise 1 and a time carries both parts.
        if (schedule.atSunrise == 1) {
            text = text + " " + context.getString(R.string.at_sunrise)
        }
        if (schedule.atSunset == 1) {
            text = text + " " + context.getString(R.string.at_sunset)
        }
        if (schedule.time != null) {
            val time = if (!DateFormat.is24HourFormat(context)) {
                DateUtils.to12HourTime(schedule.time!!)
            } else {
                DateUtils.to24HourTime(schedule.time!!)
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
        // The row's armed flag in buildSceneItems and the choice of save action type 5 or 6 both
        // come from this result.
        return if (smartActionSupported && scene.runType != 0)
            scene.sceneState == 2
        else null
    }

    /**
     * The parameters are stored by position: time as the scene id, user as the scene name, uuid as
     * the error message and pStatus as the action type.
     */
    fun updateSyncState(state: Boolean, time: Long, user: String?, uuid: String?, pStatus: Int) {
        val e = currentState
        // Every call leaves currentState active. The else branch therefore runs only while the
        // initial inactive object is still in place. After that the same SceneAction is changed in
        // place and posted again, so observers holding an earlier value see it change.
        if (e.active) {
            e.success = state
            e.sceneId = time
            e.active = true
            e.errorMessage = uuid
            e.sceneName = user
            e.actionType = pStatus
        } else {
            currentState = SceneAction(state, uuid, time, user, pStatus, true)
        }
        // LiveData.setValue has to be called on the main thread, so every caller of
        // updateSyncState must be on it.
        stateResult.value = Result.Success(currentState)
    }

    /**
     * Replies from the RequestDispatcher subscription arrive here. Key 1002 is handled as an
     * automation device list, key 114 as event metadata, and every other key is ignored.
     */
    override fun onCompleted(baseResponseModel: BaseResponseModel?) {
        CameraUtils.debug(TAG, "on completed")
        when (baseResponseModel?.getApiKey()) {
            1002 -> {
                CameraUtils.debug(TAG, "on completed GET_AUTOMATION_DEVICES")
                handleAutomationDevices(baseResponseModel as AutomationDeviceResponse)
            }
            114 -> {
                // The metadata reply replaces zoneItems even if smart mode had already built them
                // from zones.
                val response = baseResponseModel as GetEventMetaDataResponse
                metaData = response.settings
                zoneItems = response.items
                isLocal = response.isLocal
                isSynced = response.isSynced
                metaDataFailed = false
            }
            else -> {}
        }
    }

    /**
     * Returns true for every command id. Only command 114 sets a flag.
     */
    override fun handleError(commandID: Int, exception: Exception): Boolean {
        CameraUtils.debug(TAG, "on onError")

        if (commandID == 114) {
            metaDataFailed = true
        }
        return true
    }

    override fun onApiFailure(commandID: Int, apiFailedException: ApiException) {
        CameraUtils.debug(TAG, "on onCompletedWithError")

        if (commandID == 114) {
            metaDataFailed = true
        }
    }

    override fun onItemsUpdated(deviceList: LongSparseArray<DeviceKey>) {
    }

    override fun onDeviceRemoved(p0: Int) {
        // need a stub for interface
    }

    /**
     * Returns null both when there is no partition manager and when it has no zones, but only the
     * second case sets zonesLoaded to false. Otherwise it returns the zones in partition 1. For
     * example, zones in partitions 1, 1 and 2 give two entries. That list can be empty while
     * zonesLoaded is true.
     */
    fun getZones(): List<ZoneInfo>? {

        if (PartitionSyncManager.getInstance() == null)
        {
            CameraUtils.debug(TAG, "firstPartitionZones PartitionSyncManager instance is null")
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
     * Always returns the same sceneListResult, and results arrive on it later. Without a
     * configuration (unless ignoreCacheCheck is set) the configuration is fetched first. Cached
     * rows with no update requested are posted at once. Missing rows post Loading and then
     * refresh. Rows with isUpdate refresh without posting Loading, so the old list stays visible.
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

    /**
     * An empty cached list counts as nothing cached and always refetches. With cached scenes and
     * isUpdate false, sceneItems is republished without being rebuilt.
     */
    fun refreshScenes(isUpdate: Boolean) {
        // Fetch a new list from the network if nothing is cached or an update is requested
        if (scenes != null && !scenes!!.isEmpty() && !isUpdate) {
            notifySceneListUpdated()
        } else {
            fetchSceneList()
        }
    }

    /**
     * A null device list keeps the previous lists. Otherwise all three lists are replaced, not
     * merged.
     */
    fun handleAutomationDevices(response: AutomationDeviceResponse) {
        val deviceList = response.getDeviceList()
        if (deviceList != null) {
            switches = ArrayList()
            locks = ArrayList()
            thermostats = ArrayList()
            // LongSparseArray is walked by index, and get(keyAt(i)) returns the value stored at
            // that index.
            val size = deviceList.size()
            for (i in 0 until size) {
                val device = deviceList.get(deviceList.keyAt(i))
                when (device.mAutomationDeviceType) {
                    0 -> {
                        val tdevice = device as AutomationThermostat
                        // Thermostats whose mDeviceType is 2, 3 or 5 are left out of the cached
                        // list.
                        if (tdevice.mDeviceType == 2 || tdevice.mDeviceType == 3 || tdevice.mDeviceType == 5) {
                            continue
                        }

                        thermostats!!.add(tdevice)
                    }
                    1 -> {
                        val ldevice = device as AutomationLock
                        // LockUtils.isExcludedLock decides, by device type id, which locks are
                        // dropped.
                        if (LockUtils.isExcludedLock(ldevice.mDeviceTypeID)) {
                            continue
                        }
                        locks!!.add(ldevice)
                    }
                    // All these automation device types are stored as switches. Any other type is
                    // dropped.
                    2, 5, 255, 100, 101, 102, 103, 104, 105, 106, 107, 200, 201, 202 -> {
                        switches!!.add(device as AutomationSwitch)
                    }
                    else -> {}
                }
            }
            // Rows are rebuilt so that names and switch types pick up the new devices. With no
            // scenes or an empty list, nothing is republished.
            if (scenes != null && !scenes!!.isEmpty()) {
                buildSceneItems()
                notifySceneListUpdated()
            }
        } else {
            CameraUtils.debug(TAG, "handleAutomationDeviceResponse devicelist null")
        }
    }

    /**
     * With no location or a null scene, nothing is sent and onSceneSaveResult is not called, so
     * listeners get no dialog.
     */
    fun saveScene(scene: Scene?, isEdit: Boolean) {

        val location = SessionManager.getCurrentLocation()
        val locationId = location?.getLocationID()
        if (locationId != null && scene != null) {
            // AddEditSceneRequest supplies the scene, the location id and the retry count used
            // below.
            val response = AddEditSceneRequest(locationId, scene)
            val requestScene = response.getScene()

            val networkModel = SceneAPIModel()

            networkModel.sceneId = requestScene.sceneId
            networkModel.sceneNumber = requestScene.sceneNumber
            networkModel.sceneName = requestScene.sceneName ?: ""
            networkModel.runType = requestScene.runType
            networkModel.sceneState = requestScene.sceneState
            networkModel.enabled = requestScene.enabled
            networkModel.iconId = requestScene.iconId
            networkModel.sceneSource = requestScene.sceneSource
            networkModel.lastModified = requestScene.lastModified ?: ""
            networkModel.sceneVersion = requestScene.sceneVersion

            val tstatSubActions = ArrayList<ThermostatSubAction2>()
            val zoneTstatSubActions = ArrayList<ZoneThermostatSubAction>()
            val oneWayTstatSubActions = ArrayList<LegacyThermostatAction>()

            // Thermostats whose mDeviceType is not 1 go to thermostatActions and those with
            // mDeviceType 1 to zoneThermostatActions. Every thermostat also goes to
            // legacyThermostatActions, so the request carries both shapes.
            if (!requestScene.thermostats.isNullOrEmpty()) {
                requestScene.thermostats!!.filter { (it.mDeviceType != 1) }.forEach { tStat ->
                    val networkTStatSubAction = ThermostatSubAction2()
                    // A zero mDeviceID is sent as defaultSceneId (-1). The same rule applies to
                    // zone thermostats, switches and locks below.
                    networkTStatSubAction.deviceId = if (tStat.mDeviceID != 0L) tStat.mDeviceID else defaultSceneId
                    networkTStatSubAction.automationDeviceId = tStat.mAutomationDeviceID
                    networkTStatSubAction.thermostatMode = tStat.mThermostatMode
                    networkTStatSubAction.fanMode = tStat.mThermostatFanMode
                    networkTStatSubAction.heatSetPoint = tStat.mHeatSetPoint
                    networkTStatSubAction.coolSetPoint = tStat.mCoolSetPoint
                    tstatSubActions.add(networkTStatSubAction)
                }

                requestScene.thermostats!!.filter { (it.mDeviceType == 1) }.forEach { tStat ->
                    val networkZoneTStatSubAction = ZoneThermostatSubAction()
                    networkZoneTStatSubAction.deviceId = if (tStat.mDeviceID != 0L) tStat.mDeviceID else defaultSceneId
                    networkZoneTStatSubAction.automationDeviceId = tStat.mAutomationDeviceID
                    networkZoneTStatSubAction.thermostatMode = tStat.mThermostatMode
                    networkZoneTStatSubAction.fanMode = tStat.mThermostatFanMode
                    networkZoneTStatSubAction.heatSetPoint = tStat.mHeatSetPoint
                    networkZoneTStatSubAction.coolSetPoint = tStat.mCoolSetPoint
                    zoneTstatSubActions.add(networkZoneTStatSubAction)
                }

                requestScene.thermostats!!.forEach { tStat ->
                    val networkOneWayTStatSubAction = LegacyThermostatAction()
                    networkOneWayTStatSubAction.automationDeviceId = tStat.mAutomationDeviceID
                    networkOneWayTStatSubAction.thermostatMode = tStat.mThermostatMode
                    networkOneWayTStatSubAction.fanMode = tStat.mThermostatFanMode
                    networkOneWayTStatSubAction.heatSetPoint = tStat.mHeatSetPoint
                    networkOneWayTStatSubAction.coolSetPoint = tStat.mCoolSetPoint
                    oneWayTstatSubActions.add(networkOneWayTStatSubAction)
                }
            }

            networkModel.thermostatActions = tstatSubActions
            networkModel.zoneThermostatActions = zoneTstatSubActions
            networkModel.legacyThermostatActions = oneWayTstatSubActions

            val cameraSubActions = ArrayList<CameraSubAction>()
            if (!requestScene.cameraActions.isNullOrEmpty()) {
                requestScene.cameraActions!!.forEach { subAction ->
                    val action = CameraSubAction()
                    // A zero subActionId is sent as -1. A camera action has only this one form.
                    action.subActionId = if (subAction.subActionId != 0L) subAction.subActionId else defaultSceneId
                    action.cameraId = subAction.cameraId
                    action.actionType = subAction.actionType
                    action.duration = subAction.duration
                    cameraSubActions.add(action)
                }
            }
            networkModel.cameraActions = cameraSubActions

            val securitySubActions = ArrayList<SecuritySubAction>()
            if (!requestScene.securityActions.isNullOrEmpty()) {
                requestScene.securityActions!!.forEach { subAction ->
                    val securitySubAction = SecuritySubAction()
                    // The sub-action's actionId is sent as the network deviceId, and its deviceId
                    // as panelId. Missing values become -1, 0 and state 0.
                    securitySubAction.deviceId = subAction.actionId ?: defaultSceneId
                    securitySubAction.panelId = subAction.deviceId ?: 0L
                    securitySubAction.securityState = subAction.securityState ?: 0
                    // Non-empty partitions go into an ArrayOfInt, which is a Vector of Int. Null
                    // or empty partitions become an empty ArrayList.
                    if (subAction.partitions != null && subAction.partitions!!.isNotEmpty()) {
                        val tempPartitions: Vector<Int> = ArrayOfInt()
                        subAction.partitions!!.forEach { partition ->
                            tempPartitions.add(partition!!.toInt())
                        }
                        securitySubAction.partitions = tempPartitions
                    } else {
                        securitySubAction.partitions = ArrayList<Int>()
                    }
                    securitySubActions.add(securitySubAction)
                }
            }
            networkModel.securityActions = securitySubActions

            // Missing ids become defaultSceneId (-1), and a missing trigger type or device state
            // becomes defaultId (-1).
            var trigger: SmartTrigger? = null
            if (requestScene.trigger != null) {
                trigger = SmartTrigger()
                trigger.deviceId = requestScene.trigger!!.deviceId ?: defaultSceneId
                trigger.sourceDeviceId = requestScene.trigger!!.sourceDeviceId ?: defaultSceneId
                trigger.triggerType = requestScene.trigger!!.triggerType ?: defaultId
                trigger.partitionId = requestScene.trigger!!.partitionId ?: defaultSceneId
                trigger.smartZoneId = requestScene.trigger!!.smartZoneId ?: defaultSceneId
                trigger.deviceState = requestScene.trigger!!.deviceState ?: defaultId
            }
            networkModel.smartTrigger = trigger

            // Null repeatDays or selectedIndexes give empty ArrayOfInt vectors, and a missing
            // startDate or time gives an empty string.
            var schedule: SmartSchedule? = null
            if (requestScene.schedule != null) {
                schedule = SmartSchedule()
                schedule.scheduleId = requestScene.schedule!!.scheduleId ?: defaultSceneId
                schedule.repeatType = requestScene.schedule!!.repeatType ?: 0
                schedule.startDate = requestScene.schedule!!.startDate ?: ""
                val repeatTypesARR: Vector<Int> = ArrayOfInt()
                requestScene.schedule!!.repeatDays?.let {
                    for (n in it) {
                        repeatTypesARR.add(n.toInt())
                    }
                }
                schedule.repeatDays = repeatTypesARR

                val selectedIndexARR: Vector<Int> = ArrayOfInt()
                requestScene.schedule!!.selectedIndexes?.let {
                    for (n in it) {
                        selectedIndexARR.add(n.toInt())
                    }
                }
                schedule.selectedIndexes = selectedIndexARR
                schedule.time = requestScene.schedule!!.time ?: ""
                schedule.atSunrise = requestScene.schedule!!.atSunrise
                schedule.atSunset = requestScene.schedule!!.atSunset
                schedule.sunriseOffset = requestScene.schedule!!.sunriseOffset
                schedule.sunsetOffset = requestScene.schedule!!.sunsetOffset
            }
            networkModel.smartSchedule = schedule

            val deviceActions = ArrayList<SwitchSubAction>()
            val lightAction = ArrayList<LegacySwitchAction>()

            // Each switch is written twice: as a SwitchSubAction with a device id, and as a
            // LegacySwitchAction without one.
            if (!requestScene.switches.isNullOrEmpty()) {
                requestScene.switches!!.forEach { deviceAction ->
                    val networkSwitchAction = SwitchSubAction()
                    networkSwitchAction.deviceId = if (deviceAction.mDeviceID != 0L) deviceAction.mDeviceID else defaultSceneId
                    networkSwitchAction.automationDeviceId = deviceAction.mAutomationDeviceID
                    networkSwitchAction.switchState = deviceAction.mSwitchState
                    networkSwitchAction.switchType = deviceAction.mSwitchType
                    networkSwitchAction.switchLevel = deviceAction.mSwitchLevel
                    deviceActions.add(networkSwitchAction)

                    val networkLightAction = LegacySwitchAction()
                    networkLightAction.automationDeviceId = deviceAction.mAutomationDeviceID
                    networkLightAction.switchState = deviceAction.mSwitchState
                    networkLightAction.switchType = deviceAction.mSwitchType
                    networkLightAction.switchLevel = deviceAction.mSwitchLevel
                    lightAction.add(networkLightAction)
                }
            }
            networkModel.switchActions = deviceActions
            networkModel.legacySwitchActions = lightAction

            val lockSubActions = ArrayList<LockSubAction>()
            val lockActions = ArrayList<LegacyLockAction>()

            if (!requestScene.locks.isNullOrEmpty()) {
                requestScene.locks!!.forEach { lockAction ->

                    val networkLockSubAction = LockSubAction()
                    networkLockSubAction.deviceId = if (lockAction.mDeviceID != 0L) lockAction.mDeviceID else defaultSceneId
                    networkLockSubAction.automationDeviceId = lockAction.mAutomationDeviceID
                    networkLockSubAction.lockState = lockAction.mLockState
                    // The stored text is parsed back into an Int, and a null code sends 0. A
                    // non-numeric string makes Integer.parseInt throw NumberFormatException.
                    networkLockSubAction.authCode = if (lockAction.authCode != null) Integer.parseInt(lockAction.authCode) else 0
                    lockSubActions.add(networkLockSubAction)

                    val networkLockAction = LegacyLockAction()
                    networkLockAction.automationDeviceId = lockAction.mAutomationDeviceID
                    // In the legacy form only lock state 1 counts as locked, and any other state
                    // is sent as false.
                    networkLockAction.locked = lockAction.mLockState == 1
                    networkLockAction.authCode = if (lockAction.authCode != null) lockAction.authCode!! else ""
                    lockActions.add(networkLockAction)
                }
            }

            networkModel.lockActions = lockSubActions
            networkModel.legacyLockActions = lockActions

            // The same SceneTrigger feeds both the smart trigger and this legacy event trigger.
            // Null fields default to -1 or false, while the zeros set during parsing are sent as
            // zeros.
            var eventTrigger: EventTrigger? = null
            if (requestScene.trigger != null) {
                eventTrigger = EventTrigger()
                eventTrigger.deviceId = requestScene.trigger!!.deviceId ?: defaultSceneId
                eventTrigger.eventId = requestScene.trigger!!.eventId ?: defaultSceneId
                eventTrigger.eventSourceId = requestScene.trigger!!.eventSourceId ?: defaultSceneId
                eventTrigger.zoneId = requestScene.trigger!!.zoneId ?: defaultSceneId
                eventTrigger.enabled = requestScene.trigger!!.enabled ?: false
                eventTrigger.eventCardType = requestScene.trigger!!.eventCardType ?: defaultId
            }
            networkModel.eventTrigger = eventTrigger

            // Built from the same SceneSchedule as the smart schedule, with nulls mapped to -1, an
            // empty trigger time and false.
            var eventSchedule: EventSchedule? = null
            if (requestScene.schedule != null) {
                eventSchedule = EventSchedule()
                eventSchedule.deviceId = requestScene.schedule!!.deviceId ?: defaultSceneId
                eventSchedule.eventItemId = requestScene.schedule!!.eventItemId ?: defaultSceneId
                eventSchedule.triggerTime = requestScene.schedule!!.triggerTime ?: ""
                eventSchedule.selectedDayId = requestScene.schedule!!.selectedDayId
                eventSchedule.enabled = requestScene.schedule!!.enabled ?: false
                eventSchedule.flashEventCardType = requestScene.schedule!!.flashEventCardType ?: defaultId
            }
            networkModel.eventSchedule = eventSchedule

            // The request always carries a schedule
            if (networkModel.eventSchedule == null) {
                // The values are a fresh SceneSchedule's defaults, with nulls mapped the same way
                // as above.
                val defaultSchedule = SceneSchedule()
                val defaultEventSchedule = EventSchedule()
                defaultEventSchedule.deviceId = defaultSchedule.deviceId ?: defaultSceneId
                defaultEventSchedule.eventItemId = defaultSchedule.eventItemId ?: defaultSceneId
                defaultEventSchedule.triggerTime = defaultSchedule.triggerTime ?: ""
                defaultEventSchedule.selectedDayId = defaultSchedule.selectedDayId
                defaultEventSchedule.enabled = defaultSchedule.enabled ?: false
                defaultEventSchedule.flashEventCardType = defaultSchedule.flashEventCardType ?: defaultId
                networkModel.eventSchedule = defaultEventSchedule
            }

            var manager: IScenesAPIManager? = null
            try {
                manager = RetrofitProvider.createClientService(IScenesAPIManager::class.java)
            } catch (e: CacheClearedException) {
                // no API service available, the request is skipped
            }

            // One endpoint handles both adding and editing. isEdit only changes the action type
            // recorded in currentState.
            val call = manager?.addEditScene(response.getLocationID(), networkModel)

            call?.let {
                call.enqueue(object :
                    RetryCallback<ApiResult?>(response.getmNumberOfRetries(), *IntArray(0)) {

                    // Any successful reply counts as success, and the ApiResult body is not
                    // inspected. The cached list is not refreshed here.
                    override fun onSuccess(body: ApiResult?) {
                        onSceneSaveResult(this@ScenesManager, true, null, scene, isEdit)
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

    fun buildSceneItems() {
        // Phase one changes the cached Scene objects. Phase two rebuilds the rows from them.
        scenes?.let {
            val scenes = it
            scenes.forEach { scene ->
                scene.switches?.forEach { switch ->

                    // Update device type by icon id from automation list
                    switches?.firstOrNull { it.mSwitchID == switch.mAutomationDeviceID }?.let {

                        // A scene switch is matched to a loaded switch by mSwitchID, and its type
                        // is rewritten from the loaded type and icon. For example, a loaded type 1
                        // switch with icon 5 sets 4, type 2 with icon 2 sets 9, and type 3 always
                        // sets 6. Combinations not listed set -1, and unmatched scene switches
                        // keep their type.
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

        // An existing list is cleared in place and then replaced by a new sorted ArrayList. A list
        // reference taken earlier from sceneItems is therefore left empty.
        if (scenes != null) {
            if (sceneItems == null) {
                sceneItems = ArrayList()
            } else {
                sceneItems!!.clear()
            }

            scenes!!.forEach {
                val id = it.sceneId
                val name = it.sceneName
                val description = getSceneDescription(it)

                // Security actions, thermostats, switches and locks are counted, but camera
                // actions are not. For example, one security action and two switches give 3, shown
                // as "3 " followed by the lowercased plural string.
                var count = 0
                it.securityActions?.let { security -> count += security.size }
                it.thermostats?.let { tstat -> count += tstat.size }
                it.switches?.let { switch -> count += switch.size }
                it.locks?.let { lock -> count += lock.size }

                val deviceCount = AppContextHolder.mSharedInstance.appContext.resources.getQuantityString(
                    R.plurals.device,
                    count
                ).lowercase(Locale.getDefault()).let { "$count $it" }

                // getSceneStateFlag gives null for manual scenes and whenever smart support is
                // off.
                val isArmed = getSceneStateFlag(it)
                // canDelete and canEdit follow the same rule: always true without smart support,
                // and otherwise true only for sceneSource 0.
                val canDelete = !smartActionSupported || it.sceneSource == 0
                val canEdit = !smartActionSupported || it.sceneSource == 0
                val canRun = it.canRun()

                sceneItems?.add(SceneRowItem(id, name, description, deviceCount, isArmed, false, canDelete, canEdit, 1, canRun))
            }

            // Rows are sorted by name without regard to case, and null names count as empty, so
            // they sort first.
            sceneItems = sceneItems?.let {
                ArrayList(it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { row -> row.sceneName ?: "" }))
            }
        }
    }

    /**
     * Listeners get the raw text and the flag. configResult gets the same pair wrapped in a
     * SceneException.
     */
    fun notifyErrorState(isConfig: Boolean, throwable: String?) {
        for (listener in listeners) {
            listener.showMessage(isConfig, throwable)
        }
        val error = SceneException(isConfig, throwable)
        configResult.value = Result.Error(error)
    }

    /**
     * sceneItems must be non-null here, because both uses assert it with !!.
     */
    fun notifySceneListUpdated() {
        for (listener in listeners) {
            listener.showItems(sceneItems!!)
        }
        sceneListResult.value = Result.Success(sceneItems!!)
    }
}

/**
 * Debug logging under the short name this file uses.
 */
private object CameraUtils {
    /**
     * Forwards each call to logDebug in app.camera.util.CameraUtils, passing tag and message
     * unchanged.
     */
    fun debug(tag: String?, message: String?) = app.camera.util.CameraUtils.logDebug(tag, message)
}
