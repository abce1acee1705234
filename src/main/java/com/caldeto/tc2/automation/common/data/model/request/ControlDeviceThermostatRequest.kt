package com.caldeto.tc2.automation.common.data.model.request

import tm.c_2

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
    @c_2("ThermostatIDs")
    val thermostatIDs: List<Long>,
    @c_2("HeatThreshold")
    val heatThreshold: Int,
    @c_2("CoolThreshold")
    val coolThreshold: Int,
    @c_2("HeatSetPoint")
    val heatSetPoint: Int,
    @c_2("CoolSetPoint")
    val coolSetPoint: Int,
    @c_2("TempHoldTime")
    val tempHoldTime: String?,
    @c_2("CurrentOpModeID")
    val currentOpModeID: Int,
    @c_2("ThermostatModeID")
    val thermostatModeID: Int,
    @c_2("ThermostatFanModeID")
    val thermostatFanModeID: Int
)
