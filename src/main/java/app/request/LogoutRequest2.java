/*
 * Request model with no fields of its own that passes 84 to BaseRequestModel.
 */
package app.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class LogoutRequest2 extends BaseRequestModel {
    public LogoutRequest2() {
        super(84);
    }
}
