/*
 * Gson-mapped API result with an email address, its id, its validation flag, and whether one-time
 * passcodes are supported and enabled. Only emailId has a default, 0. Every other field stays null
 * when it is missing from the JSON, so callers must handle null.
 */
package mfa;

import app.partition.model.ApiResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EmailSettingsData extends ApiResult {
    @Expose
    @SerializedName("EmailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("EmailId")
    private Integer emailId = 0;
    @Expose
    @SerializedName("IsOtpEnabled")
    private Integer otpEnabled;
    @Expose
    @SerializedName("IsOtpSupported")
    private Integer otpSupported;
    @Expose
    @SerializedName("IsValidated")
    private Boolean validated;

    public final Integer getOtpSupported() {
        return this.otpSupported;
    }

    public final Boolean getValidated() {
        return this.validated;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final Integer getEmailId() {
        return this.emailId;
    }

    public final Integer getOtpEnabled() {
        return this.otpEnabled;
    }
}
