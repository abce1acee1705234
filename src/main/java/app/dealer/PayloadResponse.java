/*
 * A response model that passes 18 to its base and carries one text payload.
 */
package app.dealer;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class PayloadResponse extends BaseResponseModel {
    public String payload;

    public PayloadResponse() {
        super(18);
    }
}
