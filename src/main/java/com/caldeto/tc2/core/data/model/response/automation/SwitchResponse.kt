package com.caldeto.tc2.core.data.model.response.automation

import tm.c_2

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class SwitchResponse(
        @c_2("Id")
        var Id: Int = 0,
        @c_2("ResultCode")
        var resultCode: Int = 0,
        @c_2("ResultData")
        var resultData: String = ""
)
