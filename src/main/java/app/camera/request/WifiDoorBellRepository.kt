/*
 * Serves the doorbell and lock requests of `CameraRequestService` from local data. Each supported
 * call starts an `AsyncRequest` that sleeps, reads a bundled JSON asset or the shared
 * `DeviceSettingsCache`, and reports through the `ResponseCallback`. Every task created here gets
 * this repository and so the same `dataStore`. Detail and settings updates therefore show up in
 * later reads from the same repository. The calls with empty bodies never invoke the callback, so
 * a caller waiting on them gets no response.
 */
package app.camera.request

import android.content.Context
import app.network2.AsyncRequest
import callback.ResponseCallback
import com.caldeto.tc2.core.data.model.BaseRequestModel
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.utils.DeviceSettingsCache
import doorbell.DiagnosticInfoResult
import doorbell.LockInfoResult
import doorbell.WiFiDoorBellDiagnosticInfo

class WifiDoorBellRepository(var context: Context) : CameraRequestService {
    /**
     * The only store this repository's tasks use. They reach it through the repository reference
     * they are given.
     */
    val dataStore: DeviceSettingsCache = DeviceSettingsCache()

    /**
     * Locks are parsed from `AutomationLocks.json` on every call and are never cached.
     */
    override fun getAutomationLock(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
        object : AsyncRequest() {
            override fun execute(): BaseResponseModel {
                Thread.sleep(500)
                val result = dataStore.jsonLoader.fromJson(
                    dataStore.readAssetJson(context, "AutomationLocks.json"),
                    LockInfoResult::class.java
                )
                return CameraResponseParser.parseAutomationLocks(result)
            }

            override fun onSuccess(response: BaseResponseModel) {
                // Both callbacks need a non-null `responseCallback`. `onError` also needs a
                // non-null request for its `apiKey`.
                responseCallback!!.onResponse(response)
            }

            override fun onError(exception: Exception) {
                responseCallback!!.onError(baseRequestModel!!.apiKey, exception)
            }
        }.executeAsync()
    }

    override fun getWiFiDoorBellSettingsDetails(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
        GetDoorBellSettingsTask(baseRequestModel, this, responseCallback).executeAsync()
    }

    override fun updateWiFiDoorBellSettingsDetails(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
        UpdateDoorBellSettingsTask(baseRequestModel, this, responseCallback).executeAsync()
    }

    /**
     * Only answers with an empty response after a delay. No cached camera or settings entry is
     * removed.
     */
    override fun removeWiFiDoorBellDevice(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
        EmptyResponseTask(responseCallback, baseRequestModel).executeAsync()
    }

    override fun getWiFiDoorBellDiagnosticInfo(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
        object : AsyncRequest() {
            override fun execute(): BaseResponseModel {
                Thread.sleep(500)
                // Runs after the usual half-second sleep, so this call waits longer before reading
                // its asset.
                dataStore.pauseOneSecond()
                val result = dataStore.jsonLoader.fromJson(
                    dataStore.readAssetJson(context, "WiFiDoorBellDeviceDiagnosticDetails.json"),
                    WiFiDoorBellDiagnosticInfo::class.java
                )
                // The parsed info is wrapped because the parser takes a `DiagnosticInfoResult`.
                val diagnosticInfoResult = DiagnosticInfoResult()
                diagnosticInfoResult.setDiagnosticInfo(result)
                return CameraResponseParser.parseDiagnosticInfo(diagnosticInfoResult)
            }

            override fun onSuccess(response: BaseResponseModel) {
                responseCallback!!.onResponse(response)
            }

            override fun onError(exception: Exception) {
                responseCallback!!.onError(baseRequestModel!!.apiKey, exception)
            }
        }.executeAsync()
    }

    override fun getWiFiDoorBellDeviceDetails(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
        // Reads go through the zone cache that `updateDoorBellDetails` and
        // `updateWiFiDoorBellSettingsDetails` modify.
        GetDoorBellDetailTask(baseRequestModel, this, responseCallback).executeAsync()
    }

    override fun updateDoorBellDetails(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
        UpdateDoorBellDetailTask(baseRequestModel, this, responseCallback).executeAsync()
    }

    /**
     * Empty, like the other calls below it, so the callback is never called.
     */
    override fun getDeviceProvisionStatus(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun startSkybellStream(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun getDeviceInviteToken(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun sendInviteToken(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun watchLiveHangUp(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun getWiFiDoorBellDetails(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun pingSkybell(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun inviteSkybellForStream(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun scanAvailableNetwork(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun provisionSkybell(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }

    override fun getAssociatedMultiPrisaRa(baseRequestModel: BaseRequestModel?, responseCallback: ResponseCallback?) {
    }
}
