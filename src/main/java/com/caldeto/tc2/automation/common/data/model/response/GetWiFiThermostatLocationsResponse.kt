package com.caldeto.tc2.automation.common.data.model.response

import app.partition.model.ApiResult
import wifi.WiFiLocation
import com.google.gson.annotations.SerializedName

/**
 * WiFi thermostat locations
 *
 * @param wiFiLocations list of locations
 */
data class GetWiFiThermostatLocationsResponse(
    @SerializedName("WiFiLocations")
    val wiFiLocations: List<WiFiLocation>,
) : ApiResult()
