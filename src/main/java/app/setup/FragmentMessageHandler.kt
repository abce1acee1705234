/*
 * Routes Handler messages from setup screens to the fragment that owns them, chosen by the integer
 * tag given at construction. Tag 0 handles panel pairing and tag 1 delegates to the Edimax camera
 * list. Tag 2 turns Edimax token results into a partner enrollment request, and any other tag
 * handles Unicorn Bluetooth results. The fragment is kept as Any and cast for each tag, so a tag
 * that does not match the fragment's real type throws ClassCastException on the first message.
 */
package app.setup

import android.os.Handler
import android.os.Message
import app.camera.request2.CameraRequestHandler
import app.camera.util.CameraUtils
import app.diy.fragments.BaseDiyFragment
import app.events4.AppConfig
import app.ui.setup.WifiListFragment
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.blackbolt.presentation.discovery.GripsPanelListFragment
import com.caldeto.tc2.core.data.model.request.camera.EnrollPartnerCameraRequest
import com.caldeto.tc2.core.utils.RemoteLogger
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxCameraListFragment
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxQRCodeFragment
import com.caldeto.tc2.video.unicorn.view.CancelNavigationAction
import com.caldeto.tc2.video.unicorn.view.UnicornCameraSetup
import subscription.SubscriptionManager

class FragmentMessageHandler(
    fragment: BaseDiyFragment,
    val tag: Int,
) : Handler.Callback {

    // the fragment type depends on tag: 0 panel list, 1 Edimax camera list, 2 Edimax QR code, else Unicorn setup
    val fragment: Any = fragment

    /**
     * Returning true tells the Handler the message is consumed. Every branch returns true,
     * including for message codes that no branch matches.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (tag) {

            0 -> {
                val f = fragment as GripsPanelListFragment
                // A hidden panel list swallows the message without dismissing progress or
                // navigating.
                if (!f.getIsVisible()) return true
                f.dismissProgress()
                when (msg.what) {
                    // 111 moves on to WifiListFragment, and 112 shows the pairing-failure dialog
                    // with cancel and retry buttons.
                    111 -> {
                        (f.activity as DIYBaseActivity).showFragment(WifiListFragment())
                    }
                    112 -> {
                        f.showConfirmationDialog(
                            "PairingFailedAlertTag",
                            f.getString(R.string.pairing_failure),
                            f.getString(R.string.pairing_error),
                            f.getString(R.string.cancel),
                            f.getString(R.string.retry),
                            false
                        )
                    }
                }
                return true
            }

            2 -> {
                handleEdimaxQrCodeMessages(fragment as EdimaxQRCodeFragment, msg)
                return true
            }

            1 -> {
                (fragment as EdimaxCameraListFragment).handleCameraMessage(msg)
                return true
            }

            else -> return handleUnicornCameraMessage(fragment as UnicornCameraSetup, msg)
        }
    }

    private fun handleUnicornCameraMessage(fragment: UnicornCameraSetup, msg: Message): Boolean {
        // Same visibility guard as tag 0: a screen that is not visible drops the message with
        // progress still showing.
        if (!fragment.getIsVisible()) return true
        fragment.dismissProgress()
        when (msg.what) {
            112 -> {
                // On 112 the dialog's action runs CancelNavigationAction for this fragment.
                fragment.showBleConnectionFailedDialog {
                    CancelNavigationAction(
                        fragment
                    ).invoke()
                }
            }

            113 -> {
                fragment.dismissProgress()
                // On 113 the screen switches to the QR_CODE_INSTRUCTION step.
                fragment.showScreen("QR_CODE_INSTRUCTION")
            }
        }
        return true
    }

    /**
     * Unlike the other branches, this one has no visibility check. Both handled codes cancel the
     * pending timeout first, and other codes are ignored.
     */
    private fun handleEdimaxQrCodeMessages(fragment: EdimaxQRCodeFragment, msg: Message) {
        when (msg.what) {
            2 -> {
                RemoteLogger.logMessage("Edimax - Token Access successful")
                CameraUtils.logDebug(
                    fragment.TAG29,
                    "Edimax DIY -callEnrollPartnerCameraAPI"
                )
                fragment.cancelTimeout()
                val cameraData = AppConfig.getInstance()
                // map the camera's model code to the partner model name
                val modelName = when (cameraData.getProvisionCode()) {
                    "C0" -> "IPCAM-WOC1"
                    "C1" -> "IPCAM-WIC1"
                    "CA" -> "IPCAM-WOC2"
                    else -> "IPCAM-WIC2"
                }
                // The answer (api key 74) comes back to the QR code screen.
                SubscriptionManager.INSTANCE.request(
                    EnrollPartnerCameraRequest(
                        10,
                        // The serial is the camera's id from the Bluetooth search, kept as macAddress.
                        cameraData.macAddress,
                        cameraData.deviceName,
                        cameraData.macAddress,
                        modelName
                    ),
                    CameraRequestHandler.getInstance(),
                    fragment
                )
            }
            3 -> {
                // On failure no request is sent: progress is hidden and the verification error is
                // shown.
                RemoteLogger.logMessage("Edimax - Token Access failed")
                fragment.cancelTimeout()
                fragment.dismissProgress()
                fragment.showVerificationError()
            }
            else -> {}
        }
    }
}
