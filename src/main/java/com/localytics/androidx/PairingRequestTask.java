/*
 * Network task that either opens a live device logging pairing session with a JSON POST or polls
 * an existing session by its id, choosing between the two by the initiating flag when run()
 * executes. Both paths build the same session URL from the configured pairing host, the app key
 * and the install id, send identifying headers, and turn the HTTP status into a PairingResult
 * handed to resultCallback. A successful initiation stores the server's id in pairingId, which a
 * later poll run on the same task needs. Every initiation result carries finished=true; a status
 * outside the handled ranges, such as 1xx or 3xx, is only logged and produces no callback in
 * either path.
 */
package com.localytics.androidx;

import android.text.TextUtils;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * Request that initiates and checks pairing with Loguana live device logging.
 */
public final class PairingRequestTask extends ApiRequest {
    /**
     * Defaults to true, so run() starts a session unless this is cleared before the task runs.
     */
    public boolean initiating = true;
    /**
     * Sent as the x-pairing-source header only when non-null.
     */
    public String pairingSource;
    /**
     * JSON body of the initiation POST; when null, initiation sends nothing and reports a
     * finished, non-retryable failure.
     */
    public JSONObject pairingPayload;
    /**
     * Filled from the response "id" on a successful initiation; polling refuses to run when this
     * is null or empty.
     */
    public String pairingId;

    public final ResultCallback<PairingResult> resultCallback;
    /**
     * Cleared by the constructor and set at the start of run(), before either request is made.
     */
    public boolean started;

    /**
     * success, retry and finished are the outcome flags read by the callback; expiryMillis is an
     * absolute wall-clock time in milliseconds, or -1 when no expiry was computed.
     */
    public class PairingResult {
        public final boolean success;
        public final boolean retry;
        public final boolean finished;
        public final long expiryMillis;
        public String pairingId;

        /**
         * Leaves expiryMillis at -1 and pairingId empty, for results that carry no session data.
         */
        public PairingResult(boolean success, boolean retry, boolean finished) {
            this.success = success;
            this.retry = retry;
            this.finished = finished;
            this.expiryMillis = -1;
            this.pairingId = "";
        }

        public PairingResult(boolean success, boolean retry, boolean finished, long expiryMillis, String pairingId) {
            this.success = success;
            this.retry = retry;
            this.finished = finished;
            this.expiryMillis = expiryMillis;
            this.pairingId = pairingId;
        }
    }

    public PairingRequestTask(ProviderContext context, LogSink logSink, LiveLogger logger, ResultCallback<PairingResult> callback) {
        super(null, context, logSink, logger);
        this.resultCallback = callback;
        started = false;
    }

    @Override
    public void run() {
        started = true;
        if (initiating) {
            handlePairingInitiation();
        } else {
            handlePairingAcceptance();
        }
    }


    @Override
    public int getRetryCount() {
        // Reports zero retries for this request.
        return 0;
    }

    private void handlePairingInitiation() {
        if (pairingPayload == null) {
            logger.log(Log.DEBUG, "Pairing data was null - dropping request", null);
            this.resultCallback.onResult(new PairingResult(false, false, true));
            return;
        }
        String domain = (String) ConfigProvider.ConfigKey.LOGUANA_PAIRING_HOST.value;
        String installId = ((Analytics) context).getInstallId();
        String appId = getAppKey();
        // The trailing %s is "" here and "/" + pairingId when polling, so both requests share one
        // template; host h, app a and install i give the scheme followed by
        // h/v1/live-device-logging/apps/a/installs/i/log-sessions.
        String basePath = String.format(SdkConfig.getScheme() + "%s/v1/live-device-logging/apps/%s/installs/%s/log-sessions%s", domain, appId, installId, "");

        HttpURLConnection connection = null;
        byte[] body;
        try {
            // The body is encoded before the connection opens so its exact byte length is known
            // for fixed-length streaming below.
            body = pairingPayload.toString().getBytes("UTF-8");
            connection = ApiRequest.openConnection(new URL(basePath), null, logger);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Accept-Encoding", "");
            connection.setRequestProperty("Content-Type", "application/json");
            // Upload time in whole seconds, rounded to nearest: 1234567 ms becomes 1234.567 and
            // then 1235.
            connection.setRequestProperty("x-upload-time", Long.toString(Math.round(System.currentTimeMillis() / 1000.0)));
            connection.setRequestProperty("x-install-id", installId);
            connection.setRequestProperty("x-app-id", appId);
            connection.setRequestProperty("x-client-version", SdkConfig.version);
            connection.setRequestProperty("x-app-version", PlatformUtils.getAppVersion(((Analytics) context).appContext));
            if(pairingSource != null) {
                connection.setRequestProperty("x-pairing-source", pairingSource);
            }
            // Declaring the exact length lets the body be sent with a Content-Length header rather
            // than buffered or chunked.
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = null;
            try {
                out = connection.getOutputStream();
                out.write(body);
            } finally {
                // Flush and close run even when getOutputStream or write throws; such an exception
                // then reaches the outer catch.
                StreamUtils.flush(out, logger);
                StreamUtils.close(out, logger);
            }
            int status = connection.getResponseCode();

            // Any 2xx counts as success; responseText is read after consume and parsed as JSON.
            // Expiry is duration_millis plus now, so 300000 at time T gives T + 300000, while a
            // missing duration gives T - 1.
            if (status >= HttpURLConnection.HTTP_OK && status <= 299) {
                consume(connection.getInputStream());
                JSONObject bodyData = new JSONObject(responseText);
                long currTime = System.currentTimeMillis();
                long expiry = bodyData.optLong("duration_millis", -1) + currTime;
                // Kept on the task so a later polling run can build its URL from it.
                pairingId = bodyData.optString("id");
                this.resultCallback.onResult(new PairingResult(true, false, true, expiry, pairingId));

            } else if (status >= HttpURLConnection.HTTP_INTERNAL_ERROR && status <= 599) {
                // 5xx marks the failure retryable.
                this.resultCallback.onResult(new PairingResult(false, true, true));
            } else if (status >= HttpURLConnection.HTTP_BAD_REQUEST && status <= 499) {
                // 4xx marks the failure as not worth retrying.
                this.resultCallback.onResult(new PairingResult(false, false, true));
            } else {
                logger.log(Log.DEBUG, "Found unexpected status code from Loguana pairing initiation " + status, null);
            }

        } catch(Exception e) {
            // Any exception, including an unparseable 2xx body, is reported as a finished,
            // non-retryable failure.
            logger.log(Log.ERROR, "Failed to make request for Loguana pairing initiation", e);
            this.resultCallback.onResult(new PairingResult(false, false, true));
        } finally {
            // Disconnect also runs after an exception, whenever a connection was opened.
            if (connection != null)
                connection.disconnect();
        }

    }

