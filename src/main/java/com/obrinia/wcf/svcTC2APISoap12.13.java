package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * SOAP 1.2 client for the svcTC2API operations. Each operation has a blocking method that builds
 * the request, sends it and casts the reply. Each also has an Async twin that runs that blocking
 * method with the captured arguments.
 */
public class svcTC2APISoap12
{
	/**
	 * Callback pair handed to execute. One side builds the outgoing envelope and the other turns
	 * the raw reply into the operation's typed result.
	 */
	public interface IWcfMethod
	{
		/**
		 * Every implementation here starts from createEnvelope(), so each call gets its own
		 * envelope and never reuses one from an earlier call.
		 */
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		/**
		 * Implementations here cast the value from getResult to the operation's result class. A
		 * mismatch between that class and the cast fails with ClassCastException.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result);
	}

	/**
	 * The name string passed alongside the lambda is the operation name, the same pattern every
	 * Async method in this class follows.
	 */
	public AsyncTask<Void, Void, OperationResult<EULAResults>> GetEulaInfoAsync(final String SessionID, final Boolean IsPostLoginEula)
	{
		return executeAsync(() -> GetEulaInfo(SessionID, IsPostLoginEula), "GetEulaInfo");
	}

	/**
	 * Parameters go out in the order EulaID, LanguageID, SessionID. Moving the blocks below
	 * changes the element order in the request.
	 */
	public EULATextResults GetEulaText(final Long EulaID, final Long LanguageID, final String SessionID) throws Exception
	{
		// A new CallState is made per invocation, so two calls never share one.
		CallState __cs = new CallState();
		return (EULATextResults) execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				// The operation name here must match the end of the SOAP action passed to execute,
				// e.g. "GetEulaText" and ".../api/GetEulaText".
				l_2 __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEulaText", __envelope);
				{
					// b_2.h adds the filled parameter to the request and hands back the next one to fill
					k_2 __info = new k_2();
					// Every parameter carries the same namespace as the request element. The type
					// tag follows the Java type: Long values use k_2.u, Integer uses k_2.t and
					// String uses k_2.s.
					__info.l = "https://soap.vendor.example/api/"; __info.k = "EulaID"; __info.o = k_2.u; __info.n = EulaID;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "LanguageID"; __info.o = k_2.u; __info.n = LanguageID;
					__info = b_2.h(__soapReq.m_2, __info);
					// A null string is replaced by m.n before sending. Long and Integer parameters
					// get no such replacement, so a null one goes into the request as null.
					__info.l = "https://soap.vendor.example/api/"; __info.k = "SessionID"; __info.o = k_2.s; __info.n = SessionID != null ? SessionID : m.n;
					// The last parameter is added directly with addElement, since no following
					// parameter has to be prepared.
					__soapReq.m_2.addElement(__info);
				}
				return __envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result)
			{
				// The reply is read from the element named after the operation plus "Result". The
				// class passed here must be the same one the cast uses.
				return (EULATextResults) getResult(EULATextResults.class, result, "GetEulaTextResult", __envelope);
			}
		}, "https://soap.vendor.example/api/GetEulaText", __cs);
	}

	public AsyncTask<Void, Void, OperationResult<EULATextResults>> GetEulaTextAsync(final Long EulaID, final Long LanguageID, final String SessionID)
	{
		return executeAsync(() -> GetEulaText(EulaID, LanguageID, SessionID), "GetEulaText");
	}

	/**
	 * Order is SessionID then LocationID. Here the string comes first, so the Long is the one
	 * added directly at the end.
	 */
	public EventMetaDataResults GetEventMetaData(final String SessionID, final Long LocationID) throws Exception
	{
		CallState __cs = new CallState();
		return (EventMetaDataResults) execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				l_2 __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventMetaData", __envelope);
				{
					k_2 __info = new k_2();
					__info.l = "https://soap.vendor.example/api/"; __info.k = "SessionID"; __info.o = k_2.s; __info.n = SessionID != null ? SessionID : m.n;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "LocationID"; __info.o = k_2.u; __info.n = LocationID;
					__soapReq.m_2.addElement(__info);
				}
				return __envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result)
			{
				return (EventMetaDataResults) getResult(EventMetaDataResults.class, result, "GetEventMetaDataResult", __envelope);
			}
		}, "https://soap.vendor.example/api/GetEventMetaData", __cs);
	}

	public AsyncTask<Void, Void, OperationResult<EventMetaDataResults>> GetEventMetaDataAsync(final String SessionID, final Long LocationID)
	{
		return executeAsync(() -> GetEventMetaData(SessionID, LocationID), "GetEventMetaData");
	}

	public EventMetaDataExResult GetEventMetaDataEx(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		CallState __cs = new CallState();
		return (EventMetaDataExResult) execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				l_2 __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventMetaDataEx", __envelope);
				{
					k_2 __info = new k_2();
					__info.l = "https://soap.vendor.example/api/"; __info.k = "SessionID"; __info.o = k_2.s; __info.n = SessionID != null ? SessionID : m.n;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "LocationID"; __info.o = k_2.u; __info.n = LocationID;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "AdditionalInput"; __info.o = k_2.s; __info.n = AdditionalInput != null ? AdditionalInput : m.n;
					__soapReq.m_2.addElement(__info);
				}
				return __envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result)
			{
				return (EventMetaDataExResult) getResult(EventMetaDataExResult.class, result, "GetEventMetaDataExResult", __envelope);
			}
		}, "https://soap.vendor.example/api/GetEventMetaDataEx", __cs);
	}

	public AsyncTask<Void, Void, OperationResult<EventMetaDataExResult>> GetEventMetaDataExAsync(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(() -> GetEventMetaDataEx(SessionID, LocationID, AdditionalInput), "GetEventMetaDataEx");
	}

	/**
	 * Same inputs and result class as GetEventMetaDataEx. Only the operation name, the SOAP action
	 * and the result element name differ.
	 */
	public EventMetaDataExResult GetEventMetaDataExV1(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		CallState __cs = new CallState();
		return (EventMetaDataExResult) execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				l_2 __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventMetaDataExV1", __envelope);
				{
					k_2 __info = new k_2();
					__info.l = "https://soap.vendor.example/api/"; __info.k = "SessionID"; __info.o = k_2.s; __info.n = SessionID != null ? SessionID : m.n;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "LocationID"; __info.o = k_2.u; __info.n = LocationID;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "AdditionalInput"; __info.o = k_2.s; __info.n = AdditionalInput != null ? AdditionalInput : m.n;
					__soapReq.m_2.addElement(__info);
				}
				return __envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result)
			{
				// The result element is "GetEventMetaDataExV1Result", even though the returned
				// class is shared with Ex and ExV2.
				return (EventMetaDataExResult) getResult(EventMetaDataExResult.class, result, "GetEventMetaDataExV1Result", __envelope);
			}
		}, "https://soap.vendor.example/api/GetEventMetaDataExV1", __cs);
	}

	public AsyncTask<Void, Void, OperationResult<EventMetaDataExResult>> GetEventMetaDataExV1Async(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(() -> GetEventMetaDataExV1(SessionID, LocationID, AdditionalInput), "GetEventMetaDataExV1");
	}

	/**
	 * Same inputs and result class as GetEventMetaDataEx and ExV1. Keep the three name strings in
	 * this method consistent with "GetEventMetaDataExV2".
	 */
	public EventMetaDataExResult GetEventMetaDataExV2(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		CallState __cs = new CallState();
		return (EventMetaDataExResult) execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				l_2 __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventMetaDataExV2", __envelope);
				{
					k_2 __info = new k_2();
					__info.l = "https://soap.vendor.example/api/"; __info.k = "SessionID"; __info.o = k_2.s; __info.n = SessionID != null ? SessionID : m.n;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "LocationID"; __info.o = k_2.u; __info.n = LocationID;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "AdditionalInput"; __info.o = k_2.s; __info.n = AdditionalInput != null ? AdditionalInput : m.n;
					__soapReq.m_2.addElement(__info);
				}
				return __envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result)
			{
				return (EventMetaDataExResult) getResult(EventMetaDataExResult.class, result, "GetEventMetaDataExV2Result", __envelope);
			}
		}, "https://soap.vendor.example/api/GetEventMetaDataExV2", __cs);
	}

	public AsyncTask<Void, Void, OperationResult<EventMetaDataExResult>> GetEventMetaDataExV2Async(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(() -> GetEventMetaDataExV2(SessionID, LocationID, AdditionalInput), "GetEventMetaDataExV2");
	}

	/**
	 * The Id spelling of SessionId and EventRecordId is sent as the element name, so it must keep
	 * that exact case.
	 */
	public NotesResult GetEventNotes(final String SessionId, final Integer FilterClass, final Long EventRecordId) throws Exception
	{
		CallState __cs = new CallState();
		return (NotesResult) execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				l_2 __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventNotes", __envelope);
				{
					k_2 __info = new k_2();
					__info.l = "https://soap.vendor.example/api/"; __info.k = "SessionId"; __info.o = k_2.s; __info.n = SessionId != null ? SessionId : m.n;
					__info = b_2.h(__soapReq.m_2, __info);
					// FilterClass is the only Integer parameter in this class, hence the k_2.t tag
					// instead of the k_2.u used for Long ids.
					__info.l = "https://soap.vendor.example/api/"; __info.k = "FilterClass"; __info.o = k_2.t; __info.n = FilterClass;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "EventRecordId"; __info.o = k_2.u; __info.n = EventRecordId;
					__soapReq.m_2.addElement(__info);
				}
				return __envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result)
			{
				return (NotesResult) getResult(NotesResult.class, result, "GetEventNotesResult", __envelope);
			}
		}, "https://soap.vendor.example/api/GetEventNotes", __cs);
	}

	public AsyncTask<Void, Void, OperationResult<NotesResult>> GetEventNotesAsync(final String SessionId, final Integer FilterClass, final Long EventRecordId)
	{
		return executeAsync(() -> GetEventNotes(SessionId, FilterClass, EventRecordId), "GetEventNotes");
	}

	/**
	 * The parameter list matches GetEventMetaDataEx. Only the names and the result class
	 * SummaryConfiguredEventString differ.
	 */
	public SummaryConfiguredEventString GetEventSummary(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		CallState __cs = new CallState();
		return (SummaryConfiguredEventString) execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				l_2 __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventSummary", __envelope);
				{
					k_2 __info = new k_2();
					__info.l = "https://soap.vendor.example/api/"; __info.k = "SessionID"; __info.o = k_2.s; __info.n = SessionID != null ? SessionID : m.n;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "LocationID"; __info.o = k_2.u; __info.n = LocationID;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "AdditionalInput"; __info.o = k_2.s; __info.n = AdditionalInput != null ? AdditionalInput : m.n;
					__soapReq.m_2.addElement(__info);
				}
				return __envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result)
			{
				return (SummaryConfiguredEventString) getResult(SummaryConfiguredEventString.class, result, "GetEventSummaryResult", __envelope);
			}
		}, "https://soap.vendor.example/api/GetEventSummary", __cs);
	}

	public AsyncTask<Void, Void, OperationResult<SummaryConfiguredEventString>> GetEventSummaryAsync(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(() -> GetEventSummary(SessionID, LocationID, AdditionalInput), "GetEventSummary");
	}

	/**
	 * Same inputs as GetEventSummary. It differs in operation name, SOAP action and result
	 * element, and it returns SummaryConfiguredEventXML.
	 */
	public SummaryConfiguredEventXML GetEventSummaryXML(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		CallState __cs = new CallState();
		return (SummaryConfiguredEventXML) execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				l_2 __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventSummaryXML", __envelope);
				{
					k_2 __info = new k_2();
					__info.l = "https://soap.vendor.example/api/"; __info.k = "SessionID"; __info.o = k_2.s; __info.n = SessionID != null ? SessionID : m.n;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "LocationID"; __info.o = k_2.u; __info.n = LocationID;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "AdditionalInput"; __info.o = k_2.s; __info.n = AdditionalInput != null ? AdditionalInput : m.n;
					__soapReq.m_2.addElement(__info);
				}
				return __envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result)
			{
				return (SummaryConfiguredEventXML) getResult(SummaryConfiguredEventXML.class, result, "GetEventSummaryXMLResult", __envelope);
			}
		}, "https://soap.vendor.example/api/GetEventSummaryXML", __cs);
	}

	public AsyncTask<Void, Void, OperationResult<SummaryConfiguredEventXML>> GetEventSummaryXMLAsync(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(() -> GetEventSummaryXML(SessionID, LocationID, AdditionalInput), "GetEventSummaryXML");
	}

	/**
	 * Same shape as GetEventNotes (string, Integer, Long). The final Long is sent under the
	 * element name "LocationId", spelled with that case.
	 */
	public EventTypeFilterResult GetEventTypeFilter(final String SessionId, final Integer FilterClass, final Long LocationId) throws Exception
	{
		CallState __cs = new CallState();
		return (EventTypeFilterResult) execute(new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				l_2 __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventTypeFilter", __envelope);
				{
					k_2 __info = new k_2();
					__info.l = "https://soap.vendor.example/api/"; __info.k = "SessionId"; __info.o = k_2.s; __info.n = SessionId != null ? SessionId : m.n;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "FilterClass"; __info.o = k_2.t; __info.n = FilterClass;
					__info = b_2.h(__soapReq.m_2, __info);
					__info.l = "https://soap.vendor.example/api/"; __info.k = "LocationId"; __info.o = k_2.u; __info.n = LocationId;
					__soapReq.m_2.addElement(__info);
				}
				return __envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result)
			{
				return (EventTypeFilterResult) getResult(EventTypeFilterResult.class, result, "GetEventTypeFilterResult", __envelope);
			}
		}, "https://soap.vendor.example/api/GetEventTypeFilter", __cs);
	}

	public AsyncTask<Void, Void, OperationResult<EventTypeFilterResult>> GetEventTypeFilterAsync(final String SessionId, final Integer FilterClass, final Long LocationId)
	{
		return executeAsync(() -> GetEventTypeFilter(SessionId, FilterClass, LocationId), "GetEventTypeFilter");
	}
}
