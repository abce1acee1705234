package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;

public class EventLogRequest extends BaseRequestModel {
    public EventRequest eventRequest;
    public String clientId;
    /** When the user last looked at the events (stored per user); new events are counted from it. */
    public String lastVisited;

    /**
     * Fields are public and unset; callers fill them after construction.
     */
    public EventLogRequest() {
        super(2);
    }
}
