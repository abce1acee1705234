/*
 * Gson model for one device entry in a location's device list. Each field is bound from the JSON
 * key named in its SerializedName, and Expose lets a Gson set up to require that annotation
 * include it. Five getters return the id, the access flag, the class id, the panel user code and
 * the partition list; the other fields have no getter in this class.
 */
package app.devices.model;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class DeviceInfo2 {
    /**
     * Every field uses a boxed type, so it stays null when its key is absent and each getter can
     * return null.
     */
    @Expose
    @SerializedName("isAccessGranted")
    private Boolean isAccessGranted;
    @Expose
    @SerializedName("deviceID")
    private Integer deviceID;
    @Expose
    @SerializedName("deviceName")
    private String deviceName;
    @Expose
    @SerializedName("deviceSerialNumber")
    private String deviceSerialNumber;
    @Expose
    @SerializedName("deviceTypeID")
    private Integer deviceTypeID;
    @Expose
    @SerializedName("deviceAuthorizationAttributes")
    private List<Object> deviceAuthorizationAttributes = null;
    @Expose
    @SerializedName("isDuplicateUserCode")
    private Boolean isDuplicateUserCode;
    @Expose
    @SerializedName("isPartitionManager")
    private Boolean isPartitionManager;
    @Expose
    @SerializedName("deviceClassID")
    private Integer deviceClassID;
    @Expose
    @SerializedName("panelSlotNumber")
    private String panelSlotNumber;
    @Expose
    @SerializedName("panelUserCode")
    private String panelUserCode;
    /**
     * Null when partitionAuthorization is missing from the JSON. getPartitionAuthorization returns
     * it as is, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("partitionAuthorization")
    private List<PartitionInfo2> partitionAuthorization = null;
    @Expose
    @SerializedName("previousUserCode")
    private String previousUserCode;
    @Expose
    @SerializedName("prerequisiteDeviceClassID")
    private Integer prerequisiteDeviceClassID;
    @Expose
    @SerializedName("prerequisiteDeviceID")
    private Integer prerequisiteDeviceID;
    @Expose
    @SerializedName("sync")
    private String sync;

    /**
     * Returns the value bound from the key deviceID.
     */
    public Integer getDeviceId() {
        return deviceID;
    }

    public Boolean getIsAccessGranted() {
        return isAccessGranted;
    }

    public Integer getDeviceClassId() {
        return this.deviceClassID;
    }

    public String getPanelUserCode() {
        return this.panelUserCode;
    }

    public List<PartitionInfo2> getPartitionAuthorization() {
        return this.partitionAuthorization;
    }
}
