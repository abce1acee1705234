package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import call.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

// Web method calls that build SOAP requests for the TC2 service and run them, each with an async wrapper.
public class svcTC2APISoap {

	// region Web Methods
	public interface IWcfMethod
	{

		/**
		 * Builds the envelope for one call, with its namespace mappings and input properties.
		 */
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		/**
		 * Turns the raw result of a call into the typed value the public method returns.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope e, Object result_);
	}

	/**
	 * Sends SessionID, NotificationSchedules and AdditionalInput and returns the parsed
	 * WebMethodResults.
	 */
	public WebMethodResults TransactNotificationSchedules(final String SessionID, final ArrayOfNotificationSchedule NotificationSchedules, final String AdditionalInput) throws Exception
	{


		// A new CallState is created for each call, so no state is shared between two invocations
		// of this method.
		CallState callState = new CallState();

		return (WebMethodResults)execute(new IWcfMethod()
		{

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Ties the element name "NotificationSchedules" in the TC2 namespace to
				// ArrayOfNotificationSchedule. The name must stay identical to the property name
				// set further down.
				envelope.addMapping("https://services.monitoring.example/TC2/", "NotificationSchedules", ArrayOfNotificationSchedule.class);

				SoapRequest request = a_2.j(
						"https://services.monitoring.example/TC2/",
						"TransactNotificationSchedules",
						envelope);

				// Add the input parameters

				PropertyInfo sessionIDProperty = new PropertyInfo();

				sessionIDProperty.namespace = "https://services.monitoring.example/TC2/";
				sessionIDProperty.name = "SessionID";
				sessionIDProperty.type = PropertyInfo.STRING_CLASS;
				// A null String or array argument is marked with NullValue.SKIP rather than left
				// null. Every String and object parameter in this class follows that rule, while
				// Long and Integer parameters do not.
				sessionIDProperty.value = SessionID == null ? NullValue.SKIP : SessionID;

				PropertyInfo NotificationSchedulesProperty = b_2.h(request.properties, sessionIDProperty);

				NotificationSchedulesProperty.namespace = "https://services.monitoring.example/TC2/";
				NotificationSchedulesProperty.name = "NotificationSchedules";
				NotificationSchedulesProperty.type = PropertyInfo.OBJECT_CLASS;
				NotificationSchedulesProperty.value = NotificationSchedules == null ? NullValue.SKIP : NotificationSchedules;

				PropertyInfo AdditionalInputProperty = b_2.h(request.properties, NotificationSchedulesProperty);

				AdditionalInputProperty.namespace = "https://services.monitoring.example/TC2/";
				AdditionalInputProperty.name = "AdditionalInput";
				AdditionalInputProperty.type = PropertyInfo.STRING_CLASS;
				AdditionalInputProperty.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
				// In every method only the property built last is appended with addElement. If a
				// parameter is added after this one, this call moves down to the new last
				// property.
				request.properties.addElement(AdditionalInputProperty);
				return envelope;

			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result_){
				// The response element is read as the operation name plus "Result", so
				// "TransactNotificationSchedulesResult". Renaming the operation means changing
				// this string and the SOAP action together.
				return (WebMethodResults)getResult(WebMethodResults.class, result_, "TransactNotificationSchedulesResult", envelope);

			}
		},"https://services.monitoring.example/TC2/" + "TransactNotificationSchedules", callState);

	}

