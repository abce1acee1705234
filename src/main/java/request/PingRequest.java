/*
 * A request model with no fields of its own; it only passes 106 to the base constructor.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class PingRequest extends BaseRequestModel {
    public PingRequest() {
        super(106);
    }
}
