/*
 * Operation request fixed to type 1073 that also carries a priority kept only in memory.
 */
package app.request.models;

import parameters.OperationParameters;

public final class OperationRequest
extends DeviceOperationRequest {

    /**
     * transient, so the priority is not serialised.
     */
    public transient int priority;

    public OperationRequest(String operationId, OperationParameters parameters, String deviceId, int priority) {
        super(1073, operationId, parameters, deviceId);

        this.priority = priority;
    }

}
