package model.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * SignalR payload of ObjectType "BLEEnableStatus": whether the panel's Bluetooth (BLE) mode is on.
 */
public class BleEnableStatus {

    @SerializedName("ObjectType")
    @Expose
    private String objectType;

    @SerializedName("ObjectValue")
    @Expose
    private ObjectValue objectValue;

    /** Null when the payload has no "ObjectValue" key. */
    public ObjectValue getObjectValue() {
        return objectValue;
    }

    public static class ObjectValue {
        @SerializedName("BLEEnableStatus")
        @Expose
        private Integer bleEnableStatus;

        /** 1 when BLE mode is enabled; null when the payload leaves it out. */
        public Integer getBleEnableStatus() {
            return bleEnableStatus;
        }
    }
}
