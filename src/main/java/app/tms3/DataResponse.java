/*
 * Response model whose code depends on the constructor: 1008 with data left null, or 1056 with a
 * TmsTokenResponse as data.
 */
package app.tms3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class DataResponse extends BaseResponseModel {
    public Object data;

    public DataResponse() {
        super(1008);
    }

    public DataResponse(TmsTokenResponse tmsResponse) {
        super(1056);
        this.data = tmsResponse;
    }
}
