/*
 * Holds the CameraView given through onDataReady and uses it to send a quality request and to poll
 * device status. The polling decides whether the preview starts or stops.
 */
package app.cameraui

import app.camera.model.DeviceResponse
import app.camera.request2.CameraRequestHandler
import app.camera.util.CameraUtils
import app.camera3.CameraManager
import app.cameracontrol.CameraCoroutineControl
import app.cameracontrol.CameraView
import app.error.ApiException
import app.paging.LoadingView
import app.presenter3.AlarmDialogPresenter
import app.request.models.DeviceIdRequest
import com.caldeto.tc2.core.data.model.Result
import subscription.SubscriptionManager
import kotlinx.coroutines.delay

class UnicornSettingsPresenter : AlarmDialogPresenter(), CameraCoroutineControl {

    private var view: CameraView? = null
    private val tag = UnicornSettingsPresenter::class.java.simpleName

    override fun onDataReady(data: Any?) {
        // Data that is not a CameraView throws ClassCastException; null clears the view.
        view = data as CameraView?
    }

    override fun getView(): LoadingView? {
        return view
    }

    override fun setQuality(deviceId: Int) {
        // The local copy lets the null check smart-cast; with no view nothing is sent.
        val view = view
        if (view == null) {
            CameraUtils.logDebug(tag, "makeDeleteDeviceApiCall - unicornSettingsView is null")
            return
        }

        val request = DeviceIdRequest(deviceId.toString())
        // The reply goes to the view's cameraInfo subscriber.
        SubscriptionManager.INSTANCE.request(request, CameraRequestHandler.getInstance(), view.cameraInfo)
    }

    override suspend fun loadStatus(cameraId: Int) {
        var isRetry = false
        var i = 1
        // At most three rounds (i = 1 to 3). Each waits 10 s before its call, so the first call
        // goes out after 10 s.
        while (i < 4) {
            delay(10000L)
            CameraUtils.logDebug(tag, "fetchStatusApiCall polling count = $i")
            val deviceStatusResponse: Result<DeviceResponse> =
                CameraManager.getDeviceStatus(cameraId, isRetry)
            when (deviceStatusResponse) {
                is Result.Success -> {
                    val isDeviceStatus = deviceStatusResponse.data.identifier
                    // The match ignores case. If an earlier round already used retry, the loop
                    // only waits 3 s; otherwise it sends one more status call with retry set,
                    // ignores its result and waits 3 s before the preview starts.
                    if (isDeviceStatus != null && isDeviceStatus.equals("Registered", true)) {
                        if (isRetry) {
                            delay(3000L)
                        } else {
                            CameraManager.getDeviceStatus(cameraId, true)
                            delay(3000L)
                        }
                        view?.startPreview()
                        return
                    } else if (i == 2) {
                        isRetry = true
                    } else if (i >= 3) {
                        CameraUtils.logDebug(tag, "API not returning registered status")
                        view?.stopPreview()
                        break
                    }
                }
                is Result.Error -> {
                    if (deviceStatusResponse.exception is ApiException) {
                        val apiException = deviceStatusResponse.exception as ApiException
                        // On a 403 the presenter sends one retry call, ignores its result and
                        // starts the preview. Any other error moves to the next round; an error on
                        // round 3 ends the loop without starting or stopping the preview.
                        if (apiException.errorCode == 403) {
                            CameraManager.getDeviceStatus(cameraId, true)
                            view?.startPreview()
                            return
                        }
                    }
                }
                // A status call returns only Success or Error; Loading is never returned.
                else -> {}
            }
            i++
        }
    }

}
