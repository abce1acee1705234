/*
 * Link request that adds a serialised partitionId. The inherited parentDeviceId starts null.
 */
package app.request.models;

import com.google.gson.annotations.SerializedName;

public class PartitionRequest extends DeviceLinkRequest {
    @SerializedName("partitionId")
    private int partitionId;

    public PartitionRequest(int partitionId, int mask) {
        super(null, 1);
        // The low bit of the mask selects -1. The no-argument constructor passes mask 1, so it
        // starts at -1, not at the 0 it also passes.
        this.partitionId = (mask & 1) != 0 ? -1 : partitionId;
    }

    public PartitionRequest() {
        this(0, 1);
    }

    public final int getPartitionId() {
        return this.partitionId;
    }

    public final void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

}
