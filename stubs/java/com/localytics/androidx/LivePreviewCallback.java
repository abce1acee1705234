// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the callback of a live in-app preview download. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import org.json.JSONObject;

/**
 * Takes the preview's metadata; a missing one is logged.
 */
public class LivePreviewCallback implements ResultCallback<JSONObject> {
    public final InAppManager manager;

    public LivePreviewCallback(InAppManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(JSONObject result) {
        if (result == null) {
            manager.logger.log(6, "In App Preview failed; no campaign data was returned.", null);
            return;
        }
        ((Analytics) manager.analytics).record("in-app preview " + result.optString("campaign_id"));
    }
}
