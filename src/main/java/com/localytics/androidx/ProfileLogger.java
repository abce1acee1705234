/*
 * Builds live-log entries describing changes to profile attributes and sends them through the
 * inherited LiveLogger send. logProfileChange pairs a human-readable sentence from
 * describeProfileChange with a metadata object holding the action, attribute name, value, scope
 * and source. Set values are turned into JSON arrays both in the sentence and in the metadata. A
 * JSONException is logged at ERROR and nothing is sent.
 */
package com.localytics.androidx;

import android.util.Log;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.localytics.androidx.ProfileManager.ProfileOperation;

public class ProfileLogger extends LiveLogger {

    public static ProfileLogger instance;
    public ProfileLogger(ProviderContext context) {
        super(context, true);
    }
    public void logProfileChange(ProfileOperation operation, String attributeName, Object attributeValue, String customDimension, String source) {
        try {
            JSONObject log = new JSONObject();
            log.put("type", "profile");
            String value = describeProfileChange(operation, attributeName, attributeValue);
            log.put("text",value);
            JSONObject metadata = new JSONObject();
            metadata.put("action", operation.action);
            metadata.put("attribute_name", attributeName);
            // A Set becomes a JSONArray so the metadata value serializes as a JSON array.
            if (attributeValue instanceof Set) {
                JSONArray attributeValueFormatted = new JSONArray();
                for (Object item : ((Set) attributeValue)) {
                    attributeValueFormatted.put(item);
                }
                attributeValue = attributeValueFormatted;
            }
            // If the value, scope or source is null, that key is left out, because org.json put
            // with null removes the mapping.
            metadata.put("attribute_value", attributeValue);
            metadata.put("scope", customDimension);
            metadata.put("source", source);
            log.put("metadata", metadata);
            send(log.toString());
        } catch (JSONException error) {
            log(Log.ERROR, "Failed to create JSON Object for live logging", error);
        }

    }

    /**
     * The value text is "" for null, the JSON array text for a Set (e.g. ["a","b"] in the set's
     * iteration order), and toString() otherwise; an operation with no case here returns "".
     */
    public final String describeProfileChange(ProfileOperation operation, String attributeName, Object attributeValue) {
        String logDescription = "";

        Object valueObject = attributeValue;

        if(valueObject == null) {
            attributeValue = "";
        } else {
            attributeValue = valueObject.toString();
        }
        if(valueObject instanceof Set) {
            JSONArray valueArray = new JSONArray();
            for(Object value : ((Set) valueObject)) {
                valueArray.put(value);
            }
            attributeValue = valueArray.toString();
        }

        switch (operation) {
            case SET: {
                logDescription = String.format("Profile value '%s' set for '%s'",attributeValue,attributeName);
                break;} case DELETE: {
                logDescription = String.format("Profile attribute '%s' has been deleted",attributeName);
                break;} case ADD: {
                logDescription = String.format("Profile values '%s' added to '%s'",attributeValue,attributeName);
                break;} case REMOVE: {
                logDescription = String.format("Profile values '%s' removed from '%s'",attributeValue,attributeName);
                break;} case INCREMENT: {
                if(valueObject instanceof Number) {
                    // The sign test uses intValue(), so 5 reads "incremented by 5", while 0 and
                    // 0.5 both read "decremented" because their int value is 0.
                    String incrementDecrementString = ((Number) valueObject).intValue() > 0 ? "incremented" : "decremented";
                    logDescription = String.format("Profile attribute '%s' has been %s by %s",attributeName,incrementDecrementString,valueObject);
                } else {
                    // Values that are not Numbers get a sentence with no amount.
                    logDescription = String.format("Profile attribute '%s' has been incremented",attributeName);
                }
                break;
            }
        }

        return logDescription;
    }


}
