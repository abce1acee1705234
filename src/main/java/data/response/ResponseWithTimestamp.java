/*
 * Response model tagged with type code 1028, built from an API result and a timestamp.
 */
package data.response;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class ResponseWithTimestamp extends BaseResponseModel {
    public ResponseWithTimestamp(ApiResult responseModel, long timestamp) {
        super(1028);
    }
}
