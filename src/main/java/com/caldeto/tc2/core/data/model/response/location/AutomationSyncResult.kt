/*
 * Holds a job id string in a BaseResponseModel constructed with 7.
 */
package com.caldeto.tc2.core.data.model.response.location

import com.caldeto.tc2.core.data.model.BaseResponseModel

data class AutomationSyncResult(
    val jobID: String
) : BaseResponseModel(7)
