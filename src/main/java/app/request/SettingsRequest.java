/*
 * Request model with no fields of its own that passes 18 to BaseRequestModel.
 */
package app.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class SettingsRequest extends BaseRequestModel {
    public SettingsRequest() {
        super(18);
    }
}
