package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Each public operation comes in two forms. The synchronous form builds its request in an
 * IWcfMethod and passes it to execute with a SOAP action string. The Async form captures its
 * arguments and calls the synchronous form.
 */
public class svcTC2APISoap12
{
    /**
     * One anonymous implementation per operation. CreateSoapEnvelope builds the outgoing request,
     * and ProcessResult turns the raw result into that operation's result type.
     */
    public interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

public DeviceInviteTokenResults GetDeviceInviteToken(String sessionId,Long locationId,String AdditionalInput)throws Exception  {
	// A new CallState is created for every call, so two calls never share one.
	CallState callState = new CallState();
	return (DeviceInviteTokenResults)execute(new IWcfMethod()
	{
	@Override
	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	{
		    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			SoapRequest request= a_2.j("https://services.monitoring.example/TC2/","GetDeviceInviteToken",envelope);
			PropertyInfo propertyInfo=new PropertyInfo();
			propertyInfo.namespace="https://services.monitoring.example/TC2/";
			// Element names are written exactly as the operation declares them, and their case
			// differs between operations (sessionId here, SessionId and SessionID in others). Copy
			// the spelling per operation rather than making them uniform.
			propertyInfo.name="sessionId";
			propertyInfo.type=PropertyInfo.STRING_CLASS;
			// A null String is sent as NullValue.INSTANCE, not as a Java null. The Long, Integer
			// and Boolean parameters below get no such substitution, so a null there is stored in
			// the property unchanged.
			propertyInfo.value=(sessionId==null)?NullValue.INSTANCE:sessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="locationId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=locationId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
		     propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="AdditionalInput";
			  propertyInfo.type=PropertyInfo.STRING_CLASS;
			  propertyInfo.value=(AdditionalInput==null)?NullValue.INSTANCE:AdditionalInput;
			 // The last parameter is added directly with addElement, while every earlier one goes
			 // through b_2.h. When appending a parameter, keep this call as the final step.
			 request.properties.addElement(propertyInfo);
		return envelope;
	}

	@Override
	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
	{
			// The element name passed here is the operation name plus "Result", e.g.
			// GetDeviceInviteToken gives GetDeviceInviteTokenResult.
			return (DeviceInviteTokenResults)getResult(DeviceInviteTokenResults.class,result,"GetDeviceInviteTokenResult",envelope);
	}
},"https://services.monitoring.example/TC2/GetDeviceInviteToken",callState);
}

	/**
	 * The parameters are final because the anonymous IFunc captures them. This method only
	 * forwards to GetDeviceInviteToken, so both forms send the same request.
	 */
	public AsyncTask<Void, Void, OperationResult<DeviceInviteTokenResults>> GetDeviceInviteTokenAsync(final String sessionId,final Long locationId,final String AdditionalInput)
	{
	return executeAsync(new  Functions.IFunc<DeviceInviteTokenResults>()
	{
		@Override
		public DeviceInviteTokenResults Func() throws Exception {
			return GetDeviceInviteToken(sessionId,locationId,AdditionalInput);
		}
	},"GetDeviceInviteToken");
	}


public GetMaxDeviceCountResults GetDeviceMaxCount(String SessionId,Long LocationId)throws Exception  {
	CallState callState = new CallState();
	return (GetMaxDeviceCountResults)execute(new IWcfMethod()
	{
	@Override
	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	{
		    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			SoapRequest request= a_2.j("https://services.monitoring.example/TC2/","GetDeviceMaxCount",envelope);
			PropertyInfo propertyInfo=new PropertyInfo();
			propertyInfo.namespace="https://services.monitoring.example/TC2/";
			propertyInfo.name="SessionId";
			propertyInfo.type=PropertyInfo.STRING_CLASS;
			propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="LocationId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=LocationId;
			 request.properties.addElement(propertyInfo);
		return envelope;
	}

	@Override
	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
	{
			// The element name follows the operation name GetDeviceMaxCount, while the Java type
			// is GetMaxDeviceCountResults. Neither can be derived from the other.
			return (GetMaxDeviceCountResults)getResult(GetMaxDeviceCountResults.class,result,"GetDeviceMaxCountResult",envelope);
	}
},"https://services.monitoring.example/TC2/GetDeviceMaxCount",callState);
}

