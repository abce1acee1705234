/*
 * Builds and runs a download request for one of two application endpoints, chosen by the endpoint
 * type given at construction. performRequest maps that type through RowTypeUtil.ordinal, reads the
 * matching host from ConfigProvider.ConfigKey, formats a URL from the scheme, host and app key,
 * and hands it to executeRequest, storing the outcome in the inherited succeeded field.
 */
package com.localytics.androidx;

import androidx.annotation.NonNull;

import java.util.Objects;

import util.RowTypeUtil;

/**
 * Download the application endpoint
 */
public final class ApplicationEndpointTask extends ApiRequest {
    public int endpointType;

    public ApplicationEndpointTask(final int endpointType, final String applicationEndpoint,
    @NonNull final EventTracker2 config,
    @NonNull final LogSink logger,
    @NonNull final LiveLogger liveLogger) {
        super(applicationEndpoint, config, logger, liveLogger);
        this.endpointType = endpointType;
    }

    @Override
    public int performRequest() {
        String endPoint;
        final String appKey = getAppKey();
        final String host;
        // Only ordinals 2 and 3 issue a request, and every branch returns 1, so the result of a
        // request is recorded only in succeeded; any other ordinal leaves succeeded untouched.
        switch (RowTypeUtil.ordinal(this.endpointType)) {
            case 2:
                Objects.requireNonNull(ConfigProvider.getInstance());
                host = (String) ConfigProvider.ConfigKey.MESSAGING_HOST.value;
                endPoint = String.format(SdkConfig.getScheme() + "%s/api/v4/applications/%s/amp", host, appKey);
                this.succeeded = executeRequest(3, endPoint, "", false);
                return 1;
            case 3:
                Objects.requireNonNull(ConfigProvider.getInstance());
                host = (String) ConfigProvider.ConfigKey.MANIFEST_HOST.value;
                endPoint = String.format(SdkConfig.getScheme() + "%s/api/v5/applications/%s", host, appKey);
                this.succeeded = executeRequest(4, endPoint, "", false);
                return 1;
            default:
                return 1;
        }
    }
}
