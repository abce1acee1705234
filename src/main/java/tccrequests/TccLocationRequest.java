package tccrequests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;

/**
 * Asks for the locations of a Total Connect Comfort (TCC) account and their thermostats (api key
 * 98). Empty credentials use the account already linked to the location.
 */
public final class TccLocationRequest extends BaseRequestModel {
    public final String username;
    public final String password;
    /** The location the TCC account is linked to. */
    public final long timestamp;

    public TccLocationRequest(String username, String password) {
        super(98);
        this.username = username;
        this.password = password;
        this.timestamp = SessionManager.getCurrentLocationId();
    }
}
