/*
 * Error response model; types 1, 2 and 3 pick distinct base codes, any other type gets 105.
 */
package app.response2;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class ErrorResponse extends BaseResponseModel {
    public ErrorResponse(int type) {
        super(type == 1 ? 128 : type == 2 ? 1038 : type == 3 ? 1076 : 105);
    }
}
