/*
 * Holds four token fields that Gson fills from the JSON keys named in the @SerializedName
 * annotations. The class has getters but no setters, so its values arrive through that
 * deserialization. equals compares all four fields null-tolerantly, hashCode combines them, and
 * toString prints them.
 */
package app.tms3;

import androidx.activity.h_2;

import app.alarm.labels.EnumLabels;
import app.codes.CodeMappings;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class TmsTokenResponse {
    @SerializedName("endpointUrl")
    private String endpointUrl;
    @SerializedName("expiresAtUtc")
    private String expiresAtUtc;
    @SerializedName("token")
    private String token;
    @SerializedName("tokenType")
    private String tokenType;

    /**
     * Compares endpointUrl, expiresAtUtc, token and tokenType in that order with
     * Intrinsics.areEqual, so two nulls match and a null never equals a non-null, and the first
     * difference returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmsTokenResponse tmsTokenResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpointUrl, tmsTokenResponse.endpointUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAtUtc, tmsTokenResponse.expiresAtUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, tmsTokenResponse.token)) {
            return false;
        }
        return Intrinsics.areEqual(this.tokenType, tmsTokenResponse.tokenType);
    }

    public final String getEndpointUrl() {
        return this.endpointUrl;
    }

    public final String getExpiresAtUtc() {
        return this.expiresAtUtc;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    /**
     * Hashes endpointUrl and tokenType through Objects.hashCode, so either may be null here; keep
     * the field set in step with equals.
     */
    public final int hashCode() {
        // The expression nests outward from endpointUrl: its hash times 31 goes into the
        // hashCombine for expiresAtUtc, that result goes into the one for token, and tokenType's
        // hash is added last.
        return Objects.hashCode(this.tokenType) + CodeMappings.hashCombine(this.token, CodeMappings.hashCombine(this.expiresAtUtc, Objects.hashCode(this.endpointUrl) * 31, 31), 31);
    }

    public final String toString() {
        String str = this.endpointUrl;
        String str2 = this.expiresAtUtc;
        String str3 = this.token;
        String str4 = this.tokenType;
        // The literal pieces, in order, lay out GetTmsTokenRestResponse(endpointUrl=…,
        // expiresAtUtc=…, token=…, tokenType=…) with the four field values between them.
        StringBuilder sbConcatFive = EnumLabels.concatFive("GetTmsTokenRestResponse(endpointUrl=", str, ", expiresAtUtc=", str2, ", token=");
        return h_2.i(sbConcatFive, str3, ", tokenType=", str4, ")");
    }
}
