/*
 * Reports through the live logger which in-app campaigns were dropped by frequency capping for one
 * event. The callback gets the list of dropped campaign ids and builds a JSON record from it. The
 * record holds a count message plus metadata with the event name and the ids, and it is sent as a
 * single string.
 */
package com.localytics.androidx;

import android.util.Log;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FrequencyCapCallback implements ResultCallback<List<String>>
{
	public final InAppManager client;
	public final String eventName;

	public FrequencyCapCallback(final InAppManager client, final String eventName)
	{
		this.client = client;
		this.eventName = eventName;
	}

	@Override
	public void onResult(List<String> disregard)
	{
		// An empty list sends nothing. For example, three ids produce the text "3 In App Campaigns
		// disqualified…".
		if (disregard.size() > 0)
		{
			LiveLogger logger = client.logger;
			try
			{
				JSONObject logObject = new JSONObject();
				logObject.put("type", "in-app");
				logObject.put("text", String.format("%s In App Campaigns disqualified due to Frequency Capping", Integer.valueOf(disregard.size())));
				JSONObject metadata = new JSONObject();
				metadata.put("event", eventName);
				metadata.put("campaign_ids", disregard);
				logObject.put("metadata", metadata);
				logger.send(logObject.toString());
			}
			catch (JSONException e)
			{
				logger.log(Log.ERROR, "Failed to create JSON Object for live logging", e);
			}
		}
	}
}
