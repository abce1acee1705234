/*
 * Response model under API key 1053 with an MFA status code and retry count. The constructor takes
 * the status code first.
 */
package mfa;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class MfaStatusResponse extends BaseResponseModel {
    public Integer retryCount;
    public Integer statusCode;

    public MfaStatusResponse(Integer num, Integer num2) {
        super(1053);
        this.statusCode = num;
        this.retryCount = num2;
    }
}
