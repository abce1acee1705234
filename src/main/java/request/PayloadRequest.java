/*
 * Request carrying one final string payload under a base number the caller picks.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class PayloadRequest extends BaseRequestModel {
    public final String payload;

    public PayloadRequest(int requestType, String payload) {
        super(requestType);
        this.payload = payload;
    }
}
