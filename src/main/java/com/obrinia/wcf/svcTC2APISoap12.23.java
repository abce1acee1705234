package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Client for the TC2 SOAP service. Every operation has a blocking method that builds its request
 * in an IWcfMethod and passes it to execute. Every operation except the last also has an Async
 * twin that runs the blocking method through executeAsync.
 */
public class svcTC2APISoap12 {

	/**
	 * Per-call callbacks handed to execute. CreateSoapEnvelope builds the outgoing request, and
	 * ProcessResult turns the raw reply into the operation's typed result.
	 */
	public interface IWcfMethod {
		/**
		 * Each implementation here calls createEnvelope on every invocation, so every call of this
		 * method returns a new envelope rather than a reused one.
		 */
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		/**
		 * Implementations return the result typed as Object. The caller of execute casts it back,
		 * so the class given to getResult and the outer cast must name the same type.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,
				Object madSPE);
	}

	    // /////////////////////////////////////////////////////////////
		// operation GetVideoPIRConfiguration

		public VideoPIRConfigurationResults GetVideoPIRConfiguration(final String SessionID,final Long DeviceID,final String AdditionalInfo) throws Exception
		{

			// A new CallState is created for every call, so no state is shared between calls made
			// through this method.
			CallState callState = new CallState();

			IWcfMethod wcfMethod= new IWcfMethod(){

	            @Override
	            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	            {
	                ExtendedSoapSerializationEnvelope Xenv = createEnvelope();

	                // The operation name here is the same as the last segment of the action string
	                // passed to execute below. Keep the two in step when renaming.
	                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetVideoPIRConfiguration", Xenv);

	                PropertyInfo sessionIdProperty = new PropertyInfo();
	                sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
	                sessionIdProperty.name = "SessionID";
	                // The chained assignment keeps the string type in oCT_string, so
	                // AdditionalInfo below reuses it instead of reading PropertyInfo.STRING_TYPE
	                // again.
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_TYPE);
	                // A null string is replaced by NullValue.INSTANCE, so the property's value
	                // field is never null for String arguments.
	                sessionIdProperty.value = SessionID==null?NullValue.INSTANCE:SessionID;

	                PropertyInfo deviceIdProperty = b_2.h(request.properties, sessionIdProperty);
	                deviceIdProperty.namespace = "https://services.vendor.example/TC2/";
	                deviceIdProperty.name = "DeviceID";
	                deviceIdProperty.type = PropertyInfo.LONG_TYPE;
	                // Numeric arguments get no NullValue substitution. A null DeviceID is stored
	                // in the property as null.
	                deviceIdProperty.value = DeviceID;

	                PropertyInfo additionalInfoProperty = b_2.h(request.properties, deviceIdProperty);
	                additionalInfoProperty.namespace = "https://services.vendor.example/TC2/";
	                additionalInfoProperty.name = "AdditionalInfo";
	                additionalInfoProperty.type = oCT_string;
	                additionalInfoProperty.value = AdditionalInfo==null?NullValue.INSTANCE:AdditionalInfo;
	                // Only the final property is appended to request.properties here. Each earlier
	                // property is instead passed to the next b_2.h call.
	                request.properties.addElement(additionalInfoProperty);

	                return Xenv;
	            }

	            @Override
	            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)
				{
					// The reply element name is the operation name plus "Result", for example
					// "GetVideoPIRConfiguration" + "Result".
					return (VideoPIRConfigurationResults)getResult(VideoPIRConfigurationResults.class , result,"GetVideoPIRConfigurationResult",envelope);
				}

	        };

	        return (VideoPIRConfigurationResults)execute(wcfMethod,"https://services.vendor.example/TC2/GetVideoPIRConfiguration", callState);
		}


		/**
		 * Async form of GetVideoPIRConfiguration. The final parameters are captured by the IFunc,
		 * and the blocking call runs only when the returned task executes it.
		 */
		public AsyncTask<Void,Void,OperationResult<VideoPIRConfigurationResults>> GetVideoPIRConfigurationAsync(final String SessionID,final Long DeviceID,final String AdditionalInfo)
		{

			Functions.IFunc<VideoPIRConfigurationResults> caller = new Functions.IFunc<VideoPIRConfigurationResults>(){

				@Override
				public VideoPIRConfigurationResults Func() throws Exception 
				{
						// Func declares throws Exception, so any failure of the blocking call
						// leaves Func unchanged.
						return GetVideoPIRConfiguration(SessionID,DeviceID,AdditionalInfo);
				}

			};

			// The label passed to executeAsync is the bare operation name, not the full action
			// string.
			return executeAsync(caller, "GetVideoPIRConfiguration");
		}


