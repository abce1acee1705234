/*
 * Contract shared by the local and remote onboarding implementations, where each operation reports
 * its outcome, if any, through the given ResponseCallback.
 */
package onboarding;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.request.user.OnboardAuthorityRequest;

import callback.ResponseCallback;

public interface OnboardingService {
    void onboardAuthority(OnboardAuthorityRequest requestModel, ResponseCallback callback);

    void fetchUserDetails(BaseRequestModel requestModel, ResponseCallback callback);
}
