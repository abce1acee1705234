/*
 * Shows a QR code bitmap for a camera to scan during enrollment and waits for the camera to
 * confirm the scan over Bluetooth. The fragment registers itself as the SydaLin manager's listener
 * in onStart, and while it is resumed a 60-second countdown asks that manager to read the QR
 * verification state characteristic once per tick. When a characteristic report carries command
 * 13, a message goes to a Handler that advances to the next step only if the fragment is still
 * added and its state is not saved. A timeout shows a scanning-failure dialog, and QR
 * authentication or scanning errors replace it with a verification-error dialog. A seek bar sets
 * this window's screen brightness so the code is easier to scan.
 */
package app.unicorn.ui

import android.app.Dialog
import android.content.ContentResolver
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.SeekBar
import ble.setup.BleErrorCode
import ble.setup.BleMode
import ble.setup.ConnectionState
import app.sydalin.SydaLinListener
import app.sydalin.SydaLinManager as BleWifiLogic
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.ble.BleDevice
import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork
import com.caldeto.tc2.core.utils.RemoteLogger
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity
import com.caldeto.tc2.video.unicorn.view.ScanningFailureDialogListener
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment
import com.caldeto.tc2.video.unicorn.view.VerificationErrorDialogListener
import app.events4.AppConfig
import app.ble2.GattUuids
import app.viewmodel.Analytics
import app.camera.presenters.PinEncryptPresenter
import app.enrollment.screens.UnicornWirelessSetupFragment
import app.camera.util.CameraUtils
import java.util.UUID

/**
 * Declared open so subclasses can replace goToNextStep.
 */
open class QrVerificationFragment : UnicornBaseEnrollmentFragment(), SydaLinListener {

    private var qrCodeIcon: ImageView? = null

    /**
     * Brightness on the 0–255 system scale; the seek bar listener never sets it below 20.
     */
    private var brightness = 0
    private var contentResolver: ContentResolver? = null
    private var window: Window? = null

    private var brightnessSeekBar: SeekBar? = null
    private var qrCodeBitmap: Bitmap? = null

    private var scanTimer: CountDownTimer? = null

    private var scanningFailureDialog: ConfirmationDialogFragment? = null
    private var verificationErrorDialog: ConfirmationDialogFragment? = null

    private val logTag = QrVerificationFragment::class.java.simpleName

    /**
     * 1 × 60 × 1000 = 60000 ms, the length of one scan attempt.
     */
    private val scanTimeoutMillis = (1 * 60 * 1000).toLong()

    /**
     * With one tick per 1000 ms, a full attempt polls the verification state about 60 times.
     */
    private val tickIntervalMillis = 1000L

    private val brightnessListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // The floor of 20 keeps the QR screen from going near black: progress 5 becomes 20,
            // applied as 20 / 255 ≈ 0.078, while progress 255 gives 1.0.
            brightness = Math.max(progress, 20)
            val cResolver = contentResolver
            Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
            // Only this window's brightness changes; assigning the attributes back is what applies
            // the new value.
            val layoutpars = window?.attributes
            layoutpars?.screenBrightness = (brightness.toDouble() / 255).toFloat()
            window?.attributes = layoutpars
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    // Moves on to the next step once the camera reports the QR code as scanned
    private val handler = Handler(Handler.Callback { message ->
        if (message.what == MSG_QR_CODE_SCANNED && isAdded && !isStateSaved) {
            goToNextStep()
        }
        // Returning true marks every message as handled, including ones with other what values.
        true
    })

