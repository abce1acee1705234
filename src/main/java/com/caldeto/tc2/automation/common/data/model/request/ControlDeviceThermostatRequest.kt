package com.caldeto.tc2.automation.common.data.model.request

import com.google.gson.annotations.SerializedName


/**
 * Request to pass to thermostat to control - set points, mode, fan mode
 *
 * @param thermostatIDs Thermostat IDs list
 * @param heatThreshold heat threshold
 * @param coolThreshold cool threshold
 * @param heatSetPoint heat set point
 * @param coolSetPoint cool set point
 * @param tempHoldTime temperature hold time
 * @param currentOpModeID current operation mode ID
 * @param thermostatModeID mode
 * @param thermostatFanModeID fan mode
 *
 */
data class ControlDeviceThermostatRequest(
    @SerializedName("ThermostatIDs")
    val thermostatIDs: List<Long>,
    @SerializedName("HeatThreshold")
    val heatThreshold: Int,
    @SerializedName("CoolThreshold")
    val coolThreshold: Int,
    @SerializedName("HeatSetPoint")
    val heatSetPoint: Int,
    @SerializedName("CoolSetPoint")
    val coolSetPoint: Int,
    @SerializedName("TempHoldTime")
    val tempHoldTime: String?,
    @SerializedName("CurrentOpModeID")
    val currentOpModeID: Int,
    @SerializedName("ThermostatModeID")
    val thermostatModeID: Int,
    @SerializedName("ThermostatFanModeID")
    val thermostatFanModeID: Int
)
