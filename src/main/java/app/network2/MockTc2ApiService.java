/*
 * Answers the app's SOAP service calls locally by overriding svcTC2APISoap, so the app can run on
 * bundled data instead of a server. Answers come from one of three places: JSON assets read by
 * dataStore.readAsset and parsed with dataStore.jsonParser, result objects built inline, or
 * dataStore helpers. The arm and disarm calls store a bundled response in dataStore.pendingMessage
 * and schedule message 111 on dataStore.handler two seconds later, so the status change arrives
 * after the call returns. The lock, switch and thermostat controls and GetDeviceStatus call
 * dataStore.simulateDeviceUpdate. SendKey instead builds a panel request from the selected
 * location and the first partition and posts it to the main thread.
 */
package app.network2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.LogHelper;

import androidx.activity.DispatchRunnable;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;
import com.caldeto.tc2.network.partition.Partitions;
import com.obrinia.wcf.AllCameraListResult;
import com.obrinia.wcf.AnythingChangedResults;
import com.obrinia.wcf.AppStaticKeyListInfo;
import com.obrinia.wcf.ArmSecuritySystemResults;
import com.obrinia.wcf.ArrayOfCloudSceneTrigger;
import com.obrinia.wcf.ArrayOfDealerMessageInfo;
import com.obrinia.wcf.ArrayOfDeviceAuthorizingCode;
import com.obrinia.wcf.ArrayOfDeviceTypeAndID;
import com.obrinia.wcf.ArrayOfEventNotification;
import com.obrinia.wcf.ArrayOfInt;
import com.obrinia.wcf.ArrayOfLong;
import com.obrinia.wcf.ArrayOfLyricDevice;
import com.obrinia.wcf.ArrayOfLyricThermostatDeviceInfo;
import com.obrinia.wcf.ArrayOfModule;
import com.obrinia.wcf.ArrayOfNotificationListBaseInfo;
import com.obrinia.wcf.ArrayOfNotificationSchedule;
import com.obrinia.wcf.ArrayOfSceneTrigger;
import com.obrinia.wcf.ArrayOfSentToPanelEvents;
import com.obrinia.wcf.ArrayOfTimeTriggeredAction;
import com.obrinia.wcf.ArrayOfVideoTrigger;
import com.obrinia.wcf.ArrayOfVideoURL;
import com.obrinia.wcf.ArrayOfZoneMaskInfo;
import com.obrinia.wcf.AuthenticateLoginResults;
import com.obrinia.wcf.AutomationDataResults_Transitional;
import com.obrinia.wcf.AutomationLockDataResult;
import com.obrinia.wcf.CameraBatteryStatusResult;
import com.obrinia.wcf.CameraConfigurationResults;
import com.obrinia.wcf.CameraConfigurationResults2;
import com.obrinia.wcf.CameraFirmwareListResult;
import com.obrinia.wcf.CameraIOStateResult;
import com.obrinia.wcf.CameraInformationResults;
import com.obrinia.wcf.CameraListResult;
import com.obrinia.wcf.CameraPositionResult;
import com.obrinia.wcf.CameraSignalStrengthResults;
import com.obrinia.wcf.CameraStateResult;
import com.obrinia.wcf.CameraStatusResults;
import com.obrinia.wcf.ConfigStreamModeResult;
import com.obrinia.wcf.ConfiguredEventNotificationResult;
import com.obrinia.wcf.ConfiguredEventResult;
import com.obrinia.wcf.CountryListResult;
import com.obrinia.wcf.CountryStateListResult;
import com.obrinia.wcf.CountryStateListResultEx;
import com.obrinia.wcf.DealerInfoResult;
import com.obrinia.wcf.DealerMessageInfo;
import com.obrinia.wcf.DealerMessageResult;
import com.obrinia.wcf.DeviceStatusInfo;
import com.obrinia.wcf.DisarmSecuritySystemResults;
import com.obrinia.wcf.DoorbellEventsResult;
import com.obrinia.wcf.EULAResults;
import com.obrinia.wcf.EULATextResults;
import com.obrinia.wcf.EventMetaDataExResult;
import com.obrinia.wcf.EventTypeFilterResult;
import com.obrinia.wcf.EventsResult;
import com.obrinia.wcf.ExtendedSoapSerializationEnvelope;
import com.obrinia.wcf.GeofenceSettings;
import com.obrinia.wcf.GetAllNotificationListsResults;
import com.obrinia.wcf.GetDeviceStatusResult;
import com.obrinia.wcf.GetDoorBellSettingsResult;
import com.obrinia.wcf.GetSmartActionConfigurationResults;
import com.obrinia.wcf.GetSmartActionListResults;
import com.obrinia.wcf.GetSmartSceneConfigurationResults;
import com.obrinia.wcf.GetVideoPIRDeviceEventsResults;
import com.obrinia.wcf.GetVideoPIREventRecordResults;
import com.obrinia.wcf.GetWiFiDoorBellDiagnosticsResult;
import com.obrinia.wcf.GetZonesListInStateExResult;
import com.obrinia.wcf.InsertMobileDeviceTokenResult;
import com.obrinia.wcf.InterfaceSchemaAndLogoResults;
import com.obrinia.wcf.InterfaceSchemaInfoEx;
import com.obrinia.wcf.InterfaceSchemaResults;
import com.obrinia.wcf.InterfaceSchemaResultsEx;
import com.obrinia.wcf.IsUserNameValidResults;
import com.obrinia.wcf.ListHelpDocsResults;
import com.obrinia.wcf.LiveStreamResult;
import com.obrinia.wcf.LocationIDList;
import com.obrinia.wcf.LocationInfo;
import com.obrinia.wcf.LocationInfoSimple;
import com.obrinia.wcf.LocationResult;
import com.obrinia.wcf.LocationSimpleResult;
import com.obrinia.wcf.LockControlDataResults;
import com.obrinia.wcf.LockStausInfo;
import com.obrinia.wcf.LyricThermostatLocationsResults;
import com.obrinia.wcf.MediaServerConfigurationResults;
import com.obrinia.wcf.NotesResult;
import com.obrinia.wcf.NotificationConditionalStateResult;
import com.obrinia.wcf.NotificationMethodResults;
import com.obrinia.wcf.NotificationPauseResult;
import com.obrinia.wcf.NotificationScheduleResult;
import com.obrinia.wcf.NotificationStatus;
import com.obrinia.wcf.NotificationStatusResult;
import com.obrinia.wcf.PanelMetadataAndStatusResultsEx_V1;
import com.obrinia.wcf.PartnerCameraSetting;
import com.obrinia.wcf.PartnerListMultiLocationResult;
import com.obrinia.wcf.PartnerListResult;
import com.obrinia.wcf.RemoteAuthenticateLoginResults;
import com.obrinia.wcf.SMSEmailCarrierResults;
import com.obrinia.wcf.SaveCreateUserInfoResults;
import com.obrinia.wcf.SaveUserResults;
import com.obrinia.wcf.SessionDetailResults;
import com.obrinia.wcf.SessionDetailResultsEx;
import com.obrinia.wcf.SmartAction;
import com.obrinia.wcf.SubscriberInfoResult;
import com.obrinia.wcf.SummaryConfiguredEventString;
import com.obrinia.wcf.SummaryConfiguredEventXML;
import com.obrinia.wcf.SwitchControlDataResults;
import com.obrinia.wcf.SynchronizeUserResults;
import com.obrinia.wcf.ThermostatControlDataResults;
import com.obrinia.wcf.ThermostatResponse;
import com.obrinia.wcf.TimeZonesResult;
import com.obrinia.wcf.TransactNotificationListResults;
import com.obrinia.wcf.UserDetailResults;
import com.obrinia.wcf.UserDetails;
import com.obrinia.wcf.UserDetailsEx;
import com.obrinia.wcf.UserDetailsExResults;
import com.obrinia.wcf.UserInfo;
import com.obrinia.wcf.UserListResults;
import com.obrinia.wcf.UserNameInfo;
import com.obrinia.wcf.VideoFileURLExResult;
import com.obrinia.wcf.VideoFileURLResult;
import com.obrinia.wcf.VideoPIRCaptureTypesResults;
import com.obrinia.wcf.VideoPIRConfigurationResults;
import com.obrinia.wcf.VideoPIRListResults;
import com.obrinia.wcf.VideoURL;
import com.obrinia.wcf.WAPClientsListResults;
import com.obrinia.wcf.WebMethodResults;
import com.obrinia.wcf.WiFiDoorBellInfoResult;
import com.obrinia.wcf.WiFiLocationsResults;
import com.obrinia.wcf.WiFiWeatherResponse;
import com.obrinia.wcf.svcTC2APISoap;

