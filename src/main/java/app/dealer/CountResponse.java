/*
 * A response model with mutable total and count fields that passes 30 to its base.
 */
package app.dealer;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class CountResponse extends BaseResponseModel {
    public int total;
    public int count;

    public CountResponse() {
        super(30);
    }
}
