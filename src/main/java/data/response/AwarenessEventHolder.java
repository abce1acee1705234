/*
 * Holds an API result whose JSON body carries an AwarenessEvent entry, which Gson maps into the
 * unacknowledged-events field that the getter returns.
 */
package data.response;

import app.events.UnacknowledgedEvents;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public final class AwarenessEventHolder extends ApiResult {
    @SerializedName("AwarenessEvent")
    private UnacknowledgedEvents awarenessEvent;

    public final UnacknowledgedEvents getAwarenessEvent() {
        return this.awarenessEvent;
    }
}
