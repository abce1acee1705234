/*
 * Mutable holder for the outcome of a command sent to an automation device: device ID and type, a
 * typed result, request ID, extra carrier data and zones. Constructors chain toward the
 * two-argument one, which sets type and request ID to -1. The three-argument form then overwrites
 * the type. The marker-taking constructors apply Kotlin-style defaults chosen by a bit mask.
 */
package com.caldeto.tc2.core.data.model.response.automation;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.Result;

import java.util.List;

import zone.Zone;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutomationCommandResponse {
    private long automationDeviceId;
    private int automationDeviceType;
    private String extraCarrierData;
    private int requestId;
    private Result<? extends AutomationDevice> result;
    private List<Zone> zones;

    public AutomationCommandResponse() {
        // This calls the four-argument marker constructor with mask 3, which sets both bits. The
        // ID becomes 0 and the result null, then the two-argument constructor runs.
        this(0, null, 3, null);
    }

    public AutomationCommandResponse(long automationDeviceId, Result<? extends AutomationDevice> result) {
        this.automationDeviceId = automationDeviceId;
        this.result = result;
        // Type and request ID start at -1, while extraCarrierData and zones keep Java's null
        // default until a setter runs.
        this.automationDeviceType = -1;
        this.requestId = -1;
    }

    // Default-argument constructors: bits of the mask select which arguments take their defaults
    public AutomationCommandResponse(long automationDeviceId, Result result, int automationDeviceType, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with ID 42 passes 0 instead of 42, and mask 2 keeps 42 but passes a
        // null result. The type is passed through unchanged whatever the mask.
        this((mask & 1) != 0 ? 0 : automationDeviceId, (mask & 2) != 0 ? null : result, automationDeviceType);
    }

    public AutomationCommandResponse(long automationDeviceId, Result result, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : automationDeviceId, (mask & 2) != 0 ? null : result);
    }

    public final long getAutomationDeviceId() {
        return this.automationDeviceId;
    }

    public final int getAutomationDeviceType() {
        return this.automationDeviceType;
    }

    public final String getExtraCarrierData() {
        return this.extraCarrierData;
    }

    public final int getRequestId() {
        return this.requestId;
    }

    /**
     * The cast only swaps the wildcard for AutomationDevice in the static type. Because of
     * erasure, no check runs here.
     */
    public final Result<AutomationDevice> getResult() {
        return (Result<AutomationDevice>) this.result;
    }

    public final List<Zone> getZones() {
        return this.zones;
    }

    public final void setAutomationDeviceId(long automationDeviceId) {
        this.automationDeviceId = automationDeviceId;
    }

    public final void setAutomationDeviceType(int automationDeviceType) {
        this.automationDeviceType = automationDeviceType;
    }

    public final void setExtraCarrierData(String extraCarrierData) {
        this.extraCarrierData = extraCarrierData;
    }

    public final void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public final void setResult(Result<? extends AutomationDevice> result) {
        this.result = result;
    }

    public final void setZones(List<Zone> zones) {
        this.zones = zones;
    }

    /**
     * The two-argument constructor runs first, so the request ID stays -1 and only the type is
     * replaced with the given value.
     */
    public AutomationCommandResponse(long automationDeviceId, Result<? extends AutomationDevice> result, int automationDeviceType) {
        this(automationDeviceId, result);
        this.automationDeviceType = automationDeviceType;
    }
}
