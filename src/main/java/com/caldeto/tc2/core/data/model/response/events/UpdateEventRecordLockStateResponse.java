package com.caldeto.tc2.core.data.model.response.events;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * An event record's favourite (locked) state was changed (key 1007). It carries no data.
 */
public class UpdateEventRecordLockStateResponse extends BaseResponseModel {
    public UpdateEventRecordLockStateResponse() {
        super(1007);
    }
}
