/*
 * Binds a camera home card by giving its view a new HomeCardCameraViewModel and starting the
 * status work for the camera type. For skyBell and xavi cameras the presenter runs its own status
 * request. For ediMax cameras the status cached in CameraManager is copied onto the matching
 * camera, a snapshot download and a subscription request are started, and the presenter's view
 * model is filled and sent through modelInterface.onEvent. Last, the new view model is set as the
 * card's binding model.
 */
package app.dialog2

import android.content.Context
import android.view.View
import app.camera.model2.CameraStatusPresenter
import app.camera.request2.CameraRequestHandler
import app.camera.util.CameraUtils
import app.camera3.CameraManager
import camera.request.EdiMaxCameraRequest
import app.camera.type.CameraType
import com.caldeto.tc2.core.data.model.BaseWidgetModel
import com.caldeto.tc2.core.data.model.CameraWidgetModel
import com.caldeto.tc2.core.utils.AppContextHolder
import com.caldeto.tc2.core.utils.DateUtils2
import com.caldeto.tc2.genericlist.TCRecyclerView
import com.caldeto.tc2.home.card.camera.view.HomeCardCameraView
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo
import com.caldeto.tc2.video.model.camera.DoorBell
import com.caldeto.tc2.video.model.camera.EdiMaxCamera
import com.caldeto.tc2.video.model.camera.ICamera
import com.caldeto.tc2.video.model.camera.UnicornCamera
import home.camera.HomeCardCameraViewModel
import subscription.SubscriptionManager
import util.RowTypeUtil
import widget.WidgetViewHolder

