package app.account;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills each field from the JSON name in its annotation. Every value, including expires_in
 * and the OTP flags, is kept as a String. toString leaves out both OTP fields.
 */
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

    @Override
    public String toString() {
        return "ClassPojo [expiresIn = " + expiresIn + ", tokenType = " + tokenType + ", refreshToken = " + refreshToken + ", accessToken = " + accessToken + "]";
    }
}
