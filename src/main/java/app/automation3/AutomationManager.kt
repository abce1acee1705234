/*
 * Keeps one in-memory copy of the location's automation devices and publishes it through two
 * LiveData streams: deviceLiveData for the device list and commandLiveData for the results of
 * device commands. The list lives in deviceResponse as a sparse array keyed by slot, and every
 * source of device state merges into it: single lock, switch and thermostat fetches through
 * updateDeviceResponse and storeDevice, SignalR status events through onDataReceived, and the
 * repeating garage-door status poll. Any Success set on deviceLiveData becomes the cache through
 * an observer registered in init, and single-device answers are dropped until a list is loaded, so
 * a list fetch has to succeed first. Follow-up fetches run on mainHandler and are tracked per
 * device id in scheduledRequests; status events cancel a device's pending refresh, and fetch
 * answers do so under the rules in each fetch method. reset() drops the cache, the door poll,
 * every scheduled refresh and the stored lock list.
 */
package app.automation3

import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import com.caldeto.tc2.automation.common.data.model.AutomationDevice
import com.caldeto.tc2.automation.common.data.model.DeviceMap
import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceRequest
import com.caldeto.tc2.automation.common.data.model.request.GetAutomationDeviceRequest
import com.caldeto.tc2.automation.common.data.model.response.LockStatusSignalRResponse
import com.caldeto.tc2.automation.common.data.model.response.SwitchStatusSignalRResponse
import com.caldeto.tc2.automation.common.data.model.response.ThermostatStatusSignalRResponse
import com.caldeto.tc2.automation.prisara.carrier.data.model.CarrierThermostat
import com.caldeto.tc2.automation.prisara.chamberlain.data.model.ChamberlainGarageDoorInfo
import com.caldeto.tc2.core.data.model.AutomationLockInfo
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat
import com.caldeto.tc2.core.utils.EventsBroadcaster
import com.caldeto.tc2.network.automation.AutomationResponseMapper
import com.caldeto.tc2.network.automation.AutomationService
import com.caldeto.tc2.network.signalr.models.SignalREventResponse
import com.caldeto.tc2.network.wifidoorbell.service.IWiFiDoorbellRestManager
import doorbell.LockInfoResult
import app.error.ApiException
import app.error.DataParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import requests2.LocationPairRequest
import app.camera.util.CameraUtils
import app.carrier.request.ControlCarrierThermostatRequest
import app.carrier.request.ControlCarrierThermostatRequestBody
import carrierresponse.CarrierThermostatResponse
import app.network2.RetrofitProvider
import app.network2.RetryCallback
import onboarding.StateHelper
import app.jalnolio.model.WifiJalnoLio
import app.partition.model.ApiResult
import garagedoor.TimestampedRequest
import app.response2.DeviceLocationResponse
import session.SessionManager
import app.signalr.SignalRAvailability
import subscription.SubscriptionCallback
import app.request2.SyncTimeRequest
import app.device2.AutomationDeviceStatus
import java.io.IOException

object AutomationManager : SubscriptionCallback {

    private const val TAG = "b"
    /**
     * Every delayed task in this object (refresh and poll runnables, the repeating door-status
     * poll) is posted to this one main-looper Handler, and cancelling relies on removeCallbacks on
     * the same Handler with the same runnable instance.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Scratch key for storeDevice: it is set back to 0 and counted up to the first free key on
     * each insertion, so between calls it only holds the last key handed out.
     */
    private var deviceIndexCounter = -1L
    /**
     * One request instance is reused for every door-status poll.
     */
    private val chamberlainStatusRequest: TimestampedRequest = TimestampedRequest()
    /**
     * Expected switch states keyed by switch id, consulted by the door-status poll; this object
     * only reads and removes entries, and an entry is removed once a reported state matches it.
     */
    @JvmField var pendingSwitchStates = LongSparseArray<Int>()
    /**
     * Repeating door-status poll; reset() removes its pending run from mainHandler.
     */
    @JvmField var pollingRunnable: ChamberlainPollingRunnable = ChamberlainPollingRunnable(10000L)
    /**
     * At most one pending refresh runnable per device id: scheduleDeviceRefresh cancels before
     * adding, cancelDeviceRefresh removes and unposts, and each runnable removes its own entry
     * when it finishes.
     */
    private var scheduledRequests = HashMap<@JvmSuppressWildcards Long, @JvmSuppressWildcards Runnable>()
    /**
     * Live polling runs every 5 s for at most 5 fetches, so the fetches fall at 5, 10, 15, 20 and
     * 25 s and a sixth tick at 30 s only cleans up; a non-live refresh is one fetch after 30 s;
     * the door poll repeats every 10 s.
     */
    private const val POLLING_INTERVAL = 5000L
    private const val POLLING_MAX_COUNT = 5
    private const val SINGLE_REFRESH_DELAY = 30000L
    private const val POLLING_INTERVAL_CHAMBERLAIN = 10000L

    /**
     * Launching on Dispatchers.Main queues the body instead of running it inline, so it runs once
     * the object has finished initialising, when deviceLiveData and deviceResponse, declared
     * further down, already hold their initial values.
     */
    init {
        CoroutineScope(Dispatchers.Main).launch {
            // observeForever keeps this observer for the life of the process, so every Success set
            // or posted on deviceLiveData, from this object or from a caller, replaces the cache;
            // Loading and Error values leave the last cache in place.
            deviceLiveData.observeForever {
                if (it is Result.Success) {
                    deviceResponse = it.data
                }
            }
            // Subscribes once at startup; onConnected subscribes again on each connection.
            subscribeForSignalR()
            CameraUtils.logDebug(TAG, "init")
        }
    }

    // Contains result of rest api call
    @JvmField var deviceLiveData: MutableLiveData<Result<AutomationDeviceResponse>> = MutableLiveData()

