/*
 * Turns replies to status, snapshot and image requests into one shared CameraItem and pushes it to
 * modelInterface through onEvent. The request methods register this presenter as the subscriber,
 * so their replies come back to onCompleted, keyed by apiKey, or to onApiFailure and handleError.
 * Each reply branch first checks that the reply belongs to the tracked camera; when it does not,
 * it asks again and publishes nothing. modelInterface, and deviceId or unicornCamera, must be set
 * before any reply arrives.
 */
package app.camera.model2

import android.graphics.Bitmap
import app.camera.model.CameraSettings
import app.camera.model3.EdiMaxCameraSingleResponse
import app.camera.request2.CameraRequestHandler
import app.camera.util.CameraUtils
import app.error.ApiException
import app.home.HomeDataManager
import app.camera3.CameraManager
import app.request.models.DeviceSelectRequest
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.request.Image.DownloadImageRequest
import com.caldeto.tc2.core.data.model.response.Image.DownloadImageResponse
import com.caldeto.tc2.core.utils.BitmapCallback
import com.caldeto.tc2.core.utils.DateUtils2
import com.caldeto.tc2.video.model.camera.UnicornCamera
import events.EventListener
import app.imagecache.ImageUtils
import subscription.Subscriber
import subscription.SubscriptionManager
import app.camera.type.FieldOfView
import requests2.TimestampRequest
import doorbell.DoorbellCameraResponse
import java.util.TimeZone

class CameraStatusPresenter : Subscriber {

    val tag = CameraStatusPresenter::class.java.simpleName
    /**
     * lateinit: any reply or publishEmptyModel call before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelInterface: EventListener
    /**
     * A 1068 reply dereferences this and its camera with !!, so both must be non-null by then.
     */
    var unicornCamera: UnicornCamera? = null
    /**
     * One instance, changed in place and sent again on each event, so listeners always receive the
     * same object.
     */
    var viewModel: CameraItem = CameraItem()
    /**
     * Stays -1 until assigned; replies with keys 40, 41 and 73 are matched against it.
     */
    var deviceId: Long = -1L

    /**
     * Only imageUrl is cleared; every other field keeps the value from the last reply.
     */
    fun publishEmptyModel() {
        viewModel.imageUrl = null
        modelInterface.onEvent(viewModel)
    }

