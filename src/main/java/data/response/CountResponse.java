package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The count is a boxed Integer, null until assigned; code 129 is shared with WrappedResponse.
 */
public class CountResponse extends BaseResponseModel {
    public Integer count;

    public CountResponse() {
        super(129);
    }
}
