/*
 * Request model with no fields of its own that passes 10 to BaseRequestModel.
 */
package app.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class RefreshRequest extends BaseRequestModel {
    public RefreshRequest() {
        super(10);
    }
}
