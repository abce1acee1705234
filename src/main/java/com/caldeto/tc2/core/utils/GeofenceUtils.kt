package com.caldeto.tc2.core.utils

import android.content.Context
import app.partition.model.ApiResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.RequestBody
import okio.Buffer
import scene.SceneListNetworkModel
import session.SessionManager

/**
 * Test Drive's shared helpers for MockInterceptor: asset reading, the pause that stands for network
 * time, request bodies, and the smart action list that add, edit and delete change. The list is
 * kept for one location: a request for another location starts again from the asset.
 */
object GeofenceUtils {

    const val TAG = "GeofenceUtils"

    val gson = Gson()

    private val assets = DeviceSettingsCache()

    /** The smart action list as changed by the requests so far, or null before the first read. */
    @JvmField
    var cachedGeofence: SceneListNetworkModel? = null

    /** Id of the next smart action added. */
    @JvmField
    var cacheKey = 1000

    private var cachedLocationId = 0L

    fun readAssetJson(context: Context?, assetName: String): JsonObject? = assets.readAssetJson(context, assetName)

    fun pauseTwoSeconds() = assets.pauseTwoSeconds()

    fun formatTimestampOffset(millisAgo: Int): String = assets.formatTimestampOffset(millisAgo)

    /** Drops the cached smart action list when the current location is not the one it was read for. */
    fun resetCacheOnLocationChange() {
        val locationId = SessionManager.getCurrentLocation().getLocationID()
        if (locationId != cachedLocationId) {
            cachedGeofence = null
            cachedLocationId = locationId
        }
    }

    /** The answer to saving geofence settings: accepted. */
    fun loadGeofence(): ApiResult {
        val result = ApiResult()
        result.resultCode = 0
        result.resultData = "Success"
        return result
    }

    /** The request's body as text, or null when it has none. */
    fun readRequestBody(body: RequestBody?): String? {
        if (body == null) return null
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }
}
