package com.caldeto.tc2.core.data.model;

/**
 * A request that is sent again and again, and the time between two sends. Two holders are equal
 * when their requests have the same api key, so one request is polled only once at a time.
 */
public class PollingDataHolder {
    private BaseRequestModel request;
    private long timeout;

    public BaseRequestModel getRequest() {
        return request;
    }

    public void setRequest(BaseRequestModel request) {
        this.request = request;
    }

    /** The time between two sends, in milliseconds. */
    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollingDataHolder)) {
            return false;
        }
        PollingDataHolder that = (PollingDataHolder) other;
        if (request == null || that.request == null) {
            return request == that.request;
        }
        return request.getApiKey() == that.request.getApiKey();
    }

    @Override
    public int hashCode() {
        return request == null ? 0 : request.getApiKey();
    }

    @Override
    public String toString() {
        return "PollingDataHolder{request=" + request + ", timeout=" + timeout + '}';
    }
}
