/*
 * Performs onboarding calls against the server through Retrofit services. Each method creates its
 * service, returns silently if the cache was cleared, and enqueues a RetryCallback whose retry
 * count comes from the request. Successes are wrapped in response models and passed to
 * callback.onResponse, while API errors and transport failures are forwarded with an API key.
 */
package onboarding;

import com.caldeto.tc2.core.data.model.BaseModel;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.request.user.OnboardAuthorityRequest;
import com.caldeto.tc2.core.data.model.response.user.OnboardAuthorityResponse;
import com.caldeto.tc2.network.partition.IPartitionsManager;
import com.caldeto.tc2.network.user.IUserManager;

import app.events4.AppConfig;

import app.request.RefreshRequest;

import app.session2.CommonCache;

import app.devices.model.UserDetailsResponse;

import app.dealer.DetailResponse;

import app.network2.RetrofitProvider;
import app.network2.RetryCallback;

import app.camera.util.CameraUtils;

import app.error.ApiException;

import cache.CacheClearedException;

import callback.ResponseCallback;

public class RemoteOnboardingService extends AppConfig implements OnboardingService {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onboardAuthority(OnboardAuthorityRequest requestModel, ResponseCallback callback) {
        CameraUtils.logTrace("b", "Enter onboardAuthority");
        IPartitionsManager partitionManager;
        try {
            // If the cache has been cleared, no service is created and the callback is never
            // invoked.
            partitionManager = RetrofitProvider.createClientService(IPartitionsManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
            return;
        }

        // The request's user, location and security device IDs are the call's only arguments.
        partitionManager.onboardAuthority(requestModel.getUserId(), requestModel.getLocationId(), requestModel.getSecurityDeviceId())
                .enqueue(new RetryCallback(requestModel.getmNumberOfRetries()) {

            @Override
            public void onSuccess(Object apiResult) {
                // The API result is not read, so every success yields a new, empty
                // OnboardAuthorityResponse.
                OnboardAuthorityResponse onboardAuthorityResponse = new OnboardAuthorityResponse();
                callback.onResponse(onboardAuthorityResponse);
            }

            @Override
            public void onApiError(ApiException e) {
                BaseModel baseModel = new OnboardAuthorityResponse();
                callback.onSuccess(baseModel.getApiKey(), e);
            }

            @Override
            public void onRequestFailed(String reason) {
                androidx.activity.h_2.j(reason, callback, requestModel.getApiKey());
            }
        });

        // Logged right after the call is queued, typically before any callback fires.
        CameraUtils.logTrace("b", "Exit onboardAuthority");
    }

    @Override
    public void fetchUserDetails(BaseRequestModel requestModel, ResponseCallback callback) {
        // Throws ClassCastException unless the request is a RefreshRequest, and only its retry
        // count and API key are used.
        RefreshRequest request = (RefreshRequest) requestModel;
        IUserManager userManager;
        try {
            userManager = RetrofitProvider.createClientService(IUserManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
            return;
        }
        // Falls back to user ID 0 when no user info is cached, and the second argument is always
        // 1.
        userManager.getUserDetails(CommonCache.getInstance().userInfo != null ? CommonCache.getInstance().userInfo.getUserID() : 0L, 1)
                .enqueue(new RetryCallback(request.getmNumberOfRetries()) {

            @Override
            public void onSuccess(Object response) {
                // The cast assumes the service returns a UserDetailsResponse, which is then placed
                // in a DetailResponse's detail field.
                UserDetailsResponse apiResult = (UserDetailsResponse) response;
                DetailResponse detailResponse = new DetailResponse();
                detailResponse.detail = apiResult;
                callback.onResponse(detailResponse);
            }

            @Override
            public void onApiError(ApiException e) {
                callback.onSuccess(request.getApiKey(), e);
            }

            @Override
            public void onRequestFailed(String reason) {
                androidx.activity.h_2.j(reason, callback, request.getApiKey());
            }
        });
    }
}
