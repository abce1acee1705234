/*
 * Gson maps an API result into this class, which holds the notification lists found under
 * "NotificationListCollection".
 */
package event2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.partition.model.ApiResult;

public final class NotificationListsData extends ApiResult {

    @SerializedName("NotificationListCollection")
    private ArrayList<NotificationList> notificationLists = new ArrayList<>();

    public final ArrayList<NotificationList> getNotificationLists() {
        return this.notificationLists;
    }
}
