package app.events4;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the location's camera notification post (POST api/v1/location/{id}/Notification): the
 * notifications to send, none unless filled in.
 */
public final class NotificationPayload {
    @SerializedName("Notifications")
    public final ArrayList<EventNotification> notifications = new ArrayList<>();
}
