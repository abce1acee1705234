package com.localytics.androidx;

/**
 * Helper class used to upload installation referral data. It runs as an {@link ApiRequest}.
 */
public final class ReferrerUploadTask extends ApiRequest
{

    /**
     * The installation referral data to upload.
     */
    public String referrer;

    public LiveLogger logger;

    public ReferrerUploadTask(final String apiKey,
                              final String referrer,
                              final ProviderContext providerContext,
                              final LogSink logSink,
                              final LiveLogger liveLoggerLocatable)
    {
        super(apiKey, providerContext, logSink, liveLoggerLocatable);
        this.referrer = referrer;
        this.logger = liveLoggerLocatable;
    }

    @Override
    public void run()
    {
        // run only calls execute, so the task does the same work whether it is run or executed.
        performRequest();
    }

    /**
     * Attempts to (re-)upload the installation referral parameters, if present.
     *
     * @return always <code>0</code>.
     */
    @Override
    public int performRequest()
    {
        // An empty referrer skips the upload, and execute still returns 0. referrer must not be
        // null here.
        if (referrer.isEmpty() == false) {
            this.logger.log(android.util.Log.VERBOSE, "[REFERRAL] reupload first session: " + referrer, null);
            final String apiKey  = getAppKey();
            final String baseUrl = ConfigProvider.getInstance().getBaseUrl();
            // Result: the SdkConfig scheme, then "<baseUrl>/api/v4/applications/<apiKey>/uploads".
            final String url     = SdkConfig.getScheme() +
                    String.format("%s/api/v4/applications/%s/uploads", baseUrl, apiKey);
            // The upload result is not checked. The method returns 0 either way.
            executeRequest(1, url, referrer, true);
        }
        return 0;
    }
}
