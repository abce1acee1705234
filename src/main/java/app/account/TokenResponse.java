/*
 * Holds a token reply as Gson maps it by the serialized names, with every value, the expiry
 * included, kept as a String. getPayload passes the access token to decodePayload, which returns
 * the second dot-separated segment of the token decoded as UTF-8 text.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("expires_in")
    private String expiresIn;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("IsOTPSupported")
    private String isOtpSupported;
    @SerializedName("IsOTPEnabled")
    private String isOtpEnabled;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * The claims of the access token (a JWT: header, claims and signature, each base64url, joined
     * by dots) as JSON text; null without a token.
     */
    public String getPayload() {
        return decodePayload(accessToken);
    }

    /**
     * The token needs at least one dot: "abc" gives null, while "aaa.bbb.ccc" decodes only "bbb".
     * The flags expect unpadded URL-safe base64, and Base64.decode throws IllegalArgumentException
     * on a segment it cannot decode.
     */
    static String decodePayload(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        return new String(android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING
                | android.util.Base64.NO_WRAP), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        // The two OTP fields are not part of this text.
        return "ClassPojo [expiresIn = " + expiresIn + ", tokenType = " + tokenType + ", refreshToken = " + refreshToken + ", accessToken = " + accessToken + "]";
    }
}
