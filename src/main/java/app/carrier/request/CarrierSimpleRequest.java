/*
 * Request model with no fields beyond the fixed code 1045.
 */
package app.carrier.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class CarrierSimpleRequest extends BaseRequestModel {
    public CarrierSimpleRequest() {
        super(1045);
    }
}
