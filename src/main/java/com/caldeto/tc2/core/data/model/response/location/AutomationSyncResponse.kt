/*
 * Gson reads the JSON key JobID into jobID, on an ApiResult subtype.
 */
package com.caldeto.tc2.core.data.model.response.location

import app.partition.model.ApiResult
import com.google.gson.annotations.SerializedName

data class AutomationSyncResponse(
    @SerializedName("JobID")
    val jobID: String
) : ApiResult()
