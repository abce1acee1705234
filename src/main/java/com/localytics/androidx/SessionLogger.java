/*
 * Extends the live logger with structured session and event entries. Each method builds a JSON
 * object with a type, a text and a nested metadata object, then hands it to the inherited send.
 * Because of that, nothing goes out unless live logging has started and this instance is enabled
 * (always true from the constructor). On a JSONException each method logs an error and returns
 * without sending anything, unlike LiveLogger.log, which sends a fallback string.
 */
package com.localytics.androidx;

import android.util.Log;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionLogger extends LiveLogger {
    public static SessionLogger sharedInstance;

    public SessionLogger(final ProviderContext source) {
        super(source, true);
    }

    public void logEvent( String eventName, Map<String,String> attributes, long value, String shard) {
        String result;
        try {
            JSONObject textJson = new JSONObject();
            textJson.put("type", "event");
            textJson.put("text",String.format("Tagged Event '%s'", eventName));

            JSONObject metadata = new JSONObject();
            metadata.put("event_name", eventName);
            // Null attributes remove the key instead of storing JSON null. The clv value is stored
            // as a number.
            metadata.put("attributes", attributes == null ? null : new JSONObject(attributes));
            metadata.put("clv", value);
            metadata.put("source", shard);

            textJson.put("metadata", metadata);

            result = textJson.toString();
        } catch( JSONException exception ) {
            this.log(Log.ERROR, "Failed to create JSON Object for live logging", exception);
            // Returns early, so no partial or fallback entry reaches send.
            return;
        }
        this.send( result );
    }

    /**
     * The parameter order is isFirst, isUpgraded, isResume, which differs from
     * EventTracker.sessionOpened, where isResume comes first. Callers must map the arguments by
     * name.
     */
    public void logSessionOpen(boolean isFirst, boolean isUpgraded, boolean isResume) {
        String result;
        try {
            JSONObject textJson = new JSONObject();
            textJson.put("type", "session");
            textJson.put("text", "Session Opened");

            JSONObject metadata = new JSONObject();
            metadata.put("is_open", true);
            metadata.put("is_first", isFirst);
            metadata.put("is_upgrade", isUpgraded);
            metadata.put("is_resume", isResume);

            textJson.put("metadata", metadata);

            result = textJson.toString();
        } catch( JSONException exception ) {
            this.log(Log.ERROR, "Failed to create JSON Object for live logging", exception);
            return;
        }
        this.send( result );
    }

    public void logSessionClose(boolean isQueued, boolean isFirst, boolean isUpgraded, JSONArray screens ) {
        String result;
        try {
            JSONObject textJson = new JSONObject();
            textJson.put("type", "session");
            // A queued close gives "Session Close Queued" and a true close gives "Session Closed".
            textJson.put("text",String.format("Session Close%s", isQueued ? " Queued" : "d"));

            JSONObject metadata = new JSONObject();
            metadata.put("is_open", false);
            // is_trueClose is always the inverse of isQueued. A null screens array removes that
            // key.
            metadata.put("is_trueClose", !isQueued);
            metadata.put("is_first", isFirst);
            metadata.put("is_upgrade", isUpgraded);
            metadata.put("screens", screens);

            textJson.put("metadata", metadata);

            result = textJson.toString();
        } catch( JSONException exception ) {
            this.log(Log.ERROR, "Failed to create JSON Object for live logging", exception);
            return;
        }
        this.send( result );
    }
}
