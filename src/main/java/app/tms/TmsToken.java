/*
 * Immutable value holding an expiry, a token, a token type and a URL as strings, compared by all
 * four fields. equals uses Intrinsics.areEqual, so two null fields count as equal, and getToken
 * exposes the token.
 */
package app.tms;

import androidx.activity.h_2;
import kotlin.jvm.internal.Intrinsics;


public final class TmsToken {
    public final String expires;
    public final String token;
    public final String tokenType;
    public final String url;

    /**
     * Fields are assigned as given, with no null checks.
     */
    public TmsToken(String expires, String token, String tokenType, String url) {
        this.expires = expires;
        this.token = token;
        this.tokenType = tokenType;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TmsToken)) {
            return false;
        }
        TmsToken other = (TmsToken) o;
        if (!Intrinsics.areEqual(this.expires, other.expires)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, other.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, other.tokenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four hashes in field order with multiplier 31, using 0 for null. With every field
     * null the result is 0, and with only url set it equals url's hash.
     */
    @Override
    public int hashCode() {
        String expires = this.expires;
        int result = (expires == null ? 0 : expires.hashCode()) * 31;
        String token = this.token;
        result = (result + (token == null ? 0 : token.hashCode())) * 31;
        String tokenType = this.tokenType;
        result = (result + (tokenType == null ? 0 : tokenType.hashCode())) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TMSToken(expires=");
        sb.append(this.expires);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", tokenType=");
        return h_2.i(sb, this.tokenType, ", url=", this.url, ")");
    }

    public String getToken() {
        return token;
    }
}
