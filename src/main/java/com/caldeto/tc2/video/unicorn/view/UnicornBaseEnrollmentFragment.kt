/*
 * A shared base for the camera enrollment fragments. It reuses one ConfirmationDialogFragment to
 * show a set of ready-made prompts for BLE, camera-not-found, request, generic and registration
 * errors. It also provides navigation helpers that detach the SydaLinManager listener and stop BLE
 * pairing before switching screens. Each prompt method checks that the fragment still has a
 * context, then passes its strings and a Parcelable OkCancelListener to showConfirmationDialog,
 * which shows the dialog on the activity's fragment manager. Registration failures end in a button
 * that finishes the activity with RESULT_OK and an "enrollement_sucess" extra of false.
 */
package com.caldeto.tc2.video.unicorn.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import app.sydalin.SydaLinManager
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity
import app.diy.fragments.BaseDiyFragment
import registration.RegistrationStatus
import app.camera.util.CameraUtils

open class UnicornBaseEnrollmentFragment : BaseDiyFragment() {
    @JvmField var confirmationDialog: ConfirmationDialogFragment? = null
    /**
     * Built from the runtime class, so each subclass logs under its own simple name.
     */
    val TAG = javaClass.simpleName
    /**
     * The lock is this fragment instance, so concurrent callers cannot interleave creating,
     * dismissing and re-showing the shared dialog.
     */
    @Synchronized
    fun showConfirmationDialog(title: String?, message: String?, negativeLabel: String?,
                               positiveLabel: String?, listener: ConfirmationDialogFragment.OkCancelListener,
                               cancelable: Boolean= false) {
        CameraUtils.logDebug(TAG ,"showConfirmationDialog")
        // The first call creates the dialog; later calls close the one already shown before the
        // same instance is shown again with new arguments.
        if (confirmationDialog == null) {
            confirmationDialog = ConfirmationDialogFragment()
        } else {
            dismissDialogs()
        }
        confirmationDialog?.setDialogArguments(title, message, negativeLabel, positiveLabel, listener)
        // Defaults to false, so back presses and outside taps leave the prompt open unless a
        // caller asks otherwise.
        confirmationDialog?.isCancelable = cancelable
        val activity = this.activity
        // When the fragment is detached nothing is shown, but the held dialog has still been given
        // the new arguments.
        if (activity != null) {
            val supportFragmentManager = activity.supportFragmentManager
            supportFragmentManager?.let { confirmationDialog?.show(it, "confirmation_dialog") }

        }
    }
    fun dismissDialogs() {
        CameraUtils.logDebug(TAG, "dismissDialogs")

        // Does nothing if no dialog has been created yet.
        confirmationDialog?.dismiss()

    }

    fun navigateToCameraTypeList() {
        // The listener is cleared before pairing stops so that this fragment stops receiving
        // SydaLinManager callbacks; with no manager instance, both calls are skipped and only the
        // screen changes.
        SydaLinManager.getInstance()?.listener = null
        SydaLinManager.getInstance()?.stopBlePairing()
        showScreen("CAMERA_TYPE_LIST")
    }
  fun navigateToSelectCameraNameScreen() {
        SydaLinManager.getInstance()?.listener = null
        SydaLinManager.getInstance()?.stopBlePairing()
        showScreen("SELECT_UNICORN_CAMERA_NAME_SCREEN")
    }
    fun navigateToChangeNetworkScreen() {
        SydaLinManager.getInstance()?.listener = null
        SydaLinManager.getInstance()?.stopBlePairing()
        showScreen("SETTINGS_CHANGE_NETWORK")
    }
    /**
     * OK dismisses the dialog and runs the optional action, and Cancel does nothing;
     * showRequestFailedDialog passes null here, so its OK only closes the dialog.
     */
    class InvalidSsidOrPasswordListener( private val onOkAction: (() -> Unit)?) : ConfirmationDialogFragment.OkCancelListener {
        override fun describeContents(): Int = 0

        override fun onPositive(dialog: DialogInterface?) {
            dialog?.dismiss()
            onOkAction?.invoke()
        }

