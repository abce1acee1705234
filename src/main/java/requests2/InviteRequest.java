package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming.StreamConfiguration;

/**
 * Invites the doorbell into a live call (request 54). callId is the app instance id the call
 * service knows this phone by, token the doorbell access token, userId the client id.
 */
public class InviteRequest extends BaseRequestModel {
    public final String token;
    public final boolean inviteEnabled;
    public final String callId;
    public final StreamConfiguration device;
    public final String ipAddress;
    public final String userId;

    public InviteRequest(String token, boolean inviteEnabled, String callId, StreamConfiguration device, String ipAddress, String userId) {
        super(54);
        this.token = token;
        this.inviteEnabled = inviteEnabled;
        this.callId = callId;
        this.device = device;
        this.ipAddress = ipAddress;
        this.userId = userId;
    }
}
