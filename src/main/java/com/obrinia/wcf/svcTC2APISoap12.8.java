package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * SOAP client for the TC2 service. Each operation comes as a blocking method plus an Async twin
 * that runs the blocking one with the same arguments.
 */
public class svcTC2APISoap12  {

	/**
	 * Two steps of one call: CreateSoapEnvelope builds the outgoing request, and ProcessResult
	 * turns the raw reply into the operation's typed result.
	 */
	public interface IWcfMethod  {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		/**
		 * Gets both the envelope and the raw result, so the mapping can read from either.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}

	/**
	 * Blocks the calling thread until the reply arrives. Exceptions from building, sending or
	 * reading pass straight to the caller.
	 */
	public EventsResult GetAllEvents(
			String SessionId,
			Integer FilterClass,
			Long LocationId,
			Long DeviceId,
			Integer MaxRecords,
			Long EventTypeFilter,
			Boolean ShowHidden,
			String StartDateTime,
			String EndDateTime,
			Integer DateFormat,
			Integer TimeFormat,
			Integer SortOrder,
			Long LastEventIdReceived
    ) throws Exception {
		// A new CallState is made for each call and passed only to this call's execute, so no two
		// calls share one.
		final CallState callState = new CallState();
		return (EventsResult)execute(new IWcfMethod()
            {
                    @Override
                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                            // The reply element is the operation name plus "Result", e.g.
                            // "GetAllEventsResult". getResult also gets EventsResult.class, and
                            // the cast must name the same type.
                            return (EventsResult) getResult(EventsResult.class, result, "GetAllEventsResult", envelope);
                    }

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
                    	// A fresh envelope is built each time CreateSoapEnvelope runs, so nothing
                    	// from an earlier request is reused.
                    	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                            // The namespace given here is the same one set in every pi.l below and
                            // used in the action string. All three must match.
                            l_2 soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllEvents", envelope);
                            // A single k_2 instance starts the chain, and pi is reassigned after
                            // each parameter. Every block therefore sets all four fields l, k, o
                            // and n, so nothing left over from the previous parameter goes out.
                            k_2 pi = new k_2();
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "SessionId";
                            // pi.o follows the parameter's Java type throughout this class: k_2.s
                            // with String, k_2.t with Integer, k_2.u with Long, k_2.v with Boolean
                            // and k_2.w with ArrayOfInt. Keep that pairing for any new parameter.
                            pi.o = k_2.s;
                            // Only String and ArrayOfInt arguments have null replaced, by m.n.
                            // Integer, Long and Boolean arguments go into pi.n as given, null
                            // included.
                            pi.n = SessionId != null ? SessionId : m.n;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "FilterClass";
                            pi.o = k_2.t;
                            // FilterClass is passed as given, so it may be null here.
                            pi.n = FilterClass;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "LocationId";
                            pi.o = k_2.u;
                            pi.n = LocationId;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "DeviceId";
                            pi.o = k_2.u;
                            pi.n = DeviceId;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "MaxRecords";
                            pi.o = k_2.t;
                            pi.n = MaxRecords;
                            pi = b_2.h(soapRequest.m_2, pi);
                            // The blocks follow the method's parameter order. Keep that order when
                            // adding or moving a parameter.
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "EventTypeFilter";
                            pi.o = k_2.u;
                            pi.n = EventTypeFilter;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "ShowHidden";
                            pi.o = k_2.v;
                            pi.n = ShowHidden;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "StartDateTime";
                            pi.o = k_2.s;
                            pi.n = StartDateTime != null ? StartDateTime : m.n;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "EndDateTime";
                            pi.o = k_2.s;
                            pi.n = EndDateTime != null ? EndDateTime : m.n;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "DateFormat";
                            pi.o = k_2.t;
                            pi.n = DateFormat;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "TimeFormat";
                            pi.o = k_2.t;
                            pi.n = TimeFormat;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "SortOrder";
                            pi.o = k_2.t;
                            pi.n = SortOrder;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "LastEventIdReceived";
                            pi.o = k_2.u;
                            pi.n = LastEventIdReceived;
                            // The last block ends with addElement instead of reassigning pi from
                            // b_2.h. A parameter added after this one should take this call, and
                            // this block should switch to the b_2.h pattern used above.
                            soapRequest.m_2.addElement(pi);

                            return envelope;
                    }
            }, "https://services.vendor.example/TC2/GetAllEvents", callState);
	}

	/**
	 * Parameters are final so the anonymous IFunc can capture them.
	 */
	public AsyncTask<Void, Void, OperationResult<EventsResult>> GetAllEventsAsync(
			final String SessionId,
			final Integer FilterClass,
			final Long LocationId,
			final Long DeviceId,
			final Integer MaxRecords,
			final Long EventTypeFilter,
			final Boolean ShowHidden,
			final String StartDateTime,
			final String EndDateTime,
			final Integer DateFormat,
			final Integer TimeFormat,
			final Integer SortOrder,
			final Long LastEventIdReceived
	) {
		// The name passed to executeAsync matches the operation name used in the action string.
		return executeAsync(new Functions.IFunc<EventsResult>() {
			@Override
			public EventsResult Func() throws Exception {
				// Makes the same blocking call, with the arguments in the same order as the
				// GetAllEvents signature.
				return GetAllEvents(SessionId, FilterClass, LocationId, DeviceId, MaxRecords, EventTypeFilter, ShowHidden, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived);
			}
		}, "GetAllEvents");
	}

	/**
	 * Same request pattern as GetAllEvents, with six parameters in the order declared here.
	 */
	public EventsResult GetAllLiveEvents(
			String SessionId,
			Long LocationId,
			Long LastEventIdReceived,
			Integer MaxRecords,
			Integer DateFormat,
			Integer TimeFormat
    ) throws Exception {
		final CallState callState = new CallState();
		return (EventsResult)execute(new IWcfMethod()
            {
                    @Override
                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
                    {
                            // The reply element is "GetAllLiveEventsResult", i.e. the operation
                            // name plus "Result".
                            return (EventsResult) getResult(EventsResult.class, result, "GetAllLiveEventsResult", envelope);
                    }

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
                    	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                            l_2 soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllLiveEvents", envelope);
                            k_2 pi = new k_2();
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "SessionId";
                            pi.o = k_2.s;
                            pi.n = SessionId != null ? SessionId : m.n;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "LocationId";
                            pi.o = k_2.u;
                            pi.n = LocationId;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "LastEventIdReceived";
                            pi.o = k_2.u;
                            pi.n = LastEventIdReceived;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "MaxRecords";
                            pi.o = k_2.t;
                            pi.n = MaxRecords;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "DateFormat";
                            pi.o = k_2.t;
                            pi.n = DateFormat;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "TimeFormat";
                            pi.o = k_2.t;
                            pi.n = TimeFormat;
                            // The last parameter, TimeFormat, is added directly, as in every
                            // operation of this class.
                            soapRequest.m_2.addElement(pi);

                            return envelope;
                    }
            }, "https://services.vendor.example/TC2/GetAllLiveEvents", callState);
	}

	public AsyncTask<Void, Void, OperationResult<EventsResult>> GetAllLiveEventsAsync(
			final String SessionId,
			final Long LocationId,
			final Long LastEventIdReceived,
			final Integer MaxRecords,
			final Integer DateFormat,
			final Integer TimeFormat
	) {
		return executeAsync(new Functions.IFunc<EventsResult>() {
			@Override
			public EventsResult Func() throws Exception {
				return GetAllLiveEvents(SessionId, LocationId, LastEventIdReceived, MaxRecords, DateFormat, TimeFormat);
			}
		}, "GetAllLiveEvents");
	}

	/**
	 * The parameter element names here are "SessionID" and "LocationID", with a capital D, unlike
	 * "SessionId" in GetAllEvents. The server matches on the exact string in pi.k.
	 */
	public NotificationConditionalStateResult GetAllNotificationConditionalStates(
			String SessionID,
			Long LocationID,
			String AdditionalInput
    ) throws Exception {
		final CallState callState = new CallState();
		return (NotificationConditionalStateResult)execute(new IWcfMethod()
            {
                    @Override
                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
                    {
                            return (NotificationConditionalStateResult) getResult(NotificationConditionalStateResult.class, result, "GetAllNotificationConditionalStatesResult", envelope);
                    }

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
                    	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                            l_2 soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationConditionalStates", envelope);
                            k_2 pi = new k_2();
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "SessionID";
                            pi.o = k_2.s;
                            pi.n = SessionID != null ? SessionID : m.n;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "LocationID";
                            pi.o = k_2.u;
                            pi.n = LocationID;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "AdditionalInput";
                            pi.o = k_2.s;
                            // A null AdditionalInput is replaced by m.n, the same as a null
                            // SessionID.
                            pi.n = AdditionalInput != null ? AdditionalInput : m.n;
                            soapRequest.m_2.addElement(pi);

                            return envelope;
                    }
            }, "https://services.vendor.example/TC2/GetAllNotificationConditionalStates", callState);
	}

	public AsyncTask<Void, Void, OperationResult<NotificationConditionalStateResult>> GetAllNotificationConditionalStatesAsync(
			final String SessionID,
			final Long LocationID,
			final String AdditionalInput
	) {
		return executeAsync(new Functions.IFunc<NotificationConditionalStateResult>() {
			@Override
			public NotificationConditionalStateResult Func() throws Exception {
				return GetAllNotificationConditionalStates(SessionID, LocationID, AdditionalInput);
			}
		}, "GetAllNotificationConditionalStates");
	}

	/**
	 * With only one parameter, its block goes straight to addElement and b_2.h is never called.
	 */
	public GetAllNotificationListsResults GetAllNotificationLists(
			String SessionID
    ) throws Exception {
		final CallState callState = new CallState();
		return (GetAllNotificationListsResults)execute(new IWcfMethod()
            {
                    @Override
                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
                    {
                            // The element name is the singular "GetAllNotificationListsResult",
                            // while the returned type is GetAllNotificationListsResults. The
                            // string must match the reply, not the type name.
                            return (GetAllNotificationListsResults) getResult(GetAllNotificationListsResults.class, result, "GetAllNotificationListsResult", envelope);
                    }

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
                    	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                            l_2 soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationLists", envelope);
                            k_2 pi = new k_2();
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "SessionID";
                            pi.o = k_2.s;
                            pi.n = SessionID != null ? SessionID : m.n;
                            soapRequest.m_2.addElement(pi);

                            return envelope;
                    }
            }, "https://services.vendor.example/TC2/GetAllNotificationLists", callState);
	}

	public AsyncTask<Void, Void, OperationResult<GetAllNotificationListsResults>> GetAllNotificationListsAsync(
			final String SessionID
	) {
		return executeAsync(new Functions.IFunc<GetAllNotificationListsResults>() {
			@Override
			public GetAllNotificationListsResults Func() throws Exception {
				return GetAllNotificationLists(SessionID);
			}
		}, "GetAllNotificationLists");
	}

	public NotificationScheduleResult GetAllNotificationSchedules(
			String SessionID,
			String AdditionalInput
    ) throws Exception {
		final CallState callState = new CallState();
		return (NotificationScheduleResult)execute(new IWcfMethod()
            {
                    @Override
                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
                    {
                            return (NotificationScheduleResult) getResult(NotificationScheduleResult.class, result, "GetAllNotificationSchedulesResult", envelope);
                    }

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
                    	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                            l_2 soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationSchedules", envelope);
                            k_2 pi = new k_2();
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "SessionID";
                            pi.o = k_2.s;
                            pi.n = SessionID != null ? SessionID : m.n;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "AdditionalInput";
                            pi.o = k_2.s;
                            pi.n = AdditionalInput != null ? AdditionalInput : m.n;
                            soapRequest.m_2.addElement(pi);

                            return envelope;
                    }
            }, "https://services.vendor.example/TC2/GetAllNotificationSchedules", callState);
	}

	public AsyncTask<Void, Void, OperationResult<NotificationScheduleResult>> GetAllNotificationSchedulesAsync(
			final String SessionID,
			final String AdditionalInput
	) {
		return executeAsync(new Functions.IFunc<NotificationScheduleResult>() {
			@Override
			public NotificationScheduleResult Func() throws Exception {
				return GetAllNotificationSchedules(SessionID, AdditionalInput);
			}
		}, "GetAllNotificationSchedules");
	}

	public RSIDeviceStatusResults GetAllRSIDeviceStatus(
			String SessionID,
			Long LocationID
    ) throws Exception {
		final CallState callState = new CallState();
		return (RSIDeviceStatusResults)execute(new IWcfMethod()
            {
                    @Override
                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
                    {
                            return (RSIDeviceStatusResults) getResult(RSIDeviceStatusResults.class, result, "GetAllRSIDeviceStatusResult", envelope);
                    }

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
                    	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                            l_2 soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllRSIDeviceStatus", envelope);
                            k_2 pi = new k_2();
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "SessionID";
                            pi.o = k_2.s;
                            pi.n = SessionID != null ? SessionID : m.n;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "LocationID";
                            pi.o = k_2.u;
                            pi.n = LocationID;
                            soapRequest.m_2.addElement(pi);

                            return envelope;
                    }
            }, "https://services.vendor.example/TC2/GetAllRSIDeviceStatus", callState);
	}

	public AsyncTask<Void, Void, OperationResult<RSIDeviceStatusResults>> GetAllRSIDeviceStatusAsync(
			final String SessionID,
			final Long LocationID
	) {
		return executeAsync(new Functions.IFunc<RSIDeviceStatusResults>() {
			@Override
			public RSIDeviceStatusResults Func() throws Exception {
				return GetAllRSIDeviceStatus(SessionID, LocationID);
			}
		}, "GetAllRSIDeviceStatus");
	}

	/**
	 * Same request shape as GetAllRSIDeviceStatus. Only the operation name, the result element and
	 * the result type differ.
	 */
	public SensorEventResult GetAllSensorsMaskStatus(
			String SessionID,
			Long LocationID
    ) throws Exception {
		final CallState callState = new CallState();
		return (SensorEventResult)execute(new IWcfMethod()
            {
                    @Override
                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
                    {
                            return (SensorEventResult) getResult(SensorEventResult.class, result, "GetAllSensorsMaskStatusResult", envelope);
                    }

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
                    	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                            l_2 soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllSensorsMaskStatus", envelope);
                            k_2 pi = new k_2();
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "SessionID";
                            pi.o = k_2.s;
                            pi.n = SessionID != null ? SessionID : m.n;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "LocationID";
                            pi.o = k_2.u;
                            pi.n = LocationID;
                            soapRequest.m_2.addElement(pi);

                            return envelope;
                    }
            }, "https://services.vendor.example/TC2/GetAllSensorsMaskStatus", callState);
	}

	public AsyncTask<Void, Void, OperationResult<SensorEventResult>> GetAllSensorsMaskStatusAsync(
			final String SessionID,
			final Long LocationID
	) {
		return executeAsync(new Functions.IFunc<SensorEventResult>() {
			@Override
			public SensorEventResult Func() throws Exception {
				return GetAllSensorsMaskStatus(SessionID, LocationID);
			}
		}, "GetAllSensorsMaskStatus");
	}

	/**
	 * Like GetAllSensorsMaskStatus, with an extra partitionID array sent as the last parameter.
	 */
	public SensorEventResult GetAllSensorsMaskStatusEx(
			String SessionID,
			Long LocationID,
			ArrayOfInt partitionID
    ) throws Exception {
		final CallState callState = new CallState();
		return (SensorEventResult)execute(new IWcfMethod()
            {
                    @Override
                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
                    {
                            return (SensorEventResult) getResult(SensorEventResult.class, result, "GetAllSensorsMaskStatusExResult", envelope);
                    }

                    @Override
                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
                    	ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                            // ArrayOfInt is registered for the "partitionID" element on this
                            // envelope before the request is built from it. This is the only
                            // operation here that adds a mapping.
                            envelope.addMapping("https://services.vendor.example/TC2/", "partitionID", ArrayOfInt.class);
                            l_2 soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllSensorsMaskStatusEx", envelope);
                            k_2 pi = new k_2();
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "SessionID";
                            pi.o = k_2.s;
                            pi.n = SessionID != null ? SessionID : m.n;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "LocationID";
                            pi.o = k_2.u;
                            pi.n = LocationID;
                            pi = b_2.h(soapRequest.m_2, pi);
                            pi.l = "https://services.vendor.example/TC2/";
                            pi.k = "partitionID";
                            // k_2.w is used only for this ArrayOfInt parameter.
                            pi.o = k_2.w;
                            // A null partitionID is replaced by m.n, the same as the String
                            // parameters.
                            pi.n = partitionID != null ? partitionID : m.n;
                            soapRequest.m_2.addElement(pi);

                            return envelope;
                    }
            }, "https://services.vendor.example/TC2/GetAllSensorsMaskStatusEx", callState);
	}

	/**
	 * Returns the AsyncTask from executeAsync. The result comes wrapped in
	 * OperationResult<SensorEventResult>, not as a bare SensorEventResult.
	 */
	public AsyncTask<Void, Void, OperationResult<SensorEventResult>> GetAllSensorsMaskStatusExAsync(
			final String SessionID,
			final Long LocationID,
			final ArrayOfInt partitionID
	) {
		return executeAsync(new Functions.IFunc<SensorEventResult>() {
			@Override
			public SensorEventResult Func() throws Exception {
				return GetAllSensorsMaskStatusEx(SessionID, LocationID, partitionID);
			}
		}, "GetAllSensorsMaskStatusEx");
	}

}
