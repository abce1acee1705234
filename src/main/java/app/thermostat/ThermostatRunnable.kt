/*
 * Runs one of two jobs chosen by kind. Kind 0 forwards the heatPoint flag to a dispatcher's
 * listener. Any other kind builds a thermostat control command from a ThermostatRowView's current
 * temperature settings and sends it. Set points are written onto the object returned by copy(),
 * and the parent device id picks either a standard request or a carrier request. Both request
 * paths then make the row observe the view model's command response.
 */
package app.thermostat

import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatExRequest
import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatRequest
import com.caldeto.tc2.automation.common.view.ThermostatRowView
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat
import com.caldeto.tc2.core.utils.HomeCardWidgets
import com.caldeto.tc2.network.automation.AutomationNetworkCalls
import app.carrier.request.ControlCarrierThermostatRequestBody
import app.carrier.request.ControlCarrierThermostatRequestZone
import app.camera.util.CameraUtils
import session.SessionManager
import app.automation3.AutomationManager
import app.automation3.ThermostatControlCallback

// kind 0: passes the flag to the dispatcher's listener;
// any other kind: sends a thermostat control command for a ThermostatRowView and observes the result.
class ThermostatRunnable(@JvmField val target: Any?, @JvmField val heatPoint: Boolean, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val listener = (target as StateListener.Dispatcher).listener
                listener.onStateChanged(heatPoint)
            }
            else -> {
                val thermostatRowView = target as ThermostatRowView
                // Rows shown on a home card push their device to the home card widgets before the
                // command is built.
                if (thermostatRowView.fromHomeCard) {
                    val automationDevice = thermostatRowView.automationDevice
                    if (automationDevice != null) {
                        HomeCardWidgets.updateDevice(automationDevice)
                    }
                }
                // automationDevice must be an AutomationThermostat at this point. The cast throws
                // otherwise, including when it is null.
                val copy = (thermostatRowView.automationDevice as AutomationThermostat).copy()
                val logTag = thermostatRowView.logTag6
                val automationDeviceID = copy.mAutomationDeviceID
                val thermostatTemperature2 = thermostatRowView.thermostatTemperature
                val heatSetPoint = thermostatTemperature2?.heatSetPoint
                val thermostatTemperature3 = thermostatRowView.thermostatTemperature
                val coolSetPoint = thermostatTemperature3?.coolSetPoint
                CameraUtils.logDebug(logTag, "control thermostat command $automationDeviceID heatpoint : $heatSetPoint, coolsetpoint : $coolSetPoint")
                val thermostatTemperature4 = thermostatRowView.thermostatTemperature
                // With no thermostatTemperature on the row, the copy keeps the set points it
                // already had.
                if (thermostatTemperature4 != null) {
                    // A parent id of 0 or below takes only one set point from the row: heatPoint
                    // true takes the heat set point, false takes the cool one. A positive parent
                    // id takes both.
                    if (copy.mParentDeviceId <= 0) {
                        if (heatPoint) {
                            copy.mHeatSetPoint = thermostatTemperature4.heatSetPoint
                        } else {
                            copy.mCoolSetPoint = thermostatTemperature4.coolSetPoint
                        }
                    } else {
                        copy.mHeatSetPoint = thermostatTemperature4.heatSetPoint
                        copy.mCoolSetPoint = thermostatRowView.thermostatTemperature!!.coolSetPoint
                    }
                }
                val automationViewModel = thermostatRowView.viewModel
                val automationDeviceID2 = copy.mAutomationDeviceID
                // Only a parent id of exactly -1 takes the standard path, and every other value
                // goes to the carrier request. For example, parent id 0 updates a single set point
                // above but is still sent as a carrier request.
                if (copy.mParentDeviceId == -1L) {
                    CameraUtils.logDebug("c", "control thermostat")
                    CameraUtils.logDebug("b", "controlThermostat")
                    val controlEventListener: ThermostatControlCallback = ThermostatControlCallback(copy, automationDeviceID2)
                    // Device types 0 and 1 use the basic request, and 2, 3 and 5 use the extended
                    // one. Any other type sends no request but still reaches the Loading update
                    // below.
                    when (copy.mDeviceType) {
                        0, 1 -> {
                            AutomationNetworkCalls.controlThermostat(ControlThermostatRequest(copy, SessionManager.getDeviceId()), controlEventListener)
                        }
                        2, 3, 5 -> {
                            // An op mode of 4 is changed to 0 on the copy before the extended
                            // request is built from it.
                            if (copy.mCurrentOpMode == 4) {
                                copy.mCurrentOpMode = 0
                            }
                            AutomationNetworkCalls.controlThermostatEx(ControlThermostatExRequest(copy, SessionManager.getDeviceId()), controlEventListener)
                        }
                    }
                    // Loading is posted for the device after the request call returns, on the
                    // standard path only. The carrier path does not post it here.
                    AutomationManager.commandLiveData.setValue(AutomationCommandResponse(automationDeviceID2, Result.Loading))
                } else {
                    CameraUtils.logDebug("c", "control carrier thermostat")
                    // The carrier body carries the thermostat mode plus a single zone built from
                    // the copy's id, set points and fan mode.
                    val controlCarrierThermostatRequestZone: ControlCarrierThermostatRequestZone = ControlCarrierThermostatRequestZone(copy.mAutomationDeviceID, copy.mHeatSetPoint, copy.mCoolSetPoint, copy.mThermostatFanMode)
                    val controlCarrierThermostatRequestBody: ControlCarrierThermostatRequestBody = ControlCarrierThermostatRequestBody(copy.mThermostatMode, arrayListOf(controlCarrierThermostatRequestZone))
                    AutomationManager.controlCarrierThermostat(controlCarrierThermostatRequestBody, false, true, -1)
                }
                // This runs after either path: the view model's commandResponse is kept on the
                // row, then the row observes it.
                thermostatRowView.controlCommandResponseObserver = automationViewModel.commandResponse
                thermostatRowView.observeCommandResult(thermostatRowView.controlCommandResponseObserver!!)
            }
        }
    }
}
