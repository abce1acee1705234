/*
 * Gson-mapped device status record extending ApiResult; of its five fields, only the door status
 * is exposed through a getter.
 */
package app.device2;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;


public final class AutomationDeviceStatus extends ApiResult {
    @SerializedName("deviceStatusId")
    private int deviceStatusId;
    @SerializedName("batteryLevel")
    private int batteryLevel;
    @SerializedName("faultId")
    private int faultId;
    /**
     * Gson matches names case-sensitively, so this key must arrive capitalized exactly as written,
     * unlike the other keys.
     */
    @SerializedName("UpdateAt")
    private String updateAt;
    @SerializedName("doorStatusId")
    private int doorStatusId;

    public final int getDoorStatusId() {
        return doorStatusId;
    }
}
