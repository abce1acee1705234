/*
 * Wraps an event record id in a BaseResponseModel constructed with 1066.
 */
package com.caldeto.tc2.core.data.model.response.events

import com.caldeto.tc2.core.data.model.BaseResponseModel

data class ViewAwarenessEventResponse(
        val eventRecordId: Long
) : BaseResponseModel(1066)
