/*
 * Applies new doorbell settings to the in-memory data store. It copies the request's settings into
 * a `WiFiDoorBellSettings` record and stores it over the cached entry for the device id, if one
 * exists. It then renames the matching cached camera to `PartnerDeviceName`. It always returns a
 * `ResultWrapperResponse` with code 0 and "Success", even when neither cache held the device.
 */
package app.camera.request

import app.network2.AsyncRequest
import callback.ResponseCallback
import com.caldeto.tc2.core.data.model.BaseRequestModel
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.wifidoorbell.data.model.WifiDoorBellCamera
import com.obrinia.wcf.WiFiDoorBellSettings
import app.partition.model.ApiResult
import doorbell.ResultWrapperResponse
import java.util.Objects
import requests2.WifiSettingsRequest

class UpdateDoorBellSettingsTask(private val request: BaseRequestModel?, private val repository: WifiDoorBellRepository, private val callback: ResponseCallback?) : AsyncRequest() {

    override fun execute(): BaseResponseModel {
        Thread.sleep(500)
        // The request must be a `WifiSettingsRequest`, or the cast throws.
        val settingsRequest = request as WifiSettingsRequest
        Objects.requireNonNull(repository)
        val data = WiFiDoorBellSettings()
        val settings = settingsRequest.settings
        data.RingTone = settings.ringTone
        data.DoNotRing = settings.doNotRing
        data.IndoorChime = settings.indoorChime
        data.DigitalDoorbell = settings.digitalDoorbell
        data.VideoProfile = settings.videoProfile
        data.MicrophoneVolume = settings.microphoneVolume
        data.SpeakerVolume = settings.speakerVolume
        data.ChimeLevel = settings.chimeLevel
        data.MotionSensitivity = settings.motionSensitivity
        data.LowLightThreshold = settings.lowLightThreshold
        data.MediumLightThreshold = settings.mediumLightThreshold
        data.HighLightThreshold = settings.highLightThreshold
        data.LowDACBrightness = settings.lowDACBrightness
        data.MediumDACBrightness = settings.mediumDACBrightness
        data.HighDACBrightness = settings.highDACBrightness
        // The `OrZero` getters store a missing RGB value as 0, so a later settings read returns 0
        // rather than nothing.
        data.RGBRedValue = settings.rgbRedValueOrZero
        data.RGBGreenValue = settings.rgbGreenValueOrZero
        data.RGBBlueValue = settings.rgbBlueValueOrZero
        data.FrontLEDBrightness = settings.frontLEDBrightness
        data.MotionPolicy = settings.motionPolicy
        data.PartnerDeviceName = settings.partnerDeviceName
        // The same id is the key in `settingsCache` and is compared with each camera's
        // `partnerDeviceId`.
        val deviceId: String = settingsRequest.deviceId
        val settingsCache = repository.dataStore.settingsCache
        // Settings only replace an existing entry. An unseen device id leaves `settingsCache`
        // unchanged.
        if (settingsCache != null && settingsCache.containsKey(deviceId)) {
            repository.dataStore.settingsCache[deviceId]!!.wiFiDoorBellSettings = data
        }
        val result = ApiResult()
        result.resultCode = 0
        result.resultData = "Success"
        // Checks only the first camera of each list, as in UpdateDoorBellDetailTask. The matching
        // camera's name becomes the new PartnerDeviceName; its partnerDeviceId stays.
        for (cameraList in repository.dataStore.zoneCache.values) {
            val camera = cameraList.cameras[0] as WifiDoorBellCamera
            if (camera.partnerDeviceId == deviceId) {
                camera.cameraName = data.PartnerDeviceName
                break
            }
        }
        return ResultWrapperResponse(result)
    }

    override fun onError(exception: Exception) {
        callback!!.onError(request!!.apiKey, exception)
    }

    override fun onSuccess(response: BaseResponseModel) {
        callback!!.onResponse(response)
    }
}
