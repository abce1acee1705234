/*
 * Gzips a block of log text and POSTs it to a live-device-logging endpoint built from the
 * configured host, the app key, the install id and the session id. performRequest compresses the
 * text first, then opens the connection, sets headers, streams the body and maps the HTTP status
 * to both a callback result and a return value. The return value is either the limit passed in
 * with the log data or 0. Exceptions during the request return 0 without invoking the callback.
 */
package com.localytics.androidx;

import android.util.Log;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class LogUploadTask extends ApiRequest {
    public final int limit;
    public final String logData;
    public String sessionId;
    public ResultCallback<UploadResult> callback;

    /**
     * The pair supplies the limit in first and the log text in second. The super call passes null
     * as its first argument.
     */
    public LogUploadTask(final ProviderContext context,
                         final String sessionId,
                         final Pair<Integer, String> logData,
                         final LogSink logSink,
                         final LiveLogger logger,
                         final ResultCallback<UploadResult> callback) {
        super(null, context, logSink, logger);
        this.limit = logData.first;
        this.logData = logData.second;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public void run() {
        performRequest();
    }

    @Override
    public int performRequest() {
        // Starts empty so that if gzipping fails, the request still goes out with a zero-length
        // body.
        byte[] encodedLog = new byte[0];
        GZIPOutputStream gzipStream = null;
        try {
            byte[] logBytes = logData.getBytes("UTF-8");
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(logBytes.length);
            gzipStream = new GZIPOutputStream(outputStream);
            gzipStream.write(logBytes);
            // finish writes the gzip trailer, so it must run before toByteArray or the copied
            // bytes would be an incomplete stream.
            gzipStream.finish();
            encodedLog = outputStream.toByteArray();

        } catch (Exception e) {
            logger.log(Log.ERROR, "Failed to gzip logging data", e);

        } finally {
            StreamUtils.close(gzipStream, logger);
        }


        // Throws NullPointerException before any request is built if no ConfigProvider instance
        // exists.
        Objects.requireNonNull(ConfigProvider.getInstance());
        String loguanaUrl = (String) ConfigProvider.ConfigKey.LOGUANA_HOST.value;
        String appId = getAppKey();
        String installId = ((Analytics) context).getInstallId();
        String uriPath = String.format(SdkConfig.getScheme() + "%s/v1/live-device-logging/apps/%s/installs/%s/log-sessions/%s/logs", loguanaUrl, appId, installId, sessionId);

        HttpURLConnection con = null;
        try {
            con = openConnection(new URL(uriPath), null, logger);
            con.setConnectTimeout(60000);
            con.setReadTimeout(60000);
            con.setDoOutput(true);

            con.setRequestMethod("POST");
            con.setRequestProperty("Accept-Encoding", "");
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("Content-Encoding", "gzip");

            // Converts to whole seconds with rounding. For example, 12345678 ms becomes 12345.678
            // and rounds to 12346.
            final double currentTime = System.currentTimeMillis() / 1000.0;
            long uploadTime = Math.round(currentTime);

            con.setRequestProperty("x-upload-time", Long.toString(uploadTime));
            con.setRequestProperty("x-install-id", installId);
            con.setRequestProperty("x-app-id", appId);
            con.setRequestProperty("x-client-version", SdkConfig.version);
            con.setRequestProperty("x-app-version", PlatformUtils.getAppVersion((((Analytics) context).appContext)));

            // Must be called before getOutputStream. The declared length equals the gzip byte
            // count written next.
            con.setFixedLengthStreamingMode(encodedLog.length);
            OutputStream outputStream = null;
            try {
                outputStream = con.getOutputStream();
                outputStream.write(encodedLog);
            } finally {
                // Flushes and closes in finally, so the stream is released even if write throws.
                StreamUtils.flush(outputStream, logger);
                StreamUtils.close(outputStream, logger);
            }

            // Branch order matters: 429, 403 and 400 are tested before the general 400–499 range,
            // so each gets its own return value. For example, 403 returns limit, while 400 returns
            // 0.
            int statusCode = con.getResponseCode();
            UploadResult uploadResult;
            if (statusCode == 429) {
                uploadResult = new UploadResult(statusCode, null, this.limit);
                callback.onResult(uploadResult);
                return 0;
            } else if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                uploadResult = new UploadResult(statusCode, null, this.limit);
                callback.onResult(uploadResult);
                return this.limit;
            } else if (statusCode == 400) {
                uploadResult = new UploadResult(statusCode, null, this.limit);
                callback.onResult(uploadResult);
                return 0;
            } else if (statusCode >= 400 && statusCode <= 499) {
                uploadResult = new UploadResult(statusCode, null, this.limit);
                callback.onResult(uploadResult);
                return this.limit;
            } else if (statusCode >= 500 && statusCode <= 599) {
                uploadResult = new UploadResult(statusCode, null, this.limit);
                callback.onResult(uploadResult);
                return 0;
            } else {
                // Reached for any status outside 400–599. The body is wrapped in a GZIPInputStream
                // when Content-Encoding is gzip or x-gzip, before it is consumed.
                InputStream responseBody = con.getInputStream();
                if ("gzip".equals(con.getHeaderField("Content-Encoding"))
                        || "x-gzip".equals(con.getHeaderField("Content-Encoding"))) {
                    consume(new GZIPInputStream(responseBody));
                } else {
                    consume(responseBody);
                }
                // Only this branch carries a message, namely responseText. It is also the only
                // branch that sets succeeded.
                uploadResult = new UploadResult(statusCode, responseText, this.limit);
                callback.onResult(uploadResult);
                succeeded = true;
                return this.limit;
            }

        } catch (EOFException e) {
            return 0;
        } catch (HttpRetryException e) {
            return 0;
        } catch (MalformedURLException e) {
            return 0;
        } catch (IOException e) {
            return 0;
        } finally {
            // Null when openConnection or URL construction threw first.
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * Carries the HTTP status, the response text (null on error statuses) and the limit the task
     * was created with.
     */
    public class UploadResult {
        public int statusCode;
        public String message;
        public int limit;

        public UploadResult(int statusCode, String message, int limit) {
            this.statusCode = statusCode;
            this.message = message;
            this.limit = limit;
        }
    }
}
