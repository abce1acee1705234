/*
 * Request with no fields whose base number is chosen by the caller.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class GenericRequest extends BaseRequestModel {
    public GenericRequest(int requestType) {
        super(requestType);
    }
}
