/*
 * Partition request that adds a serialised VopStatus string, which defaults to "UnLinking".
 */
package app.request.models;

import com.google.gson.annotations.SerializedName;

public final class VopStatusRequest
extends PartitionRequest {

    @SerializedName(value = "VopStatus")
    private String vopStatus;

    /**
     * The mask selects "UnLinking" when bit 1 is set; otherwise the given status is used.
     * */
    public VopStatusRequest(String vopStatus, int mask) {
        // Mask 1 makes the parent store partitionId -1, in both constructors.
        super(0, 1);
        String status = (mask & 1) != 0 ? "UnLinking" : vopStatus;
        this.vopStatus = status;
    }
    public VopStatusRequest() {
        super(0, 1);
        this.vopStatus = "UnLinking";
    }

    public final String getVopStatus() {
        return this.vopStatus;
    }

    /**
     * Accepts null, in which case Gson omits VopStatus from the body by default.
     */
    public final void setVopStatus(String vopStatus) {
        this.vopStatus = vopStatus;
    }


}
