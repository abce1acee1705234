package com.caldeto.tc2.automation.common.data.model.response

import app.partition.model.ApiResult
import tm.c_2
import wifi.WiFiLocation

/**
 * WiFi thermostat locations
 *
 * @param wiFiLocations list of locations
 */
data class GetWiFiThermostatLocationsResponse(
    @c_2("WiFiLocations")
    val wiFiLocations: List<WiFiLocation>,
) : ApiResult()
