/*
 * Request model for API key 1053 that carries the entered otp string. Equality and hash use only
 * otp, with null treated as equal to null, and toString prints its value.
 */
package otp.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import kotlin.jvm.internal.Intrinsics;


public final class ValidateOtpRequest extends BaseRequestModel {
    public String otp;

    public ValidateOtpRequest(String str) {
        super(1053);
        this.otp = str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidateOtpRequest)) {
            return false;
        }
        ValidateOtpRequest other = (ValidateOtpRequest) o;
        return Intrinsics.areEqual(otp, other.otp);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0 so it stays consistent with equals.
        return otp == null ? 0 : otp.hashCode();
    }

    @Override
    public String toString() {
        return "ValidateOtpRequest(otp=" + otp + ")";
    }
}
