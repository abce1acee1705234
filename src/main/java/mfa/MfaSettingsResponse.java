/*
 * Response model built with API key 1050 that holds MFA email settings as public mutable fields.
 * The no-argument constructor fills every field with a non-null default. The full constructor
 * stores its values as given, nulls included. equals, hashCode and toString cover the five fields
 * and ignore anything inherited from BaseResponseModel.
 */
package mfa;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import kotlin.jvm.internal.Intrinsics;


public final class MfaSettingsResponse extends BaseResponseModel {
    public String emailAddress;
    public Integer emailId;
    public Integer otpEnabled;
    public Integer otpSupported;
    public Boolean validated;

    public MfaSettingsResponse() {
        super(1050);
        this.emailId = 0;
        this.emailAddress = "";
        this.validated = Boolean.FALSE;
        this.otpEnabled = 0;
        this.otpSupported = 0;
    }

    /**
     * Arguments come in the order emailId, emailAddress, validated, otpEnabled, otpSupported,
     * which differs from the field declaration order.
     */
    public MfaSettingsResponse(Integer num, String str, Boolean bool, Integer num2, Integer num3) {
        super(1050);
        this.emailId = num;
        this.emailAddress = str;
        this.validated = bool;
        this.otpEnabled = num2;
        this.otpSupported = num3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MfaSettingsResponse)) {
            return false;
        }
        MfaSettingsResponse mfaSettingsResponse = (MfaSettingsResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.emailId, mfaSettingsResponse.emailId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailAddress, mfaSettingsResponse.emailAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validated, mfaSettingsResponse.validated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpEnabled, mfaSettingsResponse.otpEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpSupported, mfaSettingsResponse.otpSupported)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash, or 0 for null, folded as h = h * 31 + next. For example,
        // emailId 1 with all other fields null gives 1*31*31*31*31 = 923521.
        Integer num = this.emailId;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.emailAddress;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.validated;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num2 = this.otpEnabled;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.otpSupported;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        Integer num = this.emailId;
        String str = this.emailAddress;
        Boolean bool = this.validated;
        Integer num2 = this.otpEnabled;
        Integer num3 = this.otpSupported;
        // The output labels read MFASettingsData and isValidated/isOtpEnabled/isOtpSupported,
        // which differ from the class and field names.
        return "MFASettingsData(emailId=" + num + ", emailAddress=" + str + ", isValidated=" + bool + ", isOtpEnabled=" + num2 + ", isOtpSupported=" + num3 + ")";
    }
}
