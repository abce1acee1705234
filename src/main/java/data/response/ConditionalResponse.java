/*
 * Picks the base type code from the type argument: 1 gives 39, and any other value gives 1027.
 */
package data.response;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class ConditionalResponse extends BaseResponseModel {

    public ConditionalResponse(ApiResult responseModel, int type) {
        super(type != 1 ? 1027 : 39);
    }
}
