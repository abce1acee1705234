/*
 * Response model that adds a list of EventRecord to BaseModel, plus setters for the inherited
 * apiKey and objectType.
 */
package com.caldeto.tc2.core.data.model;

import com.caldeto.tc2.core.data.model.response.events.EventRecord;

import java.util.ArrayList;

public class BaseResponseModel extends BaseModel {
    /**
     * Starts empty rather than null, though the setter can replace it with null.
     */
    private ArrayList<EventRecord> eventRecordArrayList = new ArrayList<>();

    public BaseResponseModel(int apiKey) {
        super(apiKey);
    }

    public ArrayList<EventRecord> getEventRecordArrayList() {
        return this.eventRecordArrayList;
    }

    public void setApiKey(int apiKey) {
        this.apiKey = apiKey;
    }

    public void setEventRecordArrayList(ArrayList<EventRecord> eventRecordArrayList) {
        this.eventRecordArrayList = eventRecordArrayList;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
