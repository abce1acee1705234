package com.caldeto.tc2.core.data.model;

/**
 * A response of the Unicorn (camera) services. It keeps the CorrelationId header the request
 * carried, so a failure can be traced on the server side.
 */
public class UnicornBaseResponseModel extends BaseResponseModel {
    private transient String correlationId;

    public UnicornBaseResponseModel(int apiKey) {
        super(apiKey);
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
