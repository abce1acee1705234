/*
 * Pairs a cached Wi-Fi doorbell camera with a lock and partition. It finds the first cached list
 * whose first camera has the request's `partnerDeviceId` and writes the `lockId` and `partitionId`
 * into that camera. These are the objects `GetDoorBellDetailTask` cached, so later detail reads
 * show the change. It reports code 0 with "Success" whether or not any camera matched.
 */
package app.camera.request

import app.network2.AsyncRequest
import callback.ResponseCallback
import com.caldeto.tc2.core.data.model.BaseRequestModel
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.wifidoorbell.data.model.WifiDoorBellCamera
import data.response.ConditionalResponse
import app.partition.model.ApiResult
import java.util.Objects
import requests2.PairRequest

class UpdateDoorBellDetailTask(private val request: BaseRequestModel?, private val repository: WifiDoorBellRepository, private val callback: ResponseCallback?) : AsyncRequest() {

    override fun execute(): BaseResponseModel {
        Thread.sleep(500)
        // The request must be a `PairRequest`. Its `localKey` supplies the ids to match and write.
        val pairRequest = request as PairRequest
        val dataStore = repository.dataStore
        val pairInfo = pairRequest.localKey
        Objects.requireNonNull(dataStore)
        val result = ApiResult()
        result.resultCode = 0
        result.resultData = "Success"
        for (cameras in dataStore.zoneCache.values) {
            val camera = cameras.cameras[0] as WifiDoorBellCamera
            // Only each list's first camera is compared, and the loop stops at the first match.
            if (camera.partnerDeviceId == pairInfo.partnerDeviceId) {
                camera.lockId = pairInfo.lockId
                camera.partitionId = pairInfo.partitionId
                break
            }
        }
        return ConditionalResponse(result, 1)
    }

    override fun onError(exception: Exception) {
        callback!!.onError(request!!.apiKey, exception)
    }

    override fun onSuccess(response: BaseResponseModel) {
        callback!!.onResponse(response)
    }
}
