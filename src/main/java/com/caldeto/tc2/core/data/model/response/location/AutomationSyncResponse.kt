package com.caldeto.tc2.core.data.model.response.location

import app.partition.model.ApiResult
import tm.c_2

/**
 * Unlike AutomationSyncResult, this extends ApiResult, and jobID is non-null with no default.
 */
data class AutomationSyncResponse(
    @c_2("JobID")
    val jobID: String
) : ApiResult()
