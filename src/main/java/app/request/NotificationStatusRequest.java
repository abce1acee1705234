/*
 * Request model with no fields of its own that passes 30 to BaseRequestModel.
 */
package app.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class NotificationStatusRequest extends BaseRequestModel {
    public NotificationStatusRequest() {
        super(30);
    }
}
