package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The count is a boxed Integer, null until assigned; code 129 is shared with WrappedResponse.
 */
public class CountResponse extends BaseResponseModel {
    public Integer count;
    /** The panel's BLE mode status, when the count came from a BLEEnableStatus update. */
    public Integer bleEnableStatus;

    public CountResponse() {
        super(129);
    }
}
