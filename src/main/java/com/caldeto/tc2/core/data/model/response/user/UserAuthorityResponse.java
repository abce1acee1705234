package com.caldeto.tc2.core.data.model.response.user;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Tells subscribers that the user's partition authority is known: it is stored on each panel
 * device of the session's locations (Device.getPartitionAuthorityList).
 */
public class UserAuthorityResponse extends BaseResponseModel {
    public UserAuthorityResponse() {
        super(63);
    }
}
