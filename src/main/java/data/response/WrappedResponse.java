package data.response;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * This class wraps the response model into BaseResponseModel class.
 */
public final class WrappedResponse extends BaseResponseModel {

    /**
     * Stored as given. Code 129 is shared with CountResponse, so the type code alone does not tell
     * the two apart.
     */
    public final ApiResult responseModel;

    /**
     * This is a constructor which accepts ApiResult and returns an instance of WrappedResponse.
     */
    public WrappedResponse(ApiResult responseModel2) {
        super(129);
        this.responseModel = responseModel2;
    }
}
