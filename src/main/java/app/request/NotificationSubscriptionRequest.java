/*
 * Request model with no fields of its own that passes 31 to BaseRequestModel.
 */
package app.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class NotificationSubscriptionRequest extends BaseRequestModel {
    public NotificationSubscriptionRequest() {
        super(31);
    }
}