import java.security.SecureRandom;
import java.util.ArrayList;

import app.callback.PartitionSyncManager;
import request.SetZoneModeRequest;
import request.SetBypassRequest;
import session.SessionManager;
import soap.SoapFaultException;
import app.camera.util.CameraUtils;

/**
 * Mock implementation of the api service. Implemented WSDL service calls are
 * answered locally from bundled data, the others return null.
 */
public class MockTc2ApiService extends svcTC2APISoap {

    /**
     * Holds the mutable state used across calls on this instance, such as pendingMessage and the
     * handler that the arm and disarm calls post to.
     */
    public final DeviceSettingsCache dataStore = new DeviceSettingsCache();
    /**
     * Used for every asset read and for the package name in the video URLs that GetVideoFileURLs
     * builds, so the calls that do either need it to be non-null.
     */
    public final Context context;

    /**
     * Stores the context as given and does nothing else. dataStore is built by its field
     * initializer before this body runs, so each instance has its own cache, pending message and
     * handler.
     */
    public MockTc2ApiService(Context context) {
        this.context = context;
    }


    /**
     * Arms by swapping dataStore.pendingMessage for a bundled response chosen by armMode. deviceId
     * and forceArm are not read, and the call always reports success.
     */
    @Override
    public ArmSecuritySystemResults ArmSecuritySystem(String sessionId, Long locationId, Long deviceId, Integer armMode, Integer forceArm) {
        ArmSecuritySystemResults results = new ArmSecuritySystemResults();
        results.ResultData = "Success";
        results.ResultCode = 0;
        // Unboxing armMode throws NullPointerException when it is null. Only 0, 1 and 4 load a new
        // asset. Any other mode keeps the previous pendingMessage, but it is still logged and the
        // delayed message is still sent.
        int mode = armMode;
        if (mode == 0) {
            dataStore.pendingMessage = dataStore.jsonParser.toJson(dataStore.readAsset(context, "ArmAwayResponse.json"));
        } else if (mode == 1) {
            dataStore.pendingMessage = dataStore.jsonParser.toJson(dataStore.readAsset(context, "ArmStayResponse.json"));
        } else if (mode == 4) {
            dataStore.pendingMessage = dataStore.jsonParser.toJson(dataStore.readAsset(context, "ArmNightStayResponse.json"));
        }
        LogHelper.appendAndLog(LogHelper.builder("Security Data"), dataStore.pendingMessage, dataStore.logTag);
        // Removing any queued message 111 before posting a new one restarts the two-second timer
        // on every arm call. Two arm calls 1.5 seconds apart give one delivery, 3.5 seconds after
        // the first call, carrying the second mode's response.
        dataStore.handler.removeMessages(111);
        dataStore.handler.sendEmptyMessageDelayed(111, 2000L);
        return results;
    }

    /**
     * Reports success without checking lockState or userCode against anything. Its only side
     * effect is dataStore.simulateDeviceUpdate, the same hook that ControlASwitch,
     * ControlAThermostat and GetDeviceStatus call, so what the app sees after a lock command
     * depends on that hook and not on the arguments here.
     */
    @Override
    public LockControlDataResults ControlALock(String sessionId, Long locationId, Long deviceId, Integer lockState, String userCode) {
        LockControlDataResults results = new LockControlDataResults();
        results.ResultCode = 0;
        results.ResultData = "Success";
        dataStore.simulateDeviceUpdate();
        return results;
    }

    /**
     * Like ControlALock, ignores the requested switchState and the device ID, returns code 0 with
     * "Success", and leaves any visible change to dataStore.simulateDeviceUpdate.
     */
    @Override
    public SwitchControlDataResults ControlASwitch(String sessionId, Long locationId, Long deviceId, Integer switchState) {
        SwitchControlDataResults results = new SwitchControlDataResults();
        results.ResultCode = 0;
        results.ResultData = "Success";
        dataStore.simulateDeviceUpdate();
        return results;
    }

    /**
     * None of the ten parameters is read, so setpoints, fan mode and hold values are neither
     * range-checked nor stored. A heat setpoint above the cool setpoint still gets code 0 and
     * "Success". The only side effect is the shared dataStore.simulateDeviceUpdate call.
     */
    @Override
    public ThermostatControlDataResults ControlAThermostat(String sessionId, Long locationId, Long deviceId, Integer mode, Integer fanMode, Integer heatSetPoint, Integer coolSetPoint, Integer holdtype, Integer holdMinutes, Integer deviceType) {
        ThermostatControlDataResults results = new ThermostatControlDataResults();
        results.ResultCode = 0;
        results.ResultData = "Success";
        dataStore.simulateDeviceUpdate();
        return results;
    }

    /**
     * disarmType, deviceId and locationId are not read. Every call loads DisarmResponse.json and
     * overwrites whatever pendingMessage an earlier arm call left. Unlike ArmSecuritySystem there
     * is no mode switch, so the stored message after this call is always the disarm response.
     */
    @Override
    public DisarmSecuritySystemResults DisarmSecuritySystem(String sessionId, Long locationId, Long deviceId, Integer disarmType) {
        DisarmSecuritySystemResults results = new DisarmSecuritySystemResults();
        results.ResultData = "Success";
        results.ResultCode = 0;
        dataStore.pendingMessage = dataStore.jsonParser.toJson(dataStore.readAsset(context, "DisarmResponse.json"));
        LogHelper.appendAndLog(LogHelper.builder("Security Data"), dataStore.pendingMessage, dataStore.logTag);
        // Same cancel-then-post step as ArmSecuritySystem. An arm followed by a disarm within two
        // seconds yields one delivery, and by then pendingMessage already holds the disarm response.
        dataStore.handler.removeMessages(111);
        dataStore.handler.sendEmptyMessageDelayed(111, 2000L);
        return results;
    }

