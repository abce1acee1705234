/*
 * Acts as the RetryCallback for updating the user code length flag, passing each outcome to a
 * ResponseCallback under the request's apiKey.
 */
package app.network.location;

import callback.ResponseCallback;
import app.request.AccountRequest;

import data.response.SwitchableResponse;

import app.error.ApiException;
import app.camera.util.CameraUtils;
import app.network2.RetryCallback;
import session.SessionManager;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.Location;

public class UserCodeLengthCallback extends RetryCallback {
	public final ResponseCallback callback;
	public final AccountRequest request;

	public UserCodeLengthCallback(int numberOfRetries, int[] retryHttpStatuses, ResponseCallback callback, AccountRequest request) {
		// retryHttpStatuses goes only to the superclass; this class keeps just the callback and
		// the request.
		super(numberOfRetries, retryHttpStatuses);
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onApiError(ApiException apiException) {
		CameraUtils.logInfo("b", "updateUserCodeLengthFlag api failure exception");
		callback.onError(request.getApiKey(), apiException);
	}

	@Override
	public void onRequestFailed(String errorMessage) {
		DeviceOptions.logMessage("updateUserCodeLengthFlag api failure error ", errorMessage, "b");
		androidx.activity.h_2.j(errorMessage, callback, request.getApiKey());
	}

	@Override
	public void onSuccess(Object response) {
		CameraUtils.logDebug("b", "updateUserCodeLengthFlag successful");
		// The success response goes out before the current location is marked, so code run inside
		// onResponse still sees the old dialog flag; with no current location, nothing is marked.
		callback.onResponse(new SwitchableResponse(1));

		final Location location = SessionManager.getCurrentLocation();
		if (location != null) {
			location.setUsecodeLengthChangedDialogDisplayed(true);
		}
	}
}
