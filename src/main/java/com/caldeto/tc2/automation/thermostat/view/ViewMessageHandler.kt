/*
 * Routes a Handler message to one of three fragment kinds, picked by type. Type 0 marks a
 * ThermostatDetailFragment's delay as elapsed and calls its callback. Type 2 starts QR code
 * generation for an EdimaxCameraVerificationFragment. Any other value treats the owner as a
 * CameraPreviewFragment and shows its snapshot. owner is cast without a check, so type must match
 * the fragment that was passed in, or the cast throws ClassCastException. Every branch returns
 * true, so the message always counts as handled.
 */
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
import qrcode.QRCodeGeneratorCoroutine
import app.ui.setup.WifiSuccessFragment

/**
 * Handler callback that forwards messages to the fragment it was created for;
 * [type] selects which kind of fragment [owner] is.
 */
class ViewMessageHandler(view: BaseFragment, val type: Int) : Handler.Callback {
    val owner: Any? = view

    override fun handleMessage(msg: Message): Boolean {
        return when (type) {
            0 -> {
                val fragment = owner as ThermostatDetailFragment
                // The flag is set before the callback runs, so onDelayElapsed already sees it as
                // true.
                fragment.delayElapsed = true
                fragment.onDelayElapsed()
                true
            }
            2 -> {
                val fragment = owner as EdimaxCameraVerificationFragment
                QRCodeGeneratorCoroutine(fragment, fragment.presenter, fragment).generateQRCode()
                true
            }
            else -> {
                val fragment = owner as CameraPreviewFragment
                if (fragment.getIsVisible()) {
                    fragment.dismissProgress()
                    // A visible preview always loses its progress indicator, but only a message
                    // whose what is 101 draws the snapshot.
                    if (msg.what == 101) {
                        if (fragment.snapshotBytes.isNotEmpty()) {
                            // Nothing is decoded when the byte array is empty or when the
                            // presenter says to skip the snapshot for this camera.
                            if (!fragment.enrollPresenter.shouldSkipSnapshot(fragment.edimaxCamera)) {
                                val byteData = fragment.snapshotBytes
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
