package com.caldeto.tc2.core.data.model.response.login;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The server ended the session (logout, 1004).
 */
public class LogoutResponse extends BaseResponseModel {
    public LogoutResponse() {
        super(1004);
    }
}
