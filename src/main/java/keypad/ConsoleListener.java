/*
 * Passes console display API outcomes to the SubscriptionManager singleton, logging each one
 * first. Failures carrying an ApiException, responses, and plain exceptions each go to their own
 * publish method, along with the API key where one is given.
 */
package keypad;

import app.camera.util.CameraUtils;
import app.error.ApiException;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import subscription.SubscriptionManager;

public final class ConsoleListener implements ResponseCallback
{
    /**
     * Although this is the onSuccess override, this path logs and publishes an API failure with
     * its key and exception.
     */
    @Override
    public void onSuccess(final int apiKey, final ApiException exception)
    {
        final ConsoleRequestManager.Companion companion = ConsoleRequestManager.companion;
        CameraUtils.logInfo("a","readconsoleDisplay onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(apiKey, exception);
    }

    @Override
    public void onResponse(final BaseResponseModel fromList)
    {
        final ConsoleRequestManager.Companion companion = ConsoleRequestManager.companion;
        CameraUtils.logDebug("a","readconsoleDisplay onDataReceived: ");

        // The response model is published as received, without inspection.
        SubscriptionManager.INSTANCE.publishResponse(fromList);
    }

    @Override
    public void onError(final int apiKey, final Exception exception)
    {
        final ConsoleRequestManager.Companion companion = ConsoleRequestManager.companion;
        CameraUtils.logDebug("a","readconsoleDisplay onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(apiKey, exception);
    }
}
