// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the base of the SDK HTTP requests. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A request the SDK runs on its own thread; run calls performRequest. No request reaches a
 * server here: openConnection refuses and executeRequest reports failure.
 */
public abstract class ApiRequest extends Thread {
    public final String baseUrl;
    public final ProviderContext context;
    public final LogSink logSink;
    public final LiveLogger logger;
    public boolean succeeded;
    public String responseText;

    public ApiRequest(String baseUrl, ProviderContext context, LogSink logSink, LiveLogger logger) {
        super("Localytics request");
        this.baseUrl = baseUrl;
        this.context = context;
        this.logSink = logSink;
        this.logger = logger;
    }

    @Override
    public void run() {
        performRequest();
    }

    /** Does the request; returns the highest row it covered, 0 for none. */
    public int performRequest() {
        return 0;
    }

    public int getRetryCount() {
        return 3;
    }

    public String getAppKey() {
        return ConfigProvider.getInstance().getAppKey();
    }

    /** The SDK sends nothing: the request is logged and reported as failed. */
    public boolean executeRequest(int method, String url, String body, boolean gzip) {
        logger.log(2, "Localytics request not sent: " + url, null);
        return false;
    }

    /** Reads the response body into responseText. */
    public void consume(InputStream input) throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        }
        responseText = text.toString();
    }

    /** No connection is opened: the SDK sends nothing. */
    public static HttpURLConnection openConnection(URL url, Proxy proxy, LiveLogger logger) throws IOException {
        throw new IOException("Localytics sends nothing; no connection to " + url);
    }
}
