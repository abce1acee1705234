package mfa;

import app.partition.model.ApiResult;

/**
 * Only emailId has a default of 0; every other field stays null unless filled, so callers must
 * check before unboxing.
 */
public final class EmailSettingsData extends ApiResult {
    @tm.a_2
    @tm.c_2("EmailAddress")
    private String emailAddress;
    @tm.a_2
    @tm.c_2("EmailId")
    private Integer emailId = 0;
    @tm.a_2
    @tm.c_2("IsOtpEnabled")
    private Integer otpEnabled;
    @tm.a_2
    @tm.c_2("IsOtpSupported")
    private Integer otpSupported;
    @tm.a_2
    @tm.c_2("IsValidated")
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
