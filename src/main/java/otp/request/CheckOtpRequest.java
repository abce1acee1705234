/*
 * Request model with no fields, identified only by API key 1050.
 */
package otp.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class CheckOtpRequest extends BaseRequestModel {
    public CheckOtpRequest() {
        super(1050);
    }
}
