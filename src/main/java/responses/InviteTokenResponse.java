package responses;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/** The doorbell's answer to the invite token sent to it (request 44); success only on CREATED. */
public class InviteTokenResponse extends BaseResponseModel {
    public boolean success;

    public InviteTokenResponse() {
        super(44);
    }
}
