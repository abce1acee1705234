/*
 * Value-style request carrying an enabled flag and a string location id, with toString, equals and
 * hashCode all built from those two fields.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request model that updates a single partition's camera FTUE flag.
 */
public final class UpdateCameraPartitionFtueFlagRequest extends BaseRequestModel {
    public final boolean enabled;

    public final String locationId;

    public UpdateCameraPartitionFtueFlagRequest( boolean enabled,
                                                 String locationId) {
        super(1038);
        this.enabled = enabled;
        this.locationId = locationId;
    }

    @Override
    public String toString() {
        return "UpdateCameraPartitionFtueFlagRequest(enabled=" + this.enabled + ", locationId=" + this.locationId + ")";
    }

    @Override
    public int hashCode() {
        // The flag maps to 1 or 0 and is folded with the location hash: enabled with locationId
        // "a" gives 1*31 + 97 = 128, disabled gives 0*31 + 97 = 97.
        int enabledHash = this.enabled ? 1 : 0;
        int result = enabledHash * 31;
        return result + this.locationId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateCameraPartitionFtueFlagRequest) {
                UpdateCameraPartitionFtueFlagRequest request = (UpdateCameraPartitionFtueFlagRequest)other;
                // Intrinsics.areEqual compares the ids null-safely; two requests are equal only
                // when both the flag and the id match.
                if (this.enabled == request.enabled && Intrinsics.areEqual(this.locationId, request.locationId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
