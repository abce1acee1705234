/*
 * Immutable snapshot of one user's four consent flags, carried inside
 * UpdateLocalyticsEnabledStatus and UpdateAppStoreCrashLogsEnabledStatus, which compare it by
 * value. Its four final fields alone define equals, hashCode and toString, so two snapshots built
 * from the same arguments are interchangeable as map keys.
 */
package app.update;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Data class for storing details of user preferences and consents
 */
public final class UpdateDataConsentFlagsStatus extends BaseRequestModel {

    /**
     * Status for localytics enabled flag
     */
    public final int localyticsEnabledStatus;
    /**
     * Status for app store crash logs feature
     */
    public final int appstoreLogsEnabledStatus;
    /**
     * Unique identifier for the user
     */
    public final long userId;
    /**
     * Status for marketing options flag
     */
    public final int marketingOptions;

    /**
     * The constructor does not set this, so it starts null. It is mutable and takes no part in
     * equals, hashCode or toString, so setting it never changes how two snapshots compare.
     */
    public Integer cachedStatus;

    public UpdateDataConsentFlagsStatus(int localyticsEnabledStatus, int appstoreLogsEnabledStatus, long userId, int marketingOptions) {
        // Passed to BaseRequestModel, as the two requests that embed this object pass 1035 and
        // 1036.
        super(1037);
        this.localyticsEnabledStatus = localyticsEnabledStatus;
        this.appstoreLogsEnabledStatus = appstoreLogsEnabledStatus;
        this.userId = userId;
        this.marketingOptions = marketingOptions;
    }

    @Override
    public String toString() {
        return "UpdateDataConsentFlagsStatus(localyticsEnabledStatus=" + localyticsEnabledStatus + ", appstoreLogsEnabledStatus=" + appstoreLogsEnabledStatus + ", userId=" + userId + ", marketingOptions=" + marketingOptions + ")";
    }

    @Override
    public int hashCode() {
        // Example: flags 1 and 0, user 5 and marketing 2 give ((1*31 + 0)*31 + 5)*31 + 2 = 29948,
        // since boxed Integer and small Long hashes equal the values.
        int result = ((Integer) localyticsEnabledStatus).hashCode();
        result = result * 31 + ((Integer) appstoreLogsEnabledStatus).hashCode();
        result = result * 31 + ((Long) userId).hashCode();
        result = result * 31 + ((Integer) marketingOptions).hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof UpdateDataConsentFlagsStatus)) return false;
        UpdateDataConsentFlagsStatus that = ((UpdateDataConsentFlagsStatus)other);
        if (this.localyticsEnabledStatus != that.localyticsEnabledStatus) return false;
        if (this.appstoreLogsEnabledStatus != that.appstoreLogsEnabledStatus) return false;
        if (this.userId != that.userId) return false;
        if (this.marketingOptions != that.marketingOptions) return false;
        return true;
    }
}