    override fun getProgressStep(): Int {
        return 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bitmap is shown in onResume; a missing argument leaves it null and the image empty.
        arguments?.let {
            qrCodeBitmap = it.getParcelable("qr_code_bitmap_key")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.fragment_unicorn_qrcode, container, false)
        AppConfig.getInstance().initialize()
        val enrollmentActivity = activity as? CameraEnrollmentActivity
        enrollmentActivity?.setToolbarTitle(getString(R.string.setup))
        val pinEncryptPresenter = PinEncryptPresenter()
        pinEncryptPresenter.view = this
        qrCodeIcon = mView.findViewById(R.id.qrcode_icon)
        brightnessSeekBar = mView.findViewById(R.id.brightness_seekbar)
        brightnessSeekBar?.setOnSeekBarChangeListener(brightnessListener)
        contentResolver = requireActivity().contentResolver
        window = requireActivity().window
        // The maximum matches the 0–255 scale used for the window brightness, and each key press
        // moves one step.
        brightnessSeekBar?.max = 255
        brightnessSeekBar?.keyProgressIncrement = 1
        try {
            // Setting the progress fires the listener when it changes the value, so the window
            // starts at the system brightness, floored at 20. If the setting is missing,
            // brightness stays at 0 and the bar keeps its default position.
            brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            brightnessSeekBar?.progress = brightness
        } catch (e: Settings.SettingNotFoundException) {
            androidx.activity.m.j("Exception ", e.message, logTag)
        }
        return mView
    }

    /**
     * Cancelling here means each onResume starts a fresh 60-second attempt instead of continuing
     * the old one.
     */
    override fun onPause() {
        super.onPause()
        CameraUtils.logDebug(logTag, "QR code scanning timer stopped")
        scanTimer?.cancel()
    }

    open fun goToNextStep() {
        // At a retry count of exactly 5 the connectivity screen is shown; otherwise the host,
        // which must be a DIYBaseActivity, shows the wireless setup fragment.
        if (AppConfig.getInstance().retryCount == 5)
            showScreen("CONNECTIVITY_SCREEN")
        else
            (activity as DIYBaseActivity).showFragment(UnicornWirelessSetupFragment())
    }

    override fun onDevicesDiscovered(list: List<BleDevice?>?) {}

    override fun onWriteCompleted(uuid: UUID?, status: BleMode?) {}


    override fun onError(errorCode: BleErrorCode) {
        // Both QR failure codes get the same handling; any other code is only logged.
        if (BleErrorCode.QRAuthenticationFailedErrorCode == errorCode || BleErrorCode.QRScanningErrorCode == errorCode) {
            RemoteLogger.logMessage("UnicornDoorbell - Authentication Failed")
            Analytics.trackEvent("BT_COMMUNICATION_QR_CODE",
                AppConfig.getInstance()
                    .macAddress ?: "",
                "FAILED_VERIFICATION")
            // A scanning-failure dialog still on screen is dismissed first, so the two dialogs are
            // never shown together.
            if (scanningFailureDialog != null && scanningFailureDialog!!.dialog != null) {
                val mDialog: Dialog? = scanningFailureDialog!!.dialog
                if (mDialog != null && mDialog.isShowing) {
                    scanningFailureDialog!!.dismiss()
                }
            }
            // The dialog instance is created once and reused. It is not cancelable, so it closes
            // only through its own button.
            if (verificationErrorDialog == null) {
                verificationErrorDialog = ConfirmationDialogFragment()
            }
            verificationErrorDialog!!.setDialogArguments(getString(R.string.verification_failure),
                getString(R.string.msg_camera_failed_to), null, getString(R.string.close),
                VerificationErrorDialogListener(this@QrVerificationFragment))
            verificationErrorDialog!!.isCancelable = false
            verificationErrorDialog!!.show(requireActivity().supportFragmentManager,
                "UnicornVerificationErrorDialog")
        } else {
            CameraUtils.logDebug(logTag, "onBleError - Unhandled error code $errorCode")
        }
    }

    override fun onStop() {
        super.onStop()
        // Restores the shared next button label when leaving; this requires the host to be a
        // DIYBaseActivity.
        val diyBaseActivity = activity as DIYBaseActivity?
        diyBaseActivity!!.nextButton.text = diyBaseActivity.getString(R.string.next)
        scanTimer?.cancel()
    }

