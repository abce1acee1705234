/*
 * Loads the Wi-Fi doorbell camera list for one partition and gives the parsed response to the
 * callback. The partition id is the request's timestamp. A list already in `dataStore.zoneCache`
 * is reused. Otherwise one of three bundled JSON assets is parsed, the first camera's avatar gets
 * the current time, and the list is cached. The update tasks change these same cached objects, so
 * later reads see their edits.
 */
package app.camera.request

import app.network2.AsyncRequest
import callback.ResponseCallback
import com.caldeto.tc2.core.data.model.BaseRequestModel
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.utils.DateUtils2
import com.caldeto.tc2.wifidoorbell.data.model.Avatar
import com.caldeto.tc2.wifidoorbell.data.model.WifiDoorBellCamera
import requests2.TimestampRequest
import doorbell.WifiDoorBellCameraListResult
import java.util.Date
import session.SessionManager

class GetDoorBellDetailTask(private val request: BaseRequestModel?, private val repository: WifiDoorBellRepository, private val callback: ResponseCallback?) : AsyncRequest() {
    override fun onSuccess(response: BaseResponseModel) {
        callback!!.onResponse(response)
    }

    override fun onError(exception: Exception) {
        callback!!.onError(request!!.apiKey, exception)
    }

    override fun execute(): BaseResponseModel {
        var result: WifiDoorBellCameraListResult
        Thread.sleep(500)
        // The request must be a `TimestampRequest`, or the cast throws.
        val pairRequest = request as TimestampRequest
        val dataStore = repository.dataStore
        val partitionId: Long = pairRequest.timestamp
        // Runs before the lookup, so the lookup sees the cache as it stands after any refresh.
        dataStore.refreshCacheIfLocationChanged()
        if (dataStore.zoneCache.containsKey(partitionId)) {
            result = dataStore.zoneCache[partitionId]!!
        } else {
            val filePath: String
            // The asset depends on location and partition. For example, location 424895 with
            // partition 534045 reads `ResultOne`, and any other partition reads `ResultTwo`. Every
            // other location reads the file without partitions.
            filePath = if (SessionManager.getLocationId() == 424895L || SessionManager.getLocationId() == 424896L) {
                if (partitionId == 534045L) {
                    "GetWiFiDoorBellResultOne.json"
                } else {
                    "GetWiFiDoorBellResultTwo.json"
                }
            } else {
                "GetWifiDoorBellWithoutPartition.json"
            }
            result = dataStore.jsonLoader.fromJson(
                dataStore.readAssetJson(repository.context, filePath), WifiDoorBellCameraListResult::class.java)
            // Keeps the avatar URL but stamps it with the current time in UTC ISO form. An empty
            // camera list makes `cameras[0]` throw.
            val model = Avatar(
                (result.cameras[0] as WifiDoorBellCamera).avatar.url, DateUtils2.formatUtcIso(Date()))
            (result.cameras[0] as WifiDoorBellCamera).avatar = model
            // Once cached, the timestamp stays fixed for later calls with the same partition id.
            dataStore.zoneCache[partitionId] = result
        }
        return CameraResponseParser.parseWifiDoorBell(result, pairRequest.timestamp)
    }
}
