package dealer;

import com.caldeto.tc2.settings.data.model.response.DealerMessageInfoData;

import app.camera.util.CameraUtils;
import app.dealer.DealerMessage;
import app.dealer.DealerMessageList;
import app.dealer.DealerMessagesResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.request.DeviceListRequest;
import callback.ResponseCallback;
import session.SessionManager;

/**
 * Turns the dealer's messages of a location (request 85) into the list the dealer screens show:
 * each message's id, kind, title and text, and whether it was read (priority 1). The response
 * names the location it belongs to, so a reply for a location left since is not shown.
 */
public final class DealerMessagesCallback extends RetryCallback<DealerMessageList> {
    private final DeviceListRequest request;
    private final ResponseCallback callback;
    private final long locationId;

    public DealerMessagesCallback(int maxRetries, int[] retryCodes, DeviceListRequest request, ResponseCallback callback) {
        super(maxRetries, retryCodes);
        this.request = request;
        this.callback = callback;
        this.locationId = SessionManager.getCurrentLocationId();
    }

    @Override
    public void onSuccess(DealerMessageList list) {
        DealerMessagesResponse response = new DealerMessagesResponse();
        response.lastUpdated = locationId;
        for (DealerMessage message : list.getMessages()) {
            DealerMessageInfoData info = new DealerMessageInfoData();
            info.messageId = message.getMessageId();
            info.messageType = message.getMessageType();
            info.title = message.getTitle();
            info.body = message.getMessageData();
            info.priority = message.getReadState();
            info.sortOrder = message.getMessageType();
            response.messages.add(info);
        }
        CameraUtils.logDebug("DealerMessagesCallback", "dealer messages: " + response.messages.size());
        callback.onResponse(response);
    }

    @Override
    public void onApiError(ApiException error) {
        callback.onSuccess(request.getApiKey(), error);
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        callback.onError(request.getApiKey(), new Exception(errorMessage));
    }
}