    /**
     * Sends a thermostat-control command and reports progress on commandLiveData, which it also
     * returns, so the caller observes a stream shared with every other command. With
     * allThermostats each zone gets its own Loading, success and error value keyed by thermostat
     * id. Otherwise there is one Loading, then a summary or an error, all carrying requestId.
     * Example: zones 11 and 12 with allThermostats give two Loading values, keyed 11 and 12.
     */
    fun controlCarrierThermostat(
        carrierStatRequestBody: ControlCarrierThermostatRequestBody,
        forceUpdate: Boolean, allThermostats: Boolean, requestId: Int
    ): MutableLiveData<AutomationCommandResponse> {
        CameraUtils.logDebug(TAG, "control carrier thermostat")
        // Location and panel ids are read from SessionManager at send time, so a command goes to
        // whatever location the session holds then.
        val request = ControlCarrierThermostatRequest(
            SessionManager.getLocationId(), SessionManager.getDeviceId(), carrierStatRequestBody
        )
        // call may be null; in that case only the Loading values below are emitted and no result
        // follows.
        val call = AutomationService.instance.controlCarrierThermostat(request)
        if (allThermostats) {
            request.body.zones.forEach {
                // setValue is only allowed on the main thread, so each Loading value is set from a
                // coroutine queued on Dispatchers.Main rather than directly.
                CoroutineScope(Dispatchers.Main).launch {
                    commandLiveData.value = AutomationCommandResponse(it.thermostatId, Result.Loading, 4)
                }
            }
        } else {
            // A single command's Loading has device id -1 and carries requestId, which its summary
            // and error values also carry.
            CoroutineScope(Dispatchers.Main).launch {
                commandLiveData.value = AutomationCommandResponse(-1L, Result.Loading, 4).apply {

                    this.requestId = requestId
                }
            }
        }
        call?.enqueue(object : RetryCallback<CarrierThermostatResponse>(request.getmNumberOfRetries()) {
            override fun onSuccess(data: CarrierThermostatResponse?) {
                val carrierResponse = data
                CameraUtils.logDebug(TAG, "onSuccess control carrier thermostat " + carrierResponse)
                // The group to update is the cached thermostat group that contains the first
                // zone's thermostat; with no zones the lookup uses -1, and the cache is then only
                // touched if some thermostat has that id.
                val firstZone = request.body.zones.firstOrNull()
                val carrierThermostat = findCarrierThermostat(firstZone?.thermostatId ?: -1L)
                // First pass writes the command into the cached thermostats in place. The mode
                // applies to every thermostat in the group, setpoints and fan mode only to
                // thermostats with a zone in the request, and the operating mode only when the
                // response also lists that zone.
                carrierThermostat?.thermostats?.forEach { thermostat ->
                    val zone = request.body.zones.firstOrNull { it.thermostatId == thermostat.mThermostatID }
                    val carrierZone = carrierResponse?.zones?.firstOrNull { it.thermostatId == thermostat.mThermostatID }
                    thermostat.mThermostatMode = request.body.mode
                    if (zone != null) {
                        thermostat.mHeatSetPoint = zone.heatSetPoint
                        thermostat.mCoolSetPoint = zone.coolSetPoint
                        thermostat.mThermostatFanMode = zone.fanMode
                        // An empty or missing hold time in the response gives op mode 2 and clears
                        // the stored hold time; otherwise the response's hold time is kept with op
                        // mode 1.
                        if (carrierZone != null) {
                            if (carrierZone.tempHoldTime.isNullOrEmpty()) {
                                thermostat.mCurrentOpMode = 2
                                thermostat.mTCCThermostatData?.setmTempHoldTime("")
                            } else {
                                thermostat.mCurrentOpMode = 1 // Temp hold mode
                                thermostat.mTCCThermostatData?.setmTempHoldTime(carrierZone.tempHoldTime)
                            }
                        }
                    }
                    // Every thermostat in the group is marked 2, including ones the command did
                    // not name.
                    thermostat.mUpdateStatus = 2
                }

                // Second pass publishes: forceUpdate publishes every thermostat in the group,
                // otherwise only those named in the request, each keyed by its automation device
                // id with type 4.
                carrierThermostat?.thermostats?.forEach { thermostat ->
                    val zone = request.body.zones.firstOrNull { it.thermostatId == thermostat.mThermostatID }
                    if (forceUpdate || zone != null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            commandLiveData.value = AutomationCommandResponse(
                                thermostat.mAutomationDeviceID, Result.Success(thermostat), 4
                            )
                        }
                    }
                }

                // Only a single-thermostat command gets this summary, which carries the response's
                // zones and extra data together with the caller's requestId so the caller can
                // match it to its Loading value.
                if (!allThermostats) {
                    val responseModel = AutomationCommandResponse().apply {
                        this.zones = carrierResponse?.zones
                        this.requestId = requestId
                        this.extraCarrierData = carrierResponse?.resultData
                    }
                    commandLiveData.postValue(responseModel)
                }
            }

            // Failures mirror the Loading pattern: one Error per zone for allThermostats,
            // otherwise one Error tagged with requestId and type 4 but no device id. The cached
            // thermostats are not touched on failure.
            override fun onApiError(apiFailedException: ApiException) {
                CameraUtils.logDebug(TAG, "on api exception for constrol carrier thermostat ${apiFailedException.message}")
                if (allThermostats) {
                    request.body.zones.forEach {
                        CoroutineScope(Dispatchers.Main).launch {
                            commandLiveData.value = AutomationCommandResponse(it.thermostatId, Result.Error(apiFailedException), 4)
                        }
                    }
                } else {
                    val testAutomationDeviceModel = AutomationCommandResponse().apply {
                        result = Result.Error(apiFailedException)
                        this.requestId = requestId

                        automationDeviceType = 4
                    }
                    commandLiveData.postValue(testAutomationDeviceModel)
                }
            }

            // A request that failed without an API answer is reported as a DataParseException;
            // errorMessage is only logged.
            override fun onRequestFailed(errorMessage: String?) {
                CameraUtils.logDebug(TAG, "on failure conntrol carrier thermostat $errorMessage")
                if (allThermostats) {
                    request.body.zones.forEach {
                        CoroutineScope(Dispatchers.Main).launch {
                            commandLiveData.value = AutomationCommandResponse(it.thermostatId, Result.Error(DataParseException()), 4)
                        }
                    }
                } else {
                    val testAutomationDeviceModel = AutomationCommandResponse().apply {
                        result = Result.Error(DataParseException())
                        this.requestId = requestId

                        automationDeviceType = 4
                    }
                    commandLiveData.postValue(testAutomationDeviceModel)
                }
            }
        })
        // The same LiveData instance is returned on every call.
        return commandLiveData
    }

    /**
     * Runs the lock request on the calling thread with execute(), so it blocks until the server
     * answers. A successful answer with a lock list replaces lockInfoList and is returned; any
     * other outcome returns Result.Error carrying the response message, which is null when there
     * was no response.
     */
    fun fetchLocksForUnicorn(): Result<LockInfoResult> {
        val request = LocationPairRequest(SessionManager.getLocationId(), -1L)
        // The client may be null, in which case locks and response are null and the method falls
        // through to the error return.
        val manager = RetrofitProvider.createClientService(IWiFiDoorbellRestManager::class.java)
        val locks = manager?.getLocks(
            request.locationId.toLong(),
            SessionManager.getDeviceId(),
            request.toLocationId,
            "{\"PanelInformation\" :\"Cache\"}"
        )
        // Only IOException is turned into Result.Error here; any other exception from execute()
        // reaches the caller.
        val response = try {
            locks?.execute()
        } catch (e: IOException) {
            CameraUtils.logDebug(TAG, "fetch locks for unicorn failed ${e.message}")
            return Result.Error(e)
        }
        CameraUtils.logDebug(
            TAG,
            "Response isSuccessful: ${response != null && response.isSuccessful} response.body(): ${response?.body()}"
        )
        // A successful answer whose lockInfo is null is treated as a failure.
        if (response != null && response.isSuccessful && response.body() != null) {
            if (response.body()!!.lockInfo != null) {
                CameraUtils.logDebug(TAG, "fetch locks for unicorn success")
                // The cached list is replaced, not merged, and stays until the next successful
                // fetch or reset().
                lockInfoList = response.body()!!.lockInfo
                return Result.Success(response.body()!!)
            }
        }
        CameraUtils.logDebug(TAG, "fetch locks for unicorn failed ${response?.message()}")
        return Result.Error(Exception(response?.message()))
    }

    /**
     * Only an ApiResult carries enough to report: its result code and data become an ApiException
     * posted on commandLiveData for this id. Any other data is only logged, so observers of that
     * command get no error value.
     */
    fun onCommandFailed(data: Any?, id: Long) {
        CameraUtils.logDebug(TAG, "Command and control failed for $id")
        if (data is ApiResult) {
            val testAutomationDeviceModel = AutomationCommandResponse(id, Result.Error(ApiException(data.resultCode, data.resultData)))
            commandLiveData.postValue(testAutomationDeviceModel)
        }
    }

    /**
     * This is synchronized on the object so concurrent callbacks do not interleave list changes.
     * With no device list loaded (before the list's answer, or an answer to a request sent before
     * reset) nothing is kept: a list made of this device alone would be adopted as the loaded
     * list, and fetchAutomationDevices(false) would never ask for the devices again. A null device
     * only re-marks the existing entry, and Success is set. Answers come on the main thread, and
     * it is set at once, so it cannot reach observers after a device list set in the meantime and
     * replace it there, as a posted value would.
     */
    fun updateDeviceResponse(automationDeviceId: Long, automationDevice: AutomationDevice?) {

        synchronized(this) {
            CameraUtils.logDebug(TAG, "updateAutomationDeviceByIdResponse with automationDeviceId == $automationDeviceId")
            if (deviceResponse == null) {
                return
            }

            //if existing json response doesn't have this automation
            // then add to existing json response
            automationDevice?.let { storeDevice(it) }

            // Looked up after storeDevice so a device that was just added is found and marked as
            // well.
            val getAutomationDeviceById = getDeviceById(automationDeviceId)
            CameraUtils.logDebug(TAG, "getAutomationDeviceById with device == $getAutomationDeviceById")
            getAutomationDeviceById?.mUpdateStatus = 2
            deviceLiveData.value = Result.Success(deviceResponse!!)
        }
    }

    /**
     * Linear scan over the cached values comparing mAutomationDeviceID, returning the first match;
     * keys are not consulted, so it finds entries at any key. Returns null when no list is loaded
     * or nothing matches.
     */
    fun getDeviceById(id: Long): AutomationDevice? {
        CameraUtils.logDebug(TAG, "device list size = ${deviceResponse?.deviceList?.size()}")
        deviceResponse?.deviceList?.let { deviceList ->
            for (i in 0 until deviceList.size()) {
                val device = deviceList.valueAt(i)
                if (device.mAutomationDeviceID == id) {
                    CameraUtils.logDebug(
                        TAG,
                        "device ${device.mAutomationDeviceID} ${device.mAutomationDeviceName} found in list"
                    )
                    return device
                }
            }
        }
        CameraUtils.logDebug(TAG, "device not found in list")
        return null
    }

    // Contains mandatory data required to start fetching automation devices
    @JvmField var deviceResponse: AutomationDeviceResponse? = null

    /**
     * Three cases: resetCache drops the cache, posts Loading and requests the list; no cache posts
     * Loading and requests it; an existing cache is reposted as Success without a network call.
     * isLiveRequest only matters when a request is made, where it cancels every scheduled refresh
     * and adds the Live panel-information input. The returned LiveData is the shared
     * deviceLiveData.
     */
    fun fetchAutomationDevices(
        resetCache: Boolean,
        isLiveRequest: Boolean = false,
    ): MutableLiveData<Result<AutomationDeviceResponse>> {

        if (resetCache) {
            // Clearing the array, not just dropping the field, also empties it for anyone still
            // holding the old response object, such as a Success value already delivered.
            deviceResponse?.deviceList?.clear()
            deviceResponse = null
        }
        if (deviceResponse == null || resetCache) {
            if (deviceResponse == null) {
                // notify loader
                deviceLiveData.postValue(Result.Loading)
            }
            CameraUtils.logDebug(TAG, "fetchAutomationDevices with isLiveRequest $isLiveRequest")
            val automationDeviceRequest = AutomationDeviceRequest(
                SessionManager.getDeviceId()
            )
            if (isLiveRequest) {
                // Cancel the ALL Scheduled requests to prevent outdated data being picked up
                cancelDeviceRefresh(-100L)
                automationDeviceRequest.setmAdditionalInput("{\"PanelInformation\" :\"Live\"}")
            }
            val call = AutomationService.instance.getAllDeviceDetails(automationDeviceRequest)
            val devicesCallback =
                AutomationDevicesCallback(
                    automationDeviceRequest,
                    automationDeviceRequest
                        .getmNumberOfRetries()
                )
            // If the service returns no call, Loading stays posted and no answer follows.
            call?.enqueue(devicesCallback)
            // call api to fetch automation devices
        } else {
            // publish existing devices from heap
            deviceLiveData.postValue(Result.Success(deviceResponse!!))
        }
        return deviceLiveData
    }

    /**
     * Only logs; subscriptions are made in subscribeForSignalR.
     */
    override fun initSignalR() {
        CameraUtils.logDebug(TAG, "initSignalR")
    }

    /**
     * Returns the cached thermostat group, not the single thermostat, that contains a thermostat
     * with this id; other devices are skipped, and the first matching group in array order wins.
     */
    fun findCarrierThermostat(id: Long): CarrierThermostat? {
        deviceResponse?.deviceList?.let { deviceList ->
            (0 until deviceList.size()).forEach { index ->
                val value = deviceList.valueAt(index)
                if (value is CarrierThermostat) {
                    if (value.thermostats.firstOrNull { it.mThermostatID == id } != null) {
                        return value
                    }
                }
            }
        }
        return null
    }

    /**
     * Same scan as findCarrierThermostat but returns the matching thermostat inside the group;
     * thermostats stored directly in the list, outside a group, are not searched.
     */
    fun findThermostatById(id: Long): AutomationThermostat? {
        deviceResponse?.deviceList?.let { deviceList ->
            (0 until deviceList.size()).forEach { index ->
                val item = deviceList.keyAt(index)
                val value = deviceList.valueAt(index)
                if (value is CarrierThermostat) {
                    value.thermostats.firstOrNull { it.mThermostatID == id }?.let {
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * Routes a pushed status to its handler by objectType. Each handler returns the cache key to
     * write and an updated device; the device replaces that key's entry and deviceResponse is
     * posted. Example: a LockStatus with lockIndex 3 whose cached lock sits at key 2 ends with a
     * copy carrying the new lock state stored at key 2. Unknown types, events with no matching
     * device and door events that fail the root-automation check change nothing.
     */
    override fun onDataReceived(response: BaseResponseModel?) {
        CameraUtils.logDebug(TAG, "onDataReceived reponse value == $response ")
        var index = -1L
        var updatedDevice: AutomationDevice? = null
        val response1 = when (response!!.objectType) {
            "ThermostatStatus" -> {
                handleSignalRThermistatCase(response)
            }
            "LockStatus" -> {
                handleSignalRLockResponse(response)
            }
            "DOOR_STATUS_CLOSED",
            "DOOR_STATUS_OPENED" -> {
                CameraUtils.logDebug(TAG, "SIGNALR_EVENT")
                val signalREventResponse = response as SignalREventResponse
                // Door events that StateHelper does not accept return here, before the merge, so
                // neither the list nor deviceLiveData changes.
                if (StateHelper.isGenieRootAutomation(signalREventResponse)) {
                    handleSignalREvent(signalREventResponse)
                } else {
                    return
                }
            }
            "SwitchStatus" -> {
                handleSignalRSwitchResponse(response)
            }
            else -> {
                Pair(-1L, null)
            }
        }
        updatedDevice = response1.second
        index = response1.first
        // A null device means no cached device has the event's index; -1 as key means the event
        // carried index -1. Either way nothing is stored or posted.
        updatedDevice?.let { updatedAutomationDevice ->
            if (index != -1L) {
                // The copy replaces the cached object at that key, so a caller still holding the
                // old object keeps the old values, apart from a switch's update status, which the
                // switch handlers set on the original.
                deviceResponse?.deviceList?.put(index, updatedAutomationDevice)
                deviceLiveData.postValue(Result.Success(deviceResponse!!))
            }
        }
    }

    /**
     * Finds the cached device whose mAutomationDeviceIndex equals the event's thermostatIndex and
     * fills a copy of it with the event's values. Example: thermostatIndex 5 matching a device at
     * key 1 returns key 1 and the filled copy; with no match it returns 5 and null, which
     * onDataReceived ignores.
     */
    private fun handleSignalRThermistatCase(response: BaseResponseModel?): Pair<Long, AutomationDevice?> {
        var index = -1L
        var entry: Pair<Long, AutomationDevice>? = null
        var automationDevice: AutomationDevice? = null
        val thermostat = (response as ThermostatStatusSignalRResponse).thermostat
        index = (thermostat.thermostatIndex).toLong()
        entry = findDeviceEntryByKey(index)
        entry?.second?.let {
            automationDevice = it
        }
        // An event without a valid index keeps -1 so the list is not updated
        entry?.first?.let {
            if (index != -1L) index = it
        }
        automationDevice?.let {
            val automationThermostat = it as AutomationThermostat

            val automationThermostatCopy: AutomationThermostat = automationThermostat.copy()
            automationDevice = automationThermostatCopy
            // The event carries the current state, so any scheduled refresh or poll for this
            // device that has not yet run is cancelled.
            automationThermostatCopy.mAutomationDeviceID.let(::cancelDeviceRefresh)
            automationThermostatCopy.mUpdateStatus = 2
            automationThermostatCopy.mCurrentOpMode = thermostat.operatingMode.toInt()
            automationThermostatCopy.mThermostatMode = thermostat.thermostatMode.toInt()
            automationThermostatCopy.mThermostatFanMode = thermostat.fanMode.toInt()
            automationThermostatCopy.mHeatSetPoint = thermostat.heatSetPoint.toInt()
            automationThermostatCopy.mCoolSetPoint = thermostat.coolSetPoint.toInt()
            automationThermostatCopy.mCurrentTemperture = thermostat.currentTemp.toInt()
            automationThermostatCopy.mBatteryState = thermostat.batteryState.toInt()
            automationThermostatCopy.mAutomationDeviceStatusID = thermostat.deviceStatus.toInt()
        }
        return Pair(index, automationDevice)
    }

    /**
     * Same lookup and copy pattern as the thermostat handler, keyed by the event's lockIndex; the
     * copy gets lock state, battery state and device status from the event and update status 2.
     */
    private fun handleSignalRLockResponse(response: BaseResponseModel?): Pair<Long, AutomationDevice?> {
        var index = -1L
        var entry: Pair<Long, AutomationDevice>? = null
        var automationDevice: AutomationDevice? = null
        val lock = (response as LockStatusSignalRResponse).lock
        CameraUtils.logDebug("AutomationHomePresenter", "onDataReceived: lock = $lock")
        index = (lock.lockIndex).toLong()
        entry = findDeviceEntryByKey(index)
        entry?.second?.let {
            automationDevice = it
        }
        // An event without a valid index keeps -1 so the list is not updated
        entry?.first?.let {
            if (index != -1L) index = it
        }
        automationDevice?.let {
            val automationLock = it as AutomationLock
            val automationLockCopy = AutomationLock(automationLock)
            automationDevice = automationLockCopy
            automationLockCopy.mAutomationDeviceID.let(::cancelDeviceRefresh)
            automationLockCopy.mUpdateStatus = 2
            automationLockCopy.mLockState = lock.lockState.toInt()
            automationLockCopy.mBatteryState = lock.batteryState.toInt()
            automationLockCopy.mAutomationDeviceStatusID = lock.deviceStatus.toInt()
        }
        return Pair(index, automationDevice)
    }

    /**
     * Same lookup and copy pattern, keyed by switchIndex. Besides filling the copy, whose update
     * status is always 2, it also sets the update status on the original cached switch.
     */
    private fun handleSignalRSwitchResponse(response: BaseResponseModel?): Pair<Long, AutomationDevice?> {
        var index = -1L
        var entry: Pair<Long, AutomationDevice>? = null
        var automationDevice: AutomationDevice? = null

        val automationSwitch = (response as SwitchStatusSignalRResponse).automationSwitch
        index = automationSwitch.switchIndex.toLong()
        entry = findDeviceEntryByKey(index)
        if (entry != null) {
            automationDevice = entry.second
        }
        // An event without a valid index keeps -1 so the list is not updated
        entry?.first?.let {
            if (index != -1L) index = it
        }

        if (automationDevice != null) {
            val base = automationDevice as AutomationSwitch
            val copySwitch = AutomationSwitch(base)
            copySwitch.mAutomationDeviceID.let(::cancelDeviceRefresh)
            copySwitch.mUpdateStatus = 2
            automationDevice = copySwitch
            copySwitch.mSwitchType = automationSwitch.switchType.toInt()
            copySwitch.mSwitchLevel = automationSwitch.switchLevel.toInt()
            copySwitch.mSwitchState = automationSwitch.switchState.toInt()
            copySwitch.mAutomationDeviceStatusID = automationSwitch.deviceStatus.toInt()
            CameraUtils.logDebug(TAG, "automationSwitch state == ${copySwitch.mSwitchState}")
            // From the copy's new state: 0, 1 and 255 set the original's update status to 2, 3
            // sets it to 1, and any other state leaves the original as it was.
            when (copySwitch.mSwitchState) {
                0, 1,
                255,
                -> {
                    // disable refresh here
                    base.mUpdateStatus = 2
                }
                3 -> {
                    base.mUpdateStatus = 1
                }
            }
        }
        return Pair(index, automationDevice)
    }

    /**
     * Handles door opened and closed events the same way as switch events, keyed by the payload's
     * index, or by -1 when the payload or its index is missing.
     */
    private fun handleSignalREvent(response: SignalREventResponse): Pair<Long, AutomationDevice?> {
        var index: Long
        var entry: Pair<Long, AutomationDevice>? = null
        var automationDevice: AutomationDevice? = null

        index = response.payload?.index?.toLong() ?: -1L
        entry = findDeviceEntryByKey(index)
        if (entry != null) {
            automationDevice = entry.second
        }
        // An event without a valid index keeps -1 so the list is not updated
        entry?.first?.let {
            if (index != -1L) index = it
        }

        if (automationDevice != null) {
            val base = automationDevice as AutomationSwitch
            val copySwitch = AutomationSwitch(base)
            CameraUtils.logDebug(
                TAG,
                "Removing callback for runnable-> automationSwitch.mSwitchID " + copySwitch.mSwitchID
            )
            // For device types 6 and 7 a runnable registered in switchCallbacks under the switch
            // id is taken off mainHandler, so it does not run after the event has delivered the
            // door state.
            if (copySwitch.mAutomationDeviceType == 6
                || copySwitch.mAutomationDeviceType == 7
            ) {
                switchCallbacks[copySwitch.mSwitchID]?.let {
                    mainHandler.removeCallbacks(it)
                }
            }
            copySwitch.mAutomationDeviceID.let(::cancelDeviceRefresh)
            copySwitch.mUpdateStatus = 2
            automationDevice = copySwitch
            // A typeId equal to DOOR_STATUS_CLOSED in any letter case gives state 0; any other
            // typeId, including null, gives 1.
            val equals =
                "DOOR_STATUS_CLOSED".equals(
                    response.typeId,
                    ignoreCase = true
                )
            copySwitch.mSwitchState =
                if (equals) 0 else 1
            CameraUtils.logDebug(
                TAG,
                "automationSwitch state == ${copySwitch.mSwitchState}"
            )
            // The state here is only ever 0 or 1, so this always sets the original's update status
            // to 2.
            when (copySwitch.mSwitchState) {
                0, 1,
                255,
                -> {
                    // disable refresh here
                    base.mUpdateStatus = 2
                }
                3 -> {
                    base.mUpdateStatus = 1
                }
            }
        }
        return Pair(index, automationDevice)
    }

    // Stores a single device maintaining the deviceList

    fun storeDevice(device: AutomationDevice) {
        // For devices without an ID ,we default the device ID to the type-specific ID
        if(device.mAutomationDeviceID <= 0) {
            // Only an id of zero or below is replaced, using the switch, lock or thermostat id;
            // other device types keep theirs. Example: a switch with device id 0 and switch id 42
            // is stored and matched as 42.
            when (device) {
                is AutomationSwitch -> {
                    device.mAutomationDeviceID = device.mSwitchID
                }
                is AutomationLock -> {
                    device.mAutomationDeviceID = device.mLockId
                }
                is AutomationThermostat -> {
                    device.mAutomationDeviceID = device.mThermostatID
                }
                else -> {
                    CameraUtils.logInfo(TAG,"do nothing - to handle sonarqube issue")
                }
            }
        }

        // Holds the key of the cached entry with the same device id, or -1 if none; with
        // duplicates the last one in array order wins. With no list loaded, nothing below stores
        // anything.
        var isExistingDevice = -1L
        deviceResponse?.deviceList?.let {
            val size: Int = it.size()
            for (i in 0 until size) {
                val key = it.keyAt(i)
                val autoDev = it.valueAt(i)
                if (autoDev.mAutomationDeviceID == device.mAutomationDeviceID) {
                    isExistingDevice = key
                }
            }
        }

        // Each known type goes through its AutomationResponseMapper normalize step before being
        // stored, whether it replaces an entry or is added.
        when (device) {
            is AutomationSwitch -> {
                AutomationResponseMapper.normalizeSwitch(device)
            }
            is AutomationLock -> {
                AutomationResponseMapper.normalizeLock(device)
            }
            is AutomationThermostat -> {
                AutomationResponseMapper.normalizeThermostat(device)
            }
            else -> {
                // To avoid potential soanr qube issue
                CameraUtils.logDebug(TAG,"To avoid soanr qube issue")
            }
        }

        // Key 0 is a real key, hence the test is >= 0.
        if (isExistingDevice >= 0) {
            //Update existing device
            deviceResponse?.deviceList?.put(isExistingDevice, device)
        } else {
            CameraUtils.logDebug(
                TAG,
                "${device.mAutomationDeviceName} added to automation response with mAutomationDeviceIndex == ${device.mAutomationDeviceIndex}"
            )
            // A new device takes the lowest free key, which is never above size, so lookups that
            // probe keys 0 until size find it.
            deviceResponse?.deviceList?.let { list ->
                deviceIndexCounter = 0L
                // Example: keys 0, 1 and 3 in use give key 2; keys 0, 1 and 2 give 3.
                // mAutomationDeviceIndex is only logged and is not used as the key.
                while (list.indexOfKey(deviceIndexCounter) >= 0) deviceIndexCounter++
                list.put(deviceIndexCounter, device)
            }
        }
    }

    override fun onDisconnected() {
        CameraUtils.logDebug(TAG, "onDisconnected")
    }

    override fun onConnected() {
        // We subscribe only when connection is established
        CameraUtils.logDebug(TAG, "onConnected")
        subscribeForSignalR()
    }

    /**
     * Registers this object with EventsBroadcaster for the two door events and the thermostat,
     * switch and lock status types, all with the same second argument, 3. It runs from init and
     * from every onConnected. The availability check only chooses which log message is written.
     */
    fun subscribeForSignalR() {
        CameraUtils.logDebug(TAG, "subscribeForSignalR")
        EventsBroadcaster.startCollecting("DOOR_STATUS_OPENED", 3, this)
        EventsBroadcaster.startCollecting("DOOR_STATUS_CLOSED", 3, this)
        EventsBroadcaster.startCollecting("ThermostatStatus", 3, this)
        EventsBroadcaster.startCollecting("SwitchStatus", 3, this)
        EventsBroadcaster.startCollecting("LockStatus", 3, this)
        CameraUtils.logDebug(
            TAG,
            if (SignalRAvailability.INSTANCE.isAvailable()) "hasSignalRAvailable"
            else "startAutomationDevicePolling allDevicePollingRunnable"
        )
    }

    /**
     * -100 stands for all devices: every pending runnable is removed from mainHandler and the map
     * is emptied. Any other id removes only that device's entry, and an id with nothing scheduled
     * only logs. Removing a runnable stops its future runs, not a fetch it has already sent.
     */
    fun cancelDeviceRefresh(id: Long) {
        CameraUtils.logDebug(TAG, "cancelDeviceRefreshScheduledRequest deviceId=$id")
        if (id == -100L) {
            scheduledRequests.forEach {
                mainHandler.removeCallbacks(it.value)
                CameraUtils.logDebug(TAG, "cancelDeviceRefreshScheduledRequest - Clear ALL scheduled requests - id=${it.key}")
            }
            scheduledRequests.clear()
        } else {
            if (scheduledRequests.containsKey(id)) {
                val runnable: Runnable = scheduledRequests[id] as Runnable
                mainHandler.removeCallbacks(runnable)
                scheduledRequests.remove(id)
                CameraUtils.logDebug(TAG, "cancelDeviceRefreshScheduledRequest - Clear scheduled requests for id=$id")
            } else {
                CameraUtils.logDebug(TAG, "cancelDeviceRefreshScheduledRequest no scheduled requests for deviceId=$id")
            }
        }
    }

    /**
     * Polls the garage-door service and reconciles the answer with the cached switches in two
     * passes. The first pass only decides whether anything differs from the cache, updating the
     * online flag on the way; the second runs only then and rewrites state and update status of
     * configured cached doors. Failures are only logged and leave the cache as it was.
     */
    fun fetchChamberlainStatus() {
        CameraUtils.logDebug(TAG, "fetchChamberlainStatus")
        val call = AutomationService.instance.getChamberlainJalnoLio(chamberlainStatusRequest)
        val callback = object: RetryCallback<WifiJalnoLio>(chamberlainStatusRequest
            .getmNumberOfRetries()) {
            override fun onSuccess(data: WifiJalnoLio?) {
                val wifiGarages = data as WifiJalnoLio?
                CameraUtils.logDebug(TAG, "onSuccess with chamberlain garage door " + wifiGarages?.wifiJalnoLio)
                val deviceLocationResponse =
                    AutomationResponseMapper.mapLocations(wifiGarages) as DeviceLocationResponse
                var hasDeltaChanged = false
                deviceLocationResponse.deviceLocations?.let { deviceLocations ->
                    for (item in deviceLocations) {
                        val devices =
                            item.devices
                        for (deviceInfo in devices) {
                            val chamberlainDeviceInfo =
                                deviceInfo.baseDeviceInfo as ChamberlainGarageDoorInfo
                            // Only doors with configState 1 are compared here and rewritten below;
                            // others are ignored in both passes, as are doors with no cached entry
                            // of the same device id.
                            if (chamberlainDeviceInfo.deviceConfiguration.configState == 1) {
                                var deviceMap =
                                    findDeviceMapById(
                                        chamberlainDeviceInfo.deviceConfiguration
                                            .deviceID
                                    )
                                if (deviceMap != null) {
                                    val automationSwitch =
                                        deviceMap.device as AutomationSwitch
                                    val deviceStatus =
                                        StateHelper.parseStatusCode(chamberlainDeviceInfo.state)
                                    val pendingSwitchState =
                                        pendingSwitchStates[automationSwitch.mSwitchID]
                                    if (chamberlainDeviceInfo.canRemoteClose
                                            .equals("no", ignoreCase = true)
                                    ) {
                                        // A door that cannot close remotely is written as state 4
                                        // by the second pass, so one already at 4 is not flagged
                                        // again.
                                        if (automationSwitch.mSwitchState
                                                != 4
                                        ) {
                                            hasDeltaChanged = true
                                            break
                                        }
                                    } else if (automationSwitch.isChamberlainGCOnline !=
                                                chamberlainDeviceInfo.isOnline
                                    ) {
                                        CameraUtils.logDebug(TAG, "inside ELSE IF condition")
                                        CameraUtils.logDebug(
                                            TAG,
                                            "chamberlainDeviceInfo.online === ${chamberlainDeviceInfo.isOnline}"
                                        )
                                        CameraUtils.logDebug(
                                            TAG,
                                            "automationSwitch.isChamberlainGCOnline === ${automationSwitch.isChamberlainGCOnline}"
                                        )

                                        // The online flag is copied into the cached switch here,
                                        // in the first pass, so the next poll compares against the
                                        // new value.
                                        automationSwitch.isChamberlainGCOnline =
                                            chamberlainDeviceInfo.isOnline
                                        hasDeltaChanged = true
                                        break
                                    } else {
                                        CameraUtils.logDebug(
                                            TAG, String.format(
                                                "chamberlain device state == %s",
                                                chamberlainDeviceInfo.state
                                            )
                                        )

                                        CameraUtils.logDebug(
                                            TAG,
                                            "switch state == ${automationSwitch.mSwitchState}"
                                        )

                                        CameraUtils.logDebug(
                                            TAG,
                                            "true false value " + (pendingSwitchState != null && pendingSwitchState == deviceStatus)
                                        )
                                        // While a command is pending for this switch, a reported
                                        // state that differs from the cache never flags a delta.
                                        // The door is skipped; the pending entry is removed only
                                        // once the reported state equals it. With no pending
                                        // entry, a differing state flags a delta.
                                        if (deviceStatus == automationSwitch.mSwitchState) {
                                            if (deviceStatus == automationSwitch.mSwitchState &&
                                                pendingSwitchState != null
                                                && pendingSwitchState == deviceStatus
                                            ) {
                                                CameraUtils.logDebug(
                                                    TAG, String.format(
                                                        "FROM ELSE CONDITION removing switch id == %s",
                                                        automationSwitch.mSwitchID
                                                    )
                                                )
                                                pendingSwitchStates.remove(automationSwitch.mSwitchID)
                                            }
                                        } else {
                                            // Example: cache 0, pending 1, reported 1 removes the
                                            // pending entry and skips the door; cache 0, pending
                                            // 1, reported 2 keeps the entry and skips the door;
                                            // cache 0, no pending entry, reported 1 flags a delta.
                                            if (pendingSwitchState != null) {
                                                if (pendingSwitchState == deviceStatus) {
                                                    CameraUtils.logDebug(
                                                        TAG, String.format(
                                                            "from WHEN CONDITION removing switch id == %s",
                                                            automationSwitch.mSwitchID
                                                        )
                                                    )
                                                    pendingSwitchStates.remove(automationSwitch.mSwitchID)
                                                }
                                                continue
                                            } else {
                                                CameraUtils.logDebug(TAG, "null == ")
                                            }
                                            hasDeltaChanged = true
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                    CameraUtils.logDebug(TAG, "has delta changed == $hasDeltaChanged")
                }
                // The second pass rewrites every configured cached door, not only the one that
                // differed, so one changed door refreshes all of them.
                if (hasDeltaChanged) {
                    val deviceLocations = deviceLocationResponse.deviceLocations!!
                    CameraUtils.logDebug(TAG, "updateChamberlainGaregeDoorState")
                    for (item in deviceLocations) {
                        val devices =
                            item.devices
                        for (deviceInfo in devices) {
                            val chamberlainDeviceInfo =
                                deviceInfo.baseDeviceInfo as ChamberlainGarageDoorInfo
                            if (chamberlainDeviceInfo.deviceConfiguration.configState == 1) {
                                val deviceMap =
                                    findDeviceMapById(
                                        chamberlainDeviceInfo.deviceConfiguration
                                            .deviceID
                                    )
                                if (deviceMap == null) continue
                                val automationSwitch =
                                    deviceMap.device as AutomationSwitch?
                                if (!chamberlainDeviceInfo.isOnline) {
                                    // device offline
                                    automationSwitch!!.mAutomationDeviceStatusID = 1
                                } else if (chamberlainDeviceInfo.canRemoteClose.equals(
                                        "no",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Reached only for online doors: one that cannot close
                                    // remotely is set to state 4 with update status 2, whatever
                                    // state it reports.
                                    deviceMap.device!!.mUpdateStatus = 2
                                    automationSwitch!!.mSwitchState = 4
                                } else {
                                    // Reported strings map closed to 0, open to 1 and moving to 3;
                                    // moving sets update status 1 and the others 2. Any other or
                                    // missing state leaves the switch as it was.
                                    val status = chamberlainDeviceInfo.state
                                    if (status != null) {
                                        when (status) {
                                            "closed" -> {
                                                deviceMap.device!!.mUpdateStatus = 2
                                                automationSwitch!!.mSwitchState = 0
                                            }
                                            "open" -> {
                                                deviceMap.device!!.mUpdateStatus = 2
                                                automationSwitch!!.mSwitchState = 1
                                            }
                                            "moving" -> {
                                                deviceMap.device!!.mUpdateStatus = 1
                                                automationSwitch!!.mSwitchState = 3
                                            }
                                            else -> {
                                                CameraUtils.logDebug(TAG, "Not handled.")
                                            }
                                        }
                                    } else {
                                        CameraUtils.logDebug(TAG, "Not handled.")
                                    }
                                }
                                // Posted once per configured cached door; postValue keeps only the
                                // latest pending value, so observers may see a single emission for
                                // several doors.
                                deviceLiveData.postValue(Result.Success(deviceResponse!!))
                            }
                        }
                    }
                }
            }

            // Errors leave the cache and pendingSwitchStates untouched.
            override fun onApiError(apiFailedException: ApiException) {
                CameraUtils.logDebug(TAG, "on api exception for chamberlain ${apiFailedException.message}")
            }

            override fun onRequestFailed(errorMessage: String?) {
                CameraUtils.logDebug(TAG, "on failure for chamberlain with error $errorMessage")
            }
        }

        call?.enqueue(callback)
    }

    /**
     * Fetches one lock, passing 60 as the device type, and merges it; without isLiveRequest the
     * request asks for cached panel data. While polling, an answer whose mDateTimeUpdated equals
     * the cached entry's is dropped and the poll keeps running; any other success is merged
     * through updateDeviceResponse and ends the device's schedule. Example: cached time T, polling
     * answer T changes nothing; answer T2 is merged and the remaining polls stop.
     */
    fun fetchLockById(id: Long, isLiveRequest: Boolean, isPolling: Boolean = false) {
        CameraUtils.logDebug(TAG, "fetchLockById id=$id liveReq=$isLiveRequest")
        val request = prepareFetchDeviceByIdRequest(60, id, isLiveRequest)
        val call = AutomationService.instance.getLockDetails(request)
        val callback: RetryCallback<AutomationLock> = object : RetryCallback<AutomationLock>(request.getmNumberOfRetries()) {
            override fun onSuccess(data: AutomationLock?) {
                val model = data as AutomationLock?
                CameraUtils.logDebug(TAG, "fetchLockById onSuccess")
                if (isPolling) {
                    val existingFetch = getDeviceById(id) // Check if were looking at an existing entry
                    if (existingFetch != null) {
                        // With no cached entry the answer is always merged; when both times are
                        // null they compare equal and the answer is dropped.
                        if (existingFetch.mDateTimeUpdated == model?.mDateTimeUpdated) {
                            return
                        }
                    }
                }
                updateDeviceResponse(request.automationDeviceId, model)
                cancelDeviceRefresh(id)
            }

            override fun onApiError(apiFailedException: ApiException) {
                CameraUtils.logDebug(TAG, "fetchLockById onApiException ${apiFailedException.message}")
                // On failure the existing entry is only re-marked and republished. A failed poll
                // leaves the schedule running so later polls retry; a failed non-poll fetch ends
                // it.
                updateDeviceResponse(request.automationDeviceId, null)
                if (!isPolling) {
                    cancelDeviceRefresh(id)
                }
            }

            override fun onRequestFailed(errorMessage: String?) {
                CameraUtils.logDebug(TAG, "fetchSwitchById onFailure $errorMessage")
                updateDeviceResponse(request.automationDeviceId, null)
                if (!isPolling) {
                    cancelDeviceRefresh(id)
                }
            }
        }
        call?.enqueue(callback)
    }

    fun fetchSwitchById(id: Long, isLiveRequest: Boolean, isPolling: Boolean = false) {
        CameraUtils.logDebug(TAG, "fetchSwitchById id=$id liveReq=$isLiveRequest")
        // Same flow as fetchLockById, with 1033 as the device type and the switch endpoint.
        val request = prepareFetchDeviceByIdRequest(1033, id, isLiveRequest)
        val call = AutomationService.instance.getSwitchDetails(request)
        val callback: RetryCallback<AutomationSwitch> = object : RetryCallback<AutomationSwitch>(request.getmNumberOfRetries()) {
            override fun onSuccess(data: AutomationSwitch?) {
                val automationItem = data as AutomationSwitch?
                CameraUtils.logDebug(TAG, "fetchSwitchById onSuccess")
                if (isPolling) {
                    val existingFetch = getDeviceById(id) // Check if were looking at an existing entry
                    if (existingFetch != null) {
                        if (existingFetch.mDateTimeUpdated == automationItem?.mDateTimeUpdated) {
                            return
                        }
                    }
                }
                updateDeviceResponse(request.automationDeviceId, automationItem)
                cancelDeviceRefresh(id)
            }

            override fun onApiError(apiFailedException: ApiException) {
                CameraUtils.logDebug(TAG, "fetchSwitchById onApiException ${apiFailedException.message}")
                updateDeviceResponse(request.automationDeviceId, null)
                if (!isPolling) {
                    cancelDeviceRefresh(id)
                }
            }

            override fun onRequestFailed(errorMessage: String?) {
                CameraUtils.logDebug(TAG, "fetchSwitchById onFailure $errorMessage")
                updateDeviceResponse(request.automationDeviceId, null)
                if (!isPolling) {
                    cancelDeviceRefresh(id)
                }
            }
        }
        call?.enqueue(callback)
    }

    fun fetchThermostatById(id: Long, isLiveRequest: Boolean, isPolling: Boolean = false) {
        CameraUtils.logDebug(TAG, "fetchThermostatById id=$id liveReq=$isLiveRequest")
        // Same flow with 1034 and the thermostat endpoint; the polling test is written the other
        // way round but merges in the same cases: no cached entry, or differing times.
        val request = prepareFetchDeviceByIdRequest(1034, id, isLiveRequest)
        val call = AutomationService.instance.getThermostatDetails(request)
        val callback: RetryCallback<AutomationThermostat> = object : RetryCallback<AutomationThermostat>(request.getmNumberOfRetries()) {
            override fun onSuccess(data: AutomationThermostat?) {
                val autoThermostat = data as AutomationThermostat?
                CameraUtils.logDebug(TAG, "fetchThermostatById onSuccess")
                if (isPolling) {
                    val existingFetch = getDeviceById(id) // Check if were looking at an existing entry
                    if (existingFetch == null || existingFetch.mDateTimeUpdated != autoThermostat?.mDateTimeUpdated) {
                        CameraUtils.logDebug(TAG, "fetchThermostatById onSuccess wasPolling=$isPolling existingUpdatedTimeStamp=${existingFetch?.mDateTimeUpdated} respTimeStamp=${autoThermostat?.mDateTimeUpdated}")
                        updateDeviceResponse(request.automationDeviceId, autoThermostat)
                        cancelDeviceRefresh(id)
                    }
                } else {
                    updateDeviceResponse(request.automationDeviceId, autoThermostat)
                    cancelDeviceRefresh(id)
                }
            }

            override fun onApiError(apiFailedException: ApiException?) {
                CameraUtils.logDebug(TAG, "fetchThermostatById onApiException ${apiFailedException?.message}")
                updateDeviceResponse(request.automationDeviceId, null)
                if (!isPolling) {
                    cancelDeviceRefresh(id)
                }
            }

            override fun onRequestFailed(errorMessage: String?) {
                CameraUtils.logDebug(TAG, "fetchThermostatById onFailure $errorMessage")
                updateDeviceResponse(request.automationDeviceId, null)
                if (!isPolling) {
                    cancelDeviceRefresh(id)
                }
            }
        }
        call?.enqueue(callback)
    }

    /**
     * Each run spends one unit of pollCount on a live fetch and reposts itself POLLING_INTERVAL
     * later. Fetches pass isPolling while units remain, so the last fetch always merges and ends
     * the schedule. Example: starting at 5, runs fetch at counts 4, 3, 2 and 1 as polls and 0 as a
     * final non-poll; the run after that finds 0 and removes the device's entry. Types other than
     * lock, switch and thermostat stop without reposting.
     */
    class PollingRunnable(private val deviceId: Long, private val deviceType: AutomationDeviceType, var pollCount: Int) : Runnable {
        override fun run() {
            if (pollCount > 0) {
                pollCount--
                CameraUtils.logDebug(TAG, "Polling request count $pollCount")
                when (deviceType) {
                    AutomationDeviceType.LOCK -> fetchLockById(deviceId, true, pollCount > 0)
                    AutomationDeviceType.SWITCH -> fetchSwitchById(deviceId, true, pollCount > 0)
                    AutomationDeviceType.THERMOSTAT -> fetchThermostatById(deviceId, true, pollCount > 0)
                    else -> return
                }
                // Reposted right after the fetch is enqueued; when that fetch's answer calls
                // cancelDeviceRefresh for this id, removeCallbacks drops this pending run, which
                // is how a changed answer ends polling early.
                mainHandler.postDelayed(this, POLLING_INTERVAL)
            } else {
                CameraUtils.logDebug(
                    TAG,
                    "Polling max count reached for deviceId $deviceId type=$deviceType"
                )
                scheduledRequests.remove(deviceId)
            }
        }
    }

    /**
     * Runs one live, non-polling fetch, so its answer is always merged, then removes its own
     * entry.
     */
    class SingleRefreshRunnable(private val deviceId: Long, private val deviceType: AutomationDeviceType) : Runnable {
        override fun run() {
            when (deviceType) {
                AutomationDeviceType.LOCK -> fetchLockById(deviceId, true, false)
                AutomationDeviceType.SWITCH -> fetchSwitchById(deviceId, true, false)
                AutomationDeviceType.THERMOSTAT -> fetchThermostatById(deviceId, true, false)
                else -> {
                }
            }
            scheduledRequests.remove(deviceId)
        }
    }

    /**
     * Replaces any pending refresh for the device. Live requests start a PollingRunnable with up
     * to POLLING_MAX_COUNT fetches, the first after POLLING_INTERVAL; others start one
     * SingleRefreshRunnable after SINGLE_REFRESH_DELAY. Either way the fetches themselves are
     * live.
     */
    fun scheduleDeviceRefresh(
        deviceId: Long,
        deviceType: AutomationDeviceType,
        isLiveRequest: Boolean
    ) {
        CameraUtils.logDebug(TAG, "setDeviceRefreshScheduledRequest id=$deviceId")
        // Cancelling first keeps one runnable per device; without it the old runnable would stay
        // posted with no map entry left to cancel it by.
        cancelDeviceRefresh(deviceId)
        val delay: Long
        val runnable: Runnable
        if (isLiveRequest) {
            delay = POLLING_INTERVAL
            runnable =
                PollingRunnable(deviceId, deviceType, POLLING_MAX_COUNT)
        } else {
            delay = SINGLE_REFRESH_DELAY
            runnable =
                SingleRefreshRunnable(deviceId, deviceType)
        }
        scheduledRequests[deviceId] = runnable
        mainHandler.postDelayed(runnable, delay)
    }

    /**
     * index is compared with each device's mAutomationDeviceIndex, while the keys probed are 0
     * until size. Returns the first (key, device) pair found, or null. Example: keys 0, 1, 2
     * holding indexes 7, 5, 9 with index 5 give (1, that device). An entry stored at a key at or
     * above size is never probed.
     */
    fun findDeviceEntryByKey(index: Long): Pair<Long, AutomationDevice>? {
        if (deviceResponse?.deviceList != null) {
            if (deviceResponse?.deviceList!!.size() != 0) {
                val size = deviceResponse?.deviceList!!.size()
                for (i in 0 until size) {
                    // get() returns null for a key with no entry, which is skipped.
                    if (deviceResponse?.deviceList!!.get(i.toLong()) != null && deviceResponse?.deviceList!!
                            .get(i.toLong()).mAutomationDeviceIndex.toLong() == index
                    ) {
                        val device =
                            deviceResponse?.deviceList!!.get(i.toLong())
                        return Pair(i.toLong(), device)
                    }
                }
            }
        }
        return null
    }

    /**
     * Same key probing as findDeviceEntryByKey, matching mAutomationDeviceID instead, and returns
     * the key as an Int inside a DeviceMap.
     */
    fun findDeviceMapById(deviceId: Long): DeviceMap? {
        if (deviceResponse?.deviceList != null) {
            if (deviceResponse?.deviceList!!.size() != 0) {
                val size = deviceResponse?.deviceList!!.size()
                for (i in 0 until size) {
                    if (deviceResponse?.deviceList!!.get(i.toLong()) != null && deviceResponse?.deviceList!!
                            .get(i.toLong()).mAutomationDeviceID == deviceId
                    ) {

                        val device =
                            deviceResponse?.deviceList!!.get(i.toLong())
                        return DeviceMap(i, device)
                    }
                }
            }
        }
        return null
    }

    fun reset() {
        // Main.immediate runs the body straight away when already on the main thread and queues it
        // otherwise, so on the main thread the cache is gone before reset() returns. It stops the
        // door poll, cancels every scheduled refresh and empties lockInfoList; deviceLiveData and
        // commandLiveData keep their last values.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            CameraUtils.logDebug(TAG, "reset")
            deviceResponse = null
            mainHandler.removeCallbacks(pollingRunnable)

            cancelDeviceRefresh(-100L)
            lockInfoList.clear()
        }
    }
    /**
     * Filled by the lock fetch on success and emptied by reset().
     */
    @JvmField var lockInfoList = arrayListOf<AutomationLockInfo>()
    // Stores the thermostat and publishes it on commandLiveData
    fun publishThermostat(newTstat: AutomationThermostat) {
        // storeDevice runs first because it may assign mAutomationDeviceID from mThermostatID, so
        // the posted response carries the id the device is stored under: a thermostat with device
        // id 0 and thermostat id 42 is posted as 42. With no list loaded nothing is stored, but
        // the value is still posted.
        storeDevice(newTstat)
        commandLiveData.postValue(AutomationCommandResponse(newTstat.mAutomationDeviceID,  Result.Success(newTstat)))
    }

    /**
     * Builds a single-device request for the current location and panel; only non-live requests
     * get the Cache panel-information input, and live ones send none.
     */
    fun prepareFetchDeviceByIdRequest(
        deviceType: Int,
        id: Long,
        isLiveRequest: Boolean
    ): GetAutomationDeviceRequest {
        CameraUtils.logDebug(TAG, "prepareFetchAutmationDeviceByIdRequest id=$id liveReq=$isLiveRequest")
        val request = GetAutomationDeviceRequest(
            deviceType,
            SessionManager.getLocationId(),
            SessionManager.getDeviceId(),
            id
        )
        if (!isLiveRequest) {
            request.setAdditionalInput("{\"PanelInformation\" :\"Cache\"}")
        }
        return request
    }

    // Contains the result of control and command for automation device
    @JvmField val commandLiveData = MutableLiveData<AutomationCommandResponse>()

    /**
     * The request's timestamp carries the automation device id and lastTimestamp the garage
     * device id. The callbacks read the id back from lastTimestamp.
     */
    fun fetchGenieOrOverheadStatus(id:Long) {
        val automationDeviceRequest = SyncTimeRequest()
        automationDeviceRequest.timestamp = SessionManager.getAutomationDeviceId()
        CameraUtils.logDebug(TAG, "fetchGenieOrOverheadStatus with automation device id == ${automationDeviceRequest.timestamp} and garage id == $id")
        automationDeviceRequest.lastTimestamp = id

        val call = AutomationService.instance.getGenieOrOverheadJalnoLio(automationDeviceRequest)
        val callback: RetryCallback<AutomationDeviceStatus> = object : RetryCallback<AutomationDeviceStatus>(
            automationDeviceRequest
                .getmNumberOfRetries()
        ) {
            override fun onSuccess(data: AutomationDeviceStatus?) {
                val deviceStatus = data as AutomationDeviceStatus?
                CameraUtils.logDebug(TAG, "onSuccess with GenieOrOverhead garage door " + deviceStatus?.doorStatusId)

                // Only a cached switch is updated. Status ids 100 and 101 skip the republish as
                // well; a missing body still reaches updateDeviceResponse with the switch
                // unchanged, which re-marks and republishes it.
                val automationSwitch = getDeviceById(id)

                    if(automationSwitch is AutomationSwitch) {
                        CameraUtils.logDebug(TAG, "switch state == ${automationSwitch.mSwitchState}")
                        // Door status ids 101 and 100 leave the switch unchanged
                        if(!(deviceStatus!=null && 101==deviceStatus.doorStatusId)
                            && !(deviceStatus!=null && 100==deviceStatus.doorStatusId)) {
                            deviceStatus?.let {
                                automationSwitch.mSwitchState = deviceStatus.doorStatusId
                            }
                            // The cached switch object itself is passed, so storeDevice finds it
                            // by device id and puts it back at the same key.
                            updateDeviceResponse(automationDeviceRequest.lastTimestamp, automationSwitch)
                        }
                    }


            }

            override fun onApiError(apiFailedException: ApiException) {
                CameraUtils.logDebug(TAG, "on api exception for GenieOrOverhead ${apiFailedException.message}")
                // Failures re-mark the cached entry for the garage id and republish the list; the
                // switch state is left as it was.
                updateDeviceResponse(automationDeviceRequest.lastTimestamp,null)
            }

            override fun onRequestFailed(errorMessage: String?) {
                CameraUtils.logDebug(TAG, "on failure for GenieOrOverhead with error $errorMessage")
                updateDeviceResponse(automationDeviceRequest.lastTimestamp,null)
            }
        }
        call?.enqueue(callback)
    }


    /**
     * Each run does one door-status fetch for its id and does not repost itself.
     */
    class GenieStatusRunnable(
        val id: Long
    ) : Runnable {
        override fun run() {
            fetchGenieOrOverheadStatus(id)
        }
    }
    /**
     * Pending switch runnables keyed by switch id; this object only reads it, in the door-event
     * handler, to take them off mainHandler.
     */
    @JvmField
    var switchCallbacks: Map<Long, @JvmSuppressWildcards Runnable?> = LinkedHashMap()

    /**
     * Runs the door-status poll and reposts itself every 10 s with no end; reset() is what removes
     * it from mainHandler.
     */
    class ChamberlainPollingRunnable(
        pollingInterval: Long
    ) : Runnable {
        override fun run() {
            fetchChamberlainStatus()
            mainHandler.postDelayed(this, POLLING_INTERVAL_CHAMBERLAIN)
        }
    }

    /** Loads the location's locks (see fetchLocksForUnicorn); called off the main thread. */
    fun fetchLocks(): Result<LockInfoResult> = fetchLocksForUnicorn()
}
