/*
 * Carries a snapshot request through two asynchronous steps. Once a TMS token arrives, it starts
 * the download for the device serial with a nested listener, and that listener hands the bitmap to
 * SnapshotSetupFragment.showSnapshot. A failure at either step asks the fragment for a fresh
 * snapshot through refreshSnapshot. When retryOnFailure is false it shows the error state instead,
 * by passing a null bitmap.
 */
package app.enrollment.screens

import android.graphics.Bitmap

import app.camera3.CameraManager
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine
import com.caldeto.tc2.events.adapter.TmsTokenManager
import app.camera.util.CameraUtils
import app.tms.TmsToken

class SnapshotRequestCallback(
    val deviceSerial: String,
    val fragment: SnapshotSetupFragment,
    val retryOnFailure: Boolean
) : TmsTokenManager.TokenCallback {

    override fun onTokenReceived(token: TmsToken?, scope: String) {
        val serial = deviceSerial
        val snapshotFragment = fragment
        val retry = retryOnFailure
        CameraManager.downloadSnapshot(
            serial,
            0,
            SnapshotDownloadCallback(
                snapshotFragment,
                retry
            )
        )
    }

    override fun onTokenError(error: String?) {
        CameraUtils.log(fragment.logTag, "snapshot token request failed: $error")
        // The request made after a SNAPSHOTREADY event passes false, so a failure there ends in
        // the error image rather than in another request.
        if (retryOnFailure) {
            fragment.refreshSnapshot()
        } else {
            SnapshotSetupFragment.showSnapshot(fragment, null)
        }
    }

    class SnapshotDownloadCallback(
        val fragment: SnapshotSetupFragment,
        val retryOnFailure: Boolean
    ) : ImageDownloadCoroutine.ImageListener {

        override fun onImageLoaded(bitmap: Bitmap, i: Int) {
            CameraUtils.log(fragment.logTag, "downloadSnapshot success")
            SnapshotSetupFragment.showSnapshot(fragment, bitmap)
        }

        override fun onImageError(i: Int) {
            CameraUtils.log(fragment.logTag, "downloadSnapshot failed")
            if (retryOnFailure) {
                fragment.refreshSnapshot()
            } else {
                SnapshotSetupFragment.showSnapshot(fragment, null)
            }
        }
    }
}
