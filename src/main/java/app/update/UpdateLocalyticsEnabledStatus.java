/*
 * Immutable request value with the same shape as UpdateAppStoreCrashLogsEnabledStatus, a
 * consent-flags snapshot plus a user id, but with 1035 passed to BaseRequestModel. Two instances
 * are equal only when the user ids match and the nested snapshots are equal field by field. A
 * request of the other class with identical fields is never equal, because equals checks for this
 * exact final class.
 */
package app.update;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request model for updating the localytics enabled status
 */
public final class UpdateLocalyticsEnabledStatus extends BaseRequestModel {

    /**
     * Details of user preferences and consents
     */
    public final UpdateDataConsentFlagsStatus userConsentFlag;
    /**
     * Unique identifier for the user
     */
    public final long userId;

    public UpdateLocalyticsEnabledStatus(UpdateDataConsentFlagsStatus userConsentFlag, long userId) {
        super(1035);
        this.userConsentFlag = userConsentFlag;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UpdateLocalyticsEnabledStatus(userConsentFlag=" + userConsentFlag + ", userId=" + userId + ")";
    }

    @Override
    public int hashCode() {
        // hashCode needs userConsentFlag to be non-null, unlike equals.
        int result = userConsentFlag.hashCode();
        result = result * 31 + ((Long) userId).hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof UpdateLocalyticsEnabledStatus)) return false;
        UpdateLocalyticsEnabledStatus that = ((UpdateLocalyticsEnabledStatus)other);
        if (!Intrinsics.areEqual(this.userConsentFlag, that.userConsentFlag)) return false;
        if (this.userId != that.userId) return false;
        return true;
    }
}
