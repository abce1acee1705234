/*
 * A request model with no fields of its own; it only passes 1028 to the base constructor.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class SnapshotRequest extends BaseRequestModel {
    public SnapshotRequest() {
        super(1028);
    }
}