    override fun onCharacteristicData(
        uuid: UUID,
        data: ByteArray,
        commandName: Int
    ) {
        // Only command 13 is acted on; the uuid and data are ignored. Posting to the handler
        // defers the step change until the added and saved-state checks can run.
        if (commandName == QR_CODE_SCANNED_COMMAND) {
            Analytics.trackFlowEvent("BT_COMMUNICATION_QR_CODE",
                AppConfig.getInstance()
                    .macAddress ?: "")
            handler.sendEmptyMessage(MSG_QR_CODE_SCANNED)
        }
    }

    override fun onVerificationReset() {}

    override fun isDeviceConnected(): Boolean {
        // A retry count of -1 is what this fragment treats as not connected.
        return AppConfig.getInstance().retryCount != -1
    }

    override fun showQrInstruction() {
        // With no connection the instruction screen is not shown.
        if (AppConfig.getInstance().retryCount == -1) {
            return
        }
        showScreen("QR_CODE_INSTRUCTION")
    }

    override fun onModeStatus(mode: BleMode?, connectionParameters: ConnectionState?) {
        // Only a disconnect is tracked as a failed connection; other modes and states are ignored.
        if (ConnectionState.DisConnected === connectionParameters) {
            Analytics.trackEvent("BT_COMMUNICATION_QR_CODE",
                AppConfig.getInstance()
                    .macAddress ?: "",
                "FAILED_CONNECTION")
        }
    }

    override fun onReadyChanged(ready: Boolean) {}

    /**
     * Schedules a CountDownTimer of 60 seconds to scan the QR code,
     * polling the QR verification state on every tick.
     */
    fun startScanTimer() {
        CameraUtils.logDebug(logTag, "QR code scanning timer started")
        // CountDownTimer calls onTick once as soon as it starts, so the first read happens
        // immediately; a null manager instance skips that read.
        scanTimer = object : CountDownTimer(scanTimeoutMillis, tickIntervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                BleWifiLogic.getInstance()?.readCharacteristic(GattUuids.UUID_QR_VERIFICATION_STATE)
            }

            // onPause and onStop cancel the timer, so this runs only while the fragment is
            // resumed, when requireActivity and the resources are available.
            override fun onFinish() {
                CameraUtils.logDebug(logTag, "QR Code Scanning Timeout...")
                RemoteLogger.logMessage("UnicornDoorbell - Authentication Failed")
                Analytics.trackEvent("BT_COMMUNICATION_QR_CODE",
                    AppConfig.getInstance()
                        .macAddress ?: "",
                    "FAILED_TIMEOUT")
                CameraUtils.logDebug(logTag, "showScanningFailureErrorDialog")
                dismissProgress()
                reportFailure(resources.getString(R.string.msg_qr_code_scanning_failed))
                if (scanningFailureDialog == null) {
                    scanningFailureDialog = ConfirmationDialogFragment()
                }
                scanningFailureDialog!!.setDialogArguments(getString(R.string.scanning_failure),
                    getString(R.string.msg_we_failed_to_scan), null, getString(android.R.string.ok),
                    ScanningFailureDialogListener(this@QrVerificationFragment))
                scanningFailureDialog!!.isCancelable = false
                scanningFailureDialog!!.show(requireActivity().supportFragmentManager,
                    "showScanningFailureErrorDialog")
            }
        }
        scanTimer?.start()
    }

    override fun onStart() {
        super.onStart()
        // Re-registering on every start makes this fragment receive the manager's callbacks again
        // after returning from the background; it throws if the manager has no instance.
        BleWifiLogic.getInstance()!!
            .setBleListener2(this)
    }

    override fun onResume() {
        super.onResume()
        // The bitmap is set again on each resume, just before the new scan timer starts.
        qrCodeIcon?.setImageBitmap(qrCodeBitmap)
        dismissProgress()
        startScanTimer()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        // Command reported by the camera once it has scanned the QR code
        private const val QR_CODE_SCANNED_COMMAND = 13

        /**
         * The what value that the handler checks before moving to the next step.
         */
        private const val MSG_QR_CODE_SCANNED = 2
    }

    override fun onServicesDiscovered() {}

    override fun onWifiNetworksFound(list: List<RawWiFiNetwork?>?) {}
}
