package app.request.models;

import com.google.gson.annotations.SerializedName;

/**
 * The body holds VopStatus, the inherited partitionId and the inherited parentDeviceId.
 */
public final class VopStatusRequest
extends PartitionRequest {

    @SerializedName(value = "VopStatus")
    private String vopStatus;

    /**
     * The given status is not used; the mask selects "UnLinking" or null.
     * */
    public VopStatusRequest(String vopStatus, int mask) {
        // super(0, 1) always sets partitionId to -1.
        super(0, 1);
        String status = (mask & 1) != 0 ? "UnLinking" : null;
        this.vopStatus = status;
    }
    public VopStatusRequest() {
        super(0, 1);
        this.vopStatus = "UnLinking";
    }

    public final String getVopStatus() {
        return this.vopStatus;
    }

    public final void setVopStatus(String vopStatus) {
        this.vopStatus = vopStatus;
    }


}
