/*
 * Reads one Wi-Fi doorbell's settings from the repository's data store. It copies them field by
 * field into a `WiFiDoorBellSettings` model and returns that model inside a
 * `WiFiDoorBellSettingsResponse`. A null lookup result makes `execute` throw `DataParseException`.
 * A non-zero result code makes it throw `ApiException` with the code and data.
 * `UpdateDoorBellSettingsTask` copies the same fields in the other direction.
 */
package app.camera.request

import app.error.ApiException
import app.error.DataParseException
import app.network2.AsyncRequest
import callback.ResponseCallback
import com.caldeto.tc2.core.data.model.BaseRequestModel
import com.caldeto.tc2.core.data.model.BaseResponseModel
import requests2.TokenRequest
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings
import doorbell.WiFiDoorBellSettingsResponse
import app.camera.util.CameraUtils
class GetDoorBellSettingsTask(private val request: BaseRequestModel?, private val repository: WifiDoorBellRepository, private val callback: ResponseCallback?) : AsyncRequest() {
    override fun onSuccess(response: BaseResponseModel) {
        callback!!.onResponse(response)
    }

    override fun onError(exception: Exception) {
        callback!!.onError(request!!.apiKey, exception)
    }

    override fun execute(): BaseResponseModel {
        Thread.sleep(500)
        // The request must be a TokenRequest, or the cast throws. Its token, turned
        // into a string, is the key for the settings lookup.
        val tokenRequest = request as TokenRequest
        val resultInfo = repository.dataStore.getDoorBellSettings(repository.context, tokenRequest.token.toString())
        val defaultResponse = CameraResponseParser.DEFAULT
        val response = WiFiDoorBellSettingsResponse()
        // The response object already exists here, but it is returned only on the success path.
        if (resultInfo == null) {
            CameraUtils.logDebug("b", "Exit GetDoorBellSettingsResponse DataParseException")
            throw DataParseException()
        }
        // Only a result code of 0 counts as success. A code of 3, for example, ends up as
        // `ApiException(3, ResultData)`.
        if (resultInfo.ResultCode.toInt() == 0) {
            // Logs the whole result through its string form.
            CameraUtils.logInfo("b", "Soap Response:$resultInfo")
            val wiFiDoorBellSettings = resultInfo.wiFiDoorBellSettings
            val settings = WiFiDoorBellSettings()
            settings.ringTone = wiFiDoorBellSettings.RingTone
            settings.doNotRing = wiFiDoorBellSettings.DoNotRing
            settings.indoorChime = wiFiDoorBellSettings.IndoorChime
            settings.digitalDoorbell = wiFiDoorBellSettings.DigitalDoorbell
            settings.videoProfile = wiFiDoorBellSettings.VideoProfile
            settings.microphoneVolume = wiFiDoorBellSettings.MicrophoneVolume
            settings.speakerVolume = wiFiDoorBellSettings.SpeakerVolume
            settings.chimeLevel = wiFiDoorBellSettings.ChimeLevel
            settings.motionSensitivity = wiFiDoorBellSettings.MotionSensitivity
            settings.lowLightThreshold = wiFiDoorBellSettings.LowLightThreshold
            settings.mediumLightThreshold = wiFiDoorBellSettings.MediumLightThreshold
            settings.highLightThreshold = wiFiDoorBellSettings.HighLightThreshold
            settings.lowDACBrightness = wiFiDoorBellSettings.LowDACBrightness
            settings.mediumDACBrightness = wiFiDoorBellSettings.MediumDACBrightness
            settings.highDACBrightness = wiFiDoorBellSettings.HighDACBrightness
            // The RGB values go through setters. `UpdateDoorBellSettingsTask` reads them back with
            // the `OrZero` getters, so a missing colour is later written as 0.
            settings.setRgbRedValue(wiFiDoorBellSettings.RGBRedValue)
            settings.setRgbGreenValue(wiFiDoorBellSettings.RGBGreenValue)
            settings.setRgbBlueValue(wiFiDoorBellSettings.RGBBlueValue)
            settings.frontLEDBrightness = wiFiDoorBellSettings.FrontLEDBrightness
            settings.motionPolicy = wiFiDoorBellSettings.MotionPolicy
            settings.partnerDeviceName = wiFiDoorBellSettings.PartnerDeviceName
            response.settings = settings
        } else {
            // Carries the raw result code and result data to whoever catches it.
            throw ApiException(resultInfo.ResultCode, resultInfo.ResultData)
        }
        return response
    }
}
