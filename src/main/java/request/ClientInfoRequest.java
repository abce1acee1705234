/*
 * A request model with no fields of its own; it only passes 129 to the base constructor.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class ClientInfoRequest extends BaseRequestModel {
    public ClientInfoRequest() {
        super(129);
    }
}