class HomeCardCameraViewHolder(view: View?, context: Context?) : WidgetViewHolder(view) {
    override fun bind(widgetModel: BaseWidgetModel, recyclerView: TCRecyclerView?) {
        super.bind(widgetModel, recyclerView)
        // The cast throws if a widget of any other model type is bound here.
        val cameraWidgetModel = widgetModel as CameraWidgetModel
        val cameraData = cameraWidgetModel.cameraData
        CameraUtils.logDebug(
            "HomeCardCameraViewHolder: bindView",
            cameraData?.deviceName + ", this =" + this + ", view = " + itemView
        )
        // With no camera data, only the base bind runs and the view keeps its earlier view model.
        if (cameraData != null) {
            val homeCardCameraView = itemView as HomeCardCameraView
            // A new view model is made on every bind, so a reused card view never keeps the
            // presenter state of the camera it showed before.
            val homeCardCameraViewModel =
                HomeCardCameraViewModel(homeCardCameraView.context,
                    AppContextHolder.mSharedInstance.application)
            homeCardCameraView.cameraViewModel = homeCardCameraViewModel
            CameraUtils.logDebug(homeCardCameraViewModel.tag, "setCameraListResponse")
            val statusPresenter = homeCardCameraViewModel.statusPresenter
            if (cameraData.getCameraType() == CameraType.skyBell) {
                val skyBellCamera = cameraData as DoorBell
                // The presenter's deviceId is set before the request so that it holds the id of
                // this camera.
                statusPresenter.deviceId = skyBellCamera.deviceId.toLong()
                statusPresenter.requestSkybellCameraStatus(skyBellCamera.deviceId)
            } else if (cameraData.getCameraType() == CameraType.ediMax) {
                val ediMaxCamera = cameraData as EdiMaxCamera
                statusPresenter.deviceId = ediMaxCamera.deviceId.toLong()
                CameraUtils.logDebug(
                    statusPresenter.tag,
                    "on makeRequestEdimaxCameraStatus"
                )
                val cameraManager = CameraManager.instance
                // The cached statuses are keyed by an Int, so the Long id is narrowed to look up
                // this camera's entry.
                val cameraStatusInfo: CameraStatusInfo? = CameraManager.cameraStatuses
                    ?.get(statusPresenter.deviceId.toInt())
                val iCamera: ICamera? =
                    cameraManager.getCameraByDeviceId(statusPresenter.deviceId)
                CameraUtils.logDebug(statusPresenter.tag, "edimax camera value == " + iCamera)
                // If the manager has no camera for this id, or it is not an ediMax camera, no
                // view-model event is sent for this card.
                if (iCamera is EdiMaxCamera) {
                    val ediMaxCamera1 = iCamera as EdiMaxCamera
                    if (cameraStatusInfo != null) {
                        val modelInterface = statusPresenter.modelInterface
                        // The status fields are copied, and the requests below are made, only when
                        // the cached entry belongs to this same camera. Otherwise the view model
                        // is still filled from the camera's current values.
                        if (ediMaxCamera1.deviceId.toLong() == cameraStatusInfo.deviceId) {
                            CameraUtils.logDebug(statusPresenter.tag, "found device ID")
                            ediMaxCamera1.camera?.wifiChannel =
                                cameraStatusInfo.signalStrength
                            ediMaxCamera1.camera?.configuration
                                ?.privacyEnabled = cameraStatusInfo.privacyMode == 1
                            // The flags map as 1 → 2 and anything else → 1. For example,
                            // onlineStatus 1 gives status 2 and onlineStatus 0 gives status 1.
                            // Firmware state uses the same mapping from firmwareUpgradeStatus.
                            ediMaxCamera1.camera?.device?.configuration
                                ?.status = if (cameraStatusInfo.onlineStatus == 1) 2 else 1
                            ediMaxCamera1.camera?.device?.configuration?.firmware
                                ?.state = if (cameraStatusInfo.firmwareUpgradeStatus == 1) 2 else 1
                            // The snapshot is only changed while the camera is online and not
                            // upgrading. In every other case the existing thumbnail is left as it
                            // is.
                            if (cameraStatusInfo.onlineStatus == 1 &&
                                cameraStatusInfo.firmwareUpgradeStatus != 1
                            ) {
                                if (!cameraStatusInfo.snapshotUri.isNullOrEmpty()) {
                                    ediMaxCamera1.camera
                                        ?.cameraThumbnail?.url =
                                        cameraStatusInfo.snapshotUri
                                    statusPresenter.downloadImage(
                                        ediMaxCamera1.camera
                                            ?.cameraThumbnail?.url,
                                        ediMaxCamera1.getDeviceId()
                                    )
                                    statusPresenter.viewModel.imageUrl =
                                        ediMaxCamera1.camera?.cameraThumbnail?.url
                                } else {
                                    // An online camera with no snapshot URI has its thumbnail
                                    // image cleared, so no earlier picture is shown.
                                    ediMaxCamera1.camera
                                        ?.cameraThumbnail?.image = null
                                    statusPresenter.viewModel.imageUrl = null
                                }
                            }
                            if (!cameraStatusInfo.snapShotCreatedDate.isNullOrEmpty()) {
                                val formatedTime =
                                    DateUtils2.formatDateString(cameraStatusInfo.snapShotCreatedDate)
                                // This timestamp later feeds statusText, so a missing snapshot
                                // date leaves the previous timestamp in the text.
                                ediMaxCamera1.camera?.configuration
                                    ?.cameraThumbnail?.timeStamp =
                                    DateUtils2.getDateFromTimeStamp(formatedTime)
                            }
                            SubscriptionManager.INSTANCE.requestMultiple(
                                EdiMaxCameraRequest(ediMaxCamera1),
                                CameraRequestHandler.getInstance(),
                                statusPresenter, true
                            )
                            // Set right after the subscription request is queued for this camera.
                            ediMaxCamera1.receivedResponse = true
                        }
                        statusPresenter.viewModel.camera = ediMaxCamera1
                        // A fixed value, not the signal strength copied into wifiChannel above.
                        statusPresenter.viewModel.signalStrength = 9
                        statusPresenter.viewModel.cameraName = ediMaxCamera1.getDeviceName()
                        statusPresenter.viewModel.privacyMode =
                            if (ediMaxCamera1.camera?.configuration
                                    ?.privacyEnabled == true
                            ) 1 else 0
                        // An online camera, status 2, gets sortOrder 1, and every other status
                        // gets 0.
                        statusPresenter.viewModel.sortOrder =
                            if (ediMaxCamera1.camera?.device?.configuration
                                    ?.status == 2
                            ) 1 else 0
                        // Taken from the camera's reboot-required flag.
                        statusPresenter.viewModel.isRecording =
                            ediMaxCamera1.camera?.configuration?.isRebootRequired == true
                        // 0 stands for a missing firmware state
                        val firmWareState = ediMaxCamera1.camera?.device
                            ?.configuration?.firmware?.state ?: 0
                        // A missing firmware state, or one left at 0, skips the map lookup.
                        if (firmWareState == 0) {
                            statusPresenter.viewModel.index = -1
                        } else {
                            // Map results 1 and 2 become index 0 and 1. Any other result,
                            // including no entry, becomes -1.
                            when (CameraStatusPresenter.ModelTypeMap.ordinalMap[RowTypeUtil.ordinal(
                                firmWareState
                            )]) {
                                1 -> statusPresenter.viewModel.index = 0
                                2 -> statusPresenter.viewModel.index = 1
                                else -> statusPresenter.viewModel.index = -1
                            }
                        }
                        statusPresenter.viewModel.statusText =
                            DateUtils2.formatDateTime(ediMaxCamera1.camera
                                ?.configuration?.cameraThumbnail?.timeStamp)
                        // The filled view model is only delivered when a cached status exists for
                        // the camera, whether or not its id matched.
                        modelInterface.onEvent(statusPresenter.viewModel)
                    }
                }
            } else if (cameraData.getCameraType() == CameraType.xavi) {
                val unicornCamera = cameraData as UnicornCamera
                statusPresenter.unicornCamera = unicornCamera
                statusPresenter.deviceId = unicornCamera.deviceId.toLong()
                statusPresenter.requestUnicornCameraStatus()
            } else CameraUtils.logDebug(
                statusPresenter.tag,
                "SonarQube issue - Neither camera type is skybell nor edimax"
            )
            if (homeCardCameraView.binding != null) {
                homeCardCameraView.binding?.cardModel = homeCardCameraView.cameraViewModel
            }
        }
    }
}
