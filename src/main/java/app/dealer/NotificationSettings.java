/*
 * Holds two nullable Integer notification flags mapped by Gson. A key missing from the JSON leaves
 * its getter returning null, and auto-unboxing that null throws NullPointerException.
 */
package app.dealer;

import com.google.gson.annotations.SerializedName;

public final class NotificationSettings {

    @SerializedName("NotificationsPaused")
    private Integer notificationsPaused;

    @SerializedName("PushNotificationStatus")
    private Integer pushNotificationStatus;

    public final Integer getNotificationsPaused() {
        return this.notificationsPaused;
    }

    public final Integer getPushNotificationStatus() {
        return this.pushNotificationStatus;
    }
}