	/**
	 * Runs TransactNotificationSchedules through executeAsync. The arguments are captured as
	 * finals and read only when Func runs. The label is the bare operation name, without the
	 * namespace.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TransactNotificationSchedulesAsync(final String SessionID, final ArrayOfNotificationSchedule NotificationSchedules, final String AdditionalInput) {


		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return TransactNotificationSchedules(SessionID, NotificationSchedules, AdditionalInput);
			}
		}, "TransactNotificationSchedules");


	}

	/**
	 * Sends SessionID, LocationID and NewEvents and returns WebMethodResults. The sync call is
	 * wrapped by the Async method below.
	 */
	public WebMethodResults TransactSensorsMaskStatus(final String SessionID, final Long LocationID, final ArrayOfZoneMaskInfo NewEvents) throws Exception
	{


		CallState callState = new CallState();

		return (WebMethodResults)execute(new IWcfMethod()
		{

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.monitoring.example/TC2/", "NewEvents", ArrayOfZoneMaskInfo.class);

				SoapRequest request = a_2.j(
						"https://services.monitoring.example/TC2/",
						"TransactSensorsMaskStatus",
						envelope);

				// Add the input parameters

				PropertyInfo sessionIDProperty = new PropertyInfo();

				sessionIDProperty.namespace = "https://services.monitoring.example/TC2/";
				sessionIDProperty.name = "SessionID";
				sessionIDProperty.type = PropertyInfo.STRING_CLASS;
				sessionIDProperty.value = SessionID == null ? NullValue.SKIP : SessionID;

				PropertyInfo LocationIDProperty = b_2.h(request.properties, sessionIDProperty);

				LocationIDProperty.namespace = "https://services.monitoring.example/TC2/";
				LocationIDProperty.name = "LocationID";
				LocationIDProperty.type = PropertyInfo.LONG_CLASS;
				// LocationID is a Long and is not swapped for NullValue.SKIP like the string and
				// array parameters are. A null LocationID goes onto the property as null.
				LocationIDProperty.value = LocationID;

				PropertyInfo NewEventsProperty = b_2.h(request.properties, LocationIDProperty);

				NewEventsProperty.namespace = "https://services.monitoring.example/TC2/";
				NewEventsProperty.name = "NewEvents";
				NewEventsProperty.type = PropertyInfo.OBJECT_CLASS;
				NewEventsProperty.value = NewEvents == null ? NullValue.SKIP : NewEvents;
				request.properties.addElement(NewEventsProperty);
				return envelope;

			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result_){
				return (WebMethodResults)getResult(WebMethodResults.class, result_, "TransactSensorsMaskStatusResult", envelope);

			}
		},"https://services.monitoring.example/TC2/" + "TransactSensorsMaskStatus", callState);

	}

	/**
	 * Async wrapper around TransactSensorsMaskStatus, labelled with the bare operation name.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TransactSensorsMaskStatusAsync(final String SessionID, final Long LocationID, final ArrayOfZoneMaskInfo NewEvents) {


		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return TransactSensorsMaskStatus(SessionID, LocationID, NewEvents);
			}
		}, "TransactSensorsMaskStatus");


	}

	/**
	 * Same as TransactSensorsMaskStatus, with the extra PartitionID array sent last.
	 */
	public WebMethodResults TransactSensorsMaskStatusEx(final String SessionID, final Long LocationID, final ArrayOfZoneMaskInfo NewEvents, final ArrayOfInt PartitionID) throws Exception
	{


		CallState callState = new CallState();

		return (WebMethodResults)execute(new IWcfMethod()
		{

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.monitoring.example/TC2/", "NewEvents", ArrayOfZoneMaskInfo.class);
				// PartitionID is the one parameter this method has beyond
				// TransactSensorsMaskStatus, and it needs its own mapping to ArrayOfInt.
				envelope.addMapping("https://services.monitoring.example/TC2/", "PartitionID", ArrayOfInt.class);

				SoapRequest request = a_2.j(
						"https://services.monitoring.example/TC2/",
						"TransactSensorsMaskStatusEx",
						envelope);

				// Add the input parameters

				PropertyInfo sessionIDProperty = new PropertyInfo();

				sessionIDProperty.namespace = "https://services.monitoring.example/TC2/";
				sessionIDProperty.name = "SessionID";
				sessionIDProperty.type = PropertyInfo.STRING_CLASS;
				sessionIDProperty.value = SessionID == null ? NullValue.SKIP : SessionID;

				PropertyInfo LocationIDProperty = b_2.h(request.properties, sessionIDProperty);

				LocationIDProperty.namespace = "https://services.monitoring.example/TC2/";
				LocationIDProperty.name = "LocationID";
				LocationIDProperty.type = PropertyInfo.LONG_CLASS;
				LocationIDProperty.value = LocationID;

				PropertyInfo NewEventsProperty = b_2.h(request.properties, LocationIDProperty);

				NewEventsProperty.namespace = "https://services.monitoring.example/TC2/";
				NewEventsProperty.name = "NewEvents";
				NewEventsProperty.type = PropertyInfo.OBJECT_CLASS;
				NewEventsProperty.value = NewEvents == null ? NullValue.SKIP : NewEvents;

				PropertyInfo PartitionIDProperty = b_2.h(request.properties, NewEventsProperty);

				PartitionIDProperty.namespace = "https://services.monitoring.example/TC2/";
				PartitionIDProperty.name = "PartitionID";
				PartitionIDProperty.type = PropertyInfo.OBJECT_CLASS;
				PartitionIDProperty.value = PartitionID == null ? NullValue.SKIP : PartitionID;
				request.properties.addElement(PartitionIDProperty);
				return envelope;

			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result_){
				return (WebMethodResults)getResult(WebMethodResults.class, result_, "TransactSensorsMaskStatusExResult", envelope);

			}
		},"https://services.monitoring.example/TC2/" + "TransactSensorsMaskStatusEx", callState);

	}

	/**
	 * Async wrapper around TransactSensorsMaskStatusEx. The four arguments are forwarded in the
	 * same order.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TransactSensorsMaskStatusExAsync(final String SessionID, final Long LocationID, final ArrayOfZoneMaskInfo NewEvents, final ArrayOfInt PartitionID) {


		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return TransactSensorsMaskStatusEx(SessionID, LocationID, NewEvents, PartitionID);
			}
		}, "TransactSensorsMaskStatusEx");


	}

	/**
	 * Sends MAC and SessionID and returns WebMethodResults.
	 */
	public WebMethodResults TriggerVideoCapture(final String MAC, final String SessionID) throws Exception
	{


		CallState callState = new CallState();

		return (WebMethodResults)execute(new IWcfMethod()
		{

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				// No addMapping calls are made because both parameters are plain strings.
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j(
						"https://services.monitoring.example/TC2/",
						"TriggerVideoCapture",
						envelope);

				// Add the input parameters

				PropertyInfo MACProperty = new PropertyInfo();

				// In this operation MAC comes before SessionID, the reverse of the methods that
				// lead with SessionID.
				MACProperty.namespace = "https://services.monitoring.example/TC2/";
				MACProperty.name = "MAC";
				MACProperty.type = PropertyInfo.STRING_CLASS;
				MACProperty.value = MAC == null ? NullValue.SKIP : MAC;

				PropertyInfo SessionIDProperty = b_2.h(request.properties, MACProperty);

				SessionIDProperty.namespace = "https://services.monitoring.example/TC2/";
				SessionIDProperty.name = "SessionID";
				SessionIDProperty.type = PropertyInfo.STRING_CLASS;
				SessionIDProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
				request.properties.addElement(SessionIDProperty);
				return envelope;

			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result_){
				return (WebMethodResults)getResult(WebMethodResults.class, result_, "TriggerVideoCaptureResult", envelope);

			}
		},"https://services.monitoring.example/TC2/" + "TriggerVideoCapture", callState);

	}

	/**
	 * Async wrapper around TriggerVideoCapture. It keeps the MAC-first argument order.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TriggerVideoCaptureAsync(final String MAC, final String SessionID) {


		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return TriggerVideoCapture(MAC, SessionID);
			}
		}, "TriggerVideoCapture");


	}

	/**
	 * Sends nine string parameters. Any of them may be null and is then marked with NullValue.SKIP
	 * individually.
	 */
	public WebMethodResults UpdateCameraConfiguration(final String MAC, final String SessionID, final String CameraName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String IO_Data, final String EVENT_Data, final String PTZ_Data) throws Exception
	{


		CallState callState = new CallState();

		return (WebMethodResults)execute(new IWcfMethod()
		{

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j(
						"https://services.monitoring.example/TC2/",
						"UpdateCameraConfiguration",
						envelope);

				// Add the input parameters

				PropertyInfo MACProperty = new PropertyInfo();

				MACProperty.namespace = "https://services.monitoring.example/TC2/";
				MACProperty.name = "MAC";
				MACProperty.type = PropertyInfo.STRING_CLASS;
				MACProperty.value = MAC == null ? NullValue.SKIP : MAC;

				PropertyInfo SessionIDProperty = b_2.h(request.properties, MACProperty);

				SessionIDProperty.namespace = "https://services.monitoring.example/TC2/";
				SessionIDProperty.name = "SessionID";
				SessionIDProperty.type = PropertyInfo.STRING_CLASS;
				SessionIDProperty.value = SessionID == null ? NullValue.SKIP : SessionID;

				PropertyInfo CameraNameProperty = b_2.h(request.properties, SessionIDProperty);

				CameraNameProperty.namespace = "https://services.monitoring.example/TC2/";
				CameraNameProperty.name = "CameraName";
				CameraNameProperty.type = PropertyInfo.STRING_CLASS;
				CameraNameProperty.value = CameraName == null ? NullValue.SKIP : CameraName;

				PropertyInfo SYSTEM_DataProperty = b_2.h(request.properties, CameraNameProperty);

				SYSTEM_DataProperty.namespace = "https://services.monitoring.example/TC2/";
				SYSTEM_DataProperty.name = "SYSTEM_Data";
				SYSTEM_DataProperty.type = PropertyInfo.STRING_CLASS;
				SYSTEM_DataProperty.value = SYSTEM_Data == null ? NullValue.SKIP : SYSTEM_Data;

				PropertyInfo VIDEO_DataProperty = b_2.h(request.properties, SYSTEM_DataProperty);

				VIDEO_DataProperty.namespace = "https://services.monitoring.example/TC2/";
				VIDEO_DataProperty.name = "VIDEO_Data";
				VIDEO_DataProperty.type = PropertyInfo.STRING_CLASS;
				VIDEO_DataProperty.value = VIDEO_Data == null ? NullValue.SKIP : VIDEO_Data;

				PropertyInfo MOTION_DataProperty = b_2.h(request.properties, VIDEO_DataProperty);

				MOTION_DataProperty.namespace = "https://services.monitoring.example/TC2/";
				MOTION_DataProperty.name = "MOTION_Data";
				MOTION_DataProperty.type = PropertyInfo.STRING_CLASS;
				MOTION_DataProperty.value = MOTION_Data == null ? NullValue.SKIP : MOTION_Data;

				PropertyInfo IO_DataProperty = b_2.h(request.properties, MOTION_DataProperty);

				IO_DataProperty.namespace = "https://services.monitoring.example/TC2/";
				IO_DataProperty.name = "IO_Data";
				IO_DataProperty.type = PropertyInfo.STRING_CLASS;
				IO_DataProperty.value = IO_Data == null ? NullValue.SKIP : IO_Data;

				PropertyInfo EVENT_DataProperty = b_2.h(request.properties, IO_DataProperty);

				EVENT_DataProperty.namespace = "https://services.monitoring.example/TC2/";
				EVENT_DataProperty.name = "EVENT_Data";
				EVENT_DataProperty.type = PropertyInfo.STRING_CLASS;
				EVENT_DataProperty.value = EVENT_Data == null ? NullValue.SKIP : EVENT_Data;

				PropertyInfo PTZ_DataProperty = b_2.h(request.properties, EVENT_DataProperty);

				PTZ_DataProperty.namespace = "https://services.monitoring.example/TC2/";
				PTZ_DataProperty.name = "PTZ_Data";
				PTZ_DataProperty.type = PropertyInfo.STRING_CLASS;
				PTZ_DataProperty.value = PTZ_Data == null ? NullValue.SKIP : PTZ_Data;
				request.properties.addElement(PTZ_DataProperty);
				return envelope;

			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result_){
				return (WebMethodResults)getResult(WebMethodResults.class, result_, "UpdateCameraConfigurationResult", envelope);

			}
		},"https://services.monitoring.example/TC2/" + "UpdateCameraConfiguration", callState);

	}

	/**
	 * Async wrapper around UpdateCameraConfiguration. The nine strings are forwarded in
	 * declaration order.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateCameraConfigurationAsync(final String MAC, final String SessionID, final String CameraName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String IO_Data, final String EVENT_Data, final String PTZ_Data) {


		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return UpdateCameraConfiguration(MAC, SessionID, CameraName, SYSTEM_Data, VIDEO_Data, MOTION_Data, IO_Data, EVENT_Data, PTZ_Data);
			}
		}, "UpdateCameraConfiguration");


	}

	/**
	 * Sends SessionID, LocationID and MessageID. Both Long values are sent without null
	 * substitution.
	 */
	public WebMethodResults UpdateDealerMessageReadState(final String SessionID, final Long LocationID, final Long MessageID) throws Exception
	{


		CallState callState = new CallState();

		return (WebMethodResults)execute(new IWcfMethod()
		{

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j(
						"https://services.monitoring.example/TC2/",
						"UpdateDealerMessageReadState",
						envelope);

				// Add the input parameters

				PropertyInfo sessionIDProperty = new PropertyInfo();

				sessionIDProperty.namespace = "https://services.monitoring.example/TC2/";
				sessionIDProperty.name = "SessionID";
				sessionIDProperty.type = PropertyInfo.STRING_CLASS;
				sessionIDProperty.value = SessionID == null ? NullValue.SKIP : SessionID;

				PropertyInfo LocationIDProperty = b_2.h(request.properties, sessionIDProperty);

				LocationIDProperty.namespace = "https://services.monitoring.example/TC2/";
				LocationIDProperty.name = "LocationID";
				LocationIDProperty.type = PropertyInfo.LONG_CLASS;
				// MessageID is assigned directly too, with no NullValue.SKIP substitution. Only
				// the String parameters of this method get that treatment.
				LocationIDProperty.value = LocationID;

				PropertyInfo MessageIDProperty = b_2.h(request.properties, LocationIDProperty);

				MessageIDProperty.namespace = "https://services.monitoring.example/TC2/";
				MessageIDProperty.name = "MessageID";
				MessageIDProperty.type = PropertyInfo.LONG_CLASS;
				MessageIDProperty.value = MessageID;
				request.properties.addElement(MessageIDProperty);
				return envelope;

			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result_){
				return (WebMethodResults)getResult(WebMethodResults.class, result_, "UpdateDealerMessageReadStateResult", envelope);

			}
		},"https://services.monitoring.example/TC2/" + "UpdateDealerMessageReadState", callState);

	}

	/**
	 * Async wrapper around UpdateDealerMessageReadState.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateDealerMessageReadStateAsync(final String SessionID, final Long LocationID, final Long MessageID) {


		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return UpdateDealerMessageReadState(SessionID, LocationID, MessageID);
			}
		}, "UpdateDealerMessageReadState");


	}

	/**
	 * Unlike the other methods, this one returns UpdateDoorbellDetailResult rather than
	 * WebMethodResults.
	 */
	public UpdateDoorbellDetailResult UpdateDoorBellDetail(final String sessionId, final Long locationId, final WiFiDoorBellInfo wiFiDoorBellInfo, final WiFiDoorBellUserInfo wiFiDoorBellUserInfo) throws Exception
	{


		CallState callState = new CallState();

		return (UpdateDoorbellDetailResult)execute(new IWcfMethod()
		{

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.monitoring.example/TC2/", "wiFiDoorBellInfo", WiFiDoorBellInfo.class);
				envelope.addMapping("https://services.monitoring.example/TC2/", "wiFiDoorBellUserInfo", WiFiDoorBellUserInfo.class);

				SoapRequest request = a_2.j(
						"https://services.monitoring.example/TC2/",
						"UpdateDoorBellDetail",
						envelope);

				// Add the input parameters

				PropertyInfo sessionIdProperty = new PropertyInfo();

				sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
				// This operation uses "sessionId" and "locationId" rather than the
				// "SessionID"/"LocationID" casing of the other methods. Element names go out
				// exactly as written here.
				sessionIdProperty.name = "sessionId";
				sessionIdProperty.type = PropertyInfo.STRING_CLASS;
				sessionIdProperty.value = sessionId == null ? NullValue.SKIP : sessionId;

				PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);

				locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
				locationIdProperty.name = "locationId";
				locationIdProperty.type = PropertyInfo.LONG_CLASS;
				// locationId is a Long with no NullValue.SKIP substitution, so a null reaches the
				// property unchanged.
				locationIdProperty.value = locationId;

				PropertyInfo wiFiDoorBellInfoProperty = b_2.h(request.properties, locationIdProperty);

				wiFiDoorBellInfoProperty.namespace = "https://services.monitoring.example/TC2/";
				wiFiDoorBellInfoProperty.name = "wiFiDoorBellInfo";
				// These two properties declare their concrete classes as type instead of
				// OBJECT_CLASS. The classes are the same ones registered with addMapping at the
				// top of this method.
				wiFiDoorBellInfoProperty.type = WiFiDoorBellInfo.class;
				wiFiDoorBellInfoProperty.value = wiFiDoorBellInfo == null ? NullValue.SKIP : wiFiDoorBellInfo;

				PropertyInfo wiFiDoorBellUserInfoProperty = b_2.h(request.properties, wiFiDoorBellInfoProperty);

				wiFiDoorBellUserInfoProperty.namespace = "https://services.monitoring.example/TC2/";
				wiFiDoorBellUserInfoProperty.name = "wiFiDoorBellUserInfo";
				wiFiDoorBellUserInfoProperty.type = WiFiDoorBellUserInfo.class;
				wiFiDoorBellUserInfoProperty.value = wiFiDoorBellUserInfo == null ? NullValue.SKIP : wiFiDoorBellUserInfo;
				request.properties.addElement(wiFiDoorBellUserInfoProperty);
				return envelope;

			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result_){
				// The Java class is spelled UpdateDoorbellDetailResult, while the element name
				// keeps the operation's "DoorBell" casing. The string follows the operation name,
				// not the class name.
				return (UpdateDoorbellDetailResult)getResult(UpdateDoorbellDetailResult.class, result_, "UpdateDoorBellDetailResult", envelope);

			}
		},"https://services.monitoring.example/TC2/" + "UpdateDoorBellDetail", callState);

	}

	/**
	 * Async wrapper around UpdateDoorBellDetail, typed on UpdateDoorbellDetailResult.
	 */
	public AsyncTask<Void, Void, OperationResult<UpdateDoorbellDetailResult>> UpdateDoorBellDetailAsync(final String sessionId, final Long locationId, final WiFiDoorBellInfo wiFiDoorBellInfo, final WiFiDoorBellUserInfo wiFiDoorBellUserInfo) {


		return executeAsync(new Functions.IFunc<UpdateDoorbellDetailResult>() {
			@Override
			public UpdateDoorbellDetailResult Func() throws Exception {
				return UpdateDoorBellDetail(sessionId, locationId, wiFiDoorBellInfo, wiFiDoorBellUserInfo);
			}
		}, "UpdateDoorBellDetail");


	}

	/**
	 * Sends SessionID, UserId and Eula and returns WebMethodResults.
	 */
	public WebMethodResults UpdateEula(final String SessionID, final Long UserId, final Integer Eula) throws Exception
	{


		CallState callState = new CallState();

		return (WebMethodResults)execute(new IWcfMethod()
		{

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j(
						"https://services.monitoring.example/TC2/",
						"UpdateEula",
						envelope);

				// Add the input parameters

				PropertyInfo sessionIDProperty = new PropertyInfo();

				sessionIDProperty.namespace = "https://services.monitoring.example/TC2/";
				sessionIDProperty.name = "SessionID";
				sessionIDProperty.type = PropertyInfo.STRING_CLASS;
				sessionIDProperty.value = SessionID == null ? NullValue.SKIP : SessionID;

				PropertyInfo UserIdProperty = b_2.h(request.properties, sessionIDProperty);

				UserIdProperty.namespace = "https://services.monitoring.example/TC2/";
				UserIdProperty.name = "UserId";
				UserIdProperty.type = PropertyInfo.LONG_CLASS;
				// UserId is a Long and is assigned as-is. Unlike SessionID above, a null here is
				// not replaced by NullValue.SKIP.
				UserIdProperty.value = UserId;

				PropertyInfo EulaProperty = b_2.h(request.properties, UserIdProperty);

				EulaProperty.namespace = "https://services.monitoring.example/TC2/";
				EulaProperty.name = "Eula";
				EulaProperty.type = PropertyInfo.INTEGER_CLASS;
				// Eula is a boxed Integer declared as INTEGER_CLASS. A null is passed through as
				// null rather than marked with NullValue.SKIP.
				EulaProperty.value = Eula;
				request.properties.addElement(EulaProperty);
				return envelope;

			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result_){
				return (WebMethodResults)getResult(WebMethodResults.class, result_, "UpdateEulaResult", envelope);

			}
		},"https://services.monitoring.example/TC2/" + "UpdateEula", callState);

	}

	/**
	 * Async wrapper around UpdateEula.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateEulaAsync(final String SessionID, final Long UserId, final Integer Eula) {


		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return UpdateEula(SessionID, UserId, Eula);
			}
		}, "UpdateEula");


	}

	// endregion
}
