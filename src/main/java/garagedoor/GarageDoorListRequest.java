package garagedoor;

import com.caldeto.tc2.automation.prisara.chamberlain.data.model.ChamberlainGarageDoorInfo;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

import session.SessionManager;

/**
 * A request carrying a list of Chamberlain garage doors.
 */
public final class GarageDoorListRequest extends BaseRequestModel
{
    /**
     * The list of Chamberlain garage doors.
     */
    public final ArrayList<ChamberlainGarageDoorInfo> doors;

    /**
     * Read once, at construction.
     */
    public final long createdTime;

    /**
     * Constructs this request data.
     *
     * @param doors The list of Chamberlain garage doors.
     */
    public GarageDoorListRequest(final ArrayList<ChamberlainGarageDoorInfo> doors)
    {
        // The three garage-door requests pass 103, 104 and 105 to BaseRequestModel.
        super(105);
        // Stored by reference, so later changes to the caller's list show through.
        this.doors = doors;
        createdTime = SessionManager.getLocationId();
    }
}
