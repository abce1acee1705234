/*
 * Request model built with code 1011 that carries a string value and looks up the current user ID
 * in the shared cache on demand.
 */
package app.request3;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

public class UserIdRequestModel extends BaseRequestModel {

    public final String stringValue;

    public UserIdRequestModel(String stringValue) {
        super(1011);
        this.stringValue = stringValue;
    }

    /**
     * Reads the cache on each call instead of storing the ID, and returns 0 when no user info is
     * cached yet.
     */
    public Long getUserId() {
        return CommonCache.getInstance().userInfo == null ? 0L : CommonCache.getInstance().userInfo.getUserID();
    }
}