    /**
     * Reads and parses PartnerListResult.json on every call, so each caller gets a new object and
     * changes to it do not affect the next call. locationId is ignored, so every location shows
     * the same partners.
     */
    @Override
    public PartnerListResult GetAssociatedPartners(String sessionId, Long locationId) {
        return dataStore.jsonParser.fromJson(dataStore.readAsset(context, "PartnerListResult.json"), PartnerListResult.class);
    }

    /**
     * Same pattern as GetAssociatedPartners but with the multi-location asset. The list of
     * requested location IDs is ignored, so the result does not grow or shrink with the number of
     * locations asked for.
     */
    @Override
    public PartnerListMultiLocationResult GetAssociatedPartnersMultiLocation(String sessionId, LocationIDList locationId) {
       return dataStore.jsonParser.fromJson(dataStore.readAsset(context, "PartnerListMultilocation.json"), PartnerListMultiLocationResult.class);
    }

    /**
     * Builds the same three messages on every call, with IDs 1000, 1001 and 1002, priorities 0, 1
     * and 0, and ReadState 0 for each. SubscriberId is ignored. One SecureRandom serves all three
     * receive times, and the boxed zero is shared by ResultCode and the fields set to 0.
     */
    @Override
    public DealerMessageResult GetDealerMessages(String sessionId, Long SubscriberId) {
        SecureRandom random = new SecureRandom();
        DealerMessageResult result = new DealerMessageResult();
        ArrayOfDealerMessageInfo messages = new ArrayOfDealerMessageInfo();
        Integer zero = 0;
        result.ResultCode = zero;
        result.ResultData = "Success";
        DealerMessageInfo firstMessage = new DealerMessageInfo();
        firstMessage.Title = "Please confirm service call";
        firstMessage.MessageData = "555-555-5555";
        firstMessage.MessageID = 1000;
        firstMessage.Priority = zero;
        firstMessage.ReadState = zero;
        // nextInt(1000000) yields a value from 0 to 999999 inclusive, which is handed to
        // dataStore.getOffsetTime. Each message draws its own value on each call, so the three
        // receive times differ from call to call and the messages are not in a fixed time order.
        firstMessage.ReceivedTime = dataStore.getOffsetTime(random.nextInt(1000000));
        messages.add(firstMessage);
        DealerMessageInfo secondMessage = new DealerMessageInfo();
        secondMessage.Title = "Please call, 555-555-5555";
        secondMessage.MessageData = "Special Offer this month";
        secondMessage.MessageID = 1001;
        secondMessage.Priority = 1;
        secondMessage.ReadState = zero;
        secondMessage.ReceivedTime = dataStore.getOffsetTime(random.nextInt(1000000));
        messages.add(secondMessage);
        DealerMessageInfo thirdMessage = new DealerMessageInfo();
        thirdMessage.Title = "Sale on new products";
        thirdMessage.MessageData = "Please call 555-555-5555";
        thirdMessage.MessageID = 1002;
        thirdMessage.Priority = zero;
        thirdMessage.ReadState = zero;
        thirdMessage.ReceivedTime = dataStore.getOffsetTime(random.nextInt(1000000));
        messages.add(thirdMessage);
        result.DealerMessageList = messages;
        return result;
    }

    /**
     * simulateDeviceUpdate runs before the result is built. Whatever it does has already happened
     * when the caller gets the status back. locationId and the requested device list are ignored,
     * and the answer always describes one lock with ID 82112.
     */
    @Override
    public GetDeviceStatusResult GetDeviceStatus(String sessionId, final Long locationId, final ArrayOfDeviceTypeAndID deviceTypeAndId) {
        dataStore.simulateDeviceUpdate();
        GetDeviceStatusResult result = new GetDeviceStatusResult();
        DeviceStatusInfo statusInfo = new DeviceStatusInfo();
        LockStausInfo lockInfo = new LockStausInfo();
        // The chained assignment sets LockState to 0 and hands the same value to lockState, so
        // DeviceStatus below also becomes 0 and both fields stay equal.
        Integer lockState = lockInfo.LockState = 0;
        lockInfo.LockID = 82112L;
        lockInfo.LockName = "Front Door Lock";
        lockInfo.DeviceStatus = lockState;
        statusInfo.lockInfo = lockInfo;
        result.deviceInfo = statusInfo;
        return result;
    }

    /**
     * Builds the schema answer inline instead of from an asset. Only CompanyPhoneNumber gets a
     * value and LogoURL is explicitly null, so callers that load a logo from this result find
     * none.
     */
    @Override
    public InterfaceSchemaResultsEx GetInterfaceSchemaDetailsEx(String sessionId) {
        InterfaceSchemaResultsEx results = new InterfaceSchemaResultsEx();
        results.ResultCode = 0;
        results.ResultData = "Success";
        InterfaceSchemaInfoEx schemaInfo = new InterfaceSchemaInfoEx();
        // Attaching schemaInfo to results before filling it in works because the field holds a
        // reference. The two assignments below are visible through
        // results.InterfaceSchemaDetailsEx.
        results.InterfaceSchemaDetailsEx = schemaInfo;
        schemaInfo.LogoURL = null;
        schemaInfo.CompanyPhoneNumber = "1234567890";
        return results;
    }

    /**
     * Chooses one of five location assets by ID, then stamps the requested ID onto the parsed
     * result. Unboxing locationId throws NullPointerException when it is null.
     */
    @Override
    public LocationResult GetLocation(String sessionId, final Long locationId){
        long id = locationId;
        String fileName;
        // The switch runs on the low 32 bits of the ID. 424894 selects GetLocation_Demo_Home.json.
        // Any ID not listed, for example 1, falls to the default, GetLocation_Business_plaza.json.
        switch ((int) id) {
            case 469187:
                fileName = "GetLocation_Demo_Business.json";
                break;
            case 424894:
                fileName = "GetLocation_Demo_Home.json";
                break;
            case 424896:
                fileName = "GetLocation_Lake_House.json";
                break;
            case 424897:
                fileName = "GetLocation_GRIPS_Home.json";
                break;
            default:
                fileName = "GetLocation_Business_plaza.json";
                break;
        }
        LocationResult result = dataStore.jsonParser.fromJson(dataStore.readAsset(context, fileName), LocationResult.class);
        // Overwrites the ID stored in the asset with the full long requested. A lookup for 1
        // therefore returns the business plaza data labeled as location 1, and the app sees the ID
        // it asked for.
        result.LocationInfo.LocationId = id;
        return result;
    }

    /**
     * Reads the asset directly, not dataStore.pendingMessage, so the returned status does not
     * reflect arm or disarm calls. All parameters are ignored.
     */
    @Override
    public PanelMetadataAndStatusResultsEx_V1 GetPanelMetaDataAndFullStatusEx_V1(String sessionId, Long locationId, Integer cacheExpiration, Long partitionId, Integer year) {
        return dataStore.jsonParser.fromJson(dataStore.readAsset(context, "PanelMetadataAndStatus.json"), PanelMetadataAndStatusResultsEx_V1.class);
    }

    /**
     * Reads EventTypeFilter.json for any userId and partitionId. GetAllEventTypeFilter, lower
     * down, returns null instead of sharing this asset.
     */
    @Override
    public EventTypeFilterResult GetEventTypeFilter(String sessionId, final Integer userId, Long partitionId) {
        return dataStore.jsonParser.fromJson(dataStore.readAsset(context, "EventTypeFilter.json"), EventTypeFilterResult.class);
    }

