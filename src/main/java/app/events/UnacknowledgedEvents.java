/*
 * Gson fills the count and the flag from the JSON keys UnacknowledgedEventsCount and
 * IsUnacknowledged, and absent keys leave 0 and false. The count can only be read, while the flag
 * can also be set locally.
 */
package app.events;

import com.google.gson.annotations.SerializedName;

public final class UnacknowledgedEvents {
    @SerializedName("UnacknowledgedEventsCount")
    private int unacknowledgedCount;
    @SerializedName("IsUnacknowledged")
    private boolean unacknowledged;

    public final int getUnacknowledgedCount() {
        return this.unacknowledgedCount;
    }

    public final boolean isUnacknowledged() {
        return this.unacknowledged;
    }

    public final void setUnacknowledged(boolean unacknowledged) {
        this.unacknowledged = unacknowledged;
    }
}
