package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.util.Log;
import calls.CallState;
import encoding.ByteArrayEncoder;
import http.HttpTransport;
import http.HttpsTransport;
import http.HeaderProperty;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapFaultException;
import soap.SoapRequest;
import transport.Transport;

/**
 * Each service operation appears twice: a blocking method that builds the request and calls
 * execute, and an ...Async twin that runs that same method through executeAsync.
 */
public class svcTC2APISoap {

	public boolean enableLogging;
	/**
	 * Default endpoint. The constructors that take baseUrl overwrite it, and a null baseUrl leaves
	 * url null.
	 */
	public String url = "https://dev.service.example/TC3APIDevET/TC2.asmx";
	/**
	 * This default is kept by every constructor that has no timeOut argument.
	 */
	public int timeOut = 60000;
	public List<HeaderProperty> httpHeaders = new ArrayList<>();
	public boolean createClassesForAny = false;
	/**
	 * The no-argument constructor leaves this null.
	 */
	public IServiceEvents callback;

	// Reads the named result out of a SOAP response and deserializes it into knownType.
	public Object getResult(Class knownType, Object soapResult, String resultName, ExtendedSoapSerializationEnvelope envelope) {

		// A null response returns null before the envelope is used.
		if (soapResult == null)
		{
			return null;
		}
		// A NullValue is deserialized whole only when its name equals resultName. Any other name falls
		// through to the final null instead of throwing.
		if (soapResult instanceof NullValue) {
			if (((NullValue) soapResult).name.equals(resultName)) {
				return envelope.get(soapResult, knownType, false);
			}

		}
		else
		{
			// Every result that is not a NullValue is cast to SoapRequest, so a result of any other type throws
			// ClassCastException here.
			SoapRequest request = (SoapRequest)soapResult;

			// The lookup by resultName is tried first. The result's own name is compared with
			// resultName only when findProperty gives null.
			if (request.findProperty(resultName) != null)
			{
				Object obj = request.getProperty(resultName);
				// If findProperty gives a non-null value but getProperty gives null, the method returns null without
				// calling envelope.get.
				if (obj == null)
				{
					return null;
				}
				return envelope.get(obj, knownType, false);
			}
			else if (request.name.equals(resultName))
			{
				return envelope.get(soapResult, knownType, false);
			}
		}
		// A response under an unexpected name ends here, so callers see null rather than an error.
		return null;
	}

	public svcTC2APISoap() {
	}

	public svcTC2APISoap(IServiceEvents callback) {
		this.callback = callback;
	}

	public svcTC2APISoap(IServiceEvents callback, String baseUrl) {
		this.callback = callback;
		this.url = baseUrl;
	}

	public svcTC2APISoap(IServiceEvents callback, String baseUrl, int timeOut) {
		this.callback = callback;
		this.url = baseUrl;
		this.timeOut = timeOut;
	}

    /**
     * Each operation hands execute one of these. CreateSoapEnvelope builds a fresh envelope on
     * every call, and ProcessResult turns the reply into the operation's result type.
     */
    public interface IWcfMethod {
        // Create the SOAP envelope used for the request.
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        // Parses the elements from the response's envelope
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

	/**
	 * The reply is read from the element named after the operation plus "Result". For example,
	 * AcceptRootedDeviceUsage reads AcceptRootedDeviceUsageResult. A reply under any other name
	 * comes back as null.
	 */
	public WebMethodResults AcceptRootedDeviceUsage(final String SessionID) throws Exception {
		
		calls.CallState callState = new calls.CallState();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				String namespace = "https://services.caldeto.com/TC2/";
				SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AcceptRootedDeviceUsage", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = namespace;
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				// A null string is sent as NullValue.SKIP rather than left null. Every string and object
				// argument in this class gets the same substitution. Integer and Long arguments
				// are set as given, null included.
				pi.value = (SessionID != null)?SessionID:NullValue.SKIP;
				request.properties.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AcceptRootedDeviceUsageResult", envelope);
			}
		};

		// The SOAP action is the namespace followed by the operation name. Every operation here
		// keeps this string in step with the name passed to j and with the "...Result" name in
		// ProcessResult.
		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AcceptRootedDeviceUsage", callState);
		// The cast lets null through. A non-null result of another type throws ClassCastException.
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AcceptRootedDeviceUsageAsync(final String SessionID)  {
		// self lets the anonymous IFunc reach the outer blocking method, so the async call sends
		// exactly the same request. The string passed with it is the operation name.
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AcceptRootedDeviceUsage(SessionID);
			}
		}, "AcceptRootedDeviceUsage");
	}

	public WebMethodResults ActivateWiFiDevice(final String SessionID, final Integer locationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID, final ArrayOfLyricDevice lyricDevice) throws Exception {
		
		calls.CallState callState = new calls.CallState();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The mapping is registered on this envelope only, because every call builds a new
				// one.
				envelope.addMapping("https://services.caldeto.com/TC2/", "lyricDevice", ArrayOfLyricDevice.class);

				String namespace = "https://services.caldeto.com/TC2/";
				SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "ActivateWiFiDevice", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = namespace;
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (SessionID != null)?SessionID:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "locationID";
				// In this class the type marker always follows the Java type. Strings use PropertyInfo.STRING_CLASS,
				// Integer uses PropertyInfo.INTEGER_CLASS, Long uses PropertyInfo.LONG_CLASS, ArrayOf types use PropertyInfo.VECTOR_CLASS, and a single
				// complex object uses its own class. Here locationID is an Integer, so it takes
				// PropertyInfo.INTEGER_CLASS.
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = locationID;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "LyricUsername";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (LyricUsername != null)?LyricUsername:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "LyricPassword";
				pi.type = PropertyInfo.STRING_CLASS;
				// The password is set as a plain string value, the same as the username.
				pi.value = (LyricPassword != null)?LyricPassword:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "lyricLocationID";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = lyricLocationID;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "lyricDevice";
				pi.type = PropertyInfo.VECTOR_CLASS;
				pi.value = (lyricDevice != null)?lyricDevice:NullValue.SKIP;
				request.properties.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "ActivateWiFiDeviceResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/ActivateWiFiDevice", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ActivateWiFiDeviceAsync(final String SessionID, final Integer locationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID, final ArrayOfLyricDevice lyricDevice)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.ActivateWiFiDevice(SessionID, locationID, LyricUsername, LyricPassword, lyricLocationID, lyricDevice);
			}
		}, "ActivateWiFiDevice");
	}

	public WebMethodResults AddDeleteWiFiThermostats(final String SessionID, final Long LocationID, final Integer TCCLocationID, final ArrayOfTCCWiFiDeviceInfo TCCWiFiDeviceInfo) throws Exception {
		
		calls.CallState callState = new calls.CallState();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "TCCWiFiDeviceInfo", ArrayOfTCCWiFiDeviceInfo.class);

				String namespace = "https://services.caldeto.com/TC2/";
				SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddDeleteWiFiThermostats", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = namespace;
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (SessionID != null)?SessionID:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "LocationID";
				// LocationID is a Long in this operation, so its marker is PropertyInfo.LONG_CLASS, not the PropertyInfo.INTEGER_CLASS
				// used for the Integer location IDs of the Lyric operations.
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = LocationID;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "TCCLocationID";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = TCCLocationID;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "TCCWiFiDeviceInfo";
				pi.type = PropertyInfo.VECTOR_CLASS;
				pi.value = (TCCWiFiDeviceInfo != null)?TCCWiFiDeviceInfo:NullValue.SKIP;
				request.properties.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AddDeleteWiFiThermostatsResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddDeleteWiFiThermostats", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddDeleteWiFiThermostatsAsync(final String SessionID, final Long LocationID, final Integer TCCLocationID, final ArrayOfTCCWiFiDeviceInfo TCCWiFiDeviceInfo)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AddDeleteWiFiThermostats(SessionID, LocationID, TCCLocationID, TCCWiFiDeviceInfo);
			}
		}, "AddDeleteWiFiThermostats");
	}

	/**
	 * Unlike the other operations, every parameter name here starts in lowercase. The element
	 * names below are sent exactly as written.
	 */
	public WebMethodResults AddEditSmartAction(final String sessionID, final Long locationID, final SmartAction smartAction, final Integer userCode) throws Exception {
		
		calls.CallState callState = new calls.CallState();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "smartAction", SmartAction.class);

				String namespace = "https://services.caldeto.com/TC2/";
				SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddEditSmartAction", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = namespace;
				// This operation names its session element "sessionID", while the others use
				// "SessionID".
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (sessionID != null)?sessionID:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "locationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = locationID;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "smartAction";
				// A single SmartAction uses its class as the marker, matching the addMapping
				// registered for the same element name above.
				pi.type = SmartAction.class;
				pi.value = (smartAction != null)?smartAction:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "userCode";
				pi.type = PropertyInfo.INTEGER_CLASS;
				// A null userCode is set as null. No substitution happens for Integer arguments.
				pi.value = userCode;
				request.properties.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AddEditSmartActionResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddEditSmartAction", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddEditSmartActionAsync(final String sessionID, final Long locationID, final SmartAction smartAction, final Integer userCode)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AddEditSmartAction(sessionID, locationID, smartAction, userCode);
			}
		}, "AddEditSmartAction");
	}

	public WebMethodResults AddEditSmartScene(final String SessionID, final Long LocationID, final SmartScene smartScene) throws Exception {
		
		calls.CallState callState = new calls.CallState();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "smartScene", SmartScene.class);

				String namespace = "https://services.caldeto.com/TC2/";
				SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddEditSmartScene", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = namespace;
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (SessionID != null)?SessionID:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "LocationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = LocationID;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "smartScene";
				// The marker class and the mapped class must stay the same type so the element is
				// written under the mapping above.
				pi.type = SmartScene.class;
				pi.value = (smartScene != null)?smartScene:NullValue.SKIP;
				request.properties.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AddEditSmartSceneResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddEditSmartScene", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddEditSmartSceneAsync(final String SessionID, final Long LocationID, final SmartScene smartScene)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AddEditSmartScene(SessionID, LocationID, smartScene);
			}
		}, "AddEditSmartScene");
	}

	/**
	 * This operation returns SaveUserResults instead of WebMethodResults. The sync method, the
	 * async twin and ProcessResult all use that type.
	 */
	public SaveUserResults AddEditUser(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) throws Exception {
		
		calls.CallState callState = new calls.CallState();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "UserDetails", UserDetailsEx.class);

				String namespace = "https://services.caldeto.com/TC2/";
				SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddEditUser", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = namespace;
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (SessionID != null)?SessionID:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "UserDetails";
				pi.type = UserDetailsEx.class;
				pi.value = (UserDetails != null)?UserDetails:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "AdditionalInput";
				pi.type = PropertyInfo.STRING_CLASS;
				// AdditionalInput gets the same null substitution as the session string.
				pi.value = (AdditionalInput != null)?AdditionalInput:NullValue.SKIP;
				request.properties.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (SaveUserResults)getResult(SaveUserResults.class, result, "AddEditUserResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddEditUser", callState);
		return (SaveUserResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<SaveUserResults>> AddEditUserAsync(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<SaveUserResults>() {
			@Override
			public SaveUserResults Func() throws Exception {
				return self.AddEditUser(SessionID, UserDetails, AdditionalInput);
			}
		}, "AddEditUser");
	}

	/**
	 * Both LocationID and lyricLocationID are Integer here and marked PropertyInfo.INTEGER_CLASS. The element names
	 * differ only by case: "LocationID" versus "lyricLocationID".
	 */
	public WebMethodResults AddRemoveLyricThermostat(final String SessionID, final Integer LocationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID, final ArrayOfLyricThermostatDeviceInfo lyricThermostatDeviceInfo) throws Exception {
		
		calls.CallState callState = new calls.CallState();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "lyricThermostatDeviceInfo", ArrayOfLyricThermostatDeviceInfo.class);

				String namespace = "https://services.caldeto.com/TC2/";
				SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddRemoveLyricThermostat", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = namespace;
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (SessionID != null)?SessionID:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "LocationID";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = LocationID;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "LyricUsername";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (LyricUsername != null)?LyricUsername:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "LyricPassword";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (LyricPassword != null)?LyricPassword:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "lyricLocationID";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = lyricLocationID;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "lyricThermostatDeviceInfo";
				pi.type = PropertyInfo.VECTOR_CLASS;
				pi.value = (lyricThermostatDeviceInfo != null)?lyricThermostatDeviceInfo:NullValue.SKIP;
				request.properties.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AddRemoveLyricThermostatResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddRemoveLyricThermostat", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddRemoveLyricThermostatAsync(final String SessionID, final Integer LocationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID, final ArrayOfLyricThermostatDeviceInfo lyricThermostatDeviceInfo)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AddRemoveLyricThermostat(SessionID, LocationID, LyricUsername, LyricPassword, lyricLocationID, lyricThermostatDeviceInfo);
			}
		}, "AddRemoveLyricThermostat");
	}

	/**
	 * This operation returns AnythingChangedResults and reads the element AnythingChangedResult.
	 * Modules is sent with the ArrayOf marker and mapped to ArrayOfModule.
	 */
	public AnythingChangedResults AnythingChanged(final String SessionID, final Long LocationID, final ArrayOfModule Modules) throws Exception {
		
		calls.CallState callState = new calls.CallState();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "Modules", ArrayOfModule.class);

				String namespace = "https://services.caldeto.com/TC2/";
				SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AnythingChanged", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = namespace;
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = (SessionID != null)?SessionID:NullValue.SKIP;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "LocationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = LocationID;
				pi = b_2.h(request.properties, pi);

				pi.namespace = namespace;
				pi.name = "Modules";
				pi.type = PropertyInfo.VECTOR_CLASS;
				pi.value = (Modules != null)?Modules:NullValue.SKIP;
				request.properties.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (AnythingChangedResults)getResult(AnythingChangedResults.class, result, "AnythingChangedResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AnythingChanged", callState);
		// A null from getResult reaches the caller unchanged through this cast.
		return (AnythingChangedResults) result;
	}

	/*
 * Client for the TC2 SOAP service. Each operation has a blocking method that builds and sends one
 * request, and most also have an Async wrapper that runs that blocking method through
 * executeAsync.
 */
	/**
	 * Runs AnythingChanged off the calling thread. The string argument is the operation name that
	 * executeAsync receives alongside the work item.
	 */
	public AsyncTask<Void, Void, OperationResult<AnythingChangedResults>> AnythingChangedAsync(final String SessionID, final Long LocationID, final ArrayOfModule Modules) {

		return executeAsync(new Functions.IFunc<AnythingChangedResults>() {
			@Override
			public AnythingChangedResults Func() throws Exception {
				return svcTC2APISoap.this.AnythingChanged(SessionID, LocationID, Modules);
			}
		}, "AnythingChanged");
	}
	
	/**
	 * Async wrappers only capture their arguments in final locals and call the blocking method
	 * later. Arguments are read when the task runs, not when it is created.
	 */
	public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemResults>> ArmSecuritySystemAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode) {

		return executeAsync(new Functions.IFunc<ArmSecuritySystemResults>() {
			@Override
			public ArmSecuritySystemResults Func() throws Exception {
				return svcTC2APISoap.this.ArmSecuritySystem(SessionID, LocationID, DeviceID, ArmType, UserCode);
			}
		}, "ArmSecuritySystem");
	}
	
	public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemResults>> ArmSecuritySystemPartitionsAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) {

		return executeAsync(new Functions.IFunc<ArmSecuritySystemResults>() {
			@Override
			public ArmSecuritySystemResults Func() throws Exception {
				return svcTC2APISoap.this.ArmSecuritySystemPartitions(SessionID, LocationID, DeviceID, ArmType, UserCode, Partitions);
			}
		}, "ArmSecuritySystemPartitions");
	}
	
	/**
	 * The V1 variant sends the same parameters as ArmSecuritySystemPartitionsAsync but yields
	 * ArmSecuritySystemPartitionResults, not ArmSecuritySystemResults. Callers must not swap the
	 * two.
	 */
	public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemPartitionResults>> ArmSecuritySystemPartitionsV1Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) {

		return executeAsync(new Functions.IFunc<ArmSecuritySystemPartitionResults>() {
			@Override
			public ArmSecuritySystemPartitionResults Func() throws Exception {
				return svcTC2APISoap.this.ArmSecuritySystemPartitionsV1(SessionID, LocationID, DeviceID, ArmType, UserCode, Partitions);
			}
		}, "ArmSecuritySystemPartitionsV1");
	}
	
	public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateGUIDLoginAsync(final String GUID, final Integer ApplicationID, final String ApplicationVersion) {

		return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
			@Override
			public AuthenticateLoginResults Func() throws Exception {
				return svcTC2APISoap.this.AuthenticateGUIDLogin(GUID, ApplicationID, ApplicationVersion);
			}
		}, "AuthenticateGUIDLogin");
	}
	
	public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateGUIDLoginExAsync(final String GUID, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) {

		return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
			@Override
			public AuthenticateLoginResults Func() throws Exception {
				return svcTC2APISoap.this.AuthenticateGUIDLoginEx(GUID, ApplicationID, ApplicationVersion, LocaleCode);
			}
		}, "AuthenticateGUIDLoginEx");
	}
	
	public AsyncTask<Void, Void, OperationResult<MPTAuthenticateLoginResults>> AuthenticateMPTGUIDLoginAsync(final String GUID, final String MACID) {

		return executeAsync(new Functions.IFunc<MPTAuthenticateLoginResults>() {
			@Override
			public MPTAuthenticateLoginResults Func() throws Exception {
				return svcTC2APISoap.this.AuthenticateMPTGUIDLogin(GUID, MACID);
			}
		}, "AuthenticateMPTGUIDLogin");
	}
	
	public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateUserLoginAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion) {

		return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
			@Override
			public AuthenticateLoginResults Func() throws Exception {
				return svcTC2APISoap.this.AuthenticateUserLogin(userName, password, ApplicationID, ApplicationVersion);
			}
		}, "AuthenticateUserLogin");
	}
	
	
	/**
	 * Blocking call. It throws whatever execute throws and returns the value produced by
	 * ProcessResult, cast to the declared result type.
	 */
	public ArmSecuritySystemResults ArmSecuritySystem(String SessionID, Long LocationID, Long DeviceID, Integer ArmType, Integer UserCode) throws Exception {

		// A new CallState is made for every call, so no state is shared between two invocations of
		// the same operation.
		CallState callState = new CallState();

		// The action string passed to execute is always the service namespace followed by the
		// operation name. It must change together with the operation name used to build the
		// request.
		return (ArmSecuritySystemResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				// The element name is the operation name plus "Result".
				// ArmSecuritySystemPartitions and its V1 form each use their own name, so copying
				// this line between methods gives the wrong element.
				return (ArmSecuritySystemResults) getResult(ArmSecuritySystemResults.class, j, "ArmSecuritySystemResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				// A fresh envelope is built on every call. Mappings added to it later affect only
				// this request.
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "ArmSecuritySystem", envelope);
					PropertyInfo pi15 = new PropertyInfo();
					pi15.namespace = "https://services.vendor.example/TC2/";
					pi15.name = "SessionID";
					pi15.type = PropertyInfo.STRING_CLASS;
					// String and array arguments that are null are sent as NullValue.SKIP
					// instead of a Java null.
					pi15.value = SessionID == null ? NullValue.SKIP : SessionID;


				// adds the filled property to the request and hands back a fresh one
				PropertyInfo pi16 = b_2.h(request.properties, pi15);
					pi16.namespace = "https://services.vendor.example/TC2/";
					pi16.name = "LocationID";
					pi16.type = PropertyInfo.LONG_CLASS;
					// Long and Integer arguments are assigned as given. Unlike strings, a null
					// here is not replaced by NullValue.SKIP.
					pi16.value = LocationID;


				PropertyInfo pi17 = b_2.h(request.properties, pi16);
					pi17.namespace = "https://services.vendor.example/TC2/";
					pi17.name = "DeviceID";
					pi17.type = PropertyInfo.LONG_CLASS;
					pi17.value = DeviceID;


				PropertyInfo pi18 = b_2.h(request.properties, pi17);
					pi18.namespace = "https://services.vendor.example/TC2/";
					pi18.name = "ArmType";
					pi18.type = PropertyInfo.INTEGER_CLASS;
					pi18.value = ArmType;


				PropertyInfo pi19 = b_2.h(request.properties, pi18);
					pi19.namespace = "https://services.vendor.example/TC2/";
					pi19.name = "UserCode";
					pi19.type = PropertyInfo.INTEGER_CLASS;
					pi19.value = UserCode;

				// b_2.h only adds the property passed in to it, so the last property is never
				// added by it. Without this explicit addElement, UserCode would be left out of the
				// request.
				request.properties.addElement(pi19);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/ArmSecuritySystem", callState);
	}
	
	/**
	 * Same as ArmSecuritySystem with an extra Partitions array, which is sent as the last element.
	 */
	public ArmSecuritySystemResults ArmSecuritySystemPartitions(String SessionID, Long LocationID, Long DeviceID, Integer ArmType, Integer UserCode, ArrayOfInt Partitions) throws Exception {

		CallState callState = new CallState();

		return (ArmSecuritySystemResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				// The reply is read from "ArmSecuritySystemPartitionsResult" but still converted
				// to ArmSecuritySystemResults, the same type ArmSecuritySystem returns.
				return (ArmSecuritySystemResults) getResult(ArmSecuritySystemResults.class, j, "ArmSecuritySystemPartitionsResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				// Registers ArrayOfInt under the name Partitions in the service namespace on this
				// envelope. This happens before the request is built and the Partitions value is
				// set.
				envelope.addMapping("https://services.vendor.example/TC2/", "Partitions", ArrayOfInt.class);
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "ArmSecuritySystemPartitions", envelope);
					PropertyInfo pi20 = new PropertyInfo();
					pi20.namespace = "https://services.vendor.example/TC2/";
					pi20.name = "SessionID";
					pi20.type = PropertyInfo.STRING_CLASS;
					pi20.value = SessionID == null ? NullValue.SKIP : SessionID;


				PropertyInfo pi21 = b_2.h(request.properties, pi20);
					pi21.namespace = "https://services.vendor.example/TC2/";
					pi21.name = "LocationID";
					pi21.type = PropertyInfo.LONG_CLASS;
					pi21.value = LocationID;


				PropertyInfo pi22 = b_2.h(request.properties, pi21);
					pi22.namespace = "https://services.vendor.example/TC2/";
					pi22.name = "DeviceID";
					pi22.type = PropertyInfo.LONG_CLASS;
					pi22.value = DeviceID;


				PropertyInfo pi23 = b_2.h(request.properties, pi22);
					pi23.namespace = "https://services.vendor.example/TC2/";
					pi23.name = "ArmType";
					pi23.type = PropertyInfo.INTEGER_CLASS;
					pi23.value = ArmType;


				PropertyInfo pi24 = b_2.h(request.properties, pi23);
					pi24.namespace = "https://services.vendor.example/TC2/";
					pi24.name = "UserCode";
					pi24.type = PropertyInfo.INTEGER_CLASS;
					pi24.value = UserCode;


				PropertyInfo pi25 = b_2.h(request.properties, pi24);
					pi25.namespace = "https://services.vendor.example/TC2/";
					pi25.name = "Partitions";
					pi25.type = PropertyInfo.VECTOR_CLASS;
					// A null Partitions is sent as NullValue.SKIP. An empty ArrayOfInt is
					// passed through as is.
					pi25.value = Partitions == null ? NullValue.SKIP : Partitions;

				// Partitions is the last property, so it has to be added here by hand.
				request.properties.addElement(pi25);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/ArmSecuritySystemPartitions", callState);
	}
	
	/**
	 * Sends the same elements as ArmSecuritySystemPartitions, but under the V1 operation name and
	 * action. It reads a differently named result element of a different type.
	 */
	public ArmSecuritySystemPartitionResults ArmSecuritySystemPartitionsV1(String SessionID, Long LocationID, Long DeviceID, Integer ArmType, Integer UserCode, ArrayOfInt Partitions) throws Exception {

		CallState callState = new CallState();

		return (ArmSecuritySystemPartitionResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (ArmSecuritySystemPartitionResults) getResult(ArmSecuritySystemPartitionResults.class, j, "ArmSecuritySystemPartitionsV1Result", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				// Each envelope gets its own mapping, because the envelope is recreated per call.
				// Repeating this line in every method that sends Partitions is required.
				envelope.addMapping("https://services.vendor.example/TC2/", "Partitions", ArrayOfInt.class);
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "ArmSecuritySystemPartitionsV1", envelope);
					PropertyInfo pi26 = new PropertyInfo();
					pi26.namespace = "https://services.vendor.example/TC2/";
					pi26.name = "SessionID";
					pi26.type = PropertyInfo.STRING_CLASS;
					pi26.value = SessionID == null ? NullValue.SKIP : SessionID;


				PropertyInfo pi27 = b_2.h(request.properties, pi26);
					pi27.namespace = "https://services.vendor.example/TC2/";
					pi27.name = "LocationID";
					pi27.type = PropertyInfo.LONG_CLASS;
					pi27.value = LocationID;


				PropertyInfo pi28 = b_2.h(request.properties, pi27);
					pi28.namespace = "https://services.vendor.example/TC2/";
					pi28.name = "DeviceID";
					pi28.type = PropertyInfo.LONG_CLASS;
					pi28.value = DeviceID;


				PropertyInfo pi29 = b_2.h(request.properties, pi28);
					pi29.namespace = "https://services.vendor.example/TC2/";
					pi29.name = "ArmType";
					pi29.type = PropertyInfo.INTEGER_CLASS;
					pi29.value = ArmType;


				PropertyInfo pi30 = b_2.h(request.properties, pi29);
					pi30.namespace = "https://services.vendor.example/TC2/";
					pi30.name = "UserCode";
					pi30.type = PropertyInfo.INTEGER_CLASS;
					pi30.value = UserCode;


				PropertyInfo pi31 = b_2.h(request.properties, pi30);
					pi31.namespace = "https://services.vendor.example/TC2/";
					pi31.name = "Partitions";
					pi31.type = PropertyInfo.VECTOR_CLASS;
					pi31.value = Partitions == null ? NullValue.SKIP : Partitions;

				request.properties.addElement(pi31);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/ArmSecuritySystemPartitionsV1", callState);
	}
	
	/**
	 * Login by GUID. The reply is read from "AuthenticateGUIDLoginResult" as
	 * AuthenticateLoginResults, the same type the user-name logins return.
	 */
	public AuthenticateLoginResults AuthenticateGUIDLogin(String GUID, Integer ApplicationID, String ApplicationVersion) throws Exception {

		CallState callState = new CallState();

		return (AuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, j, "AuthenticateGUIDLoginResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateGUIDLogin", envelope);
					PropertyInfo pi32 = new PropertyInfo();
					pi32.namespace = "https://services.vendor.example/TC2/";
					pi32.name = "GUID";
					pi32.type = PropertyInfo.STRING_CLASS;
					pi32.value = GUID == null ? NullValue.SKIP : GUID;


				PropertyInfo pi33 = b_2.h(request.properties, pi32);
					pi33.namespace = "https://services.vendor.example/TC2/";
					pi33.name = "ApplicationID";
					pi33.type = PropertyInfo.INTEGER_CLASS;
					pi33.value = ApplicationID;


				PropertyInfo pi34 = b_2.h(request.properties, pi33);
					pi34.namespace = "https://services.vendor.example/TC2/";
					pi34.name = "ApplicationVersion";
					pi34.type = PropertyInfo.STRING_CLASS;
					pi34.value = ApplicationVersion == null ? NullValue.SKIP : ApplicationVersion;

				request.properties.addElement(pi34);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateGUIDLogin", callState);
	}
	
	/**
	 * Same as AuthenticateGUIDLogin plus LocaleCode, which is sent last. The result comes from
	 * "AuthenticateGUIDLoginExResult".
	 */
	public AuthenticateLoginResults AuthenticateGUIDLoginEx(String GUID, Integer ApplicationID, String ApplicationVersion, String LocaleCode) throws Exception {

		CallState callState = new CallState();

		return (AuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, j, "AuthenticateGUIDLoginExResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateGUIDLoginEx", envelope);
					PropertyInfo pi35 = new PropertyInfo();
					pi35.namespace = "https://services.vendor.example/TC2/";
					pi35.name = "GUID";
					pi35.type = PropertyInfo.STRING_CLASS;
					pi35.value = GUID == null ? NullValue.SKIP : GUID;


				PropertyInfo pi36 = b_2.h(request.properties, pi35);
					pi36.namespace = "https://services.vendor.example/TC2/";
					pi36.name = "ApplicationID";
					pi36.type = PropertyInfo.INTEGER_CLASS;
					pi36.value = ApplicationID;


				PropertyInfo pi37 = b_2.h(request.properties, pi36);
					pi37.namespace = "https://services.vendor.example/TC2/";
					pi37.name = "ApplicationVersion";
					pi37.type = PropertyInfo.STRING_CLASS;
					pi37.value = ApplicationVersion == null ? NullValue.SKIP : ApplicationVersion;


				PropertyInfo pi38 = b_2.h(request.properties, pi37);
					pi38.namespace = "https://services.vendor.example/TC2/";
					pi38.name = "LocaleCode";
					pi38.type = PropertyInfo.STRING_CLASS;
					pi38.value = LocaleCode == null ? NullValue.SKIP : LocaleCode;

				// LocaleCode is the last property, so it is added explicitly. Dropping this line
				// would send the request without it.
				request.properties.addElement(pi38);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateGUIDLoginEx", callState);
	}
	
	/**
	 * This login takes only GUID and MACID, both as strings, and returns
	 * MPTAuthenticateLoginResults rather than AuthenticateLoginResults.
	 */
	public MPTAuthenticateLoginResults AuthenticateMPTGUIDLogin(String GUID, String MACID) throws Exception {

		CallState callState = new CallState();

		return (MPTAuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (MPTAuthenticateLoginResults) getResult(MPTAuthenticateLoginResults.class, j, "AuthenticateMPTGUIDLoginResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateMPTGUIDLogin", envelope);
					PropertyInfo pi39 = new PropertyInfo();
					pi39.namespace = "https://services.vendor.example/TC2/";
					pi39.name = "GUID";
					pi39.type = PropertyInfo.STRING_CLASS;
					pi39.value = GUID == null ? NullValue.SKIP : GUID;


				PropertyInfo pi40 = b_2.h(request.properties, pi39);
					pi40.namespace = "https://services.vendor.example/TC2/";
					pi40.name = "MACID";
					pi40.type = PropertyInfo.STRING_CLASS;
					pi40.value = MACID == null ? NullValue.SKIP : MACID;

				request.properties.addElement(pi40);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateMPTGUIDLogin", callState);
	}
	
	/**
	 * Login by user name and password. Both are sent as plain string elements, with null turned
	 * into NullValue.SKIP like the other strings.
	 */
	public AuthenticateLoginResults AuthenticateUserLogin(String userName, String password, Integer ApplicationID, String ApplicationVersion) throws Exception {

		CallState callState = new CallState();

		return (AuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, j, "AuthenticateUserLoginResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateUserLogin", envelope);
					PropertyInfo pi41 = new PropertyInfo();
					pi41.namespace = "https://services.vendor.example/TC2/";
					pi41.name = "userName";
					pi41.type = PropertyInfo.STRING_CLASS;
					pi41.value = userName == null ? NullValue.SKIP : userName;


				PropertyInfo pi42 = b_2.h(request.properties, pi41);
					pi42.namespace = "https://services.vendor.example/TC2/";
					pi42.name = "password";
					pi42.type = PropertyInfo.STRING_CLASS;
					pi42.value = password == null ? NullValue.SKIP : password;


				PropertyInfo pi43 = b_2.h(request.properties, pi42);
					pi43.namespace = "https://services.vendor.example/TC2/";
					pi43.name = "ApplicationID";
					pi43.type = PropertyInfo.INTEGER_CLASS;
					pi43.value = ApplicationID;


				PropertyInfo pi44 = b_2.h(request.properties, pi43);
					pi44.namespace = "https://services.vendor.example/TC2/";
					pi44.name = "ApplicationVersion";
					pi44.type = PropertyInfo.STRING_CLASS;
					pi44.value = ApplicationVersion == null ? NullValue.SKIP : ApplicationVersion;

				request.properties.addElement(pi44);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateUserLogin", callState);
	}
	
	/**
	 * User-name login plus LocaleCode. It has no Async wrapper here, so callers must run it off
	 * the main thread themselves.
	 */
	public AuthenticateLoginResults AuthenticateUserLoginEx(String userName, String password, Integer ApplicationID, String ApplicationVersion, String LocaleCode) throws Exception {

		CallState callState = new CallState();

		return (AuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, j, "AuthenticateUserLoginExResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateUserLoginEx", envelope);
					PropertyInfo pi45 = new PropertyInfo();
					pi45.namespace = "https://services.vendor.example/TC2/";
					pi45.name = "userName";
					pi45.type = PropertyInfo.STRING_CLASS;
					pi45.value = userName == null ? NullValue.SKIP : userName;


				PropertyInfo pi46 = b_2.h(request.properties, pi45);
					pi46.namespace = "https://services.vendor.example/TC2/";
					pi46.name = "password";
					pi46.type = PropertyInfo.STRING_CLASS;
					pi46.value = password == null ? NullValue.SKIP : password;


				PropertyInfo pi47 = b_2.h(request.properties, pi46);
					pi47.namespace = "https://services.vendor.example/TC2/";
					pi47.name = "ApplicationID";
					pi47.type = PropertyInfo.INTEGER_CLASS;
					pi47.value = ApplicationID;


				PropertyInfo pi48 = b_2.h(request.properties, pi47);
					pi48.namespace = "https://services.vendor.example/TC2/";
					pi48.name = "ApplicationVersion";
					pi48.type = PropertyInfo.STRING_CLASS;
					pi48.value = ApplicationVersion == null ? NullValue.SKIP : ApplicationVersion;


				PropertyInfo pi49 = b_2.h(request.properties, pi48);
					pi49.namespace = "https://services.vendor.example/TC2/";
					pi49.name = "LocaleCode";
					pi49.type = PropertyInfo.STRING_CLASS;
					pi49.value = LocaleCode == null ? NullValue.SKIP : LocaleCode;

				// LocaleCode closes the list and must be added here. Any parameter added after it
				// would need to move this call to the new last property.
				request.properties.addElement(pi49);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateUserLoginEx", callState);
	}

	// SOAP client for the TC2 service: every operation has a blocking form and an AsyncTask form.
    /**
     * Async form of the login call: it only wraps the blocking AuthenticateUserLoginEx, so the
     * request is built by that method.
     */
    public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateUserLoginExAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) {
        return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
            @Override
            public AuthenticateLoginResults Func() throws Exception {
                return svcTC2APISoap.this.AuthenticateUserLoginEx(userName, password, ApplicationID, ApplicationVersion, LocaleCode);
            }
        }, "AuthenticateUserLoginEx");
    }

    /**
     * Blocking call that bypasses one zone. Parameters go out in this order: SessionID,
     * LocationID, DeviceID, Zone, UserCode.
     */
    public ZoneBypassResults Bypass(final String SessionID, final Long LocationID, final Long DeviceID, final Integer Zone, final Integer UserCode) throws Exception {
        // Every invocation gets its own CallState, so concurrent calls on one client don't share
        // it.
        CallState newCallState = new CallState();
        return (ZoneBypassResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                // The request element is named after the operation in the service namespace, and
                // the SOAP action passed to execute below is that namespace followed by the same
                // operation name.
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "Bypass", envelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.caldeto.com/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                // A null string is sent as NullValue.SKIP, not left as null. The boxed Long
                // and Integer parameters below are stored as given, null included.
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                // Adds the filled property to the request and hands back a new one for the next parameter
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.caldeto.com/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.namespace = "https://services.caldeto.com/TC2/";
                deviceIdProperty.name = "DeviceID";
                deviceIdProperty.type = PropertyInfo.LONG_CLASS;
                deviceIdProperty.value = DeviceID;
                PropertyInfo zoneProperty = b_2.h(request.properties, deviceIdProperty);
                zoneProperty.namespace = "https://services.caldeto.com/TC2/";
                zoneProperty.name = "Zone";
                zoneProperty.type = PropertyInfo.INTEGER_CLASS;
                zoneProperty.value = Zone;
                PropertyInfo userCodeProperty = b_2.h(request.properties, zoneProperty);
                userCodeProperty.namespace = "https://services.caldeto.com/TC2/";
                userCodeProperty.name = "UserCode";
                userCodeProperty.type = PropertyInfo.INTEGER_CLASS;
                userCodeProperty.value = UserCode;
                // The last property has no successor to be handed back, so it is appended
                // directly; without this line UserCode would never reach the request.
                request.properties.addElement(userCodeProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                // Reads the element named after the operation plus "Result", e.g. "Bypass" ->
                // "BypassResult".
                return (ZoneBypassResults) svcTC2APISoap.this.getResult(ZoneBypassResults.class, response, "BypassResult", message);
            }
        }, "https://services.caldeto.com/TC2/Bypass", newCallState);
    }

    /**
     * Bypass for several zones in one request. Zone IDs go as one ArrayOfInt instead of a single
     * Integer, and the result type is ZoneBypassResultEx.
     */
    public ZoneBypassResultEx BypassAll(final String SessionID, final Long LocationID, final Long DeviceID, final ArrayOfInt ZoneIDs, final Integer UserCode) throws Exception {
        CallState newCallState = new CallState();
        return (ZoneBypassResultEx) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                // Registers ArrayOfInt under the ZoneIDs name in the service namespace, so the
                // envelope knows the type when it writes or reads that element. Any new array
                // parameter needs its own mapping.
                envelope.addMapping("https://services.caldeto.com/TC2/", "ZoneIDs", ArrayOfInt.class);
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "BypassAll", envelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.caldeto.com/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.caldeto.com/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.namespace = "https://services.caldeto.com/TC2/";
                deviceIdProperty.name = "DeviceID";
                deviceIdProperty.type = PropertyInfo.LONG_CLASS;
                deviceIdProperty.value = DeviceID;
                PropertyInfo zoneIdsProperty = b_2.h(request.properties, deviceIdProperty);
                zoneIdsProperty.namespace = "https://services.caldeto.com/TC2/";
                zoneIdsProperty.name = "ZoneIDs";
                zoneIdsProperty.type = PropertyInfo.VECTOR_CLASS;
                // Like strings, a null array is sent as NullValue.SKIP.
                zoneIdsProperty.value = ZoneIDs == null ? NullValue.SKIP : ZoneIDs;
                PropertyInfo userCodeProperty = b_2.h(request.properties, zoneIdsProperty);
                userCodeProperty.namespace = "https://services.caldeto.com/TC2/";
                userCodeProperty.name = "UserCode";
                userCodeProperty.type = PropertyInfo.INTEGER_CLASS;
                userCodeProperty.value = UserCode;
                // UserCode comes after ZoneIDs, so it is the last property and is appended here;
                // the chain order is the element order in the request.
                request.properties.addElement(userCodeProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                return (ZoneBypassResultEx) svcTC2APISoap.this.getResult(ZoneBypassResultEx.class, response, "BypassAllResult", message);
            }
        }, "https://services.caldeto.com/TC2/BypassAll", newCallState);
    }

    /**
     * Runs BypassAll through executeAsync; the label passed is the bare operation name, not the
     * SOAP action.
     */
    public AsyncTask<Void, Void, OperationResult<ZoneBypassResultEx>> BypassAllAsync(final String SessionID, final Long LocationID, final Long DeviceID, final ArrayOfInt ZoneIDs, final Integer UserCode) {
        return executeAsync(new Functions.IFunc<ZoneBypassResultEx>() {
            @Override
            public ZoneBypassResultEx Func() throws Exception {
                return svcTC2APISoap.this.BypassAll(SessionID, LocationID, DeviceID, ZoneIDs, UserCode);
            }
        }, "BypassAll");
    }

    /**
     * Async wrapper for Bypass; the parameters are final so the callback can read them when it
     * runs.
     */
    public AsyncTask<Void, Void, OperationResult<ZoneBypassResults>> BypassAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer Zone, final Integer UserCode) {
        return executeAsync(new Functions.IFunc<ZoneBypassResults>() {
            @Override
            public ZoneBypassResults Func() throws Exception {
                return svcTC2APISoap.this.Bypass(SessionID, LocationID, DeviceID, Zone, UserCode);
            }
        }, "Bypass");
    }

    /**
     * Asks for the state of the last command sent to the panel on DeviceID at LocationID. The
     * request has the same shape as the Ex form and differs only in operation name, SOAP action
     * and result element.
     */
    public WebMethodResults CheckSecurityPanelLastCommandState(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) throws Exception {
        CallState newCallState = new CallState();
        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandState", envelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.caldeto.com/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.caldeto.com/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.namespace = "https://services.caldeto.com/TC2/";
                deviceIdProperty.name = "DeviceID";
                deviceIdProperty.type = PropertyInfo.LONG_CLASS;
                deviceIdProperty.value = DeviceID;
                PropertyInfo commandCodeProperty = b_2.h(request.properties, deviceIdProperty);
                commandCodeProperty.namespace = "https://services.caldeto.com/TC2/";
                commandCodeProperty.name = "CommandCode";
                commandCodeProperty.type = PropertyInfo.INTEGER_CLASS;
                commandCodeProperty.value = CommandCode;
                request.properties.addElement(commandCodeProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, response, "CheckSecurityPanelLastCommandStateResult", message);
            }
        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandState", newCallState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> CheckSecurityPanelLastCommandStateAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.CheckSecurityPanelLastCommandState(SessionID, LocationID, DeviceID, CommandCode);
            }
        }, "CheckSecurityPanelLastCommandState");
    }

    /**
     * Same parameters and result type as CheckSecurityPanelLastCommandState; only the operation
     * name, and so the SOAP action and the "...ExResult" element, differ.
     */
    public WebMethodResults CheckSecurityPanelLastCommandStateEx(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) throws Exception {
        CallState newCallState = new CallState();
        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandStateEx", envelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.caldeto.com/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.caldeto.com/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.namespace = "https://services.caldeto.com/TC2/";
                deviceIdProperty.name = "DeviceID";
                deviceIdProperty.type = PropertyInfo.LONG_CLASS;
                deviceIdProperty.value = DeviceID;
                PropertyInfo commandCodeProperty = b_2.h(request.properties, deviceIdProperty);
                commandCodeProperty.namespace = "https://services.caldeto.com/TC2/";
                commandCodeProperty.name = "CommandCode";
                commandCodeProperty.type = PropertyInfo.INTEGER_CLASS;
                commandCodeProperty.value = CommandCode;
                request.properties.addElement(commandCodeProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, response, "CheckSecurityPanelLastCommandStateExResult", message);
            }
        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandStateEx", newCallState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> CheckSecurityPanelLastCommandStateExAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.CheckSecurityPanelLastCommandStateEx(SessionID, LocationID, DeviceID, CommandCode);
            }
        }, "CheckSecurityPanelLastCommandStateEx");
    }

    /**
     * Adds a Partitions array after CommandCode; the result is still WebMethodResults.
     */
    public WebMethodResults CheckSecurityPanelLastCommandStateExV1(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) throws Exception {
        CallState newCallState = new CallState();
        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                // Partitions needs the same ArrayOfInt mapping that ZoneIDs gets in BypassAll,
                // registered under its own element name.
                envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandStateExV1", envelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.caldeto.com/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.caldeto.com/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.namespace = "https://services.caldeto.com/TC2/";
                deviceIdProperty.name = "DeviceID";
                deviceIdProperty.type = PropertyInfo.LONG_CLASS;
                deviceIdProperty.value = DeviceID;
                PropertyInfo commandCodeProperty = b_2.h(request.properties, deviceIdProperty);
                commandCodeProperty.namespace = "https://services.caldeto.com/TC2/";
                commandCodeProperty.name = "CommandCode";
                commandCodeProperty.type = PropertyInfo.INTEGER_CLASS;
                commandCodeProperty.value = CommandCode;
                PropertyInfo partitionsProperty = b_2.h(request.properties, commandCodeProperty);
                partitionsProperty.namespace = "https://services.caldeto.com/TC2/";
                partitionsProperty.name = "Partitions";
                partitionsProperty.type = PropertyInfo.VECTOR_CLASS;
                partitionsProperty.value = Partitions == null ? NullValue.SKIP : Partitions;
                // Partitions is the last parameter here, so this append replaces the one that ends
                // CommandCode in the forms without partitions.
                request.properties.addElement(partitionsProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, response, "CheckSecurityPanelLastCommandStateExV1Result", message);
            }
        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandStateExV1", newCallState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> CheckSecurityPanelLastCommandStateExV1Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.CheckSecurityPanelLastCommandStateExV1(SessionID, LocationID, DeviceID, CommandCode, Partitions);
            }
        }, "CheckSecurityPanelLastCommandStateExV1");
    }

    /**
     * Same request as ExV1 under a different operation name, but the response is read as
     * SecurityCommentStateResult.
     */
    public SecurityCommentStateResult CheckSecurityPanelLastCommandStateExV2(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) throws Exception {
        CallState newCallState = new CallState();
        return (SecurityCommentStateResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandStateExV2", envelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.caldeto.com/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.caldeto.com/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.namespace = "https://services.caldeto.com/TC2/";
                deviceIdProperty.name = "DeviceID";
                deviceIdProperty.type = PropertyInfo.LONG_CLASS;
                deviceIdProperty.value = DeviceID;
                PropertyInfo commandCodeProperty = b_2.h(request.properties, deviceIdProperty);
                commandCodeProperty.namespace = "https://services.caldeto.com/TC2/";
                commandCodeProperty.name = "CommandCode";
                commandCodeProperty.type = PropertyInfo.INTEGER_CLASS;
                commandCodeProperty.value = CommandCode;
                PropertyInfo partitionsProperty = b_2.h(request.properties, commandCodeProperty);
                partitionsProperty.namespace = "https://services.caldeto.com/TC2/";
                partitionsProperty.name = "Partitions";
                partitionsProperty.type = PropertyInfo.VECTOR_CLASS;
                partitionsProperty.value = Partitions == null ? NullValue.SKIP : Partitions;
                request.properties.addElement(partitionsProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                // The element is "CheckSecurityPanelLastCommandStateExV2Result"; getResult maps it
                // to SecurityCommentStateResult, not WebMethodResults.
                return (SecurityCommentStateResult) svcTC2APISoap.this.getResult(SecurityCommentStateResult.class, response, "CheckSecurityPanelLastCommandStateExV2Result", message);
            }
        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandStateExV2", newCallState);
    }

    public AsyncTask<Void, Void, OperationResult<SecurityCommentStateResult>> CheckSecurityPanelLastCommandStateExV2Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) {
        return executeAsync(new Functions.IFunc<SecurityCommentStateResult>() {
            @Override
            public SecurityCommentStateResult Func() throws Exception {
                return svcTC2APISoap.this.CheckSecurityPanelLastCommandStateExV2(SessionID, LocationID, DeviceID, CommandCode, Partitions);
            }
        }, "CheckSecurityPanelLastCommandStateExV2");
    }

    /**
     * Sets the stream mode for the device identified by MAC. Unlike the panel calls, MAC comes
     * before SessionID, and every setting after them is an Integer.
     */
    public ConfigStreamModeResult ConfigStreamMode(final String MAC, final String SessionID, final Integer ModeSelector, final Integer Size, final Integer FramesPerSecond, final Integer QualityType, final Integer Quality, final Integer BitRate) throws Exception {
        CallState newCallState = new CallState();
        return (ConfigStreamModeResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "ConfigStreamMode", envelope);
                PropertyInfo macProperty = new PropertyInfo();
                macProperty.namespace = "https://services.caldeto.com/TC2/";
                macProperty.name = "MAC";
                macProperty.type = PropertyInfo.STRING_CLASS;
                // MAC is a string, so null becomes NullValue.SKIP like SessionID; the six
                // Integer settings are stored as given.
                macProperty.value = MAC == null ? NullValue.SKIP : MAC;
                PropertyInfo sessionIdProperty = b_2.h(request.properties, macProperty);
                sessionIdProperty.namespace = "https://services.caldeto.com/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo modeSelectorProperty = b_2.h(request.properties, sessionIdProperty);
                modeSelectorProperty.namespace = "https://services.caldeto.com/TC2/";
                modeSelectorProperty.name = "ModeSelector";
                modeSelectorProperty.type = PropertyInfo.INTEGER_CLASS;
                modeSelectorProperty.value = ModeSelector;
                PropertyInfo sizeProperty = b_2.h(request.properties, modeSelectorProperty);
                sizeProperty.namespace = "https://services.caldeto.com/TC2/";
                sizeProperty.name = "Size";
                sizeProperty.type = PropertyInfo.INTEGER_CLASS;
                sizeProperty.value = Size;
                PropertyInfo framesPerSecondProperty = b_2.h(request.properties, sizeProperty);
                framesPerSecondProperty.namespace = "https://services.caldeto.com/TC2/";
                framesPerSecondProperty.name = "FramesPerSecond";
                framesPerSecondProperty.type = PropertyInfo.INTEGER_CLASS;
                framesPerSecondProperty.value = FramesPerSecond;
                PropertyInfo qualityTypeProperty = b_2.h(request.properties, framesPerSecondProperty);
                qualityTypeProperty.namespace = "https://services.caldeto.com/TC2/";
                qualityTypeProperty.name = "QualityType";
                qualityTypeProperty.type = PropertyInfo.INTEGER_CLASS;
                qualityTypeProperty.value = QualityType;
                PropertyInfo qualityProperty = b_2.h(request.properties, qualityTypeProperty);
                qualityProperty.namespace = "https://services.caldeto.com/TC2/";
                qualityProperty.name = "Quality";
                qualityProperty.type = PropertyInfo.INTEGER_CLASS;
                qualityProperty.value = Quality;
                PropertyInfo bitRateProperty = b_2.h(request.properties, qualityProperty);
                bitRateProperty.namespace = "https://services.caldeto.com/TC2/";
                bitRateProperty.name = "BitRate";
                bitRateProperty.type = PropertyInfo.INTEGER_CLASS;
                bitRateProperty.value = BitRate;
                // BitRate is the eighth and last parameter, so it is appended directly to close
                // the chain.
                request.properties.addElement(bitRateProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                // Here the result element name is the same as the class name: "ConfigStreamMode"
                // plus "Result".
                return (ConfigStreamModeResult) svcTC2APISoap.this.getResult(ConfigStreamModeResult.class, response, "ConfigStreamModeResult", message);
            }
        }, "https://services.caldeto.com/TC2/ConfigStreamMode", newCallState);
    }

    /**
     * Async wrapper for ConfigStreamMode; it passes all eight arguments through in the declared
     * order.
     */
    public AsyncTask<Void, Void, OperationResult<ConfigStreamModeResult>> ConfigStreamModeAsync(final String MAC, final String SessionID, final Integer ModeSelector, final Integer Size, final Integer FramesPerSecond, final Integer QualityType, final Integer Quality, final Integer BitRate) {
        return executeAsync(new Functions.IFunc<ConfigStreamModeResult>() {
            @Override
            public ConfigStreamModeResult Func() throws Exception {
                return svcTC2APISoap.this.ConfigStreamMode(MAC, SessionID, ModeSelector, Size, FramesPerSecond, QualityType, Quality, BitRate);
            }
        }, "ConfigStreamMode");
    }

	/*
 * Each web method has a blocking form and an Async form that runs the blocking form. Every call
 * builds its request inside an IWcfMethod, so a new envelope is made each time the callback runs.
 */
	/**
	 * Establish a specific communication session between the web application
	 * and the security panel associated with the given location.
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param LocationID
	 *            location identifier to connect
	 * @param DeviceID
	 *            device identifer of the device that will establish the panel
	 *            connection
	 * @return result of the web method call
	 */
	// Java name: ConnectToPanel
	public WebMethodResults ConnectToPanel(final String SessionID,
			final Long LocationID, final Long DeviceID) throws Exception {

		// A new CallState is made for every call, so calls never share one.
		CallState ch = new CallState();
		// The SOAP action passed to execute is the service namespace followed by the method name.
		// It must match the operation name given when the request is built.
		return (WebMethodResults) this
				.execute(
						new IWcfMethod() {

							@Override
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								// The namespace and operation name here must match the SOAP action
								// passed to execute below.
								SoapRequest request = a_2
										.j("https://services.example/TC2/",
												"ConnectToPanel", envelope);
								// Properties are set in the same order as the method parameters.
								// Keep that order when adding or moving a parameter.
								PropertyInfo propertyInfo = new PropertyInfo();
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "SessionID";
								propertyInfo.type = PropertyInfo.STRING_CLASS;
								// A null string is sent as NullValue.SKIP rather than as a raw
								// null.
								propertyInfo.value = SessionID == null ? (Object) NullValue.SKIP
										: (Object) SessionID;
								// From here on, propertyInfo is the object returned by b_2.h. The
								// next parameter's fields are written onto that object, not onto
								// the one above.
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "LocationID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								// Long and Integer values are assigned as given, so a null is not
								// swapped for NullValue.SKIP the way string values are.
								propertyInfo.value = LocationID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "DeviceID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								propertyInfo.value = DeviceID;
								// The last property is appended with addElement directly instead
								// of through b_2.h. A parameter added after this one must follow
								// the b_2.h pattern used above.
								request.properties.addElement(propertyInfo);
								return envelope;
							}

							@Override
							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) {
								// The answer is read from the element named after the method plus
								// "Result". Both the element name and the class must match what
								// the service returns.
								return (WebMethodResults) getResult(WebMethodResults.class,
										result, "ConnectToPanelResult",
										envelope);
							}
						}, // callback
						"https://services.example/TC2/ConnectToPanel", ch);
	}

	/**
	 * Establish a specific communication session between the web application
	 * and the security panel associated with the given location.
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param LocationID
	 *            location identifier to connect
	 * @param DeviceID
	 *            device identifer of the device that will establish the panel
	 *            connection
	 * @return result of the web method call
	 */
	// Java name: ConnectToPanel
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ConnectToPanelAsync(
			final String SessionID, final Long LocationID, final Long DeviceID) {
		// The method name passed here labels the task. The call itself happens in Func, through
		// the blocking ConnectToPanel.
		return executeAsync(
				new Functions.IFunc<WebMethodResults>() {
					@Override
					public WebMethodResults Func() throws Exception {
						// The parameters are final so this anonymous class can capture them. Their
						// values are those passed when ConnectToPanelAsync was called.
						return svcTC2APISoap.this.ConnectToPanel(SessionID,
								LocationID, DeviceID);
					}
				}, "ConnectToPanel");
	}

	/**
	 * This method will allow you to perform a lock action on the specified
	 * panel device
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param DeviceID
	 *            device ID to communicate with
	 * @param LockID
	 *            ID of the lock on the device
	 * @param LockDesiredState
	 *            desired state of the lock
	 * @param AuthorizingCode
	 *            authorizing code for the lock action, may be null
	 * @return LockControlDataResults object to indicate current status and
	 *         result of command issued
	 */
	// Java name: ControlALock
	public LockControlDataResults ControlALock(final String SessionID,
			final Long DeviceID, final Long LockID,
			final Integer LockDesiredState, final String AuthorizingCode)
			throws Exception {

		// A new CallState is made for each ControlALock call.
		CallState ch = new CallState();
		return (LockControlDataResults) this
				.execute(
						new IWcfMethod() {

							@Override
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								SoapRequest request = a_2
										.j("https://services.example/TC2/",
												"ControlALock", envelope);
								// The properties follow the parameter order: SessionID, DeviceID,
								// LockID, LockDesiredState, AuthorizingCode.
								PropertyInfo propertyInfo = new PropertyInfo();
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "SessionID";
								propertyInfo.type = PropertyInfo.STRING_CLASS;
								propertyInfo.value = SessionID == null ? (Object) NullValue.SKIP
										: (Object) SessionID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "DeviceID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								propertyInfo.value = DeviceID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "LockID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								propertyInfo.value = LockID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "LockDesiredState";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								// LockDesiredState is sent as given, so a null stays null.
								propertyInfo.value = LockDesiredState;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "AuthorizingCode";
								propertyInfo.type = PropertyInfo.STRING_CLASS;
								// AuthorizingCode may be null, and a null is sent as
								// NullValue.SKIP.
								propertyInfo.value = AuthorizingCode == null ? (Object) NullValue.SKIP
										: (Object) AuthorizingCode;
								// AuthorizingCode is the last property, so it is appended directly
								// with addElement.
								request.properties.addElement(propertyInfo);
								return envelope;
							}

							@Override
							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) {
								// The answer is read from the "ControlALockResult" element as
								// LockControlDataResults.
								return (LockControlDataResults) getResult(
										LockControlDataResults.class, result,
										"ControlALockResult", envelope);
							}
						}, // callback
						"https://services.example/TC2/ControlALock", ch);
	}

	/**
	 * This method will allow you to perform a lock action on the specified
	 * panel device
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param DeviceID
	 *            device ID to communicate with
	 * @param LockID
	 *            ID of the lock on the device
	 * @param LockDesiredState
	 *            desired state of the lock
	 * @param AuthorizingCode
	 *            authorizing code for the lock action, may be null
	 * @return LockControlDataResults object to indicate current status and
	 *         result of command issued
	 */
	// Java name: ControlALock
	public AsyncTask<Void, Void, OperationResult<LockControlDataResults>> ControlALockAsync(
			final String SessionID, final Long DeviceID, final Long LockID,
			final Integer LockDesiredState, final String AuthorizingCode) {
		// Runs the blocking ControlALock through executeAsync, under the name "ControlALock".
		return executeAsync(
				new Functions.IFunc<LockControlDataResults>() {
					@Override
					public LockControlDataResults Func() throws Exception {
						return svcTC2APISoap.this.ControlALock(SessionID,
								DeviceID, LockID, LockDesiredState,
								AuthorizingCode);
					}
				}, "ControlALock");
	}

	/**
	 * This method will allow you to perform a defined action on the specified
	 * panel device
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param DeviceID
	 *            device ID to communicate with
	 * @param SwitchID
	 *            ID of the switch on the device
	 * @param SwitchAction
	 *            action to perform on the switch
	 * @return SwitchControlDataResults object to indicate current status and
	 *         result of command issued
	 */
	// Java name: ControlASwitch
	public SwitchControlDataResults ControlASwitch(final String SessionID,
			final Long DeviceID, final Long SwitchID,
			final Integer SwitchAction) throws Exception {

		// A new CallState is made for each ControlASwitch call.
		CallState ch = new CallState();
		return (SwitchControlDataResults) this
				.execute(
						new IWcfMethod() {

							@Override
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								SoapRequest request = a_2
										.j("https://services.example/TC2/",
												"ControlASwitch", envelope);
								// The properties follow the parameter order: SessionID, DeviceID,
								// SwitchID, SwitchAction.
								PropertyInfo propertyInfo = new PropertyInfo();
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "SessionID";
								propertyInfo.type = PropertyInfo.STRING_CLASS;
								propertyInfo.value = SessionID == null ? (Object) NullValue.SKIP
										: (Object) SessionID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "DeviceID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								propertyInfo.value = DeviceID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "SwitchID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								propertyInfo.value = SwitchID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "SwitchAction";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = SwitchAction;
								// SwitchAction is the last property, so it is appended with
								// addElement. A null Integer is sent as null.
								request.properties.addElement(propertyInfo);
								return envelope;
							}

							@Override
							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) {
								// The answer is read from the "ControlASwitchResult" element as
								// SwitchControlDataResults.
								return (SwitchControlDataResults) getResult(
										SwitchControlDataResults.class, result,
										"ControlASwitchResult", envelope);
							}
						}, // callback
						"https://services.example/TC2/ControlASwitch", ch);
	}

	/**
	 * This method will allow you to perform a defined action on the specified
	 * panel device
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param DeviceID
	 *            device ID to communicate with
	 * @param SwitchID
	 *            ID of the switch on the device
	 * @param SwitchAction
	 *            action to perform on the switch
	 * @return SwitchControlDataResults object to indicate current status and
	 *         result of command issued
	 */
	// Java name: ControlASwitch
	public AsyncTask<Void, Void, OperationResult<SwitchControlDataResults>> ControlASwitchAsync(
			final String SessionID, final Long DeviceID, final Long SwitchID,
			final Integer SwitchAction) {
		// Runs the blocking ControlASwitch through executeAsync, under the name "ControlASwitch".
		return executeAsync(
				new Functions.IFunc<SwitchControlDataResults>() {
					@Override
					public SwitchControlDataResults Func() throws Exception {
						return svcTC2APISoap.this.ControlASwitch(SessionID,
								DeviceID, SwitchID, SwitchAction);
					}
				}, "ControlASwitch");
	}

	/**
	 * This method will allow you to perform a logical action on the specified
	 * panel device
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param DeviceID
	 *            device ID to communicate with
	 * @param ThermostatID
	 *            device sub ID relating to the thermostat number
	 * @param CurrentOpModeID
	 *            op mode type to interpret
	 * @param HeatThreshold
	 *            heat threshold
	 * @param CoolThreshold
	 *            cool threshold
	 * @param ThermostatModeID
	 *            thermostat mode to place the device in
	 * @param HeatSetPoint
	 *            heat set point
	 * @param CoolSetPoint
	 *            cool set point
	 * @param ThermostatFanModeID
	 *            thermostat fan mode to place the device in
	 * @return ThermostatControlDataResults object to indicate current status
	 *         and result of command issued
	 */
	// Java name: ControlAThermostat
	public ThermostatControlDataResults ControlAThermostat(
			final String SessionID, final Long DeviceID,
			final Long ThermostatID, final Integer CurrentOpModeID,
			final Integer HeatThreshold, final Integer CoolThreshold,
			final Integer ThermostatModeID, final Integer HeatSetPoint,
			final Integer CoolSetPoint, final Integer ThermostatFanModeID)
			throws Exception {

		// A new CallState is made for each ControlAThermostat call.
		CallState ch = new CallState();
		return (ThermostatControlDataResults) this
				.execute(
						new IWcfMethod() {

							@Override
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								SoapRequest request = a_2
										.j("https://services.example/TC2/",
												"ControlAThermostat", envelope);
								// Ten properties are set in the parameter order. Only SessionID
								// gets the NullValue.SKIP substitution; every Integer and Long
								// value is sent as given.
								PropertyInfo propertyInfo = new PropertyInfo();
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "SessionID";
								propertyInfo.type = PropertyInfo.STRING_CLASS;
								propertyInfo.value = SessionID == null ? (Object) NullValue.SKIP
										: (Object) SessionID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "DeviceID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								propertyInfo.value = DeviceID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "ThermostatID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								propertyInfo.value = ThermostatID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "CurrentOpModeID";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = CurrentOpModeID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "HeatThreshold";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = HeatThreshold;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "CoolThreshold";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = CoolThreshold;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "ThermostatModeID";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = ThermostatModeID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "HeatSetPoint";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = HeatSetPoint;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "CoolSetPoint";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = CoolSetPoint;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "ThermostatFanModeID";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = ThermostatFanModeID;
								// ThermostatFanModeID is the last property, so it is appended with
								// addElement.
								request.properties.addElement(propertyInfo);
								return envelope;
							}

							@Override
							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) {
								// The answer is read from the "ControlAThermostatResult" element
								// as ThermostatControlDataResults.
								return (ThermostatControlDataResults) getResult(
										ThermostatControlDataResults.class,
										result,
										"ControlAThermostatResult", envelope);
							}
						}, // callback
						"https://services.example/TC2/ControlAThermostat", ch);
	}

	/**
	 * This method will allow you to perform a logical action on the specified
	 * panel device
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param DeviceID
	 *            device ID to communicate with
	 * @param ThermostatID
	 *            device sub ID relating to the thermostat number
	 * @param CurrentOpModeID
	 *            op mode type to interpret
	 * @param HeatThreshold
	 *            heat threshold
	 * @param CoolThreshold
	 *            cool threshold
	 * @param ThermostatModeID
	 *            thermostat mode to place the device in
	 * @param HeatSetPoint
	 *            heat set point
	 * @param CoolSetPoint
	 *            cool set point
	 * @param ThermostatFanModeID
	 *            thermostat fan mode to place the device in
	 * @return ThermostatControlDataResults object to indicate current status
	 *         and result of command issued
	 */
	// Java name: ControlAThermostat
	public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> ControlAThermostatAsync(
			final String SessionID, final Long DeviceID,
			final Long ThermostatID, final Integer CurrentOpModeID,
			final Integer HeatThreshold, final Integer CoolThreshold,
			final Integer ThermostatModeID, final Integer HeatSetPoint,
			final Integer CoolSetPoint, final Integer ThermostatFanModeID) {
		// Runs the blocking ControlAThermostat with all ten arguments, in the same order as
		// declared.
		return executeAsync(
				new Functions.IFunc<ThermostatControlDataResults>() {
					@Override
					public ThermostatControlDataResults Func() throws Exception {
						return svcTC2APISoap.this.ControlAThermostat(SessionID,
								DeviceID, ThermostatID, CurrentOpModeID,
								HeatThreshold, CoolThreshold, ThermostatModeID,
								HeatSetPoint, CoolSetPoint, ThermostatFanModeID);
					}
				}, "ControlAThermostat");
	}

	/**
	 * This method will allow you to perform a logical action on the specified
	 * panel device
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param DeviceID
	 *            device ID to communicate with
	 * @param ThermostatID
	 *            device sub ID relating to the thermostat number
	 * @param CurrentOpModeID
	 *            op mode type to interpret
	 * @param HeatThreshold
	 *            heat threshold
	 * @param CoolThreshold
	 *            cool threshold
	 * @param ThermostatModeID
	 *            thermostat mode to place the device in
	 * @param HeatSetPoint
	 *            heat set point
	 * @param CoolSetPoint
	 *            cool set point
	 * @param ThermostatFanModeID
	 *            thermostat fan mode to place the device in
	 * @param TempHoldTime
	 *            optional temperature hold time, may be null
	 * @return ThermostatControlDataResults object to indicate current status
	 *         and result of command issued
	 */
	// Java name: ControlAThermostatEx
	public ThermostatControlDataResults ControlAThermostatEx(
			final String SessionID, final Long DeviceID,
			final Long ThermostatID, final Integer CurrentOpModeID,
			final Integer HeatThreshold, final Integer CoolThreshold,
			final Integer ThermostatModeID, final Integer HeatSetPoint,
			final Integer CoolSetPoint, final Integer ThermostatFanModeID,
			final String TempHoldTime) throws Exception {

		// A new CallState is made for each ControlAThermostatEx call.
		CallState ch = new CallState();
		return (ThermostatControlDataResults) this
				.execute(
						new IWcfMethod() {

							@Override
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								SoapRequest request = a_2
										.j("https://services.example/TC2/",
												"ControlAThermostatEx", envelope);
								// The first ten properties match ControlAThermostat in name, type
								// and order. TempHoldTime follows as the eleventh.
								PropertyInfo propertyInfo = new PropertyInfo();
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "SessionID";
								propertyInfo.type = PropertyInfo.STRING_CLASS;
								propertyInfo.value = SessionID == null ? (Object) NullValue.SKIP
										: (Object) SessionID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "DeviceID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								propertyInfo.value = DeviceID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "ThermostatID";
								propertyInfo.type = PropertyInfo.LONG_CLASS;
								propertyInfo.value = ThermostatID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "CurrentOpModeID";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = CurrentOpModeID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "HeatThreshold";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = HeatThreshold;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "CoolThreshold";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = CoolThreshold;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "ThermostatModeID";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = ThermostatModeID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "HeatSetPoint";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = HeatSetPoint;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "CoolSetPoint";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = CoolSetPoint;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "ThermostatFanModeID";
								propertyInfo.type = PropertyInfo.INTEGER_CLASS;
								propertyInfo.value = ThermostatFanModeID;
								// ThermostatFanModeID is no longer the last property here, so it
								// goes through b_2.h like the ones before it.
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "TempHoldTime";
								propertyInfo.type = PropertyInfo.STRING_CLASS;
								// TempHoldTime may be null, and a null is sent as NullValue.SKIP.
								propertyInfo.value = TempHoldTime == null ? (Object) NullValue.SKIP
										: (Object) TempHoldTime;
								// TempHoldTime is the last property, so it is appended with
								// addElement.
								request.properties.addElement(propertyInfo);
								return envelope;
							}

							@Override
							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) {
								// The result element is "ControlAThermostatExResult", not
								// "ControlAThermostatResult", even though the result class is the
								// same.
								return (ThermostatControlDataResults) getResult(
										ThermostatControlDataResults.class,
										result,
										"ControlAThermostatExResult", envelope);
							}
						}, // callback
						"https://services.example/TC2/ControlAThermostatEx", ch);
	}

	/**
	 * This method will allow you to perform a logical action on the specified
	 * panel device
	 * 
	 * @param SessionID
	 *            valid session ID to identify an already logged in account
	 *            session
	 * @param DeviceID
	 *            device ID to communicate with
	 * @param ThermostatID
	 *            device sub ID relating to the thermostat number
	 * @param CurrentOpModeID
	 *            op mode type to interpret
	 * @param HeatThreshold
	 *            heat threshold
	 * @param CoolThreshold
	 *            cool threshold
	 * @param ThermostatModeID
	 *            thermostat mode to place the device in
	 * @param HeatSetPoint
	 *            heat set point
	 * @param CoolSetPoint
	 *            cool set point
	 * @param ThermostatFanModeID
	 *            thermostat fan mode to place the device in
	 * @param TempHoldTime
	 *            optional temperature hold time, may be null
	 * @return ThermostatControlDataResults object to indicate current status
	 *         and result of command issued
	 */
	// Java name: ControlAThermostatEx
	public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> ControlAThermostatExAsync(
			final String SessionID, final Long DeviceID,
			final Long ThermostatID, final Integer CurrentOpModeID,
			final Integer HeatThreshold, final Integer CoolThreshold,
			final Integer ThermostatModeID, final Integer HeatSetPoint,
			final Integer CoolSetPoint, final Integer ThermostatFanModeID,
			final String TempHoldTime) {
		// Passes all eleven arguments to the blocking ControlAThermostatEx, in the same order as
		// declared.
		return executeAsync(
				new Functions.IFunc<ThermostatControlDataResults>() {
					@Override
					public ThermostatControlDataResults Func() throws Exception {
						return svcTC2APISoap.this.ControlAThermostatEx(
								SessionID, DeviceID, ThermostatID,
								CurrentOpModeID, HeatThreshold, CoolThreshold,
								ThermostatModeID, HeatSetPoint, CoolSetPoint,
								ThermostatFanModeID, TempHoldTime);
					}
				}, "ControlAThermostatEx");
	}

	/**
	 * This method will allow you to perform a logical action on a group of
	 * thermostats
	 * @param SessionID valid session ID to identify an already logged in account session
	 * @param listMultiFamliyThermostatInfo thermostats and settings to apply, may be null
	 * @return ThermostatControlDataResults object with the result of the command issued
	 */
	// Java name: ControlMultiFamilyThermostat
	public ThermostatControlDataResults ControlMultiFamilyThermostat(
			final String SessionID,
			final ListMultiFamliyThermostatInfo listMultiFamliyThermostatInfo)
			throws Exception {

		// A new CallState is made for each ControlMultiFamilyThermostat call.
		CallState ch = new CallState();
		return (ThermostatControlDataResults) this
				.execute(
						new IWcfMethod() {

							@Override
							public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								ExtendedSoapSerializationEnvelope envelope = createEnvelope();
								// Add the mapping for listMultiFamliyThermostatInfo
								envelope.addMapping("https://services.example/TC2/",
												"listMultiFamliyThermostatInfo",
												ListMultiFamliyThermostatInfo.class);
								// The mapping above is registered on the envelope before the
								// request is built. It uses the same namespace and name as the
								// property set below, so change them together.
								SoapRequest request = a_2
										.j("https://services.example/TC2/",
												"ControlMultiFamilyThermostat",
												envelope);
								PropertyInfo propertyInfo = new PropertyInfo();
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "SessionID";
								propertyInfo.type = PropertyInfo.STRING_CLASS;
								propertyInfo.value = SessionID == null ? (Object) NullValue.SKIP
										: (Object) SessionID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "listMultiFamliyThermostatInfo";
								// The property type is the class itself rather than one of the
								// PropertyInfo type constants. This matches the class registered
								// in the mapping above.
								propertyInfo.type = ListMultiFamliyThermostatInfo.class;
								// A null list is sent as NullValue.SKIP.
								propertyInfo.value = listMultiFamliyThermostatInfo == null ? (Object) NullValue.SKIP
										: (Object) listMultiFamliyThermostatInfo;
								// The list is the last property, so it is appended with
								// addElement.
								request.properties.addElement(propertyInfo);
								return envelope;
							}

							@Override
							public Object ProcessResult(
									ExtendedSoapSerializationEnvelope envelope,
									Object result) {
								// The answer is read from the "ControlMultiFamilyThermostatResult"
								// element as ThermostatControlDataResults.
								return (ThermostatControlDataResults) getResult(
										ThermostatControlDataResults.class,
										result,
										"ControlMultiFamilyThermostatResult",
										envelope);
							}
						}, // callback
						"https://services.example/TC2/ControlMultiFamilyThermostat", ch);
	}

	/**
	 * This method will allow you to perform a logical action on a group of
	 * thermostats
	 * @param SessionID valid session ID to identify an already logged in account session
	 * @param listMultiFamliyThermostatInfo thermostats and settings to apply, may be null
	 * @return task running the call
	 */
	// Java name: ControlMultiFamilyThermostat
	public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> ControlMultiFamilyThermostatAsync(
			final String SessionID,
			final ListMultiFamliyThermostatInfo listMultiFamliyThermostatInfo) {
		// Runs the blocking ControlMultiFamilyThermostat through executeAsync, under the name
		// "ControlMultiFamilyThermostat".
		return executeAsync(
				new Functions.IFunc<ThermostatControlDataResults>() {
					@Override
					public ThermostatControlDataResults Func() throws Exception {
						return svcTC2APISoap.this.ControlMultiFamilyThermostat(
								SessionID, listMultiFamliyThermostatInfo);
					}
				}, "ControlMultiFamilyThermostat");
	}

	// SOAP operation wrappers for scene, camera, arm and user calls. Each one builds a request envelope,
// runs it synchronously, and has an async variant. Members used here but declared in other parts of the class:
//   public Object getResult(Class type, Object value, String resultName, ExtendedSoapSerializationEnvelope envelope)
//   public ExtendedSoapSerializationEnvelope createEnvelope()
//   public Object execute(IWcfMethod method, String methodName, calls.CallState callState) throws Exception
//   public <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(Functions.IFunc<T> func, String methodName)
	/**
	 * Synchronous call that blocks until the service answers or throws, so do not run it on the UI
	 * thread; CreateEditASceneAsync wraps it for that. String and array arguments may be null and
	 * are sent as NullValue; Long, Integer and Boolean arguments go into the request as given,
	 * including null.
	 */
	public CreateEditASceneResults CreateEditAScene(final String SessionID,final Long DeviceID,final Long SceneID,final String SceneName,final java.lang.Integer SceneIconID,final java.lang.Boolean IsSceneEnabled,final com.obrinia.wcf.ArrayOfSceneSwitch Automation_Switch,final com.obrinia.wcf.ArrayOfSceneThermostat Automation_Thermostat,final com.obrinia.wcf.ArrayOfSceneLock Automation_Lock) throws Exception
	{
		// A new CallState per invocation, so concurrent calls on the same instance do not share
		// call state.
		calls.CallState callState = new calls.CallState();
		
		// The string passed after the anonymous class is the SOAP action, always the TC2 namespace
		// followed by the operation name.
		return (CreateEditASceneResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			// Each complex parameter's element name is mapped to its class before the request is
			// built. A new array-typed parameter needs its own addMapping here as well as its
			// PropertyInfo below.
			envelope.addMapping("https://services.caldeto.com/TC2/", "Automation_Switch", ArrayOfSceneSwitch.class);
			envelope.addMapping("https://services.caldeto.com/TC2/", "Automation_Thermostat", ArrayOfSceneThermostat.class);
			envelope.addMapping("https://services.caldeto.com/TC2/", "Automation_Lock", ArrayOfSceneLock.class);
			// The operation name must match the service's element name exactly, since XML names
			// are case-sensitive.
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CreateEditAScene",  envelope);
			
			// Parameters are appended in the same order as the method signature. Keep that order
			// when adding, removing or moving one, and keep each name, including its exact casing,
			// as the service spells it.
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			// A null string is replaced by NullValue.SKIP rather than left as a Java null.
			propInfo.value = (SessionID == null?NullValue.SKIP:SessionID);
			// propInfo is reassigned from the return value of b_2.h, and the lines that follow
			// fill in that returned object, not the one just completed. Only the final parameter
			// is appended with addElement directly.
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "DeviceID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			// Boxed numbers and booleans are assigned without a null check, so a null DeviceID
			// reaches the request as a Java null.
			propInfo.value = DeviceID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SceneID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = SceneID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SceneName";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SceneName == null?NullValue.SKIP:SceneName);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SceneIconID";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = SceneIconID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "IsSceneEnabled";
			propInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propInfo.value = IsSceneEnabled;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "Automation_Switch";
			propInfo.type = PropertyInfo.OBJECT_CLASS;
			// Array parameters use OBJECT_CLASS as their type and the same NullValue substitution
			// as strings.
			propInfo.value = (Automation_Switch == null?NullValue.SKIP:Automation_Switch);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "Automation_Thermostat";
			propInfo.type = PropertyInfo.OBJECT_CLASS;
			propInfo.value = (Automation_Thermostat == null?NullValue.SKIP:Automation_Thermostat);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "Automation_Lock";
			propInfo.type = PropertyInfo.OBJECT_CLASS;
			propInfo.value = (Automation_Lock == null?NullValue.SKIP:Automation_Lock);
			// The last parameter is added here directly; adding another parameter after it means
			// routing this one through b_2.h like the others.
			request.properties.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			// "CreateEditASceneResult" is the response element name. It differs from the class
			// name CreateEditASceneResults by the trailing "s" and must match the service's
			// response, not the Java type.
			return (CreateEditASceneResults) svcTC2APISoap.this.getResult(CreateEditASceneResults.class, result, "CreateEditASceneResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/CreateEditAScene",  callState);

	}
	
	/**
	 * Async variant. Every argument is final so the anonymous IFunc can capture it, and the work
	 * is the same synchronous call run through executeAsync. Failures surface through
	 * OperationResult, not as a thrown exception here.
	 */
	public AsyncTask<Void, Void, OperationResult<CreateEditASceneResults>> CreateEditASceneAsync(final String SessionID,final Long DeviceID,final Long SceneID,final String SceneName,final java.lang.Integer SceneIconID,final java.lang.Boolean IsSceneEnabled,final com.obrinia.wcf.ArrayOfSceneSwitch Automation_Switch,final com.obrinia.wcf.ArrayOfSceneThermostat Automation_Thermostat,final com.obrinia.wcf.ArrayOfSceneLock Automation_Lock)
	{
		return this.executeAsync(new Functions.IFunc<CreateEditASceneResults>() {
			@Override
			public CreateEditASceneResults Func() throws Exception {
				// Arguments are forwarded in the same order as the synchronous signature; a
				// reordered parameter list must be changed in both places.
				return CreateEditAScene(SessionID,DeviceID,SceneID,SceneName,SceneIconID,IsSceneEnabled,Automation_Switch,Automation_Thermostat,Automation_Lock);
			}
		}, "CreateEditAScene");
	}

	
	/**
	 * LocationID and DeviceID are both Long and ArmType and UserCode are both Integer, so swapping
	 * them at a call site compiles without error.
	 */
	public CustomArmSecuritySystemResults CustomArmSecuritySystem(final String SessionID,final Long LocationID,final java.lang.Long DeviceID,final java.lang.Integer ArmType,final java.lang.Integer UserCode,final com.obrinia.wcf.CustomArmInfo CustomArmSettings) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		
		return (CustomArmSecuritySystemResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			// CustomArmSettings is mapped under its own element name so the envelope knows its
			// class when writing it.
			envelope.addMapping("https://services.caldeto.com/TC2/", "CustomArmSettings", CustomArmInfo.class);
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CustomArmSecuritySystem",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SessionID == null?NullValue.SKIP:SessionID);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "LocationID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = LocationID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "DeviceID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = DeviceID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "ArmType";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = ArmType;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "UserCode";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = UserCode;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "CustomArmSettings";
			// Unlike the array parameters elsewhere, this one declares its concrete class as the
			// type instead of OBJECT_CLASS.
			propInfo.type = CustomArmInfo.class;
			propInfo.value = (CustomArmSettings == null?NullValue.SKIP:CustomArmSettings);
			request.properties.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (CustomArmSecuritySystemResults) svcTC2APISoap.this.getResult(CustomArmSecuritySystemResults.class, result, "CustomArmSecuritySystemResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/CustomArmSecuritySystem",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<CustomArmSecuritySystemResults>> CustomArmSecuritySystemAsync(final String SessionID,final Long LocationID,final java.lang.Long DeviceID,final java.lang.Integer ArmType,final java.lang.Integer UserCode,final com.obrinia.wcf.CustomArmInfo CustomArmSettings)
	{
		return this.executeAsync(new Functions.IFunc<CustomArmSecuritySystemResults>() {
			@Override
			public CustomArmSecuritySystemResults Func() throws Exception {
				return CustomArmSecuritySystem(SessionID,LocationID,DeviceID,ArmType,UserCode,CustomArmSettings);
			}
		}, "CustomArmSecuritySystem");
	}

	
	/**
	 * The response is read as SceneDeletionResults from the element "DeleteASceneResult", so the
	 * result class name and the element name do not follow one pattern.
	 */
	public SceneDeletionResults DeleteAScene(final String SessionID,final java.lang.Long DeviceID,final java.lang.Long SceneID) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		
		return (SceneDeletionResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteAScene",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SessionID == null?NullValue.SKIP:SessionID);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "DeviceID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = DeviceID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SceneID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = SceneID;
			request.properties.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			// "DeleteASceneResult" must match the response element; it is not derived from
			// SceneDeletionResults.
			return (SceneDeletionResults) svcTC2APISoap.this.getResult(SceneDeletionResults.class, result, "DeleteASceneResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteAScene",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<SceneDeletionResults>> DeleteASceneAsync(final String SessionID,final java.lang.Long DeviceID,final java.lang.Long SceneID)
	{
		return this.executeAsync(new Functions.IFunc<SceneDeletionResults>() {
			@Override
			public SceneDeletionResults Func() throws Exception {
				return DeleteAScene(SessionID,DeviceID,SceneID);
			}
		}, "DeleteAScene");
	}

	
	/**
	 * This operation, like DeleteSmartAction and DeleteSmartActionList, names its session element
	 * "sessionID" in lower camel case, while the scene and user operations use "SessionID". Copy
	 * the exact casing when adding operations.
	 */
	public WebMethodResults DeleteEnrolledPartnerCamera(final String sessionID,final java.lang.Integer PartnerId,final java.lang.Long LocationId,final java.lang.String PartnerCameraSerialNumber) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		
		return (WebMethodResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteEnrolledPartnerCamera",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			// Lowercase "sessionID" here is the element name for this operation; changing it to
			// "SessionID" changes the request.
			propInfo.name = "sessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (sessionID == null?NullValue.SKIP:sessionID);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "PartnerId";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = PartnerId;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "LocationId";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = LocationId;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "PartnerCameraSerialNumber";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (PartnerCameraSerialNumber == null?NullValue.SKIP:PartnerCameraSerialNumber);
			request.properties.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, result, "DeleteEnrolledPartnerCameraResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteEnrolledPartnerCamera",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteEnrolledPartnerCameraAsync(final String sessionID,final java.lang.Integer PartnerId,final java.lang.Long LocationId,final java.lang.String PartnerCameraSerialNumber)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DeleteEnrolledPartnerCamera(sessionID,PartnerId,LocationId,PartnerCameraSerialNumber);
			}
		}, "DeleteEnrolledPartnerCamera");
	}

	
	/**
	 * userCode is an Integer sent without a null check, so a null code is sent as a Java null.
	 */
	public WebMethodResults DeleteSmartAction(final String sessionID,final java.lang.Long locationID,final java.lang.Long smartActionID,final java.lang.Integer userCode) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		
		return (WebMethodResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteSmartAction",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "sessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (sessionID == null?NullValue.SKIP:sessionID);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "locationID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = locationID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "smartActionID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = smartActionID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "userCode";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = userCode;
			request.properties.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, result, "DeleteSmartActionResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteSmartAction",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartActionAsync(final String sessionID,final java.lang.Long locationID,final java.lang.Long smartActionID,final java.lang.Integer userCode)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DeleteSmartAction(sessionID,locationID,smartActionID,userCode);
			}
		}, "DeleteSmartAction");
	}

	
	/**
	 * Deletes several smart actions in one request. smartActionIDs is sent as a single array
	 * element; a null array becomes NullValue, while an empty one is sent as is.
	 */
	public WebMethodResults DeleteSmartActionList(final String sessionID,final java.lang.Long locationID,final com.obrinia.wcf.ArrayOfLong smartActionIDs,final java.lang.Integer userCode) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		
		return (WebMethodResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			// ArrayOfLong is mapped under "smartActionIDs", so this mapping goes with that element
			// name and must change if the name does.
			envelope.addMapping("https://services.caldeto.com/TC2/", "smartActionIDs", ArrayOfLong.class);
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteSmartActionList",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "sessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (sessionID == null?NullValue.SKIP:sessionID);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "locationID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = locationID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "smartActionIDs";
			propInfo.type = PropertyInfo.OBJECT_CLASS;
			propInfo.value = (smartActionIDs == null?NullValue.SKIP:smartActionIDs);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "userCode";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = userCode;
			request.properties.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, result, "DeleteSmartActionListResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteSmartActionList",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartActionListAsync(final String sessionID,final java.lang.Long locationID,final com.obrinia.wcf.ArrayOfLong smartActionIDs,final java.lang.Integer userCode)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DeleteSmartActionList(sessionID,locationID,smartActionIDs,userCode);
			}
		}, "DeleteSmartActionList");
	}

	
	/**
	 * SmartSceneID is a separate argument from the scene ID used by DeleteAScene, and it goes to a
	 * different operation.
	 */
	public WebMethodResults DeleteSmartScene(final String SessionID,final java.lang.Long LocationID,final java.lang.Long SmartSceneID) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		
		return (WebMethodResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteSmartScene",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SessionID == null?NullValue.SKIP:SessionID);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "LocationID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = LocationID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SmartSceneID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = SmartSceneID;
			request.properties.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, result, "DeleteSmartSceneResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteSmartScene",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartSceneAsync(final String SessionID,final java.lang.Long LocationID,final java.lang.Long SmartSceneID)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DeleteSmartScene(SessionID,LocationID,SmartSceneID);
			}
		}, "DeleteSmartScene");
	}

	
	/**
	 * UserTypeID and AdditionalInput are sent alongside UserId. AdditionalInput may be null and is
	 * then sent as NullValue.
	 */
	public DeleteUserResults DeleteUser(final String SessionID,final Long UserId,final java.lang.Integer UserTypeID,final java.lang.String AdditionalInput) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		
		return (DeleteUserResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteUser",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SessionID == null?NullValue.SKIP:SessionID);
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "UserId";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = UserId;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "UserTypeID";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = UserTypeID;
			propInfo = b_2.h(request.properties, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "AdditionalInput";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (AdditionalInput == null?NullValue.SKIP:AdditionalInput);
			request.properties.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			// The response is read from "DeleteUserResult" into DeleteUserResults; both names must
			// match the service's response.
			return (DeleteUserResults) svcTC2APISoap.this.getResult(DeleteUserResults.class, result, "DeleteUserResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteUser",  callState);

	}
	

	/*
 * Every operation here follows one pattern. A synchronous method builds its envelope through an
 * anonymous IWcfMethod and hands it to execute with the SOAP action. A matching ...Async method
 * runs that synchronous method through executeAsync and returns an AsyncTask of OperationResult.
 */
	/**
	 * The parameters are final so the anonymous IFunc can capture them. The background work is the
	 * synchronous DeleteUser, and the string names the operation for executeAsync.
	 */
	public AsyncTask<Void, Void, OperationResult<DeleteUserResults>> DeleteUserAsync(
			final String SessionID, final Long UserId, final Integer UserTypeID, final String AdditionalInput) {
		return executeAsync(new Functions.IFunc<DeleteUserResults>() {
			@Override
			public DeleteUserResults Func() throws Exception {
				return DeleteUser(SessionID, UserId, UserTypeID, AdditionalInput);
			}
		}, "DeleteUser");
	}

	public AsyncTask<Void, Void, OperationResult<DeleteUserInfoResults>> DeleteUserInfoAsync(
			final String SessionID, final Long UserId) {
		return executeAsync(new Functions.IFunc<DeleteUserInfoResults>() {
			@Override
			public DeleteUserInfoResults Func() throws Exception {
				return DeleteUserInfo(SessionID, UserId);
			}
		}, "DeleteUserInfo");
	}

	public DeleteUserInfoResults DeleteUserInfo(final String SessionID,
			final Long UserId) throws Exception {
		// Each call creates its own CallState, so two calls through this client never share one.
		CallState cs = new CallState();
		return (DeleteUserInfoResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j(
						"https://services.caldeto.com/TC2/", "DeleteUserInfo",
						envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "SessionID";
				// A null String is sent as NullValue.SKIP instead of null. The Long UserId below is passed
				// through unchanged, null included.
				pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
				pi.type = PropertyInfo.STRING_CLASS;
				// The return value replaces pi, so the next parameter is filled in on the object
				// b_2.h hands back rather than on the one just completed. Keep this reassignment
				// whenever a parameter is added.
				pi = b_2.h(request.properties, pi);
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "UserId";
				pi.value = UserId;
				pi.type = PropertyInfo.LONG_CLASS;
				// Only the last parameter goes to addElement instead of b_2.h. To add a parameter
				// after it, turn this line into the b_2.h form and end with addElement on the new
				// last one.
				request.properties.addElement(pi);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (DeleteUserInfoResults) getResult(DeleteUserInfoResults.class, result,
						"DeleteUserInfoResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/DeleteUserInfo", cs);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DirectPanTiltAsync(
			final String MAC, final String SessionID, final Integer X, final Integer Y) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DirectPanTilt(MAC, SessionID, X, Y);
			}
		}, "DirectPanTilt");
	}

	public WebMethodResults DirectPanTilt(final String MAC,
			final String SessionID, final Integer X, final Integer Y) throws Exception {
		CallState cs = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j(
						"https://services.caldeto.com/TC2/",
						"DirectPanTilt", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "MAC";
				// MAC and SessionID fall back to NullValue.SKIP when null. X and Y are Integers sent as they
				// are.
				pi.value = (MAC == null) ? NullValue.SKIP : MAC;
				pi.type = PropertyInfo.STRING_CLASS;
				pi = b_2.h(request.properties, pi);
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "SessionID";
				pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
				pi.type = PropertyInfo.STRING_CLASS;
				pi = b_2.h(request.properties, pi);
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "X";
				pi.value = X;
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi = b_2.h(request.properties, pi);
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "Y";
				pi.value = Y;
				pi.type = PropertyInfo.INTEGER_CLASS;
				request.properties.addElement(pi);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults) getResult(WebMethodResults.class, result,
						"DirectPanTiltResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/DirectPanTilt", cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisableEnableUserResults>> DisableEnableUserAsync(
			final String SessionID, final Long UserId, final Boolean StateToSet) {
		return executeAsync(new Functions.IFunc<DisableEnableUserResults>() {
			@Override
			public DisableEnableUserResults Func() throws Exception {
				return DisableEnableUser(SessionID, UserId, StateToSet);
			}
		}, "DisableEnableUser");
	}

	public DisableEnableUserResults DisableEnableUser(final String SessionID,
			final Long UserId, final Boolean StateToSet) throws Exception {
		CallState cs = new CallState();
		return (DisableEnableUserResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j(
						"https://services.caldeto.com/TC2/",
						"DisableEnableUser", envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "SessionID";
				pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
				pi.type = PropertyInfo.STRING_CLASS;
				pi = b_2.h(request.properties, pi);
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "UserId";
				pi.value = UserId;
				pi.type = PropertyInfo.LONG_CLASS;
				pi = b_2.h(request.properties, pi);
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "StateToSet";
				pi.value = StateToSet;
				pi.type = PropertyInfo.BOOLEAN_CLASS;
				request.properties.addElement(pi);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (DisableEnableUserResults) getResult(DisableEnableUserResults.class, result,
						"DisableEnableUserResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/DisableEnableUser", cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisableEnableUserResults>> DisableEnableUserExAsync(
			final String SessionID, final Long UserId, final Integer UserTypeId,
			final Boolean StateToSet, final String AdditionalInput) {
		return executeAsync(new Functions.IFunc<DisableEnableUserResults>() {
			@Override
			public DisableEnableUserResults Func() throws Exception {
				return DisableEnableUserEx(SessionID, UserId, UserTypeId, StateToSet, AdditionalInput);
			}
		}, "DisableEnableUserEx");
	}

	public DisableEnableUserResults DisableEnableUserEx(
			final String SessionID, final Long UserId, final Integer UserTypeId,
			final Boolean StateToSet, final String AdditionalInput) throws Exception {
		CallState cs = new CallState();
		return (DisableEnableUserResults) execute(
				new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j(
										"https://services.caldeto.com/TC2/",
										"DisableEnableUserEx", envelope);
						PropertyInfo pi = new PropertyInfo();
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "SessionID";
						pi.value = (SessionID == null) ? NullValue.SKIP
								: SessionID;
						pi.type = PropertyInfo.STRING_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "UserId";
						pi.value = UserId;
						pi.type = PropertyInfo.LONG_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "UserTypeId";
						pi.value = UserTypeId;
						pi.type = PropertyInfo.INTEGER_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "StateToSet";
						pi.value = StateToSet;
						pi.type = PropertyInfo.BOOLEAN_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "AdditionalInput";
						// AdditionalInput is the second String of this call that falls back to NullValue.SKIP
						// when null. UserTypeId and StateToSet go through unchanged.
						pi.value = (AdditionalInput == null) ? NullValue.SKIP
								: AdditionalInput;
						pi.type = PropertyInfo.STRING_CLASS;
						request.properties.addElement(pi);
						return envelope;
					}
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// This returns the same DisableEnableUserResults type as DisableEnableUser
						// but reads it from the DisableEnableUserExResult element. The element
						// name follows the operation, not the result type.
						return (DisableEnableUserResults) getResult(DisableEnableUserResults.class, result, "DisableEnableUserExResult", envelope);
					}
				}, "https://services.caldeto.com/TC2/DisableEnableUserEx", cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemResults>> DisarmSecuritySystemAsync(
			final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode) {
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemResults>() {
			@Override
			public DisarmSecuritySystemResults Func() throws Exception {
				return DisarmSecuritySystem(SessionID, LocationID, DeviceID, UserCode);
			}
		}, "DisarmSecuritySystem");
	}

	public DisarmSecuritySystemResults DisarmSecuritySystem(
			final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode) throws Exception {
		CallState cs = new CallState();
		return (DisarmSecuritySystemResults) execute(
				new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// The parameter blocks below run SessionID, LocationID, DeviceID,
						// UserCode, which is the same order as the method's arguments.
						SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "DisarmSecuritySystem",
										envelope);
						PropertyInfo pi = new PropertyInfo();
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "SessionID";
						pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
						pi.type = PropertyInfo.STRING_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "LocationID";
						pi.value = LocationID;
						pi.type = PropertyInfo.LONG_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "DeviceID";
						pi.value = DeviceID;
						pi.type = PropertyInfo.LONG_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "UserCode";
						pi.value = UserCode;
						pi.type = PropertyInfo.INTEGER_CLASS;
						request.properties.addElement(pi);
						return envelope;
					}
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return (DisarmSecuritySystemResults) getResult(DisarmSecuritySystemResults.class, result, "DisarmSecuritySystemResult", envelope);
					}
				}, "https://services.caldeto.com/TC2/DisarmSecuritySystem", cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemResults>> DisarmSecuritySystemPartitionsAsync(
			final String SessionID, final Long LocationID,
			final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) {
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemResults>() {
			@Override
			public DisarmSecuritySystemResults Func() throws Exception {
				return DisarmSecuritySystemPartitions(SessionID, LocationID, DeviceID, UserCode, Partitions);
			}
		}, "DisarmSecuritySystemPartitions");
	}

	public DisarmSecuritySystemResults DisarmSecuritySystemPartitions(
			final String SessionID, final Long LocationID,
			final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) throws Exception {
		CallState cs = new CallState();
		return (DisarmSecuritySystemResults) execute(
				new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// Maps the Partitions element in this namespace to ArrayOfInt on this
						// call's envelope, before the request is built.
						// DisarmSecuritySystemPartitionsV1 sets up its own envelope and repeats
						// the mapping.
						envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
						SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "DisarmSecuritySystemPartitions",
										envelope);
						PropertyInfo pi = new PropertyInfo();
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "SessionID";
						pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
						pi.type = PropertyInfo.STRING_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "LocationID";
						pi.value = LocationID;
						pi.type = PropertyInfo.LONG_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "DeviceID";
						pi.value = DeviceID;
						pi.type = PropertyInfo.LONG_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "UserCode";
						pi.value = UserCode;
						pi.type = PropertyInfo.INTEGER_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "Partitions";
						// Partitions is the only parameter that is not a String yet is still
						// swapped for NullValue.SKIP when null.
						pi.value = (Partitions == null) ? NullValue.SKIP
								: Partitions;
						// pi.type gets PropertyInfo.VECTOR_CLASS only for this ArrayOfInt parameter. Elsewhere in this
						// class, String parameters use PropertyInfo.STRING_CLASS, Long uses PropertyInfo.LONG_CLASS, Integer uses PropertyInfo.INTEGER_CLASS
						// and Boolean uses PropertyInfo.BOOLEAN_CLASS, so a new parameter takes the constant that
						// matches its type.
						pi.type = PropertyInfo.VECTOR_CLASS;
						request.properties.addElement(pi);
						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// Shares DisarmSecuritySystemResults with DisarmSecuritySystem, while the
						// V1 operation reads a DisarmSecuritySystemPartitionResults instead.
						return (DisarmSecuritySystemResults) getResult(DisarmSecuritySystemResults.class,
								result, "DisarmSecuritySystemPartitionsResult",
								envelope);
					}
				},
				"https://services.caldeto.com/TC2/DisarmSecuritySystemPartitions",
				cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemPartitionResults>> DisarmSecuritySystemPartitionsV1Async(
			final String SessionID, final Long LocationID,
			final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) {
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemPartitionResults>() {
			@Override
			public DisarmSecuritySystemPartitionResults Func() throws Exception {
				return DisarmSecuritySystemPartitionsV1(SessionID, LocationID, DeviceID, UserCode, Partitions);
			}
		}, "DisarmSecuritySystemPartitionsV1");
	}

	public DisarmSecuritySystemPartitionResults DisarmSecuritySystemPartitionsV1(final String SessionID, final Long LocationID,
			final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) throws Exception {
		CallState cs = new CallState();
		return (DisarmSecuritySystemPartitionResults) execute(
				new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						envelope.addMapping("https://services.caldeto.com/TC2/",
								"Partitions", ArrayOfInt.class);
						SoapRequest request = a_2.j(
										"https://services.caldeto.com/TC2/",
										"DisarmSecuritySystemPartitionsV1",
										envelope);
						PropertyInfo pi = new PropertyInfo();
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "SessionID";
						pi.value = (SessionID == null) ? NullValue.SKIP
								: SessionID;
						pi.type = PropertyInfo.STRING_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "LocationID";
						pi.value = LocationID;
						pi.type = PropertyInfo.LONG_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "DeviceID";
						pi.value = DeviceID;
						pi.type = PropertyInfo.LONG_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "UserCode";
						pi.value = UserCode;
						pi.type = PropertyInfo.INTEGER_CLASS;
						pi = b_2.h(request.properties, pi);
						pi.namespace = "https://services.caldeto.com/TC2/";
						pi.name = "Partitions";
						pi.value = (Partitions == null) ? NullValue.SKIP
								: Partitions;
						pi.type = PropertyInfo.VECTOR_CLASS;
						request.properties.addElement(pi);
						return envelope;
					}
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return (DisarmSecuritySystemPartitionResults) getResult(DisarmSecuritySystemPartitionResults.class,
										result, "DisarmSecuritySystemPartitionsV1Result",
										envelope);
					}
				},
				"https://services.caldeto.com/TC2/DisarmSecuritySystemPartitionsV1",
				cs);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DisconnectPanelAsync(
			final String SessionID, final Long DeviceID, final Long LocationID) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DisconnectPanel(SessionID, DeviceID, LocationID);
			}
		}, "DisconnectPanel");
	}

	public WebMethodResults DisconnectPanel(final String SessionID,
			final Long DeviceID, final Long LocationID) throws Exception {
		CallState cs = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "DisconnectPanel",
								envelope);
				PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "SessionID";
				pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
				pi.type = PropertyInfo.STRING_CLASS;
				pi = b_2.h(request.properties, pi);
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "DeviceID";
				pi.value = DeviceID;
				pi.type = PropertyInfo.LONG_CLASS;
				pi = b_2.h(request.properties, pi);
				pi.namespace = "https://services.caldeto.com/TC2/";
				pi.name = "LocationID";
				pi.value = LocationID;
				pi.type = PropertyInfo.LONG_CLASS;
				request.properties.addElement(pi);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults) getResult(WebMethodResults.class, result,
						"DisconnectPanelResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/DisconnectPanel", cs);
	}

	/*
 * Each operation comes as a blocking method that builds its request inside an IWcfMethod, plus an
 * Async twin that only delegates to it. Changes to a request therefore belong in the blocking
 * method alone, and both entry points pick them up.
 */
	/**
	 * Calls the EnrollPartnerCamera operation.
	 * @throws Exception All exceptions.
	 */
	public EnrollmentResults EnrollPartnerCamera(final String sessionID, final Integer PartnerId, final Long LocationId, final String PartnerCameraSerialNumber, final String PartnerCameraName, final String PartnerCameraMacAddress, final String PartnerCameraType, final Integer PartitionId) throws Exception
	{
		// Each call gets a new CallState, so repeated calls share no call state through this
		// object.
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The namespace and operation name given here pair with the SOAP action passed to
				// execute below. That action is this same namespace with the operation name
				// appended.
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "EnrollPartnerCamera", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "sessionID";
				Class stringType = PropertyInfo.STRING_CLASS;
				soapMember.type = stringType;
				// A null string becomes NullValue.SKIP rather than a bare null. Every string
				// member in this class follows that rule.
				soapMember.value = sessionID == null ? NullValue.SKIP : sessionID;
				// b_2.h stores the filled member in the request and hands back the next one
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerId";
				Class integerType = PropertyInfo.INTEGER_CLASS;
				soapMember.type = integerType;
				// Numeric members take the argument as it is, so a null PartnerId goes in as null.
				// PartitionId below is handled differently.
				soapMember.value = PartnerId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "LocationId";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = LocationId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerCameraSerialNumber";
				soapMember.type = stringType;
				soapMember.value = PartnerCameraSerialNumber == null ? NullValue.SKIP : PartnerCameraSerialNumber;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerCameraName";
				soapMember.type = stringType;
				soapMember.value = PartnerCameraName == null ? NullValue.SKIP : PartnerCameraName;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerCameraMacAddress";
				soapMember.type = stringType;
				soapMember.value = PartnerCameraMacAddress == null ? NullValue.SKIP : PartnerCameraMacAddress;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerCameraType";
				soapMember.type = stringType;
				soapMember.value = PartnerCameraType == null ? NullValue.SKIP : PartnerCameraType;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartitionId";
				soapMember.type = integerType;
				// Only PartitionId maps null to NullValue.NIL. The other numbers pass null through
				// and strings use SKIP, so keep the three cases apart when editing.
				soapMember.value = PartitionId == null ? NullValue.NIL : PartitionId;
				// The last member is added directly instead of through b_2.h, so no further member
				// is produced. A parameter added after this one would have to go through b_2.h
				// like the ones above.
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The result is read from the element named EnrollPartnerCameraResult, which is
				// the operation name followed by Result.
				return (EnrollmentResults)getResult(EnrollmentResults.class, result, "EnrollPartnerCameraResult", envelope);
			}
		};
	
		return (EnrollmentResults)execute(m, "https://services.vendor.example/TC2/EnrollPartnerCamera", callState);
	}
	
	/**
	 * Runs EnrollPartnerCamera in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<EnrollmentResults>> EnrollPartnerCameraAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String PartnerCameraSerialNumber, final String PartnerCameraName, final String PartnerCameraMacAddress, final String PartnerCameraType, final Integer PartitionId)
	{
		// The arguments are captured as final locals, so the blocking call uses the values passed
		// here even when it runs later in the background. The label given last is the operation
		// name.
		return executeAsync(new Functions.IFunc<EnrollmentResults>() {
			
			@Override
			public EnrollmentResults Func() throws Exception {
				return EnrollPartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber, PartnerCameraName, PartnerCameraMacAddress, PartnerCameraType, PartitionId);
			}
		}, "EnrollPartnerCamera");
	}
	
	/**
	 * Calls the ExecuteAScene operation.
	 * @throws Exception All exceptions.
	 */
	public ExecuteASceneResults ExecuteAScene(final String SessionID, final Long DeviceID, final Long SceneID) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "ExecuteAScene", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "DeviceID";
				// One longType local serves both DeviceID and SceneID. Both go in as Long, and a
				// null id is passed as null.
				Class longType = PropertyInfo.LONG_CLASS;
				soapMember.type = longType;
				soapMember.value = DeviceID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SceneID";
				soapMember.type = longType;
				soapMember.value = SceneID;
				// The members end up in the order SessionID, DeviceID, SceneID, which matches the
				// parameter order. SceneID is last, so it goes in through addElement.
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (ExecuteASceneResults)getResult(ExecuteASceneResults.class, result, "ExecuteASceneResult", envelope);
			}
		};
	
		// The action string ends in ExecuteAScene and must stay in step with the operation name
		// given to a_2.j above.
		return (ExecuteASceneResults)execute(m, "https://services.vendor.example/TC2/ExecuteAScene", callState);
	}
	
	/**
	 * Runs ExecuteAScene in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<ExecuteASceneResults>> ExecuteASceneAsync(final String SessionID, final Long DeviceID, final Long SceneID)
	{
		return executeAsync(new Functions.IFunc<ExecuteASceneResults>() {
			
			@Override
			public ExecuteASceneResults Func() throws Exception {
				return ExecuteAScene(SessionID, DeviceID, SceneID);
			}
		}, "ExecuteAScene");
	}
	
	/**
	 * Calls the GenerateAccessToken operation.
	 * @throws Exception All exceptions.
	 */
	public WiFiAuthTokenResponse GenerateAccessToken(final String sessionId, final Long locationId, final String accessCode) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GenerateAccessToken", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "sessionId";
				Class stringType = PropertyInfo.STRING_CLASS;
				soapMember.type = stringType;
				// A null sessionId becomes NullValue.SKIP, and the same holds for accessCode
				// below.
				soapMember.value = sessionId == null ? NullValue.SKIP : sessionId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "locationId";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = locationId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "accessCode";
				soapMember.type = stringType;
				// accessCode is the last member, so it is added directly without chaining.
				soapMember.value = accessCode == null ? NullValue.SKIP : accessCode;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WiFiAuthTokenResponse)getResult(WiFiAuthTokenResponse.class, result, "GenerateAccessTokenResult", envelope);
			}
		};
	
		return (WiFiAuthTokenResponse)execute(m, "https://services.vendor.example/TC2/GenerateAccessToken", callState);
	}
	
	/**
	 * Runs GenerateAccessToken in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<WiFiAuthTokenResponse>> GenerateAccessTokenAsync(final String sessionId, final Long locationId, final String accessCode)
	{
		return executeAsync(new Functions.IFunc<WiFiAuthTokenResponse>() {
			
			@Override
			public WiFiAuthTokenResponse Func() throws Exception {
				return GenerateAccessToken(sessionId, locationId, accessCode);
			}
		}, "GenerateAccessToken");
	}
	
	/**
	 * Calls the GetAScene operation.
	 * @throws Exception All exceptions.
	 */
	public SceneDataResults GetAScene(final String SessionID, final Long DeviceID, final Long SceneID) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The request shape is the same as ExecuteAScene: a session string and two Long
				// ids. Only the operation name, the result element and the result type differ.
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAScene", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "DeviceID";
				Class longType = PropertyInfo.LONG_CLASS;
				soapMember.type = longType;
				soapMember.value = DeviceID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SceneID";
				soapMember.type = longType;
				soapMember.value = SceneID;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (SceneDataResults)getResult(SceneDataResults.class, result, "GetASceneResult", envelope);
			}
		};
	
		return (SceneDataResults)execute(m, "https://services.vendor.example/TC2/GetAScene", callState);
	}
	
	/**
	 * Runs GetAScene in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<SceneDataResults>> GetASceneAsync(final String SessionID, final Long DeviceID, final Long SceneID)
	{
		return executeAsync(new Functions.IFunc<SceneDataResults>() {
			
			@Override
			public SceneDataResults Func() throws Exception {
				return GetAScene(SessionID, DeviceID, SceneID);
			}
		}, "GetAScene");
	}
	
	/**
	 * Calls the GetAllAppKeys operation.
	 * @throws Exception All exceptions.
	 */
	public AppStaticKeyListInfo GetAllAppKeys(final String SessionID, final Integer ApplicationID) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllAppKeys", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "ApplicationID";
				soapMember.type = PropertyInfo.INTEGER_CLASS;
				// A null ApplicationID goes in as null, since only strings here are mapped to
				// NullValue.SKIP.
				soapMember.value = ApplicationID;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (AppStaticKeyListInfo)getResult(AppStaticKeyListInfo.class, result, "GetAllAppKeysResult", envelope);
			}
		};
	
		return (AppStaticKeyListInfo)execute(m, "https://services.vendor.example/TC2/GetAllAppKeys", callState);
	}
	
	/**
	 * Runs GetAllAppKeys in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<AppStaticKeyListInfo>> GetAllAppKeysAsync(final String SessionID, final Integer ApplicationID)
	{
		return executeAsync(new Functions.IFunc<AppStaticKeyListInfo>() {
			
			@Override
			public AppStaticKeyListInfo Func() throws Exception {
				return GetAllAppKeys(SessionID, ApplicationID);
			}
		}, "GetAllAppKeys");
	}
	
	/**
	 * Calls the GetAllAutomationDeviceStatusEx operation.
	 * @throws Exception All exceptions.
	 */
	public AutomationDataResults_Transitional GetAllAutomationDeviceStatusEx(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllAutomationDeviceStatusEx", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				Class stringType = PropertyInfo.STRING_CLASS;
				soapMember.type = stringType;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "DeviceID";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = DeviceID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "AdditionalInput";
				soapMember.type = stringType;
				soapMember.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The result is read from GetAllAutomationDeviceStatusExResult. The V1 variant
				// below reads GetAllAutomationDeviceStatusExV1Result into the same result type.
				return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, result, "GetAllAutomationDeviceStatusExResult", envelope);
			}
		};
	
		return (AutomationDataResults_Transitional)execute(m, "https://services.vendor.example/TC2/GetAllAutomationDeviceStatusEx", callState);
	}
	
	/**
	 * Runs GetAllAutomationDeviceStatusEx in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<AutomationDataResults_Transitional>> GetAllAutomationDeviceStatusExAsync(final String SessionID, final Long DeviceID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
			
			@Override
			public AutomationDataResults_Transitional Func() throws Exception {
				return GetAllAutomationDeviceStatusEx(SessionID, DeviceID, AdditionalInput);
			}
		}, "GetAllAutomationDeviceStatusEx");
	}
	
	/**
	 * Calls the GetAllAutomationDeviceStatusExV1 operation.
	 * @throws Exception All exceptions.
	 */
	public AutomationDataResults_Transitional GetAllAutomationDeviceStatusExV1(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This uses the same members and result type as GetAllAutomationDeviceStatusEx.
				// Only the operation name, the result element and the SOAP action differ, so edits
				// to one usually apply to both.
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllAutomationDeviceStatusExV1", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				Class stringType = PropertyInfo.STRING_CLASS;
				soapMember.type = stringType;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "DeviceID";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = DeviceID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "AdditionalInput";
				soapMember.type = stringType;
				soapMember.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, result, "GetAllAutomationDeviceStatusExV1Result", envelope);
			}
		};
	
		// The action ends in ExV1, matching the operation name given to a_2.j above rather than
		// the Ex variant.
		return (AutomationDataResults_Transitional)execute(m, "https://services.vendor.example/TC2/GetAllAutomationDeviceStatusExV1", callState);
	}
	
	/**
	 * Runs GetAllAutomationDeviceStatusExV1 in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<AutomationDataResults_Transitional>> GetAllAutomationDeviceStatusExV1Async(final String SessionID, final Long DeviceID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
			
			@Override
			public AutomationDataResults_Transitional Func() throws Exception {
				return GetAllAutomationDeviceStatusExV1(SessionID, DeviceID, AdditionalInput);
			}
		}, "GetAllAutomationDeviceStatusExV1");
	}
	
	/**
	 * Calls the GetAllCountryStateList operation.
	 * @throws Exception All exceptions.
	 */
	public CountryStateListResultEx GetAllCountryStateList(final String SessionID) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllCountryStateList", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				// With a single member there is nothing to chain, so it goes straight in through
				// addElement and b_2.h is never called.
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (CountryStateListResultEx)getResult(CountryStateListResultEx.class, result, "GetAllCountryStateListResult", envelope);
			}
		};
	
		return (CountryStateListResultEx)execute(m, "https://services.vendor.example/TC2/GetAllCountryStateList", callState);
	}
	
	/**
	 * Runs GetAllCountryStateList in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<CountryStateListResultEx>> GetAllCountryStateListAsync(final String SessionID)
	{
		return executeAsync(new Functions.IFunc<CountryStateListResultEx>() {
			
			@Override
			public CountryStateListResultEx Func() throws Exception {
				return GetAllCountryStateList(SessionID);
			}
		}, "GetAllCountryStateList");
	}
	
	/**
	 * Calls the GetAllEventTypeFilter operation.
	 * @throws Exception All exceptions.
	 */
	public EventTypeFilterResult GetAllEventTypeFilter(final String SessionId, final Integer FilterClass, final Long LocationId) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllEventTypeFilter", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionId";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionId == null ? NullValue.SKIP : SessionId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "FilterClass";
				soapMember.type = PropertyInfo.INTEGER_CLASS;
				// FilterClass is an Integer passed as it is, so null goes in as null rather than
				// SKIP or NIL.
				soapMember.value = FilterClass;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "LocationId";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = LocationId;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (EventTypeFilterResult)getResult(EventTypeFilterResult.class, result, "GetAllEventTypeFilterResult", envelope);
			}
		};
	
		// The action is the namespace plus GetAllEventTypeFilter, following the same rule as every
		// operation in this class.
		return (EventTypeFilterResult)execute(m, "https://services.vendor.example/TC2/GetAllEventTypeFilter", callState);
	}
	
	/**
	 * Runs GetAllEventTypeFilter in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<EventTypeFilterResult>> GetAllEventTypeFilterAsync(final String SessionId, final Integer FilterClass, final Long LocationId)
	{
		return executeAsync(new Functions.IFunc<EventTypeFilterResult>() {
			
			@Override
			public EventTypeFilterResult Func() throws Exception {
				return GetAllEventTypeFilter(SessionId, FilterClass, LocationId);
			}
		}, "GetAllEventTypeFilter");
	}

	/*
 * Each public operation builds its own request, and each Async twin wraps the synchronous call.
 * Every call passes a fresh CallState, so no call state is shared between requests.
 */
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
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllEvents", envelope);
				PropertyInfo sessionIdProperty = new PropertyInfo();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionId";
				sessionIdProperty.type = PropertyInfo.STRING_CLASS;
				// Null Strings become NullValue.SKIP. The boxed Integer, Long and Boolean
				// values below are assigned as they are, so a null number or flag stays null
				// rather than being marked NULL_SKIP.
				sessionIdProperty.value = SessionId != null ? SessionId : NullValue.SKIP;
				PropertyInfo filterClassProperty = b_2.h(request.properties, sessionIdProperty);
				filterClassProperty.namespace = "https://services.vendor.example/TC2/";
				// Element names are case sensitive XML names. This operation uses "SessionId",
				// while the notification and status operations below use "SessionID". Each name
				// must match its own operation exactly.
				filterClassProperty.name = "FilterClass";
				filterClassProperty.type = PropertyInfo.INTEGER_CLASS;
				filterClassProperty.value = FilterClass;
				PropertyInfo locationIdProperty = b_2.h(request.properties, filterClassProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationId";
				locationIdProperty.type = PropertyInfo.LONG_CLASS;
				locationIdProperty.value = LocationId;
				PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
				deviceIdProperty.namespace = "https://services.vendor.example/TC2/";
				deviceIdProperty.name = "DeviceId";
				deviceIdProperty.type = PropertyInfo.LONG_CLASS;
				deviceIdProperty.value = DeviceId;
				PropertyInfo maxRecordsProperty = b_2.h(request.properties, deviceIdProperty);
				maxRecordsProperty.namespace = "https://services.vendor.example/TC2/";
				maxRecordsProperty.name = "MaxRecords";
				maxRecordsProperty.type = PropertyInfo.INTEGER_CLASS;
				maxRecordsProperty.value = MaxRecords;
				PropertyInfo eventTypeFilterProperty = b_2.h(request.properties, maxRecordsProperty);
				eventTypeFilterProperty.namespace = "https://services.vendor.example/TC2/";
				eventTypeFilterProperty.name = "EventTypeFilter";
				eventTypeFilterProperty.type = PropertyInfo.LONG_CLASS;
				eventTypeFilterProperty.value = EventTypeFilter;
				PropertyInfo showHiddenProperty = b_2.h(request.properties, eventTypeFilterProperty);
				showHiddenProperty.namespace = "https://services.vendor.example/TC2/";
				showHiddenProperty.name = "ShowHidden";
				showHiddenProperty.type = PropertyInfo.BOOLEAN_CLASS;
				showHiddenProperty.value = ShowHidden;
				PropertyInfo startDateTimeProperty = b_2.h(request.properties, showHiddenProperty);
				startDateTimeProperty.namespace = "https://services.vendor.example/TC2/";
				startDateTimeProperty.name = "StartDateTime";
				startDateTimeProperty.type = PropertyInfo.STRING_CLASS;
				startDateTimeProperty.value = StartDateTime != null ? StartDateTime : NullValue.SKIP;
				PropertyInfo endDateTimeProperty = b_2.h(request.properties, startDateTimeProperty);
				endDateTimeProperty.namespace = "https://services.vendor.example/TC2/";
				endDateTimeProperty.name = "EndDateTime";
				endDateTimeProperty.type = PropertyInfo.STRING_CLASS;
				endDateTimeProperty.value = EndDateTime != null ? EndDateTime : NullValue.SKIP;
				PropertyInfo dateFormatProperty = b_2.h(request.properties, endDateTimeProperty);
				dateFormatProperty.namespace = "https://services.vendor.example/TC2/";
				dateFormatProperty.name = "DateFormat";
				dateFormatProperty.type = PropertyInfo.INTEGER_CLASS;
				dateFormatProperty.value = DateFormat;
				PropertyInfo timeFormatProperty = b_2.h(request.properties, dateFormatProperty);
				timeFormatProperty.namespace = "https://services.vendor.example/TC2/";
				timeFormatProperty.name = "TimeFormat";
				timeFormatProperty.type = PropertyInfo.INTEGER_CLASS;
				timeFormatProperty.value = TimeFormat;
				PropertyInfo sortOrderProperty = b_2.h(request.properties, timeFormatProperty);
				sortOrderProperty.namespace = "https://services.vendor.example/TC2/";
				sortOrderProperty.name = "SortOrder";
				sortOrderProperty.type = PropertyInfo.INTEGER_CLASS;
				sortOrderProperty.value = SortOrder;
				// This operation sends LastEventIdReceived last. GetAllLiveEvents sends it third,
				// so the two operations cannot share an argument list.
				PropertyInfo lastEventIdProperty = b_2.h(request.properties, sortOrderProperty);
				lastEventIdProperty.namespace = "https://services.vendor.example/TC2/";
				lastEventIdProperty.name = "LastEventIdReceived";
				lastEventIdProperty.type = PropertyInfo.LONG_CLASS;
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
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllLiveEvents", envelope);
				PropertyInfo sessionIdProperty = new PropertyInfo();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionId";
				sessionIdProperty.type = PropertyInfo.STRING_CLASS;
				// As in GetAllEvents, only SessionId gets the NULL_SKIP substitution here. The
				// Long and Integer values are passed through even when null.
				sessionIdProperty.value = SessionId != null ? SessionId : NullValue.SKIP;
				PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationId";
				locationIdProperty.type = PropertyInfo.LONG_CLASS;
				locationIdProperty.value = LocationId;
				PropertyInfo lastEventIdProperty = b_2.h(request.properties, locationIdProperty);
				lastEventIdProperty.namespace = "https://services.vendor.example/TC2/";
				lastEventIdProperty.name = "LastEventIdReceived";
				lastEventIdProperty.type = PropertyInfo.LONG_CLASS;
				lastEventIdProperty.value = LastEventIdReceived;
				PropertyInfo maxRecordsProperty = b_2.h(request.properties, lastEventIdProperty);
				maxRecordsProperty.namespace = "https://services.vendor.example/TC2/";
				maxRecordsProperty.name = "MaxRecords";
				maxRecordsProperty.type = PropertyInfo.INTEGER_CLASS;
				maxRecordsProperty.value = MaxRecords;
				PropertyInfo dateFormatProperty = b_2.h(request.properties, maxRecordsProperty);
				dateFormatProperty.namespace = "https://services.vendor.example/TC2/";
				dateFormatProperty.name = "DateFormat";
				dateFormatProperty.type = PropertyInfo.INTEGER_CLASS;
				dateFormatProperty.value = DateFormat;
				PropertyInfo timeFormatProperty = b_2.h(request.properties, dateFormatProperty);
				timeFormatProperty.namespace = "https://services.vendor.example/TC2/";
				timeFormatProperty.name = "TimeFormat";
				timeFormatProperty.type = PropertyInfo.INTEGER_CLASS;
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
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationConditionalStates", envelope);
				PropertyInfo sessionIdProperty = new PropertyInfo();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = PropertyInfo.STRING_CLASS;
				sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationID";
				locationIdProperty.type = PropertyInfo.LONG_CLASS;
				locationIdProperty.value = LocationID;
				PropertyInfo additionalInputProperty = b_2.h(request.properties, locationIdProperty);
				additionalInputProperty.namespace = "https://services.vendor.example/TC2/";
				additionalInputProperty.name = "AdditionalInput";
				additionalInputProperty.type = PropertyInfo.STRING_CLASS;
				// AdditionalInput is a String, so a null value becomes NULL_SKIP just like the
				// session id.
				additionalInputProperty.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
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
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationLists", envelope);
				PropertyInfo sessionIdProperty = new PropertyInfo();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = PropertyInfo.STRING_CLASS;
				sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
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
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationSchedules", envelope);
				PropertyInfo sessionIdProperty = new PropertyInfo();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = PropertyInfo.STRING_CLASS;
				sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo additionalInputProperty = b_2.h(request.properties, sessionIdProperty);
				additionalInputProperty.namespace = "https://services.vendor.example/TC2/";
				additionalInputProperty.name = "AdditionalInput";
				additionalInputProperty.type = PropertyInfo.STRING_CLASS;
				additionalInputProperty.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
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
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllRSIDeviceStatus", envelope);
				PropertyInfo sessionIdProperty = new PropertyInfo();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = PropertyInfo.STRING_CLASS;
				sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationID";
				locationIdProperty.type = PropertyInfo.LONG_CLASS;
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
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllSensorsMaskStatus", envelope);
				PropertyInfo sessionIdProperty = new PropertyInfo();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = PropertyInfo.STRING_CLASS;
				sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationID";
				locationIdProperty.type = PropertyInfo.LONG_CLASS;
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
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllSensorsMaskStatusEx", envelope);
				PropertyInfo sessionIdProperty = new PropertyInfo();
				sessionIdProperty.namespace = "https://services.vendor.example/TC2/";
				sessionIdProperty.name = "SessionID";
				sessionIdProperty.type = PropertyInfo.STRING_CLASS;
				sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
				locationIdProperty.namespace = "https://services.vendor.example/TC2/";
				locationIdProperty.name = "LocationID";
				locationIdProperty.type = PropertyInfo.LONG_CLASS;
				locationIdProperty.value = LocationID;
				PropertyInfo partitionIdProperty = b_2.h(request.properties, locationIdProperty);
				partitionIdProperty.namespace = "https://services.vendor.example/TC2/";
				partitionIdProperty.name = "partitionID";
				// The array is sent with VECTOR_TYPE. A null array becomes NULL_SKIP, the same as
				// the String parameters.
				partitionIdProperty.type = PropertyInfo.VECTOR_CLASS;
				partitionIdProperty.value = partitionID != null ? partitionID : NullValue.SKIP;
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

	/*
 * Client for the service's SOAP operations. Each operation has a blocking method that builds and
 * sends the request, and an Async variant that runs the blocking method through executeAsync.
 */
	
	/**
	 * Blocking call. It sends SessionID, ManageUserId, UserTypeId and AdditionalInput in that
	 * order and returns the parsed UserDetailsExResults.
	 */
	public UserDetailsExResults GetAllUserDetailsEx(String SessionID, Long ManageUserId, Integer UserTypeId, String AdditionalInput) throws Exception
	{
		// A new CallState is created on every invocation, so no call state is shared between
		// requests.
		CallState callState = new CallState();
		
		return (UserDetailsExResults)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				// The request element name, the action string passed to execute, and the result
				// element name all come from the same operation name. For GetAllUserDetailsEx, the
				// action is the namespace followed by "GetAllUserDetailsEx" and the result element
				// is "GetAllUserDetailsExResult". Renaming one of them means renaming all three.
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAllUserDetailsEx",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				// Property names are sent as XML element names, which are case-sensitive. This
				// operation spells it "SessionID", while the partner and device operations spell
				// it "SessionId", so keep each operation's exact spelling.
				propertyInfo.name="SessionID";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				// A null string is sent as NullValue.SKIP rather than as a Java null.
				propertyInfo.value=(SessionID==null)?NullValue.SKIP:SessionID;
				// Each following block sets its fields on the object returned here, so the blocks
				// configure the parameters one after another in the order shown.
				propertyInfo=b_2.h(request.properties, propertyInfo);
				
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="ManageUserId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				// The Long is assigned as given. Unlike the string parameters, a null here is not
				// replaced with NullValue.SKIP.
				propertyInfo.value=ManageUserId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="UserTypeId";
				propertyInfo.type=PropertyInfo.INTEGER_CLASS;
				propertyInfo.value=UserTypeId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AdditionalInput";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(AdditionalInput==null)?NullValue.SKIP:AdditionalInput;
				// The last parameter is added with addElement instead of b_2.h, so no object is
				// taken for a parameter after it. To append a parameter, route this one through
				// b_2.h first.
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				// The cast must match the class passed to getResult. The element name is the
				// operation name plus "Result".
				return (UserDetailsExResults)getResult(UserDetailsExResults.class, result, "GetAllUserDetailsExResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAllUserDetailsEx",callState);
	}
	
	/**
	 * Captures the arguments as finals and runs the blocking call inside Func. The label passed to
	 * executeAsync is the bare operation name.
	 */
	public AsyncTask<Void,Void,OperationResult<UserDetailsExResults>> GetAllUserDetailsExAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) 
	{
		return executeAsync(new Functions.IFunc<UserDetailsExResults>()
		{
			@Override
			public UserDetailsExResults Func() throws Exception 
			{
				// Func declares throws Exception, so a failure in the blocking call leaves Func
				// uncaught. What happens to it is up to executeAsync.
				return GetAllUserDetailsEx(SessionID, ManageUserId,UserTypeId,AdditionalInput); 
			}
		}, "GetAllUserDetailsEx");
	}
	
	/**
	 * Same parameters, types and order as GetAllUserDetailsEx. Only the operation name, the action
	 * and the result element "GetAllUserDetailsExV1Result" differ.
	 */
	public UserDetailsExResults GetAllUserDetailsExV1(String SessionID, Long ManageUserId, Integer UserTypeId, String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		
		return (UserDetailsExResults)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAllUserDetailsExV1",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionID";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionID==null)?NullValue.SKIP:SessionID;
				propertyInfo=b_2.h(request.properties, propertyInfo);
				
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="ManageUserId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=ManageUserId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="UserTypeId";
				propertyInfo.type=PropertyInfo.INTEGER_CLASS;
				propertyInfo.value=UserTypeId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AdditionalInput";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(AdditionalInput==null)?NullValue.SKIP:AdditionalInput;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (UserDetailsExResults)getResult(UserDetailsExResults.class, result, "GetAllUserDetailsExV1Result", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAllUserDetailsExV1",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<UserDetailsExResults>> GetAllUserDetailsExV1Async(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) 
	{
		return executeAsync(new Functions.IFunc<UserDetailsExResults>()
		{
			@Override
			public UserDetailsExResults Func() throws Exception 
			{
				return GetAllUserDetailsExV1(SessionID, ManageUserId,UserTypeId,AdditionalInput); 
			}
		}, "GetAllUserDetailsExV1");
	}
	
	/**
	 * Sends SessionId and LocationId and returns a PartnerListResult.
	 */
	public PartnerListResult GetAssociatedPartners(String SessionId, Long LocationId) throws Exception
	{
		CallState callState = new CallState();
		
		return (PartnerListResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedPartners",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=LocationId;
				// LocationId is the last of the two parameters, so it is added directly with
				// addElement. A null Long is passed through unchanged.
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (PartnerListResult)getResult(PartnerListResult.class, result, "GetAssociatedPartnersResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedPartners",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<PartnerListResult>> GetAssociatedPartnersAsync(final String SessionId, final Long LocationId) 
	{
		return executeAsync(new Functions.IFunc<PartnerListResult>()
		{
			@Override
			public PartnerListResult Func() throws Exception 
			{
				return GetAssociatedPartners(SessionId, LocationId); 
			}
		}, "GetAssociatedPartners");
	}
	
	/**
	 * Same request shape as GetAssociatedPartners, but under the operation name
	 * GetAssociatedPartnersEx. The result is read from "GetAssociatedPartnersExResult".
	 */
	public PartnerListResult GetAssociatedPartnersEx(String SessionId, Long LocationId) throws Exception
	{
		CallState callState = new CallState();
		
		return (PartnerListResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedPartnersEx",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=LocationId;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (PartnerListResult)getResult(PartnerListResult.class, result, "GetAssociatedPartnersExResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedPartnersEx",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<PartnerListResult>> GetAssociatedPartnersExAsync(final String SessionId, final Long LocationId) 
	{
		return executeAsync(new Functions.IFunc<PartnerListResult>()
		{
			@Override
			public PartnerListResult Func() throws Exception 
			{
				return GetAssociatedPartnersEx(SessionId, LocationId); 
			}
		}, "GetAssociatedPartnersEx");
	}
	
	/**
	 * Takes a LocationIDList instead of a single LocationId, and returns a
	 * PartnerListMultiLocationResult.
	 */
	public PartnerListMultiLocationResult GetAssociatedPartnersMultiLocation(String SessionId, LocationIDList LocationIdList) throws Exception
	{
		CallState callState = new CallState();
		
		return (PartnerListMultiLocationResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				// Registers LocationIDList under the element name "LocationIdList" in the service
				// namespace. The property below uses that class as its type. The string, long and
				// integer parameters use the PropertyInfo constants and are not registered here.
				envelope.addMapping("https://services.caldeto.com/TC2/", "LocationIdList",LocationIDList.class);
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedPartnersMultiLocation",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationIdList";
				// The type is the registered class rather than a PropertyInfo constant, so the
				// mapping above and this property have to name the same class.
				propertyInfo.type=LocationIDList.class;
				// A null list is sent as NullValue.SKIP, the same way as the string
				// parameters.
				propertyInfo.value=(LocationIdList==null)?NullValue.SKIP:LocationIdList;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (PartnerListMultiLocationResult)getResult(PartnerListMultiLocationResult.class, result, "GetAssociatedPartnersMultiLocationResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedPartnersMultiLocation",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<PartnerListMultiLocationResult>> GetAssociatedPartnersMultiLocationAsync(final String SessionId, final LocationIDList LocationIdList) 
	{
		return executeAsync(new Functions.IFunc<PartnerListMultiLocationResult>()
		{
			@Override
			public PartnerListMultiLocationResult Func() throws Exception 
			{
				return GetAssociatedPartnersMultiLocation(SessionId, LocationIdList); 
			}
		}, "GetAssociatedPartnersMultiLocation");
	}
	
	/**
	 * Same request shape and mapping as GetAssociatedPartnersMultiLocation, under the "Ex"
	 * operation name and result element.
	 */
	public PartnerListMultiLocationResult GetAssociatedPartnersMultiLocationEx(String SessionId, LocationIDList LocationIdList) throws Exception
	{
		CallState callState = new CallState();
		
		return (PartnerListMultiLocationResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				envelope.addMapping("https://services.caldeto.com/TC2/", "LocationIdList",LocationIDList.class);
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedPartnersMultiLocationEx",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationIdList";
				propertyInfo.type=LocationIDList.class;
				propertyInfo.value=(LocationIdList==null)?NullValue.SKIP:LocationIdList;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (PartnerListMultiLocationResult)getResult(PartnerListMultiLocationResult.class, result, "GetAssociatedPartnersMultiLocationExResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedPartnersMultiLocationEx",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<PartnerListMultiLocationResult>> GetAssociatedPartnersMultiLocationExAsync(final String SessionId, final LocationIDList LocationIdList) 
	{
		return executeAsync(new Functions.IFunc<PartnerListMultiLocationResult>()
		{
			@Override
			public PartnerListMultiLocationResult Func() throws Exception 
			{
				return GetAssociatedPartnersMultiLocationEx(SessionId, LocationIdList); 
			}
		}, "GetAssociatedPartnersMultiLocationEx");
	}
	
	/**
	 * Sends SessionId, LocationId and AccessToken in that order. AccessToken is last, so it is the
	 * one added with addElement.
	 */
	public GetAssociatedSkybellDevicesResult GetAssociatedSkybellDevices(String SessionId, Long LocationId, String AccessToken) throws Exception
	{
		CallState callState = new CallState();
		
		return (GetAssociatedSkybellDevicesResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedSkybellDevices",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=LocationId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AccessToken";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				// A null AccessToken is sent as NullValue.SKIP.
				propertyInfo.value=(AccessToken==null)?NullValue.SKIP:AccessToken;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (GetAssociatedSkybellDevicesResult)getResult(GetAssociatedSkybellDevicesResult.class, result, "GetAssociatedSkybellDevicesResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedSkybellDevices",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<GetAssociatedSkybellDevicesResult>> GetAssociatedSkybellDevicesAsync(final String SessionId, final Long LocationId, final String AccessToken) 
	{
		return executeAsync(new Functions.IFunc<GetAssociatedSkybellDevicesResult>()
		{
			@Override
			public GetAssociatedSkybellDevicesResult Func() throws Exception 
			{
				return GetAssociatedSkybellDevices(SessionId, LocationId, AccessToken); 
			}
		}, "GetAssociatedSkybellDevices");
	}
	
	/**
	 * Sends SessionID, DeviceID and AdditionalInput and returns AutomationDataResults. DeviceID,
	 * like the other Long parameters, is not null-substituted.
	 */
	public AutomationDataResults GetAutomationDeviceStatus(String SessionID, Long DeviceID, String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		
		return (AutomationDataResults)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAutomationDeviceStatus",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionID";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionID==null)?NullValue.SKIP:SessionID;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="DeviceID";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=DeviceID;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AdditionalInput";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(AdditionalInput==null)?NullValue.SKIP:AdditionalInput;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (AutomationDataResults)getResult(AutomationDataResults.class, result, "GetAutomationDeviceStatusResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAutomationDeviceStatus",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<AutomationDataResults>> GetAutomationDeviceStatusAsync(final String SessionID, final Long DeviceID, final String AdditionalInput) 
	{
		return executeAsync(new Functions.IFunc<AutomationDataResults>()
		{
			@Override
			public AutomationDataResults Func() throws Exception 
			{
				return GetAutomationDeviceStatus(SessionID, DeviceID, AdditionalInput); 
			}
		}, "GetAutomationDeviceStatus");
	}
	
	/**
	 * Same parameters as GetAutomationDeviceStatus, but the result type is
	 * AutomationDataResults_Transitional. The return type, both casts and the class passed to
	 * getResult must stay in step.
	 */
	public AutomationDataResults_Transitional GetAutomationDeviceStatusEx(String SessionID, Long DeviceID, String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		
		return (AutomationDataResults_Transitional)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAutomationDeviceStatusEx",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionID";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionID==null)?NullValue.SKIP:SessionID;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="DeviceID";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=DeviceID;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AdditionalInput";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(AdditionalInput==null)?NullValue.SKIP:AdditionalInput;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				// Reads "GetAutomationDeviceStatusExResult" into the transitional type, not into
				// AutomationDataResults.
				return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, result, "GetAutomationDeviceStatusExResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAutomationDeviceStatusEx",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<AutomationDataResults_Transitional>> GetAutomationDeviceStatusExAsync(final String SessionID, final Long DeviceID, final String AdditionalInput) 
	{
		return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>()
		{
			@Override
			public AutomationDataResults_Transitional Func() throws Exception 
			{
				return GetAutomationDeviceStatusEx(SessionID, DeviceID, AdditionalInput); 
			}
		}, "GetAutomationDeviceStatusEx");
	}
	

    public AutomationDataResults_Transitional GetAutomationDeviceStatusExV1(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception{
        // A fresh CallState is made for every call, so no state is shared between two requests.
        CallState callState = new CallState();
        return (AutomationDataResults_Transitional)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	// The operation name here, the SOAP action suffix and the "...Result" element name must
    	// all stay the same string.
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetAutomationDeviceStatusExV1", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.STRING_CLASS;
    	// A null String is sent as NullValue.SKIP rather than as a Java null. Every String
    	// parameter in this class follows this rule.
    	pi.value = SessionID == null ? NullValue.SKIP : SessionID;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "DeviceID";
    	pi.type = PropertyInfo.LONG_CLASS;
    	// A Long is assigned as it is, with no NullValue substitution, so a null DeviceID leaves
    	// value null. This differs from how a null String is handled.
    	pi.value = DeviceID;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "AdditionalInput";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
    	// Only this call appends the final parameter. No later code receives pi, so dropping it
    	// leaves the last parameter out of the request.
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						// The cast must match the class passed to getResult. A mismatch fails with
						// ClassCastException only when a reply arrives.
						return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, resultObject, "GetAutomationDeviceStatusExV1Result", envelope);
					}
				}
				, "https://services.api.example/TC2/GetAutomationDeviceStatusExV1", callState
				);
    }

    /**
     * Runs the blocking call through executeAsync. Failures reach the caller through the
     * OperationResult rather than as a thrown exception from this method. The label passed is the
     * bare operation name, not the SOAP action.
     */
    public AsyncTask<Void, Void, OperationResult<AutomationDataResults_Transitional>> GetAutomationDeviceStatusExV1Async(final String SessionID, final Long DeviceID, final String AdditionalInput) {
		return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
								public AutomationDataResults_Transitional Func() throws Exception {
									return GetAutomationDeviceStatusExV1(SessionID,DeviceID,AdditionalInput);
								}
							}
							, "GetAutomationDeviceStatusExV1");
    }

    /**
     * Four parameters, two of them Long. The element names "SessionId" and "DeviceId" use a
     * lowercase "d", unlike GetAutomationDeviceStatusExV1, and they must be sent exactly as
     * written.
     */
    public AutomationLockDataResult GetAutomationLocks(final String SessionId, final Long DeviceId, final Long LockID, final String AdditionalInput) throws Exception{
        CallState callState = new CallState();
        return (AutomationLockDataResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetAutomationLocks", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionId";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = SessionId == null ? NullValue.SKIP : SessionId;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "DeviceId";
    	pi.type = PropertyInfo.LONG_CLASS;
    	pi.value = DeviceId;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	// "LockID" keeps the uppercase "ID" even though its neighbours in this request use "Id".
    	// The names follow the service contract, not a shared style.
    	pi.name = "LockID";
    	pi.type = PropertyInfo.LONG_CLASS;
    	pi.value = LockID;
    	// param 4
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "AdditionalInput";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (AutomationLockDataResult)getResult(AutomationLockDataResult.class, resultObject, "GetAutomationLocksResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetAutomationLocks", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationLockDataResult>> GetAutomationLocksAsync(final String SessionId, final Long DeviceId, final Long LockID, final String AdditionalInput) {
		return executeAsync(new Functions.IFunc<AutomationLockDataResult>() {
								public AutomationLockDataResult Func() throws Exception {
									return GetAutomationLocks(SessionId,DeviceId,LockID,AdditionalInput);
								}
							}
							, "GetAutomationLocks");
    }

    /**
     * SessionID comes first and MAC second here. The camera operations that take only MAC and
     * SessionID use the reverse order, so argument order is not uniform across this class.
     */
    public CameraBatteryStatusResult GetBatteryStatus(final String SessionID, final String MAC, final Integer Type) throws Exception{
        CallState callState = new CallState();
        return (CameraBatteryStatusResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetBatteryStatus", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = SessionID == null ? NullValue.SKIP : SessionID;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = MAC == null ? NullValue.SKIP : MAC;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "Type";
    	// An Integer is assigned without NullValue substitution, so a null Type is stored as a
    	// null value.
    	pi.type = PropertyInfo.INTEGER_CLASS;
    	pi.value = Type;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraBatteryStatusResult)getResult(CameraBatteryStatusResult.class, resultObject, "GetBatteryStatusResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetBatteryStatus", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraBatteryStatusResult>> GetBatteryStatusAsync(final String SessionID, final String MAC, final Integer Type) {
		return executeAsync(new Functions.IFunc<CameraBatteryStatusResult>() {
								public CameraBatteryStatusResult Func() throws Exception {
									return GetBatteryStatus(SessionID,MAC,Type);
								}
							}
							, "GetBatteryStatus");
    }

    /**
     * LocationId is a Long and goes through without null substitution. SessionId and
     * PartnerCameraSerialNumber become NullValue.SKIP when null.
     */
    public CameraActivationStatusResult GetCameraActivationStatus(final String SessionId, final Long LocationId, final String PartnerCameraSerialNumber) throws Exception{
        CallState callState = new CallState();
        return (CameraActivationStatusResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraActivationStatus", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionId";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = SessionId == null ? NullValue.SKIP : SessionId;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "LocationId";
    	pi.type = PropertyInfo.LONG_CLASS;
    	pi.value = LocationId;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "PartnerCameraSerialNumber";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = PartnerCameraSerialNumber == null ? NullValue.SKIP : PartnerCameraSerialNumber;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraActivationStatusResult)getResult(CameraActivationStatusResult.class, resultObject, "GetCameraActivationStatusResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraActivationStatus", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraActivationStatusResult>> GetCameraActivationStatusAsync(final String SessionId, final Long LocationId, final String PartnerCameraSerialNumber) {
		return executeAsync(new Functions.IFunc<CameraActivationStatusResult>() {
								public CameraActivationStatusResult Func() throws Exception {
									return GetCameraActivationStatus(SessionId,LocationId,PartnerCameraSerialNumber);
								}
							}
							, "GetCameraActivationStatus");
    }

    /**
     * MAC is the first parameter and SessionID the second, both in the Java signature and in the
     * request.
     */
    public CameraConfigurationResults GetCameraConfiguration(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraConfigurationResults)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraConfiguration", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = MAC == null ? NullValue.SKIP : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = SessionID == null ? NullValue.SKIP : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraConfigurationResults)getResult(CameraConfigurationResults.class, resultObject, "GetCameraConfigurationResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraConfiguration", callState
				);
    }

    /**
     * This is a separate operation from GetCameraConfiguration, with its own result type and its
     * own "GetCameraConfiguration2Result" element. Changes to one do not carry over to the other.
     */
    public CameraConfigurationResults2 GetCameraConfiguration2(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraConfigurationResults2)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraConfiguration2", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = MAC == null ? NullValue.SKIP : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = SessionID == null ? NullValue.SKIP : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						// The element name is "GetCameraConfiguration2Result", with the digit
						// before "Result", following the operation name plus "Result" rule.
						return (CameraConfigurationResults2)getResult(CameraConfigurationResults2.class, resultObject, "GetCameraConfiguration2Result", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraConfiguration2", callState
				);
    }

    /**
     * The same-argument Async wrapper. It passes MAC then SessionID, matching the blocking method.
     */
    public AsyncTask<Void, Void, OperationResult<CameraConfigurationResults2>> GetCameraConfiguration2Async(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraConfigurationResults2>() {
								public CameraConfigurationResults2 Func() throws Exception {
									return GetCameraConfiguration2(MAC,SessionID);
								}
							}
							, "GetCameraConfiguration2");
    }

    public AsyncTask<Void, Void, OperationResult<CameraConfigurationResults>> GetCameraConfigurationAsync(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraConfigurationResults>() {
								public CameraConfigurationResults Func() throws Exception {
									return GetCameraConfiguration(MAC,SessionID);
								}
							}
							, "GetCameraConfiguration");
    }

    public CameraIOStateResult GetCameraIOState(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraIOStateResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraIOState", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = MAC == null ? NullValue.SKIP : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = SessionID == null ? NullValue.SKIP : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraIOStateResult)getResult(CameraIOStateResult.class, resultObject, "GetCameraIOStateResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraIOState", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraIOStateResult>> GetCameraIOStateAsync(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraIOStateResult>() {
								public CameraIOStateResult Func() throws Exception {
									return GetCameraIOState(MAC,SessionID);
								}
							}
							, "GetCameraIOState");
    }

    /**
     * SearchType is an Integer, so a null value is sent without substitution, unlike the two
     * String parameters.
     */
    public CameraInformationResults GetCameraInformation(final String SessionID, final String MAC, final Integer SearchType) throws Exception{
        CallState callState = new CallState();
        return (CameraInformationResults)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraInformation", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = SessionID == null ? NullValue.SKIP : SessionID;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = MAC == null ? NullValue.SKIP : MAC;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SearchType";
    	pi.type = PropertyInfo.INTEGER_CLASS;
    	pi.value = SearchType;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraInformationResults)getResult(CameraInformationResults.class, resultObject, "GetCameraInformationResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraInformation", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraInformationResults>> GetCameraInformationAsync(final String SessionID, final String MAC, final Integer SearchType) {
		return executeAsync(new Functions.IFunc<CameraInformationResults>() {
								public CameraInformationResults Func() throws Exception {
									return GetCameraInformation(SessionID,MAC,SearchType);
								}
							}
							, "GetCameraInformation");
    }

    /**
     * MAC first, then SessionID, matching the other two-parameter camera operations.
     */
    public CameraPositionResult GetCameraPosition(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraPositionResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraPosition", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = MAC == null ? NullValue.SKIP : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = SessionID == null ? NullValue.SKIP : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraPositionResult)getResult(CameraPositionResult.class, resultObject, "GetCameraPositionResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraPosition", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraPositionResult>> GetCameraPositionAsync(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraPositionResult>() {
								public CameraPositionResult Func() throws Exception {
									return GetCameraPosition(MAC,SessionID);
								}
							}
							, "GetCameraPosition");
    }

    /**
     * MAC first, then SessionID. Only the String parameters get null substitution, and the result
     * is read from "GetCameraStateResult".
     */
    public CameraStateResult GetCameraState(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraStateResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraState", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = MAC == null ? NullValue.SKIP : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.STRING_CLASS;
    	pi.value = SessionID == null ? NullValue.SKIP : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraStateResult)getResult(CameraStateResult.class, resultObject, "GetCameraStateResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraState", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraStateResult>> GetCameraStateAsync(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraStateResult>() {
								public CameraStateResult Func() throws Exception {
									return GetCameraState(MAC,SessionID);
								}
							}
							, "GetCameraState");
    }

	/*
 * Client for the TC2 SOAP service. Every operation comes as a pair. The blocking method builds its
 * request inside an anonymous IWcfMethod and hands it to execute together with the SOAP action and
 * a new CallState. The Async method runs that same blocking method through executeAsync, so both
 * forms encode parameters the same way.
 */
/**
 * Parameters are final so the anonymous IWcfMethod can capture them. They are read when execute
 * calls CreateSoapEnvelope, not at the moment the anonymous object is created.
 */
public CameraStatusResults GetCameraStatus(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	// A fresh CallState is created for each invocation, so no call state is shared between calls
	// through this object.
	CallState callState = new CallState();
	return (CameraStatusResults)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    // The operation name given here, the SOAP action passed to execute, and the result element
	    // name must all name the same operation. The SOAP action is the namespace followed by the
	    // operation name.
	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCameraStatus", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         // Each property repeats the request's namespace string, and the two are kept identical.
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         // A null SessionID is replaced with the NullValue.SKIP marker, so the property always
         // holds a non-null value object.
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         // adds the property to the request and returns a fresh one for the next parameter
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_CLASS;
         // A null LocationID is stored as a Java null. Only the string parameters are swapped for
         // NullValue.SKIP, so an absent Long and an absent String are handed to the serializer
         // differently.
         p1.value = LocationID;
         // Properties land in request.properties in the order SessionID, LocationID. The last one
         // is appended directly with addElement because no further parameter follows it.
         // Reordering these steps reorders the parameters in the request.
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    // The result element name is the operation name with "Result" appended.
	    return (CameraStatusResults)getResult(CameraStatusResults.class, result, "GetCameraStatusResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCameraStatus", callState);
	}

	/**
	 * Async form of GetCameraStatus. The string passed to executeAsync is the operation name. The
	 * task does nothing beyond calling the blocking method with the captured arguments.
	 */
	public AsyncTask<Void, Void, OperationResult<CameraStatusResults>> GetCameraStatusAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<CameraStatusResults>() {
	        public CameraStatusResults Func() throws Exception {
	            return GetCameraStatus(SessionID, LocationID);
	        }
	    }, "GetCameraStatus");
	}
/**
 * Three parameters. AdditionalInput is a string, so a null value becomes NullValue.SKIP in the
 * same way as SessionID.
 */
public ConfiguredEventResult GetConfiguredEvents(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.String AdditionalInput) throws Exception {
	CallState callState = new CallState();
	return (ConfiguredEventResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetConfiguredEvents", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         PropertyInfo p2;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_CLASS;
         p1.value = LocationID;
         // The LocationID property is passed on here to obtain the third PropertyInfo, so its
         // fields must be set before this line.
         p2 = b_2.h(request.properties,  p1);
         p2.namespace ="https://api.vendor.example/TC2/";
         p2.name =	"AdditionalInput";
         p2.type = PropertyInfo.STRING_CLASS;
         p2.value = AdditionalInput!= null ? AdditionalInput : NullValue.SKIP;
         request.properties.addElement(p2);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (ConfiguredEventResult)getResult(ConfiguredEventResult.class, result, "GetConfiguredEventsResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetConfiguredEvents", callState);
	}

	public AsyncTask<Void, Void, OperationResult<ConfiguredEventResult>> GetConfiguredEventsAsync(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.String AdditionalInput) {
	    return executeAsync(new Functions.IFunc<ConfiguredEventResult>() {
	        public ConfiguredEventResult Func() throws Exception {
	            return GetConfiguredEvents(SessionID, LocationID, AdditionalInput);
	        }
	    }, "GetConfiguredEvents");
	}
/**
 * Same parameters and the same encoding as GetConfiguredEvents. Only the operation name, SOAP
 * action, result element and result class differ.
 */
public ConfiguredEventNotificationResult GetConfiguredEventsEx(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.String AdditionalInput) throws Exception {
	CallState callState = new CallState();
	return (ConfiguredEventNotificationResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetConfiguredEventsEx", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         PropertyInfo p2;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_CLASS;
         p1.value = LocationID;
         p2 = b_2.h(request.properties,  p1);
         p2.namespace ="https://api.vendor.example/TC2/";
         p2.name =	"AdditionalInput";
         p2.type = PropertyInfo.STRING_CLASS;
         p2.value = AdditionalInput!= null ? AdditionalInput : NullValue.SKIP;
         request.properties.addElement(p2);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (ConfiguredEventNotificationResult)getResult(ConfiguredEventNotificationResult.class, result, "GetConfiguredEventsExResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetConfiguredEventsEx", callState);
	}

	public AsyncTask<Void, Void, OperationResult<ConfiguredEventNotificationResult>> GetConfiguredEventsExAsync(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.String AdditionalInput) {
	    return executeAsync(new Functions.IFunc<ConfiguredEventNotificationResult>() {
	        public ConfiguredEventNotificationResult Func() throws Exception {
	            return GetConfiguredEventsEx(SessionID, LocationID, AdditionalInput);
	        }
	    }, "GetConfiguredEventsEx");
	}
/**
 * Same two-parameter shape as GetCameraStatus: a session string plus a LocationID sent as a long.
 */
public ContentConfigurationResult GetContentConfiguration(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	CallState callState = new CallState();
	return (ContentConfigurationResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetContentConfiguration", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_CLASS;
         p1.value = LocationID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (ContentConfigurationResult)getResult(ContentConfigurationResult.class, result, "GetContentConfigurationResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetContentConfiguration", callState);
	}

	public AsyncTask<Void, Void, OperationResult<ContentConfigurationResult>> GetContentConfigurationAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<ContentConfigurationResult>() {
	        public ContentConfigurationResult Func() throws Exception {
	            return GetContentConfiguration(SessionID, LocationID);
	        }
	    }, "GetContentConfiguration");
	}
/**
 * Takes only a session string. The single property is appended directly, so there is no chaining
 * step.
 */
public CountryListResult GetCountryList(final java.lang.String SessionID) throws Exception {
	CallState callState = new CallState();
	return (CountryListResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCountryList", envelope);
         PropertyInfo p;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         // This is the only property, so it is added directly rather than through b_2.h.
         request.properties.addElement(p);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CountryListResult)getResult(CountryListResult.class, result, "GetCountryListResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCountryList", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CountryListResult>> GetCountryListAsync(final java.lang.String SessionID) {
	    return executeAsync(new Functions.IFunc<CountryListResult>() {
	        public CountryListResult Func() throws Exception {
	            return GetCountryList(SessionID);
	        }
	    }, "GetCountryList");
	}
/**
 * Here the second parameter is CountryID rather than LocationID. It is still typed as a long and
 * passed without null substitution.
 */
public CountryStateListResult GetCountryStateList(final java.lang.String SessionID, final java.lang.Long CountryID) throws Exception {
	CallState callState = new CallState();
	return (CountryStateListResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCountryStateList", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"CountryID";
         p1.type = PropertyInfo.LONG_CLASS;
         p1.value = CountryID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CountryStateListResult)getResult(CountryStateListResult.class, result, "GetCountryStateListResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCountryStateList", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CountryStateListResult>> GetCountryStateListAsync(final java.lang.String SessionID, final java.lang.Long CountryID) {
	    return executeAsync(new Functions.IFunc<CountryStateListResult>() {
	        public CountryStateListResult Func() throws Exception {
	            return GetCountryStateList(SessionID, CountryID);
	        }
	    }, "GetCountryStateList");
	}
public CurrentWeatherResult GetCurrentWeather(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	CallState callState = new CallState();
	return (CurrentWeatherResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCurrentWeather", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_CLASS;
         p1.value = LocationID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CurrentWeatherResult)getResult(CurrentWeatherResult.class, result, "GetCurrentWeatherResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCurrentWeather", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CurrentWeatherResult>> GetCurrentWeatherAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<CurrentWeatherResult>() {
	        public CurrentWeatherResult Func() throws Exception {
	            return GetCurrentWeather(SessionID, LocationID);
	        }
	    }, "GetCurrentWeather");
	}
/**
 * Identical request to GetCurrentWeather. Only the operation name, SOAP action and result type
 * differ.
 */
public CurrentWeatherURLResult GetCurrentWeatherWithURL(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	CallState callState = new CallState();
	return (CurrentWeatherURLResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCurrentWeatherWithURL", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_CLASS;
         p1.value = LocationID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CurrentWeatherURLResult)getResult(CurrentWeatherURLResult.class, result, "GetCurrentWeatherWithURLResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCurrentWeatherWithURL", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CurrentWeatherURLResult>> GetCurrentWeatherWithURLAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<CurrentWeatherURLResult>() {
	        public CurrentWeatherURLResult Func() throws Exception {
	            return GetCurrentWeatherWithURL(SessionID, LocationID);
	        }
	    }, "GetCurrentWeatherWithURL");
	}
/**
 * DeviceID is a nullable Long, handled like LocationID: its value is stored as given, with no
 * NullValue substitution.
 */
public CustomArmSettingsResult GetCustomArmSettings(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.Long DeviceID) throws Exception {
	CallState callState = new CallState();
	return (CustomArmSettingsResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCustomArmSettings", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         PropertyInfo p2;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_CLASS;
         p1.value = LocationID;
         // The LocationID property must be complete before it is passed on to obtain the DeviceID
         // property.
         p2 = b_2.h(request.properties,  p1);
         p2.namespace ="https://api.vendor.example/TC2/";
         p2.name =	"DeviceID";
         p2.type = PropertyInfo.LONG_CLASS;
         p2.value = DeviceID;
         request.properties.addElement(p2);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CustomArmSettingsResult)getResult(CustomArmSettingsResult.class, result, "GetCustomArmSettingsResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCustomArmSettings", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CustomArmSettingsResult>> GetCustomArmSettingsAsync(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.Long DeviceID) {
	    return executeAsync(new Functions.IFunc<CustomArmSettingsResult>() {
	        public CustomArmSettingsResult Func() throws Exception {
	            return GetCustomArmSettings(SessionID, LocationID, DeviceID);
	        }
	    }, "GetCustomArmSettings");
	}
/**
 * The parameter name is sessionId here, and the same spelling is used as the element name below.
 */
public DealerInfoResult GetDealerInfo(final java.lang.String sessionId) throws Exception {
	CallState callState = new CallState();
	return (DealerInfoResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetDealerInfo", envelope);
         PropertyInfo p;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         // Unlike every other operation in this class, the element name here is "sessionId" in
         // lower camel case. XML element names are case-sensitive, so keep this spelling exactly
         // as it stands and do not change it to match "SessionID".
         p.name =	"sessionId";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = sessionId!= null ? sessionId : NullValue.SKIP;
         request.properties.addElement(p);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (DealerInfoResult)getResult(DealerInfoResult.class, result, "GetDealerInfoResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetDealerInfo", callState);
	}

	public AsyncTask<Void, Void, OperationResult<DealerInfoResult>> GetDealerInfoAsync(final java.lang.String sessionId) {
	    return executeAsync(new Functions.IFunc<DealerInfoResult>() {
	        public DealerInfoResult Func() throws Exception {
	            return GetDealerInfo(sessionId);
	        }
	    }, "GetDealerInfo");
	}
/**
 * Same request shape as GetCameraStatus, returning DealerMessageResult from the
 * "GetDealerMessagesResult" element.
 */
public DealerMessageResult GetDealerMessages(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	CallState callState = new CallState();
	return (DealerMessageResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetDealerMessages", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_CLASS;
         p.value = SessionID!= null ? SessionID : NullValue.SKIP;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_CLASS;
         p1.value = LocationID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (DealerMessageResult)getResult(DealerMessageResult.class, result, "GetDealerMessagesResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetDealerMessages", callState);
	}

	public AsyncTask<Void, Void, OperationResult<DealerMessageResult>> GetDealerMessagesAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<DealerMessageResult>() {
	        public DealerMessageResult Func() throws Exception {
	            return GetDealerMessages(SessionID, LocationID);
	        }
	    }, "GetDealerMessages");
	}

	/*
 * Client for the TC2 SOAP operations. Every operation follows one pattern: it builds an envelope,
 * adds its arguments as PropertyInfo entries in a fixed order, and reads the typed result from the
 * reply element named "<Operation>Result".
 */
	    /**
	     * Calls GetDeviceInviteToken. A null sessionId or AdditionalInput is sent as
	     * NullValue.SKIP, while locationId goes in as given, null included.
	     */
	    public DeviceInviteTokenResults GetDeviceInviteToken(String sessionId, Long locationId, String AdditionalInput) throws Exception {

						// A new CallState is made for each invocation, so calls never share one.
						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						// The cast matches the type that ProcessResult returns below. Change both
						// together or the cast fails at run time.
						return (DeviceInviteTokenResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDeviceInviteToken";
				  				// The namespace and operation name here must match the service
				  				// exactly, and the namespace is repeated on every property below.
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   // Only the first property is created directly. Each later one comes from
				  	   // b_2.h, which takes the property list and the property before it, so the
				  	   // order of these blocks is the order of the chain.
				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       // The element name is sent as written, and its case differs between
				       // operations (sessionId here, SessionId in others). Keep each one as it
				       // stands.
				       mSessionId.name = "sessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   // String arguments are never set to a plain null. A missing value becomes
				   // NullValue.SKIP.
				   if(sessionId==null){
				        	mSessionId.value = NullValue.SKIP;
				      }else{
				        	mSessionId.value = sessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       // This call takes mSessionId as its argument. Moving or dropping a block
				       // means changing the argument of the block that follows it.
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "locationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      // Boxed numbers are assigned without a null check, so a null locationId is
				      // stored as a plain null, unlike the strings above.
				      mLocationId.value = locationId;

				  	   PropertyInfo mAdditionalInput = null;
				       mAdditionalInput = b_2.h(request.properties, mLocationId);
				       mAdditionalInput.namespace = "https://services.monitoring.example/TC2/";
				       mAdditionalInput.name = "AdditionalInput";
				  mAdditionalInput.type =  PropertyInfo.STRING_CLASS;
				   if(AdditionalInput==null){
				        	mAdditionalInput.value = NullValue.SKIP;
				      }else{
				        	mAdditionalInput.value = AdditionalInput;
				      }
				    // Only the last property in the chain is added to request.properties directly.
				    // If a block is appended after it, this line must move to the new last
				    // property.
				    request.properties.addElement(mAdditionalInput);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// "GetDeviceInviteTokenResult" names the reply element read into
				  				// DeviceInviteTokenResults.
				  				return (DeviceInviteTokenResults) getResult( DeviceInviteTokenResults.class, result, "GetDeviceInviteTokenResult", envelope);
				  			}
				  		} , url + "GetDeviceInviteToken",callState);
				      }


			        /**
			         * Async form of GetDeviceInviteToken. The parameters are final because the
			         * anonymous IFunc captures them and passes them unchanged to the blocking
			         * method.
			         */
			        public AsyncTask<Void, Void, OperationResult<DeviceInviteTokenResults>> GetDeviceInviteTokenAsync(
				    final String sessionId, final Long locationId, final String AdditionalInput) {
				        return executeAsync(new Functions.IFunc<DeviceInviteTokenResults>() {
				            public DeviceInviteTokenResults Func() throws Exception {
				                return GetDeviceInviteToken(sessionId, locationId, AdditionalInput);
				            }
				        }, "GetDeviceInviteToken");
				    }

	  /**
	   * Calls GetDeviceMaxCount. The result class is named GetMaxDeviceCountResults, but the reply
	   * element read is "GetDeviceMaxCountResult". Both names must stay as they are.
	   */
	  public GetMaxDeviceCountResults GetDeviceMaxCount(String SessionId, Long LocationId) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (GetMaxDeviceCountResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDeviceMaxCount";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       // This operation expects "SessionId" with a capital S, unlike
				       // GetDeviceInviteToken.
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.SKIP;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "LocationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = LocationId;
				    // LocationId is the last of two properties, so it is the one added directly.
				    request.properties.addElement(mLocationId);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				return (GetMaxDeviceCountResults) getResult( GetMaxDeviceCountResults.class, result, "GetDeviceMaxCountResult", envelope);
				  			}
				  		} , url + "GetDeviceMaxCount",callState);
				      }


			        /**
			         * Async form of GetDeviceMaxCount. The captured arguments are passed on
			         * unchanged.
			         */
			        public AsyncTask<Void, Void, OperationResult<GetMaxDeviceCountResults>> GetDeviceMaxCountAsync(
				    final String SessionId, final Long LocationId) {
				        return executeAsync(new Functions.IFunc<GetMaxDeviceCountResults>() {
				            public GetMaxDeviceCountResults Func() throws Exception {
				                return GetDeviceMaxCount(SessionId, LocationId);
				            }
				        }, "GetDeviceMaxCount");
				    }

	  /**
	   * Calls GetDeviceProvisioningStatus with a session, a location and a token. A null token is
	   * sent as NullValue.SKIP.
	   */
	  public WebMethodResults GetDeviceProvisioningStatus(String sessionId, Long locationId, String token) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (WebMethodResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDeviceProvisioningStatus";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "sessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(sessionId==null){
				        	mSessionId.value = NullValue.SKIP;
				      }else{
				        	mSessionId.value = sessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "locationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = locationId;

				  	   PropertyInfo mToken = null;
				       // The token block is chained to mLocationId and is the last in the chain,
				       // so it is the one added at the end.
				       mToken = b_2.h(request.properties, mLocationId);
				       mToken.namespace = "https://services.monitoring.example/TC2/";
				       mToken.name = "token";
				  mToken.type =  PropertyInfo.STRING_CLASS;
				   if(token==null){
				        	mToken.value = NullValue.SKIP;
				      }else{
				        	mToken.value = token;
				      }
				    request.properties.addElement(mToken);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// This shares the WebMethodResults type with GetDoorBellClientID,
				  				// but each reads its own reply element.
				  				return (WebMethodResults) getResult( WebMethodResults.class, result, "GetDeviceProvisioningStatusResult", envelope);
				  			}
				  		} , url + "GetDeviceProvisioningStatus",callState);
				      }


			        /**
			         * Async form of GetDeviceProvisioningStatus.
			         */
			        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> GetDeviceProvisioningStatusAsync(
				    final String sessionId, final Long locationId, final String token) {
				        return executeAsync(new Functions.IFunc<WebMethodResults>() {
				            public WebMethodResults Func() throws Exception {
				                return GetDeviceProvisioningStatus(sessionId, locationId, token);
				            }
				        }, "GetDeviceProvisioningStatus");
				    }

	  /**
	   * Calls GetDeviceStatus. It is the only operation here with a collection argument, sent as
	   * VECTOR_CLASS.
	   */
	  public GetDeviceStatusResult GetDeviceStatus(String SessionId, Long LocationId, ArrayOfDeviceTypeAndID DeviceTypeandId) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (GetDeviceStatusResult) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						// This maps "DeviceTypeandId" in the service namespace to
				  						// ArrayOfDeviceTypeAndID on the envelope, before the
				  						// request is built. Keep the element name identical to the
				  						// property name set below.
				  						envelope.addMapping("https://services.monitoring.example/TC2/", "DeviceTypeandId", ArrayOfDeviceTypeAndID.class);

				  				String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDeviceStatus";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.SKIP;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "LocationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = LocationId;

				  	   PropertyInfo mDeviceTypeandId = null;
				       mDeviceTypeandId = b_2.h(request.properties, mLocationId);
				       mDeviceTypeandId.namespace = "https://services.monitoring.example/TC2/";
				       mDeviceTypeandId.name = "DeviceTypeandId";
				  // VECTOR_CLASS rather than a scalar type, because the value is the
				  // ArrayOfDeviceTypeAndID list mapped above.
				  mDeviceTypeandId.type =  PropertyInfo.VECTOR_CLASS;
				   // A null list is sent as NullValue.SKIP, like the strings.
				   if(DeviceTypeandId==null){
				        	mDeviceTypeandId.value = NullValue.SKIP;
				      }else{
				        	mDeviceTypeandId.value = DeviceTypeandId;
				      }
				    request.properties.addElement(mDeviceTypeandId);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// Here the result class and the reply element share the name
				  				// GetDeviceStatusResult.
				  				return (GetDeviceStatusResult) getResult( GetDeviceStatusResult.class, result, "GetDeviceStatusResult", envelope);
				  			}
				  		} , url + "GetDeviceStatus",callState);
				      }


			        /**
			         * Async form of GetDeviceStatus.
			         */
			        public AsyncTask<Void, Void, OperationResult<GetDeviceStatusResult>> GetDeviceStatusAsync(
				    final String SessionId, final Long LocationId, final ArrayOfDeviceTypeAndID DeviceTypeandId) {
				        return executeAsync(new Functions.IFunc<GetDeviceStatusResult>() {
				            public GetDeviceStatusResult Func() throws Exception {
				                return GetDeviceStatus(SessionId, LocationId, DeviceTypeandId);
				            }
				        }, "GetDeviceStatus");
				    }

	  /**
	   * Calls GetDoorBellClientID. With a single argument, the one property is both the start of
	   * the chain and the one added directly.
	   */
	  public WebMethodResults GetDoorBellClientID(String SessionID) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (WebMethodResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDoorBellClientID";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionID = null;
				       mSessionID = new PropertyInfo();
				       mSessionID.namespace = "https://services.monitoring.example/TC2/";
				       // This operation spells the element "SessionID", with ID in capitals.
				       mSessionID.name = "SessionID";
				  mSessionID.type =  PropertyInfo.STRING_CLASS;
				   if(SessionID==null){
				        	mSessionID.value = NullValue.SKIP;
				      }else{
				        	mSessionID.value = SessionID;
				      }
				    request.properties.addElement(mSessionID);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				return (WebMethodResults) getResult( WebMethodResults.class, result, "GetDoorBellClientIDResult", envelope);
				  			}
				  		} , url + "GetDoorBellClientID",callState);
				      }


			        /**
			         * Async form of GetDoorBellClientID.
			         */
			        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> GetDoorBellClientIDAsync(
				    final String SessionID) {
				        return executeAsync(new Functions.IFunc<WebMethodResults>() {
				            public WebMethodResults Func() throws Exception {
				                return GetDoorBellClientID(SessionID);
				            }
				        }, "GetDoorBellClientID");
				    }

	  /**
	   * Calls GetDoorbellEvents with twelve arguments, chained in the order of the parameter list.
	   * Only SessionId, StartDateTime and EndDateTime get the NullValue treatment; the boxed Long,
	   * Integer and Boolean values go in as given.
	   */
	  public DoorbellEventsResult GetDoorbellEvents(String SessionId, Long LocationId, Long DeviceId, Integer MaxRecords, Long EventTypeFilter, Boolean ShowHidden, String StartDateTime, String EndDateTime, Integer DateFormat, Integer TimeFormat, Integer SortOrder, Long LastEventIdReceived) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (DoorbellEventsResult) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDoorbellEvents";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.SKIP;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "LocationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = LocationId;

				  	   PropertyInfo mDeviceId = null;
				       mDeviceId = b_2.h(request.properties, mLocationId);
				       mDeviceId.namespace = "https://services.monitoring.example/TC2/";
				       mDeviceId.name = "DeviceId";
				  mDeviceId.type =  PropertyInfo.LONG_CLASS;
				      mDeviceId.value = DeviceId;

				  	   PropertyInfo mMaxRecords = null;
				       mMaxRecords = b_2.h(request.properties, mDeviceId);
				       mMaxRecords.namespace = "https://services.monitoring.example/TC2/";
				       mMaxRecords.name = "MaxRecords";
				  mMaxRecords.type =  PropertyInfo.INTEGER_CLASS;
				      mMaxRecords.value = MaxRecords;

				  	   PropertyInfo mEventTypeFilter = null;
				       mEventTypeFilter = b_2.h(request.properties, mMaxRecords);
				       mEventTypeFilter.namespace = "https://services.monitoring.example/TC2/";
				       mEventTypeFilter.name = "EventTypeFilter";
				  mEventTypeFilter.type =  PropertyInfo.LONG_CLASS;
				      mEventTypeFilter.value = EventTypeFilter;

				  	   PropertyInfo mShowHidden = null;
				       mShowHidden = b_2.h(request.properties, mEventTypeFilter);
				       mShowHidden.namespace = "https://services.monitoring.example/TC2/";
				       mShowHidden.name = "ShowHidden";
				  // BOOLEAN_CLASS carries ShowHidden, and a null Boolean is stored as a plain
				  // null.
				  mShowHidden.type =  PropertyInfo.BOOLEAN_CLASS;
				      mShowHidden.value = ShowHidden;

				  	   PropertyInfo mStartDateTime = null;
				       mStartDateTime = b_2.h(request.properties, mShowHidden);
				       mStartDateTime.namespace = "https://services.monitoring.example/TC2/";
				       mStartDateTime.name = "StartDateTime";
				  mStartDateTime.type =  PropertyInfo.STRING_CLASS;
				   // StartDateTime and EndDateTime are sent as strings. Any formatting is left to
				   // the caller.
				   if(StartDateTime==null){
				        	mStartDateTime.value = NullValue.SKIP;
				      }else{
				        	mStartDateTime.value = StartDateTime;
				      }

				  	   PropertyInfo mEndDateTime = null;
				       mEndDateTime = b_2.h(request.properties, mStartDateTime);
				       mEndDateTime.namespace = "https://services.monitoring.example/TC2/";
				       mEndDateTime.name = "EndDateTime";
				  mEndDateTime.type =  PropertyInfo.STRING_CLASS;
				   if(EndDateTime==null){
				        	mEndDateTime.value = NullValue.SKIP;
				      }else{
				        	mEndDateTime.value = EndDateTime;
				      }

				  	   PropertyInfo mDateFormat = null;
				       mDateFormat = b_2.h(request.properties, mEndDateTime);
				       mDateFormat.namespace = "https://services.monitoring.example/TC2/";
				       mDateFormat.name = "DateFormat";
				  // DateFormat, TimeFormat and SortOrder are sent as plain integers with no range
				  // check here.
				  mDateFormat.type =  PropertyInfo.INTEGER_CLASS;
				      mDateFormat.value = DateFormat;

				  	   PropertyInfo mTimeFormat = null;
				       mTimeFormat = b_2.h(request.properties, mDateFormat);
				       mTimeFormat.namespace = "https://services.monitoring.example/TC2/";
				       mTimeFormat.name = "TimeFormat";
				  mTimeFormat.type =  PropertyInfo.INTEGER_CLASS;
				      mTimeFormat.value = TimeFormat;

				  	   PropertyInfo mSortOrder = null;
				       mSortOrder = b_2.h(request.properties, mTimeFormat);
				       mSortOrder.namespace = "https://services.monitoring.example/TC2/";
				       mSortOrder.name = "SortOrder";
				  mSortOrder.type =  PropertyInfo.INTEGER_CLASS;
				      mSortOrder.value = SortOrder;

				  	   PropertyInfo mLastEventIdReceived = null;
				       mLastEventIdReceived = b_2.h(request.properties, mSortOrder);
				       mLastEventIdReceived.namespace = "https://services.monitoring.example/TC2/";
				       mLastEventIdReceived.name = "LastEventIdReceived";
				  mLastEventIdReceived.type =  PropertyInfo.LONG_CLASS;
				      mLastEventIdReceived.value = LastEventIdReceived;
				    // LastEventIdReceived ends the chain for this operation, so it is the one
				    // added directly.
				    request.properties.addElement(mLastEventIdReceived);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// This shares DoorbellEventsResult with GetDoorbellLiveEvents but
				  				// reads "GetDoorbellEventsResult".
				  				return (DoorbellEventsResult) getResult( DoorbellEventsResult.class, result, "GetDoorbellEventsResult", envelope);
				  			}
				  		} , url + "GetDoorbellEvents",callState);
				      }


			        /**
			         * Async form of GetDoorbellEvents. All twelve arguments are final so that the
			         * IFunc can capture them.
			         */
			        public AsyncTask<Void, Void, OperationResult<DoorbellEventsResult>> GetDoorbellEventsAsync(
				    final String SessionId, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final Long EventTypeFilter, final Boolean ShowHidden, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) {
				        return executeAsync(new Functions.IFunc<DoorbellEventsResult>() {
				            public DoorbellEventsResult Func() throws Exception {
				                return GetDoorbellEvents(SessionId, LocationId, DeviceId, MaxRecords, EventTypeFilter, ShowHidden, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived);
				            }
				        }, "GetDoorbellEvents");
				    }

	  /**
	   * Calls GetDoorbellLiveEvents. Its parameter order differs from GetDoorbellEvents:
	   * LastEventIdReceived comes third here, and the chain follows that order.
	   */
	  public DoorbellEventsResult GetDoorbellLiveEvents(String SessionId, Long LocationId, Long LastEventIdReceived, Integer MaxRecords, Integer DateFormat, Integer TimeFormat) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (DoorbellEventsResult) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDoorbellLiveEvents";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.SKIP;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "LocationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = LocationId;

				  	   PropertyInfo mLastEventIdReceived = null;
				       // Chained to mLocationId, so LastEventIdReceived is sent third here, not
				       // last as in GetDoorbellEvents.
				       mLastEventIdReceived = b_2.h(request.properties, mLocationId);
				       mLastEventIdReceived.namespace = "https://services.monitoring.example/TC2/";
				       mLastEventIdReceived.name = "LastEventIdReceived";
				  mLastEventIdReceived.type =  PropertyInfo.LONG_CLASS;
				      mLastEventIdReceived.value = LastEventIdReceived;

				  	   PropertyInfo mMaxRecords = null;
				       mMaxRecords = b_2.h(request.properties, mLastEventIdReceived);
				       mMaxRecords.namespace = "https://services.monitoring.example/TC2/";
				       mMaxRecords.name = "MaxRecords";
				  mMaxRecords.type =  PropertyInfo.INTEGER_CLASS;
				      mMaxRecords.value = MaxRecords;

				  	   PropertyInfo mDateFormat = null;
				       mDateFormat = b_2.h(request.properties, mMaxRecords);
				       mDateFormat.namespace = "https://services.monitoring.example/TC2/";
				       mDateFormat.name = "DateFormat";
				  mDateFormat.type =  PropertyInfo.INTEGER_CLASS;
				      mDateFormat.value = DateFormat;

				  	   PropertyInfo mTimeFormat = null;
				       mTimeFormat = b_2.h(request.properties, mDateFormat);
				       mTimeFormat.namespace = "https://services.monitoring.example/TC2/";
				       mTimeFormat.name = "TimeFormat";
				  mTimeFormat.type =  PropertyInfo.INTEGER_CLASS;
				      mTimeFormat.value = TimeFormat;
				    // TimeFormat is the last property in this operation, so it is the one added
				    // directly.
				    request.properties.addElement(mTimeFormat);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// This reads "GetDoorbellLiveEventsResult" into the same
				  				// DoorbellEventsResult type.
				  				return (DoorbellEventsResult) getResult( DoorbellEventsResult.class, result, "GetDoorbellLiveEventsResult", envelope);
				  			}
				  		} , url + "GetDoorbellLiveEvents",callState);
				      }


			        /**
			         * Async form of GetDoorbellLiveEvents.
			         */
			        public AsyncTask<Void, Void, OperationResult<DoorbellEventsResult>> GetDoorbellLiveEventsAsync(
				    final String SessionId, final Long LocationId, final Long LastEventIdReceived, final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat) {
				        return executeAsync(new Functions.IFunc<DoorbellEventsResult>() {
				            public DoorbellEventsResult Func() throws Exception {
				                return GetDoorbellLiveEvents(SessionId, LocationId, LastEventIdReceived, MaxRecords, DateFormat, TimeFormat);
				            }
				        }, "GetDoorbellLiveEvents");
				    }

	  /**
	   * Calls GetEnteredGPSGeofences for one device. A null DeviceID is stored as a plain null.
	   */
	  public GeofenceListResult GetEnteredGPSGeofences(String SessionId, Long DeviceID) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (GeofenceListResult) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetEnteredGPSGeofences";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.SKIP;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mDeviceID = null;
				       mDeviceID = b_2.h(request.properties, mSessionId);
				       mDeviceID.namespace = "https://services.monitoring.example/TC2/";
				       // This operation spells the element "DeviceID", with ID in capitals, unlike
				       // "DeviceId" in GetDoorbellEvents.
				       mDeviceID.name = "DeviceID";
				  mDeviceID.type =  PropertyInfo.LONG_CLASS;
				      mDeviceID.value = DeviceID;
				    request.properties.addElement(mDeviceID);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				return (GeofenceListResult) getResult( GeofenceListResult.class, result, "GetEnteredGPSGeofencesResult", envelope);
				  			}
				  		} , url + "GetEnteredGPSGeofences",callState);
				      }


			        /**
			         * Async form of GetEnteredGPSGeofences.
			         */
			        public AsyncTask<Void, Void, OperationResult<GeofenceListResult>> GetEnteredGPSGeofencesAsync(
				    final String SessionId, final Long DeviceID) {
				        return executeAsync(new Functions.IFunc<GeofenceListResult>() {
				            public GeofenceListResult Func() throws Exception {
				                return GetEnteredGPSGeofences(SessionId, DeviceID);
				            }
				        }, "GetEnteredGPSGeofences");
				    }

	  /**
	   * Calls GetEulaInfo. IsPostLoginEula is a boxed Boolean and goes in as given, null included.
	   */
	  public EULAResults GetEulaInfo(String SessionID, Boolean IsPostLoginEula) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (EULAResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetEulaInfo";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionID = null;
				       mSessionID = new PropertyInfo();
				       mSessionID.namespace = "https://services.monitoring.example/TC2/";
				       mSessionID.name = "SessionID";
				  mSessionID.type =  PropertyInfo.STRING_CLASS;
				   if(SessionID==null){
				        	mSessionID.value = NullValue.SKIP;
				      }else{
				        	mSessionID.value = SessionID;
				      }

				  	   PropertyInfo mIsPostLoginEula = null;
				       mIsPostLoginEula = b_2.h(request.properties, mSessionID);
				       mIsPostLoginEula.namespace = "https://services.monitoring.example/TC2/";
				       mIsPostLoginEula.name = "IsPostLoginEula";
				  mIsPostLoginEula.type =  PropertyInfo.BOOLEAN_CLASS;
				      mIsPostLoginEula.value = IsPostLoginEula;
				    // IsPostLoginEula ends the two-property chain, so it is the one added
				    // directly.
				    request.properties.addElement(mIsPostLoginEula);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				return (EULAResults) getResult( EULAResults.class, result, "GetEulaInfoResult", envelope);
				  			}
				  		} , url + "GetEulaInfo",callState);
				      }

	/*
 * Client for the TC2 operations. Each operation has a method that builds the request and returns
 * the typed result or throws, plus an ...Async variant that returns an AsyncTask running that same
 * method.
 */
	
	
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
				SoapRequest _request;
				_request = a_2.j("https://services.example/TC2/", "GetEulaText", envelope);
				// Element names and the namespace are sent exactly as written here. Across this
				// class the o field is set from the value's Java type: PropertyInfo.LONG_CLASS for Long, PropertyInfo.INTEGER_CLASS for
				// Integer and PropertyInfo.STRING_CLASS for String.
				PropertyInfo _p0 = new PropertyInfo();_p0.namespace = "https://services.example/TC2/";_p0.name = "EulaID";_p0.type = PropertyInfo.LONG_CLASS;_p0.value = EulaID;
				PropertyInfo _p1 = b_2.h(_request.properties, _p0);_p1.namespace = "https://services.example/TC2/";_p1.name = "LanguageID";_p1.type = PropertyInfo.LONG_CLASS;_p1.value = LanguageID;
				// Only the final parameter of each request is passed to addElement; each earlier
				// one is handed to b_2.h together with _request.properties when the next one is created.
				// Adding or reordering a parameter means keeping that chain intact and moving the
				// addElement call onto the new last parameter.
				PropertyInfo _p2 = b_2.h(_request.properties, _p1);_p2.namespace = "https://services.example/TC2/";_p2.name = "SessionID";_p2.type = PropertyInfo.STRING_CLASS;_p2.value = SessionID != null ? SessionID : NullValue.SKIP;_request.properties.addElement(_p2);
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
				SoapRequest _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventMetaData", envelope);
				// A null String is replaced with NullValue.SKIP before it is assigned. Long and Integer
				// arguments get no such substitution, so a null ID is assigned as null.
				PropertyInfo _p0 = new PropertyInfo();_p0.namespace = "https://services.example/TC2/";_p0.name = "SessionID";_p0.type = PropertyInfo.STRING_CLASS;_p0.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo _p1 = b_2.h(_request.properties, _p0);_p1.namespace = "https://services.example/TC2/";_p1.name = "LocationID";_p1.type = PropertyInfo.LONG_CLASS;_p1.value = LocationID;_request.properties.addElement(_p1);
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
				SoapRequest _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventMetaDataEx", envelope);
				PropertyInfo _p0 = new PropertyInfo();_p0.namespace = "https://services.example/TC2/";_p0.name = "SessionID";_p0.type = PropertyInfo.STRING_CLASS;_p0.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo _p1 = b_2.h(_request.properties, _p0);_p1.namespace = "https://services.example/TC2/";_p1.name = "LocationID";_p1.type = PropertyInfo.LONG_CLASS;_p1.value = LocationID;
				PropertyInfo _p2 = b_2.h(_request.properties, _p1);_p2.namespace = "https://services.example/TC2/";_p2.name = "AdditionalInput";_p2.type = PropertyInfo.STRING_CLASS;_p2.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;_request.properties.addElement(_p2);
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
				SoapRequest _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventMetaDataExV1", envelope);
				PropertyInfo _p0 = new PropertyInfo();_p0.namespace = "https://services.example/TC2/";_p0.name = "SessionID";_p0.type = PropertyInfo.STRING_CLASS;_p0.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo _p1 = b_2.h(_request.properties, _p0);_p1.namespace = "https://services.example/TC2/";_p1.name = "LocationID";_p1.type = PropertyInfo.LONG_CLASS;_p1.value = LocationID;
				PropertyInfo _p2 = b_2.h(_request.properties, _p1);_p2.namespace = "https://services.example/TC2/";_p2.name = "AdditionalInput";_p2.type = PropertyInfo.STRING_CLASS;_p2.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;_request.properties.addElement(_p2);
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
				SoapRequest _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventMetaDataExV2", envelope);
				PropertyInfo _p0 = new PropertyInfo();_p0.namespace = "https://services.example/TC2/";_p0.name = "SessionID";_p0.type = PropertyInfo.STRING_CLASS;_p0.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo _p1 = b_2.h(_request.properties, _p0);_p1.namespace = "https://services.example/TC2/";_p1.name = "LocationID";_p1.type = PropertyInfo.LONG_CLASS;_p1.value = LocationID;
				PropertyInfo _p2 = b_2.h(_request.properties, _p1);_p2.namespace = "https://services.example/TC2/";_p2.name = "AdditionalInput";_p2.type = PropertyInfo.STRING_CLASS;_p2.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;_request.properties.addElement(_p2);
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
	 * FilterClass is the only Integer parameter in this class. It is sent with PropertyInfo.INTEGER_CLASS, while every
	 * ID is a Long sent with PropertyInfo.LONG_CLASS.
	 */
	public NotesResult GetEventNotes(final String SessionId, final Integer FilterClass, final Long EventRecordId) throws Exception
	{
		
		CallState state = new CallState();
		return (NotesResult)execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventNotes", envelope);
				// This operation spells its element "SessionId", not the "SessionID" used by the
				// EULA and metadata calls. Names go out verbatim, so unifying the casing would
				// change the request this operation sends.
				PropertyInfo _p0 = new PropertyInfo();_p0.namespace = "https://services.example/TC2/";_p0.name = "SessionId";_p0.type = PropertyInfo.STRING_CLASS;_p0.value = SessionId != null ? SessionId : NullValue.SKIP;
				PropertyInfo _p1 = b_2.h(_request.properties, _p0);_p1.namespace = "https://services.example/TC2/";_p1.name = "FilterClass";_p1.type = PropertyInfo.INTEGER_CLASS;_p1.value = FilterClass;
				PropertyInfo _p2 = b_2.h(_request.properties, _p1);_p2.namespace = "https://services.example/TC2/";_p2.name = "EventRecordId";_p2.type = PropertyInfo.LONG_CLASS;_p2.value = EventRecordId;_request.properties.addElement(_p2);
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
				SoapRequest _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventSummary", envelope);
				PropertyInfo _p0 = new PropertyInfo();_p0.namespace = "https://services.example/TC2/";_p0.name = "SessionID";_p0.type = PropertyInfo.STRING_CLASS;_p0.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo _p1 = b_2.h(_request.properties, _p0);_p1.namespace = "https://services.example/TC2/";_p1.name = "LocationID";_p1.type = PropertyInfo.LONG_CLASS;_p1.value = LocationID;
				PropertyInfo _p2 = b_2.h(_request.properties, _p1);_p2.namespace = "https://services.example/TC2/";_p2.name = "AdditionalInput";_p2.type = PropertyInfo.STRING_CLASS;_p2.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;_request.properties.addElement(_p2);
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
				SoapRequest _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventSummaryXML", envelope);
				PropertyInfo _p0 = new PropertyInfo();_p0.namespace = "https://services.example/TC2/";_p0.name = "SessionID";_p0.type = PropertyInfo.STRING_CLASS;_p0.value = SessionID != null ? SessionID : NullValue.SKIP;
				PropertyInfo _p1 = b_2.h(_request.properties, _p0);_p1.namespace = "https://services.example/TC2/";_p1.name = "LocationID";_p1.type = PropertyInfo.LONG_CLASS;_p1.value = LocationID;
				PropertyInfo _p2 = b_2.h(_request.properties, _p1);_p2.namespace = "https://services.example/TC2/";_p2.name = "AdditionalInput";_p2.type = PropertyInfo.STRING_CLASS;_p2.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;_request.properties.addElement(_p2);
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
				SoapRequest _request;
				_request = a_2.j("https://services.example/TC2/", "GetEventTypeFilter", envelope);
				// GetEventNotes and this operation both use the "SessionId"/"...Id" spelling. The
				// casing must be kept exactly as it is.
				PropertyInfo _p0 = new PropertyInfo();_p0.namespace = "https://services.example/TC2/";_p0.name = "SessionId";_p0.type = PropertyInfo.STRING_CLASS;_p0.value = SessionId != null ? SessionId : NullValue.SKIP;
				PropertyInfo _p1 = b_2.h(_request.properties, _p0);_p1.namespace = "https://services.example/TC2/";_p1.name = "FilterClass";_p1.type = PropertyInfo.INTEGER_CLASS;_p1.value = FilterClass;
				PropertyInfo _p2 = b_2.h(_request.properties, _p1);_p2.namespace = "https://services.example/TC2/";_p2.name = "LocationId";_p2.type = PropertyInfo.LONG_CLASS;_p2.value = LocationId;_request.properties.addElement(_p2);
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
	

    // This is a synchronous call. execute runs on the caller's thread, and any exception it raises
    // propagates. GetEventsAsync wraps this same method.
    public EventsResult GetEvents ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final Long EventTypeFilter , final Boolean ShowHidden , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived ) throws Exception
    {
        // Each invocation gets its own CallState, so two calls in flight never share one.
        CallState callState = new CallState ( );

        // The SOAP action passed with this method is the service namespace followed by the
        // operation name.
        return (EventsResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    // The operation name must agree with the SOAP action passed to execute and
                    // with the result element name. Here those are "GetEvents", the namespace plus
                    // "GetEvents", and "GetEventsResult".
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetEvents" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "SessionId";
                    // Each type constant matches the Java type of the value it carries:
                    // STRING_TYPE for String, INTEGER_TYPE for Integer, LONG_TYPE for Long and
                    // BOOLEAN_TYPE for Boolean. Changing a parameter's Java type means changing
                    // its constant too.
                    pi1.type = PropertyInfo.STRING_CLASS;
                    // Strings that are null are sent as NullValue.SKIP. The Integer, Long and
                    // Boolean values below are assigned unchanged even when null. Keep this split
                    // when a parameter of either kind is added.
                    pi1.value = SessionId == null ? NullValue.SKIP : SessionId;
                    // The object returned here becomes the holder for the next parameter. All four
                    // of its fields are assigned again before it is passed on, so no parameter
                    // depends on values left by the step before.
                    pi1 = b_2.h ( request.properties , pi1 );

                    // Parameters are appended in the operation's declared order, SessionId first
                    // and LastEventIdReceived last. Moving a block changes the element order in
                    // the request body.
                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "FilterClass";
                    pi2.type = PropertyInfo.INTEGER_CLASS;
                    pi2.value = FilterClass;
                    pi2 = b_2.h ( request.properties , pi2 );
                    PropertyInfo pi3 = pi2;
                    pi3.namespace = "https://api.provider.example/TC2/";
                    pi3.name = "LocationId";
                    pi3.type = PropertyInfo.LONG_CLASS;
                    pi3.value = LocationId;
                    pi3 = b_2.h ( request.properties , pi3 );
                    PropertyInfo pi4 = pi3;
                    pi4.namespace = "https://api.provider.example/TC2/";
                    pi4.name = "DeviceId";
                    pi4.type = PropertyInfo.LONG_CLASS;
                    pi4.value = DeviceId;
                    pi4 = b_2.h ( request.properties , pi4 );
                    PropertyInfo pi5 = pi4;
                    pi5.namespace = "https://api.provider.example/TC2/";
                    pi5.name = "MaxRecords";
                    pi5.type = PropertyInfo.INTEGER_CLASS;
                    pi5.value = MaxRecords;
                    pi5 = b_2.h ( request.properties , pi5 );
                    PropertyInfo pi6 = pi5;
                    pi6.namespace = "https://api.provider.example/TC2/";
                    pi6.name = "EventTypeFilter";
                    pi6.type = PropertyInfo.LONG_CLASS;
                    pi6.value = EventTypeFilter;
                    pi6 = b_2.h ( request.properties , pi6 );
                    PropertyInfo pi7 = pi6;
                    pi7.namespace = "https://api.provider.example/TC2/";
                    pi7.name = "ShowHidden";
                    pi7.type = PropertyInfo.BOOLEAN_CLASS;
                    pi7.value = ShowHidden;
                    pi7 = b_2.h ( request.properties , pi7 );
                    PropertyInfo pi8 = pi7;
                    pi8.namespace = "https://api.provider.example/TC2/";
                    pi8.name = "StartDateTime";
                    pi8.type = PropertyInfo.STRING_CLASS;
                    pi8.value = StartDateTime == null ? NullValue.SKIP : StartDateTime;
                    pi8 = b_2.h ( request.properties , pi8 );
                    PropertyInfo pi9 = pi8;
                    pi9.namespace = "https://api.provider.example/TC2/";
                    pi9.name = "EndDateTime";
                    pi9.type = PropertyInfo.STRING_CLASS;
                    pi9.value = EndDateTime == null ? NullValue.SKIP : EndDateTime;
                    pi9 = b_2.h ( request.properties , pi9 );
                    PropertyInfo pi10 = pi9;
                    pi10.namespace = "https://api.provider.example/TC2/";
                    pi10.name = "DateFormat";
                    pi10.type = PropertyInfo.INTEGER_CLASS;
                    pi10.value = DateFormat;
                    pi10 = b_2.h ( request.properties , pi10 );
                    PropertyInfo pi11 = pi10;
                    pi11.namespace = "https://api.provider.example/TC2/";
                    pi11.name = "TimeFormat";
                    pi11.type = PropertyInfo.INTEGER_CLASS;
                    pi11.value = TimeFormat;
                    pi11 = b_2.h ( request.properties , pi11 );
                    PropertyInfo pi12 = pi11;
                    pi12.namespace = "https://api.provider.example/TC2/";
                    pi12.name = "SortOrder";
                    pi12.type = PropertyInfo.INTEGER_CLASS;
                    pi12.value = SortOrder;
                    pi12 = b_2.h ( request.properties , pi12 );
                    PropertyInfo pi13 = pi12;
                    pi13.namespace = "https://api.provider.example/TC2/";
                    pi13.name = "LastEventIdReceived";
                    pi13.type = PropertyInfo.LONG_CLASS;
                    pi13.value = LastEventIdReceived;
                    // The last parameter is appended directly, and no further holder is obtained
                    // after it. A parameter added after this one needs this line turned back into
                    // the chained form used above.
                    request.properties.addElement ( pi13 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // The response is read from the element named after the operation with
                    // "Result" appended. The cast fixes the return type, which the caller casts
                    // again.
                    return (EventsResult) getResult ( EventsResult.class , result , "GetEventsResult" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetEvents" , callState );
    }

    // The arguments are captured as finals and passed unchanged to GetEvents when the task's
    // function runs. The string given to executeAsync is the operation name.
    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsAsync ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final Long EventTypeFilter , final Boolean ShowHidden , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived )
    {
        return executeAsync (
            new Functions.IFunc<EventsResult> ( )
            {
                @Override
                public EventsResult Func ( ) throws Exception
                {
                    // The call has the same argument order as the method signature. Every argument
                    // is a boxed type or String, so a swapped pair of Longs or Integers still
                    // compiles.
                    return GetEvents ( SessionId , FilterClass , LocationId , DeviceId , MaxRecords , EventTypeFilter , ShowHidden , StartDateTime , EndDateTime , DateFormat , TimeFormat , SortOrder , LastEventIdReceived );
                }
            }
            , "GetEvents" );
    }

    // This differs from GetEvents in two ways. It takes a list of event types (ArrayOfInt) instead
    // of one Long filter, and it adds ShowLocked after ShowHidden, for 14 parameters in all.
    public EventsResult GetEventsEx ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final ArrayOfInt EventTypeFilterList , final Boolean ShowHidden , final Boolean ShowLocked , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived ) throws Exception
    {
        CallState callState = new CallState ( );

        return (EventsResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    // ArrayOfInt is registered for the EventTypeFilterList element on this
                    // envelope, so the list value is mapped to that class.
                    envelope.addMapping ( "https://api.provider.example/TC2/" , "EventTypeFilterList" , ArrayOfInt.class );
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetEventsEx" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "SessionId";
                    pi1.type = PropertyInfo.STRING_CLASS;
                    pi1.value = SessionId == null ? NullValue.SKIP : SessionId;
                    pi1 = b_2.h ( request.properties , pi1 );

                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "FilterClass";
                    pi2.type = PropertyInfo.INTEGER_CLASS;
                    pi2.value = FilterClass;
                    pi2 = b_2.h ( request.properties , pi2 );
                    PropertyInfo pi3 = pi2;
                    pi3.namespace = "https://api.provider.example/TC2/";
                    pi3.name = "LocationId";
                    pi3.type = PropertyInfo.LONG_CLASS;
                    pi3.value = LocationId;
                    pi3 = b_2.h ( request.properties , pi3 );
                    PropertyInfo pi4 = pi3;
                    pi4.namespace = "https://api.provider.example/TC2/";
                    pi4.name = "DeviceId";
                    pi4.type = PropertyInfo.LONG_CLASS;
                    pi4.value = DeviceId;
                    pi4 = b_2.h ( request.properties , pi4 );
                    PropertyInfo pi5 = pi4;
                    pi5.namespace = "https://api.provider.example/TC2/";
                    pi5.name = "MaxRecords";
                    pi5.type = PropertyInfo.INTEGER_CLASS;
                    pi5.value = MaxRecords;
                    pi5 = b_2.h ( request.properties , pi5 );
                    PropertyInfo pi6 = pi5;
                    pi6.namespace = "https://api.provider.example/TC2/";
                    pi6.name = "EventTypeFilterList";
                    // ARRAY_OF_INT_TYPE pairs with the ArrayOfInt mapping registered on the
                    // envelope above.
                    pi6.type = PropertyInfo.VECTOR_CLASS;
                    // A null filter list is sent as NullValue.SKIP, the same way as the strings.
                    // An empty ArrayOfInt is sent as given.
                    pi6.value = EventTypeFilterList == null ? NullValue.SKIP : EventTypeFilterList;
                    pi6 = b_2.h ( request.properties , pi6 );
                    PropertyInfo pi7 = pi6;
                    pi7.namespace = "https://api.provider.example/TC2/";
                    pi7.name = "ShowHidden";
                    pi7.type = PropertyInfo.BOOLEAN_CLASS;
                    pi7.value = ShowHidden;
                    pi7 = b_2.h ( request.properties , pi7 );
                    PropertyInfo pi8 = pi7;
                    pi8.namespace = "https://api.provider.example/TC2/";
                    // ShowLocked sits between ShowHidden and StartDateTime. That position is part
                    // of the element order, not just the Java signature.
                    pi8.name = "ShowLocked";
                    pi8.type = PropertyInfo.BOOLEAN_CLASS;
                    pi8.value = ShowLocked;
                    pi8 = b_2.h ( request.properties , pi8 );
                    PropertyInfo pi9 = pi8;
                    pi9.namespace = "https://api.provider.example/TC2/";
                    pi9.name = "StartDateTime";
                    pi9.type = PropertyInfo.STRING_CLASS;
                    pi9.value = StartDateTime == null ? NullValue.SKIP : StartDateTime;
                    pi9 = b_2.h ( request.properties , pi9 );
                    PropertyInfo pi10 = pi9;
                    pi10.namespace = "https://api.provider.example/TC2/";
                    pi10.name = "EndDateTime";
                    pi10.type = PropertyInfo.STRING_CLASS;
                    pi10.value = EndDateTime == null ? NullValue.SKIP : EndDateTime;
                    pi10 = b_2.h ( request.properties , pi10 );
                    PropertyInfo pi11 = pi10;
                    pi11.namespace = "https://api.provider.example/TC2/";
                    pi11.name = "DateFormat";
                    pi11.type = PropertyInfo.INTEGER_CLASS;
                    pi11.value = DateFormat;
                    pi11 = b_2.h ( request.properties , pi11 );
                    PropertyInfo pi12 = pi11;
                    pi12.namespace = "https://api.provider.example/TC2/";
                    pi12.name = "TimeFormat";
                    pi12.type = PropertyInfo.INTEGER_CLASS;
                    pi12.value = TimeFormat;
                    pi12 = b_2.h ( request.properties , pi12 );
                    PropertyInfo pi13 = pi12;
                    pi13.namespace = "https://api.provider.example/TC2/";
                    pi13.name = "SortOrder";
                    pi13.type = PropertyInfo.INTEGER_CLASS;
                    pi13.value = SortOrder;
                    pi13 = b_2.h ( request.properties , pi13 );
                    PropertyInfo pi14 = pi13;
                    pi14.namespace = "https://api.provider.example/TC2/";
                    pi14.name = "LastEventIdReceived";
                    pi14.type = PropertyInfo.LONG_CLASS;
                    pi14.value = LastEventIdReceived;
                    // Here LastEventIdReceived is the final parameter, so it is appended directly,
                    // in the same way as in GetEvents.
                    request.properties.addElement ( pi14 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // The result element for this operation is "GetEventsExResult", which is the
                    // operation name plus "Result".
                    return (EventsResult) getResult ( EventsResult.class , result , "GetEventsExResult" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetEventsEx" , callState );
    }

    // This passes its 14 captured arguments to GetEventsEx in signature order.
    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsExAsync ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final ArrayOfInt EventTypeFilterList , final Boolean ShowHidden , final Boolean ShowLocked , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived )
    {
        return executeAsync (
            new Functions.IFunc<EventsResult> ( )
            {
                @Override
                public EventsResult Func ( ) throws Exception
                {
                    return GetEventsEx ( SessionId , FilterClass , LocationId , DeviceId , MaxRecords , EventTypeFilterList , ShowHidden , ShowLocked , StartDateTime , EndDateTime , DateFormat , TimeFormat , SortOrder , LastEventIdReceived );
                }
            }
            , "GetEventsEx" );
    }

    // This matches GetEventsEx with one addition: a trailing PartitionID list after
    // LastEventIdReceived. The operation name is "GetEventsEx_V1", and the underscore carries into
    // the action and result names.
    public EventsResult GetEventsEx_V1 ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final ArrayOfInt EventTypeFilterList , final Boolean ShowHidden , final Boolean ShowLocked , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived , final ArrayOfInt PartitionID ) throws Exception
    {
        CallState callState = new CallState ( );

        return (EventsResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    envelope.addMapping ( "https://api.provider.example/TC2/" , "EventTypeFilterList" , ArrayOfInt.class );
                    // PartitionID gets its own mapping, even though it uses the same ArrayOfInt
                    // class as the filter list. Each list element is registered by name.
                    envelope.addMapping ( "https://api.provider.example/TC2/" , "PartitionID" , ArrayOfInt.class );
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetEventsEx_V1" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "SessionId";
                    pi1.type = PropertyInfo.STRING_CLASS;
                    pi1.value = SessionId == null ? NullValue.SKIP : SessionId;
                    pi1 = b_2.h ( request.properties , pi1 );

                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "FilterClass";
                    pi2.type = PropertyInfo.INTEGER_CLASS;
                    pi2.value = FilterClass;
                    pi2 = b_2.h ( request.properties , pi2 );
                    PropertyInfo pi3 = pi2;
                    pi3.namespace = "https://api.provider.example/TC2/";
                    pi3.name = "LocationId";
                    pi3.type = PropertyInfo.LONG_CLASS;
                    pi3.value = LocationId;
                    pi3 = b_2.h ( request.properties , pi3 );
                    PropertyInfo pi4 = pi3;
                    pi4.namespace = "https://api.provider.example/TC2/";
                    pi4.name = "DeviceId";
                    pi4.type = PropertyInfo.LONG_CLASS;
                    pi4.value = DeviceId;
                    pi4 = b_2.h ( request.properties , pi4 );
                    PropertyInfo pi5 = pi4;
                    pi5.namespace = "https://api.provider.example/TC2/";
                    pi5.name = "MaxRecords";
                    pi5.type = PropertyInfo.INTEGER_CLASS;
                    pi5.value = MaxRecords;
                    pi5 = b_2.h ( request.properties , pi5 );
                    PropertyInfo pi6 = pi5;
                    pi6.namespace = "https://api.provider.example/TC2/";
                    pi6.name = "EventTypeFilterList";
                    pi6.type = PropertyInfo.VECTOR_CLASS;
                    pi6.value = EventTypeFilterList == null ? NullValue.SKIP : EventTypeFilterList;
                    pi6 = b_2.h ( request.properties , pi6 );
                    PropertyInfo pi7 = pi6;
                    pi7.namespace = "https://api.provider.example/TC2/";
                    pi7.name = "ShowHidden";
                    pi7.type = PropertyInfo.BOOLEAN_CLASS;
                    pi7.value = ShowHidden;
                    pi7 = b_2.h ( request.properties , pi7 );
                    PropertyInfo pi8 = pi7;
                    pi8.namespace = "https://api.provider.example/TC2/";
                    pi8.name = "ShowLocked";
                    pi8.type = PropertyInfo.BOOLEAN_CLASS;
                    pi8.value = ShowLocked;
                    pi8 = b_2.h ( request.properties , pi8 );
                    PropertyInfo pi9 = pi8;
                    pi9.namespace = "https://api.provider.example/TC2/";
                    pi9.name = "StartDateTime";
                    pi9.type = PropertyInfo.STRING_CLASS;
                    pi9.value = StartDateTime == null ? NullValue.SKIP : StartDateTime;
                    pi9 = b_2.h ( request.properties , pi9 );
                    PropertyInfo pi10 = pi9;
                    pi10.namespace = "https://api.provider.example/TC2/";
                    pi10.name = "EndDateTime";
                    pi10.type = PropertyInfo.STRING_CLASS;
                    pi10.value = EndDateTime == null ? NullValue.SKIP : EndDateTime;
                    pi10 = b_2.h ( request.properties , pi10 );
                    PropertyInfo pi11 = pi10;
                    pi11.namespace = "https://api.provider.example/TC2/";
                    pi11.name = "DateFormat";
                    pi11.type = PropertyInfo.INTEGER_CLASS;
                    pi11.value = DateFormat;
                    pi11 = b_2.h ( request.properties , pi11 );
                    PropertyInfo pi12 = pi11;
                    pi12.namespace = "https://api.provider.example/TC2/";
                    pi12.name = "TimeFormat";
                    pi12.type = PropertyInfo.INTEGER_CLASS;
                    pi12.value = TimeFormat;
                    pi12 = b_2.h ( request.properties , pi12 );
                    PropertyInfo pi13 = pi12;
                    pi13.namespace = "https://api.provider.example/TC2/";
                    pi13.name = "SortOrder";
                    pi13.type = PropertyInfo.INTEGER_CLASS;
                    pi13.value = SortOrder;
                    pi13 = b_2.h ( request.properties , pi13 );
                    PropertyInfo pi14 = pi13;
                    pi14.namespace = "https://api.provider.example/TC2/";
                    pi14.name = "LastEventIdReceived";
                    pi14.type = PropertyInfo.LONG_CLASS;
                    pi14.value = LastEventIdReceived;
                    // LastEventIdReceived is no longer last in this operation, so it goes through
                    // the chained form and PartitionID becomes the directly appended parameter.
                    pi14 = b_2.h ( request.properties , pi14 );
                    PropertyInfo pi15 = pi14;
                    pi15.namespace = "https://api.provider.example/TC2/";
                    pi15.name = "PartitionID";
                    pi15.type = PropertyInfo.VECTOR_CLASS;
                    // A null PartitionID is sent as NullValue.SKIP, like the filter list.
                    pi15.value = PartitionID == null ? NullValue.SKIP : PartitionID;
                    request.properties.addElement ( pi15 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // Here the result element is "GetEventsEx_V1Result", the full operation name
                    // plus "Result".
                    return (EventsResult) getResult ( EventsResult.class , result , "GetEventsEx_V1Result" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetEventsEx_V1" , callState );
    }

    // This forwards all 15 captured arguments, ending with PartitionID.
    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsEx_V1Async ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final ArrayOfInt EventTypeFilterList , final Boolean ShowHidden , final Boolean ShowLocked , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived , final ArrayOfInt PartitionID )
    {
        return executeAsync (
            new Functions.IFunc<EventsResult> ( )
            {
                @Override
                public EventsResult Func ( ) throws Exception
                {
                    return GetEventsEx_V1 ( SessionId , FilterClass , LocationId , DeviceId , MaxRecords , EventTypeFilterList , ShowHidden , ShowLocked , StartDateTime , EndDateTime , DateFormat , TimeFormat , SortOrder , LastEventIdReceived , PartitionID );
                }
            }
            , "GetEventsEx_V1" );
    }

    // MAC comes before SessionID in this operation, unlike the event calls where the session comes
    // first. Both are Strings, so swapped arguments compile without complaint.
    public CameraFirmwareListResult GetFirmwareList ( final String MAC , final String SessionID ) throws Exception
    {
        CallState callState = new CallState ( );

        return (CameraFirmwareListResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetFirmwareList" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "MAC";
                    pi1.type = PropertyInfo.STRING_CLASS;
                    // A null MAC is sent as NullValue.SKIP.
                    pi1.value = MAC == null ? NullValue.SKIP : MAC;
                    pi1 = b_2.h ( request.properties , pi1 );

                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "SessionID";
                    pi2.type = PropertyInfo.STRING_CLASS;
                    pi2.value = SessionID == null ? NullValue.SKIP : SessionID;
                    // With only two parameters, the second one is appended directly and the first
                    // goes through the chained form.
                    request.properties.addElement ( pi2 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // The typed result is read from "GetFirmwareListResult".
                    return (CameraFirmwareListResult) getResult ( CameraFirmwareListResult.class , result , "GetFirmwareListResult" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetFirmwareList" , callState );
    }

    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<CameraFirmwareListResult>> GetFirmwareListAsync ( final String MAC , final String SessionID )
    {
        return executeAsync (
            new Functions.IFunc<CameraFirmwareListResult> ( )
            {
                @Override
                public CameraFirmwareListResult Func ( ) throws Exception
                {
                    // This passes MAC first and then SessionID, matching the sync signature.
                    return GetFirmwareList ( MAC , SessionID );
                }
            }
            , "GetFirmwareList" );
    }

    // SessionID comes first and LocationID second. A null LocationID is assigned unchanged rather
    // than as NullValue.SKIP.
    public ForecastWeatherResult GetForecastWeather ( final String SessionID , final Long LocationID ) throws Exception
    {
        CallState callState = new CallState ( );

        return (ForecastWeatherResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetForecastWeather" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "SessionID";
                    pi1.type = PropertyInfo.STRING_CLASS;
                    pi1.value = SessionID == null ? NullValue.SKIP : SessionID;
                    pi1 = b_2.h ( request.properties , pi1 );

                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "LocationID";
                    pi2.type = PropertyInfo.LONG_CLASS;
                    pi2.value = LocationID;
                    // LocationID is the last parameter, so it is appended directly.
                    request.properties.addElement ( pi2 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // The typed result is read from "GetForecastWeatherResult".
                    return (ForecastWeatherResult) getResult ( ForecastWeatherResult.class , result , "GetForecastWeatherResult" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetForecastWeather" , callState );
    }

    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<ForecastWeatherResult>> GetForecastWeatherAsync ( final String SessionID , final Long LocationID )
    {
        return executeAsync (
            new Functions.IFunc<ForecastWeatherResult> ( )
            {
                @Override
                public ForecastWeatherResult Func ( ) throws Exception
                {
                    // This keeps the sync method's order: SessionID, then LocationID.
                    return GetForecastWeather ( SessionID , LocationID );
                }
            }
            , "GetForecastWeather" );
    }

	/*
 * SOAP operation wrappers for the TC2 service. Each synchronous call builds a request envelope,
 * runs it through execute, and maps the reply with getResult; each asynchronous twin wraps the
 * synchronous call in executeAsync.
 */
    /**
     * Sends SessionID then LocationID and returns the GetForecastWeatherWithURLResult element
     * mapped to ForecastWeatherURLResult. The SOAP action passed to execute is the namespace
     * followed by the operation name, and both must stay identical to the service contract.
     */
    public ForecastWeatherURLResult GetForecastWeatherWithURL(final String SessionID, final Long LocationID) throws Exception {
        // Each invocation gets its own CallState instance, handed to execute together with the
        // method object.
        final calls.CallState callState = new calls.CallState();
        return (ForecastWeatherURLResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                // The element name is the operation name with "Result" appended; it has to match
                // the name in the service reply exactly.
                return (ForecastWeatherURLResult) getResult(ForecastWeatherURLResult.class, inObj, "GetForecastWeatherWithURLResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                // The request element is created in the service namespace under the operation
                // name. Every parameter below repeats the same namespace string, so a change here
                // has to be made in all of them.
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetForecastWeatherWithURL", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null string is sent as NullValue.SKIP rather than a raw null. The Long
                // parameter gets no such substitution and is passed as given, null included.
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                // pi is replaced by whatever b_2.h returns, and the next assignments write into
                // that returned object, so every parameter after the first depends on this
                // reassignment. The last parameter is appended with addElement instead. Properties
                // therefore reach the request in the order they are set here.
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetForecastWeatherWithURL", callState);
    }

    /**
     * Captures the arguments and defers to the synchronous call inside executeAsync. The string
     * passed here is the bare operation name, not the full SOAP action.
     */
    public AsyncTask<Void, Void, OperationResult<ForecastWeatherURLResult>> GetForecastWeatherWithURLAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<ForecastWeatherURLResult>() {
            @Override
            public ForecastWeatherURLResult Func() throws Exception {
                return GetForecastWeatherWithURL(SessionID, LocationID);
            }
        }, "GetForecastWeatherWithURL");
    }

    /**
     * Element names are sent exactly as written, and their case differs between operations
     * ("SessionId" here, "SessionID" elsewhere). Keep each one as the service declares it rather
     * than making them uniform.
     */
    public GPSDeviceGeoFenceResult GetGPSDeviceGeoFence(final String SessionId, final Long DeviceID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (GPSDeviceGeoFenceResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (GPSDeviceGeoFenceResult) getResult(GPSDeviceGeoFenceResult.class, inObj, "GetGPSDeviceGeoFenceResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetGPSDeviceGeoFence", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "DeviceID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = DeviceID;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetGPSDeviceGeoFence", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GPSDeviceGeoFenceResult>> GetGPSDeviceGeoFenceAsync(final String SessionId, final Long DeviceID) {
        return executeAsync(new Functions.IFunc<GPSDeviceGeoFenceResult>() {
            @Override
            public GPSDeviceGeoFenceResult Func() throws Exception {
                return GetGPSDeviceGeoFence(SessionId, DeviceID);
            }
        }, "GetGPSDeviceGeoFence");
    }

    /**
     * Three parameters: SessionId and DeviceID go through b_2.h, and LocationId, the last one, is
     * appended directly. Both Long values are passed unchanged, even when null.
     */
    public GPSLocationResult GetGPSDeviceLocationData(final String SessionId, final Long DeviceID, final Long LocationId) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (GPSLocationResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (GPSLocationResult) getResult(GPSLocationResult.class, inObj, "GetGPSDeviceLocationDataResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetGPSDeviceLocationData", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "DeviceID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = DeviceID;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetGPSDeviceLocationData", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GPSLocationResult>> GetGPSDeviceLocationDataAsync(final String SessionId, final Long DeviceID, final Long LocationId) {
        return executeAsync(new Functions.IFunc<GPSLocationResult>() {
            @Override
            public GPSLocationResult Func() throws Exception {
                return GetGPSDeviceLocationData(SessionId, DeviceID, LocationId);
            }
        }, "GetGPSDeviceLocationData");
    }

    /**
     * Same shape as the geofence call: a session string, then one Long id that is passed
     * unchanged.
     */
    public GPSDevicesResult GetGPSDevices(final String SessionId, final Long LocationId) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (GPSDevicesResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (GPSDevicesResult) getResult(GPSDevicesResult.class, inObj, "GetGPSDevicesResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetGPSDevices", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetGPSDevices", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GPSDevicesResult>> GetGPSDevicesAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<GPSDevicesResult>() {
            @Override
            public GPSDevicesResult Func() throws Exception {
                return GetGPSDevices(SessionId, LocationId);
            }
        }, "GetGPSDevices");
    }

    /**
     * With only one parameter, the session property is appended directly and b_2.h is never
     * called.
     */
    public ListHelpDocsResults GetHelpDocuments(final String SessionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (ListHelpDocsResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (ListHelpDocsResults) getResult(ListHelpDocsResults.class, inObj, "GetHelpDocumentsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetHelpDocuments", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetHelpDocuments", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ListHelpDocsResults>> GetHelpDocumentsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<ListHelpDocsResults>() {
            @Override
            public ListHelpDocsResults Func() throws Exception {
                return GetHelpDocuments(SessionID);
            }
        }, "GetHelpDocuments");
    }

    /**
     * Returns raw bytes rather than a mapped result type, so ProcessResult reads the reply
     * property itself instead of going through getResult.
     */
    public byte[] GetImage(final String SessionId, final Long ImageId) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (byte[]) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                // Here inObj is treated as a SoapRequest. If the reply has no GetImageResult
                // element, the method returns null, so callers must handle a null array as well as
                // an exception.
                SoapRequest request = (SoapRequest) inObj;
                return (request.findProperty("GetImageResult") != null) ? Helper.getBinary(request.getProperty("GetImageResult"), false) : null;
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetImage", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "ImageId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = ImageId;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetImage", callState);
    }

    public AsyncTask<Void, Void, OperationResult<byte[]>> GetImageAsync(final String SessionId, final Long ImageId) {
        return executeAsync(new Functions.IFunc<byte[]>() {
            @Override
            public byte[] Func() throws Exception {
                return GetImage(SessionId, ImageId);
            }
        }, "GetImage");
    }

    /**
     * Five parameters, sent in this order. zoneIDs is the only complex value and the only one that
     * needs a type mapping on the envelope.
     */
    public GetZoneInfoResults GetIndividualZoneDetails(final String SessionID, final Long LocationID,
                                                       final ArrayOfInt zoneIDs, final Long deviceID, final Integer partitionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (GetZoneInfoResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (GetZoneInfoResults) getResult(GetZoneInfoResults.class, inObj, "GetIndividualZoneDetailsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
				// Registers ArrayOfInt for the zoneIDs element in the service namespace before the
				// request is built. It sits next to the VECTOR_CLASS property below that carries
				// the list.
				soapEnvelope.addMapping("https://api.monitoring.example/svc/","zoneIDs",ArrayOfInt.class);
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetIndividualZoneDetails", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "zoneIDs";
                pi.type = PropertyInfo.VECTOR_CLASS;
                // A null list is sent as NullValue.SKIP, like the session string. deviceID and
                // partitionID below are passed as given.
                pi.value = zoneIDs != null ? zoneIDs : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "deviceID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = deviceID;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "partitionID";
                // partitionID is declared INTEGER_CLASS to match its Integer parameter, while the
                // id values use LONG_CLASS.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = partitionID;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetIndividualZoneDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GetZoneInfoResults>> GetIndividualZoneDetailsAsync(final String SessionID,
                                                                                                     final Long LocationID, final ArrayOfInt zoneIDs, final Long deviceID, final Integer partitionID) {
        return executeAsync(new Functions.IFunc<GetZoneInfoResults>() {
            @Override
            public GetZoneInfoResults Func() throws Exception {
                return GetIndividualZoneDetails(SessionID, LocationID, zoneIDs, deviceID, partitionID);
            }
        }, "GetIndividualZoneDetails");
    }

    /**
     * Single-parameter call. The result key is the full operation name with "Result" appended.
     */
    public InterfaceSchemaAndLogoResults GetInterfaceSchemaAndLogoDetails(final String SessionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (InterfaceSchemaAndLogoResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (InterfaceSchemaAndLogoResults) getResult(InterfaceSchemaAndLogoResults.class, inObj, "GetInterfaceSchemaAndLogoDetailsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetInterfaceSchemaAndLogoDetails", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetInterfaceSchemaAndLogoDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaAndLogoResults>> GetInterfaceSchemaAndLogoDetailsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<InterfaceSchemaAndLogoResults>() {
            @Override
            public InterfaceSchemaAndLogoResults Func() throws Exception {
                return GetInterfaceSchemaAndLogoDetails(SessionID);
            }
        }, "GetInterfaceSchemaAndLogoDetails");
    }

    /**
     * Same shape as the logo variant; only the operation name, the result key and the result type
     * differ.
     */
    public InterfaceSchemaResults GetInterfaceSchemaDetails(final String SessionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (InterfaceSchemaResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (InterfaceSchemaResults) getResult(InterfaceSchemaResults.class, inObj, "GetInterfaceSchemaDetailsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetInterfaceSchemaDetails", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetInterfaceSchemaDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaResults>> GetInterfaceSchemaDetailsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<InterfaceSchemaResults>() {
            @Override
            public InterfaceSchemaResults Func() throws Exception {
                return GetInterfaceSchemaDetails(SessionID);
            }
        }, "GetInterfaceSchemaDetails");
    }

    /**
     * The "Ex" suffix carries through to the SOAP action and the result key:
     * "GetInterfaceSchemaDetailsEx" gives "GetInterfaceSchemaDetailsExResult".
     */
    public InterfaceSchemaResultsEx GetInterfaceSchemaDetailsEx(final String SessionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (InterfaceSchemaResultsEx) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (InterfaceSchemaResultsEx) getResult(InterfaceSchemaResultsEx.class, inObj, "GetInterfaceSchemaDetailsExResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetInterfaceSchemaDetailsEx", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetInterfaceSchemaDetailsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaResultsEx>> GetInterfaceSchemaDetailsExAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<InterfaceSchemaResultsEx>() {
            @Override
            public InterfaceSchemaResultsEx Func() throws Exception {
                return GetInterfaceSchemaDetailsEx(SessionID);
            }
        }, "GetInterfaceSchemaDetailsEx");
    }

    /**
     * Six parameters: one string and five numeric values. Only the string gets the NullValue.SKIP
     * substitution. LastEventIdReceived, MaxRecords, DateFormat and TimeFormat are sent unchanged,
     * null included.
     */
    public EventsResult GetLiveEvents(final String SessionId, final Long LocationId, final Long LastEventIdReceived,
                                      final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (EventsResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (EventsResult) getResult(EventsResult.class, inObj, "GetLiveEventsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetLiveEvents", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LastEventIdReceived";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LastEventIdReceived;
                pi = b_2.h(request.properties, pi);

				// MaxRecords and the two format values are declared INTEGER_CLASS to match their
				// Integer parameters, unlike the Long ids before them.
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "MaxRecords";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = MaxRecords;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "DateFormat";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = DateFormat;
                pi = b_2.h(request.properties, pi);

				// TimeFormat is the last parameter, so it is appended with addElement rather than
				// passed through b_2.h.
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "TimeFormat";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = TimeFormat;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetLiveEvents", callState);
    }

	// This file is an excerpt of a larger class. It holds the wrapper methods for several SOAP operations
// (async and sync variants) that build requests, send them, and read the results. The members below
// are declared elsewhere in the class and are used by this excerpt:
//   public Object getResult(Class type, Object value, String resultName, ExtendedSoapSerializationEnvelope envelope)
//   public EventsResult GetLiveEvents(String SessionId, Long LocationId, Long LastEventIdReceived, Integer MaxRecords, Integer DateFormat, Integer TimeFormat) throws Exception
//   public ExtendedSoapSerializationEnvelope createEnvelope()
//   public Object execute(IWcfMethod method, String url, CallState callState) throws Exception
//   public <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(Functions.IFunc<T> func, String methodName)
    /**
     * Async wrapper around GetLiveEvents. The arguments are captured as final locals by the
     * anonymous IFunc, and the string passed last names the operation for executeAsync.
     */
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetLiveEventsAsync(
            final String SessionId, final Long LocationId, final Long LastEventIdReceived, final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                // Argument order must match GetLiveEvents. All six are boxed types, so nulls are
                // forwarded unchanged.
                return GetLiveEvents(SessionId, LocationId, LastEventIdReceived, MaxRecords, DateFormat, TimeFormat);
            }
        }, "GetLiveEvents");
    }


    public LocationResult GetLocation(
            final String SessionId, final Long LocationId
    ) throws Exception {
        // A new CallState is made for every call, so this method never shares call state between
        // two requests.
        CallState callState = new CallState();

        // The cast here must agree with the type ProcessResult produces. A mismatch fails only at
        // run time, with a ClassCastException.
        return (LocationResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                // NAMESPACE is repeated in every operation. The string passed to execute below is
                // this same text followed by the operation name, so a change to one needs the same
                // change to the other.
                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Properties are appended in the order they are built, so this order is the order
                // of parameters in the request. Names go in exactly as written, including case.
                // This operation uses "SessionId" while several others use "SessionID", so they
                // cannot be unified.
                SoapRequest request = a_2.j(NAMESPACE, "GetLocation", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null string is sent as NullValue.SKIP rather than as a Java null. The Long
                // below gets no such substitution and may carry null into the request.
                pi.value = SessionId == null ? NullValue.SKIP : SessionId;

                // stores the filled property in the request and hands back a new one
                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                // The final property is appended here because no later b_2.h call is left to store
                // it. Adding a parameter after LocationId means routing this one through b_2.h and
                // appending the new last one instead.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The element name is the operation name plus "Result". For example, "GetLocation"
                // gives "GetLocationResult".
                return (LocationResult)getResult(LocationResult.class, result, "GetLocationResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocation", callState);
    }


    public AllCameraListResult GetLocationAllCameraList(
            final String SessionID, final Long LocationID
    ) throws Exception {
        CallState callState = new CallState();

        return (AllCameraListResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLocationAllCameraList", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (AllCameraListResult)getResult(AllCameraListResult.class, result, "GetLocationAllCameraListResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocationAllCameraList", callState);
    }

    /**
     * Runs the synchronous GetLocationAllCameraList through executeAsync with the same two
     * arguments. Any exception it throws surfaces through executeAsync rather than from this
     * method.
     */
    public AsyncTask<Void, Void, OperationResult<AllCameraListResult>> GetLocationAllCameraListAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<AllCameraListResult>() {
            @Override
            public AllCameraListResult Func() throws Exception {
                return GetLocationAllCameraList(SessionID, LocationID);
            }
        }, "GetLocationAllCameraList");
    }


    public AllCameraListResult GetLocationAllCameraListEx(
            final String SessionID, final Long LocationID
    ) throws Exception {
        CallState callState = new CallState();

        return (AllCameraListResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLocationAllCameraListEx", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // This operation returns the same AllCameraListResult type as
                // GetLocationAllCameraList. Only the operation name, the element name
                // "GetLocationAllCameraListExResult" and the url tell the two apart.
                return (AllCameraListResult)getResult(AllCameraListResult.class, result, "GetLocationAllCameraListExResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocationAllCameraListEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<AllCameraListResult>> GetLocationAllCameraListExAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<AllCameraListResult>() {
            @Override
            public AllCameraListResult Func() throws Exception {
                return GetLocationAllCameraListEx(SessionID, LocationID);
            }
        }, "GetLocationAllCameraListEx");
    }

    /**
     * Same pattern as the other async wrappers. The name passed to executeAsync matches the
     * operation name used in the request.
     */
    public AsyncTask<Void, Void, OperationResult<LocationResult>> GetLocationAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<LocationResult>() {
            @Override
            public LocationResult Func() throws Exception {
                return GetLocation(SessionId, LocationId);
            }
        }, "GetLocation");
    }


    public CameraListResult GetLocationCameraList(
            final String SessionID, final Long LocationID
    ) throws Exception {
        CallState callState = new CallState();

        return (CameraListResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLocationCameraList", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (CameraListResult)getResult(CameraListResult.class, result, "GetLocationCameraListResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocationCameraList", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CameraListResult>> GetLocationCameraListAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<CameraListResult>() {
            @Override
            public CameraListResult Func() throws Exception {
                return GetLocationCameraList(SessionID, LocationID);
            }
        }, "GetLocationCameraList");
    }


    public LocationSimpleResult GetLocationSimple(
            final String SessionId, final Long LocationId
    ) throws Exception {
        CallState callState = new CallState();

        return (LocationSimpleResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLocationSimple", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId == null ? NullValue.SKIP : SessionId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (LocationSimpleResult)getResult(LocationSimpleResult.class, result, "GetLocationSimpleResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocationSimple", callState);
    }

    public AsyncTask<Void, Void, OperationResult<LocationSimpleResult>> GetLocationSimpleAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<LocationSimpleResult>() {
            @Override
            public LocationSimpleResult Func() throws Exception {
                return GetLocationSimple(SessionId, LocationId);
            }
        }, "GetLocationSimple");
    }


    /**
     * Unlike the other operations, this one takes no session identifier. The only parameter is
     * ImageId.
     */
    public byte[] GetLogoImage(
            final Long ImageId
    ) throws Exception {
        CallState callState = new CallState();

        return (byte[])execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLogoImage", envelope);
                PropertyInfo pi;

                // With a single Long parameter there is no b_2.h call. The property is appended
                // directly, and a null ImageId is passed through as is.
                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "ImageId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = ImageId;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // This operation does not go through getResult like the others. It treats the raw
                // result as a SoapRequest and reads the binary element by name itself.
                SoapRequest request = (SoapRequest)result;

                // If the response has no GetLogoImageResult element, the method returns null
                // rather than an empty array, so callers of GetLogoImage and GetLogoImageAsync get
                // null in that case.
                boolean exists = request.getProperty("GetLogoImageResult") != null;
                return exists ? Helper.getBinary(request.getProperty("GetLogoImageResult"),false) : null;
            }

        }, "https://api.vendor.example/service/GetLogoImage", callState);
    }

    public AsyncTask<Void, Void, OperationResult<byte[]>> GetLogoImageAsync(final Long ImageId) {
        return executeAsync(new Functions.IFunc<byte[]>() {
            @Override
            public byte[] Func() throws Exception {
                return GetLogoImage(ImageId);
            }
        }, "GetLogoImage");
    }


    /**
     * The two Lyric credential strings travel in the same request as the session and location
     * identifiers.
     */
    public LyricThermostatLocationsResults GetLyricLocations(
            final String SessionID, final Long LocationID, final String LyricUsername, final String LyricPassword
    ) throws Exception {
        CallState callState = new CallState();

        return (LyricThermostatLocationsResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLyricLocations", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LyricUsername";
                pi.type = PropertyInfo.STRING_CLASS;
                // LyricUsername and LyricPassword go in as string properties like SessionID, with
                // the same NullValue.SKIP substitution for null.
                pi.value = LyricUsername == null ? NullValue.SKIP : LyricUsername;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LyricPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = LyricPassword == null ? NullValue.SKIP : LyricPassword;
                // Only this last parameter is appended directly. SessionID, LocationID and
                // LyricUsername reached the request through b_2.h. Without this line LyricPassword
                // would be missing from the request, and nothing here would report it.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The element name follows the operation ("GetLyricLocations" + "Result"), not the
                // returned type LyricThermostatLocationsResults.
                return (LyricThermostatLocationsResults)getResult(LyricThermostatLocationsResults.class, result, "GetLyricLocationsResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLyricLocations", callState);
    }

    public AsyncTask<Void, Void, OperationResult<LyricThermostatLocationsResults>> GetLyricLocationsAsync(final String SessionID, final Long LocationID, final String LyricUsername, final String LyricPassword) {
        return executeAsync(new Functions.IFunc<LyricThermostatLocationsResults>() {
            @Override
            public LyricThermostatLocationsResults Func() throws Exception {
                return GetLyricLocations(SessionID, LocationID, LyricUsername, LyricPassword);
            }
        }, "GetLyricLocations");
    }


    public MediaServerConfigurationResults GetMediaServerConfiguration(
            final String SessionID
    ) throws Exception {
        CallState callState = new CallState();

        return (MediaServerConfigurationResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetMediaServerConfiguration", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                // Only one parameter, so it is appended directly without b_2.h.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (MediaServerConfigurationResults)getResult(MediaServerConfigurationResults.class, result, "GetMediaServerConfigurationResult", envelope);
            }

        }, "https://api.vendor.example/service/GetMediaServerConfiguration", callState);
    }

    public AsyncTask<Void, Void, OperationResult<MediaServerConfigurationResults>> GetMediaServerConfigurationAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<MediaServerConfigurationResults>() {
            @Override
            public MediaServerConfigurationResults Func() throws Exception {
                return GetMediaServerConfiguration(SessionID);
            }
        }, "GetMediaServerConfiguration");
    }


    public NotificationMethodResults GetNotificationMethods(
            final String SessionID
    ) throws Exception {
        CallState callState = new CallState();

        return (NotificationMethodResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetNotificationMethods", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                // Only one parameter, so it is appended directly without b_2.h.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (NotificationMethodResults)getResult(NotificationMethodResults.class, result, "GetNotificationMethodsResult", envelope);
            }

        }, "https://api.vendor.example/service/GetNotificationMethods", callState);
    }

    public AsyncTask<Void, Void, OperationResult<NotificationMethodResults>> GetNotificationMethodsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<NotificationMethodResults>() {
            @Override
            public NotificationMethodResults Func() throws Exception {
                return GetNotificationMethods(SessionID);
            }
        }, "GetNotificationMethods");
    }


    public PanelConnectionStatusInfoResults GetPanelConnectionStatusInfo(
            final String sessionID, final Long locationID
    ) throws Exception {
        CallState callState = new CallState();

        return (PanelConnectionStatusInfoResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetPanelConnectionStatusInfo", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                // This operation spells its parameters "sessionID" and "locationID" in lower camel
                // case, and they go into the request unchanged.
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID == null ? NullValue.SKIP : sessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "locationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = locationID;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelConnectionStatusInfoResults)getResult(PanelConnectionStatusInfoResults.class, result, "GetPanelConnectionStatusInfoResult", envelope);
            }

        }, "https://api.vendor.example/service/GetPanelConnectionStatusInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<PanelConnectionStatusInfoResults>> GetPanelConnectionStatusInfoAsync(final String sessionID, final Long locationID) {
        return executeAsync(new Functions.IFunc<PanelConnectionStatusInfoResults>() {
            @Override
            public PanelConnectionStatusInfoResults Func() throws Exception {
                return GetPanelConnectionStatusInfo(sessionID, locationID);
            }
        }, "GetPanelConnectionStatusInfo");
    }


    /**
     * LastSequenceNumber and LastUpdatedTimestampTicks are sent as given. Nothing here checks
     * their range or whether they are null.
     */
    public PanelStatusResults GetPanelFullStatus(
            final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID
    ) throws Exception {
        CallState callState = new CallState();

        return (PanelStatusResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetPanelFullStatus", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LastSequenceNumber";
                // INT_CLASS pairs with the Integer arguments and LONG_CLASS with the Long ones.
                // Changing a parameter's Java type means changing its PropertyInfo type to match.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = LastSequenceNumber;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LastUpdatedTimestampTicks";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LastUpdatedTimestampTicks;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "PartitionID";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartitionID;
                // Of the five parameters, the first four are stored by b_2.h and only this last
                // one by addElement. The order is SessionID, LocationID, LastSequenceNumber,
                // LastUpdatedTimestampTicks, PartitionID.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResults)getResult(PanelStatusResults.class, result, "GetPanelFullStatusResult", envelope);
            }

        }, "https://api.vendor.example/service/GetPanelFullStatus", callState);
    }

    /**
     * The five arguments are forwarded in the same order GetPanelFullStatus declares them.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResults>> GetPanelFullStatusAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResults>() {
            @Override
            public PanelStatusResults Func() throws Exception {
                return GetPanelFullStatus(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatus");
    }

	/*
 * Each service operation appears twice: a blocking method that builds one envelope and hands it to
 * execute, and an ...Async twin that calls it. Every operation except GetPanelFullStatusEx_V2
 * sends the same five parameters in the same order: SessionID, a DeviceID or LocationID,
 * LastSequenceNumber, LastUpdatedTimestampTicks and PartitionID.
 */
    public PanelStatusResults GetPanelFullStatusByDeviceID(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        // A new callState is created for each call, so no two calls share one.
        calls.CallState callState = new calls.CallState();
        return (PanelStatusResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The operation name given here must match the one in the SOAP action and the
                // result element name of this method.
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusByDeviceID", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // A null SessionID is replaced by NullValue.SKIP. Null DeviceID, LastSequenceNumber,
                // LastUpdatedTimestampTicks and PartitionID values are put in as they are.
                propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                // The object returned by b_2.h is the one the next parameter is written into. Each
                // parameter therefore fills the object it gets back, not the one it started with.
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "DeviceID";
                // cls is shared by DeviceID and LastUpdatedTimestampTicks, so changing it changes
                // the type set for both Long parameters.
                Class cls = (Class) PropertyInfo.LONG_CLASS;
                propertyInfo.type = cls;
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastSequenceNumber";
                // cls2 is likewise shared by the two Integer parameters, LastSequenceNumber and
                // PartitionID.
                Class cls2 = (Class) PropertyInfo.INTEGER_CLASS;
                propertyInfo.type = cls2;
                propertyInfo.value = LastSequenceNumber;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastUpdatedTimestampTicks";
                propertyInfo.type = cls;
                propertyInfo.value = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "PartitionID";
                propertyInfo.type = cls2;
                propertyInfo.value = PartitionID;
                // The last parameter is appended with addElement and does not go through b_2.h. A
                // parameter added after PartitionID would need the b_2.h step here first and then
                // its own object.
                request.properties.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result element name is the operation name plus "Result". For example,
                // "GetPanelFullStatusByDeviceID" gives "GetPanelFullStatusByDeviceIDResult", so it
                // must be renamed together with the operation.
                return (PanelStatusResults) getResult(PanelStatusResults.class, result, "GetPanelFullStatusByDeviceIDResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusByDeviceID", callState);
    }

    /**
     * The five arguments are captured as finals and passed unchanged to
     * GetPanelFullStatusByDeviceID from Func. The name given to executeAsync is the same operation
     * name.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResults>> GetPanelFullStatusByDeviceIDAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResults>() {
            @Override
            public PanelStatusResults Func() throws Exception {
                return GetPanelFullStatusByDeviceID(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatusByDeviceID");
    }

    /**
     * Same parameters and order as GetPanelFullStatusByDeviceID. Only the operation name, the
     * result element and the return type PanelStatusResultsEx differ.
     */
    public PanelStatusResultsEx GetPanelFullStatusByDeviceIDEx(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (PanelStatusResultsEx) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusByDeviceIDEx", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "DeviceID";
                Class cls = (Class) PropertyInfo.LONG_CLASS;
                propertyInfo.type = cls;
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastSequenceNumber";
                Class cls2 = (Class) PropertyInfo.INTEGER_CLASS;
                propertyInfo.type = cls2;
                propertyInfo.value = LastSequenceNumber;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastUpdatedTimestampTicks";
                propertyInfo.type = cls;
                propertyInfo.value = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "PartitionID";
                propertyInfo.type = cls2;
                propertyInfo.value = PartitionID;
                request.properties.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResultsEx) getResult(PanelStatusResultsEx.class, result, "GetPanelFullStatusByDeviceIDExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusByDeviceIDEx", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelFullStatusByDeviceIDEx.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx>> GetPanelFullStatusByDeviceIDExAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResultsEx>() {
            @Override
            public PanelStatusResultsEx Func() throws Exception {
                return GetPanelFullStatusByDeviceIDEx(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatusByDeviceIDEx");
    }

    /**
     * Keyed by LocationID instead of DeviceID. The element name changes, but it uses the same type
     * as LastUpdatedTimestampTicks, as DeviceID does.
     */
    public PanelStatusResultsEx GetPanelFullStatusEx(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (PanelStatusResultsEx) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusEx", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LocationID";
                Class cls = (Class) PropertyInfo.LONG_CLASS;
                propertyInfo.type = cls;
                propertyInfo.value = LocationID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastSequenceNumber";
                Class cls2 = (Class) PropertyInfo.INTEGER_CLASS;
                propertyInfo.type = cls2;
                propertyInfo.value = LastSequenceNumber;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastUpdatedTimestampTicks";
                propertyInfo.type = cls;
                propertyInfo.value = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "PartitionID";
                propertyInfo.type = cls2;
                propertyInfo.value = PartitionID;
                request.properties.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResultsEx) getResult(PanelStatusResultsEx.class, result, "GetPanelFullStatusExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusEx", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelFullStatusEx.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx>> GetPanelFullStatusExAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResultsEx>() {
            @Override
            public PanelStatusResultsEx Func() throws Exception {
                return GetPanelFullStatusEx(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatusEx");
    }

    /**
     * Same parameters as GetPanelFullStatusEx, under the operation name GetPanelFullStatusEx_V1
     * with result element GetPanelFullStatusEx_V1Result.
     */
    public PanelStatusResultsEx_V1 GetPanelFullStatusEx_V1(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (PanelStatusResultsEx_V1) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusEx_V1", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LocationID";
                Class cls = (Class) PropertyInfo.LONG_CLASS;
                propertyInfo.type = cls;
                propertyInfo.value = LocationID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastSequenceNumber";
                Class cls2 = (Class) PropertyInfo.INTEGER_CLASS;
                propertyInfo.type = cls2;
                propertyInfo.value = LastSequenceNumber;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastUpdatedTimestampTicks";
                propertyInfo.type = cls;
                propertyInfo.value = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "PartitionID";
                propertyInfo.type = cls2;
                propertyInfo.value = PartitionID;
                request.properties.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResultsEx_V1) getResult(PanelStatusResultsEx_V1.class, result, "GetPanelFullStatusEx_V1Result", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusEx_V1", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelFullStatusEx_V1.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx_V1>> GetPanelFullStatusEx_V1Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResultsEx_V1>() {
            @Override
            public PanelStatusResultsEx_V1 Func() throws Exception {
                return GetPanelFullStatusEx_V1(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatusEx_V1");
    }

    /**
     * Returns PanelStatusResultsExV1, which is a different class from PanelStatusResultsEx_V1
     * returned by GetPanelFullStatusEx_V1. The declared type, the cast here and the class passed
     * to getResult must all name the same class.
     */
    public PanelStatusResultsExV1 GetPanelFullStatusEx_V2(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionIDs) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (PanelStatusResultsExV1) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers ArrayOfInt under the element name PartitionIDs in the service
                // namespace. This operation alone needs it, because it sends a list of partitions
                // where the others send a single PartitionID. The registration happens before the
                // request is made from the envelope.
                envelope.addMapping("https://services.vendor.example/TC2/", "PartitionIDs", ArrayOfInt.class);
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusEx_V2", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LocationID";
                Class cls = (Class) PropertyInfo.LONG_CLASS;
                propertyInfo.type = cls;
                propertyInfo.value = LocationID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastSequenceNumber";
                // PropertyInfo.INTEGER_CLASS is used directly here because this method has only one Integer parameter.
                // The partitions go as ArrayOfInt with PropertyInfo.VECTOR_CLASS.
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.value = LastSequenceNumber;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastUpdatedTimestampTicks";
                propertyInfo.type = cls;
                propertyInfo.value = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "PartitionIDs";
                propertyInfo.type = PropertyInfo.VECTOR_CLASS;
                // The partition array and SessionID are the only parameters that get a substitute
                // for null. Both fall back to NullValue.SKIP.
                propertyInfo.value = PartitionIDs == null ? NullValue.SKIP : PartitionIDs;
                request.properties.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResultsExV1) getResult(PanelStatusResultsExV1.class, result, "GetPanelFullStatusEx_V2Result", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusEx_V2", callState);
    }

    /**
     * The PartitionIDs array is captured by reference and passed to GetPanelFullStatusEx_V2 when
     * Func runs.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResultsExV1>> GetPanelFullStatusEx_V2Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionIDs) {
        return executeAsync(new Functions.IFunc<PanelStatusResultsExV1>() {
            @Override
            public PanelStatusResultsExV1 Func() throws Exception {
                return GetPanelFullStatusEx_V2(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionIDs);
            }
        }, "GetPanelFullStatusEx_V2");
    }

    /**
     * Same five parameters keyed by LocationID. The result is read as
     * PanelMetadataAndStatusResults from GetPanelMetaDataAndFullStatusResult.
     */
    public PanelMetadataAndStatusResults GetPanelMetaDataAndFullStatus(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (PanelMetadataAndStatusResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPanelMetaDataAndFullStatus", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LocationID";
                Class cls = (Class) PropertyInfo.LONG_CLASS;
                propertyInfo.type = cls;
                propertyInfo.value = LocationID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastSequenceNumber";
                Class cls2 = (Class) PropertyInfo.INTEGER_CLASS;
                propertyInfo.type = cls2;
                propertyInfo.value = LastSequenceNumber;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastUpdatedTimestampTicks";
                propertyInfo.type = cls;
                propertyInfo.value = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "PartitionID";
                propertyInfo.type = cls2;
                propertyInfo.value = PartitionID;
                request.properties.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelMetadataAndStatusResults) getResult(PanelMetadataAndStatusResults.class, result, "GetPanelMetaDataAndFullStatusResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelMetaDataAndFullStatus", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelMetaDataAndFullStatus.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResults>> GetPanelMetaDataAndFullStatusAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelMetadataAndStatusResults>() {
            @Override
            public PanelMetadataAndStatusResults Func() throws Exception {
                return GetPanelMetaDataAndFullStatus(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatus");
    }

    /**
     * Same as GetPanelMetaDataAndFullStatus but keyed by DeviceID, returning the same
     * PanelMetadataAndStatusResults class.
     */
    public PanelMetadataAndStatusResults GetPanelMetaDataAndFullStatusByDeviceID(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (PanelMetadataAndStatusResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPanelMetaDataAndFullStatusByDeviceID", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "DeviceID";
                Class cls = (Class) PropertyInfo.LONG_CLASS;
                propertyInfo.type = cls;
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastSequenceNumber";
                Class cls2 = (Class) PropertyInfo.INTEGER_CLASS;
                propertyInfo.type = cls2;
                propertyInfo.value = LastSequenceNumber;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "LastUpdatedTimestampTicks";
                propertyInfo.type = cls;
                propertyInfo.value = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.properties, propertyInfo);
                propertyInfo.namespace = "https://services.vendor.example/TC2/";
                propertyInfo.name = "PartitionID";
                propertyInfo.type = cls2;
                propertyInfo.value = PartitionID;
                request.properties.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelMetadataAndStatusResults) getResult(PanelMetadataAndStatusResults.class, result, "GetPanelMetaDataAndFullStatusByDeviceIDResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelMetaDataAndFullStatusByDeviceID", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelMetaDataAndFullStatusByDeviceID.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResults>> GetPanelMetaDataAndFullStatusByDeviceIDAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelMetadataAndStatusResults>() {
            @Override
            public PanelMetadataAndStatusResults Func() throws Exception {
                return GetPanelMetaDataAndFullStatusByDeviceID(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusByDeviceID");
    }

	/*
 *  Client class for svcTC2API
 */
    /**
     * Fetches panel metadata and full status for one panel, chosen by DeviceID, for a single
     * partition. The request has the same shape and result type as
     * GetPanelMetaDataAndFullStatusEx, except that DeviceID takes the place of LocationID.
     */
    public PanelMetadataAndStatusResultsEx GetPanelMetaDataAndFullStatusByDeviceIDEx (final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        // A new CallState is made on every call and passed to execute, so each request gets its
        // own.
        CallState callState = new CallState ();

        return (PanelMetadataAndStatusResultsEx) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    // The operation name given here must match the last part of the SOAP action
                    // passed to execute. The action is the namespace followed by the same
                    // operation name.
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelMetaDataAndFullStatusByDeviceIDEx", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    // Each property carries the same namespace as the request passed to a_2.j. The
                    // properties are added in the order shown, so keep that order matching the
                    // operation's parameter list when adding or removing a parameter.
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
                    // Only the string and array arguments have null replaced by NullValue.SKIP.
                    // The Long and Integer arguments are set as given, so a null number goes into
                    // the property value unchanged.
                    property.value = SessionID != null ? SessionID : NullValue.SKIP;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "DeviceID";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = DeviceID;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INTEGER_CLASS;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "PartitionID";
                    property.type = PropertyInfo.INTEGER_CLASS;
                    property.value = PartitionID;
                    // The last parameter is added with addElement directly, while each earlier one
                    // goes through b_2.h. A new parameter appended after PartitionID must keep
                    // that pattern.
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    // The result element name is the operation name followed by "Result". For
                    // example, "GetPanelMetaDataAndFullStatusByDeviceIDEx" becomes
                    // "GetPanelMetaDataAndFullStatusByDeviceIDExResult". Renaming the operation
                    // without also renaming this string breaks the result mapping.
                    return (PanelMetadataAndStatusResultsEx) getResult (PanelMetadataAndStatusResultsEx.class, result, "GetPanelMetaDataAndFullStatusByDeviceIDExResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelMetaDataAndFullStatusByDeviceIDEx", callState);
    }

    /**
     * Async form of GetPanelMetaDataAndFullStatusByDeviceIDEx. The returned task runs the
     * synchronous call through executeAsync with the final arguments it captured. The operation
     * name string passed alongside must match the synchronous method.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx>> GetPanelMetaDataAndFullStatusByDeviceIDExAsync (final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync (new Functions.IFunc<PanelMetadataAndStatusResultsEx> () {
                @Override
                public PanelMetadataAndStatusResultsEx Func () throws Exception {
                    // Any exception from the synchronous call is thrown out of Func, since Func
                    // declares throws Exception.
                    return GetPanelMetaDataAndFullStatusByDeviceIDEx (SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
                }

            }, "GetPanelMetaDataAndFullStatusByDeviceIDEx");
    }

    /**
     * Fetches panel metadata and full status by LocationID for a single Integer partition. The
     * result type is PanelMetadataAndStatusResultsEx.
     */
    public PanelMetadataAndStatusResultsEx GetPanelMetaDataAndFullStatusEx (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState ();

        return (PanelMetadataAndStatusResultsEx) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelMetaDataAndFullStatusEx", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.value = SessionID != null ? SessionID : NullValue.SKIP;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = LocationID;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INTEGER_CLASS;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "PartitionID";
                    property.type = PropertyInfo.INTEGER_CLASS;
                    property.value = PartitionID;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (PanelMetadataAndStatusResultsEx) getResult (PanelMetadataAndStatusResultsEx.class, result, "GetPanelMetaDataAndFullStatusExResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelMetaDataAndFullStatusEx", callState);
    }

    /**
     * Async form of GetPanelMetaDataAndFullStatusEx. Its arguments are captured as final and
     * passed through unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx>> GetPanelMetaDataAndFullStatusExAsync (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync (new Functions.IFunc<PanelMetadataAndStatusResultsEx> () {
                @Override
                public PanelMetadataAndStatusResultsEx Func () throws Exception {
                    return GetPanelMetaDataAndFullStatusEx (SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
                }

            }, "GetPanelMetaDataAndFullStatusEx");
    }

    /**
     * Same request as GetPanelMetaDataAndFullStatusEx, but it uses the "_V1" operation and result
     * type. The "_V1" suffix is part of the operation name, the SOAP action and the result element
     * name "GetPanelMetaDataAndFullStatusEx_V1Result".
     */
    public PanelMetadataAndStatusResultsEx_V1 GetPanelMetaDataAndFullStatusEx_V1 (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState ();

        return (PanelMetadataAndStatusResultsEx_V1) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelMetaDataAndFullStatusEx_V1", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.value = SessionID != null ? SessionID : NullValue.SKIP;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = LocationID;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INTEGER_CLASS;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "PartitionID";
                    property.type = PropertyInfo.INTEGER_CLASS;
                    property.value = PartitionID;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (PanelMetadataAndStatusResultsEx_V1) getResult (PanelMetadataAndStatusResultsEx_V1.class, result, "GetPanelMetaDataAndFullStatusEx_V1Result", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelMetaDataAndFullStatusEx_V1", callState);
    }

    /**
     * Async form of GetPanelMetaDataAndFullStatusEx_V1.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx_V1>> GetPanelMetaDataAndFullStatusEx_V1Async (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync (new Functions.IFunc<PanelMetadataAndStatusResultsEx_V1> () {
                @Override
                public PanelMetadataAndStatusResultsEx_V1 Func () throws Exception {
                    return GetPanelMetaDataAndFullStatusEx_V1 (SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
                }

            }, "GetPanelMetaDataAndFullStatusEx_V1");
    }

    /**
     * Fetches panel metadata and full status for a set of partitions, given as an ArrayOfInt, at
     * one location.
     */
    public PanelMetadataAndStatusResultsEx_V2 GetPanelMetaDataAndFullStatusEx_V2 (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionID) throws Exception {
        CallState callState = new CallState ();

        return (PanelMetadataAndStatusResultsEx_V2) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    // V2 differs from V1 only in PartitionID, which is an ArrayOfInt here rather
                    // than a single Integer. The envelope gets a mapping for that class under the
                    // element name PartitionID before the request is built and the property is
                    // typed ARRAY_TYPE.
                    envelope.addMapping ("https://services.caldeto.com/TC2/", "PartitionID", ArrayOfInt.class);
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelMetaDataAndFullStatusEx_V2", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.value = SessionID != null ? SessionID : NullValue.SKIP;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = LocationID;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INTEGER_CLASS;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "PartitionID";
                    property.type = PropertyInfo.VECTOR_CLASS;
                    // A null partition list is sent as NullValue.SKIP rather than left as a Java
                    // null.
                    property.value = PartitionID != null ? PartitionID : NullValue.SKIP;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (PanelMetadataAndStatusResultsEx_V2) getResult (PanelMetadataAndStatusResultsEx_V2.class, result, "GetPanelMetaDataAndFullStatusEx_V2Result", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelMetaDataAndFullStatusEx_V2", callState);
    }

    /**
     * Async form of GetPanelMetaDataAndFullStatusEx_V2. The captured ArrayOfInt is passed by
     * reference to the synchronous call.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx_V2>> GetPanelMetaDataAndFullStatusEx_V2Async (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionID) {
        return executeAsync (new Functions.IFunc<PanelMetadataAndStatusResultsEx_V2> () {
                @Override
                public PanelMetadataAndStatusResultsEx_V2 Func () throws Exception {
                    return GetPanelMetaDataAndFullStatusEx_V2 (SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
                }

            }, "GetPanelMetaDataAndFullStatusEx_V2");
    }

    /**
     * Fetches security status for the locations listed in LocationIDs. It returns an
     * ArrayOfLocationBasicInfo and takes no partition argument.
     */
    public ArrayOfLocationBasicInfo GetPanelSecurityStatusByLocation (final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfLong LocationIDs) throws Exception {
        CallState callState = new CallState ();

        return (ArrayOfLocationBasicInfo) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    // The LocationIDs list is an ArrayOfLong, so its class is mapped on the
                    // envelope under that element name, and the property below is typed
                    // ARRAY_TYPE.
                    envelope.addMapping ("https://services.caldeto.com/TC2/", "LocationIDs", ArrayOfLong.class);
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelSecurityStatusByLocation", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.value = SessionID != null ? SessionID : NullValue.SKIP;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INTEGER_CLASS;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LocationIDs";
                    property.type = PropertyInfo.VECTOR_CLASS;
                    // A null LocationIDs list is sent as NullValue.SKIP.
                    property.value = LocationIDs != null ? LocationIDs : NullValue.SKIP;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (ArrayOfLocationBasicInfo) getResult (ArrayOfLocationBasicInfo.class, result, "GetPanelSecurityStatusByLocationResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelSecurityStatusByLocation", callState);
    }

    /**
     * Async form of GetPanelSecurityStatusByLocation.
     */
    public AsyncTask<Void, Void, OperationResult<ArrayOfLocationBasicInfo>> GetPanelSecurityStatusByLocationAsync (final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfLong LocationIDs) {
        return executeAsync (new Functions.IFunc<ArrayOfLocationBasicInfo> () {
                @Override
                public ArrayOfLocationBasicInfo Func () throws Exception {
                    return GetPanelSecurityStatusByLocation (SessionID, LastSequenceNumber, LastUpdatedTimestampTicks, LocationIDs);
                }

            }, "GetPanelSecurityStatusByLocation");
    }

    /**
     * Fetches security status with only the session, sequence number and timestamp ticks, and no
     * location or device argument. The lower-case "for" in the name is part of the operation,
     * action and result names, so it must be kept as spelled.
     */
    public ArrayOfLocationBasicInfo GetPanelSecurityStatusforUser (final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks) throws Exception {
        CallState callState = new CallState ();

        return (ArrayOfLocationBasicInfo) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelSecurityStatusforUser", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.value = SessionID != null ? SessionID : NullValue.SKIP;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INTEGER_CLASS;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = LastUpdatedTimestampTicks;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (ArrayOfLocationBasicInfo) getResult (ArrayOfLocationBasicInfo.class, result, "GetPanelSecurityStatusforUserResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelSecurityStatusforUser", callState);
    }

    /**
     * Async form of GetPanelSecurityStatusforUser.
     */
    public AsyncTask<Void, Void, OperationResult<ArrayOfLocationBasicInfo>> GetPanelSecurityStatusforUserAsync (final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks) {
        return executeAsync (new Functions.IFunc<ArrayOfLocationBasicInfo> () {
                @Override
                public ArrayOfLocationBasicInfo Func () throws Exception {
                    return GetPanelSecurityStatusforUser (SessionID, LastSequenceNumber, LastUpdatedTimestampTicks);
                }

            }, "GetPanelSecurityStatusforUser");
    }

    /**
     * Fetches partition authority levels for one user in the given session. It returns
     * SecurityPartitionAuthorityLevelResults.
     */
    public SecurityPartitionAuthorityLevelResults GetPartitionAuthorityLevel (final String sessionId, final Long userId) throws Exception {
        CallState callState = new CallState ();

        return (SecurityPartitionAuthorityLevelResults) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPartitionAuthorityLevel", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    // Unlike the other operations, this one spells its element names in lower
                    // camel case ("sessionId", "userId"). XML element names are case-sensitive, so
                    // they must stay exactly as written here and not be brought in line with
                    // "SessionID" elsewhere.
                    property.name = "sessionId";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.value = sessionId != null ? sessionId : NullValue.SKIP;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "userId";
                    property.type = PropertyInfo.LONG_CLASS;
                    property.value = userId;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (SecurityPartitionAuthorityLevelResults) getResult (SecurityPartitionAuthorityLevelResults.class, result, "GetPartitionAuthorityLevelResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPartitionAuthorityLevel", callState);
    }

    /**
     * Async form of GetPartitionAuthorityLevel, passing sessionId and userId through unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<SecurityPartitionAuthorityLevelResults>> GetPartitionAuthorityLevelAsync (final String sessionId, final Long userId) {
        return executeAsync (new Functions.IFunc<SecurityPartitionAuthorityLevelResults> () {
                @Override
                public SecurityPartitionAuthorityLevelResults Func () throws Exception {
                    return GetPartitionAuthorityLevel (sessionId, userId);
                }

            }, "GetPartitionAuthorityLevel");
    }

	/*
 * Each service operation has a blocking method that builds and sends the request, and an Async
 * twin that just calls it. All operations use the same namespace string, and no state is kept
 * between calls.
 */
    /**
     * String and ArrayOfInt arguments that are null are sent as NullValue.SKIP instead. The Long ids are
     * passed through as they are, including null.
     */
    public SecurityPanelPartitionsResults GetPartitionsDetails(final String SessionID, final Long locationID, final Long deviceID, final ArrayOfInt PartitionIDs) throws Exception {
        // A new CallState is made on every invocation and given to execute, so two calls never
        // share one.
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // This is the only operation in the class that registers a mapping. It is needed
                // for the array-typed PartitionIDs parameter; the other parameters are String,
                // Integer or Long.
                envelope.addMapping("https://services.monitoring.example/TC2/", "PartitionIDs", ArrayOfInt.class);


                // The operation name appears three times: here, in the action string passed to
                // execute, and with a "Result" suffix in ProcessResult. Renaming it means changing
                // all three.
                SoapRequest request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartitionsDetails", envelope);

                // b_2.h adds the filled property to the request and hands back the next one to fill
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null string is replaced by NullValue.SKIP rather than left null.
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "locationID";
                pi.type = PropertyInfo.LONG_CLASS;
                // Long values are not substituted, so a null id is passed through as null.
                pi.value = locationID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "deviceID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = deviceID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "PartitionIDs";
                pi.type = PropertyInfo.VECTOR_CLASS;
                // A null array is replaced by NullValue.SKIP, the same as a null string.
                pi.value = PartitionIDs != null ? PartitionIDs : NullValue.SKIP;
                // The last parameter is added directly instead of through b_2.h, so no further
                // property is handed back after it. Parameters go in the order of these blocks,
                // and reordering the blocks reorders the request.
                request.properties.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                // The result is looked up by the operation name plus "Result", here
                // "GetPartitionsDetailsResult".
                return (SecurityPanelPartitionsResults) getResult(SecurityPanelPartitionsResults.class, st, "GetPartitionsDetailsResult", envelope);
            }
        };
        return (SecurityPanelPartitionsResults) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartitionsDetails",
                callState);
    }

    /**
     * The arguments are final because the anonymous IFunc captures them. Any exception from the
     * blocking call is raised inside Func.
     */
    public AsyncTask<Void, Void, OperationResult<SecurityPanelPartitionsResults>> GetPartitionsDetailsAsync(final String SessionID, final Long locationID, final Long deviceID, final ArrayOfInt PartitionIDs) {

        return executeAsync(new Functions.IFunc<SecurityPanelPartitionsResults>() {
            @Override
            public SecurityPanelPartitionsResults Func() throws Exception {
                return GetPartitionsDetails(SessionID, locationID, deviceID, PartitionIDs);
            }
        }, "GetPartitionsDetails");
    }

    /**
     * This call spells the parameter "SessionId", unlike "SessionID" and "sessionID" elsewhere.
     * Copy the name strings per operation rather than sharing one constant.
     */
    public CameraActivationStatusResult GetPartnerCameraActivationStatus(final String SessionId, final Long LocationId, final String PartnerCameraSerialNumber) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                SoapRequest request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraActivationStatus", envelope);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.monitoring.example/TC2/";
                // The casing differs from the other operations, so keep it exactly as written.
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "PartnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = PartnerCameraSerialNumber != null ? PartnerCameraSerialNumber : NullValue.SKIP;
                // The final parameter goes in with addElement, so b_2.h is not called after it.
                request.properties.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                return (CameraActivationStatusResult) getResult(CameraActivationStatusResult.class, st, "GetPartnerCameraActivationStatusResult", envelope);
            }
        };
        return (CameraActivationStatusResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraActivationStatus",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<CameraActivationStatusResult>> GetPartnerCameraActivationStatusAsync(final String SessionId, final Long LocationId, final String PartnerCameraSerialNumber) {

        return executeAsync(new Functions.IFunc<CameraActivationStatusResult>() {
            @Override
            public CameraActivationStatusResult Func() throws Exception {
                return GetPartnerCameraActivationStatus(SessionId, LocationId, PartnerCameraSerialNumber);
            }
        }, "GetPartnerCameraActivationStatus");
    }

    /**
     * PartnerId is an Integer, unlike the Long location and device ids. Its property constant is
     * PropertyInfo.INTEGER_CLASS, where the Long ids use PropertyInfo.LONG_CLASS.
     */
    public AccessTokenResult GetPartnerCameraAccessToken(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                SoapRequest request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraAccessToken", envelope);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "PartnerId";
                // Across this class the constant follows the Java type: PropertyInfo.STRING_CLASS for String, PropertyInfo.INTEGER_CLASS
                // for Integer, PropertyInfo.LONG_CLASS for Long and PropertyInfo.VECTOR_CLASS for ArrayOfInt. Change it together with
                // the parameter's type.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.SKIP;
                request.properties.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                // AccessTokenResult is also returned by GetPartnerCameraRefreshToken. The element
                // name here is what tells the two replies apart.
                return (AccessTokenResult) getResult(AccessTokenResult.class, st, "GetPartnerCameraAccessTokenResult", envelope);
            }
        };
        return (AccessTokenResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraAccessToken",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<AccessTokenResult>> GetPartnerCameraAccessTokenAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) {

        return executeAsync(new Functions.IFunc<AccessTokenResult>() {
            @Override
            public AccessTokenResult Func() throws Exception {
                return GetPartnerCameraAccessToken(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraAccessToken");
    }

    /**
     * This call takes the same first four parameters as GetPartnerCameraAccessToken, then
     * deviceEventId last. A null deviceEventId is sent as null.
     */
    public ClipKeyResponseResult GetPartnerCameraClipKey(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long deviceEventId) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                SoapRequest request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraClipKey", envelope);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "deviceEventId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = deviceEventId;
                // deviceEventId is the last parameter, so it is added directly.
                request.properties.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                return (ClipKeyResponseResult) getResult(ClipKeyResponseResult.class, st, "GetPartnerCameraClipKeyResult", envelope);
            }
        };
        return (ClipKeyResponseResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraClipKey",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<ClipKeyResponseResult>> GetPartnerCameraClipKeyAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long deviceEventId) {

        return executeAsync(new Functions.IFunc<ClipKeyResponseResult>() {
            @Override
            public ClipKeyResponseResult Func() throws Exception {
                return GetPartnerCameraClipKey(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, deviceEventId);
            }
        }, "GetPartnerCameraClipKey");
    }

    /**
     * This has the same shape as GetPartnerCameraClipKey, but the fifth parameter is named
     * "DeviceId" instead of "deviceEventId".
     */
    public LiveStreamResult GetPartnerCameraLiveStream(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                SoapRequest request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraLiveStream", envelope);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "DeviceId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = DeviceId;
                request.properties.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                return (LiveStreamResult) getResult(LiveStreamResult.class, st, "GetPartnerCameraLiveStreamResult", envelope);
            }
        };
        return (LiveStreamResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraLiveStream",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<LiveStreamResult>> GetPartnerCameraLiveStreamAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId) {

        return executeAsync(new Functions.IFunc<LiveStreamResult>() {
            @Override
            public LiveStreamResult Func() throws Exception {
                return GetPartnerCameraLiveStream(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, DeviceId);
            }
        }, "GetPartnerCameraLiveStream");
    }

    /**
     * The parameter order is session, partner, location, refreshToken, then serial number. The
     * serial number comes after the token here, not fourth as in the other partner-camera calls.
     */
    public AccessTokenResult GetPartnerCameraRefreshToken(final String sessionID, final Integer PartnerId, final Long LocationId, final String refreshToken, final String partnerCameraSerialNumber) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                SoapRequest request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraRefreshToken", envelope);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "refreshToken";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null refresh token is sent as NullValue.SKIP, the same as every other null string.
                pi.value = refreshToken != null ? refreshToken : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.SKIP;
                request.properties.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                // This returns the same type as GetPartnerCameraAccessToken but reads
                // "GetPartnerCameraRefreshTokenResult".
                return (AccessTokenResult) getResult(AccessTokenResult.class, st, "GetPartnerCameraRefreshTokenResult", envelope);
            }
        };
        return (AccessTokenResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraRefreshToken",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<AccessTokenResult>> GetPartnerCameraRefreshTokenAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String refreshToken, final String partnerCameraSerialNumber) {

        return executeAsync(new Functions.IFunc<AccessTokenResult>() {
            @Override
            public AccessTokenResult Func() throws Exception {
                return GetPartnerCameraRefreshToken(sessionID, PartnerId, LocationId, refreshToken, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraRefreshToken");
    }

    /**
     * This is the longest request in the class. It has the five GetPartnerCameraLiveStream
     * parameters plus streamingMode, a String added last.
     */
    public RtspLiveStreamResult GetPartnerCameraRtspLiveStream(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId, final String streamingMode) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                SoapRequest request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraRtspLiveStream", envelope);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "DeviceId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = DeviceId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.monitoring.example/TC2/";
                pi.name = "streamingMode";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = streamingMode != null ? streamingMode : NullValue.SKIP;
                // streamingMode is last, so it is added directly. A null value becomes NullValue.SKIP.
                request.properties.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                return (RtspLiveStreamResult) getResult(RtspLiveStreamResult.class, st, "GetPartnerCameraRtspLiveStreamResult", envelope);
            }
        };
        return (RtspLiveStreamResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraRtspLiveStream",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<RtspLiveStreamResult>> GetPartnerCameraRtspLiveStreamAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId, final String streamingMode) {

        return executeAsync(new Functions.IFunc<RtspLiveStreamResult>() {
            @Override
            public RtspLiveStreamResult Func() throws Exception {
                return GetPartnerCameraRtspLiveStream(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, DeviceId, streamingMode);
            }
        }, "GetPartnerCameraRtspLiveStream");
    }

	/*
 * Each operation below follows the same shape. It builds a request, runs it through execute and
 * reads back one named result element. The Async twin wraps the blocking call.
 */
	/**
	 * Parameters are written in the order they are declared. Element names must match the service
	 * exactly, including case, because XML names are case-sensitive. This operation uses
	 * "SessionId", while others use "SessionID", so keep each spelling as it is.
	 */
	public PartnerCameraSettingResults GetPartnerCameraSettings(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception
	{
		// A new CallState is made on every invocation, so two calls never share one.
		final CallState callState = new CallState();
		// The SOAP action passed last to execute is the namespace followed by the operation name.
		// It must agree with the operation name used to build the request.
		return (PartnerCameraSettingResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				PropertyInfo prop = new PropertyInfo();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				// This namespace is repeated on every property and in the SOAP action, and all of
				// them must stay identical.
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPartnerCameraSettings", envelope1);
				prop.namespace="https://services.vendor.example/TC2/";
				prop.name="SessionId";
				// Keep .o in step with the parameter's Java type, as every operation here does: s
				// for String, t for Integer, u for Long and w for ArrayOfLong.
				prop.type = PropertyInfo.STRING_CLASS;
				// null arguments are sent as the library's null marker
				prop.value = SessionId!=null?SessionId: NullValue.SKIP;

				// b_2.h adds the filled property to the request and hands back the next one
				PropertyInfo prop2 = b_2.h(request.properties, prop);
				prop2.namespace="https://services.vendor.example/TC2/";
				prop2.name="PartnerId";
				prop2.type = PropertyInfo.INTEGER_CLASS;
				// Integer and Long values go in as given. Unlike the string parameters, a null
				// here is not swapped for NullValue.SKIP.
				prop2.value = PartnerId;

				PropertyInfo prop3 = b_2.h(request.properties, prop2);
				prop3.namespace="https://services.vendor.example/TC2/";
				prop3.name="LocationId";
				prop3.type = PropertyInfo.LONG_CLASS;
				prop3.value = LocationId;

				PropertyInfo prop4 = b_2.h(request.properties, prop3);
				prop4.namespace="https://services.vendor.example/TC2/";
				prop4.name="partnerCameraSerialNumber";
				prop4.type = PropertyInfo.STRING_CLASS;
				prop4.value = partnerCameraSerialNumber!=null?partnerCameraSerialNumber: NullValue.SKIP;
				// No b_2.h call follows the last property, so it has to be added explicitly.
				// Without this line the final parameter would be left out of the request.
				request.properties.addElement(prop4);

				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				// The reply is looked up under the operation name plus "Result". The cast must
				// match the class passed to getResult.
				return (PartnerCameraSettingResults)getResult(PartnerCameraSettingResults.class, result, "GetPartnerCameraSettingsResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPartnerCameraSettings", callState);
	}

	/**
	 * The arguments are captured as finals, so the values sent are the ones given when the task is
	 * created.
	 */
	public AsyncTask<Void, Void, OperationResult<PartnerCameraSettingResults>> GetPartnerCameraSettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
	{
		return executeAsync(new Functions.IFunc<PartnerCameraSettingResults>()
		{
			public PartnerCameraSettingResults Func() throws Exception {
				return GetPartnerCameraSettings(SessionId, PartnerId, LocationId, partnerCameraSerialNumber);
			}
		}, "GetPartnerCameraSettings");
	}

	public CameraStatusResults GetPartnerCameraStatus(final String SessionID, final Long LocationID, final ArrayOfLong DeviceIDs) throws Exception
	{
		// eTag holds the same per-call CallState that other operations name callState.
		final CallState eTag = new CallState();
		return (CameraStatusResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				// The mapping is registered before the request is built, so the envelope can
				// handle ArrayOfLong under the DeviceIDs element in this namespace.
				envelope.addMapping("https://services.vendor.example/TC2/", "DeviceIDs", ArrayOfLong.class);
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPartnerCameraStatus", envelope1);

				PropertyInfo pi = new PropertyInfo();

				pi.namespace="https://services.vendor.example/TC2/";
				pi.name="SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID!=null?SessionID: NullValue.SKIP;

				PropertyInfo pi2 = b_2.h(request.properties, pi);
				pi2.namespace="https://services.vendor.example/TC2/";
				pi2.name="LocationID";
				pi2.type = PropertyInfo.LONG_CLASS;
				pi2.value = LocationID;

				PropertyInfo pi3 = b_2.h(request.properties, pi2);
				pi3.namespace="https://services.vendor.example/TC2/";
				pi3.name="DeviceIDs";
				pi3.type = PropertyInfo.VECTOR_CLASS;
				// A null array is sent as the null marker, the same way as a null string.
				pi3.value = DeviceIDs!=null?DeviceIDs: NullValue.SKIP;
				// Again the final property needs its own addElement, or DeviceIDs would not be
				// sent.
				request.properties.addElement(pi3);

				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (CameraStatusResults)getResult(CameraStatusResults.class, result, "GetPartnerCameraStatusResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPartnerCameraStatus", eTag);
	}

	public AsyncTask<Void, Void, OperationResult<CameraStatusResults>> GetPartnerCameraStatusAsync(final String SessionID, final Long LocationID, final ArrayOfLong DeviceIDs)
	{
		return executeAsync(new Functions.IFunc<CameraStatusResults>()
		{
			public CameraStatusResults Func() throws Exception {
				return GetPartnerCameraStatus(SessionID, LocationID, DeviceIDs);
			}
		}, "GetPartnerCameraStatus");
	}

	public GetPartnerVideoURLResult GetPartnerVideoURL(final String SessionId, final Long locationId, final Long deviceEventId) throws Exception
	{
		final CallState callState = new CallState();
		return (GetPartnerVideoURLResult)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				PropertyInfo prop = new PropertyInfo();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPartnerVideoURL", envelope1);

				prop.namespace="https://services.vendor.example/TC2/";
				prop.name="SessionId";
				prop.type = PropertyInfo.STRING_CLASS;
				prop.value = SessionId!=null?SessionId: NullValue.SKIP;

				PropertyInfo prop2 = b_2.h(request.properties, prop);
				prop2.namespace="https://services.vendor.example/TC2/";
				prop2.name="locationId";
				prop2.type = PropertyInfo.LONG_CLASS;
				prop2.value = locationId;

				PropertyInfo prop3 = b_2.h(request.properties, prop2);
				prop3.namespace="https://services.vendor.example/TC2/";
				prop3.name="deviceEventId";
				prop3.type = PropertyInfo.LONG_CLASS;
				prop3.value = deviceEventId;

				// Only deviceEventId is added here, because the two earlier properties were handed
				// over by the b_2.h calls.
				request.properties.addElement(prop3);
				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (GetPartnerVideoURLResult)getResult(GetPartnerVideoURLResult.class, result, "GetPartnerVideoURLResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPartnerVideoURL", callState);
	}

	public AsyncTask<Void, Void, OperationResult<GetPartnerVideoURLResult>> GetPartnerVideoURLAsync(final String SessionId, final Long locationId, final Long deviceEventId)
	{
		return executeAsync(new Functions.IFunc<GetPartnerVideoURLResult>()
		{
			public GetPartnerVideoURLResult Func() throws Exception {
				return GetPartnerVideoURL(SessionId, locationId, deviceEventId);
			}
		}, "GetPartnerVideoURL");
	}

	/**
	 * This is the only operation here that takes no arguments, not even a session id.
	 */
	public EULAResults GetPreLoginEulaInfo() throws Exception
	{
		final CallState eTag = new CallState();
		return (EULAResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// With no parameters to add, the request is attached to the envelope directly
				// instead of through a_2.j.
				SoapRequest request = new SoapRequest("https://services.vendor.example/TC2/", "GetPreLoginEulaInfo");
				envelope.setOutputSoapObject(request);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (EULAResults)getResult(EULAResults.class, result, "GetPreLoginEulaInfoResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPreLoginEulaInfo", eTag);
	}

	public AsyncTask<Void, Void, OperationResult<EULAResults>> GetPreLoginEulaInfoAsync()
	{
		return executeAsync(new Functions.IFunc<EULAResults>()
		{
			public EULAResults Func() throws Exception {
				return GetPreLoginEulaInfo();
			}
		}, "GetPreLoginEulaInfo");
	}

	/**
	 * Both ids are Long values and are sent unchanged, so a null id is passed through without
	 * substitution.
	 */
	public EULATextResults GetPreLoginEulaText(final Long EulaID, final Long LanguageID) throws Exception
	{
		final CallState callState = new CallState();
		return (EULATextResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				PropertyInfo prop = new PropertyInfo();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetPreLoginEulaText", envelope1);
				prop.namespace="https://services.vendor.example/TC2/";
				prop.name="EulaID";
				prop.type = PropertyInfo.LONG_CLASS;
				prop.value = EulaID;

				PropertyInfo prop2 = b_2.h(request.properties, prop);
				prop2.namespace="https://services.vendor.example/TC2/";
				prop2.name="LanguageID";
				prop2.type = PropertyInfo.LONG_CLASS;
				prop2.value = LanguageID;

				request.properties.addElement(prop2);

				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (EULATextResults)getResult(EULATextResults.class, result, "GetPreLoginEulaTextResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPreLoginEulaText", callState);
	}

	public AsyncTask<Void, Void, OperationResult<EULATextResults>> GetPreLoginEulaTextAsync(final Long EulaID, final Long LanguageID)
	{
		return executeAsync(new Functions.IFunc<EULATextResults>()
		{
			public EULATextResults Func() throws Exception{
				return GetPreLoginEulaText(EulaID, LanguageID);
			}
		}, "GetPreLoginEulaText");
	}

	/**
	 * Four parameters are sent in the order SessionID, LocationID, RSIModuleSerialNo, CameraIndex.
	 * The serial number falls back to the null marker, but CameraIndex does not.
	 */
	public GetRSICameraSettingsResult GetRSICameraSettings(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex) throws Exception
	{
		final CallState callState = new CallState();
		return (GetRSICameraSettingsResult)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				PropertyInfo prop = new PropertyInfo();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetRSICameraSettings", envelope1);
				prop.namespace="https://services.vendor.example/TC2/";
				prop.name="SessionID";
				prop.type = PropertyInfo.STRING_CLASS;
				prop.value = SessionID!=null?SessionID: NullValue.SKIP;

				PropertyInfo prop2 = b_2.h(request.properties, prop);
				prop2.namespace="https://services.vendor.example/TC2/";
				prop2.name="LocationID";
				prop2.type = PropertyInfo.LONG_CLASS;
				prop2.value = LocationID;

				PropertyInfo prop3 = b_2.h(request.properties, prop2);
				prop3.namespace="https://services.vendor.example/TC2/";
				prop3.name="RSIModuleSerialNo";
				prop3.type = PropertyInfo.STRING_CLASS;
				prop3.value = RSIModuleSerialNo!=null?RSIModuleSerialNo: NullValue.SKIP;

				PropertyInfo prop4 = b_2.h(request.properties, prop3);
				prop4.namespace="https://services.vendor.example/TC2/";
				prop4.name="CameraIndex";
				prop4.type = PropertyInfo.INTEGER_CLASS;
				prop4.value = CameraIndex;

				request.properties.addElement(prop4);
				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (GetRSICameraSettingsResult)getResult(GetRSICameraSettingsResult.class, result, "GetRSICameraSettingsResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetRSICameraSettings", callState);
	}

	public AsyncTask<Void, Void, OperationResult<GetRSICameraSettingsResult>> GetRSICameraSettingsAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
	{
		return executeAsync(new Functions.IFunc<GetRSICameraSettingsResult>()
		{
			public GetRSICameraSettingsResult Func() throws Exception{
				return GetRSICameraSettings(SessionID, LocationID, RSIModuleSerialNo, CameraIndex);
			}
		}, "GetRSICameraSettings");
	}

	/**
	 * This request has the same parameter names, types and order as GetPartnerVideoURL; only the
	 * operation name and result element differ.
	 */
	public GetRSIVideoURLInfoResult GetRSIVideoURLInfo(final String SessionId, final Long locationId, final Long deviceEventId) throws Exception
	{
		final CallState callState = new CallState();
		return (GetRSIVideoURLInfoResult)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				PropertyInfo prop = new PropertyInfo();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetRSIVideoURLInfo", envelope1);

				prop.namespace="https://services.vendor.example/TC2/";
				prop.name="SessionId";
				prop.type = PropertyInfo.STRING_CLASS;
				prop.value = SessionId!=null?SessionId: NullValue.SKIP;

				PropertyInfo prop2 = b_2.h(request.properties, prop);
				prop2.namespace="https://services.vendor.example/TC2/";
				prop2.name="locationId";
				prop2.type = PropertyInfo.LONG_CLASS;
				prop2.value = locationId;

				PropertyInfo prop3 = b_2.h(request.properties, prop2);
				prop3.namespace="https://services.vendor.example/TC2/";
				prop3.name="deviceEventId";
				prop3.type = PropertyInfo.LONG_CLASS;
				prop3.value = deviceEventId;

				request.properties.addElement(prop3);
				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (GetRSIVideoURLInfoResult)getResult(GetRSIVideoURLInfoResult.class, result, "GetRSIVideoURLInfoResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetRSIVideoURLInfo", callState);
	}

	public AsyncTask<Void, Void, OperationResult<GetRSIVideoURLInfoResult>> GetRSIVideoURLInfoAsync(final String SessionId, final Long locationId, final Long deviceEventId)
	{
		return executeAsync(new Functions.IFunc<GetRSIVideoURLInfoResult>()
		{
			public GetRSIVideoURLInfoResult Func() throws Exception{
				return GetRSIVideoURLInfo(SessionId, locationId, deviceEventId);
			}
		}, "GetRSIVideoURLInfo");
	}

	/**
	 * Both parameters are strings, so either one may be null and is then sent as the null marker.
	 */
	public SMSEmailCarrierResults GetSMSEmailCarriers(final String SessionID, final String AdditionalInput) throws Exception
	{
		final CallState eTag = new CallState();
		return (SMSEmailCarrierResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This operation uses the envelope directly rather than the envelope1 alias used
				// elsewhere. Both refer to the same object.
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetSMSEmailCarriers", envelope);
				PropertyInfo prop = new PropertyInfo();
				prop.namespace="https://services.vendor.example/TC2/";
				prop.name="SessionID";
				prop.type=PropertyInfo.STRING_CLASS;
				prop.value=SessionID!=null?SessionID:NullValue.SKIP;
				PropertyInfo prop2 = b_2.h(request.properties, prop);
				prop2.namespace="https://services.vendor.example/TC2/";
				prop2.name="AdditionalInput";
				prop2.type=PropertyInfo.STRING_CLASS;
				prop2.value=AdditionalInput!=null?AdditionalInput:NullValue.SKIP;
				request.properties.addElement(prop2);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (SMSEmailCarrierResults)getResult(SMSEmailCarrierResults.class, result, "GetSMSEmailCarriersResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetSMSEmailCarriers", eTag);
	}

	public AsyncTask<Void, Void, OperationResult<SMSEmailCarrierResults>> GetSMSEmailCarriersAsync(final String SessionID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<SMSEmailCarrierResults>()
		{
			public SMSEmailCarrierResults Func() throws Exception{
				return GetSMSEmailCarriers(SessionID, AdditionalInput);
			}
		}, "GetSMSEmailCarriers");
	}


	/**
	 * DeviceID is the second and last parameter, so it is added explicitly after the chain.
	 */
	public SceneListInfo GetSceneList(final String SessionID, final Long DeviceID) throws Exception
	{
		final CallState callState = new CallState();
		return (SceneListInfo)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				PropertyInfo prop = new PropertyInfo();

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetSceneList", envelope1);
				prop.namespace="https://services.vendor.example/TC2/";
				prop.name="SessionID";
				prop.type = PropertyInfo.STRING_CLASS;
				prop.value = SessionID!=null?SessionID: NullValue.SKIP;

				PropertyInfo prop2 = b_2.h(request.properties, prop);
				prop2.namespace="https://services.vendor.example/TC2/";
				prop2.name="DeviceID";
				prop2.type = PropertyInfo.LONG_CLASS;
				prop2.value = DeviceID;

				request.properties.addElement(prop2);


				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (SceneListInfo)getResult(SceneListInfo.class, result, "GetSceneListResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetSceneList", callState);
	}

	public AsyncTask<Void, Void, OperationResult<SceneListInfo>> GetSceneListAsync(final String SessionID, final Long DeviceID)
	{
		return executeAsync(new Functions.IFunc<SceneListInfo>()
		{
			public SceneListInfo Func() throws Exception {
				return GetSceneList(SessionID, DeviceID);
			}
		}, "GetSceneList");
	}

	/**
	 * ApplicationID is an Integer sent as given, while ApplicationVersion falls back to the null
	 * marker when null.
	 */
	public SessionDetailResults GetSessionDetails(final String SessionID, final Integer ApplicationID, final String ApplicationVersion) throws Exception
	{
		final CallState eTag = new CallState();
		return (SessionDetailResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				PropertyInfo prop = new PropertyInfo();

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetSessionDetails", envelope1);
				prop.namespace="https://services.vendor.example/TC2/";
				prop.name="SessionID";
				prop.type = PropertyInfo.STRING_CLASS;
				prop.value = SessionID!=null?SessionID: NullValue.SKIP;

				PropertyInfo prop2 = b_2.h(request.properties, prop);
				prop2.namespace="https://services.vendor.example/TC2/";
				prop2.name="ApplicationID";
				prop2.type = PropertyInfo.INTEGER_CLASS;
				prop2.value = ApplicationID;

				PropertyInfo prop3 = b_2.h(request.properties, prop2);
				prop3.namespace="https://services.vendor.example/TC2/";
				prop3.name="ApplicationVersion";
				prop3.type = PropertyInfo.STRING_CLASS;
				prop3.value = ApplicationVersion!=null?ApplicationVersion: NullValue.SKIP;

				// Without this addElement, ApplicationVersion would be missing from the request.
				request.properties.addElement(prop3);

				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (SessionDetailResults)getResult(SessionDetailResults.class, result, "GetSessionDetailsResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetSessionDetails", eTag);
	}

	public AsyncTask<Void, Void, OperationResult<SessionDetailResults>> GetSessionDetailsAsync(final String SessionID, final Integer ApplicationID, final String ApplicationVersion)
	{
		return executeAsync(new Functions.IFunc<SessionDetailResults>()
		{
			public SessionDetailResults Func() throws Exception{
				return GetSessionDetails(SessionID, ApplicationID, ApplicationVersion);
			}
		}, "GetSessionDetails");
	}

	/*
 * SOAP client for the TC2 service. Each call builds its request envelope and
 * runs it; every call also has an asynchronous counterpart.
 */
    /**
     * Null String and array arguments are replaced with NullValue.SKIP. Null Long and
     * Boolean arguments are assigned as they are, so a null locationID reaches the request as
     * null.
     */
    public GetSmartActionConfigurationResults GetSmartActionConfiguration(final String sessionID, final Long locationID) throws Exception
        {
            // A new CallState is created on every invocation and passed to execute, never captured
            // by the anonymous class, so concurrent calls do not share one.
            calls.CallState callState =  new calls.CallState();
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
					property.value = (sessionID == null ? NullValue.SKIP : sessionID);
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
     * Null sessionID and smartActionIDs become NullValue.SKIP. Null locationID and getState
     * are assigned as they are.
     */
    public GetSmartActionListResults GetSmartActionList(final String sessionID, final Long locationID, final ArrayOfLong smartActionIDs, final Boolean getState) throws Exception
        {
            calls.CallState callState =  new calls.CallState();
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
					property.value = (sessionID == null ? NullValue.SKIP : sessionID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "locationID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = locationID;
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "smartActionIDs";
                    property.type = PropertyInfo.VECTOR_CLASS;
					// An array argument gets the same null handling as a String.
					property.value = (smartActionIDs == null ? NullValue.SKIP : smartActionIDs);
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
            calls.CallState callState =  new calls.CallState();
            return (GetSmartSceneConfigurationResults) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetSmartSceneConfiguration", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "sessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (sessionID == null ? NullValue.SKIP : sessionID);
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
            calls.CallState callState =  new calls.CallState();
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
					property.value = (SessionID == null ? NullValue.SKIP : SessionID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_CLASS;
					property.value = LocationID;
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SmartSceneIDs";
                    property.type = PropertyInfo.VECTOR_CLASS;
					// Only the array and the session string get placeholder substitution;
					// LocationID above does not.
					property.value = (SmartSceneIDs == null ? NullValue.SKIP : SmartSceneIDs);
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
            calls.CallState callState =  new calls.CallState();
            return (SubscriberInfoResult) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetSubscriberInfo", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "sessionId";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (sessionId == null ? NullValue.SKIP : sessionId);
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
            calls.CallState callState =  new calls.CallState();
            return (SyncJobResult) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetSyncJobStatus", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (SessionID == null ? NullValue.SKIP : SessionID);
                    property = b_2.h(request.properties ,property);
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "JobID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (JobID == null ? NullValue.SKIP : JobID);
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
            calls.CallState callState =  new calls.CallState();
            return (ThermostatResponse) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetThermostat", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "sessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (sessionID == null ? NullValue.SKIP : sessionID);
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
            calls.CallState callState =  new calls.CallState();
            return (ThermostatScheduleResults) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetThermostatSchedule", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (SessionID == null ? NullValue.SKIP : SessionID);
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
            calls.CallState callState =  new calls.CallState();
            return (TimeZonesResult) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetTimeZones", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SessionId";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (SessionId == null ? NullValue.SKIP : SessionId);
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
            calls.CallState callState =  new calls.CallState();
            return (TimeZonesResult) this.execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                    SoapRequest request = a_2.j("https://soap.example/TC2/","GetTimeZonesForCamera", envelope);
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "https://soap.example/TC2/";
                    property.name = "SessionId";
                    property.type = PropertyInfo.STRING_CLASS;
					property.value = (SessionId == null ? NullValue.SKIP : SessionId);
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

	/*
 * SOAP client for the TC2 operations. Each operation has a blocking method, which builds a request
 * envelope and turns the reply into a typed result, and an Async wrapper that runs the blocking
 * method through executeAsync.
 */
    /**
     * The Func runs GetUserDetails with the captured arguments and throws whatever GetUserDetails
     * throws. The name passed to executeAsync is the same as the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<UserDetailResults>> GetUserDetailsAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserDetailResults>() {
            @Override
            public UserDetailResults Func() throws Exception {
                return GetUserDetails(SessionID, ManageUserId, UserTypeId, AdditionalInput);
            }
        }, "GetUserDetails");
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsExResults>> GetUserDetailsExAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserDetailsExResults>() {
            @Override
            public UserDetailsExResults Func() throws Exception {
                return GetUserDetailsEx(SessionID, ManageUserId, UserTypeId, AdditionalInput);
            }
        }, "GetUserDetailsEx");
    }

    public AsyncTask<Void, Void, OperationResult<UserInfoResults>> GetUserInfoAsync(final String SessionID, final Long UserId) {
        return executeAsync(new Functions.IFunc<UserInfoResults>() {
            @Override
            public UserInfoResults Func() throws Exception {
                return GetUserInfo(SessionID, UserId);
            }
        }, "GetUserInfo");
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsPartitionResults>> GetUserPartitionAuthorityAsync(final String SessionID, final Long UserId) {
        return executeAsync(new Functions.IFunc<UserDetailsPartitionResults>() {
            @Override
            public UserDetailsPartitionResults Func() throws Exception {
                return GetUserPartitionAuthority(SessionID, UserId);
            }
        }, "GetUserPartitionAuthority");
    }

    public AsyncTask<Void, Void, OperationResult<UserConfigurationResults>> GetUsersAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<UserConfigurationResults>() {
            @Override
            public UserConfigurationResults Func() throws Exception {
                return GetUsers(SessionID);
            }
        }, "GetUsers");
    }

    public AsyncTask<Void, Void, OperationResult<UserListResults>> GetUsersExAsync(final String SessionID, final Long LocationID, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserListResults>() {
            @Override
            public UserListResults Func() throws Exception {
                return GetUsersEx(SessionID, LocationID, AdditionalInput);
            }
        }, "GetUsersEx");
    }

    public AsyncTask<Void, Void, OperationResult<VAVCameraResult>> GetVAVCameraZoneInfoAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<VAVCameraResult>() {
            @Override
            public VAVCameraResult Func() throws Exception {
                return GetVAVCameraZoneInfo(SessionId, LocationId);
            }
        }, "GetVAVCameraZoneInfo");
    }

    /**
     * The same four arguments go to GetVideoFileURLs. The Ex form below differs only in the
     * operation it runs.
     */
    public AsyncTask<Void, Void, OperationResult<VideoFileURLResult>> GetVideoFileURLsAsync(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) {
        return executeAsync(new Functions.IFunc<VideoFileURLResult>() {
            @Override
            public VideoFileURLResult Func() throws Exception {
                return GetVideoFileURLs(SessionId, LocationId, FilterClass, EventRecordId);
            }
        }, "GetVideoFileURLs");
    }

    public AsyncTask<Void, Void, OperationResult<VideoFileURLExResult>> GetVideoFileURLsExAsync(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) {
        return executeAsync(new Functions.IFunc<VideoFileURLExResult>() {
            @Override
            public VideoFileURLExResult Func() throws Exception {
                return GetVideoFileURLsEx(SessionId, LocationId, FilterClass, EventRecordId);
            }
        }, "GetVideoFileURLsEx");
    }

    public AsyncTask<Void, Void, OperationResult<VideoPIRCaptureTypesResults>> GetVideoPIRCaptureTypesAsync(final String SessionID, final Integer DeviceClassID, final String AdditionalInfo) {
        return executeAsync(new Functions.IFunc<VideoPIRCaptureTypesResults>() {
            @Override
            public VideoPIRCaptureTypesResults Func() throws Exception {
                return GetVideoPIRCaptureTypes(SessionID, DeviceClassID, AdditionalInfo);
            }
        }, "GetVideoPIRCaptureTypes");
    }

    /**
     * Blocking call. It builds a request with four properties and casts the result of execute to
     * UserDetailResults. Exceptions from execute are passed on to the caller.
     */
    public UserDetailResults GetUserDetails(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception {
        // A new CallState is made on every call, so two calls never share one.
        calls.CallState callState = new calls.CallState();
        return (UserDetailResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                // The response element name is the operation name plus "Result", e.g.
                // "GetUserDetails" becomes "GetUserDetailsResult". A mismatch here points
                // getResult at the wrong element.
                return (UserDetailResults) getResult(UserDetailResults.class, result, "GetUserDetailsResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The operation name given here must match the last part of the action string
                // passed to execute below.
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUserDetails", envelope);

                // Properties are added in the same order as the method parameters: SessionID,
                // ManageUserId, UserTypeId, AdditionalInput. Reordering these blocks changes their
                // order in request.properties.
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null String is sent as NullValue.SKIP, not as null. The Long and Integer
                // values below are assigned as given, null included, so these two kinds of null
                // are not sent the same way.
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                // The next block writes its fields into the object b_2.h returns, not into the one
                // just passed. Keep each assignment to pi, or the next block will write into the
                // wrong object.
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "ManageUserId";
                pi.type = PropertyInfo.LONG_CLASS;
                // ManageUserId is sent as a Long. A null value is not mapped to
                // NullValue.SKIP.
                pi.value = ManageUserId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "UserTypeId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = UserTypeId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "AdditionalInput";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                // The last property goes straight onto request.properties with addElement, and pi
                // is not reassigned after it. A new parameter added after this one must turn this
                // line into the b_2.h form and then end with addElement itself.
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUserDetails", callState);
    }

    /**
     * Same parameters and property order as GetUserDetails, but the operation name, action and
     * response element all use the "Ex" form.
     */
    public UserDetailsExResults GetUserDetailsEx(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (UserDetailsExResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserDetailsExResults) getResult(UserDetailsExResults.class, result, "GetUserDetailsExResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUserDetailsEx", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "ManageUserId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = ManageUserId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "UserTypeId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = UserTypeId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "AdditionalInput";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUserDetailsEx", callState);
    }

    /**
     * Two properties, SessionID then UserId. UserId is the last one, so it is added with
     * addElement.
     */
    public UserInfoResults GetUserInfo(final String SessionID, final Long UserId) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (UserInfoResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserInfoResults) getResult(UserInfoResults.class, result, "GetUserInfoResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUserInfo", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "UserId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = UserId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUserInfo", callState);
    }

    /**
     * Same request shape as GetUserInfo, but a different operation name, action and result type.
     */
    public UserDetailsPartitionResults GetUserPartitionAuthority(final String SessionID, final Long UserId) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (UserDetailsPartitionResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserDetailsPartitionResults) getResult(UserDetailsPartitionResults.class, result, "GetUserPartitionAuthorityResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUserPartitionAuthority", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "UserId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = UserId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUserPartitionAuthority", callState);
    }

    /**
     * The only property is SessionID, so it goes straight in with addElement and b_2.h is never
     * called.
     */
    public UserConfigurationResults GetUsers(final String SessionID) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (UserConfigurationResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserConfigurationResults) getResult(UserConfigurationResults.class, result, "GetUsersResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUsers", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUsers", callState);
    }

    /**
     * Three properties in order: SessionID, LocationID and AdditionalInput. The property name
     * "LocationID" ends in "ID" here but in "Id" in the camera and video operations.
     */
    public UserListResults GetUsersEx(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (UserListResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserListResults) getResult(UserListResults.class, result, "GetUsersExResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUsersEx", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "AdditionalInput";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUsersEx", callState);
    }

    /**
     * Two properties, SessionId then LocationId, named in the "Id" form.
     */
    public VAVCameraResult GetVAVCameraZoneInfo(final String SessionId, final Long LocationId) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (VAVCameraResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (VAVCameraResult) getResult(VAVCameraResult.class, result, "GetVAVCameraZoneInfoResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetVAVCameraZoneInfo", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                // These property names are case-sensitive and end in "Id", unlike the "SessionID"
                // used by the user operations. Keep each name exactly as written for its own
                // operation.
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId == null ? NullValue.SKIP : SessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetVAVCameraZoneInfo", callState);
    }

    /**
     * Four properties in order: SessionId, LocationId, FilterClass and EventRecordId. FilterClass
     * is sent as an Integer and the other two ids as Longs.
     */
    public VideoFileURLResult GetVideoFileURLs(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (VideoFileURLResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (VideoFileURLResult) getResult(VideoFileURLResult.class, result, "GetVideoFileURLsResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetVideoFileURLs", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId == null ? NullValue.SKIP : SessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "FilterClass";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = FilterClass;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "EventRecordId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = EventRecordId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetVideoFileURLs", callState);
    }

    /**
     * Same parameters and property order as GetVideoFileURLs. Only the operation name, action,
     * response element and result type differ.
     */
    public VideoFileURLExResult GetVideoFileURLsEx(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (VideoFileURLExResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (VideoFileURLExResult) getResult(VideoFileURLExResult.class, result, "GetVideoFileURLsExResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetVideoFileURLsEx", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId == null ? NullValue.SKIP : SessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "FilterClass";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = FilterClass;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "EventRecordId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = EventRecordId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetVideoFileURLsEx", callState);
    }

    /**
     * Three properties in order: SessionID, DeviceClassID and AdditionalInfo.
     */
    public VideoPIRCaptureTypesResults GetVideoPIRCaptureTypes(final String SessionID, final Integer DeviceClassID, final String AdditionalInfo) throws Exception {
        calls.CallState callState = new calls.CallState();
        return (VideoPIRCaptureTypesResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (VideoPIRCaptureTypesResults) getResult(VideoPIRCaptureTypesResults.class, result, "GetVideoPIRCaptureTypesResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetVideoPIRCaptureTypes", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "DeviceClassID";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = DeviceClassID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                // This operation's last string parameter is named "AdditionalInfo", not
                // "AdditionalInput" as in the user operations. The property name must stay as
                // written.
                pi.name = "AdditionalInfo";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInfo == null ? NullValue.SKIP : AdditionalInfo;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetVideoPIRCaptureTypes", callState);
    }

	/*
 * Every operation here comes as a pair. The blocking method builds the request and calls execute
 * with the SOAP action. The Async method wraps that same blocking call for executeAsync. All
 * requests share one namespace, and each SOAP action is that namespace followed by the operation
 * name.
 */
    public VideoPIRConfigurationResults GetVideoPIRConfiguration(
            final String SessionID,
            final java.lang.Long DeviceID,
            final String AdditionalInfo) throws Exception {
        // Each call gets its own CallState, created before the activity so execute receives both
        // together.
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetVideoPIRConfiguration", envelope);
                PropertyInfo sessionProperty = new PropertyInfo();
                sessionProperty.namespace = "https://soap.vendor.example/TC2/";
                sessionProperty.name = "SessionID";
                // The chained assignment sets this property's o and also keeps PropertyInfo.STRING_CLASS in
                // stringType. AdditionalInfo reuses that local, so changing the first assignment
                // changes both properties.
                Class stringType = (Class) (sessionProperty.type = PropertyInfo.STRING_CLASS);
                Object sessionValue = SessionID;
                // a missing string is sent as the null marker
                sessionProperty.value = sessionValue == null ? NullValue.SKIP : sessionValue;
                // Keep these blocks in this order. Each property is handed to b_2.h only after all
                // its fields are set, and the next property filled is the one b_2.h returns.
                PropertyInfo deviceProperty = b_2.h(request.properties, sessionProperty);
                deviceProperty.namespace = "https://soap.vendor.example/TC2/";
                deviceProperty.name = "DeviceID";
                deviceProperty.type = PropertyInfo.LONG_CLASS;
                // Long values are assigned as given. Unlike the strings, a null DeviceID is not
                // swapped for NullValue.SKIP.
                deviceProperty.value = DeviceID;
                PropertyInfo infoProperty = b_2.h(request.properties, deviceProperty);
                infoProperty.namespace = "https://soap.vendor.example/TC2/";
                infoProperty.name = "AdditionalInfo";
                infoProperty.type = stringType;
                Object infoValue = AdditionalInfo;
                infoProperty.value = infoValue == null ? NullValue.SKIP : infoValue;
                // The last property has no later b_2.h call to receive it, so it goes to
                // request.properties.addElement directly. A parameter added after it means passing this
                // one through b_2.h instead.
                request.properties.addElement(infoProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result element name is the operation name plus "Result", and getResult is
                // given both that name and the target class.
                Object ret = getResult(VideoPIRConfigurationResults.class, result, "GetVideoPIRConfigurationResult", env);
                // The cast checks the type at run time. A result of another class throws
                // ClassCastException here, while null passes through.
                return (VideoPIRConfigurationResults)ret;
            }
        };
        // The action string is the request namespace with the operation name appended. It must
        // match the operation name used in CreateSoapEnvelope above.
        return (VideoPIRConfigurationResults)this.execute(activity, "https://soap.vendor.example/TC2/GetVideoPIRConfiguration", state);
    }

    public AsyncTask<Void, Void, OperationResult<VideoPIRConfigurationResults>> GetVideoPIRConfigurationAsync(
            final java.lang.String SessionID,
            final java.lang.Long DeviceID,
            final java.lang.String AdditionalInfo) {
        Functions.IFunc<VideoPIRConfigurationResults> func = new Functions.IFunc<VideoPIRConfigurationResults>() {
            @Override
            public VideoPIRConfigurationResults Func() throws Exception {
                return GetVideoPIRConfiguration(SessionID, DeviceID, AdditionalInfo);
            }
        };
        // The blocking call runs only when the returned task runs. The arguments are the final
        // values captured when this method was called. The name passed matches the operation name.
        return this.executeAsync(func, "GetVideoPIRConfiguration");
    }

    public GetVideoPIRDeviceEventsResults GetVideoPIRDeviceEvents(
            final String SessionID,
            final java.lang.Long DeviceID,
            final java.lang.Long EventID,
            final java.lang.Long DateStamp,
            final java.lang.Integer CaptureFilterTypeID,
            final java.lang.Integer ShowHidden,
            final java.lang.String AdditionalInfo) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetVideoPIRDeviceEvents", envelope);
                PropertyInfo sessionProperty = new PropertyInfo();
                sessionProperty.namespace = "https://soap.vendor.example/TC2/";
                sessionProperty.name = "SessionID";
                Class stringType = (Class) (sessionProperty.type = PropertyInfo.STRING_CLASS);
                Object sessionValue = SessionID;
                sessionProperty.value = sessionValue == null ? NullValue.SKIP : sessionValue;
                PropertyInfo deviceProperty = b_2.h(request.properties, sessionProperty);
                deviceProperty.namespace = "https://soap.vendor.example/TC2/";
                deviceProperty.name = "DeviceID";
                // One PropertyInfo.LONG_CLASS serves DeviceID, EventID and DateStamp, so changing it here changes
                // all three.
                Class longType = PropertyInfo.LONG_CLASS;
                deviceProperty.type = longType;
                deviceProperty.value = DeviceID;
                PropertyInfo eventProperty = b_2.h(request.properties, deviceProperty);
                eventProperty.namespace = "https://soap.vendor.example/TC2/";
                eventProperty.name = "EventID";
                eventProperty.type = longType;
                eventProperty.value = EventID;
                PropertyInfo dateProperty = b_2.h(request.properties, eventProperty);
                dateProperty.namespace = "https://soap.vendor.example/TC2/";
                dateProperty.name = "DateStamp";
                dateProperty.type = longType;
                dateProperty.value = DateStamp;
                PropertyInfo filterProperty = b_2.h(request.properties, dateProperty);
                filterProperty.namespace = "https://soap.vendor.example/TC2/";
                filterProperty.name = "CaptureFilterTypeID";
                // CaptureFilterTypeID and ShowHidden use PropertyInfo.INTEGER_CLASS instead of the PropertyInfo.LONG_CLASS used for the
                // Long values. The chained assignment keeps it in intType for ShowHidden.
                Class intType = (Class) (filterProperty.type = PropertyInfo.INTEGER_CLASS);
                // Integer values go in unchanged. A null filter or ShowHidden is not replaced with
                // NullValue.SKIP.
                filterProperty.value = CaptureFilterTypeID;
                PropertyInfo hiddenProperty = b_2.h(request.properties, filterProperty);
                hiddenProperty.namespace = "https://soap.vendor.example/TC2/";
                hiddenProperty.name = "ShowHidden";
                hiddenProperty.type = intType;
                hiddenProperty.value = ShowHidden;
                PropertyInfo infoProperty = b_2.h(request.properties, hiddenProperty);
                infoProperty.namespace = "https://soap.vendor.example/TC2/";
                infoProperty.name = "AdditionalInfo";
                // stringType still holds PropertyInfo.STRING_CLASS from the SessionID property, six properties
                // earlier.
                infoProperty.type = stringType;
                Object infoValue = AdditionalInfo;
                infoProperty.value = infoValue == null ? NullValue.SKIP : infoValue;
                request.properties.addElement(infoProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                Object ret = getResult(GetVideoPIRDeviceEventsResults.class, result, "GetVideoPIRDeviceEventsResult", env);
                return (GetVideoPIRDeviceEventsResults)ret;
            }
        };
        return (GetVideoPIRDeviceEventsResults)this.execute(activity, "https://soap.vendor.example/TC2/GetVideoPIRDeviceEvents", state);
    }

    public AsyncTask<Void, Void, OperationResult<GetVideoPIRDeviceEventsResults>> GetVideoPIRDeviceEventsAsync(
            final java.lang.String SessionID,
            final java.lang.Long DeviceID,
            final java.lang.Long EventID,
            final java.lang.Long DateStamp,
            final java.lang.Integer CaptureFilterTypeID,
            final java.lang.Integer ShowHidden,
            final java.lang.String AdditionalInfo) {
        Functions.IFunc<GetVideoPIRDeviceEventsResults> func = new Functions.IFunc<GetVideoPIRDeviceEventsResults>() {
            @Override
            public GetVideoPIRDeviceEventsResults Func() throws Exception {
                // DeviceID, EventID and DateStamp are all Long, and the two Integer arguments
                // share a type too. Swapped arguments still compile, so keep this order matching
                // the parameter list.
                return GetVideoPIRDeviceEvents(SessionID, DeviceID, EventID, DateStamp, CaptureFilterTypeID, ShowHidden, AdditionalInfo);
            }
        };
        return this.executeAsync(func, "GetVideoPIRDeviceEvents");
    }

    public GetVideoPIREventRecordResults GetVideoPIREventRecord(
            final String SessionId,
            final java.lang.Long EventRecordId,
            final String AdditionalInfo) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetVideoPIREventRecord", envelope);
                PropertyInfo sessionProperty = new PropertyInfo();
                sessionProperty.namespace = "https://soap.vendor.example/TC2/";
                // XML element names are case-sensitive and are sent exactly as typed. This
                // operation uses "SessionId", while the video PIR configuration, device event and
                // device list calls use "SessionID", so do not unify them.
                sessionProperty.name = "SessionId";
                Class stringType = (Class) (sessionProperty.type = PropertyInfo.STRING_CLASS);
                Object sessionValue = SessionId;
                sessionProperty.value = sessionValue == null ? NullValue.SKIP : sessionValue;
                PropertyInfo recordProperty = b_2.h(request.properties, sessionProperty);
                recordProperty.namespace = "https://soap.vendor.example/TC2/";
                recordProperty.name = "EventRecordId";
                recordProperty.type = PropertyInfo.LONG_CLASS;
                recordProperty.value = EventRecordId;
                PropertyInfo infoProperty = b_2.h(request.properties, recordProperty);
                infoProperty.namespace = "https://soap.vendor.example/TC2/";
                infoProperty.name = "AdditionalInfo";
                infoProperty.type = stringType;
                Object infoValue = AdditionalInfo;
                infoProperty.value = infoValue == null ? NullValue.SKIP : infoValue;
                request.properties.addElement(infoProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result element here is "GetVideoPIREventRecordResult", derived from the
                // operation name.
                Object ret = getResult(GetVideoPIREventRecordResults.class, result, "GetVideoPIREventRecordResult", env);
                return (GetVideoPIREventRecordResults)ret;
            }
        };
        return (GetVideoPIREventRecordResults)this.execute(activity, "https://soap.vendor.example/TC2/GetVideoPIREventRecord", state);
    }

    public AsyncTask<Void, Void, OperationResult<GetVideoPIREventRecordResults>> GetVideoPIREventRecordAsync(
            final java.lang.String SessionId,
            final java.lang.Long EventRecordId,
            final java.lang.String AdditionalInfo) {
        Functions.IFunc<GetVideoPIREventRecordResults> func = new Functions.IFunc<GetVideoPIREventRecordResults>() {
            @Override
            public GetVideoPIREventRecordResults Func() throws Exception {
                return GetVideoPIREventRecord(SessionId, EventRecordId, AdditionalInfo);
            }
        };
        return this.executeAsync(func, "GetVideoPIREventRecord");
    }

    public VideoPIRListResults GetVideoPIRLocationDeviceList(
            final String SessionID,
            final java.lang.Long LocationID,
            final String AdditionalInfo) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetVideoPIRLocationDeviceList", envelope);
                PropertyInfo sessionProperty = new PropertyInfo();
                sessionProperty.namespace = "https://soap.vendor.example/TC2/";
                sessionProperty.name = "SessionID";
                Class stringType = (Class) (sessionProperty.type = PropertyInfo.STRING_CLASS);
                Object sessionValue = SessionID;
                sessionProperty.value = sessionValue == null ? NullValue.SKIP : sessionValue;
                PropertyInfo locationProperty = b_2.h(request.properties, sessionProperty);
                locationProperty.namespace = "https://soap.vendor.example/TC2/";
                locationProperty.name = "LocationID";
                locationProperty.type = PropertyInfo.LONG_CLASS;
                locationProperty.value = LocationID;
                PropertyInfo infoProperty = b_2.h(request.properties, locationProperty);
                infoProperty.namespace = "https://soap.vendor.example/TC2/";
                infoProperty.name = "AdditionalInfo";
                infoProperty.type = stringType;
                Object infoValue = AdditionalInfo;
                infoProperty.value = infoValue == null ? NullValue.SKIP : infoValue;
                request.properties.addElement(infoProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result class is VideoPIRListResults, but the element name still follows the
                // operation name.
                Object ret = getResult(VideoPIRListResults.class, result, "GetVideoPIRLocationDeviceListResult", env);
                return (VideoPIRListResults)ret;
            }
        };
        return (VideoPIRListResults)this.execute(activity, "https://soap.vendor.example/TC2/GetVideoPIRLocationDeviceList", state);
    }

    public AsyncTask<Void, Void, OperationResult<VideoPIRListResults>> GetVideoPIRLocationDeviceListAsync(
            final java.lang.String SessionID,
            final java.lang.Long LocationID,
            final java.lang.String AdditionalInfo) {
        Functions.IFunc<VideoPIRListResults> func = new Functions.IFunc<VideoPIRListResults>() {
            @Override
            public VideoPIRListResults Func() throws Exception {
                return GetVideoPIRLocationDeviceList(SessionID, LocationID, AdditionalInfo);
            }
        };
        return this.executeAsync(func, "GetVideoPIRLocationDeviceList");
    }

    public WAPClientsListResults GetWAPClientsInfo(
            final String SessionID,
            final String MAC) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWAPClientsInfo", envelope);
                PropertyInfo sessionProperty = new PropertyInfo();
                sessionProperty.namespace = "https://soap.vendor.example/TC2/";
                sessionProperty.name = "SessionID";
                Class stringType = (Class) (sessionProperty.type = PropertyInfo.STRING_CLASS);
                Object sessionValue = SessionID;
                sessionProperty.value = sessionValue == null ? NullValue.SKIP : sessionValue;
                PropertyInfo macProperty = b_2.h(request.properties, sessionProperty);
                macProperty.namespace = "https://soap.vendor.example/TC2/";
                macProperty.name = "MAC";
                // MAC reuses stringType, so both properties of this request use PropertyInfo.STRING_CLASS.
                macProperty.type = stringType;
                Object macValue = MAC;
                macProperty.value = macValue == null ? NullValue.SKIP : macValue;
                // MAC gets the same null substitution as SessionID. An empty string is sent as it
                // is.
                request.properties.addElement(macProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                Object ret = getResult(WAPClientsListResults.class, result, "GetWAPClientsInfoResult", env);
                return (WAPClientsListResults)ret;
            }
        };
        return (WAPClientsListResults)this.execute(activity, "https://soap.vendor.example/TC2/GetWAPClientsInfo", state);
    }

    public AsyncTask<Void, Void, OperationResult<WAPClientsListResults>> GetWAPClientsInfoAsync(
            final java.lang.String SessionID,
            final java.lang.String MAC) {
        Functions.IFunc<WAPClientsListResults> func = new Functions.IFunc<WAPClientsListResults>() {
            @Override
            public WAPClientsListResults Func() throws Exception {
                // Both arguments are Strings, so swapping them compiles. Keep SessionID first, as
                // in the blocking method.
                return GetWAPClientsInfo(SessionID, MAC);
            }
        };
        return this.executeAsync(func, "GetWAPClientsInfo");
    }

    public WiFiDoorBellInfoResult GetWiFiDoorBellDeviceDetails(
            final String SessionId,
            final java.lang.Long LocationId) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWiFiDoorBellDeviceDetails", envelope);
                PropertyInfo sessionProperty = new PropertyInfo();
                sessionProperty.namespace = "https://soap.vendor.example/TC2/";
                sessionProperty.name = "SessionId";
                // Nothing later reuses PropertyInfo.STRING_CLASS in this request, so it is assigned without keeping a
                // local.
                sessionProperty.type = PropertyInfo.STRING_CLASS;
                Object sessionValue = SessionId;
                sessionProperty.value = sessionValue == null ? NullValue.SKIP : sessionValue;
                PropertyInfo locationProperty = b_2.h(request.properties, sessionProperty);
                locationProperty.namespace = "https://soap.vendor.example/TC2/";
                locationProperty.name = "LocationId";
                locationProperty.type = PropertyInfo.LONG_CLASS;
                locationProperty.value = LocationId;
                // LocationId is the only property after SessionId, so it is the one added through
                // addElement.
                request.properties.addElement(locationProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                Object ret = getResult(WiFiDoorBellInfoResult.class, result, "GetWiFiDoorBellDeviceDetailsResult", env);
                return (WiFiDoorBellInfoResult)ret;
            }
        };
        // Same result class as the Ex variant. Only the operation name, the action and the result
        // element differ.
        return (WiFiDoorBellInfoResult)this.execute(activity, "https://soap.vendor.example/TC2/GetWiFiDoorBellDeviceDetails", state);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiDoorBellInfoResult>> GetWiFiDoorBellDeviceDetailsAsync(
            final java.lang.String SessionId,
            final java.lang.Long LocationId) {
        Functions.IFunc<WiFiDoorBellInfoResult> func = new Functions.IFunc<WiFiDoorBellInfoResult>() {
            @Override
            public WiFiDoorBellInfoResult Func() throws Exception {
                return GetWiFiDoorBellDeviceDetails(SessionId, LocationId);
            }
        };
        return this.executeAsync(func, "GetWiFiDoorBellDeviceDetails");
    }

    public WiFiDoorBellInfoResult GetWiFiDoorBellDeviceDetailsEx(
            final String SessionId,
            final java.lang.Long LocationId,
            final java.lang.Long deviceID) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWiFiDoorBellDeviceDetailsEx", envelope);
                PropertyInfo sessionProperty = new PropertyInfo();
                sessionProperty.namespace = "https://soap.vendor.example/TC2/";
                sessionProperty.name = "SessionId";
                sessionProperty.type = PropertyInfo.STRING_CLASS;
                Object sessionValue = SessionId;
                sessionProperty.value = sessionValue == null ? NullValue.SKIP : sessionValue;
                PropertyInfo locationProperty = b_2.h(request.properties, sessionProperty);
                locationProperty.namespace = "https://soap.vendor.example/TC2/";
                locationProperty.name = "LocationId";
                // The chained assignment keeps PropertyInfo.LONG_CLASS in longType so deviceID below reuses it.
                Class longType = (Class) (locationProperty.type = PropertyInfo.LONG_CLASS);
                locationProperty.value = LocationId;
                PropertyInfo deviceProperty = b_2.h(request.properties, locationProperty);
                deviceProperty.namespace = "https://soap.vendor.example/TC2/";
                // "deviceID" starts with a lower-case d, unlike "DeviceID" in the video PIR calls.
                // It is sent exactly as spelled here.
                deviceProperty.name = "deviceID";
                deviceProperty.type = longType;
                deviceProperty.value = deviceID;
                // deviceID is now last, so it is the one passed to addElement. LocationId went
                // through b_2.h above.
                request.properties.addElement(deviceProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The Ex suffix carries into the result element, so
                // "GetWiFiDoorBellDeviceDetailsExResult" is looked up, not the name used by the
                // plain variant.
                Object ret = getResult(WiFiDoorBellInfoResult.class, result, "GetWiFiDoorBellDeviceDetailsExResult", env);
                return (WiFiDoorBellInfoResult)ret;
            }
        };
        return (WiFiDoorBellInfoResult)this.execute(activity, "https://soap.vendor.example/TC2/GetWiFiDoorBellDeviceDetailsEx", state);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiDoorBellInfoResult>> GetWiFiDoorBellDeviceDetailsExAsync(
            final java.lang.String SessionId,
            final java.lang.Long LocationId,
            final java.lang.Long deviceID) {
        Functions.IFunc<WiFiDoorBellInfoResult> func = new Functions.IFunc<WiFiDoorBellInfoResult>() {
            @Override
            public WiFiDoorBellInfoResult Func() throws Exception {
                // LocationId and deviceID are both Long. The order here must match the parameter
                // list or the two values are sent under each other's names.
                return GetWiFiDoorBellDeviceDetailsEx(SessionId, LocationId, deviceID);
            }
        };
        return this.executeAsync(func, "GetWiFiDoorBellDeviceDetailsEx");
    }

    public GetWiFiDoorBellDiagnosticsResult GetWiFiDoorBellDeviceDiagnosticDetails(
            final String SessionId,
            final java.lang.Long LocationId) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWiFiDoorBellDeviceDiagnosticDetails", envelope);
                PropertyInfo sessionProperty = new PropertyInfo();
                sessionProperty.namespace = "https://soap.vendor.example/TC2/";
                sessionProperty.name = "SessionId";
                sessionProperty.type = PropertyInfo.STRING_CLASS;
                Object sessionValue = SessionId;
                sessionProperty.value = sessionValue == null ? NullValue.SKIP : sessionValue;
                PropertyInfo locationProperty = b_2.h(request.properties, sessionProperty);
                locationProperty.namespace = "https://soap.vendor.example/TC2/";
                locationProperty.name = "LocationId";
                locationProperty.type = PropertyInfo.LONG_CLASS;
                locationProperty.value = LocationId;
                request.properties.addElement(locationProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // This result element is "GetWiFiDoorBellDeviceDiagnosticDetailsResult", one
                // "Result" suffix on the full operation name.
                Object ret = getResult(GetWiFiDoorBellDiagnosticsResult.class, result, "GetWiFiDoorBellDeviceDiagnosticDetailsResult", env);
                return (GetWiFiDoorBellDiagnosticsResult)ret;
            }
        };
        return (GetWiFiDoorBellDiagnosticsResult)this.execute(activity, "https://soap.vendor.example/TC2/GetWiFiDoorBellDeviceDiagnosticDetails", state);
    }

    public AsyncTask<Void, Void, OperationResult<GetWiFiDoorBellDiagnosticsResult>> GetWiFiDoorBellDeviceDiagnosticDetailsAsync(
            final java.lang.String SessionId,
            final java.lang.Long LocationId) {
        Functions.IFunc<GetWiFiDoorBellDiagnosticsResult> func = new Functions.IFunc<GetWiFiDoorBellDiagnosticsResult>() {
            @Override
            public GetWiFiDoorBellDiagnosticsResult Func() throws Exception {
                return GetWiFiDoorBellDeviceDiagnosticDetails(SessionId, LocationId);
            }
        };
        return this.executeAsync(func, "GetWiFiDoorBellDeviceDiagnosticDetails");
    }

    public GetWiFiDoorBellDiagnosticsResult GetWiFiDoorBellDeviceDiagnosticDetailsEx(
            final String SessionId,
            final java.lang.Long LocationId,
            final java.lang.Long deviceID) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWiFiDoorBellDeviceDiagnosticDetailsEx", envelope);
                PropertyInfo sessionProperty = new PropertyInfo();
                sessionProperty.namespace = "https://soap.vendor.example/TC2/";
                sessionProperty.name = "SessionId";
                sessionProperty.type = PropertyInfo.STRING_CLASS;
                Object sessionValue = SessionId;
                sessionProperty.value = sessionValue == null ? NullValue.SKIP : sessionValue;
                PropertyInfo locationProperty = b_2.h(request.properties, sessionProperty);
                locationProperty.namespace = "https://soap.vendor.example/TC2/";
                locationProperty.name = "LocationId";
                // longType comes from the LocationId property and serves deviceID, matching the
                // non-diagnostic Ex call.
                Class longType = (Class) (locationProperty.type = PropertyInfo.LONG_CLASS);
                locationProperty.value = LocationId;
                PropertyInfo deviceProperty = b_2.h(request.properties, locationProperty);
                deviceProperty.namespace = "https://soap.vendor.example/TC2/";
                deviceProperty.name = "deviceID";
                deviceProperty.type = longType;
                // A null deviceID is assigned unchanged, as with the other Long values.
                deviceProperty.value = deviceID;
                request.properties.addElement(deviceProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                Object ret = getResult(GetWiFiDoorBellDiagnosticsResult.class, result, "GetWiFiDoorBellDeviceDiagnosticDetailsExResult", env);
                return (GetWiFiDoorBellDiagnosticsResult)ret;
            }
        };
        // The action ends in the Ex operation name. Reusing the plain variant's action would call
        // the two-parameter operation with an extra element.
        return (GetWiFiDoorBellDiagnosticsResult)this.execute(activity, "https://soap.vendor.example/TC2/GetWiFiDoorBellDeviceDiagnosticDetailsEx", state);
    }

	/*
 * One synchronous and one asynchronous method per service operation. Each synchronous method
 * builds a request whose properties all share the request namespace, and sends it through execute.
 */
	/**
	 * The task runs the synchronous call with the same arguments. The string passed to
	 * executeAsync is the operation name.
	 */
	public AsyncTask<Void, Void, OperationResult<GetWiFiDoorBellDiagnosticsResult>> GetWiFiDoorBellDeviceDiagnosticDetailsExAsync(
			final String SessionId, final Long LocationId, final Long deviceID) {
		return executeAsync(new Functions.IFunc<GetWiFiDoorBellDiagnosticsResult>() {
			@Override
			public GetWiFiDoorBellDiagnosticsResult Func() throws Exception {
				// Func is declared to throw Exception, so any failure of the synchronous call is
				// handed to executeAsync rather than caught here.
				return GetWiFiDoorBellDeviceDiagnosticDetailsEx(SessionId, LocationId, deviceID);
			}
		}, "GetWiFiDoorBellDeviceDiagnosticDetailsEx");
	}

	/**
	 * Gets the settings of a WiFi doorbell.
	 * 
	 * @param SessionId
	 *            the session id
	 * @param LocationId
	 *            the location id
	 * @param PartnerDeviceID
	 *            the partner device id
	 * @return the door bell settings result
	 * @throws Exception
	 *             the exception
	 */
	public GetDoorBellSettingsResult GetWiFiDoorBellSettings(final String SessionId, final Long LocationId,
			final String PartnerDeviceID) throws Exception {
		// Each invocation passes its own new CallState to execute.
		CallState state = new CallState();
		// The anonymous IWcfMethod reads the method parameters, which is why Java requires them to
		// be final.
		return (GetDoorBellSettingsResult) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2
						.j("https://services.caldeto.com/TC2/", "GetWiFiDoorBellSettings", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					// Property names must match the service's element names exactly, case
					// included. This operation uses "SessionId", while other operations here use
					// "SessionID" or "sessionId".
					prop.name = "SessionId";
					prop.type = PropertyInfo.STRING_CLASS;
					// A null string is sent as NullValue.SKIP, not as Java null. The Long
					// below gets no such substitution, so a null LocationId is stored as plain
					// null.
					prop.value = SessionId != null ? SessionId : NullValue.SKIP;
					// The next blocks fill in the object returned here instead of a new
					// PropertyInfo, so this return value must not be null. Only the first property
					// of each request is created with new.
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LocationId";
					prop.type = PropertyInfo.LONG_CLASS;
					prop.value = LocationId;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "PartnerDeviceID";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = PartnerDeviceID != null ? PartnerDeviceID : NullValue.SKIP;
					// The last property goes straight into request.properties with addElement. No
					// property follows it, so no further object is taken from b_2.h.
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The result element is the operation name plus "Result", so
				// "GetWiFiDoorBellSettings" gives "GetWiFiDoorBellSettingsResult". The class
				// passed to getResult must match the cast, or the cast throws ClassCastException.
				return (GetDoorBellSettingsResult) getResult(GetDoorBellSettingsResult.class, result,
						"GetWiFiDoorBellSettingsResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWiFiDoorBellSettings", state);
	}

	/**
	 * Gets the settings of a WiFi doorbell asynchronously.
	 * 
	 * @param SessionId
	 *            the session id
	 * @param LocationId
	 *            the location id
	 * @param PartnerDeviceID
	 *            the partner device id
	 * @return the task producing the door bell settings result
	 */
	public AsyncTask<Void, Void, OperationResult<GetDoorBellSettingsResult>> GetWiFiDoorBellSettingsAsync(
			final String SessionId, final Long LocationId, final String PartnerDeviceID) {
		// The returned task wraps the synchronous GetWiFiDoorBellSettings call. The name string
		// must stay equal to that operation's name.
		return executeAsync(new Functions.IFunc<GetDoorBellSettingsResult>() {
			@Override
			public GetDoorBellSettingsResult Func() throws Exception {
				return GetWiFiDoorBellSettings(SessionId, LocationId, PartnerDeviceID);
			}
		}, "GetWiFiDoorBellSettings");
	}

	/**
	 * Gets the list of WiFi locations.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LyricUsername
	 *            the lyric username
	 * @param LyricPassword
	 *            the lyric password
	 * @return the WiFi locations results
	 * @throws Exception
	 *             the exception
	 */
	public WiFiLocationsResults GetWiFiLocations(final String SessionID, final String LyricUsername,
			final String LyricPassword) throws Exception {
		CallState state = new CallState();
		return (WiFiLocationsResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWiFiLocations", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					// This operation spells the element "SessionID", unlike "SessionId" in
					// GetWiFiDoorBellSettings.
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_CLASS;
					// Only the string parameters are mapped to NullValue.SKIP. All three
					// parameters of this operation are strings, so none is sent as plain null.
					prop.value = SessionID != null ? SessionID : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LyricUsername";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = LyricUsername != null ? LyricUsername : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LyricPassword";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = LyricPassword != null ? LyricPassword : NullValue.SKIP;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWiFiLocations" gives the result element "GetWiFiLocationsResult".
				return (WiFiLocationsResults) getResult(WiFiLocationsResults.class, result, "GetWiFiLocationsResult",
						envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWiFiLocations", state);
	}

	/**
	 * Gets the list of WiFi locations asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LyricUsername
	 *            the lyric username
	 * @param LyricPassword
	 *            the lyric password
	 * @return the task producing the WiFi locations results
	 */
	public AsyncTask<Void, Void, OperationResult<WiFiLocationsResults>> GetWiFiLocationsAsync(final String SessionID,
			final String LyricUsername, final String LyricPassword) {
		return executeAsync(new Functions.IFunc<WiFiLocationsResults>() {
			@Override
			public WiFiLocationsResults Func() throws Exception {
				return GetWiFiLocations(SessionID, LyricUsername, LyricPassword);
			}
		}, "GetWiFiLocations");
	}

	public WiFiLockLocationsResults GetWiFiLockLocations(final String sessionId, final Long locationId,
			final String accessToken) throws Exception {
		CallState state = new CallState();
		return (WiFiLockLocationsResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWiFiLockLocations", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					// Lower-case "sessionId" and "locationId" are the element names for this
					// operation and must not be recased to match the other methods.
					prop.name = "sessionId";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = sessionId != null ? sessionId : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "locationId";
					prop.type = PropertyInfo.LONG_CLASS;
					// A null locationId is stored as plain null, while null strings in this
					// request become NullValue.SKIP.
					prop.value = locationId;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "accessToken";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = accessToken != null ? accessToken : NullValue.SKIP;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWiFiLockLocations" gives the result element "GetWiFiLockLocationsResult".
				return (WiFiLockLocationsResults) getResult(WiFiLockLocationsResults.class, result,
						"GetWiFiLockLocationsResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWiFiLockLocations", state);
	}

	/**
	 * The returned task runs GetWiFiLockLocations with the same arguments, under the operation
	 * name "GetWiFiLockLocations".
	 */
	public AsyncTask<Void, Void, OperationResult<WiFiLockLocationsResults>> GetWiFiLockLocationsAsync(
			final String sessionId, final Long locationId, final String accessToken) {
		return executeAsync(new Functions.IFunc<WiFiLockLocationsResults>() {
			@Override
			public WiFiLockLocationsResults Func() throws Exception {
				return GetWiFiLockLocations(sessionId, locationId, accessToken);
			}
		}, "GetWiFiLockLocations");
	}

	/**
	 * Gets the list of WiFi thermostat locations.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param TCCUsername
	 *            the TCC username
	 * @param TCCPassword
	 *            the TCC password
	 * @return the TCC WiFi locations results
	 * @throws Exception
	 *             the exception
	 */
	public TCCWiFiLocationsResults GetWiFiThermostatLocations(final String SessionID, final Long LocationID,
			final String TCCUsername, final String TCCPassword) throws Exception {
		CallState state = new CallState();
		return (TCCWiFiLocationsResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWiFiThermostatLocations", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = SessionID != null ? SessionID : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LocationID";
					prop.type = PropertyInfo.LONG_CLASS;
					// A null LocationID is passed on as plain null, with no NullValue
					// substitution.
					prop.value = LocationID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "TCCUsername";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = TCCUsername != null ? TCCUsername : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "TCCPassword";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = TCCPassword != null ? TCCPassword : NullValue.SKIP;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWiFiThermostatLocations" gives the result element
				// "GetWiFiThermostatLocationsResult".
				return (TCCWiFiLocationsResults) getResult(TCCWiFiLocationsResults.class, result,
						"GetWiFiThermostatLocationsResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWiFiThermostatLocations", state);
	}

	/**
	 * Gets the list of WiFi thermostat locations asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param TCCUsername
	 *            the TCC username
	 * @param TCCPassword
	 *            the TCC password
	 * @return the task producing the TCC WiFi locations results
	 */
	public AsyncTask<Void, Void, OperationResult<TCCWiFiLocationsResults>> GetWiFiThermostatLocationsAsync(
			final String SessionID, final Long LocationID, final String TCCUsername, final String TCCPassword) {
		return executeAsync(new Functions.IFunc<TCCWiFiLocationsResults>() {
			@Override
			public TCCWiFiLocationsResults Func() throws Exception {
				return GetWiFiThermostatLocations(SessionID, LocationID, TCCUsername, TCCPassword);
			}
		}, "GetWiFiThermostatLocations");
	}

	/**
	 * Gets the schedule of a WiFi thermostat.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param DeviceID
	 *            the device id
	 * @param ThermostatID
	 *            the thermostat id
	 * @return the wifi thermostat schedule results
	 * @throws Exception
	 *             the exception
	 */
	public WifiThermostatScheduleResults GetWifiThermostatSchedule(final String SessionID, final Long DeviceID,
			final Long ThermostatID) throws Exception {
		CallState state = new CallState();
		return (WifiThermostatScheduleResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This operation is spelled "Wifi" with a lower-case f, and the SOAP action and
				// result element use the same spelling.
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWifiThermostatSchedule", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = SessionID != null ? SessionID : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "DeviceID";
					prop.type = PropertyInfo.LONG_CLASS;
					// Both Long parameters of this request are stored as given, so a null DeviceID
					// or ThermostatID is sent as plain null.
					prop.value = DeviceID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "ThermostatID";
					prop.type = PropertyInfo.LONG_CLASS;
					prop.value = ThermostatID;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWifiThermostatSchedule" gives the result element
				// "GetWifiThermostatScheduleResult".
				return (WifiThermostatScheduleResults) getResult(WifiThermostatScheduleResults.class, result,
						"GetWifiThermostatScheduleResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWifiThermostatSchedule", state);
	}

	/**
	 * Gets the schedule of a WiFi thermostat asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param DeviceID
	 *            the device id
	 * @param ThermostatID
	 *            the thermostat id
	 * @return the task producing the wifi thermostat schedule results
	 */
	public AsyncTask<Void, Void, OperationResult<WifiThermostatScheduleResults>> GetWifiThermostatScheduleAsync(
			final String SessionID, final Long DeviceID, final Long ThermostatID) {
		return executeAsync(new Functions.IFunc<WifiThermostatScheduleResults>() {
			@Override
			public WifiThermostatScheduleResults Func() throws Exception {
				return GetWifiThermostatSchedule(SessionID, DeviceID, ThermostatID);
			}
		}, "GetWifiThermostatSchedule");
	}

	/**
	 * Gets the wireless status of a camera.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param MAC
	 *            the MAC address
	 * @param SearchType
	 *            the search type
	 * @return the camera signal strength results
	 * @throws Exception
	 *             the exception
	 */
	public CameraSignalStrengthResults GetWirelessStatus(final String SessionID, final String MAC,
			final Integer SearchType) throws Exception {
		CallState state = new CallState();
		return (CameraSignalStrengthResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWirelessStatus", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = SessionID != null ? SessionID : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "MAC";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = MAC != null ? MAC : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SearchType";
					// SearchType is sent with INTEGER_TYPE, and a null SearchType stays plain
					// null.
					prop.type = PropertyInfo.INTEGER_CLASS;
					prop.value = SearchType;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWirelessStatus" gives the result element "GetWirelessStatusResult". This is
				// the operation name plus "Result", not the name of the returned class.
				return (CameraSignalStrengthResults) getResult(CameraSignalStrengthResults.class, result,
						"GetWirelessStatusResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWirelessStatus", state);
	}

	/**
	 * Gets the wireless status of a camera asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param MAC
	 *            the MAC address
	 * @param SearchType
	 *            the search type
	 * @return the task producing the camera signal strength results
	 */
	public AsyncTask<Void, Void, OperationResult<CameraSignalStrengthResults>> GetWirelessStatusAsync(
			final String SessionID, final String MAC, final Integer SearchType) {
		return executeAsync(new Functions.IFunc<CameraSignalStrengthResults>() {
			@Override
			public CameraSignalStrengthResults Func() throws Exception {
				return GetWirelessStatus(SessionID, MAC, SearchType);
			}
		}, "GetWirelessStatus");
	}

	/**
	 * Gets the list of zones in the state named by the list identifier.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param PartitionID
	 *            the partition id
	 * @param ListIdentifierID
	 *            the list identifier id
	 * @return the zones list in state result
	 * @throws Exception
	 *             the exception
	 */
	public GetZonesListInStateResult GetZonesListInState(final String SessionID, final Long LocationID,
			final Integer PartitionID, final Integer ListIdentifierID) throws Exception {
		CallState state = new CallState();
		return (GetZonesListInStateResult) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetZonesListInState", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = SessionID != null ? SessionID : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LocationID";
					prop.type = PropertyInfo.LONG_CLASS;
					prop.value = LocationID;
					prop = b_2.h(request.properties, prop);
				}

				{
					// The four properties are sent in this order: SessionID, LocationID,
					// PartitionID, ListIdentifierID. The two Integer values are stored without
					// null substitution.
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "PartitionID";
					prop.type = PropertyInfo.INTEGER_CLASS;
					prop.value = PartitionID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "ListIdentifierID";
					prop.type = PropertyInfo.INTEGER_CLASS;
					prop.value = ListIdentifierID;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetZonesListInState" gives the result element "GetZonesListInStateResult",
				// which here happens to equal the result class name.
				return (GetZonesListInStateResult) getResult(GetZonesListInStateResult.class, result,
						"GetZonesListInStateResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetZonesListInState", state);
	}

	/**
	 * Gets the list of zones in the state named by the list identifier,
	 * asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param PartitionID
	 *            the partition id
	 * @param ListIdentifierID
	 *            the list identifier id
	 * @return the task producing the zones list in state result
	 */
	public AsyncTask<Void, Void, OperationResult<GetZonesListInStateResult>> GetZonesListInStateAsync(
			final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) {
		return executeAsync(new Functions.IFunc<GetZonesListInStateResult>() {
			@Override
			public GetZonesListInStateResult Func() throws Exception {
				return GetZonesListInState(SessionID, LocationID, PartitionID, ListIdentifierID);
			}
		}, "GetZonesListInState");
	}

	/**
	 * Gets the list of zones in the state named by the list identifier.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param PartitionID
	 *            the partition id
	 * @param ListIdentifierID
	 *            the list identifier id
	 * @return the zones list in state ex result
	 * @throws Exception
	 *             the exception
	 */
	public GetZonesListInStateExResult GetZonesListInStateEx(final String SessionID, final Long LocationID,
			final Integer PartitionID, final Integer ListIdentifierID) throws Exception {
		CallState state = new CallState();
		return (GetZonesListInStateExResult) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This operation differs from GetZonesListInState only in its name and result
				// type. The request properties are built identically.
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetZonesListInStateEx", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_CLASS;
					prop.value = SessionID != null ? SessionID : NullValue.SKIP;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LocationID";
					prop.type = PropertyInfo.LONG_CLASS;
					prop.value = LocationID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "PartitionID";
					prop.type = PropertyInfo.INTEGER_CLASS;
					prop.value = PartitionID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "ListIdentifierID";
					prop.type = PropertyInfo.INTEGER_CLASS;
					prop.value = ListIdentifierID;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The "Ex" suffix stays before "Result": "GetZonesListInStateEx" gives
				// "GetZonesListInStateExResult".
				return (GetZonesListInStateExResult) getResult(GetZonesListInStateExResult.class, result,
						"GetZonesListInStateExResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetZonesListInStateEx", state);
	}

	/**
	 * Gets the list of zones in the state named by the list identifier,
	 * asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param PartitionID
	 *            the partition id
	 * @param ListIdentifierID
	 *            the list identifier id
	 * @return the task producing the zones list in state ex result
	 */
	public AsyncTask<Void, Void, OperationResult<GetZonesListInStateExResult>> GetZonesListInStateExAsync(
			final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) {
		// The name passed to executeAsync is "GetZonesListInStateEx", matching the operation that
		// the synchronous call sends.
		return executeAsync(new Functions.IFunc<GetZonesListInStateExResult>() {
			@Override
			public GetZonesListInStateExResult Func() throws Exception {
				return GetZonesListInStateEx(SessionID, LocationID, PartitionID, ListIdentifierID);
			}
		}, "GetZonesListInStateEx");
	}

	// SOAP wrapper for the TC2 service. It builds the request for each operation, runs it
// synchronously or asynchronously, and maps the reply back to a result type.
	
	public GetZonesListInStateEx_V1Result GetZonesListInStateEx_V1(final String SessionID,final Long LocationID,final ArrayOfInt PartitionID,final Integer ListIdentifierID) throws Exception
	{
		// A new CallState is made on every call, so no state is carried from one request to the
		// next.
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();
			// The mapping is registered before the body is built so the envelope has a class for
			// the PartitionID element, which holds an ArrayOfInt.
			envelope.addMapping("https://services.vendor.example/TC2/", "PartitionID", ArrayOfInt.class);


			SoapRequest sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "GetZonesListInStateEx_V1",envelope);

			PropertyInfo  pi=new PropertyInfo();
			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="SessionID";
			// pi.type follows the Java type of the value: PropertyInfo.STRING_CLASS with String, PropertyInfo.LONG_CLASS with Long, PropertyInfo.INTEGER_CLASS
			// with Integer and PropertyInfo.VECTOR_CLASS with ArrayOfInt.
			pi.type=PropertyInfo.STRING_CLASS;
			// Null String and object parameters are replaced by NullValue.SKIP. The Long and Integer
			// parameters below go in as they are, so a null can reach the request.
			pi.value=SessionID==null?NullValue.SKIP:SessionID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="LocationID";
			pi.type=PropertyInfo.LONG_CLASS;
			pi.value=LocationID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="PartitionID";
			pi.type=PropertyInfo.VECTOR_CLASS;
			pi.value=PartitionID==null?NullValue.SKIP:PartitionID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="ListIdentifierID";
			pi.type=PropertyInfo.INTEGER_CLASS;
			pi.value=ListIdentifierID;
			// Only the last parameter is added with sr.properties.addElement rather than b_2.h, and pi is
			// not used after it. A new parameter must go before this step so that this call stays
			// on the last one.
			sr.properties.addElement(pi);


			return envelope;
		}
		// The reply is read from the element "GetZonesListInStateEx_V1Result", and the cast relies
		// on getResult returning that class.
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (GetZonesListInStateEx_V1Result)getResult(GetZonesListInStateEx_V1Result.class,inObj,"GetZonesListInStateEx_V1Result",__envelope);
	}
	};
	// The action string is the namespace followed by the operation name, matching the name given
	// to a_2.j above. All the other operations follow the same pattern.
	return (GetZonesListInStateEx_V1Result)execute(wcfMethod,"https://services.vendor.example/TC2/GetZonesListInStateEx_V1",cs);

	}

	/**
	 * The asynchronous form calls the synchronous method from inside Func. The request is only
	 * built when the task runs, using the captured final arguments.
	 */
	public android.os.AsyncTask<Void,Void,OperationResult<GetZonesListInStateEx_V1Result>> GetZonesListInStateEx_V1Async(final String SessionID,final Long LocationID,final ArrayOfInt PartitionID,final Integer ListIdentifierID)
	{
		return executeAsync(new Functions.IFunc<GetZonesListInStateEx_V1Result>() {
    		// Func passes on any exception from the synchronous call as it is.
    		public GetZonesListInStateEx_V1Result Func() throws Exception { return GetZonesListInStateEx_V1(SessionID, LocationID, PartitionID, ListIdentifierID);}
    	}, "GetZonesListInStateEx_V1");
	}

	public WebMethodResults GotoPreset(final String MAC,final String SessionID,final Integer PresetSlot) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			SoapRequest sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "GotoPreset",envelope);

			PropertyInfo  pi=new PropertyInfo();
			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="MAC";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=MAC==null?NullValue.SKIP:MAC;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="SessionID";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=SessionID==null?NullValue.SKIP:SessionID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="PresetSlot";
			pi.type=PropertyInfo.INTEGER_CLASS;
			// PresetSlot is an Integer with no null check or range check here; whatever the caller
			// passes is sent.
			pi.value=PresetSlot;
			sr.properties.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"GotoPresetResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/GotoPreset",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> GotoPresetAsync(final String MAC,final String SessionID,final Integer PresetSlot)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return GotoPreset(MAC, SessionID, PresetSlot);}
    	}, "GotoPreset");
	}

	public WebMethodResults InsertUpdatePartnerCamera(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber,final String PartnerCameraName,final Long LockId,final Integer PartitionId,final String PartnerCameraType) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			SoapRequest sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "InsertUpdatePartnerCamera",envelope);

			PropertyInfo  pi=new PropertyInfo();
			pi.namespace="https://services.vendor.example/TC2/";
			// This operation spells the element "sessionID" where most others use "SessionID". XML
			// names are case-sensitive, so the two spellings are not interchangeable.
			pi.name="sessionID";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=sessionID==null?NullValue.SKIP:sessionID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="PartnerId";
			pi.type=PropertyInfo.INTEGER_CLASS;
			// PartnerId, LocationId, LockId and PartitionId are Integer or Long and are never
			// null-checked, unlike the four string fields.
			pi.value=PartnerId;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="LocationId";
			pi.type=PropertyInfo.LONG_CLASS;
			pi.value=LocationId;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="PartnerCameraSerialNumber";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=PartnerCameraSerialNumber==null?NullValue.SKIP:PartnerCameraSerialNumber;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="PartnerCameraName";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=PartnerCameraName==null?NullValue.SKIP:PartnerCameraName;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="LockId";
			pi.type=PropertyInfo.LONG_CLASS;
			pi.value=LockId;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="PartitionId";
			pi.type=PropertyInfo.INTEGER_CLASS;
			pi.value=PartitionId;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="PartnerCameraType";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=PartnerCameraType==null?NullValue.SKIP:PartnerCameraType;
			sr.properties.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"InsertUpdatePartnerCameraResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/InsertUpdatePartnerCamera",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> InsertUpdatePartnerCameraAsync(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber,final String PartnerCameraName,final Long LockId,final Integer PartitionId,final String PartnerCameraType)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return InsertUpdatePartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber, PartnerCameraName, LockId, PartitionId, PartnerCameraType);}
    	}, "InsertUpdatePartnerCamera");
	}

	public InsertMobileDeviceTokenResult InsertUserMobileDeviceToken(final String SessionID,final Long UserID,final Long ClientSoftwareTypeID,final String MobileDeviceID) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			SoapRequest sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "InsertUserMobileDeviceToken",envelope);

			PropertyInfo  pi=new PropertyInfo();
			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="SessionID";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=SessionID==null?NullValue.SKIP:SessionID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="UserID";
			pi.type=PropertyInfo.LONG_CLASS;
			pi.value=UserID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="ClientSoftwareTypeID";
			pi.type=PropertyInfo.LONG_CLASS;
			// UserID and ClientSoftwareTypeID are both Longs and use PropertyInfo.LONG_CLASS, the same as LocationID
			// elsewhere.
			pi.value=ClientSoftwareTypeID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="MobileDeviceID";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=MobileDeviceID==null?NullValue.SKIP:MobileDeviceID;
			sr.properties.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		// The reply element takes its name from the operation, InsertUserMobileDeviceTokenResult,
		// even though the result class is InsertMobileDeviceTokenResult. Renaming the class must
		// not change this string.
		return (InsertMobileDeviceTokenResult)getResult(InsertMobileDeviceTokenResult.class,inObj,"InsertUserMobileDeviceTokenResult",__envelope);
	}
	};
	return (InsertMobileDeviceTokenResult)execute(wcfMethod,"https://services.vendor.example/TC2/InsertUserMobileDeviceToken",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<InsertMobileDeviceTokenResult>> InsertUserMobileDeviceTokenAsync(final String SessionID,final Long UserID,final Long ClientSoftwareTypeID,final String MobileDeviceID)
	{
		return executeAsync(new Functions.IFunc<InsertMobileDeviceTokenResult>() {
    		public InsertMobileDeviceTokenResult Func() throws Exception { return InsertUserMobileDeviceToken(SessionID, UserID, ClientSoftwareTypeID, MobileDeviceID);}
    	}, "InsertUserMobileDeviceToken");
	}

	public WebMethodResults IsCameraAvailable(final String MAC,final String SessionID) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			SoapRequest sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "IsCameraAvailable",envelope);

			PropertyInfo  pi=new PropertyInfo();
			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="MAC";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=MAC==null?NullValue.SKIP:MAC;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="SessionID";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=SessionID==null?NullValue.SKIP:SessionID;
			sr.properties.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"IsCameraAvailableResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/IsCameraAvailable",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> IsCameraAvailableAsync(final String MAC,final String SessionID)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return IsCameraAvailable(MAC, SessionID);}
    	}, "IsCameraAvailable");
	}

	public IsUserNameValidResults IsUserNameValid(final String SessionID,final UserNameInfo UserNameInfo) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();
			// UserNameInfo is sent as its own class. Its mapping is registered here, and further
			// down pi.type is that class rather than one of the PropertyInfo fields.
			envelope.addMapping("https://services.vendor.example/TC2/", "UserNameInfo", UserNameInfo.class);


			SoapRequest sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "IsUserNameValid",envelope);

			PropertyInfo  pi=new PropertyInfo();
			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="SessionID";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=SessionID==null?NullValue.SKIP:SessionID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="UserNameInfo";
			pi.type=UserNameInfo.class;
			pi.value=UserNameInfo==null?NullValue.SKIP:UserNameInfo;
			sr.properties.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		// The element is "IsUserNameValidResult" (singular), while the class is
		// IsUserNameValidResults.
		return (IsUserNameValidResults)getResult(IsUserNameValidResults.class,inObj,"IsUserNameValidResult",__envelope);
	}
	};
	return (IsUserNameValidResults)execute(wcfMethod,"https://services.vendor.example/TC2/IsUserNameValid",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<IsUserNameValidResults>> IsUserNameValidAsync(final String SessionID,final UserNameInfo UserNameInfo)
	{
		return executeAsync(new Functions.IFunc<IsUserNameValidResults>() {
    		public IsUserNameValidResults Func() throws Exception { return IsUserNameValid(SessionID, UserNameInfo);}
    	}, "IsUserNameValid");
	}

	public WebMethodResults KeepAlive(final String SessionID) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			SoapRequest sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "KeepAlive",envelope);

			PropertyInfo  pi=new PropertyInfo();
			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="SessionID";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=SessionID==null?NullValue.SKIP:SessionID;
			// KeepAlive has a single parameter, so it goes straight to addElement with no b_2.h
			// step before it.
			sr.properties.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"KeepAliveResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/KeepAlive",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> KeepAliveAsync(final String SessionID)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return KeepAlive(SessionID);}
    	}, "KeepAlive");
	}

	public WebMethodResults LogActivity(final String sessionID,final String MessageBody) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			SoapRequest sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "LogActivity",envelope);

			PropertyInfo  pi=new PropertyInfo();
			pi.namespace="https://services.vendor.example/TC2/";
			// The lowercase "sessionID" is kept on purpose; see the same note on
			// InsertUpdatePartnerCamera.
			pi.name="sessionID";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=sessionID==null?NullValue.SKIP:sessionID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="MessageBody";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=MessageBody==null?NullValue.SKIP:MessageBody;
			sr.properties.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"LogActivityResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/LogActivity",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> LogActivityAsync(final String sessionID,final String MessageBody)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return LogActivity(sessionID, MessageBody);}
    	}, "LogActivity");
	}

	public SessionDetailResults LoginAndGetSessionDetails(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			SoapRequest sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "LoginAndGetSessionDetails",envelope);

			PropertyInfo  pi=new PropertyInfo();
			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="userName";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=userName==null?NullValue.SKIP:userName;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="password";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=password==null?NullValue.SKIP:password;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="ApplicationID";
			pi.type=PropertyInfo.INTEGER_CLASS;
			// ApplicationID is an Integer and goes through without the null replacement the string
			// parameters around it get.
			pi.value=ApplicationID;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="ApplicationVersion";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=ApplicationVersion==null?NullValue.SKIP:ApplicationVersion;
			pi=b_2.h(sr.properties,pi);

			pi.namespace="https://services.vendor.example/TC2/";
			pi.name="LocaleCode";
			pi.type=PropertyInfo.STRING_CLASS;
			pi.value=LocaleCode==null?NullValue.SKIP:LocaleCode;
			sr.properties.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (SessionDetailResults)getResult(SessionDetailResults.class,inObj,"LoginAndGetSessionDetailsResult",__envelope);
	}
	};
	return (SessionDetailResults)execute(wcfMethod,"https://services.vendor.example/TC2/LoginAndGetSessionDetails",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<SessionDetailResults>> LoginAndGetSessionDetailsAsync(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode)
	{
		return executeAsync(new Functions.IFunc<SessionDetailResults>() {
    		public SessionDetailResults Func() throws Exception { return LoginAndGetSessionDetails(userName, password, ApplicationID, ApplicationVersion, LocaleCode);}
    	}, "LoginAndGetSessionDetails");
	}

	/*
 * Client for the TC2 SOAP service. Each operation has a blocking method that builds its request
 * inside an IWcfMethod and, for most operations, an Async method that wraps the blocking one.
 * Every request uses the same namespace string.
 */
	// region Nested Type: IWcfMethod


	// endregion

	public SessionDetailResultsEx LoginAndGetSessionDetailsEncryptEx(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) throws Exception {

		// Blocking call. A new CallState is created on every invocation, so two calls never share
		// one.
		CallState callState = new CallState();
		// The SOAP action passed below is the namespace followed by the operation name. The
		// namespace, operation name and action must be kept in step if an operation is renamed.
		return (SessionDetailResultsEx) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest __request = a_2.j("https://services.example/TC2/", "LoginAndGetSessionDetailsEncryptEx", envelope);

				PropertyInfo userNameInfo = new PropertyInfo();
				userNameInfo.namespace = "https://services.example/TC2/";
				userNameInfo.name = "userName";
				userNameInfo.type = PropertyInfo.STRING_CLASS;
				// A null string is sent as NullValue.SKIP rather than left null. The Integer,
				// Long and Boolean parameters get no such mapping and are assigned as given, null
				// included.
				userNameInfo.value = userName == null ? NullValue.SKIP : userName;
				// appends the filled property to the request and returns the next one
				PropertyInfo passwordInfo = b_2.h(__request.properties, userNameInfo);
				passwordInfo.namespace = "https://services.example/TC2/";
				passwordInfo.name = "password";
				passwordInfo.type = PropertyInfo.STRING_CLASS;
				passwordInfo.value = password == null ? NullValue.SKIP : password;
				PropertyInfo applicationIdInfo = b_2.h(__request.properties, passwordInfo);
				applicationIdInfo.namespace = "https://services.example/TC2/";
				applicationIdInfo.name = "ApplicationID";
				// The declared type must agree with the Java type of the value. Integer uses
				// INTEGER_CLASS, Long uses LONG_CLASS and Boolean uses BOOLEAN_CLASS.
				applicationIdInfo.type = PropertyInfo.INTEGER_CLASS;
				applicationIdInfo.value = ApplicationID;
				PropertyInfo applicationVersionInfo = b_2.h(__request.properties, applicationIdInfo);
				applicationVersionInfo.namespace = "https://services.example/TC2/";
				applicationVersionInfo.name = "ApplicationVersion";
				applicationVersionInfo.type = PropertyInfo.STRING_CLASS;
				applicationVersionInfo.value = ApplicationVersion == null ? NullValue.SKIP : ApplicationVersion;
				PropertyInfo localeCodeInfo = b_2.h(__request.properties, applicationVersionInfo);
				localeCodeInfo.namespace = "https://services.example/TC2/";
				localeCodeInfo.name = "LocaleCode";
				localeCodeInfo.type = PropertyInfo.STRING_CLASS;
				localeCodeInfo.value = LocaleCode == null ? NullValue.SKIP : LocaleCode;
				// Each b_2.h call appends the property it is given, so the last parameter is never
				// appended by the chain and has to be added here. Without this line the request
				// goes out without LocaleCode.
				__request.properties.addElement(localeCodeInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

				return (SessionDetailResultsEx) getResult(SessionDetailResultsEx.class, result, "LoginAndGetSessionDetailsEncryptExResult", envelope);

			}
		}, "https://services.example/TC2/LoginAndGetSessionDetailsEncryptEx", callState);
	}

	/**
	 * Async form of LoginAndGetSessionDetailsEncryptEx. The parameters are final so the anonymous
	 * Func can capture them.
	 */
	public AsyncTask<Void, Void, OperationResult<SessionDetailResultsEx>> LoginAndGetSessionDetailsEncryptExAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) {

		// The label passed with the Func is the operation name, the same name as the blocking
		// method it calls.
		return executeAsync(new Functions.IFunc<SessionDetailResultsEx>() {
			@Override
			public SessionDetailResultsEx Func() throws Exception {
				// Inside the Func, "this" is the Func itself, so the outer client is reached
				// through svcTC2APISoap.this.
				return svcTC2APISoap.this.LoginAndGetSessionDetailsEncryptEx(userName, password, ApplicationID, ApplicationVersion, LocaleCode);
			}
		}, "LoginAndGetSessionDetailsEncryptEx");
	}

	public SessionDetailResultsEx LoginAndGetSessionDetailsEx(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) throws Exception {

		// Same request shape as LoginAndGetSessionDetailsEncryptEx. Only the operation name, SOAP
		// action and result element differ.
		CallState callState = new CallState();
		return (SessionDetailResultsEx) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest __request = a_2.j("https://services.example/TC2/", "LoginAndGetSessionDetailsEx", envelope);

				PropertyInfo userNameInfo = new PropertyInfo();
				userNameInfo.namespace = "https://services.example/TC2/";
				userNameInfo.name = "userName";
				userNameInfo.type = PropertyInfo.STRING_CLASS;
				userNameInfo.value = userName == null ? NullValue.SKIP : userName;
				// appends the filled property to the request and returns the next one
				PropertyInfo passwordInfo = b_2.h(__request.properties, userNameInfo);
				passwordInfo.namespace = "https://services.example/TC2/";
				passwordInfo.name = "password";
				passwordInfo.type = PropertyInfo.STRING_CLASS;
				passwordInfo.value = password == null ? NullValue.SKIP : password;
				PropertyInfo applicationIdInfo = b_2.h(__request.properties, passwordInfo);
				applicationIdInfo.namespace = "https://services.example/TC2/";
				applicationIdInfo.name = "ApplicationID";
				applicationIdInfo.type = PropertyInfo.INTEGER_CLASS;
				applicationIdInfo.value = ApplicationID;
				PropertyInfo applicationVersionInfo = b_2.h(__request.properties, applicationIdInfo);
				applicationVersionInfo.namespace = "https://services.example/TC2/";
				applicationVersionInfo.name = "ApplicationVersion";
				applicationVersionInfo.type = PropertyInfo.STRING_CLASS;
				applicationVersionInfo.value = ApplicationVersion == null ? NullValue.SKIP : ApplicationVersion;
				PropertyInfo localeCodeInfo = b_2.h(__request.properties, applicationVersionInfo);
				localeCodeInfo.namespace = "https://services.example/TC2/";
				localeCodeInfo.name = "LocaleCode";
				localeCodeInfo.type = PropertyInfo.STRING_CLASS;
				localeCodeInfo.value = LocaleCode == null ? NullValue.SKIP : LocaleCode;
				// The chain never appends the final property, so LocaleCode is added here.
				// Dropping this line omits it from the request.
				__request.properties.addElement(localeCodeInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

				// The result element is "LoginAndGetSessionDetailsEx" + "Result", and the response
				// is cast to SessionDetailResultsEx.
				return (SessionDetailResultsEx) getResult(SessionDetailResultsEx.class, result, "LoginAndGetSessionDetailsExResult", envelope);

			}
		}, "https://services.example/TC2/LoginAndGetSessionDetailsEx", callState);
	}

	public AsyncTask<Void, Void, OperationResult<SessionDetailResultsEx>> LoginAndGetSessionDetailsExAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) {

		// The Func declares throws Exception, so failures of the blocking call go to executeAsync
		// rather than to this method's caller.
		return executeAsync(new Functions.IFunc<SessionDetailResultsEx>() {
			@Override
			public SessionDetailResultsEx Func() throws Exception {
				return svcTC2APISoap.this.LoginAndGetSessionDetailsEx(userName, password, ApplicationID, ApplicationVersion, LocaleCode);
			}
		}, "LoginAndGetSessionDetailsEx");
	}

	public WebMethodResults Logout(final String SessionID) throws Exception {

		CallState callState = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest __request = a_2.j("https://services.example/TC2/", "Logout", envelope);

				PropertyInfo sessionIdInfo = new PropertyInfo();
				sessionIdInfo.namespace = "https://services.example/TC2/";
				sessionIdInfo.name = "SessionID";
				sessionIdInfo.type = PropertyInfo.STRING_CLASS;
				sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
				__request.properties.addElement(sessionIdInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

				// Logout returns WebMethodResults, read from "LogoutResult".
				return (WebMethodResults) getResult(WebMethodResults.class, result, "LogoutResult", envelope);

			}
		}, "https://services.example/TC2/Logout", callState);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> LogoutAsync(final String SessionID) {

		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap.this.Logout(SessionID);
			}
		}, "Logout");
	}

	public WebMethodResults MoveCamera(final String MAC, final String SessionID, final Integer Direction, final Integer Degrees, final Integer PanSpeed, final Integer TiltSpeed) throws Exception {

		CallState callState = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest __request = a_2.j("https://services.example/TC2/", "MoveCamera", envelope);

				// Parameters are appended in signature order: MAC, SessionID, Direction, Degrees,
				// PanSpeed, TiltSpeed. Reordering the chain changes the order on the wire.
				PropertyInfo macInfo = new PropertyInfo();
				macInfo.namespace = "https://services.example/TC2/";
				macInfo.name = "MAC";
				macInfo.type = PropertyInfo.STRING_CLASS;
				macInfo.value = MAC == null ? NullValue.SKIP : MAC;
				// appends the filled property to the request and returns the next one
				PropertyInfo sessionIdInfo = b_2.h(__request.properties, macInfo);
				sessionIdInfo.namespace = "https://services.example/TC2/";
				sessionIdInfo.name = "SessionID";
				sessionIdInfo.type = PropertyInfo.STRING_CLASS;
				sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
				PropertyInfo directionInfo = b_2.h(__request.properties, sessionIdInfo);
				directionInfo.namespace = "https://services.example/TC2/";
				directionInfo.name = "Direction";
				// Direction, Degrees, PanSpeed and TiltSpeed are Integer objects, so a null
				// reaches the request unchanged.
				directionInfo.type = PropertyInfo.INTEGER_CLASS;
				directionInfo.value = Direction;
				PropertyInfo degreesInfo = b_2.h(__request.properties, directionInfo);
				degreesInfo.namespace = "https://services.example/TC2/";
				degreesInfo.name = "Degrees";
				degreesInfo.type = PropertyInfo.INTEGER_CLASS;
				degreesInfo.value = Degrees;
				PropertyInfo panSpeedInfo = b_2.h(__request.properties, degreesInfo);
				panSpeedInfo.namespace = "https://services.example/TC2/";
				panSpeedInfo.name = "PanSpeed";
				panSpeedInfo.type = PropertyInfo.INTEGER_CLASS;
				panSpeedInfo.value = PanSpeed;
				PropertyInfo tiltSpeedInfo = b_2.h(__request.properties, panSpeedInfo);
				tiltSpeedInfo.namespace = "https://services.example/TC2/";
				tiltSpeedInfo.name = "TiltSpeed";
				tiltSpeedInfo.type = PropertyInfo.INTEGER_CLASS;
				tiltSpeedInfo.value = TiltSpeed;
				// TiltSpeed is last in the chain and is appended only by this line.
				__request.properties.addElement(tiltSpeedInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

				return (WebMethodResults) getResult(WebMethodResults.class, result, "MoveCameraResult", envelope);

			}
		}, "https://services.example/TC2/MoveCamera", callState);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> MoveCameraAsync(final String MAC, final String SessionID, final Integer Direction, final Integer Degrees, final Integer PanSpeed, final Integer TiltSpeed) {

		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap.this.MoveCamera(MAC, SessionID, Direction, Degrees, PanSpeed, TiltSpeed);
			}
		}, "MoveCamera");
	}

	public NotificationPauseResult NotificationPause(final String SessionID, final Integer mode, final Integer delay, final String AdditionalInput) throws Exception {

		CallState callState = new CallState();
		return (NotificationPauseResult) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest __request = a_2.j("https://services.example/TC2/", "NotificationPause", envelope);

				PropertyInfo sessionIdInfo = new PropertyInfo();
				sessionIdInfo.namespace = "https://services.example/TC2/";
				sessionIdInfo.name = "SessionID";
				sessionIdInfo.type = PropertyInfo.STRING_CLASS;
				sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
				// appends the filled property to the request and returns the next one
				PropertyInfo modeInfo = b_2.h(__request.properties, sessionIdInfo);
				modeInfo.namespace = "https://services.example/TC2/";
				// The wire name is lowercase "mode" here but "Mode" in PauseAllNotifications.
				// Property names are sent exactly as written, so keep each spelling as it stands.
				modeInfo.name = "mode";
				modeInfo.type = PropertyInfo.INTEGER_CLASS;
				modeInfo.value = mode;
				PropertyInfo delayInfo = b_2.h(__request.properties, modeInfo);
				delayInfo.namespace = "https://services.example/TC2/";
				// "delay" is lowercase on the wire while the other names in this request are
				// capitalised.
				delayInfo.name = "delay";
				delayInfo.type = PropertyInfo.INTEGER_CLASS;
				delayInfo.value = delay;
				PropertyInfo additionalInputInfo = b_2.h(__request.properties, delayInfo);
				additionalInputInfo.namespace = "https://services.example/TC2/";
				additionalInputInfo.name = "AdditionalInput";
				additionalInputInfo.type = PropertyInfo.STRING_CLASS;
				additionalInputInfo.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
				// AdditionalInput is last in the chain and is appended only by this line.
				__request.properties.addElement(additionalInputInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

				return (NotificationPauseResult) getResult(NotificationPauseResult.class, result, "NotificationPauseResult", envelope);

			}
		}, "https://services.example/TC2/NotificationPause", callState);
	}

	public AsyncTask<Void, Void, OperationResult<NotificationPauseResult>> NotificationPauseAsync(final String SessionID, final Integer mode, final Integer delay, final String AdditionalInput) {

		return executeAsync(new Functions.IFunc<NotificationPauseResult>() {
			@Override
			public NotificationPauseResult Func() throws Exception {
				return svcTC2APISoap.this.NotificationPause(SessionID, mode, delay, AdditionalInput);
			}
		}, "NotificationPause");
	}

	public WebMethodResults Output_Control(final String MAC, final String SessionID, final Integer OutputNumber, final Integer NewState) throws Exception {

		CallState callState = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The underscore is part of the operation name. It appears unchanged in the SOAP
				// action and in "Output_ControlResult".
				SoapRequest __request = a_2.j("https://services.example/TC2/", "Output_Control", envelope);

				PropertyInfo macInfo = new PropertyInfo();
				macInfo.namespace = "https://services.example/TC2/";
				macInfo.name = "MAC";
				macInfo.type = PropertyInfo.STRING_CLASS;
				macInfo.value = MAC == null ? NullValue.SKIP : MAC;
				// appends the filled property to the request and returns the next one
				PropertyInfo sessionIdInfo = b_2.h(__request.properties, macInfo);
				sessionIdInfo.namespace = "https://services.example/TC2/";
				sessionIdInfo.name = "SessionID";
				sessionIdInfo.type = PropertyInfo.STRING_CLASS;
				sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
				PropertyInfo outputNumberInfo = b_2.h(__request.properties, sessionIdInfo);
				outputNumberInfo.namespace = "https://services.example/TC2/";
				outputNumberInfo.name = "OutputNumber";
				outputNumberInfo.type = PropertyInfo.INTEGER_CLASS;
				outputNumberInfo.value = OutputNumber;
				PropertyInfo newStateInfo = b_2.h(__request.properties, outputNumberInfo);
				newStateInfo.namespace = "https://services.example/TC2/";
				newStateInfo.name = "NewState";
				newStateInfo.type = PropertyInfo.INTEGER_CLASS;
				newStateInfo.value = NewState;
				// NewState is last in the chain and is appended only by this line.
				__request.properties.addElement(newStateInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

				return (WebMethodResults) getResult(WebMethodResults.class, result, "Output_ControlResult", envelope);

			}
		}, "https://services.example/TC2/Output_Control", callState);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> Output_ControlAsync(final String MAC, final String SessionID, final Integer OutputNumber, final Integer NewState) {

		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap.this.Output_Control(MAC, SessionID, OutputNumber, NewState);
			}
		}, "Output_Control");
	}

	public WebMethodResults OverrideSecurityPanelSession(final String SessionID, final Long LocationID, final Long DeviceID) throws Exception {

		CallState callState = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest __request = a_2.j("https://services.example/TC2/", "OverrideSecurityPanelSession", envelope);

				PropertyInfo sessionIdInfo = new PropertyInfo();
				sessionIdInfo.namespace = "https://services.example/TC2/";
				sessionIdInfo.name = "SessionID";
				sessionIdInfo.type = PropertyInfo.STRING_CLASS;
				sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
				// appends the filled property to the request and returns the next one
				PropertyInfo locationIdInfo = b_2.h(__request.properties, sessionIdInfo);
				locationIdInfo.namespace = "https://services.example/TC2/";
				locationIdInfo.name = "LocationID";
				// LocationID and DeviceID are Long and go out as LONG_CLASS. Changing their Java
				// type means changing this type as well.
				locationIdInfo.type = PropertyInfo.LONG_CLASS;
				locationIdInfo.value = LocationID;
				PropertyInfo deviceIdInfo = b_2.h(__request.properties, locationIdInfo);
				deviceIdInfo.namespace = "https://services.example/TC2/";
				deviceIdInfo.name = "DeviceID";
				deviceIdInfo.type = PropertyInfo.LONG_CLASS;
				deviceIdInfo.value = DeviceID;
				// DeviceID is last in the chain and is appended only by this line.
				__request.properties.addElement(deviceIdInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

				return (WebMethodResults) getResult(WebMethodResults.class, result, "OverrideSecurityPanelSessionResult", envelope);

			}
		}, "https://services.example/TC2/OverrideSecurityPanelSession", callState);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> OverrideSecurityPanelSessionAsync(final String SessionID, final Long LocationID, final Long DeviceID) {

		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap.this.OverrideSecurityPanelSession(SessionID, LocationID, DeviceID);
			}
		}, "OverrideSecurityPanelSession");
	}

	public NotificationStatusResult PauseAllNotifications(final String SessionID, final Boolean Pause, final Integer Mode) throws Exception {

		CallState callState = new CallState();
		return (NotificationStatusResult) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest __request = a_2.j("https://services.example/TC2/", "PauseAllNotifications", envelope);

				PropertyInfo sessionIdInfo = new PropertyInfo();
				sessionIdInfo.namespace = "https://services.example/TC2/";
				sessionIdInfo.name = "SessionID";
				sessionIdInfo.type = PropertyInfo.STRING_CLASS;
				sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
				// appends the filled property to the request and returns the next one
				PropertyInfo pauseInfo = b_2.h(__request.properties, sessionIdInfo);
				pauseInfo.namespace = "https://services.example/TC2/";
				pauseInfo.name = "Pause";
				// Pause is a Boolean object, so null is assigned as is rather than mapped to
				// NullValue.SKIP.
				pauseInfo.type = PropertyInfo.BOOLEAN_CLASS;
				pauseInfo.value = Pause;
				PropertyInfo modeInfo = b_2.h(__request.properties, pauseInfo);
				modeInfo.namespace = "https://services.example/TC2/";
				modeInfo.name = "Mode";
				modeInfo.type = PropertyInfo.INTEGER_CLASS;
				modeInfo.value = Mode;
				// Mode is last in the chain and is appended only by this line.
				__request.properties.addElement(modeInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

				// This operation's result type is NotificationStatusResult, unlike
				// NotificationPause, which reads NotificationPauseResult.
				return (NotificationStatusResult) getResult(NotificationStatusResult.class, result, "PauseAllNotificationsResult", envelope);

			}
		}, "https://services.example/TC2/PauseAllNotifications", callState);
	}

	public AsyncTask<Void, Void, OperationResult<NotificationStatusResult>> PauseAllNotificationsAsync(final String SessionID, final Boolean Pause, final Integer Mode) {

		return executeAsync(new Functions.IFunc<NotificationStatusResult>() {
			@Override
			public NotificationStatusResult Func() throws Exception {
				return svcTC2APISoap.this.PauseAllNotifications(SessionID, Pause, Mode);
			}
		}, "PauseAllNotifications");
	}

	public RSICamLookinResults RSICameraLookin(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex) throws Exception {

		CallState callState = new CallState();
		return (RSICamLookinResults) execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest __request = a_2.j("https://services.example/TC2/", "RSICameraLookin", envelope);

				PropertyInfo sessionIdInfo = new PropertyInfo();
				sessionIdInfo.namespace = "https://services.example/TC2/";
				sessionIdInfo.name = "SessionID";
				sessionIdInfo.type = PropertyInfo.STRING_CLASS;
				sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
				// appends the filled property to the request and returns the next one
				PropertyInfo locationIdInfo = b_2.h(__request.properties, sessionIdInfo);
				locationIdInfo.namespace = "https://services.example/TC2/";
				locationIdInfo.name = "LocationID";
				locationIdInfo.type = PropertyInfo.LONG_CLASS;
				locationIdInfo.value = LocationID;
				PropertyInfo serialNoInfo = b_2.h(__request.properties, locationIdInfo);
				serialNoInfo.namespace = "https://services.example/TC2/";
				serialNoInfo.name = "RSIModuleSerialNo";
				serialNoInfo.type = PropertyInfo.STRING_CLASS;
				// Apart from SessionID, this is the only string in the request, so it is the only
				// other value mapped to NullValue.SKIP when null.
				serialNoInfo.value = RSIModuleSerialNo == null ? NullValue.SKIP : RSIModuleSerialNo;
				PropertyInfo cameraIndexInfo = b_2.h(__request.properties, serialNoInfo);
				cameraIndexInfo.namespace = "https://services.example/TC2/";
				cameraIndexInfo.name = "CameraIndex";
				cameraIndexInfo.type = PropertyInfo.INTEGER_CLASS;
				cameraIndexInfo.value = CameraIndex;
				// CameraIndex is last in the chain and is appended only by this line.
				__request.properties.addElement(cameraIndexInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

				// The response is cast to RSICamLookinResults. The element name still follows the
				// operation name: "RSICameraLookin" + "Result".
				return (RSICamLookinResults) getResult(RSICamLookinResults.class, result, "RSICameraLookinResult", envelope);

			}
		}, "https://services.example/TC2/RSICameraLookin", callState);
	}

	/*
     * SOAP client for the TC2 service. Each operation has a blocking form that builds the request,
     * runs it through execute and decodes the reply, and an Async form that wraps the blocking
     * call in an AsyncTask.
     */
        /**
         * The string given to executeAsync is the operation name, matching the method it calls, as
         * in the other Async wrappers.
         */
        public AsyncTask<Void, Void, OperationResult<RSICamLookinResults>> RSICameraLookinAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
        {
              // The parameters are final so the anonymous IFunc can capture them for the deferred
              // call.
              return executeAsync(new Functions.IFunc<RSICamLookinResults>() {
                    @Override
                    public RSICamLookinResults Func() throws Exception {
                      return RSICameraLookin(SessionID,LocationID,RSIModuleSerialNo,CameraIndex);
                    } }, "RSICameraLookin");
        }

        public ReadConsoleDisplayResults ReadConsoleDisplay(final String SessionID, final Long LocationID, final Long DeviceID) throws Exception
        {
          // A new CallState is created on every invocation, so each call has its own.
          CallState callState = new CallState();

          return (ReadConsoleDisplayResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              // The qualified this reaches the outer client from inside the anonymous class. A new
              // envelope is made each time CreateSoapEnvelope runs.
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "ReadConsoleDisplay", env);
              // Element names and their case differ per operation (SessionID here, sessionId or
              // SessionId in others) and go into the request exactly as written. Check the
              // spelling before copying a block to another operation. Null strings are sent as
              // NullValue.SKIP. Long and Integer values are assigned unchanged, so a null there
              // stays null.
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="SessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(SessionID==null?NullValue.SKIP:SessionID); }
              // The blocks follow the operation's parameter order. Each one sets namespace, name,
              // type and value on the info_ returned here before the next parameter is filled in.
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="LocationID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=LocationID; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="DeviceID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=DeviceID; }
              // Only the last parameter of an operation uses addElement directly. If a parameter
              // is added after it, this line must move down to the new last one.
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              // The result element is the operation name plus "Result", e.g. ReadConsoleDisplay
              // gives "ReadConsoleDisplayResult".
              return (ReadConsoleDisplayResults)getResult(ReadConsoleDisplayResults.class, result, "ReadConsoleDisplayResult",env);
            }
          }, "https://services.example/TC2/ReadConsoleDisplay", callState);
        }

        /**
         * LocationID and DeviceID are both Long, so swapping them in the call below would still
         * compile. Keep the order of the blocking method's parameters.
         */
        public AsyncTask<Void, Void, OperationResult<ReadConsoleDisplayResults>> ReadConsoleDisplayAsync(final String SessionID, final Long LocationID, final Long DeviceID)
        {
              return executeAsync(new Functions.IFunc<ReadConsoleDisplayResults>() {
                    @Override
                    public ReadConsoleDisplayResults Func() throws Exception {
                      return ReadConsoleDisplay(SessionID,LocationID,DeviceID);
                    } }, "ReadConsoleDisplay");
        }

        public RecordVideoResponseResult RecordPartnerCameraVideo(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception
        {
          CallState callState = new CallState();

          return (RecordVideoResponseResult)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RecordPartnerCameraVideo", env);
              // PartnerId is sent as INTEGER_CLASS and LocationId as LONG_CLASS. Each type
              // constant must match the boxed Java type of its parameter.
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="sessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(sessionID==null?NullValue.SKIP:sessionID); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="PartnerId"; info_.type=PropertyInfo.INTEGER_CLASS; info_.value=PartnerId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="LocationId"; info_.type=PropertyInfo.LONG_CLASS; info_.value=LocationId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="partnerCameraSerialNumber"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(partnerCameraSerialNumber==null?NullValue.SKIP:partnerCameraSerialNumber); }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (RecordVideoResponseResult)getResult(RecordVideoResponseResult.class, result, "RecordPartnerCameraVideoResult",env);
            }
          }, "https://services.example/TC2/RecordPartnerCameraVideo", callState);
        }

        /**
         * PartnerId is an Integer and LocationId a Long, but the two String parameters can be
         * swapped without a compile error. Keep sessionID first and the serial number last.
         */
        public AsyncTask<Void, Void, OperationResult<RecordVideoResponseResult>> RecordPartnerCameraVideoAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
        {
              return executeAsync(new Functions.IFunc<RecordVideoResponseResult>() {
                    @Override
                    public RecordVideoResponseResult Func() throws Exception {
                      return RecordPartnerCameraVideo(sessionID,PartnerId,LocationId,partnerCameraSerialNumber);
                    } }, "RecordPartnerCameraVideo");
        }

        /**
         * The operation name RefreshSecrurityPanelStatus appears with this exact spelling in the
         * request name, the SOAP action and the result element name. All three must stay
         * identical.
         */
        public WebMethodResults RefreshSecrurityPanelStatus(final String SessionID, final Long LocationID) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              // The operation name here must equal the last segment of the SOAP action given to
              // execute.
              SoapRequest request_ = a_2.j(svcNamespace, "RefreshSecrurityPanelStatus", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="SessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(SessionID==null?NullValue.SKIP:SessionID); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="LocationID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=LocationID; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RefreshSecrurityPanelStatusResult",env);
            }
          }, "https://services.example/TC2/RefreshSecrurityPanelStatus", callState);
        }

        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RefreshSecrurityPanelStatusAsync(final String SessionID, final Long LocationID)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RefreshSecrurityPanelStatus(SessionID,LocationID);
                    } }, "RefreshSecrurityPanelStatus");
        }

        /**
         * userName and password are added as plain string properties in that order. A null value
         * for either is sent as NullValue.SKIP.
         */
        public RemoteAuthenticateLoginResults RemoteAuthenticateUserLogin(final String userName, final String password, final Integer RemoteApplicationID) throws Exception
        {
          CallState callState = new CallState();

          return (RemoteAuthenticateLoginResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoteAuthenticateUserLogin", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="userName"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(userName==null?NullValue.SKIP:userName); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="password"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(password==null?NullValue.SKIP:password); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="RemoteApplicationID"; info_.type=PropertyInfo.INTEGER_CLASS; info_.value=RemoteApplicationID; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (RemoteAuthenticateLoginResults)getResult(RemoteAuthenticateLoginResults.class, result, "RemoteAuthenticateUserLoginResult",env);
            }
          }, "https://services.example/TC2/RemoteAuthenticateUserLogin", callState);
        }

        public AsyncTask<Void, Void, OperationResult<RemoteAuthenticateLoginResults>> RemoteAuthenticateUserLoginAsync(final String userName, final String password, final Integer RemoteApplicationID)
        {
              return executeAsync(new Functions.IFunc<RemoteAuthenticateLoginResults>() {
                    @Override
                    public RemoteAuthenticateLoginResults Func() throws Exception {
                      return RemoteAuthenticateUserLogin(userName,password,RemoteApplicationID);
                    } }, "RemoteAuthenticateUserLogin");
        }

        /**
         * Sends only the session and location. RemoveDoorbellDeviceEx sends the same two plus a
         * deviceID.
         */
        public WebMethodResults RemoveDoorbellDevice(final String sessionId, final Long locationId) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoveDoorbellDevice", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="sessionId"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(sessionId==null?NullValue.SKIP:sessionId); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="locationId"; info_.type=PropertyInfo.LONG_CLASS; info_.value=locationId; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemoveDoorbellDeviceResult",env);
            }
          }, "https://services.example/TC2/RemoveDoorbellDevice", callState);
        }

        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveDoorbellDeviceAsync(final String sessionId, final Long locationId)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RemoveDoorbellDevice(sessionId,locationId);
                    } }, "RemoveDoorbellDevice");
        }

        /**
         * Same request as RemoveDoorbellDevice with deviceID added as a third Long property after
         * locationId.
         */
        public WebMethodResults RemoveDoorbellDeviceEx(final String sessionId, final Long locationId, final Long deviceID) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoveDoorbellDeviceEx", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="sessionId"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(sessionId==null?NullValue.SKIP:sessionId); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="locationId"; info_.type=PropertyInfo.LONG_CLASS; info_.value=locationId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="deviceID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=deviceID; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemoveDoorbellDeviceExResult",env);
            }
          }, "https://services.example/TC2/RemoveDoorbellDeviceEx", callState);
        }

        /**
         * locationId and deviceID are both Long, so swapping them below would still compile. Keep
         * the blocking method's order.
         */
        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveDoorbellDeviceExAsync(final String sessionId, final Long locationId, final Long deviceID)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RemoveDoorbellDeviceEx(sessionId,locationId,deviceID);
                    } }, "RemoveDoorbellDeviceEx");
        }

        /**
         * Same parameters, types and order as RecordPartnerCameraVideo except for the first
         * element's name, SessionId. Only the operation name, SOAP action and result element
         * differ otherwise.
         */
        public WebMethodResults RemovePartnerCamera(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemovePartnerCamera", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="SessionId"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(SessionId==null?NullValue.SKIP:SessionId); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="PartnerId"; info_.type=PropertyInfo.INTEGER_CLASS; info_.value=PartnerId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="LocationId"; info_.type=PropertyInfo.LONG_CLASS; info_.value=LocationId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="partnerCameraSerialNumber"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(partnerCameraSerialNumber==null?NullValue.SKIP:partnerCameraSerialNumber); }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemovePartnerCameraResult",env);
            }
          }, "https://services.example/TC2/RemovePartnerCamera", callState);
        }

        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemovePartnerCameraAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RemovePartnerCamera(SessionId,PartnerId,LocationId,partnerCameraSerialNumber);
                    } }, "RemovePartnerCamera");
        }

        /**
         * UserID is sent as LONG_CLASS between two string properties. Only the strings get the
         * NullValue.SKIP substitution.
         */
        public WebMethodResults RemoveUserMobileDeviceToken(final String SessionID, final Long UserID, final String MobileDeviceTokenID) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoveUserMobileDeviceToken", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="SessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(SessionID==null?NullValue.SKIP:SessionID); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="UserID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=UserID; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="MobileDeviceTokenID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(MobileDeviceTokenID==null?NullValue.SKIP:MobileDeviceTokenID); }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemoveUserMobileDeviceTokenResult",env);
            }
          }, "https://services.example/TC2/RemoveUserMobileDeviceToken", callState);
        }

        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveUserMobileDeviceTokenAsync(final String SessionID, final Long UserID, final String MobileDeviceTokenID)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RemoveUserMobileDeviceToken(SessionID,UserID,MobileDeviceTokenID);
                    } }, "RemoveUserMobileDeviceToken");
        }

        /**
         * deviceID and thermostatID are both Long and are sent in that order. Their positions
         * decide which element each value lands in.
         */
        public WebMethodResults RemoveWiFiDevice(final String sessionID, final Long deviceID, final Long thermostatID) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoveWiFiDevice", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="sessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(sessionID==null?NullValue.SKIP:sessionID); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="deviceID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=deviceID; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="thermostatID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=thermostatID; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemoveWiFiDeviceResult",env);
            }
          }, "https://services.example/TC2/RemoveWiFiDevice", callState);
        }

        /**
         * deviceID and thermostatID share a type, so the call below must keep them in the blocking
         * method's order. A swap would compile silently.
         */
        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveWiFiDeviceAsync(final String sessionID, final Long deviceID, final Long thermostatID)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      // Runs on whatever executeAsync schedules. The captured values are the ones
                      // given when RemoveWiFiDeviceAsync was called.
                      return RemoveWiFiDevice(sessionID,deviceID,thermostatID);
                    } }, "RemoveWiFiDevice");
        }

    

	/**
	 * Sends sessionID, PartnerId, LocationId and partnerCameraSerialNumber, appended to
	 * request.properties in that order. Moving these blocks changes the order of the parameters in
	 * the request.
	 */
	public SnapshotResponseResult RequestPartnerCameraSnapshot(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception
	{
		// Every invocation creates its own CallState, so no call state is shared between calls.
		calls.CallState callState = new calls.CallState();
		// The SOAP action is the service namespace followed by the operation name, for example the
		// namespace plus "RequestPartnerCameraSnapshot".
		return (SnapshotResponseResult)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The operation name here must stay in step with the SOAP action given to execute
				// and with the element name read in ProcessResult.
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "RequestPartnerCameraSnapshot", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "sessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					// A null string parameter is replaced by NullValue.SKIP and never sent as null. The same
					// rule applies to every string parameter in this class.
					pi.value = sessionID != null ? sessionID : NullValue.SKIP;

					// adds the property to the request and hands back a fresh one for the next parameter
					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "PartnerId";

						Item.type = PropertyInfo.INTEGER_CLASS;

						// Numeric parameters get no substitution, so a null PartnerId stays null
						// in the property.
						Item.value = PartnerId;

						Item = b_2.h(request.properties, Item);
						String psNamespace__ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace__;
						// Element names are case-sensitive. This one is spelled LocationId, while
						// the other operations use LocationID.
						Item.name = "LocationId";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationId;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "partnerCameraSerialNumber";

						Item.type = PropertyInfo.STRING_CLASS;
						Item.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.SKIP;

						// The last parameter is appended with addElement directly instead of going
						// through b_2.h, which ends the chain.
						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				// Reads the element named after the operation plus "Result". The cast must match
				// the class passed to getResult.
				return (SnapshotResponseResult)(SnapshotResponseResult)getResult(SnapshotResponseResult.class, result, "RequestPartnerCameraSnapshotResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/RequestPartnerCameraSnapshot", callState);
	}

	/**
	 * Runs the blocking call through executeAsync, tagged with the operation name. The argument
	 * references are captured when the task is created.
	 */
	public AsyncTask<Void, Void, OperationResult<SnapshotResponseResult>> RequestPartnerCameraSnapshotAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
	{
		return this.executeAsync(new Functions.IFunc<SnapshotResponseResult>() {
			@Override
			public SnapshotResponseResult Func() throws Exception
			{
				return svcTC2APISoap.this.RequestPartnerCameraSnapshot(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
			}
		}, "RequestPartnerCameraSnapshot");
	}

	/**
	 * Sends SessionID and then LocationID, and returns a GPSPopupURLResult. A null LocationID is
	 * passed through unchanged.
	 */
	public GPSPopupURLResult RequestTWMSession(final String SessionID, final Long LocationID) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		return (GPSPopupURLResult)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "RequestTWMSession", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : NullValue.SKIP;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "LocationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationID;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (GPSPopupURLResult)(GPSPopupURLResult)getResult(GPSPopupURLResult.class, result, "RequestTWMSessionResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/RequestTWMSession", callState);
	}

	/**
	 * Async form of RequestTWMSession. It delegates to the blocking call through executeAsync.
	 */
	public AsyncTask<Void, Void, OperationResult<GPSPopupURLResult>> RequestTWMSessionAsync(final String SessionID, final Long LocationID)
	{
		return this.executeAsync(new Functions.IFunc<GPSPopupURLResult>() {
			@Override
			public GPSPopupURLResult Func() throws Exception
			{
				return svcTC2APISoap.this.RequestTWMSession(SessionID, LocationID);
			}
		}, "RequestTWMSession");
	}

	/**
	 * Sends five parameters in this order: SessionID, userName, newPassword, ApplicationID,
	 * ApplicationVersion. Null strings become NullValue.SKIP, but a null ApplicationID stays null.
	 */
	public WebMethodResults ResetUserPassword(final String SessionID, final String userName, final String newPassword, final Integer ApplicationID, final String ApplicationVersion) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "ResetUserPassword", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : NullValue.SKIP;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "userName";

						Item.type = PropertyInfo.STRING_CLASS;
						Item.value = userName != null ? userName : NullValue.SKIP;

						Item = b_2.h(request.properties, Item);
						String psNamespace__ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace__;
						Item.name = "newPassword";

						Item.type = PropertyInfo.STRING_CLASS;
						Item.value = newPassword != null ? newPassword : NullValue.SKIP;

						Item = b_2.h(request.properties, Item);
						String psNamespace___ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace___;
						Item.name = "ApplicationID";

						Item.type = PropertyInfo.INTEGER_CLASS;

						Item.value = ApplicationID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "ApplicationVersion";

						Item.type = PropertyInfo.STRING_CLASS;
						Item.value = ApplicationVersion != null ? ApplicationVersion : NullValue.SKIP;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "ResetUserPasswordResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/ResetUserPassword", callState);
	}

	/**
	 * Async form of ResetUserPassword. The password string is captured in the task along with the
	 * other arguments.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ResetUserPasswordAsync(final String SessionID, final String userName, final String newPassword, final Integer ApplicationID, final String ApplicationVersion)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.ResetUserPassword(SessionID, userName, newPassword, ApplicationID, ApplicationVersion);
			}
		}, "ResetUserPassword");
	}

	/**
	 * Sends sessionID, locationID, smartActionID and userCode in that order. These element names
	 * start lowercase, unlike those of RunSmartScene.
	 */
	public WebMethodResults RunSmartAction(final String sessionID, final Long locationID, final Long smartActionID, final Integer userCode) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "RunSmartAction", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "sessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = sessionID != null ? sessionID : NullValue.SKIP;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "locationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = locationID;

						Item = b_2.h(request.properties, Item);
						String psNamespace__ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace__;
						Item.name = "smartActionID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = smartActionID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "userCode";

						Item.type = PropertyInfo.INTEGER_CLASS;

						// A null userCode is sent as a null property value, because only the
						// string parameter gets a replacement.
						Item.value = userCode;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "RunSmartActionResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/RunSmartAction", callState);
	}

	/**
	 * Async form of RunSmartAction, tagged with the name "RunSmartAction".
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RunSmartActionAsync(final String sessionID, final Long locationID, final Long smartActionID, final Integer userCode)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.RunSmartAction(sessionID, locationID, smartActionID, userCode);
			}
		}, "RunSmartAction");
	}

	/**
	 * Sends SessionID, LocationID and SmartSceneID. Both Long parameters pass through unchanged
	 * when null.
	 */
	public WebMethodResults RunSmartScene(final String SessionID, final Long LocationID, final Long SmartSceneID) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "RunSmartScene", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : NullValue.SKIP;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "LocationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "SmartSceneID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = SmartSceneID;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "RunSmartSceneResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/RunSmartScene", callState);
	}

	/**
	 * Async form of RunSmartScene, tagged with the name "RunSmartScene".
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RunSmartSceneAsync(final String SessionID, final Long LocationID, final Long SmartSceneID)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.RunSmartScene(SessionID, LocationID, SmartSceneID);
			}
		}, "RunSmartScene");
	}

	/**
	 * The only complex parameter is ContentConfiguration, so its class is registered on the
	 * envelope before the request is built.
	 */
	public WebMethodResults SaveContentConfiguration(final String SessionID, final Long LocationID, final ContentConfigurationInfo ContentConfiguration) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This name must equal the property name set on the ContentConfiguration item
				// below; otherwise the mapping and the parameter would not refer to the same
				// element.
				String psName = "ContentConfiguration";
				Class<?> pType = (Class<?>)ContentConfigurationInfo.class;
				String psNs = "https://services.caldeto.com/TC2/";
				envelope.addMapping(psNs, psName, pType);
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "SaveContentConfiguration", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : NullValue.SKIP;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "LocationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "ContentConfiguration";

						Item.type = ContentConfigurationInfo.class;
						// On null, the value becomes NullValue.SKIP while the type stays
						// ContentConfigurationInfo.class, so the declared type and the value can
						// differ.
						Item.value = ContentConfiguration != null ? ContentConfiguration : NullValue.SKIP;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "SaveContentConfigurationResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/SaveContentConfiguration", callState);
	}

	/**
	 * Async form of SaveContentConfiguration. The same ContentConfigurationInfo reference is used
	 * when the task runs.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveContentConfigurationAsync(final String SessionID, final Long LocationID, final ContentConfigurationInfo ContentConfiguration)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.SaveContentConfiguration(SessionID, LocationID, ContentConfiguration);
			}
		}, "SaveContentConfiguration");
	}

	/**
	 * Sends SessionID and then a UserInfo object. The UserInfo class is mapped under the element
	 * name "UserInfo" first.
	 */
	public SaveCreateUserInfoResults SaveCreateUserInfo(final String SessionID, final UserInfo UserInfo) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		return (SaveCreateUserInfoResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This name must match the UserInfo property name set below.
				String psName = "UserInfo";
				Class<?> pType = (Class<?>)UserInfo.class;
				String psNs = "https://services.caldeto.com/TC2/";
				envelope.addMapping(psNs, psName, pType);
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "SaveCreateUserInfo", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : NullValue.SKIP;

					Item = b_2.h(request.properties, pi);
					{
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "UserInfo";

						Item.type = UserInfo.class;
						// A null UserInfo is replaced by NullValue.SKIP, and the property type stays
						// UserInfo.class.
						Item.value = UserInfo != null ? UserInfo : NullValue.SKIP;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (SaveCreateUserInfoResults)(SaveCreateUserInfoResults)getResult(SaveCreateUserInfoResults.class, result, "SaveCreateUserInfoResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/SaveCreateUserInfo", callState);
	}

	/**
	 * Async form of SaveCreateUserInfo. The UserInfo reference is captured when the task is
	 * created.
	 */
	public AsyncTask<Void, Void, OperationResult<SaveCreateUserInfoResults>> SaveCreateUserInfoAsync(final String SessionID, final UserInfo UserInfo)
	{
		return this.executeAsync(new Functions.IFunc<SaveCreateUserInfoResults>() {
			@Override
			public SaveCreateUserInfoResults Func() throws Exception
			{
				return svcTC2APISoap.this.SaveCreateUserInfo(SessionID, UserInfo);
			}
		}, "SaveCreateUserInfo");
	}

	/**
	 * This operation spells its session element SessionId, with a lowercase final letter. Keep
	 * that spelling, since the other operations use SessionID or sessionID.
	 */
	public WebMethodResults SaveGPSDeviceData(final String SessionId, final GPSInfo GPSData) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This name must match the GPSData property name set below.
				String psName = "GPSData";
				Class<?> pType = (Class<?>)GPSInfo.class;
				String psNs = "https://services.caldeto.com/TC2/";
				envelope.addMapping(psNs, psName, pType);
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "SaveGPSDeviceData", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionId";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionId != null ? SessionId : NullValue.SKIP;

					Item = b_2.h(request.properties, pi);
					{
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "GPSData";

						Item.type = GPSInfo.class;
						// A null GPSData becomes NullValue.SKIP, and the declared type is still
						// GPSInfo.class.
						Item.value = GPSData != null ? GPSData : NullValue.SKIP;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "SaveGPSDeviceDataResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/SaveGPSDeviceData", callState);
	}

	/**
	 * Async form of SaveGPSDeviceData, tagged with the name "SaveGPSDeviceData".
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveGPSDeviceDataAsync(final String SessionId, final GPSInfo GPSData)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.SaveGPSDeviceData(SessionId, GPSData);
			}
		}, "SaveGPSDeviceData");
	}

	/**
	 * Sends SessionID, LocationID and geofenceSettings. The last one is a complex type mapped
	 * under a lowercase element name.
	 */
	public WebMethodResults SaveGeofenceInfo(final String SessionID, final Long LocationID, final GeofenceSettings geofenceSettings) throws Exception
	{
		calls.CallState callState = new calls.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This name must match the property name "geofenceSettings" exactly, including its
				// lowercase first letter.
				String psName = "geofenceSettings";
				Class<?> pType = (Class<?>)GeofenceSettings.class;
				String psNs = "https://services.caldeto.com/TC2/";
				envelope.addMapping(psNs, psName, pType);
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", "SaveGeofenceInfo", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : NullValue.SKIP;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "LocationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "geofenceSettings";

						Item.type = GeofenceSettings.class;
						// A null geofenceSettings becomes NullValue.SKIP, and the declared type stays
						// GeofenceSettings.class.
						Item.value = geofenceSettings != null ? geofenceSettings : NullValue.SKIP;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "SaveGeofenceInfoResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/SaveGeofenceInfo", callState);
	}

	/**
	 * Async form of SaveGeofenceInfo, tagged with the name "SaveGeofenceInfo".
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveGeofenceInfoAsync(final String SessionID, final Long LocationID, final GeofenceSettings geofenceSettings)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.SaveGeofenceInfo(SessionID, LocationID, geofenceSettings);
			}
		}, "SaveGeofenceInfo");
	}

	/*
 * SOAP client for the TC2 service. Every operation follows one pattern: a synchronous method that
 * builds its request and parses the reply through an IWcfMethod, and an Async twin that runs the
 * synchronous method through executeAsync.
 */
	/**
	 * Parameters are sent in declaration order, each in the service namespace: SessionId, Locale,
	 * Image, dataChanged, imageChanged, Alias.
	 */
	public LocationResult SaveLocation(String SessionId, LocationInfo Locale, byte[] Image, Boolean dataChanged, Boolean imageChanged, String Alias) throws Exception
	{
		// Builds a new CallState for every call. The second argument to execute is the SOAP
		// action, the namespace followed by the operation name. The SaveLocationAsync variant
		// below captures its final parameters and calls this method through executeAsync under the
		// same operation name.
		CallState _cs=new CallState();return (LocationResult)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();
// The complex parameter's class is registered with the envelope under its element name. Without
// this mapping LocationInfo has no entry to serialize by.
env.addMapping("https://services.vendor.example/TC2/","Locale",LocationInfo.class);
SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveLocation", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
// Null strings and objects are sent as NullValue.SKIP rather than dropped, so the element still
// appears in the request.
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.SKIP:SessionId;
// b_2.h appends the given property to the request and hands back a fresh one
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "Locale";
pi_.type=LocationInfo.class;pi_.value = (Locale == null )?NullValue.SKIP:Locale;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "Image";
// The bytes go out as an encoded string typed STRING_CLASS, not as raw bytes. A null array becomes
// NullValue.SKIP; an empty array is still encoded.
pi_0.type=PropertyInfo.STRING_CLASS;pi_0.value = (Image != null)?ByteArrayEncoder.encode( Image ):NullValue.SKIP;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "dataChanged";
// Boolean values are passed through unchanged. Unlike the strings and objects, a null here is not
// replaced with NullValue.SKIP.
pi_1.type=PropertyInfo.BOOLEAN_CLASS;pi_1.value = dataChanged;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "imageChanged";
pi_2.type=PropertyInfo.BOOLEAN_CLASS;pi_2.value = imageChanged;
PropertyInfo pi_3=b_2.h(rpc.properties, pi_2);pi_3.namespace = "https://services.vendor.example/TC2/";
pi_3.name = "Alias";
pi_3.type=PropertyInfo.STRING_CLASS;
pi_3.value = (Alias == null )?NullValue.SKIP:Alias;
// The last property never goes through b_2.h, so it is added to rpc.properties here. Add new
// parameters before this line or they will not be sent.
rpc.properties.addElement(pi_3);
return env;
}

// This reads the element named after the operation plus "Result" and casts it to LocationResult.
// If the element name changes on the service side, this lookup must change with it.
public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (LocationResult)getResult(LocationResult.class,result,"SaveLocationResult",env);


			}
		},"https://services.vendor.example/TC2/SaveLocation",_cs);}public AsyncTask<Void, Void, OperationResult<LocationResult>>  SaveLocationAsync(final String SessionId, final LocationInfo Locale, final byte[] Image, final Boolean dataChanged, final Boolean imageChanged, final String Alias)
{ return executeAsync(new Functions.IFunc<LocationResult> (){public LocationResult Func() throws Exception
{return svcTC2APISoap.this.SaveLocation( SessionId,  Locale,  Image,  dataChanged,  imageChanged,  Alias);
}
},"SaveLocation");
}

/**
 * Same request shape as SaveLocation, but Locale is a LocationInfoSimple with its own mapping, and
 * the reply is read from SaveLocationSimpleResult.
 */
public LocationSimpleResult SaveLocationSimple(String SessionId, LocationInfoSimple Locale, byte[] Image, Boolean dataChanged, Boolean imageChanged, String Alias) throws Exception
	{
		CallState _cs=new CallState();return (LocationSimpleResult)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();
// Registers LocationInfoSimple rather than LocationInfo. The element name "Locale" is the same, so
// the two mappings must not be swapped.
env.addMapping("https://services.vendor.example/TC2/","Locale",LocationInfoSimple.class);
SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveLocationSimple", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.SKIP:SessionId;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "Locale";
pi_.type=LocationInfoSimple.class;pi_.value = (Locale == null )?NullValue.SKIP:Locale;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "Image";
pi_0.type=PropertyInfo.STRING_CLASS;pi_0.value = (Image != null)?ByteArrayEncoder.encode( Image ):NullValue.SKIP;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "dataChanged";
pi_1.type=PropertyInfo.BOOLEAN_CLASS;pi_1.value = dataChanged;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "imageChanged";
pi_2.type=PropertyInfo.BOOLEAN_CLASS;pi_2.value = imageChanged;
PropertyInfo pi_3=b_2.h(rpc.properties, pi_2);pi_3.namespace = "https://services.vendor.example/TC2/";
pi_3.name = "Alias";
pi_3.type=PropertyInfo.STRING_CLASS;
pi_3.value = (Alias == null )?NullValue.SKIP:Alias;
rpc.properties.addElement(pi_3);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (LocationSimpleResult)getResult(LocationSimpleResult.class,result,"SaveLocationSimpleResult",env);


			}
		},"https://services.vendor.example/TC2/SaveLocationSimple",_cs);}public AsyncTask<Void, Void, OperationResult<LocationSimpleResult>>  SaveLocationSimpleAsync(final String SessionId, final LocationInfoSimple Locale, final byte[] Image, final Boolean dataChanged, final Boolean imageChanged, final String Alias)
{ return executeAsync(new Functions.IFunc<LocationSimpleResult> (){public LocationSimpleResult Func() throws Exception
{return svcTC2APISoap.this.SaveLocationSimple( SessionId,  Locale,  Image,  dataChanged,  imageChanged,  Alias);
}
},"SaveLocationSimple");
}

/**
 * Sends SessionID, ManageUserID, DeviceID, PanelUserCode, AdditionalInput, in that order. No
 * complex type is involved, so no mapping is registered.
 */
public SaveUserResults SaveMasterUserCode(String SessionID, Long ManageUserID, Long DeviceID, String PanelUserCode, String AdditionalInput) throws Exception
	{
		CallState _cs=new CallState();return (SaveUserResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();

SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveMasterUserCode", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionID";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionID == null )?NullValue.SKIP:SessionID;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "ManageUserID";
// Long IDs are passed through as-is. A null ID is not mapped to NullValue.SKIP.
pi_.type=PropertyInfo.LONG_CLASS;pi_.value = ManageUserID;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "DeviceID";
pi_0.type=PropertyInfo.LONG_CLASS;pi_0.value = DeviceID;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "PanelUserCode";
pi_1.type=PropertyInfo.STRING_CLASS;pi_1.value = (PanelUserCode == null )?NullValue.SKIP:PanelUserCode;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "AdditionalInput";
pi_2.type=PropertyInfo.STRING_CLASS;
pi_2.value = (AdditionalInput == null )?NullValue.SKIP:AdditionalInput;
rpc.properties.addElement(pi_2);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (SaveUserResults)getResult(SaveUserResults.class,result,"SaveMasterUserCodeResult",env);


			}
		},"https://services.vendor.example/TC2/SaveMasterUserCode",_cs);}public AsyncTask<Void, Void, OperationResult<SaveUserResults>>  SaveMasterUserCodeAsync(final String SessionID, final Long ManageUserID, final Long DeviceID, final String PanelUserCode, final String AdditionalInput)
{ return executeAsync(new Functions.IFunc<SaveUserResults> (){public SaveUserResults Func() throws Exception
{return svcTC2APISoap.this.SaveMasterUserCode( SessionID,  ManageUserID,  DeviceID,  PanelUserCode,  AdditionalInput);
}
},"SaveMasterUserCode");
}

/**
 * Sends SessionId, PartnerId, LocationId, partnerCameraSerialNumber, PrivacyMode. The reply is
 * read from SavePartnerCameraPrivacySettingsResult as WebMethodResults.
 */
public WebMethodResults SavePartnerCameraPrivacySettings(String SessionId, Integer PartnerId, Long LocationId, String partnerCameraSerialNumber, Integer PrivacyMode) throws Exception
	{
		CallState _cs=new CallState();return (WebMethodResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();

SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SavePartnerCameraPrivacySettings", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.SKIP:SessionId;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "PartnerId";
pi_.type=PropertyInfo.INTEGER_CLASS;pi_.value = PartnerId;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "LocationId";
pi_0.type=PropertyInfo.LONG_CLASS;pi_0.value = LocationId;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "partnerCameraSerialNumber";
pi_1.type=PropertyInfo.STRING_CLASS;pi_1.value = (partnerCameraSerialNumber == null )?NullValue.SKIP:partnerCameraSerialNumber;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "PrivacyMode";
pi_2.type=PropertyInfo.INTEGER_CLASS;
// PrivacyMode is sent as a raw Integer. Null passes through unchanged, and no range is checked
// here.
pi_2.value = PrivacyMode;
rpc.properties.addElement(pi_2);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (WebMethodResults)getResult(WebMethodResults.class,result,"SavePartnerCameraPrivacySettingsResult",env);


			}
		},"https://services.vendor.example/TC2/SavePartnerCameraPrivacySettings",_cs);}public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SavePartnerCameraPrivacySettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Integer PrivacyMode)
{ return executeAsync(new Functions.IFunc<WebMethodResults> (){public WebMethodResults Func() throws Exception
{return svcTC2APISoap.this.SavePartnerCameraPrivacySettings( SessionId,  PartnerId,  LocationId,  partnerCameraSerialNumber,  PrivacyMode);
}
},"SavePartnerCameraPrivacySettings");
}

/**
 * Like SavePartnerCameraPrivacySettings, but the final parameter is the PartnerCameraSetting
 * object in place of PrivacyMode.
 */
public WebMethodResults SavePartnerCameraSettings(String SessionId, Integer PartnerId, Long LocationId, String partnerCameraSerialNumber, PartnerCameraSetting CameraSettings) throws Exception
	{
		CallState _cs=new CallState();return (WebMethodResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();
// PartnerCameraSetting must be mapped under "CameraSettings" so the object can be serialized as
// that element.
env.addMapping("https://services.vendor.example/TC2/","CameraSettings",PartnerCameraSetting.class);
SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SavePartnerCameraSettings", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.SKIP:SessionId;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "PartnerId";
pi_.type=PropertyInfo.INTEGER_CLASS;pi_.value = PartnerId;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "LocationId";
pi_0.type=PropertyInfo.LONG_CLASS;pi_0.value = LocationId;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "partnerCameraSerialNumber";
pi_1.type=PropertyInfo.STRING_CLASS;pi_1.value = (partnerCameraSerialNumber == null )?NullValue.SKIP:partnerCameraSerialNumber;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "CameraSettings";
pi_2.type=PartnerCameraSetting.class;
pi_2.value = (CameraSettings == null )?NullValue.SKIP:CameraSettings;
rpc.properties.addElement(pi_2);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (WebMethodResults)getResult(WebMethodResults.class,result,"SavePartnerCameraSettingsResult",env);


			}
		},"https://services.vendor.example/TC2/SavePartnerCameraSettings",_cs);}public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SavePartnerCameraSettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final PartnerCameraSetting CameraSettings)
{ return executeAsync(new Functions.IFunc<WebMethodResults> (){public WebMethodResults Func() throws Exception
{return svcTC2APISoap.this.SavePartnerCameraSettings( SessionId,  PartnerId,  LocationId,  partnerCameraSerialNumber,  CameraSettings);
}
},"SavePartnerCameraSettings");
}

/**
 * Three parameters, in this order: SessionId, DeviceID, Image. The reply is read from
 * SavePhotoForGPSDeviceResult as PhotoURLResult.
 */
public PhotoURLResult SavePhotoForGPSDevice(String SessionId, Long DeviceID, byte[] Image) throws Exception
	{
		CallState _cs=new CallState();return (PhotoURLResult)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();

SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SavePhotoForGPSDevice", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.SKIP:SessionId;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "DeviceID";
pi_.type=PropertyInfo.LONG_CLASS;pi_.value = DeviceID;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "Image";
pi_0.type=PropertyInfo.STRING_CLASS;
// Image is the last property, so it is encoded here and then added directly below. A null array
// becomes NullValue.SKIP.
pi_0.value = (Image != null)?ByteArrayEncoder.encode( Image):NullValue.SKIP;
rpc.properties.addElement(pi_0);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (PhotoURLResult)getResult(PhotoURLResult.class,result,"SavePhotoForGPSDeviceResult",env);


			}
		},"https://services.vendor.example/TC2/SavePhotoForGPSDevice",_cs);}public AsyncTask<Void, Void, OperationResult<PhotoURLResult>>  SavePhotoForGPSDeviceAsync(final String SessionId, final Long DeviceID, final byte[] Image)
{ return executeAsync(new Functions.IFunc<PhotoURLResult> (){public PhotoURLResult Func() throws Exception
{return svcTC2APISoap.this.SavePhotoForGPSDevice( SessionId,  DeviceID,  Image);
}
},"SavePhotoForGPSDevice");
}

/**
 * Sends SessionID, UserDetails, AdditionalInput. The reply shares the SaveUserResults type with
 * SaveMasterUserCode but is read from SaveUserResult.
 */
public SaveUserResults SaveUser(String SessionID, UserDetails UserDetails, String AdditionalInput) throws Exception
	{
		CallState _cs=new CallState();return (SaveUserResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();
// The parameter name shadows the UserDetails type inside this method, yet UserDetails.class still
// names the class. The mapping and the property type both rely on that.
env.addMapping("https://services.vendor.example/TC2/","UserDetails",UserDetails.class);
SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveUser", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionID";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionID == null )?NullValue.SKIP:SessionID;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "UserDetails";
pi_.type=UserDetails.class;pi_.value = (UserDetails == null )?NullValue.SKIP:UserDetails;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "AdditionalInput";
pi_0.type=PropertyInfo.STRING_CLASS;
pi_0.value = (AdditionalInput == null )?NullValue.SKIP:AdditionalInput;
rpc.properties.addElement(pi_0);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (SaveUserResults)getResult(SaveUserResults.class,result,"SaveUserResult",env);


			}
		},"https://services.vendor.example/TC2/SaveUser",_cs);}public AsyncTask<Void, Void, OperationResult<SaveUserResults>>  SaveUserAsync(final String SessionID, final UserDetails UserDetails, final String AdditionalInput)
{ return executeAsync(new Functions.IFunc<SaveUserResults> (){public SaveUserResults Func() throws Exception
{return svcTC2APISoap.this.SaveUser( SessionID,  UserDetails,  AdditionalInput);
}
},"SaveUser");
}

/**
 * Two string parameters only: SessionID, then PreferencesString. Both are sent as NullValue.SKIP
 * when null. The string is passed through without any parsing here.
 */
public WebMethodResults SaveUserClientPreferences(String SessionID, String PreferencesString) throws Exception
	{
		CallState _cs=new CallState();return (WebMethodResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();

SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveUserClientPreferences", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionID";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionID == null )?NullValue.SKIP:SessionID;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "PreferencesString";
pi_.type=PropertyInfo.STRING_CLASS;
// PreferencesString is the last property, so it is added directly below rather than through b_2.h.
pi_.value = (PreferencesString == null )?NullValue.SKIP:PreferencesString;
rpc.properties.addElement(pi_);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (WebMethodResults)getResult(WebMethodResults.class,result,"SaveUserClientPreferencesResult",env);


			}
		},"https://services.vendor.example/TC2/SaveUserClientPreferences",_cs);}public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SaveUserClientPreferencesAsync(final String SessionID, final String PreferencesString)
{ return executeAsync(new Functions.IFunc<WebMethodResults> (){public WebMethodResults Func() throws Exception
{return svcTC2APISoap.this.SaveUserClientPreferences( SessionID,  PreferencesString);
}
},"SaveUserClientPreferences");
}

	/*
 * This class holds synchronous SOAP calls to the TC2 service, plus AsyncTask wrappers for most of
 * them. Every request uses the same namespace string, and each operation's SOAP action is that
 * namespace followed by the operation name.
 */
    /**
     * Strings and UserDetails may be null; they are sent as NullValue.SKIP.
     */
    public SaveUserResults SaveUserEx(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) throws Exception {
        // A new CallState is made for every call, so no state is shared between two calls.
        CallState callState = new CallState();

        // The cast relies on ProcessResult returning a SaveUserResults. The same object is
        // returned unchanged here.
        return (SaveUserResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // This maps the element name "UserDetails" in the service namespace to
                // UserDetailsEx, so the envelope can serialize that complex type. The mapped name
                // must match the parameter name set on _UserDetails below.
                envelope.addMapping("https://services.vendor.example/TC2/", "UserDetails", UserDetailsEx.class);
                // The operation name "SaveUserEx" must match the SOAP action passed to execute,
                // and the "SaveUserExResult" element read in ProcessResult.
                SoapRequest _soapRequest = android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "SaveUserEx", envelope);

                // Parameter names are XML element names and are case-sensitive. The spelling
                // differs between operations, such as SessionID, SessionId and sessionId, so copy
                // it per operation.
                PropertyInfo _SessionID = new PropertyInfo();
                _SessionID.namespace = "https://services.vendor.example/TC2/";
                _SessionID.name = "SessionID";
                _SessionID.type = PropertyInfo.STRING_CLASS;
                // A null string is replaced with NullValue.SKIP, so this value field never
                // holds a Java null. The declared type stays STRING_CLASS in both cases.
                _SessionID.value = SessionID != null ? SessionID : NullValue.SKIP;

                // _SessionID is fully filled in before it is passed on. Each later parameter
                // follows the same pattern, which fixes the parameters in the order they are
                // built.
                PropertyInfo _UserDetails = b_2.h(_soapRequest.properties, _SessionID);
                _UserDetails.namespace = "https://services.vendor.example/TC2/";
                _UserDetails.name = "UserDetails";
                _UserDetails.type = UserDetailsEx.class;
                _UserDetails.value = UserDetails != null ? UserDetails : NullValue.SKIP;

                PropertyInfo _AdditionalInput = b_2.h(_soapRequest.properties, _UserDetails);
                _AdditionalInput.namespace = "https://services.vendor.example/TC2/";
                _AdditionalInput.name = "AdditionalInput";
                _AdditionalInput.type = PropertyInfo.STRING_CLASS;
                _AdditionalInput.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
                // The last parameter is never handed to a later b_2.h call, so it is appended to
                // the request properties here. Keep this line if the parameter list changes, and
                // move it to whichever parameter becomes last.
                _soapRequest.properties.addElement(_AdditionalInput);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result element name is the operation name plus "Result". getResult's value
                // is cast to SaveUserResults, so a response of another type fails with
                // ClassCastException.
                return (SaveUserResults) getResult(SaveUserResults.class, result, "SaveUserExResult", env);
            }
        }, "https://services.vendor.example/TC2/SaveUserEx", callState);
    }

    /**
     * This builds the same request as SaveUserEx. Only the operation name, the SOAP action and the
     * result element name "SaveUserEx1Result" differ.
     */
    public SaveUserResults SaveUserEx1(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) throws Exception {
        CallState callState = new CallState();

        return (SaveUserResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("https://services.vendor.example/TC2/", "UserDetails", UserDetailsEx.class);
                SoapRequest _soapRequest = android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "SaveUserEx1", envelope);

                PropertyInfo _SessionID = new PropertyInfo();
                _SessionID.namespace = "https://services.vendor.example/TC2/";
                _SessionID.name = "SessionID";
                _SessionID.type = PropertyInfo.STRING_CLASS;
                _SessionID.value = SessionID != null ? SessionID : NullValue.SKIP;

                PropertyInfo _UserDetails = b_2.h(_soapRequest.properties, _SessionID);
                _UserDetails.namespace = "https://services.vendor.example/TC2/";
                _UserDetails.name = "UserDetails";
                _UserDetails.type = UserDetailsEx.class;
                _UserDetails.value = UserDetails != null ? UserDetails : NullValue.SKIP;

                PropertyInfo _AdditionalInput = b_2.h(_soapRequest.properties, _UserDetails);
                _AdditionalInput.namespace = "https://services.vendor.example/TC2/";
                _AdditionalInput.name = "AdditionalInput";
                _AdditionalInput.type = PropertyInfo.STRING_CLASS;
                _AdditionalInput.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
                _soapRequest.properties.addElement(_AdditionalInput);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (SaveUserResults) getResult(SaveUserResults.class, result, "SaveUserEx1Result", env);
            }
        }, "https://services.vendor.example/TC2/SaveUserEx1", callState);
    }

    /**
     * This runs SaveUserEx1 inside an AsyncTask. The arguments are captured as final, so they are
     * fixed when the task is created.
     */
    public AsyncTask<Void, Void, OperationResult<SaveUserResults>> SaveUserEx1Async(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<SaveUserResults>() {
            @Override
            public SaveUserResults Func() throws Exception {
                return SaveUserEx1(SessionID, UserDetails, AdditionalInput);
            }
        }, "SaveUserEx1");
    }

    /**
     * This is the asynchronous form of SaveUserEx. The outcome is delivered as an
     * OperationResult<SaveUserResults>, not returned directly.
     */
    public AsyncTask<Void, Void, OperationResult<SaveUserResults>> SaveUserExAsync(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<SaveUserResults>() {
            @Override
            public SaveUserResults Func() throws Exception {
                return SaveUserEx(SessionID, UserDetails, AdditionalInput);
            }
        }, "SaveUserEx");
    }

    /**
     * SessionId, CameraSerialNumber and ZoneIDs are sent as NullValue.SKIP when null, while a
     * null LocationId is sent as a plain null.
     */
    public WebMethodResults SaveVAVCameraSettings(final String SessionId, final Long LocationId, final String CameraSerialNumber, final ArrayOfInt ZoneIDs) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // ZoneIDs needs a mapping because ArrayOfInt is a complex type. The mapped name
                // matches the "ZoneIDs" parameter name.
                envelope.addMapping("https://services.vendor.example/TC2/", "ZoneIDs", ArrayOfInt.class);
                SoapRequest _soapRequest = android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "SaveVAVCameraSettings", envelope);

                PropertyInfo _SessionId = new PropertyInfo();
                _SessionId.namespace = "https://services.vendor.example/TC2/";
                _SessionId.name = "SessionId";
                _SessionId.type = PropertyInfo.STRING_CLASS;
                _SessionId.value = SessionId != null ? SessionId : NullValue.SKIP;

                PropertyInfo _LocationId = b_2.h(_soapRequest.properties, _SessionId);
                _LocationId.namespace = "https://services.vendor.example/TC2/";
                _LocationId.name = "LocationId";
                _LocationId.type = PropertyInfo.LONG_CLASS;
                // LocationId is a Long and is assigned as is, without the NullValue substitution
                // the string fields get. A null here stays a plain null value.
                _LocationId.value = LocationId;

                PropertyInfo _CameraSerialNumber = b_2.h(_soapRequest.properties, _LocationId);
                _CameraSerialNumber.namespace = "https://services.vendor.example/TC2/";
                _CameraSerialNumber.name = "CameraSerialNumber";
                _CameraSerialNumber.type = PropertyInfo.STRING_CLASS;
                _CameraSerialNumber.value = CameraSerialNumber != null ? CameraSerialNumber : NullValue.SKIP;

                PropertyInfo _ZoneIDs = b_2.h(_soapRequest.properties, _CameraSerialNumber);
                _ZoneIDs.namespace = "https://services.vendor.example/TC2/";
                _ZoneIDs.name = "ZoneIDs";
                // This parameter is declared as VECTOR_CLASS, while its value is an ArrayOfInt or
                // NullValue.SKIP.
                _ZoneIDs.type = PropertyInfo.VECTOR_CLASS;
                _ZoneIDs.value = ZoneIDs != null ? ZoneIDs : NullValue.SKIP;
                _soapRequest.properties.addElement(_ZoneIDs);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SaveVAVCameraSettingsResult", env);
            }
        }, "https://services.vendor.example/TC2/SaveVAVCameraSettings", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveVAVCameraSettingsAsync(final String SessionId, final Long LocationId, final String CameraSerialNumber, final ArrayOfInt ZoneIDs) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SaveVAVCameraSettings(SessionId, LocationId, CameraSerialNumber, ZoneIDs);
            }
        }, "SaveVAVCameraSettings");
    }

    /**
     * Unlike most operations here, these parameter names start with a lowercase letter.
     */
    public WebMethodResults SaveWiFiLockDevice(final String sessionId, final Long locationId, final String wifiLockLocationID, final ArrayOfWiFiLockInfo wifiLockDevices) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The mapping name "wifiLockDevices" must stay identical to the parameter name set
                // on _wifiLockDevices.
                envelope.addMapping("https://services.vendor.example/TC2/", "wifiLockDevices", ArrayOfWiFiLockInfo.class);
                SoapRequest _soapRequest = android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "SaveWiFiLockDevice", envelope);

                PropertyInfo _sessionId = new PropertyInfo();
                _sessionId.namespace = "https://services.vendor.example/TC2/";
                _sessionId.name = "sessionId";
                _sessionId.type = PropertyInfo.STRING_CLASS;
                _sessionId.value = sessionId != null ? sessionId : NullValue.SKIP;

                PropertyInfo _locationId = b_2.h(_soapRequest.properties, _sessionId);
                _locationId.namespace = "https://services.vendor.example/TC2/";
                _locationId.name = "locationId";
                _locationId.type = PropertyInfo.LONG_CLASS;
                // This is a Long passed through without NullValue substitution.
                _locationId.value = locationId;

                PropertyInfo _wifiLockLocationID = b_2.h(_soapRequest.properties, _locationId);
                _wifiLockLocationID.namespace = "https://services.vendor.example/TC2/";
                _wifiLockLocationID.name = "wifiLockLocationID";
                _wifiLockLocationID.type = PropertyInfo.STRING_CLASS;
                _wifiLockLocationID.value = wifiLockLocationID != null ? wifiLockLocationID : NullValue.SKIP;

                PropertyInfo _wifiLockDevices = b_2.h(_soapRequest.properties, _wifiLockLocationID);
                _wifiLockDevices.namespace = "https://services.vendor.example/TC2/";
                _wifiLockDevices.name = "wifiLockDevices";
                _wifiLockDevices.type = PropertyInfo.VECTOR_CLASS;
                // This is declared as VECTOR_CLASS, and its value is an ArrayOfWiFiLockInfo or
                // NullValue.SKIP.
                _wifiLockDevices.value = wifiLockDevices != null ? wifiLockDevices : NullValue.SKIP;
                _soapRequest.properties.addElement(_wifiLockDevices);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SaveWiFiLockDeviceResult", env);
            }
        }, "https://services.vendor.example/TC2/SaveWiFiLockDevice", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveWiFiLockDeviceAsync(final String sessionId, final Long locationId, final String wifiLockLocationID, final ArrayOfWiFiLockInfo wifiLockDevices) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SaveWiFiLockDevice(sessionId, locationId, wifiLockLocationID, wifiLockDevices);
            }
        }, "SaveWiFiLockDevice");
    }

    /**
     * Both parameters are strings, so either one may be null and is then sent as
     * NullValue.SKIP. No type mapping is added because no complex type is sent.
     */
    public EmailValidationResult SendEmailValidationDetails(final String SessionId, final String EmailAddress) throws Exception {
        CallState callState = new CallState();

        return (EmailValidationResult) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest _soapRequest = android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "SendEmailValidationDetails", envelope);

                PropertyInfo _SessionId = new PropertyInfo();
                _SessionId.namespace = "https://services.vendor.example/TC2/";
                _SessionId.name = "SessionId";
                _SessionId.type = PropertyInfo.STRING_CLASS;
                _SessionId.value = SessionId != null ? SessionId : NullValue.SKIP;

                PropertyInfo _EmailAddress = b_2.h(_soapRequest.properties, _SessionId);
                _EmailAddress.namespace = "https://services.vendor.example/TC2/";
                _EmailAddress.name = "EmailAddress";
                _EmailAddress.type = PropertyInfo.STRING_CLASS;
                _EmailAddress.value = EmailAddress != null ? EmailAddress : NullValue.SKIP;
                _soapRequest.properties.addElement(_EmailAddress);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (EmailValidationResult) getResult(EmailValidationResult.class, result, "SendEmailValidationDetailsResult", env);
            }
        }, "https://services.vendor.example/TC2/SendEmailValidationDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<EmailValidationResult>> SendEmailValidationDetailsAsync(final String SessionId, final String EmailAddress) {
        return executeAsync(new Functions.IFunc<EmailValidationResult>() {
            @Override
            public EmailValidationResult Func() throws Exception {
                return SendEmailValidationDetails(SessionId, EmailAddress);
            }
        }, "SendEmailValidationDetails");
    }

    /**
     * DeviceID and LocationId are Longs assigned without NullValue substitution.
     */
    public WebMethodResults SendGPSLocateNowMessage(final String SessionId, final Long DeviceID, final Long LocationId) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest _soapRequest = android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "SendGPSLocateNowMessage", envelope);

                PropertyInfo _SessionId = new PropertyInfo();
                _SessionId.namespace = "https://services.vendor.example/TC2/";
                _SessionId.name = "SessionId";
                _SessionId.type = PropertyInfo.STRING_CLASS;
                _SessionId.value = SessionId != null ? SessionId : NullValue.SKIP;

                PropertyInfo _DeviceID = b_2.h(_soapRequest.properties, _SessionId);
                _DeviceID.namespace = "https://services.vendor.example/TC2/";
                _DeviceID.name = "DeviceID";
                _DeviceID.type = PropertyInfo.LONG_CLASS;
                _DeviceID.value = DeviceID;

                PropertyInfo _LocationId = b_2.h(_soapRequest.properties, _DeviceID);
                _LocationId.namespace = "https://services.vendor.example/TC2/";
                _LocationId.name = "LocationId";
                _LocationId.type = PropertyInfo.LONG_CLASS;
                _LocationId.value = LocationId;
                // LocationId is the last parameter, so it is appended explicitly.
                _soapRequest.properties.addElement(_LocationId);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SendGPSLocateNowMessageResult", env);
            }
        }, "https://services.vendor.example/TC2/SendGPSLocateNowMessage", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SendGPSLocateNowMessageAsync(final String SessionId, final Long DeviceID, final Long LocationId) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SendGPSLocateNowMessage(SessionId, DeviceID, LocationId);
            }
        }, "SendGPSLocateNowMessage");
    }

    /**
     * The parameter order is SessionID, LocationID, DeviceID, KeyChar. This differs from
     * SendGPSLocateNowMessage, where DeviceID comes before LocationId.
     */
    public WebMethodResults SendKey(final String SessionID, final Long LocationID, final Long DeviceID, final String KeyChar) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest _soapRequest = android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "SendKey", envelope);

                PropertyInfo _SessionID = new PropertyInfo();
                _SessionID.namespace = "https://services.vendor.example/TC2/";
                _SessionID.name = "SessionID";
                _SessionID.type = PropertyInfo.STRING_CLASS;
                _SessionID.value = SessionID != null ? SessionID : NullValue.SKIP;

                PropertyInfo _LocationID = b_2.h(_soapRequest.properties, _SessionID);
                _LocationID.namespace = "https://services.vendor.example/TC2/";
                _LocationID.name = "LocationID";
                _LocationID.type = PropertyInfo.LONG_CLASS;
                _LocationID.value = LocationID;

                PropertyInfo _DeviceID = b_2.h(_soapRequest.properties, _LocationID);
                _DeviceID.namespace = "https://services.vendor.example/TC2/";
                _DeviceID.name = "DeviceID";
                _DeviceID.type = PropertyInfo.LONG_CLASS;
                _DeviceID.value = DeviceID;

                PropertyInfo _KeyChar = b_2.h(_soapRequest.properties, _DeviceID);
                _KeyChar.namespace = "https://services.vendor.example/TC2/";
                _KeyChar.name = "KeyChar";
                _KeyChar.type = PropertyInfo.STRING_CLASS;
                _KeyChar.value = KeyChar != null ? KeyChar : NullValue.SKIP;
                _soapRequest.properties.addElement(_KeyChar);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SendKeyResult", env);
            }
        }, "https://services.vendor.example/TC2/SendKey", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SendKeyAsync(final String SessionID, final Long LocationID, final Long DeviceID, final String KeyChar) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SendKey(SessionID, LocationID, DeviceID, KeyChar);
            }
        }, "SendKey");
    }

    /**
     * userIdList is sent as a single string parameter. The result is read as an
     * ArrayOfMultiEmailValidationResult.
     */
    public ArrayOfMultiEmailValidationResult SendMultipleEmailValidationDetails(final String SessionId, final String userIdList) throws Exception {
        CallState callState = new CallState();

        return (ArrayOfMultiEmailValidationResult) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest _soapRequest = android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "SendMultipleEmailValidationDetails", envelope);

                PropertyInfo _SessionId = new PropertyInfo();
                _SessionId.namespace = "https://services.vendor.example/TC2/";
                _SessionId.name = "SessionId";
                _SessionId.type = PropertyInfo.STRING_CLASS;
                _SessionId.value = SessionId != null ? SessionId : NullValue.SKIP;

                PropertyInfo _userIdList = b_2.h(_soapRequest.properties, _SessionId);
                _userIdList.namespace = "https://services.vendor.example/TC2/";
                _userIdList.name = "userIdList";
                _userIdList.type = PropertyInfo.STRING_CLASS;
                _userIdList.value = userIdList != null ? userIdList : NullValue.SKIP;
                _soapRequest.properties.addElement(_userIdList);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (ArrayOfMultiEmailValidationResult) getResult(ArrayOfMultiEmailValidationResult.class, result, "SendMultipleEmailValidationDetailsResult", env);
            }
        }, "https://services.vendor.example/TC2/SendMultipleEmailValidationDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ArrayOfMultiEmailValidationResult>> SendMultipleEmailValidationDetailsAsync(final String SessionId, final String userIdList) {
        return executeAsync(new Functions.IFunc<ArrayOfMultiEmailValidationResult>() {
            @Override
            public ArrayOfMultiEmailValidationResult Func() throws Exception {
                return SendMultipleEmailValidationDetails(SessionId, userIdList);
            }
        }, "SendMultipleEmailValidationDetails");
    }

    /**
     * LocationID and NotificationListID are Longs and are not replaced with NullValue when null.
     */
    public WebMethodResults SendTestNotification(final String SessionID, final Long LocationID, final Long NotificationListID) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest _soapRequest = android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "SendTestNotification", envelope);

                PropertyInfo _SessionID = new PropertyInfo();
                _SessionID.namespace = "https://services.vendor.example/TC2/";
                _SessionID.name = "SessionID";
                _SessionID.type = PropertyInfo.STRING_CLASS;
                _SessionID.value = SessionID != null ? SessionID : NullValue.SKIP;

                PropertyInfo _LocationID = b_2.h(_soapRequest.properties, _SessionID);
                _LocationID.namespace = "https://services.vendor.example/TC2/";
                _LocationID.name = "LocationID";
                _LocationID.type = PropertyInfo.LONG_CLASS;
                _LocationID.value = LocationID;

                PropertyInfo _NotificationListID = b_2.h(_soapRequest.properties, _LocationID);
                _NotificationListID.namespace = "https://services.vendor.example/TC2/";
                _NotificationListID.name = "NotificationListID";
                _NotificationListID.type = PropertyInfo.LONG_CLASS;
                // NotificationListID is the last parameter, so it is appended explicitly.
                _NotificationListID.value = NotificationListID;
                _soapRequest.properties.addElement(_NotificationListID);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SendTestNotificationResult", env);
            }
        }, "https://services.vendor.example/TC2/SendTestNotification", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SendTestNotificationAsync(final String SessionID, final Long LocationID, final Long NotificationListID) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SendTestNotification(SessionID, LocationID, NotificationListID);
            }
        }, "SendTestNotification");
    }

    /**
     * ServiceVersion takes no parameters. It builds its SoapRequest directly and attaches it with
     * setOutputSoapObject instead of going through a_2.j.
     */
    public WebMethodResults ServiceVersion() throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The operation name "ServiceVersion" must match the SOAP action and the
                // "ServiceVersionResult" element read below.
                SoapRequest _soapRequest = new SoapRequest("https://services.vendor.example/TC2/", "ServiceVersion");

                // No parameters are added, so the request is attached to the envelope as soon as
                // it is created.
                envelope.setOutputSoapObject(_soapRequest);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result is cast to WebMethodResults, the same type used by several save and
                // send operations.
                return (WebMethodResults) getResult(WebMethodResults.class, result, "ServiceVersionResult", env);
            }
        }, "https://services.vendor.example/TC2/ServiceVersion", callState);
    }

    /**
     * Wraps ServiceVersion for executeAsync. The string passed last is the operation name, as in
     * the other Async methods.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  ServiceVersionAsync() {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return ServiceVersion();
            }

        }, "ServiceVersion");
    }


    public WebMethodResults SetDefaultCamera(final String SessionID, final String MAC, final Long LocationID)
            throws Exception {
        // A new CallState is created for every call and is not shared between calls.
        CallState callState = new CallState();
        // The Object that execute returns is cast to WebMethodResults. A value of any other type
        // raises ClassCastException here, while null passes through.
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                SoapRequest _request = a_2.j("https://soap.example/TC2/", "SetDefaultCamera", __envelope);
                //Pass the properties to the SOAP Request Envelope
                PropertyInfo _pi;
                _pi = new PropertyInfo();
                // Each property repeats the namespace passed to a_2.j above. Changing the
                // namespace means changing every one of these strings as well as the SOAP action.
                _pi.namespace = "https://soap.example/TC2/";
                // XML element names are case-sensitive. This operation sends "SessionID", while
                // SetSmartActionState and SetThermostatSchedule send "sessionID", so keep each
                // name exactly as written.
                _pi.name = "SessionID";
                // Throughout this file PropertyInfo.STRING_CLASS goes with String values, PropertyInfo.LONG_CLASS with Long and PropertyInfo.INTEGER_CLASS
                // with Integer. If a parameter's Java type changes, its marker has to change with
                // it.
                _pi.type = PropertyInfo.STRING_CLASS;
                // A null String is replaced by NullValue.SKIP. The Long and Integer parameters in this file
                // are assigned unchanged, so they can stay null.
                _pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                // _pi is reassigned to the value b_2.h returns, so the fields set next are written
                // to that returned object, not to the one created above. Only the first property
                // of each operation is made with new.
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "MAC";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = MAC != null ? MAC : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "LocationID";
                _pi.type = PropertyInfo.LONG_CLASS;
                _pi.value = LocationID;
                // The last property goes in through addElement rather than through b_2.h, which
                // ends the chain. A parameter appended after LocationID has to take over this
                // call, and LocationID would then go through b_2.h like the properties before it.
                _request.properties.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "SetDefaultCameraResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SetDefaultCamera", callState);
        return result;
    }

    /**
     * The parameters are final so the anonymous IFunc can capture them. The request is only built
     * when Func runs, using the values captured here.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SetDefaultCameraAsync(final String SessionID, final String MAC, final Long LocationID) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                // Any exception from the synchronous call leaves Func unchanged, as its throws
                // clause allows.
                return SetDefaultCamera(SessionID, MAC, LocationID);
            }

        }, "SetDefaultCamera");
    }


    /**
     * Properties are sent in parameter order: SessionID, LocationID, RSIModuleSerialNo,
     * CameraIndex, Sensitivity.
     */
    public SetRSICameraSettingsResult SetRSICameraSettings(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex, final Integer Sensitivity)
            throws Exception {
        CallState callState = new CallState();
        // The cast expects a SetRSICameraSettingsResult, not WebMethodResults like most operations
        // in this file.
        SetRSICameraSettingsResult result = (SetRSICameraSettingsResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                SoapRequest _request = a_2.j("https://soap.example/TC2/", "SetRSICameraSettings", __envelope);
                //Pass the properties to the SOAP Request Envelope
                PropertyInfo _pi;
                _pi = new PropertyInfo();
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "SessionID";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "LocationID";
                _pi.type = PropertyInfo.LONG_CLASS;
                _pi.value = LocationID;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "RSIModuleSerialNo";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = RSIModuleSerialNo != null ? RSIModuleSerialNo : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "CameraIndex";
                _pi.type = PropertyInfo.INTEGER_CLASS;
                _pi.value = CameraIndex;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "Sensitivity";
                _pi.type = PropertyInfo.INTEGER_CLASS;
                _pi.value = Sensitivity;
                // Sensitivity is the last property, so it is added directly instead of through
                // b_2.h.
                _request.properties.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                SetRSICameraSettingsResult result = (SetRSICameraSettingsResult) getResult(SetRSICameraSettingsResult.class, resultObj, "SetRSICameraSettingsResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SetRSICameraSettings", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<SetRSICameraSettingsResult>>  SetRSICameraSettingsAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex, final Integer Sensitivity) {

        return executeAsync(new Functions.IFunc<SetRSICameraSettingsResult>() {

            @Override
            public SetRSICameraSettingsResult Func()
                    throws Exception
            {
                return SetRSICameraSettings(SessionID, LocationID, RSIModuleSerialNo, CameraIndex, Sensitivity);
            }

        }, "SetRSICameraSettings");
    }


    public WebMethodResults SetSmartActionState(final String sessionID, final Long locationID, final Long smartActionID, final Integer state, final Integer userCode)
            throws Exception {
        CallState callState = new CallState();
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                SoapRequest _request = a_2.j("https://soap.example/TC2/", "SetSmartActionState", __envelope);
                //Pass the properties to the SOAP Request Envelope
                PropertyInfo _pi;
                _pi = new PropertyInfo();
                _pi.namespace = "https://soap.example/TC2/";
                // This operation uses lower-case names such as "sessionID" and "locationID",
                // unlike SetDefaultCamera. The difference is deliberate and has to be kept.
                _pi.name = "sessionID";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = sessionID != null ? sessionID : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "locationID";
                _pi.type = PropertyInfo.LONG_CLASS;
                _pi.value = locationID;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "smartActionID";
                _pi.type = PropertyInfo.LONG_CLASS;
                _pi.value = smartActionID;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "state";
                _pi.type = PropertyInfo.INTEGER_CLASS;
                _pi.value = state;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "userCode";
                _pi.type = PropertyInfo.INTEGER_CLASS;
                _pi.value = userCode;
                // userCode is the last property, so it is added directly.
                _request.properties.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "SetSmartActionStateResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SetSmartActionState", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SetSmartActionStateAsync(final String sessionID, final Long locationID, final Long smartActionID, final Integer state, final Integer userCode) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return SetSmartActionState(sessionID, locationID, smartActionID, state, userCode);
            }

        }, "SetSmartActionState");
    }


    public ThermostatControlDataResults SetThermostatSchedule(final String sessionID, final Long deviceID, final Long locationID, final Long thermostatID, final Integer scheduleStatus)
            throws Exception {
        CallState callState = new CallState();
        // Unlike most operations here, this result is cast to ThermostatControlDataResults.
        ThermostatControlDataResults result = (ThermostatControlDataResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                SoapRequest _request = a_2.j("https://soap.example/TC2/", "SetThermostatSchedule", __envelope);
                //Pass the properties to the SOAP Request Envelope
                PropertyInfo _pi;
                _pi = new PropertyInfo();
                _pi.namespace = "https://soap.example/TC2/";
                // Lower-case names again, matching SetSmartActionState rather than
                // SetDefaultCamera.
                _pi.name = "sessionID";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = sessionID != null ? sessionID : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "deviceID";
                _pi.type = PropertyInfo.LONG_CLASS;
                _pi.value = deviceID;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "locationID";
                _pi.type = PropertyInfo.LONG_CLASS;
                _pi.value = locationID;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "thermostatID";
                _pi.type = PropertyInfo.LONG_CLASS;
                _pi.value = thermostatID;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "scheduleStatus";
                _pi.type = PropertyInfo.INTEGER_CLASS;
                _pi.value = scheduleStatus;
                // scheduleStatus closes the chain, so it is added directly.
                _request.properties.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                ThermostatControlDataResults result = (ThermostatControlDataResults) getResult(ThermostatControlDataResults.class, resultObj, "SetThermostatScheduleResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SetThermostatSchedule", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>>  SetThermostatScheduleAsync(final String sessionID, final Long deviceID, final Long locationID, final Long thermostatID, final Integer scheduleStatus) {

        return executeAsync(new Functions.IFunc<ThermostatControlDataResults>() {

            @Override
            public ThermostatControlDataResults Func()
                    throws Exception
            {
                return SetThermostatSchedule(sessionID, deviceID, locationID, thermostatID, scheduleStatus);
            }

        }, "SetThermostatSchedule");
    }


    /**
     * MAC is sent before SessionID, the reverse of SetDefaultCamera, because properties follow
     * this method's parameter order.
     */
    public WebMethodResults StorePreset(final String MAC, final String SessionID, final Integer PresetSlot)
            throws Exception {
        CallState callState = new CallState();
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                SoapRequest _request = a_2.j("https://soap.example/TC2/", "StorePreset", __envelope);
                //Pass the properties to the SOAP Request Envelope
                PropertyInfo _pi;
                _pi = new PropertyInfo();
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "MAC";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = MAC != null ? MAC : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "SessionID";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "PresetSlot";
                _pi.type = PropertyInfo.INTEGER_CLASS;
                _pi.value = PresetSlot;
                // PresetSlot is the last property, so it is added directly.
                _request.properties.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "StorePresetResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/StorePreset", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  StorePresetAsync(final String MAC, final String SessionID, final Integer PresetSlot) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return StorePreset(MAC, SessionID, PresetSlot);
            }

        }, "StorePreset");
    }


    /**
     * All six String and Long fields are sent. Any null String among them is replaced by NullValue.SKIP,
     * while a null AppID stays null.
     */
    public WebMethodResults SubmitUserFeedback(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage)
            throws Exception {
        CallState callState = new CallState();
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                SoapRequest _request = a_2.j("https://soap.example/TC2/", "SubmitUserFeedback", __envelope);
                //Pass the properties to the SOAP Request Envelope
                PropertyInfo _pi;
                _pi = new PropertyInfo();
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "UserName";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = UserName != null ? UserName : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "AppID";
                _pi.type = PropertyInfo.LONG_CLASS;
                _pi.value = AppID;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "AppVersion";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = AppVersion != null ? AppVersion : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "ClientName";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = ClientName != null ? ClientName : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "ClientOS";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = ClientOS != null ? ClientOS : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "UserMessage";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = UserMessage != null ? UserMessage : NullValue.SKIP;
                // UserMessage ends the chain here. In SubmitUserFeedback_V1 the same field is
                // followed by three more.
                _request.properties.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "SubmitUserFeedbackResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SubmitUserFeedback", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SubmitUserFeedbackAsync(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return SubmitUserFeedback(UserName, AppID, AppVersion, ClientName, ClientOS, UserMessage);
            }

        }, "SubmitUserFeedback");
    }


    /**
     * This is a separate operation with its own action and result name. It sends the six fields of
     * SubmitUserFeedback in the same order, then EmailID, Rating and Category.
     */
    public WebMethodResults SubmitUserFeedback_V1(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage, final String EmailID, final Integer Rating, final String Category)
            throws Exception {
        CallState callState = new CallState();
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                SoapRequest _request = a_2.j("https://soap.example/TC2/", "SubmitUserFeedback_V1", __envelope);
                //Pass the properties to the SOAP Request Envelope
                PropertyInfo _pi;
                _pi = new PropertyInfo();
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "UserName";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = UserName != null ? UserName : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "AppID";
                _pi.type = PropertyInfo.LONG_CLASS;
                _pi.value = AppID;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "AppVersion";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = AppVersion != null ? AppVersion : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "ClientName";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = ClientName != null ? ClientName : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "ClientOS";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = ClientOS != null ? ClientOS : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "UserMessage";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = UserMessage != null ? UserMessage : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "EmailID";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = EmailID != null ? EmailID : NullValue.SKIP;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "Rating";
                // Rating is the only Integer in this request, so it is paired with PropertyInfo.INTEGER_CLASS. It is
                // not null-substituted like the strings.
                _pi.type = PropertyInfo.INTEGER_CLASS;
                _pi.value = Rating;
                _pi = b_2.h(_request.properties, _pi);
                _pi.namespace = "https://soap.example/TC2/";
                _pi.name = "Category";
                _pi.type = PropertyInfo.STRING_CLASS;
                _pi.value = Category != null ? Category : NullValue.SKIP;
                // Category is the last property, so it is added directly.
                _request.properties.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "SubmitUserFeedback_V1Result", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SubmitUserFeedback_V1", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SubmitUserFeedback_V1Async(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage, final String EmailID, final Integer Rating, final String Category) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return SubmitUserFeedback_V1(UserName, AppID, AppVersion, ClientName, ClientOS, UserMessage, EmailID, Rating, Category);
            }

        }, "SubmitUserFeedback_V1");
    }

	// SOAP client for the TC2 web service: each call has a blocking form and an AsyncTask form.
    /**
     * Blocking call that runs on the calling thread until the response arrives. Use the Async
     * variant to run it off the UI thread. Null String arguments are swapped for NullValue.SKIP. Null Long
     * and Boolean arguments are passed through unchanged.
     */
    public WebMethodResults SubscribeUnsubscrbeCHILAccount(String sessionID, Long appID, Long locationID, String connectionID, Boolean IsEnable) throws Exception {
        // Each invocation builds its own CallState and hands it to execute. It is never reused
        // across calls.
        CallState cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;
                // The namespace and operation name here are the same pair used to form the SOAP
                // action passed to execute. Change them together.
                request = a_2.j("https://services.tc2.example/TC2/", "SubscribeUnsubscrbeCHILAccount", envelope);
                PropertyInfo sessionIdProp = new PropertyInfo();
                sessionIdProp.namespace = "https://services.tc2.example/TC2/";
                sessionIdProp.name = "sessionID";
                sessionIdProp.type = PropertyInfo.STRING_CLASS;
                // A null String is replaced with NullValue.SKIP rather than assigned as null. Every String
                // and array argument in this class follows this rule.
                sessionIdProp.value = sessionID == null ? NullValue.SKIP : sessionID;
                // Each property is passed with request.properties to b_2.h before the next property is
                // set up. The parameters therefore go out in the order written here, which matches
                // the method signature. To add a parameter, insert it into this chain rather than
                // appending it after the final addElement.
                PropertyInfo appIdProp = b_2.h(request.properties, sessionIdProp);
                appIdProp.namespace = "https://services.tc2.example/TC2/";
                appIdProp.name = "appID";
                appIdProp.type = PropertyInfo.LONG_CLASS;
                // Long, Integer and Boolean arguments get no null substitution, so a null here is
                // assigned as is.
                appIdProp.value = appID;
                PropertyInfo locationIdProp = b_2.h(request.properties, appIdProp);
                locationIdProp.namespace = "https://services.tc2.example/TC2/";
                locationIdProp.name = "locationID";
                locationIdProp.type = PropertyInfo.LONG_CLASS;
                locationIdProp.value = locationID;
                PropertyInfo connectionIdProp = b_2.h(request.properties, locationIdProp);
                connectionIdProp.namespace = "https://services.tc2.example/TC2/";
                connectionIdProp.name = "connectionID";
                connectionIdProp.type = PropertyInfo.STRING_CLASS;
                connectionIdProp.value = connectionID == null ? NullValue.SKIP : connectionID;
                PropertyInfo isEnableProp = b_2.h(request.properties, connectionIdProp);
                isEnableProp.namespace = "https://services.tc2.example/TC2/";
                isEnableProp.name = "IsEnable";
                isEnableProp.type = PropertyInfo.BOOLEAN_CLASS;
                isEnableProp.value = IsEnable;
                // The last property is not followed by another b_2.h call, so it has to be added
                // to request.properties directly. Without this line the IsEnable element would be
                // dropped.
                request.properties.addElement(isEnableProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The response element name is the operation name plus "Result", here
                // "SubscribeUnsubscrbeCHILAccountResult". The class argument and the cast must
                // name the same type, or the cast fails with ClassCastException.
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SubscribeUnsubscrbeCHILAccountResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "SubscribeUnsubscrbeCHILAccount"), cs);
    }

    /**
     * Wraps the blocking call in an AsyncTask. The arguments are captured by the anonymous class,
     * so they must stay effectively final. Reassigning a parameter in this method would stop it
     * compiling. The trailing string is the bare operation name, not the SOAP action.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SubscribeUnsubscrbeCHILAccountAsync(String sessionID, Long appID, Long locationID, String connectionID, Boolean IsEnable) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return SubscribeUnsubscrbeCHILAccount(sessionID, appID, locationID, connectionID, IsEnable);
            }
        }, "SubscribeUnsubscrbeCHILAccount");
    }
    public SynchronizeUserResults SynchronizePanelUser(String SessionID, ArrayOfDeviceAuthorizingCode DeviceList, Boolean StatusOnly, String AdditionalInput) throws Exception {
        CallState cs = new CallState();
        return (SynchronizeUserResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers ArrayOfDeviceAuthorizingCode under the same namespace and element name
                // as the DeviceList property set below. If the property name changes, this mapping
                // must change with it.
                envelope.addMapping("https://services.tc2.example/TC2/", "DeviceList", ArrayOfDeviceAuthorizingCode.class);
                SoapRequest request = a_2.j("https://services.tc2.example/TC2/", "SynchronizePanelUser", envelope);
                PropertyInfo sessionIdProp = new PropertyInfo();
                sessionIdProp.namespace = "https://services.tc2.example/TC2/";
                sessionIdProp.name = "SessionID";
                sessionIdProp.type = PropertyInfo.STRING_CLASS;
                sessionIdProp.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo deviceListProp = b_2.h(request.properties, sessionIdProp);
                deviceListProp.namespace = "https://services.tc2.example/TC2/";
                deviceListProp.name = "DeviceList";
                deviceListProp.type = PropertyInfo.VECTOR_CLASS;
                // Array arguments get the same null substitution as Strings, so a missing
                // DeviceList is sent as NullValue.SKIP.
                deviceListProp.value = DeviceList == null ? NullValue.SKIP : DeviceList;
                PropertyInfo statusOnlyProp = b_2.h(request.properties, deviceListProp);
                statusOnlyProp.namespace = "https://services.tc2.example/TC2/";
                statusOnlyProp.name = "StatusOnly";
                statusOnlyProp.type = PropertyInfo.BOOLEAN_CLASS;
                // StatusOnly is a Boolean and is assigned as is, including null.
                statusOnlyProp.value = StatusOnly;
                PropertyInfo additionalInputProp = b_2.h(request.properties, statusOnlyProp);
                additionalInputProp.namespace = "https://services.tc2.example/TC2/";
                additionalInputProp.name = "AdditionalInput";
                additionalInputProp.type = PropertyInfo.STRING_CLASS;
                additionalInputProp.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                // AdditionalInput is the last property, so it is added directly instead of going
                // through b_2.h.
                request.properties.addElement(additionalInputProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (SynchronizeUserResults) getResult(SynchronizeUserResults.class, result, "SynchronizePanelUserResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "SynchronizePanelUser"), cs);
    }

    public AsyncTask<Void, Void, OperationResult<SynchronizeUserResults>> SynchronizePanelUserAsync(String SessionID, ArrayOfDeviceAuthorizingCode DeviceList, Boolean StatusOnly, String AdditionalInput) {
        return executeAsync(new Functions.IFunc<SynchronizeUserResults>() {
            public SynchronizeUserResults Func() throws Exception {
                return SynchronizePanelUser(SessionID, DeviceList, StatusOnly, AdditionalInput);
            }
        }, "SynchronizePanelUser");
    }
    /**
     * Same pattern as the calls above. Three String arguments (SessionID, InstallerCode, UserCode)
     * are null-substituted. LocationID and ForceImport are not.
     */
    public AutomationSyncResults SynchronizeSecurityPanel(String SessionID, String InstallerCode, String UserCode, Long LocationID, Boolean ForceImport) throws Exception {
        CallState cs = new CallState();
        return (AutomationSyncResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.tc2.example/TC2/", "SynchronizeSecurityPanel", envelope);
                PropertyInfo sessionIdProp = new PropertyInfo();
                sessionIdProp.namespace = "https://services.tc2.example/TC2/";
                sessionIdProp.name = "SessionID";
                sessionIdProp.type = PropertyInfo.STRING_CLASS;
                sessionIdProp.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo installerCodeProp = b_2.h(request.properties, sessionIdProp);
                installerCodeProp.namespace = "https://services.tc2.example/TC2/";
                installerCodeProp.name = "InstallerCode";
                installerCodeProp.type = PropertyInfo.STRING_CLASS;
                installerCodeProp.value = InstallerCode == null ? NullValue.SKIP : InstallerCode;
                PropertyInfo userCodeProp = b_2.h(request.properties, installerCodeProp);
                userCodeProp.namespace = "https://services.tc2.example/TC2/";
                userCodeProp.name = "UserCode";
                userCodeProp.type = PropertyInfo.STRING_CLASS;
                userCodeProp.value = UserCode == null ? NullValue.SKIP : UserCode;
                PropertyInfo locationIdProp = b_2.h(request.properties, userCodeProp);
                locationIdProp.namespace = "https://services.tc2.example/TC2/";
                locationIdProp.name = "LocationID";
                locationIdProp.type = PropertyInfo.LONG_CLASS;
                locationIdProp.value = LocationID;
                PropertyInfo forceImportProp = b_2.h(request.properties, locationIdProp);
                forceImportProp.namespace = "https://services.tc2.example/TC2/";
                forceImportProp.name = "ForceImport";
                forceImportProp.type = PropertyInfo.BOOLEAN_CLASS;
                forceImportProp.value = ForceImport;
                // ForceImport closes the chain and must stay the element added directly.
                request.properties.addElement(forceImportProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (AutomationSyncResults) getResult(AutomationSyncResults.class, result, "SynchronizeSecurityPanelResult", env);
            }
        }, "https://services.tc2.example/TC2/" + "SynchronizeSecurityPanel", cs);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationSyncResults>> SynchronizeSecurityPanelAsync(String SessionID, String InstallerCode, String UserCode, Long LocationID, Boolean ForceImport) {
        return executeAsync(new Functions.IFunc<AutomationSyncResults>() {
            public AutomationSyncResults Func() throws Exception {
                return SynchronizeSecurityPanel(SessionID, InstallerCode, UserCode, LocationID, ForceImport);
            }
        }, "SynchronizeSecurityPanel");
    }
    /**
     * Three-parameter call: SessionID, DeviceID, AdditionalInfo, sent in that order.
     */
    public WebMethodResults TakeVideoPIRSnapshots(String SessionID, Long DeviceID, String AdditionalInfo) throws Exception {
        CallState cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.tc2.example/TC2/", "TakeVideoPIRSnapshots", envelope);
                PropertyInfo sessionIdProp = new PropertyInfo();
                sessionIdProp.namespace = "https://services.tc2.example/TC2/";
                sessionIdProp.name = "SessionID";
                sessionIdProp.type = PropertyInfo.STRING_CLASS;
                sessionIdProp.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo deviceIdProp = b_2.h(request.properties, sessionIdProp);
                deviceIdProp.namespace = "https://services.tc2.example/TC2/";
                deviceIdProp.name = "DeviceID";
                deviceIdProp.type = PropertyInfo.LONG_CLASS;
                deviceIdProp.value = DeviceID;
                PropertyInfo additionalInfoProp = b_2.h(request.properties, deviceIdProp);
                additionalInfoProp.namespace = "https://services.tc2.example/TC2/";
                additionalInfoProp.name = "AdditionalInfo";
                additionalInfoProp.type = PropertyInfo.STRING_CLASS;
                additionalInfoProp.value = AdditionalInfo == null ? NullValue.SKIP : AdditionalInfo;
                // AdditionalInfo is last, so it is added directly.
                request.properties.addElement(additionalInfoProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "TakeVideoPIRSnapshotsResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "TakeVideoPIRSnapshots"), cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TakeVideoPIRSnapshotsAsync(String SessionID, Long DeviceID, String AdditionalInfo) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return TakeVideoPIRSnapshots(SessionID, DeviceID, AdditionalInfo);
            }
        }, "TakeVideoPIRSnapshots");
    }
    /**
     * Unlike the other operations, the session string is not first here. The elements go out in
     * signature order: AccountId, LocationId, SessionId, Message, AcKrequired. Reordering the
     * b_2.h chain changes the element order on the wire.
     */
    public WebMethodResults TestEmergencyAlert(Long AccountId, Long LocationId, String SessionId, String Message, Integer AcKrequired) throws Exception {
        CallState cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.tc2.example/TC2/", "TestEmergencyAlert", envelope);
                // The chain starts with a Long, so the first property carries no null
                // substitution.
                PropertyInfo accountIdProp = new PropertyInfo();
                accountIdProp.namespace = "https://services.tc2.example/TC2/";
                accountIdProp.name = "AccountId";
                accountIdProp.type = PropertyInfo.LONG_CLASS;
                accountIdProp.value = AccountId;
                PropertyInfo locationIdProp = b_2.h(request.properties, accountIdProp);
                locationIdProp.namespace = "https://services.tc2.example/TC2/";
                locationIdProp.name = "LocationId";
                locationIdProp.type = PropertyInfo.LONG_CLASS;
                locationIdProp.value = LocationId;
                PropertyInfo sessionIdProp = b_2.h(request.properties, locationIdProp);
                sessionIdProp.namespace = "https://services.tc2.example/TC2/";
                sessionIdProp.name = "SessionId";
                sessionIdProp.type = PropertyInfo.STRING_CLASS;
                sessionIdProp.value = SessionId == null ? NullValue.SKIP : SessionId;
                PropertyInfo messageProp = b_2.h(request.properties, sessionIdProp);
                messageProp.namespace = "https://services.tc2.example/TC2/";
                messageProp.name = "Message";
                messageProp.type = PropertyInfo.STRING_CLASS;
                messageProp.value = Message == null ? NullValue.SKIP : Message;
                PropertyInfo ackRequiredProp = b_2.h(request.properties, messageProp);
                ackRequiredProp.namespace = "https://services.tc2.example/TC2/";
                ackRequiredProp.name = "AcKrequired";
                // AcKrequired is the only Integer argument in this class, and the only property
                // set to PropertyInfo.INTEGER_CLASS.
                ackRequiredProp.type = PropertyInfo.INTEGER_CLASS;
                ackRequiredProp.value = AcKrequired;
                // AcKrequired is last, so it is added directly.
                request.properties.addElement(ackRequiredProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "TestEmergencyAlertResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "TestEmergencyAlert"), cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TestEmergencyAlertAsync(Long AccountId, Long LocationId, String SessionId, String Message, Integer AcKrequired) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return TestEmergencyAlert(AccountId, LocationId, SessionId, Message, AcKrequired);
            }
        }, "TestEmergencyAlert");
    }
    /**
     * Takes six array arguments. Each one is registered on the envelope and null-substituted
     * before being sent.
     */
    public WebMethodResults TransactNotificationListEvents(String SessionID, Long LocationID, ArrayOfSentToPanelEvents SentToPanelEvents, ArrayOfEventNotification EventNotifications, ArrayOfSceneTrigger SceneTriggers, ArrayOfVideoTrigger VideoTriggers, ArrayOfTimeTriggeredAction TimeTriggeredActions, ArrayOfCloudSceneTrigger CloudSceneTriggers, String AdditionalInput) throws Exception {
        final CallState cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The six mappings use the same element names as the array properties set below. A
                // renamed or added array property needs a matching mapping here. As in
                // SynchronizePanelUser, the mappings are registered before the request is created.
                envelope.addMapping("https://services.tc2.example/TC2/", "SentToPanelEvents", ArrayOfSentToPanelEvents.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "EventNotifications", ArrayOfEventNotification.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "SceneTriggers", ArrayOfSceneTrigger.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "VideoTriggers", ArrayOfVideoTrigger.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "TimeTriggeredActions", ArrayOfTimeTriggeredAction.class);
                envelope.addMapping("https://services.tc2.example/TC2/", "CloudSceneTriggers", ArrayOfCloudSceneTrigger.class);
                SoapRequest request = a_2.j("https://services.tc2.example/TC2/", "TransactNotificationListEvents", envelope);
                PropertyInfo sessionIdProp = new PropertyInfo();
                sessionIdProp.namespace = "https://services.tc2.example/TC2/";
                sessionIdProp.name = "SessionID";
                sessionIdProp.type = PropertyInfo.STRING_CLASS;
                sessionIdProp.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo locationIdProp = b_2.h(request.properties, sessionIdProp);
                locationIdProp.namespace = "https://services.tc2.example/TC2/";
                locationIdProp.name = "LocationID";
                locationIdProp.type = PropertyInfo.LONG_CLASS;
                locationIdProp.value = LocationID;
                // The array properties follow LocationID in the order SentToPanelEvents,
                // EventNotifications, SceneTriggers, VideoTriggers, TimeTriggeredActions,
                // CloudSceneTriggers. That order is the order they are serialized in.
                PropertyInfo sentToPanelEventsProp = b_2.h(request.properties, locationIdProp);
                sentToPanelEventsProp.namespace = "https://services.tc2.example/TC2/";
                sentToPanelEventsProp.name = "SentToPanelEvents";
                sentToPanelEventsProp.type = PropertyInfo.VECTOR_CLASS;
                sentToPanelEventsProp.value = SentToPanelEvents == null ? NullValue.SKIP : SentToPanelEvents;
                PropertyInfo eventNotificationsProp = b_2.h(request.properties, sentToPanelEventsProp);
                eventNotificationsProp.namespace = "https://services.tc2.example/TC2/";
                eventNotificationsProp.name = "EventNotifications";
                eventNotificationsProp.type = PropertyInfo.VECTOR_CLASS;
                eventNotificationsProp.value = EventNotifications == null ? NullValue.SKIP : EventNotifications;
                PropertyInfo sceneTriggersProp = b_2.h(request.properties, eventNotificationsProp);
                sceneTriggersProp.namespace = "https://services.tc2.example/TC2/";
                sceneTriggersProp.name = "SceneTriggers";
                sceneTriggersProp.type = PropertyInfo.VECTOR_CLASS;
                sceneTriggersProp.value = SceneTriggers == null ? NullValue.SKIP : SceneTriggers;
                PropertyInfo videoTriggersProp = b_2.h(request.properties, sceneTriggersProp);
                videoTriggersProp.namespace = "https://services.tc2.example/TC2/";
                videoTriggersProp.name = "VideoTriggers";
                videoTriggersProp.type = PropertyInfo.VECTOR_CLASS;
                videoTriggersProp.value = VideoTriggers == null ? NullValue.SKIP : VideoTriggers;
                PropertyInfo timeTriggeredActionsProp = b_2.h(request.properties, videoTriggersProp);
                timeTriggeredActionsProp.namespace = "https://services.tc2.example/TC2/";
                timeTriggeredActionsProp.name = "TimeTriggeredActions";
                timeTriggeredActionsProp.type = PropertyInfo.VECTOR_CLASS;
                timeTriggeredActionsProp.value = TimeTriggeredActions == null ? NullValue.SKIP : TimeTriggeredActions;
                PropertyInfo cloudSceneTriggersProp = b_2.h(request.properties, timeTriggeredActionsProp);
                cloudSceneTriggersProp.namespace = "https://services.tc2.example/TC2/";
                cloudSceneTriggersProp.name = "CloudSceneTriggers";
                cloudSceneTriggersProp.type = PropertyInfo.VECTOR_CLASS;
                cloudSceneTriggersProp.value = CloudSceneTriggers == null ? NullValue.SKIP : CloudSceneTriggers;
                PropertyInfo additionalInputProp = b_2.h(request.properties, cloudSceneTriggersProp);
                additionalInputProp.namespace = "https://services.tc2.example/TC2/";
                additionalInputProp.name = "AdditionalInput";
                additionalInputProp.type = PropertyInfo.STRING_CLASS;
                additionalInputProp.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                // AdditionalInput closes the chain of nine properties and must remain the one
                // added directly.
                request.properties.addElement(additionalInputProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "TransactNotificationListEventsResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "TransactNotificationListEvents"), cs);
    }

    /**
     * Nine captured arguments are forwarded unchanged and in the same order. Swapping two
     * arguments of the same array type would still compile, so check the order against the
     * blocking method.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TransactNotificationListEventsAsync(String SessionID, Long LocationID, ArrayOfSentToPanelEvents SentToPanelEvents, ArrayOfEventNotification EventNotifications, ArrayOfSceneTrigger SceneTriggers, ArrayOfVideoTrigger VideoTriggers, ArrayOfTimeTriggeredAction TimeTriggeredActions, ArrayOfCloudSceneTrigger CloudSceneTriggers, String AdditionalInput) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return TransactNotificationListEvents(SessionID, LocationID, SentToPanelEvents, EventNotifications, SceneTriggers, VideoTriggers, TimeTriggeredActions, CloudSceneTriggers, AdditionalInput);
            }
        }, "TransactNotificationListEvents");
    }
    /**
     * Two-parameter call. The session string is followed by a single mapped array.
     */
    public TransactNotificationListResults TransactNotificationLists(String SessionID, ArrayOfNotificationListBaseInfo NotificationListCollection) throws Exception {
        CallState cs = new CallState();
        return (TransactNotificationListResults) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers the array type under the element name used by the second property
                // below.
                envelope.addMapping("https://services.tc2.example/TC2/", "NotificationListCollection", ArrayOfNotificationListBaseInfo.class);
                SoapRequest request = a_2.j("https://services.tc2.example/TC2/", "TransactNotificationLists", envelope);
                PropertyInfo sessionIdProp = new PropertyInfo();
                sessionIdProp.namespace = "https://services.tc2.example/TC2/";
                sessionIdProp.name = "SessionID";
                sessionIdProp.type = PropertyInfo.STRING_CLASS;
                sessionIdProp.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo notificationListCollectionProp = b_2.h(request.properties, sessionIdProp);
                notificationListCollectionProp.namespace = "https://services.tc2.example/TC2/";
                notificationListCollectionProp.name = "NotificationListCollection";
                notificationListCollectionProp.type = PropertyInfo.VECTOR_CLASS;
                notificationListCollectionProp.value = NotificationListCollection == null ? NullValue.SKIP : NotificationListCollection;
                // With only two parameters, the second property is already the last one. It is
                // added directly right after the single b_2.h call.
                request.properties.addElement(notificationListCollectionProp);

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // Result element name follows the same rule: "TransactNotificationLists" plus
                // "Result".
                return (TransactNotificationListResults) getResult(TransactNotificationListResults.class, result, "TransactNotificationListsResult", env);
            }
        }, ("https://services.tc2.example/TC2/" + "TransactNotificationLists"), cs);
    }

    /**
     * Async wrapper with the same capture rule. The arguments must stay effectively final.
     */
    public AsyncTask<Void, Void, OperationResult<TransactNotificationListResults>> TransactNotificationListsAsync(String SessionID, ArrayOfNotificationListBaseInfo NotificationListCollection) {
        return executeAsync(new Functions.IFunc<TransactNotificationListResults>() {
            public TransactNotificationListResults Func() throws Exception {
                return TransactNotificationLists(SessionID, NotificationListCollection);
            }
        }, "TransactNotificationLists");
    }

	// Web method calls that build SOAP requests for the TC2 service and run them, each with an async wrapper.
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

	/*
 * Client for the TC2 SOAP service. Each operation has a blocking method declared to throw
 * Exception and an Async variant that calls that blocking method through executeAsync. Every
 * request, parameter and mapping uses the same namespace string.
 */
    public WebMethodResults UpdateEventNotes(String SessionId, Integer FilterClass, Long EventRecordId, String Note) throws Exception {
        // A fresh CallState is created for every call and passed to execute alongside the request
        // builder.
        CallState __cs = new CallState();
        Object __result = execute(new IWcfMethod() {
            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = svcTC2APISoap.this.createEnvelope();
                // The request name must equal the operation name used in the SOAP action and as
                // the prefix of the result name.
                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "UpdateEventNotes", __envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.caldeto.com/TC2/";
                // Element names are case-sensitive and differ between operations. The four event
                // methods send "SessionId", while the partition, push, switch and thermostat
                // methods send "SessionID". Code copied between methods must keep the spelling
                // that operation uses.
                sessionIdInfo.name = "SessionId";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                // A null string is sent as NullValue.SKIP rather than left null. The Integer,
                // Long and Boolean arguments below get no such substitution and are set exactly as
                // passed, null included.
                sessionIdInfo.value = SessionId != null ? SessionId : NullValue.SKIP;
                // b_2.h adds the filled parameter to the request and hands back the next one
                PropertyInfo filterClassInfo = b_2.h(__soapReq.properties, sessionIdInfo);
                filterClassInfo.namespace = "https://services.caldeto.com/TC2/";
                filterClassInfo.name = "FilterClass";
                filterClassInfo.type = PropertyInfo.INTEGER_CLASS;
                // A null FilterClass is assigned as is, unlike the string parameters.
                filterClassInfo.value = FilterClass;
                PropertyInfo eventRecordIdInfo = b_2.h(__soapReq.properties, filterClassInfo);
                eventRecordIdInfo.namespace = "https://services.caldeto.com/TC2/";
                eventRecordIdInfo.name = "EventRecordId";
                eventRecordIdInfo.type = PropertyInfo.LONG_CLASS;
                eventRecordIdInfo.value = EventRecordId;
                PropertyInfo noteInfo = b_2.h(__soapReq.properties, eventRecordIdInfo);
                noteInfo.namespace = "https://services.caldeto.com/TC2/";
                noteInfo.name = "Note";
                noteInfo.type = PropertyInfo.STRING_CLASS;
                noteInfo.value = Note != null ? Note : NullValue.SKIP;
                // Only the last parameter is added with addElement directly; each earlier one is
                // passed to b_2.h along with the properties list. Adding a parameter after this
                // one means this call moves to the new last block.
                __soapReq.properties.addElement(noteInfo);
                return __envelope;
            }

            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result2) {
                // The result name follows the operation name plus "Result": "UpdateEventNotes"
                // gives "UpdateEventNotesResult". The class passed here, this cast and the cast in
                // the outer method must name the same type, or a ClassCastException is thrown at
                // runtime.
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, __result2, "UpdateEventNotesResult", __envelope);
            }
        }, "https://services.caldeto.com/TC2/UpdateEventNotes", __cs);
        // __result is held as Object, so this cast holds only while ProcessResult returns
        // WebMethodResults.
        return (WebMethodResults) __result;
    }

    /**
     * The parameters are final so the anonymous function can capture them. The task builds exactly
     * the same request as the blocking method it calls, and its result comes wrapped in
     * OperationResult.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateEventNotesAsync(final String SessionId, final Integer FilterClass, final Long EventRecordId, final String Note) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override // com.obrinia.wcf.Functions.IFunc
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.UpdateEventNotes(SessionId, FilterClass, EventRecordId, Note);
            }
        }, "UpdateEventNotes");
    }

    /**
     * Same four-parameter shape as UpdateEventNotes; only the final Boolean element, "IsHidden",
     * differs.
     */
    public WebMethodResults UpdateEventRecordHideState(String SessionId, Integer FilterClass, Long EventRecordId, Boolean IsHidden) throws Exception {
        CallState __cs = new CallState();
        Object __result = execute(new IWcfMethod() {
            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "UpdateEventRecordHideState", __envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.caldeto.com/TC2/";
                sessionIdInfo.name = "SessionId";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionId != null ? SessionId : NullValue.SKIP;
                PropertyInfo filterClassInfo = b_2.h(__soapReq.properties, sessionIdInfo);
                filterClassInfo.namespace = "https://services.caldeto.com/TC2/";
                filterClassInfo.name = "FilterClass";
                filterClassInfo.type = PropertyInfo.INTEGER_CLASS;
                filterClassInfo.value = FilterClass;
                PropertyInfo eventRecordIdInfo = b_2.h(__soapReq.properties, filterClassInfo);
                eventRecordIdInfo.namespace = "https://services.caldeto.com/TC2/";
                eventRecordIdInfo.name = "EventRecordId";
                eventRecordIdInfo.type = PropertyInfo.LONG_CLASS;
                eventRecordIdInfo.value = EventRecordId;
                PropertyInfo isHiddenInfo = b_2.h(__soapReq.properties, eventRecordIdInfo);
                isHiddenInfo.namespace = "https://services.caldeto.com/TC2/";
                isHiddenInfo.name = "IsHidden";
                isHiddenInfo.type = PropertyInfo.BOOLEAN_CLASS;
                // A null Boolean is set as is and is not replaced by NullValue.SKIP.
                isHiddenInfo.value = IsHidden;
                __soapReq.properties.addElement(isHiddenInfo);
                return __envelope;
            }

            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result2) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, __result2, "UpdateEventRecordHideStateResult", __envelope);
            }
        }, "https://services.caldeto.com/TC2/UpdateEventRecordHideState", __cs);
        return (WebMethodResults) __result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateEventRecordHideStateAsync(final String SessionId, final Integer FilterClass, final Long EventRecordId, final Boolean IsHidden) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override // com.obrinia.wcf.Functions.IFunc
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.UpdateEventRecordHideState(SessionId, FilterClass, EventRecordId, IsHidden);
            }
        }, "UpdateEventRecordHideState");
    }

    /**
     * Same shape as UpdateEventRecordHideState, with the final element named "IsLocked".
     */
    public WebMethodResults UpdateEventRecordLockState(String SessionId, Integer FilterClass, Long EventRecordId, Boolean IsLocked) throws Exception {
        CallState __cs = new CallState();
        Object __result = execute(new IWcfMethod() {
            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "UpdateEventRecordLockState", __envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.caldeto.com/TC2/";
                sessionIdInfo.name = "SessionId";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionId != null ? SessionId : NullValue.SKIP;
                PropertyInfo filterClassInfo = b_2.h(__soapReq.properties, sessionIdInfo);
                filterClassInfo.namespace = "https://services.caldeto.com/TC2/";
                filterClassInfo.name = "FilterClass";
                filterClassInfo.type = PropertyInfo.INTEGER_CLASS;
                filterClassInfo.value = FilterClass;
                PropertyInfo eventRecordIdInfo = b_2.h(__soapReq.properties, filterClassInfo);
                eventRecordIdInfo.namespace = "https://services.caldeto.com/TC2/";
                eventRecordIdInfo.name = "EventRecordId";
                eventRecordIdInfo.type = PropertyInfo.LONG_CLASS;
                eventRecordIdInfo.value = EventRecordId;
                PropertyInfo isLockedInfo = b_2.h(__soapReq.properties, eventRecordIdInfo);
                isLockedInfo.namespace = "https://services.caldeto.com/TC2/";
                isLockedInfo.name = "IsLocked";
                isLockedInfo.type = PropertyInfo.BOOLEAN_CLASS;
                isLockedInfo.value = IsLocked;
                __soapReq.properties.addElement(isLockedInfo);
                return __envelope;
            }

            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result2) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, __result2, "UpdateEventRecordLockStateResult", __envelope);
            }
        }, "https://services.caldeto.com/TC2/UpdateEventRecordLockState", __cs);
        return (WebMethodResults) __result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateEventRecordLockStateAsync(final String SessionId, final Integer FilterClass, final Long EventRecordId, final Boolean IsLocked) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override // com.obrinia.wcf.Functions.IFunc
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.UpdateEventRecordLockState(SessionId, FilterClass, EventRecordId, IsLocked);
            }
        }, "UpdateEventRecordLockState");
    }

    /**
     * Same shape again, with the final element named "IsMarked".
     */
    public WebMethodResults UpdateFavoriteEventRecordState(String SessionId, Integer FilterClass, Long EventRecordId, Boolean IsMarked) throws Exception {
        CallState __cs = new CallState();
        Object __result = execute(new IWcfMethod() {
            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "UpdateFavoriteEventRecordState", __envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.caldeto.com/TC2/";
                sessionIdInfo.name = "SessionId";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionId != null ? SessionId : NullValue.SKIP;
                PropertyInfo filterClassInfo = b_2.h(__soapReq.properties, sessionIdInfo);
                filterClassInfo.namespace = "https://services.caldeto.com/TC2/";
                filterClassInfo.name = "FilterClass";
                filterClassInfo.type = PropertyInfo.INTEGER_CLASS;
                filterClassInfo.value = FilterClass;
                PropertyInfo eventRecordIdInfo = b_2.h(__soapReq.properties, filterClassInfo);
                eventRecordIdInfo.namespace = "https://services.caldeto.com/TC2/";
                eventRecordIdInfo.name = "EventRecordId";
                eventRecordIdInfo.type = PropertyInfo.LONG_CLASS;
                eventRecordIdInfo.value = EventRecordId;
                PropertyInfo isMarkedInfo = b_2.h(__soapReq.properties, eventRecordIdInfo);
                isMarkedInfo.namespace = "https://services.caldeto.com/TC2/";
                isMarkedInfo.name = "IsMarked";
                isMarkedInfo.type = PropertyInfo.BOOLEAN_CLASS;
                isMarkedInfo.value = IsMarked;
                __soapReq.properties.addElement(isMarkedInfo);
                return __envelope;
            }

            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result2) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, __result2, "UpdateFavoriteEventRecordStateResult", __envelope);
            }
        }, "https://services.caldeto.com/TC2/UpdateFavoriteEventRecordState", __cs);
        return (WebMethodResults) __result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateFavoriteEventRecordStateAsync(final String SessionId, final Integer FilterClass, final Long EventRecordId, final Boolean IsMarked) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override // com.obrinia.wcf.Functions.IFunc
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.UpdateFavoriteEventRecordState(SessionId, FilterClass, EventRecordId, IsMarked);
            }
        }, "UpdateFavoriteEventRecordState");
    }

    /**
     * Only SessionID and PartitionDetails are replaced by NullValue.SKIP when null. The three
     * Long IDs are set as given, null included.
     */
    public WebMethodResults UpdatePartitionConfiguration(String SessionID, Long LocationID, Long DeviceID, Long UserID, ArrayOfPartitionDetails PartitionDetails) throws Exception {
        CallState __cs = new CallState();
        Object __result = execute(new IWcfMethod() {
            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = svcTC2APISoap.this.createEnvelope();
                // The envelope gets a mapping for the complex argument type before the request is
                // built. Methods that take only strings, numbers and Booleans add none.
                __envelope.addMapping("https://services.caldeto.com/TC2/", "PartitionDetails", ArrayOfPartitionDetails.class);
                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "UpdatePartitionConfiguration", __envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.caldeto.com/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionID != null ? SessionID : NullValue.SKIP;
                // The IDs are sent in the order LocationID, DeviceID, UserID, matching the order
                // of the method's parameters.
                PropertyInfo locationIdInfo = b_2.h(__soapReq.properties, sessionIdInfo);
                locationIdInfo.namespace = "https://services.caldeto.com/TC2/";
                locationIdInfo.name = "LocationID";
                locationIdInfo.type = PropertyInfo.LONG_CLASS;
                locationIdInfo.value = LocationID;
                PropertyInfo deviceIdInfo = b_2.h(__soapReq.properties, locationIdInfo);
                deviceIdInfo.namespace = "https://services.caldeto.com/TC2/";
                deviceIdInfo.name = "DeviceID";
                deviceIdInfo.type = PropertyInfo.LONG_CLASS;
                deviceIdInfo.value = DeviceID;
                PropertyInfo userIdInfo = b_2.h(__soapReq.properties, deviceIdInfo);
                userIdInfo.namespace = "https://services.caldeto.com/TC2/";
                userIdInfo.name = "UserID";
                userIdInfo.type = PropertyInfo.LONG_CLASS;
                userIdInfo.value = UserID;
                PropertyInfo partitionDetailsInfo = b_2.h(__soapReq.properties, userIdInfo);
                partitionDetailsInfo.namespace = "https://services.caldeto.com/TC2/";
                partitionDetailsInfo.name = "PartitionDetails";
                // The array wrapper is typed as a vector here. Its mapping above is registered
                // under the element name "PartitionDetails", not under the class name
                // ArrayOfPartitionDetails.
                partitionDetailsInfo.type = PropertyInfo.VECTOR_CLASS;
                partitionDetailsInfo.value = PartitionDetails != null ? PartitionDetails : NullValue.SKIP;
                __soapReq.properties.addElement(partitionDetailsInfo);
                return __envelope;
            }

            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result2) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, __result2, "UpdatePartitionConfigurationResult", __envelope);
            }
        }, "https://services.caldeto.com/TC2/UpdatePartitionConfiguration", __cs);
        return (WebMethodResults) __result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdatePartitionConfigurationAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Long UserID, final ArrayOfPartitionDetails PartitionDetails) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override // com.obrinia.wcf.Functions.IFunc
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.UpdatePartitionConfiguration(SessionID, LocationID, DeviceID, UserID, PartitionDetails);
            }
        }, "UpdatePartitionConfiguration");
    }

    /**
     * PushNotificationStatus is sent as a plain Integer; no range is checked here.
     */
    public WebMethodResults UpdatePushSubscription(String SessionID, Long UserID, Integer PushNotificationStatus) throws Exception {
        CallState __cs = new CallState();
        Object __result = execute(new IWcfMethod() {
            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "UpdatePushSubscription", __envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.caldeto.com/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionID != null ? SessionID : NullValue.SKIP;
                PropertyInfo userIdInfo = b_2.h(__soapReq.properties, sessionIdInfo);
                userIdInfo.namespace = "https://services.caldeto.com/TC2/";
                userIdInfo.name = "UserID";
                userIdInfo.type = PropertyInfo.LONG_CLASS;
                userIdInfo.value = UserID;
                PropertyInfo pushNotificationStatusInfo = b_2.h(__soapReq.properties, userIdInfo);
                pushNotificationStatusInfo.namespace = "https://services.caldeto.com/TC2/";
                pushNotificationStatusInfo.name = "PushNotificationStatus";
                pushNotificationStatusInfo.type = PropertyInfo.INTEGER_CLASS;
                pushNotificationStatusInfo.value = PushNotificationStatus;
                __soapReq.properties.addElement(pushNotificationStatusInfo);
                return __envelope;
            }

            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result2) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, __result2, "UpdatePushSubscriptionResult", __envelope);
            }
        }, "https://services.caldeto.com/TC2/UpdatePushSubscription", __cs);
        return (WebMethodResults) __result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdatePushSubscriptionAsync(final String SessionID, final Long UserID, final Integer PushNotificationStatus) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override // com.obrinia.wcf.Functions.IFunc
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.UpdatePushSubscription(SessionID, UserID, PushNotificationStatus);
            }
        }, "UpdatePushSubscription");
    }

    /**
     * Returns UpdateSwitchIconResults rather than WebMethodResults, so the class given to
     * getResult and both casts use that type.
     */
    public UpdateSwitchIconResults UpdateSwitchIcon(String SessionID, Long DeviceID, Long SwitchID, Integer SwitchIconID) throws Exception {
        CallState __cs = new CallState();
        Object __result = execute(new IWcfMethod() {
            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "UpdateSwitchIcon", __envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.caldeto.com/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionID != null ? SessionID : NullValue.SKIP;
                PropertyInfo deviceIdInfo = b_2.h(__soapReq.properties, sessionIdInfo);
                deviceIdInfo.namespace = "https://services.caldeto.com/TC2/";
                deviceIdInfo.name = "DeviceID";
                deviceIdInfo.type = PropertyInfo.LONG_CLASS;
                deviceIdInfo.value = DeviceID;
                PropertyInfo switchIdInfo = b_2.h(__soapReq.properties, deviceIdInfo);
                switchIdInfo.namespace = "https://services.caldeto.com/TC2/";
                switchIdInfo.name = "SwitchID";
                switchIdInfo.type = PropertyInfo.LONG_CLASS;
                switchIdInfo.value = SwitchID;
                PropertyInfo switchIconIdInfo = b_2.h(__soapReq.properties, switchIdInfo);
                switchIconIdInfo.namespace = "https://services.caldeto.com/TC2/";
                switchIconIdInfo.name = "SwitchIconID";
                switchIconIdInfo.type = PropertyInfo.INTEGER_CLASS;
                switchIconIdInfo.value = SwitchIconID;
                __soapReq.properties.addElement(switchIconIdInfo);
                return __envelope;
            }

            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result2) {
                // The result name keeps the operation-plus-"Result" pattern even though the result
                // class name ends in "Results".
                return (UpdateSwitchIconResults) svcTC2APISoap.this.getResult(UpdateSwitchIconResults.class, __result2, "UpdateSwitchIconResult", __envelope);
            }
        }, "https://services.caldeto.com/TC2/UpdateSwitchIcon", __cs);
        return (UpdateSwitchIconResults) __result;
    }

    /**
     * The type parameter of OperationResult follows the blocking method's return type, here
     * UpdateSwitchIconResults.
     */
    public AsyncTask<Void, Void, OperationResult<UpdateSwitchIconResults>> UpdateSwitchIconAsync(final String SessionID, final Long DeviceID, final Long SwitchID, final Integer SwitchIconID) {
        return executeAsync(new Functions.IFunc<UpdateSwitchIconResults>() {
            @Override // com.obrinia.wcf.Functions.IFunc
            public UpdateSwitchIconResults Func() throws Exception {
                return svcTC2APISoap.this.UpdateSwitchIcon(SessionID, DeviceID, SwitchID, SwitchIconID);
            }
        }, "UpdateSwitchIcon");
    }

    /**
     * A null schedule is sent as NullValue.SKIP; a null DeviceID is set as is.
     */
    public UpdateThermostatScheduleResults UpdateThermostatSchedule(String SessionID, Long DeviceID, ThermostatSchedule ThermostatSchedule) throws Exception {
        CallState __cs = new CallState();
        Object __result = execute(new IWcfMethod() {
            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = svcTC2APISoap.this.createEnvelope();
                // The parameter ThermostatSchedule shadows the class name, yet
                // ThermostatSchedule.class still names the type, because a class literal is always
                // resolved as a type name.
                __envelope.addMapping("https://services.caldeto.com/TC2/", "ThermostatSchedule", ThermostatSchedule.class);
                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "UpdateThermostatSchedule", __envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.caldeto.com/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionID != null ? SessionID : NullValue.SKIP;
                PropertyInfo deviceIdInfo = b_2.h(__soapReq.properties, sessionIdInfo);
                deviceIdInfo.namespace = "https://services.caldeto.com/TC2/";
                deviceIdInfo.name = "DeviceID";
                deviceIdInfo.type = PropertyInfo.LONG_CLASS;
                deviceIdInfo.value = DeviceID;
                PropertyInfo scheduleInfo = b_2.h(__soapReq.properties, deviceIdInfo);
                scheduleInfo.namespace = "https://services.caldeto.com/TC2/";
                scheduleInfo.name = "ThermostatSchedule";
                // Unlike the vector-typed array elsewhere, this parameter is typed as the schedule
                // class itself, which matches the mapping added on the envelope.
                scheduleInfo.type = ThermostatSchedule.class;
                scheduleInfo.value = ThermostatSchedule != null ? ThermostatSchedule : NullValue.SKIP;
                __soapReq.properties.addElement(scheduleInfo);
                return __envelope;
            }

            @Override // com.obrinia.wcf.svcTC2APISoap.IWcfMethod
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result2) {
                return (UpdateThermostatScheduleResults) svcTC2APISoap.this.getResult(UpdateThermostatScheduleResults.class, __result2, "UpdateThermostatScheduleResult", __envelope);
            }
        }, "https://services.caldeto.com/TC2/UpdateThermostatSchedule", __cs);
        return (UpdateThermostatScheduleResults) __result;
    }

    /**
     * The final parameter shares its name with its class, as in the blocking method, and is
     * captured by the anonymous function under that name.
     */
    public AsyncTask<Void, Void, OperationResult<UpdateThermostatScheduleResults>> UpdateThermostatScheduleAsync(final String SessionID, final Long DeviceID, final ThermostatSchedule ThermostatSchedule) {
        return executeAsync(new Functions.IFunc<UpdateThermostatScheduleResults>() {
            @Override // com.obrinia.wcf.Functions.IFunc
            public UpdateThermostatScheduleResults Func() throws Exception {
                return svcTC2APISoap.this.UpdateThermostatSchedule(SessionID, DeviceID, ThermostatSchedule);
            }
        }, "UpdateThermostatSchedule");
    }

	/*
 * SOAP client for the TC2 service. Each operation has a blocking method, declared to throw
 * Exception, and an Async twin that calls it. Both forms send exactly the same request.
 */
	public WebMethodResults UpdateUserCode(final String SessionID, final String oldUsercode, final String newUsercode, final Integer UserId, final Long LocationID) throws Exception
	{
		// A new CallState is created for every invocation and handed to execute, so no call state
		// is shared between requests.
		calls.CallState callState = new calls.CallState();

		// The SOAP action passed to execute is the service namespace followed by the operation
		// name, here ending in "UpdateUserCode". The server matches the action, the operation name
		// and each element name exactly, so they must change together.
		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					// The qualified this is needed because createEnvelope belongs to the outer
					// client, not to the anonymous IWcfMethod.
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateUserCode", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					// A null string is sent as an explicit nil element instead of being left out,
					// so the request still carries every parameter. The same rule holds for every
					// string and complex parameter in this class.
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL : SessionID);

					soap.PropertyInfo prop_oldUsercode = b_2.h(request.properties, prop_SessionID);
					prop_oldUsercode.namespace = "https://services.provider.example/TC2/";
					prop_oldUsercode.name = "oldUsercode";
					prop_oldUsercode.type = soap.PropertyInfo.STRING_CLASS;
					prop_oldUsercode.value = (oldUsercode == null ? soap.NullValue.NIL : oldUsercode);

					soap.PropertyInfo prop_newUsercode = b_2.h(request.properties, prop_oldUsercode);
					prop_newUsercode.namespace = "https://services.provider.example/TC2/";
					prop_newUsercode.name = "newUsercode";
					prop_newUsercode.type = soap.PropertyInfo.STRING_CLASS;
					prop_newUsercode.value = (newUsercode == null ? soap.NullValue.NIL : newUsercode);

					soap.PropertyInfo prop_UserId = b_2.h(request.properties, prop_newUsercode);
					prop_UserId.namespace = "https://services.provider.example/TC2/";
					prop_UserId.name = "UserId";
					prop_UserId.type = soap.PropertyInfo.INTEGER_CLASS;
					// Integer and Long parameters are assigned without the nil substitution used
					// for strings, so a null here reaches the serializer as a plain null.
					prop_UserId.value = UserId;

					soap.PropertyInfo prop_LocationID = b_2.h(request.properties, prop_UserId);
					prop_LocationID.namespace = "https://services.provider.example/TC2/";
					prop_LocationID.name = "LocationID";
					prop_LocationID.type = soap.PropertyInfo.LONG_CLASS;
					prop_LocationID.value = LocationID;

					// Only the last parameter is appended here by addElement. Each earlier
					// property is passed into the b_2.h call that yields the next one. To add a
					// parameter, insert it into that chain and move this addElement to the new
					// last property.
					request.properties.addElement(prop_LocationID);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					// The element read back is the operation name plus "Result". It must match the
					// response element exactly, and the cast holds only while WebMethodResults is
					// the class passed in.
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateUserCodeResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateUserCode", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateUserCodeAsync(final String SessionID, final String oldUsercode, final String newUsercode, final Integer UserId, final Long LocationID)
	{
		// The parameters are final so this IFunc can capture them. Func calls the blocking
		// UpdateUserCode, so the request is built exactly as in the synchronous path. The string
		// names the operation for executeAsync.
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateUserCode(SessionID, oldUsercode, newUsercode, UserId, LocationID);
			}
		}, "UpdateUserCode");
	}

	public WebMethodResults UpdateUserLanguage(final String SessionID, final String LocaleCode, final Long LanguageID) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateUserLanguage", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL : SessionID);

					soap.PropertyInfo prop_LocaleCode = b_2.h(request.properties, prop_SessionID);
					prop_LocaleCode.namespace = "https://services.provider.example/TC2/";
					prop_LocaleCode.name = "LocaleCode";
					prop_LocaleCode.type = soap.PropertyInfo.STRING_CLASS;
					// LocaleCode follows the same null-to-nil rule, while LanguageID, being a
					// Long, is sent as given.
					prop_LocaleCode.value = (LocaleCode == null ? soap.NullValue.NIL : LocaleCode);

					soap.PropertyInfo prop_LanguageID = b_2.h(request.properties, prop_LocaleCode);
					prop_LanguageID.namespace = "https://services.provider.example/TC2/";
					prop_LanguageID.name = "LanguageID";
					prop_LanguageID.type = soap.PropertyInfo.LONG_CLASS;
					prop_LanguageID.value = LanguageID;

					request.properties.addElement(prop_LanguageID);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateUserLanguageResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateUserLanguage", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateUserLanguageAsync(final String SessionID, final String LocaleCode, final Long LanguageID)
	{
		// This wraps UpdateUserLanguage in the same way, so its parameter order and null handling
		// are identical.
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateUserLanguage(SessionID, LocaleCode, LanguageID);
			}
		}, "UpdateUserLanguage");
	}

	public WebMethodResults UpdateUserPassword(final String SessionID, final String oldPassword, final String newPassword, final Integer ApplicationID, final String ApplicationVersion) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateUserPassword", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL : SessionID);

					soap.PropertyInfo prop_oldPassword = b_2.h(request.properties, prop_SessionID);
					prop_oldPassword.namespace = "https://services.provider.example/TC2/";
					prop_oldPassword.name = "oldPassword";
					prop_oldPassword.type = soap.PropertyInfo.STRING_CLASS;
					// Passwords are sent as plain string parameters inside the envelope. A null
					// old or new password becomes a nil element, not an empty string.
					prop_oldPassword.value = (oldPassword == null ? soap.NullValue.NIL : oldPassword);

					soap.PropertyInfo prop_newPassword = b_2.h(request.properties, prop_oldPassword);
					prop_newPassword.namespace = "https://services.provider.example/TC2/";
					prop_newPassword.name = "newPassword";
					prop_newPassword.type = soap.PropertyInfo.STRING_CLASS;
					prop_newPassword.value = (newPassword == null ? soap.NullValue.NIL : newPassword);

					soap.PropertyInfo prop_ApplicationID = b_2.h(request.properties, prop_newPassword);
					prop_ApplicationID.namespace = "https://services.provider.example/TC2/";
					prop_ApplicationID.name = "ApplicationID";
					prop_ApplicationID.type = soap.PropertyInfo.INTEGER_CLASS;
					prop_ApplicationID.value = ApplicationID;

					soap.PropertyInfo prop_ApplicationVersion = b_2.h(request.properties, prop_ApplicationID);
					prop_ApplicationVersion.namespace = "https://services.provider.example/TC2/";
					prop_ApplicationVersion.name = "ApplicationVersion";
					prop_ApplicationVersion.type = soap.PropertyInfo.STRING_CLASS;
					// ApplicationVersion is a string and gets the nil substitution, while
					// ApplicationID just above is an Integer and does not.
					prop_ApplicationVersion.value = (ApplicationVersion == null ? soap.NullValue.NIL : ApplicationVersion);

					request.properties.addElement(prop_ApplicationVersion);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateUserPasswordResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateUserPassword", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateUserPasswordAsync(final String SessionID, final String oldPassword, final String newPassword, final Integer ApplicationID, final String ApplicationVersion)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateUserPassword(SessionID, oldPassword, newPassword, ApplicationID, ApplicationVersion);
			}
		}, "UpdateUserPassword");
	}

	/**
	 * Sends eight parameters in this fixed order: SessionID, DeviceID, DeviceName, then the four
	 * data strings, then AdditionalInfo. Only DeviceID is a Long; every other parameter becomes a
	 * nil element when null.
	 */
	public WebMethodResults UpdateVideoPIRConfiguration(final String SessionID, final Long DeviceID, final String DeviceName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String EVENT_Data, final String AdditionalInfo) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateVideoPIRConfiguration", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL : SessionID);

					soap.PropertyInfo prop_DeviceID = b_2.h(request.properties, prop_SessionID);
					prop_DeviceID.namespace = "https://services.provider.example/TC2/";
					prop_DeviceID.name = "DeviceID";
					prop_DeviceID.type = soap.PropertyInfo.LONG_CLASS;
					prop_DeviceID.value = DeviceID;

					soap.PropertyInfo prop_DeviceName = b_2.h(request.properties, prop_DeviceID);
					prop_DeviceName.namespace = "https://services.provider.example/TC2/";
					prop_DeviceName.name = "DeviceName";
					prop_DeviceName.type = soap.PropertyInfo.STRING_CLASS;
					prop_DeviceName.value = (DeviceName == null ? soap.NullValue.NIL : DeviceName);

					soap.PropertyInfo prop_SYSTEM_Data = b_2.h(request.properties, prop_DeviceName);
					prop_SYSTEM_Data.namespace = "https://services.provider.example/TC2/";
					prop_SYSTEM_Data.name = "SYSTEM_Data";
					prop_SYSTEM_Data.type = soap.PropertyInfo.STRING_CLASS;
					prop_SYSTEM_Data.value = (SYSTEM_Data == null ? soap.NullValue.NIL : SYSTEM_Data);

					soap.PropertyInfo prop_VIDEO_Data = b_2.h(request.properties, prop_SYSTEM_Data);
					prop_VIDEO_Data.namespace = "https://services.provider.example/TC2/";
					prop_VIDEO_Data.name = "VIDEO_Data";
					prop_VIDEO_Data.type = soap.PropertyInfo.STRING_CLASS;
					prop_VIDEO_Data.value = (VIDEO_Data == null ? soap.NullValue.NIL : VIDEO_Data);

					soap.PropertyInfo prop_MOTION_Data = b_2.h(request.properties, prop_VIDEO_Data);
					prop_MOTION_Data.namespace = "https://services.provider.example/TC2/";
					prop_MOTION_Data.name = "MOTION_Data";
					prop_MOTION_Data.type = soap.PropertyInfo.STRING_CLASS;
					prop_MOTION_Data.value = (MOTION_Data == null ? soap.NullValue.NIL : MOTION_Data);

					soap.PropertyInfo prop_EVENT_Data = b_2.h(request.properties, prop_MOTION_Data);
					prop_EVENT_Data.namespace = "https://services.provider.example/TC2/";
					prop_EVENT_Data.name = "EVENT_Data";
					prop_EVENT_Data.type = soap.PropertyInfo.STRING_CLASS;
					prop_EVENT_Data.value = (EVENT_Data == null ? soap.NullValue.NIL : EVENT_Data);

					soap.PropertyInfo prop_AdditionalInfo = b_2.h(request.properties, prop_EVENT_Data);
					prop_AdditionalInfo.namespace = "https://services.provider.example/TC2/";
					prop_AdditionalInfo.name = "AdditionalInfo";
					prop_AdditionalInfo.type = soap.PropertyInfo.STRING_CLASS;
					prop_AdditionalInfo.value = (AdditionalInfo == null ? soap.NullValue.NIL : AdditionalInfo);

					request.properties.addElement(prop_AdditionalInfo);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateVideoPIRConfigurationResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateVideoPIRConfiguration", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateVideoPIRConfigurationAsync(final String SessionID, final Long DeviceID, final String DeviceName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String EVENT_Data, final String AdditionalInfo)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateVideoPIRConfiguration(SessionID, DeviceID, DeviceName, SYSTEM_Data, VIDEO_Data, MOTION_Data, EVENT_Data, AdditionalInfo);
			}
		}, "UpdateVideoPIRConfiguration");
	}

	public WebMethodResults UpdateWiFiDoorBellSettings(final String SessionId, final Long LocationId, final String PartnerDeviceID, final WiFiDoorBellSettings wiFiDoorBellSettings) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					// This registers the element name "wiFiDoorBellSettings" in the service
					// namespace against WiFiDoorBellSettings, so the envelope can write the
					// complex object. It is added to this call's envelope before the request is
					// built.
					envelope.addMapping("https://services.provider.example/TC2/", "wiFiDoorBellSettings", WiFiDoorBellSettings.class);

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateWiFiDoorBellSettings", envelope);

					soap.PropertyInfo prop_SessionId = new soap.PropertyInfo();
					prop_SessionId.namespace = "https://services.provider.example/TC2/";
					// The element names in this operation are SessionId and LocationId, spelled
					// with a lower-case d, while the other operations use SessionID. Names are
					// sent exactly as written, so each must follow this operation's own contract.
					prop_SessionId.name = "SessionId";
					prop_SessionId.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionId.value = (SessionId == null ? soap.NullValue.NIL : SessionId);

					// LocationId is a Long and gets no nil substitution, so a null is passed
					// through unchanged.
					soap.PropertyInfo prop_LocationId = b_2.h(request.properties, prop_SessionId);
					prop_LocationId.namespace = "https://services.provider.example/TC2/";
					prop_LocationId.name = "LocationId";
					prop_LocationId.type = soap.PropertyInfo.LONG_CLASS;
					prop_LocationId.value = LocationId;

					soap.PropertyInfo prop_PartnerDeviceID = b_2.h(request.properties, prop_LocationId);
					prop_PartnerDeviceID.namespace = "https://services.provider.example/TC2/";
					prop_PartnerDeviceID.name = "PartnerDeviceID";
					prop_PartnerDeviceID.type = soap.PropertyInfo.STRING_CLASS;
					prop_PartnerDeviceID.value = (PartnerDeviceID == null ? soap.NullValue.NIL : PartnerDeviceID);

					soap.PropertyInfo prop_wiFiDoorBellSettings = b_2.h(request.properties, prop_PartnerDeviceID);
					prop_wiFiDoorBellSettings.namespace = "https://services.provider.example/TC2/";
					prop_wiFiDoorBellSettings.name = "wiFiDoorBellSettings";
					// The complex parameter is typed by its own class rather than a string
					// constant, so the mapping registered above is the one used to write it. Its
					// element name must stay identical to the name in that mapping.
					prop_wiFiDoorBellSettings.type = WiFiDoorBellSettings.class;
					prop_wiFiDoorBellSettings.value = (wiFiDoorBellSettings == null ? soap.NullValue.NIL : wiFiDoorBellSettings);

					request.properties.addElement(prop_wiFiDoorBellSettings);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateWiFiDoorBellSettingsResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateWiFiDoorBellSettings", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateWiFiDoorBellSettingsAsync(final String SessionId, final Long LocationId, final String PartnerDeviceID, final WiFiDoorBellSettings wiFiDoorBellSettings)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateWiFiDoorBellSettings(SessionId, LocationId, PartnerDeviceID, wiFiDoorBellSettings);
			}
		}, "UpdateWiFiDoorBellSettings");
	}

	/**
	 * The schedule is sent as a list after the three scalar parameters. A null list becomes a nil
	 * element, not an empty list.
	 */
	public WebMethodResults UpdateWifiThermostatSchedule(final String SessionID, final Long DeviceID, final Long ThermostatID, final ArrayOfSchedulePeriodInfo SchedulePeriodInfo) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					// This maps the "SchedulePeriodInfo" element to ArrayOfSchedulePeriodInfo. The
					// name matches the property added below, so renaming one means renaming the
					// other.
					envelope.addMapping("https://services.provider.example/TC2/", "SchedulePeriodInfo", ArrayOfSchedulePeriodInfo.class);

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateWifiThermostatSchedule", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL : SessionID);

					soap.PropertyInfo prop_DeviceID = b_2.h(request.properties, prop_SessionID);
					prop_DeviceID.namespace = "https://services.provider.example/TC2/";
					prop_DeviceID.name = "DeviceID";
					prop_DeviceID.type = soap.PropertyInfo.LONG_CLASS;
					prop_DeviceID.value = DeviceID;

					soap.PropertyInfo prop_ThermostatID = b_2.h(request.properties, prop_DeviceID);
					prop_ThermostatID.namespace = "https://services.provider.example/TC2/";
					prop_ThermostatID.name = "ThermostatID";
					prop_ThermostatID.type = soap.PropertyInfo.LONG_CLASS;
					prop_ThermostatID.value = ThermostatID;

					soap.PropertyInfo prop_SchedulePeriodInfo = b_2.h(request.properties, prop_ThermostatID);
					prop_SchedulePeriodInfo.namespace = "https://services.provider.example/TC2/";
					prop_SchedulePeriodInfo.name = "SchedulePeriodInfo";
					// The array parameter is typed VECTOR_CLASS rather than its concrete class, so
					// it is serialized as a list and not as a single scalar value.
					prop_SchedulePeriodInfo.type = soap.PropertyInfo.VECTOR_CLASS;
					prop_SchedulePeriodInfo.value = (SchedulePeriodInfo == null ? soap.NullValue.NIL : SchedulePeriodInfo);

					request.properties.addElement(prop_SchedulePeriodInfo);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateWifiThermostatScheduleResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateWifiThermostatSchedule", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateWifiThermostatScheduleAsync(final String SessionID, final Long DeviceID, final Long ThermostatID, final ArrayOfSchedulePeriodInfo SchedulePeriodInfo)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateWifiThermostatSchedule(SessionID, DeviceID, ThermostatID, SchedulePeriodInfo);
			}
		}, "UpdateWifiThermostatSchedule");
	}

	public WebMethodResults UpgradeCameraFirmware(final String MAC, final String SessionID, final Integer FirmwareVersionNumber) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpgradeCameraFirmware", envelope);

					// In this operation MAC comes before SessionID, whereas the others put the
					// session first. Element order follows the chain, so keep this order when
					// editing.
					soap.PropertyInfo prop_MAC = new soap.PropertyInfo();
					prop_MAC.namespace = "https://services.provider.example/TC2/";
					prop_MAC.name = "MAC";
					prop_MAC.type = soap.PropertyInfo.STRING_CLASS;
					prop_MAC.value = (MAC == null ? soap.NullValue.NIL : MAC);

					soap.PropertyInfo prop_SessionID = b_2.h(request.properties, prop_MAC);
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL : SessionID);

					soap.PropertyInfo prop_FirmwareVersionNumber = b_2.h(request.properties, prop_SessionID);
					prop_FirmwareVersionNumber.namespace = "https://services.provider.example/TC2/";
					prop_FirmwareVersionNumber.name = "FirmwareVersionNumber";
					prop_FirmwareVersionNumber.type = soap.PropertyInfo.INTEGER_CLASS;
					// FirmwareVersionNumber is an Integer and is sent as given. A null is not
					// replaced by a nil element.
					prop_FirmwareVersionNumber.value = FirmwareVersionNumber;

					request.properties.addElement(prop_FirmwareVersionNumber);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpgradeCameraFirmwareResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpgradeCameraFirmware", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpgradeCameraFirmwareAsync(final String MAC, final String SessionID, final Integer FirmwareVersionNumber)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpgradeCameraFirmware(MAC, SessionID, FirmwareVersionNumber);
			}
		}, "UpgradeCameraFirmware");
	}

	/**
	 * This operation carries no session. The request holds only the user name and the validation
	 * key, in that order.
	 */
	public EmailValidationResult ValidateEmailAddress(final String UserName, final String ValidationKey) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (EmailValidationResult) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "ValidateEmailAddress", envelope);

					soap.PropertyInfo prop_UserName = new soap.PropertyInfo();
					prop_UserName.namespace = "https://services.provider.example/TC2/";
					prop_UserName.name = "UserName";
					prop_UserName.type = soap.PropertyInfo.STRING_CLASS;
					prop_UserName.value = (UserName == null ? soap.NullValue.NIL : UserName);

					soap.PropertyInfo prop_ValidationKey = b_2.h(request.properties, prop_UserName);
					prop_ValidationKey.namespace = "https://services.provider.example/TC2/";
					prop_ValidationKey.name = "ValidationKey";
					prop_ValidationKey.type = soap.PropertyInfo.STRING_CLASS;
					prop_ValidationKey.value = (ValidationKey == null ? soap.NullValue.NIL : ValidationKey);

					request.properties.addElement(prop_ValidationKey);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					// Unlike the other operations, the response is read as EmailValidationResult
					// from the "ValidateEmailAddressResult" element, and the outer cast in
					// ValidateEmailAddress depends on that.
					return (EmailValidationResult) getResult(EmailValidationResult.class, result, "ValidateEmailAddressResult", envelope);
				}

			}, "https://services.provider.example/TC2/ValidateEmailAddress", callState
		);
	}

	/**
	 * The Async form wraps the result type EmailValidationResult in OperationResult, matching the
	 * blocking method's return type.
	 */
	public AsyncTask<Void, Void, OperationResult<EmailValidationResult>> ValidateEmailAddressAsync(final String UserName, final String ValidationKey)
	{
		return executeAsync(new Functions.IFunc<EmailValidationResult>() {
			public EmailValidationResult Func() throws Exception {
				return ValidateEmailAddress(UserName, ValidationKey);
			}
		}, "ValidateEmailAddress");
	}

	/*
 * Every generated operation below is a synchronous method plus an Async twin that runs the
 * synchronous one through executeAsync.
 */
	
	
	
	

	
    /**
     * String arguments that are null are sent as NullValue.SKIP rather than left null. The result
     * is read from the element named "ValidateEmailAddressInSessionResult".
     */
    public EmailValidationResult ValidateEmailAddressInSession(
            final String SessionId,
            final String EmailAddress,
            final String ValidationKey
    ) throws Exception { 		
		
		return (EmailValidationResult)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "ValidateEmailAddressInSession", envelope);
	        			PropertyInfo _SessionId = new PropertyInfo();
	        			_SessionId.namespace = "https://services.example/TC2/";
	        			_SessionId.name = "SessionId";
	        			_SessionId.type = PropertyInfo.STRING_CLASS;
	        			_SessionId.value = SessionId != null ? SessionId : NullValue.SKIP;
        				PropertyInfo _EmailAddress = b_2.h(request.properties, _SessionId);
        				_EmailAddress.namespace = "https://services.example/TC2/";
        				_EmailAddress.name = "EmailAddress";
        				_EmailAddress.type = PropertyInfo.STRING_CLASS;
        				_EmailAddress.value = EmailAddress != null ? EmailAddress : NullValue.SKIP;
        				PropertyInfo _ValidationKey = b_2.h(request.properties, _EmailAddress);
        				_ValidationKey.namespace = "https://services.example/TC2/";
        				_ValidationKey.name = "ValidationKey";
        				_ValidationKey.type = PropertyInfo.STRING_CLASS;
        				_ValidationKey.value = ValidationKey != null ? ValidationKey : NullValue.SKIP;
        				// Only this last property is added here with addElement; the earlier ones
        				// are passed to b_2.h in turn.
        				request.properties.addElement(_ValidationKey);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (EmailValidationResult)getResult(EmailValidationResult.class, result, "ValidateEmailAddressInSessionResult", envelope);
					}
		        },
		        "https://services.example/TC2/ValidateEmailAddressInSession",
		        new CallState());
    } 

    /**
     * The parameters are final so the anonymous IFunc can capture them; failures reach callback
     * inside the OperationResult, not as a thrown exception.
     */
    public AsyncTask<Void, Void, OperationResult<EmailValidationResult>> ValidateEmailAddressInSessionAsync(           		
        final String SessionId,
        final String EmailAddress,
        final String ValidationKey
    ) { 
		return executeAsync(
				new Functions.IFunc<EmailValidationResult>() {
					@Override
					public EmailValidationResult Func() throws Exception {
		                return ValidateEmailAddressInSession(SessionId, EmailAddress, ValidationKey);
					} 
		        },
		        "ValidateEmailAddressInSession");
	}
   
    public NewEmailValidationResult ValidateNewEmailAddress(
    			final String ValidationKey
    ) throws Exception { 		
    		
    		return (NewEmailValidationResult)execute(
    				new IWcfMethod() { 
    					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
    						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
    						SoapRequest request = a_2.j("https://services.example/TC2/", "ValidateNewEmailAddress", envelope);
	        				PropertyInfo _ValidationKey = new PropertyInfo();
	        				_ValidationKey.namespace = "https://services.example/TC2/";
	        				_ValidationKey.name = "ValidationKey";
	        				_ValidationKey.type = PropertyInfo.STRING_CLASS;
	        				_ValidationKey.value = ValidationKey != null ? ValidationKey : NullValue.SKIP;
	        				request.properties.addElement(_ValidationKey);
    						return envelope;
    	            	} 
    					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
    		                return (NewEmailValidationResult)getResult(NewEmailValidationResult.class, result, "ValidateNewEmailAddressResult", envelope);
    					}
    		        },
    		        "https://services.example/TC2/ValidateNewEmailAddress",
    		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<NewEmailValidationResult>> ValidateNewEmailAddressAsync(           		
    		final String ValidationKey
    ) { 
    		return executeAsync(
    				new Functions.IFunc<NewEmailValidationResult>() {
    					@Override
    					public NewEmailValidationResult Func() throws Exception {
    		                return ValidateNewEmailAddress(ValidationKey);
    					} 
    		        },
    		        "ValidateNewEmailAddress");
    } 	    
    
    /**
     * DeviceID and UserCode are boxed and go in as given, so a null here stays null, unlike the
     * String arguments, which become NullValue.SKIP.
     */
    public WebMethodResults ValidateUserCode(
            final String SessionID,
            final Long DeviceID,
            final Integer UserCode
    ) throws Exception { 		
		
		return (WebMethodResults)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "ValidateUserCode", envelope);
	        			PropertyInfo _SessionID = new PropertyInfo();
	        			_SessionID.namespace = "https://services.example/TC2/";
	        			_SessionID.name = "SessionID";
	        			_SessionID.type = PropertyInfo.STRING_CLASS;
	        			_SessionID.value = SessionID != null ? SessionID : NullValue.SKIP;
        				PropertyInfo _DeviceID = b_2.h(request.properties, _SessionID);
        				_DeviceID.namespace = "https://services.example/TC2/";
        				_DeviceID.name = "DeviceID";
        				_DeviceID.type = PropertyInfo.LONG_CLASS;
        				_DeviceID.value = DeviceID;
        				PropertyInfo _UserCode = b_2.h(request.properties, _DeviceID);
        				_UserCode.namespace = "https://services.example/TC2/";
        				_UserCode.name = "UserCode";
        				_UserCode.type = PropertyInfo.INTEGER_CLASS;
        				_UserCode.value = UserCode;
        				request.properties.addElement(_UserCode);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WebMethodResults)getResult(WebMethodResults.class, result, "ValidateUserCodeResult", envelope);
					}
		        },
		        "https://services.example/TC2/ValidateUserCode",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ValidateUserCodeAsync(           		
        final String SessionID,
        final Long DeviceID,
        final Integer UserCode
    ) { 
		return executeAsync(
				new Functions.IFunc<WebMethodResults>() {
					@Override
					public WebMethodResults Func() throws Exception {
		                return ValidateUserCode(SessionID, DeviceID, UserCode);
					} 
		        },
		        "ValidateUserCode");
	}
   
    public WebMethodResults WLLED_Control(
            final String MAC,
            final String SessionID,
            final Integer NewState
    ) throws Exception { 		
		
		return (WebMethodResults)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "WLLED_Control", envelope);
	        			PropertyInfo _MAC = new PropertyInfo();
	        			_MAC.namespace = "https://services.example/TC2/";
	        			_MAC.name = "MAC";
	        			_MAC.type = PropertyInfo.STRING_CLASS;
	        			_MAC.value = MAC != null ? MAC : NullValue.SKIP;
        				PropertyInfo _SessionID = b_2.h(request.properties, _MAC);
        				_SessionID.namespace = "https://services.example/TC2/";
        				_SessionID.name = "SessionID";
        				_SessionID.type = PropertyInfo.STRING_CLASS;
        				_SessionID.value = SessionID != null ? SessionID : NullValue.SKIP;
        				PropertyInfo _NewState = b_2.h(request.properties, _SessionID);
        				_NewState.namespace = "https://services.example/TC2/";
        				_NewState.name = "NewState";
        				_NewState.type = PropertyInfo.INTEGER_CLASS;
        				_NewState.value = NewState;
        				request.properties.addElement(_NewState);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WebMethodResults)getResult(WebMethodResults.class, result, "WLLED_ControlResult", envelope);
					}
		        },
		        "https://services.example/TC2/WLLED_Control",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> WLLED_ControlAsync(           		
        final String MAC,
        final String SessionID,
        final Integer NewState
    ) { 
		return executeAsync(
				new Functions.IFunc<WebMethodResults>() {
					@Override
					public WebMethodResults Func() throws Exception {
		                return WLLED_Control(MAC, SessionID, NewState);
					} 
		        },
		        "WLLED_Control");
	}
   
    /**
     * The Long and Integer arguments are passed through unchanged, nulls included; only sessionID
     * is mapped to NullValue.SKIP.
     */
    public WebMethodResults WiFiSmartAway(
            final String sessionID,
            final Long deviceID,
            final Long thermostatID,
            final Integer active,
            final Integer hours
    ) throws Exception { 		
		
		return (WebMethodResults)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "WiFiSmartAway", envelope);
	        			PropertyInfo _sessionID = new PropertyInfo();
	        			_sessionID.namespace = "https://services.example/TC2/";
	        			_sessionID.name = "sessionID";
	        			_sessionID.type = PropertyInfo.STRING_CLASS;
	        			_sessionID.value = sessionID != null ? sessionID : NullValue.SKIP;
        				PropertyInfo _deviceID = b_2.h(request.properties, _sessionID);
        				_deviceID.namespace = "https://services.example/TC2/";
        				_deviceID.name = "deviceID";
        				_deviceID.type = PropertyInfo.LONG_CLASS;
        				_deviceID.value = deviceID;
        				PropertyInfo _thermostatID = b_2.h(request.properties, _deviceID);
        				_thermostatID.namespace = "https://services.example/TC2/";
        				_thermostatID.name = "thermostatID";
        				_thermostatID.type = PropertyInfo.LONG_CLASS;
        				_thermostatID.value = thermostatID;
        				PropertyInfo _active = b_2.h(request.properties, _thermostatID);
        				_active.namespace = "https://services.example/TC2/";
        				_active.name = "active";
        				_active.type = PropertyInfo.INTEGER_CLASS;
        				_active.value = active;
        				PropertyInfo _hours = b_2.h(request.properties, _active);
        				_hours.namespace = "https://services.example/TC2/";
        				_hours.name = "hours";
        				_hours.type = PropertyInfo.INTEGER_CLASS;
        				_hours.value = hours;
        				request.properties.addElement(_hours);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WebMethodResults)getResult(WebMethodResults.class, result, "WiFiSmartAwayResult", envelope);
					}
		        },
		        "https://services.example/TC2/WiFiSmartAway",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> WiFiSmartAwayAsync(           		
        final String sessionID,
        final Long deviceID,
        final Long thermostatID,
        final Integer active,
        final Integer hours
    ) { 
        return executeAsync(
        		new Functions.IFunc<WebMethodResults>() {
        			@Override
        			public WebMethodResults Func() throws Exception {
        				return WiFiSmartAway(sessionID, deviceID, thermostatID, active, hours);
        			} 
        		},
                "WiFiSmartAway");
    }
   
    public WiFiWeatherResponse WiFiWeatherFromDevice(
            final String sessionID,
            final Long deviceID,
            final Long thermostatID
    ) throws Exception { 		
		
		return (WiFiWeatherResponse)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "WiFiWeatherFromDevice", envelope);
	        			PropertyInfo _sessionID = new PropertyInfo();
	        			_sessionID.namespace = "https://services.example/TC2/";
	        			_sessionID.name = "sessionID";
	        			_sessionID.type = PropertyInfo.STRING_CLASS;
	        			_sessionID.value = sessionID != null ? sessionID : NullValue.SKIP;
        				PropertyInfo _deviceID = b_2.h(request.properties, _sessionID);
        				_deviceID.namespace = "https://services.example/TC2/";
        				_deviceID.name = "deviceID";
        				_deviceID.type = PropertyInfo.LONG_CLASS;
        				_deviceID.value = deviceID;
        				PropertyInfo _thermostatID = b_2.h(request.properties, _deviceID);
        				_thermostatID.namespace = "https://services.example/TC2/";
        				_thermostatID.name = "thermostatID";
        				_thermostatID.type = PropertyInfo.LONG_CLASS;
        				_thermostatID.value = thermostatID;
        				request.properties.addElement(_thermostatID);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WiFiWeatherResponse)getResult(WiFiWeatherResponse.class, result, "WiFiWeatherFromDeviceResult", envelope);
					}
		        },
		        "https://services.example/TC2/WiFiWeatherFromDevice",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WiFiWeatherResponse>> WiFiWeatherFromDeviceAsync(           		
        final String sessionID,
        final Long deviceID,
        final Long thermostatID
    ) { 
		return executeAsync(
				new Functions.IFunc<WiFiWeatherResponse>() {
					@Override
					public WiFiWeatherResponse Func() throws Exception {
		                return WiFiWeatherFromDevice(sessionID, deviceID, thermostatID);
					} 
		        },
		        "WiFiWeatherFromDevice");
	}
			

	/**
	 * Returns the fault unchanged, so the synchronous methods throw the SoapFaultException itself.
	 * A subclass can override this to map faults to other exception types.
	 */
	public Exception convertToException(SoapFaultException soapFaultException, ExtendedSoapSerializationEnvelope envelope) { 
		return soapFaultException;
	}
	
	public ExtendedSoapSerializationEnvelope createEnvelope() { 
		// Each call gets a fresh envelope, so nothing from an earlier request or response is
		// reused.
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(110);
		envelope.createClassesForAny = this.createClassesForAny;
		return envelope;
	} 
	
	/**
	 * A new transport is built for every call from the current url and timeOut, so changes to
	 * either take effect on the next request.
	 */
	public Transport createTransport() {
		try { 
			URI uri = new URI(this.url);
			if (uri.getScheme().equalsIgnoreCase("https")) {
				int port = uri.getPort() > 0 ? uri.getPort() : 443;
				// The https transport takes host, port and path separately, so the query string
				// has to be appended back onto the path.
				String file = uri.getPath();			
				if (uri.getQuery() != null && uri.getQuery() != "") {
					file += "?" + uri.getQuery();
				}
				return new HttpsTransport(uri.getHost(), port, file, timeOut);
			} else {
				// Any scheme other than https is handed over as the whole url string.
				return new HttpTransport(this.url, timeOut);
			}
		} catch (URISyntaxException e) {
			return null;
		}
	}
	
	/**
	 * Order matters: the envelope is built, the request is sent, and only then is bodyIn read,
	 * because the response is written into the same envelope.
	 */
	public Object execute(IWcfMethod wcfMethod, String soapAction, CallState state) throws Exception {
		Transport transport = createTransport();
		transport.debug = enableLogging;
		
		ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
		
		try {
			sendRequest(soapAction, envelope, transport, state);
		} finally {
			if (transport.debug) {
				if (transport.requestDump != null) {
					Log.i("requestDump", transport.requestDump);
				}
				if (transport.responseDump != null) {
					Log.i("responseDump", transport.responseDump);
				}
			}
		}

		// The value returned by sendRequest is ignored; the outcome is taken from envelope.bodyIn.
		Object result = envelope.bodyIn;
		// A SOAP fault comes back as the body rather than as an exception from the send, so it is
		// turned into a thrown exception here.
		if (result instanceof SoapFaultException) {
			throw convertToException((SoapFaultException) result, envelope);
		} else {
			return wcfMethod.ProcessResult(envelope, result);
		}
	}
	
	/**
	 * Starts the task immediately and returns it. Exceptions from func are caught, printed and
	 * stored in result.Exception, so the callback sees every outcome.
	 */
	public <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(final Functions.IFunc<T> func, final String methodName) { 
		return new AsyncTask<Void, Void, OperationResult<T>>() { 
			@Override
			public OperationResult<T> doInBackground(Void... params) {
				OperationResult<T> result = new OperationResult<T>();
				try { 
					// Set before Func runs so the method name is present even when the call fails.
					result.MethodName = methodName;
					result.Result = func.Func();
				} catch (Exception ex) {
					ex.printStackTrace();
					result.Exception = ex;
				}				
				return result;
			}

			@Override
			public void onPostExecute(OperationResult<T> result) {
				// Runs on the UI thread after doInBackground and receives both successful and
				// failed results. A client made without a callback only returns the task.
				if (callback != null) callback.Completed(result);
			}	

			@Override
			public void onPreExecute() {
				// Runs on the UI thread before the background work starts.
				if (callback != null) callback.Starting();
			}
		}.execute();
	}
		
	/**
	 * execute passes the SOAP action as requestUrl; the endpoint itself comes from the transport.
	 */
	public List sendRequest(String requestUrl, ExtendedSoapSerializationEnvelope envelope, Transport transport, CallState state) throws IOException {
		// Any transport that is not an HttpTransport is cast to HttpsTransport, so createTransport
		// must return one of these two.
		return (transport instanceof HttpTransport ) ?
			((HttpTransport)transport).send(requestUrl, envelope, this.httpHeaders, null, state) :
			((HttpsTransport)transport).send(requestUrl, envelope, this.httpHeaders, null, state); 
	}    
	
    /**
     * The three Long ids go in as given, nulls included; the result is read from the element named
     * "signEULAResult".
     */
    public WebMethodResults signEULA(
            final String SessionID,
            final Long EulaId,
            final Long LanguageId,
            final Long CountryId
    ) throws Exception { 		
		
		return (WebMethodResults)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "signEULA", envelope);
	        			PropertyInfo _SessionID = new PropertyInfo();
	        			_SessionID.namespace = "https://services.example/TC2/";
	        			_SessionID.name = "SessionID";
	        			_SessionID.type = PropertyInfo.STRING_CLASS;
	        			_SessionID.value = SessionID != null ? SessionID : NullValue.SKIP;
        				PropertyInfo _EulaId = b_2.h(request.properties, _SessionID);
        				_EulaId.namespace = "https://services.example/TC2/";
        				_EulaId.name = "EulaId";
        				_EulaId.type = PropertyInfo.LONG_CLASS;
        				_EulaId.value = EulaId;
        				PropertyInfo _LanguageId = b_2.h(request.properties, _EulaId);
        				_LanguageId.namespace = "https://services.example/TC2/";
        				_LanguageId.name = "LanguageId";
        				_LanguageId.type = PropertyInfo.LONG_CLASS;
        				_LanguageId.value = LanguageId;
        				PropertyInfo _CountryId = b_2.h(request.properties, _LanguageId);
        				_CountryId.namespace = "https://services.example/TC2/";
        				_CountryId.name = "CountryId";
        				_CountryId.type = PropertyInfo.LONG_CLASS;
        				_CountryId.value = CountryId;
        				request.properties.addElement(_CountryId);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WebMethodResults)getResult(WebMethodResults.class, result, "signEULAResult", envelope);
					}
		        },
		        "https://services.example/TC2/signEULA",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> signEULAAsync(           		
        final String SessionID,
        final Long EulaId,
        final Long LanguageId,
        final Long CountryId
    ) { 
		return executeAsync(
				new Functions.IFunc<WebMethodResults>() {
					@Override
					public WebMethodResults Func() throws Exception {
		                return signEULA(SessionID, EulaId, LanguageId, CountryId);
					} 
		        },
		        "signEULA");
	}
}
