/*
 * Carries event records, a hasMore flag and optional EventRecord2 data, with the list defaulting
 * to empty and eventData to null.
 */
package com.caldeto.tc2.core.data.model.response.events

import com.caldeto.tc2.core.data.model.BaseResponseModel
import event.EventRecord2

data class EventsResponse(
        var eventRecords: ArrayList<EventRecord> = arrayListOf(),
        var hasMore: Boolean = false,
        var eventData: List<EventRecord2>? = null,

    ) : BaseResponseModel(1001)
