/*
 * Uploads all pending profile attribute changes in a single JSON request. performRequest walks the
 * TreeMap in ascending key order, takes the customer id and database from the first entry, and
 * joins every entry's change into one changes array. On success it returns the highest key sent;
 * empty input, a failed request or any exception gives 0.
 */
package com.localytics.androidx;

import android.net.Uri;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Handles uploading of profile attribute changes
 *
 */
public final class ProfileChangesUploader extends ApiRequest
{
    /**
     * Each value is an Object[] holding customer id, database name and a change as JSON text, in
     * that index order.
     */
    public final TreeMap<Integer, Object> pendingChanges;

    public ProfileChangesUploader(TreeMap<Integer, Object> pendingChanges, String baseUri,
            ProviderContext providerContext,
            LogSink logSink,
            LiveLogger logger)
    {
        super(baseUri, providerContext, logSink, logger);
        this.pendingChanges = pendingChanges;
    }

    /**
     * Attempt to upload pending profile attribute changes to the server
     *
     * @return 0 if nothing was uploaded, otherwise the last key of the
     *         {@link TreeMap} of changes that were uploaded
     */
    @Override
    public int performRequest()
    {
        try
        {
            if (!pendingChanges.isEmpty())
            {
                // all pending changes are batched into a single request

                String customerId = null;
                String appKey = getAppKey();

                Iterator<Map.Entry<Integer, Object>> iter = pendingChanges.entrySet().iterator();
                StringBuilder builder = new StringBuilder();

                while (iter.hasNext())
                {
                    Object[] change = (Object[]) iter.next().getValue();

                    // An empty builder marks the first entry, so the header fields come only from
                    // it; later entries' customer id and database are not read.
                    if (builder.length() == 0)
                    {
                        customerId = (String)change[0];

                        builder.append('{');

                            builder.append('"');
                            builder.append("customer_id");
                            builder.append('"');
                            builder.append(':');
                                builder.append('"');
                                builder.append(customerId);
                                builder.append('"');

                            builder.append(',');

                            builder.append('"');
                            builder.append("database");
                            builder.append('"');
                            builder.append(':');
                                builder.append('"');
                                builder.append((String)change[1]);
                                builder.append('"');

                            builder.append(',');

                            builder.append('"');
                            builder.append("changes");
                            builder.append('"');
                            builder.append(':');
                            builder.append('[');
                    }

                    // With changes {"a":1} and {"b":2}, customer c and database d, the body
                    // becomes {"customer_id":"c","database":"d","changes":[{"a":1},{"b":2}]}.
                    builder.append((String)change[2]);

                    // A comma goes in only when another entry follows, so the array has no
                    // trailing comma.
                    if (iter.hasNext())
                    {
                        builder.append(',');
                    }
                }

                builder.append("]}");

                boolean useHttps = ConfigProvider.getInstance().isHttpsEnabled();
                Uri uri =
                        new Uri.Builder()
                                .scheme(useHttps ? "https" : "http")
                                .encodedAuthority((String) ConfigProvider.ConfigKey.PROFILES_HOST.value)
                                .encodedPath(String.format("v1/apps/%s/profiles", appKey))
                                .appendPath(customerId).build();

                // The outcome is also kept in succeeded. Because the map is sorted, lastKey is the
                // largest key: keys 3, 7 and 9 return 9.
                if (succeeded = executeRequest(2, uri.toString(), builder.toString(), false))
                {
                    return pendingChanges.lastKey();
                }
            }
        }
        catch (Exception ex)
        {
            logger.log(Log.ERROR, "Exception while uploading data", ex);
        }

        return 0;
    }
}
