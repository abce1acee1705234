/*
 * Immutable request value pairing a consent-flags snapshot with a user id, with 1036 passed to the
 * BaseRequestModel constructor. Equality and hashing cover both fields. hashCode requires a
 * non-null userConsentFlag, while equals accepts null there.
 */
package app.update;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request model for updating the app store crash logs enabled status
 */
public final class UpdateAppStoreCrashLogsEnabledStatus extends BaseRequestModel {

    /**
     * Details of user preferences and consents
     */
    public final UpdateDataConsentFlagsStatus userConsentFlag;
    /**
     * Unique identifier for the user
     */
    public final long userId;

    public UpdateAppStoreCrashLogsEnabledStatus(UpdateDataConsentFlagsStatus userConsentFlag, long userId) {
        // Each of the four request models in this package passes its own value here: 1035, 1036,
        // 1037 and 1083.
        super(1036);
        this.userConsentFlag = userConsentFlag;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UpdateAppStoreCrashLogsEnabledStatus(userConsentFlag=" + userConsentFlag + ", userId=" + userId + ")";
    }

    @Override
    public int hashCode() {
        int result = userConsentFlag.hashCode();
        // This gives flags.hashCode() * 31 + (int)(userId ^ (userId >>> 32)), the standard Long
        // hash.
        result = result * 31 + ((Long) userId).hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof UpdateAppStoreCrashLogsEnabledStatus)) return false;
        UpdateAppStoreCrashLogsEnabledStatus that = ((UpdateAppStoreCrashLogsEnabledStatus)other);
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nested
        // snapshots compare field by field.
        if (!Intrinsics.areEqual(this.userConsentFlag, that.userConsentFlag)) return false;
        if (this.userId != that.userId) return false;
        return true;
    }
}
