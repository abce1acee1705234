/*
 * Wraps a single "NotificationPaused" int, which starts at -1 so an unset value differs from 0 and
 * 1.
 */
package app.dealer;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class NotificationPausedData extends ApiResult {

    @SerializedName("NotificationPaused")
    private int notificationPaused = -1;

    public final int getNotificationPaused() {
        return notificationPaused;
    }
}
