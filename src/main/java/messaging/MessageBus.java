package messaging;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.EventsBroadcaster;

import app.signalr.SignalrResponseParser;

/**
 * Delivers a status message written as the SignalR hub broadcasts it (ObjectType, Version,
 * ObjectValue) to the subscribers of its object type, as a broadcast from the hub would be. Test
 * Drive has no hub connection and posts its simulated updates here.
 */
public final class MessageBus {

    private static final MessageBus INSTANCE = new MessageBus();

    private final SignalrResponseParser parser = new SignalrResponseParser();

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    /** Parses the message and emits it; nothing is sent for an empty or unknown message. */
    public void post(String message) {
        if (message == null || message.isEmpty()) {
            return;
        }
        BaseResponseModel model = parser.parseResponse(message);
        if (model != null) {
            EventsBroadcaster.INSTANCE.emitEvent(model);
        }
    }
}