	    // /////////////////////////////////////////////////////////////
		// operation GetVideoPIRDeviceEvents

		public GetVideoPIRDeviceEventsResults GetVideoPIRDeviceEvents(final String SessionID,final Long DeviceID,final Long EventID,final Long DateStamp,final Integer CaptureFilterTypeID,final Integer ShowHidden,final String AdditionalInfo) throws Exception
		{

			CallState callState = new CallState();

			IWcfMethod wcfMethod= new IWcfMethod(){

	            @Override
	            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	            {
	                ExtendedSoapSerializationEnvelope Xenv = createEnvelope();

	                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetVideoPIRDeviceEvents", Xenv);

	                PropertyInfo sessionIdProperty = new PropertyInfo();
	                sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
	                sessionIdProperty.name = "SessionID";
	                // As above, the string type is captured here for reuse by AdditionalInfo,
	                // which is the sixth property.
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_TYPE);
	                sessionIdProperty.value = SessionID==null?NullValue.INSTANCE:SessionID;

	                PropertyInfo deviceIdProperty = b_2.h(request.properties, sessionIdProperty);
	                deviceIdProperty.namespace = "https://services.vendor.example/TC2/";
	                deviceIdProperty.name = "DeviceID";
	                // The long type is held in oCT_long because DeviceID, EventID and DateStamp
	                // all share it.
	                Class oCT_long = PropertyInfo.LONG_TYPE;
	                deviceIdProperty.type = oCT_long;
	                deviceIdProperty.value = DeviceID;

	                PropertyInfo eventIdProperty = b_2.h(request.properties, deviceIdProperty);
	                eventIdProperty.namespace = "https://services.vendor.example/TC2/";
	                eventIdProperty.name = "EventID";
	                eventIdProperty.type = oCT_long;
	                eventIdProperty.value = EventID;

	                PropertyInfo dateStampProperty = b_2.h(request.properties, eventIdProperty);
	                dateStampProperty.namespace = "https://services.vendor.example/TC2/";
	                dateStampProperty.name = "DateStamp";
	                dateStampProperty.type = oCT_long;
	                dateStampProperty.value = DateStamp;

	                PropertyInfo captureFilterTypeIdProperty = b_2.h(request.properties, dateStampProperty);
	                captureFilterTypeIdProperty.namespace = "https://services.vendor.example/TC2/";
	                captureFilterTypeIdProperty.name = "CaptureFilterTypeID";
	                // The integer type is captured here and reused for ShowHidden.
	                Class oCT_int = (Class) (captureFilterTypeIdProperty.type = PropertyInfo.INTEGER_TYPE);
	                // The Integer and Long values in this request are stored as given, including
	                // null, unlike the String ones.
	                captureFilterTypeIdProperty.value = CaptureFilterTypeID;

	                PropertyInfo showHiddenProperty = b_2.h(request.properties, captureFilterTypeIdProperty);
	                showHiddenProperty.namespace = "https://services.vendor.example/TC2/";
	                showHiddenProperty.name = "ShowHidden";
	                showHiddenProperty.type = oCT_int;
	                showHiddenProperty.value = ShowHidden;

	                PropertyInfo additionalInfoProperty = b_2.h(request.properties, showHiddenProperty);
	                additionalInfoProperty.namespace = "https://services.vendor.example/TC2/";
	                additionalInfoProperty.name = "AdditionalInfo";
	                additionalInfoProperty.type = oCT_string;
	                additionalInfoProperty.value = AdditionalInfo==null?NullValue.INSTANCE:AdditionalInfo;
	                // Property order follows the parameter order: SessionID, DeviceID, EventID,
	                // DateStamp, CaptureFilterTypeID, ShowHidden, AdditionalInfo.
	                request.properties.addElement(additionalInfoProperty);

	                return Xenv;
	            }

	            @Override
	            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)
				{
					return (GetVideoPIRDeviceEventsResults)getResult(GetVideoPIRDeviceEventsResults.class , result,"GetVideoPIRDeviceEventsResult",envelope);
				}

	        };

