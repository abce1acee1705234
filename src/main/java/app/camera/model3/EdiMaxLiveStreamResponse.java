/*
 * Gson wrapper around the nested "LiveStreamResponse" object, with value equality based on that
 * one field.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EdiMaxLiveStreamResponse extends ApiResult {
    @SerializedName("LiveStreamResponse")
    private LiveStreamResponse liveStreamResponse = null;

    public final LiveStreamResponse getLiveStreamResponse() {
        return this.liveStreamResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EdiMaxLiveStreamResponse)) {
            return false;
        } else {
            EdiMaxLiveStreamResponse other = (EdiMaxLiveStreamResponse) o;
            // Intrinsics.areEqual is null-safe: two wrappers with null payloads compare equal, and
            // a null payload never equals a non-null one.
            return Intrinsics.areEqual(this.liveStreamResponse, other.liveStreamResponse);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: null hashes to 0, otherwise the payload's own hash, which
        // LiveStreamResponse computes from its five strings.
        return this.liveStreamResponse == null ? 0 : this.liveStreamResponse.hashCode();
    }

    @Override
    public String toString() {
        // Prints the nested payload through its own toString, giving
        // EdiMaxLiveStreamResponse(liveStreamResponse=null) when it is absent.
        return "EdiMaxLiveStreamResponse(liveStreamResponse=" + this.liveStreamResponse + ")";
    }
}
