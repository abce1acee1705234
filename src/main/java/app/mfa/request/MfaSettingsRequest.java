/*
 * Request model with no fields of its own that passes 1024 to the BaseRequestModel constructor.
 */
package app.mfa.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class MfaSettingsRequest extends BaseRequestModel {
    public MfaSettingsRequest() {
        super(1024);
    }
}
