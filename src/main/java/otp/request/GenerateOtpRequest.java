/*
 * Request model for API key 1052 that carries one nullable Integer, emailId. Equality, hash and
 * toString depend on that field alone, so two instances with equal or both-null emailId are equal.
 */
package otp.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import kotlin.jvm.internal.Intrinsics;


public final class GenerateOtpRequest extends BaseRequestModel {
    public Integer emailId;

    public GenerateOtpRequest(Integer num) {
        super(1052);
        this.emailId = num;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenerateOtpRequest)) {
            return false;
        }
        GenerateOtpRequest other = (GenerateOtpRequest) o;
        return Intrinsics.areEqual(emailId, other.emailId);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which stays consistent with equals, where two nulls are equal.
        return emailId == null ? 0 : emailId.hashCode();
    }

    @Override
    public String toString() {
        return "GenerateOtpRequest(emailId=" + emailId + ")";
    }
}
