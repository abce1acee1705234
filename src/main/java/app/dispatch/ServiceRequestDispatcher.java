/*
 * Routes a request model to a network call chosen by its integer API key, casting the model to the
 * request type that key expects. Results reach SubscriptionManager through publishingCallback,
 * except for key 15, where PanelUserCallback also keeps the response in panelUser. Several cases
 * build a Retrofit client service and enqueue a callback that carries the request's retry count.
 * Any key without a case is ignored. The dispatcher is a lazily created shared instance reached
 * through getInstance.
 */
package app.dispatch;

import android.content.Context;

import request.CheckRequest;
import request.DeviceIdRequest;
import request2.TimeRangeRequest;
import request2.ToggleRequest;
import app.request3.IntValueRequestModel;

import data.response.PanelStatusResponse;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.location.GetLocationRequest;
import com.caldeto.tc2.core.data.model.request.location.LocationSyncStatusRequest;
import com.caldeto.tc2.core.data.model.request.location.SyncLocationInfoRequest;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.network.dealer.IDealerApiManager;
import com.caldeto.tc2.network.notifications.INotificationManager;
import com.caldeto.tc2.network.service.IServiceManager;
import com.caldeto.tc2.network.user.IUserManager;

import app.request.DeviceRegistrationRequest;
import app.request.DeviceListRequest;
import app.request.LogoutRequest2;
import app.request.NotificationStatusRequest;
import app.request.NotificationSubscriptionRequest;
import app.request.SessionRequest;
import app.request.SettingsRequest;

import app.network2.RetrofitProvider;

import app.camera.util.CameraUtils;
import app.camera.util.PanelRequests;

import app.command.ServiceVersionCallback;

import app.error.ApiException;
import app.network.location.LocationApiTasks;
import app.push.PushSubscriptionController;
import app.push.SubscriptionCallback;
import app.account.LoginService;
import api.callbacks.ImageFetcher;
import cache.CacheClearedException;
import callback.ResponseCallback;
import dealer.DealerMessagesCallback;
import dealer.InterfaceSchemaCallback;
import dealer.UpdateDealerMessagesCallback;
import geofence.GeofenceSaver;
import geofence.map.GeofenceUpdateRequest;
import locationsync.ApiRequestHandler;
import onboarding.OnboardingCallback;
import session.SessionManager;
import subscription.SubscriptionManager;

public class ServiceRequestDispatcher extends ApiRequestHandler {

    /**
     * Used as the log tag for most entries. Some cases log under the literal tags "b" and "d"
     * instead.
     */
    private static final String CLASS_NAME = "a";
    /**
     * Created on the first getInstance call and returned on every later call. Because the field is
     * public, it can also be replaced from outside.
     */
    public static ServiceRequestDispatcher instance;
    /**
     * Holds the last PanelStatusResponse stored by PanelUserCallback for key 15. It is null until
     * the first such response arrives.
     */
    public PanelStatusResponse panelUser;

    public static ServiceRequestDispatcher getInstance() {
        if (null == instance) {
            instance = new ServiceRequestDispatcher();
        }
        return instance;
    }

    /**
     * Passes each outcome to SubscriptionManager under the request's API key. onError publishes an
     * exception, onSuccess publishes the ApiException as an API failure, and onResponse publishes
     * the response model. The log lines name syncPanelUser whichever key is being served.
     */
    public final ResponseCallback publishingCallback = new ResponseCallback() {
        @Override
        public void onError(int apiKey, Exception ex) {
            CameraUtils.logInfo(CLASS_NAME, "Entered syncPanelUser: onExceptionReceived ");
            SubscriptionManager.INSTANCE.publishException(apiKey, ex);
        }

        @Override
        public void onSuccess(int apiKey, ApiException ex) {
            CameraUtils.logInfo(CLASS_NAME, "Entered syncPanelUser: onApiFailure ");
            SubscriptionManager.INSTANCE.publishApiFailure(apiKey, ex);
        }

        @Override
        public void onResponse(BaseResponseModel responseModel) {
            CameraUtils.logInfo(CLASS_NAME, "Entered syncPanelUser: onDataReceived ");
            SubscriptionManager.INSTANCE.publishResponse(responseModel);
        }

    };

