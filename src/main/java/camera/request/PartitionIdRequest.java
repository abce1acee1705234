/*
 * Carries a primitive long partition id, passing 87 to BaseRequestModel; it cannot be null.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class PartitionIdRequest extends BaseRequestModel {
    public final long partitionId;

    public PartitionIdRequest(final long partitionId){
        super(87);
        this.partitionId = partitionId;
    }
}
