/*
 * Gson-mapped API result whose private token is read from the JSON key "Token" and returned
 * unchanged by both getters.
 */
package doorbell;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;


public final class DeviceInviteToken extends ApiResult {

    @SerializedName("Token")
    private String token;

    public final String getToken() {
        return this.token;
    }

    /** The same as getToken. */
    public final String getValue() {
        return this.token;
    }
}