	public AsyncTask<Void, Void, OperationResult<GetMaxDeviceCountResults>> GetDeviceMaxCountAsync(final String SessionId,final Long LocationId)
	{
	return executeAsync(new  Functions.IFunc<GetMaxDeviceCountResults>()
	{
		@Override
		public GetMaxDeviceCountResults Func() throws Exception {
			return GetDeviceMaxCount(SessionId,LocationId);
		}
	},"GetDeviceMaxCount");
	}


public WebMethodResults GetDeviceProvisioningStatus(String sessionId,Long locationId,String token)throws Exception  {
	CallState callState = new CallState();
	return (WebMethodResults)execute(new IWcfMethod()
	{
	@Override
	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	{
		    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			SoapRequest request= a_2.j("https://services.monitoring.example/TC2/","GetDeviceProvisioningStatus",envelope);
			PropertyInfo propertyInfo=new PropertyInfo();
			propertyInfo.namespace="https://services.monitoring.example/TC2/";
			propertyInfo.name="sessionId";
			propertyInfo.type=PropertyInfo.STRING_CLASS;
			propertyInfo.value=(sessionId==null)?NullValue.INSTANCE:sessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="locationId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=locationId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
		     propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="token";
			  propertyInfo.type=PropertyInfo.STRING_CLASS;
			  propertyInfo.value=(token==null)?NullValue.INSTANCE:token;
			 request.properties.addElement(propertyInfo);
		return envelope;
	}

	@Override
	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
	{
			return (WebMethodResults)getResult(WebMethodResults.class,result,"GetDeviceProvisioningStatusResult",envelope);
	}
},"https://services.monitoring.example/TC2/GetDeviceProvisioningStatus",callState);
}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> GetDeviceProvisioningStatusAsync(final String sessionId,final Long locationId,final String token)
	{
	return executeAsync(new  Functions.IFunc<WebMethodResults>()
	{
		@Override
		public WebMethodResults Func() throws Exception {
			return GetDeviceProvisioningStatus(sessionId,locationId,token);
		}
	},"GetDeviceProvisioningStatus");
	}


public GetDeviceStatusResult GetDeviceStatus(String SessionId,Long LocationId,ArrayOfDeviceTypeAndID DeviceTypeandId)throws Exception  {
	CallState callState = new CallState();
	return (GetDeviceStatusResult)execute(new IWcfMethod()
	{
	@Override
	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	{
		    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			  // Registers ArrayOfDeviceTypeAndID for the DeviceTypeandId element on this envelope
			  // only. No other operation shown here adds this mapping to its envelope.
			  envelope.addMapping("https://services.monitoring.example/TC2/","DeviceTypeandId",ArrayOfDeviceTypeAndID.class);
			SoapRequest request= a_2.j("https://services.monitoring.example/TC2/","GetDeviceStatus",envelope);
			PropertyInfo propertyInfo=new PropertyInfo();
			propertyInfo.namespace="https://services.monitoring.example/TC2/";
			propertyInfo.name="SessionId";
			propertyInfo.type=PropertyInfo.STRING_CLASS;
			propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="LocationId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=LocationId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
		     propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="DeviceTypeandId";
			  propertyInfo.type=PropertyInfo.ARRAY_CLASS;
			  // The array gets the same null substitution as the strings: a null DeviceTypeandId
			  // becomes NullValue.INSTANCE.
			  propertyInfo.value=(DeviceTypeandId==null)?NullValue.INSTANCE:DeviceTypeandId;
			 request.properties.addElement(propertyInfo);
		return envelope;
	}

	@Override
	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
	{
			return (GetDeviceStatusResult)getResult(GetDeviceStatusResult.class,result,"GetDeviceStatusResult",envelope);
	}
},"https://services.monitoring.example/TC2/GetDeviceStatus",callState);
}

