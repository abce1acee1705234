package com.caldeto.tc2.core.data.model.response.location;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;

/**
 * The answer to a location request (API key 11): the session's copy of the location, updated
 * from the server's answer, and its time zone. Both stay unset for a location the session does
 * not hold.
 */
public class LocationInfo extends BaseResponseModel {
    private Location locationInfo;
    private int timeZoneId;

    public LocationInfo(LocationInfoRestResponse restResponse) {
        super(11);
    }

    public Location getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(Location locationInfo) {
        this.locationInfo = locationInfo;
    }

    public int getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(int timeZoneId) {
        this.timeZoneId = timeZoneId;
    }
}
