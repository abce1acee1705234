package pairing;

import com.google.gson.annotations.SerializedName;

/**
 * The doorbell half of a pairing (update doorbell) request, sent as "WifiDoorBellInfo": which
 * partner doorbell, the partition and lock it is tied to, whether the user already had a doorbell
 * account, and how far its setup has got (4 once set up in the app).
 */
public class PairingKey {
    @SerializedName("PartnerDeviceID")
    public String partnerDeviceId;
    @SerializedName("PartnerDeviceName")
    public String partnerDeviceName;
    @SerializedName("PartitionId")
    public int partitionId;
    @SerializedName("LockID")
    public long lockId;
    @SerializedName("IsExistingDoorBellUser")
    public int existingUser;
    @SerializedName("SetupStateID")
    public int setupStateId;

    public PairingKey(String partnerDeviceId, String partnerDeviceName) {
        this.partnerDeviceId = partnerDeviceId;
        this.partnerDeviceName = partnerDeviceName;
    }
}
