package carrierresponse;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The answer to exchanging a Carrier login code for an access token (api key 1044): 0 when the
 * account is now linked.
 */
public class CarrierAccessTokenResponse extends BaseResponseModel {
    private final int resultCode;

    public CarrierAccessTokenResponse(int resultCode) {
        super(1044);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