	        return (GetVideoPIRDeviceEventsResults)execute(wcfMethod,"https://services.vendor.example/TC2/GetVideoPIRDeviceEvents", callState);
		}


		public AsyncTask<Void,Void,OperationResult<GetVideoPIRDeviceEventsResults>> GetVideoPIRDeviceEventsAsync(final String SessionID,final Long DeviceID,final Long EventID,final Long DateStamp,final Integer CaptureFilterTypeID,final Integer ShowHidden,final String AdditionalInfo)
		{

			Functions.IFunc<GetVideoPIRDeviceEventsResults> caller = new Functions.IFunc<GetVideoPIRDeviceEventsResults>(){

				@Override
				public GetVideoPIRDeviceEventsResults Func() throws Exception 
				{
						// DeviceID, EventID and DateStamp are all Long, and CaptureFilterTypeID
						// and ShowHidden are both Integer. A swapped argument here still compiles,
						// so keep the order exactly as in the signature.
						return GetVideoPIRDeviceEvents(SessionID,DeviceID,EventID,DateStamp,CaptureFilterTypeID,ShowHidden,AdditionalInfo);
				}

			};

			return executeAsync(caller, "GetVideoPIRDeviceEvents");
		}


	    // /////////////////////////////////////////////////////////////
		// operation GetVideoPIREventRecord

		public GetVideoPIREventRecordResults GetVideoPIREventRecord(final String SessionId,final Long EventRecordId,final String AdditionalInfo) throws Exception
		{

			CallState callState = new CallState();

			IWcfMethod wcfMethod= new IWcfMethod(){

	            @Override
	            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	            {
	                ExtendedSoapSerializationEnvelope Xenv = createEnvelope();

	                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetVideoPIREventRecord", Xenv);

	                PropertyInfo sessionIdProperty = new PropertyInfo();
	                sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
	                // This operation names the element "SessionId", not "SessionID". The name
	                // string is sent as written, so do not make it match the other operations.
	                sessionIdProperty.name = "SessionId";
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_TYPE);
	                sessionIdProperty.value = SessionId==null?NullValue.INSTANCE:SessionId;

	                PropertyInfo eventRecordIdProperty = b_2.h(request.properties, sessionIdProperty);
	                eventRecordIdProperty.namespace = "https://services.vendor.example/TC2/";
	                eventRecordIdProperty.name = "EventRecordId";
	                eventRecordIdProperty.type = PropertyInfo.LONG_TYPE;
	                eventRecordIdProperty.value = EventRecordId;

	                PropertyInfo additionalInfoProperty = b_2.h(request.properties, eventRecordIdProperty);
	                additionalInfoProperty.namespace = "https://services.vendor.example/TC2/";
	                additionalInfoProperty.name = "AdditionalInfo";
	                additionalInfoProperty.type = oCT_string;
	                additionalInfoProperty.value = AdditionalInfo==null?NullValue.INSTANCE:AdditionalInfo;
	                request.properties.addElement(additionalInfoProperty);

	                return Xenv;
	            }

	            @Override
	            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)
				{
					// The reply element is "GetVideoPIREventRecordResult", which is the operation
					// name plus "Result".
					return (GetVideoPIREventRecordResults)getResult(GetVideoPIREventRecordResults.class , result,"GetVideoPIREventRecordResult",envelope);
				}

	        };

	        return (GetVideoPIREventRecordResults)execute(wcfMethod,"https://services.vendor.example/TC2/GetVideoPIREventRecord", callState);
		}


		public AsyncTask<Void,Void,OperationResult<GetVideoPIREventRecordResults>> GetVideoPIREventRecordAsync(final String SessionId,final Long EventRecordId,final String AdditionalInfo)
		{

			Functions.IFunc<GetVideoPIREventRecordResults> caller = new Functions.IFunc<GetVideoPIREventRecordResults>(){

				@Override
				public GetVideoPIREventRecordResults Func() throws Exception 
				{
						return GetVideoPIREventRecord(SessionId,EventRecordId,AdditionalInfo);
				}

			};

			return executeAsync(caller, "GetVideoPIREventRecord");
		}


	    // /////////////////////////////////////////////////////////////
		// operation GetVideoPIRLocationDeviceList

		public VideoPIRListResults GetVideoPIRLocationDeviceList(final String SessionID,final Long LocationID,final String AdditionalInfo) throws Exception
		{

			CallState callState = new CallState();

			IWcfMethod wcfMethod= new IWcfMethod(){

	            @Override
	            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	            {
	                ExtendedSoapSerializationEnvelope Xenv = createEnvelope();

	                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetVideoPIRLocationDeviceList", Xenv);

	                PropertyInfo sessionIdProperty = new PropertyInfo();
	                sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
	                sessionIdProperty.name = "SessionID";
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_TYPE);
	                sessionIdProperty.value = SessionID==null?NullValue.INSTANCE:SessionID;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationID";
	                locationIdProperty.type = PropertyInfo.LONG_TYPE;
	                locationIdProperty.value = LocationID;

	                PropertyInfo additionalInfoProperty = b_2.h(request.properties, locationIdProperty);
	                additionalInfoProperty.namespace = "https://services.vendor.example/TC2/";
	                additionalInfoProperty.name = "AdditionalInfo";
	                additionalInfoProperty.type = oCT_string;
	                additionalInfoProperty.value = AdditionalInfo==null?NullValue.INSTANCE:AdditionalInfo;
	                request.properties.addElement(additionalInfoProperty);

	                return Xenv;
	            }

	            @Override
	            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)
				{
					// The result type VideoPIRListResults does not follow the operation name, but
					// the reply element does: "GetVideoPIRLocationDeviceList" + "Result".
					return (VideoPIRListResults)getResult(VideoPIRListResults.class , result,"GetVideoPIRLocationDeviceListResult",envelope);
				}

	        };

	        return (VideoPIRListResults)execute(wcfMethod,"https://services.vendor.example/TC2/GetVideoPIRLocationDeviceList", callState);
		}


		public AsyncTask<Void,Void,OperationResult<VideoPIRListResults>> GetVideoPIRLocationDeviceListAsync(final String SessionID,final Long LocationID,final String AdditionalInfo)
		{

			Functions.IFunc<VideoPIRListResults> caller = new Functions.IFunc<VideoPIRListResults>(){

				@Override
				public VideoPIRListResults Func() throws Exception 
				{
						return GetVideoPIRLocationDeviceList(SessionID,LocationID,AdditionalInfo);
				}

			};

			return executeAsync(caller, "GetVideoPIRLocationDeviceList");
		}


	    // /////////////////////////////////////////////////////////////
		// operation GetWAPClientsInfo

		public WAPClientsListResults GetWAPClientsInfo(final String SessionID,final String MAC) throws Exception
		{

			CallState callState = new CallState();

			IWcfMethod wcfMethod= new IWcfMethod(){

	            @Override
	            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	            {
	                ExtendedSoapSerializationEnvelope Xenv = createEnvelope();

	                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWAPClientsInfo", Xenv);

	                PropertyInfo sessionIdProperty = new PropertyInfo();
	                sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
	                sessionIdProperty.name = "SessionID";
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_TYPE);
	                sessionIdProperty.value = SessionID==null?NullValue.INSTANCE:SessionID;

	                // MAC reuses the string type captured from SessionID.
	                PropertyInfo macProperty = b_2.h(request.properties, sessionIdProperty);
	                macProperty.namespace = "https://services.vendor.example/TC2/";
	                macProperty.name = "MAC";
	                macProperty.type = oCT_string;
	                // A null MAC becomes NullValue.INSTANCE, the same as SessionID.
	                macProperty.value = MAC==null?NullValue.INSTANCE:MAC;
	                // MAC is the last of two properties, so it is the one appended directly.
	                request.properties.addElement(macProperty);

	                return Xenv;
	            }

	            @Override
	            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)
				{
					return (WAPClientsListResults)getResult(WAPClientsListResults.class , result,"GetWAPClientsInfoResult",envelope);
				}

	        };

	        return (WAPClientsListResults)execute(wcfMethod,"https://services.vendor.example/TC2/GetWAPClientsInfo", callState);
		}


		public AsyncTask<Void,Void,OperationResult<WAPClientsListResults>> GetWAPClientsInfoAsync(final String SessionID,final String MAC)
		{

			Functions.IFunc<WAPClientsListResults> caller = new Functions.IFunc<WAPClientsListResults>(){

				@Override
				public WAPClientsListResults Func() throws Exception 
				{
						return GetWAPClientsInfo(SessionID,MAC);
				}

			};

			return executeAsync(caller, "GetWAPClientsInfo");
		}


	    // /////////////////////////////////////////////////////////////
		// operation GetWiFiDoorBellDeviceDetails

		public WiFiDoorBellInfoResult GetWiFiDoorBellDeviceDetails(final String SessionId,final Long LocationId) throws Exception
		{

			CallState callState = new CallState();

			IWcfMethod wcfMethod= new IWcfMethod(){

	            @Override
	            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	            {
	                ExtendedSoapSerializationEnvelope Xenv = createEnvelope();

	                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiDoorBellDeviceDetails", Xenv);

	                PropertyInfo sessionIdProperty = new PropertyInfo();
	                sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
	                sessionIdProperty.name = "SessionId";
	                // No type is captured here because no later property in this request is a
	                // String.
	                sessionIdProperty.type = PropertyInfo.STRING_TYPE;
	                sessionIdProperty.value = SessionId==null?NullValue.INSTANCE:SessionId;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationId";
	                locationIdProperty.type = PropertyInfo.LONG_TYPE;
	                locationIdProperty.value = LocationId;
	                // LocationId is the last property, so it is appended directly. A null
	                // LocationId is stored as null.
	                request.properties.addElement(locationIdProperty);

	                return Xenv;
	            }

	            @Override
	            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)
				{
					// WiFiDoorBellInfoResult is shared with GetWiFiDoorBellDeviceDetailsEx. Only
					// the reply element name, "GetWiFiDoorBellDeviceDetailsResult", tells the two
					// replies apart.
					return (WiFiDoorBellInfoResult)getResult(WiFiDoorBellInfoResult.class , result,"GetWiFiDoorBellDeviceDetailsResult",envelope);
				}

	        };

	        return (WiFiDoorBellInfoResult)execute(wcfMethod,"https://services.vendor.example/TC2/GetWiFiDoorBellDeviceDetails", callState);
		}


		public AsyncTask<Void,Void,OperationResult<WiFiDoorBellInfoResult>> GetWiFiDoorBellDeviceDetailsAsync(final String SessionId,final Long LocationId)
		{

			Functions.IFunc<WiFiDoorBellInfoResult> caller = new Functions.IFunc<WiFiDoorBellInfoResult>(){

				@Override
				public WiFiDoorBellInfoResult Func() throws Exception 
				{
						return GetWiFiDoorBellDeviceDetails(SessionId,LocationId);
				}

			};

			return executeAsync(caller, "GetWiFiDoorBellDeviceDetails");
		}


	    // /////////////////////////////////////////////////////////////
		// operation GetWiFiDoorBellDeviceDetailsEx

		public WiFiDoorBellInfoResult GetWiFiDoorBellDeviceDetailsEx(final String SessionId,final Long LocationId,final Long deviceID) throws Exception
		{

			CallState callState = new CallState();

			IWcfMethod wcfMethod= new IWcfMethod(){

	            @Override
	            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	            {
	                ExtendedSoapSerializationEnvelope Xenv = createEnvelope();

	                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiDoorBellDeviceDetailsEx", Xenv);

	                PropertyInfo sessionIdProperty = new PropertyInfo();
	                sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
	                sessionIdProperty.name = "SessionId";
	                sessionIdProperty.type = PropertyInfo.STRING_TYPE;
	                sessionIdProperty.value = SessionId==null?NullValue.INSTANCE:SessionId;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationId";
	                // The long type is captured from LocationId and reused for deviceID.
	                Class oCT_long = (Class) (locationIdProperty.type = PropertyInfo.LONG_TYPE);
	                locationIdProperty.value = LocationId;

	                PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
	                deviceIdProperty.namespace = "https://services.vendor.example/TC2/";
	                // "deviceID" starts with a lowercase d, unlike "DeviceID" in the PIR
	                // operations. The string is sent as written.
	                deviceIdProperty.name = "deviceID";
	                deviceIdProperty.type = oCT_long;
	                deviceIdProperty.value = deviceID;
	                request.properties.addElement(deviceIdProperty);

	                return Xenv;
	            }

	            @Override
	            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)
				{
					// The Ex reply element is "GetWiFiDoorBellDeviceDetailsExResult", so it
					// differs from the non-Ex element even though the result class is the same.
					return (WiFiDoorBellInfoResult)getResult(WiFiDoorBellInfoResult.class , result,"GetWiFiDoorBellDeviceDetailsExResult",envelope);
				}

	        };

	        return (WiFiDoorBellInfoResult)execute(wcfMethod,"https://services.vendor.example/TC2/GetWiFiDoorBellDeviceDetailsEx", callState);
		}


		public AsyncTask<Void,Void,OperationResult<WiFiDoorBellInfoResult>> GetWiFiDoorBellDeviceDetailsExAsync(final String SessionId,final Long LocationId,final Long deviceID)
		{

			Functions.IFunc<WiFiDoorBellInfoResult> caller = new Functions.IFunc<WiFiDoorBellInfoResult>(){

				@Override
				public WiFiDoorBellInfoResult Func() throws Exception 
				{
						// LocationId and deviceID are both Long, so swapping them would still
						// compile.
						return GetWiFiDoorBellDeviceDetailsEx(SessionId,LocationId,deviceID);
				}

			};

			return executeAsync(caller, "GetWiFiDoorBellDeviceDetailsEx");
		}


	    // /////////////////////////////////////////////////////////////
		// operation GetWiFiDoorBellDeviceDiagnosticDetails

		public GetWiFiDoorBellDiagnosticsResult GetWiFiDoorBellDeviceDiagnosticDetails(final String SessionId,final Long LocationId) throws Exception
		{

			CallState callState = new CallState();

			IWcfMethod wcfMethod= new IWcfMethod(){

	            @Override
	            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	            {
	                ExtendedSoapSerializationEnvelope Xenv = createEnvelope();

	                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiDoorBellDeviceDiagnosticDetails", Xenv);

	                PropertyInfo sessionIdProperty = new PropertyInfo();
	                sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
	                sessionIdProperty.name = "SessionId";
	                sessionIdProperty.type = PropertyInfo.STRING_TYPE;
	                sessionIdProperty.value = SessionId==null?NullValue.INSTANCE:SessionId;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationId";
	                locationIdProperty.type = PropertyInfo.LONG_TYPE;
	                locationIdProperty.value = LocationId;
	                request.properties.addElement(locationIdProperty);

	                return Xenv;
	            }

	            @Override
	            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)
				{
					// GetWiFiDoorBellDiagnosticsResult is shared with the Ex variant. The element
					// name here lacks "Ex".
					return (GetWiFiDoorBellDiagnosticsResult)getResult(GetWiFiDoorBellDiagnosticsResult.class , result,"GetWiFiDoorBellDeviceDiagnosticDetailsResult",envelope);
				}

	        };

	        return (GetWiFiDoorBellDiagnosticsResult)execute(wcfMethod,"https://services.vendor.example/TC2/GetWiFiDoorBellDeviceDiagnosticDetails", callState);
		}


		public AsyncTask<Void,Void,OperationResult<GetWiFiDoorBellDiagnosticsResult>> GetWiFiDoorBellDeviceDiagnosticDetailsAsync(final String SessionId,final Long LocationId)
		{

			Functions.IFunc<GetWiFiDoorBellDiagnosticsResult> caller = new Functions.IFunc<GetWiFiDoorBellDiagnosticsResult>(){

				@Override
				public GetWiFiDoorBellDiagnosticsResult Func() throws Exception 
				{
						return GetWiFiDoorBellDeviceDiagnosticDetails(SessionId,LocationId);
				}

			};

			return executeAsync(caller, "GetWiFiDoorBellDeviceDiagnosticDetails");
		}


	    // /////////////////////////////////////////////////////////////
		// operation GetWiFiDoorBellDeviceDiagnosticDetailsEx

		public GetWiFiDoorBellDiagnosticsResult GetWiFiDoorBellDeviceDiagnosticDetailsEx(final String SessionId,final Long LocationId,final Long deviceID) throws Exception
		{

			CallState callState = new CallState();

			IWcfMethod wcfMethod= new IWcfMethod(){

	            @Override
	            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
	            {
	                ExtendedSoapSerializationEnvelope Xenv = createEnvelope();

	                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiDoorBellDeviceDiagnosticDetailsEx", Xenv);

	                PropertyInfo sessionIdProperty = new PropertyInfo();
	                sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
	                sessionIdProperty.name = "SessionId";
	                sessionIdProperty.type = PropertyInfo.STRING_TYPE;
	                sessionIdProperty.value = SessionId==null?NullValue.INSTANCE:SessionId;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationId";
	                // The long type is captured for reuse by deviceID, the same as in
	                // GetWiFiDoorBellDeviceDetailsEx.
	                Class oCT_long = (Class) (locationIdProperty.type = PropertyInfo.LONG_TYPE);
	                locationIdProperty.value = LocationId;

	                PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
	                deviceIdProperty.namespace = "https://services.vendor.example/TC2/";
	                // Same lowercase-d "deviceID" spelling as in GetWiFiDoorBellDeviceDetailsEx.
	                deviceIdProperty.name = "deviceID";
	                deviceIdProperty.type = oCT_long;
	                deviceIdProperty.value = deviceID;
	                request.properties.addElement(deviceIdProperty);

	                return Xenv;
	            }

	            @Override
	            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)
				{
					// The element name must carry "Ex" to match this operation's reply, while the
					// result class is the same as the non-Ex call.
					return (GetWiFiDoorBellDiagnosticsResult)getResult(GetWiFiDoorBellDiagnosticsResult.class , result,"GetWiFiDoorBellDeviceDiagnosticDetailsExResult",envelope);
				}

	        };

	        // This operation has only the blocking form. No Async wrapper follows it in this
	        // class.
	        return (GetWiFiDoorBellDiagnosticsResult)execute(wcfMethod,"https://services.vendor.example/TC2/GetWiFiDoorBellDeviceDiagnosticDetailsEx", callState);
		}

}
