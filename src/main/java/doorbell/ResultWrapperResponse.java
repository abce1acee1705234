/*
 * Response model with no fields, built with base code 52 from a constructor taking an ApiResult
 * argument.
 */
package doorbell;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class ResultWrapperResponse extends BaseResponseModel {


    public ResultWrapperResponse(ApiResult getDeviceInviteTokenRestResponse) {
        super(52);
    }
}
