/*
 * Wraps an API result in a base response model tagged with code 130. Equality and hash code depend
 * only on the wrapped result and use the null-safe Objects helpers, so two wrappers of equal
 * results are equal.
 */
package data.response;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.Objects;

public final class ClearBypassResponse extends BaseResponseModel {

    public final ApiResult responseModel;

    public ClearBypassResponse(ApiResult responseModel2) {
        super(130);
        this.responseModel = responseModel2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearBypassResponse)) {
            return false;
        }
        // Two instances that both hold a null result compare equal here.
        if (!Objects.equals(this.responseModel, ((ClearBypassResponse) obj).responseModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.responseModel);
    }

    @Override
    public String toString() {
        return "ClearBypassResponse(responseModel=" + this.responseModel + ")";
    }
}
