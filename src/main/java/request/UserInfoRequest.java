/*
 * Request holding a HomeCardItemList; getUserId reads the cached user id on every call and returns
 * 0 when no user info is cached.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import data.response.HomeCardItemList;

public class UserInfoRequest extends BaseRequestModel {
    public HomeCardItemList userInfo;

    public Long getUserId() {
        return CommonCache.getInstance().userInfo != null ? CommonCache.getInstance().userInfo.getUserID() : 0L;
    }

    public UserInfoRequest() {
        super(107);
    }
}
