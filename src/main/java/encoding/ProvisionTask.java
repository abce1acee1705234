package encoding;

import callback.ResponseCallback;

import coap.CoapRequest;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import connector.ConnectorException;

import core.CallbackTask;

import doorbell.DoorbellClient;
import doorbell.ErrorTask;
import doorbell.JsonErrorTask;
import doorbell.ResponseParser;

import java.io.IOException;


import org.json.JSONException;

import protocol.Coap;

import requests2.ProvisionRequest;

import doorbell.SuccessResponse;
import app.camera.util.CameraUtils;

/**
 * Runnable dispatching on taskType: 0 delivers a load event to a SourceEventListener, and any
 * other value sends a provisioning request.
 */
public final class ProvisionTask implements Runnable {
    
    public final int taskType;
    
    
    public final Object target;
    
    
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
                SourceEventListener.EventDispatcher dispatcher = (SourceEventListener.EventDispatcher) target;
                SourceEventListener listener = (SourceEventListener) request;
                LoadInfo mediaSourceEventListener =
                        (LoadInfo) callback;
                LoadData formatDecoderCounters =
                        (LoadData) model;
                // Delivered with the dispatcher's window index and period id.
                listener.onLoadEvent(
                        dispatcher.windowIndex,
                        dispatcher.periodId,
                        mediaSourceEventListener,
                        formatDecoderCounters);
                break;

            default:
                // Runs the request on the calling thread and posts every outcome to
                // client.mainHandler, so the callback runs on that handler's thread.
                DoorbellClient client = (DoorbellClient) target;
                ProvisionRequest provisionRequest = (ProvisionRequest) request;
                ResponseCallback provisiningCallback = (ResponseCallback) callback;
                BaseRequestModel entityTaskRequest = (BaseRequestModel) model;
                Long timeout = DoorbellClient.requestTimeout;
                try {
                    String urlEncodedString = client.buildProvisionPayload(provisionRequest);
                    CoapRequest coapRequestBuilder = new CoapRequest(provisionRequest.getUrl());
                    coapRequestBuilder.timeout = timeout;
                    // Sent as a confirmable request.
                    coapRequestBuilder.type = Coap.Type.CON;
                    CameraUtils.logDebug("f", "provision payload = " + urlEncodedString);
                    SuccessResponse provisionResponse =
                            ResponseParser.parseProvisionResponse(coapRequestBuilder.send(urlEncodedString, 50));
                    client.mainHandler.post(new CallbackTask(provisionResponse, provisiningCallback,
                            entityTaskRequest, 2));
                    CameraUtils.logInfo("f", "Exit provisionSkybell");
                } catch (JSONException e) {
                    client.mainHandler.post(new JsonErrorTask(e,
                            provisiningCallback, entityTaskRequest));
                } catch (
                        ConnectorException | IOException e) {
                    client.mainHandler.post(new ErrorTask(provisiningCallback, entityTaskRequest,
                            e, 0));
                    CameraUtils.logDebug("f", "exception fired == " + e.getMessage());
                }
        }
    }
}
