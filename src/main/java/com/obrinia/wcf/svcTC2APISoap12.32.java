package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import hi.CallState;

import ov.PropertyInfo;
import ov.SoapObject;
import ov.m;

/**
 * Client for the TC2 SOAP operations. Each operation has a blocking method that builds the
 * request, passes it to execute with its SOAP action, and casts the result. Each also has an Async
 * variant that wraps that blocking call in a task.
 */
public class svcTC2APISoap12 {

	// Builds the SOAP request for one call and turns the response into its result.
	public interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result);
	}

	/**
	 * Blocking call: anything thrown while building, executing or reading the result reaches the
	 * caller. SessionID, DeviceList and AdditionalInput go out as m.n when null, while StatusOnly
	 * is sent exactly as given, null included.
	 */
	public SynchronizeUserResults SynchronizePanelUser(final String SessionID, final ArrayOfDeviceAuthorizingCode DeviceList,
			final Boolean StatusOnly, final String AdditionalInput) throws Exception {
		// A new CallState is made for every call, so two calls made on this object never share
		// one.
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				// Maps the DeviceList element to ArrayOfDeviceAuthorizingCode so the vector
				// property of that name below is handled as that class. The mapped name has to
				// stay equal to prop_2.name.
				_envelope.addMapping("https://api.monitoring.example/TC2/", "DeviceList", ArrayOfDeviceAuthorizingCode.class);

				SoapObject request_1 = a_2.j("https://api.monitoring.example/TC2/", "SynchronizePanelUser", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				// Null strings are replaced by m.n rather than left null.
				prop_1.value = (SessionID == null ? m.n : SessionID);

				// b_2.h takes the property list and the finished previous property, and its result
				// is filled in as the next parameter. Parameters are chained in the order the
				// operation lists them, so a new one goes into the chain at its position.
				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "DeviceList";
				prop_2.type = PropertyInfo.VECTOR_CLASS;
				prop_2.value = (DeviceList == null ? m.n : DeviceList);

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "StatusOnly";
				prop_3.type = PropertyInfo.BOOLEAN_CLASS;
				// Boxed values are never substituted, so a null StatusOnly stays null in the
				// request.
				prop_3.value = StatusOnly;

				PropertyInfo prop_4 = b_2.h(request_1.properties, prop_3);
				prop_4.namespace = "https://api.monitoring.example/TC2/";
				prop_4.name = "AdditionalInput";
				prop_4.type = PropertyInfo.STRING_CLASS;
				prop_4.value = (AdditionalInput == null ? m.n : AdditionalInput);

				// The last parameter has no successor to chain from, so it is added to the list
				// directly. It must come after all others are chained.
				request_1.properties.addElement(prop_4);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				// The result element name is the operation name plus "Result", here
				// SynchronizePanelUserResult. If getResult hands back another type, the cast below
				// throws ClassCastException.
				Object CurrResultObj = getResult(SynchronizeUserResults.class, responseObj, "SynchronizePanelUserResult",
						envelope);
				return (SynchronizeUserResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/SynchronizePanelUser", callState);
		// execute returns Object, so this cast is what gives the caller the typed result.
		return (SynchronizeUserResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<SynchronizeUserResults>> SynchronizePanelUserAsync(final String SessionID,
			final ArrayOfDeviceAuthorizingCode DeviceList, final Boolean StatusOnly, final String AdditionalInput) {
		// Func reads the captured arguments when the task runs, not when it is created. Arrays
		// changed by the caller in between are sent in their changed state. The name string labels
		// the call for executeAsync.
		return this.executeAsync(new Functions.IFunc<SynchronizeUserResults>() {
			public SynchronizeUserResults Func() throws Exception {
				return svcTC2APISoap12.this.SynchronizePanelUser(SessionID, DeviceList, StatusOnly, AdditionalInput);
			}
		}, "SynchronizePanelUser");
	}

	/**
	 * Four of the five parameters are scalars. LocationID and ForceImport are sent as given, null
	 * included, and the three code strings fall back to m.n when null.
	 */
	public AutomationSyncResults SynchronizeSecurityPanel(final String SessionID, final String InstallerCode,
			final String UserCode, final Long LocationID, final Boolean ForceImport) throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				// There are no array parameters here, so no type mapping is registered before the
				// request is built.
				SoapObject request_1 = a_2.j("https://api.monitoring.example/TC2/", "SynchronizeSecurityPanel", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? m.n : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "InstallerCode";
				prop_2.type = PropertyInfo.STRING_CLASS;
				prop_2.value = (InstallerCode == null ? m.n : InstallerCode);

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "UserCode";
				prop_3.type = PropertyInfo.STRING_CLASS;
				prop_3.value = (UserCode == null ? m.n : UserCode);

				PropertyInfo prop_4 = b_2.h(request_1.properties, prop_3);
				prop_4.namespace = "https://api.monitoring.example/TC2/";
				prop_4.name = "LocationID";
				prop_4.type = PropertyInfo.LONG_CLASS;
				// LocationID is typed as LONG_CLASS and is not substituted when null.
				prop_4.value = LocationID;

				PropertyInfo prop_5 = b_2.h(request_1.properties, prop_4);
				prop_5.namespace = "https://api.monitoring.example/TC2/";
				prop_5.name = "ForceImport";
				prop_5.type = PropertyInfo.BOOLEAN_CLASS;
				prop_5.value = ForceImport;

				request_1.properties.addElement(prop_5);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(AutomationSyncResults.class, responseObj, "SynchronizeSecurityPanelResult", envelope);
				return (AutomationSyncResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/SynchronizeSecurityPanel", callState);
		return (AutomationSyncResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<AutomationSyncResults>> SynchronizeSecurityPanelAsync(
			final String SessionID, final String InstallerCode, final String UserCode, final Long LocationID,
			final Boolean ForceImport) {
		return this.executeAsync(new Functions.IFunc<AutomationSyncResults>() {
			public AutomationSyncResults Func() throws Exception {
				return svcTC2APISoap12.this.SynchronizeSecurityPanel(SessionID, InstallerCode, UserCode, LocationID, ForceImport);
			}
		}, "SynchronizeSecurityPanel");
	}

	/**
	 * DeviceID is a Long passed through unchanged, and both strings fall back to m.n when null.
	 */
	public WebMethodResults TakeVideoPIRSnapshots(final String SessionID, final Long DeviceID, final String AdditionalInfo)
			throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				SoapObject request_1 = a_2.j("https://api.monitoring.example/TC2/", "TakeVideoPIRSnapshots", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? m.n : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "DeviceID";
				prop_2.type = PropertyInfo.LONG_CLASS;
				prop_2.value = DeviceID;

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "AdditionalInfo";
				prop_3.type = PropertyInfo.STRING_CLASS;
				prop_3.value = (AdditionalInfo == null ? m.n : AdditionalInfo);

				request_1.properties.addElement(prop_3);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(WebMethodResults.class, responseObj, "TakeVideoPIRSnapshotsResult", envelope);
				return (WebMethodResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TakeVideoPIRSnapshots", callState);
		return (WebMethodResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TakeVideoPIRSnapshotsAsync(final String SessionID,
			final Long DeviceID, final String AdditionalInfo) {
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.TakeVideoPIRSnapshots(SessionID, DeviceID, AdditionalInfo);
			}
		}, "TakeVideoPIRSnapshots");
	}

	/**
	 * Unlike the other operations, the session string is the third parameter here, after AccountId
	 * and LocationId, and is spelled SessionId. Callers must pass arguments in this order, since
	 * all three leading parameters cannot be told apart by a type mismatch once nulls are
	 * involved.
	 */
	public WebMethodResults TestEmergencyAlert(final Long AccountId, final Long LocationId, final String SessionId,
			final String Message, final Integer AcKrequired) throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				SoapObject request_1 = a_2.j("https://api.monitoring.example/TC2/", "TestEmergencyAlert", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "AccountId";
				prop_1.type = PropertyInfo.LONG_CLASS;
				// AccountId is the first chained parameter here, where other operations start with
				// the session string.
				prop_1.value = AccountId;

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "LocationId";
				prop_2.type = PropertyInfo.LONG_CLASS;
				prop_2.value = LocationId;

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "SessionId";
				prop_3.type = PropertyInfo.STRING_CLASS;
				prop_3.value = (SessionId == null ? m.n : SessionId);

				PropertyInfo prop_4 = b_2.h(request_1.properties, prop_3);
				prop_4.namespace = "https://api.monitoring.example/TC2/";
				prop_4.name = "Message";
				prop_4.type = PropertyInfo.STRING_CLASS;
				prop_4.value = (Message == null ? m.n : Message);

				PropertyInfo prop_5 = b_2.h(request_1.properties, prop_4);
				prop_5.namespace = "https://api.monitoring.example/TC2/";
				prop_5.name = "AcKrequired";
				prop_5.type = PropertyInfo.INTEGER_CLASS;
				// AcKrequired is sent as an INTEGER_CLASS value, with null passed through
				// unchanged.
				prop_5.value = AcKrequired;

				request_1.properties.addElement(prop_5);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(WebMethodResults.class, responseObj, "TestEmergencyAlertResult", envelope);
				return (WebMethodResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TestEmergencyAlert", callState);
		return (WebMethodResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TestEmergencyAlertAsync(final Long AccountId,
			final Long LocationId, final String SessionId, final String Message, final Integer AcKrequired) {
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				// The arguments are forwarded in the blocking method's order, with the session
				// string third.
				return svcTC2APISoap12.this.TestEmergencyAlert(AccountId, LocationId, SessionId, Message, AcKrequired);
			}
		}, "TestEmergencyAlert");
	}

	/**
	 * There are six array parameters, each needing its own mapping, plus a session string,
	 * LocationID and AdditionalInput. Arrays and strings fall back to m.n when null, while
	 * LocationID is sent as given.
	 */
	public WebMethodResults TransactNotificationListEvents(
			final String SessionID,
			final Long LocationID,
			final ArrayOfSentToPanelEvents SentToPanelEvents,
			final ArrayOfEventNotification EventNotifications,
			final ArrayOfSceneTrigger SceneTriggers,
			final ArrayOfVideoTrigger VideoTriggers,
			final ArrayOfTimeTriggeredAction TimeTriggeredActions,
			final ArrayOfCloudSceneTrigger CloudSceneTriggers, final String AdditionalInput)
			throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				// Every mapped element name below matches the name of one VECTOR_CLASS property
				// set later. Adding an array parameter needs both a mapping and a property with
				// the same name.
				_envelope.addMapping("https://api.monitoring.example/TC2/", "SentToPanelEvents", ArrayOfSentToPanelEvents.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "EventNotifications",
						ArrayOfEventNotification.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "SceneTriggers", ArrayOfSceneTrigger.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "VideoTriggers", ArrayOfVideoTrigger.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "TimeTriggeredActions",
						ArrayOfTimeTriggeredAction.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "CloudSceneTriggers",
						ArrayOfCloudSceneTrigger.class);

				SoapObject request_1 = a_2.j("https://api.monitoring.example/TC2/", "TransactNotificationListEvents", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? m.n : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "LocationID";
				prop_2.type = PropertyInfo.LONG_CLASS;
				prop_2.value = LocationID;

				// The six array properties follow LocationID in the same order as the method's
				// parameters.
				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "SentToPanelEvents";
				prop_3.type = PropertyInfo.VECTOR_CLASS;
				prop_3.value = (SentToPanelEvents == null ? m.n : SentToPanelEvents);

				PropertyInfo prop_4 = b_2.h(request_1.properties, prop_3);
				prop_4.namespace = "https://api.monitoring.example/TC2/";
				prop_4.name = "EventNotifications";
				prop_4.type = PropertyInfo.VECTOR_CLASS;
				prop_4.value = (EventNotifications == null ? m.n : EventNotifications);

				PropertyInfo prop_5 = b_2.h(request_1.properties, prop_4);
				prop_5.namespace = "https://api.monitoring.example/TC2/";
				prop_5.name = "SceneTriggers";
				prop_5.type = PropertyInfo.VECTOR_CLASS;
				prop_5.value = (SceneTriggers == null ? m.n : SceneTriggers);

				PropertyInfo prop_6 = b_2.h(request_1.properties, prop_5);
				prop_6.namespace = "https://api.monitoring.example/TC2/";
				prop_6.name = "VideoTriggers";
				prop_6.type = PropertyInfo.VECTOR_CLASS;
				prop_6.value = (VideoTriggers == null ? m.n : VideoTriggers);

				PropertyInfo prop_7 = b_2.h(request_1.properties, prop_6);
				prop_7.namespace = "https://api.monitoring.example/TC2/";
				prop_7.name = "TimeTriggeredActions";
				prop_7.type = PropertyInfo.VECTOR_CLASS;
				prop_7.value = (TimeTriggeredActions == null ? m.n : TimeTriggeredActions);

				PropertyInfo prop_8 = b_2.h(request_1.properties, prop_7);
				prop_8.namespace = "https://api.monitoring.example/TC2/";
				prop_8.name = "CloudSceneTriggers";
				prop_8.type = PropertyInfo.VECTOR_CLASS;
				prop_8.value = (CloudSceneTriggers == null ? m.n : CloudSceneTriggers);

				PropertyInfo prop_9 = b_2.h(request_1.properties, prop_8);
				prop_9.namespace = "https://api.monitoring.example/TC2/";
				prop_9.name = "AdditionalInput";
				prop_9.type = PropertyInfo.STRING_CLASS;
				prop_9.value = (AdditionalInput == null ? m.n : AdditionalInput);

				// AdditionalInput is the last parameter, so it is the one added directly after the
				// chain.
				request_1.properties.addElement(prop_9);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(WebMethodResults.class, responseObj, "TransactNotificationListEventsResult", envelope);
				return (WebMethodResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TransactNotificationListEvents", callState);
		return (WebMethodResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TransactNotificationListEventsAsync(
			final String SessionID,
			final Long LocationID,
			final ArrayOfSentToPanelEvents SentToPanelEvents,
			final ArrayOfEventNotification EventNotifications,
			final ArrayOfSceneTrigger SceneTriggers,
			final ArrayOfVideoTrigger VideoTriggers,
			final ArrayOfTimeTriggeredAction TimeTriggeredActions,
			final ArrayOfCloudSceneTrigger CloudSceneTriggers, final String AdditionalInput) {
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				// All nine arguments are forwarded in the declared order. Swapping two array
				// arguments of different types fails to compile, but swapping strings would not.
				return svcTC2APISoap12.this.TransactNotificationListEvents(SessionID, LocationID, SentToPanelEvents,
						EventNotifications, SceneTriggers, VideoTriggers, TimeTriggeredActions, CloudSceneTriggers,
						AdditionalInput);
			}
		}, "TransactNotificationListEvents");
	}

	/**
	 * There is one array parameter, and a null collection is sent as m.n.
	 */
	public TransactNotificationListResults TransactNotificationLists(final String SessionID,
			final ArrayOfNotificationListBaseInfo NotificationListCollection) throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				// The mapped name must equal prop_2.name below so the collection is handled as
				// ArrayOfNotificationListBaseInfo.
				_envelope.addMapping("https://api.monitoring.example/TC2/", "NotificationListCollection",
						ArrayOfNotificationListBaseInfo.class);

				SoapObject request_1 = a_2.j("https://api.monitoring.example/TC2/", "TransactNotificationLists", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? m.n : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "NotificationListCollection";
				prop_2.type = PropertyInfo.VECTOR_CLASS;
				prop_2.value = (NotificationListCollection == null ? m.n : NotificationListCollection);

				request_1.properties.addElement(prop_2);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				// Here the result element is TransactNotificationListsResult, with the plural
				// operation name plus "Result".
				CurrResultObj = getResult(TransactNotificationListResults.class, responseObj, "TransactNotificationListsResult",
						envelope);
				return (TransactNotificationListResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TransactNotificationLists", callState);
		return (TransactNotificationListResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<TransactNotificationListResults>> TransactNotificationListsAsync(
			final String SessionID, final ArrayOfNotificationListBaseInfo NotificationListCollection) {
		return this.executeAsync(new Functions.IFunc<TransactNotificationListResults>() {
			public TransactNotificationListResults Func() throws Exception {
				return svcTC2APISoap12.this.TransactNotificationLists(SessionID, NotificationListCollection);
			}
		}, "TransactNotificationLists");
	}

	/**
	 * The schedules array is mapped, then chained between the session string and AdditionalInput.
	 * Nulls in any of the three become m.n.
	 */
	public WebMethodResults TransactNotificationSchedules(final String SessionID,
			final ArrayOfNotificationSchedule NotificationSchedules, final String AdditionalInput) throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();

				// This is the only mapping for this operation, and it must keep the same name as
				// prop_2.
				_envelope.addMapping("https://api.monitoring.example/TC2/", "NotificationSchedules",
						ArrayOfNotificationSchedule.class);

				SoapObject request_1 = a_2.j("https://api.monitoring.example/TC2/", "TransactNotificationSchedules", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? m.n : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "NotificationSchedules";
				prop_2.type = PropertyInfo.VECTOR_CLASS;
				prop_2.value = (NotificationSchedules == null ? m.n : NotificationSchedules);

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "AdditionalInput";
				prop_3.type = PropertyInfo.STRING_CLASS;
				prop_3.value = (AdditionalInput == null ? m.n : AdditionalInput);

				request_1.properties.addElement(prop_3);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(WebMethodResults.class, responseObj, "TransactNotificationSchedulesResult", envelope);
				return (WebMethodResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TransactNotificationSchedules", callState);
		return (WebMethodResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TransactNotificationSchedulesAsync(
			final String SessionID, final ArrayOfNotificationSchedule NotificationSchedules, final String AdditionalInput) {
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.TransactNotificationSchedules(SessionID, NotificationSchedules, AdditionalInput);
			}
		}, "TransactNotificationSchedules");
	}

}
