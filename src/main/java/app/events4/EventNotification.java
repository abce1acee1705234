/*
 * Holds a notification list id, schedule id and device id and renders them in toString as one
 * brace-enclosed text of labelled fields. Most labels get constant values (null, 0 or -1), written
 * directly or through h_2.k, and only the three fields print what they hold.
 */
package app.events4;

import androidx.media3.ui.h_2;

public final class EventNotification {

    public int NotificationListID;
    public Long ScheduleID;
    public Long DeviceID;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventNotification{CustomNotificationMessage='");
        builder.append((String) null);
        builder.append("', NotificationListID=");
        builder.append(NotificationListID);
        builder.append(", ScheduleID='");
        h_2.k(builder, 0, "', SecurityPanelStateCondition='", 0, "', NotificationTypeID='");
        h_2.k(builder, 0, "', NotificationDelay='", 0, "', NotificationDeadLine='");
        builder.append((String) null);
        builder.append("', EventTypeID='");
        builder.append(ScheduleID);
        builder.append("', EventItemID='");
        h_2.k(builder, -1, "', EventModifierID='", -1, "', DeviceID='");
        // DeviceID and ScheduleID are boxed Longs, so an unset one prints as the text "null",
        // since StringBuilder.append(Object) writes null that way.
        return builder.append(DeviceID).append("', PartitionIDs='").append(0).append("', IsEnabled='")
                .append((Object) null).append("', FlashEventCardType='").append(0).append("'}").toString();
    }
}
