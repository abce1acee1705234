/*
 * Request model with no fields, identified only by API key 1051.
 */
package otp.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class SendOtpRequest extends BaseRequestModel {
    public SendOtpRequest() {
        super(1051);
    }
}
