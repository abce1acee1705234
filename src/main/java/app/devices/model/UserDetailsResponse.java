/*
 * API result that adds one field, the UserDetailsEx object holding the location list, to the
 * fields inherited from ApiResult.
 */
package app.devices.model;

import app.partition.model.ApiResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class UserDetailsResponse extends ApiResult {
    @Expose
    @SerializedName("UserDetailsEx")
    private LocationResponse userDetailsEx;

    /**
     * Null when UserDetailsEx is absent.
     */
    public LocationResponse getUserDetailsEx() {
        return this.userDetailsEx;
    }
}