    /**
     * Returns whatever dataStore.createSuccessResult builds. No panel status is re-read here, and
     * GetPanelMetaDataAndFullStatusEx_V1 keeps returning its fixed asset afterwards.
     */
    @Override
    public WebMethodResults RefreshSecrurityPanelStatus(String sessionId, Long deviceId) {
        return dataStore.createSuccessResult();
    }

    /**
     * Always asks dataStore for device 1, whatever location is passed.
     * GetWiFiDoorBellDeviceDetailsEx below passes the caller's deviceId instead.
     */
    @Override
    public WiFiDoorBellInfoResult GetWiFiDoorBellDeviceDetails(String sessionId, final Long locationId) {
        return dataStore.getWiFiDoorBellInfo(context, 1L);
    }

    /**
     * Calls dataStore.pauseTwoSeconds first, which runs on the calling thread, so this call should
     * be made off the main thread. It then looks up the doorbell by the deviceId the caller
     * passed.
     */
    @Override
    public WiFiDoorBellInfoResult GetWiFiDoorBellDeviceDetailsEx(String sessionId, final Long locationId, final Long deviceId) {
        dataStore.pauseTwoSeconds();
        return dataStore.getWiFiDoorBellInfo(context, deviceId);
    }

    /**
     * Reports success through createSuccessResult without touching dataStore, so a later
     * GetWiFiDoorBellDeviceDetailsEx for the same device is still answered.
     */
    @Override
    public WebMethodResults RemoveDoorbellDeviceEx(String sessionId, final Long locationId, final Long deviceId) {
        return dataStore.createSuccessResult();
    }

    /**
     * Forwards only the String third parameter to dataStore.getDoorBellSettings. deviceID is not
     * read.
     */
    @Override
    public GetDoorBellSettingsResult GetWiFiDoorBellSettings(String sessionId, final Long deviceID, final String locationId) {
        return dataStore.getDoorBellSettings(context, locationId);
    }

    /**
     * Reports success, but GetDealerMessages rebuilds its messages with ReadState 0 on every call,
     * so a message marked read here shows as unread the next time.
     */
    @Override
    public WebMethodResults UpdateDealerMessageReadState(String sessionId, final Long locationId,final Long messageId){
        return dataStore.createSuccessResult();
    }

    /**
     * Returns success without recording isFavorite. Nothing shown here keeps event favorites.
     */
    @Override
    public WebMethodResults UpdateFavoriteEventRecordState(String sessionId, final Integer eventType, final Long eventId, final Boolean isFavorite) {
        return dataStore.createSuccessResult();
    }

    /**
     * Both event history queries return null for any arguments, so their callers must handle a
     * missing result object rather than an empty list.
     */
    @Override
    public EventsResult GetLiveEvents(String sessionId, final Long locationID, Long partitionId, Integer maxRows, Integer maxRowsToHide, Integer startEventID) {
        return null;
    }

    @Override
    public EventsResult GetEvents(String sessionId, final Integer eventId, final Long locationId, Long partitionId, final Integer maxRows, final Long newestEventId, final Boolean isForward, final String sEventStartDate, final String sEventEndDate, Integer category, Integer maxRowsToHide, Integer fromEventId, Long toEventId) {
        return null;
    }

    /**
     * Returns the session from loginAndSession.json for any user name, password, app type or
     * version. Credentials are not compared, so every login attempt gets the same session details.
     */
    @Override
    public SessionDetailResults LoginAndGetSessionDetails(String sessionId, String userName, Integer appType, String password, String appVersion) {
        return dataStore.jsonParser.fromJson(dataStore.readAsset(context, "loginAndSession.json"), SessionDetailResults.class);
    }

    /**
     * Returns null for any location and versionKey, like the other configured-event queries
     * further down.
     */
    @Override
    public ConfiguredEventNotificationResult GetConfiguredEventsEx(String sessionId, final Long locationId, final String versionKey){
        return null;
    }

    /**
     * state and timeInMin are not read. Every call returns PushNotificationStatus 2 and
     * NotificationsPaused 0, so a pause request still reports notifications as not paused.
     */
    @Override
    public NotificationStatusResult PauseAllNotifications(String sessionId, final Boolean state, Integer timeInMin){
        NotificationStatusResult result = new NotificationStatusResult();
        Integer resultCode = result.ResultCode = 0;
        (result.NotificationStatus = new NotificationStatus()).PushNotificationStatus = 2;
        result.NotificationStatus.NotificationsPaused = resultCode;
        return result;
    }

    /**
     * Echoes pauseFlag into NotificationPaused and ignores the timeout and user. Unboxing a null
     * pauseFlag throws NullPointerException before the result is built.
     */
    @Override
    public NotificationPauseResult NotificationPause(String sessionId, final Integer pauseFlag, final Integer timeoutInMin, final String userId) {
        int paused = pauseFlag;
        NotificationPauseResult result = new NotificationPauseResult();
        result.ResultCode = 0;
        result.NotificationPaused = paused;
        return result;
    }

    /**
     * Returns the zones in ZonelistInState.json for any location, partition or stateType, so
     * filtering by state is not applied.
     */
    @Override
    public GetZonesListInStateExResult GetZonesListInStateEx(String sessionId, final Long locationId, final Integer partitionId, final Integer stateType){
        return dataStore.jsonParser.fromJson(dataStore.readAsset(context, "ZonelistInState.json"), GetZonesListInStateExResult.class);
    }

    /**
     * Sets only ResultCode. ResultData and any other fields keep the defaults of a new
     * InsertMobileDeviceTokenResult, and the token is not stored.
     */
    @Override
    public InsertMobileDeviceTokenResult InsertUserMobileDeviceToken(String sessionId, final Long locationId, final Long userId, final String deviceToken){
        InsertMobileDeviceTokenResult result = new InsertMobileDeviceTokenResult();
        result.ResultCode = 0; // Code for 'Success'
        return result;
    }

