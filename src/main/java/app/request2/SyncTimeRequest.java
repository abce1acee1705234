/*
 * Request model built with code 1078, where lastTimestamp starts at -1 and timestamp at 0.
 */
package app.request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class SyncTimeRequest extends BaseRequestModel {
    public long lastTimestamp = -1;
    public long timestamp;

    public SyncTimeRequest() {
        super(1078);
    }
}
