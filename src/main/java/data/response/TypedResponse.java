/*
 * Response model with two ways to pick its base code.
 */
package data.response;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

public class TypedResponse extends BaseResponseModel {

    /**
     * When built from a result and a list, it is always tagged 14.
     */
    public TypedResponse(ApiResult apiResult, ArrayList arrayList) {
        super(14);
    }

    public TypedResponse(int type) {
        // Type 1 gives 23, 2 gives 80, 3 gives 115, and any other value gives 42.
        super(type == 1 ? 23 : (type == 2 ? 80 : (type == 3 ? 115 : 42)));
    }
}
