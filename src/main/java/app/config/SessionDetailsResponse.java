/*
 * Gson wrapper whose SessionDetailsResult object holds the session details.
 * getSessionDetailsResult returns null when that key is absent.
 */
package app.config;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

/**
 * Get session details response deserializer.
 */
public final class SessionDetailsResponse extends ApiResult {

    @SerializedName("SessionDetailsResult")
    private SessionDetails sessionDetailsResult;

    public final SessionDetails getSessionDetailsResult() {
        return this.sessionDetailsResult;
    }
}
