/*
 * A response model that passes 1064 to its base and carries an enabled flag and a retry count,
 * which start as false and 0.
 */
package app.events;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class StatusResponse extends BaseResponseModel {
    public boolean enabled;
    public int retryCount;

    public StatusResponse() {
        super(1064);
    }
}