	public AsyncTask<Void, Void, OperationResult<GetDeviceStatusResult>> GetDeviceStatusAsync(final String SessionId,final Long LocationId,final ArrayOfDeviceTypeAndID DeviceTypeandId)
	{
	return executeAsync(new  Functions.IFunc<GetDeviceStatusResult>()
	{
		@Override
		public GetDeviceStatusResult Func() throws Exception {
			return GetDeviceStatus(SessionId,LocationId,DeviceTypeandId);
		}
	},"GetDeviceStatus");
	}


public WebMethodResults GetDoorBellClientID(String SessionID)throws Exception  {
	CallState callState = new CallState();
	return (WebMethodResults)execute(new IWcfMethod()
	{
	@Override
	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	{
		    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			SoapRequest request= a_2.j("https://services.monitoring.example/TC2/","GetDoorBellClientID",envelope);
			PropertyInfo propertyInfo=new PropertyInfo();
			propertyInfo.namespace="https://services.monitoring.example/TC2/";
			propertyInfo.name="SessionID";
			propertyInfo.type=PropertyInfo.STRING_CLASS;
			propertyInfo.value=(SessionID==null)?NullValue.INSTANCE:SessionID;
			 // This is the only property, so it goes straight to addElement with no b_2.h step.
			 request.properties.addElement(propertyInfo);
		return envelope;
	}

	@Override
	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
	{
			return (WebMethodResults)getResult(WebMethodResults.class,result,"GetDoorBellClientIDResult",envelope);
	}
},"https://services.monitoring.example/TC2/GetDoorBellClientID",callState);
}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> GetDoorBellClientIDAsync(final String SessionID)
	{
	return executeAsync(new  Functions.IFunc<WebMethodResults>()
	{
		@Override
		public WebMethodResults Func() throws Exception {
			return GetDoorBellClientID(SessionID);
		}
	},"GetDoorBellClientID");
	}


/**
 * This method has twelve parameters, and the properties below are built in the same order as the
 * signature. A new parameter needs its own property block placed where it appears in the
 * signature.
 */
public DoorbellEventsResult GetDoorbellEvents(String SessionId,Long LocationId,Long DeviceId,Integer MaxRecords,Long EventTypeFilter,Boolean ShowHidden,String StartDateTime,String EndDateTime,Integer DateFormat,Integer TimeFormat,Integer SortOrder,Long LastEventIdReceived)throws Exception  {
	CallState callState = new CallState();
	return (DoorbellEventsResult)execute(new IWcfMethod()
	{
	@Override
	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	{
		    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			SoapRequest request= a_2.j("https://services.monitoring.example/TC2/","GetDoorbellEvents",envelope);
			PropertyInfo propertyInfo=new PropertyInfo();
			propertyInfo.namespace="https://services.monitoring.example/TC2/";
			propertyInfo.name="SessionId";
			propertyInfo.type=PropertyInfo.STRING_CLASS;
			propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="LocationId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=LocationId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="DeviceId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=DeviceId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="MaxRecords";
			  propertyInfo.type=PropertyInfo.INTEGER_CLASS;
			  propertyInfo.value=MaxRecords;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="EventTypeFilter";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=EventTypeFilter;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="ShowHidden";
			  propertyInfo.type=PropertyInfo.BOOLEAN_CLASS;
			  propertyInfo.value=ShowHidden;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
		     propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="StartDateTime";
			  propertyInfo.type=PropertyInfo.STRING_CLASS;
			  // StartDateTime and EndDateTime are passed as the caller's strings with no parsing
			  // or formatting. DateFormat and TimeFormat further down are sent as plain integers.
			  propertyInfo.value=(StartDateTime==null)?NullValue.INSTANCE:StartDateTime;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
		     propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="EndDateTime";
			  propertyInfo.type=PropertyInfo.STRING_CLASS;
			  propertyInfo.value=(EndDateTime==null)?NullValue.INSTANCE:EndDateTime;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="DateFormat";
			  propertyInfo.type=PropertyInfo.INTEGER_CLASS;
			  propertyInfo.value=DateFormat;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="TimeFormat";
			  propertyInfo.type=PropertyInfo.INTEGER_CLASS;
			  propertyInfo.value=TimeFormat;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="SortOrder";
			  propertyInfo.type=PropertyInfo.INTEGER_CLASS;
			  propertyInfo.value=SortOrder;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="LastEventIdReceived";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=LastEventIdReceived;
			 // LastEventIdReceived is the final property here, so it is the one added through
			 // addElement.
			 request.properties.addElement(propertyInfo);
		return envelope;
	}

	@Override
	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
	{
			return (DoorbellEventsResult)getResult(DoorbellEventsResult.class,result,"GetDoorbellEventsResult",envelope);
	}
},"https://services.monitoring.example/TC2/GetDoorbellEvents",callState);
}

