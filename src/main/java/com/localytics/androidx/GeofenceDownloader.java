/*
 * Fetches geofence definitions over HTTP and streams them through JsonStreamReader, handing each
 * valid entry to the callback as a Geofence2 as soon as it is read. downloadGeofences opens the
 * connection, picks a gzip or plain reader from the response encoding, and runs the local parser.
 * The parser writes its outcome into a shared AtomicBoolean, which is returned at the end. Entries
 * delivered before a later parse failure stay delivered, so a false result does not undo earlier
 * callbacks.
 */
package com.localytics.androidx;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

/**
 * Downloads geofences and parses the JSON response.
 */
public class GeofenceDownloader {
    public static boolean downloadGeofences(final String url, final ResultCallback<Geofence2> callback, final LiveLogger liveLogger) throws IOException {
        // An AtomicBoolean, because the local class can only capture effectively final variables
        // yet must record the result.
        final AtomicBoolean success = new AtomicBoolean(true);

        // Local class so that the parser can update the result of the enclosing call
        class DownloadTask {
            void parse(final InputStreamReader reader) throws IOException {
                final JsonStreamReader jr = new JsonStreamReader(reader);
                // Checks the start of the response up to the "geofences" entry
                success.set(jr.nextToken()
                        && jr.tokenType == 8
                        && jr.nextToken()
                        && jr.value != null
                        && jr.tokenType == 4
                        && jr.value.equals("geofences")
                        && jr.nextToken()
                        && jr.tokenType == 10
                        && jr.nextToken()
                        && jr.tokenType == 6);

                boolean parsed = success.get();
                boolean hasNext = true;
                // Each pass reads one object; the loop ends on a null object, on a failed
                // separator check, or when the next token is not of type 8.
                while (parsed && hasNext && jr.nextToken() && jr.tokenType == 8) {
                    final Map<String, Object> map = jr.readObject();
                    if (map == null) {
                        parsed = false;
                        break;
                    }
                    new HashMap<>();
                    // Numbers arrive as Double and are narrowed: a place_id of 12.7 becomes 12,
                    // and a radius of 0.9 becomes 0 and fails the check below.
                    final long placeId = ((Double) map.get("place_id")).longValue();
                    final String identifier = (String) map.get("identifier");
                    final double latitude = (Double) map.get("latitude");
                    final double longitude = (Double) map.get("longitude");
                    final int radius = ((Double) map.get("radius")).intValue();
                    final String name = (String) map.get("name");
                    final boolean enterAnalyticsEnabled = (Boolean) map.get("enter_analytics_enabled");
                    final boolean exitAnalyticsEnabled = (Boolean) map.get("exit_analytics_enabled");
                    final Map attributes = (Map) map.get("attributes");

                    final Geofence2 f;
                    // Invalid entries are logged at INFO and skipped without changing the success
                    // flag.
                    if (placeId > 0L && !TextUtils.isEmpty(identifier)
                            && latitude >= -90.0 && latitude <= 90.0
                            && longitude >= -180.0 && longitude <= 180.0
                            && radius > 0) {
                        f = new Geofence2(placeId, identifier, name, latitude, longitude, radius,
                                enterAnalyticsEnabled, exitAnalyticsEnabled, attributes);
                    } else {
                        LiveLogger.getInstance().log(android.util.Log.INFO, String.format("geofence data is invalid:\n%s",
                                "Geofence.Builder{placeId=" + placeId + ", identifier='" + identifier + "', name='" + name
                                        + "', latitude=" + latitude + ", longitude=" + longitude + ", radius="
                                        + radius + ", enterAnalytics=" + enterAnalyticsEnabled + ", exitAnalytics="
                                        + exitAnalyticsEnabled + ", attributes=" + attributes + "}"), null);
                        f = null;
                    }
                    if (f != null) {
                        callback.onResult(f);
                    }
                    // After an object the reader must advance and find either a comma, which
                    // continues the loop, or a token of type 7; anything else marks the parse as
                    // failed.
                    parsed &= jr.nextToken();
                    hasNext = jr.isComma();
                    parsed &= hasNext || jr.tokenType == 7;
                }
                success.set(parsed);
            }
        }
        final DownloadTask downloadTask = new DownloadTask();

        final URL networkUrl = new URL(url);
        final HttpURLConnection connection = (HttpURLConnection) networkUrl.openConnection();
        connection.setRequestProperty("Accept-Encoding", "gzip");

        InputStreamReader isr = null;
        try {
            // Gzip bodies are decoded as UTF-8; an uncompressed body uses the platform default
            // charset.
            if ("gzip".equals(connection.getContentEncoding())) {
                final GZIPInputStream stream = new GZIPInputStream(connection.getInputStream());
                isr = new InputStreamReader(stream, "UTF-8");
            } else {
                isr = new InputStreamReader(connection.getInputStream());
            }
            downloadTask.parse(isr);
        } finally {
            // The reader is closed even when parsing throws; IOExceptions still propagate to the
            // caller.
            StreamUtils.close(isr, liveLogger);
        }
        return success.get();
    }
}
