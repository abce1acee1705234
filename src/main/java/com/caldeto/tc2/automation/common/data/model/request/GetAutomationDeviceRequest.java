/*
 * Bundles the identifiers for a device-details query. The base request code comes from the caller
 * instead of a fixed value, and it is also stored as restApiKey so it can be read through its own
 * getter. The location and both device IDs come from the caller, not from the session.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request Model to get details of device based on deviceId, locationId etc.
 */
public final class GetAutomationDeviceRequest extends BaseRequestModel {

    private final int restApiKey;
    private final long locationId;
    private final long deviceId;
    private final long automationDeviceId;
    /**
     * Defaults to the live panel JSON. The setter rejects null with a Kotlin parameter check, so
     * this field never becomes null through it.
     */
    private String additionalInput = "{\"PanelInformation\" :\"Live\"}";

    public final String getAdditionalInput() {
        return additionalInput;
    }

    public final long getAutomationDeviceId() {
        return automationDeviceId;
    }

    public final long getDeviceId() {
        return deviceId;
    }

    public final long getLocationId() {
        return locationId;
    }

    public final int getRestApiKey() {
        return restApiKey;
    }

    public final void setAdditionalInput(String additionalInput) {
        Intrinsics.checkNotNullParameter(additionalInput, "<set-?>");
        this.additionalInput = additionalInput;
    }

    public GetAutomationDeviceRequest(int restApiKey, long locationId, long deviceId, long automationDeviceId) {
        super(restApiKey);
        this.restApiKey = restApiKey;
        this.locationId = locationId;
        this.deviceId = deviceId;
        this.automationDeviceId = automationDeviceId;
    }
}
