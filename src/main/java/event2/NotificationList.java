/*
 * Gson maps one notification list from JSON into this class, which exposes only its ID.
 */
package event2;

import com.google.gson.annotations.SerializedName;

public final class NotificationList {

    @SerializedName("NotificationListID")
    private Integer notificationListId;

    public final Integer getNotificationListId() {
        return this.notificationListId;
    }
}
