package com.localytics.androidx;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveLogger {
    public static boolean liveLogEnabled;
    public static boolean liveLogStarted;
    public static LiveLogger instance;

    /**
     * Runs only while config is enabled; once started, repeat calls return early.
     */
    public static void startLiveLog(String key) {
        if( !ConfigProvider.get().isEnabled() || liveLogStarted ) {
            return;
        }
        LiveLogger.liveLogEnabled = true;
        liveLogStarted = true;
        EventHandler handler = LocalyticsContext.instance.getHandler();

        // 603: configure live logging with the given key
        handler.queueMessage(handler.obtainMessage(603, key));
    }

    public boolean enabled;
    public final ProviderContext owner;

    /**
     * Lazily creates the shared instance on first call, always enabled.
     */
    public static LiveLogger getInstance() {
        if( instance == null ) {
            instance = new LiveLogger( LocalyticsContext.instance, true);
        }
        return instance;
    }

    public LiveLogger(final ProviderContext source, boolean enabled) {
        this.enabled = enabled;
        owner = source;
    }

    /**
     * Drops the message unless live logging has started and this instance is enabled; owner must
     * be a LocalyticsContext, or the cast throws.
     */
    public void send(String message ) {
        if( !liveLogStarted || !this.enabled )
            return;

        EventHandler h = ((LocalyticsContext)this.owner).getHandler();
        // 601: forward a live log entry
        h.queueMessage( h.obtainMessage( 601, message));
    }

    /**
     * A null throwable is sent as an empty exception string; if JSON building fails, a fixed
     * failure text is sent instead.
     */
    public void log( int level, String text, Throwable throwable ) {
        android.support.v4.media.a_2.a( level, text, throwable);
        String result;
        try {
            JSONObject textJson = new JSONObject();
            textJson.put("type", "raw");
            textJson.put("level", android.support.v4.media.a_2.m( level ));
            textJson.put("text", text);
            textJson.put("exception", throwable == null ? "" : throwable.toString() );

            result = textJson.toString();
        } catch( JSONException exception ) {
            android.support.v4.media.a_2.a(6, "Failed to create JSON Object for live logging", exception);
            result = "Failed to generate live logging entry";
        }
        this.send(result);
    }
}
