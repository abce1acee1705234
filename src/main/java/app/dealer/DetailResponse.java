/*
 * A response model that passes 10 to its base and holds one user detail object, null until
 * assigned.
 */
package app.dealer;

import app.devices.model.UserDetailsResponse;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class DetailResponse extends BaseResponseModel {
    public UserDetailsResponse detail;

    public DetailResponse() {
        super(10);
    }
}
