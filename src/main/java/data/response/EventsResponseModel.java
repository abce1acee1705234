/*
 * Base response model tagged with type code 2 that carries an events response in a public field.
 */
package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;

public class EventsResponseModel extends BaseResponseModel {
    public EventsResponse eventsResponse;

    public EventsResponseModel() {
        super(2);
    }
}
