/*
 * Request carrying one mutable int value, built with base number 1027.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class IntRequest extends BaseRequestModel {
    public int value;

    public IntRequest(int value) {
        super(1027);
        this.value = value;
    }
}
