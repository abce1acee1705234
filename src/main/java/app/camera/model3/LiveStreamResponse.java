/*
 * Gson target for a live stream reply with the lowercase keys "devid", "reason", "status", "token"
 * and "url", all strings that stay null when absent. Only token and url have getters, but all five
 * fields take part in equals, hashCode and toString, so two replies match only if every string
 * matches.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LiveStreamResponse extends ApiResult {
    @SerializedName("devid")
    private String devId = null;
    @SerializedName("reason")
    private String reason = null;
    @SerializedName("status")
    private String status = null;
    @SerializedName("token")
    private String token = null;
    @SerializedName("url")
    private String url = null;

    public final String getToken() {
        return this.token;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LiveStreamResponse)) {
            return false;
        } else {
            LiveStreamResponse other = (LiveStreamResponse) o;
            // Fields are compared in the order status, reason, url, token, devId, stopping at the
            // first mismatch; areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.status, other.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reason, other.reason)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.token, other.token)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.devId, other.devId)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the hashes with multiplier 31 in the same field order as equals, counting null as
        // 0; all fields null gives 0, and only devId set gives devId.hashCode().
        return ((((this.status == null ? 0 : this.status.hashCode()) * 31
                + (this.reason == null ? 0 : this.reason.hashCode())) * 31
                + (this.url == null ? 0 : this.url.hashCode())) * 31
                + (this.token == null ? 0 : this.token.hashCode())) * 31
                + (this.devId == null ? 0 : this.devId.hashCode());
    }

    @Override
    public String toString() {
        // The last value is labelled devid, its JSON key, rather than the field name devId.
        return "LiveStreamResponse(status=" + this.status + ", reason=" + this.reason + ", url=" + this.url
                + ", token=" + this.token + ", devid=" + this.devId + ")";
    }
}
