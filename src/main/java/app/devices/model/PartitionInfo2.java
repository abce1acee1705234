/*
 * Gson model for one partition's authorization entry on a device. It is bound from capitalised
 * JSON keys, unlike the camel-case keys in DeviceInfo2. Only the partition id and name have
 * getters, and each returns null when its key is missing.
 */
package app.devices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class PartitionInfo2 {
    @Expose
    @SerializedName("IsAccessGranted")
    private Boolean isAccessGranted;
    @Expose
    @SerializedName("AuthorityLevel")
    private Integer authorityLevel;
    @Expose
    @SerializedName("IsCommonEnabled")
    private Boolean isCommonEnabled;
    @Expose
    @SerializedName("IsFireEnabled")
    private Boolean isFireEnabled;
    @Expose
    @SerializedName("IsLocked")
    private Boolean isLocked;
    @Expose
    @SerializedName("IsStayArmed")
    private Boolean isStayArmed;
    @Expose
    @SerializedName("PartitionId")
    private Integer partitionId;
    @Expose
    @SerializedName("PartitionName")
    private String partitionName;

    public Integer getPartitionId() {
        return this.partitionId;
    }

    public String getPartitionName() {
        return this.partitionName;
    }
}
