package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.RequestObject;
import soap.RequestProperty;
import soap.SoapValue;

/**
 * Each public operation builds its own request, and each Async twin wraps the synchronous call.
 * Every call passes a fresh CallState, so no call state is shared between requests.
 */
public class svcTC2APISoap
{
	/**
	 * Pairs how a request envelope is built with how the reply is read back.
	 */
	public interface IWcfMethod
	{
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		
		/**
		 * The result is returned as Object, and each caller casts it to the result type of its
		 * operation.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}

	/**
	 * Many parameters share a type: four Longs, five Integers and three Strings. The compiler will
	 * not catch two swapped arguments, so check call sites against this exact order.
	 */
	public EventsResult GetAllEvents(final String SessionId
			, final Integer FilterClass
			, final Long LocationId
			, final Long DeviceId
			, final Integer MaxRecords
			, final Long EventTypeFilter
			, final Boolean ShowHidden
			, final String StartDateTime
			, final String EndDateTime
			, final Integer DateFormat
			, final Integer TimeFormat
			, final Integer SortOrder
			, final Long LastEventIdReceived) throws Exception
	{
		// The SOAP action passed to execute is the shared namespace followed by the operation
		// name, the same name given to a_2.j. If the namespace or the operation name changes, both
		// places must change together.
		return (EventsResult) execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				RequestObject request = a_2.j("https://services.vendor.example/TC2/", "GetAllEvents", envelope);
				RequestProperty sessionIdProperty = new RequestProperty();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionId";
				sessionIdProperty.type = RequestProperty.STRING_TYPE;
				// Null Strings become SoapValue.NULL_SKIP. The boxed Integer, Long and Boolean
				// values below are assigned as they are, so a null number or flag stays null
				// rather than being marked NULL_SKIP.
				sessionIdProperty.value = SessionId != null ? SessionId : SoapValue.NULL_SKIP;
				RequestProperty filterClassProperty = b_2.h(request.properties, sessionIdProperty);
				filterClassProperty.namespace = "https://services.vendor.example/TC2/";
				// Element names are case sensitive XML names. This operation uses "SessionId",
				// while the notification and status operations below use "SessionID". Each name
				// must match its own operation exactly.
				filterClassProperty.name = "FilterClass";
				filterClassProperty.type = RequestProperty.INTEGER_TYPE;
				filterClassProperty.value = FilterClass;
				RequestProperty locationIdProperty = b_2.h(request.properties, filterClassProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationId";
				locationIdProperty.type = RequestProperty.LONG_TYPE;
				locationIdProperty.value = LocationId;
				RequestProperty deviceIdProperty = b_2.h(request.properties, locationIdProperty);
				deviceIdProperty.namespace = "https://services.vendor.example/TC2/";
				deviceIdProperty.name = "DeviceId";
				deviceIdProperty.type = RequestProperty.LONG_TYPE;
				deviceIdProperty.value = DeviceId;
				RequestProperty maxRecordsProperty = b_2.h(request.properties, deviceIdProperty);
				maxRecordsProperty.namespace = "https://services.vendor.example/TC2/";
				maxRecordsProperty.name = "MaxRecords";
				maxRecordsProperty.type = RequestProperty.INTEGER_TYPE;
				maxRecordsProperty.value = MaxRecords;
				RequestProperty eventTypeFilterProperty = b_2.h(request.properties, maxRecordsProperty);
				eventTypeFilterProperty.namespace = "https://services.vendor.example/TC2/";
				eventTypeFilterProperty.name = "EventTypeFilter";
				eventTypeFilterProperty.type = RequestProperty.LONG_TYPE;
				eventTypeFilterProperty.value = EventTypeFilter;
				RequestProperty showHiddenProperty = b_2.h(request.properties, eventTypeFilterProperty);
				showHiddenProperty.namespace = "https://services.vendor.example/TC2/";
				showHiddenProperty.name = "ShowHidden";
				showHiddenProperty.type = RequestProperty.BOOLEAN_TYPE;
				showHiddenProperty.value = ShowHidden;
				RequestProperty startDateTimeProperty = b_2.h(request.properties, showHiddenProperty);
				startDateTimeProperty.namespace = "https://services.vendor.example/TC2/";
				startDateTimeProperty.name = "StartDateTime";
				startDateTimeProperty.type = RequestProperty.STRING_TYPE;
				startDateTimeProperty.value = StartDateTime != null ? StartDateTime : SoapValue.NULL_SKIP;
				RequestProperty endDateTimeProperty = b_2.h(request.properties, startDateTimeProperty);
				endDateTimeProperty.namespace = "https://services.vendor.example/TC2/";
				endDateTimeProperty.name = "EndDateTime";
				endDateTimeProperty.type = RequestProperty.STRING_TYPE;
				endDateTimeProperty.value = EndDateTime != null ? EndDateTime : SoapValue.NULL_SKIP;
				RequestProperty dateFormatProperty = b_2.h(request.properties, endDateTimeProperty);
				dateFormatProperty.namespace = "https://services.vendor.example/TC2/";
				dateFormatProperty.name = "DateFormat";
				dateFormatProperty.type = RequestProperty.INTEGER_TYPE;
				dateFormatProperty.value = DateFormat;
				RequestProperty timeFormatProperty = b_2.h(request.properties, dateFormatProperty);
				timeFormatProperty.namespace = "https://services.vendor.example/TC2/";
				timeFormatProperty.name = "TimeFormat";
				timeFormatProperty.type = RequestProperty.INTEGER_TYPE;
				timeFormatProperty.value = TimeFormat;
				RequestProperty sortOrderProperty = b_2.h(request.properties, timeFormatProperty);
				sortOrderProperty.namespace = "https://services.vendor.example/TC2/";
				sortOrderProperty.name = "SortOrder";
				sortOrderProperty.type = RequestProperty.INTEGER_TYPE;
				sortOrderProperty.value = SortOrder;
				// This operation sends LastEventIdReceived last. GetAllLiveEvents sends it third,
				// so the two operations cannot share an argument list.
				RequestProperty lastEventIdProperty = b_2.h(request.properties, sortOrderProperty);
				lastEventIdProperty.namespace = "https://services.vendor.example/TC2/";
				lastEventIdProperty.name = "LastEventIdReceived";
				lastEventIdProperty.type = RequestProperty.LONG_TYPE;
				lastEventIdProperty.value = LastEventIdReceived;
				// Only the final property is added here with addElement. Each earlier one is
				// handed to b_2.h together with request.properties when the next property is made.
				// A new parameter placed last must take over this addElement line, and the old
				// last property must move into a b_2.h call.
				request.properties.addElement(lastEventIdProperty);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				// The reply is read from the element named after the operation plus "Result", here
				// "GetAllEventsResult".
				return (EventsResult)getResult(EventsResult.class, result, "GetAllEventsResult", envelope);
			}
		}, "https://services.vendor.example/TC2/GetAllEvents", new CallState());
	}
	
	/**
	 * Returns a task that runs GetAllEvents with the same thirteen arguments in the same order.
	 * The result is wrapped in OperationResult rather than returned directly.
	 */
	public AsyncTask<Void, Void, OperationResult<EventsResult>> GetAllEventsAsync(final String SessionId
			, final Integer FilterClass
			, final Long LocationId
			, final Long DeviceId
			, final Integer MaxRecords
			, final Long EventTypeFilter
			, final Boolean ShowHidden
			, final String StartDateTime
			, final String EndDateTime
			, final Integer DateFormat
			, final Integer TimeFormat
			, final Integer SortOrder
			, final Long LastEventIdReceived)
	{
		return executeAsync(new Functions.IFunc<EventsResult>()
		{
			@Override
			public EventsResult Func() throws Exception
			{
				// The arguments are the final parameters captured above, so the values sent are
				// the ones passed when the task was created.
				return (EventsResult)GetAllEvents(SessionId, FilterClass, LocationId, DeviceId, MaxRecords, EventTypeFilter, ShowHidden
						, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived); 
			}
		}, "GetAllEvents");
	}

	/**
	 * This operation takes a shorter parameter list than GetAllEvents: no filter, device, date
	 * range or sort order. Its order is session, location, last event id, max records, date
	 * format, time format.
	 */
	public EventsResult GetAllLiveEvents(final String SessionId, final Long LocationId, final Long LastEventIdReceived, final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat) throws Exception
	{
		return (EventsResult) execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				RequestObject request = a_2.j("https://services.vendor.example/TC2/", "GetAllLiveEvents", envelope);
				RequestProperty sessionIdProperty = new RequestProperty();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionId";
				sessionIdProperty.type = RequestProperty.STRING_TYPE;
				// As in GetAllEvents, only SessionId gets the NULL_SKIP substitution here. The
				// Long and Integer values are passed through even when null.
				sessionIdProperty.value = SessionId != null ? SessionId : SoapValue.NULL_SKIP;
				RequestProperty locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationId";
				locationIdProperty.type = RequestProperty.LONG_TYPE;
				locationIdProperty.value = LocationId;
				RequestProperty lastEventIdProperty = b_2.h(request.properties, locationIdProperty);
				lastEventIdProperty.namespace = "https://services.vendor.example/TC2/";
				lastEventIdProperty.name = "LastEventIdReceived";
				lastEventIdProperty.type = RequestProperty.LONG_TYPE;
				lastEventIdProperty.value = LastEventIdReceived;
				RequestProperty maxRecordsProperty = b_2.h(request.properties, lastEventIdProperty);
				maxRecordsProperty.namespace = "https://services.vendor.example/TC2/";
				maxRecordsProperty.name = "MaxRecords";
				maxRecordsProperty.type = RequestProperty.INTEGER_TYPE;
				maxRecordsProperty.value = MaxRecords;
				RequestProperty dateFormatProperty = b_2.h(request.properties, maxRecordsProperty);
				dateFormatProperty.namespace = "https://services.vendor.example/TC2/";
				dateFormatProperty.name = "DateFormat";
				dateFormatProperty.type = RequestProperty.INTEGER_TYPE;
				dateFormatProperty.value = DateFormat;
				RequestProperty timeFormatProperty = b_2.h(request.properties, dateFormatProperty);
				timeFormatProperty.namespace = "https://services.vendor.example/TC2/";
				timeFormatProperty.name = "TimeFormat";
				timeFormatProperty.type = RequestProperty.INTEGER_TYPE;
				timeFormatProperty.value = TimeFormat;
				request.properties.addElement(timeFormatProperty);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The reply element is "GetAllLiveEventsResult". It is read into the same
				// EventsResult type that GetAllEvents uses.
				return (EventsResult)getResult(EventsResult.class, result, "GetAllLiveEventsResult", envelope);
			}
		}, "https://services.vendor.example/TC2/GetAllLiveEvents", new CallState());
	}
	
	public AsyncTask<Void, Void, OperationResult<EventsResult>> GetAllLiveEventsAsync(final String SessionId, final Long LocationId, final Long LastEventIdReceived, final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat)
	{
		return executeAsync(new Functions.IFunc<EventsResult>()
		{
			@Override
			public EventsResult Func() throws Exception
			{
				return (EventsResult)GetAllLiveEvents(SessionId, LocationId, LastEventIdReceived, MaxRecords, DateFormat, TimeFormat); 
			}
		}, "GetAllLiveEvents");
	}

	/**
	 * The parameters use the "ID" spelling (SessionID, LocationID), and the element names below
	 * must keep it.
	 */
	public NotificationConditionalStateResult GetAllNotificationConditionalStates(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		return (NotificationConditionalStateResult) execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				RequestObject request = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationConditionalStates", envelope);
				RequestProperty sessionIdProperty = new RequestProperty();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = RequestProperty.STRING_TYPE;
				sessionIdProperty.value = SessionID != null ? SessionID : SoapValue.NULL_SKIP;
				RequestProperty locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationID";
				locationIdProperty.type = RequestProperty.LONG_TYPE;
				locationIdProperty.value = LocationID;
				RequestProperty additionalInputProperty = b_2.h(request.properties, locationIdProperty);
				additionalInputProperty.namespace = "https://services.vendor.example/TC2/";
				additionalInputProperty.name = "AdditionalInput";
				additionalInputProperty.type = RequestProperty.STRING_TYPE;
				// AdditionalInput is a String, so a null value becomes NULL_SKIP just like the
				// session id.
				additionalInputProperty.value = AdditionalInput != null ? AdditionalInput : SoapValue.NULL_SKIP;
				request.properties.addElement(additionalInputProperty);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (NotificationConditionalStateResult)getResult(NotificationConditionalStateResult.class, result, "GetAllNotificationConditionalStatesResult", envelope);
			}
		}, "https://services.vendor.example/TC2/GetAllNotificationConditionalStates", new CallState());
	}
	
	public AsyncTask<Void, Void, OperationResult<NotificationConditionalStateResult>> GetAllNotificationConditionalStatesAsync(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<NotificationConditionalStateResult>()
		{
			@Override
			public NotificationConditionalStateResult Func() throws Exception
			{
				return (NotificationConditionalStateResult)GetAllNotificationConditionalStates(SessionID, LocationID, AdditionalInput); 
			}
		}, "GetAllNotificationConditionalStates");
	}

	/**
	 * The session id is the only request property, so it is added directly with addElement and no
	 * b_2.h step is needed.
	 */
	public GetAllNotificationListsResults GetAllNotificationLists(final String SessionID) throws Exception
	{
		return (GetAllNotificationListsResults) execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				RequestObject request = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationLists", envelope);
				RequestProperty sessionIdProperty = new RequestProperty();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = RequestProperty.STRING_TYPE;
				sessionIdProperty.value = SessionID != null ? SessionID : SoapValue.NULL_SKIP;
				request.properties.addElement(sessionIdProperty);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The Java type is GetAllNotificationListsResults, plural, but the element read is
				// "GetAllNotificationListsResult", singular. Renaming the class does not change
				// the element name.
				return (GetAllNotificationListsResults)getResult(GetAllNotificationListsResults.class, result, "GetAllNotificationListsResult", envelope);
			}
		}, "https://services.vendor.example/TC2/GetAllNotificationLists", new CallState());
	}
	
	public AsyncTask<Void, Void, OperationResult<GetAllNotificationListsResults>> GetAllNotificationListsAsync(final String SessionID)
	{
		return executeAsync(new Functions.IFunc<GetAllNotificationListsResults>()
		{
			@Override
			public GetAllNotificationListsResults Func() throws Exception
			{
				return (GetAllNotificationListsResults)GetAllNotificationLists(SessionID); 
			}
		}, "GetAllNotificationLists");
	}

	/**
	 * Unlike GetAllNotificationConditionalStates, this operation sends no LocationID. The request
	 * holds only the session id and AdditionalInput.
	 */
	public NotificationScheduleResult GetAllNotificationSchedules(final String SessionID, final String AdditionalInput) throws Exception
	{
		return (NotificationScheduleResult) execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				RequestObject request = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationSchedules", envelope);
				RequestProperty sessionIdProperty = new RequestProperty();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = RequestProperty.STRING_TYPE;
				sessionIdProperty.value = SessionID != null ? SessionID : SoapValue.NULL_SKIP;
				RequestProperty additionalInputProperty = b_2.h(request.properties, sessionIdProperty);
				additionalInputProperty.namespace = "https://services.vendor.example/TC2/";
				additionalInputProperty.name = "AdditionalInput";
				additionalInputProperty.type = RequestProperty.STRING_TYPE;
				additionalInputProperty.value = AdditionalInput != null ? AdditionalInput : SoapValue.NULL_SKIP;
				request.properties.addElement(additionalInputProperty);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (NotificationScheduleResult)getResult(NotificationScheduleResult.class, result, "GetAllNotificationSchedulesResult", envelope);
			}
		}, "https://services.vendor.example/TC2/GetAllNotificationSchedules", new CallState());
	}
	
	public AsyncTask<Void, Void, OperationResult<NotificationScheduleResult>> GetAllNotificationSchedulesAsync(final String SessionID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<NotificationScheduleResult>()
		{
			@Override
			public NotificationScheduleResult Func() throws Exception
			{
				return (NotificationScheduleResult)GetAllNotificationSchedules(SessionID, AdditionalInput); 
			}
		}, "GetAllNotificationSchedules");
	}

	/**
	 * Two properties are sent: the session id through b_2.h, then LocationID through addElement.
	 */
	public RSIDeviceStatusResults GetAllRSIDeviceStatus(final String SessionID, final Long LocationID) throws Exception
	{
		return (RSIDeviceStatusResults) execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				RequestObject request = a_2.j("https://services.vendor.example/TC2/", "GetAllRSIDeviceStatus", envelope);
				RequestProperty sessionIdProperty = new RequestProperty();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = RequestProperty.STRING_TYPE;
				sessionIdProperty.value = SessionID != null ? SessionID : SoapValue.NULL_SKIP;
				RequestProperty locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationID";
				locationIdProperty.type = RequestProperty.LONG_TYPE;
				locationIdProperty.value = LocationID;
				request.properties.addElement(locationIdProperty);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (RSIDeviceStatusResults)getResult(RSIDeviceStatusResults.class, result, "GetAllRSIDeviceStatusResult", envelope);
			}
		}, "https://services.vendor.example/TC2/GetAllRSIDeviceStatus", new CallState());
	}
	
	public AsyncTask<Void, Void, OperationResult<RSIDeviceStatusResults>> GetAllRSIDeviceStatusAsync(final String SessionID, final Long LocationID)
	{
		return executeAsync(new Functions.IFunc<RSIDeviceStatusResults>()
		{
			@Override
			public RSIDeviceStatusResults Func() throws Exception
			{
				return (RSIDeviceStatusResults)GetAllRSIDeviceStatus(SessionID, LocationID); 
			}
		}, "GetAllRSIDeviceStatus");
	}

	/**
	 * Sends the same two properties as GetAllRSIDeviceStatus, but the reply is read as
	 * SensorEventResult.
	 */
	public SensorEventResult GetAllSensorsMaskStatus(final String SessionID, final Long LocationID) throws Exception
	{
		return (SensorEventResult) execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				RequestObject request = a_2.j("https://services.vendor.example/TC2/", "GetAllSensorsMaskStatus", envelope);
				RequestProperty sessionIdProperty = new RequestProperty();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = RequestProperty.STRING_TYPE;
				sessionIdProperty.value = SessionID != null ? SessionID : SoapValue.NULL_SKIP;
				RequestProperty locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationID";
				locationIdProperty.type = RequestProperty.LONG_TYPE;
				locationIdProperty.value = LocationID;
				request.properties.addElement(locationIdProperty);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (SensorEventResult)getResult(SensorEventResult.class, result, "GetAllSensorsMaskStatusResult", envelope);
			}
		}, "https://services.vendor.example/TC2/GetAllSensorsMaskStatus", new CallState());
	}
	
	public AsyncTask<Void, Void, OperationResult<SensorEventResult>> GetAllSensorsMaskStatusAsync(final String SessionID, final Long LocationID)
	{
		return executeAsync(new Functions.IFunc<SensorEventResult>()
		{
			@Override
			public SensorEventResult Func() throws Exception
			{
				return (SensorEventResult)GetAllSensorsMaskStatus(SessionID, LocationID); 
			}
		}, "GetAllSensorsMaskStatus");
	}

	/**
	 * partitionID starts with a lower-case letter, unlike the other element names. The name string
	 * and the addMapping call must both keep that spelling.
	 */
	public SensorEventResult GetAllSensorsMaskStatusEx(final String SessionID, final Long LocationID, final ArrayOfInt partitionID) throws Exception
	{
		return (SensorEventResult) execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registers ArrayOfInt under this namespace and the element name "partitionID"
				// before any property is built, so the envelope can map the array type it will
				// send. The name given here must equal the property name set below.
				envelope.addMapping("https://services.vendor.example/TC2/", "partitionID", ArrayOfInt.class);
				RequestObject request = a_2.j("https://services.vendor.example/TC2/", "GetAllSensorsMaskStatusEx", envelope);
				RequestProperty sessionIdProperty = new RequestProperty();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = RequestProperty.STRING_TYPE;
				sessionIdProperty.value = SessionID != null ? SessionID : SoapValue.NULL_SKIP;
				RequestProperty locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationID";
				locationIdProperty.type = RequestProperty.LONG_TYPE;
				locationIdProperty.value = LocationID;
				RequestProperty partitionIdProperty = b_2.h(request.properties, locationIdProperty);
				partitionIdProperty.namespace = "https://services.vendor.example/TC2/";
				partitionIdProperty.name = "partitionID";
				// The array is sent with VECTOR_TYPE. A null array becomes NULL_SKIP, the same as
				// the String parameters.
				partitionIdProperty.type = RequestProperty.VECTOR_TYPE;
				partitionIdProperty.value = partitionID != null ? partitionID : SoapValue.NULL_SKIP;
				request.properties.addElement(partitionIdProperty);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// GetAllSensorsMaskStatus and this operation read into the same SensorEventResult
				// type, but from differently named elements.
				return (SensorEventResult)getResult(SensorEventResult.class, result, "GetAllSensorsMaskStatusExResult", envelope);
			}
		}, "https://services.vendor.example/TC2/GetAllSensorsMaskStatusEx", new CallState());
	}
	
	/**
	 * Runs GetAllSensorsMaskStatusEx in a task. The array reference is captured as it is, so
	 * changes made to it before the task runs are what get sent.
	 */
	public AsyncTask<Void, Void, OperationResult<SensorEventResult>> GetAllSensorsMaskStatusExAsync(final String SessionID, final Long LocationID, final ArrayOfInt partitionID)
	{
		return executeAsync(new Functions.IFunc<SensorEventResult>()
		{
			@Override
			public SensorEventResult Func() throws Exception
			{
				return (SensorEventResult)GetAllSensorsMaskStatusEx(SessionID, LocationID, partitionID); 
			}
		}, "GetAllSensorsMaskStatusEx");
	}

}
