/*
 * A request model with no fields of its own; it only passes 15 to the base constructor.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class CheckRequest extends BaseRequestModel {
    public CheckRequest() {
        super(15);
    }
}
