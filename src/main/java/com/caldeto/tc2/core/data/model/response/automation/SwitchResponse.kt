/*
 * Gson fills these fields from the keys Id, ResultCode and ResultData, and absent keys keep their
 * defaults.
 */
package com.caldeto.tc2.core.data.model.response.automation

import com.google.gson.annotations.SerializedName


data class SwitchResponse(
        @SerializedName("Id")
        var Id: Int = 0,
        @SerializedName("ResultCode")
        var resultCode: Int = 0,
        @SerializedName("ResultData")
        var resultData: String = ""
)
