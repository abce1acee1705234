/*
 * Takes the list of campaign ids that frequency capping dropped for one region event and, when the
 * list is not empty, sends one places-type live log entry through the manager's logger. The
 * entry's text gives the count of ids, and its metadata holds the ids, the region's uniqueId and
 * the event.
 */
package com.localytics.androidx;

import android.util.Log;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FrequencyCappingCallback implements ResultCallback {

  public final PlacesManager manager;
  public final Region region;
  public final Region.Event eventType;

  public FrequencyCappingCallback (final PlacesManager manager, final Region region, final Region.Event event) {
    this.manager = manager;
    this.region = region;
    this.eventType = event;
  }

  @Override
  public void onResult(Object o) {
    // The result is cast without a check, so a value that is not a List fails here with
    // ClassCastException.
    final List<String> campaignIds = (List<String>)o;
    // An empty list sends nothing. A JSONException while building the entry is logged as an error
    // and is not thrown.
    if (campaignIds.size() > 0) {
      final LiveLogger logger = manager.logger;
      try {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "places");
        jsonObject.put("text", String.format("%s Places Campaigns disqualified due to Frequency Capping", campaignIds.size()));
        final JSONObject metadata = new JSONObject();
        metadata.put("campaignIds", campaignIds);
        metadata.put("region", region.uniqueId);
        metadata.put("event", eventType);
        jsonObject.put("metadata", metadata);
        logger.send(jsonObject.toString());
      } catch (JSONException e) {
        logger.log(Log.ERROR, "Failed to create JSON Object for live logging", e);
      }
    }
  }
}
