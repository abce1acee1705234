package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soapcall.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

// SOAP client for the TC2 web service: each call has a blocking form and an AsyncTask form.
public class svcTC2APISoap {

    /**
     * Each operation supplies one implementation of this pair: how to build its request envelope
     * and how to turn the raw response into the typed result. The caller casts the return of
     * execute to the operation's result type, so ProcessResult must return that same type.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result);
    }

    /**
     * Blocking call that runs on the calling thread until the response arrives. Use the Async
     * variant to run it off the UI thread. Null String arguments are swapped for m.n. Null Long
     * and Boolean arguments are passed through unchanged.
     */
    public WebMethodResults SubscribeUnsubscrbeCHILAccount(String sessionID, Long appID, Long locationID, String connectionID, Boolean IsEnable) throws Exception {
        // Each invocation builds its own CallState and hands it to execute. It is never reused
        // across calls.
        CallState cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request;
                // The namespace and operation name here are the same pair used to form the SOAP
                // action passed to execute. Change them together.
                request = a_2.j("https://services.tc2.example/TC2/", "SubscribeUnsubscrbeCHILAccount", envelope);
                k_2 sessionIdProp = new k_2();
                sessionIdProp.l = "https://services.tc2.example/TC2/";
                sessionIdProp.k = "sessionID";
                sessionIdProp.o = k_2.s;
                // A null String is replaced with m.n rather than assigned as null. Every String
                // and array argument in this class follows this rule.
                sessionIdProp.n = sessionID == null ? m.n : sessionID;
                // Each property is passed with request.m_2 to b_2.h before the next property is
                // set up. The parameters therefore go out in the order written here, which matches
                // the method signature. To add a parameter, insert it into this chain rather than
                // appending it after the final addElement.
                k_2 appIdProp = b_2.h(request.m_2, sessionIdProp);
                appIdProp.l = "https://services.tc2.example/TC2/";
                appIdProp.k = "appID";
                appIdProp.o = k_2.u;
                // Long, Integer and Boolean arguments get no null substitution, so a null here is
                // assigned as is.
                appIdProp.n = appID;
                k_2 locationIdProp = b_2.h(request.m_2, appIdProp);
                locationIdProp.l = "https://services.tc2.example/TC2/";
                locationIdProp.k = "locationID";
                locationIdProp.o = k_2.u;
                locationIdProp.n = locationID;
                k_2 connectionIdProp = b_2.h(request.m_2, locationIdProp);
                connectionIdProp.l = "https://services.tc2.example/TC2/";
                connectionIdProp.k = "connectionID";
                connectionIdProp.o = k_2.s;
                connectionIdProp.n = connectionID == null ? m.n : connectionID;
                k_2 isEnableProp = b_2.h(request.m_2, connectionIdProp);
                isEnableProp.l = "https://services.tc2.example/TC2/";
                isEnableProp.k = "IsEnable";
                isEnableProp.o = k_2.v;
                isEnableProp.n = IsEnable;
                // The last property is not followed by another b_2.h call, so it has to be added
                // to request.m_2 directly. Without this line the IsEnable element would be
                // dropped.
                request.m_2.addElement(isEnableProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The response element name is the operation name plus "Result", here
                // "SubscribeUnsubscrbeCHILAccountResult". The class argument and the cast must
                // name the same type, or the cast fails with ClassCastException.
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SubscribeUnsubscrbeCHILAccountResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "SubscribeUnsubscrbeCHILAccount"), cs);
    }

    /**
     * Wraps the blocking call in an AsyncTask. The arguments are captured by the anonymous class,
     * so they must stay effectively final. Reassigning a parameter in this method would stop it
     * compiling. The trailing string is the bare operation name, not the SOAP action.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SubscribeUnsubscrbeCHILAccountAsync(String sessionID, Long appID, Long locationID, String connectionID, Boolean IsEnable) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return SubscribeUnsubscrbeCHILAccount(sessionID, appID, locationID, connectionID, IsEnable);
            }
        }, "SubscribeUnsubscrbeCHILAccount");
    }
    public SynchronizeUserResults SynchronizePanelUser(String SessionID, ArrayOfDeviceAuthorizingCode DeviceList, Boolean StatusOnly, String AdditionalInput) throws Exception {
        CallState cs = new CallState();
        return (SynchronizeUserResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers ArrayOfDeviceAuthorizingCode under the same namespace and element name
                // as the DeviceList property set below. If the property name changes, this mapping
                // must change with it.
                envelope.addMapping("https://services.tc2.example/TC2/", "DeviceList", ArrayOfDeviceAuthorizingCode.class);
                l_2 request = a_2.j("https://services.tc2.example/TC2/", "SynchronizePanelUser", envelope);
                k_2 sessionIdProp = new k_2();
                sessionIdProp.l = "https://services.tc2.example/TC2/";
                sessionIdProp.k = "SessionID";
                sessionIdProp.o = k_2.s;
                sessionIdProp.n = SessionID == null ? m.n : SessionID;
                k_2 deviceListProp = b_2.h(request.m_2, sessionIdProp);
                deviceListProp.l = "https://services.tc2.example/TC2/";
                deviceListProp.k = "DeviceList";
                deviceListProp.o = k_2.w;
                // Array arguments get the same null substitution as Strings, so a missing
                // DeviceList is sent as m.n.
                deviceListProp.n = DeviceList == null ? m.n : DeviceList;
                k_2 statusOnlyProp = b_2.h(request.m_2, deviceListProp);
                statusOnlyProp.l = "https://services.tc2.example/TC2/";
                statusOnlyProp.k = "StatusOnly";
                statusOnlyProp.o = k_2.v;
                // StatusOnly is a Boolean and is assigned as is, including null.
                statusOnlyProp.n = StatusOnly;
                k_2 additionalInputProp = b_2.h(request.m_2, statusOnlyProp);
                additionalInputProp.l = "https://services.tc2.example/TC2/";
                additionalInputProp.k = "AdditionalInput";
                additionalInputProp.o = k_2.s;
                additionalInputProp.n = AdditionalInput == null ? m.n : AdditionalInput;
                // AdditionalInput is the last property, so it is added directly instead of going
                // through b_2.h.
                request.m_2.addElement(additionalInputProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (SynchronizeUserResults) getResult(SynchronizeUserResults.class, result, "SynchronizePanelUserResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "SynchronizePanelUser"), cs);
    }

    public AsyncTask<Void, Void, OperationResult<SynchronizeUserResults>> SynchronizePanelUserAsync(String SessionID, ArrayOfDeviceAuthorizingCode DeviceList, Boolean StatusOnly, String AdditionalInput) {
        return executeAsync(new Functions.IFunc<SynchronizeUserResults>() {
            public SynchronizeUserResults Func() throws Exception {
                return SynchronizePanelUser(SessionID, DeviceList, StatusOnly, AdditionalInput);
            }
        }, "SynchronizePanelUser");
    }
    /**
     * Same pattern as the calls above. Three String arguments (SessionID, InstallerCode, UserCode)
     * are null-substituted. LocationID and ForceImport are not.
     */
    public AutomationSyncResults SynchronizeSecurityPanel(String SessionID, String InstallerCode, String UserCode, Long LocationID, Boolean ForceImport) throws Exception {
        CallState cs = new CallState();
        return (AutomationSyncResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.tc2.example/TC2/", "SynchronizeSecurityPanel", envelope);
                k_2 sessionIdProp = new k_2();
                sessionIdProp.l = "https://services.tc2.example/TC2/";
                sessionIdProp.k = "SessionID";
                sessionIdProp.o = k_2.s;
                sessionIdProp.n = SessionID == null ? m.n : SessionID;
                k_2 installerCodeProp = b_2.h(request.m_2, sessionIdProp);
                installerCodeProp.l = "https://services.tc2.example/TC2/";
                installerCodeProp.k = "InstallerCode";
                installerCodeProp.o = k_2.s;
                installerCodeProp.n = InstallerCode == null ? m.n : InstallerCode;
                k_2 userCodeProp = b_2.h(request.m_2, installerCodeProp);
                userCodeProp.l = "https://services.tc2.example/TC2/";
                userCodeProp.k = "UserCode";
                userCodeProp.o = k_2.s;
                userCodeProp.n = UserCode == null ? m.n : UserCode;
                k_2 locationIdProp = b_2.h(request.m_2, userCodeProp);
                locationIdProp.l = "https://services.tc2.example/TC2/";
                locationIdProp.k = "LocationID";
                locationIdProp.o = k_2.u;
                locationIdProp.n = LocationID;
                k_2 forceImportProp = b_2.h(request.m_2, locationIdProp);
                forceImportProp.l = "https://services.tc2.example/TC2/";
                forceImportProp.k = "ForceImport";
                forceImportProp.o = k_2.v;
                forceImportProp.n = ForceImport;
                // ForceImport closes the chain and must stay the element added directly.
                request.m_2.addElement(forceImportProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (AutomationSyncResults) getResult(AutomationSyncResults.class, result, "SynchronizeSecurityPanelResult", env);
            }
        }, "https://services.tc2.example/TC2/" + "SynchronizeSecurityPanel", cs);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationSyncResults>> SynchronizeSecurityPanelAsync(String SessionID, String InstallerCode, String UserCode, Long LocationID, Boolean ForceImport) {
        return executeAsync(new Functions.IFunc<AutomationSyncResults>() {
            public AutomationSyncResults Func() throws Exception {
                return SynchronizeSecurityPanel(SessionID, InstallerCode, UserCode, LocationID, ForceImport);
            }
        }, "SynchronizeSecurityPanel");
    }
    /**
     * Three-parameter call: SessionID, DeviceID, AdditionalInfo, sent in that order.
     */
    public WebMethodResults TakeVideoPIRSnapshots(String SessionID, Long DeviceID, String AdditionalInfo) throws Exception {
        CallState cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.tc2.example/TC2/", "TakeVideoPIRSnapshots", envelope);
                k_2 sessionIdProp = new k_2();
                sessionIdProp.l = "https://services.tc2.example/TC2/";
                sessionIdProp.k = "SessionID";
                sessionIdProp.o = k_2.s;
                sessionIdProp.n = SessionID == null ? m.n : SessionID;
                k_2 deviceIdProp = b_2.h(request.m_2, sessionIdProp);
                deviceIdProp.l = "https://services.tc2.example/TC2/";
                deviceIdProp.k = "DeviceID";
                deviceIdProp.o = k_2.u;
                deviceIdProp.n = DeviceID;
                k_2 additionalInfoProp = b_2.h(request.m_2, deviceIdProp);
                additionalInfoProp.l = "https://services.tc2.example/TC2/";
                additionalInfoProp.k = "AdditionalInfo";
                additionalInfoProp.o = k_2.s;
                additionalInfoProp.n = AdditionalInfo == null ? m.n : AdditionalInfo;
                // AdditionalInfo is last, so it is added directly.
                request.m_2.addElement(additionalInfoProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "TakeVideoPIRSnapshotsResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "TakeVideoPIRSnapshots"), cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TakeVideoPIRSnapshotsAsync(String SessionID, Long DeviceID, String AdditionalInfo) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return TakeVideoPIRSnapshots(SessionID, DeviceID, AdditionalInfo);
            }
        }, "TakeVideoPIRSnapshots");
    }
    /**
     * Unlike the other operations, the session string is not first here. The elements go out in
     * signature order: AccountId, LocationId, SessionId, Message, AcKrequired. Reordering the
     * b_2.h chain changes the element order on the wire.
     */
    public WebMethodResults TestEmergencyAlert(Long AccountId, Long LocationId, String SessionId, String Message, Integer AcKrequired) throws Exception {
        CallState cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.tc2.example/TC2/", "TestEmergencyAlert", envelope);
                // The chain starts with a Long, so the first property carries no null
                // substitution.
                k_2 accountIdProp = new k_2();
                accountIdProp.l = "https://services.tc2.example/TC2/";
                accountIdProp.k = "AccountId";
                accountIdProp.o = k_2.u;
                accountIdProp.n = AccountId;
                k_2 locationIdProp = b_2.h(request.m_2, accountIdProp);
                locationIdProp.l = "https://services.tc2.example/TC2/";
                locationIdProp.k = "LocationId";
                locationIdProp.o = k_2.u;
                locationIdProp.n = LocationId;
                k_2 sessionIdProp = b_2.h(request.m_2, locationIdProp);
                sessionIdProp.l = "https://services.tc2.example/TC2/";
                sessionIdProp.k = "SessionId";
                sessionIdProp.o = k_2.s;
                sessionIdProp.n = SessionId == null ? m.n : SessionId;
                k_2 messageProp = b_2.h(request.m_2, sessionIdProp);
                messageProp.l = "https://services.tc2.example/TC2/";
                messageProp.k = "Message";
                messageProp.o = k_2.s;
                messageProp.n = Message == null ? m.n : Message;
                k_2 ackRequiredProp = b_2.h(request.m_2, messageProp);
                ackRequiredProp.l = "https://services.tc2.example/TC2/";
                ackRequiredProp.k = "AcKrequired";
                // AcKrequired is the only Integer argument in this class, and the only property
                // set to k_2.t.
                ackRequiredProp.o = k_2.t;
                ackRequiredProp.n = AcKrequired;
                // AcKrequired is last, so it is added directly.
                request.m_2.addElement(ackRequiredProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "TestEmergencyAlertResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "TestEmergencyAlert"), cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TestEmergencyAlertAsync(Long AccountId, Long LocationId, String SessionId, String Message, Integer AcKrequired) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return TestEmergencyAlert(AccountId, LocationId, SessionId, Message, AcKrequired);
            }
        }, "TestEmergencyAlert");
    }
    /**
     * Takes six array arguments. Each one is registered on the envelope and null-substituted
     * before being sent.
     */
    public WebMethodResults TransactNotificationListEvents(String SessionID, Long LocationID, ArrayOfSentToPanelEvents SentToPanelEvents, ArrayOfEventNotification EventNotifications, ArrayOfSceneTrigger SceneTriggers, ArrayOfVideoTrigger VideoTriggers, ArrayOfTimeTriggeredAction TimeTriggeredActions, ArrayOfCloudSceneTrigger CloudSceneTriggers, String AdditionalInput) throws Exception {
        final CallState cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The six mappings use the same element names as the array properties set below. A
                // renamed or added array property needs a matching mapping here. As in
                // SynchronizePanelUser, the mappings are registered before the request is created.
                envelope.addMapping("https://services.tc2.example/TC2/", "SentToPanelEvents", ArrayOfSentToPanelEvents.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "EventNotifications", ArrayOfEventNotification.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "SceneTriggers", ArrayOfSceneTrigger.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "VideoTriggers", ArrayOfVideoTrigger.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "TimeTriggeredActions", ArrayOfTimeTriggeredAction.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "CloudSceneTriggers", ArrayOfCloudSceneTrigger.class);
                l_2 request = a_2.j("https://services.tc2.example/TC2/", "TransactNotificationListEvents", envelope);
                k_2 sessionIdProp = new k_2();
                sessionIdProp.l = "https://services.tc2.example/TC2/";
                sessionIdProp.k = "SessionID";
                sessionIdProp.o = k_2.s;
                sessionIdProp.n = SessionID == null ? m.n : SessionID;
                k_2 locationIdProp = b_2.h(request.m_2, sessionIdProp);
                locationIdProp.l = "https://services.tc2.example/TC2/";
                locationIdProp.k = "LocationID";
                locationIdProp.o = k_2.u;
                locationIdProp.n = LocationID;
                // The array properties follow LocationID in the order SentToPanelEvents,
                // EventNotifications, SceneTriggers, VideoTriggers, TimeTriggeredActions,
                // CloudSceneTriggers. That order is the order they are serialized in.
                k_2 sentToPanelEventsProp = b_2.h(request.m_2, locationIdProp);
                sentToPanelEventsProp.l = "https://services.tc2.example/TC2/";
                sentToPanelEventsProp.k = "SentToPanelEvents";
                sentToPanelEventsProp.o = k_2.w;
                sentToPanelEventsProp.n = SentToPanelEvents == null ? m.n : SentToPanelEvents;
                k_2 eventNotificationsProp = b_2.h(request.m_2, sentToPanelEventsProp);
                eventNotificationsProp.l = "https://services.tc2.example/TC2/";
                eventNotificationsProp.k = "EventNotifications";
                eventNotificationsProp.o = k_2.w;
                eventNotificationsProp.n = EventNotifications == null ? m.n : EventNotifications;
                k_2 sceneTriggersProp = b_2.h(request.m_2, eventNotificationsProp);
                sceneTriggersProp.l = "https://services.tc2.example/TC2/";
                sceneTriggersProp.k = "SceneTriggers";
                sceneTriggersProp.o = k_2.w;
                sceneTriggersProp.n = SceneTriggers == null ? m.n : SceneTriggers;
                k_2 videoTriggersProp = b_2.h(request.m_2, sceneTriggersProp);
                videoTriggersProp.l = "https://services.tc2.example/TC2/";
                videoTriggersProp.k = "VideoTriggers";
                videoTriggersProp.o = k_2.w;
                videoTriggersProp.n = VideoTriggers == null ? m.n : VideoTriggers;
                k_2 timeTriggeredActionsProp = b_2.h(request.m_2, videoTriggersProp);
                timeTriggeredActionsProp.l = "https://services.tc2.example/TC2/";
                timeTriggeredActionsProp.k = "TimeTriggeredActions";
                timeTriggeredActionsProp.o = k_2.w;
                timeTriggeredActionsProp.n = TimeTriggeredActions == null ? m.n : TimeTriggeredActions;
                k_2 cloudSceneTriggersProp = b_2.h(request.m_2, timeTriggeredActionsProp);
                cloudSceneTriggersProp.l = "https://services.tc2.example/TC2/";
                cloudSceneTriggersProp.k = "CloudSceneTriggers";
                cloudSceneTriggersProp.o = k_2.w;
                cloudSceneTriggersProp.n = CloudSceneTriggers == null ? m.n : CloudSceneTriggers;
                k_2 additionalInputProp = b_2.h(request.m_2, cloudSceneTriggersProp);
                additionalInputProp.l = "https://services.tc2.example/TC2/";
                additionalInputProp.k = "AdditionalInput";
                additionalInputProp.o = k_2.s;
                additionalInputProp.n = AdditionalInput == null ? m.n : AdditionalInput;
                // AdditionalInput closes the chain of nine properties and must remain the one
                // added directly.
                request.m_2.addElement(additionalInputProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "TransactNotificationListEventsResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "TransactNotificationListEvents"), cs);
    }

    /**
     * Nine captured arguments are forwarded unchanged and in the same order. Swapping two
     * arguments of the same array type would still compile, so check the order against the
     * blocking method.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TransactNotificationListEventsAsync(String SessionID, Long LocationID, ArrayOfSentToPanelEvents SentToPanelEvents, ArrayOfEventNotification EventNotifications, ArrayOfSceneTrigger SceneTriggers, ArrayOfVideoTrigger VideoTriggers, ArrayOfTimeTriggeredAction TimeTriggeredActions, ArrayOfCloudSceneTrigger CloudSceneTriggers, String AdditionalInput) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return TransactNotificationListEvents(SessionID, LocationID, SentToPanelEvents, EventNotifications, SceneTriggers, VideoTriggers, TimeTriggeredActions, CloudSceneTriggers, AdditionalInput);
            }
        }, "TransactNotificationListEvents");
    }
    /**
     * Two-parameter call. The session string is followed by a single mapped array.
     */
    public TransactNotificationListResults TransactNotificationLists(String SessionID, ArrayOfNotificationListBaseInfo NotificationListCollection) throws Exception {
        CallState cs = new CallState();
        return (TransactNotificationListResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers the array type under the element name used by the second property
                // below.
                envelope.addMapping("https://services.tc2.example/TC2/", "NotificationListCollection", ArrayOfNotificationListBaseInfo.class);
                l_2 request = a_2.j("https://services.tc2.example/TC2/", "TransactNotificationLists", envelope);
                k_2 sessionIdProp = new k_2();
                sessionIdProp.l = "https://services.tc2.example/TC2/";
                sessionIdProp.k = "SessionID";
                sessionIdProp.o = k_2.s;
                sessionIdProp.n = SessionID == null ? m.n : SessionID;
                k_2 notificationListCollectionProp = b_2.h(request.m_2, sessionIdProp);
                notificationListCollectionProp.l = "https://services.tc2.example/TC2/";
                notificationListCollectionProp.k = "NotificationListCollection";
                notificationListCollectionProp.o = k_2.w;
                notificationListCollectionProp.n = NotificationListCollection == null ? m.n : NotificationListCollection;
                // With only two parameters, the second property is already the last one. It is
                // added directly right after the single b_2.h call.
                request.m_2.addElement(notificationListCollectionProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // Result element name follows the same rule: "TransactNotificationLists" plus
                // "Result".
                return (TransactNotificationListResults) getResult(TransactNotificationListResults.class, result, "TransactNotificationListsResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "TransactNotificationLists"), cs);
    }

    /**
     * Async wrapper with the same capture rule. The arguments must stay effectively final.
     */
    public AsyncTask<Void, Void, OperationResult<TransactNotificationListResults>> TransactNotificationListsAsync(String SessionID, ArrayOfNotificationListBaseInfo NotificationListCollection) {
        return executeAsync(new Functions.IFunc<TransactNotificationListResults>() {
            public TransactNotificationListResults Func() throws Exception {
                return TransactNotificationLists(SessionID, NotificationListCollection);
            }
        }, "TransactNotificationLists");
    }
}
