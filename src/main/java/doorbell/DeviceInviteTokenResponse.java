/*
 * Response model, built with base code 48, that stores the DeviceInviteToken given to its
 * constructor as is, including null.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class DeviceInviteTokenResponse extends BaseResponseModel {

    public DeviceInviteToken token;

    public DeviceInviteTokenResponse(DeviceInviteToken getDeviceInviteTokenRestResponse) {
        super(48);
        token = getDeviceInviteTokenRestResponse;
    }
}