    /**
     * Polls for acceptance. Results here always carry finished=false. Exceptions are logged
     * and reported to the callback as a retryable failure.
     */
    private void handlePairingAcceptance() {
        // Without an id there is no session URL to poll, so this reports a non-retryable failure.
        if (TextUtils.isEmpty(pairingId)) {
            logger.log(Log.DEBUG,"Session id was null, failing to pair to live logs backend.", null);
            this.resultCallback.onResult(new PairingResult(false, false, false));
            return;
        }

        String domain = (String) ConfigProvider.ConfigKey.LOGUANA_PAIRING_HOST.value;
        String installId = ((Analytics) context).getInstallId();
        String path = String.format(SdkConfig.getScheme() + "%s/v1/live-device-logging/apps/%s/installs/%s/log-sessions%s", domain, getAppKey(), installId, "/" + pairingId);

        HttpURLConnection connection = null;
        try {
            connection = ApiRequest.openConnection(new URL(path), null, logger);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            // No request method is set, so the connection uses HttpURLConnection's default, GET,
            // with no body.
            connection.setDoOutput(false);
            connection.setRequestProperty("Accept-Encoding", "");
            connection.setRequestProperty("x-upload-time", Long.toString(Math.round(System.currentTimeMillis() / 1000.0)));
            connection.setRequestProperty("x-install-id", installId);
            connection.setRequestProperty("x-app-id", getAppKey());
            connection.setRequestProperty("x-client-version", SdkConfig.version);
            connection.setRequestProperty("x-app-version", PlatformUtils.getAppVersion(((Analytics) context).appContext));
            int statusCode = connection.getResponseCode();
            if (statusCode == HttpURLConnection.HTTP_OK) {
                InputStream responseStream;
                // Only exactly 200 reads a body; it is unzipped by hand when Content-Encoding is
                // gzip or x-gzip.
                if ("gzip".equals(connection.getHeaderField("Content-Encoding")) || "x-gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(connection.getInputStream());
                } else {
                    responseStream = connection.getInputStream();
                }
                consume(responseStream);
                JSONObject bodyData = new JSONObject(responseText);
                long currTime = System.currentTimeMillis();
                long expiry = bodyData.optLong("duration_millis", -1) + currTime;
                // The accepted id goes only into the result; the pairingId field keeps its earlier
                // value.
                String acceptedId = bodyData.optString("id");
                this.resultCallback.onResult(new PairingResult(true, false, false, expiry, acceptedId));

            } else if (statusCode > HttpURLConnection.HTTP_OK && statusCode <= 299) {
                logger.log(Log.VERBOSE, "Pairing not yet accepted on dashboard", null);
                this.resultCallback.onResult(new PairingResult(true, true, false, -1, pairingId));
            } else if (statusCode == HttpURLConnection.HTTP_FORBIDDEN || statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                this.resultCallback.onResult(new PairingResult(true, false, false));
            } else if (statusCode >= HttpURLConnection.HTTP_INTERNAL_ERROR && statusCode <= 599) {
                // 5xx keeps the current pairingId so the poll can be repeated against the same
                // session.
                this.resultCallback.onResult(new PairingResult(false, true, false, -1, pairingId));
            } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
                // Remaining 4xx codes end polling with a plain failure and an empty id.
                this.resultCallback.onResult(new PairingResult(false, false, false));
            } else {
                logger.log(Log.DEBUG,"Found unexpected status code from Loguana pairing request " + statusCode, null);
            }
        } catch(Exception e) {
            logger.log(Log.ERROR, "Failed to make request for Loguana pairing acceptance", e);
            this.resultCallback.onResult(new PairingResult(false, true, false, -1, pairingId));
        } finally {
            if(connection != null) {
                connection.disconnect();
            }
        }
    }
}
