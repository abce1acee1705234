/*
 * Gson-mapped session details for the logged-in user: session ID, user info, locations, module
 * flags and a privacy statement URL, on top of the ApiResult fields. Each getter returns its field
 * as parsed, so getLocations hands out the parsed list itself. Any field missing from the JSON
 * comes back null.
 */
package app.config;

import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.UserInfo;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Represents the session details of the logged in user.
 */

public class SessionDetails extends ApiResult {

    @SerializedName("SessionID")
    private String sessionID;

    @SerializedName("UserInfo")
    private UserInfo userInfo;

    @SerializedName("Locations")
    private ArrayList<Location> locations;

    @SerializedName("ModuleFlags")
    private String moduleFlags;

    @SerializedName("PrivacyStatementUrl")
    private String privacyStatementUrl;

    public final String getSessionID() {
        return this.sessionID;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final ArrayList<Location> getLocations() {
        return this.locations;
    }

    public final String getModuleFlags() {
        return this.moduleFlags;
    }

    public final String getPrivacyStatementUrl() {
        return this.privacyStatementUrl;
    }
}
