package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class SessionIdRequest extends BaseRequestModel {

    /**
     * Neither argument is stored on the request.
     */
    public SessionIdRequest(String sessionID, long id) {
        super(128);
        rq.i_2.f(sessionID, "sessionID");
    }
}
