/*
 * Response model tagged with type code 13; the constructor hands only that code to the base model.
 */
package data.response;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

public class IdListResponse extends BaseResponseModel {
    public IdListResponse(ApiResult apiResult, ArrayList<Integer> ids) {
        super(13);
    }
}
