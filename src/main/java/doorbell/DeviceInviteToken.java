package doorbell;

import app.partition.model.ApiResult;

import tm.c_2;

/**
 * The token is private and has no setter here; getToken returns null until it is filled.
 */
public final class DeviceInviteToken extends ApiResult {

    @c_2("Token")
    private String token;

    public final String getToken() {
        return this.token;
    }

}
