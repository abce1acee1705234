/*
 * Serves onboarding without the network. onboardAuthority answers at once, on the calling thread,
 * with an empty OnboardAuthorityResponse, and fetchUserDetails returns without invoking the
 * callback.
 */
package onboarding;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.request.user.OnboardAuthorityRequest;
import com.caldeto.tc2.core.data.model.response.user.OnboardAuthorityResponse;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;

import callback.ResponseCallback;

public class LocalOnboardingService implements OnboardingService {

    public final DeviceSettingsCache utils = new DeviceSettingsCache();

    @Override
    public void onboardAuthority(OnboardAuthorityRequest requestModel, ResponseCallback callback) {
        // Invoked synchronously, before onboardAuthority returns.
        callback.onResponse(new OnboardAuthorityResponse());
    }

    @Override
    public void fetchUserDetails(BaseRequestModel requestModel, ResponseCallback callback) {
        //Nothing to be in implemented
    }
}
