package com.caldeto.tc2.automation.thermostat.view

import app.analytics.AnalyticsTagger
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message
import android.view.View
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.video.edimax.enrollment.view.CameraPreviewFragment
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxCameraVerificationFragment
import verification.CameraVerifier
import app.ui.setup.WifiAddFragment
import app.ui.setup.WifiSuccessFragment

/**
 * Handler callback that forwards messages to the fragment it was created for;
 * [type] selects which kind of fragment [owner] is.
 */
class ViewMessageHandler(view: BaseFragment, val type: Int) : Handler.Callback {
    val owner: Any? = view

    /**
     * Every branch returns true, so the message always counts as handled, even when it is ignored.
     * Each cast throws ClassCastException if type does not match the fragment passed in.
     */
    override fun handleMessage(msg: Message): Boolean {
        return when (type) {
            0 -> {
                val fragment = owner as ThermostatDetailFragment
                // The flag is set before the callback so that onDelayElapsed already sees the
                // delay as over.
                fragment.delayElapsed = true
                fragment.onDelayElapsed()
                true
            }
            1 -> {
                val fragment = owner as WifiAddFragment
                // When the fragment is not visible, the result is dropped with no progress
                // dismissal, analytics or dialog.
                if (fragment.getIsVisible()) {
                    fragment.dismissProgress()
                    val tag: String
                    val title: String
                    val message: String
                    val positiveText: String
                    val negativeText: String?
                    when (msg.what) {
                        111 -> {
                            fragment.dismissProgress()
                            val context = fragment.requireContext()
                            val duration = AppHelper.formatDuration(fragment.startTime)
                            val attributes = HashMap<String, String>()
                            attributes["Wifi Type Selection"] = "Add Network"
                            attributes["Duration"] = duration
                            AnalyticsTagger.tagEvent(context, "Wifi Connection Success", attributes)
                            val activity = fragment.activity as DIYBaseActivity
                            // Success leaves here through navigation and never reaches the alert
                            // below.
                            activity.navigateTo(WifiSuccessFragment())
                            return true
                        }
                        112 -> {
                            fragment.dismissProgress()
                            AnalyticsTagger.tagWifiFailure(
                                fragment.requireContext(), "Incorrect Password",
                                AppHelper.formatDuration(fragment.startTime)
                            )
                            title = fragment.getString(R.string.msg_wifi_setup_failure)
                            message = fragment.getString(R.string.wifi_failure_error)
                            positiveText = fragment.getString(R.string.ok)
                            tag = "WifiFailedAlertTag"
                            negativeText = null
                        }
                        113 -> {
                            fragment.dismissProgress()
                            AnalyticsTagger.tagWifiFailure(
                                fragment.requireContext(), "Timeout",
                                AppHelper.formatDuration(fragment.startTime)
                            )
                            title = fragment.getString(R.string.timeout)
                            message = fragment.getString(R.string.timeout_error)
                            positiveText = fragment.getString(R.string.ok)
                            // Only the timeout alert offers a retry button; the other failures get
                            // a single OK.
                            negativeText = fragment.getString(R.string.retry)
                            tag = "TimeoutAlertTag"
                        }
                        114 -> {
                            fragment.dismissProgress()
                            AnalyticsTagger.tagWifiFailure(
                                fragment.requireContext(), "Device disconnected",
                                AppHelper.formatDuration(fragment.startTime)
                            )
                            title = fragment.getString(R.string.bluetooth)
                            message = fragment.getString(R.string.bluetooth_conn_error)
                            positiveText = fragment.getString(R.string.ok)
                            tag = "BleDisconnectedAlertTag"
                            negativeText = null
                        }
                        else -> return true
                    }
                    fragment.showAlertDialog(tag, title, message, positiveText, negativeText, false)
                }
                true
            }
            2 -> {
                val fragment = owner as EdimaxCameraVerificationFragment
                CameraVerifier(fragment, fragment.camera, fragment).verify()
                true
            }
            else -> {
                val fragment = owner as CameraPreviewFragment
                if (fragment.getIsVisible()) {
                    fragment.dismissProgress()
                    if (msg.what == 101) {
                        // A snapshot is decoded only for message 101 with non-empty data, and only
                        // when the presenter does not ask to skip it. Otherwise the progress bar
                        // is left as it is.
                        if (fragment.mByteData.isNotEmpty()) {
                            if (!fragment.mViewEnrollPresenter.shouldSkipSnapshot(fragment.mEdimaxCamera)) {
                                val byteData = fragment.mByteData
                                val bitmap = BitmapFactory.decodeByteArray(byteData, 0, byteData.size)
                                fragment.progressBar.visibility = View.GONE
                                fragment.mSnapShotImage.setImageBitmap(bitmap)
                            }
                        }
                    }
                }
                true
            }
        }
    }
}
