/*
 * Shows one lock's state as a switch with status text, and passes switch toggles to a presenter.
 * Device lists and device status arrive through onCompleted, which finds the lock's device index
 * and stores its AutomationLockInfo. Pushed LockStatus events update that info, then trigger a
 * redraw through the handler. Most view callbacks from the presenter lead into updateLockDisplay,
 * which needs lockInfo to be loaded first. A fragment tagged watch_live_fragment_id is told
 * through LockActionCallback whether to show or hide the lock.
 */
package com.caldeto.tc2.core.panelsecurityactions.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import app.automation2.LockScreenView
import app.error.ApiException
import app.security.SecurityView
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.automation.common.data.model.response.LockStatusSignalRResponse
import com.caldeto.tc2.core.data.model.AutomationLockInfo
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock
import com.caldeto.tc2.core.data.model.response.main.GetDeviceStatusAPIResponse
import com.caldeto.tc2.core.utils.EventsBroadcaster
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.customviews.TCTextView
import device.DeviceType
import devicestatus.isZero
import app.camera.util.CameraUtils.logDebug
import app.camera.util.CameraUtils.logInfo
import app.automation.ui.DebugLog
import session.SessionManager
import subscription.Subscriber

class PanelLockActionFragment : BaseFragment(), LockScreenView, CompoundButton.OnCheckedChangeListener {

    private var lockSwitch: SwitchCompat? = null
    private var nameTextView: TCTextView? = null
    /**
     * Holds -1 when no doorbell lock id was passed. A value of 0 is also treated as absent in
     * onCreateView.
     */
    private var doorbellLockId: Long = 0
    private var stateTextView: TCTextView? = null
    /**
     * Assigned from outside this class. Every call goes through ?., so while it is null, fetches
     * and commands are silently skipped.
     */
    @JvmField var presenter: SecurityView? = null
    private var lockInfo: AutomationLockInfo? = null
    /**
     * Set in onAttach. Toasts, showMessage and handleError read it, so they need the fragment to
     * be attached.
     */
    private var context: Context? = null
    private var progressBar: ProgressBar? = null
    private var lockId: Long = 0
    /**
     * Holds -1 until a matching lock is found in the device list. onDataReceived only applies
     * pushed events whose lockIndex equals this value.
     */
    private var lockDeviceIndex: Int
    /**
     * Created with the no-arg Looper form, so redraws run on the looper of the thread that built
     * the fragment, whichever thread onDataReceived is called on. It does nothing while lockInfo
     * is null.
     */
    private val handler: Handler = Handler { msg ->
        lockInfo?.let { updateLockDisplay(it.isLocked, true) }
        true
    }

    companion object {
        val TAG: String = PanelLockActionFragment::class.java.simpleName

        @JvmField
        val NULL_INSTANCE: PanelLockActionFragment? = null
    }

    init {
        logDebug(TAG, "inside INIT signal R")
        // Subscribes as soon as the fragment is constructed, before any view exists. This is why
        // onDataReceived checks getIsVisible before touching views.
        EventsBroadcaster.startCollecting("LockStatus", 3, this)
        lockDeviceIndex = -1
        doorbellLockId = -1
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val layoutView = inflater.inflate(R.layout.panel_lock_action_layout, container, false)
        lockSwitch = layoutView.findViewById(R.id.panel_lock_switch)
        progressBar = layoutView.findViewById(R.id.progress_bar)
        stateTextView = layoutView.findViewById(R.id.panel_lock_state_text_view)
        nameTextView = layoutView.findViewById(R.id.panel_lock_name_text_view)
        val linearLayout = layoutView.findViewById<RelativeLayout>(R.id.lock_parent_layout)
        val arguments = arguments

        // Bundle.getLong returns 0 for a missing key. So a missing argument gives 0, and -1 only
        // appears when there is no Bundle at all.
        doorbellLockId = arguments?.getLong("doorbell_lock_id") ?: -1

        if (SessionManager.isFeatureEnabled("Automation")) {
            // The device is only fetched by id for a real doorbell lock id. Otherwise lockId stays
            // 0 until set elsewhere, which affects matching in the GET_AUTOMATION_DEVICES branch.
            if (doorbellLockId != -1L && doorbellLockId != 0L) {
                lockId = doorbellLockId
                DebugLog.logValue("mLockId set to ", lockId, TAG)
                if (null != presenter) {
                    presenter?.fetchAutomationDevice(lockId)
                }
            }
        }

        if (null != lockSwitch) {
            lockSwitch?.setOnCheckedChangeListener(this)
        }
        return layoutView
    }

