/*
 * Wraps a switch command with its location and device id, and passes the key up to
 * BaseRequestModel.
 */
package com.caldeto.tc2.automation.common.data.model.request

import com.caldeto.tc2.core.data.model.BaseRequestModel
import com.google.gson.annotations.SerializedName

data class ControlAutomationSwitchRequest(
    @SerializedName("restApiKey")
    private val restApiKey: Int,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("deviceId")
    val deviceId: Long,
    val deviceDetails: ControlDeviceRequest
) : BaseRequestModel(restApiKey)
