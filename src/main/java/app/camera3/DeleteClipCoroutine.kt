/*
 * Builds a delete request for recorded clip ids and reports the response's isSuccessful flag to
 * the callback.
 */
package app.camera3

import app.camera.model.DeleteClipRequest
import app.camera.model.MockRequestHelper
import com.caldeto.tc2.network.camera.ICameraManager

suspend fun deleteClip(callback: (Boolean) -> Unit, cameraManager: ICameraManager, baseStationId: Long, recordedClipIds: List<String>) {
    val recordOption = DeleteClipRequest(
        MockRequestHelper(
            recordedClipIds)
    )

    // If this call throws, the exception propagates and callback is never called.
    val response = cameraManager.deleteUnicornClip(
        baseStationId,
        recordOption
    )
    val result = response.isSuccessful
    callback(result) // trigger callback with success/failure
}