    override fun onCompleted(model: BaseResponseModel?) {
        CameraUtils.logDebug(tag, "In onCompleted with API key ${model?.apiKey}")

        // A null model has a null apiKey and falls to the else branch, which publishes nothing.
        when (model?.apiKey) {

            41 -> {
                // set snapshot values.
                CameraUtils.logDebug(tag, "download image called")
                val response = model as DownloadImageResponse
                if (response.image == null) {
                    publishEmptyModel()
                    return
                }

                // Example: with deviceId 5 and a reply for device 9, the current imageUrl is
                // requested again for device 5 and nothing is published; with a null imageUrl
                // nothing is requested.
                if (deviceId != response.deviceId) {
                    //try again to fetch
                    viewModel.imageUrl?.let {
                        downloadImage(it, deviceId)
                    }
                    return
                }
                // Falls through to the publish at the end of onCompleted.
                viewModel.camera?.camera?.cameraThumbnail?.image = ImageUtils.toByteArray(response.image)
            }
            1068 -> {

                // The reply is matched by comparing its lastUpdateTime with the camera's tcid; a
                // mismatch requests the status again.
                val config = model as CameraSettings
                //check if the response belongs to the device we have
                if (config.lastUpdateTime != unicornCamera!!.camera!!.device.tcid.toLong()) {
                    //ids differ, request the camera status again
                    requestUnicornCameraStatus()
                    return
                } else {
                    // A null isOnline counts as false here and in every online check below.
                    unicornCamera?.isConfigMode = config.isOnline == true
                    // Privacy flags change only when enabled is non-null, so a missing value keeps
                    // the earlier flags.
                    if (config.privacy?.enabled != null) {
                        unicornCamera?.camera?.configuration?.privacySupported =
                            config.privacy?.enabled != null

                        unicornCamera?.camera?.configuration?.privacyEnabled =
                            config.privacy?.enabled == true
                    }

                    // The match is exact and case-sensitive: "large" gives LARGE, "wide" gives
                    // WIDE, and anything else, null included, gives DEFAULT.
                    unicornCamera?.camera?.avStreamConfiguration?.fov =
                        if (config.video?.fov.equals("large"))
                            FieldOfView.LARGE
                        else
                            if (config.video?.fov.equals("wide"))
                                FieldOfView.WIDE
                            else
                                FieldOfView.DEFAULT

                    unicornCamera?.mediaId = config.mediaId

                    //check status condition here if device is online then only make call
                    if (config.isOnline == true) {
                        // A null deviceModel is sent as an empty string. Each callback method
                        // publishes viewModel by itself, apart from the publish at the end of
                        // onCompleted.
                        CameraManager
                            .requestSnapshot(
                                unicornCamera?.deviceModel ?: "",
                                object : BitmapCallback {
                                    override fun onFailed() {
                                        CameraUtils.logDebug(
                                            tag,
                                            "downloadSnapshot failed setting value here"
                                        )
                                        viewModel.camera?.camera?.cameraThumbnail?.url = null
                                        viewModel.camera?.camera?.cameraThumbnail?.image = null
                                        viewModel.imageUrl = null
                                        modelInterface.onEvent(viewModel)
                                    }

                                    override fun onBitmapReady(b: Bitmap?, time: String) {
                                        viewModel.camera?.camera?.cameraThumbnail?.image =
                                            ImageUtils.toByteArray(b)
                                        // The time string from the snapshot becomes the card's
                                        // status text.
                                        viewModel.statusText = time
                                        modelInterface.onEvent(viewModel)
                                    }
                                })
                    } else {

                        // This publish runs before viewModel.camera and the fields below are
                        // updated, so the listener first gets the earlier values and then the new
                        // ones from the final publish.
                        unicornCamera?.camera?.cameraThumbnail?.url = null
                        unicornCamera?.camera?.cameraThumbnail?.image = null
                        modelInterface.onEvent(viewModel)
                    }

                    viewModel.camera = unicornCamera
                    viewModel.cameraName = config.name
                    viewModel.signalStrength = 7
                    // Online cameras get sort order 1 and offline ones 0, the reverse of the
                    // doorbell branch below.
                    viewModel.sortOrder =
                        if (config.isOnline == true) 1
                        else 0
                    viewModel.privacyMode = if (config.privacy?.enabled == true)
                        1 else 0
                    viewModel.isRecording =
                        unicornCamera?.camera?.configuration?.isRebootRequired == true
                    // Firmware state 1 gives 0 and state 2 gives 1; any other state, or a null
                    // state read as 0, gives -1.
                    viewModel.index =
                        when (unicornCamera?.camera?.device?.configuration?.firmware?.state ?: 0) {
                            1 -> 0
                            2 -> 1
                            else -> -1
                        }
                }
            }
            40 -> {
                val response = model as DoorbellCameraResponse
                CameraUtils.logDebug(
                    tag,
                    "camera deviceId is == $deviceId GET_WIFI_DOORBELL_DEVICE_DETAILS with device Id value == ${response.lastUpdate}"
                )
                // A reply for another device makes the presenter request the doorbell status again
                // for deviceId.
                if (deviceId == response.lastUpdate) {
                    //check direct response
                    val skyBell = response.doorBell
                    // toInt keeps only the low 32 bits, so an id above Int range changes value.
                    skyBell?.camera?.device?.tcid = response.lastUpdate.toInt()
                    val listener = modelInterface

                    CameraUtils.logDebug(tag, "updateSkybellToHomeCard called $skyBell")
                    viewModel.camera = skyBell
                    viewModel.signalStrength = 7
                    viewModel.sortOrder =
                        if (skyBell!!.isActive!!) 0 else 1
                    viewModel.cameraName = skyBell.deviceName
                    viewModel.index = -1
                    // A null result from the conversion leaves an empty status text.
                    viewModel.statusText =
                        DateUtils2.convertToLocalDateTime(TimeZone.getTimeZone(skyBell.avatarUrl), skyBell.avatarUrl)
                            ?: ""
                    viewModel.privacyMode = 0
                    // The download reply comes back under key 41. Storing imageUrl lets the
                    // mismatch branch there request the same URL again.
                    if (!skyBell.avatar?.url.isNullOrEmpty()) {
                        downloadImage(skyBell.avatar?.url, skyBell.deviceId)
                        viewModel.imageUrl = skyBell.avatar?.url
                    } else {
                        viewModel.camera?.camera?.configuration?.cameraThumbnail?.image = null
                        viewModel.imageUrl = null
                    }

                    listener.onEvent(viewModel)
                } else {
                    requestSkybellCameraStatus(deviceId)
                }
                // Returns so this branch publishes only once, through listener, and skips the
                // final publish.
                return
            }
            73 -> {
                CameraUtils.logDebug(tag, "edimax camera access token")
                // The reply is used only when its camera's deviceId equals deviceId; then only
                // viewModel.camera is replaced before the final publish.
                val rawConfig = model as EdiMaxCameraSingleResponse
                val config = rawConfig.camera
                //check if the response is for this camera
                if (deviceId == config.deviceId.toLong()) {
                    //update the camera item
                    viewModel.camera = config
                } else {
                    return
                }
            }
            else -> {
                // Unknown keys publish nothing.
                return
            }
        }
        modelInterface.onEvent(viewModel)
    }