	/**
	 * This only forwards all twelve arguments, in signature order, to GetDoorbellEvents.
	 */
	public AsyncTask<Void, Void, OperationResult<DoorbellEventsResult>> GetDoorbellEventsAsync(final String SessionId,final Long LocationId,final Long DeviceId,final Integer MaxRecords,final Long EventTypeFilter,final Boolean ShowHidden,final String StartDateTime,final String EndDateTime,final Integer DateFormat,final Integer TimeFormat,final Integer SortOrder,final Long LastEventIdReceived)
	{
	return executeAsync(new  Functions.IFunc<DoorbellEventsResult>()
	{
		@Override
		public DoorbellEventsResult Func() throws Exception {
			return GetDoorbellEvents(SessionId,LocationId,DeviceId,MaxRecords,EventTypeFilter,ShowHidden,StartDateTime,EndDateTime,DateFormat,TimeFormat,SortOrder,LastEventIdReceived);
		}
	},"GetDoorbellEvents");
	}


/**
 * This uses the same result type as GetDoorbellEvents but a different parameter list and order.
 */
public DoorbellEventsResult GetDoorbellLiveEvents(String SessionId,Long LocationId,Long LastEventIdReceived,Integer MaxRecords,Integer DateFormat,Integer TimeFormat)throws Exception  {
	CallState callState = new CallState();
	return (DoorbellEventsResult)execute(new IWcfMethod()
	{
	@Override
	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	{
		    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			SoapRequest request= a_2.j("https://services.monitoring.example/TC2/","GetDoorbellLiveEvents",envelope);
			PropertyInfo propertyInfo=new PropertyInfo();
			propertyInfo.namespace="https://services.monitoring.example/TC2/";
			propertyInfo.name="SessionId";
			propertyInfo.type=PropertyInfo.STRING_CLASS;
			propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="LocationId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=LocationId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="LastEventIdReceived";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  // Here LastEventIdReceived is the third property, not the last as in
			  // GetDoorbellEvents. Do not reuse that operation's property order for this one.
			  propertyInfo.value=LastEventIdReceived;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="MaxRecords";
			  propertyInfo.type=PropertyInfo.INTEGER_CLASS;
			  propertyInfo.value=MaxRecords;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="DateFormat";
			  propertyInfo.type=PropertyInfo.INTEGER_CLASS;
			  propertyInfo.value=DateFormat;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="TimeFormat";
			  propertyInfo.type=PropertyInfo.INTEGER_CLASS;
			  propertyInfo.value=TimeFormat;
			 request.properties.addElement(propertyInfo);
		return envelope;
	}

	@Override
	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
	{
			// The result element is GetDoorbellLiveEventsResult, even though the type is shared
			// with GetDoorbellEvents.
			return (DoorbellEventsResult)getResult(DoorbellEventsResult.class,result,"GetDoorbellLiveEventsResult",envelope);
	}
},"https://services.monitoring.example/TC2/GetDoorbellLiveEvents",callState);
}

