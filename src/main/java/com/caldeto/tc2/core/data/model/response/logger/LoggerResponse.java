package com.caldeto.tc2.core.data.model.response.logger;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/** The answer to a LoggerRequest (API key 88): the server only acknowledges the log. */
public class LoggerResponse extends BaseResponseModel {
    public LoggerResponse() {
        super(88);
    }
}
