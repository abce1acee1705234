package com.caldeto.tc2.core.data.model.response.events;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The awareness events were acknowledged (key 1065). It carries no data.
 */
public class AcknowledgeAllEventsResponse extends BaseResponseModel {
    public AcknowledgeAllEventsResponse() {
        super(1065);
    }
}
