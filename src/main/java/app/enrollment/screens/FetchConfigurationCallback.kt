/*
 * Reacts to each state of the device-configuration result that SnapshotSetupFragment observes. A
 * loading state shows the fragment's progress only when a completion action was supplied. Success
 * logs the settings CameraManager now holds, stops observing and runs that action. Any other
 * result, including null, logs the failure and dismisses progress.
 */
package app.enrollment.screens

import androidx.lifecycle.LifecycleOwner

import com.caldeto.tc2.core.data.model.Result

import app.camera3.CameraManager
import app.camera.util.CameraUtils
import app.camera.model.CameraSettings

class FetchConfigurationCallback(
    val onFetched: (() -> Unit)?,
    val fragment: SnapshotSetupFragment
) : (Result<*>?) -> Unit {

    override fun invoke(result: Result<*>?) {
        if (result is Result.Loading) {
            if (onFetched != null) {
                fragment.showLoadingProgress()
            }
        } else if (result is Result.Success) {
            val simpleName: String = fragment.logTag
            val statusCode: Int? = CameraManager.cameraSettings?.statusCode
            val lastUpdatedTime: Long? = CameraManager.cameraSettings?.lastUpdatedTime
            CameraUtils.log(
                simpleName,
                "fetchDeviceConfiguration success - $statusCode - $lastUpdatedTime"
            )
            val simpleName2: String = fragment.logTag
            val settings: CameraSettings? = CameraManager.cameraSettings
            CameraUtils.log(
                simpleName2,
                "fetched device configurations: ${settings?.toLogString()}"
            )
            // Removing observers here makes the success work run once per fetch. It must use the
            // same owner that fetchDeviceConfiguration registered with, the fragment's context
            // cast to LifecycleOwner.
            CameraManager.configurationResult.removeObservers(fragment.getContext() as LifecycleOwner)
            onFetched?.invoke()
        } else {
            CameraUtils.log(
                fragment.logTag,
                "failed fetchDeviceConfiguration api"
            )
            fragment.dismissProgress()
        }
    }
}
