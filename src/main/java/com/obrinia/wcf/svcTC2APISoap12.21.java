package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import service.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

// SOAP operation wrappers for the TC2 service's smart action, smart scene, subscriber, sync job,
// thermostat, and time zone calls. Each wrapper builds its request envelope, runs it, and offers
// an async variant.
public class svcTC2APISoap12  {
	
	/**
	 * Each operation supplies one of these as an anonymous class. CreateSoapEnvelope builds the
	 * request, and ProcessResult turns the raw result object into the operation's result type.
	 */
	public interface IWcfMethod
	{
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelop, Object resultObject);
	}
	
	/**
	 * Runs GetSmartActionConfiguration on an AsyncTask, and the string given to executeAsync is
	 * the operation name. The arguments are final because the anonymous IFunc captures them.
	 */
	public AsyncTask<Void,Void,OperationResult<GetSmartActionConfigurationResults>> GetSmartActionConfigurationAsync(final String sessionID, final Long locationID)
    {
        return executeAsync(new Functions.IFunc<GetSmartActionConfigurationResults>() {
             
			@Override
			public GetSmartActionConfigurationResults Func()  throws Exception
            {
                return GetSmartActionConfiguration(sessionID, locationID);
            }
        }, "GetSmartActionConfiguration");
    }
	
	/**
	 * Blocking form of the call, which the Async variant wraps. It throws whatever execute throws.
	 */
	public GetSmartActionConfigurationResults GetSmartActionConfiguration(final String sessionID,final Long locationID) throws Exception
    {
        // A new CallState is made on every call, so nothing from an earlier call on this instance
        // is passed to execute.
        CallState callState = new CallState();

        // The SOAP action handed to execute is the service namespace followed by the operation
        // name, the same pair used to build the request body.
        return (GetSmartActionConfigurationResults) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetSmartActionConfiguration", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				// Null strings are sent as NullValue.NULL instead of Java null. The Long
				// locationID below gets no such swap and is set as it is, even when null.
				pi.value = sessionID == null ? NullValue.NULL : sessionID;
				// The PropertyInfo returned by b_2.h is the one filled for the next parameter. All
				// four fields are assigned again before it is used, so every parameter must set
				// namespace, name, type and value.
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "locationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = locationID;
				// The last parameter is appended directly with addElement instead of going through
				// b_2.h, so no further PropertyInfo is taken after it.
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                // getResult is given the expected class and the result element name. The cast
                // relies on it returning an instance of that class.
                return (GetSmartActionConfigurationResults)getResult(GetSmartActionConfigurationResults.class, resultObject, "GetSmartActionConfigurationResult",envelope);
            }
        }, "https://services.example/TC2/GetSmartActionConfiguration", callState);
    }
	
	public AsyncTask<Void,Void,OperationResult<GetSmartActionListResults>> GetSmartActionListAsync(final String sessionID, final Long locationID, final ArrayOfLong smartActionIDs, final Boolean getState)
    {
        return executeAsync(new Functions.IFunc<GetSmartActionListResults>() {
             
			@Override
			public GetSmartActionListResults Func()  throws Exception
            {
                return GetSmartActionList(sessionID, locationID, smartActionIDs, getState);
            }
        }, "GetSmartActionList");
    }
	
	/**
	 * Sends the session, the location, the IDs to fetch and the getState flag. Only the string and
	 * the array are swapped for NullValue.NULL when null.
	 */
	public GetSmartActionListResults GetSmartActionList(final String sessionID,final Long locationID,final ArrayOfLong smartActionIDs,final Boolean getState) throws Exception
    {
        CallState callState = new CallState();

        return (GetSmartActionListResults) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Maps the smartActionIDs element to ArrayOfLong on this envelope. It uses the
                // same name as the property added below, so renaming one means renaming the other.
                envelope.addMapping("https://services.example/TC2/", "smartActionIDs", ArrayOfLong.class);
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetSmartActionList", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionID == null ? NullValue.NULL : sessionID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "locationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = locationID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "smartActionIDs";
				pi.type = PropertyInfo.OBJECT_CLASS;
				// A null array is replaced by NullValue.NULL, as the strings are. An empty
				// ArrayOfLong is not null, so it is passed through unchanged.
				pi.value = smartActionIDs == null ? NullValue.NULL : smartActionIDs;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "getState";
				pi.type = PropertyInfo.BOOLEAN_CLASS;
				// getState is a Boolean and, like the Long IDs, is set without a NullValue swap,
				// so a null flag stays null.
				pi.value = getState;
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                return (GetSmartActionListResults)getResult(GetSmartActionListResults.class, resultObject, "GetSmartActionListResult",envelope);
            }
        }, "https://services.example/TC2/GetSmartActionList", callState);
    }
	public AsyncTask<Void,Void,OperationResult<GetSmartSceneConfigurationResults>> GetSmartSceneConfigurationAsync(final String sessionID, final Long locationID)
    {
        return executeAsync(new Functions.IFunc<GetSmartSceneConfigurationResults>() {
             
			@Override
			public GetSmartSceneConfigurationResults Func()  throws Exception
            {
                return GetSmartSceneConfiguration(sessionID, locationID);
            }
        }, "GetSmartSceneConfiguration");
    }
	
	public GetSmartSceneConfigurationResults GetSmartSceneConfiguration(final String sessionID,final Long locationID) throws Exception
    {
        CallState callState = new CallState();

        return (GetSmartSceneConfigurationResults) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetSmartSceneConfiguration", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionID == null ? NullValue.NULL : sessionID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "locationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = locationID;
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                return (GetSmartSceneConfigurationResults)getResult(GetSmartSceneConfigurationResults.class, resultObject, "GetSmartSceneConfigurationResult",envelope);
            }
        }, "https://services.example/TC2/GetSmartSceneConfiguration", callState);
    }
	public AsyncTask<Void,Void,OperationResult<GetScenesListResults>> GetSmartSceneListAsync(final String SessionID, final Long LocationID, final ArrayOfLong SmartSceneIDs)
    {
        return executeAsync(new Functions.IFunc<GetScenesListResults>() {
             
			@Override
			public GetScenesListResults Func()  throws Exception
            {
                return GetSmartSceneList(SessionID, LocationID, SmartSceneIDs);
            }
        }, "GetSmartSceneList");
    }
	
	/**
	 * The parameter and element names here start with capitals (SessionID, LocationID,
	 * SmartSceneIDs), unlike GetSmartActionList.
	 */
	public GetScenesListResults GetSmartSceneList(final String SessionID,final Long LocationID,final ArrayOfLong SmartSceneIDs) throws Exception
    {
        CallState callState = new CallState();

        return (GetScenesListResults) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Same mapping for SmartSceneIDs, with the capital S matching the property name
                // below. The case must agree because XML names are case-sensitive.
                envelope.addMapping("https://services.example/TC2/", "SmartSceneIDs", ArrayOfLong.class);
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetSmartSceneList", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID == null ? NullValue.NULL : SessionID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "LocationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = LocationID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SmartSceneIDs";
				pi.type = PropertyInfo.OBJECT_CLASS;
				pi.value = SmartSceneIDs == null ? NullValue.NULL : SmartSceneIDs;
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                // The result element is GetSmartSceneListResult while the returned type is
                // GetScenesListResults. The element name follows the operation name, not the class
                // name.
                return (GetScenesListResults)getResult(GetScenesListResults.class, resultObject, "GetSmartSceneListResult",envelope);
            }
        }, "https://services.example/TC2/GetSmartSceneList", callState);
    }
	public AsyncTask<Void,Void,OperationResult<SubscriberInfoResult>> GetSubscriberInfoAsync(final String sessionId, final Long LocationID)
    {
        return executeAsync(new Functions.IFunc<SubscriberInfoResult>() {
             
			@Override
			public SubscriberInfoResult Func()  throws Exception
            {
                return GetSubscriberInfo(sessionId, LocationID);
            }
        }, "GetSubscriberInfo");
    }
	
	public SubscriberInfoResult GetSubscriberInfo(final String sessionId,final Long LocationID) throws Exception
    {
        CallState callState = new CallState();

        return (SubscriberInfoResult) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetSubscriberInfo", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				// This operation spells the element "sessionId" with a lowercase d, while the
				// others use sessionID or SessionID. XML element names are case-sensitive, so keep
				// each spelling exactly as it stands.
				pi.name = "sessionId";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionId == null ? NullValue.NULL : sessionId;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "LocationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = LocationID;
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                return (SubscriberInfoResult)getResult(SubscriberInfoResult.class, resultObject, "GetSubscriberInfoResult",envelope);
            }
        }, "https://services.example/TC2/GetSubscriberInfo", callState);
    }
	public AsyncTask<Void,Void,OperationResult<SyncJobResult>> GetSyncJobStatusAsync(final String SessionID, final String JobID, final Long LocationID)
    {
        return executeAsync(new Functions.IFunc<SyncJobResult>() {
             
			@Override
			public SyncJobResult Func()  throws Exception
            {
                return GetSyncJobStatus(SessionID, JobID, LocationID);
            }
        }, "GetSyncJobStatus");
    }
	
	/**
	 * Three parameters are sent in the order SessionID, JobID, LocationID. Two of them are strings
	 * and both get the NullValue.NULL swap.
	 */
	public SyncJobResult GetSyncJobStatus(final String SessionID,final String JobID,final Long LocationID) throws Exception
    {
        CallState callState = new CallState();

        return (SyncJobResult) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetSyncJobStatus", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID == null ? NullValue.NULL : SessionID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "JobID";
				pi.type = PropertyInfo.STRING_CLASS;
				// JobID is a string too, so a null JobID becomes NullValue.NULL like the session
				// ID.
				pi.value = JobID == null ? NullValue.NULL : JobID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "LocationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = LocationID;
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                return (SyncJobResult)getResult(SyncJobResult.class, resultObject, "GetSyncJobStatusResult",envelope);
            }
        }, "https://services.example/TC2/GetSyncJobStatus", callState);
    }
	public AsyncTask<Void,Void,OperationResult<ThermostatResponse>> GetThermostatAsync(final String sessionID, final Long deviceID, final Long thermostatID)
    {
        return executeAsync(new Functions.IFunc<ThermostatResponse>() {
             
			@Override
			public ThermostatResponse Func()  throws Exception
            {
                return GetThermostat(sessionID, deviceID, thermostatID);
            }
        }, "GetThermostat");
    }
	
	/**
	 * deviceID and thermostatID are both Longs and are set without a null swap. Only sessionID is
	 * guarded.
	 */
	public ThermostatResponse GetThermostat(final String sessionID,final Long deviceID,final Long thermostatID) throws Exception
    {
        CallState callState = new CallState();

        return (ThermostatResponse) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetThermostat", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionID == null ? NullValue.NULL : sessionID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "deviceID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = deviceID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "thermostatID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = thermostatID;
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                return (ThermostatResponse)getResult(ThermostatResponse.class, resultObject, "GetThermostatResult",envelope);
            }
        }, "https://services.example/TC2/GetThermostat", callState);
    }
	public AsyncTask<Void,Void,OperationResult<ThermostatScheduleResults>> GetThermostatScheduleAsync(final String SessionID, final Long DeviceID, final Long ThermostatID)
    {
        return executeAsync(new Functions.IFunc<ThermostatScheduleResults>() {
             
			@Override
			public ThermostatScheduleResults Func()  throws Exception
            {
                return GetThermostatSchedule(SessionID, DeviceID, ThermostatID);
            }
        }, "GetThermostatSchedule");
    }
	
	/**
	 * Same parameters as GetThermostat but with capitalised element names (SessionID, DeviceID,
	 * ThermostatID), so the two requests are not interchangeable.
	 */
	public ThermostatScheduleResults GetThermostatSchedule(final String SessionID,final Long DeviceID,final Long ThermostatID) throws Exception
    {
        CallState callState = new CallState();

        return (ThermostatScheduleResults) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetThermostatSchedule", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID == null ? NullValue.NULL : SessionID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "DeviceID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = DeviceID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "ThermostatID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = ThermostatID;
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                return (ThermostatScheduleResults)getResult(ThermostatScheduleResults.class, resultObject, "GetThermostatScheduleResult",envelope);
            }
        }, "https://services.example/TC2/GetThermostatSchedule", callState);
    }
	public AsyncTask<Void,Void,OperationResult<TimeZonesResult>> GetTimeZonesAsync(final String SessionId)
    {
        return executeAsync(new Functions.IFunc<TimeZonesResult>() {
             
			@Override
			public TimeZonesResult Func()  throws Exception
            {
                return GetTimeZones(SessionId);
            }
        }, "GetTimeZones");
    }
	
	/**
	 * Takes only the session ID, sent under the element name "SessionId".
	 */
	public TimeZonesResult GetTimeZones(final String SessionId) throws Exception
    {
        CallState callState = new CallState();

        return (TimeZonesResult) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetTimeZones", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionId";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionId == null ? NullValue.NULL : SessionId;
				// Single-parameter calls add their only property directly with addElement, with no
				// b_2.h call.
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                return (TimeZonesResult)getResult(TimeZonesResult.class, resultObject, "GetTimeZonesResult",envelope);
            }
        }, "https://services.example/TC2/GetTimeZones", callState);
    }
	public AsyncTask<Void,Void,OperationResult<TimeZonesResult>> GetTimeZonesForCameraAsync(final String SessionId)
    {
        return executeAsync(new Functions.IFunc<TimeZonesResult>() {
             
			@Override
			public TimeZonesResult Func()  throws Exception
            {
                return GetTimeZonesForCamera(SessionId);
            }
        }, "GetTimeZonesForCamera");
    }
	
	public TimeZonesResult GetTimeZonesForCamera(final String SessionId) throws Exception
    {
        CallState callState = new CallState();

        return (TimeZonesResult) execute(new IWcfMethod() {
             
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest bodyOut = a_2.j("https://services.example/TC2/", "GetTimeZonesForCamera", envelope);
                
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionId";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionId == null ? NullValue.NULL : SessionId;
				bodyOut.properties.addElement(pi);
				
                return envelope;
            }

             
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject)
            {
                // Shares TimeZonesResult with GetTimeZones. Only the operation name, the SOAP
                // action and this result element name differ between the two calls.
                return (TimeZonesResult)getResult(TimeZonesResult.class, resultObject, "GetTimeZonesForCameraResult",envelope);
            }
        }, "https://services.example/TC2/GetTimeZonesForCamera", callState);
    }
	
}