    /**
     * lockInfo and its deviceStatus must already be set, because the !! below throws otherwise.
     * Example: status 0 and lockStatus true gives an unchecked switch, the locked text in black,
     * and a switch enabled only if hasInternetConnetion. Status 3 gives the jammed text in red and
     * a disabled switch.
     */
    private fun updateLockDisplay(lockStatus: Boolean, hasInternetConnetion: Boolean) {
        progressBar?.visibility = View.GONE
        logDebug(TAG, "displaying lock switch " + lockStatus + " and is enabled? " + hasInternetConnetion)
        if (null != lockSwitch) {
            lockSwitch?.visibility = View.VISIBLE
        }
        if (null != lockSwitch) {
            // The listener is removed before setting isChecked, so this programmatic change does
            // not reach onCheckedChanged and send an unlock or lock command.
            lockSwitch?.setOnCheckedChangeListener(null)
        }
        val deviceStatus = lockInfo?.deviceStatus
        val deviceOnline = deviceStatus!!.isZero()
        // The switch is inverted: checked means unlocked, which matches onCheckedChanged calling
        // unlock when checked.
        lockSwitch?.isChecked = !lockStatus
        if (deviceOnline) {
            if (lockStatus) {
                stateTextView?.text = getString(R.string.locked)
            } else {
                stateTextView?.text = getString(R.string.unlocked)
            }
            setLockSwitchEnabled(hasInternetConnetion)
            lockSwitch?.setOnCheckedChangeListener(this)
        } else {
            var isJammed = false
            if (lockInfo != null) {
                isJammed = 3 == lockInfo!!.deviceStatus
            }
            if (isJammed) {
                stateTextView?.text = getString(R.string.jammed)
            } else {
                stateTextView?.text = getString(R.string.device_offline)
            }
            setLockSwitchEnabled(deviceOnline)
        }

        activity?.let {
            stateTextView?.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (deviceOnline) R.color.black_button else R.color.armed_state_red
                )
            )
        }
    }

    private fun hideLock() {
        logInfo(TAG, "hideLock")

        // Returns quietly if no fragment with that tag exists. The callback is only invoked if
        // that fragment implements LockActionCallback.
        val lockActionCallback = fragmentManager?.findFragmentByTag("watch_live_fragment_id")
                ?: return
        if (lockActionCallback is LockActionCallback) {
            (lockActionCallback as LockActionCallback).hideLock()
        }
    }

    /**
     * Shows the message, then shows the progress bar on the thumb side: END when the switch is
     * checked, START when it is not. Toggles stop reaching the presenter until updateLockDisplay
     * reattaches the listener and hides the bar.
     */
    override fun showMessage(message: String) {
        stateTextView?.text = message
        val dimens = context?.resources?.getDimension(R.dimen.doorbell_lock_progress_bar_width_height)?.toInt()
        val frameLayout = FrameLayout.LayoutParams(dimens!!, dimens, Gravity.CENTER_VERTICAL)
        val isChecked = lockSwitch?.isChecked

        frameLayout.gravity = if (isChecked!!) Gravity.END else Gravity.START
        progressBar?.layoutParams = frameLayout
        progressBar?.visibility = View.VISIBLE
        lockSwitch?.setOnCheckedChangeListener(null)
    }

    override fun onCompleted(model: BaseResponseModel?) {
        // Results that arrive while the fragment is not visible are dropped entirely, including
        // lock and index updates.
        if (!getIsVisible()) return

        if (model?.apiKey != null && model.apiKey == 1015) {
            Toast.makeText(context, getString(R.string.msg_your_command_was), Toast.LENGTH_SHORT).show()
            // After apiKey 1015 succeeds, the presenter re-reads the lock status rather than
            // trusting the switch position.
            presenter?.refreshLockStatus()
        } else if (model?.apiKey != null && model.apiKey == 1018) {
            logDebug(TAG, "onCompleted GET_DEVICE_STATUS")
            // A missing automationLockInfo in the status reply hides the lock through the callback
            // fragment.
            lockInfo = (model as GetDeviceStatusAPIResponse).automationLockInfo
            if (lockInfo != null) {
                nameTextView!!.text = lockInfo?.lockName ?: ""
                presenter?.updateLockUi(lockInfo!!)
            } else {
                hideLock()
            }

        } else if (model?.apiKey != null && model.apiKey == 1002) {
            logDebug(TAG, "onCompleted GET_AUTOMATION_DEVICES")

            val lockList = (model as AutomationDeviceResponse).deviceList
            val size = lockList.size()
            DebugLog.logValue("Recieved device list ", size, TAG)
            // Only devices of type 1 or 3 that have this lockId and are not an August lock count.
            // The first match sets lockDeviceIndex and ends the loop.
            for (i in 0 until size) {
                val device = lockList.get(i.toLong())
                if (device.mAutomationDeviceType == 1 || device.mAutomationDeviceType == 3) {
                    val tempLock = device as AutomationLock
                    if (lockId == device.mAutomationDeviceID && tempLock.mDeviceTypeID !=
                            DeviceType.DEVICE_TYPE_ID_AUGUST_LOCK
                    ) {
                        lockDeviceIndex = device.mAutomationDeviceIndex
                        logDebug(TAG, lockId.toString() + " at index " + i + " is Lock")
                        break
                    }
                }
            }

            // If no device matched, the lock is hidden. A match from an earlier reply stays,
            // because the index is not reset before the loop.
            if (lockDeviceIndex == -1) {
                logInfo(TAG, "There might be no Lock or it might be August Lock")
                hideLock()
                return
            }
            logInfo(TAG, "Lock is available")
            logInfo(TAG, "showLock")

            val lockActionCallback = fragmentManager?.findFragmentByTag("watch_live_fragment_id")
                    ?: return
            if (lockActionCallback is LockActionCallback) {
                (lockActionCallback as LockActionCallback).showLock()
            }
        }
    }

    override fun handleError(apiKey: Int, exception: Exception?): Boolean {
        // Always reports the error as handled, even when it is ignored because the fragment is not
        // visible.
        if (!getIsVisible()) return true

        super.handleError(apiKey, exception)
        if (apiKey == 1015) {
            Toast.makeText(context, context!!.getString(R.string.msg_unable_to_apply), Toast.LENGTH_SHORT).show()
            // After a failed 1015 command, the presenter rebuilds the UI from the stored lockInfo,
            // which must not be null.
            presenter?.updateLockUi(lockInfo!!)
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Draws the lock as locked with the switch disabled while a command is pending.
     */
    override fun showLockProgress() {
        updateLockDisplay(true, false)
    }

    override fun hideLockProgress() {
        // Shows the armed-system confirmation. It cannot be cancelled, so the user must pick one
        // of the buttons, and both buttons redraw the lock as locked.
        val confirmationDialogFragment = ConfirmationDialogFragment()
        confirmationDialogFragment.setDialogArguments(getString(R.string.security_armed),
                getString(R.string.msg_your_system_is), getString(R.string.cancel), getString(R.string.disarm),
                object : ConfirmationDialogFragment.OkCancelListener {

                    // Required by the Parcelable listener type. Nothing is written, so the
                    // listener state is not saved.
                    override fun writeToParcel(parcel: Parcel, i: Int) {

                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun onPositive(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()
                        updateLockDisplay(true, true)
                        // Only the positive button asks the presenter to continue. The negative
                        // button just restores the locked display.
                        presenter?.isArmInProgress()
                    }

                    override fun onNegative(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()

                        updateLockDisplay(true, true)

                    }
                })
        confirmationDialogFragment.setCancelable(false)
        confirmationDialogFragment.show(activity!!.supportFragmentManager, "UnlockDoorOnArmedState")
    }

    override fun onApiFailure(apiKey: Int, exception: ApiException?) {
        if (!getIsVisible()) return

        // Hands the failure to the presenter. The exception must be non-null, because the !!
        // throws otherwise.
        presenter?.handleError(apiKey, exception!!)
    }

    /**
     * Throws if called before the device status reply has set lockInfo.
     */
    override fun getLockInfo(): AutomationLockInfo {
        return lockInfo!!
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Fetches the device list once, on first resume, when the Automation feature is on. The
        // reply sets lockDeviceIndex in onCompleted.
        if (SessionManager.isFeatureEnabled("Automation")) {
            presenter?.fetchAutomationDevices()
        }

    }

    override fun getResponseListener(): Subscriber {
        return this
    }

    /**
     * A disabled switch is drawn at 0.2 alpha, and an enabled one at full opacity.
     */
    fun setLockSwitchEnabled(isEnabled: Boolean) {

        if (isEnabled) {
            lockSwitch?.isEnabled = true
            lockSwitch?.alpha = 1.0f
        } else {
            lockSwitch?.isEnabled = false
            lockSwitch?.alpha = 0.2f

        }
    }


    override fun showLockError() {
        updateLockDisplay(false, false)
    }


    override fun onDataReceived(model: BaseResponseModel?) {
        logDebug(TAG, "on data received at PLAF")
        // Only LockStatus events are handled, and only while visible. The event is cast to
        // LockStatusSignalRResponse.
        if (getIsVisible() && model?.objectType == "LockStatus") {
            val lock2 = (model as LockStatusSignalRResponse).lock
            logDebug(TAG, "AUTOMATION_STATUS_LOCK $lock2")
            val index = lock2.lockIndex
            // Only update the matching lock when its state or status has changed
            if (index != null && index == lockDeviceIndex && lockInfo != null &&
                (lock2.lockState != lockInfo?.lockState || lock2.deviceStatus != lockInfo?.lockStatus)
            ) {
                lockInfo?.lockState = lock2.lockState!!
                lockInfo?.batteryState = lock2.batteryState!!
                lockInfo?.lockStatus = lock2.deviceStatus!!
            }
            // A redraw is posted for every LockStatus event, even when nothing was copied.
            handler.sendEmptyMessage(0)
        }


    }

    /**
     * Only user toggles get here, because updateLockDisplay and showMessage detach this listener
     * before any programmatic change.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        logDebug(TAG, "onCheckedChanged called")
        if (isChecked) {
            logDebug(TAG, "is checked")
            presenter?.unlock()
        } else {
            logDebug(TAG, "is NOT checked")
            presenter?.showLocking()
        }
    }

    /**
     * Draws the lock as locked with the switch enabled, so the user can toggle it to unlock.
     */
    override fun showUnlockPrompt() {
        updateLockDisplay(true, true)
    }


    override fun refreshLockState() {
        updateLockDisplay(true, true)
    }

    override fun dismissDialog() {
        updateLockDisplay(false, true)
    }

    /**
     * Replaces only the status text. The progress bar and switch are left as they are.
     */
    override fun setError(error: String) {
        stateTextView?.text = error
    }

    override fun showLocked() {
        updateLockDisplay(true, true)
    }

    override fun showUnlocked() {
        updateLockDisplay(false, true)
    }

    override fun showLockedUnavailable() {
        // This and showUnlockedUnavailable draw the given state with the switch disabled.
        updateLockDisplay(true, false)
    }

    override fun showUnlockedUnavailable() {
        updateLockDisplay(false, false)
    }

    /**
     * Implemented by the fragment tagged watch_live_fragment_id. It is told to show the lock after
     * a match is found, and to hide it when none is found or status info is missing.
     */
    interface LockActionCallback {
        fun showLock()
        fun hideLock()
    }
}