	/**
	 * This only forwards all six arguments, in signature order, to GetDoorbellLiveEvents.
	 */
	public AsyncTask<Void, Void, OperationResult<DoorbellEventsResult>> GetDoorbellLiveEventsAsync(final String SessionId,final Long LocationId,final Long LastEventIdReceived,final Integer MaxRecords,final Integer DateFormat,final Integer TimeFormat)
	{
	return executeAsync(new  Functions.IFunc<DoorbellEventsResult>()
	{
		@Override
		public DoorbellEventsResult Func() throws Exception {
			return GetDoorbellLiveEvents(SessionId,LocationId,LastEventIdReceived,MaxRecords,DateFormat,TimeFormat);
		}
	},"GetDoorbellLiveEvents");
	}


public GeofenceListResult GetEnteredGPSGeofences(String SessionId,Long DeviceID)throws Exception  {
	CallState callState = new CallState();
	return (GeofenceListResult)execute(new IWcfMethod()
	{
	@Override
	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	{
		    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			SoapRequest request= a_2.j("https://services.monitoring.example/TC2/","GetEnteredGPSGeofences",envelope);
			PropertyInfo propertyInfo=new PropertyInfo();
			propertyInfo.namespace="https://services.monitoring.example/TC2/";
			propertyInfo.name="SessionId";
			propertyInfo.type=PropertyInfo.STRING_CLASS;
			propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="DeviceID";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=DeviceID;
			 // DeviceID is a Long assigned as is, so a null reaches the property as null.
			 request.properties.addElement(propertyInfo);
		return envelope;
	}

	@Override
	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
	{
			// The element name is the operation name plus "Result", not the type name
			// GeofenceListResult.
			return (GeofenceListResult)getResult(GeofenceListResult.class,result,"GetEnteredGPSGeofencesResult",envelope);
	}
},"https://services.monitoring.example/TC2/GetEnteredGPSGeofences",callState);
}

	public AsyncTask<Void, Void, OperationResult<GeofenceListResult>> GetEnteredGPSGeofencesAsync(final String SessionId,final Long DeviceID)
	{
	return executeAsync(new  Functions.IFunc<GeofenceListResult>()
	{
		@Override
		public GeofenceListResult Func() throws Exception {
			return GetEnteredGPSGeofences(SessionId,DeviceID);
		}
	},"GetEnteredGPSGeofences");
	}


public EULAResults GetEulaInfo(String SessionID, Boolean IsPostLoginEula)throws Exception  {
	CallState callState = new CallState();
	return (EULAResults)execute(new IWcfMethod()
	{
	@Override
	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	{
		    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			SoapRequest request= a_2.j("https://services.monitoring.example/TC2/","GetEulaInfo",envelope);
			PropertyInfo propertyInfo=new PropertyInfo();
			propertyInfo.namespace="https://services.monitoring.example/TC2/";
			propertyInfo.name="SessionID";
			propertyInfo.type=PropertyInfo.STRING_CLASS;
			propertyInfo.value=(SessionID==null)?NullValue.INSTANCE:SessionID;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="IsPostLoginEula";
			  propertyInfo.type=PropertyInfo.BOOLEAN_CLASS;
			  // IsPostLoginEula is a Boolean assigned as is, so a null reaches the property as
			  // null.
			  propertyInfo.value=IsPostLoginEula;
			 request.properties.addElement(propertyInfo);
		return envelope;
	}

	@Override
	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
	{
			// The element is GetEulaInfoResult, while the type is EULAResults.
			return (EULAResults)getResult(EULAResults.class,result,"GetEulaInfoResult",envelope);
	}
},"https://services.monitoring.example/TC2/GetEulaInfo",callState);
}
    
}
