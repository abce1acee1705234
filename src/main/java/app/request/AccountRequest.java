/*
 * Request model with no fields of its own that passes 132 to BaseRequestModel.
 */
package app.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class AccountRequest extends BaseRequestModel {
    public AccountRequest() {
        super(132);
    }
}
