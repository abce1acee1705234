/*
 * Request built with base number 1064 whose timestamp field is filled from
 * SessionManager.getDeviceId when the object is constructed.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;

public final class ServerTimeRequest extends BaseRequestModel {
    public final long timestamp;

    public ServerTimeRequest() {
        super(1064);
        this.timestamp = SessionManager.getDeviceId();
    }
}
