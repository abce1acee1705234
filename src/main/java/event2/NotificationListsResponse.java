/*
 * Holds notification lists in a BaseResponseModel tagged with code 117.
 */
package event2;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

public final class NotificationListsResponse extends BaseResponseModel {
    /**
     * Starts empty; setNotificationLists replaces the whole list with whatever it is given, null
     * included.
     */
    public ArrayList<NotificationList> notificationLists = new ArrayList<>();

    public NotificationListsResponse() {
        super(117);
    }

    public void setNotificationLists(ArrayList<NotificationList> notificationLists) {
        this.notificationLists = notificationLists;
    }
}
