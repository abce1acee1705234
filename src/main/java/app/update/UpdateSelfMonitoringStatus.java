/*
 * Immutable request value holding a self-monitoring flag and a user id, with 1083 passed to
 * BaseRequestModel. Unlike the consent requests it carries no nested snapshot, and toString prints
 * the userID field under the label userId.
 */
package app.update;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Request model for updating the self monitoring status
 */
public final class UpdateSelfMonitoringStatus extends BaseRequestModel {
    public final int selfMonitoringFlag;
    public final long userID;

    public UpdateSelfMonitoringStatus(int selfMonitoringFlag, long userID) {
        super(1083);
        this.selfMonitoringFlag = selfMonitoringFlag;
        this.userID = userID;
    }

    @Override
    public String toString() {
        return "UpdateSelfMonitoringStatus(selfMonitoringFlag=" + selfMonitoringFlag + ", userId=" + userID + ")";
    }

    @Override
    public int hashCode() {
        // Example: flag 1 and user 5 give 1*31 + 5 = 36.
        int result = ((Integer)selfMonitoringFlag).hashCode();
        result = result * 31 + ((Long) userID).hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof UpdateSelfMonitoringStatus)) return false;
        UpdateSelfMonitoringStatus that = ((UpdateSelfMonitoringStatus)other);
        if (this.selfMonitoringFlag != that.selfMonitoringFlag) return false;
        if (this.userID != that.userID) return false;
        return true;
    }
}
