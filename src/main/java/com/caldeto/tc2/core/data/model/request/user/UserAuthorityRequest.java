package com.caldeto.tc2.core.data.model.request.user;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Asks for the signed-in user's authority on each partition of the user's panels (63).
 */
public class UserAuthorityRequest extends BaseRequestModel {
    public UserAuthorityRequest() {
        super(63);
    }
}