    @Override
    public void handleRequest(BaseRequestModel model) {

        // Each case casts the model to one request class, so a key paired with a model of another
        // type throws ClassCastException before any call is made.
        switch (model.getApiKey()) {
            case 15:
                // Uses PanelUserCallback instead of publishingCallback so the response is also kept in
                // panelUser.
                PanelRequests.getPanelMetaDataAndFullStatus((CheckRequest) model, new PanelUserCallback(this));
                break;
            case 18: {
                CameraUtils.logInfo(CLASS_NAME, "Enter getServiceVersion");
                // The retry count from this request goes into ServiceVersionCallback along with
                // publishingCallback.
                SettingsRequest settingsRequest = (SettingsRequest) model;
                CameraUtils.logInfo("b", "Enter getServiceVersion");
                // If getApiManager throws CacheClearedException, the catch logs it and reports it
                // through publishingCallback, so the caller gets an error.
                try {
                    // createClientService can throw CacheClearedException before anything is
                    // enqueued. In that case the enqueue is skipped and control jumps to the
                    // catch.
                    IServiceManager serviceManager = RetrofitProvider.createClientService(IServiceManager.class);
                    serviceManager.getServiceVersion().enqueue(new ServiceVersionCallback(settingsRequest.getmNumberOfRetries(), new int[0], publishingCallback, settingsRequest));
                    CameraUtils.logInfo("b", "Exit getServiceVersion");
                } catch (CacheClearedException exception) {
                    CameraUtils.logError("b", "CacheClearedException");
                    // The error is published under this request's own key, so subscribers for that
                    // key still get an answer.
                    publishingCallback.onError(model.getApiKey(), exception);
                }
                // This log line runs whether the call was enqueued or the exception was caught.
                CameraUtils.logInfo(CLASS_NAME, "Exit getServiceVersion");

                break;
            }

            case 6:
                // Only the syncLocationStatus call runs under the dispatcher's monitor, and the
                // break inside the block releases it. No other case synchronizes.
                synchronized (this) {
                    CameraUtils.logDebug(CLASS_NAME, "Enter getSyncData");
                    PanelRequests.syncLocationStatus(((LocationSyncStatusRequest)model),publishingCallback);
                    break;
                }
            case 7:
                CameraUtils.logDebug(CLASS_NAME, "Enter syncLocation");
                // The cast model and publishingCallback go to PanelRequests, which reports the
                // outcome through that callback.
                PanelRequests.synchronizeSecurityPanel(((SyncLocationInfoRequest)model),publishingCallback);
                break;

            case 24: {
                CameraUtils.logDebug(CLASS_NAME, "Enter changePassword");
                // name, token, appId and defaultFlag are read from this model and passed in that
                // order to updatePassword.
                DeviceRegistrationRequest passwordRequest = (DeviceRegistrationRequest) model;
                CameraUtils.logDebug("b", "Enter changePassword");
                try {
                    IUserManager userManager = RetrofitProvider.createClientService(IUserManager.class);
                    // OnboardingCallback receives the retry count and publishingCallback. A
                    // CacheClearedException thrown by createClientService is only logged.
                    userManager.updatePassword(passwordRequest.name, passwordRequest.token, passwordRequest.appId, passwordRequest.defaultFlag)
                            .enqueue(new OnboardingCallback(passwordRequest.getmNumberOfRetries(), new int[0], publishingCallback, passwordRequest));
                    CameraUtils.logDebug("b", "Exit changePassword");
                } catch (CacheClearedException exception) {
                    CameraUtils.logError("b", "CacheClearedException");
                }
                CameraUtils.logDebug(CLASS_NAME, "Exit changePassword");
                break;
            }

            case 28:
                CameraUtils.logDebug(CLASS_NAME, "Enter getImage");
                // The cast model and publishingCallback are passed straight to ImageFetcher.
                ImageFetcher.getImage(((DeviceIdRequest)model),publishingCallback);
                break;

            case 12:
                CameraUtils.logDebug(CLASS_NAME, "Enter getEula");
                // The EULA info call takes a ToggleRequest, while the EULA text call for key 4
                // takes a TimeRangeRequest.
                LoginService.getEulaInfo(((ToggleRequest)model),publishingCallback);
                break;

            case 42:
                CameraUtils.logInfo(CLASS_NAME, "Enter saveGeofenceStatus");
                // Both log lines surround only the call to saveGeofence, so the exit line is
                // written as soon as that call returns.
                GeofenceSaver.saveGeofence(((GeofenceUpdateRequest)model),publishingCallback);
                CameraUtils.logInfo(CLASS_NAME, "Exit saveGeofenceStatus");
                break;

            case 4:
                CameraUtils.logDebug(CLASS_NAME, "Enter getEulaText");
                LoginService.getEulaText(((TimeRangeRequest)model),publishingCallback);
                break;

            case 30:
                CameraUtils.logDebug(CLASS_NAME, "Enter getNotificationStatus");
                // Only the cast and publishingCallback are passed. Key 31 handles its notification
                // call inline instead.
                PushSubscriptionController.getNotificationStatus(((NotificationStatusRequest)model), publishingCallback);
                break;

            case 1012:
                // Key 1012 writes no log entry.
                PushSubscriptionController.updatePushSubscription(((IntValueRequestModel)model), publishingCallback);
                break;
            case 85: {
                // The request supplies the retry count, but the location id comes from
                // SessionManager at the time the request is enqueued, not from the model.
                DeviceListRequest dealerMessagesRequest = (DeviceListRequest) model;
                try {
                    IDealerApiManager dealerApiManager = RetrofitProvider.createClientService(IDealerApiManager.class);
                    DealerMessagesCallback dealerMessagesCallback = new DealerMessagesCallback(dealerMessagesRequest.getmNumberOfRetries(), new int[0], dealerMessagesRequest, publishingCallback);
                    // Note that DealerMessagesCallback takes the request before the callback, the
                    // opposite of the other callbacks' argument order.
                    dealerApiManager.getDealerMessages(SessionManager.getCurrentLocationId()).enqueue(dealerMessagesCallback);
                } catch (CacheClearedException exception) {
                    CameraUtils.logError("d", "CacheClearedException");
                }
                break;
            }
            case 86: {
                SessionRequest updateRequest = (SessionRequest) model;
                try {
                    IDealerApiManager dealerApiManager = RetrofitProvider.createClientService(IDealerApiManager.class);
                    // The sessionId field of this request is sent as the second argument to
                    // updateDealerMessages, after the current location id.
                    UpdateDealerMessagesCallback updateCallback = new UpdateDealerMessagesCallback(updateRequest.getmNumberOfRetries(), new int[0], publishingCallback, updateRequest);
                    dealerApiManager.updateDealerMessages(SessionManager.getCurrentLocationId(), updateRequest.sessionId).enqueue(updateCallback);
                } catch (CacheClearedException exception) {
                    CameraUtils.logError("d", "CacheClearedException");
                }
                break;
            }
            case 31: {
                NotificationSubscriptionRequest subscriptionRequest = (NotificationSubscriptionRequest) model;
                CameraUtils.logInfo("b", "Enter updateEmailSmsNotificationStatus");
                INotificationManager notificationManager;
                try {
                    // The service is created in its own try block so that notificationManager is
                    // assigned before the enqueue below can run.
                    notificationManager = RetrofitProvider.createClientService(INotificationManager.class);
                } catch (CacheClearedException exception) {
                    CameraUtils.logError("b", "caught cache clear exception");
                    publishingCallback.onError(model.getApiKey(), exception);
                    // Returning here skips the enqueue, which would otherwise use an unassigned
                    // manager, after the error has already been published under this key.
                    return;
                }
                // pauseNotification always receives the constants 1 and 0. The request model
                // contributes only its retry count and the callback.
                notificationManager.pauseNotification(1, 0)
                        .enqueue(new SubscriptionCallback(subscriptionRequest.getmNumberOfRetries(), new int[0], publishingCallback, subscriptionRequest));
                CameraUtils.logInfo("b", "Exit updateEmailSmsNotificationStatus");
                break;
            }
            case 84: {
                LogoutRequest2 schemaRequest = (LogoutRequest2) model;
                try {
                    IDealerApiManager dealerApiManager = RetrofitProvider.createClientService(IDealerApiManager.class);
                    InterfaceSchemaCallback schemaCallback = new InterfaceSchemaCallback(schemaRequest.getmNumberOfRetries(), new int[0], publishingCallback, schemaRequest);
                    // The location id is read from SessionManager, and the density from the app
                    // context's display metrics, at the time of the call.
                    long locationId = SessionManager.getCurrentLocationId();
                    Context context = AppContextHolder.mSharedInstance.getAppContext();
                    // Example: a density of 2.75 fails the 4.0 and 3.0 checks but passes 2.0, so
                    // 34 is sent. A density of 1.5 passes none of them, so 33 is sent.
                    float density = context.getResources().getDisplayMetrics().density;
                    // The screen density bucket is sent along with the schema request
                    dealerApiManager.getInterfaceSchema(locationId,
                            density >= 4.0F ? 36
                            : density >= 3.0F ? 35
                            : density >= 2.0F ? 34 : 33).enqueue(schemaCallback);
                } catch (CacheClearedException exception) {
                    CameraUtils.logError("d", "CacheClearedException");
                }
                break;
            }
            case 11:
                // The cast model and publishingCallback are passed to LocationApiTasks without any
                // logging.
                LocationApiTasks.getLocationInfo(((GetLocationRequest) model), publishingCallback);
                break;
            // Keys without a case, including any that a caller sends by mistake, return with no
            // call and no callback.
            default:
                break;
        }
    }
}