        override fun onNegative(dialog: DialogInterface?) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    /**
     * Unlike the other listeners, Cancel also dismisses the dialog and then steps the fragment
     * back through navigateBack.
     */
    class NoWifiNetworksFoundListener(private val onOkAction: () -> Unit, private val fragment: UnicornBaseEnrollmentFragment) : ConfirmationDialogFragment.OkCancelListener {
        override fun describeContents(): Int = 0

        override fun onPositive(dialog: DialogInterface?) {
            dialog?.dismiss()
            onOkAction.invoke()
        }

        override fun onNegative(dialog: DialogInterface?) {
            dialog?.dismiss()
            fragment.navigateBack()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    /**
     * OK dismisses the dialog and runs the required action; Cancel is ignored.
     */
    class WiFiConnectionTimeoutListener(private val onOkAction: () -> Unit) : ConfirmationDialogFragment.OkCancelListener {
        override fun describeContents(): Int = 0

        override fun onPositive(dialog: DialogInterface?) {
            dialog?.dismiss()
            onOkAction.invoke()
        }

        override fun onNegative(dialog: DialogInterface?) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    /**
     * Cancel runs onCancelAction when one is given and otherwise falls back to
     * navigateToCameraTypeList, which also ends BLE pairing.
     */
    class BluetoothTurnedOffListener(private val onOkAction: (() -> Unit)?, private val onCancelAction: (() -> Unit)?,private val fragment:UnicornBaseEnrollmentFragment) : ConfirmationDialogFragment.OkCancelListener {
        override fun describeContents(): Int = 0

        override fun onPositive(dialog: DialogInterface) {
            dialog.dismiss()
            onOkAction?.invoke()
        }

        override fun onNegative(dialog: DialogInterface) {
            dialog.dismiss()
            if(onCancelAction != null)
                onCancelAction?.invoke()
            else
                fragment.navigateToCameraTypeList()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }
    class BluetoothPermissionNeededListener( ) : ConfirmationDialogFragment.OkCancelListener {
        override fun describeContents(): Int = 0

        override fun onPositive(dialog: DialogInterface) {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            throw NullPointerException()
        }

        override fun onNegative(dialog: DialogInterface) {
            throw NullPointerException()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    /**
     * OK returns to the camera type list through the pairing-stopping helper; Cancel is ignored.
     */
    class LocationAccessNeededListener(private val fragment: UnicornBaseEnrollmentFragment ) : ConfirmationDialogFragment.OkCancelListener {
        override fun describeContents(): Int = 0

        override fun onPositive(dialog: DialogInterface) {
            dialog.dismiss()
            fragment.navigateToCameraTypeList()
        }

        override fun onNegative(dialog: DialogInterface) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    /**
     * When the host activity reports isNavigating, the caller's title and message are replaced by
     * the exit-personalization texts; the cast requires the host to be a CameraEnrollmentActivity.
     */
    open fun displayExitConfirmationDialog(@StringRes title: Int, @StringRes message: Int) {

        // Kotlin parameters are read-only, so they are shadowed by vars to allow the override
        // below.
        var title = title
        var message = message
        if((activity as CameraEnrollmentActivity).isNavigating) {
            title =  R.string.exit_personalization
            message = R.string.msg_exit_personalization
        }
        showConfirmationDialog(
            resources.getString(title),
            resources.getString(message),
            getString(R.string.cancel),
            getString(R.string.exit),
            object : ConfirmationDialogFragment.OkCancelListener {
                override fun describeContents(): Int = 0

                // The result is set to RESULT_OK before finishFlow, so it is already in place when
                // the flow closes; this cast requires a DIYBaseActivity host.
                override fun onPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    activity?.setResult(Activity.RESULT_OK)
                    (activity as DIYBaseActivity).finishFlow()
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
            }
        )
    }

    /**
     * Only a Close button is offered because the negative label is null.
     */
    fun showBleConnectionFailedDialog(onRetry: (() -> Unit)? = null) {
        CameraUtils.logDebug(TAG, "showBleConnectionErrorDialog")
        // An unattached fragment has no context, and getString would throw, so the prompt is
        // skipped.
        if (context == null) {
            CameraUtils.logDebug(TAG, "showBleConnectionFailedDialog context is null, return")
            return
        }
        showConfirmationDialog(
            getString(R.string.conn_to_camera_failed),
            getString(R.string.msg_make_sure_your),
            null,
            getString(R.string.close),
            object : ConfirmationDialogFragment.OkCancelListener {
                override fun describeContents(): Int = 0

                override fun onPositive(dialog: DialogInterface?) {
                    dialog?.dismiss()
                    // invoke() on a non-null lambda yields Unit, which is non-null, so the elvis
                    // fallback runs only when onRetry is null; for example, with no retry given,
                    // Close goes to the camera name screen.
                    onRetry?.invoke() ?: navigateToSelectCameraNameScreen()
                }

                override fun onNegative(dialog: DialogInterface?) {}

                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
            }
        )
    }

    fun showBleDisconnectedDialog() {
        if (context == null) {
            CameraUtils.logDebug(TAG, "showBleDisconnectedDialog context is null, return")
            return
        }
        CameraUtils.logDebug(TAG, "showBleDisconnectedDialog")

        // Its single OK button stops pairing and returns to the camera type list.
        showConfirmationDialog(
            getString(R.string.bluetooth),
            getString(R.string.bluetooth_conn_error),
            null,
            getString(R.string.ok),
            object : ConfirmationDialogFragment.OkCancelListener {
                override fun describeContents(): Int = 0

                override fun onPositive(dialog: DialogInterface?) {
                    dialog?.dismiss()
                    navigateToCameraTypeList()
                }

                override fun onNegative(dialog: DialogInterface?) {

                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
            }
        )
    }


    /**
     * Retry runs onOkCLick; Close runs onCloseClick, or goes to the camera name screen when that
     * is null.
     */
    fun showCameraNotFoundErrorDialog(onOkCLick:()->Unit, onCloseClick:(()->Unit)?) {
        CameraUtils.logDebug(TAG, "showCameraNotFoundErrorDialog")
        if (context == null) {
            CameraUtils.logDebug(TAG, "showCameraNotFoundErrorDialog context is null, return")
            return
        }
        showConfirmationDialog(
            getString(R.string.camera_not_found),
            getString(R.string.msg_make_sure_your),
            getString(R.string.close),
            getString(R.string.retry),
            object : ConfirmationDialogFragment.OkCancelListener {
                override fun describeContents(): Int = 0

                override fun onPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                   onOkCLick.invoke()
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                    // As above, the run block is reached only when onCloseClick is null, because
                    // invoking a lambda returns a non-null Unit.
                    onCloseClick?.invoke() ?: run{
                        navigateToSelectCameraNameScreen()
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
            }
        )
    }

    fun showGenericErrorDialog() {
        if (context == null) {
            CameraUtils.logDebug(TAG, "showGenericErrorDialog context is null, return")
            return
        }

        // Close leaves BLE pairing and returns to the camera type list.
        showConfirmationDialog(
            getString(R.string.something_went_wrong),
            getString(R.string.msg_could_not_connect_to),
            null,
            getString(R.string.close),
            object : ConfirmationDialogFragment.OkCancelListener {
                override fun describeContents(): Int = 0

                override fun onPositive(dialog: DialogInterface?) {
                    dialog?.dismiss()
                    navigateToCameraTypeList()
                }

                override fun onNegative(dialog: DialogInterface?) {
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // The base result is discarded and null is returned, so this class supplies no view of its
        // own.
        super.onCreateView(inflater, viewGroup, bundle)
        return null
    }

    /**
     * positiveRes defaults to the Close label; only registration-status prompts call this.
     */
    fun showRegistrationFailureDialog(
        @StringRes  titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int= R.string.close
    ) {
        if (context == null) {
            CameraUtils.logDebug(TAG, "showRegistrationFailureDialog context is null, return")
            return
        }
        showConfirmationDialog(
            resources.getString(titleRes),
            resources.getString(messageRes),
            null,
            resources.getString(positiveRes),
            object : ConfirmationDialogFragment.OkCancelListener {
                override fun describeContents(): Int = 0

                override fun onPositive(dialog: DialogInterface?) {
                    CameraUtils.logDebug(TAG, "showRegistrationFailureDialog Close click - finishDiy")
                    dialog?.dismiss()
                    // The extra is written into the activity's own intent, which is then passed
                    // back as result data, so the caller receives RESULT_OK together with a false
                    // flag; if the intent is null, no extra is written and the data is null.
                    activity?.intent?.putExtra("enrollement_sucess", false)
                    activity?.setResult(Activity.RESULT_OK, activity?.intent)
                    activity?.finish()
                }

                override fun onNegative(dialog: DialogInterface?) {
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
            }

        )
    }

    fun handleRegistrationStatus(
        registrationStatus: RegistrationStatus?
    ) {
        // ALREADY_REGISTERED is the only case with an OK button; TIME_OUT gets the timeout title;
        // FAILED and every other value, including null, share the generic registration-failure
        // texts, and the unmatched ones are also logged.
        when (registrationStatus) {
            RegistrationStatus.ALREADY_REGISTERED -> showRegistrationFailureDialog(
                    R.string.registration_failure,
                R.string.msg_the_camera_already_registered,
                    R.string.ok
            )
            RegistrationStatus.TIME_OUT -> showRegistrationFailureDialog(
                    R.string.registration_timeout,
                    R.string.msg_the_request_to
            )
            RegistrationStatus.FAILED -> showRegistrationFailureDialog(
                    R.string.registration_failure,
                    R.string.msg_the_registration_has
            )
            else -> {
                CameraUtils.logDebug(TAG, "Unhandled Registration Status $registrationStatus")
                showRegistrationFailureDialog(
                        R.string.registration_failure,
                        R.string.msg_the_registration_has
                )
            }
        }
    }

    /** A request could not be completed; the message defaults to the generic one. OK closes. */
    fun showRequestFailedDialog(message: String?) {
        if (context == null) {
            CameraUtils.logDebug(TAG, "showRequestFailedDialog context is null, return")
            return
        }
        // A null message falls back to the default request text; the listener built with null
        // makes OK simply close the dialog.
        showConfirmationDialog(
            getString(R.string.request_not_completed),
            message ?: getString(R.string.msg_request_not_completed),
            null,
            getString(R.string.ok),
            InvalidSsidOrPasswordListener(null)
        )
    }

    /** A request to the camera could not even be sent: any progress goes and the failure is shown. */
    fun handleRequestNotSent() {
        // Any progress indicator is closed first, and then the failure dialog is shown.
        dismissProgress()
        showRequestFailedDialog(null)
    }

    fun showProgressDialog() {
        // Thin wrappers that rename progress methods of the base fragment.
        showLoadingProgress()
    }

    fun hideProgressDialog() {
        dismissProgress()
    }

    fun showProgressMessage(message: String?) {
        showProgressWithoutTitle(message)
    }

    /** Leaves the BLE session like the other navigations, then opens the given step. */
    fun navigateToScreen(step: String) {
        // Works the same way as the fixed navigate helpers, but the caller chooses the screen key.
        SydaLinManager.getInstance()?.listener = null
        SydaLinManager.getInstance()?.stopBlePairing()
        showScreen(step)
    }

    /** Ends a set-up that is left part-way: pairing stops and the BLE link is released. */
    fun cleanupEnrollment() {
        // Unlike the navigate helpers, no screen is shown, so the user stays on the current
        // screen.
        SydaLinManager.getInstance()?.listener = null
        SydaLinManager.getInstance()?.stopBlePairing()
    }

    /** Step of the set-up progress this screen stands for; 0 for a screen outside it. */
    open fun getProgressStep(): Int = 0

    /** Whether the camera is still linked over BLE for this step. */
    open fun isDeviceConnected(): Boolean = SydaLinManager.getInstance()?.isBleConnected ?: false

    /** Shows how to hold the QR code in front of the camera. */
    open fun showQrInstruction() {
        showScreen("QR_CODE_INSTRUCTION")
    }

    /** A step of the set-up failed: the reason goes to the remote log. */
    fun reportFailure(message: String?) {
        // The failure is logged locally at error level and again remotely with a "UnicornDoorbell
        // - " prefix; a null message appears as the text "null" in both.
        CameraUtils.logError(TAG, "Setup step failed: $message")
        com.caldeto.tc2.core.utils.RemoteLogger.logMessage("UnicornDoorbell - $message")
    }
}
