/*
 * Runnable that does one of two jobs, chosen by taskType. Type 0 forwards a load-completed event
 * to a media source listener, using the dispatcher's window index and period id. Any other value
 * sends the session id as a JSON token to an invite_token CoAP endpoint and turns the reply into
 * an InviteTokenResponse. That response is posted to the request handler's main handler. The four
 * Object fields have no fixed type, and run casts them by taskType, so arguments that do not match
 * the type fail with ClassCastException when run is called.
 */
package encoding;

import android.util.ArrayMap;

import callback.ResponseCallback;

import org.eclipse.californium.core.CoapClient;
import org.eclipse.californium.core.CoapResponse;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import org.eclipse.californium.elements.exception.ConnectorException;

import app.camera.request.SkybellRequestHandler;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;
import java.util.Locale;


import org.json.JSONObject;

import org.eclipse.californium.core.coap.CoAP;

import requests2.SessionRequest;

import responses.InviteTokenResponse;
import app.camera.util.CameraUtils;

public final class InviteTokenTask implements Runnable {
    
    /**
     * Picks the branch in run: 0 sends the load-completed event, and every other value sends the
     * invite-token request.
     */
    public final int taskType;
    
    
    /**
     * Cast to the event dispatcher for type 0, or to the request handler whose defaultTimeout and
     * mainHandler are used otherwise.
     */
    public final Object target;
    
    
    /**
     * The media source listener for type 0, or the SessionRequest whose sessionId becomes the
     * token.
     */
    public final Object client;
    
    
    public final Object callback;
    
    
    public final Object model;

    public InviteTokenTask(Object target, Object client, Object callback, Object model,
                           int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.client = client;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void run() {

        switch (taskType) {
            case 0:
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener listener = (MediaSourceEventListener) client;
                LoadEventInfo mediaSourceEventListener =
                        (LoadEventInfo) callback;
                MediaLoadData formatDecoderCounters =
                        (MediaLoadData) model;
                listener.onLoadCompleted(
                        dispatcher.windowIndex,
                        dispatcher.mediaPeriodId,
                        mediaSourceEventListener,
                        formatDecoderCounters);
                break;

            default:
                SkybellRequestHandler doorbellClient = (SkybellRequestHandler) target;
                SessionRequest inviteRequest = (SessionRequest) client;
                ResponseCallback callback = (ResponseCallback) this.callback;
                BaseRequestModel model = (BaseRequestModel) this.model;
                Long timeout = SkybellRequestHandler.defaultTimeout;
                // A one-entry map makes JSONObject produce a body with a single token key, e.g. a
                // sessionId of abc gives {"token":"abc"}.
                ArrayMap arrayMap = new ArrayMap();
                arrayMap.put("token", inviteRequest.sessionId);
                String queryparam = new JSONObject(arrayMap).toString();
                String url = String.format(Locale.US, "coap://%s:%d/invite_token", "192.168.1.1", 5683);
                CoapClient coapRequestBuilder = new CoapClient(url);
                coapRequestBuilder.setTimeout(timeout);
                // Confirmable messages are retransmitted until they are acknowledged or the
                // timeout set above runs out.
                coapRequestBuilder.useCONs();
                // Stays null when post throws a connector or I/O error, and the check below counts
                // null as failure.
                CoapResponse coapResponse = null;
                try {
                    coapResponse = coapRequestBuilder.post(queryparam, 50);
                } catch (ConnectorException | IOException e) {
                    CameraUtils.logDebug("f", "exception fired == " + e.getMessage());
                }
                CameraUtils.logDebug("b", "Enter parseSendInviteTokenToSkybell");
                InviteTokenResponse inviteTokenResponse = new InviteTokenResponse();
                boolean success = false;
                // Only a CREATED response counts as success.
                if (coapResponse != null && coapResponse.getCode() == CoAP.ResponseCode.CREATED) {
                    CameraUtils.logDebug("b", "CoapResponse != null");
                    success = true;
                } else {
                    CameraUtils.logDebug("b", "Exit parseSendInviteTokenToSkybell DataParseException");
                }
                inviteTokenResponse.success = success;
                CameraUtils.logDebug("b", "Exit parseSendInviteTokenToSkybell");
                // Posted as type 5, where TaskRunnable calls onResponse when success is true and
                // onError otherwise, on the main handler's thread.
                doorbellClient.mainHandler.post(new TaskRunnable(inviteTokenResponse, callback,
                        model, 5));
        }
    }
}
