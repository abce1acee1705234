/*
 * A request model with no fields; it passes 1003 and 5 to the two-argument base constructor.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class DefaultRequest extends BaseRequestModel {
    public DefaultRequest() {
        super(1003, 5);
    }
}
