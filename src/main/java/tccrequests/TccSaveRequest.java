package tccrequests;

import com.caldeto.tc2.automation.prisara.tcc.data.model.TCCDeviceInfo;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

import session.SessionManager;

/**
 * Adds the TCC thermostats whose configuration asks for it to the panel, and removes the others
 * (api key 99).
 */
public final class TccSaveRequest extends BaseRequestModel {
    public final ArrayList<TCCDeviceInfo> tccDevices;
    /** The TCC location the thermostats belong to. */
    public final long tccLocationId;
    /** The location of the panel. */
    public final long locationId;

    public TccSaveRequest(ArrayList<TCCDeviceInfo> tccDevices, int tccLocationId) {
        super(99);
        this.tccDevices = tccDevices;
        this.tccLocationId = tccLocationId;
        this.locationId = SessionManager.getCurrentLocationId();
    }
}