    /**
     * Turns a numeric key string into a panel request for the first synced partition and posts it
     * to the main thread. Keys "1", "2" and "3" give a result with code 0 and empty ResultData.
     * Any other key, or no partitions, gives null. For example, "2" with the first partition ID 5
     * posts SetBypassRequest(locationID, securityDeviceID, 0, -1, 5).
     */
    @Override
    public WebMethodResults SendKey(String sessionId, final Long locationId, final Long partitionId, final String keyPressed) {
        WebMethodResults results = new WebMethodResults();
        results.ResultCode = 0;
        results.ResultData = "";
        // The selected location is read before the sync manager check, and its IDs are only used
        // in the three handled cases.
        Location location = SessionManager.getSelectedLocation();
        PartitionSyncManager syncManager = PartitionSyncManager.getInstance();
        BaseRequestModel request = null;
        // With no PartitionSyncManager instance the call logs and falls through to return null.
        // This null is the same one callers get for an unhandled key.
        if (syncManager == null) {
            CameraUtils.logDebug(dataStore.logTag, "PartitionSyncManager instance is null");
        } else {
            // Fetches the singleton a second time rather than reusing syncManager. The partition
            // list is read once here and only its first element is used below.
            ArrayList<Partitions> partitions = PartitionSyncManager.getInstance().getPartitionFullStatusData();
            // Integer.parseInt throws NumberFormatException when keyPressed is null or not a
            // decimal integer; such keys are treated as unhandled.
            int key = -1;
            try {
                key = Integer.parseInt(keyPressed);
            } catch (NumberFormatException e) {
                CameraUtils.logDebug(dataStore.logTag, "Unhandled key: " + keyPressed);
            }
            // The isEmpty check comes before partitions.get(0), which would throw
            // IndexOutOfBoundsException on an empty list. A key of -1 from a failed parse also
            // fails this test.
            if ((key == 1 || key == 2 || key == 3) && !partitions.isEmpty()) {
                int firstPartitionId = partitions.get(0).getPartitionId();
                if (key == 1) {
                    request = new SetZoneModeRequest(location.getLocationID(), location.getSecurityDeviceID(), -1, firstPartitionId);
                } else if (key == 2) {
                    request = new SetBypassRequest(location.getLocationID(), location.getSecurityDeviceID(), 0, -1, firstPartitionId);
                } else {
                    request = new SetBypassRequest(location.getLocationID(), location.getSecurityDeviceID(), 1, -1, firstPartitionId);
                }
                // Re-checks the singleton just before posting. If it is gone by then, no request
                // is posted, but the success result is still returned.
                if (PartitionSyncManager.getInstance() != null) {
                    // Posting through a Handler bound to the main Looper runs DispatchRunnable on
                    // the main thread, even when SendKey itself runs on a background thread. The
                    // post happens before the return, and its work runs later.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(request, 14));
                }
                return results;
            }
        }
        // Reached for a null sync manager, an unparsable key, a key other than 1 to 3, or an empty
        // partition list. Callers cannot tell these cases apart.
        return null;
    }

