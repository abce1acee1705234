/*
 * Pairs a mutable position with an optional device that defaults to null.
 */
package com.caldeto.tc2.automation.common.data.model

data class DeviceMap(
    var position: Int,
    var device: AutomationDevice? = null,
)
