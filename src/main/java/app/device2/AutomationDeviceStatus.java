package app.device2;

import app.partition.model.ApiResult;

import tm.c_2;

public final class AutomationDeviceStatus extends ApiResult {
    @c_2("deviceStatusId")
    private int deviceStatusId;
    @c_2("batteryLevel")
    private int batteryLevel;
    @c_2("faultId")
    private int faultId;
    /**
     * The annotation value starts with a capital U, unlike the other keys; keep it as is.
     */
    @c_2("UpdateAt")
    private String updateAt;
    @c_2("doorStatusId")
    private int doorStatusId;

    public final int getDoorStatusId() {
        return doorStatusId;
    }
}
