/*
 * Keeps the UI state of one automation device, chosen by deviceId, by listening to two shared
 * AutomationManager sources. Device-list results pass through processDeviceResponse into
 * deviceListResult and, when the device is found, into deviceResult. Command responses for the
 * same id go into commandResponse and refresh deviceResult, either with the device the response
 * carries or with a tagged copy of the listed one. Both observers are attached with observeForever
 * at construction, after the source's current value is processed, and are detached in onCleared.
 */
package app.automation

import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import app.camera.util.CameraUtils
import app.automation3.AutomationManager
import com.caldeto.tc2.automation.common.data.model.AutomationDevice
import com.caldeto.tc2.automation.prisara.carrier.data.model.CarrierThermostat
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.data.model.Result.Success
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat

class AutomationViewModel : ViewModel() {

    /**
     * Every callback compares against this id; it is 0 until a caller assigns it, so the pass in
     * init runs with 0.
     */
    var deviceId: Long = 0
    /**
     * Mirrors the source's state, so it also carries Loading and Error, not only loaded lists.
     */
    val deviceListResult = MutableLiveData<Result<LongSparseArray<AutomationDevice>>>()
    val deviceResult = MutableLiveData<Result<AutomationDevice>>()
    val commandResponse = MutableLiveData<AutomationCommandResponse>()

    val deviceResponseSource = AutomationManager.deviceLiveData

    /**
     * Responses for other device ids are ignored. Showing a pending or failed state does not wait
     * for a new device list, because the cached device is copied and tagged here.
     */
    val commandObserver = Observer<AutomationCommandResponse> { response ->
        if (response != null) {
            if (response.automationDeviceId == deviceId) {
                commandResponse.setValue(response)

                // update device on optimistic
                val result = deviceListResult.getValue()
                // A successful response supplies the device itself, so the cached list is not
                // consulted in this branch.
                if (response.result is Result.Success) {
                    (response.result as Result.Success<AutomationDevice>?)?.data?.let {
                        copyDevice(
                            it
                        )
                    }
                        ?.let { deviceResult.setValue(Success(it)) }
                } else if (result is Success) {
                    // Type 4 searches the thermostats nested inside CarrierThermostat entries; any
                    // other type searches top-level devices only.
                    val deviceType = response.automationDeviceType
                    val deviceList = result.data
                    (if (deviceType == 4) findThermostat(
                        deviceList,
                        deviceId
                    ) else findDevice(
                        deviceList,
                        deviceId
                    ))?.let {
                        copyDevice(
                            it
                        )
                    }?.apply {
                        // Loading tags the copy with 1, and any other non-success result, such as
                        // Error, tags it with 2; the list entry itself keeps its status because
                        // only the copy is changed.
                        this.mUpdateStatus = if (response.result is Result.Loading) 1 else 2
                    }
                        ?.let { deviceResult.setValue(Success(it)) }
                }
            }
        }
    }

    val deviceResponseObserver = Observer<Result<AutomationDeviceResponse>> { result ->
        processDeviceResponse(result)
    }

    /**
     * Scans every list value in order and returns the first nested thermostat whose
     * mAutomationDeviceID matches; null when no CarrierThermostat holds it.
     */
    fun findThermostat(deviceList: LongSparseArray<AutomationDevice>, deviceId: Long): AutomationThermostat? {
        for (i in 0 until deviceList.size()) {
            val key = deviceList.keyAt(i)
            val device = deviceList.valueAt(i)
            if (device is CarrierThermostat) {
                val thermostat = device.thermostats.firstOrNull { it.mAutomationDeviceID == deviceId }
                if (thermostat != null) {
                    return thermostat
                }
            }
        }
        return null
    }

    /**
     * Matches on the mAutomationDeviceID stored in each value, not on the sparse-array key, so
     * each lookup is one pass over the list; null when absent.
     */
    fun findDevice(deviceList: LongSparseArray<AutomationDevice>, deviceId: Long): AutomationDevice? {
        for (i in 0 until deviceList.size()) {
            val key = deviceList.keyAt(i)
            val device = deviceList.valueAt(i)
            if (device.mAutomationDeviceID == deviceId) {
                return device
            }
        }
        return null
    }

    /**
     * Switches, locks and thermostats come back as new instances, so setting mUpdateStatus on the
     * result leaves the listed object untouched; any other type, and null, come back as the same
     * reference.
     */
    fun copyDevice(device: AutomationDevice?): AutomationDevice? {
        var copy: AutomationDevice? = device
        if (device is AutomationSwitch) {
            copy = AutomationSwitch(device)
        } else if (device is AutomationLock) {
            copy = AutomationLock(device)
        } else if (device is AutomationThermostat) {
            copy = device.copy()
        }
        return copy
    }

    init {
        // The value the source already holds is processed at construction, before
        // deviceResponseObserver is passed to observeForever.
        processDeviceResponse(deviceResponseSource.getValue())
        deviceResponseSource.observeForever(deviceResponseObserver)
        AutomationManager.commandLiveData.observeForever(commandObserver)
    }

    /**
     * observeForever is not tied to a lifecycle, so without these removals the shared sources
     * would keep calling this model after it is cleared.
     */
    override fun onCleared() {
        deviceResponseSource.removeObserver(deviceResponseObserver)
        AutomationManager.commandLiveData.removeObserver(commandObserver)
        super.onCleared()
    }

    /**
     * null only logs. Success publishes the list, then looks for the device at top level, copied,
     * and then among thermostats, used as found.
     */
    fun processDeviceResponse(result: Result<AutomationDeviceResponse>?) {
        if (result == null) {
            CameraUtils.logDebug(javaClass.simpleName, "process automation device response - result is null")
            return
        }
        if (result is Result.Success) {
            deviceListResult.setValue(Success(result.data.deviceList))
            val deviceList = result.data.deviceList
            var newDevice = findDevice(deviceList, deviceId)?.let { copyDevice(it) }
            if (newDevice == null) {
                newDevice = findThermostat(result.data.deviceList, deviceId)
            }
            if (newDevice == null) {
                return
            }
            val cachedDevice = deviceResult.getValue()
            if (cachedDevice is Success) {
                // Skips publishing when the found device equals the cached one, so observers of
                // deviceResult are not notified again for an unchanged device.
                if (newDevice == cachedDevice.data) {
                    return
                }
            }
            deviceResult.setValue(Success(newDevice))
        } else if (result is Result.Error) {
            CameraUtils.logDebug(
                javaClass.simpleName,
                "process automation device response - result is error - " + result.exception
            )
            // Error and Loading update only the list state; deviceResult keeps its last value.
            deviceListResult.setValue(Result.Error(result.exception))
        } else {
            CameraUtils.logDebug(javaClass.simpleName, "process automation device response - result is loading")
            deviceListResult.setValue(Result.Loading)
        }
    }

}