    /**
     * Only logs; the view model is left as it is.
     */
    override fun onDeviceRemoved(err: Int) {
        CameraUtils.logDebug(tag, "In on Starting:")
    }

    /**
     * Only a failed image download changes the card, by publishing it with the image cleared; keys
     * 40 and 106 only log, and other keys are ignored.
     */
    override fun onApiFailure(err: Int, ex: ApiException?) {
        CameraUtils.logDebug(tag, "In onCompletedWithError: key = $err")
        when (err) {
            41 -> publishEmptyModel()
            40 -> CameraUtils.logDebug(
                tag,
                "GET_WIFI_DOORBELL_DEVICE_DETAILS error"
            )
            106 -> CameraUtils.logDebug(
                tag,
                "HOME_CARD_ORDER_GET In onCompletedWithError"
            )
        }
    }

    /**
     * Returns true for every key; only key 41 publishes.
     */
    override fun handleError(err: Int, ex: java.lang.Exception?): Boolean {
        CameraUtils.logDebug(tag, "In onError: key = $err")
        when (err) {
            41 -> publishEmptyModel()
        }
        return true
    }

    //make Request
    fun requestSkybellCameraStatus(cameraId: Long) {
        CameraUtils.logDebug(tag, "on makeRequestSkybellCameraStatus device Id $cameraId")
        // The reply comes back to this presenter's onCompleted or one of its error callbacks.
        SubscriptionManager.INSTANCE.requestMultiple(
            TimestampRequest(cameraId),
            HomeDataManager.getInstance(),
            this, true
        )
    }

    fun requestUnicornCameraStatus() {
        CameraUtils.logDebug(tag, "on makeRequestUnicornCameraStatus device Id $deviceId")
        // Sends the current deviceId, so it must be set first or -1 is sent.
        SubscriptionManager.INSTANCE.requestMultiple(
            DeviceSelectRequest(deviceId),
            CameraRequestHandler.getInstance(),
            this, true
        );
    }

    fun downloadImage(url: String?, deviceId: Long) {
        // A null URL sends no request.
        url?.let {
            SubscriptionManager.INSTANCE.requestMultiple(
                DownloadImageRequest(url, deviceId),
                HomeDataManager.getInstance(),
                this, true
            )
        }
    }

    /** Same as the Long form, for the Int ids the camera models carry. */
    fun requestSkybellCameraStatus(cameraId: Int) = requestSkybellCameraStatus(cameraId.toLong())

    /** Same as the Long form, for the Int ids the camera models carry. */
    fun downloadImage(url: String?, deviceId: Int) = downloadImage(url, deviceId.toLong())

    /**
     * Position of a firmware state (its ordinal, see RowTypeUtil.ordinal) to the case the card
     * uses: state 1 (up to date) gives 1 and state 2 (updating) gives 2; other states have no entry.
     */
    object ModelTypeMap {
        // Keys 0 and 1 map to 1 and 2; get on any other key returns null.
        @JvmField
        val ordinalMap: Map<Int, Int> = mapOf(0 to 1, 1 to 2)
    }
}
