/*
 * A response model that passes 85 to its base and holds a mutable message list. lastUpdated stays
 * null until it is assigned.
 */
package app.dealer;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.settings.data.model.response.DealerMessageInfoData;

import java.util.ArrayList;

public final class DealerMessagesResponse extends BaseResponseModel {

    public final ArrayList<DealerMessageInfoData> messages = new ArrayList<>();

    public Long lastUpdated;

    public DealerMessagesResponse() {
        super(85);
    }
}
