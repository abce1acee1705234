/*
 * Wraps the "DealerMessageList" array. getMessages returns the live list, so changes a caller
 * makes also alter this object.
 */
package app.dealer;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DealerMessageList extends ApiResult {

    @SerializedName("DealerMessageList")
    private final ArrayList<DealerMessage> messages = new ArrayList<>();

    public final ArrayList<DealerMessage> getMessages() {
        return messages;
    }
}
