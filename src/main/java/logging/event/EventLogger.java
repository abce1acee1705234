package logging.event;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.request.logger.LoggerRequest;

import app.camera.util.CameraUtils;

import locationsync.ApiRequestHandler;

/**
 * Handles logger requests by passing them to {@link ThirdPartyLogger}.
 */
public class EventLogger extends ApiRequestHandler {
    public static EventLogger instance;

    /**
     * gives singleton object for the given class
     *
     * @return {@link EventLogger} object
     */
    public static EventLogger getInstance() {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    /** Sends the collected log lines to the server. */
    public void sendLog(LoggerRequest request) {
        handleRequest(request);
    }

    @Override
    public void handleRequest(BaseRequestModel request) {
        // Only API key 88 is handled, and its request must be a LoggerRequest; any other key is
        // ignored without a log.
        switch (request.getApiKey()) {
            case 88:
                // Locking on this instance serializes dispatches that go through it.
                synchronized (this) {
                    CameraUtils.logDebug("b", "Enter logEvent");
                    ThirdPartyLogger.logThirdPartyEvents((LoggerRequest) request, new LoggerApiCallback(this, request));
                }
                break;
            default:
                break;
        }
    }
}
