package com.caldeto.tc2.core.data.model.request.logger;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

/**
 * Sends the app's collected log lines to the server's activity log (API key 88, handled by
 * EventLogger). The session is read when the request is sent, since one request is reused.
 */
public class LoggerRequest extends BaseRequestModel {
    private String message;

    public LoggerRequest(String message) {
        super(88);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSessionID() {
        return CommonCache.getInstance().sessionId;
    }
}
