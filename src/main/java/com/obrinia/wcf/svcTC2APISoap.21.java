package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * SOAP client for the TC2 service. Each call builds its request envelope and
 * runs it; every call also has an asynchronous counterpart.
 */
public class svcTC2APISoap
{
	/**
	 * Contract for one SOAP operation, handed to execute. CreateSoapEnvelope builds the outgoing
	 * envelope and ProcessResult turns the raw result into the caller's type. Every blocking call
	 * below passes its own anonymous implementation.
	 */
	public interface IWcfMethod
	{
		/**
		 * Each implementation creates a fresh envelope with createEnvelope, so no request state is
		 * shared between calls.
		 */
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		/**
		 * Implementations pass the operation's result element name, which is always the operation
		 * name followed by "Result", to getResult along with the expected class.
		 */
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}

    /**
     * Null String and array arguments are replaced with NullValue.PLACEHOLDER. Null Long and
     * Boolean arguments are assigned as they are, so a null locationID reaches the request as
     * null.
     */
    public GetSmartActionConfigurationResults GetSmartActionConfiguration(final String sessionID, final Long locationID) throws Exception
        {
            // A new CallState is created on every invocation and passed to execute, never captured
            // by the anonymous class, so concurrent calls do not share one.
            soapcall.CallState callState =  new soapcall.CallState();
            // The result of execute is cast to the declared return type. If it returns an object
            // of another type, a ClassCastException is thrown here.
            return (GetSmartActionConfigurationResults) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    // The request is created after the envelope and from it, using the service
                    // namespace and the exact operation name. Both must match the server's
                    // definition.
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetSmartActionConfiguration", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    // Element names are sent exactly as written. Their casing differs between
                    // operations (sessionID, SessionID, sessionId), so they must not be made
                    // uniform.
                    property.name = "sessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					// a null argument is sent as the placeholder value
					property.value = (sessionID == null ? NullValue.PLACEHOLDER : sessionID);
                    // appends the filled property to the request and yields a new one for the next parameter
                    property = b_2.h(request.properties ,property);
                    // The property variable was just reassigned from the return value of b_2.h.
                    // The fields set from here on go to that returned object, not to the one
                    // filled above.
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "locationID";
                    property.type = PropertyInfo.LONG_CLASS;
					// A Long is assigned directly with no placeholder substitution, unlike the
					// String above.
					property.value = locationID;
                    // The last parameter is added with addElement rather than through b_2.h.
                    // Parameters appear in the request in the order they are handled here, which
                    // follows the method signature.
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    // The third argument names the result element in the response; it must stay in
                    // step with the operation name.
                    return (GetSmartActionConfigurationResults)svcTC2APISoap.this.getResult(GetSmartActionConfigurationResults.class, result, "GetSmartActionConfigurationResult", envelope);
                }

            }, "https://soap.example/TC2/GetSmartActionConfiguration", callState);
        }

		/**
		 * Asynchronous form of GetSmartActionConfiguration. The task's result is wrapped in an
		 * OperationResult, and the string passed to executeAsync is the bare operation name, not
		 * the SOAP action.
		 */
		public AsyncTask<Void,Void,OperationResult<GetSmartActionConfigurationResults>> GetSmartActionConfigurationAsync(final String sessionID, final Long locationID)
		{
			return this.executeAsync(new Functions.IFunc<GetSmartActionConfigurationResults>() {
                @Override
                public GetSmartActionConfigurationResults Func() throws Exception {
                    // Delegates to the blocking method, so envelope building, null handling and
                    // result conversion are identical in both forms.
                    return svcTC2APISoap.this.GetSmartActionConfiguration(sessionID, locationID);
                }
            }, "GetSmartActionConfiguration");
		}

    /**
     * Null sessionID and smartActionIDs become NullValue.PLACEHOLDER. Null locationID and getState
     * are assigned as they are.
     */
    public GetSmartActionListResults GetSmartActionList(final String sessionID, final Long locationID, final ArrayOfLong smartActionIDs, final Boolean getState) throws Exception
        {
            soapcall.CallState callState =  new soapcall.CallState();
            return (GetSmartActionListResults) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    // Registers ArrayOfLong under the element name smartActionIDs in the service
                    // namespace before the request is built. The name here must equal the property
                    // name set for the array parameter below.
                    envelope.addMapping("https://soap.example/TC2/","smartActionIDs",ArrayOfLong.class);
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetSmartActionList", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "sessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (sessionID == null ? NullValue.PLACEHOLDER : sessionID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "locationID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = locationID;
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "smartActionIDs";
                    property.type = PropertyInfo.ARRAY_CLASS;
					// An array argument gets the same null handling as a String.
					property.value = (smartActionIDs == null ? NullValue.PLACEHOLDER : smartActionIDs);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "getState";
                    property.type = PropertyInfo.BOOLEAN_CLASS;
					// A Boolean is assigned directly, so a null getState is not replaced.
					property.value = getState;
                    // This is the fourth and last parameter, so it goes in with addElement.
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (GetSmartActionListResults)svcTC2APISoap.this.getResult(GetSmartActionListResults.class, result, "GetSmartActionListResult", envelope);
                }

            }, "https://soap.example/TC2/GetSmartActionList", callState);
        }

		public AsyncTask<Void,Void,OperationResult<GetSmartActionListResults>> GetSmartActionListAsync(final String sessionID, final Long locationID, final ArrayOfLong smartActionIDs, final Boolean getState)
		{
			return this.executeAsync(new Functions.IFunc<GetSmartActionListResults>() {
                @Override
                public GetSmartActionListResults Func() throws Exception {
                    return svcTC2APISoap.this.GetSmartActionList(sessionID, locationID, smartActionIDs, getState);
                }
            }, "GetSmartActionList");
		}

    public GetSmartSceneConfigurationResults GetSmartSceneConfiguration(final String sessionID, final Long locationID) throws Exception
        {
            soapcall.CallState callState =  new soapcall.CallState();
            return (GetSmartSceneConfigurationResults) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetSmartSceneConfiguration", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "sessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (sessionID == null ? NullValue.PLACEHOLDER : sessionID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "locationID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = locationID;
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (GetSmartSceneConfigurationResults)svcTC2APISoap.this.getResult(GetSmartSceneConfigurationResults.class, result, "GetSmartSceneConfigurationResult", envelope);
                }

            }, "https://soap.example/TC2/GetSmartSceneConfiguration", callState);
        }

		public AsyncTask<Void,Void,OperationResult<GetSmartSceneConfigurationResults>> GetSmartSceneConfigurationAsync(final String sessionID, final Long locationID)
		{
			return this.executeAsync(new Functions.IFunc<GetSmartSceneConfigurationResults>() {
                @Override
                public GetSmartSceneConfigurationResults Func() throws Exception {
                    return svcTC2APISoap.this.GetSmartSceneConfiguration(sessionID, locationID);
                }
            }, "GetSmartSceneConfiguration");
		}

    /**
     * The return type is GetScenesListResults, while the operation and result element use the name
     * GetSmartSceneList. All element names in this call start with a capital letter.
     */
    public GetScenesListResults GetSmartSceneList(final String SessionID, final Long LocationID, final ArrayOfLong SmartSceneIDs) throws Exception
        {
            soapcall.CallState callState =  new soapcall.CallState();
            return (GetScenesListResults) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    // The mapped name SmartSceneIDs must match the capitalised property name used
                    // for the array parameter below.
                    envelope.addMapping("https://soap.example/TC2/","SmartSceneIDs",ArrayOfLong.class);
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetSmartSceneList", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (SessionID == null ? NullValue.PLACEHOLDER : SessionID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = LocationID;
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SmartSceneIDs";
                    property.type = PropertyInfo.ARRAY_CLASS;
					// Only the array and the session string get placeholder substitution;
					// LocationID above does not.
					property.value = (SmartSceneIDs == null ? NullValue.PLACEHOLDER : SmartSceneIDs);
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    // The cast and the class passed to getResult must both be
                    // GetScenesListResults, even though the element name follows the operation
                    // name.
                    return (GetScenesListResults)svcTC2APISoap.this.getResult(GetScenesListResults.class, result, "GetSmartSceneListResult", envelope);
                }

            }, "https://soap.example/TC2/GetSmartSceneList", callState);
        }

		public AsyncTask<Void,Void,OperationResult<GetScenesListResults>> GetSmartSceneListAsync(final String SessionID, final Long LocationID, final ArrayOfLong SmartSceneIDs)
		{
			return this.executeAsync(new Functions.IFunc<GetScenesListResults>() {
                @Override
                public GetScenesListResults Func() throws Exception {
                    return svcTC2APISoap.this.GetSmartSceneList(SessionID, LocationID, SmartSceneIDs);
                }
            }, "GetSmartSceneList");
		}

    /**
     * Casing is mixed within one call: sessionId in lower camel case and LocationID in upper. Each
     * name is sent as written.
     */
    public SubscriberInfoResult GetSubscriberInfo(final String sessionId, final Long LocationID) throws Exception
        {
            soapcall.CallState callState =  new soapcall.CallState();
            return (SubscriberInfoResult) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetSubscriberInfo", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "sessionId";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (sessionId == null ? NullValue.PLACEHOLDER : sessionId);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = LocationID;
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (SubscriberInfoResult)svcTC2APISoap.this.getResult(SubscriberInfoResult.class, result, "GetSubscriberInfoResult", envelope);
                }

            }, "https://soap.example/TC2/GetSubscriberInfo", callState);
        }

		public AsyncTask<Void,Void,OperationResult<SubscriberInfoResult>> GetSubscriberInfoAsync(final String sessionId, final Long LocationID)
		{
			return this.executeAsync(new Functions.IFunc<SubscriberInfoResult>() {
                @Override
                public SubscriberInfoResult Func() throws Exception {
                    return svcTC2APISoap.this.GetSubscriberInfo(sessionId, LocationID);
                }
            }, "GetSubscriberInfo");
		}

    /**
     * Two String parameters are handled here, and both get placeholder substitution on null.
     * LocationID comes last and is assigned directly.
     */
    public SyncJobResult GetSyncJobStatus(final String SessionID, final String JobID, final Long LocationID) throws Exception
        {
            soapcall.CallState callState =  new soapcall.CallState();
            return (SyncJobResult) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetSyncJobStatus", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (SessionID == null ? NullValue.PLACEHOLDER : SessionID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "JobID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (JobID == null ? NullValue.PLACEHOLDER : JobID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = LocationID;
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (SyncJobResult)svcTC2APISoap.this.getResult(SyncJobResult.class, result, "GetSyncJobStatusResult", envelope);
                }

            }, "https://soap.example/TC2/GetSyncJobStatus", callState);
        }

		public AsyncTask<Void,Void,OperationResult<SyncJobResult>> GetSyncJobStatusAsync(final String SessionID, final String JobID, final Long LocationID)
		{
			return this.executeAsync(new Functions.IFunc<SyncJobResult>() {
                @Override
                public SyncJobResult Func() throws Exception {
                    return svcTC2APISoap.this.GetSyncJobStatus(SessionID, JobID, LocationID);
                }
            }, "GetSyncJobStatus");
		}

    /**
     * The order is sessionID, deviceID, thermostatID. The two Long values share a type, so
     * swapping them would not be caught by the compiler and would send each ID in the other's
     * slot.
     */
    public ThermostatResponse GetThermostat(final String sessionID, final Long deviceID, final Long thermostatID) throws Exception
        {
            soapcall.CallState callState =  new soapcall.CallState();
            return (ThermostatResponse) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetThermostat", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "sessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (sessionID == null ? NullValue.PLACEHOLDER : sessionID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "deviceID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = deviceID;
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "thermostatID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = thermostatID;
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (ThermostatResponse)svcTC2APISoap.this.getResult(ThermostatResponse.class, result, "GetThermostatResult", envelope);
                }

            }, "https://soap.example/TC2/GetThermostat", callState);
        }

		public AsyncTask<Void,Void,OperationResult<ThermostatResponse>> GetThermostatAsync(final String sessionID, final Long deviceID, final Long thermostatID)
		{
			return this.executeAsync(new Functions.IFunc<ThermostatResponse>() {
                @Override
                public ThermostatResponse Func() throws Exception {
                    return svcTC2APISoap.this.GetThermostat(sessionID, deviceID, thermostatID);
                }
            }, "GetThermostat");
		}

    /**
     * Same parameters as GetThermostat, but with capitalised element names and a different result
     * type.
     */
    public ThermostatScheduleResults GetThermostatSchedule(final String SessionID, final Long DeviceID, final Long ThermostatID) throws Exception
        {
            soapcall.CallState callState =  new soapcall.CallState();
            return (ThermostatScheduleResults) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetThermostatSchedule", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (SessionID == null ? NullValue.PLACEHOLDER : SessionID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "DeviceID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = DeviceID;
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "ThermostatID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = ThermostatID;
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (ThermostatScheduleResults)svcTC2APISoap.this.getResult(ThermostatScheduleResults.class, result, "GetThermostatScheduleResult", envelope);
                }

            }, "https://soap.example/TC2/GetThermostatSchedule", callState);
        }

		public AsyncTask<Void,Void,OperationResult<ThermostatScheduleResults>> GetThermostatScheduleAsync(final String SessionID, final Long DeviceID, final Long ThermostatID)
		{
			return this.executeAsync(new Functions.IFunc<ThermostatScheduleResults>() {
                @Override
                public ThermostatScheduleResults Func() throws Exception {
                    return svcTC2APISoap.this.GetThermostatSchedule(SessionID, DeviceID, ThermostatID);
                }
            }, "GetThermostatSchedule");
		}

    /**
     * With a single parameter there is no b_2.h step; the only property is added straight away
     * with addElement.
     */
    public TimeZonesResult GetTimeZones(final String SessionId) throws Exception
        {
            soapcall.CallState callState =  new soapcall.CallState();
            return (TimeZonesResult) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetTimeZones", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SessionId";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (SessionId == null ? NullValue.PLACEHOLDER : SessionId);
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (TimeZonesResult)svcTC2APISoap.this.getResult(TimeZonesResult.class, result, "GetTimeZonesResult", envelope);
                }

            }, "https://soap.example/TC2/GetTimeZones", callState);
        }

		public AsyncTask<Void,Void,OperationResult<TimeZonesResult>> GetTimeZonesAsync(final String SessionId)
		{
			return this.executeAsync(new Functions.IFunc<TimeZonesResult>() {
                @Override
                public TimeZonesResult Func() throws Exception {
                    return svcTC2APISoap.this.GetTimeZones(SessionId);
                }
            }, "GetTimeZones");
		}

    /**
     * Shares the TimeZonesResult type and the parameter layout with GetTimeZones. Only the
     * operation name, result element name and SOAP action differ, so these three must stay in step
     * with each other.
     */
    public TimeZonesResult GetTimeZonesForCamera(final String SessionId) throws Exception
        {
            soapcall.CallState callState =  new soapcall.CallState();
            return (TimeZonesResult) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetTimeZonesForCamera", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SessionId";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (SessionId == null ? NullValue.PLACEHOLDER : SessionId);
                    request.properties.addElement(property);
                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                    // The element name here is GetTimeZonesForCameraResult, not
                    // GetTimeZonesResult, even though the class is the same.
                    return (TimeZonesResult)svcTC2APISoap.this.getResult(TimeZonesResult.class, result, "GetTimeZonesForCameraResult", envelope);
                }

            }, "https://soap.example/TC2/GetTimeZonesForCamera", callState);
        }

		public AsyncTask<Void,Void,OperationResult<TimeZonesResult>> GetTimeZonesForCameraAsync(final String SessionId)
		{
			return this.executeAsync(new Functions.IFunc<TimeZonesResult>() {
                @Override
                public TimeZonesResult Func() throws Exception {
                    return svcTC2APISoap.this.GetTimeZonesForCamera(SessionId);
                }
            }, "GetTimeZonesForCamera");
		}

}
