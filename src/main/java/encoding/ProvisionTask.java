/*
 * Runnable with two jobs chosen by taskType. Type 0 forwards a load-started event to a media
 * source listener with the dispatcher's window index and period id. Any other type builds a
 * provisioning JSON body through the request handler and posts it over confirmable CoAP to the
 * request's provision URL. The parsed SuccessResponse goes to the main handler. JSON build errors
 * and connector or I/O errors are posted there as error runnables instead, so the callback hears
 * results and failures on the main handler's thread.
 */
package encoding;

import callback.ResponseCallback;

import org.eclipse.californium.core.CoapClient;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import org.eclipse.californium.elements.exception.ConnectorException;

import core.CallbackTask;

import app.camera.request.SkybellRequestHandler;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import app.camera.request.CameraResponseParser;
import app.camera.request.JsonErrorRunnable;
import app.camera.request.TaskRunnable;

import java.io.IOException;


import org.json.JSONException;

import org.eclipse.californium.core.coap.CoAP;

import requests2.ProvisionRequest;

import doorbell.SuccessResponse;
import app.camera.util.CameraUtils;

public final class ProvisionTask implements Runnable {
    
    /**
     * Picks the branch in run: 0 sends the load-started event, and every other value sends the
     * provisioning request.
     */
    public final int taskType;
    
    
    public final Object target;
    
    
    /**
     * The media source listener for type 0, or the ProvisionRequest that supplies both the body
     * and the URL.
     */
    public final Object request;
    
    
    public final Object callback;
    
    
    public final Object model;

    public ProvisionTask(Object target, Object request, Object callback, Object model,
                         int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.request = request;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void run() {

        switch (taskType) {
            case 0:
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener listener = (MediaSourceEventListener) request;
                LoadEventInfo mediaSourceEventListener =
                        (LoadEventInfo) callback;
                MediaLoadData formatDecoderCounters =
                        (MediaLoadData) model;
                listener.onLoadStarted(
                        dispatcher.windowIndex,
                        dispatcher.mediaPeriodId,
                        mediaSourceEventListener,
                        formatDecoderCounters);
                break;

            default:
                // The casts assume the handler, a ProvisionRequest, a ResponseCallback and a
                // BaseRequestModel in that order. Other types fail with ClassCastException.
                SkybellRequestHandler client = (SkybellRequestHandler) target;
                ProvisionRequest provisionRequest = (ProvisionRequest) request;
                ResponseCallback provisiningCallback = (ResponseCallback) callback;
                BaseRequestModel entityTaskRequest = (BaseRequestModel) model;
                Long timeout = SkybellRequestHandler.defaultTimeout;
                try {
                    // Built inside the try, so a JSONException from it reaches JsonErrorRunnable
                    // instead of escaping run.
                    String urlEncodedString = client.buildProvisionJson(provisionRequest);
                    CoapClient coapRequestBuilder = new CoapClient(provisionRequest.getProvisionUrl());
                    coapRequestBuilder.setTimeout(timeout);
                    coapRequestBuilder.useCONs();
                    CameraUtils.logDebug("f", "provision payload = " + urlEncodedString);
                    // The synchronous post blocks the calling thread until a reply arrives or the
                    // timeout runs out.
                    SuccessResponse provisionResponse =
                            CameraResponseParser.parseProvisionSkybell(coapRequestBuilder.post(urlEncodedString, 50));
                    client.mainHandler.post(new CallbackTask(provisionResponse, provisiningCallback,
                            entityTaskRequest, 2));
                    CameraUtils.logInfo("f", "Exit provisionSkybell");
                } catch (JSONException e) {
                    client.mainHandler.post(new JsonErrorRunnable(e,
                            provisiningCallback, entityTaskRequest));
                } catch (
                        ConnectorException | IOException e) {
                    // Network errors are posted with the exception as the third argument and type
                    // 0, then logged.
                    client.mainHandler.post(new TaskRunnable(provisiningCallback, entityTaskRequest,
                            e, 0));
                    CameraUtils.logDebug("f", "exception fired == " + e.getMessage());
                }
        }
    }
}
