package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import callstate.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Client for the TC2 operations. Each operation has a method that builds the request and returns
 * the typed result or throws, plus an ...Async variant that returns an AsyncTask running that same
 * method.
 */
public class svcTC2APISoap
{
	
	/**
	 * One operation call, split into two steps: building the outgoing envelope and turning the raw
	 * result into the typed return value. Each method below supplies both steps as an anonymous
	 * class.
	 */
	public interface IWcfMethod
	{
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}
	
	/**
	 * The final arguments are captured by the Func and read when it runs, not when this method
	 * returns. The trailing string is the operation name.
	 */
	public AsyncTask<Void, Void, OperationResult<EULAResults>> GetEulaInfoAsync(final String SessionID, final Boolean IsPostLoginEula)
	{
		return executeAsync(
 new Functions.IFunc<EULAResults>() {
 public EULAResults Func() throws Exception { 
				return GetEulaInfo(SessionID, IsPostLoginEula);
 } }, 
"GetEulaInfo");
	}
	
	public EULATextResults GetEulaText(final Long EulaID, final Long LanguageID, final String SessionID) throws Exception
	{
		
		// Each call creates its own CallState, so no state is shared between two calls of this
		// class.
		CallState state = new CallState();
		// The string passed to execute after this anonymous class is the action: the namespace
		// followed by the operation name. It must stay in step with the operation name given to
		// a_2.j inside CreateSoapEnvelope.
		return (EULATextResults)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				// The envelope is created inside CreateSoapEnvelope, so every invocation builds a
				// new one and no envelope is reused between invocations.
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 _request;
				_request = a_2.j("https://services.example/TC2/", "GetEulaText", envelope);
				// Element names and the namespace are sent exactly as written here. Across this
				// class the o field is set from the value's Java type: k_2.u for Long, k_2.t for
				// Integer and k_2.s for String.
				k_2 _p0 = new k_2();_p0.l = "https://services.example/TC2/";_p0.k = "EulaID";_p0.o = k_2.u;_p0.n = EulaID;
				k_2 _p1 = b_2.h(_request.m_2, _p0);_p1.l = "https://services.example/TC2/";_p1.k = "LanguageID";_p1.o = k_2.u;_p1.n = LanguageID;
				// Only the final parameter of each request is passed to addElement; each earlier
				// one is handed to b_2.h together with _request.m_2 when the next one is created.
				// Adding or reordering a parameter means keeping that chain intact and moving the
				// addElement call onto the new last parameter.
				k_2 _p2 = b_2.h(_request.m_2, _p1);_p2.l = "https://services.example/TC2/";_p2.k = "SessionID";_p2.o = k_2.s;_p2.n = SessionID != null ? SessionID : m.n;_request.m_2.addElement(_p2);
				return envelope;
			
			}
			
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The result element is always the operation name followed by "Result". The cast
				// here must match the class passed to getResult, or the call fails with a
				// ClassCastException.
				return (EULATextResults)getResult(EULATextResults.class, result, "GetEulaTextResult", envelope);
			}
		}, "https://services.example/TC2/GetEulaText", state);
	}
	/**
	 * Wraps GetEulaText unchanged. Any exception it throws leaves through Func, which declares
	 * throws Exception, and the result type is wrapped in OperationResult.
	 */
	public AsyncTask<Void, Void, OperationResult<EULATextResults>> GetEulaTextAsync(final Long EulaID, final Long LanguageID, final String SessionID)
	{
		return executeAsync(
 new Functions.IFunc<EULATextResults>() {
 public EULATextResults Func() throws Exception { 
				return GetEulaText(EulaID, LanguageID, SessionID);
 } }, 
"GetEulaText");
	}
	
	public EventMetaDataResults GetEventMetaData(final String SessionID, final Long LocationID) throws Exception
	{
		
		CallState state = new CallState();
		return (EventMetaDataResults)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventMetaData", envelope);
				// A null String is replaced with m.n before it is assigned. Long and Integer
				// arguments get no such substitution, so a null ID is assigned as null.
				k_2 _p0 = new k_2();_p0.l = "https://services.example/TC2/";_p0.k = "SessionID";_p0.o = k_2.s;_p0.n = SessionID != null ? SessionID : m.n;
				k_2 _p1 = b_2.h(_request.m_2, _p0);_p1.l = "https://services.example/TC2/";_p1.k = "LocationID";_p1.o = k_2.u;_p1.n = LocationID;_request.m_2.addElement(_p1);
				return envelope;
			
			}
			
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (EventMetaDataResults)getResult(EventMetaDataResults.class, result, "GetEventMetaDataResult", envelope);
			}
		}, "https://services.example/TC2/GetEventMetaData", state);
	}
	public AsyncTask<Void, Void, OperationResult<EventMetaDataResults>> GetEventMetaDataAsync(final String SessionID, final Long LocationID)
	{
		return executeAsync(
 new Functions.IFunc<EventMetaDataResults>() {
 public EventMetaDataResults Func() throws Exception { 
				return GetEventMetaData(SessionID, LocationID);
 } }, 
"GetEventMetaData");
	}
	
	public EventMetaDataExResult GetEventMetaDataEx(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		
		CallState state = new CallState();
		return (EventMetaDataExResult)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventMetaDataEx", envelope);
				k_2 _p0 = new k_2();_p0.l = "https://services.example/TC2/";_p0.k = "SessionID";_p0.o = k_2.s;_p0.n = SessionID != null ? SessionID : m.n;
				k_2 _p1 = b_2.h(_request.m_2, _p0);_p1.l = "https://services.example/TC2/";_p1.k = "LocationID";_p1.o = k_2.u;_p1.n = LocationID;
				k_2 _p2 = b_2.h(_request.m_2, _p1);_p2.l = "https://services.example/TC2/";_p2.k = "AdditionalInput";_p2.o = k_2.s;_p2.n = AdditionalInput != null ? AdditionalInput : m.n;_request.m_2.addElement(_p2);
				return envelope;
			
			}
			
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (EventMetaDataExResult)getResult(EventMetaDataExResult.class, result, "GetEventMetaDataExResult", envelope);
			}
		}, "https://services.example/TC2/GetEventMetaDataEx", state);
	}
	public AsyncTask<Void, Void, OperationResult<EventMetaDataExResult>> GetEventMetaDataExAsync(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(
 new Functions.IFunc<EventMetaDataExResult>() {
 public EventMetaDataExResult Func() throws Exception { 
				return GetEventMetaDataEx(SessionID, LocationID, AdditionalInput);
 } }, 
"GetEventMetaDataEx");
	}
	
	/**
	 * Same three parameters and the same return type as GetEventMetaDataEx. Only the operation
	 * name, the result element and the action string differ, and all three must change together
	 * when this method is copied or renamed.
	 */
	public EventMetaDataExResult GetEventMetaDataExV1(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		
		CallState state = new CallState();
		return (EventMetaDataExResult)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventMetaDataExV1", envelope);
				k_2 _p0 = new k_2();_p0.l = "https://services.example/TC2/";_p0.k = "SessionID";_p0.o = k_2.s;_p0.n = SessionID != null ? SessionID : m.n;
				k_2 _p1 = b_2.h(_request.m_2, _p0);_p1.l = "https://services.example/TC2/";_p1.k = "LocationID";_p1.o = k_2.u;_p1.n = LocationID;
				k_2 _p2 = b_2.h(_request.m_2, _p1);_p2.l = "https://services.example/TC2/";_p2.k = "AdditionalInput";_p2.o = k_2.s;_p2.n = AdditionalInput != null ? AdditionalInput : m.n;_request.m_2.addElement(_p2);
				return envelope;
			
			}
			
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (EventMetaDataExResult)getResult(EventMetaDataExResult.class, result, "GetEventMetaDataExV1Result", envelope);
			}
		}, "https://services.example/TC2/GetEventMetaDataExV1", state);
	}
	public AsyncTask<Void, Void, OperationResult<EventMetaDataExResult>> GetEventMetaDataExV1Async(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(
 new Functions.IFunc<EventMetaDataExResult>() {
 public EventMetaDataExResult Func() throws Exception { 
				return GetEventMetaDataExV1(SessionID, LocationID, AdditionalInput);
 } }, 
"GetEventMetaDataExV1");
	}
	
	/**
	 * Identical request shape to GetEventMetaDataEx and GetEventMetaDataExV1. It differs only by
	 * the "V2" in the operation name, the result element and the action string.
	 */
	public EventMetaDataExResult GetEventMetaDataExV2(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		
		CallState state = new CallState();
		return (EventMetaDataExResult)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventMetaDataExV2", envelope);
				k_2 _p0 = new k_2();_p0.l = "https://services.example/TC2/";_p0.k = "SessionID";_p0.o = k_2.s;_p0.n = SessionID != null ? SessionID : m.n;
				k_2 _p1 = b_2.h(_request.m_2, _p0);_p1.l = "https://services.example/TC2/";_p1.k = "LocationID";_p1.o = k_2.u;_p1.n = LocationID;
				k_2 _p2 = b_2.h(_request.m_2, _p1);_p2.l = "https://services.example/TC2/";_p2.k = "AdditionalInput";_p2.o = k_2.s;_p2.n = AdditionalInput != null ? AdditionalInput : m.n;_request.m_2.addElement(_p2);
				return envelope;
			
			}
			
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (EventMetaDataExResult)getResult(EventMetaDataExResult.class, result, "GetEventMetaDataExV2Result", envelope);
			}
		}, "https://services.example/TC2/GetEventMetaDataExV2", state);
	}
	public AsyncTask<Void, Void, OperationResult<EventMetaDataExResult>> GetEventMetaDataExV2Async(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(
 new Functions.IFunc<EventMetaDataExResult>() {
 public EventMetaDataExResult Func() throws Exception { 
				return GetEventMetaDataExV2(SessionID, LocationID, AdditionalInput);
 } }, 
"GetEventMetaDataExV2");
	}
	
	/**
	 * FilterClass is the only Integer parameter in this class. It is sent with k_2.t, while every
	 * ID is a Long sent with k_2.u.
	 */
	public NotesResult GetEventNotes(final String SessionId, final Integer FilterClass, final Long EventRecordId) throws Exception
	{
		
		CallState state = new CallState();
		return (NotesResult)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventNotes", envelope);
				// This operation spells its element "SessionId", not the "SessionID" used by the
				// EULA and metadata calls. Names go out verbatim, so unifying the casing would
				// change the request this operation sends.
				k_2 _p0 = new k_2();_p0.l = "https://services.example/TC2/";_p0.k = "SessionId";_p0.o = k_2.s;_p0.n = SessionId != null ? SessionId : m.n;
				k_2 _p1 = b_2.h(_request.m_2, _p0);_p1.l = "https://services.example/TC2/";_p1.k = "FilterClass";_p1.o = k_2.t;_p1.n = FilterClass;
				k_2 _p2 = b_2.h(_request.m_2, _p1);_p2.l = "https://services.example/TC2/";_p2.k = "EventRecordId";_p2.o = k_2.u;_p2.n = EventRecordId;_request.m_2.addElement(_p2);
				return envelope;
			
			}
			
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (NotesResult)getResult(NotesResult.class, result, "GetEventNotesResult", envelope);
			}
		}, "https://services.example/TC2/GetEventNotes", state);
	}
	public AsyncTask<Void, Void, OperationResult<NotesResult>> GetEventNotesAsync(final String SessionId, final Integer FilterClass, final Long EventRecordId)
	{
		return executeAsync(
 new Functions.IFunc<NotesResult>() {
 public NotesResult Func() throws Exception { 
				return GetEventNotes(SessionId, FilterClass, EventRecordId);
 } }, 
"GetEventNotes");
	}
	
	/**
	 * Same parameters as the GetEventMetaDataEx family, but the result is read as
	 * SummaryConfiguredEventString.
	 */
	public SummaryConfiguredEventString GetEventSummary(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		
		CallState state = new CallState();
		return (SummaryConfiguredEventString)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventSummary", envelope);
				k_2 _p0 = new k_2();_p0.l = "https://services.example/TC2/";_p0.k = "SessionID";_p0.o = k_2.s;_p0.n = SessionID != null ? SessionID : m.n;
				k_2 _p1 = b_2.h(_request.m_2, _p0);_p1.l = "https://services.example/TC2/";_p1.k = "LocationID";_p1.o = k_2.u;_p1.n = LocationID;
				k_2 _p2 = b_2.h(_request.m_2, _p1);_p2.l = "https://services.example/TC2/";_p2.k = "AdditionalInput";_p2.o = k_2.s;_p2.n = AdditionalInput != null ? AdditionalInput : m.n;_request.m_2.addElement(_p2);
				return envelope;
			
			}
			
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (SummaryConfiguredEventString)getResult(SummaryConfiguredEventString.class, result, "GetEventSummaryResult", envelope);
			}
		}, "https://services.example/TC2/GetEventSummary", state);
	}
	public AsyncTask<Void, Void, OperationResult<SummaryConfiguredEventString>> GetEventSummaryAsync(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(
 new Functions.IFunc<SummaryConfiguredEventString>() {
 public SummaryConfiguredEventString Func() throws Exception { 
				return GetEventSummary(SessionID, LocationID, AdditionalInput);
 } }, 
"GetEventSummary");
	}
	
	/**
	 * Same request shape as GetEventSummary. The result element is "GetEventSummaryXMLResult",
	 * read as SummaryConfiguredEventXML.
	 */
	public SummaryConfiguredEventXML GetEventSummaryXML(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception
	{
		
		CallState state = new CallState();
		return (SummaryConfiguredEventXML)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventSummaryXML", envelope);
				k_2 _p0 = new k_2();_p0.l = "https://services.example/TC2/";_p0.k = "SessionID";_p0.o = k_2.s;_p0.n = SessionID != null ? SessionID : m.n;
				k_2 _p1 = b_2.h(_request.m_2, _p0);_p1.l = "https://services.example/TC2/";_p1.k = "LocationID";_p1.o = k_2.u;_p1.n = LocationID;
				k_2 _p2 = b_2.h(_request.m_2, _p1);_p2.l = "https://services.example/TC2/";_p2.k = "AdditionalInput";_p2.o = k_2.s;_p2.n = AdditionalInput != null ? AdditionalInput : m.n;_request.m_2.addElement(_p2);
				return envelope;
			
			}
			
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (SummaryConfiguredEventXML)getResult(SummaryConfiguredEventXML.class, result, "GetEventSummaryXMLResult", envelope);
			}
		}, "https://services.example/TC2/GetEventSummaryXML", state);
	}
	public AsyncTask<Void, Void, OperationResult<SummaryConfiguredEventXML>> GetEventSummaryXMLAsync(final String SessionID, final Long LocationID, final String AdditionalInput)
	{
		return executeAsync(
 new Functions.IFunc<SummaryConfiguredEventXML>() {
 public SummaryConfiguredEventXML Func() throws Exception { 
				return GetEventSummaryXML(SessionID, LocationID, AdditionalInput);
 } }, 
"GetEventSummaryXML");
	}
	
	/**
	 * The last element is "LocationId" and the second is an Integer FilterClass, so this request
	 * is not interchangeable with GetEventMetaData's even though both take a session and a
	 * location.
	 */
	public EventTypeFilterResult GetEventTypeFilter(final String SessionId, final Integer FilterClass, final Long LocationId) throws Exception
	{
		
		CallState state = new CallState();
		return (EventTypeFilterResult)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventTypeFilter", envelope);
				// GetEventNotes and this operation both use the "SessionId"/"...Id" spelling. The
				// casing must be kept exactly as it is.
				k_2 _p0 = new k_2();_p0.l = "https://services.example/TC2/";_p0.k = "SessionId";_p0.o = k_2.s;_p0.n = SessionId != null ? SessionId : m.n;
				k_2 _p1 = b_2.h(_request.m_2, _p0);_p1.l = "https://services.example/TC2/";_p1.k = "FilterClass";_p1.o = k_2.t;_p1.n = FilterClass;
				k_2 _p2 = b_2.h(_request.m_2, _p1);_p2.l = "https://services.example/TC2/";_p2.k = "LocationId";_p2.o = k_2.u;_p2.n = LocationId;_request.m_2.addElement(_p2);
				return envelope;
			
			}
			
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (EventTypeFilterResult)getResult(EventTypeFilterResult.class, result, "GetEventTypeFilterResult", envelope);
			}
		}, "https://services.example/TC2/GetEventTypeFilter", state);
	}
	public AsyncTask<Void, Void, OperationResult<EventTypeFilterResult>> GetEventTypeFilterAsync(final String SessionId, final Integer FilterClass, final Long LocationId)
	{
		return executeAsync(
 new Functions.IFunc<EventTypeFilterResult>() {
 public EventTypeFilterResult Func() throws Exception { 
				return GetEventTypeFilter(SessionId, FilterClass, LocationId);
 } }, 
"GetEventTypeFilter");
	}
	
}
