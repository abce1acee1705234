/*
 * Lock command nested as deviceDetails: an action code, the target ids, a state value and a user
 * code, each under a fixed JSON key.
 */
package com.caldeto.tc2.automation.common.data.model.request

import com.google.gson.annotations.SerializedName

data class ControlDeviceLockRequest(
    @SerializedName("action")
    val action: Int,
    @SerializedName("ids")
    val ids: List<Int>,
    @SerializedName("state")
    val state: Int,
    @SerializedName("userCode")
    val userCode: String
)
