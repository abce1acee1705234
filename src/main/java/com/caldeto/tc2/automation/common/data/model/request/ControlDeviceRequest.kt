/*
 * Switch command nested as deviceDetails: an action code, the target ids and an integer level.
 */
package com.caldeto.tc2.automation.common.data.model.request

import com.google.gson.annotations.SerializedName

data class ControlDeviceRequest(
    @SerializedName("action")
    val action: Int,
    @SerializedName("ids")
    val ids: List<Int>,
    @SerializedName("level")
    val level: Int
)
