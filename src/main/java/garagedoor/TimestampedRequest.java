package garagedoor;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;

/**
 * A request without further payload.
 */
public final class TimestampedRequest extends BaseRequestModel
{
    /**
     * Read once, at construction, and final afterwards.
     */
    @SuppressWarnings("unused")
    public final long createdTime = SessionManager.getLocationId();

    /**
     * Constructs this request data.
     */
    public TimestampedRequest()
    {
        super(104);
    }
}
