/*
 * Wraps the nested "NotificationStatus" object. The getter returns null when no such object was
 * parsed.
 */
package app.dealer;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class NotificationStatusData extends ApiResult {

    @SerializedName("NotificationStatus")
    private NotificationSettings status;

    public final NotificationSettings getNotificationStatus() {
        return status;
    }
}