    /**
     * Blocks the calling thread for about 500 ms and then reports success. siteId is ignored, and
     * no capture is recorded that GetVideoFileURLs would later see.
     */
    @Override
    public WebMethodResults TriggerVideoCapture(String sessionId, final String siteId) {
        WebMethodResults results = new WebMethodResults();
        results.ResultCode = 0;
        results.ResultData = "Success";
        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets code further up the caller's stack see the
            // interruption. The method still returns the success result instead of throwing.
            Thread.currentThread().interrupt();
        }
        return results;
    }

    /**
     * Maps a location and event index to a bundled raw video and returns it as an android.resource
     * URL. sensorId is ignored. Unboxing a null locationId or eventId throws NullPointerException.
     */
    @Override
    public VideoFileURLResult GetVideoFileURLs(String sessionId, Long locationId, Integer sensorId, Long eventId) {
        long location = locationId;
        long event = eventId;
        VideoFileURLResult result = new VideoFileURLResult();
        result.ResultCode = 0;
        result.ResultData = "Success";
        ArrayOfVideoURL urls = new ArrayOfVideoURL();
        VideoURL videoUrl = new VideoURL();
        String packageName = context.getPackageName();
        // Picks a bundled demo video by location and event; unknown events keep an empty URL
        Integer videoResId = null;
        // Only the low 32 bits of eventId are used as the switch index, so IDs above the int range
        // pick by their truncated value.
        int eventIndex = (int) event;
        // Location 424894 has events 0 to 3 and location 424897 has events 0 to 6. Every other
        // location, including unknown ones, uses the third table with events 0 to 4. For example,
        // location 424897 with event 6 gets R.raw.frontdoor, and location 424894 with event 6 gets
        // no video.
        if (location == 424894L) {
            switch (eventIndex) {
                case 0:
                    videoResId = R.raw.den;
                    break;
                case 1:
                    videoResId = R.raw.frontdoor;
                    break;
                case 2:
                    videoResId = R.raw.backdoor;
                    break;
                case 3:
                    videoResId = R.raw.frontporch;
                    break;
                default:
                    break;
            }
        } else if (location == 424897L) {
            switch (eventIndex) {
                case 0:
                    videoResId = R.raw.outdoor_motion_viewer_event;
                    break;
                case 1:
                    videoResId = R.raw.indoor_motion_viewer_event;
                    break;
                case 2:
                    videoResId = R.raw.den;
                    break;
                case 3:
                case 6:
                    videoResId = R.raw.frontdoor;
                    break;
                case 4:
                    videoResId = R.raw.backdoor;
                    break;
                case 5:
                    videoResId = R.raw.frontporch;
                    break;
                default:
                    break;
            }
        } else {
            switch (eventIndex) {
                case 0:
                    videoResId = R.raw.cashregister;
                    break;
                case 1:
                    videoResId = R.raw.salesfloor;
                    break;
                case 2:
                    videoResId = R.raw.stockroom;
                    break;
                case 3:
                    videoResId = R.raw.loadingdock;
                    break;
                case 4:
                    videoResId = R.raw.frontdoor;
                    break;
                default:
                    break;
            }
        }
        if (videoResId != null) {
            videoUrl.URL = "android.resource://" + packageName + "/" + videoResId;
        }
        // The entry is added whether or not a video was found, so the list always has exactly one
        // element. Callers must check its URL rather than the list size.
        urls.add(videoUrl);
        result.URLs = urls;
        return result;
    }


    /**
     * Returns a null array rather than an empty one, so callers must check for null before reading
     * its length.
     */
    @Override
    public byte[] GetImage(String sessionId, Long imageId) {
        return null;
    }

    @Override
    public byte[] GetLogoImage(Long subscriberId) {
        return null;
    }

    @Override
    public WebMethodResults IsCameraAvailable(String sessionId, String cameraId) {
        return null;
    }

    @Override
    public WebMethodResults DirectPanTilt(String sessionId, String cameraId, Integer panState, Integer tiltState) {
        return null;
    }

    @Override
    public CameraStatusResults GetCameraStatus(String sessionId, Long locationId) {
        return null;
    }

    @Override
    public NotificationMethodResults GetNotificationMethods(String sessionId) {
        return null;
    }

    @Override
    public ConfigStreamModeResult ConfigStreamMode(String sessionId, String cameraId, Integer streamMode, Integer resolution, Integer width, Integer height, Integer tcpPort, Integer udpPort) {
        return null;
    }

    /**
     * GetLocation above answers from assets, but this simpler variant returns null for any
     * location.
     */
    @Override
    public LocationSimpleResult GetLocationSimple(String sessionId, Long locationId) {
        return null;
    }

    @Override
    public AllCameraListResult GetLocationAllCameraList(String sessionId, Long locationId) {
        return null;
    }

    @Override
    public AllCameraListResult GetLocationAllCameraListEx(String sessionId, Long locationId) {
        return null;
    }

    /**
     * Only LoginAndGetSessionDetails answers a login. This and the other authenticate and login
     * variants below return null whatever credentials are given.
     */
    @Override
    public AuthenticateLoginResults AuthenticateUserLogin(String sessionId, String UserName, Integer UserId, String Password) {
        return null;
    }

    @Override
    public SessionDetailResultsEx LoginAndGetSessionDetailsEx(String sessionId, String UserName, Integer UserId, String Password, String DeviceId) {
        return null;
    }

    @Override
    public SessionDetailResultsEx LoginAndGetSessionDetailsEncryptEx(String sessionId, String UserName, Integer UserId, String Password, String DeviceId) {
        return null;
    }

    /**
     * Logout and KeepAlive both return null, and neither touches dataStore, so ending or
     * refreshing a session has no effect on later calls.
     */
    @Override
    public WebMethodResults Logout(String sessionId) {
        return null;
    }

    @Override
    public WebMethodResults KeepAlive(String sessionId) {
        return null;
    }

    @Override
    public AuthenticateLoginResults AuthenticateGUIDLogin(String sessionId, Integer UserId, String Guid) {
        return null;
    }


    @Override
    public EULAResults GetPreLoginEulaInfo() {
        return null;
    }

    @Override
    public EULATextResults GetPreLoginEulaText(Long EULAID, Long LanguageID) {
        return null;
    }

    @Override
    public LocationResult SaveLocation(String sessionId, LocationInfo location, byte[] locationImage, Boolean isNewLocation, Boolean changeToUsePrimary, String cameraSystemID) {
        return null;
    }

    @Override
    public UserListResults GetUsersEx(String sessionId, Long locationId, String password) {
        return null;
    }

    @Override
    public UserDetailResults GetUserDetails(String sessionId, Long locationId, Integer userId, String password) {
        return null;
    }

    @Override
    public UserDetailsExResults GetUserDetailsEx(String sessionId, Long locationId, Integer userId, String password) {
        return null;
    }

    @Override
    public InterfaceSchemaResults GetInterfaceSchemaDetails(String sessionId) {
        return null;
    }

    @Override
    public InterfaceSchemaAndLogoResults GetInterfaceSchemaAndLogoDetails(String sessionId) {
        return null;
    }

    @Override
    public WebMethodResults ServiceVersion() {
        return null;
    }

    @Override
    public SaveUserResults AddEditUser(String sessionId, UserDetailsEx user, String password) {
        return null;
    }

    @Override
    public SubscriberInfoResult GetSubscriberInfo(String sessionId, Long locationId) {
        return null;
    }

    @Override
    public TimeZonesResult GetTimeZones(String sessionId) {
        return null;
    }

    @Override
    public TimeZonesResult GetTimeZonesForCamera(String sessionId) {
        return null;
    }

    @Override
    public CountryListResult GetCountryList(String sessionId) {
        return null;
    }

    @Override
    public CountryStateListResult GetCountryStateList(String sessionId, Long CountryId) {
        return null;
    }

    @Override
    public CountryStateListResultEx GetAllCountryStateList(String sessionId) {
        return null;
    }

    @Override
    public WAPClientsListResults GetWAPClientsInfo(String sessionId, String cameraId) {
        return null;
    }

    /**
     * Unlike GetVideoFileURLs, this extended variant returns null for any camera or event.
     */
    @Override
    public VideoFileURLExResult GetVideoFileURLsEx(String sessionId, Long GUIDId, Integer cameraIpAddr, Long eventId) {
        return null;
    }

    @Override
    public GetAllNotificationListsResults GetAllNotificationLists(String sessionId) {
        return null;
    }

    @Override
    public ConfiguredEventResult GetConfiguredEvents(String sessionId, Long locationId, String cameraId) {
        return null;
    }

    @Override
    public SummaryConfiguredEventString GetEventSummary(String sessionId, Long locationId, String cameraId) {
        return null;
    }

    @Override
    public SummaryConfiguredEventXML GetEventSummaryXML(String sessionId, Long locationId, String cameraId) {
        return null;
    }

    @Override
    public EventMetaDataExResult GetEventMetaDataEx(String sessionId, Long locationId, String cameraId) {
        return null;
    }

    @Override
    public EventMetaDataExResult GetEventMetaDataExV1(String sessionId, Long locationId, String cameraId) {
        return null;
    }

    @Override
    public WebMethodResults SubmitUserFeedback(String sessionId, Long deviceId, String feedback, String type, String deviceType, String method) {
        return null;
    }

    @Override
    public LiveStreamResult GetPartnerCameraLiveStream(String sessionId, Integer userID, Long GUIDID, String cameraID, Long streamID) {
        return null;
    }

    @Override
    public WebMethodResults SendTestNotification(String sessionId, Long NotificationMethodID, Long partition) {
        return null;
    }

    @Override
    public CameraIOStateResult GetCameraIOState(String sessionId, String cameraId) {
        return null;
    }

    @Override
    public CameraSignalStrengthResults GetWirelessStatus(String sessionId, String cameraId, final Integer locationId) {
        return null;
    }

    @Override
    public GetSmartActionListResults GetSmartActionList(String sessionId, Long Locationid, ArrayOfLong smartActionId, Boolean triggerEvaluation) {
        return null;
    }

    @Override
    public GetSmartActionConfigurationResults GetSmartActionConfiguration(String sessionId, Long smartActionId) {
        return null;
    }

    @Override
    public WebMethodResults DeleteSmartAction(String sessionId, Long locationId, Long smartActionId, Integer nextTcpQuoteId) {
        return null;
    }

    @Override
    public WebMethodResults AddEditSmartAction(String sessionId,  Long locationId, SmartAction smartAction, Integer volumeReadings) {
        return null;
    }

    @Override
    public WebMethodResults RunSmartAction(String sessionId, Long locationId, Long smartActionId, Integer nextTcpQuoteId) {
        return null;
    }

    @Override
    public WebMethodResults SetSmartActionState(String sessionId, Long locationId, Long smartActionId, Integer state, Integer nextTcpQuoteId) {
        return null;
    }

    @Override
    public AutomationLockDataResult GetAutomationLocks(String sessionId, Long locationId, Long deviceId, String versionKey) {
        return null;
    }

    @Override
    public LyricThermostatLocationsResults GetLyricLocations(String sessionId, Long locationId, String UserName, String Password) {
        return null;
    }

    @Override
    public ThermostatResponse GetThermostat(String sessionId, Long locationId, Long deviceId) {
        return null;
    }

    /**
     * Returns a new empty AppStaticKeyListInfo instead of null, so callers can read it without a
     * null check and find no keys.
     */
    @Override
    public AppStaticKeyListInfo GetAllAppKeys(String sessionId, Integer deviceId) {
        return new AppStaticKeyListInfo();
    }

    @Override
    public AutomationDataResults_Transitional GetAllAutomationDeviceStatusExV1(String sessionId, Long locationId, String deviceId) {
        return null;
    }

    @Override
    public AuthenticateLoginResults AuthenticateUserLoginEx(String sessionId, String UserName, Integer UserId, String Password, String DeviceId) {
        return null;
    }

    @Override
    public AuthenticateLoginResults AuthenticateGUIDLoginEx(String sessionId, Integer UserId, String Guid, String DeviceId) {
        return null;
    }

    @Override
    public SessionDetailResults GetSessionDetails(String sessionId, Integer userId, String appVersion) {
        return null;
    }

    @Override
    public IsUserNameValidResults IsUserNameValid(String sessionId, UserNameInfo userNameInfo) {
        return null;
    }

    @Override
    public WebMethodResults Output_Control(String sessionId, String cameraId, Integer outputNumber, Integer outputState) {
        return null;
    }

    @Override
    public CameraInformationResults GetCameraInformation(String sessionId, String cameraId, Integer dataRequestType) {
        return null;
    }

    @Override
    public CameraConfigurationResults GetCameraConfiguration(String sessionId, String cameraId) {
        return null;
    }

    @Override
    public CameraConfigurationResults2 GetCameraConfiguration2(String sessionId, String cameraId) {
        return null;
    }

    @Override
    public GetSmartSceneConfigurationResults GetSmartSceneConfiguration(String sessionId, Long SceneId) {
        return null;
    }

    @Override
    public CameraStateResult GetCameraState(String sessionId, String cameraId) {
        return null;
    }

    @Override
    public CameraPositionResult GetCameraPosition(String sessionId, String cameraId) {
        return null;
    }

    @Override
    public CameraBatteryStatusResult GetBatteryStatus(String sessionId, String cameraId, Integer timeoutPeriod) {
        return null;
    }

    @Override
    public VideoPIRCaptureTypesResults GetVideoPIRCaptureTypes(String sessionId, Integer cameraId, String userId) {
        return null;
    }

    @Override
    public VideoPIRListResults GetVideoPIRLocationDeviceList(String sessionId, Long locationId, String userId) {
        return null;
    }

    @Override
    public VideoPIRConfigurationResults GetVideoPIRConfiguration(String sessionId, Long cameraId, String userId) {
        return null;
    }

    @Override
    public GetVideoPIREventRecordResults GetVideoPIREventRecord(String sessionId, Long eventRecordId, String userId) {
        return null;
    }

    @Override
    public GetVideoPIRDeviceEventsResults GetVideoPIRDeviceEvents(String sessionId, Long partitionId, Long cameraId, Long fromDate, Integer maxRecords, Integer eventRecordOffset, String userId) {
        return null;
    }

    @Override
    public WebMethodResults UpdateVideoPIRConfiguration(String sessionId, Long GUIDId, String CameraDeviceId, String cameraUserName, String cameraPassword, String CameraNewUserName, String CameraNewPassword, String ListenForRingWhenMethod) {
        return null;
    }

    @Override
    public WebMethodResults TakeVideoPIRSnapshots(String sessionId, Long cameraType, String userId) {
        return null;
    }

    @Override
    public CameraFirmwareListResult GetFirmwareList(String sessionId, String cameraId) {
        return null;
    }

    @Override
    public WebMethodResults UpgradeCameraFirmware(String sessionId, String cameraId, Integer unused) {
        return null;
    }

    @Override
    public WebMethodResults UpdateCameraConfiguration(String sessionId, String cameraId, String cameraName, String timeZone, String ssid, String wifiPassword, String securityType, String encryptionType, String versionKey) {
        return null;
    }

    @Override
    public WebMethodResults MoveCamera(String sessionId, String cameraId, Integer pan, Integer tilt, Integer zoom, Integer speed) {
        return null;
    }

    @Override
    public WebMethodResults GotoPreset(String sessionId, String cameraId, Integer presetNumber) {
        return null;
    }

    @Override
    public DealerInfoResult GetDealerInfo(String sessionId) {
        return null;
    }

    @Override
    public WebMethodResults UpdateUserPassword(String sessionId, String userName, String oldPassword, Integer GUId, String newPassword) {
        return null;
    }

    @Override
    public WebMethodResults ResetUserPassword(String sessionId, String UserName, String EmailAddress, Integer UserId, String VersionKey) {
        return null;
    }

    @Override
    public WebMethodResults UpdateUserLanguage(String sessionId, String languageCode, Long userId) {
        return null;
    }

    @Override
    public WebMethodResults TransactNotificationSchedules(String sessionId, ArrayOfNotificationSchedule notificationSchedules, String versionKey) {
        return null;
    }

    @Override
    public WebMethodResults TransactSensorsMaskStatus(String sessionId, Long LocationId, ArrayOfZoneMaskInfo zoneMaskInfo) {
        return null;
    }

    @Override
    public WebMethodResults TransactSensorsMaskStatusEx(String sessionId, Long partitionId, ArrayOfZoneMaskInfo zoneMaskInfo, ArrayOfInt zoneInfo) {
        return null;
    }

    /**
     * Reports success through createSuccessResult without storing the settings.
     * GetAssociatedPartners keeps reading its fixed asset afterwards.
     */
    @Override
    public WebMethodResults SavePartnerCameraSettings(String sessionId, Integer partitionId, Long cameraSystemId, String listSeparatorAndTypeLength, PartnerCameraSetting partnerCameraSetting) {
        return dataStore.createSuccessResult();
    }

    @Override
    public AnythingChangedResults AnythingChanged(String sessionId, Long partitionId, ArrayOfModule moduleList) {
        return null;
    }

    @Override
    public LocationSimpleResult SaveLocationSimple(String sessionId, LocationInfoSimple locationInfoSimple, byte[] logoImage, Boolean changeToUsePrimaryServer, Boolean isNewLocation, String creatorClientID) {
        return null;
    }

    @Override
    public NotesResult GetEventNotes(String sessionId, Integer filterType, Long eventId) {
        return null;
    }

    @Override
    public WebMethodResults UpdateEventNotes(String sessionId, Integer filterType, Long eventId, String notes) {
        return null;
    }

    @Override
    public WiFiLocationsResults GetWiFiLocations(String sessionId, String locationLabel, String versionKey) {
        return null;
    }

    @Override
    public WebMethodResults SaveUserClientPreferences(String sessionId, String ClientPreferencesXML) {
        return null;
    }

    @Override
    public WebMethodResults ValidateUserCode(String sessionId, Long locationId, Integer userCode) {
        return null;
    }

    @Override
    public SaveUserResults SaveUser(String sessionId, UserDetails userInfo, String escapedString) {
        return null;
    }

    @Override
    public SaveCreateUserInfoResults SaveCreateUserInfo(String sessionId, UserInfo userInfo) {
        return null;
    }

    /**
     * Doorbell details are answered above, but the diagnostics call returns null for any device.
     */
    @Override
    public GetWiFiDoorBellDiagnosticsResult GetWiFiDoorBellDeviceDiagnosticDetailsEx(String sessionId, Long locationId, Long deviceId) {
        return null;
    }

    @Override
    public NotificationConditionalStateResult GetAllNotificationConditionalStates(String sessionId, Long locationId, String versionKey) {
        return null;
    }

    /**
     * Returns null, while GetEventTypeFilter answers from EventTypeFilter.json for the same
     * arguments.
     */
    @Override
    public EventTypeFilterResult GetAllEventTypeFilter(String sessionId, Integer userId, Long partitionId) {
        return null;
    }

    @Override
    public EventsResult GetAllEvents(String sessionId, Integer caller, Long locationId, Long deviceId, Integer maxRows, Long pilotPanelEventId, Boolean eventFilter, String sEventStartDate, String sEventEndDate, Integer category, Integer fromEventId, Integer lockId, Long toEventId) {
        return null;
    }

    @Override
    public EventsResult GetAllLiveEvents(String sessionId, Long locationId, Long deviceId, Integer maxRows, Integer category, Integer fromEventId) {
        return null;
    }

    @Override
    public WebMethodResults RemoveWiFiDevice(String sessionId, Long locationId, Long deviceId) {
        return null;
    }

    @Override
    public WebMethodResults ActivateWiFiDevice(String sessionId, Integer partitionId, String ssid, String password, Integer securityKey, ArrayOfLyricDevice lyricData) {
        return null;
    }

    @Override
    public WebMethodResults AddRemoveLyricThermostat(String sessionId, Integer partitionId, String userName, String password, Integer action, ArrayOfLyricThermostatDeviceInfo thermostats) {
        return null;
    }

    @Override
    public NotificationScheduleResult GetAllNotificationSchedules(String sessionId, String versionKey) {
        return null;
    }

    @Override
    public TransactNotificationListResults TransactNotificationLists(String sessionId, ArrayOfNotificationListBaseInfo notificationListBaseInfo) {
        return null;
    }

    @Override
    public EventsResult GetEventsEx(String sessionId, Integer caller, Long locationId, Long deviceId, Integer maxRows, ArrayOfInt newestGuidId, Boolean eventFilter, Boolean includeSharedEvents, String sEventStartDate, String sEventEndDate, Integer category, Integer fromEventId, Integer lockId, Long toEventId) {
        return null;
    }

    @Override
    public SaveUserResults SaveUserEx(String sessionId, UserDetailsEx userInfo, String escapedString) {
        return null;
    }

    @Override
    public SaveUserResults SaveUserEx1(String sessionId, UserDetailsEx userInfo, String escapedString) {
        return null;
    }

    @Override
    public WebMethodResults TransactNotificationListEvents(String sessionId, Long locationId, ArrayOfSentToPanelEvents notificationsToAdd, ArrayOfEventNotification notificationsToDelete, ArrayOfSceneTrigger sceneTriggerToAdd, ArrayOfVideoTrigger videoTriggersToAdd, ArrayOfTimeTriggeredAction cameraTriggerToAdd, ArrayOfCloudSceneTrigger cloudSceneTrigger, String versionKey) {
        return null;
    }

    @Override
    public WebMethodResults SetDefaultCamera(String sessionId, String cameraId, Long locationId) {
        return null;
    }

    @Override
    public EventsResult GetEventsEx_V1(String sessionId, Integer caller, Long locationId, Long partitionId, Integer pageSize, ArrayOfInt eventTypeIds, Boolean includeGlass, Boolean includeSilent, String startDate, String endDate, Integer eventId, Integer latestEventId, Integer filterId, Long lockFlag, ArrayOfInt searchCriteria) {
        return null;
    }

    @Override
    public DoorbellEventsResult GetDoorbellEvents(String sessionId, Long locationId, Long wifiDeviceMACAddress, Integer maxRows, Long pilotPanelEventId, Boolean eventFilter, String sEventStartDate, String sEventEndDate, Integer category, Integer fromEventId, Integer lockId, Long toEventId) {
        return null;
    }

    @Override
    public DoorbellEventsResult GetDoorbellLiveEvents(String sessionId, Long locationId, Long wifiDeviceMACAddress, Integer maxRows, Integer category, Integer fromEventId) {
        return null;
    }

    @Override
    public EULAResults GetEulaInfo(String sessionId, Boolean userLoggedIn) {
        return null;
    }

    @Override
    public EULATextResults GetEulaText(Long eulaVersion, Long UserLocationID, String UserName) {
        return null;
    }

    @Override
    public WebMethodResults signEULA(String sessionId, Long EULAVersion, Long UserLoginInfoid, Long languageId) {
        return null;
    }

    @Override
    public CameraListResult GetLocationCameraList(String sessionId, Long locationId) {
        return null;
    }

    @Override
    public WebMethodResults WiFiSmartAway(String sessionId, Long locationId, Long deviceId, Integer partitionId, Integer zoneId) {
        return null;
    }

    @Override
    public WiFiWeatherResponse WiFiWeatherFromDevice(String sessionId, Long locationId, Long deviceId) {
        return null;
    }

    @Override
    public WebMethodResults SubmitUserFeedback_V1(String sessionId, Long locationID, String bugDump, String minidump, String releasetext, String appVersion, String collectedDataFileBase64, Integer debugInfoLength, String deviceNumber) {
        return null;
    }

    @Override
    public RemoteAuthenticateLoginResults RemoteAuthenticateUserLogin(String sessionId, String remoteSessionId, Integer GUID) {
        return null;
    }

    /**
     * Reports success, but the partner lists still come from their fixed assets, so the removed
     * camera's partner still appears on the next lookup.
     */
    @Override
    public WebMethodResults RemovePartnerCamera(String sessionId, Integer partitionId, Long cameraSystemMacAddress, String escapedString) {
        return dataStore.createSuccessResult();
    }

    @Override
    public WebMethodResults RunSmartScene(String sessionId, Long locationId, Long sceneId) {
        return null;
    }

    @Override
    public WebMethodResults DeleteSmartScene(String sessionId, Long locationId, Long sceneId) {
        return null;
    }

    @Override
    public WebMethodResults DeleteSmartActionList(String sessionId, Long deviceId, ArrayOfLong smartActionIds, Integer userId) {
        return null;
    }

    @Override
    public WebMethodResults UpdatePushSubscription(String sessionId, Long deviceId, Integer userId) {
        // Returns createSuccessResult without storing the subscription. Like
        // InsertUserMobileDeviceToken, it reports success and keeps nothing.
        return dataStore.createSuccessResult();
    }

    @Override
    public WebMethodResults SubscribeUnsubscrbeCHILAccount(String sessionId, Long locationId, Long deviceId, String mobileInfo, Boolean subscribe) {
        return null;
    }

    @Override
    public WebMethodResults WLLED_Control(String sessionId, String documentLocation, Integer activationStatus) {
        return null;
    }

    /**
     * Delegates to GetAssociatedPartners with the same arguments, so both calls parse
     * PartnerListResult.json and return equal but separate objects.
     */
    @Override
    public PartnerListResult GetAssociatedPartnersEx(String sessionId, Long locationId) {
        return GetAssociatedPartners(sessionId, locationId);
    }

    /**
     * Delegates to GetAssociatedPartnersMultiLocation, so both the plain and Ex calls answer from
     * PartnerListMultilocation.json and ignore the location list.
     */
    @Override
    public PartnerListMultiLocationResult GetAssociatedPartnersMultiLocationEx(String sessionId, LocationIDList locationIDList) {
        return GetAssociatedPartnersMultiLocation(sessionId, locationIDList);
    }

    @Override
    public ListHelpDocsResults GetHelpDocuments(String sessionId) {
        return null;
    }

    @Override
    public MediaServerConfigurationResults GetMediaServerConfiguration(String sessionId) {
        return null;
    }

    @Override
    public SMSEmailCarrierResults GetSMSEmailCarriers(String sessionId, String versionKey) {
        return null;
    }

    @Override
    public SynchronizeUserResults SynchronizePanelUser(String sessionId, ArrayOfDeviceAuthorizingCode authorizingCodes, Boolean overwrite, String versionKey) {
        return null;
    }

    @Override
    public WebMethodResults UpdateEventRecordLockState(String sessionId, Integer userId, Long eventId, Boolean isLock) { return null; }

    @Override
    public WebMethodResults UpdateEventRecordHideState(String sessionId, Integer userId, Long eventId, Boolean isHideEvent) {
        return null;
    }

    /**
     * Reports success without keeping the geofence settings. No other call here reads them back.
     */
    @Override
    public WebMethodResults SaveGeofenceInfo(String sessionId, Long locationId, GeofenceSettings geofenceSettings) {
       return dataStore.createSuccessResult();
    }

    /**
     * Returns the SOAP fault unchanged and ignores the envelope, so callers get the
     * SoapFaultException itself.
     */
    @Override
    public Exception convertToException(SoapFaultException fault, ExtendedSoapSerializationEnvelope envelop) {
        return fault;
    }

}
