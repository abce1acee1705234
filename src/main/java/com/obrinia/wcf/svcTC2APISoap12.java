package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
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

/**
 * Client for the TC2 operations. Each operation has a blocking form, which builds the request and
 * reads the reply through an IWcfMethod, and an Async form that only wraps the blocking call.
 */
public class svcTC2APISoap12 {

	/**
	 * Per-call strategy passed to execute: one method builds the outgoing envelope, the other
	 * turns the decoded reply into the typed result.
	 */
	public interface IWcfMethod {
		/**
		 * Builds a new envelope on every call, with all of the operation's parameters already
		 * attached.
		 */
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		/**
		 * Gets the envelope and the raw response and returns the typed value. The operations here
		 * return null when the expected element is missing.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}

	/**
	 * Reads the named result from a response: either the response itself or one of its properties.
	 **/
	public Object getResult(Class resultClass, Object wsResult, String propertyName, ExtendedSoapSerializationEnvelope envelope) {
		// Stays null unless a branch below finds the expected element, so a reply under any other
		// name yields null rather than an error.
		Object result = null;
		if (wsResult == null) {
			result = null;
		} else if (wsResult instanceof NullValue) {
			// A NullValue reply is converted only when its name matches propertyName. Any other
			// name leaves the result null.
			if (((NullValue) wsResult).name.equals(propertyName)) {
				result = envelope.get(wsResult, resultClass, false);
			}
		} else {
			// Any reply that is neither null nor a NullValue must be a SoapRequest, or this cast
			// throws ClassCastException.
			SoapRequest result2 = (SoapRequest) wsResult;
			// The child property is checked before the reply's own name. A reply named
			// propertyName that also holds a child of that name returns the child.
			boolean isOutputParameter = (result2.findProperty(propertyName) != null);
			if (isOutputParameter) {
				Object firstProperty = ((SoapRequest) wsResult).getProperty(propertyName);
				// A child that is present but has a null value gives null, and the envelope is not
				// called.
				if (firstProperty == null) {
					result = null;
				} else {
					result = envelope.get(firstProperty, resultClass, false);
				}
			} else if (result2.name.equals(propertyName)) {
				result = (Object) envelope.get(wsResult, resultClass, false);
			}
		}
		return result;
	}

	public boolean enableLogging;
	/**
	 * Default endpoint, replaced by the constructors that take a url.
	 */
	public String url = "https://api-dev.example/TC3APIDevET/TC2.asmx";
	/**
	 * Default timeout. Only the three-argument constructor replaces it.
	 */
	public int timeOut = 60000;
	public List<HeaderProperty> httpHeaders = new ArrayList<>();
	public IServiceEvents callback;
	/**
	 * False by default, and no constructor changes it.
	 */
	public boolean createClassesForAny = false;
	/**
	 * Leaves callback null, and url and timeOut keep their defaults.
	 */
	public   svcTC2APISoap12(){


	}
	public   svcTC2APISoap12(IServiceEvents callback){
		this.callback = callback;

	}
	public   svcTC2APISoap12(IServiceEvents callback, String url){
		this.callback = callback;
		this.url = url;
	}
	public   svcTC2APISoap12(IServiceEvents callback, String url, int timeout){
		this.callback = callback;
		this.url = url;
		this.timeOut = timeout;

	}
	/**
	 * <pre>
	 * Method:        AcceptRootedDeviceUsage
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public WebMethodResults AcceptRootedDeviceUsage(final String SessionID) throws Exception {
		// A new CallState is made for each call, so no state is shared between calls.
		CallState callState = new CallState();
		// The action string passed with this method is the service namespace followed by the
		// operation name. It must stay in step with the operation name given to a_2.j.
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The request and every parameter use this same namespace string. Names and
				// namespace are sent as written, so their spelling and case must match the
				// service.
				SoapRequest request = a_2.j("https://services.example/TC2/",
								"AcceptRootedDeviceUsage", envelope);
				PropertyInfo sessionInfo = new PropertyInfo();
				sessionInfo.namespace = "https://services.example/TC2/";
				sessionInfo.name = "SessionID";
				sessionInfo.type = PropertyInfo.STRING_CLASS;
				Object sessionValue = SessionID;
				// A null string is sent as NullValue.SKIP instead of being left as a Java null.
				sessionInfo.value = sessionValue == null ? NullValue.SKIP : sessionValue;
				// With a single parameter, this append is the only one.
				request.properties.addElement(sessionInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object response) {
				// getResult looks for "<operation>Result", here "AcceptRootedDeviceUsageResult". A
				// reply without that element comes back as null.
				return (WebMethodResults) getResult(WebMethodResults.class, response,
						"AcceptRootedDeviceUsageResult", envelope);
			}

		}, "https://services.example/TC2/AcceptRootedDeviceUsage",
				callState);
	}

	/**
	 * <pre>
	 * Method:        AcceptRootedDeviceUsage
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AcceptRootedDeviceUsageAsync(final String SessionID) {
		// The task only calls the blocking AcceptRootedDeviceUsage. The string passed to
		// executeAsync is the operation name.
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return AcceptRootedDeviceUsage(SessionID);
			}
	}, "AcceptRootedDeviceUsage");
}

	/**
	  * <pre>
	 * Method:        ActivateWiFiDevice
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public WebMethodResults ActivateWiFiDevice(final String SessionID, final Integer locationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID,
			final ArrayOfLyricDevice lyricDevice) throws Exception {
		CallState callState = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registers ArrayOfLyricDevice under "lyricDevice", the same name the last
				// parameter uses below. The two names are kept identical.
				envelope.addMapping("https://services.example/TC2/",
						"lyricDevice", ArrayOfLyricDevice.class);
				SoapRequest request = a_2.j("https://services.example/TC2/",
								"ActivateWiFiDevice", envelope);
				PropertyInfo sessionInfo = new PropertyInfo();
				sessionInfo.namespace = "https://services.example/TC2/";
				sessionInfo.name = "SessionID";
				sessionInfo.type = PropertyInfo.STRING_CLASS;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.SKIP : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "locationID";
				locationInfo.type = PropertyInfo.INTEGER_CLASS;
				// Integer and Long values are assigned as given. A null locationID stays null
				// instead of becoming NullValue.SKIP the way string and object parameters do.
				locationInfo.value = locationID;
				PropertyInfo usernameInfo = b_2.h(request.properties, locationInfo);
				usernameInfo.namespace = "https://services.example/TC2/";
				usernameInfo.name = "LyricUsername";
				usernameInfo.type = PropertyInfo.STRING_CLASS;
				Object usernameValue = LyricUsername;
				usernameInfo.value = usernameValue == null ? NullValue.SKIP : usernameValue;
				PropertyInfo passwordInfo = b_2.h(request.properties, usernameInfo);
				passwordInfo.namespace = "https://services.example/TC2/";
				passwordInfo.name = "LyricPassword";
				passwordInfo.type = PropertyInfo.STRING_CLASS;
				Object passwordValue = LyricPassword;
				passwordInfo.value = passwordValue == null ? NullValue.SKIP : passwordValue;
				PropertyInfo lyricLocationInfo = b_2.h(request.properties, passwordInfo);
				lyricLocationInfo.namespace = "https://services.example/TC2/";
				lyricLocationInfo.name = "lyricLocationID";
				lyricLocationInfo.type = PropertyInfo.INTEGER_CLASS;
				lyricLocationInfo.value = lyricLocationID;
				PropertyInfo deviceInfo = b_2.h(request.properties, lyricLocationInfo);
				deviceInfo.namespace = "https://services.example/TC2/";
				deviceInfo.name = "lyricDevice";
				deviceInfo.type = PropertyInfo.OBJECT_CLASS;
				Object deviceValue = lyricDevice;
				deviceInfo.value = deviceValue == null ? NullValue.SKIP : deviceValue;
				// Parameters are filled in the order of the method's signature, SessionID first,
				// and the last one is appended here.
				request.properties.addElement(deviceInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object response) {
				// A reply without "ActivateWiFiDeviceResult" gives null, not an exception.
				return (WebMethodResults) getResult(WebMethodResults.class, response,
						"ActivateWiFiDeviceResult", envelope);
			}

		}, "https://services.example/TC2/ActivateWiFiDevice", callState);
	}

	/**
	  * <pre>
	 * Method:        ActivateWiFiDevice
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ActivateWiFiDeviceAsync(final String SessionID, final Integer locationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID,
			final ArrayOfLyricDevice lyricDevice) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return ActivateWiFiDevice(SessionID, locationID, LyricUsername, LyricPassword, lyricLocationID, lyricDevice);
			}
	}, "ActivateWiFiDevice");
}

	/**
	  * <pre>
	 * Method:        AddDeleteWiFiThermostats
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public WebMethodResults AddDeleteWiFiThermostats(final String SessionID, final Long LocationID, final Integer TCCLocationID, final ArrayOfTCCWiFiDeviceInfo TCCWiFiDeviceInfo) throws Exception {
		CallState callState = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				// The mapping name matches the parameter name "TCCWiFiDeviceInfo" below.
				envelope.addMapping("https://services.example/TC2/",
						"TCCWiFiDeviceInfo", ArrayOfTCCWiFiDeviceInfo.class);

				SoapRequest request = a_2.j("https://services.example/TC2/",
								"AddDeleteWiFiThermostats", envelope);
				PropertyInfo sessionInfo = new PropertyInfo();
				sessionInfo.namespace = "https://services.example/TC2/";
				sessionInfo.name = "SessionID";
				sessionInfo.type = PropertyInfo.STRING_CLASS;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.SKIP : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "LocationID";
				// This operation takes LocationID as a Long, while ActivateWiFiDevice and
				// AddRemoveLyricThermostat take an Integer. Each operation keeps its own type.
				locationInfo.type = PropertyInfo.LONG_CLASS;
				locationInfo.value = LocationID;
				PropertyInfo tccLocationInfo = b_2.h(request.properties, locationInfo);
				tccLocationInfo.namespace = "https://services.example/TC2/";
				tccLocationInfo.name = "TCCLocationID";
				tccLocationInfo.type = PropertyInfo.INTEGER_CLASS;
				tccLocationInfo.value = TCCLocationID;
				PropertyInfo deviceInfo = b_2.h(request.properties, tccLocationInfo);
				deviceInfo.namespace = "https://services.example/TC2/";
				deviceInfo.name = "TCCWiFiDeviceInfo";
				deviceInfo.type = PropertyInfo.OBJECT_CLASS;
				Object deviceValue = TCCWiFiDeviceInfo;
				deviceInfo.value = deviceValue == null ? NullValue.SKIP : deviceValue;
				request.properties.addElement(deviceInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object response) {
				return (WebMethodResults) getResult(WebMethodResults.class, response,
						"AddDeleteWiFiThermostatsResult", envelope);
			}

		}, "https://services.example/TC2/AddDeleteWiFiThermostats",
				callState);
	}

	/**
	  * <pre>
	 * Method:        AddDeleteWiFiThermostats
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddDeleteWiFiThermostatsAsync(final String SessionID, final Long LocationID, final Integer TCCLocationID, final ArrayOfTCCWiFiDeviceInfo TCCWiFiDeviceInfo) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return AddDeleteWiFiThermostats(SessionID, LocationID, TCCLocationID, TCCWiFiDeviceInfo);
			}
	}, "AddDeleteWiFiThermostats");
}

	/**
	  * <pre>
	 * Method:        AddEditSmartAction
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public WebMethodResults AddEditSmartAction(final String sessionID, final Long locationID, final SmartAction smartAction, final Integer userCode) throws Exception {
		CallState callState = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("https://services.example/TC2/",
						"smartAction", SmartAction.class);

				SoapRequest request = a_2.j("https://services.example/TC2/",
								"AddEditSmartAction", envelope);
				PropertyInfo sessionInfo = new PropertyInfo();
				sessionInfo.namespace = "https://services.example/TC2/";
				// Lower-case "sessionID" here, unlike "SessionID" in the other operations. The
				// name follows this operation's parameter and is sent exactly as written.
				sessionInfo.name = "sessionID";
				sessionInfo.type = PropertyInfo.STRING_CLASS;
				Object sessionValue = sessionID;
				sessionInfo.value = sessionValue == null ? NullValue.SKIP : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "locationID";
				locationInfo.type = PropertyInfo.LONG_CLASS;
				locationInfo.value = locationID;
				PropertyInfo actionInfo = b_2.h(request.properties, locationInfo);
				actionInfo.namespace = "https://services.example/TC2/";
				actionInfo.name = "smartAction";
				// The type is the class itself rather than TYPE_OBJECT. It is the same class
				// registered with addMapping under "smartAction".
				actionInfo.type = SmartAction.class;
				Object actionValue = smartAction;
				actionInfo.value = actionValue == null ? NullValue.SKIP : actionValue;
				PropertyInfo userCodeInfo = b_2.h(request.properties, actionInfo);
				userCodeInfo.namespace = "https://services.example/TC2/";
				userCodeInfo.name = "userCode";
				userCodeInfo.type = PropertyInfo.INTEGER_CLASS;
				userCodeInfo.value = userCode;
				// userCode is an Integer and goes out as given, so a null value is not turned into
				// NullValue.SKIP.
				request.properties.addElement(userCodeInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object response) {
				return (WebMethodResults) getResult(WebMethodResults.class, response,
						"AddEditSmartActionResult", envelope);
			}

		}, "https://services.example/TC2/AddEditSmartAction", callState);
	}

	/**
	  * <pre>
	 * Method:        AddEditSmartAction
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddEditSmartActionAsync(final String sessionID, final Long locationID, final SmartAction smartAction, final Integer userCode) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return AddEditSmartAction(sessionID, locationID, smartAction, userCode);
			}
	}, "AddEditSmartAction");
}

	/**
	  * <pre>
	 * Method:        AddEditSmartScene
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public WebMethodResults AddEditSmartScene(final String SessionID, final Long LocationID, final SmartScene smartScene) throws Exception {
		CallState callState = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.example/TC2/",
						"smartScene", SmartScene.class);
				SoapRequest request = a_2.j("https://services.example/TC2/",
								"AddEditSmartScene", envelope);
				PropertyInfo sessionInfo = new PropertyInfo();
				sessionInfo.namespace = "https://services.example/TC2/";
				sessionInfo.name = "SessionID";
				sessionInfo.type = PropertyInfo.STRING_CLASS;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.SKIP : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "LocationID";
				locationInfo.type = PropertyInfo.LONG_CLASS;
				locationInfo.value = LocationID;
				PropertyInfo sceneInfo = b_2.h(request.properties, locationInfo);
				sceneInfo.namespace = "https://services.example/TC2/";
				sceneInfo.name = "smartScene";
				// The type is SmartScene.class, the class mapped to "smartScene" above.
				sceneInfo.type = SmartScene.class;
				Object sceneValue = smartScene;
				sceneInfo.value = sceneValue == null ? NullValue.SKIP : sceneValue;
				request.properties.addElement(sceneInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object response) {
				return (WebMethodResults) getResult(WebMethodResults.class, response,
						"AddEditSmartSceneResult", envelope);
			}

		}, "https://services.example/TC2/AddEditSmartScene", callState);
	}

	/**
	  * <pre>
	 * Method:        AddEditSmartScene
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddEditSmartSceneAsync(final String SessionID, final Long LocationID, final SmartScene smartScene) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return AddEditSmartScene(SessionID, LocationID, smartScene);
			}
	}, "AddEditSmartScene");
}

	/**
	  * <pre>
	 * Method:        AddEditUser
	 * Returns:       SaveUserResults
	 * </pre>
	 **/
	public SaveUserResults AddEditUser(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) throws Exception {
		CallState callState = new CallState();
		return (SaveUserResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.example/TC2/",
						"UserDetails", UserDetailsEx.class);
				SoapRequest request = a_2.j("https://services.example/TC2/",
								"AddEditUser", envelope);
				PropertyInfo sessionInfo = new PropertyInfo();
				sessionInfo.namespace = "https://services.example/TC2/";
				sessionInfo.name = "SessionID";
				sessionInfo.type = PropertyInfo.STRING_CLASS;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.SKIP : sessionValue;
				PropertyInfo userInfo = b_2.h(request.properties, sessionInfo);
				userInfo.namespace = "https://services.example/TC2/";
				userInfo.name = "UserDetails";
				// The type is UserDetailsEx.class, the class mapped to "UserDetails" above.
				userInfo.type = UserDetailsEx.class;
				Object userValue = UserDetails;
				userInfo.value = userValue == null ? NullValue.SKIP : userValue;
				PropertyInfo inputInfo = b_2.h(request.properties, userInfo);
				inputInfo.namespace = "https://services.example/TC2/";
				inputInfo.name = "AdditionalInput";
				inputInfo.type = PropertyInfo.STRING_CLASS;
				Object inputValue = AdditionalInput;
				inputInfo.value = inputValue == null ? NullValue.SKIP : inputValue;
				request.properties.addElement(inputInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object response) {
				// The result type differs here. The reply is read as SaveUserResults from
				// "AddEditUserResult".
				return (SaveUserResults) getResult(SaveUserResults.class, response,
						"AddEditUserResult", envelope);
			}

		}, "https://services.example/TC2/AddEditUser", callState);
	}

	/**
	  * <pre>
	 * Method:        AddEditUser
	 * Returns:       SaveUserResults
	 * </pre>
	 **/
	public AsyncTask<Void, Void, OperationResult<SaveUserResults>> AddEditUserAsync(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) {
		return executeAsync(new Functions.IFunc<SaveUserResults>() {
			@Override
			public SaveUserResults Func() throws Exception {
				return AddEditUser(SessionID, UserDetails, AdditionalInput);
			}
	}, "AddEditUser");
}

	/**
	  * <pre>
	 * Method:        AddRemoveLyricThermostat
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public WebMethodResults AddRemoveLyricThermostat(final String SessionID, final Integer LocationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID,
			final ArrayOfLyricThermostatDeviceInfo lyricThermostatDeviceInfo) throws Exception {
		CallState callState = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The mapping name matches the last parameter, "lyricThermostatDeviceInfo".
				envelope.addMapping("https://services.example/TC2/",
						"lyricThermostatDeviceInfo",
						ArrayOfLyricThermostatDeviceInfo.class);
				SoapRequest request = a_2.j("https://services.example/TC2/",
								"AddRemoveLyricThermostat", envelope);
				PropertyInfo sessionInfo = new PropertyInfo();
				sessionInfo.namespace = "https://services.example/TC2/";
				sessionInfo.name = "SessionID";
				sessionInfo.type = PropertyInfo.STRING_CLASS;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.SKIP : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "LocationID";
				locationInfo.type = PropertyInfo.INTEGER_CLASS;
				// LocationID is an Integer in this operation and is assigned as given, null
				// included.
				locationInfo.value = LocationID;
				PropertyInfo usernameInfo = b_2.h(request.properties, locationInfo);
				usernameInfo.namespace = "https://services.example/TC2/";
				usernameInfo.name = "LyricUsername";
				usernameInfo.type = PropertyInfo.STRING_CLASS;
				Object usernameValue = LyricUsername;
				usernameInfo.value = usernameValue == null ? NullValue.SKIP : usernameValue;
				PropertyInfo passwordInfo = b_2.h(request.properties, usernameInfo);
				passwordInfo.namespace = "https://services.example/TC2/";
				passwordInfo.name = "LyricPassword";
				passwordInfo.type = PropertyInfo.STRING_CLASS;
				Object passwordValue = LyricPassword;
				passwordInfo.value = passwordValue == null ? NullValue.SKIP : passwordValue;
				PropertyInfo lyricLocationInfo = b_2.h(request.properties, passwordInfo);
				lyricLocationInfo.namespace = "https://services.example/TC2/";
				lyricLocationInfo.name = "lyricLocationID";
				lyricLocationInfo.type = PropertyInfo.INTEGER_CLASS;
				lyricLocationInfo.value = lyricLocationID;
				PropertyInfo thermostatInfo = b_2.h(request.properties, lyricLocationInfo);
				thermostatInfo.namespace = "https://services.example/TC2/";
				thermostatInfo.name = "lyricThermostatDeviceInfo";
				thermostatInfo.type = PropertyInfo.OBJECT_CLASS;
				Object thermostatValue = lyricThermostatDeviceInfo;
				thermostatInfo.value = thermostatValue == null ? NullValue.SKIP : thermostatValue;
				request.properties.addElement(thermostatInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object response) {
				return (WebMethodResults) getResult(WebMethodResults.class, response,
						"AddRemoveLyricThermostatResult", envelope);
			}

		}, "https://services.example/TC2/AddRemoveLyricThermostat",
				callState);
	}

	/**
	  * <pre>
	 * Method:        AddRemoveLyricThermostat
	 * Returns:       WebMethodResults
	 * </pre>
	 **/
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddRemoveLyricThermostatAsync(final String SessionID, final Integer LocationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID,
			final ArrayOfLyricThermostatDeviceInfo lyricThermostatDeviceInfo) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return AddRemoveLyricThermostat(SessionID, LocationID, LyricUsername, LyricPassword, lyricLocationID, lyricThermostatDeviceInfo);
			}
	}, "AddRemoveLyricThermostat");
}

	/**
	  * <pre>
	 * Method:        AnythingChanged
	 * Returns:       AnythingChangedResults
	 * </pre>
	 **/
	public AnythingChangedResults AnythingChanged(final String SessionID, final Long LocationID, final ArrayOfModule Modules) throws Exception {
		CallState callState = new CallState();
		return (AnythingChangedResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// ArrayOfModule is registered under "Modules", the name of the last parameter.
				envelope.addMapping("https://services.example/TC2/",
						"Modules", ArrayOfModule.class);
				SoapRequest request = a_2.j("https://services.example/TC2/",
								"AnythingChanged", envelope);
				PropertyInfo sessionInfo = new PropertyInfo();
				sessionInfo.namespace = "https://services.example/TC2/";
				sessionInfo.name = "SessionID";
				sessionInfo.type = PropertyInfo.STRING_CLASS;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.SKIP : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "LocationID";
				locationInfo.type = PropertyInfo.LONG_CLASS;
				locationInfo.value = LocationID;
				PropertyInfo modulesInfo = b_2.h(request.properties, locationInfo);
				modulesInfo.namespace = "https://services.example/TC2/";
				modulesInfo.name = "Modules";
				modulesInfo.type = PropertyInfo.OBJECT_CLASS;
				Object modulesValue = Modules;
				modulesInfo.value = modulesValue == null ? NullValue.SKIP : modulesValue;
				request.properties.addElement(modulesInfo);

				return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object response) {
				// Returns null when the reply lacks "AnythingChangedResult".
				return (AnythingChangedResults) getResult(AnythingChangedResults.class,
						response, "AnythingChangedResult", envelope);
			}

		}, "https://services.example/TC2/AnythingChanged", callState);
	}

	/*
 * SOAP 1.2 client for the TC2 service.
 */
    /**
     * Calls AnythingChanged in the background.
     *
     * @wsdl:operation = AnythingChanged
     */
    public AsyncTask<Void, Void, OperationResult<AnythingChangedResults>> AnythingChangedAsync(final String SessionID, final Long LocationID, final ArrayOfModule Modules) {
        // Wraps the blocking AnythingChanged call for executeAsync. The closure captures the
        // Modules reference rather than a copy, so changes made to that object before the task
        // runs reach the request.
        return executeAsync(new Functions.IFunc<AnythingChangedResults>() {
            @Override
            public AnythingChangedResults Func() throws Exception {
                // Runs on whatever thread executeAsync uses. Exceptions thrown here pass out of
                // Func to executeAsync instead of being caught in this wrapper.
                return AnythingChanged(SessionID, LocationID, Modules);
            }
        }, "AnythingChanged");
    }

    /**
     * Arms a security system.
     *
     * @wsdl:operation = ArmSecuritySystem
     * @throws Exception
     */
    public ArmSecuritySystemResults ArmSecuritySystem(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode) throws Exception {
        // A new CallState is made for every invocation, so separate calls never share one.
        CallState callState = new CallState();
        return (ArmSecuritySystemResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "ArmSecuritySystem";
                // The operation name and namespace given here must agree with the SOAP action
                // passed to execute and with the result element read in ProcessResult. Changing
                // one without the others breaks that pairing.
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_CLASS;
                // A null string becomes NullValue.SKIP instead of being set as null. The Long
                // and Integer fields below get no such substitution, so a null LocationID,
                // DeviceID, ArmType or UserCode is set as null.
                prop.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                // prop is reassigned from b_2.h before the next field is filled in, so each later
                // field is written into the object returned there and not into the one just
                // completed.
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocationID";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = LocationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "DeviceID";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ArmType";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = ArmType;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "UserCode";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = UserCode;
                // Only the last field goes in with addElement directly. A field added after
                // UserCode needs the same b_2.h reassignment before it, as every earlier field
                // has.
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply element is looked up by name. It has to be ArmSecuritySystemResult for
                // this operation.
                return (ArmSecuritySystemResults) getResult(ArmSecuritySystemResults.class, result, "ArmSecuritySystemResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/ArmSecuritySystem", callState);
    }

    /**
     * Calls ArmSecuritySystem in the background.
     *
     * @wsdl:operation = ArmSecuritySystem
     */
    public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemResults>> ArmSecuritySystemAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode) {
        // Same pattern as the other Async wrappers: arguments are captured by the closure and
        // passed unchanged to the synchronous call.
        return executeAsync(new Functions.IFunc<ArmSecuritySystemResults>() {
            @Override
            public ArmSecuritySystemResults Func() throws Exception {
                return ArmSecuritySystem(SessionID, LocationID, DeviceID, ArmType, UserCode);
            }
        }, "ArmSecuritySystem");
    }

    /**
     * Arms the given partitions of a security system.
     *
     * @wsdl:operation = ArmSecuritySystemPartitions
     * @throws Exception
     */
    public ArmSecuritySystemResults ArmSecuritySystemPartitions(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) throws Exception {
        CallState callState = new CallState();
        return (ArmSecuritySystemResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // ArrayOfInt is registered on the envelope for the Partitions element in the
                // service namespace before the request is built, so the array parameter has a
                // mapping when it is written.
                envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
                final String method = "ArmSecuritySystemPartitions";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocationID";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = LocationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "DeviceID";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ArmType";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = ArmType;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "UserCode";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = UserCode;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "Partitions";
                prop.type = PropertyInfo.VECTOR_CLASS;
                // A null Partitions becomes NullValue.SKIP like the strings. An empty
                // ArrayOfInt is not replaced and is sent as given.
                prop.value = (Partitions == null) ? NullValue.SKIP : Partitions;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // This operation returns the same class as ArmSecuritySystem, but its reply
                // element is ArmSecuritySystemPartitionsResult. The element name follows the
                // operation, not the result class.
                return (ArmSecuritySystemResults) getResult(ArmSecuritySystemResults.class, result, "ArmSecuritySystemPartitionsResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/ArmSecuritySystemPartitions", callState);
    }

    /**
     * Calls ArmSecuritySystemPartitions in the background.
     *
     * @wsdl:operation = ArmSecuritySystemPartitions
     */
    public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemResults>> ArmSecuritySystemPartitionsAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) {
        // Background form of ArmSecuritySystemPartitions. The Partitions object is captured by
        // reference, so it should not be changed until the task has run.
        return executeAsync(new Functions.IFunc<ArmSecuritySystemResults>() {
            @Override
            public ArmSecuritySystemResults Func() throws Exception {
                return ArmSecuritySystemPartitions(SessionID, LocationID, DeviceID, ArmType, UserCode, Partitions);
            }
        }, "ArmSecuritySystemPartitions");
    }

    /**
     * Arms the given partitions of a security system.
     *
     * @wsdl:operation = ArmSecuritySystemPartitionsV1
     * @throws Exception
     */
    public ArmSecuritySystemPartitionResults ArmSecuritySystemPartitionsV1(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) throws Exception {
        CallState callState = new CallState();
        // Takes the same arguments as ArmSecuritySystemPartitions but returns a different class,
        // ArmSecuritySystemPartitionResults. The cast here and in ProcessResult must match that
        // class.
        return (ArmSecuritySystemPartitionResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Same ArrayOfInt mapping as the non-V1 call. Each envelope is new, so the mapping
                // is registered again on every call.
                envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
                final String method = "ArmSecuritySystemPartitionsV1";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocationID";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = LocationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "DeviceID";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ArmType";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = ArmType;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "UserCode";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = UserCode;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "Partitions";
                prop.type = PropertyInfo.VECTOR_CLASS;
                prop.value = (Partitions == null) ? NullValue.SKIP : Partitions;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply element carries the V1 suffix, ArmSecuritySystemPartitionsV1Result,
                // matching the operation name.
                return (ArmSecuritySystemPartitionResults) getResult(ArmSecuritySystemPartitionResults.class, result, "ArmSecuritySystemPartitionsV1Result", envelope);
            }
        }, "https://services.caldeto.com/TC2/ArmSecuritySystemPartitionsV1", callState);
    }

    /**
     * Calls ArmSecuritySystemPartitionsV1 in the background.
     *
     * @wsdl:operation = ArmSecuritySystemPartitionsV1
     */
    public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemPartitionResults>> ArmSecuritySystemPartitionsV1Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) {
        // Background form of ArmSecuritySystemPartitionsV1. The result type parameter must stay
        // ArmSecuritySystemPartitionResults to match the synchronous call.
        return executeAsync(new Functions.IFunc<ArmSecuritySystemPartitionResults>() {
            @Override
            public ArmSecuritySystemPartitionResults Func() throws Exception {
                return ArmSecuritySystemPartitionsV1(SessionID, LocationID, DeviceID, ArmType, UserCode, Partitions);
            }
        }, "ArmSecuritySystemPartitionsV1");
    }

    /**
     * Logs in with a GUID.
     *
     * @wsdl:operation = AuthenticateGUIDLogin
     * @throws Exception
     */
    public AuthenticateLoginResults AuthenticateGUIDLogin(final String GUID, final Integer ApplicationID, final String ApplicationVersion) throws Exception {
        CallState callState = new CallState();
        // Sends GUID, ApplicationID and ApplicationVersion in that sequence of fields. A null
        // ApplicationID is set as null, while null strings become NullValue.SKIP.
        return (AuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateGUIDLogin";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "GUID";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (GUID == null) ? NullValue.SKIP : GUID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationID";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = ApplicationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationVersion";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (ApplicationVersion == null) ? NullValue.SKIP : ApplicationVersion;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The GUID and user-name logins all return AuthenticateLoginResults. Each one
                // reads its own reply element, here AuthenticateGUIDLoginResult.
                return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, result, "AuthenticateGUIDLoginResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateGUIDLogin", callState);
    }

    /**
     * Calls AuthenticateGUIDLogin in the background.
     *
     * @wsdl:operation = AuthenticateGUIDLogin
     */
    public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateGUIDLoginAsync(final String GUID, final Integer ApplicationID, final String ApplicationVersion) {
        return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
            @Override
            public AuthenticateLoginResults Func() throws Exception {
                return AuthenticateGUIDLogin(GUID, ApplicationID, ApplicationVersion);
            }
        }, "AuthenticateGUIDLogin");
    }

    /**
     * Logs in with a GUID, like AuthenticateGUIDLogin, and also sends a locale code.
     *
     * @wsdl:operation = AuthenticateGUIDLoginEx
     * @throws Exception
     */
    public AuthenticateLoginResults AuthenticateGUIDLoginEx(final String GUID, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) throws Exception {
        CallState callState = new CallState();
        // Builds the same fields as AuthenticateGUIDLogin, with LocaleCode added as the final
        // field.
        return (AuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateGUIDLoginEx";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "GUID";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (GUID == null) ? NullValue.SKIP : GUID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationID";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = ApplicationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationVersion";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (ApplicationVersion == null) ? NullValue.SKIP : ApplicationVersion;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocaleCode";
                prop.type = PropertyInfo.STRING_CLASS;
                // A null LocaleCode becomes NullValue.SKIP, like the other strings.
                prop.value = (LocaleCode == null) ? NullValue.SKIP : LocaleCode;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Same result class as AuthenticateGUIDLogin, but the reply element is
                // AuthenticateGUIDLoginExResult.
                return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, result, "AuthenticateGUIDLoginExResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateGUIDLoginEx", callState);
    }

    /**
     * Calls AuthenticateGUIDLoginEx in the background.
     *
     * @wsdl:operation = AuthenticateGUIDLoginEx
     */
    public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateGUIDLoginExAsync(final String GUID, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) {
        return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
            @Override
            public AuthenticateLoginResults Func() throws Exception {
                return AuthenticateGUIDLoginEx(GUID, ApplicationID, ApplicationVersion, LocaleCode);
            }
        }, "AuthenticateGUIDLoginEx");
    }

    /**
     * Logs in with an MPT GUID and the device's MAC ID.
     *
     * @wsdl:operation = AuthenticateMPTGUIDLogin
     * @throws Exception
     */
    public MPTAuthenticateLoginResults AuthenticateMPTGUIDLogin(final String GUID, final String MACID) throws Exception {
        CallState callState = new CallState();
        // Unlike the other logins, this one returns MPTAuthenticateLoginResults and takes no
        // application fields, only GUID and MACID.
        return (MPTAuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateMPTGUIDLogin";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "GUID";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (GUID == null) ? NullValue.SKIP : GUID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "MACID";
                prop.type = PropertyInfo.STRING_CLASS;
                // A null MACID becomes NullValue.SKIP, like GUID above.
                prop.value = (MACID == null) ? NullValue.SKIP : MACID;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (MPTAuthenticateLoginResults) getResult(MPTAuthenticateLoginResults.class, result, "AuthenticateMPTGUIDLoginResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateMPTGUIDLogin", callState);
    }

    /**
     * Calls AuthenticateMPTGUIDLogin in the background.
     *
     * @wsdl:operation = AuthenticateMPTGUIDLogin
     */
    public AsyncTask<Void, Void, OperationResult<MPTAuthenticateLoginResults>> AuthenticateMPTGUIDLoginAsync(final String GUID, final String MACID) {
        return executeAsync(new Functions.IFunc<MPTAuthenticateLoginResults>() {
            @Override
            public MPTAuthenticateLoginResults Func() throws Exception {
                return AuthenticateMPTGUIDLogin(GUID, MACID);
            }
        }, "AuthenticateMPTGUIDLogin");
    }

    /**
     * Logs in with a user name and password.
     *
     * @wsdl:operation = AuthenticateUserLogin
     * @throws Exception
     */
    public AuthenticateLoginResults AuthenticateUserLogin(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion) throws Exception {
        CallState callState = new CallState();
        // The element names userName and password are lower camel case, unlike the other fields.
        // They are sent exactly as spelled here.
        return (AuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateUserLogin";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "userName";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (userName == null) ? NullValue.SKIP : userName;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "password";
                prop.type = PropertyInfo.STRING_CLASS;
                // password is set on the request as given. A null password becomes
                // NullValue.SKIP.
                prop.value = (password == null) ? NullValue.SKIP : password;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationID";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = ApplicationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationVersion";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (ApplicationVersion == null) ? NullValue.SKIP : ApplicationVersion;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply element for this operation is AuthenticateUserLoginResult.
                return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, result, "AuthenticateUserLoginResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateUserLogin", callState);
    }

    /**
     * Calls AuthenticateUserLogin in the background.
     *
     * @wsdl:operation = AuthenticateUserLogin
     */
    public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateUserLoginAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion) {
        // Background form of AuthenticateUserLogin. The credentials are held by the closure until
        // the task runs.
        return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
            @Override
            public AuthenticateLoginResults Func() throws Exception {
                return AuthenticateUserLogin(userName, password, ApplicationID, ApplicationVersion);
            }
        }, "AuthenticateUserLogin");
    }

    /**
     * Logs in like AuthenticateUserLogin, and also sends a locale code.
     *
     * @wsdl:operation = AuthenticateUserLoginEx
     * @throws Exception
     */
    public AuthenticateLoginResults AuthenticateUserLoginEx(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) throws Exception {
        CallState callState = new CallState();
        // Builds the same fields as AuthenticateUserLogin, with LocaleCode added as the final
        // field.
        return (AuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateUserLoginEx";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "userName";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (userName == null) ? NullValue.SKIP : userName;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "password";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (password == null) ? NullValue.SKIP : password;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationID";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = ApplicationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationVersion";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (ApplicationVersion == null) ? NullValue.SKIP : ApplicationVersion;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocaleCode";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = (LocaleCode == null) ? NullValue.SKIP : LocaleCode;
                // LocaleCode is the last field, so it is the one added with addElement directly.
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Same result class as AuthenticateUserLogin, but the reply element is
                // AuthenticateUserLoginExResult.
                return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, result, "AuthenticateUserLoginExResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateUserLoginEx", callState);
    }

	// Client for the TC2 SOAP 1.2 web service: each service method builds its request envelope,
// runs the call and returns the typed result, and has an asynchronous wrapper.
    /**
     * Captures the arguments as finals and runs AuthenticateUserLoginEx inside executeAsync. The
     * returned task yields an OperationResult wrapping AuthenticateLoginResults rather than the
     * bare object.
     */
    public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateUserLoginExAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) {
        return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
            @Override
            public AuthenticateLoginResults Func() throws Exception {
                return AuthenticateUserLoginEx(userName, password, ApplicationID, ApplicationVersion, LocaleCode);
            }
        }, "AuthenticateUserLoginEx");
    }

    /**
     * Bypasses a single zone. BypassAll takes a list of zones and returns ZoneBypassResultEx
     * instead. The request carries SessionID, LocationID, DeviceID, Zone and UserCode, in that
     * order.
     */
    public ZoneBypassResults Bypass(final String SessionID, final Long LocationID, final Long DeviceID, final Integer Zone, final Integer UserCode) throws Exception {
        // A new CallState is made for every call, so no state is shared between requests.
        CallState __cs = new CallState();
        return (ZoneBypassResults) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                // The request element takes the operation name in the TC2 namespace. The SOAP
                // action passed to execute is that same namespace followed by the same name
                // ("Bypass"), so both must change together.
                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "Bypass", __envelope);
                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                // A null string becomes NullValue.SKIP rather than a bare null value.
                __pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                // From here on, each parameter block writes its fields into the object returned by
                // b_2.h, not into the one created above.
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_CLASS;
                // Numeric parameters are assigned as given, without the NullValue substitution
                // used for strings. A null Long or Integer reaches the property as plain null.
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Zone";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = Zone;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "UserCode";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = UserCode;
                // The last parameter is appended with addElement directly, since no further
                // property object is needed after it.
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) {
                // The response element name is the operation name plus "Result", here
                // "BypassResult". The class passed in must match the cast.
                return (ZoneBypassResults) getResult(ZoneBypassResults.class, result, "BypassResult", __envelope);
            }

        }, "https://services.caldeto.com/TC2/Bypass", __cs);
    }

    /**
     * Bypasses several zones in one request. ZoneIDs is sent as an ArrayOfInt, and UserCode comes
     * after it.
     */
    public ZoneBypassResultEx BypassAll(final String SessionID, final Long LocationID, final Long DeviceID, final ArrayOfInt ZoneIDs, final Integer UserCode) throws Exception {
        CallState __cs = new CallState();
        return (ZoneBypassResultEx) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                // This mapping is registered before any property is added. It ties the "ZoneIDs"
                // element to ArrayOfInt so the envelope can handle that type. Its name must match
                // the property name set below.
                __envelope.addMapping("https://services.caldeto.com/TC2/", "ZoneIDs", ArrayOfInt.class);

                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "BypassAll", __envelope);
                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "ZoneIDs";
                __pi.type = PropertyInfo.VECTOR_CLASS;
                // A null ZoneIDs is sent as NullValue.SKIP, like a null string.
                __pi.value = (ZoneIDs == null) ? NullValue.SKIP : ZoneIDs;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "UserCode";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = UserCode;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) {
                return (ZoneBypassResultEx) getResult(ZoneBypassResultEx.class, result, "BypassAllResult", __envelope);
            }

        }, "https://services.caldeto.com/TC2/BypassAll", __cs);
    }

    /**
     * Async form of BypassAll. The result is wrapped in OperationResult, and the name passed to
     * executeAsync matches the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<ZoneBypassResultEx>> BypassAllAsync(final String SessionID, final Long LocationID, final Long DeviceID, final ArrayOfInt ZoneIDs, final Integer UserCode) {
        return executeAsync(new Functions.IFunc<ZoneBypassResultEx>() {
            @Override
            public ZoneBypassResultEx Func() throws Exception {
                return BypassAll(SessionID, LocationID, DeviceID, ZoneIDs, UserCode);
            }
        }, "BypassAll");
    }

    /**
     * Async form of Bypass, with the same argument order as the synchronous method.
     */
    public AsyncTask<Void, Void, OperationResult<ZoneBypassResults>> BypassAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer Zone, final Integer UserCode) {
        return executeAsync(new Functions.IFunc<ZoneBypassResults>() {
            @Override
            public ZoneBypassResults Func() throws Exception {
                return Bypass(SessionID, LocationID, DeviceID, Zone, UserCode);
            }
        }, "Bypass");
    }

    /**
     * Queries the state of the last command sent to a panel. Parameters go in the order SessionID,
     * LocationID, DeviceID, CommandCode.
     */
    public WebMethodResults CheckSecurityPanelLastCommandState(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) throws Exception {
        CallState __cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandState", __envelope);
                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "CommandCode";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = CommandCode;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "CheckSecurityPanelLastCommandStateResult", __envelope);
            }

        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandState", __cs);
    }

    /**
     * Async form of CheckSecurityPanelLastCommandState.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> CheckSecurityPanelLastCommandStateAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return CheckSecurityPanelLastCommandState(SessionID, LocationID, DeviceID, CommandCode);
            }
        }, "CheckSecurityPanelLastCommandState");
    }

    /**
     * Takes the same parameters as CheckSecurityPanelLastCommandState but calls the separate "Ex"
     * operation. It reads the "CheckSecurityPanelLastCommandStateExResult" element.
     */
    public WebMethodResults CheckSecurityPanelLastCommandStateEx(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) throws Exception {
        CallState __cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandStateEx", __envelope);
                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "CommandCode";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = CommandCode;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "CheckSecurityPanelLastCommandStateExResult", __envelope);
            }

        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandStateEx", __cs);
    }

    /**
     * Async form of CheckSecurityPanelLastCommandStateEx.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> CheckSecurityPanelLastCommandStateExAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return CheckSecurityPanelLastCommandStateEx(SessionID, LocationID, DeviceID, CommandCode);
            }
        }, "CheckSecurityPanelLastCommandStateEx");
    }

    /**
     * Adds a Partitions array after CommandCode and still returns WebMethodResults.
     */
    public WebMethodResults CheckSecurityPanelLastCommandStateExV1(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) throws Exception {
        CallState __cs = new CallState();
        return (WebMethodResults) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                // The mapping name "Partitions" must stay identical to the property name set for
                // the array further down.
                __envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);

                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandStateExV1", __envelope);
                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "CommandCode";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = CommandCode;
                // Unlike the shorter variants, CommandCode is no longer last here, so it goes
                // through b_2.h and Partitions is the property appended with addElement.
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Partitions";
                __pi.type = PropertyInfo.VECTOR_CLASS;
                // A null Partitions is sent as NullValue.SKIP.
                __pi.value = (Partitions == null) ? NullValue.SKIP : Partitions;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "CheckSecurityPanelLastCommandStateExV1Result", __envelope);
            }

        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandStateExV1", __cs);
    }

    /**
     * Async form of CheckSecurityPanelLastCommandStateExV1.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> CheckSecurityPanelLastCommandStateExV1Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return CheckSecurityPanelLastCommandStateExV1(SessionID, LocationID, DeviceID, CommandCode, Partitions);
            }
        }, "CheckSecurityPanelLastCommandStateExV1");
    }

    /**
     * Takes the same parameters as ExV1 but returns SecurityCommentStateResult. Its response
     * element is "CheckSecurityPanelLastCommandStateExV2Result".
     */
    public SecurityCommentStateResult CheckSecurityPanelLastCommandStateExV2(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) throws Exception {
        CallState __cs = new CallState();
        return (SecurityCommentStateResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                // Registered again here because each call builds its own envelope, and mappings
                // from other methods do not carry over.
                __envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);

                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandStateExV2", __envelope);
                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "CommandCode";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = CommandCode;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Partitions";
                __pi.type = PropertyInfo.VECTOR_CLASS;
                __pi.value = (Partitions == null) ? NullValue.SKIP : Partitions;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) {
                return (SecurityCommentStateResult) getResult(SecurityCommentStateResult.class, result, "CheckSecurityPanelLastCommandStateExV2Result", __envelope);
            }

        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandStateExV2", __cs);
    }

    /**
     * Async form of CheckSecurityPanelLastCommandStateExV2. The task yields an OperationResult
     * wrapping SecurityCommentStateResult.
     */
    public AsyncTask<Void, Void, OperationResult<SecurityCommentStateResult>> CheckSecurityPanelLastCommandStateExV2Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) {
        return executeAsync(new Functions.IFunc<SecurityCommentStateResult>() {
            @Override
            public SecurityCommentStateResult Func() throws Exception {
                return CheckSecurityPanelLastCommandStateExV2(SessionID, LocationID, DeviceID, CommandCode, Partitions);
            }
        }, "CheckSecurityPanelLastCommandStateExV2");
    }

    /**
     * Unlike the other operations here, MAC is the first parameter and SessionID the second. The
     * six Integer settings follow in the order ModeSelector, Size, FramesPerSecond, QualityType,
     * Quality, BitRate.
     */
    public ConfigStreamModeResult ConfigStreamMode(final String MAC, final String SessionID, final Integer ModeSelector, final Integer Size, final Integer FramesPerSecond, final Integer QualityType, final Integer Quality, final Integer BitRate) throws Exception {
        CallState __cs = new CallState();
        return (ConfigStreamModeResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                SoapRequest __soapReq = a_2.j("https://services.caldeto.com/TC2/", "ConfigStreamMode", __envelope);
                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "MAC";
                __pi.type = PropertyInfo.STRING_CLASS;
                // A null MAC is sent as NullValue.SKIP, like SessionID.
                __pi.value = (MAC == null) ? NullValue.SKIP : MAC;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = (SessionID == null) ? NullValue.SKIP : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "ModeSelector";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                // None of the six Integer settings is range-checked or null-substituted here.
                // Values are sent exactly as passed.
                __pi.value = ModeSelector;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Size";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = Size;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "FramesPerSecond";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = FramesPerSecond;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "QualityType";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = QualityType;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Quality";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = Quality;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "BitRate";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = BitRate;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object result) {
                // Following the operation-name-plus-"Result" rule, the response element here
                // happens to share its name with the ConfigStreamModeResult class.
                return (ConfigStreamModeResult) getResult(ConfigStreamModeResult.class, result, "ConfigStreamModeResult", __envelope);
            }

        }, "https://services.caldeto.com/TC2/ConfigStreamMode", __cs);
    }

    /**
     * Async form of ConfigStreamMode, with the same eight arguments in the same order.
     */
    public AsyncTask<Void, Void, OperationResult<ConfigStreamModeResult>> ConfigStreamModeAsync(final String MAC, final String SessionID, final Integer ModeSelector, final Integer Size, final Integer FramesPerSecond, final Integer QualityType, final Integer Quality, final Integer BitRate) {
        return executeAsync(new Functions.IFunc<ConfigStreamModeResult>() {
            @Override
            public ConfigStreamModeResult Func() throws Exception {
                return ConfigStreamMode(MAC, SessionID, ModeSelector, Size, FramesPerSecond, QualityType, Quality, BitRate);
            }
        }, "ConfigStreamMode");
    }

	// SOAP 1.2 client for the TC2 service; every operation comes as a blocking call and as an AsyncTask variant.
    /**
     * Blocking ConnectToPanel call. The parameters are final because the anonymous IWcfMethod
     * below captures them. The request holds SessionID, LocationID and DeviceID in that order.
     */
    public WebMethodResults ConnectToPanel(final String SessionID, final Long LocationID, final Long DeviceID) throws Exception {
        // Each call makes its own CallState and hands it to execute, so no call state is shared
        // between calls.
        CallState ___callState = new CallState();
        return (WebMethodResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest ___request = a_2.j("https://services.vendor.example/TC2/", "ConnectToPanel", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.vendor.example/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                // Null strings are replaced by NullValue.SKIP. The Long arguments below get no such check, so
                // a null LocationID or DeviceID goes into the envelope as null.
                sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo locationIdInfo = b_2.h(___request.properties, sessionIdInfo);
                locationIdInfo.namespace = "https://services.vendor.example/TC2/";
                locationIdInfo.name = "LocationID";
                Class longType = PropertyInfo.LONG_CLASS;
                locationIdInfo.type = longType;
                locationIdInfo.value = LocationID;
                PropertyInfo deviceIdInfo = b_2.h(___request.properties, locationIdInfo);
                deviceIdInfo.namespace = "https://services.vendor.example/TC2/";
                deviceIdInfo.name = "DeviceID";
                deviceIdInfo.type = longType;
                deviceIdInfo.value = DeviceID;
                // DeviceID is the last element and is never passed to b_2.h, so this addElement is
                // the only line that puts it into ___request.properties. Each earlier element is handed
                // to b_2.h along with ___request.properties when the next one is made.
                ___request.properties.addElement(deviceIdInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                // The result element name is the operation name plus "Result". If it does not
                // match the service's element, getResult is looked up under the wrong name.
                return (WebMethodResults)getResult(WebMethodResults.class,result,"ConnectToPanelResult",response);
            }
        }, "https://services.vendor.example/TC2/ConnectToPanel", ___callState);
    }

    /**
     * Async wrapper that runs the blocking ConnectToPanel inside executeAsync. Exceptions thrown
     * by Func come back through the OperationResult, not to this caller. The string is the
     * operation name.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ConnectToPanelAsync( final String SessionID, final Long LocationID, final Long DeviceID) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {         
                return ConnectToPanel(SessionID, LocationID, DeviceID);
            }
        }, "ConnectToPanel");
    }

    /**
     * Blocking ControlALock call. Elements go in parameter order: SessionID, DeviceID, LockID,
     * LockDesiredState, AuthorizingCode. Both strings get the NullValue.SKIP substitution, while the Long and
     * Integer values go in unchanged.
     */
    public LockControlDataResults ControlALock(final String SessionID, final Long DeviceID, final Long LockID, final Integer LockDesiredState, final String AuthorizingCode) throws Exception {
        CallState ___callState = new CallState();
        return (LockControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest ___request = a_2.j("https://services.vendor.example/TC2/", "ControlALock", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.vendor.example/TC2/";
                sessionIdInfo.name = "SessionID";
                // stringType is reused for AuthorizingCode, and longType below serves both
                // DeviceID and LockID.
                Class stringType = PropertyInfo.STRING_CLASS;
                sessionIdInfo.type = stringType;
                sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo deviceIdInfo = b_2.h(___request.properties, sessionIdInfo);
                deviceIdInfo.namespace = "https://services.vendor.example/TC2/";
                deviceIdInfo.name = "DeviceID";
                Class longType = PropertyInfo.LONG_CLASS;
                deviceIdInfo.type = longType;
                deviceIdInfo.value = DeviceID;
                PropertyInfo lockIdInfo = b_2.h(___request.properties, deviceIdInfo);
                lockIdInfo.namespace = "https://services.vendor.example/TC2/";
                lockIdInfo.name = "LockID";
                lockIdInfo.type = longType;
                lockIdInfo.value = LockID;
                PropertyInfo lockDesiredStateInfo = b_2.h(___request.properties, lockIdInfo);
                lockDesiredStateInfo.namespace = "https://services.vendor.example/TC2/";
                lockDesiredStateInfo.name = "LockDesiredState";
                lockDesiredStateInfo.type = PropertyInfo.INTEGER_CLASS;
                lockDesiredStateInfo.value = LockDesiredState;
                PropertyInfo authorizingCodeInfo = b_2.h(___request.properties, lockDesiredStateInfo);
                authorizingCodeInfo.namespace = "https://services.vendor.example/TC2/";
                authorizingCodeInfo.name = "AuthorizingCode";
                authorizingCodeInfo.type = stringType;
                authorizingCodeInfo.value = AuthorizingCode == null ? NullValue.SKIP : AuthorizingCode;
                // AuthorizingCode is last and is added only here.
                ___request.properties.addElement(authorizingCodeInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (LockControlDataResults)getResult(LockControlDataResults.class,result,"ControlALockResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlALock", ___callState);
    }

    /**
     * Async form of ControlALock. It forwards the same five captured arguments unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<LockControlDataResults>> ControlALockAsync( final String SessionID, final Long DeviceID, final Long LockID, final Integer LockDesiredState, final String AuthorizingCode) {
        return executeAsync(new Functions.IFunc<LockControlDataResults>() {
            @Override
            public LockControlDataResults Func() throws Exception {         
                return ControlALock(SessionID, DeviceID, LockID, LockDesiredState, AuthorizingCode);
            }
        }, "ControlALock");
    }

    /**
     * Blocking ControlASwitch call. Elements go in order: SessionID, DeviceID, SwitchID,
     * SwitchAction. SwitchAction is an Integer and is not null-checked.
     */
    public SwitchControlDataResults ControlASwitch(final String SessionID, final Long DeviceID, final Long SwitchID, final Integer SwitchAction) throws Exception {
        CallState ___callState = new CallState();
        return (SwitchControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest ___request = a_2.j("https://services.vendor.example/TC2/", "ControlASwitch", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.vendor.example/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo deviceIdInfo = b_2.h(___request.properties, sessionIdInfo);
                deviceIdInfo.namespace = "https://services.vendor.example/TC2/";
                deviceIdInfo.name = "DeviceID";
                Class longType = PropertyInfo.LONG_CLASS;
                deviceIdInfo.type = longType;
                deviceIdInfo.value = DeviceID;
                PropertyInfo switchIdInfo = b_2.h(___request.properties, deviceIdInfo);
                switchIdInfo.namespace = "https://services.vendor.example/TC2/";
                switchIdInfo.name = "SwitchID";
                switchIdInfo.type = longType;
                switchIdInfo.value = SwitchID;
                PropertyInfo switchActionInfo = b_2.h(___request.properties, switchIdInfo);
                switchActionInfo.namespace = "https://services.vendor.example/TC2/";
                switchActionInfo.name = "SwitchAction";
                switchActionInfo.type = PropertyInfo.INTEGER_CLASS;
                switchActionInfo.value = SwitchAction;
                // SwitchAction is last and is added only here.
                ___request.properties.addElement(switchActionInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (SwitchControlDataResults)getResult(SwitchControlDataResults.class,result,"ControlASwitchResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlASwitch", ___callState);
    }

    /**
     * Async form of ControlASwitch with the arguments forwarded unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<SwitchControlDataResults>> ControlASwitchAsync( final String SessionID, final Long DeviceID, final Long SwitchID, final Integer SwitchAction) {
        return executeAsync(new Functions.IFunc<SwitchControlDataResults>() {
            @Override
            public SwitchControlDataResults Func() throws Exception {         
                return ControlASwitch(SessionID, DeviceID, SwitchID, SwitchAction);
            }
        }, "ControlASwitch");
    }

    /**
     * Blocking ControlAThermostat call with ten elements in parameter order. The two IDs share
     * longType, and all seven Integer settings share intType. No numeric argument is null-checked
     * or range-checked here.
     */
    public ThermostatControlDataResults ControlAThermostat(final String SessionID, final Long DeviceID, final Long ThermostatID, final Integer CurrentOpModeID, final Integer HeatThreshold, final Integer CoolThreshold, final Integer ThermostatModeID, final Integer HeatSetPoint, final Integer CoolSetPoint, final Integer ThermostatFanModeID) throws Exception {
        CallState ___callState = new CallState();
        return (ThermostatControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest ___request = a_2.j("https://services.vendor.example/TC2/", "ControlAThermostat", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.vendor.example/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo deviceIdInfo = b_2.h(___request.properties, sessionIdInfo);
                deviceIdInfo.namespace = "https://services.vendor.example/TC2/";
                deviceIdInfo.name = "DeviceID";
                Class longType = PropertyInfo.LONG_CLASS;
                deviceIdInfo.type = longType;
                deviceIdInfo.value = DeviceID;
                PropertyInfo thermostatIdInfo = b_2.h(___request.properties, deviceIdInfo);
                thermostatIdInfo.namespace = "https://services.vendor.example/TC2/";
                thermostatIdInfo.name = "ThermostatID";
                thermostatIdInfo.type = longType;
                thermostatIdInfo.value = ThermostatID;
                PropertyInfo currentOpModeIdInfo = b_2.h(___request.properties, thermostatIdInfo);
                currentOpModeIdInfo.namespace = "https://services.vendor.example/TC2/";
                currentOpModeIdInfo.name = "CurrentOpModeID";
                // intType is reused for every Integer element from CurrentOpModeID through
                // ThermostatFanModeID.
                Class intType = PropertyInfo.INTEGER_CLASS;
                currentOpModeIdInfo.type = intType;
                currentOpModeIdInfo.value = CurrentOpModeID;
                PropertyInfo heatThresholdInfo = b_2.h(___request.properties, currentOpModeIdInfo);
                heatThresholdInfo.namespace = "https://services.vendor.example/TC2/";
                heatThresholdInfo.name = "HeatThreshold";
                heatThresholdInfo.type = intType;
                heatThresholdInfo.value = HeatThreshold;
                PropertyInfo coolThresholdInfo = b_2.h(___request.properties, heatThresholdInfo);
                coolThresholdInfo.namespace = "https://services.vendor.example/TC2/";
                coolThresholdInfo.name = "CoolThreshold";
                coolThresholdInfo.type = intType;
                coolThresholdInfo.value = CoolThreshold;
                PropertyInfo thermostatModeIdInfo = b_2.h(___request.properties, coolThresholdInfo);
                thermostatModeIdInfo.namespace = "https://services.vendor.example/TC2/";
                thermostatModeIdInfo.name = "ThermostatModeID";
                thermostatModeIdInfo.type = intType;
                thermostatModeIdInfo.value = ThermostatModeID;
                PropertyInfo heatSetPointInfo = b_2.h(___request.properties, thermostatModeIdInfo);
                heatSetPointInfo.namespace = "https://services.vendor.example/TC2/";
                heatSetPointInfo.name = "HeatSetPoint";
                heatSetPointInfo.type = intType;
                heatSetPointInfo.value = HeatSetPoint;
                PropertyInfo coolSetPointInfo = b_2.h(___request.properties, heatSetPointInfo);
                coolSetPointInfo.namespace = "https://services.vendor.example/TC2/";
                coolSetPointInfo.name = "CoolSetPoint";
                coolSetPointInfo.type = intType;
                coolSetPointInfo.value = CoolSetPoint;
                PropertyInfo fanModeIdInfo = b_2.h(___request.properties, coolSetPointInfo);
                fanModeIdInfo.namespace = "https://services.vendor.example/TC2/";
                fanModeIdInfo.name = "ThermostatFanModeID";
                fanModeIdInfo.type = intType;
                fanModeIdInfo.value = ThermostatFanModeID;
                // ThermostatFanModeID is last and is added only here.
                ___request.properties.addElement(fanModeIdInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (ThermostatControlDataResults)getResult(ThermostatControlDataResults.class,result,"ControlAThermostatResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlAThermostat", ___callState);
    }

    /**
     * Async form of ControlAThermostat. Argument order must match the blocking signature, because
     * many of these parameters share a type and would not be caught if swapped.
     */
    public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> ControlAThermostatAsync( final String SessionID, final Long DeviceID, final Long ThermostatID, final Integer CurrentOpModeID, final Integer HeatThreshold, final Integer CoolThreshold, final Integer ThermostatModeID, final Integer HeatSetPoint, final Integer CoolSetPoint, final Integer ThermostatFanModeID) {
        return executeAsync(new Functions.IFunc<ThermostatControlDataResults>() {
            @Override
            public ThermostatControlDataResults Func() throws Exception {         
                return ControlAThermostat(SessionID, DeviceID, ThermostatID, CurrentOpModeID, HeatThreshold, CoolThreshold, ThermostatModeID, HeatSetPoint, CoolSetPoint, ThermostatFanModeID);
            }
        }, "ControlAThermostat");
    }

    /**
     * Same request as ControlAThermostat, plus TempHoldTime appended as an eleventh, string-typed
     * element. It uses its own operation name, action and result name
     * "ControlAThermostatExResult".
     */
    public ThermostatControlDataResults ControlAThermostatEx(final String SessionID, final Long DeviceID, final Long ThermostatID, final Integer CurrentOpModeID, final Integer HeatThreshold, final Integer CoolThreshold, final Integer ThermostatModeID, final Integer HeatSetPoint, final Integer CoolSetPoint, final Integer ThermostatFanModeID, final String TempHoldTime) throws Exception {
        CallState ___callState = new CallState();
        return (ThermostatControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest ___request = a_2.j("https://services.vendor.example/TC2/", "ControlAThermostatEx", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.vendor.example/TC2/";
                sessionIdInfo.name = "SessionID";
                Class stringType = PropertyInfo.STRING_CLASS;
                sessionIdInfo.type = stringType;
                sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo deviceIdInfo = b_2.h(___request.properties, sessionIdInfo);
                deviceIdInfo.namespace = "https://services.vendor.example/TC2/";
                deviceIdInfo.name = "DeviceID";
                Class longType = PropertyInfo.LONG_CLASS;
                deviceIdInfo.type = longType;
                deviceIdInfo.value = DeviceID;
                PropertyInfo thermostatIdInfo = b_2.h(___request.properties, deviceIdInfo);
                thermostatIdInfo.namespace = "https://services.vendor.example/TC2/";
                thermostatIdInfo.name = "ThermostatID";
                thermostatIdInfo.type = longType;
                thermostatIdInfo.value = ThermostatID;
                PropertyInfo currentOpModeIdInfo = b_2.h(___request.properties, thermostatIdInfo);
                currentOpModeIdInfo.namespace = "https://services.vendor.example/TC2/";
                currentOpModeIdInfo.name = "CurrentOpModeID";
                Class intType = PropertyInfo.INTEGER_CLASS;
                currentOpModeIdInfo.type = intType;
                currentOpModeIdInfo.value = CurrentOpModeID;
                PropertyInfo heatThresholdInfo = b_2.h(___request.properties, currentOpModeIdInfo);
                heatThresholdInfo.namespace = "https://services.vendor.example/TC2/";
                heatThresholdInfo.name = "HeatThreshold";
                heatThresholdInfo.type = intType;
                heatThresholdInfo.value = HeatThreshold;
                PropertyInfo coolThresholdInfo = b_2.h(___request.properties, heatThresholdInfo);
                coolThresholdInfo.namespace = "https://services.vendor.example/TC2/";
                coolThresholdInfo.name = "CoolThreshold";
                coolThresholdInfo.type = intType;
                coolThresholdInfo.value = CoolThreshold;
                PropertyInfo thermostatModeIdInfo = b_2.h(___request.properties, coolThresholdInfo);
                thermostatModeIdInfo.namespace = "https://services.vendor.example/TC2/";
                thermostatModeIdInfo.name = "ThermostatModeID";
                thermostatModeIdInfo.type = intType;
                thermostatModeIdInfo.value = ThermostatModeID;
                PropertyInfo heatSetPointInfo = b_2.h(___request.properties, thermostatModeIdInfo);
                heatSetPointInfo.namespace = "https://services.vendor.example/TC2/";
                heatSetPointInfo.name = "HeatSetPoint";
                heatSetPointInfo.type = intType;
                heatSetPointInfo.value = HeatSetPoint;
                PropertyInfo coolSetPointInfo = b_2.h(___request.properties, heatSetPointInfo);
                coolSetPointInfo.namespace = "https://services.vendor.example/TC2/";
                coolSetPointInfo.name = "CoolSetPoint";
                coolSetPointInfo.type = intType;
                coolSetPointInfo.value = CoolSetPoint;
                PropertyInfo fanModeIdInfo = b_2.h(___request.properties, coolSetPointInfo);
                fanModeIdInfo.namespace = "https://services.vendor.example/TC2/";
                fanModeIdInfo.name = "ThermostatFanModeID";
                fanModeIdInfo.type = intType;
                fanModeIdInfo.value = ThermostatFanModeID;
                // TempHoldTime comes after ThermostatFanModeID and reuses stringType from
                // SessionID. Null is replaced by NullValue.SKIP.
                PropertyInfo tempHoldTimeInfo = b_2.h(___request.properties, fanModeIdInfo);
                tempHoldTimeInfo.namespace = "https://services.vendor.example/TC2/";
                tempHoldTimeInfo.name = "TempHoldTime";
                tempHoldTimeInfo.type = stringType;
                tempHoldTimeInfo.value = TempHoldTime == null ? NullValue.SKIP : TempHoldTime;
                // TempHoldTime is last and is added only here.
                ___request.properties.addElement(tempHoldTimeInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (ThermostatControlDataResults)getResult(ThermostatControlDataResults.class,result,"ControlAThermostatExResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlAThermostatEx", ___callState);
    }

    /**
     * Async form of ControlAThermostatEx with all eleven arguments forwarded in order.
     */
    public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> ControlAThermostatExAsync( final String SessionID, final Long DeviceID, final Long ThermostatID, final Integer CurrentOpModeID, final Integer HeatThreshold, final Integer CoolThreshold, final Integer ThermostatModeID, final Integer HeatSetPoint, final Integer CoolSetPoint, final Integer ThermostatFanModeID, final String TempHoldTime) {
        return executeAsync(new Functions.IFunc<ThermostatControlDataResults>() {
            @Override
            public ThermostatControlDataResults Func() throws Exception {         
                return ControlAThermostatEx(SessionID, DeviceID, ThermostatID, CurrentOpModeID, HeatThreshold, CoolThreshold, ThermostatModeID, HeatSetPoint, CoolSetPoint, ThermostatFanModeID, TempHoldTime);
            }
        }, "ControlAThermostatEx");
    }

    /**
     * Sends one session ID and a whole ListMultiFamliyThermostatInfo in a single request. The
     * result type is the same ThermostatControlDataResults that the single-thermostat calls use.
     */
    public ThermostatControlDataResults ControlMultiFamilyThermostat(final String SessionID, final ListMultiFamliyThermostatInfo listMultiFamliyThermostatInfo) throws Exception {
        CallState ___callState = new CallState();
        return (ThermostatControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers ListMultiFamliyThermostatInfo under this namespace and element name so
                // the envelope can map that type. The other operations send only built-in types
                // and skip this step.
                envelope.addMapping("https://services.vendor.example/TC2/", "listMultiFamliyThermostatInfo", ListMultiFamliyThermostatInfo.class);
                SoapRequest ___request = a_2.j("https://services.vendor.example/TC2/", "ControlMultiFamilyThermostat", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                sessionIdInfo.namespace = "https://services.vendor.example/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                sessionIdInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo thermostatListInfo = b_2.h(___request.properties, sessionIdInfo);
                thermostatListInfo.namespace = "https://services.vendor.example/TC2/";
                thermostatListInfo.name = "listMultiFamliyThermostatInfo";
                thermostatListInfo.type = ListMultiFamliyThermostatInfo.class;
                // The list gets the same null substitution as SessionID.
                thermostatListInfo.value = listMultiFamliyThermostatInfo == null ? NullValue.SKIP : listMultiFamliyThermostatInfo;
                // The list element is last and is added by hand, the same as the final element in
                // every other operation.
                ___request.properties.addElement(thermostatListInfo);
                return envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (ThermostatControlDataResults)getResult(ThermostatControlDataResults.class,result,"ControlMultiFamilyThermostatResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlMultiFamilyThermostat", ___callState);
    }

    /**
     * Async form of ControlMultiFamilyThermostat. The list object is captured by reference, so
     * changes made to it before the task runs are what get sent.
     */
    public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> ControlMultiFamilyThermostatAsync( final String SessionID, final ListMultiFamliyThermostatInfo listMultiFamliyThermostatInfo) {
        return executeAsync(new Functions.IFunc<ThermostatControlDataResults>() {
            @Override
            public ThermostatControlDataResults Func() throws Exception {         
                return ControlMultiFamilyThermostat(SessionID, listMultiFamliyThermostatInfo);
            }
        }, "ControlMultiFamilyThermostat");
    }

	/*
 * Each operation builds its request in an IWcfMethod and passes it to execute with its SOAP
 * action. Most operations also have an Async variant that wraps the synchronous call.
 */
	/**
	 * Nine parameters are sent in this order. Automation_Switch, Automation_Thermostat and
	 * Automation_Lock are array parameters with envelope mappings.
	 */
	public CreateEditASceneResults CreateEditAScene(final String SessionID,final Long DeviceID,final Long SceneID,final String SceneName,final Integer SceneIconID,final Boolean IsSceneEnabled,final ArrayOfSceneSwitch Automation_Switch,final ArrayOfSceneThermostat Automation_Thermostat,final ArrayOfSceneLock Automation_Lock) throws Exception
	{
		// Each call gets its own CallState, handed to execute together with the method object.
		CallState callState = new CallState();				
		
		return (CreateEditASceneResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Each array parameter gets an element-name-to-class mapping on the envelope
				// before the request is built. Scalar and string parameters get none.
				envelope.addMapping("https://services.example/TC2/", "Automation_Switch", ArrayOfSceneSwitch.class);
				envelope.addMapping("https://services.example/TC2/", "Automation_Thermostat", ArrayOfSceneThermostat.class);
				envelope.addMapping("https://services.example/TC2/", "Automation_Lock", ArrayOfSceneLock.class);
				// Properties are appended to request.properties in source order, so the order of
				// the blocks below is the order of the parameter elements sent. Reordering the
				// blocks reorders the request.
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "CreateEditAScene",envelope);				
				PropertyInfo pi;				 
				 // This is the only PropertyInfo constructed here. Each later parameter fills the
				 // object returned by the preceding b_2.h call, so its fields must be set after
				 // that call, never before it.
				 pi = new PropertyInfo();
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SessionID";
				 pi.type = PropertyInfo.STRING_CLASS;
				 // String, array and complex parameters that are null are sent as
				 // NullValue.SKIP. Long, Integer and Boolean parameters, such as DeviceID
				 // below, go in unchanged, null included.
				 pi.value = SessionID==null ? NullValue.SKIP : SessionID;
				// adds the property to the request and returns the next one to fill
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "DeviceID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = DeviceID;
				pi = b_2.h(request.properties, pi);
				 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SceneID";
				 pi.type = PropertyInfo.LONG_CLASS;
				 pi.value = SceneID;
				pi = b_2.h(request.properties, pi);
				 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SceneName";
				 pi.type = PropertyInfo.STRING_CLASS;
				 pi.value = SceneName==null ? NullValue.SKIP : SceneName;
				pi = b_2.h(request.properties, pi);

				pi.namespace = "https://services.example/TC2/";
				pi.name = "SceneIconID";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = SceneIconID;
				pi = b_2.h(request.properties, pi);
								 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "IsSceneEnabled";
				 pi.type = PropertyInfo.BOOLEAN_CLASS;
				 pi.value = IsSceneEnabled;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "Automation_Switch";
				pi.type = PropertyInfo.VECTOR_CLASS;
				// "Automation_Switch" must stay identical to the name in its addMapping call
				// above, since that is the element name the mapping is registered under.
				pi.value = Automation_Switch==null ? NullValue.SKIP :Automation_Switch ;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "Automation_Thermostat";
				pi.type = PropertyInfo.VECTOR_CLASS;
				pi.value = Automation_Thermostat==null ? NullValue.SKIP :Automation_Thermostat ;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "Automation_Lock";
				pi.type = PropertyInfo.VECTOR_CLASS;
				pi.value = Automation_Lock==null ? NullValue.SKIP :Automation_Lock ;
				// The last parameter is appended with addElement instead of going through b_2.h,
				// because no property object is filled after it. A parameter added after this one
				// would need this line turned back into the b_2.h pattern.
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                // The result element name is the operation name plus "Result": "CreateEditAScene"
                // gives "CreateEditASceneResult".
                return (CreateEditASceneResults) getResult(
                        CreateEditASceneResults.class, result, "CreateEditASceneResult", envelope);
				
			}
		}, "https://services.example/TC2/CreateEditAScene",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<CreateEditASceneResults>> CreateEditASceneAsync(final String SessionID,final Long DeviceID,final Long SceneID,final String SceneName,final Integer SceneIconID,final Boolean IsSceneEnabled,final ArrayOfSceneSwitch Automation_Switch,final ArrayOfSceneThermostat Automation_Thermostat,final ArrayOfSceneLock Automation_Lock)
	{
		
		// Runs the synchronous CreateEditAScene through executeAsync. The argument references are
		// captured when this method is called, and "CreateEditAScene" is passed along as the
		// operation name.
		return this.executeAsync(new Functions.IFunc<CreateEditASceneResults>(){

			@Override
			public CreateEditASceneResults Func() throws Exception {
				return svcTC2APISoap12.this.CreateEditAScene(SessionID, DeviceID, SceneID, SceneName, SceneIconID, IsSceneEnabled, Automation_Switch, Automation_Thermostat, Automation_Lock);
			}
		},"CreateEditAScene");
	}
	
	/**
	 * LocationID, DeviceID, ArmType and UserCode are sent as they are, null included. Only
	 * SessionID and CustomArmSettings are swapped for NullValue.SKIP when null.
	 */
	public CustomArmSecuritySystemResults CustomArmSecuritySystem(final String SessionID,final Long LocationID,final Long DeviceID,final Integer ArmType,final Integer UserCode,final CustomArmInfo CustomArmSettings) throws Exception
	{
		CallState callState = new CallState();				
		
		return (CustomArmSecuritySystemResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registered before the request is built, like the array mappings in
				// CreateEditAScene. The property below uses the same element name.
				envelope.addMapping("https://services.example/TC2/", "CustomArmSettings", CustomArmInfo.class);
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "CustomArmSecuritySystem",envelope);				
				PropertyInfo pi;				 
				pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID==null ? NullValue.SKIP : SessionID;
				pi = b_2.h(request.properties, pi);
				
			    pi.namespace = "https://services.example/TC2/";
			    pi.name = "LocationID";
			    pi.type = PropertyInfo.LONG_CLASS;
			    pi.value = LocationID;
				pi = b_2.h(request.properties, pi);

			    pi.namespace = "https://services.example/TC2/";
			    pi.name = "DeviceID";
			    pi.type = PropertyInfo.LONG_CLASS;
			    pi.value = DeviceID;
				pi = b_2.h(request.properties, pi);
								
				pi.namespace = "https://services.example/TC2/";
				pi.name = "ArmType";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = ArmType;
				pi = b_2.h(request.properties, pi);

			    pi.namespace = "https://services.example/TC2/";
			    pi.name = "UserCode";
			    pi.type = PropertyInfo.INTEGER_CLASS;
			    pi.value = UserCode;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "CustomArmSettings";
				// This parameter is a complex type, so its type is the class CustomArmInfo rather
				// than a PropertyInfo constant, matching the mapping registered above.
				pi.type = CustomArmInfo.class;
				pi.value = CustomArmSettings==null ? NullValue.SKIP : CustomArmSettings;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (CustomArmSecuritySystemResults) getResult(
                        CustomArmSecuritySystemResults.class, result, "CustomArmSecuritySystemResult", envelope);
				
			}
		}, "https://services.example/TC2/CustomArmSecuritySystem",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<CustomArmSecuritySystemResults>> CustomArmSecuritySystemAsync(final String SessionID,final Long LocationID,final Long DeviceID,final Integer ArmType,final Integer UserCode,final CustomArmInfo CustomArmSettings )
	{
		
		return this.executeAsync(new Functions.IFunc<CustomArmSecuritySystemResults>(){

			@Override
			public CustomArmSecuritySystemResults Func() throws Exception {
				return svcTC2APISoap12.this.CustomArmSecuritySystem(SessionID, LocationID, DeviceID, ArmType, UserCode, CustomArmSettings);
			}
		},"CustomArmSecuritySystem");
	}
	
	public SceneDeletionResults DeleteAScene(final String SessionID,final Long DeviceID,final Long SceneID) throws Exception
	{
		CallState callState = new CallState();				
		
		return (SceneDeletionResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteAScene",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID==null ? NullValue.SKIP : SessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "DeviceID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = DeviceID;
				pi = b_2.h(request.properties, pi);
							
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SceneID";
				 pi.type = PropertyInfo.LONG_CLASS;
				 pi.value = SceneID;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                // The result element is named after the operation, "DeleteASceneResult", not after
                // the result class SceneDeletionResults.
                return (SceneDeletionResults) getResult(
                        SceneDeletionResults.class, result, "DeleteASceneResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteAScene",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<SceneDeletionResults>> DeleteASceneAsync(final String SessionID,final Long DeviceID,final Long SceneID)
	{
		
		return this.executeAsync(new Functions.IFunc<SceneDeletionResults>(){

			@Override
			public SceneDeletionResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteAScene(SessionID, DeviceID, SceneID);
			}
		},"DeleteAScene");
	}
	
	/**
	 * PartnerId is an Integer and LocationId a Long. Both are sent unchanged even when null,
	 * unlike the two string parameters.
	 */
	public WebMethodResults DeleteEnrolledPartnerCamera(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber) throws Exception
	{
		CallState callState = new CallState();				
		
		return (WebMethodResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteEnrolledPartnerCamera",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				// The element name here is "sessionID" with a lowercase s, unlike "SessionID" in
				// the scene operations. Names are sent exactly as written, so each must match its
				// own operation's casing.
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionID==null ? NullValue.SKIP : sessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "PartnerId";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = PartnerId;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "LocationId";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = LocationId;
				pi = b_2.h(request.properties, pi);
											
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "PartnerCameraSerialNumber";
				 pi.type = PropertyInfo.STRING_CLASS;
				 pi.value = PartnerCameraSerialNumber==null ? NullValue.SKIP : PartnerCameraSerialNumber;
				request.properties.addElement(pi);

	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (WebMethodResults) getResult(
                        WebMethodResults.class, result, "DeleteEnrolledPartnerCameraResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteEnrolledPartnerCamera",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteEnrolledPartnerCameraAsync(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber)
	{
		
		return this.executeAsync(new Functions.IFunc<WebMethodResults>(){

			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteEnrolledPartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber);
			}
		},"DeleteEnrolledPartnerCamera");
	}
	
	public WebMethodResults DeleteSmartAction(final String sessionID,final Long locationID,final Long smartActionID,final Integer userCode) throws Exception
	{
		CallState callState = new CallState();				
		
		return (WebMethodResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteSmartAction",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionID==null ? NullValue.SKIP : sessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "locationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = locationID;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "smartActionID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = smartActionID;
				pi = b_2.h(request.properties, pi);
												
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "userCode";
				 pi.type = PropertyInfo.INTEGER_CLASS;
				 pi.value = userCode;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (WebMethodResults) getResult(
                        WebMethodResults.class, result, "DeleteSmartActionResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteSmartAction",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartActionAsync(final String sessionID,final Long locationID,final Long smartActionID,final Integer userCode)
	{
		
		return this.executeAsync(new Functions.IFunc<WebMethodResults>(){

			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteSmartAction(sessionID, locationID, smartActionID, userCode);
			}
		},"DeleteSmartAction");
	}
	
	/**
	 * Same as DeleteSmartAction, except that it takes several IDs in one ArrayOfLong instead of a
	 * single smartActionID.
	 */
	public WebMethodResults DeleteSmartActionList(final String sessionID,final Long locationID,final ArrayOfLong smartActionIDs,final Integer userCode) throws Exception
	{
		CallState callState = new CallState();				
		
		return (WebMethodResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// smartActionIDs is a list, mapped to ArrayOfLong and sent with ARRAY_CLASS. A
				// null list is sent as NullValue.SKIP, not as an empty list.
				envelope.addMapping("https://services.example/TC2/", "smartActionIDs", ArrayOfLong.class);
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteSmartActionList",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionID==null ? NullValue.SKIP : sessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "locationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = locationID;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "smartActionIDs";
				pi.type = PropertyInfo.VECTOR_CLASS;
				pi.value = smartActionIDs==null ? NullValue.SKIP :smartActionIDs;
				pi = b_2.h(request.properties, pi);
												
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "userCode";
				 pi.type = PropertyInfo.INTEGER_CLASS;
				 pi.value = userCode;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (WebMethodResults) getResult(
                        WebMethodResults.class, result, "DeleteSmartActionListResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteSmartActionList",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartActionListAsync(final String sessionID,final Long locationID,final ArrayOfLong smartActionIDs,final Integer userCode)
	{
		
		return this.executeAsync(new Functions.IFunc<WebMethodResults>(){

			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteSmartActionList(sessionID, locationID, smartActionIDs, userCode);
			}
		},"DeleteSmartActionList");
	}
	
	public WebMethodResults DeleteSmartScene(final String SessionID,final Long LocationID,final Long SmartSceneID) throws Exception
	{
		CallState callState = new CallState();				
		
		return (WebMethodResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteSmartScene",envelope);				
				PropertyInfo pi;				 
				pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID==null ? NullValue.SKIP : SessionID;
				pi = b_2.h(request.properties, pi);
				 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "LocationID";
				 pi.type = PropertyInfo.LONG_CLASS;
				 pi.value = LocationID;
				pi = b_2.h(request.properties, pi);
				 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SmartSceneID";
				 pi.type = PropertyInfo.LONG_CLASS;
				 pi.value = SmartSceneID;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (WebMethodResults) getResult(
                        WebMethodResults.class, result, "DeleteSmartSceneResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteSmartScene",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartSceneAsync(final String SessionID,final Long LocationID,final Long SmartSceneID)
	{
		
		return this.executeAsync(new Functions.IFunc<WebMethodResults>(){

			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteSmartScene(SessionID, LocationID, SmartSceneID);
			}
		},"DeleteSmartScene");
	}
	
	/**
	 * AdditionalInput is a string, so null becomes NullValue.SKIP. UserId and UserTypeID are
	 * sent unchanged.
	 */
	public DeleteUserResults DeleteUser(final String SessionID,final Long UserId,final Integer UserTypeID,final String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();				
		
		return (DeleteUserResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteUser",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID==null ? NullValue.SKIP : SessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "UserId";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = UserId;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "UserTypeID";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = UserTypeID;
				pi = b_2.h(request.properties, pi);
											
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "AdditionalInput";
				 pi.type = PropertyInfo.STRING_CLASS;
				 pi.value = AdditionalInput==null ? NullValue.SKIP : AdditionalInput;
				request.properties.addElement(pi);

	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (DeleteUserResults) getResult(
                        DeleteUserResults.class, result, "DeleteUserResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteUser",callState);
	}
	
	
	

	/*
 * This is the client for the TC2 SOAP 1.2 operations. Each operation has a blocking method that
 * builds its request through an IWcfMethod and hands it to execute. Each also has an Async variant
 * that runs the blocking method through executeAsync. Blocking methods propagate whatever execute
 * throws.
 */
	/**
	 * This wraps DeleteUser. The trailing string names the operation for executeAsync.
	 */
	public AsyncTask<Void, Void, OperationResult<DeleteUserResults>> DeleteUserAsync(final String SessionID, final Long UserId, final Integer UserTypeID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<DeleteUserResults>() {
			@Override
			public DeleteUserResults Func() throws Exception {
				return DeleteUser(SessionID, UserId, UserTypeID, AdditionalInput);
			}
		}, "DeleteUser");
	}

	public DeleteUserInfoResults DeleteUserInfo(final String SessionID, final Long UserId) throws Exception
	{
		// Each invocation makes its own CallState and hands it to execute together with the SOAP
		// action.
		final CallState callState = new CallState();
		return
				(DeleteUserInfoResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						// The envelope is requested inside CreateSoapEnvelope, so every build
						// starts from whatever createEnvelope returns at that moment.
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						// Properties are added in the order the operation declares its parameters,
						// and moving a block reorders the request elements.
						final SoapRequest request = a_2.j("https://services.example/TC2/", "DeleteUserInfo", envelope);

						PropertyInfo sessionIdProperty = new PropertyInfo();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = PropertyInfo.STRING_CLASS;
						// Null strings are replaced by NullValue.SKIP instead of staying
						// null. The Long, Integer and Boolean arguments in these methods get no
						// such substitution and are set exactly as passed, null included.
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
						// adds the filled property to the request and hands back a new one
						PropertyInfo userIdProperty = b_2.h(request.properties, sessionIdProperty);
						userIdProperty.namespace = "https://services.example/TC2/";
						userIdProperty.name = "UserId";
						userIdProperty.type = PropertyInfo.LONG_CLASS;
						userIdProperty.value = UserId;
						// The final property is appended with addElement rather than passed on
						// through b_2.h, because no further property follows it.
						request.properties.addElement(userIdProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(DeleteUserInfoResults) getResult(DeleteUserInfoResults.class, result, "DeleteUserInfoResult", envelope);
					}
				}, "https://services.example/TC2/DeleteUserInfo", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DeleteUserInfoResults>> DeleteUserInfoAsync(final String SessionID, final Long UserId)
	{
		// The wrapper adds nothing of its own. Exceptions from DeleteUserInfo surface through
		// executeAsync and the OperationResult it produces.
		return executeAsync(new Functions.IFunc<DeleteUserInfoResults>() {
			@Override
			public DeleteUserInfoResults Func() throws Exception {
				return DeleteUserInfo(SessionID, UserId);
			}
		}, "DeleteUserInfo");
	}

	public WebMethodResults DirectPanTilt(final String MAC, final String SessionID, final Integer X, final Integer Y) throws Exception
	{
		final CallState callState = new CallState();
		return
				(WebMethodResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DirectPanTilt", envelope);

						// MAC goes first here, ahead of SessionID, unlike every other operation in
						// this class.
						PropertyInfo macProperty = new PropertyInfo();
						macProperty.namespace = "https://services.example/TC2/";
						macProperty.name = "MAC";
						macProperty.type = PropertyInfo.STRING_CLASS;
						macProperty.value = MAC != null ? MAC : NullValue.SKIP;
						PropertyInfo sessionIdProperty = b_2.h(request.properties, macProperty);
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = PropertyInfo.STRING_CLASS;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
						PropertyInfo xProperty = b_2.h(request.properties, sessionIdProperty);
						xProperty.namespace = "https://services.example/TC2/";
						xProperty.name = "X";
						xProperty.type = PropertyInfo.INTEGER_CLASS;
						// X and Y are boxed Integers, and a null is sent as null rather than as a
						// placeholder.
						xProperty.value = X;
						PropertyInfo yProperty = b_2.h(request.properties, xProperty);
						yProperty.namespace = "https://services.example/TC2/";
						yProperty.name = "Y";
						yProperty.type = PropertyInfo.INTEGER_CLASS;
						yProperty.value = Y;
						request.properties.addElement(yProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(WebMethodResults) getResult(WebMethodResults.class, result, "DirectPanTiltResult", envelope);
					}
				}, "https://services.example/TC2/DirectPanTilt", callState);
	}


	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DirectPanTiltAsync(final String MAC, final String SessionID, final Integer X, final Integer Y)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DirectPanTilt(MAC, SessionID, X, Y);
			}
		}, "DirectPanTilt");
	}

	public DisableEnableUserResults DisableEnableUser(final String SessionID, final Long UserId, final Boolean StateToSet) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisableEnableUserResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisableEnableUser", envelope);

						PropertyInfo sessionIdProperty = new PropertyInfo();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = PropertyInfo.STRING_CLASS;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
						PropertyInfo userIdProperty = b_2.h(request.properties, sessionIdProperty);
						userIdProperty.namespace = "https://services.example/TC2/";
						userIdProperty.name = "UserId";
						userIdProperty.type = PropertyInfo.LONG_CLASS;
						userIdProperty.value = UserId;
						PropertyInfo stateProperty = b_2.h(request.properties, userIdProperty);
						stateProperty.namespace = "https://services.example/TC2/";
						stateProperty.name = "StateToSet";
						stateProperty.type = PropertyInfo.BOOLEAN_CLASS;
						// A null StateToSet is sent as is, and no placeholder is used for Boolean
						// values.
						stateProperty.value = StateToSet;
						request.properties.addElement(stateProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(DisableEnableUserResults) getResult(DisableEnableUserResults.class, result, "DisableEnableUserResult", envelope);
					}
				}, "https://services.example/TC2/DisableEnableUser", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisableEnableUserResults>> DisableEnableUserAsync(final String SessionID, final Long UserId, final Boolean StateToSet)
	{
		return executeAsync(new Functions.IFunc<DisableEnableUserResults>() {
			@Override
			public DisableEnableUserResults Func() throws Exception {
				return DisableEnableUser(SessionID, UserId, StateToSet);
			}
		}, "DisableEnableUser");
	}

	public DisableEnableUserResults DisableEnableUserEx(final String SessionID, final Long UserId, final Integer UserTypeId, final Boolean StateToSet, final String AdditionalInput) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisableEnableUserResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisableEnableUserEx", envelope);

						PropertyInfo sessionIdProperty = new PropertyInfo();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = PropertyInfo.STRING_CLASS;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
						PropertyInfo userIdProperty = b_2.h(request.properties, sessionIdProperty);
						userIdProperty.namespace = "https://services.example/TC2/";
						userIdProperty.name = "UserId";
						userIdProperty.type = PropertyInfo.LONG_CLASS;
						userIdProperty.value = UserId;
						PropertyInfo userTypeIdProperty = b_2.h(request.properties, userIdProperty);
						userTypeIdProperty.namespace = "https://services.example/TC2/";
						userTypeIdProperty.name = "UserTypeId";
						userTypeIdProperty.type = PropertyInfo.INTEGER_CLASS;
						userTypeIdProperty.value = UserTypeId;
						PropertyInfo stateProperty = b_2.h(request.properties, userTypeIdProperty);
						stateProperty.namespace = "https://services.example/TC2/";
						stateProperty.name = "StateToSet";
						stateProperty.type = PropertyInfo.BOOLEAN_CLASS;
						stateProperty.value = StateToSet;
						PropertyInfo additionalInputProperty = b_2.h(request.properties, stateProperty);
						additionalInputProperty.namespace = "https://services.example/TC2/";
						additionalInputProperty.name = "AdditionalInput";
						additionalInputProperty.type = PropertyInfo.STRING_CLASS;
						// AdditionalInput follows the string rule, so null becomes
						// NullValue.SKIP.
						additionalInputProperty.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
						request.properties.addElement(additionalInputProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// DisableEnableUserEx returns the same DisableEnableUserResults type as
						// DisableEnableUser but reads its own element,
						// "DisableEnableUserExResult".
						return
								(DisableEnableUserResults) getResult(DisableEnableUserResults.class, result, "DisableEnableUserExResult", envelope);
					}
				}, "https://services.example/TC2/DisableEnableUserEx", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisableEnableUserResults>> DisableEnableUserExAsync(final String SessionID, final Long UserId, final Integer UserTypeId, final Boolean StateToSet, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<DisableEnableUserResults>() {
			@Override
			public DisableEnableUserResults Func() throws Exception {
				return DisableEnableUserEx(SessionID, UserId, UserTypeId, StateToSet, AdditionalInput);
			}
		}, "DisableEnableUserEx");
	}

	public DisarmSecuritySystemResults DisarmSecuritySystem(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisarmSecuritySystemResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisarmSecuritySystem", envelope);

						PropertyInfo sessionIdProperty = new PropertyInfo();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = PropertyInfo.STRING_CLASS;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
						PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
						locationIdProperty.namespace = "https://services.example/TC2/";
						locationIdProperty.name = "LocationID";
						locationIdProperty.type = PropertyInfo.LONG_CLASS;
						locationIdProperty.value = LocationID;
						PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
						deviceIdProperty.namespace = "https://services.example/TC2/";
						deviceIdProperty.name = "DeviceID";
						deviceIdProperty.type = PropertyInfo.LONG_CLASS;
						deviceIdProperty.value = DeviceID;
						PropertyInfo userCodeProperty = b_2.h(request.properties, deviceIdProperty);
						userCodeProperty.namespace = "https://services.example/TC2/";
						userCodeProperty.name = "UserCode";
						userCodeProperty.type = PropertyInfo.INTEGER_CLASS;
						userCodeProperty.value = UserCode;
						request.properties.addElement(userCodeProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(DisarmSecuritySystemResults) getResult(DisarmSecuritySystemResults.class, result, "DisarmSecuritySystemResult", envelope);
					}
				}, "https://services.example/TC2/DisarmSecuritySystem", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemResults>> DisarmSecuritySystemAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode)
	{
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemResults>() {
			@Override
			public DisarmSecuritySystemResults Func() throws Exception {
				return DisarmSecuritySystem(SessionID, LocationID, DeviceID, UserCode);
			}
		}, "DisarmSecuritySystem");
	}

	/**
	 * This sends the same four leading parameters as DisarmSecuritySystem, in the same order, with
	 * Partitions appended last.
	 */
	public DisarmSecuritySystemResults DisarmSecuritySystemPartitions(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisarmSecuritySystemResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// This mapping of "Partitions" to ArrayOfInt is registered on this
						// envelope only. Every method that sends an ArrayOfInt has to add it
						// again, as DisarmSecuritySystemPartitionsV1 does.
						envelope.addMapping("https://services.example/TC2/", "Partitions", ArrayOfInt.class);

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisarmSecuritySystemPartitions", envelope);

						PropertyInfo sessionIdProperty = new PropertyInfo();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = PropertyInfo.STRING_CLASS;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
						PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
						locationIdProperty.namespace = "https://services.example/TC2/";
						locationIdProperty.name = "LocationID";
						locationIdProperty.type = PropertyInfo.LONG_CLASS;
						locationIdProperty.value = LocationID;
						PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
						deviceIdProperty.namespace = "https://services.example/TC2/";
						deviceIdProperty.name = "DeviceID";
						deviceIdProperty.type = PropertyInfo.LONG_CLASS;
						deviceIdProperty.value = DeviceID;
						PropertyInfo userCodeProperty = b_2.h(request.properties, deviceIdProperty);
						userCodeProperty.namespace = "https://services.example/TC2/";
						userCodeProperty.name = "UserCode";
						userCodeProperty.type = PropertyInfo.INTEGER_CLASS;
						userCodeProperty.value = UserCode;
						PropertyInfo partitionsProperty = b_2.h(request.properties, userCodeProperty);
						partitionsProperty.namespace = "https://services.example/TC2/";
						partitionsProperty.name = "Partitions";
						partitionsProperty.type = PropertyInfo.VECTOR_CLASS;
						// A null Partitions is sent as NullValue.SKIP, the same way as a
						// null string. An empty ArrayOfInt is passed through unchanged.
						partitionsProperty.value = Partitions != null ? Partitions : NullValue.SKIP;
						request.properties.addElement(partitionsProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// This uses the same result type as DisarmSecuritySystem, read under
						// "DisarmSecuritySystemPartitionsResult".
						return
								(DisarmSecuritySystemResults) getResult(DisarmSecuritySystemResults.class, result, "DisarmSecuritySystemPartitionsResult", envelope);
					}
				}, "https://services.example/TC2/DisarmSecuritySystemPartitions", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemResults>> DisarmSecuritySystemPartitionsAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions)
	{
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemResults>() {
			@Override
			public DisarmSecuritySystemResults Func() throws Exception {
				// Partitions is captured by reference, so changes made to the array before Func
				// runs are what gets sent.
				return DisarmSecuritySystemPartitions(SessionID, LocationID, DeviceID, UserCode, Partitions);
			}
		}, "DisarmSecuritySystemPartitions");
	}

	/**
	 * The request is built the same way as in DisarmSecuritySystemPartitions; only the operation
	 * name, the SOAP action, the result type and the result element differ.
	 */
	public DisarmSecuritySystemPartitionResults DisarmSecuritySystemPartitionsV1(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisarmSecuritySystemPartitionResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						envelope.addMapping("https://services.example/TC2/", "Partitions", ArrayOfInt.class);

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisarmSecuritySystemPartitionsV1", envelope);

						PropertyInfo sessionIdProperty = new PropertyInfo();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = PropertyInfo.STRING_CLASS;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
						PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
						locationIdProperty.namespace = "https://services.example/TC2/";
						locationIdProperty.name = "LocationID";
						locationIdProperty.type = PropertyInfo.LONG_CLASS;
						locationIdProperty.value = LocationID;
						PropertyInfo deviceIdProperty = b_2.h(request.properties, locationIdProperty);
						deviceIdProperty.namespace = "https://services.example/TC2/";
						deviceIdProperty.name = "DeviceID";
						deviceIdProperty.type = PropertyInfo.LONG_CLASS;
						deviceIdProperty.value = DeviceID;
						PropertyInfo userCodeProperty = b_2.h(request.properties, deviceIdProperty);
						userCodeProperty.namespace = "https://services.example/TC2/";
						userCodeProperty.name = "UserCode";
						userCodeProperty.type = PropertyInfo.INTEGER_CLASS;
						userCodeProperty.value = UserCode;
						PropertyInfo partitionsProperty = b_2.h(request.properties, userCodeProperty);
						partitionsProperty.namespace = "https://services.example/TC2/";
						partitionsProperty.name = "Partitions";
						partitionsProperty.type = PropertyInfo.VECTOR_CLASS;
						partitionsProperty.value = Partitions != null ? Partitions : NullValue.SKIP;
						request.properties.addElement(partitionsProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// Unlike DisarmSecuritySystemPartitions, the V1 operation yields
						// DisarmSecuritySystemPartitionResults, under
						// "DisarmSecuritySystemPartitionsV1Result".
						return
								(DisarmSecuritySystemPartitionResults) getResult(DisarmSecuritySystemPartitionResults.class, result, "DisarmSecuritySystemPartitionsV1Result", envelope);
					}
				}, "https://services.example/TC2/DisarmSecuritySystemPartitionsV1", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemPartitionResults>> DisarmSecuritySystemPartitionsV1Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions)
	{
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemPartitionResults>() {
			@Override
			public DisarmSecuritySystemPartitionResults Func() throws Exception {
				return DisarmSecuritySystemPartitionsV1(SessionID, LocationID, DeviceID, UserCode, Partitions);
			}
		}, "DisarmSecuritySystemPartitionsV1");
	}

	public WebMethodResults DisconnectPanel(final String SessionID, final Long DeviceID, final Long LocationID) throws Exception
	{
		final CallState callState = new CallState();
		return
				(WebMethodResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisconnectPanel", envelope);

						PropertyInfo sessionIdProperty = new PropertyInfo();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = PropertyInfo.STRING_CLASS;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.SKIP;
						// DisconnectPanel sends DeviceID before LocationID, the reverse of the
						// Disarm operations. The order is set per operation and is not shared.
						PropertyInfo deviceIdProperty = b_2.h(request.properties, sessionIdProperty);
						deviceIdProperty.namespace = "https://services.example/TC2/";
						deviceIdProperty.name = "DeviceID";
						deviceIdProperty.type = PropertyInfo.LONG_CLASS;
						deviceIdProperty.value = DeviceID;
						PropertyInfo locationIdProperty = b_2.h(request.properties, deviceIdProperty);
						locationIdProperty.namespace = "https://services.example/TC2/";
						locationIdProperty.name = "LocationID";
						locationIdProperty.type = PropertyInfo.LONG_CLASS;
						locationIdProperty.value = LocationID;
						request.properties.addElement(locationIdProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(WebMethodResults) getResult(WebMethodResults.class, result, "DisconnectPanelResult", envelope);
					}
				}, "https://services.example/TC2/DisconnectPanel", callState);
	}


	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DisconnectPanelAsync(final String SessionID, final Long DeviceID, final Long LocationID)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DisconnectPanel(SessionID, DeviceID, LocationID);
			}
		}, "DisconnectPanel");
	}

	/*
 * One synchronous and one AsyncTask-returning method per service operation. All operations share
 * one namespace tag. Each operation's SOAP action is that tag followed by the operation name. Its
 * result element is the operation name followed by "Result".
 */
    /**
     * A null SessionID is sent as NullValue.SKIP. DeviceID and SceneID are sent as given,
     * even when null.
     */
    public ExecuteASceneResults ExecuteAScene(final String SessionID, final Long DeviceID, final Long SceneID) throws Exception {

        calls.CallState status = new calls.CallState();

        return (ExecuteASceneResults) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                // The operation name here must be spelled the same as the suffix of the action
                // string and the prefix of the result element name below.
                SoapRequest soapRequest = a_2.j(NamespaceTag, "ExecuteAScene", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                // This is the only PropertyInfo built with new in this method. Each later
                // parameter is written into the object returned by the b_2.h call before it.
                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // A null string is replaced by NullValue.SKIP instead of being stored as
                // plain null.
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.SKIP;
                // Keep the reassignment: the next parameter's fields are written into the object
                // this call returns, not into the one just passed in.
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "DeviceID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                // Unlike the string parameters, a null DeviceID is stored unchanged, with no
                // NullValue substitute.
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SceneID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = SceneID;
                // The last parameter is appended with addElement, which ends the chain of b_2.h
                // calls. Parameters go in the order of the method signature, so keep that order
                // when adding one.
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is the operation name plus "Result", so "ExecuteAScene"
                // gives "ExecuteASceneResult".
                return (ExecuteASceneResults) svcTC2APISoap12.this.getResult(ExecuteASceneResults.class, result, "ExecuteASceneResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/ExecuteAScene", status);
    }

    /**
     * Delegates to the synchronous method, so request building and result conversion are the same
     * as for ExecuteAScene. The parameters are final so the anonymous class can capture them.
     */
    public AsyncTask<Void, Void, OperationResult<ExecuteASceneResults>> ExecuteASceneAsync(final String SessionID, final Long DeviceID, final Long SceneID) {

        // The label passed with the function is the bare operation name, the same string used
        // inside the envelope.
        return this.executeAsync(new Functions.IFunc<ExecuteASceneResults>() {
            @Override
            public ExecuteASceneResults Func() throws Exception {
                return ExecuteAScene(SessionID, DeviceID, SceneID);
            }
        }, "ExecuteAScene");
    }

    /**
     * The session parameter is named "SessionId" here, unlike "SessionID" in ExecuteAScene. The
     * spelling in each name string is sent exactly as written, so keep it per operation.
     */
    public EventTypeFilterResult GetAllEventTypeFilter(final String SessionId, final Integer FilterClass, final Long LocationId) throws Exception {

        calls.CallState status = new calls.CallState();

        return (EventTypeFilterResult) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllEventTypeFilter", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionId";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionId) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "FilterClass";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                // A null FilterClass is stored unchanged. Only the session string gets a NullValue
                // substitute in this operation.
                propertyInfo.value = FilterClass;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "LocationId";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                // LocationId is sent as given, including null.
                propertyInfo.value = LocationId;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "GetAllEventTypeFilterResult", which is the operation
                // name plus "Result".
                return (EventTypeFilterResult) svcTC2APISoap12.this.getResult(EventTypeFilterResult.class, result, "GetAllEventTypeFilterResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllEventTypeFilter", status);
    }

    public AsyncTask<Void, Void, OperationResult<EventTypeFilterResult>> GetAllEventTypeFilterAsync(final String SessionId, final Integer FilterClass, final Long LocationId) {

        return this.executeAsync(new Functions.IFunc<EventTypeFilterResult>() {
            @Override
            public EventTypeFilterResult Func() throws Exception {
                return GetAllEventTypeFilter(SessionId, FilterClass, LocationId);
            }
        }, "GetAllEventTypeFilter");
    }

    /**
     * Eight parameters are appended in signature order: the session, partner, location, four
     * camera strings, then the partition. The session parameter is spelled "sessionID" here.
     */
    public EnrollmentResults EnrollPartnerCamera(final String sessionID, final Integer PartnerId, final Long LocationId, final String PartnerCameraSerialNumber, final String PartnerCameraName, final String PartnerCameraMacAddress, final String PartnerCameraType, final Integer PartitionId) throws Exception {

        calls.CallState status = new calls.CallState();

        return (EnrollmentResults) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "EnrollPartnerCamera", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "sessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = sessionID) != null ? propertyObject : NullValue.SKIP;
                // From here to PartitionId, each parameter is written into the object returned by
                // the previous b_2.h call.
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerId";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.value = PartnerId;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "LocationId";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = LocationId;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerCameraSerialNumber";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // Each of the four camera strings is replaced by NullValue.SKIP when null.
                propertyInfo.value = (propertyObject = PartnerCameraSerialNumber) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerCameraName";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = PartnerCameraName) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerCameraMacAddress";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = PartnerCameraMacAddress) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerCameraType";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = PartnerCameraType) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartitionId";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                // PartitionId is the only numeric parameter in this operation with a NullValue
                // substitute, NULL_INTEGER. A null PartnerId or LocationId is sent unchanged.
                propertyInfo.value = (propertyObject = PartitionId) != null ? propertyObject : NullValue.NIL;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "EnrollPartnerCameraResult".
                return (EnrollmentResults) svcTC2APISoap12.this.getResult(EnrollmentResults.class, result, "EnrollPartnerCameraResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/EnrollPartnerCamera", status);
    }

    public AsyncTask<Void, Void, OperationResult<EnrollmentResults>> EnrollPartnerCameraAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String PartnerCameraSerialNumber, final String PartnerCameraName, final String PartnerCameraMacAddress, final String PartnerCameraType, final Integer PartitionId) {

        return this.executeAsync(new Functions.IFunc<EnrollmentResults>() {
            @Override
            public EnrollmentResults Func() throws Exception {
                return EnrollPartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber, PartnerCameraName, PartnerCameraMacAddress, PartnerCameraType, PartitionId);
            }
        }, "EnrollPartnerCamera");
    }

    /**
     * Parameter names here are lower camel case: "sessionId", "locationId" and "accessCode". A
     * null sessionId or accessCode becomes NullValue.SKIP, while a null locationId is sent
     * unchanged.
     */
    public WiFiAuthTokenResponse GenerateAccessToken(final String sessionId, final Long locationId, final String accessCode) throws Exception {

        calls.CallState status = new calls.CallState();

        return (WiFiAuthTokenResponse) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GenerateAccessToken", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "sessionId";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = sessionId) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "locationId";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = locationId;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "accessCode";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = accessCode) != null ? propertyObject : NullValue.SKIP;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "GenerateAccessTokenResult", although the return type
                // is WiFiAuthTokenResponse.
                return (WiFiAuthTokenResponse) svcTC2APISoap12.this.getResult(WiFiAuthTokenResponse.class, result, "GenerateAccessTokenResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GenerateAccessToken", status);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiAuthTokenResponse>> GenerateAccessTokenAsync(final String sessionId, final Long locationId, final String accessCode) {

        return this.executeAsync(new Functions.IFunc<WiFiAuthTokenResponse>() {
            @Override
            public WiFiAuthTokenResponse Func() throws Exception {
                return GenerateAccessToken(sessionId, locationId, accessCode);
            }
        }, "GenerateAccessToken");
    }

    /**
     * Two parameters, so b_2.h is called once and ApplicationID is appended directly with
     * addElement.
     */
    public AppStaticKeyListInfo GetAllAppKeys(final String SessionID, final Integer ApplicationID) throws Exception {

        calls.CallState status = new calls.CallState();

        return (AppStaticKeyListInfo) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllAppKeys", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "ApplicationID";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                // A null ApplicationID is stored unchanged.
                propertyInfo.value = ApplicationID;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                return (AppStaticKeyListInfo) svcTC2APISoap12.this.getResult(AppStaticKeyListInfo.class, result, "GetAllAppKeysResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllAppKeys", status);
    }

    public AsyncTask<Void, Void, OperationResult<AppStaticKeyListInfo>> GetAllAppKeysAsync(final String SessionID, final Integer ApplicationID) {

        return this.executeAsync(new Functions.IFunc<AppStaticKeyListInfo>() {
            @Override
            public AppStaticKeyListInfo Func() throws Exception {
                return GetAllAppKeys(SessionID, ApplicationID);
            }
        }, "GetAllAppKeys");
    }

    /**
     * Shares its parameters and return type with GetAllAutomationDeviceStatusExV1. Only the
     * operation name, action and result element name differ.
     */
    public AutomationDataResults_Transitional GetAllAutomationDeviceStatusEx(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception {

        calls.CallState status = new calls.CallState();

        return (AutomationDataResults_Transitional) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllAutomationDeviceStatusEx", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "DeviceID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "AdditionalInput";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // A null AdditionalInput becomes NullValue.SKIP, the same as the session
                // string.
                propertyInfo.value = (propertyObject = AdditionalInput) != null ? propertyObject : NullValue.SKIP;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "GetAllAutomationDeviceStatusExResult", which is not
                // the same as the V1 element.
                return (AutomationDataResults_Transitional) svcTC2APISoap12.this.getResult(AutomationDataResults_Transitional.class, result, "GetAllAutomationDeviceStatusExResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllAutomationDeviceStatusEx", status);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationDataResults_Transitional>> GetAllAutomationDeviceStatusExAsync(final String SessionID, final Long DeviceID, final String AdditionalInput) {

        return this.executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
            @Override
            public AutomationDataResults_Transitional Func() throws Exception {
                return GetAllAutomationDeviceStatusEx(SessionID, DeviceID, AdditionalInput);
            }
        }, "GetAllAutomationDeviceStatusEx");
    }

    /**
     * Same parameters and return type as GetAllAutomationDeviceStatusEx. Requests go to the
     * "GetAllAutomationDeviceStatusExV1" operation and read
     * "GetAllAutomationDeviceStatusExV1Result".
     */
    public AutomationDataResults_Transitional GetAllAutomationDeviceStatusExV1(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception {

        calls.CallState status = new calls.CallState();

        return (AutomationDataResults_Transitional) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllAutomationDeviceStatusExV1", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "DeviceID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "AdditionalInput";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = AdditionalInput) != null ? propertyObject : NullValue.SKIP;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The "V1" suffix comes before "Result", so the element is
                // "GetAllAutomationDeviceStatusExV1Result".
                return (AutomationDataResults_Transitional) svcTC2APISoap12.this.getResult(AutomationDataResults_Transitional.class, result, "GetAllAutomationDeviceStatusExV1Result", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllAutomationDeviceStatusExV1", status);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationDataResults_Transitional>> GetAllAutomationDeviceStatusExV1Async(final String SessionID, final Long DeviceID, final String AdditionalInput) {

        return this.executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
            @Override
            public AutomationDataResults_Transitional Func() throws Exception {
                return GetAllAutomationDeviceStatusExV1(SessionID, DeviceID, AdditionalInput);
            }
        }, "GetAllAutomationDeviceStatusExV1");
    }

    /**
     * The only operation here with a single parameter.
     */
    public CountryStateListResultEx GetAllCountryStateList(final String SessionID) throws Exception {

        calls.CallState status = new calls.CallState();

        return (CountryStateListResultEx) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllCountryStateList", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.SKIP;
                // With one parameter there is no b_2.h call, and the lone property is appended
                // directly.
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                return (CountryStateListResultEx) svcTC2APISoap12.this.getResult(CountryStateListResultEx.class, result, "GetAllCountryStateListResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllCountryStateList", status);
    }

    public AsyncTask<Void, Void, OperationResult<CountryStateListResultEx>> GetAllCountryStateListAsync(final String SessionID) {

        return this.executeAsync(new Functions.IFunc<CountryStateListResultEx>() {
            @Override
            public CountryStateListResultEx Func() throws Exception {
                return GetAllCountryStateList(SessionID);
            }
        }, "GetAllCountryStateList");
    }

    /**
     * Takes the same three parameters as ExecuteAScene but calls a different operation and returns
     * SceneDataResults.
     */
    public SceneDataResults GetAScene(final String SessionID, final Long DeviceID, final Long SceneID) throws Exception {

        calls.CallState status = new calls.CallState();

        return (SceneDataResults) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAScene", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.SKIP;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "DeviceID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SceneID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = SceneID;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "GetASceneResult".
                return (SceneDataResults) svcTC2APISoap12.this.getResult(SceneDataResults.class, result, "GetASceneResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAScene", status);
    }

    /**
     * Delegates to GetAScene, so null handling and parameter order are the same as in the
     * synchronous call.
     */
    public AsyncTask<Void, Void, OperationResult<SceneDataResults>> GetASceneAsync(final String SessionID, final Long DeviceID, final Long SceneID) {

        return this.executeAsync(new Functions.IFunc<SceneDataResults>() {
            @Override
            public SceneDataResults Func() throws Exception {
                return GetAScene(SessionID, DeviceID, SceneID);
            }
        }, "GetAScene");
    }

	/*
 * SOAP client for the TC2 service. Each operation comes as a blocking method plus an Async twin
 * that runs the blocking one with the same arguments.
 */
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
                            // The namespace given here is the same one set in every pi.namespace below and
                            // used in the action string. All three must match.
                            SoapRequest soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllEvents", envelope);
                            // A single PropertyInfo instance starts the chain, and pi is reassigned after
                            // each parameter. Every block therefore sets all four fields l, k, o
                            // and n, so nothing left over from the previous parameter goes out.
                            PropertyInfo pi = new PropertyInfo();
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "SessionId";
                            // pi.type follows the parameter's Java type throughout this class: PropertyInfo.STRING_CLASS
                            // with String, PropertyInfo.INTEGER_CLASS with Integer, PropertyInfo.LONG_CLASS with Long, PropertyInfo.BOOLEAN_CLASS with Boolean
                            // and PropertyInfo.VECTOR_CLASS with ArrayOfInt. Keep that pairing for any new parameter.
                            pi.type = PropertyInfo.STRING_CLASS;
                            // Only String and ArrayOfInt arguments have null replaced, by NullValue.SKIP.
                            // Integer, Long and Boolean arguments go into pi.value as given, null
                            // included.
                            pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "FilterClass";
                            pi.type = PropertyInfo.INTEGER_CLASS;
                            // FilterClass is passed as given, so it may be null here.
                            pi.value = FilterClass;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "LocationId";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = LocationId;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "DeviceId";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = DeviceId;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "MaxRecords";
                            pi.type = PropertyInfo.INTEGER_CLASS;
                            pi.value = MaxRecords;
                            pi = b_2.h(soapRequest.properties, pi);
                            // The blocks follow the method's parameter order. Keep that order when
                            // adding or moving a parameter.
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "EventTypeFilter";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = EventTypeFilter;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "ShowHidden";
                            pi.type = PropertyInfo.BOOLEAN_CLASS;
                            pi.value = ShowHidden;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "StartDateTime";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = StartDateTime != null ? StartDateTime : NullValue.SKIP;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "EndDateTime";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = EndDateTime != null ? EndDateTime : NullValue.SKIP;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "DateFormat";
                            pi.type = PropertyInfo.INTEGER_CLASS;
                            pi.value = DateFormat;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "TimeFormat";
                            pi.type = PropertyInfo.INTEGER_CLASS;
                            pi.value = TimeFormat;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "SortOrder";
                            pi.type = PropertyInfo.INTEGER_CLASS;
                            pi.value = SortOrder;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "LastEventIdReceived";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = LastEventIdReceived;
                            // The last block ends with addElement instead of reassigning pi from
                            // b_2.h. A parameter added after this one should take this call, and
                            // this block should switch to the b_2.h pattern used above.
                            soapRequest.properties.addElement(pi);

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
                            SoapRequest soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllLiveEvents", envelope);
                            PropertyInfo pi = new PropertyInfo();
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "SessionId";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "LocationId";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = LocationId;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "LastEventIdReceived";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = LastEventIdReceived;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "MaxRecords";
                            pi.type = PropertyInfo.INTEGER_CLASS;
                            pi.value = MaxRecords;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "DateFormat";
                            pi.type = PropertyInfo.INTEGER_CLASS;
                            pi.value = DateFormat;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "TimeFormat";
                            pi.type = PropertyInfo.INTEGER_CLASS;
                            pi.value = TimeFormat;
                            // The last parameter, TimeFormat, is added directly, as in every
                            // operation of this class.
                            soapRequest.properties.addElement(pi);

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
	 * "SessionId" in GetAllEvents. The server matches on the exact string in pi.name.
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
                            SoapRequest soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationConditionalStates", envelope);
                            PropertyInfo pi = new PropertyInfo();
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "SessionID";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "LocationID";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = LocationID;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "AdditionalInput";
                            pi.type = PropertyInfo.STRING_CLASS;
                            // A null AdditionalInput is replaced by NullValue.SKIP, the same as a null
                            // SessionID.
                            pi.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
                            soapRequest.properties.addElement(pi);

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
                            SoapRequest soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationLists", envelope);
                            PropertyInfo pi = new PropertyInfo();
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "SessionID";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                            soapRequest.properties.addElement(pi);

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
                            SoapRequest soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllNotificationSchedules", envelope);
                            PropertyInfo pi = new PropertyInfo();
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "SessionID";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "AdditionalInput";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
                            soapRequest.properties.addElement(pi);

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
                            SoapRequest soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllRSIDeviceStatus", envelope);
                            PropertyInfo pi = new PropertyInfo();
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "SessionID";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "LocationID";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = LocationID;
                            soapRequest.properties.addElement(pi);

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
                            SoapRequest soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllSensorsMaskStatus", envelope);
                            PropertyInfo pi = new PropertyInfo();
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "SessionID";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "LocationID";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = LocationID;
                            soapRequest.properties.addElement(pi);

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
                            SoapRequest soapRequest = a_2.j("https://services.vendor.example/TC2/", "GetAllSensorsMaskStatusEx", envelope);
                            PropertyInfo pi = new PropertyInfo();
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "SessionID";
                            pi.type = PropertyInfo.STRING_CLASS;
                            pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "LocationID";
                            pi.type = PropertyInfo.LONG_CLASS;
                            pi.value = LocationID;
                            pi = b_2.h(soapRequest.properties, pi);
                            pi.namespace = "https://services.vendor.example/TC2/";
                            pi.name = "partitionID";
                            // PropertyInfo.VECTOR_CLASS is used only for this ArrayOfInt parameter.
                            pi.type = PropertyInfo.VECTOR_CLASS;
                            // A null partitionID is replaced by NullValue.SKIP, the same as the String
                            // parameters.
                            pi.value = partitionID != null ? partitionID : NullValue.SKIP;
                            soapRequest.properties.addElement(pi);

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

	/*
 * Each service operation has a blocking method and an Async twin. The blocking method builds its
 * request through an IWcfMethod and hands it to execute. The Async twin runs the blocking method
 * through executeAsync with the same arguments.
 */
    public UserDetailsExResults 	GetAllUserDetailsEx(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception
    {
        // A new CallState is made for every invocation and passed to execute together with the
        // method.
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAllUserDetailsEx",envelope);

                PropertyInfo prop = new PropertyInfo();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_CLASS;
                // A null string is sent as NullValue.SKIP rather than as a plain null. The
                // Long and Integer parameters below get no such substitution and are set as
                // passed, null included.
                prop.value = SessionID == null ? NullValue.SKIP : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "ManageUserId";
                // The type constant has to stay in line with the Java type of the value: Long goes
                // with LONG_CLASS and Integer with INTEGER_CLASS.
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = ManageUserId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "UserTypeId";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = UserTypeId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AdditionalInput";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                // Only the last parameter is appended directly with addElement. Every earlier one
                // is followed by b_2.h, whose return value becomes prop for the next parameter.
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result element name is the operation name plus "Result", and the cast has to
                // match the class passed to getResult.
                return (UserDetailsExResults)getResult(UserDetailsExResults.class, result, "GetAllUserDetailsExResult", envelope);
            }
        };

        // The action string is the service namespace followed by the operation name given to a_2.j
        // above. Every method repeats this pairing, so renaming an operation means changing it in
        // both places and in the result element name.
        return (UserDetailsExResults)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAllUserDetailsEx",cs);
    }

    /**
     * The arguments are captured as final and forwarded unchanged. The name given to executeAsync
     * is the operation name of the wrapped call.
     */
    public AsyncTask<Void, Void, OperationResult<UserDetailsExResults>> GetAllUserDetailsExAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<UserDetailsExResults>() {
            public UserDetailsExResults Func() throws Exception { return GetAllUserDetailsEx(SessionID, ManageUserId, UserTypeId, AdditionalInput); }
        }, "GetAllUserDetailsEx");
    }

    /**
     * Same parameters and result type as GetAllUserDetailsEx; only the operation name, action and
     * result element name differ.
     */
    public UserDetailsExResults 	GetAllUserDetailsExV1(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAllUserDetailsExV1",envelope);

                PropertyInfo prop = new PropertyInfo();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = SessionID == null ? NullValue.SKIP : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "ManageUserId";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = ManageUserId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "UserTypeId";
                prop.type = PropertyInfo.INTEGER_CLASS;
                prop.value = UserTypeId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AdditionalInput";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (UserDetailsExResults)getResult(UserDetailsExResults.class, result, "GetAllUserDetailsExV1Result", envelope);
            }
        };

        return (UserDetailsExResults)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAllUserDetailsExV1",cs);
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsExResults>> GetAllUserDetailsExV1Async(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<UserDetailsExResults>() {
            public UserDetailsExResults Func() throws Exception { return GetAllUserDetailsExV1(SessionID, ManageUserId, UserTypeId, AdditionalInput); }
        }, "GetAllUserDetailsExV1");
    }

    /**
     * Takes a session id and a single location. GetAssociatedPartnersEx below has the same shape
     * and result type under another operation name.
     */
    public PartnerListResult 	GetAssociatedPartners(final String SessionId, final Long LocationId) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedPartners",envelope);

                PropertyInfo prop = new PropertyInfo();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.SKIP : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationId";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = LocationId;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PartnerListResult)getResult(PartnerListResult.class, result, "GetAssociatedPartnersResult", envelope);
            }
        };

        return (PartnerListResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedPartners",cs);
    }

    public AsyncTask<Void, Void, OperationResult<PartnerListResult>> GetAssociatedPartnersAsync(final String SessionId, final Long LocationId)
    {
        return executeAsync(new Functions.IFunc<PartnerListResult>() {
            public PartnerListResult Func() throws Exception { return GetAssociatedPartners(SessionId, LocationId); }
        }, "GetAssociatedPartners");
    }

    public PartnerListResult 	GetAssociatedPartnersEx(final String SessionId, final Long LocationId) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedPartnersEx",envelope);

                PropertyInfo prop = new PropertyInfo();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.SKIP : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationId";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = LocationId;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PartnerListResult)getResult(PartnerListResult.class, result, "GetAssociatedPartnersExResult", envelope);
            }
        };

        return (PartnerListResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedPartnersEx",cs);
    }

    public AsyncTask<Void, Void, OperationResult<PartnerListResult>> GetAssociatedPartnersExAsync(final String SessionId, final Long LocationId)
    {
        return executeAsync(new Functions.IFunc<PartnerListResult>() {
            public PartnerListResult Func() throws Exception { return GetAssociatedPartnersEx(SessionId, LocationId); }
        }, "GetAssociatedPartnersEx");
    }

    /**
     * The multi-location form carries its locations in one LocationIDList, and a null list is sent
     * as NullValue.SKIP, the same as a null string.
     */
    public PartnerListMultiLocationResult 	GetAssociatedPartnersMultiLocation(final String SessionId, final LocationIDList LocationIdList) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // This mapping pairs the LocationIdList element in the service namespace with the
                // LocationIDList class. The property type below uses the same class, so both have
                // to change together if the list type changes.
                envelope.addMapping("https://soap.vendor.example/TC2/", "LocationIdList", LocationIDList.class);
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedPartnersMultiLocation",envelope);

                PropertyInfo prop = new PropertyInfo();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.SKIP : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationIdList";
                // A complex parameter uses its own class as the property type instead of a
                // PropertyInfo constant.
                prop.type = LocationIDList.class;
                prop.value = LocationIdList == null ? NullValue.SKIP : LocationIdList;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PartnerListMultiLocationResult)getResult(PartnerListMultiLocationResult.class, result, "GetAssociatedPartnersMultiLocationResult", envelope);
            }
        };

        return (PartnerListMultiLocationResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedPartnersMultiLocation",cs);
    }

    public AsyncTask<Void, Void, OperationResult<PartnerListMultiLocationResult>> GetAssociatedPartnersMultiLocationAsync(final String SessionId, final LocationIDList LocationIdList)
    {
        return executeAsync(new Functions.IFunc<PartnerListMultiLocationResult>() {
            public PartnerListMultiLocationResult Func() throws Exception { return GetAssociatedPartnersMultiLocation(SessionId, LocationIdList); }
        }, "GetAssociatedPartnersMultiLocation");
    }

    public PartnerListMultiLocationResult 	GetAssociatedPartnersMultiLocationEx(final String SessionId, final LocationIDList LocationIdList) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("https://soap.vendor.example/TC2/", "LocationIdList", LocationIDList.class);
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedPartnersMultiLocationEx",envelope);

                PropertyInfo prop = new PropertyInfo();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.SKIP : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationIdList";
                prop.type = LocationIDList.class;
                prop.value = LocationIdList == null ? NullValue.SKIP : LocationIdList;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PartnerListMultiLocationResult)getResult(PartnerListMultiLocationResult.class, result, "GetAssociatedPartnersMultiLocationExResult", envelope);
            }
        };

        return (PartnerListMultiLocationResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedPartnersMultiLocationEx",cs);
    }

    public AsyncTask<Void, Void, OperationResult<PartnerListMultiLocationResult>> GetAssociatedPartnersMultiLocationExAsync(final String SessionId, final LocationIDList LocationIdList)
    {
        return executeAsync(new Functions.IFunc<PartnerListMultiLocationResult>() {
            public PartnerListMultiLocationResult Func() throws Exception { return GetAssociatedPartnersMultiLocationEx(SessionId, LocationIdList); }
        }, "GetAssociatedPartnersMultiLocationEx");
    }

    /**
     * Besides session and location, this call sends AccessToken as its third parameter, and a null
     * token becomes NullValue.SKIP.
     */
    public GetAssociatedSkybellDevicesResult 	GetAssociatedSkybellDevices(final String SessionId, final Long LocationId, final String AccessToken) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedSkybellDevices",envelope);

                PropertyInfo prop = new PropertyInfo();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.SKIP : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationId";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = LocationId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AccessToken";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = AccessToken == null ? NullValue.SKIP : AccessToken;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (GetAssociatedSkybellDevicesResult)getResult(GetAssociatedSkybellDevicesResult.class, result, "GetAssociatedSkybellDevicesResult", envelope);
            }
        };

        return (GetAssociatedSkybellDevicesResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedSkybellDevices",cs);
    }

    public AsyncTask<Void, Void, OperationResult<GetAssociatedSkybellDevicesResult>> GetAssociatedSkybellDevicesAsync(final String SessionId, final Long LocationId, final String AccessToken)
    {
        return executeAsync(new Functions.IFunc<GetAssociatedSkybellDevicesResult>() {
            public GetAssociatedSkybellDevicesResult Func() throws Exception { return GetAssociatedSkybellDevices(SessionId, LocationId, AccessToken); }
        }, "GetAssociatedSkybellDevices");
    }

    public AutomationDataResults 	GetAutomationDeviceStatus(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAutomationDeviceStatus",envelope);

                PropertyInfo prop = new PropertyInfo();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = SessionID == null ? NullValue.SKIP : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "DeviceID";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AdditionalInput";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (AutomationDataResults)getResult(AutomationDataResults.class, result, "GetAutomationDeviceStatusResult", envelope);
            }
        };

        return (AutomationDataResults)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAutomationDeviceStatus",cs);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationDataResults>> GetAutomationDeviceStatusAsync(final String SessionID, final Long DeviceID, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<AutomationDataResults>() {
            public AutomationDataResults Func() throws Exception { return GetAutomationDeviceStatus(SessionID, DeviceID, AdditionalInput); }
        }, "GetAutomationDeviceStatus");
    }

    /**
     * Same request as GetAutomationDeviceStatus, but the response is read as
     * AutomationDataResults_Transitional from the GetAutomationDeviceStatusExResult element.
     */
    public AutomationDataResults_Transitional 	GetAutomationDeviceStatusEx(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAutomationDeviceStatusEx",envelope);

                PropertyInfo prop = new PropertyInfo();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = SessionID == null ? NullValue.SKIP : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "DeviceID";
                prop.type = PropertyInfo.LONG_CLASS;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AdditionalInput";
                prop.type = PropertyInfo.STRING_CLASS;
                prop.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, result, "GetAutomationDeviceStatusExResult", envelope);
            }
        };

        return (AutomationDataResults_Transitional)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAutomationDeviceStatusEx",cs);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationDataResults_Transitional>> GetAutomationDeviceStatusExAsync(final String SessionID, final Long DeviceID, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
            public AutomationDataResults_Transitional Func() throws Exception { return GetAutomationDeviceStatusEx(SessionID, DeviceID, AdditionalInput); }
        }, "GetAutomationDeviceStatusEx");
    }

	// Wraps the SOAP 1.2 service: builds the request envelopes and runs the camera and automation lookups,
// each with a synchronous and an asynchronous entry point.
    // Nested Object Types:
    


    /**
     * Sends SessionID, DeviceID and AdditionalInput in that order. Null strings are replaced by
     * NullValue.SKIP, but a null DeviceID is passed on unchanged.
     */
    public AutomationDataResults_Transitional GetAutomationDeviceStatusExV1(final String SessionID,final Long DeviceID,final String AdditionalInput)throws Exception
    {
        // A new CallState is created for every call, so calls on one instance never share it.
        calls.CallState callState= new calls.CallState();
        // The action string passed with the call is the namespace followed by the operation name.
        // Renaming the operation means changing it here, in MethodName and in the reply element
        // name.
        return (AutomationDataResults_Transitional)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetAutomationDeviceStatusExV1";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                // The same namespace string is used for the request, for every parameter and as
                // the prefix of the action. Changing one of them means changing all of them.
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                // itemType starts as null, but every parameter block overwrites it before it is
                // stored.
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                // String parameters use PropertyInfo.STRING_CLASS, Long ones use PropertyInfo.LONG_CLASS and Integer ones use PropertyInfo.INTEGER_CLASS. The
                // constant must agree with the Java type of the value set on the next line.
                pi.name = "SessionID";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionID==null? NullValue.SKIP:SessionID;
                // Each block fills pi, passes it through b_2.h together with request.properties, and
                // keeps the returned object for the next parameter.
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "DeviceID";itemType=PropertyInfo.LONG_CLASS;
                pi.type =itemType;pi.value=DeviceID;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "AdditionalInput";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=AdditionalInput==null? NullValue.SKIP:AdditionalInput;
                // Only the final parameter is added directly with addElement instead of going
                // through b_2.h. If a parameter is appended, the current last one must switch to
                // the b_2.h step.
                request.properties.addElement(pi);return envelope;}
        	// The reply element is the operation name followed by "Result".
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class,result,"GetAutomationDeviceStatusExV1Result",envelope);}
        }, "https://soap.example/service/GetAutomationDeviceStatusExV1",callState);
    }


    /**
     * Wraps the synchronous call for executeAsync. The arguments are final so the anonymous
     * function can capture them.
     */
    public AsyncTask<Void,Void,OperationResult<AutomationDataResults_Transitional>> GetAutomationDeviceStatusExV1Async(final String SessionID,final Long DeviceID,final String AdditionalInput)
    {
        // The label given to executeAsync is the operation name.
        return this.executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>(){
            public AutomationDataResults_Transitional Func() throws Exception {
                // Exceptions from the synchronous call propagate out of Func unchanged.
                return GetAutomationDeviceStatusExV1(SessionID,DeviceID,AdditionalInput);
            }
        }, "GetAutomationDeviceStatusExV1");
    }
    
    
    /**
     * Sends SessionId, DeviceId, LockID and AdditionalInput in that order. Both Long identifiers
     * go out as they are, even when null.
     */
    public AutomationLockDataResult GetAutomationLocks(final String SessionId,final Long DeviceId,final Long LockID,final String AdditionalInput)throws Exception
    {
        calls.CallState callState= new calls.CallState();
        return (AutomationLockDataResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetAutomationLocks";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                // The name is spelled "SessionId" here, while most operations send "SessionID".
                // XML element names are case-sensitive, so the two spellings are not
                // interchangeable.
                pi.name = "SessionId";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionId==null? NullValue.SKIP:SessionId;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "DeviceId";itemType=PropertyInfo.LONG_CLASS;
                pi.type =itemType;pi.value=DeviceId;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                // LockID uses PropertyInfo.LONG_CLASS, the same as DeviceId, because both are Long.
                pi.name = "LockID";itemType=PropertyInfo.LONG_CLASS;
                pi.type =itemType;pi.value=LockID;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "AdditionalInput";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=AdditionalInput==null? NullValue.SKIP:AdditionalInput;
                request.properties.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (AutomationLockDataResult)getResult(AutomationLockDataResult.class,result,"GetAutomationLocksResult",envelope);}
        }, "https://soap.example/service/GetAutomationLocks",callState);
    }


    /**
     * Same wrapping as the other asynchronous entry points; it only forwards the four arguments.
     */
    public AsyncTask<Void,Void,OperationResult<AutomationLockDataResult>> GetAutomationLocksAsync(final String SessionId,final Long DeviceId,final Long LockID,final String AdditionalInput)
    {
        return this.executeAsync(new Functions.IFunc<AutomationLockDataResult>(){
            public AutomationLockDataResult Func() throws Exception {
                return GetAutomationLocks(SessionId,DeviceId,LockID,AdditionalInput);
            }
        }, "GetAutomationLocks");
    }
    
    
    /**
     * Sends SessionID, MAC and Type. A null Type is passed on unchanged, unlike the two strings.
     */
    public CameraBatteryStatusResult GetBatteryStatus(final String SessionID,final String MAC,final Integer Type)throws Exception
    {
        calls.CallState callState= new calls.CallState();
        return (CameraBatteryStatusResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetBatteryStatus";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                pi.name = "SessionID";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionID==null? NullValue.SKIP:SessionID;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "MAC";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=MAC==null? NullValue.SKIP:MAC;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                // Type is an Integer and uses PropertyInfo.INTEGER_CLASS, unlike the Long identifiers, which use PropertyInfo.LONG_CLASS.
                pi.name = "Type";itemType=PropertyInfo.INTEGER_CLASS;
                pi.type =itemType;pi.value=Type;
                request.properties.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraBatteryStatusResult)getResult(CameraBatteryStatusResult.class,result,"GetBatteryStatusResult",envelope);}
        }, "https://soap.example/service/GetBatteryStatus",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraBatteryStatusResult>> GetBatteryStatusAsync(final String SessionID,final String MAC,final Integer Type)
    {
        return this.executeAsync(new Functions.IFunc<CameraBatteryStatusResult>(){
            public CameraBatteryStatusResult Func() throws Exception {
                return GetBatteryStatus(SessionID,MAC,Type);
            }
        }, "GetBatteryStatus");
    }
    
    
    /**
     * Sends SessionId, LocationId and PartnerCameraSerialNumber. A null LocationId is passed on
     * unchanged.
     */
    public CameraActivationStatusResult GetCameraActivationStatus(final String SessionId,final Long LocationId,final String PartnerCameraSerialNumber)throws Exception
    {
        calls.CallState callState= new calls.CallState();
        return (CameraActivationStatusResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraActivationStatus";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                // Spelled "SessionId" with a lowercase d, the same as in GetAutomationLocks.
                pi.name = "SessionId";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionId==null? NullValue.SKIP:SessionId;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "LocationId";itemType=PropertyInfo.LONG_CLASS;
                pi.type =itemType;pi.value=LocationId;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "PartnerCameraSerialNumber";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=PartnerCameraSerialNumber==null? NullValue.SKIP:PartnerCameraSerialNumber;
                request.properties.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraActivationStatusResult)getResult(CameraActivationStatusResult.class,result,"GetCameraActivationStatusResult",envelope);}
        }, "https://soap.example/service/GetCameraActivationStatus",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraActivationStatusResult>> GetCameraActivationStatusAsync(final String SessionId,final Long LocationId,final String PartnerCameraSerialNumber)
    {
        return this.executeAsync(new Functions.IFunc<CameraActivationStatusResult>(){
            public CameraActivationStatusResult Func() throws Exception {
                return GetCameraActivationStatus(SessionId,LocationId,PartnerCameraSerialNumber);
            }
        }, "GetCameraActivationStatus");
    }
    
    
    /**
     * MAC comes before SessionID here, the reverse of GetBatteryStatus and GetCameraInformation.
     * The order of parameters in the envelope follows the order of the blocks, not the names.
     */
    public CameraConfigurationResults GetCameraConfiguration(final String MAC,final String SessionID)throws Exception
    {
        calls.CallState callState= new calls.CallState();
        return (CameraConfigurationResults)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraConfiguration";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                pi.name = "MAC";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=MAC==null? NullValue.SKIP:MAC;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "SessionID";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionID==null? NullValue.SKIP:SessionID;
                request.properties.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraConfigurationResults)getResult(CameraConfigurationResults.class,result,"GetCameraConfigurationResult",envelope);}
        }, "https://soap.example/service/GetCameraConfiguration",callState);
    }


    /**
     * The request shape is the same as GetCameraConfiguration, but the action, the reply element
     * and the result class differ. All three must change together.
     */
    public CameraConfigurationResults2 GetCameraConfiguration2(final String MAC,final String SessionID)throws Exception
    {
        calls.CallState callState= new calls.CallState();
        return (CameraConfigurationResults2)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraConfiguration2";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                pi.name = "MAC";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=MAC==null? NullValue.SKIP:MAC;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "SessionID";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionID==null? NullValue.SKIP:SessionID;
                request.properties.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraConfigurationResults2)getResult(CameraConfigurationResults2.class,result,"GetCameraConfiguration2Result",envelope);}
        }, "https://soap.example/service/GetCameraConfiguration2",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraConfigurationResults2>> GetCameraConfiguration2Async(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraConfigurationResults2>(){
            public CameraConfigurationResults2 Func() throws Exception {
                return GetCameraConfiguration2(MAC,SessionID);
            }
        }, "GetCameraConfiguration2");
    }


    /**
     * Forwards to GetCameraConfiguration, not to GetCameraConfiguration2.
     */
    public AsyncTask<Void,Void,OperationResult<CameraConfigurationResults>> GetCameraConfigurationAsync(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraConfigurationResults>(){
            public CameraConfigurationResults Func() throws Exception {
                return GetCameraConfiguration(MAC,SessionID);
            }
        }, "GetCameraConfiguration");
    }
    
    
    /**
     * Sends MAC, then SessionID. Both strings fall back to NullValue.SKIP when null.
     */
    public CameraIOStateResult GetCameraIOState(final String MAC,final String SessionID)throws Exception
    {
        calls.CallState callState= new calls.CallState();
        return (CameraIOStateResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraIOState";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                pi.name = "MAC";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=MAC==null? NullValue.SKIP:MAC;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "SessionID";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionID==null? NullValue.SKIP:SessionID;
                request.properties.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraIOStateResult)getResult(CameraIOStateResult.class,result,"GetCameraIOStateResult",envelope);}
        }, "https://soap.example/service/GetCameraIOState",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraIOStateResult>> GetCameraIOStateAsync(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraIOStateResult>(){
            public CameraIOStateResult Func() throws Exception {
                return GetCameraIOState(MAC,SessionID);
            }
        }, "GetCameraIOState");
    }
    
    
    /**
     * Sends SessionID, MAC and SearchType. SearchType is an Integer that is passed on unchanged
     * when null.
     */
    public CameraInformationResults GetCameraInformation(final String SessionID,final String MAC,final Integer SearchType)throws Exception
    {
        calls.CallState callState= new calls.CallState();
        return (CameraInformationResults)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraInformation";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                pi.name = "SessionID";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionID==null? NullValue.SKIP:SessionID;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "MAC";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=MAC==null? NullValue.SKIP:MAC;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                // SearchType uses PropertyInfo.INTEGER_CLASS because the value is an Integer.
                pi.name = "SearchType";itemType=PropertyInfo.INTEGER_CLASS;
                pi.type =itemType;pi.value=SearchType;
                request.properties.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraInformationResults)getResult(CameraInformationResults.class,result,"GetCameraInformationResult",envelope);}
        }, "https://soap.example/service/GetCameraInformation",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraInformationResults>> GetCameraInformationAsync(final String SessionID,final String MAC,final Integer SearchType)
    {
        return this.executeAsync(new Functions.IFunc<CameraInformationResults>(){
            public CameraInformationResults Func() throws Exception {
                return GetCameraInformation(SessionID,MAC,SearchType);
            }
        }, "GetCameraInformation");
    }
    
    
    /**
     * Sends MAC, then SessionID, with the same null handling as GetCameraState.
     */
    public CameraPositionResult GetCameraPosition(final String MAC,final String SessionID)throws Exception
    {
        calls.CallState callState= new calls.CallState();
        return (CameraPositionResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraPosition";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                pi.name = "MAC";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=MAC==null? NullValue.SKIP:MAC;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "SessionID";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionID==null? NullValue.SKIP:SessionID;
                request.properties.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraPositionResult)getResult(CameraPositionResult.class,result,"GetCameraPositionResult",envelope);}
        }, "https://soap.example/service/GetCameraPosition",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraPositionResult>> GetCameraPositionAsync(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraPositionResult>(){
            public CameraPositionResult Func() throws Exception {
                return GetCameraPosition(MAC,SessionID);
            }
        }, "GetCameraPosition");
    }
    
    
    /**
     * Sends MAC, then SessionID. Neither value is checked beyond replacing a null with NullValue.SKIP.
     */
    public CameraStateResult GetCameraState(final String MAC,final String SessionID)throws Exception
    {
        calls.CallState callState= new calls.CallState();
        return (CameraStateResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraState";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                SoapRequest request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);PropertyInfo pi=new PropertyInfo();
                Class<?> itemType=null;pi.namespace ="https://soap.example/service/";
                pi.name = "MAC";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=MAC==null? NullValue.SKIP:MAC;
                pi=b_2.h(request.properties,pi);pi.namespace ="https://soap.example/service/";
                pi.name = "SessionID";itemType=PropertyInfo.STRING_CLASS;
                pi.type =itemType;pi.value=SessionID==null? NullValue.SKIP:SessionID;
                request.properties.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraStateResult)getResult(CameraStateResult.class,result,"GetCameraStateResult",envelope);}
        }, "https://soap.example/service/GetCameraState",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraStateResult>> GetCameraStateAsync(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraStateResult>(){
            public CameraStateResult Func() throws Exception {
                return GetCameraState(MAC,SessionID);
            }
        }, "GetCameraState");
    }

	/*
 * Client for the TC2 operations over SOAP 1.2. Each operation has a blocking method that passes an
 * IWcfMethod, a SOAP action and a new CallState to execute. Each also has an Async variant that
 * only wraps the blocking method.
 */
    /**
     * Fetches camera status for one location. Sends SessionID and LocationID.
     */
    public CameraStatusResults GetCameraStatus(String SessionID,Long LocationID) throws Exception 
    {        
		// A new CallState is made for every call, so no call state is shared between invocations
		// or between the blocking and Async paths.
		CallState callState = new CallState();		
        // The SOAP action handed to execute is the namespace followed by the operation name. Keep
        // it in step with the name given to a_2.j when an operation is renamed.
        return (CameraStatusResults)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCameraStatus", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_CLASS;
    						// A null string is replaced with NullValue.SKIP instead of a Java
    						// null. The Long parameters get no such mapping.
    						__info.value = SessionID == null ? NullValue.SKIP : SessionID;
                        }

	                    // __info is reassigned to whatever b_2.h returns, so the next block writes
	                    // into that returned object, not necessarily the instance filled above.
	                    // Keep the reassignment so each block fills the object that is handed on.
	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						// The boxed Long goes in unchanged, so a null LocationID stays null,
    						// unlike the string parameters.
    						__info.value = LocationID;
                        }
                    	
                    	// Only the last parameter is added to properties by an explicit call. If
                    	// this line is dropped or moved above the last block, that parameter's
                    	// values are never added here. A new parameter block belongs before this
                    	// line, chained with b_2.h like the others.
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The cast throws ClassCastException if getResult yields any type other than
					// CameraStatusResults. The element name must match the response exactly,
					// including case.
					return (CameraStatusResults)getResult(CameraStatusResults.class, result, "GetCameraStatusResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCameraStatus", callState);
    }

    /**
     * The parameters are final so the anonymous IFunc can capture them. The work is the blocking
     * GetCameraStatus call, and executeAsync gets the bare operation name without the namespace.
     */
    public AsyncTask<Void, Void, OperationResult<CameraStatusResults>> GetCameraStatusAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<CameraStatusResults>(){
    		@Override
			public CameraStatusResults Func() throws Exception 
    		{
				return GetCameraStatus(SessionID,LocationID);
			}}, "GetCameraStatus");
	}
    
    /**
     * Sends three parameters. AdditionalInput follows the same null mapping as SessionID.
     */
    public ConfiguredEventResult GetConfiguredEvents(String SessionID,Long LocationID,String AdditionalInput) throws Exception 
    {        
		CallState callState = new CallState();		
        return (ConfiguredEventResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetConfiguredEvents", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = SessionID == null ? NullValue.SKIP : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						__info.value = LocationID;
                        }

	                    // AdditionalInput is the last of three parameters, so it is the one added
	                    // by the addElement call below.
	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "AdditionalInput";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                        }
                    	
                    	// Adds AdditionalInput, the final parameter. SessionID and LocationID went
                    	// through b_2.h above.
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The result element is "GetConfiguredEventsResult", unrelated to the "Ex"
					// operation's element.
					return (ConfiguredEventResult)getResult(ConfiguredEventResult.class, result, "GetConfiguredEventsResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetConfiguredEvents", callState);
    }

    /**
     * Delegates to the blocking GetConfiguredEvents with the same three captured arguments.
     */
    public AsyncTask<Void, Void, OperationResult<ConfiguredEventResult>> GetConfiguredEventsAsync(final String SessionID,final Long LocationID,final String AdditionalInput)
	{
    	return executeAsync(new Functions.IFunc<ConfiguredEventResult>(){
    		@Override
			public ConfiguredEventResult Func() throws Exception 
    		{
				return GetConfiguredEvents(SessionID,LocationID,AdditionalInput);
			}}, "GetConfiguredEvents");
	}
    
    /**
     * Takes the same three parameters as GetConfiguredEvents. It has its own operation name,
     * action and result element, and returns ConfiguredEventNotificationResult.
     */
    public ConfiguredEventNotificationResult GetConfiguredEventsEx(String SessionID,Long LocationID,String AdditionalInput) throws Exception 
    {        
		CallState callState = new CallState();		
        return (ConfiguredEventNotificationResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetConfiguredEventsEx", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = SessionID == null ? NullValue.SKIP : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						__info.value = LocationID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "AdditionalInput";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The result element name keeps the "Ex" suffix before "Result":
					// "GetConfiguredEventsExResult".
					return (ConfiguredEventNotificationResult)getResult(ConfiguredEventNotificationResult.class, result, "GetConfiguredEventsExResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetConfiguredEventsEx", callState);
    }

    /**
     * Delegates to GetConfiguredEventsEx, not GetConfiguredEvents. The name given to executeAsync
     * carries the "Ex" suffix as well.
     */
    public AsyncTask<Void, Void, OperationResult<ConfiguredEventNotificationResult>> GetConfiguredEventsExAsync(final String SessionID,final Long LocationID,final String AdditionalInput)
	{
    	return executeAsync(new Functions.IFunc<ConfiguredEventNotificationResult>(){
    		@Override
			public ConfiguredEventNotificationResult Func() throws Exception 
    		{
				return GetConfiguredEventsEx(SessionID,LocationID,AdditionalInput);
			}}, "GetConfiguredEventsEx");
	}
    
    /**
     * Fetches the content configuration for one location. Sends SessionID and LocationID.
     */
    public ContentConfigurationResult GetContentConfiguration(String SessionID,Long LocationID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (ContentConfigurationResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetContentConfiguration", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = SessionID == null ? NullValue.SKIP : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						__info.value = LocationID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (ContentConfigurationResult)getResult(ContentConfigurationResult.class, result, "GetContentConfigurationResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetContentConfiguration", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ContentConfigurationResult>> GetContentConfigurationAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<ContentConfigurationResult>(){
    		@Override
			public ContentConfigurationResult Func() throws Exception 
    		{
				return GetContentConfiguration(SessionID,LocationID);
			}}, "GetContentConfiguration");
	}
    
    /**
     * Takes only SessionID, so the single PropertyInfo is added directly and no b_2.h step occurs.
     */
    public CountryListResult GetCountryList(String SessionID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CountryListResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCountryList", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
	                    {
	                    	__info.namespace = "https://services.vendor.example/TC2/";
	                    	__info.name = "SessionID";
	                    	__info.type = PropertyInfo.STRING_CLASS;
	    					__info.value = SessionID == null ? NullValue.SKIP : SessionID;
	                    }
                    	
                    	// The only parameter is added here. Without this line the request carries
                    	// no parameters from this method.
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (CountryListResult)getResult(CountryListResult.class, result, "GetCountryListResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCountryList", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CountryListResult>> GetCountryListAsync(final String SessionID)
	{
    	return executeAsync(new Functions.IFunc<CountryListResult>(){
    		@Override
			public CountryListResult Func() throws Exception 
    		{
				return GetCountryList(SessionID);
			}}, "GetCountryList");
	}
    
    /**
     * The second parameter is CountryID, not LocationID. The element name must stay "CountryID"
     * for the state list to be selected by country.
     */
    public CountryStateListResult GetCountryStateList(String SessionID,Long CountryID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CountryStateListResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCountryStateList", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = SessionID == null ? NullValue.SKIP : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						// The element name is the one sent in the request. Renaming the Java
    						// parameter does not change it.
    						__info.name = "CountryID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						__info.value = CountryID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (CountryStateListResult)getResult(CountryStateListResult.class, result, "GetCountryStateListResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCountryStateList", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CountryStateListResult>> GetCountryStateListAsync(final String SessionID,final Long CountryID)
	{
    	return executeAsync(new Functions.IFunc<CountryStateListResult>(){
    		@Override
			public CountryStateListResult Func() throws Exception 
    		{
				return GetCountryStateList(SessionID,CountryID);
			}}, "GetCountryStateList");
	}
    
    /**
     * Returns CurrentWeatherResult. The WithURL operation below takes the same parameters but has
     * its own result type.
     */
    public CurrentWeatherResult GetCurrentWeather(String SessionID,Long LocationID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CurrentWeatherResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCurrentWeather", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = SessionID == null ? NullValue.SKIP : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						__info.value = LocationID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (CurrentWeatherResult)getResult(CurrentWeatherResult.class, result, "GetCurrentWeatherResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCurrentWeather", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CurrentWeatherResult>> GetCurrentWeatherAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<CurrentWeatherResult>(){
    		@Override
			public CurrentWeatherResult Func() throws Exception 
    		{
				return GetCurrentWeather(SessionID,LocationID);
			}}, "GetCurrentWeather");
	}
    
    /**
     * Same parameters as GetCurrentWeather. The action, result element and result type all carry
     * the "WithURL" name and must stay matched.
     */
    public CurrentWeatherURLResult GetCurrentWeatherWithURL(String SessionID,Long LocationID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CurrentWeatherURLResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCurrentWeatherWithURL", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = SessionID == null ? NullValue.SKIP : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						__info.value = LocationID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The element name "GetCurrentWeatherWithURLResult" differs from the class
					// name CurrentWeatherURLResult. Only the element name has to match the
					// response.
					return (CurrentWeatherURLResult)getResult(CurrentWeatherURLResult.class, result, "GetCurrentWeatherWithURLResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCurrentWeatherWithURL", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CurrentWeatherURLResult>> GetCurrentWeatherWithURLAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<CurrentWeatherURLResult>(){
    		@Override
			public CurrentWeatherURLResult Func() throws Exception 
    		{
				return GetCurrentWeatherWithURL(SessionID,LocationID);
			}}, "GetCurrentWeatherWithURL");
	}
    
    /**
     * Takes three parameters. DeviceID comes last and, like LocationID, is a Long passed through
     * without null mapping.
     */
    public CustomArmSettingsResult GetCustomArmSettings(String SessionID,Long LocationID,Long DeviceID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CustomArmSettingsResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCustomArmSettings", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = SessionID == null ? NullValue.SKIP : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						__info.value = LocationID;
                        }

	                    // The second b_2.h step hands on the LocationID property. DeviceID, filled
	                    // next, is the one added by addElement.
	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "DeviceID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						__info.value = DeviceID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (CustomArmSettingsResult)getResult(CustomArmSettingsResult.class, result, "GetCustomArmSettingsResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCustomArmSettings", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CustomArmSettingsResult>> GetCustomArmSettingsAsync(final String SessionID,final Long LocationID,final Long DeviceID)
	{
    	return executeAsync(new Functions.IFunc<CustomArmSettingsResult>(){
    		@Override
			public CustomArmSettingsResult Func() throws Exception 
    		{
				return GetCustomArmSettings(SessionID,LocationID,DeviceID);
			}}, "GetCustomArmSettings");
	}
    
    /**
     * The parameter here is spelled "sessionId" in lower camel case, unlike the "SessionID" used
     * by every other operation.
     */
    public DealerInfoResult GetDealerInfo(String sessionId) throws Exception 
    {        
		CallState callState = new CallState();		
        return (DealerInfoResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetDealerInfo", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
	                    {
	                    	__info.namespace = "https://services.vendor.example/TC2/";
	                    	// XML element names are case-sensitive, so this element must stay
	                    	// "sessionId" as written and not be aligned with the other operations'
	                    	// "SessionID".
	                    	__info.name = "sessionId";
	                    	__info.type = PropertyInfo.STRING_CLASS;
	    					// A null sessionId is mapped to NullValue.SKIP like the other string
	    					// parameters.
	    					__info.value = sessionId == null ? NullValue.SKIP : sessionId;
	                    }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (DealerInfoResult)getResult(DealerInfoResult.class, result, "GetDealerInfoResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetDealerInfo", callState);
    }

    /**
     * Delegates to the blocking GetDealerInfo. The captured argument keeps the lower camel case
     * name.
     */
    public AsyncTask<Void, Void, OperationResult<DealerInfoResult>> GetDealerInfoAsync(final String sessionId)
	{
    	return executeAsync(new Functions.IFunc<DealerInfoResult>(){
    		@Override
			public DealerInfoResult Func() throws Exception 
    		{
				return GetDealerInfo(sessionId);
			}}, "GetDealerInfo");
	}
    
    /**
     * Fetches dealer messages for one location. Sends SessionID and LocationID, with the same null
     * handling as the other two-parameter operations.
     */
    public DealerMessageResult GetDealerMessages(String SessionID,Long LocationID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (DealerMessageResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetDealerMessages", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_CLASS;
    						__info.value = SessionID == null ? NullValue.SKIP : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_CLASS;
    						__info.value = LocationID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The result element is the plural "GetDealerMessagesResult", while the result
					// type is the singular DealerMessageResult.
					return (DealerMessageResult)getResult(DealerMessageResult.class, result, "GetDealerMessagesResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetDealerMessages", callState);
    }

    public AsyncTask<Void, Void, OperationResult<DealerMessageResult>> GetDealerMessagesAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<DealerMessageResult>(){
    		@Override
			public DealerMessageResult Func() throws Exception 
    		{
				return GetDealerMessages(SessionID,LocationID);
			}}, "GetDealerMessages");
	}

	/*
 * Each public operation comes in two forms. The synchronous form builds its request in an
 * IWcfMethod and passes it to execute with a SOAP action string. The Async form captures its
 * arguments and calls the synchronous form.
 */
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
			// A null String is sent as NullValue.SKIP, not as a Java null. The Long, Integer
			// and Boolean parameters below get no such substitution, so a null there is stored in
			// the property unchanged.
			propertyInfo.value=(sessionId==null)?NullValue.SKIP:sessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="locationId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=locationId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
		     propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="AdditionalInput";
			  propertyInfo.type=PropertyInfo.STRING_CLASS;
			  propertyInfo.value=(AdditionalInput==null)?NullValue.SKIP:AdditionalInput;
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
			propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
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
			propertyInfo.value=(sessionId==null)?NullValue.SKIP:sessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="locationId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=locationId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
		     propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="token";
			  propertyInfo.type=PropertyInfo.STRING_CLASS;
			  propertyInfo.value=(token==null)?NullValue.SKIP:token;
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
			propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
			  propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="LocationId";
			  propertyInfo.type=PropertyInfo.LONG_CLASS;
			  propertyInfo.value=LocationId;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
		     propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="DeviceTypeandId";
			  propertyInfo.type=PropertyInfo.VECTOR_CLASS;
			  // The array gets the same null substitution as the strings: a null DeviceTypeandId
			  // becomes NullValue.SKIP.
			  propertyInfo.value=(DeviceTypeandId==null)?NullValue.SKIP:DeviceTypeandId;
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
			propertyInfo.value=(SessionID==null)?NullValue.SKIP:SessionID;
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
			propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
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
			  propertyInfo.value=(StartDateTime==null)?NullValue.SKIP:StartDateTime;
			  propertyInfo=b_2.h(request.properties,propertyInfo);
		     propertyInfo.namespace="https://services.monitoring.example/TC2/";
			  propertyInfo.name="EndDateTime";
			  propertyInfo.type=PropertyInfo.STRING_CLASS;
			  propertyInfo.value=(EndDateTime==null)?NullValue.SKIP:EndDateTime;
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
			propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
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
			propertyInfo.value=(SessionId==null)?NullValue.SKIP:SessionId;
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
			propertyInfo.value=(SessionID==null)?NullValue.SKIP:SessionID;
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
    

	/*
 * SOAP 1.2 client for the svcTC2API operations. Each operation has a blocking method that builds
 * the request, sends it and casts the reply. Each also has an Async twin that runs that blocking
 * method with the captured arguments.
 */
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
				SoapRequest __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEulaText", __envelope);
				{
					// b_2.h adds the filled parameter to the request and hands back the next one to fill
					PropertyInfo __info = new PropertyInfo();
					// Every parameter carries the same namespace as the request element. The type
					// tag follows the Java type: Long values use PropertyInfo.LONG_CLASS, Integer uses PropertyInfo.INTEGER_CLASS and
					// String uses PropertyInfo.STRING_CLASS.
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "EulaID"; __info.type = PropertyInfo.LONG_CLASS; __info.value = EulaID;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "LanguageID"; __info.type = PropertyInfo.LONG_CLASS; __info.value = LanguageID;
					__info = b_2.h(__soapReq.properties, __info);
					// A null string is replaced by NullValue.SKIP before sending. Long and Integer parameters
					// get no such replacement, so a null one goes into the request as null.
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "SessionID"; __info.type = PropertyInfo.STRING_CLASS; __info.value = SessionID != null ? SessionID : NullValue.SKIP;
					// The last parameter is added directly with addElement, since no following
					// parameter has to be prepared.
					__soapReq.properties.addElement(__info);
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
				SoapRequest __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventMetaData", __envelope);
				{
					PropertyInfo __info = new PropertyInfo();
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "SessionID"; __info.type = PropertyInfo.STRING_CLASS; __info.value = SessionID != null ? SessionID : NullValue.SKIP;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "LocationID"; __info.type = PropertyInfo.LONG_CLASS; __info.value = LocationID;
					__soapReq.properties.addElement(__info);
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
				SoapRequest __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventMetaDataEx", __envelope);
				{
					PropertyInfo __info = new PropertyInfo();
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "SessionID"; __info.type = PropertyInfo.STRING_CLASS; __info.value = SessionID != null ? SessionID : NullValue.SKIP;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "LocationID"; __info.type = PropertyInfo.LONG_CLASS; __info.value = LocationID;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "AdditionalInput"; __info.type = PropertyInfo.STRING_CLASS; __info.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
					__soapReq.properties.addElement(__info);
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
				SoapRequest __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventMetaDataExV1", __envelope);
				{
					PropertyInfo __info = new PropertyInfo();
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "SessionID"; __info.type = PropertyInfo.STRING_CLASS; __info.value = SessionID != null ? SessionID : NullValue.SKIP;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "LocationID"; __info.type = PropertyInfo.LONG_CLASS; __info.value = LocationID;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "AdditionalInput"; __info.type = PropertyInfo.STRING_CLASS; __info.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
					__soapReq.properties.addElement(__info);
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
				SoapRequest __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventMetaDataExV2", __envelope);
				{
					PropertyInfo __info = new PropertyInfo();
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "SessionID"; __info.type = PropertyInfo.STRING_CLASS; __info.value = SessionID != null ? SessionID : NullValue.SKIP;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "LocationID"; __info.type = PropertyInfo.LONG_CLASS; __info.value = LocationID;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "AdditionalInput"; __info.type = PropertyInfo.STRING_CLASS; __info.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
					__soapReq.properties.addElement(__info);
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
				SoapRequest __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventNotes", __envelope);
				{
					PropertyInfo __info = new PropertyInfo();
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "SessionId"; __info.type = PropertyInfo.STRING_CLASS; __info.value = SessionId != null ? SessionId : NullValue.SKIP;
					__info = b_2.h(__soapReq.properties, __info);
					// FilterClass is the only Integer parameter in this class, hence the PropertyInfo.INTEGER_CLASS tag
					// instead of the PropertyInfo.LONG_CLASS used for Long ids.
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "FilterClass"; __info.type = PropertyInfo.INTEGER_CLASS; __info.value = FilterClass;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "EventRecordId"; __info.type = PropertyInfo.LONG_CLASS; __info.value = EventRecordId;
					__soapReq.properties.addElement(__info);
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
				SoapRequest __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventSummary", __envelope);
				{
					PropertyInfo __info = new PropertyInfo();
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "SessionID"; __info.type = PropertyInfo.STRING_CLASS; __info.value = SessionID != null ? SessionID : NullValue.SKIP;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "LocationID"; __info.type = PropertyInfo.LONG_CLASS; __info.value = LocationID;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "AdditionalInput"; __info.type = PropertyInfo.STRING_CLASS; __info.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
					__soapReq.properties.addElement(__info);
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
				SoapRequest __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventSummaryXML", __envelope);
				{
					PropertyInfo __info = new PropertyInfo();
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "SessionID"; __info.type = PropertyInfo.STRING_CLASS; __info.value = SessionID != null ? SessionID : NullValue.SKIP;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "LocationID"; __info.type = PropertyInfo.LONG_CLASS; __info.value = LocationID;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "AdditionalInput"; __info.type = PropertyInfo.STRING_CLASS; __info.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
					__soapReq.properties.addElement(__info);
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
				SoapRequest __soapReq = a_2.j("https://soap.vendor.example/api/", "GetEventTypeFilter", __envelope);
				{
					PropertyInfo __info = new PropertyInfo();
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "SessionId"; __info.type = PropertyInfo.STRING_CLASS; __info.value = SessionId != null ? SessionId : NullValue.SKIP;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "FilterClass"; __info.type = PropertyInfo.INTEGER_CLASS; __info.value = FilterClass;
					__info = b_2.h(__soapReq.properties, __info);
					__info.namespace = "https://soap.vendor.example/api/"; __info.name = "LocationId"; __info.type = PropertyInfo.LONG_CLASS; __info.value = LocationId;
					__soapReq.properties.addElement(__info);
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

	/*
 * Client for the TC2 operations. Each operation has a blocking method that builds the request
 * through IWcfMethod and calls execute, and an Async variant that wraps the blocking method with
 * executeAsync.
 */
    /**
     * Blocking call. It builds the GetEvents request, sends it through execute with the GetEvents
     * SOAP action and casts what ProcessResult returns to EventsResult. Exceptions from execute
     * propagate to the caller.
     */
    public EventsResult GetEvents(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final Long EventTypeFilter, final Boolean ShowHidden, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) throws Exception {
        // A new CallState is made on every call, so two calls made through this object never share
        // one.
        CallState callState = new CallState();
        return (EventsResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The namespace and operation name given here must agree with the SOAP action
                // passed to execute, which is this namespace followed by "GetEvents".
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetEvents", envelope);
                PropertyInfo prop1 = new PropertyInfo();
                prop1.namespace = "https://services.vendor.example/TC2/";
                prop1.name = "SessionId";
                prop1.type = PropertyInfo.STRING_CLASS;
                // A null String parameter is replaced with NullValue.SKIP instead of being assigned. The
                // Integer, Long and Boolean parameters below are assigned as they are, so a null
                // there stays null.
                prop1.value = SessionId == null? NullValue.SKIP: SessionId;
                PropertyInfo prop2 = b_2.h(request.properties, prop1);
                prop2.namespace = "https://services.vendor.example/TC2/";
                prop2.name = "FilterClass";
                // In this file o follows the parameter's Java type: PropertyInfo.STRING_CLASS for String, PropertyInfo.INTEGER_CLASS for
                // Integer, PropertyInfo.LONG_CLASS for Long, PropertyInfo.BOOLEAN_CLASS for Boolean and PropertyInfo.VECTOR_CLASS for ArrayOfInt. A new
                // parameter takes the marker used for its type.
                prop2.type = PropertyInfo.INTEGER_CLASS;
                prop2.value = FilterClass;
                PropertyInfo prop3 = b_2.h(request.properties, prop2);
                prop3.namespace = "https://services.vendor.example/TC2/";
                prop3.name = "LocationId";
                prop3.type = PropertyInfo.LONG_CLASS;
                prop3.value = LocationId;
                PropertyInfo prop4 = b_2.h(request.properties, prop3);
                prop4.namespace = "https://services.vendor.example/TC2/";
                prop4.name = "DeviceId";
                prop4.type = PropertyInfo.LONG_CLASS;
                prop4.value = DeviceId;
                PropertyInfo prop5 = b_2.h(request.properties, prop4);
                prop5.namespace = "https://services.vendor.example/TC2/";
                prop5.name = "MaxRecords";
                prop5.type = PropertyInfo.INTEGER_CLASS;
                prop5.value = MaxRecords;
                PropertyInfo prop6 = b_2.h(request.properties, prop5);
                prop6.namespace = "https://services.vendor.example/TC2/";
                prop6.name = "EventTypeFilter";
                prop6.type = PropertyInfo.LONG_CLASS;
                prop6.value = EventTypeFilter;
                PropertyInfo prop7 = b_2.h(request.properties, prop6);
                prop7.namespace = "https://services.vendor.example/TC2/";
                prop7.name = "ShowHidden";
                prop7.type = PropertyInfo.BOOLEAN_CLASS;
                prop7.value = ShowHidden;
                PropertyInfo prop8 = b_2.h(request.properties, prop7);
                prop8.namespace = "https://services.vendor.example/TC2/";
                prop8.name = "StartDateTime";
                prop8.type = PropertyInfo.STRING_CLASS;
                prop8.value = StartDateTime == null? NullValue.SKIP: StartDateTime;
                PropertyInfo prop9 = b_2.h(request.properties, prop8);
                prop9.namespace = "https://services.vendor.example/TC2/";
                prop9.name = "EndDateTime";
                prop9.type = PropertyInfo.STRING_CLASS;
                prop9.value = EndDateTime == null? NullValue.SKIP: EndDateTime;
                PropertyInfo prop10 = b_2.h(request.properties, prop9);
                prop10.namespace = "https://services.vendor.example/TC2/";
                prop10.name = "DateFormat";
                prop10.type = PropertyInfo.INTEGER_CLASS;
                prop10.value = DateFormat;
                PropertyInfo prop11 = b_2.h(request.properties, prop10);
                prop11.namespace = "https://services.vendor.example/TC2/";
                prop11.name = "TimeFormat";
                prop11.type = PropertyInfo.INTEGER_CLASS;
                prop11.value = TimeFormat;
                PropertyInfo prop12 = b_2.h(request.properties, prop11);
                prop12.namespace = "https://services.vendor.example/TC2/";
                prop12.name = "SortOrder";
                prop12.type = PropertyInfo.INTEGER_CLASS;
                prop12.value = SortOrder;
                PropertyInfo prop13 = b_2.h(request.properties, prop12);
                prop13.namespace = "https://services.vendor.example/TC2/";
                prop13.name = "LastEventIdReceived";
                prop13.type = PropertyInfo.LONG_CLASS;
                prop13.value = LastEventIdReceived;
                // The last property is added with addElement, and every earlier one is handed to
                // b_2.h together with request.properties. Without this line prop13 would be filled in but
                // never reach request.properties. Properties are built in the operation's parameter
                // order, so a new parameter must be slotted into that chain at its place.
                request.properties.addElement(prop13);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The result is read from the element named after the operation plus "Result".
                // Renaming an operation means changing this name, the name given to a_2.j and the
                // SOAP action together.
                return (EventsResult) getResult(EventsResult.class, response, "GetEventsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetEvents", callState);
    }

    /**
     * Runs GetEvents inside an AsyncTask through executeAsync. The arguments are the values passed
     * to this method, and the final string is the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsAsync(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final Long EventTypeFilter, final Boolean ShowHidden, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                return GetEvents(SessionId, FilterClass, LocationId, DeviceId, MaxRecords, EventTypeFilter, ShowHidden, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived);
            }
        }, "GetEvents");
    }

    /**
     * Same request as GetEvents, but with a list of event types in place of the single Long
     * filter, and ShowLocked right after ShowHidden.
     */
    public EventsResult GetEventsEx(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final ArrayOfInt EventTypeFilterList, final Boolean ShowHidden, final Boolean ShowLocked, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) throws Exception {
        CallState callState = new CallState();
        return (EventsResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The ArrayOfInt parameter gets its element name registered with the envelope.
                // This name must match the k set on that property below exactly, or the mapping is
                // for a different element.
                envelope.addMapping("https://services.vendor.example/TC2/", "EventTypeFilterList", ArrayOfInt.class);
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetEventsEx", envelope);
                PropertyInfo prop1 = new PropertyInfo();
                prop1.namespace = "https://services.vendor.example/TC2/";
                prop1.name = "SessionId";
                prop1.type = PropertyInfo.STRING_CLASS;
                prop1.value = SessionId == null? NullValue.SKIP: SessionId;
                PropertyInfo prop2 = b_2.h(request.properties, prop1);
                prop2.namespace = "https://services.vendor.example/TC2/";
                prop2.name = "FilterClass";
                prop2.type = PropertyInfo.INTEGER_CLASS;
                prop2.value = FilterClass;
                PropertyInfo prop3 = b_2.h(request.properties, prop2);
                prop3.namespace = "https://services.vendor.example/TC2/";
                prop3.name = "LocationId";
                prop3.type = PropertyInfo.LONG_CLASS;
                prop3.value = LocationId;
                PropertyInfo prop4 = b_2.h(request.properties, prop3);
                prop4.namespace = "https://services.vendor.example/TC2/";
                prop4.name = "DeviceId";
                prop4.type = PropertyInfo.LONG_CLASS;
                prop4.value = DeviceId;
                PropertyInfo prop5 = b_2.h(request.properties, prop4);
                prop5.namespace = "https://services.vendor.example/TC2/";
                prop5.name = "MaxRecords";
                prop5.type = PropertyInfo.INTEGER_CLASS;
                prop5.value = MaxRecords;
                PropertyInfo prop6 = b_2.h(request.properties, prop5);
                prop6.namespace = "https://services.vendor.example/TC2/";
                prop6.name = "EventTypeFilterList";
                prop6.type = PropertyInfo.VECTOR_CLASS;
                // A null list is replaced with NullValue.SKIP, like a null String, while the Boolean and
                // number parameters around it stay null when null.
                prop6.value = EventTypeFilterList == null? NullValue.SKIP: EventTypeFilterList;
                PropertyInfo prop7 = b_2.h(request.properties, prop6);
                prop7.namespace = "https://services.vendor.example/TC2/";
                prop7.name = "ShowHidden";
                prop7.type = PropertyInfo.BOOLEAN_CLASS;
                prop7.value = ShowHidden;
                PropertyInfo prop8 = b_2.h(request.properties, prop7);
                prop8.namespace = "https://services.vendor.example/TC2/";
                prop8.name = "ShowLocked";
                prop8.type = PropertyInfo.BOOLEAN_CLASS;
                prop8.value = ShowLocked;
                PropertyInfo prop9 = b_2.h(request.properties, prop8);
                prop9.namespace = "https://services.vendor.example/TC2/";
                prop9.name = "StartDateTime";
                prop9.type = PropertyInfo.STRING_CLASS;
                prop9.value = StartDateTime == null? NullValue.SKIP: StartDateTime;
                PropertyInfo prop10 = b_2.h(request.properties, prop9);
                prop10.namespace = "https://services.vendor.example/TC2/";
                prop10.name = "EndDateTime";
                prop10.type = PropertyInfo.STRING_CLASS;
                prop10.value = EndDateTime == null? NullValue.SKIP: EndDateTime;
                PropertyInfo prop11 = b_2.h(request.properties, prop10);
                prop11.namespace = "https://services.vendor.example/TC2/";
                prop11.name = "DateFormat";
                prop11.type = PropertyInfo.INTEGER_CLASS;
                prop11.value = DateFormat;
                PropertyInfo prop12 = b_2.h(request.properties, prop11);
                prop12.namespace = "https://services.vendor.example/TC2/";
                prop12.name = "TimeFormat";
                prop12.type = PropertyInfo.INTEGER_CLASS;
                prop12.value = TimeFormat;
                PropertyInfo prop13 = b_2.h(request.properties, prop12);
                prop13.namespace = "https://services.vendor.example/TC2/";
                prop13.name = "SortOrder";
                prop13.type = PropertyInfo.INTEGER_CLASS;
                prop13.value = SortOrder;
                PropertyInfo prop14 = b_2.h(request.properties, prop13);
                prop14.namespace = "https://services.vendor.example/TC2/";
                prop14.name = "LastEventIdReceived";
                prop14.type = PropertyInfo.LONG_CLASS;
                prop14.value = LastEventIdReceived;
                request.properties.addElement(prop14);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The result type is the same as for GetEvents, but the result element is named
                // after this operation.
                return (EventsResult) getResult(EventsResult.class, response, "GetEventsExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetEventsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsExAsync(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final ArrayOfInt EventTypeFilterList, final Boolean ShowHidden, final Boolean ShowLocked, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                return GetEventsEx(SessionId, FilterClass, LocationId, DeviceId, MaxRecords, EventTypeFilterList, ShowHidden, ShowLocked, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived);
            }
        }, "GetEventsEx");
    }

    /**
     * GetEventsEx with one more list, PartitionID, sent as the last element.
     */
    public EventsResult GetEventsEx_V1(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final ArrayOfInt EventTypeFilterList, final Boolean ShowHidden, final Boolean ShowLocked, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived, final ArrayOfInt PartitionID) throws Exception {
        CallState callState = new CallState();
        return (EventsResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("https://services.vendor.example/TC2/", "EventTypeFilterList", ArrayOfInt.class);
                // Both ArrayOfInt parameters need their own mapping; dropping either leaves that
                // element without one.
                envelope.addMapping("https://services.vendor.example/TC2/", "PartitionID", ArrayOfInt.class);
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetEventsEx_V1", envelope);
                PropertyInfo prop1 = new PropertyInfo();
                prop1.namespace = "https://services.vendor.example/TC2/";
                prop1.name = "SessionId";
                prop1.type = PropertyInfo.STRING_CLASS;
                prop1.value = SessionId == null? NullValue.SKIP: SessionId;
                PropertyInfo prop2 = b_2.h(request.properties, prop1);
                prop2.namespace = "https://services.vendor.example/TC2/";
                prop2.name = "FilterClass";
                prop2.type = PropertyInfo.INTEGER_CLASS;
                prop2.value = FilterClass;
                PropertyInfo prop3 = b_2.h(request.properties, prop2);
                prop3.namespace = "https://services.vendor.example/TC2/";
                prop3.name = "LocationId";
                prop3.type = PropertyInfo.LONG_CLASS;
                prop3.value = LocationId;
                PropertyInfo prop4 = b_2.h(request.properties, prop3);
                prop4.namespace = "https://services.vendor.example/TC2/";
                prop4.name = "DeviceId";
                prop4.type = PropertyInfo.LONG_CLASS;
                prop4.value = DeviceId;
                PropertyInfo prop5 = b_2.h(request.properties, prop4);
                prop5.namespace = "https://services.vendor.example/TC2/";
                prop5.name = "MaxRecords";
                prop5.type = PropertyInfo.INTEGER_CLASS;
                prop5.value = MaxRecords;
                PropertyInfo prop6 = b_2.h(request.properties, prop5);
                prop6.namespace = "https://services.vendor.example/TC2/";
                prop6.name = "EventTypeFilterList";
                prop6.type = PropertyInfo.VECTOR_CLASS;
                prop6.value = EventTypeFilterList == null? NullValue.SKIP: EventTypeFilterList;
                PropertyInfo prop7 = b_2.h(request.properties, prop6);
                prop7.namespace = "https://services.vendor.example/TC2/";
                prop7.name = "ShowHidden";
                prop7.type = PropertyInfo.BOOLEAN_CLASS;
                prop7.value = ShowHidden;
                PropertyInfo prop8 = b_2.h(request.properties, prop7);
                prop8.namespace = "https://services.vendor.example/TC2/";
                prop8.name = "ShowLocked";
                prop8.type = PropertyInfo.BOOLEAN_CLASS;
                prop8.value = ShowLocked;
                PropertyInfo prop9 = b_2.h(request.properties, prop8);
                prop9.namespace = "https://services.vendor.example/TC2/";
                prop9.name = "StartDateTime";
                prop9.type = PropertyInfo.STRING_CLASS;
                prop9.value = StartDateTime == null? NullValue.SKIP: StartDateTime;
                PropertyInfo prop10 = b_2.h(request.properties, prop9);
                prop10.namespace = "https://services.vendor.example/TC2/";
                prop10.name = "EndDateTime";
                prop10.type = PropertyInfo.STRING_CLASS;
                prop10.value = EndDateTime == null? NullValue.SKIP: EndDateTime;
                PropertyInfo prop11 = b_2.h(request.properties, prop10);
                prop11.namespace = "https://services.vendor.example/TC2/";
                prop11.name = "DateFormat";
                prop11.type = PropertyInfo.INTEGER_CLASS;
                prop11.value = DateFormat;
                PropertyInfo prop12 = b_2.h(request.properties, prop11);
                prop12.namespace = "https://services.vendor.example/TC2/";
                prop12.name = "TimeFormat";
                prop12.type = PropertyInfo.INTEGER_CLASS;
                prop12.value = TimeFormat;
                PropertyInfo prop13 = b_2.h(request.properties, prop12);
                prop13.namespace = "https://services.vendor.example/TC2/";
                prop13.name = "SortOrder";
                prop13.type = PropertyInfo.INTEGER_CLASS;
                prop13.value = SortOrder;
                PropertyInfo prop14 = b_2.h(request.properties, prop13);
                prop14.namespace = "https://services.vendor.example/TC2/";
                prop14.name = "LastEventIdReceived";
                prop14.type = PropertyInfo.LONG_CLASS;
                prop14.value = LastEventIdReceived;
                // PartitionID is chained after LastEventIdReceived, so here the addElement at the
                // end belongs to prop15, not prop14.
                PropertyInfo prop15 = b_2.h(request.properties, prop14);
                prop15.namespace = "https://services.vendor.example/TC2/";
                prop15.name = "PartitionID";
                prop15.type = PropertyInfo.VECTOR_CLASS;
                prop15.value = PartitionID == null? NullValue.SKIP: PartitionID;
                request.properties.addElement(prop15);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                return (EventsResult) getResult(EventsResult.class, response, "GetEventsEx_V1Result", envelope);
            }
        }, "https://services.vendor.example/TC2/GetEventsEx_V1", callState);
    }

    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsEx_V1Async(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final ArrayOfInt EventTypeFilterList, final Boolean ShowHidden, final Boolean ShowLocked, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived, final ArrayOfInt PartitionID) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                return GetEventsEx_V1(SessionId, FilterClass, LocationId, DeviceId, MaxRecords, EventTypeFilterList, ShowHidden, ShowLocked, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived, PartitionID);
            }
        }, "GetEventsEx_V1");
    }

    /**
     * Unlike the other operations, MAC comes before the session id here, and the element is
     * spelled "SessionID" rather than "SessionId". Element names and their order go into the
     * request exactly as written, so keep both.
     */
    public CameraFirmwareListResult GetFirmwareList(final String MAC, final String SessionID) throws Exception {
        CallState callState = new CallState();
        return (CameraFirmwareListResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetFirmwareList", envelope);
                PropertyInfo prop1 = new PropertyInfo();
                prop1.namespace = "https://services.vendor.example/TC2/";
                prop1.name = "MAC";
                prop1.type = PropertyInfo.STRING_CLASS;
                prop1.value = MAC == null? NullValue.SKIP: MAC;
                PropertyInfo prop2 = b_2.h(request.properties, prop1);
                prop2.namespace = "https://services.vendor.example/TC2/";
                prop2.name = "SessionID";
                prop2.type = PropertyInfo.STRING_CLASS;
                prop2.value = SessionID == null? NullValue.SKIP: SessionID;
                request.properties.addElement(prop2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                return (CameraFirmwareListResult) getResult(CameraFirmwareListResult.class, response, "GetFirmwareListResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetFirmwareList", callState);
    }

    /**
     * Same wrapping as the other Async methods; the label passed to executeAsync is the operation
     * name.
     */
    public AsyncTask<Void, Void, OperationResult<CameraFirmwareListResult>> GetFirmwareListAsync(final String MAC, final String SessionID) {
        return executeAsync(new Functions.IFunc<CameraFirmwareListResult>() {
            @Override
            public CameraFirmwareListResult Func() throws Exception {
                return GetFirmwareList(MAC, SessionID);
            }
        }, "GetFirmwareList");
    }

    /**
     * LocationID is a Long and is assigned unchanged, so a null stays null, while a null SessionID
     * is replaced with NullValue.SKIP.
     */
    public ForecastWeatherResult GetForecastWeather(final String SessionID, final Long LocationID) throws Exception {
        CallState callState = new CallState();
        return (ForecastWeatherResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetForecastWeather", envelope);
                PropertyInfo prop1 = new PropertyInfo();
                prop1.namespace = "https://services.vendor.example/TC2/";
                prop1.name = "SessionID";
                prop1.type = PropertyInfo.STRING_CLASS;
                prop1.value = SessionID == null? NullValue.SKIP: SessionID;
                PropertyInfo prop2 = b_2.h(request.properties, prop1);
                prop2.namespace = "https://services.vendor.example/TC2/";
                prop2.name = "LocationID";
                prop2.type = PropertyInfo.LONG_CLASS;
                prop2.value = LocationID;
                request.properties.addElement(prop2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                return (ForecastWeatherResult) getResult(ForecastWeatherResult.class, response, "GetForecastWeatherResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetForecastWeather", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ForecastWeatherResult>> GetForecastWeatherAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<ForecastWeatherResult>() {
            @Override
            public ForecastWeatherResult Func() throws Exception {
                return GetForecastWeather(SessionID, LocationID);
            }
        }, "GetForecastWeather");
    }

	/*
 * SOAP 1.2 client for the TC2 service. Each operation has a blocking method, which builds its
 * request and reads its reply through an IWcfMethod, and an Async variant that runs the blocking
 * method through executeAsync.
 */
	/**
	 * Sends SessionID then LocationID and returns the reply's GetForecastWeatherWithURLResult
	 * element as a ForecastWeatherURLResult.
	 */
	public ForecastWeatherURLResult GetForecastWeatherWithURL(final String SessionID, final Long LocationID) throws Exception
    {
        // A new CallState is made for every call, so no state is shared between two calls on this
        // client.
        final CallState callState = new CallState();

        return (ForecastWeatherURLResult) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // The request is built in the same namespace that every property below uses.
                // Changing one without the others puts the elements in different namespaces.
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetForecastWeatherWithURL", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // A null SessionID is sent as NullValue.SKIP rather than as null.
                propertyInfo.value = SessionID != null ? SessionID : NullValue.SKIP;

                // adds the filled property to the request and hands back the next one to fill
                final PropertyInfo ns0_LocationID = b_2.h(request.properties, propertyInfo);

                ns0_LocationID.namespace = "https://services.example/TC2/";
                ns0_LocationID.name = "LocationID";
                ns0_LocationID.type = PropertyInfo.LONG_CLASS;
                // A null LocationID is passed through as null, because the Long ids get no
                // substitute value.
                ns0_LocationID.value = LocationID;

                // The last property is added with addElement directly because there is no next
                // property to chain from. Without this line LocationID never reaches the request.
                request.properties.addElement(ns0_LocationID);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 // The element name read from the reply is the operation name plus "Result" and
				 // must match the reply's element exactly.
				 return (ForecastWeatherURLResult) svcTC2APISoap12.this.getResult(ForecastWeatherURLResult.class, result, "GetForecastWeatherWithURLResult", envelope);
			}


		}, "https://services.example/TC2/GetForecastWeatherWithURL", callState);
    }

    /**
     * Runs GetForecastWeatherWithURL through executeAsync. Any exception the blocking call throws
     * leaves Func and goes to executeAsync.
     */
    public AsyncTask<Void, Void, OperationResult<ForecastWeatherURLResult>> GetForecastWeatherWithURLAsync(final String SessionID, final Long LocationID)
    {
        return this.<ForecastWeatherURLResult>executeAsync(new Functions.IFunc<ForecastWeatherURLResult>()
        {
            @Override
            public ForecastWeatherURLResult Func() throws Exception {
                // The arguments are captured as finals, so the values at the time of this call are
                // the ones sent.
                return svcTC2APISoap12.this.GetForecastWeatherWithURL(SessionID, LocationID);
            }
        }, "GetForecastWeatherWithURL");
    }

	/**
	 * This operation spells the element "SessionId", not "SessionID". XML names are case
	 * sensitive, so each operation keeps its own spelling.
	 */
	public GPSDeviceGeoFenceResult GetGPSDeviceGeoFence(final String SessionId, final Long DeviceID) throws Exception
    {
        final CallState callState = new CallState();

        return (GPSDeviceGeoFenceResult) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetGPSDeviceGeoFence", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionId";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionId != null ? SessionId : NullValue.SKIP;

                // The filled SessionId property is handed on before DeviceID is filled, so
                // SessionId comes first in the request.
                final PropertyInfo ns0_DeviceID = b_2.h(request.properties, propertyInfo);

                ns0_DeviceID.namespace = "https://services.example/TC2/";
                ns0_DeviceID.name = "DeviceID";
                ns0_DeviceID.type = PropertyInfo.LONG_CLASS;
                ns0_DeviceID.value = DeviceID;

                request.properties.addElement(ns0_DeviceID);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (GPSDeviceGeoFenceResult) svcTC2APISoap12.this.getResult(GPSDeviceGeoFenceResult.class, result, "GetGPSDeviceGeoFenceResult", envelope);
			}


		}, "https://services.example/TC2/GetGPSDeviceGeoFence", callState);
    }

    /**
     * Async wrapper for GetGPSDeviceGeoFence with the same arguments.
     */
    public AsyncTask<Void, Void, OperationResult<GPSDeviceGeoFenceResult>> GetGPSDeviceGeoFenceAsync(final String SessionId, final Long DeviceID)
    {
        return this.<GPSDeviceGeoFenceResult>executeAsync(new Functions.IFunc<GPSDeviceGeoFenceResult>()
        {
            @Override
            public GPSDeviceGeoFenceResult Func() throws Exception {
                return svcTC2APISoap12.this.GetGPSDeviceGeoFence(SessionId, DeviceID);
            }
        }, "GetGPSDeviceGeoFence");
    }

	/**
	 * Three parameters in the fixed order SessionId, DeviceID, LocationId. Each one is filled
	 * before the next is chained from it.
	 */
	public GPSLocationResult GetGPSDeviceLocationData(final String SessionId, final Long DeviceID, final Long LocationId) throws Exception
    {
        final CallState callState = new CallState();

        return (GPSLocationResult) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetGPSDeviceLocationData", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionId";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionId != null ? SessionId : NullValue.SKIP;

                final PropertyInfo ns0_DeviceID = b_2.h(request.properties, propertyInfo);

                ns0_DeviceID.namespace = "https://services.example/TC2/";
                ns0_DeviceID.name = "DeviceID";
                ns0_DeviceID.type = PropertyInfo.LONG_CLASS;
                ns0_DeviceID.value = DeviceID;

                // Chains from ns0_DeviceID, not from propertyInfo. Chaining from the wrong
                // property would break the order of the elements.
                final PropertyInfo ns0_LocationId = b_2.h(request.properties, ns0_DeviceID);

                ns0_LocationId.namespace = "https://services.example/TC2/";
                ns0_LocationId.name = "LocationId";
                ns0_LocationId.type = PropertyInfo.LONG_CLASS;
                ns0_LocationId.value = LocationId;

                // LocationId is the last element, so it is added directly.
                request.properties.addElement(ns0_LocationId);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (GPSLocationResult) svcTC2APISoap12.this.getResult(GPSLocationResult.class, result, "GetGPSDeviceLocationDataResult", envelope);
			}


		}, "https://services.example/TC2/GetGPSDeviceLocationData", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GPSLocationResult>> GetGPSDeviceLocationDataAsync(final String SessionId, final Long DeviceID, final Long LocationId)
    {
        return this.<GPSLocationResult>executeAsync(new Functions.IFunc<GPSLocationResult>()
        {
            @Override
            public GPSLocationResult Func() throws Exception {
                return svcTC2APISoap12.this.GetGPSDeviceLocationData(SessionId, DeviceID, LocationId);
            }
        }, "GetGPSDeviceLocationData");
    }

	/**
	 * Lists devices for a location. It sends SessionId then LocationId.
	 */
	public GPSDevicesResult GetGPSDevices(final String SessionId, final Long LocationId) throws Exception
    {
        final CallState callState = new CallState();

        return (GPSDevicesResult) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetGPSDevices", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionId";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionId != null ? SessionId : NullValue.SKIP;

                final PropertyInfo ns0_LocationId = b_2.h(request.properties, propertyInfo);

                ns0_LocationId.namespace = "https://services.example/TC2/";
                ns0_LocationId.name = "LocationId";
                ns0_LocationId.type = PropertyInfo.LONG_CLASS;
                ns0_LocationId.value = LocationId;

                request.properties.addElement(ns0_LocationId);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (GPSDevicesResult) svcTC2APISoap12.this.getResult(GPSDevicesResult.class, result, "GetGPSDevicesResult", envelope);
			}


		}, "https://services.example/TC2/GetGPSDevices", callState);
    }

    /**
     * Async wrapper for GetGPSDevices.
     */
    public AsyncTask<Void, Void, OperationResult<GPSDevicesResult>> GetGPSDevicesAsync(final String SessionId, final Long LocationId)
    {
        return this.<GPSDevicesResult>executeAsync(new Functions.IFunc<GPSDevicesResult>()
        {
            @Override
            public GPSDevicesResult Func() throws Exception {
                return svcTC2APISoap12.this.GetGPSDevices(SessionId, LocationId);
            }
        }, "GetGPSDevices");
    }

	/**
	 * Single-parameter operation, so no chaining is needed and the session property is the only
	 * element.
	 */
	public ListHelpDocsResults GetHelpDocuments(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();

        return (ListHelpDocsResults) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetHelpDocuments", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID != null ? SessionID : NullValue.SKIP;

                // SessionID is the only property, so it is added directly. Without this the
                // request has no parameters.
                request.properties.addElement(propertyInfo);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (ListHelpDocsResults) svcTC2APISoap12.this.getResult(ListHelpDocsResults.class, result, "GetHelpDocumentsResult", envelope);
			}


		}, "https://services.example/TC2/GetHelpDocuments", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ListHelpDocsResults>> GetHelpDocumentsAsync(final String SessionID)
    {
        return this.<ListHelpDocsResults>executeAsync(new Functions.IFunc<ListHelpDocsResults>()
        {
            @Override
            public ListHelpDocsResults Func() throws Exception {
                return svcTC2APISoap12.this.GetHelpDocuments(SessionID);
            }
        }, "GetHelpDocuments");
    }

	/**
	 * Returns the image as raw bytes instead of a generated result type.
	 */
	public byte[] GetImage(final String SessionId, final Long ImageId) throws Exception
    {
        final CallState callState = new CallState();

        // The cast is to byte[] because ProcessResult below yields either bytes from
        // Helper.getBinary or null.
        return (byte[]) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetImage", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionId";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionId != null ? SessionId : NullValue.SKIP;

                final PropertyInfo ns0_ImageId = b_2.h(request.properties, propertyInfo);

                ns0_ImageId.namespace = "https://services.example/TC2/";
                ns0_ImageId.name = "ImageId";
                ns0_ImageId.type = PropertyInfo.LONG_CLASS;
                ns0_ImageId.value = ImageId;

                request.properties.addElement(ns0_ImageId);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Unlike the other operations, the reply is read straight from the SoapRequest node and
				// not through getResult.
				final SoapRequest response = (SoapRequest) result;

                // the binary result is read only when the response carries it
                return response.findProperty("GetImageResult") != null ?
                        Helper.getBinary(response.getProperty("GetImageResult"), false) : null;
			}


		}, "https://services.example/TC2/GetImage", callState);
    }

    /**
     * Async wrapper for GetImage. Its result can hold null when the reply had no image.
     */
    public AsyncTask<Void, Void, OperationResult<byte[]>> GetImageAsync(final String SessionId, final Long ImageId)
    {
        return this.<byte[]>executeAsync(new Functions.IFunc<byte[]>()
        {
            @Override
            public byte[] Func() throws Exception {
                return svcTC2APISoap12.this.GetImage(SessionId, ImageId);
            }
        }, "GetImage");
    }

	/**
	 * Five parameters sent in the order SessionID, LocationID, zoneIDs, deviceID, partitionID. The
	 * element names here start in lower case after the first two.
	 */
	public GetZoneInfoResults GetIndividualZoneDetails(final String SessionID, final Long LocationID, final ArrayOfInt zoneIDs, final Long deviceID, final Integer partitionID) throws Exception
    {
        final CallState callState = new CallState();

        return (GetZoneInfoResults) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // This mapping is registered before the request is built, so the zoneIDs element
                // is tied to ArrayOfInt. Removing it leaves the envelope without a class for that
                // name.
                envelope.addMapping("https://services.example/TC2/", "zoneIDs", ArrayOfInt.class);
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetIndividualZoneDetails", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID != null ? SessionID : NullValue.SKIP;

                final PropertyInfo ns0_LocationID = b_2.h(request.properties, propertyInfo);

                ns0_LocationID.namespace = "https://services.example/TC2/";
                ns0_LocationID.name = "LocationID";
                ns0_LocationID.type = PropertyInfo.LONG_CLASS;
                ns0_LocationID.value = LocationID;

                // Each property in this method is chained from the one just filled. Reordering
                // these blocks reorders the request.
                final PropertyInfo ns0_zoneIDs = b_2.h(request.properties, ns0_LocationID);

                ns0_zoneIDs.namespace = "https://services.example/TC2/";
                ns0_zoneIDs.name = "zoneIDs";
                ns0_zoneIDs.type = PropertyInfo.VECTOR_CLASS;
                // A null zoneIDs is sent as NullValue.SKIP, the same as a null SessionID. The Long and
                // Integer ids below get no substitute.
                ns0_zoneIDs.value = zoneIDs != null ? zoneIDs : NullValue.SKIP;

                final PropertyInfo ns0_deviceID = b_2.h(request.properties, ns0_zoneIDs);

                ns0_deviceID.namespace = "https://services.example/TC2/";
                ns0_deviceID.name = "deviceID";
                ns0_deviceID.type = PropertyInfo.LONG_CLASS;
                ns0_deviceID.value = deviceID;

                final PropertyInfo ns0_partitionID = b_2.h(request.properties, ns0_deviceID);

                ns0_partitionID.namespace = "https://services.example/TC2/";
                ns0_partitionID.name = "partitionID";
                // partitionID is an Integer and uses PropertyInfo.INTEGER_CLASS, while the Long ids above use PropertyInfo.LONG_CLASS.
                // Changing its Java type means changing this too.
                ns0_partitionID.type = PropertyInfo.INTEGER_CLASS;
                ns0_partitionID.value = partitionID;

                // partitionID is the last element, so it is added directly.
                request.properties.addElement(ns0_partitionID);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (GetZoneInfoResults) svcTC2APISoap12.this.getResult(GetZoneInfoResults.class, result, "GetIndividualZoneDetailsResult", envelope);
			}


		}, "https://services.example/TC2/GetIndividualZoneDetails", callState);
    }

    /**
     * Async wrapper for GetIndividualZoneDetails. zoneIDs is captured by reference and not copied.
     */
    public AsyncTask<Void, Void, OperationResult<GetZoneInfoResults>> GetIndividualZoneDetailsAsync(final String SessionID, final Long LocationID, final ArrayOfInt zoneIDs, final Long deviceID, final Integer partitionID)
    {
        return this.<GetZoneInfoResults>executeAsync(new Functions.IFunc<GetZoneInfoResults>()
        {
            @Override
            public GetZoneInfoResults Func() throws Exception {
                return svcTC2APISoap12.this.GetIndividualZoneDetails(SessionID, LocationID, zoneIDs, deviceID, partitionID);
            }
        }, "GetIndividualZoneDetails");
    }

	/**
	 * Session-only request whose reply is read from GetInterfaceSchemaAndLogoDetailsResult.
	 */
	public InterfaceSchemaAndLogoResults GetInterfaceSchemaAndLogoDetails(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();

        return (InterfaceSchemaAndLogoResults) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetInterfaceSchemaAndLogoDetails", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID != null ? SessionID : NullValue.SKIP;

                request.properties.addElement(propertyInfo);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (InterfaceSchemaAndLogoResults) svcTC2APISoap12.this.getResult(InterfaceSchemaAndLogoResults.class, result, "GetInterfaceSchemaAndLogoDetailsResult", envelope);
			}


		}, "https://services.example/TC2/GetInterfaceSchemaAndLogoDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaAndLogoResults>> GetInterfaceSchemaAndLogoDetailsAsync(final String SessionID)
    {
        return this.<InterfaceSchemaAndLogoResults>executeAsync(new Functions.IFunc<InterfaceSchemaAndLogoResults>()
        {
            @Override
            public InterfaceSchemaAndLogoResults Func() throws Exception {
                return svcTC2APISoap12.this.GetInterfaceSchemaAndLogoDetails(SessionID);
            }
        }, "GetInterfaceSchemaAndLogoDetails");
    }

	/**
	 * Session-only request whose reply is read from GetInterfaceSchemaDetailsResult.
	 */
	public InterfaceSchemaResults GetInterfaceSchemaDetails(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();

        return (InterfaceSchemaResults) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetInterfaceSchemaDetails", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID != null ? SessionID : NullValue.SKIP;

                request.properties.addElement(propertyInfo);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (InterfaceSchemaResults) svcTC2APISoap12.this.getResult(InterfaceSchemaResults.class, result, "GetInterfaceSchemaDetailsResult", envelope);
			}


		}, "https://services.example/TC2/GetInterfaceSchemaDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaResults>> GetInterfaceSchemaDetailsAsync(final String SessionID)
    {
        return this.<InterfaceSchemaResults>executeAsync(new Functions.IFunc<InterfaceSchemaResults>()
        {
            @Override
            public InterfaceSchemaResults Func() throws Exception {
                return svcTC2APISoap12.this.GetInterfaceSchemaDetails(SessionID);
            }
        }, "GetInterfaceSchemaDetails");
    }

	/**
	 * Session-only request like GetInterfaceSchemaDetails, but it has its own action, reply
	 * element and result type InterfaceSchemaResultsEx.
	 */
	public InterfaceSchemaResultsEx GetInterfaceSchemaDetailsEx(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();

        return (InterfaceSchemaResultsEx) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetInterfaceSchemaDetailsEx", envelope);
                PropertyInfo propertyInfo;
                propertyInfo = new PropertyInfo();

                propertyInfo.namespace = "https://services.example/TC2/";
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = SessionID != null ? SessionID : NullValue.SKIP;

                request.properties.addElement(propertyInfo);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 // The element read is GetInterfaceSchemaDetailsExResult, which is the operation
				 // name with "Ex" plus "Result".
				 return (InterfaceSchemaResultsEx) svcTC2APISoap12.this.getResult(InterfaceSchemaResultsEx.class, result, "GetInterfaceSchemaDetailsExResult", envelope);
			}


		}, "https://services.example/TC2/GetInterfaceSchemaDetailsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaResultsEx>> GetInterfaceSchemaDetailsExAsync(final String SessionID)
    {
        return this.<InterfaceSchemaResultsEx>executeAsync(new Functions.IFunc<InterfaceSchemaResultsEx>()
        {
            @Override
            public InterfaceSchemaResultsEx Func() throws Exception {
                return svcTC2APISoap12.this.GetInterfaceSchemaDetailsEx(SessionID);
            }
        }, "GetInterfaceSchemaDetailsEx");
    }

	/*
 * Each operation comes as a blocking method that builds its envelope, runs it through execute and
 * casts the result. It is paired with an Async variant that wraps the blocking call.
 */
    /**
     * Requests the live events of a location.
     *
     * @param SessionId           session identifier
     * @param LocationId          identifier for a location
     * @param LastEventIdReceived id of the last event already received
     * @param MaxRecords          maximum number of records to return
     * @param DateFormat          date format code
     * @param TimeFormat          time format code
     * @return EventsResult
     */
    public EventsResult GetLiveEvents(String SessionId, Long LocationId, Long LastEventIdReceived, Integer MaxRecords, Integer DateFormat, Integer TimeFormat) throws Exception {
        // A new CallState is created for every call, so no state carries over between calls, even
        // of the same operation.
        calls.CallState state = new calls.CallState();
        return (EventsResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                // The namespace given to createRequest is repeated on every property below.
                // Changing one without the others puts the parameters in a different namespace
                // from the operation element.
                SoapRequest request = a_2.j("https://services.example/api/", "GetLiveEvents", packet);
                // addProperty appends the filled property and hands back a fresh one for the next parameter
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                // Property names are XML element names and are case-sensitive. SessionId here,
                // SessionID in other operations and sessionID in GetPanelConnectionStatusInfo are
                // sent exactly as written, so they cannot be unified without changing the request.
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                // Only String parameters are replaced by NullValue.SKIP when null. The Long and
                // Integer values below are assigned as they are, so a null LocationId,
                // LastEventIdReceived, MaxRecords, DateFormat or TimeFormat reaches the envelope
                // unchanged.
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LastEventIdReceived";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LastEventIdReceived;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "MaxRecords";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = MaxRecords;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "DateFormat";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = DateFormat;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "TimeFormat";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = TimeFormat;
                // The last parameter is appended with addElement because no further PropertyInfo
                // is needed after it. A parameter added after TimeFormat must first pass this one
                // through addProperty and then fill the object it returns.
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result element name is the operation name plus "Result", here
                // "GetLiveEventsResult". The cast to EventsResult must match the type given to
                // getResult.
                return (EventsResult) getResult(EventsResult.class, result, "GetLiveEventsResult", env);
            }
        }, "https://services.example/api/GetLiveEvents", state);
    }

    /**
     * The parameters are final so the anonymous IFunc can capture them. They are read only when
     * the task runs, and the name passed to executeAsync is the bare operation name, not the
     * action string.
     */
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetLiveEventsAsync(final String SessionId, final Long LocationId, final Long LastEventIdReceived, final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                // Any exception thrown by GetLiveEvents is raised inside Func, so how it reaches
                // the caller is decided by executeAsync.
                return GetLiveEvents(SessionId, LocationId, LastEventIdReceived, MaxRecords, DateFormat, TimeFormat);
            }
        }, "GetLiveEvents");
    }

    /**
     * Retrieve location information.
     *
     * @param SessionId  session identifier
     * @param LocationId identifier for a location
     * @return LocationResult
     */
    public LocationResult GetLocation(String SessionId, Long LocationId) throws Exception {
        calls.CallState state = new calls.CallState();
        return (LocationResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetLocation", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                // LocationId is a Long and is assigned as is, so a null LocationId is not replaced
                // by NullValue.SKIP as the session id is.
                pi.value = LocationId;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (LocationResult) getResult(LocationResult.class, result, "GetLocationResult", env);
            }
        }, "https://services.example/api/GetLocation", state);
    }

    public AllCameraListResult GetLocationAllCameraList(String SessionID, Long LocationID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (AllCameraListResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetLocationAllCameraList", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (AllCameraListResult) getResult(AllCameraListResult.class, result, "GetLocationAllCameraListResult", env);
            }
        }, "https://services.example/api/GetLocationAllCameraList", state);
    }

    public AsyncTask<Void, Void, OperationResult<AllCameraListResult>> GetLocationAllCameraListAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<AllCameraListResult>() {
            @Override
            public AllCameraListResult Func() throws Exception {
                return GetLocationAllCameraList(SessionID, LocationID);
            }
        }, "GetLocationAllCameraList");
    }

    /**
     * This takes the same parameters as GetLocationAllCameraList and sends them in the same order.
     * Only the operation name, the action and the result element differ.
     */
    public AllCameraListResult GetLocationAllCameraListEx(String SessionID, Long LocationID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (AllCameraListResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetLocationAllCameraListEx", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // This returns the same AllCameraListResult type as GetLocationAllCameraList, but
                // reads it from the GetLocationAllCameraListExResult element.
                return (AllCameraListResult) getResult(AllCameraListResult.class, result, "GetLocationAllCameraListExResult", env);
            }
        }, "https://services.example/api/GetLocationAllCameraListEx", state);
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
     * GetLocationAsync wraps GetLocation with the same two parameters. The name passed to
     * executeAsync is "GetLocation", matching the operation rather than the method name.
     */
    public AsyncTask<Void, Void, OperationResult<LocationResult>> GetLocationAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<LocationResult>() {
            @Override
            public LocationResult Func() throws Exception {
                return GetLocation(SessionId, LocationId);
            }
        }, "GetLocation");
    }

    public CameraListResult GetLocationCameraList(String SessionID, Long LocationID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (CameraListResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetLocationCameraList", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (CameraListResult) getResult(CameraListResult.class, result, "GetLocationCameraListResult", env);
            }
        }, "https://services.example/api/GetLocationCameraList", state);
    }

    public AsyncTask<Void, Void, OperationResult<CameraListResult>> GetLocationCameraListAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<CameraListResult>() {
            @Override
            public CameraListResult Func() throws Exception {
                return GetLocationCameraList(SessionID, LocationID);
            }
        }, "GetLocationCameraList");
    }

    /**
     * Returns the basic information of a location.
     *
     * @param SessionId  session identifier
     * @param LocationId identifier for a location
     * @return LocationSimpleResult - the information for the requested location
     */
    public LocationSimpleResult GetLocationSimple(String SessionId, Long LocationId) throws Exception {
        calls.CallState state = new calls.CallState();
        return (LocationSimpleResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetLocationSimple", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (LocationSimpleResult) getResult(LocationSimpleResult.class, result, "GetLocationSimpleResult", env);
            }
        }, "https://services.example/api/GetLocationSimple", state);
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
     * This is the only operation here that sends no session identifier. The request carries just
     * ImageId, and a null ImageId is assigned unchanged.
     */
    public byte[] GetLogoImage(Long ImageId) throws Exception {
        calls.CallState state = new calls.CallState();
        return (byte[]) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetLogoImage", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "ImageId";
                pi.type = PropertyInfo.LONG_CLASS;
                // With a single parameter there is no addProperty step, and the one PropertyInfo
                // is appended directly.
                pi.value = ImageId;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // Unlike the other operations, the raw result is read as a SoapRequest here
                // instead of going through getResult, because the payload is binary and is
                // converted with Helper.getBinary.
                SoapRequest ret = (SoapRequest) result;
                // the image is decoded only when the response carries it
                boolean hasResult = ret.findProperty("GetLogoImageResult") != null;
                // Returns null rather than an empty array when the response has no
                // GetLogoImageResult element, so callers of GetLogoImage and GetLogoImageAsync
                // must treat null as "no image".
                if (hasResult)
                    return Helper.getBinary(ret.getProperty("GetLogoImageResult"), false);
                else
                    return null;
            }
        }, "https://services.example/api/GetLogoImage", state);
    }

    public AsyncTask<Void, Void, OperationResult<byte[]>> GetLogoImageAsync(final Long ImageId) {
        return executeAsync(new Functions.IFunc<byte[]>() {
            @Override
            public byte[] Func() throws Exception {
                return GetLogoImage(ImageId);
            }
        }, "GetLogoImage");
    }

    public LyricThermostatLocationsResults GetLyricLocations(String SessionID, Long LocationID, String LyricUsername, String LyricPassword) throws Exception {
        calls.CallState state = new calls.CallState();
        return (LyricThermostatLocationsResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetLyricLocations", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LyricUsername";
                pi.type = PropertyInfo.STRING_CLASS;
                // LyricUsername and LyricPassword follow the same null rule as SessionID. They are
                // added after SessionID and LocationID, matching the parameter order.
                pi.value = LyricUsername != null ? LyricUsername : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LyricPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = LyricPassword != null ? LyricPassword : NullValue.SKIP;
                // LyricPassword is the final property, so it is appended with addElement instead
                // of addProperty.
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (LyricThermostatLocationsResults) getResult(LyricThermostatLocationsResults.class, result, "GetLyricLocationsResult", env);
            }
        }, "https://services.example/api/GetLyricLocations", state);
    }

    public AsyncTask<Void, Void, OperationResult<LyricThermostatLocationsResults>> GetLyricLocationsAsync(final String SessionID, final Long LocationID, final String LyricUsername, final String LyricPassword) {
        return executeAsync(new Functions.IFunc<LyricThermostatLocationsResults>() {
            @Override
            public LyricThermostatLocationsResults Func() throws Exception {
                return GetLyricLocations(SessionID, LocationID, LyricUsername, LyricPassword);
            }
        }, "GetLyricLocations");
    }

    public MediaServerConfigurationResults GetMediaServerConfiguration(String SessionID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (MediaServerConfigurationResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetMediaServerConfiguration", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                // With SessionID as the only parameter, the single PropertyInfo is appended
                // directly and no addProperty step is needed.
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (MediaServerConfigurationResults) getResult(MediaServerConfigurationResults.class, result, "GetMediaServerConfigurationResult", env);
            }
        }, "https://services.example/api/GetMediaServerConfiguration", state);
    }

    public AsyncTask<Void, Void, OperationResult<MediaServerConfigurationResults>> GetMediaServerConfigurationAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<MediaServerConfigurationResults>() {
            @Override
            public MediaServerConfigurationResults Func() throws Exception {
                return GetMediaServerConfiguration(SessionID);
            }
        }, "GetMediaServerConfiguration");
    }

    /**
     * Retrieves the notification methods available to the session.
     *
     * @param SessionID session identifier
     * @return NotificationMethodResults
     */
    public NotificationMethodResults GetNotificationMethods(String SessionID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (NotificationMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetNotificationMethods", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (NotificationMethodResults) getResult(NotificationMethodResults.class, result, "GetNotificationMethodsResult", env);
            }
        }, "https://services.example/api/GetNotificationMethods", state);
    }

    public AsyncTask<Void, Void, OperationResult<NotificationMethodResults>> GetNotificationMethodsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<NotificationMethodResults>() {
            @Override
            public NotificationMethodResults Func() throws Exception {
                return GetNotificationMethods(SessionID);
            }
        }, "GetNotificationMethods");
    }

    public PanelConnectionStatusInfoResults GetPanelConnectionStatusInfo(String sessionID, Long locationID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (PanelConnectionStatusInfoResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/api/", "GetPanelConnectionStatusInfo", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.SKIP;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "locationID";
                pi.type = PropertyInfo.LONG_CLASS;
                // locationID is assigned as is, so a null value is not converted the way sessionID
                // is.
                pi.value = locationID;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (PanelConnectionStatusInfoResults) getResult(PanelConnectionStatusInfoResults.class, result, "GetPanelConnectionStatusInfoResult", env);
            }
        }, "https://services.example/api/GetPanelConnectionStatusInfo", state);
    }

    public AsyncTask<Void, Void, OperationResult<PanelConnectionStatusInfoResults>> GetPanelConnectionStatusInfoAsync(final String sessionID, final Long locationID) {
        return executeAsync(new Functions.IFunc<PanelConnectionStatusInfoResults>() {
            @Override
            public PanelConnectionStatusInfoResults Func() throws Exception {
                return GetPanelConnectionStatusInfo(sessionID, locationID);
            }
        }, "GetPanelConnectionStatusInfo");
    }

	/*
 * Client for the TC2 SOAP service. Each operation has a blocking method and an Async twin that
 * calls it. Every request uses the same namespace string. The SOAPAction is that namespace
 * followed by the operation name.
 */
   /**
    * Blocking call for GetPanelFullStatus, keyed by LocationID. It throws whatever execute or the
    * result conversion throws.
    */
   public PanelStatusResults GetPanelFullStatus(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
	  
      // A new CallState is made for every call, so separate calls never share one.
      CallState _cs = new CallState();
      return (PanelStatusResults)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         // The operation name given here must match the SOAPAction passed to execute and the
         // "<name>Result" element read in ProcessResult. All three are renamed together.
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatus", _envelope);


         // Add the soap parameters; each b_2.h call queues the given property and hands back the next one
         PropertyInfo property0201 = new PropertyInfo();
         property0201.namespace ="https://services.api.example/TC2/"; 
         property0201.name="SessionID";
         property0201.type=PropertyInfo.STRING_CLASS;
         // Only SessionID is mapped from null to NullValue.SKIP. The boxed Long and Integer
         // parameters below are assigned as they are, so a null one reaches the request as a plain
         // null value.
         property0201.value=SessionID==null ? NullValue.SKIP : SessionID;

         PropertyInfo property0202 = b_2.h(_request.properties, property0201);
         property0202.namespace ="https://services.api.example/TC2/"; 
         property0202.name="LocationID";
         property0202.type=PropertyInfo.LONG_CLASS;
         // LocationID is sent with no null check. Unboxing never happens here, so a null does not
         // throw at this point.
         property0202.value=LocationID;

         PropertyInfo property0203 = b_2.h(_request.properties, property0202);
         property0203.namespace ="https://services.api.example/TC2/"; 
         property0203.name="LastSequenceNumber";
         property0203.type=PropertyInfo.INTEGER_CLASS;
         property0203.value=LastSequenceNumber;

         PropertyInfo property0204 = b_2.h(_request.properties, property0203);
         property0204.namespace ="https://services.api.example/TC2/"; 
         property0204.name="LastUpdatedTimestampTicks";
         property0204.type=PropertyInfo.LONG_CLASS;
         property0204.value=LastUpdatedTimestampTicks;

         PropertyInfo property0205 = b_2.h(_request.properties, property0204);
         property0205.namespace ="https://services.api.example/TC2/"; 
         property0205.name="PartitionID";
         property0205.type=PropertyInfo.INTEGER_CLASS;
         property0205.value=PartitionID;
         // PartitionID is the last parameter, so it is appended here with addElement rather than
         // passed to b_2.h.
         _request.properties.addElement(property0205);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // Reads the GetPanelFullStatusResult element as a PanelStatusResults. The class argument and
	 // the cast must name the same type.
	 return (PanelStatusResults)getResult(PanelStatusResults.class, response, "GetPanelFullStatusResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatus", _cs);
   }
   /**
    * Runs GetPanelFullStatus off the calling thread through executeAsync. The arguments are final
    * so the anonymous IFunc can capture them. The last string is the operation name.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResults>> GetPanelFullStatusAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResults>(){

	 @Override
	 public PanelStatusResults Func() throws Exception  {
	    return GetPanelFullStatus(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatus");
   }
      
   /**
    * Same request shape as GetPanelFullStatus, except that the second parameter is named DeviceID
    * and carries a device id instead of a location id.
    */
   public PanelStatusResults GetPanelFullStatusByDeviceID(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
      
	  
      CallState _cs = new CallState();
      return (PanelStatusResults)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusByDeviceID", _envelope);


         // Add the soap parameters----
         PropertyInfo property0206 = new PropertyInfo();
         property0206.namespace ="https://services.api.example/TC2/"; 
         property0206.name="SessionID";
         property0206.type=PropertyInfo.STRING_CLASS;
         property0206.value=SessionID==null ? NullValue.SKIP : SessionID;

         PropertyInfo property0207 = b_2.h(_request.properties, property0206);
         property0207.namespace ="https://services.api.example/TC2/"; 
         // The element name is DeviceID here. It is LocationID in the location-keyed operations.
         property0207.name="DeviceID";
         property0207.type=PropertyInfo.LONG_CLASS;
         property0207.value=DeviceID;

         PropertyInfo property0208 = b_2.h(_request.properties, property0207);
         property0208.namespace ="https://services.api.example/TC2/"; 
         property0208.name="LastSequenceNumber";
         property0208.type=PropertyInfo.INTEGER_CLASS;
         property0208.value=LastSequenceNumber;

         PropertyInfo property0209 = b_2.h(_request.properties, property0208);
         property0209.namespace ="https://services.api.example/TC2/"; 
         property0209.name="LastUpdatedTimestampTicks";
         property0209.type=PropertyInfo.LONG_CLASS;
         property0209.value=LastUpdatedTimestampTicks;

         PropertyInfo property0210 = b_2.h(_request.properties, property0209);
         property0210.namespace ="https://services.api.example/TC2/"; 
         property0210.name="PartitionID";
         property0210.type=PropertyInfo.INTEGER_CLASS;
         property0210.value=PartitionID;
         // DeviceID variant: the final PartitionID property is appended directly, as in the other
         // operations.
         _request.properties.addElement(property0210);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // The result element name is the operation name plus "Result". A mismatch with the operation
	 // name in the request breaks this lookup.
	 return (PanelStatusResults)getResult(PanelStatusResults.class, response, "GetPanelFullStatusByDeviceIDResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusByDeviceID", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusByDeviceID. It passes the captured arguments through
    * unchanged.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResults>> GetPanelFullStatusByDeviceIDAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResults>(){

	 @Override
	 public PanelStatusResults Func() throws Exception  {
	    return GetPanelFullStatusByDeviceID(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatusByDeviceID");
   }
      
   /**
    * DeviceID-keyed variant that returns the extended PanelStatusResultsEx type. Its parameters
    * are the same as GetPanelFullStatusByDeviceID.
    */
   public PanelStatusResultsEx GetPanelFullStatusByDeviceIDEx(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
      
	  
      CallState _cs = new CallState();
      return (PanelStatusResultsEx)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusByDeviceIDEx", _envelope);


         // Add the soap parameters----
         PropertyInfo property0211 = new PropertyInfo();
         property0211.namespace ="https://services.api.example/TC2/"; 
         property0211.name="SessionID";
         property0211.type=PropertyInfo.STRING_CLASS;
         property0211.value=SessionID==null ? NullValue.SKIP : SessionID;

         PropertyInfo property0212 = b_2.h(_request.properties, property0211);
         property0212.namespace ="https://services.api.example/TC2/"; 
         property0212.name="DeviceID";
         property0212.type=PropertyInfo.LONG_CLASS;
         property0212.value=DeviceID;

         PropertyInfo property0213 = b_2.h(_request.properties, property0212);
         property0213.namespace ="https://services.api.example/TC2/"; 
         property0213.name="LastSequenceNumber";
         property0213.type=PropertyInfo.INTEGER_CLASS;
         property0213.value=LastSequenceNumber;

         PropertyInfo property0214 = b_2.h(_request.properties, property0213);
         property0214.namespace ="https://services.api.example/TC2/"; 
         property0214.name="LastUpdatedTimestampTicks";
         property0214.type=PropertyInfo.LONG_CLASS;
         property0214.value=LastUpdatedTimestampTicks;

         PropertyInfo property0215 = b_2.h(_request.properties, property0214);
         property0215.namespace ="https://services.api.example/TC2/"; 
         property0215.name="PartitionID";
         property0215.type=PropertyInfo.INTEGER_CLASS;
         property0215.value=PartitionID;
         _request.properties.addElement(property0215);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // Reads GetPanelFullStatusByDeviceIDExResult as PanelStatusResultsEx.
	 return (PanelStatusResultsEx)getResult(PanelStatusResultsEx.class, response, "GetPanelFullStatusByDeviceIDExResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusByDeviceIDEx", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusByDeviceIDEx.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx>> GetPanelFullStatusByDeviceIDExAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResultsEx>(){

	 @Override
	 public PanelStatusResultsEx Func() throws Exception  {
	    return GetPanelFullStatusByDeviceIDEx(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatusByDeviceIDEx");
   }
      
   /**
    * LocationID-keyed variant that returns PanelStatusResultsEx. It takes the same five parameters
    * as GetPanelFullStatus.
    */
   public PanelStatusResultsEx GetPanelFullStatusEx(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
	  
      CallState _cs = new CallState();
      return (PanelStatusResultsEx)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusEx", _envelope);


         // Add the soap parameters----
         PropertyInfo property0216 = new PropertyInfo();
         property0216.namespace ="https://services.api.example/TC2/"; 
         property0216.name="SessionID";
         property0216.type=PropertyInfo.STRING_CLASS;
         property0216.value=SessionID==null ? NullValue.SKIP : SessionID;

         PropertyInfo property0217 = b_2.h(_request.properties, property0216);
         property0217.namespace ="https://services.api.example/TC2/"; 
         property0217.name="LocationID";
         property0217.type=PropertyInfo.LONG_CLASS;
         property0217.value=LocationID;

         PropertyInfo property0218 = b_2.h(_request.properties, property0217);
         property0218.namespace ="https://services.api.example/TC2/"; 
         property0218.name="LastSequenceNumber";
         property0218.type=PropertyInfo.INTEGER_CLASS;
         property0218.value=LastSequenceNumber;

         PropertyInfo property0219 = b_2.h(_request.properties, property0218);
         property0219.namespace ="https://services.api.example/TC2/"; 
         property0219.name="LastUpdatedTimestampTicks";
         property0219.type=PropertyInfo.LONG_CLASS;
         property0219.value=LastUpdatedTimestampTicks;

         PropertyInfo property0220 = b_2.h(_request.properties, property0219);
         property0220.namespace ="https://services.api.example/TC2/"; 
         property0220.name="PartitionID";
         property0220.type=PropertyInfo.INTEGER_CLASS;
         property0220.value=PartitionID;
         _request.properties.addElement(property0220);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // The class, the cast and the element name all follow the Ex operation. Changing one without
	 // the others breaks the result mapping.
	 return (PanelStatusResultsEx)getResult(PanelStatusResultsEx.class, response, "GetPanelFullStatusExResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusEx", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusEx.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx>> GetPanelFullStatusExAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResultsEx>(){

	 @Override
	 public PanelStatusResultsEx Func() throws Exception  {
	    return GetPanelFullStatusEx(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatusEx");
   }
      
   /**
    * Same parameters as GetPanelFullStatusEx; the result type is PanelStatusResultsEx_V1.
    */
   public PanelStatusResultsEx_V1 GetPanelFullStatusEx_V1(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
      
	  
      CallState _cs = new CallState();
      return (PanelStatusResultsEx_V1)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusEx_V1", _envelope);


         // Add the soap parameters----
         PropertyInfo property0221 = new PropertyInfo();
         property0221.namespace ="https://services.api.example/TC2/"; 
         property0221.name="SessionID";
         property0221.type=PropertyInfo.STRING_CLASS;
         property0221.value=SessionID==null ? NullValue.SKIP : SessionID;

         PropertyInfo property0222 = b_2.h(_request.properties, property0221);
         property0222.namespace ="https://services.api.example/TC2/"; 
         property0222.name="LocationID";
         property0222.type=PropertyInfo.LONG_CLASS;
         property0222.value=LocationID;

         PropertyInfo property0223 = b_2.h(_request.properties, property0222);
         property0223.namespace ="https://services.api.example/TC2/"; 
         property0223.name="LastSequenceNumber";
         property0223.type=PropertyInfo.INTEGER_CLASS;
         property0223.value=LastSequenceNumber;

         PropertyInfo property0224 = b_2.h(_request.properties, property0223);
         property0224.namespace ="https://services.api.example/TC2/"; 
         property0224.name="LastUpdatedTimestampTicks";
         property0224.type=PropertyInfo.LONG_CLASS;
         property0224.value=LastUpdatedTimestampTicks;

         PropertyInfo property0225 = b_2.h(_request.properties, property0224);
         property0225.namespace ="https://services.api.example/TC2/"; 
         property0225.name="PartitionID";
         property0225.type=PropertyInfo.INTEGER_CLASS;
         property0225.value=PartitionID;
         _request.properties.addElement(property0225);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // The element name keeps the underscore: GetPanelFullStatusEx_V1Result.
	 return (PanelStatusResultsEx_V1)getResult(PanelStatusResultsEx_V1.class, response, "GetPanelFullStatusEx_V1Result" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusEx_V1", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusEx_V1.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx_V1>> GetPanelFullStatusEx_V1Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResultsEx_V1>(){

	 @Override
	 public PanelStatusResultsEx_V1 Func() throws Exception  {
	    return GetPanelFullStatusEx_V1(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatusEx_V1");
   }
      
   /**
    * Takes an ArrayOfInt of partitions instead of one PartitionID. It returns
    * PanelStatusResultsExV1, which is a different class from the PanelStatusResultsEx_V1 returned
    * by GetPanelFullStatusEx_V1. Keep the cast, the getResult class and the declared type the
    * same.
    */
   public PanelStatusResultsExV1 GetPanelFullStatusEx_V2(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionIDs) throws Exception
   {        
	  
      CallState _cs = new CallState();
      return (PanelStatusResultsExV1)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         // Registers ArrayOfInt under the PartitionIDs name before the request is built, so the
         // envelope can handle the array parameter. Only this method sends a non-simple parameter;
         // the others have no such mapping.
         _envelope.addMapping("https://services.api.example/TC2/", "PartitionIDs",ArrayOfInt.class);
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusEx_V2", _envelope);


         // Add the soap parameters----
         PropertyInfo property0226 = new PropertyInfo();
         property0226.namespace ="https://services.api.example/TC2/"; 
         property0226.name="SessionID";
         property0226.type=PropertyInfo.STRING_CLASS;
         property0226.value=SessionID==null ? NullValue.SKIP : SessionID;

         PropertyInfo property0227 = b_2.h(_request.properties, property0226);
         property0227.namespace ="https://services.api.example/TC2/"; 
         property0227.name="LocationID";
         property0227.type=PropertyInfo.LONG_CLASS;
         property0227.value=LocationID;

         PropertyInfo property0228 = b_2.h(_request.properties, property0227);
         property0228.namespace ="https://services.api.example/TC2/"; 
         property0228.name="LastSequenceNumber";
         property0228.type=PropertyInfo.INTEGER_CLASS;
         property0228.value=LastSequenceNumber;

         PropertyInfo property0229 = b_2.h(_request.properties, property0228);
         property0229.namespace ="https://services.api.example/TC2/"; 
         property0229.name="LastUpdatedTimestampTicks";
         property0229.type=PropertyInfo.LONG_CLASS;
         property0229.value=LastUpdatedTimestampTicks;

         PropertyInfo property0230 = b_2.h(_request.properties, property0229);
         property0230.namespace ="https://services.api.example/TC2/"; 
         property0230.name="PartitionIDs";
         property0230.type=PropertyInfo.VECTOR_CLASS;
         // A null PartitionIDs is sent as NullValue.SKIP, the same rule as SessionID. An empty
         // ArrayOfInt is passed through unchanged.
         property0230.value=PartitionIDs==null ? NullValue.SKIP : PartitionIDs;
         // This last property is appended directly with addElement, while every earlier one goes
         // through b_2.h. Adding a parameter after it means continuing the b_2.h chain and moving
         // this addElement to the new last property.
         _request.properties.addElement(property0230);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // Reads GetPanelFullStatusEx_V2Result into PanelStatusResultsExV1, the class without the
	 // underscore.
	 return (PanelStatusResultsExV1)getResult(PanelStatusResultsExV1.class, response, "GetPanelFullStatusEx_V2Result" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusEx_V2", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusEx_V2. The array argument is captured by reference, not
    * copied.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResultsExV1>> GetPanelFullStatusEx_V2Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionIDs){
      return this.executeAsync(new Functions.IFunc<PanelStatusResultsExV1>(){

	 @Override
	 public PanelStatusResultsExV1 Func() throws Exception  {
	    return GetPanelFullStatusEx_V2(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionIDs);
	 }}, "GetPanelFullStatusEx_V2");
   }
      
   /**
    * Same five parameters as GetPanelFullStatus, but the result also carries panel metadata as
    * PanelMetadataAndStatusResults.
    */
   public PanelMetadataAndStatusResults GetPanelMetaDataAndFullStatus(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
	  
      CallState _cs = new CallState();
      return (PanelMetadataAndStatusResults)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         // The operation name is spelled with "MetaData". The result class is spelled "Metadata".
         // Keep each spelling where it is.
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelMetaDataAndFullStatus", _envelope);


         // Add the soap parameters----
         PropertyInfo property0231 = new PropertyInfo();
         property0231.namespace ="https://services.api.example/TC2/"; 
         property0231.name="SessionID";
         property0231.type=PropertyInfo.STRING_CLASS;
         property0231.value=SessionID==null ? NullValue.SKIP : SessionID;

         PropertyInfo property0232 = b_2.h(_request.properties, property0231);
         property0232.namespace ="https://services.api.example/TC2/"; 
         property0232.name="LocationID";
         property0232.type=PropertyInfo.LONG_CLASS;
         property0232.value=LocationID;

         PropertyInfo property0233 = b_2.h(_request.properties, property0232);
         property0233.namespace ="https://services.api.example/TC2/"; 
         property0233.name="LastSequenceNumber";
         property0233.type=PropertyInfo.INTEGER_CLASS;
         property0233.value=LastSequenceNumber;

         PropertyInfo property0234 = b_2.h(_request.properties, property0233);
         property0234.namespace ="https://services.api.example/TC2/"; 
         property0234.name="LastUpdatedTimestampTicks";
         property0234.type=PropertyInfo.LONG_CLASS;
         property0234.value=LastUpdatedTimestampTicks;

         PropertyInfo property0235 = b_2.h(_request.properties, property0234);
         property0235.namespace ="https://services.api.example/TC2/"; 
         property0235.name="PartitionID";
         property0235.type=PropertyInfo.INTEGER_CLASS;
         property0235.value=PartitionID;
         _request.properties.addElement(property0235);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // Reads GetPanelMetaDataAndFullStatusResult as PanelMetadataAndStatusResults.
	 return (PanelMetadataAndStatusResults)getResult(PanelMetadataAndStatusResults.class, response, "GetPanelMetaDataAndFullStatusResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelMetaDataAndFullStatus", _cs);
   }
   /**
    * Async twin of GetPanelMetaDataAndFullStatus.
    */
   public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResults>> GetPanelMetaDataAndFullStatusAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResults>(){

	 @Override
	 public PanelMetadataAndStatusResults Func() throws Exception  {
	    return GetPanelMetaDataAndFullStatus(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelMetaDataAndFullStatus");
   }
      

	/*
 * Client for the TC2 SOAP operations. Each operation has a blocking method that builds its request
 * and result handling inline, plus an Async twin that only wraps the blocking call.
 */
    /**
     * Blocking call that sends SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks
     * and PartitionID, in that order, and returns PanelMetadataAndStatusResults. Any failure from
     * execute surfaces as the declared Exception.
     */
    public PanelMetadataAndStatusResults GetPanelMetaDataAndFullStatusByDeviceID(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        // A fresh CallState is made for every invocation, so no state is shared between calls,
        // including concurrent ones.
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResults) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // The operation name here and the tail of the action URI passed to execute must
                // stay identical. The two literals are repeated separately in every method.
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusByDeviceID", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                // A null SessionID is replaced by NullValue.SKIP rather than left as Java
                // null. Every string and array parameter in this class follows the same rule.
                __pi.value = ((Object) SessionID == null) ? NullValue.SKIP : ((Object) SessionID);
                // adds the filled property to the request and returns a fresh one for the next parameter
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_CLASS;
                // Unlike SessionID, the boxed numeric parameters are assigned as they are, so a
                // null DeviceID stays null in the property value and gets no NullValue substitute.
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = PartitionID;
                // The last parameter is appended with addElement directly. The properties vector
                // keeps insertion order, so reordering these blocks changes the order of the
                // parameter elements in the request.
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                // The element name must be the operation name plus "Result". The cast throws
                // ClassCastException if getResult returns any other type.
                return (PanelMetadataAndStatusResults) getResult(PanelMetadataAndStatusResults.class, __result, "GetPanelMetaDataAndFullStatusByDeviceIDResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusByDeviceID", callState);
    }

    /**
     * Async twin of the call above. It adds no logic of its own, so every parameter and null rule
     * of the blocking method applies unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResults>> GetPanelMetaDataAndFullStatusByDeviceIDAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResults>() {

            @Override
            public PanelMetadataAndStatusResults Func() throws Exception {
                // The parameters are declared final so this anonymous class can capture them.
                // Exceptions from the blocking call leave Func unchanged, since Func declares
                // throws Exception.
                return GetPanelMetaDataAndFullStatusByDeviceID(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusByDeviceID");
    }

    /**
     * Same parameters as GetPanelMetaDataAndFullStatusByDeviceID, in the same order, but it calls
     * the Ex operation and returns PanelMetadataAndStatusResultsEx.
     */
    public PanelMetadataAndStatusResultsEx GetPanelMetaDataAndFullStatusByDeviceIDEx(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResultsEx) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusByDeviceIDEx", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = ((Object) SessionID == null) ? NullValue.SKIP : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = PartitionID;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                // The result element carries the Ex suffix before "Result", matching the operation
                // name.
                return (PanelMetadataAndStatusResultsEx) getResult(PanelMetadataAndStatusResultsEx.class, __result, "GetPanelMetaDataAndFullStatusByDeviceIDExResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusByDeviceIDEx", callState);
    }

    /**
     * Async twin of GetPanelMetaDataAndFullStatusByDeviceIDEx. The name passed to executeAsync is
     * the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx>> GetPanelMetaDataAndFullStatusByDeviceIDExAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResultsEx>() {

            @Override
            public PanelMetadataAndStatusResultsEx Func() throws Exception {
                return GetPanelMetaDataAndFullStatusByDeviceIDEx(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusByDeviceIDEx");
    }

    /**
     * Keyed by LocationID instead of DeviceID. Both are sent as LONG_TYPE in the second position.
     */
    public PanelMetadataAndStatusResultsEx GetPanelMetaDataAndFullStatusEx(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResultsEx) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusEx", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = ((Object) SessionID == null) ? NullValue.SKIP : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = PartitionID;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (PanelMetadataAndStatusResultsEx) getResult(PanelMetadataAndStatusResultsEx.class, __result, "GetPanelMetaDataAndFullStatusExResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx>> GetPanelMetaDataAndFullStatusExAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResultsEx>() {

            @Override
            public PanelMetadataAndStatusResultsEx Func() throws Exception {
                return GetPanelMetaDataAndFullStatusEx(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusEx");
    }

    /**
     * Same request shape as GetPanelMetaDataAndFullStatusEx, sent to the _V1 operation. The result
     * is read from GetPanelMetaDataAndFullStatusEx_V1Result.
     */
    public PanelMetadataAndStatusResultsEx_V1 GetPanelMetaDataAndFullStatusEx_V1(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResultsEx_V1) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusEx_V1", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = ((Object) SessionID == null) ? NullValue.SKIP : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = PartitionID;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (PanelMetadataAndStatusResultsEx_V1) getResult(PanelMetadataAndStatusResultsEx_V1.class, __result, "GetPanelMetaDataAndFullStatusEx_V1Result", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusEx_V1", callState);
    }

    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx_V1>> GetPanelMetaDataAndFullStatusEx_V1Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResultsEx_V1>() {

            @Override
            public PanelMetadataAndStatusResultsEx_V1 Func() throws Exception {
                return GetPanelMetaDataAndFullStatusEx_V1(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusEx_V1");
    }

    /**
     * The only panel call that takes several partitions. This is why its envelope needs the
     * ArrayOfInt mapping registered before the request is built.
     */
    public PanelMetadataAndStatusResultsEx_V2 GetPanelMetaDataAndFullStatusEx_V2(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionID) throws Exception {
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResultsEx_V2) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // The ArrayOfInt mapping is registered on the envelope before the request is
                // built. Its name, PartitionID, matches the property name set below, so the two
                // must be renamed together.
                __envelope.addMapping("https://services.example/TC2/", "PartitionID", ArrayOfInt.class);
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusEx_V2", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = ((Object) SessionID == null) ? NullValue.SKIP : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.VECTOR_CLASS;
                // PartitionID is an ArrayOfInt here, not an Integer as in the other panel calls. A
                // null array is sent as NullValue.SKIP, like SessionID.
                __pi.value = ((Object) PartitionID == null) ? NullValue.SKIP : ((Object) PartitionID);
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (PanelMetadataAndStatusResultsEx_V2) getResult(PanelMetadataAndStatusResultsEx_V2.class, __result, "GetPanelMetaDataAndFullStatusEx_V2Result", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusEx_V2", callState);
    }

    /**
     * Async twin of the _V2 call. The ArrayOfInt is captured by reference, not copied, so changes
     * made to it before the task runs are what gets sent.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx_V2>> GetPanelMetaDataAndFullStatusEx_V2Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResultsEx_V2>() {

            @Override
            public PanelMetadataAndStatusResultsEx_V2 Func() throws Exception {
                return GetPanelMetaDataAndFullStatusEx_V2(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusEx_V2");
    }

    /**
     * Takes a list of location IDs instead of a single one, and no partition. It returns
     * ArrayOfLocationBasicInfo rather than a panel metadata type.
     */
    public ArrayOfLocationBasicInfo GetPanelSecurityStatusByLocation(final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfLong LocationIDs) throws Exception {
        CallState callState = new CallState();
        return (ArrayOfLocationBasicInfo) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // The ArrayOfLong mapping is registered under the same name as the LocationIDs
                // property. Changing one without the other breaks the link between the property
                // and its class.
                __envelope.addMapping("https://services.example/TC2/", "LocationIDs", ArrayOfLong.class);
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelSecurityStatusByLocation", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = ((Object) SessionID == null) ? NullValue.SKIP : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LocationIDs";
                __pi.type = PropertyInfo.VECTOR_CLASS;
                // A null LocationIDs is sent as NullValue.SKIP. An empty ArrayOfLong is passed
                // as it is, with no special handling here.
                __pi.value = ((Object) LocationIDs == null) ? NullValue.SKIP : ((Object) LocationIDs);
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (ArrayOfLocationBasicInfo) getResult(ArrayOfLocationBasicInfo.class, __result, "GetPanelSecurityStatusByLocationResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelSecurityStatusByLocation", callState);
    }

    /**
     * Async twin of GetPanelSecurityStatusByLocation. It takes the same four parameters in the
     * same order.
     */
    public AsyncTask<Void, Void, OperationResult<ArrayOfLocationBasicInfo>> GetPanelSecurityStatusByLocationAsync(final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfLong LocationIDs) {
        return this.executeAsync(new Functions.IFunc<ArrayOfLocationBasicInfo>() {

            @Override
            public ArrayOfLocationBasicInfo Func() throws Exception {
                return GetPanelSecurityStatusByLocation(SessionID, LastSequenceNumber, LastUpdatedTimestampTicks, LocationIDs);
            }
        }, "GetPanelSecurityStatusByLocation");
    }

    /**
     * The only call here with just three parameters and no array. Its operation name keeps the
     * lowercase "for" in both the request name and the action URI.
     */
    public ArrayOfLocationBasicInfo GetPanelSecurityStatusforUser(final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks) throws Exception {
        CallState callState = new CallState();
        return (ArrayOfLocationBasicInfo) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelSecurityStatusforUser", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_CLASS;
                __pi.value = ((Object) SessionID == null) ? NullValue.SKIP : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_CLASS;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_CLASS;
                __pi.value = LastUpdatedTimestampTicks;
                // LastUpdatedTimestampTicks is the last parameter of this operation, so it is
                // appended directly with addElement.
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (ArrayOfLocationBasicInfo) getResult(ArrayOfLocationBasicInfo.class, __result, "GetPanelSecurityStatusforUserResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelSecurityStatusforUser", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ArrayOfLocationBasicInfo>> GetPanelSecurityStatusforUserAsync(final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks) {
        return this.executeAsync(new Functions.IFunc<ArrayOfLocationBasicInfo>() {

            @Override
            public ArrayOfLocationBasicInfo Func() throws Exception {
                return GetPanelSecurityStatusforUser(SessionID, LastSequenceNumber, LastUpdatedTimestampTicks);
            }
        }, "GetPanelSecurityStatusforUser");
    }

	/*
 * Client for the TC2 SOAP 1.2 operations. Each operation has a blocking method that builds and
 * sends one envelope, and an Async twin that only calls that blocking method. Request building
 * therefore lives in one place per operation.
 */
    /**
     * Blocks the calling thread until execute returns. GetPartitionAuthorityLevelAsync wraps this
     * same call.
     */
    public SecurityPartitionAuthorityLevelResults GetPartitionAuthorityLevel(final String sessionId
            , final Long userId) throws Exception {
        // A new CallState is made for every call, and no method in this class shares one between
        // requests.
        CallState callState = new CallState();

        return (SecurityPartitionAuthorityLevelResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                // This value and the literal passed to a_2.j are the same text written twice.
                // Every parameter gets this local value while the request is made from the
                // literal, so keep the two identical.
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.service.example/TC2/",
                        "GetPartitionAuthorityLevel", envelope);

                PropertyInfo pi;

                // The first parameter is a new PropertyInfo. Each later one comes from b_2.h(request.properties,
                // pi), and its return value replaces pi. Only the last parameter is passed to
                // request.properties.addElement directly, so a parameter appended after userId has to
                // move that call into the new final block.
                pi = new PropertyInfo();
                pi.namespace = namespace;
                pi.name = "sessionId";
                // Throughout this class pi.type follows the Java type: PropertyInfo.STRING_CLASS for String, PropertyInfo.INTEGER_CLASS for
                // Integer, PropertyInfo.LONG_CLASS for Long and PropertyInfo.VECTOR_CLASS for ArrayOfInt. Keep this pairing when adding
                // a parameter.
                pi.type = PropertyInfo.STRING_CLASS;
                // A null String is replaced by NullValue.SKIP rather than left null. The Long below has no
                // fallback and is set exactly as given, null included.
                pi.value = (sessionId != null) ? sessionId : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "userId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = userId;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                // The element name is the operation name plus "Result":
                // "GetPartitionAuthorityLevel" becomes "GetPartitionAuthorityLevelResult".
                return (SecurityPartitionAuthorityLevelResults) getResult(SecurityPartitionAuthorityLevelResults.class, o, "GetPartitionAuthorityLevelResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartitionAuthorityLevel", callState);
    }

    /**
     * Func only forwards the captured arguments to the blocking method. The string given to
     * executeAsync is the bare operation name, not the action literal.
     */
    public AsyncTask<Void, Void, OperationResult<SecurityPartitionAuthorityLevelResults>> GetPartitionAuthorityLevelAsync(final String sessionId,
                                                                                                                          final Long userId) {
        return executeAsync(new Functions.IFunc<SecurityPartitionAuthorityLevelResults>() {
            @Override
            public SecurityPartitionAuthorityLevelResults Func() throws Exception {
                return GetPartitionAuthorityLevel(sessionId, userId);
            }
        }, "GetPartitionAuthorityLevel");
    } 
    
    /**
     * The session parameter is spelled differently from one operation to the next (SessionID here,
     * sessionId, sessionID and SessionId elsewhere). The spelling is sent as the element name and
     * XML names are case-sensitive, so do not make them uniform.
     */
    public SecurityPanelPartitionsResults GetPartitionsDetails(final String SessionID
            , final Long locationID
            , final Long deviceID
            , final ArrayOfInt PartitionIDs) throws Exception {
        CallState callState = new CallState();

            return (SecurityPanelPartitionsResults) execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    String namespace = "https://api.service.example/TC2/";
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    // Registers ArrayOfInt for the PartitionIDs element in this namespace before
                    // the request is built. PartitionIDs is the only parameter in the class that
                    // is neither a String nor a boxed number, and this is the only method that
                    // adds a mapping.
                    envelope.addMapping(namespace, "PartitionIDs", ArrayOfInt.class);
                    SoapRequest request = a_2.j("https://api.service.example/TC2/",
                            "GetPartitionsDetails", envelope);

                    PropertyInfo pi;

                    pi = new PropertyInfo();
                    pi.namespace = namespace;
                    pi.name = "SessionID";
                    pi.type = PropertyInfo.STRING_CLASS;
                    pi.value = (SessionID != null) ? SessionID : NullValue.SKIP;

                    pi = b_2.h(request.properties, pi);
                    pi.namespace = namespace;
                    pi.name = "locationID";
                    pi.type = PropertyInfo.LONG_CLASS;
                    pi.value = locationID;

                    pi = b_2.h(request.properties, pi);
                    pi.namespace = namespace;
                    pi.name = "deviceID";
                    pi.type = PropertyInfo.LONG_CLASS;
                    pi.value = deviceID;

                    pi = b_2.h(request.properties, pi);
                    pi.namespace = namespace;
                    pi.name = "PartitionIDs";
                    pi.type = PropertyInfo.VECTOR_CLASS;
                    // A null ArrayOfInt falls back to NullValue.SKIP in the same way as the strings.
                    // locationID and deviceID above have no fallback and are set as given.
                    pi.value = (PartitionIDs != null) ? PartitionIDs : NullValue.SKIP;
                    request.properties.addElement(pi);

                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                    return (SecurityPanelPartitionsResults) getResult(SecurityPanelPartitionsResults.class, o, "GetPartitionsDetailsResult", envelope);
                }
            }, "https://api.service.example/TC2/GetPartitionsDetails", callState);
    }

    /**
     * Same wrapping as GetPartitionAuthorityLevelAsync. The four arguments are captured as finals
     * and forwarded unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<SecurityPanelPartitionsResults>> GetPartitionsDetailsAsync(final String SessionID,
                                                                                                            final Long locationID,
                                                                                                            final Long deviceID,
                                                                                                            final ArrayOfInt PartitionIDs) {
        return executeAsync(new Functions.IFunc<SecurityPanelPartitionsResults>() {
            @Override
            public SecurityPanelPartitionsResults Func() throws Exception {
                return GetPartitionsDetails(SessionID, locationID, deviceID, PartitionIDs);
            }
        }, "GetPartitionsDetails");
    } 
    
    // begin partner camera methods

    public AccessTokenResult GetPartnerCameraAccessToken(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String partnerCameraSerialNumber) throws Exception {
        CallState callState = new CallState();

        return (AccessTokenResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraAccessToken", envelope);

                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = namespace;
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (sessionID != null) ? sessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "PartnerId";
                // PartnerId is the only Integer parameter in the class, so it alone uses PropertyInfo.INTEGER_CLASS,
                // while the Long ids use PropertyInfo.LONG_CLASS.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : NullValue.SKIP;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                // Returns the same type as GetPartnerCameraRefreshToken but reads it from a
                // different element name, so the two ProcessResult bodies cannot be swapped.
                return (AccessTokenResult) getResult(AccessTokenResult.class, o, "GetPartnerCameraAccessTokenResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraAccessToken", callState);
    }

    public AsyncTask<Void, Void, OperationResult<AccessTokenResult>> GetPartnerCameraAccessTokenAsync(final String sessionID,
                                                                                                       final Integer PartnerId,
                                                                                                       final Long LocationId,
                                                                                                       final String partnerCameraSerialNumber) {
        return executeAsync(new Functions.IFunc<AccessTokenResult>() {
            @Override
            public AccessTokenResult Func() throws Exception {
                return GetPartnerCameraAccessToken(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraAccessToken");
    } 
    
    public CameraActivationStatusResult GetPartnerCameraActivationStatus(final String SessionId
            , final Long LocationId
            , final String PartnerCameraSerialNumber) throws Exception {
        CallState callState = new CallState();

        return (CameraActivationStatusResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraActivationStatus", envelope);

                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = namespace;
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (SessionId != null) ? SessionId : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "PartnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                // The serial number is the last of three parameters here, so its block is the one
                // that reaches addElement. There is no PartnerId in this operation.
                pi.value = (PartnerCameraSerialNumber != null) ? PartnerCameraSerialNumber : NullValue.SKIP;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                return (CameraActivationStatusResult) getResult(CameraActivationStatusResult.class, o, "GetPartnerCameraActivationStatusResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraActivationStatus", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CameraActivationStatusResult>> GetPartnerCameraActivationStatusAsync(final String SessionId,
                                                                                                                       final Long LocationId,
                                                                                                                       final String PartnerCameraSerialNumber) {
        return executeAsync(new Functions.IFunc<CameraActivationStatusResult>() {
            @Override
            public CameraActivationStatusResult Func() throws Exception {
                return GetPartnerCameraActivationStatus(SessionId, LocationId, PartnerCameraSerialNumber);
            }
        }, "GetPartnerCameraActivationStatus");
    } 
    
    /**
     * Five parameters. deviceEventId is a Long with no null fallback, and its block ends the
     * request with addElement.
     */
    public ClipKeyResponseResult GetPartnerCameraClipKey(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String partnerCameraSerialNumber
            , final Long deviceEventId) throws Exception {
        CallState callState = new CallState();

        return (ClipKeyResponseResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraClipKey", envelope);

                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = namespace;
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (sessionID != null) ? sessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "deviceEventId";
                pi.type = PropertyInfo.LONG_CLASS;
                // A null deviceEventId is set as null, unlike the strings above it, which fall
                // back to NullValue.SKIP.
                pi.value = deviceEventId;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                return (ClipKeyResponseResult) getResult(ClipKeyResponseResult.class, o, "GetPartnerCameraClipKeyResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraClipKey", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ClipKeyResponseResult>> GetPartnerCameraClipKeyAsync(final String sessionID,
                                                                                                       final Integer PartnerId,
                                                                                                       final Long LocationId,
                                                                                                       final String partnerCameraSerialNumber,
                                                                                                       final Long deviceEventId) {
        return executeAsync(new Functions.IFunc<ClipKeyResponseResult>() {
            @Override
            public ClipKeyResponseResult Func() throws Exception {
                return GetPartnerCameraClipKey(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, deviceEventId);
            }
        }, "GetPartnerCameraClipKey");
    } 
    
    /**
     * Matches GetPartnerCameraClipKey in shape, with DeviceId in the fifth place. The element name
     * "DeviceId" starts with a capital, unlike "deviceEventId".
     */
    public LiveStreamResult GetPartnerCameraLiveStream(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String partnerCameraSerialNumber
            , final Long DeviceId) throws Exception {
        CallState callState = new CallState();

        return (LiveStreamResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraLiveStream", envelope);

                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = namespace;
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (sessionID != null) ? sessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "DeviceId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = DeviceId;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                return (LiveStreamResult) getResult(LiveStreamResult.class, o, "GetPartnerCameraLiveStreamResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraLiveStream", callState);
    }

    public AsyncTask<Void, Void, OperationResult<LiveStreamResult>> GetPartnerCameraLiveStreamAsync(final String sessionID,
                                                                                                     final Integer PartnerId,
                                                                                                     final Long LocationId,
                                                                                                     final String partnerCameraSerialNumber,
                                                                                                     final Long DeviceId) {
        return executeAsync(new Functions.IFunc<LiveStreamResult>() {
            @Override
            public LiveStreamResult Func() throws Exception {
                return GetPartnerCameraLiveStream(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, DeviceId);
            }
        }, "GetPartnerCameraLiveStream");
    } 
    
    /**
     * refreshToken comes before partnerCameraSerialNumber in both the signature and the request.
     * In the other partner camera calls the serial number follows LocationId directly.
     */
    public AccessTokenResult GetPartnerCameraRefreshToken(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String refreshToken
            , final String partnerCameraSerialNumber) throws Exception {
        CallState callState = new CallState();

        return (AccessTokenResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraRefreshToken", envelope);

                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = namespace;
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (sessionID != null) ? sessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "refreshToken";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null refresh token is sent as NullValue.SKIP, not omitted, just like the other String
                // parameters.
                pi.value = (refreshToken != null) ? refreshToken : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : NullValue.SKIP;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                return (AccessTokenResult) getResult(AccessTokenResult.class, o, "GetPartnerCameraRefreshTokenResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraRefreshToken", callState);
    }

    public AsyncTask<Void, Void, OperationResult<AccessTokenResult>> GetPartnerCameraRefreshTokenAsync(final String sessionID,
                                                                                                        final Integer PartnerId,
                                                                                                        final Long LocationId,
                                                                                                        final String refreshToken,
                                                                                                        final String partnerCameraSerialNumber) {
        return executeAsync(new Functions.IFunc<AccessTokenResult>() {
            @Override
            public AccessTokenResult Func() throws Exception {
                return GetPartnerCameraRefreshToken(sessionID, PartnerId, LocationId, refreshToken, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraRefreshToken");
    } 
    
    /**
     * Six parameters, the most in this class. streamingMode is the last block and so the one
     * passed to addElement.
     */
    public RtspLiveStreamResult GetPartnerCameraRtspLiveStream(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String partnerCameraSerialNumber
            , final Long DeviceId
            , final String streamingMode) throws Exception {
        CallState callState = new CallState();

        return (RtspLiveStreamResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraRtspLiveStream", envelope);

                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = namespace;
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (sessionID != null) ? sessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "partnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "DeviceId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = DeviceId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = namespace;
                pi.name = "streamingMode";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null streamingMode falls back to NullValue.SKIP, while DeviceId above it is set as given.
                pi.value = (streamingMode != null) ? streamingMode : NullValue.SKIP;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                // RtspLiveStreamResult is separate from LiveStreamResult, and each is read from
                // its own "<Operation>Result" element.
                return (RtspLiveStreamResult) getResult(RtspLiveStreamResult.class, o, "GetPartnerCameraRtspLiveStreamResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraRtspLiveStream", callState);
    } 

	/*
 * Each service operation has two parts here: a blocking method that builds the request through an
 * IWcfMethod and hands it to execute, and an Async variant whose AsyncTask calls that blocking
 * method. The namespace, element names and result names are fixed strings that must match the
 * service.
 */
    /**
     * Wraps GetPartnerCameraRtspLiveStream in an AsyncTask. The label passed to executeAsync is
     * the operation name. The arguments are final because the anonymous class captures them.
     */
    public AsyncTask<Void, Void, OperationResult<RtspLiveStreamResult>> GetPartnerCameraRtspLiveStreamAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId, final String streamingMode)
    {
        return this.executeAsync(new Functions.IFunc<RtspLiveStreamResult>()
        {
            @Override
            public RtspLiveStreamResult Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPartnerCameraRtspLiveStream(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, DeviceId, streamingMode);
            }
        }, "GetPartnerCameraRtspLiveStream");
    }

    /**
     * Sends the session, partner, location and camera serial number, and returns the camera
     * settings read from the "GetPartnerCameraSettingsResult" element.
     */
    public PartnerCameraSettingResults GetPartnerCameraSettings(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
        throws Exception
    {
        CallState callState = new CallState();
        return (PartnerCameraSettingResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                // The namespace string appears in the request, in every property and as the prefix
                // of the SOAPAction passed to execute. All copies have to change together.
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraSettings", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                // XML element names are case-sensitive and must match the service exactly. This
                // operation expects "SessionId", while GetPartnerCameraStatus,
                // GetRSICameraSettings, GetSceneList and GetSessionDetails expect "SessionID".
                sessionIdProperty.name = "SessionId";
                // The value of the assignment is kept so that the later string property,
                // partnerCameraSerialNumber, reuses the same type.
                Class stringClass = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
                // A null SessionId is replaced by NullValue.SKIP instead of being left null.
                // Every String and ArrayOfLong argument in this class gets the same substitution.
                // Integer and Long arguments are assigned as they are, so a null number reaches
                // its property unchanged.
                sessionIdProperty.value = SessionId == null ? NullValue.SKIP : SessionId;
                PropertyInfo partnerIdProperty = b_2.h(request.properties, sessionIdProperty);
                partnerIdProperty.namespace = "https://services.monitoring.example/TC2/";
                partnerIdProperty.name = "PartnerId";
                partnerIdProperty.type = PropertyInfo.INTEGER_CLASS;
                partnerIdProperty.value = PartnerId;
                PropertyInfo locationIdProperty = b_2.h(request.properties, partnerIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                locationIdProperty.name = "LocationId";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationId;
                PropertyInfo serialNumberProperty = b_2.h(request.properties, locationIdProperty);
                serialNumberProperty.namespace = "https://services.monitoring.example/TC2/";
                serialNumberProperty.name = "partnerCameraSerialNumber";
                serialNumberProperty.type = stringClass;
                serialNumberProperty.value = partnerCameraSerialNumber == null ? NullValue.SKIP : partnerCameraSerialNumber;
                // Only the last property is added directly with addElement. Each earlier property
                // is passed to b_2.h together with request.properties, and the object returned by
                // that call is filled in as the next property. The properties follow the order of
                // the method's arguments.
                request.properties.addElement(serialNumberProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                // The element name given to getResult is the operation name with "Result"
                // appended. The cast repeats the one in the outer method because execute returns
                // Object.
                return (PartnerCameraSettingResults)svcTC2APISoap12.this.getResult(PartnerCameraSettingResults.class, result, "GetPartnerCameraSettingsResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPartnerCameraSettings", callState);
    }

    /**
     * The label matches the operation name used in the SOAPAction of the blocking call.
     */
    public AsyncTask<Void, Void, OperationResult<PartnerCameraSettingResults>> GetPartnerCameraSettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
    {
        return this.executeAsync(new Functions.IFunc<PartnerCameraSettingResults>()
        {
            @Override
            public PartnerCameraSettingResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPartnerCameraSettings(SessionId, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraSettings");
    }

    /**
     * Asks for the status of several devices at one location. DeviceIDs is sent as a single list
     * element rather than one element per ID.
     */
    public CameraStatusResults GetPartnerCameraStatus(final String SessionID, final Long LocationID, final ArrayOfLong DeviceIDs)
        throws Exception
    {
        CallState callState = new CallState();
        return (CameraStatusResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                // Maps the DeviceIDs element to ArrayOfLong on this envelope before the request is
                // built from it, so the list argument below has a registered class.
                soapEnvelope.addMapping("https://services.monitoring.example/TC2/", "DeviceIDs", ArrayOfLong.class);
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraStatus", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo deviceIdsProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdsProperty.namespace = "https://services.monitoring.example/TC2/";
                deviceIdsProperty.name = "DeviceIDs";
                // The list goes out with the vector type, which pairs with the ArrayOfLong mapping
                // above. A null list becomes NullValue.SKIP, the same as the string
                // arguments.
                deviceIdsProperty.type = PropertyInfo.VECTOR_CLASS;
                deviceIdsProperty.value = DeviceIDs == null ? NullValue.SKIP : DeviceIDs;
                request.properties.addElement(deviceIdsProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (CameraStatusResults)svcTC2APISoap12.this.getResult(CameraStatusResults.class, result, "GetPartnerCameraStatusResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPartnerCameraStatus", callState);
    }

    /**
     * Wraps GetPartnerCameraStatus. The three captured arguments are passed through unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<CameraStatusResults>> GetPartnerCameraStatusAsync(final String SessionID, final Long LocationID, final ArrayOfLong DeviceIDs)
    {
        return this.executeAsync(new Functions.IFunc<CameraStatusResults>()
        {
            @Override
            public CameraStatusResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPartnerCameraStatus(SessionID, LocationID, DeviceIDs);
            }
        }, "GetPartnerCameraStatus");
    }

    /**
     * Sends the session, location and device event ID, and returns the result of the
     * "GetPartnerVideoURL" operation.
     */
    public GetPartnerVideoURLResult GetPartnerVideoURL(final String SessionId, final Long locationId, final Long deviceEventId)
        throws Exception
    {
        CallState callState = new CallState();
        return (GetPartnerVideoURLResult)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetPartnerVideoURL", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionId";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionId == null ? NullValue.SKIP : SessionId;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                // This element is "locationId" with a lower-case first letter, unlike "LocationID"
                // in the camera status and RSI settings calls. Making the names uniform would
                // change the name sent on the wire.
                locationIdProperty.name = "locationId";
                // Kept so that deviceEventId gets the same long type as locationId.
                Class longClass = (Class) (locationIdProperty.type = PropertyInfo.LONG_CLASS);
                locationIdProperty.value = locationId;
                PropertyInfo deviceEventIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceEventIdProperty.namespace = "https://services.monitoring.example/TC2/";
                deviceEventIdProperty.name = "deviceEventId";
                deviceEventIdProperty.type = longClass;
                deviceEventIdProperty.value = deviceEventId;
                request.properties.addElement(deviceEventIdProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (GetPartnerVideoURLResult)svcTC2APISoap12.this.getResult(GetPartnerVideoURLResult.class, result, "GetPartnerVideoURLResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPartnerVideoURL", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GetPartnerVideoURLResult>> GetPartnerVideoURLAsync(final String SessionId, final Long locationId, final Long deviceEventId)
    {
        return this.executeAsync(new Functions.IFunc<GetPartnerVideoURLResult>()
        {
            @Override
            public GetPartnerVideoURLResult Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPartnerVideoURL(SessionId, locationId, deviceEventId);
            }
        }, "GetPartnerVideoURL");
    }

    /**
     * This is the only operation in this class that is called without any arguments.
     */
    public EULAResults GetPreLoginEulaInfo()
        throws Exception
    {
        CallState callState = new CallState();
        return (EULAResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                // This operation takes no arguments and no session ID, so the request is set as
                // the envelope's output without any child properties.
                soapEnvelope.setOutputSoapObject(new SoapRequest("https://services.monitoring.example/TC2/", "GetPreLoginEulaInfo"));
                
                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (EULAResults)svcTC2APISoap12.this.getResult(EULAResults.class, result, "GetPreLoginEulaInfoResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPreLoginEulaInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<EULAResults>> GetPreLoginEulaInfoAsync()
    {
        return this.executeAsync(new Functions.IFunc<EULAResults>()
        {
            @Override
            public EULAResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPreLoginEulaInfo();
            }
        }, "GetPreLoginEulaInfo");
    }

    /**
     * Both IDs are Long and are assigned as they are, so a null ID is not substituted.
     */
    public EULATextResults GetPreLoginEulaText(final Long EulaID, final Long LanguageID)
        throws Exception
    {
        CallState callState = new CallState();
        return (EULATextResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetPreLoginEulaText", soapEnvelope);
                PropertyInfo eulaIdProperty = new PropertyInfo();
                eulaIdProperty.namespace = "https://services.monitoring.example/TC2/";
                eulaIdProperty.name = "EulaID";
                // Both EulaID and LanguageID use the long type, so the type is kept for the second
                // property. No session ID is sent, because this text is fetched before login.
                Class longClass = (Class) (eulaIdProperty.type = PropertyInfo.LONG_CLASS);
                eulaIdProperty.value = EulaID;
                PropertyInfo languageIdProperty = b_2.h(request.properties, eulaIdProperty);
                languageIdProperty.namespace = "https://services.monitoring.example/TC2/";
                languageIdProperty.name = "LanguageID";
                languageIdProperty.type = longClass;
                languageIdProperty.value = LanguageID;
                request.properties.addElement(languageIdProperty);
                
                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (EULATextResults)svcTC2APISoap12.this.getResult(EULATextResults.class, result, "GetPreLoginEulaTextResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPreLoginEulaText", callState);
    }

    public AsyncTask<Void, Void, OperationResult<EULATextResults>> GetPreLoginEulaTextAsync(final Long EulaID, final Long LanguageID)
    {
        return this.executeAsync(new Functions.IFunc<EULATextResults>()
        {
            @Override
            public EULATextResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPreLoginEulaText(EulaID, LanguageID);
            }
        }, "GetPreLoginEulaText");
    }

    /**
     * Sends four properties in this order: SessionID, LocationID, RSIModuleSerialNo and
     * CameraIndex.
     */
    public GetRSICameraSettingsResult GetRSICameraSettings(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
        throws Exception
    {
        CallState callState = new CallState();
        return (GetRSICameraSettingsResult)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetRSICameraSettings", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                Class stringClass = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo serialNoProperty = b_2.h(request.properties, locationIdProperty);
                serialNoProperty.namespace = "https://services.monitoring.example/TC2/";
                serialNoProperty.name = "RSIModuleSerialNo";
                serialNoProperty.type = stringClass;
                serialNoProperty.value = RSIModuleSerialNo == null ? NullValue.SKIP : RSIModuleSerialNo;
                PropertyInfo cameraIndexProperty = b_2.h(request.properties, serialNoProperty);
                cameraIndexProperty.namespace = "https://services.monitoring.example/TC2/";
                cameraIndexProperty.name = "CameraIndex";
                cameraIndexProperty.type = PropertyInfo.INTEGER_CLASS;
                // CameraIndex is sent with the Integer type, while the location ID uses Long. The
                // property type has to agree with the Java type of the value.
                cameraIndexProperty.value = CameraIndex;
                request.properties.addElement(cameraIndexProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (GetRSICameraSettingsResult)svcTC2APISoap12.this.getResult(GetRSICameraSettingsResult.class, result, "GetRSICameraSettingsResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetRSICameraSettings", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GetRSICameraSettingsResult>> GetRSICameraSettingsAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
    {
        return this.executeAsync(new Functions.IFunc<GetRSICameraSettingsResult>()
        {
            @Override
            public GetRSICameraSettingsResult Func() throws Exception
            {
                return svcTC2APISoap12.this.GetRSICameraSettings(SessionID, LocationID, RSIModuleSerialNo, CameraIndex);
            }
        }, "GetRSICameraSettings");
    }

    /**
     * Builds the same request shape as GetPartnerVideoURL but calls the "GetRSIVideoURLInfo"
     * operation and reads its own result element.
     */
    public GetRSIVideoURLInfoResult GetRSIVideoURLInfo(final String SessionId, final Long locationId, final Long deviceEventId)
        throws Exception
    {
        CallState callState = new CallState();
        return (GetRSIVideoURLInfoResult)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetRSIVideoURLInfo", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionId";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionId == null ? NullValue.SKIP : SessionId;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                locationIdProperty.name = "locationId";
                // The element names and types match GetPartnerVideoURL exactly, including the
                // lower-case "locationId".
                Class longClass = (Class) (locationIdProperty.type = PropertyInfo.LONG_CLASS);
                locationIdProperty.value = locationId;
                PropertyInfo deviceEventIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceEventIdProperty.namespace = "https://services.monitoring.example/TC2/";
                deviceEventIdProperty.name = "deviceEventId";
                deviceEventIdProperty.type = longClass;
                deviceEventIdProperty.value = deviceEventId;
                request.properties.addElement(deviceEventIdProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (GetRSIVideoURLInfoResult)svcTC2APISoap12.this.getResult(GetRSIVideoURLInfoResult.class, result, "GetRSIVideoURLInfoResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetRSIVideoURLInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GetRSIVideoURLInfoResult>> GetRSIVideoURLInfoAsync(final String SessionId, final Long locationId, final Long deviceEventId)
    {
        return this.executeAsync(new Functions.IFunc<GetRSIVideoURLInfoResult>()
        {
            @Override
            public GetRSIVideoURLInfoResult Func() throws Exception
            {
                return svcTC2APISoap12.this.GetRSIVideoURLInfo(SessionId, locationId, deviceEventId);
            }
        }, "GetRSIVideoURLInfo");
    }

    /**
     * Sends two string properties. Both share the string type taken from the first one.
     */
    public SMSEmailCarrierResults GetSMSEmailCarriers(final String SessionID, final String AdditionalInput)
        throws Exception
    {
        CallState callState = new CallState();
        return (SMSEmailCarrierResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetSMSEmailCarriers", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                Class stringClass = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo additionalInputProperty = b_2.h(request.properties, sessionIdProperty);
                additionalInputProperty.namespace = "https://services.monitoring.example/TC2/";
                additionalInputProperty.name = "AdditionalInput";
                additionalInputProperty.type = stringClass;
                // A null AdditionalInput becomes NullValue.SKIP, the same as SessionID.
                additionalInputProperty.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                request.properties.addElement(additionalInputProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (SMSEmailCarrierResults)svcTC2APISoap12.this.getResult(SMSEmailCarrierResults.class, result, "GetSMSEmailCarriersResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetSMSEmailCarriers", callState);
    }

    public AsyncTask<Void, Void, OperationResult<SMSEmailCarrierResults>> GetSMSEmailCarriersAsync(final String SessionID, final String AdditionalInput)
    {
        return this.executeAsync(new Functions.IFunc<SMSEmailCarrierResults>()
        {
            @Override
            public SMSEmailCarrierResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetSMSEmailCarriers(SessionID, AdditionalInput);
            }
        }, "GetSMSEmailCarriers");
    }

    /**
     * Sends the session and one device ID, and reads the result from the "GetSceneListResult"
     * element.
     */
    public SceneListInfo GetSceneList(final String SessionID, final Long DeviceID)
        throws Exception
    {
        CallState callState = new CallState();
        return (SceneListInfo)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetSceneList", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo deviceIdProperty = b_2.h(request.properties, sessionIdProperty);
                deviceIdProperty.namespace = "https://services.monitoring.example/TC2/";
                deviceIdProperty.name = "DeviceID";
                deviceIdProperty.type = PropertyInfo.LONG_CLASS;
                deviceIdProperty.value = DeviceID;
                request.properties.addElement(deviceIdProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (SceneListInfo)svcTC2APISoap12.this.getResult(SceneListInfo.class, result, "GetSceneListResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetSceneList", callState);
    }

    public AsyncTask<Void, Void, OperationResult<SceneListInfo>> GetSceneListAsync(final String SessionID, final Long DeviceID)
    {
        return this.executeAsync(new Functions.IFunc<SceneListInfo>()
        {
            @Override
            public SceneListInfo Func() throws Exception
            {
                return svcTC2APISoap12.this.GetSceneList(SessionID, DeviceID);
            }
        }, "GetSceneList");
    }

    /**
     * Sends the session together with the application ID and version, and reads the result from
     * the "GetSessionDetailsResult" element.
     */
    public SessionDetailResults GetSessionDetails(final String SessionID, final Integer ApplicationID, final String ApplicationVersion)
        throws Exception
    {
        CallState callState = new CallState();
        return (SessionDetailResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetSessionDetails", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                Class stringClass = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
                sessionIdProperty.value = SessionID == null ? NullValue.SKIP : SessionID;
                PropertyInfo applicationIdProperty = b_2.h(request.properties, sessionIdProperty);
                applicationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                applicationIdProperty.name = "ApplicationID";
                applicationIdProperty.type = PropertyInfo.INTEGER_CLASS;
                // ApplicationID is an Integer and goes out with the Integer type. A null value is
                // assigned unchanged.
                applicationIdProperty.value = ApplicationID;
                PropertyInfo applicationVersionProperty = b_2.h(request.properties, applicationIdProperty);
                applicationVersionProperty.namespace = "https://services.monitoring.example/TC2/";
                applicationVersionProperty.name = "ApplicationVersion";
                applicationVersionProperty.type = stringClass;
                applicationVersionProperty.value = ApplicationVersion == null ? NullValue.SKIP : ApplicationVersion;
                request.properties.addElement(applicationVersionProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (SessionDetailResults)svcTC2APISoap12.this.getResult(SessionDetailResults.class, result, "GetSessionDetailsResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetSessionDetails", callState);
    }

    /**
     * Wraps GetSessionDetails. The label passed to executeAsync is the operation name, the same as
     * in every other Async variant here.
     */
    public AsyncTask<Void, Void, OperationResult<SessionDetailResults>> GetSessionDetailsAsync(final String SessionID, final Integer ApplicationID, final String ApplicationVersion)
    {
        return this.executeAsync(new Functions.IFunc<SessionDetailResults>()
        {
            @Override
            public SessionDetailResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetSessionDetails(SessionID, ApplicationID, ApplicationVersion);
            }
        }, "GetSessionDetails");
    }

	// SOAP operation wrappers for the TC2 service's smart action, smart scene, subscriber, sync job,
// thermostat, and time zone calls. Each wrapper builds its request envelope, runs it, and offers
// an async variant.
	
	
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
				// Null strings are sent as NullValue.SKIP instead of Java null. The Long
				// locationID below gets no such swap and is set as it is, even when null.
				pi.value = sessionID == null ? NullValue.SKIP : sessionID;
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
	 * the array are swapped for NullValue.SKIP when null.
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
				pi.value = sessionID == null ? NullValue.SKIP : sessionID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "locationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = locationID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "smartActionIDs";
				pi.type = PropertyInfo.OBJECT_CLASS;
				// A null array is replaced by NullValue.SKIP, as the strings are. An empty
				// ArrayOfLong is not null, so it is passed through unchanged.
				pi.value = smartActionIDs == null ? NullValue.SKIP : smartActionIDs;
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
				pi.value = sessionID == null ? NullValue.SKIP : sessionID;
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
				pi.value = SessionID == null ? NullValue.SKIP : SessionID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "LocationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = LocationID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SmartSceneIDs";
				pi.type = PropertyInfo.OBJECT_CLASS;
				pi.value = SmartSceneIDs == null ? NullValue.SKIP : SmartSceneIDs;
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
				pi.value = sessionId == null ? NullValue.SKIP : sessionId;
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
	 * and both get the NullValue.SKIP swap.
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
				pi.value = SessionID == null ? NullValue.SKIP : SessionID;
				pi = b_2.h(bodyOut.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "JobID";
				pi.type = PropertyInfo.STRING_CLASS;
				// JobID is a string too, so a null JobID becomes NullValue.SKIP like the session
				// ID.
				pi.value = JobID == null ? NullValue.SKIP : JobID;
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
				pi.value = sessionID == null ? NullValue.SKIP : sessionID;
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
				pi.value = SessionID == null ? NullValue.SKIP : SessionID;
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
				pi.value = SessionId == null ? NullValue.SKIP : SessionId;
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
				pi.value = SessionId == null ? NullValue.SKIP : SessionId;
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
	

	/*
 * Client for the TC2 operations. Each operation has a blocking method, which builds the request
 * and reads the named result, and an Async wrapper that only calls the blocking method.
 */
    /**
     * Blocking call. Any exception from execute propagates to the caller. Null strings are sent as
     * NullValue.SKIP, while a null Long or Integer is stored unchanged.
     */
    public UserDetailResults GetUserDetails(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception {
        // A new CallState is made for every invocation and handed to execute, so no state from one
        // call is shared with another.
        CallState callState = new CallState();
        return (UserDetailResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetUserDetails", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                PropertyInfo manageUserIdInfo;
                PropertyInfo userTypeIdInfo;
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                sessionIdInfo.name = "SessionID";
                // The assignment expression yields the value it stores, so stringType is the same
                // type set on SessionID. It is reused below for AdditionalInput, so changing the
                // SessionID type here changes both.
                Class stringType = (Class) (sessionIdInfo.type = PropertyInfo.STRING_CLASS);
                // a null string is sent as the library's null marker
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                manageUserIdInfo = b_2.h(request.properties, sessionIdInfo);
                manageUserIdInfo.namespace = "https://services.monitoring.example/TC2/";
                manageUserIdInfo.name = "ManageUserId";
                manageUserIdInfo.type = PropertyInfo.LONG_CLASS;
                // A null ManageUserId is stored unchanged. Only the string parameters are swapped
                // for NullValue.SKIP when null.
                manageUserIdInfo.value = ManageUserId;
                userTypeIdInfo = b_2.h(request.properties, manageUserIdInfo);
                userTypeIdInfo.namespace = "https://services.monitoring.example/TC2/";
                userTypeIdInfo.name = "UserTypeId";
                userTypeIdInfo.type = PropertyInfo.INTEGER_CLASS;
                userTypeIdInfo.value = UserTypeId;
                PropertyInfo additionalInputInfo;
                Object additionalInputValue;
                additionalInputInfo = b_2.h(request.properties, userTypeIdInfo);
                additionalInputInfo.namespace = "https://services.monitoring.example/TC2/";
                additionalInputInfo.name = "AdditionalInput";
                additionalInputInfo.type = stringType;
                if (AdditionalInput != null) {
                    additionalInputValue = AdditionalInput;
                }
                else {
                    additionalInputValue = NullValue.SKIP;
                }
                additionalInputInfo.value = additionalInputValue;
                // Only the last info is added here with addElement. Each earlier info goes to
                // b_2.h with request.properties before the next one is set up. The chain follows the
                // declared order: SessionID, ManageUserId, UserTypeId, AdditionalInput.
                request.properties.addElement(additionalInputInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                // getResult's value goes through two casts, here and in GetUserDetails. A non-null
                // value of another type fails with ClassCastException, and null passes through to
                // the caller.
                return (UserDetailResults)svcTC2APISoap12.this.getResult(UserDetailResults.class, result, "GetUserDetailsResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUserDetails", callState);
    }

    /**
     * Arguments are captured as final by the anonymous class when this method runs. Later changes
     * to the caller's variables do not reach the request.
     */
    public AsyncTask<Void, Void, OperationResult<UserDetailResults>> GetUserDetailsAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserDetailResults>() {
            @Override
            public UserDetailResults Func() throws Exception {
                // Delegates to the blocking method, so any exception it throws leaves Func
                // unchanged. The name passed to executeAsync below matches the operation name.
                return svcTC2APISoap12.this.GetUserDetails(SessionID, ManageUserId, UserTypeId, AdditionalInput);
            }
        }, "GetUserDetails");
    }

    /**
     * Builds the same four-parameter body as GetUserDetails. Only the operation name, the action,
     * the result element and the result type differ.
     */
    public UserDetailsExResults GetUserDetailsEx(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception {
        CallState callState = new CallState();
        return (UserDetailsExResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetUserDetailsEx", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                PropertyInfo manageUserIdInfo;
                PropertyInfo userTypeIdInfo;
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                sessionIdInfo.name = "SessionID";
                // As in GetUserDetails, stringType holds the SessionID type and is reused for
                // AdditionalInput, so the two string parameters always share one type.
                Class stringType = (Class) (sessionIdInfo.type = PropertyInfo.STRING_CLASS);
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                manageUserIdInfo = b_2.h(request.properties, sessionIdInfo);
                manageUserIdInfo.namespace = "https://services.monitoring.example/TC2/";
                manageUserIdInfo.name = "ManageUserId";
                manageUserIdInfo.type = PropertyInfo.LONG_CLASS;
                manageUserIdInfo.value = ManageUserId;
                userTypeIdInfo = b_2.h(request.properties, manageUserIdInfo);
                userTypeIdInfo.namespace = "https://services.monitoring.example/TC2/";
                userTypeIdInfo.name = "UserTypeId";
                userTypeIdInfo.type = PropertyInfo.INTEGER_CLASS;
                userTypeIdInfo.value = UserTypeId;
                PropertyInfo additionalInputInfo;
                Object additionalInputValue;
                additionalInputInfo = b_2.h(request.properties, userTypeIdInfo);
                additionalInputInfo.namespace = "https://services.monitoring.example/TC2/";
                additionalInputInfo.name = "AdditionalInput";
                additionalInputInfo.type = stringType;
                if (AdditionalInput != null) {
                    additionalInputValue = AdditionalInput;
                }
                else {
                    additionalInputValue = NullValue.SKIP;
                }
                additionalInputInfo.value = additionalInputValue;
                request.properties.addElement(additionalInputInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserDetailsExResults)svcTC2APISoap12.this.getResult(UserDetailsExResults.class, result, "GetUserDetailsExResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUserDetailsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsExResults>> GetUserDetailsExAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserDetailsExResults>() {
            @Override
            public UserDetailsExResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUserDetailsEx(SessionID, ManageUserId, UserTypeId, AdditionalInput);
            }
        }, "GetUserDetailsEx");
    }

    /**
     * Two parameters, SessionID and UserId. Null handling is the same as in GetUserDetails: only
     * the string is substituted.
     */
    public UserInfoResults GetUserInfo(final String SessionID, final Long UserId) throws Exception {
        CallState callState = new CallState();
        return (UserInfoResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetUserInfo", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                PropertyInfo userIdInfo;
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                userIdInfo = b_2.h(request.properties, sessionIdInfo);
                userIdInfo.namespace = "https://services.monitoring.example/TC2/";
                userIdInfo.name = "UserId";
                userIdInfo.type = PropertyInfo.LONG_CLASS;
                // A null UserId is stored as is. Only SessionID gets the NullValue.SKIP substitution.
                userIdInfo.value = UserId;
                // The chain has two links. SessionID goes through b_2.h, and UserId, the last, is
                // added directly.
                request.properties.addElement(userIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserInfoResults)svcTC2APISoap12.this.getResult(UserInfoResults.class, result, "GetUserInfoResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUserInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserInfoResults>> GetUserInfoAsync(final String SessionID, final Long UserId) {
        return executeAsync(new Functions.IFunc<UserInfoResults>() {
            @Override
            public UserInfoResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUserInfo(SessionID, UserId);
            }
        }, "GetUserInfo");
    }

    /**
     * Same request shape as GetUserInfo, with UserId as a Long. Only the operation name, result
     * element and result type differ.
     */
    public UserDetailsPartitionResults GetUserPartitionAuthority(final String SessionID, final Long UserId) throws Exception {
        CallState callState = new CallState();
        return (UserDetailsPartitionResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetUserPartitionAuthority", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                PropertyInfo userIdInfo;
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                userIdInfo = b_2.h(request.properties, sessionIdInfo);
                userIdInfo.namespace = "https://services.monitoring.example/TC2/";
                userIdInfo.name = "UserId";
                userIdInfo.type = PropertyInfo.LONG_CLASS;
                userIdInfo.value = UserId;
                request.properties.addElement(userIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserDetailsPartitionResults)svcTC2APISoap12.this.getResult(UserDetailsPartitionResults.class, result, "GetUserPartitionAuthorityResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUserPartitionAuthority", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsPartitionResults>> GetUserPartitionAuthorityAsync(final String SessionID, final Long UserId) {
        return executeAsync(new Functions.IFunc<UserDetailsPartitionResults>() {
            @Override
            public UserDetailsPartitionResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUserPartitionAuthority(SessionID, UserId);
            }
        }, "GetUserPartitionAuthority");
    }

    /**
     * Takes only the session id. A null SessionID is still sent, as NullValue.SKIP.
     */
    public UserConfigurationResults GetUsers(final String SessionID) throws Exception {
        CallState callState = new CallState();
        return (UserConfigurationResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetUsers", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                sessionIdInfo.name = "SessionID";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                // SessionID is the only parameter, so it is added directly with no b_2.h step.
                request.properties.addElement(sessionIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserConfigurationResults)svcTC2APISoap12.this.getResult(UserConfigurationResults.class, result, "GetUsersResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUsers", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserConfigurationResults>> GetUsersAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<UserConfigurationResults>() {
            @Override
            public UserConfigurationResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUsers(SessionID);
            }
        }, "GetUsers");
    }

    /**
     * Three parameters in order: SessionID, LocationID, AdditionalInput. Both strings get the NullValue.SKIP
     * substitution when null.
     */
    public UserListResults GetUsersEx(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception {
        CallState callState = new CallState();
        return (UserListResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetUsersEx", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                PropertyInfo locationIdInfo;
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                sessionIdInfo.name = "SessionID";
                // stringType is reused for AdditionalInput below, so SessionID and AdditionalInput
                // always share one type.
                Class stringType = (Class) (sessionIdInfo.type = PropertyInfo.STRING_CLASS);
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                locationIdInfo = b_2.h(request.properties, sessionIdInfo);
                locationIdInfo.namespace = "https://services.monitoring.example/TC2/";
                locationIdInfo.name = "LocationID";
                locationIdInfo.type = PropertyInfo.LONG_CLASS;
                // A null LocationID is stored unchanged, unlike the two string parameters around
                // it.
                locationIdInfo.value = LocationID;
                PropertyInfo additionalInputInfo;
                Object additionalInputValue;
                additionalInputInfo = b_2.h(request.properties, locationIdInfo);
                additionalInputInfo.namespace = "https://services.monitoring.example/TC2/";
                additionalInputInfo.name = "AdditionalInput";
                additionalInputInfo.type = stringType;
                if (AdditionalInput != null) {
                    additionalInputValue = AdditionalInput;
                }
                else {
                    additionalInputValue = NullValue.SKIP;
                }
                additionalInputInfo.value = additionalInputValue;
                request.properties.addElement(additionalInputInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserListResults)svcTC2APISoap12.this.getResult(UserListResults.class, result, "GetUsersExResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUsersEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserListResults>> GetUsersExAsync(final String SessionID, final Long LocationID, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserListResults>() {
            @Override
            public UserListResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUsersEx(SessionID, LocationID, AdditionalInput);
            }
        }, "GetUsersEx");
    }

    /**
     * Sends SessionId and LocationId with the lower-case "Id" element names used by the video
     * operations.
     */
    public VAVCameraResult GetVAVCameraZoneInfo(final String SessionId, final Long LocationId) throws Exception {
        CallState callState = new CallState();
        return (VAVCameraResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetVAVCameraZoneInfo", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                PropertyInfo locationIdInfo;
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                // This operation names the element "SessionId", while the user operations use
                // "SessionID". XML element names are case-sensitive, so each spelling must stay
                // exactly as its operation expects.
                sessionIdInfo.name = "SessionId";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                if (SessionId != null) {
                    sessionIdValue = SessionId;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                locationIdInfo = b_2.h(request.properties, sessionIdInfo);
                locationIdInfo.namespace = "https://services.monitoring.example/TC2/";
                locationIdInfo.name = "LocationId";
                locationIdInfo.type = PropertyInfo.LONG_CLASS;
                locationIdInfo.value = LocationId;
                request.properties.addElement(locationIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (VAVCameraResult)svcTC2APISoap12.this.getResult(VAVCameraResult.class, result, "GetVAVCameraZoneInfoResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetVAVCameraZoneInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<VAVCameraResult>> GetVAVCameraZoneInfoAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<VAVCameraResult>() {
            @Override
            public VAVCameraResult Func() throws Exception {
                return svcTC2APISoap12.this.GetVAVCameraZoneInfo(SessionId, LocationId);
            }
        }, "GetVAVCameraZoneInfo");
    }

    /**
     * Same body as GetVideoFileURLsEx: four parameters in order SessionId, LocationId,
     * FilterClass, EventRecordId. Keep the two in step when a parameter changes.
     */
    public VideoFileURLResult GetVideoFileURLs(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) throws Exception {
        CallState callState = new CallState();
        return (VideoFileURLResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetVideoFileURLs", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                PropertyInfo locationIdInfo;
                PropertyInfo filterClassInfo;
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                // Spelled "SessionId", like GetVAVCameraZoneInfo and unlike the user operations.
                sessionIdInfo.name = "SessionId";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                if (SessionId != null) {
                    sessionIdValue = SessionId;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                locationIdInfo = b_2.h(request.properties, sessionIdInfo);
                locationIdInfo.namespace = "https://services.monitoring.example/TC2/";
                locationIdInfo.name = "LocationId";
                // longType holds the type just stored for LocationId and is reused for
                // EventRecordId, so the two Long parameters always share one type.
                final Class longType = (Class) (locationIdInfo.type = PropertyInfo.LONG_CLASS);
                locationIdInfo.value = LocationId;
                filterClassInfo = b_2.h(request.properties, locationIdInfo);
                filterClassInfo.namespace = "https://services.monitoring.example/TC2/";
                filterClassInfo.name = "FilterClass";
                filterClassInfo.type = PropertyInfo.INTEGER_CLASS;
                // FilterClass and the two Long ids are stored as given, null included. Only
                // SessionId is checked for null.
                filterClassInfo.value = FilterClass;
                PropertyInfo eventRecordIdInfo;
                eventRecordIdInfo = b_2.h(request.properties, filterClassInfo);
                eventRecordIdInfo.namespace = "https://services.monitoring.example/TC2/";
                eventRecordIdInfo.name = "EventRecordId";
                eventRecordIdInfo.type = longType;
                eventRecordIdInfo.value = EventRecordId;
                request.properties.addElement(eventRecordIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (VideoFileURLResult)svcTC2APISoap12.this.getResult(VideoFileURLResult.class, result, "GetVideoFileURLsResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetVideoFileURLs", callState);
    }

    public AsyncTask<Void, Void, OperationResult<VideoFileURLResult>> GetVideoFileURLsAsync(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) {
        return executeAsync(new Functions.IFunc<VideoFileURLResult>() {
            @Override
            public VideoFileURLResult Func() throws Exception {
                return svcTC2APISoap12.this.GetVideoFileURLs(SessionId, LocationId, FilterClass, EventRecordId);
            }
        }, "GetVideoFileURLs");
    }

    /**
     * Identical request to GetVideoFileURLs apart from the operation name, action, result element
     * and result type.
     */
    public VideoFileURLExResult GetVideoFileURLsEx(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) throws Exception {
        CallState callState = new CallState();
        return (VideoFileURLExResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetVideoFileURLsEx", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                PropertyInfo locationIdInfo;
                PropertyInfo filterClassInfo;
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                sessionIdInfo.name = "SessionId";
                sessionIdInfo.type = PropertyInfo.STRING_CLASS;
                if (SessionId != null) {
                    sessionIdValue = SessionId;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                locationIdInfo = b_2.h(request.properties, sessionIdInfo);
                locationIdInfo.namespace = "https://services.monitoring.example/TC2/";
                locationIdInfo.name = "LocationId";
                // As in GetVideoFileURLs, longType ties the EventRecordId type to the LocationId
                // type.
                final Class longType = (Class) (locationIdInfo.type = PropertyInfo.LONG_CLASS);
                locationIdInfo.value = LocationId;
                filterClassInfo = b_2.h(request.properties, locationIdInfo);
                filterClassInfo.namespace = "https://services.monitoring.example/TC2/";
                filterClassInfo.name = "FilterClass";
                filterClassInfo.type = PropertyInfo.INTEGER_CLASS;
                filterClassInfo.value = FilterClass;
                PropertyInfo eventRecordIdInfo;
                eventRecordIdInfo = b_2.h(request.properties, filterClassInfo);
                eventRecordIdInfo.namespace = "https://services.monitoring.example/TC2/";
                eventRecordIdInfo.name = "EventRecordId";
                eventRecordIdInfo.type = longType;
                eventRecordIdInfo.value = EventRecordId;
                request.properties.addElement(eventRecordIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (VideoFileURLExResult)svcTC2APISoap12.this.getResult(VideoFileURLExResult.class, result, "GetVideoFileURLsExResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetVideoFileURLsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<VideoFileURLExResult>> GetVideoFileURLsExAsync(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) {
        return executeAsync(new Functions.IFunc<VideoFileURLExResult>() {
            @Override
            public VideoFileURLExResult Func() throws Exception {
                return svcTC2APISoap12.this.GetVideoFileURLsEx(SessionId, LocationId, FilterClass, EventRecordId);
            }
        }, "GetVideoFileURLsEx");
    }

    /**
     * The third parameter is named "AdditionalInfo" here, not "AdditionalInput" as in the user
     * operations. The element name must stay as spelled.
     */
    public VideoPIRCaptureTypesResults GetVideoPIRCaptureTypes(final String SessionID, final Integer DeviceClassID, final String AdditionalInfo) throws Exception {
        CallState callState = new CallState();
        return (VideoPIRCaptureTypesResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetVideoPIRCaptureTypes", envelope);
                PropertyInfo sessionIdInfo = new PropertyInfo();
                PropertyInfo deviceClassIdInfo;
                PropertyInfo additionalInfoInfo;
                Object sessionIdValue;
                sessionIdInfo.namespace = "https://services.monitoring.example/TC2/";
                sessionIdInfo.name = "SessionID";
                // stringType is reused for AdditionalInfo below, so both string parameters of this
                // operation always share one type.
                Class stringType = (Class) (sessionIdInfo.type = PropertyInfo.STRING_CLASS);
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = NullValue.SKIP;
                }
                sessionIdInfo.value = sessionIdValue;
                deviceClassIdInfo = b_2.h(request.properties, sessionIdInfo);
                deviceClassIdInfo.namespace = "https://services.monitoring.example/TC2/";
                deviceClassIdInfo.name = "DeviceClassID";
                deviceClassIdInfo.type = PropertyInfo.INTEGER_CLASS;
                // A null DeviceClassID is stored unchanged. Only SessionID and AdditionalInfo are
                // checked.
                deviceClassIdInfo.value = DeviceClassID;
                Object additionalInfoValue;
                additionalInfoInfo = b_2.h(request.properties, deviceClassIdInfo);
                additionalInfoInfo.namespace = "https://services.monitoring.example/TC2/";
                additionalInfoInfo.name = "AdditionalInfo";
                additionalInfoInfo.type = stringType;
                if (AdditionalInfo != null) {
                    additionalInfoValue = AdditionalInfo;
                }
                else {
                    additionalInfoValue = NullValue.SKIP;
                }
                additionalInfoInfo.value = additionalInfoValue;
                request.properties.addElement(additionalInfoInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (VideoPIRCaptureTypesResults)svcTC2APISoap12.this.getResult(VideoPIRCaptureTypesResults.class, result, "GetVideoPIRCaptureTypesResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetVideoPIRCaptureTypes", callState);
    }

    /**
     * Captures the three arguments as final at call time and runs GetVideoPIRCaptureTypes
     * unchanged inside Func.
     */
    public AsyncTask<Void, Void, OperationResult<VideoPIRCaptureTypesResults>> GetVideoPIRCaptureTypesAsync(final String SessionID, final Integer DeviceClassID, final String AdditionalInfo) {
        return executeAsync(new Functions.IFunc<VideoPIRCaptureTypesResults>() {
            @Override
            public VideoPIRCaptureTypesResults Func() throws Exception {
                return svcTC2APISoap12.this.GetVideoPIRCaptureTypes(SessionID, DeviceClassID, AdditionalInfo);
            }
        }, "GetVideoPIRCaptureTypes");
    }

	/*
 * Client for the TC2 SOAP service. Every operation has a blocking method that builds its request
 * in an IWcfMethod and passes it to execute. Every operation except the last also has an Async
 * twin that runs the blocking method through executeAsync.
 */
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
	                // AdditionalInfo below reuses it instead of reading PropertyInfo.STRING_CLASS
	                // again.
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
	                // A null string is replaced by NullValue.SKIP, so the property's value
	                // field is never null for String arguments.
	                sessionIdProperty.value = SessionID==null?NullValue.SKIP:SessionID;

	                PropertyInfo deviceIdProperty = b_2.h(request.properties, sessionIdProperty);
	                deviceIdProperty.namespace = "https://services.vendor.example/TC2/";
	                deviceIdProperty.name = "DeviceID";
	                deviceIdProperty.type = PropertyInfo.LONG_CLASS;
	                // Numeric arguments get no NullValue substitution. A null DeviceID is stored
	                // in the property as null.
	                deviceIdProperty.value = DeviceID;

	                PropertyInfo additionalInfoProperty = b_2.h(request.properties, deviceIdProperty);
	                additionalInfoProperty.namespace = "https://services.vendor.example/TC2/";
	                additionalInfoProperty.name = "AdditionalInfo";
	                additionalInfoProperty.type = oCT_string;
	                additionalInfoProperty.value = AdditionalInfo==null?NullValue.SKIP:AdditionalInfo;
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
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
	                sessionIdProperty.value = SessionID==null?NullValue.SKIP:SessionID;

	                PropertyInfo deviceIdProperty = b_2.h(request.properties, sessionIdProperty);
	                deviceIdProperty.namespace = "https://services.vendor.example/TC2/";
	                deviceIdProperty.name = "DeviceID";
	                // The long type is held in oCT_long because DeviceID, EventID and DateStamp
	                // all share it.
	                Class oCT_long = PropertyInfo.LONG_CLASS;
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
	                Class oCT_int = (Class) (captureFilterTypeIdProperty.type = PropertyInfo.INTEGER_CLASS);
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
	                additionalInfoProperty.value = AdditionalInfo==null?NullValue.SKIP:AdditionalInfo;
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
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
	                sessionIdProperty.value = SessionId==null?NullValue.SKIP:SessionId;

	                PropertyInfo eventRecordIdProperty = b_2.h(request.properties, sessionIdProperty);
	                eventRecordIdProperty.namespace = "https://services.vendor.example/TC2/";
	                eventRecordIdProperty.name = "EventRecordId";
	                eventRecordIdProperty.type = PropertyInfo.LONG_CLASS;
	                eventRecordIdProperty.value = EventRecordId;

	                PropertyInfo additionalInfoProperty = b_2.h(request.properties, eventRecordIdProperty);
	                additionalInfoProperty.namespace = "https://services.vendor.example/TC2/";
	                additionalInfoProperty.name = "AdditionalInfo";
	                additionalInfoProperty.type = oCT_string;
	                additionalInfoProperty.value = AdditionalInfo==null?NullValue.SKIP:AdditionalInfo;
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
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
	                sessionIdProperty.value = SessionID==null?NullValue.SKIP:SessionID;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationID";
	                locationIdProperty.type = PropertyInfo.LONG_CLASS;
	                locationIdProperty.value = LocationID;

	                PropertyInfo additionalInfoProperty = b_2.h(request.properties, locationIdProperty);
	                additionalInfoProperty.namespace = "https://services.vendor.example/TC2/";
	                additionalInfoProperty.name = "AdditionalInfo";
	                additionalInfoProperty.type = oCT_string;
	                additionalInfoProperty.value = AdditionalInfo==null?NullValue.SKIP:AdditionalInfo;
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
	                Class oCT_string = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
	                sessionIdProperty.value = SessionID==null?NullValue.SKIP:SessionID;

	                // MAC reuses the string type captured from SessionID.
	                PropertyInfo macProperty = b_2.h(request.properties, sessionIdProperty);
	                macProperty.namespace = "https://services.vendor.example/TC2/";
	                macProperty.name = "MAC";
	                macProperty.type = oCT_string;
	                // A null MAC becomes NullValue.SKIP, the same as SessionID.
	                macProperty.value = MAC==null?NullValue.SKIP:MAC;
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
	                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
	                sessionIdProperty.value = SessionId==null?NullValue.SKIP:SessionId;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationId";
	                locationIdProperty.type = PropertyInfo.LONG_CLASS;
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
	                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
	                sessionIdProperty.value = SessionId==null?NullValue.SKIP:SessionId;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationId";
	                // The long type is captured from LocationId and reused for deviceID.
	                Class oCT_long = (Class) (locationIdProperty.type = PropertyInfo.LONG_CLASS);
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
	                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
	                sessionIdProperty.value = SessionId==null?NullValue.SKIP:SessionId;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationId";
	                locationIdProperty.type = PropertyInfo.LONG_CLASS;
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
	                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
	                sessionIdProperty.value = SessionId==null?NullValue.SKIP:SessionId;

	                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
	                locationIdProperty.namespace = "https://services.vendor.example/TC2/";
	                locationIdProperty.name = "LocationId";
	                // The long type is captured for reuse by deviceID, the same as in
	                // GetWiFiDoorBellDeviceDetailsEx.
	                Class oCT_long = (Class) (locationIdProperty.type = PropertyInfo.LONG_CLASS);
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

	/*
 * Client for the TC2 SOAP 1.2 service. Each operation has a blocking method that describes its
 * request and result through IWcfMethod and hands that to execute, and an ...Async counterpart
 * that runs the blocking method through executeAsync. The blocking methods declare Exception and
 * pass on whatever execute throws.
 */
    /**
     * Async wrapper following the same pattern as the others. The Func runs the blocking call, and
     * the string names the operation for executeAsync.
     */
    public AsyncTask<Void, Void, OperationResult<GetWiFiDoorBellDiagnosticsResult>> GetWiFiDoorBellDeviceDiagnosticDetailsExAsync(final String SessionId, final Long LocationId, final Long deviceID) {
        return executeAsync(new Functions.IFunc<GetWiFiDoorBellDiagnosticsResult>() {
            @Override
            public GetWiFiDoorBellDiagnosticsResult Func() throws Exception {
                return GetWiFiDoorBellDeviceDiagnosticDetailsEx(SessionId, LocationId, deviceID);
            }
        }, "GetWiFiDoorBellDeviceDiagnosticDetailsEx");
    }

    public GetDoorBellSettingsResult GetWiFiDoorBellSettings(final String SessionId, final Long LocationId, final String PartnerDeviceID) throws Exception {
        // A fresh CallState is made for every call and handed only to this execute. It is never
        // shared between calls or operations.
        CallState task = new CallState();

        return (GetDoorBellSettingsResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiDoorBellSettings", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionId";
                propInfo.type=PropertyInfo.STRING_CLASS;
                // A null String is swapped for NullValue.SKIP, so the value of a string
                // parameter is never a Java null.
                propInfo.value=SessionId != null ? SessionId : NullValue.SKIP;
                // appends the property to the request and hands back the next one to fill
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationId";
                propInfo.type=PropertyInfo.LONG_CLASS;
                // Long and Integer arguments are assigned as they are, with no NullValue
                // substitution. A null LocationId therefore reaches the property as a plain Java
                // null, while a null String or array argument becomes NullValue.SKIP.
                propInfo.value=LocationId;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="PartnerDeviceID";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=PartnerDeviceID != null ? PartnerDeviceID : NullValue.SKIP;
                // The properties are filled in a fixed order that ends with this one. Reordering
                // the blocks changes the order in which they are handed to request.properties.
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result element name is the operation name plus "Result", so
                // GetWiFiDoorBellSettings reads GetWiFiDoorBellSettingsResult. The class passed to
                // getResult has to match the cast, or the cast fails at run time.
                return (GetDoorBellSettingsResult)getResult(GetDoorBellSettingsResult.class, result, "GetWiFiDoorBellSettingsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWiFiDoorBellSettings", task);
    }

    /**
     * The arguments are final and captured by the Func. Strings and Longs cannot change, so the
     * task sends the values given when it was created.
     */
    public AsyncTask<Void, Void, OperationResult<GetDoorBellSettingsResult>> GetWiFiDoorBellSettingsAsync(final String SessionId, final Long LocationId, final String PartnerDeviceID) {
        return executeAsync(new Functions.IFunc<GetDoorBellSettingsResult>() {
            @Override
            public GetDoorBellSettingsResult Func() throws Exception {
                return GetWiFiDoorBellSettings(SessionId, LocationId, PartnerDeviceID);
            }
        }, "GetWiFiDoorBellSettings");
    }

    /**
     * The Lyric username and password travel as plain STRING_TYPE properties next to the session
     * ID, and each null becomes NullValue.SKIP.
     */
    public WiFiLocationsResults GetWiFiLocations(final String SessionID, final String LyricUsername, final String LyricPassword) throws Exception {
        CallState task = new CallState();

        return (WiFiLocationsResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiLocations", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                // The session parameter is spelled differently from one operation to the next:
                // SessionId, SessionID, and sessionId in GetWiFiLockLocations. Each spelling is
                // the literal name given to the property, so keep it per operation rather than
                // unifying them.
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LyricUsername";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=LyricUsername != null ? LyricUsername : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LyricPassword";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=LyricPassword != null ? LyricPassword : NullValue.SKIP;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WiFiLocationsResults)getResult(WiFiLocationsResults.class, result, "GetWiFiLocationsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWiFiLocations", task);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiLocationsResults>> GetWiFiLocationsAsync(final String SessionID, final String LyricUsername, final String LyricPassword) {
        return executeAsync(new Functions.IFunc<WiFiLocationsResults>() {
            @Override
            public WiFiLocationsResults Func() throws Exception {
                return GetWiFiLocations(SessionID, LyricUsername, LyricPassword);
            }
        }, "GetWiFiLocations");
    }

    /**
     * Parameter names here start in lower case (sessionId, locationId, accessToken), unlike the
     * other operations. The names are used exactly as written.
     */
    public WiFiLockLocationsResults GetWiFiLockLocations(final String sessionId, final Long locationId, final String accessToken) throws Exception {
        CallState task = new CallState();

        return (WiFiLockLocationsResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiLockLocations", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="sessionId";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=sessionId != null ? sessionId : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="locationId";
                propInfo.type=PropertyInfo.LONG_CLASS;
                propInfo.value=locationId;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="accessToken";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=accessToken != null ? accessToken : NullValue.SKIP;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WiFiLockLocationsResults)getResult(WiFiLockLocationsResults.class, result, "GetWiFiLockLocationsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWiFiLockLocations", task);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiLockLocationsResults>> GetWiFiLockLocationsAsync(final String sessionId, final Long locationId, final String accessToken) {
        return executeAsync(new Functions.IFunc<WiFiLockLocationsResults>() {
            @Override
            public WiFiLockLocationsResults Func() throws Exception {
                return GetWiFiLockLocations(sessionId, locationId, accessToken);
            }
        }, "GetWiFiLockLocations");
    }

    /**
     * The only operation here with four parameters that mixes a Long ID with two credential
     * strings. The TCC username and password are sent as ordinary STRING_TYPE properties.
     */
    public TCCWiFiLocationsResults GetWiFiThermostatLocations(final String SessionID, final Long LocationID, final String TCCUsername, final String TCCPassword) throws Exception {
        CallState task = new CallState();

        return (TCCWiFiLocationsResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiThermostatLocations", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationID";
                propInfo.type=PropertyInfo.LONG_CLASS;
                propInfo.value=LocationID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="TCCUsername";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=TCCUsername != null ? TCCUsername : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="TCCPassword";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=TCCPassword != null ? TCCPassword : NullValue.SKIP;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (TCCWiFiLocationsResults)getResult(TCCWiFiLocationsResults.class, result, "GetWiFiThermostatLocationsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWiFiThermostatLocations", task);
    }

    public AsyncTask<Void, Void, OperationResult<TCCWiFiLocationsResults>> GetWiFiThermostatLocationsAsync(final String SessionID, final Long LocationID, final String TCCUsername, final String TCCPassword) {
        return executeAsync(new Functions.IFunc<TCCWiFiLocationsResults>() {
            @Override
            public TCCWiFiLocationsResults Func() throws Exception {
                return GetWiFiThermostatLocations(SessionID, LocationID, TCCUsername, TCCPassword);
            }
        }, "GetWiFiThermostatLocations");
    }

    /**
     * DeviceID and ThermostatID are both Longs and go in without NullValue substitution, so a null
     * ID stays null in the request.
     */
    public WifiThermostatScheduleResults GetWifiThermostatSchedule(final String SessionID, final Long DeviceID, final Long ThermostatID) throws Exception {
        CallState task = new CallState();

        return (WifiThermostatScheduleResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWifiThermostatSchedule", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="DeviceID";
                propInfo.type=PropertyInfo.LONG_CLASS;
                propInfo.value=DeviceID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="ThermostatID";
                propInfo.type=PropertyInfo.LONG_CLASS;
                propInfo.value=ThermostatID;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WifiThermostatScheduleResults)getResult(WifiThermostatScheduleResults.class, result, "GetWifiThermostatScheduleResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWifiThermostatSchedule", task);
    }

    public AsyncTask<Void, Void, OperationResult<WifiThermostatScheduleResults>> GetWifiThermostatScheduleAsync(final String SessionID, final Long DeviceID, final Long ThermostatID) {
        return executeAsync(new Functions.IFunc<WifiThermostatScheduleResults>() {
            @Override
            public WifiThermostatScheduleResults Func() throws Exception {
                return GetWifiThermostatSchedule(SessionID, DeviceID, ThermostatID);
            }
        }, "GetWifiThermostatSchedule");
    }

    public CameraSignalStrengthResults GetWirelessStatus(final String SessionID, final String MAC, final Integer SearchType) throws Exception {
        CallState task = new CallState();

        return (CameraSignalStrengthResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWirelessStatus", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="MAC";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=MAC != null ? MAC : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SearchType";
                propInfo.type=PropertyInfo.INTEGER_CLASS;
                // SearchType is an Integer, so a null here is not replaced by NullValue.SKIP
                // the way a null MAC is.
                propInfo.value=SearchType;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (CameraSignalStrengthResults)getResult(CameraSignalStrengthResults.class, result, "GetWirelessStatusResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWirelessStatus", task);
    }

    public AsyncTask<Void, Void, OperationResult<CameraSignalStrengthResults>> GetWirelessStatusAsync(final String SessionID, final String MAC, final Integer SearchType) {
        return executeAsync(new Functions.IFunc<CameraSignalStrengthResults>() {
            @Override
            public CameraSignalStrengthResults Func() throws Exception {
                return GetWirelessStatus(SessionID, MAC, SearchType);
            }
        }, "GetWirelessStatus");
    }

    /**
     * PartitionID and ListIdentifierID are Integers, assigned without a null check like the Long
     * LocationID.
     */
    public GetZonesListInStateResult GetZonesListInState(final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) throws Exception {
        CallState task = new CallState();

        return (GetZonesListInStateResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetZonesListInState", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationID";
                propInfo.type=PropertyInfo.LONG_CLASS;
                propInfo.value=LocationID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="PartitionID";
                propInfo.type=PropertyInfo.INTEGER_CLASS;
                propInfo.value=PartitionID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="ListIdentifierID";
                propInfo.type=PropertyInfo.INTEGER_CLASS;
                propInfo.value=ListIdentifierID;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (GetZonesListInStateResult)getResult(GetZonesListInStateResult.class, result, "GetZonesListInStateResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetZonesListInState", task);
    }

    public AsyncTask<Void, Void, OperationResult<GetZonesListInStateResult>> GetZonesListInStateAsync(final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) {
        return executeAsync(new Functions.IFunc<GetZonesListInStateResult>() {
            @Override
            public GetZonesListInStateResult Func() throws Exception {
                return GetZonesListInState(SessionID, LocationID, PartitionID, ListIdentifierID);
            }
        }, "GetZonesListInState");
    }

    /**
     * Takes the same four parameters as GetZonesListInState. Only the operation name, the action,
     * the result element and the result class differ.
     */
    public GetZonesListInStateExResult GetZonesListInStateEx(final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) throws Exception {
        CallState task = new CallState();

        return (GetZonesListInStateExResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetZonesListInStateEx", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationID";
                propInfo.type=PropertyInfo.LONG_CLASS;
                propInfo.value=LocationID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="PartitionID";
                propInfo.type=PropertyInfo.INTEGER_CLASS;
                propInfo.value=PartitionID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="ListIdentifierID";
                propInfo.type=PropertyInfo.INTEGER_CLASS;
                propInfo.value=ListIdentifierID;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (GetZonesListInStateExResult)getResult(GetZonesListInStateExResult.class, result, "GetZonesListInStateExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetZonesListInStateEx", task);
    }

    public AsyncTask<Void, Void, OperationResult<GetZonesListInStateExResult>> GetZonesListInStateExAsync(final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) {
        return executeAsync(new Functions.IFunc<GetZonesListInStateExResult>() {
            @Override
            public GetZonesListInStateExResult Func() throws Exception {
                return GetZonesListInStateEx(SessionID, LocationID, PartitionID, ListIdentifierID);
            }
        }, "GetZonesListInStateEx");
    }

    /**
     * Differs from GetZonesListInStateEx only in PartitionID, which takes an ArrayOfInt instead of
     * a single Integer. That is why it needs the type mapping and ARRAY_OF_INT_TYPE below.
     */
    public GetZonesListInStateEx_V1Result GetZonesListInStateEx_V1(final String SessionID, final Long LocationID, final ArrayOfInt PartitionID, final Integer ListIdentifierID) throws Exception {
        CallState task = new CallState();

        return (GetZonesListInStateEx_V1Result)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Only this operation registers a type mapping, because here PartitionID is an
                // ArrayOfInt rather than a single Integer. The mapping ties the name PartitionID
                // in the service namespace to ArrayOfInt on this envelope, and it is added before
                // the request is built from the envelope.
                envelope.addMapping("https://services.vendor.example/TC2/", "PartitionID", ArrayOfInt.class);

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetZonesListInStateEx_V1", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_CLASS;
                propInfo.value=SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationID";
                propInfo.type=PropertyInfo.LONG_CLASS;
                propInfo.value=LocationID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="PartitionID";
                propInfo.type=PropertyInfo.VECTOR_CLASS;
                // The ArrayOfInt argument gets the same null check as the strings, unlike the
                // Integer ListIdentifierID below it.
                propInfo.value=PartitionID != null ? PartitionID : NullValue.SKIP;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="ListIdentifierID";
                propInfo.type=PropertyInfo.INTEGER_CLASS;
                propInfo.value=ListIdentifierID;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (GetZonesListInStateEx_V1Result)getResult(GetZonesListInStateEx_V1Result.class, result, "GetZonesListInStateEx_V1Result", envelope);
            }
        }, "https://services.vendor.example/TC2/GetZonesListInStateEx_V1", task);
    }

	/*
 * Client for the TC2 service. Each operation has a blocking method that builds the request and
 * maps the reply. It also has an Async twin that runs the blocking method through executeAsync,
 * and that task's result type is OperationResult of the reply class.
 */
    /**
     * The parameters are final because the anonymous IFunc captures them. The blocking call runs
     * later inside the task with these same values. The string passed last is the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<GetZonesListInStateEx_V1Result>> GetZonesListInStateEx_V1Async(final String SessionID,final Long LocationID, final ArrayOfInt PartitionID, final Integer ListIdentifierID){
        return this.<GetZonesListInStateEx_V1Result>executeAsync(new Functions.IFunc<GetZonesListInStateEx_V1Result>() {
                        @Override
        public GetZonesListInStateEx_V1Result Func() throws Exception
        {
            return GetZonesListInStateEx_V1(SessionID, LocationID, PartitionID, ListIdentifierID);
        }
    }, "GetZonesListInStateEx_V1");
    }

	
	// *************** GotoPreset ***************

    public WebMethodResults GotoPreset(final String MAC,final String SessionID,final Integer PresetSlot) throws Exception
    {
        // A new CallState is made for each call and handed to execute. No CallState is shared
        // between calls or operations.
        final CallState callState = new CallState();
        
        
        // The SOAP action given to execute is the service namespace with the operation name
        // appended. It must stay in step with the operation name passed to createSoapRequest.
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The request is named after the operation, in the service namespace, and is built
                // against the envelope above.
                final SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GotoPreset", envelope);
                PropertyInfo pi;
                // Only the first PropertyInfo is constructed directly. Each later one is the
                // object returned by b_2.h, which receives the property just
                // filled in. Properties are filled in the order of the method's parameters; keep
                // that order when adding or moving one.
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MAC";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null string is replaced by NullValue.SKIP, so the property never holds a
                // plain null. Every string and complex argument in this class is handled the same
                // way.
                pi.value = MAC != null ? MAC : NullValue.SKIP;

                // addProperty receives the request's property list and the property completed
                // above. The object it returns is the one filled in next.
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PresetSlot";
                pi.type = PropertyInfo.INTEGER_CLASS;
                // Boxed numbers are not mapped to NullValue.SKIP, unlike strings, so a null
                // PresetSlot goes into the property as a plain null.
                pi.value = PresetSlot;
                // The last property is appended to request.properties with addElement rather than
                // passed to addProperty.
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The reply is read from the element named after the operation with "Result"
                // appended, here GotoPresetResult.
                return (WebMethodResults)getResult(WebMethodResults.class, result, "GotoPresetResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GotoPreset", callState);
    }

    /**
     * Runs GotoPreset inside an AsyncTask. The label passed to executeAsync is the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> GotoPresetAsync(final String MAC,final String SessionID,final Integer PresetSlot){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return GotoPreset(MAC, SessionID, PresetSlot);
            }
        }, "GotoPreset");
    }

    // *************** InsertUpdatePartnerCamera ***************

    public WebMethodResults InsertUpdatePartnerCamera(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber,final String PartnerCameraName,final Long LockId,final Integer PartitionId,final String PartnerCameraType) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "InsertUpdatePartnerCamera", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                // Element names keep the service's own spelling: this operation takes sessionID,
                // while most others take SessionID. Renaming the Java parameter changes nothing on
                // the wire, but pi.name must stay as written.
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                // PartnerId, LocationId, LockId and PartitionId are boxed numbers, so a null value
                // is passed through unchanged rather than replaced by NullValue.SKIP.
                pi.value = PartnerId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = PartnerCameraSerialNumber != null ? PartnerCameraSerialNumber : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartnerCameraName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = PartnerCameraName != null ? PartnerCameraName : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LockId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LockId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartitionId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartitionId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartnerCameraType";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = PartnerCameraType != null ? PartnerCameraType : NullValue.SKIP;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The result element and the result class are named independently. Here the
                // element is InsertUpdatePartnerCameraResult and the class is WebMethodResults.
                return (WebMethodResults)getResult(WebMethodResults.class, result, "InsertUpdatePartnerCameraResult", envelope);
            }
        }, "https://services.vendor.example/TC2/InsertUpdatePartnerCamera", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> InsertUpdatePartnerCameraAsync(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber,final String PartnerCameraName,final Long LockId,final Integer PartitionId,final String PartnerCameraType){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return InsertUpdatePartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber, PartnerCameraName, LockId, PartitionId, PartnerCameraType);
            }
        }, "InsertUpdatePartnerCamera");
    }

    // *************** InsertUserMobileDeviceToken ***************

    public InsertMobileDeviceTokenResult InsertUserMobileDeviceToken(final String SessionID,final Long UserID,final Long ClientSoftwareTypeID,final String MobileDeviceID) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (InsertMobileDeviceTokenResult)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "InsertUserMobileDeviceToken", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "UserID";
                pi.type = PropertyInfo.LONG_CLASS;
                // UserID and ClientSoftwareTypeID are Long values sent as LONG_CLASS properties,
                // and either may be null.
                pi.value = UserID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ClientSoftwareTypeID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = ClientSoftwareTypeID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MobileDeviceID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = MobileDeviceID != null ? MobileDeviceID : NullValue.SKIP;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The element name follows the operation, InsertUserMobileDeviceTokenResult, even
                // though the returned class is InsertMobileDeviceTokenResult. Changing one of
                // these does not change the other.
                return (InsertMobileDeviceTokenResult)getResult(InsertMobileDeviceTokenResult.class, result, "InsertUserMobileDeviceTokenResult", envelope);
            }
        }, "https://services.vendor.example/TC2/InsertUserMobileDeviceToken", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InsertMobileDeviceTokenResult>> InsertUserMobileDeviceTokenAsync(final String SessionID,final Long UserID,final Long ClientSoftwareTypeID,final String MobileDeviceID){
        return this.<InsertMobileDeviceTokenResult>executeAsync(new Functions.IFunc<InsertMobileDeviceTokenResult>() {
			@Override
            public InsertMobileDeviceTokenResult Func() throws Exception
            {
                return InsertUserMobileDeviceToken(SessionID, UserID, ClientSoftwareTypeID, MobileDeviceID);
            }
        }, "InsertUserMobileDeviceToken");
    }

    // *************** IsCameraAvailable ***************

    public WebMethodResults IsCameraAvailable(final String MAC,final String SessionID) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "IsCameraAvailable", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MAC";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = MAC != null ? MAC : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                return (WebMethodResults)getResult(WebMethodResults.class, result, "IsCameraAvailableResult", envelope);
            }
        }, "https://services.vendor.example/TC2/IsCameraAvailable", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> IsCameraAvailableAsync(final String MAC,final String SessionID){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return IsCameraAvailable(MAC, SessionID);
            }
        }, "IsCameraAvailable");
    }

    // *************** IsUserNameValid ***************

    public IsUserNameValidResults IsUserNameValid(final String SessionID,final UserNameInfo UserNameInfo) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (IsUserNameValidResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The UserNameInfo mapping is registered on the envelope before the request is
                // built. This is the only operation shown that registers a mapping, since its
                // argument is a complex type rather than a string or a number.
                envelope.addMapping("https://services.vendor.example/TC2/", "UserNameInfo", UserNameInfo.class);
                final SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "IsUserNameValid", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "UserNameInfo";
                // UserNameInfo.class names the type even though the parameter shares its name,
                // because a class literal always resolves to a type. A null argument becomes
                // NullValue.SKIP, just as a null string does.
                pi.type = UserNameInfo.class;
                pi.value = UserNameInfo != null ? UserNameInfo : NullValue.SKIP;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The element IsUserNameValidResult maps to the class IsUserNameValidResults; the
                // trailing s appears only on the class.
                return (IsUserNameValidResults)getResult(IsUserNameValidResults.class, result, "IsUserNameValidResult", envelope);
            }
        }, "https://services.vendor.example/TC2/IsUserNameValid", callState);
    }

    public AsyncTask<Void, Void, OperationResult<IsUserNameValidResults>> IsUserNameValidAsync(final String SessionID,final UserNameInfo UserNameInfo){
        return this.<IsUserNameValidResults>executeAsync(new Functions.IFunc<IsUserNameValidResults>() {
			@Override
            public IsUserNameValidResults Func() throws Exception
            {
                return IsUserNameValid(SessionID, UserNameInfo);
            }
        }, "IsUserNameValid");
    }

    // *************** KeepAlive ***************

    public WebMethodResults KeepAlive(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "KeepAlive", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                // KeepAlive sends a single property, so the first PropertyInfo goes straight onto
                // request.properties and addProperty is never called.
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                return (WebMethodResults)getResult(WebMethodResults.class, result, "KeepAliveResult", envelope);
            }
        }, "https://services.vendor.example/TC2/KeepAlive", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> KeepAliveAsync(final String SessionID){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return KeepAlive(SessionID);
            }
        }, "KeepAlive");
    }

    // *************** LogActivity ***************

    public WebMethodResults LogActivity(final String sessionID,final String MessageBody) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "LogActivity", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                // This operation also expects a lowercase sessionID element.
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MessageBody";
                pi.type = PropertyInfo.STRING_CLASS;
                // MessageBody is sent as a plain string property, with null replaced by
                // NullValue.SKIP.
                pi.value = MessageBody != null ? MessageBody : NullValue.SKIP;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                return (WebMethodResults)getResult(WebMethodResults.class, result, "LogActivityResult", envelope);
            }
        }, "https://services.vendor.example/TC2/LogActivity", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> LogActivityAsync(final String sessionID,final String MessageBody){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return LogActivity(sessionID, MessageBody);
            }
        }, "LogActivity");
    }

    // *************** LoginAndGetSessionDetails ***************

    public SessionDetailResults LoginAndGetSessionDetails(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (SessionDetailResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "LoginAndGetSessionDetails", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                // The element names userName and password start lowercase, while ApplicationID and
                // the other names start uppercase. Each must match the service exactly.
                pi.name = "userName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = userName != null ? userName : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = password != null ? password : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ApplicationID";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = ApplicationID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ApplicationVersion";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = ApplicationVersion != null ? ApplicationVersion : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocaleCode";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = LocaleCode != null ? LocaleCode : NullValue.SKIP;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                return (SessionDetailResults)getResult(SessionDetailResults.class, result, "LoginAndGetSessionDetailsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/LoginAndGetSessionDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<SessionDetailResults>> LoginAndGetSessionDetailsAsync(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode){
        return this.<SessionDetailResults>executeAsync(new Functions.IFunc<SessionDetailResults>() {
			@Override
            public SessionDetailResults Func() throws Exception
            {
                return LoginAndGetSessionDetails(userName, password, ApplicationID, ApplicationVersion, LocaleCode);
            }
        }, "LoginAndGetSessionDetails");
    }

    // *************** LoginAndGetSessionDetailsEncryptEx ***************

    public SessionDetailResultsEx LoginAndGetSessionDetailsEncryptEx(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (SessionDetailResultsEx)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // This builds the same five properties, in the same order and with the same null
                // handling, as LoginAndGetSessionDetails. Only the operation name, SOAP action,
                // result element and result class differ.
                final SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "LoginAndGetSessionDetailsEncryptEx", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "userName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = userName != null ? userName : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = password != null ? password : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ApplicationID";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = ApplicationID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ApplicationVersion";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = ApplicationVersion != null ? ApplicationVersion : NullValue.SKIP;

                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocaleCode";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = LocaleCode != null ? LocaleCode : NullValue.SKIP;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The reply maps to SessionDetailResultsEx rather than SessionDetailResults, so
                // callers of the two login methods receive different classes.
                return (SessionDetailResultsEx)getResult(SessionDetailResultsEx.class, result, "LoginAndGetSessionDetailsEncryptExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/LoginAndGetSessionDetailsEncryptEx", callState);
    }

	/**
	 * Runs LoginAndGetSessionDetailsEncryptEx through executeAsync, labelled with the web method
	 * name. The arguments are final so the anonymous IFunc can capture them.
	 */
	public AsyncTask<Void,Void,OperationResult<SessionDetailResultsEx>> LoginAndGetSessionDetailsEncryptExAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode)
	{
		return executeAsync( new Functions.IFunc<SessionDetailResultsEx>()  { 
@Override
public SessionDetailResultsEx Func() throws Exception
{
	return LoginAndGetSessionDetailsEncryptEx( userName,  password,  ApplicationID,  ApplicationVersion,  LocaleCode); }}, "LoginAndGetSessionDetailsEncryptEx" );
	}

	public SessionDetailResultsEx LoginAndGetSessionDetailsEx(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) throws Exception
	{
		// Each call gets a new CallState, which is handed to execute together with the method and
		// its SOAP action.
		CallState callState = new CallState();
		return  (SessionDetailResultsEx) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://api.soap-service.example/TC2/", "LoginAndGetSessionDetailsEx", envelope);
						PropertyInfo pi_new;
						pi_new = new PropertyInfo();
						pi_new.namespace = "https://api.soap-service.example/TC2/";
						pi_new.name = "userName";
						// Every String argument in this class uses PropertyInfo.STRING_CLASS. Integer arguments use
						// PropertyInfo.INTEGER_CLASS, Long arguments PropertyInfo.LONG_CLASS and the Boolean argument PropertyInfo.BOOLEAN_CLASS. A new
						// argument should follow the same pattern for its type.
						pi_new.type = PropertyInfo.STRING_CLASS;
						Object tmp_object = userName;
// Only String arguments have a null replaced, by NullValue.SKIP. Integer, Long and Boolean arguments are
// assigned as given, so a null one goes into the request as null.
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
// pi_new becomes whatever b_2.h returns, and the next block writes its fields onto that object. So
// each argument's fields must all be set before this call, and the call must sit between one
// argument and the next.
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "password";
pi_new.type = PropertyInfo.STRING_CLASS;
tmp_object = password;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "ApplicationID";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= ApplicationID;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "ApplicationVersion";
pi_new.type = PropertyInfo.STRING_CLASS;
tmp_object = ApplicationVersion;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "LocaleCode";
pi_new.type = PropertyInfo.STRING_CLASS;
tmp_object = LocaleCode;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
// The last argument is added with addElement instead of b_2.h, so no further object is taken after
// it. To add an argument at the end, give the current last one a b_2.h call and move this
// addElement to the new one.
request.properties.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						// The element read is "LoginAndGetSessionDetailsExResult". The class given
						// here must match this cast and the cast in the enclosing method.
						return ( SessionDetailResultsEx ) getResult( SessionDetailResultsEx.class, resultVal, "LoginAndGetSessionDetailsExResult", envelope );
}
}, "https://api.soap-service.example/TC2/LoginAndGetSessionDetailsEx", callState);
	}

	/**
	 * Delegates unchanged to LoginAndGetSessionDetailsEx on the task that executeAsync returns.
	 * The label matches the web method name, as in every Async form.
	 */
	public AsyncTask<Void,Void,OperationResult<SessionDetailResultsEx>> LoginAndGetSessionDetailsExAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode)
	{
		return executeAsync( new Functions.IFunc<SessionDetailResultsEx>()  { 
@Override
public SessionDetailResultsEx Func() throws Exception
{
	return LoginAndGetSessionDetailsEx( userName,  password,  ApplicationID,  ApplicationVersion,  LocaleCode); }}, "LoginAndGetSessionDetailsEx" );
	}

	/**
	 * Logout has a single argument, so SessionID goes straight to addElement with no b_2.h call.
	 */
	public WebMethodResults Logout(final String SessionID) throws Exception
	{
		CallState callState = new CallState();
		return  (WebMethodResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://api.soap-service.example/TC2/", "Logout", envelope);
						PropertyInfo pi_new;
						pi_new = new PropertyInfo();
						pi_new.namespace = "https://api.soap-service.example/TC2/";
						pi_new.name = "SessionID";
						pi_new.type = PropertyInfo.STRING_CLASS;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
request.properties.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( WebMethodResults ) getResult( WebMethodResults.class, resultVal, "LogoutResult", envelope );
}
}, "https://api.soap-service.example/TC2/Logout", callState);
	}

	public AsyncTask<Void,Void,OperationResult<WebMethodResults>> LogoutAsync(final String SessionID)
	{
		return executeAsync( new Functions.IFunc<WebMethodResults>()  { 
@Override
public WebMethodResults Func() throws Exception
{
	return Logout( SessionID); }}, "Logout" );
	}

	/**
	 * Direction, Degrees, PanSpeed and TiltSpeed are sent exactly as given. No range or null check
	 * is made here.
	 */
	public WebMethodResults MoveCamera(final String MAC, final String SessionID, final Integer Direction, final Integer Degrees, final Integer PanSpeed, final Integer TiltSpeed) throws Exception
	{
		CallState callState = new CallState();
		return  (WebMethodResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://api.soap-service.example/TC2/", "MoveCamera", envelope);
						PropertyInfo pi_new;
						pi_new = new PropertyInfo();
						pi_new.namespace = "https://api.soap-service.example/TC2/";
						pi_new.name = "MAC";
						pi_new.type = PropertyInfo.STRING_CLASS;
						Object tmp_object = MAC;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
// The arguments are added in the order of the method's parameters: MAC, SessionID, Direction,
// Degrees, PanSpeed, TiltSpeed. Keep that order when editing.
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "SessionID";
pi_new.type = PropertyInfo.STRING_CLASS;
tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "Direction";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= Direction;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "Degrees";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= Degrees;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "PanSpeed";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= PanSpeed;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "TiltSpeed";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= TiltSpeed;
request.properties.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( WebMethodResults ) getResult( WebMethodResults.class, resultVal, "MoveCameraResult", envelope );
}
}, "https://api.soap-service.example/TC2/MoveCamera", callState);
	}

	/**
	 * The arguments pass through to MoveCamera in the same order. Swapping two Integer arguments
	 * would still compile but would send different values.
	 */
	public AsyncTask<Void,Void,OperationResult<WebMethodResults>> MoveCameraAsync(final String MAC, final String SessionID, final Integer Direction, final Integer Degrees, final Integer PanSpeed, final Integer TiltSpeed)
	{
		return executeAsync( new Functions.IFunc<WebMethodResults>()  { 
@Override
public WebMethodResults Func() throws Exception
{
	return MoveCamera( MAC,  SessionID,  Direction,  Degrees,  PanSpeed,  TiltSpeed); }}, "MoveCamera" );
	}

	public NotificationPauseResult NotificationPause(final String SessionID, final Integer mode, final Integer delay, final String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		return  (NotificationPauseResult) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://api.soap-service.example/TC2/", "NotificationPause", envelope);
						PropertyInfo pi_new;
						pi_new = new PropertyInfo();
						pi_new.namespace = "https://api.soap-service.example/TC2/";
						pi_new.name = "SessionID";
						pi_new.type = PropertyInfo.STRING_CLASS;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "mode";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= mode;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "delay";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= delay;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "AdditionalInput";
pi_new.type = PropertyInfo.STRING_CLASS;
tmp_object = AdditionalInput;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
request.properties.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						// The result element happens to share its name with the return type,
						// "NotificationPauseResult". It still follows the method-plus-"Result"
						// rule.
						return ( NotificationPauseResult ) getResult( NotificationPauseResult.class, resultVal, "NotificationPauseResult", envelope );
}
}, "https://api.soap-service.example/TC2/NotificationPause", callState);
	}

	public AsyncTask<Void,Void,OperationResult<NotificationPauseResult>> NotificationPauseAsync(final String SessionID, final Integer mode, final Integer delay, final String AdditionalInput)
	{
		return executeAsync( new Functions.IFunc<NotificationPauseResult>()  { 
@Override
public NotificationPauseResult Func() throws Exception
{
	return NotificationPause( SessionID,  mode,  delay,  AdditionalInput); }}, "NotificationPause" );
	}

	/**
	 * MAC and SessionID are Strings, so a null becomes NullValue.SKIP. OutputNumber and NewState are sent as
	 * given.
	 */
	public WebMethodResults Output_Control(final String MAC, final String SessionID, final Integer OutputNumber, final Integer NewState) throws Exception
	{
		CallState callState = new CallState();
		return  (WebMethodResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://api.soap-service.example/TC2/", "Output_Control", envelope);
						PropertyInfo pi_new;
						pi_new = new PropertyInfo();
						pi_new.namespace = "https://api.soap-service.example/TC2/";
						pi_new.name = "MAC";
						pi_new.type = PropertyInfo.STRING_CLASS;
						Object tmp_object = MAC;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "SessionID";
pi_new.type = PropertyInfo.STRING_CLASS;
tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "OutputNumber";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= OutputNumber;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "NewState";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= NewState;
request.properties.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( WebMethodResults ) getResult( WebMethodResults.class, resultVal, "Output_ControlResult", envelope );
}
}, "https://api.soap-service.example/TC2/Output_Control", callState);
	}

	public AsyncTask<Void,Void,OperationResult<WebMethodResults>> Output_ControlAsync(final String MAC, final String SessionID, final Integer OutputNumber, final Integer NewState)
	{
		return executeAsync( new Functions.IFunc<WebMethodResults>()  { 
@Override
public WebMethodResults Func() throws Exception
{
	return Output_Control( MAC,  SessionID,  OutputNumber,  NewState); }}, "Output_Control" );
	}

	public WebMethodResults OverrideSecurityPanelSession(final String SessionID, final Long LocationID, final Long DeviceID) throws Exception
	{
		CallState callState = new CallState();
		return  (WebMethodResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://api.soap-service.example/TC2/", "OverrideSecurityPanelSession", envelope);
						PropertyInfo pi_new;
						pi_new = new PropertyInfo();
						pi_new.namespace = "https://api.soap-service.example/TC2/";
						pi_new.name = "SessionID";
						pi_new.type = PropertyInfo.STRING_CLASS;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "LocationID";
// LocationID and DeviceID are Long and use PropertyInfo.LONG_CLASS, unlike the Integer arguments elsewhere.
pi_new.type = PropertyInfo.LONG_CLASS;
 pi_new.value= LocationID;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "DeviceID";
pi_new.type = PropertyInfo.LONG_CLASS;
 pi_new.value= DeviceID;
request.properties.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( WebMethodResults ) getResult( WebMethodResults.class, resultVal, "OverrideSecurityPanelSessionResult", envelope );
}
}, "https://api.soap-service.example/TC2/OverrideSecurityPanelSession", callState);
	}

	public AsyncTask<Void,Void,OperationResult<WebMethodResults>> OverrideSecurityPanelSessionAsync(final String SessionID, final Long LocationID, final Long DeviceID)
	{
		return executeAsync( new Functions.IFunc<WebMethodResults>()  { 
@Override
public WebMethodResults Func() throws Exception
{
	return OverrideSecurityPanelSession( SessionID,  LocationID,  DeviceID); }}, "OverrideSecurityPanelSession" );
	}

	public NotificationStatusResult PauseAllNotifications(final String SessionID, final Boolean Pause, final Integer Mode) throws Exception
	{
		CallState callState = new CallState();
		return  (NotificationStatusResult) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://api.soap-service.example/TC2/", "PauseAllNotifications", envelope);
						PropertyInfo pi_new;
						pi_new = new PropertyInfo();
						pi_new.namespace = "https://api.soap-service.example/TC2/";
						pi_new.name = "SessionID";
						pi_new.type = PropertyInfo.STRING_CLASS;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "Pause";
// Pause is the only Boolean argument here. Unlike the Strings, a null Pause is not replaced.
pi_new.type = PropertyInfo.BOOLEAN_CLASS;
 pi_new.value= Pause;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "Mode";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= Mode;
request.properties.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( NotificationStatusResult ) getResult( NotificationStatusResult.class, resultVal, "PauseAllNotificationsResult", envelope );
}
}, "https://api.soap-service.example/TC2/PauseAllNotifications", callState);
	}

	public AsyncTask<Void,Void,OperationResult<NotificationStatusResult>> PauseAllNotificationsAsync(final String SessionID, final Boolean Pause, final Integer Mode)
	{
		return executeAsync( new Functions.IFunc<NotificationStatusResult>()  { 
@Override
public NotificationStatusResult Func() throws Exception
{
	return PauseAllNotifications( SessionID,  Pause,  Mode); }}, "PauseAllNotifications" );
	}

	/**
	 * Of the four arguments, only SessionID and RSIModuleSerialNo get the null replacement.
	 * LocationID and CameraIndex go in as given.
	 */
	public RSICamLookinResults RSICameraLookin(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex) throws Exception
	{
		CallState callState = new CallState();
		return  (RSICamLookinResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://api.soap-service.example/TC2/", "RSICameraLookin", envelope);
						PropertyInfo pi_new;
						pi_new = new PropertyInfo();
						pi_new.namespace = "https://api.soap-service.example/TC2/";
						pi_new.name = "SessionID";
						pi_new.type = PropertyInfo.STRING_CLASS;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "LocationID";
pi_new.type = PropertyInfo.LONG_CLASS;
 pi_new.value= LocationID;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "RSIModuleSerialNo";
pi_new.type = PropertyInfo.STRING_CLASS;
tmp_object = RSIModuleSerialNo;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "CameraIndex";
pi_new.type = PropertyInfo.INTEGER_CLASS;
 pi_new.value= CameraIndex;
request.properties.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						// The class passed here, RSICamLookinResults, differs from the element
						// name "RSICameraLookinResult", so the two cannot be derived from each
						// other.
						return ( RSICamLookinResults ) getResult( RSICamLookinResults.class, resultVal, "RSICameraLookinResult", envelope );
}
}, "https://api.soap-service.example/TC2/RSICameraLookin", callState);
	}

	public AsyncTask<Void,Void,OperationResult<RSICamLookinResults>> RSICameraLookinAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
	{
		return executeAsync( new Functions.IFunc<RSICamLookinResults>()  { 
@Override
public RSICamLookinResults Func() throws Exception
{
	return RSICameraLookin( SessionID,  LocationID,  RSIModuleSerialNo,  CameraIndex); }}, "RSICameraLookin" );
	}

	public ReadConsoleDisplayResults ReadConsoleDisplay(final String SessionID, final Long LocationID, final Long DeviceID) throws Exception
	{
		CallState callState = new CallState();
		return  (ReadConsoleDisplayResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://api.soap-service.example/TC2/", "ReadConsoleDisplay", envelope);
						PropertyInfo pi_new;
						pi_new = new PropertyInfo();
						pi_new.namespace = "https://api.soap-service.example/TC2/";
						pi_new.name = "SessionID";
						pi_new.type = PropertyInfo.STRING_CLASS;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = NullValue.SKIP;
}
pi_new.value= tmp_object;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "LocationID";
pi_new.type = PropertyInfo.LONG_CLASS;
 pi_new.value= LocationID;
pi_new = b_2.h(request.properties, pi_new);

pi_new.namespace = "https://api.soap-service.example/TC2/";
pi_new.name = "DeviceID";
pi_new.type = PropertyInfo.LONG_CLASS;
 pi_new.value= DeviceID;
request.properties.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( ReadConsoleDisplayResults ) getResult( ReadConsoleDisplayResults.class, resultVal, "ReadConsoleDisplayResult", envelope );
}
}, "https://api.soap-service.example/TC2/ReadConsoleDisplay", callState);
	}

	public AsyncTask<Void,Void,OperationResult<ReadConsoleDisplayResults>> ReadConsoleDisplayAsync(final String SessionID, final Long LocationID, final Long DeviceID)
	{
		return executeAsync( new Functions.IFunc<ReadConsoleDisplayResults>()  { 
@Override
public ReadConsoleDisplayResults Func() throws Exception
{
	return ReadConsoleDisplay( SessionID,  LocationID,  DeviceID); }}, "ReadConsoleDisplay" );
	}

	/*
 * Client for the TC2 SOAP 1.2 service. Each operation has a blocking method and an Async twin. The
 * blocking one builds its request inside an IWcfMethod and passes it to execute, with a SOAPAction
 * made of the service namespace followed by the operation name.
 */
    /**
     * Sends four parameters in the order sessionID, PartnerId, LocationId,
     * partnerCameraSerialNumber. Returns the RecordPartnerCameraVideoResult element as a
     * RecordVideoResponseResult.
     */
    public RecordVideoResponseResult RecordPartnerCameraVideo(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception {
        // A new CallState is made on every call, so nothing from an earlier call is carried into
        // this one.
        final calls.CallState cs = new calls.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // The namespace passed here and set on every property below is the same string. A
                // property given another namespace would be written in a different XML namespace
                // from its request element.
                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RecordPartnerCameraVideo", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "sessionID";
                    propInfo.type = PropertyInfo.STRING_CLASS;
                    propInfo.value=sessionID;
                    // A null string is replaced by NullValue.SKIP before the property is
                    // stored. The Integer and Long parameters get no such substitute, so a null
                    // number goes into its property as a plain null.
                    if(propInfo.value==null){propInfo.value=NullValue.SKIP;};
                    // b_2.h stores the filled property in the request and hands back the next one to fill
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "PartnerId";
                    propInfo1.type = PropertyInfo.INTEGER_CLASS;
                    propInfo1.value=PartnerId;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "LocationId";
                    propInfo2.type = PropertyInfo.LONG_CLASS;
                    propInfo2.value=LocationId;
                    PropertyInfo propInfo3 = b_2.h(soapReq.properties, propInfo2);
                    propInfo3.namespace = "https://services.vendor.example/TC2/";
                    propInfo3.name = "partnerCameraSerialNumber";
                    propInfo3.type = PropertyInfo.STRING_CLASS;
                    propInfo3.value=partnerCameraSerialNumber;
                    if(propInfo3.value==null){propInfo3.value=NullValue.SKIP;};
                    // The last property is added directly with addElement because no further
                    // property follows it. Properties are appended in parameter order, and that
                    // order is the order of the child elements in the request.
                    soapReq.properties.addElement(propInfo3);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                // The element name given to getResult is the operation name plus "Result". It and
                // the result class have to change together with the operation.
                return (RecordVideoResponseResult) getResult(RecordVideoResponseResult.class, resultObj, "RecordPartnerCameraVideoResult", envelope);
            }
        };

        // The SOAPAction is the namespace with "RecordPartnerCameraVideo" appended, the same
        // operation name passed to a_2.j above.
        return (RecordVideoResponseResult)execute(invoker,"https://services.vendor.example/TC2/RecordPartnerCameraVideo", cs);
    }

    /**
     * Wraps the blocking call for executeAsync under the label "RecordPartnerCameraVideo". The
     * parameters are final so the anonymous IFunc can capture them. The request is only built and
     * sent when Func runs.
     */
    public AsyncTask<Void, Void, OperationResult<RecordVideoResponseResult>> RecordPartnerCameraVideoAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber){
        return executeAsync(new Functions.IFunc<RecordVideoResponseResult>() {
            @Override
            public RecordVideoResponseResult Func() throws Exception {
                return RecordPartnerCameraVideo(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "RecordPartnerCameraVideo");
    }

    /**
     * "RefreshSecrurityPanelStatus" is spelled the same way in the method name, the a_2.j call,
     * the result element and the SOAPAction. Changing one of these alone would make them disagree.
     */
    public WebMethodResults RefreshSecrurityPanelStatus(final String SessionID, final Long LocationID) throws Exception {
        final calls.CallState cs = new calls.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RefreshSecrurityPanelStatus", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "SessionID";
                    propInfo.type = PropertyInfo.STRING_CLASS;
                    propInfo.value=SessionID;
                    // Only SessionID gets the NullValue substitute. A null LocationID is stored as
                    // null.
                    if(propInfo.value==null){propInfo.value=NullValue.SKIP;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "LocationID";
                    propInfo1.type = PropertyInfo.LONG_CLASS;
                    propInfo1.value=LocationID;
                    // LocationID is the last of the two properties, so it is added here rather
                    // than through b_2.h.
                    soapReq.properties.addElement(propInfo1);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RefreshSecrurityPanelStatusResult", envelope);
            }
        };

        // SOAPAction and operation name must match character for character, including the spelling
        // of the operation.
        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RefreshSecrurityPanelStatus", cs);
    }

    /**
     * The label passed to executeAsync uses the same spelling as the operation.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RefreshSecrurityPanelStatusAsync(final String SessionID, final Long LocationID){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RefreshSecrurityPanelStatus(SessionID, LocationID);
            }
        }, "RefreshSecrurityPanelStatus");
    }

    /**
     * Sends userName, password and RemoteApplicationID in that order. Both strings become
     * NullValue when null; RemoteApplicationID does not.
     */
    public RemoteAuthenticateLoginResults RemoteAuthenticateUserLogin(final String userName, final String password, final Integer RemoteApplicationID) throws Exception {
        final calls.CallState cs = new calls.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoteAuthenticateUserLogin", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "userName";
                    propInfo.type = PropertyInfo.STRING_CLASS;
                    propInfo.value=userName;
                    if(propInfo.value==null){propInfo.value=NullValue.SKIP;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "password";
                    propInfo1.type = PropertyInfo.STRING_CLASS;
                    propInfo1.value=password;
                    if(propInfo1.value==null){propInfo1.value=NullValue.SKIP;};
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "RemoteApplicationID";
                    propInfo2.type = PropertyInfo.INTEGER_CLASS;
                    propInfo2.value=RemoteApplicationID;
                    soapReq.properties.addElement(propInfo2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                // The reply is read from RemoteAuthenticateUserLoginResult and cast to
                // RemoteAuthenticateLoginResults. Note the result class name has no "User" in it.
                return (RemoteAuthenticateLoginResults) getResult(RemoteAuthenticateLoginResults.class, resultObj, "RemoteAuthenticateUserLoginResult", envelope);
            }
        };

        return (RemoteAuthenticateLoginResults)execute(invoker,"https://services.vendor.example/TC2/RemoteAuthenticateUserLogin", cs);
    }

    public AsyncTask<Void, Void, OperationResult<RemoteAuthenticateLoginResults>> RemoteAuthenticateUserLoginAsync(final String userName, final String password, final Integer RemoteApplicationID){
        return executeAsync(new Functions.IFunc<RemoteAuthenticateLoginResults>() {
            @Override
            public RemoteAuthenticateLoginResults Func() throws Exception {
                return RemoteAuthenticateUserLogin(userName, password, RemoteApplicationID);
            }
        }, "RemoteAuthenticateUserLogin");
    }

    /**
     * RemoveDoorbellDevice and RemoveDoorbellDeviceEx are separate operations. The Ex form adds
     * deviceID as a third Long and reads RemoveDoorbellDeviceExResult.
     */
    public WebMethodResults RemoveDoorbellDevice(final String sessionId, final Long locationId) throws Exception {
        final calls.CallState cs = new calls.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoveDoorbellDevice", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    // The element is named "sessionId" with a lower-case d here. The sent name
                    // comes from this string, not from the Java parameter.
                    propInfo.name = "sessionId";
                    propInfo.type = PropertyInfo.STRING_CLASS;
                    propInfo.value=sessionId;
                    if(propInfo.value==null){propInfo.value=NullValue.SKIP;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "locationId";
                    propInfo1.type = PropertyInfo.LONG_CLASS;
                    propInfo1.value=locationId;
                    soapReq.properties.addElement(propInfo1);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemoveDoorbellDeviceResult", envelope);
            }
        };

        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemoveDoorbellDevice", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveDoorbellDeviceAsync(final String sessionId, final Long locationId){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemoveDoorbellDevice(sessionId, locationId);
            }
        }, "RemoveDoorbellDevice");
    }

    /**
     * Same first two parameters as RemoveDoorbellDevice, plus deviceID. A null deviceID is sent as
     * null, not as NullValue.
     */
    public WebMethodResults RemoveDoorbellDeviceEx(final String sessionId, final Long locationId, final Long deviceID) throws Exception {
        final calls.CallState cs = new calls.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoveDoorbellDeviceEx", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "sessionId";
                    propInfo.type = PropertyInfo.STRING_CLASS;
                    propInfo.value=sessionId;
                    if(propInfo.value==null){propInfo.value=NullValue.SKIP;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "locationId";
                    propInfo1.type = PropertyInfo.LONG_CLASS;
                    propInfo1.value=locationId;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "deviceID";
                    propInfo2.type = PropertyInfo.LONG_CLASS;
                    propInfo2.value=deviceID;
                    soapReq.properties.addElement(propInfo2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemoveDoorbellDeviceExResult", envelope);
            }
        };

        // The SOAPAction ends in "RemoveDoorbellDeviceEx", not the shorter operation name.
        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemoveDoorbellDeviceEx", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveDoorbellDeviceExAsync(final String sessionId, final Long locationId, final Long deviceID){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemoveDoorbellDeviceEx(sessionId, locationId, deviceID);
            }
        }, "RemoveDoorbellDeviceEx");
    }

    /**
     * Same four parameters and order as RecordPartnerCameraVideo, but the first element is named
     * "SessionId" here. The case written in each name string is what is sent.
     */
    public WebMethodResults RemovePartnerCamera(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception {
        final calls.CallState cs = new calls.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemovePartnerCamera", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "SessionId";
                    propInfo.type = PropertyInfo.STRING_CLASS;
                    propInfo.value=SessionId;
                    if(propInfo.value==null){propInfo.value=NullValue.SKIP;};
                    // PartnerId is an Integer and LocationId a Long. Their property types are set
                    // to match, INTEGER_TYPE and LONG_TYPE.
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "PartnerId";
                    propInfo1.type = PropertyInfo.INTEGER_CLASS;
                    propInfo1.value=PartnerId;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "LocationId";
                    propInfo2.type = PropertyInfo.LONG_CLASS;
                    propInfo2.value=LocationId;
                    PropertyInfo propInfo3 = b_2.h(soapReq.properties, propInfo2);
                    propInfo3.namespace = "https://services.vendor.example/TC2/";
                    propInfo3.name = "partnerCameraSerialNumber";
                    propInfo3.type = PropertyInfo.STRING_CLASS;
                    propInfo3.value=partnerCameraSerialNumber;
                    if(propInfo3.value==null){propInfo3.value=NullValue.SKIP;};
                    soapReq.properties.addElement(propInfo3);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemovePartnerCameraResult", envelope);
            }
        };

        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemovePartnerCamera", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemovePartnerCameraAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemovePartnerCamera(SessionId, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "RemovePartnerCamera");
    }

    /**
     * UserID is a Long with no null substitute. SessionID and MobileDeviceTokenID become NullValue
     * when null.
     */
    public WebMethodResults RemoveUserMobileDeviceToken(final String SessionID, final Long UserID, final String MobileDeviceTokenID) throws Exception {
        final calls.CallState cs = new calls.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoveUserMobileDeviceToken", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "SessionID";
                    propInfo.type = PropertyInfo.STRING_CLASS;
                    propInfo.value=SessionID;
                    if(propInfo.value==null){propInfo.value=NullValue.SKIP;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "UserID";
                    propInfo1.type = PropertyInfo.LONG_CLASS;
                    propInfo1.value=UserID;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "MobileDeviceTokenID";
                    propInfo2.type = PropertyInfo.STRING_CLASS;
                    propInfo2.value=MobileDeviceTokenID;
                    if(propInfo2.value==null){propInfo2.value=NullValue.SKIP;};
                    soapReq.properties.addElement(propInfo2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemoveUserMobileDeviceTokenResult", envelope);
            }
        };

        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemoveUserMobileDeviceToken", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveUserMobileDeviceTokenAsync(final String SessionID, final Long UserID, final String MobileDeviceTokenID){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemoveUserMobileDeviceToken(SessionID, UserID, MobileDeviceTokenID);
            }
        }, "RemoveUserMobileDeviceToken");
    }

    /**
     * Parameter order is sessionID, deviceID, thermostatID. deviceID and thermostatID are both
     * Long, so swapping them at a call site still compiles and sends each value under the other
     * name.
     */
    public WebMethodResults RemoveWiFiDevice(final String sessionID, final Long deviceID, final Long thermostatID) throws Exception {
        final calls.CallState cs = new calls.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoveWiFiDevice", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "sessionID";
                    propInfo.type = PropertyInfo.STRING_CLASS;
                    propInfo.value=sessionID;
                    if(propInfo.value==null){propInfo.value=NullValue.SKIP;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "deviceID";
                    propInfo1.type = PropertyInfo.LONG_CLASS;
                    propInfo1.value=deviceID;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "thermostatID";
                    propInfo2.type = PropertyInfo.LONG_CLASS;
                    propInfo2.value=thermostatID;
                    soapReq.properties.addElement(propInfo2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemoveWiFiDeviceResult", envelope);
            }
        };

        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemoveWiFiDevice", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveWiFiDeviceAsync(final String sessionID, final Long deviceID, final Long thermostatID){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemoveWiFiDevice(sessionID, deviceID, thermostatID);
            }
        }, "RemoveWiFiDevice");
    }

    /**
     * Same request shape as RecordPartnerCameraVideo. Only the operation name, the result element
     * RequestPartnerCameraSnapshotResult and the result type SnapshotResponseResult differ.
     */
    public SnapshotResponseResult RequestPartnerCameraSnapshot(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception {
        final calls.CallState cs = new calls.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RequestPartnerCameraSnapshot", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "sessionID";
                    propInfo.type = PropertyInfo.STRING_CLASS;
                    propInfo.value=sessionID;
                    if(propInfo.value==null){propInfo.value=NullValue.SKIP;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "PartnerId";
                    propInfo1.type = PropertyInfo.INTEGER_CLASS;
                    propInfo1.value=PartnerId;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "LocationId";
                    propInfo2.type = PropertyInfo.LONG_CLASS;
                    propInfo2.value=LocationId;
                    PropertyInfo propInfo3 = b_2.h(soapReq.properties, propInfo2);
                    propInfo3.namespace = "https://services.vendor.example/TC2/";
                    propInfo3.name = "partnerCameraSerialNumber";
                    propInfo3.type = PropertyInfo.STRING_CLASS;
                    propInfo3.value=partnerCameraSerialNumber;
                    if(propInfo3.value==null){propInfo3.value=NullValue.SKIP;};
                    soapReq.properties.addElement(propInfo3);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (SnapshotResponseResult) getResult(SnapshotResponseResult.class, resultObj, "RequestPartnerCameraSnapshotResult", envelope);
            }
        };

        return (SnapshotResponseResult)execute(invoker,"https://services.vendor.example/TC2/RequestPartnerCameraSnapshot", cs);
    }

    /**
     * The label "RequestPartnerCameraSnapshot" matches the operation name used by the blocking
     * method it wraps.
     */
    public AsyncTask<Void, Void, OperationResult<SnapshotResponseResult>> RequestPartnerCameraSnapshotAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber){
        return executeAsync(new Functions.IFunc<SnapshotResponseResult>() {
            @Override
            public SnapshotResponseResult Func() throws Exception {
                return RequestPartnerCameraSnapshot(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "RequestPartnerCameraSnapshot");
    }

	// SOAP client for the TC2 service: each call builds its request envelope and reads back the typed result,
// and each *Async variant runs the same call through executeAsync.
    public GPSPopupURLResult RequestTWMSession( String SessionID, Long LocationID )
            throws Exception
    {
        // A new CallState is made on every call, so two calls running at once never share one.
        final calls.CallState callState = new calls.CallState();
        // The cast relies on ProcessResult below returning a GPSPopupURLResult, since execute
        // hands back an Object.
        return (GPSPopupURLResult)this.execute( new IWcfMethod() {
                                                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                        ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                        SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "RequestTWMSession", nullable );
                                                        PropertyInfo info = new PropertyInfo();
                                                        info.namespace = "https://soap.vendor.example/TC2/";
                                                        info.name = "SessionID";
                                                        info.type = PropertyInfo.STRING_CLASS;
                                                        info.value = SessionID != null ? SessionID : NullValue.SKIP;
                                                        info = b_2.h( request.properties, info );
                                                        info.namespace = "https://soap.vendor.example/TC2/";
                                                        info.name = "LocationID";
                                                        info.type = PropertyInfo.LONG_CLASS;
                                                        // Unlike the String fields, a Long is not swapped
                                                        // for NullValue.SKIP, so a null LocationID goes
                                                        // into the property as a plain null.
                                                        info.value = LocationID;
                                                        request.properties.addElement( info );
                                                        return nullable;
                                                    }

                                                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                        // The response element name is the web method name
                                                        // plus "Result", here "RequestTWMSessionResult". It
                                                        // must match what the service returns for getResult
                                                        // to find it.
                                                        return (GPSPopupURLResult)svcTC2APISoap12.this.getResult( GPSPopupURLResult.class, result, "RequestTWMSessionResult", envelope );
                                                    }
                                                },
                "https://soap.vendor.example/TC2/RequestTWMSession", callState);
    }

    /**
     * Runs RequestTWMSession inside executeAsync, so the request and the null rules are the same
     * as in the blocking call. The name passed last is the web method name.
     */
    public AsyncTask<Void, Void, OperationResult<GPSPopupURLResult>> RequestTWMSessionAsync( final String SessionID, final Long LocationID )
    {
        return this.executeAsync( new Functions.IFunc< GPSPopupURLResult>() {
                                      public GPSPopupURLResult Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.RequestTWMSession( SessionID, LocationID );
                                      }
                                  }, "RequestTWMSession" );
    }

    /**
     * Sends five values in this order: SessionID, userName, newPassword, ApplicationID,
     * ApplicationVersion. Any null String is sent as NullValue.SKIP.
     */
    public WebMethodResults ResetUserPassword( String SessionID,String userName,String newPassword,Integer ApplicationID,String ApplicationVersion )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "ResetUserPassword", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionID != null ? SessionID : NullValue.SKIP;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "userName";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = userName != null ? userName : NullValue.SKIP;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "newPassword";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = newPassword != null ? newPassword : NullValue.SKIP;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "ApplicationID";
                                                       info.type = PropertyInfo.INTEGER_CLASS;
                                                       // A null ApplicationID is passed as is; only the
                                                       // String parameters of this call get the
                                                       // NullValue.SKIP substitution.
                                                       info.value = ApplicationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "ApplicationVersion";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = ApplicationVersion != null ? ApplicationVersion : NullValue.SKIP;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       // The element looked up is
                                                       // "ResetUserPasswordResult", and the value is
                                                       // converted to WebMethodResults.
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "ResetUserPasswordResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/ResetUserPassword", callState);
    }

    /**
     * The parameters are captured by the anonymous IFunc below, so they must stay effectively
     * final even though they are not declared final here. Assigning to any of them in this method
     * stops it compiling.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ResetUserPasswordAsync( String SessionID,String userName,String newPassword,Integer ApplicationID,String ApplicationVersion )
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.ResetUserPassword( SessionID, userName, newPassword, ApplicationID, ApplicationVersion );
                                      }
                                  }, "ResetUserPassword" );
    }

    /**
     * Sends sessionID, locationID, smartActionID and userCode under the exact names spelled below,
     * with the SOAP action ".../TC2/RunSmartAction".
     */
    public WebMethodResults RunSmartAction( String sessionID, Long locationID, Long smartActionID, Integer userCode )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "RunSmartAction", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       // XML element names are case-sensitive, so this
                                                       // call's "sessionID" is a different element from the
                                                       // "SessionID" used by most other calls. Keep the
                                                       // exact spelling the service expects.
                                                       info.name = "sessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = sessionID != null ? sessionID : NullValue.SKIP;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "locationID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       // Null locationID, smartActionID or userCode values
                                                       // are stored as plain null, with no NullValue.SKIP
                                                       // substitution as sessionID gets.
                                                       info.value = locationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "smartActionID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = smartActionID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "userCode";
                                                       info.type = PropertyInfo.INTEGER_CLASS;
                                                       info.value = userCode;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       // The result element "RunSmartActionResult" must
                                                       // match the method name used in the request,
                                                       // "RunSmartAction", with "Result" added.
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "RunSmartActionResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/RunSmartAction", callState);
    }

    /**
     * The captured parameters are final so the anonymous IFunc can read them. Func simply calls
     * the blocking method.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RunSmartActionAsync( final String sessionID, final Long locationID, final Long smartActionID, final Integer userCode)
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.RunSmartAction( sessionID, locationID, smartActionID, userCode );
                                      }
                                  }, "RunSmartAction" );
    }

    /**
     * Three parameters: a String that falls back to NullValue.SKIP, and two Longs that are passed
     * unchanged, null included.
     */
    public WebMethodResults RunSmartScene( String SessionID, Long LocationID, Long SmartSceneID )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "RunSmartScene", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionID != null ? SessionID : NullValue.SKIP;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "LocationID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = LocationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SmartSceneID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = SmartSceneID;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "RunSmartSceneResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/RunSmartScene", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RunSmartSceneAsync( final String SessionID, final Long LocationID, final Long SmartSceneID)
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.RunSmartScene( SessionID, LocationID, SmartSceneID );
                                      }
                                  }, "RunSmartScene" );
    }

    /**
     * Sends a ContentConfigurationInfo as a complex element. A null ContentConfiguration is sent
     * as NullValue.SKIP rather than as null.
     */
    public WebMethodResults SaveContentConfiguration(
            String SessionID
            , Long LocationID
            , ContentConfigurationInfo ContentConfiguration
    )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       // The element name mapped here must equal the
                                                       // info.name given to the ContentConfiguration
                                                       // property below. Renaming one without the other
                                                       // leaves the mapping pointing at a name that is
                                                       // never sent.
                                                       nullable.addMapping( "https://soap.vendor.example/TC2/", "ContentConfiguration", ContentConfigurationInfo.class );
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveContentConfiguration", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionID != null ? SessionID : NullValue.SKIP;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "LocationID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = LocationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "ContentConfiguration";
                                                       info.type = ContentConfigurationInfo.class;
                                                       // With a null ContentConfiguration, the property
                                                       // type stays ContentConfigurationInfo.class while
                                                       // the value becomes NullValue.SKIP.
                                                       info.value = ContentConfiguration != null ? ContentConfiguration : NullValue.SKIP;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "SaveContentConfigurationResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/SaveContentConfiguration", callState);
    }

    /**
     * Same parameters and order as SaveContentConfiguration, run through executeAsync under the
     * name "SaveContentConfiguration".
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SaveContentConfigurationAsync(
            final String SessionID
            , final Long LocationID
            , final ContentConfigurationInfo ContentConfiguration )
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception {
                                          return svcTC2APISoap12.this.SaveContentConfiguration( SessionID, LocationID, ContentConfiguration );
                                      }
                                  }, "SaveContentConfiguration" );
    }

    /**
     * Returns SaveCreateUserInfoResults rather than WebMethodResults, so the cast and getResult
     * both use that class.
     */
    public SaveCreateUserInfoResults SaveCreateUserInfo(String SessionID, UserInfo UserInfo)
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (SaveCreateUserInfoResults)this.execute( new IWcfMethod() {
                                                            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                                ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                                // The class literal UserInfo.class names the type,
                                                                // while UserInfo in the null check below names the
                                                                // parameter that shares its spelling. Renaming the
                                                                // parameter or the type has to keep those two uses
                                                                // apart.
                                                                nullable.addMapping( "https://soap.vendor.example/TC2/", "UserInfo", UserInfo.class );
                                                                SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveCreateUserInfo", nullable );
                                                                PropertyInfo info = new PropertyInfo();
                                                                info.namespace = "https://soap.vendor.example/TC2/";
                                                                info.name = "SessionID";
                                                                info.type = PropertyInfo.STRING_CLASS;
                                                                info.value = SessionID != null ? SessionID : NullValue.SKIP;
                                                                info = b_2.h( request.properties, info );
                                                                info.namespace = "https://soap.vendor.example/TC2/";
                                                                info.name = "UserInfo";
                                                                info.type = UserInfo.class;
                                                                info.value = UserInfo != null ? UserInfo : NullValue.SKIP;
                                                                request.properties.addElement( info );
                                                                return nullable;
                                                            }

                                                            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                                // Here the response element is
                                                                // "SaveCreateUserInfoResult", with a singular
                                                                // "Result", while the return type ends in "Results".
                                                                return (SaveCreateUserInfoResults)svcTC2APISoap12.this.getResult( SaveCreateUserInfoResults.class, result, "SaveCreateUserInfoResult", envelope );
                                                            }
                                                        },
                "https://soap.vendor.example/TC2/SaveCreateUserInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<SaveCreateUserInfoResults>>  SaveCreateUserInfoAsync(final String SessionID, final UserInfo UserInfo)
    {
        return this.executeAsync( new Functions.IFunc< SaveCreateUserInfoResults>() {
                                      public SaveCreateUserInfoResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.SaveCreateUserInfo( SessionID, UserInfo );
                                      }
                                  }, "SaveCreateUserInfo" );
    }

    /**
     * Sends the session string and one GPSInfo. The result is read from "SaveGPSDeviceDataResult".
     */
    public WebMethodResults SaveGPSDeviceData( String SessionId, GPSInfo GPSData )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       // Registers GPSInfo under the same name, "GPSData",
                                                       // that the property below uses. The mapping is added
                                                       // before the request is created and before any
                                                       // property is filled.
                                                       nullable.addMapping( "https://soap.vendor.example/TC2/", "GPSData", GPSInfo.class );
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveGPSDeviceData", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       // This call spells the element "SessionId", unlike
                                                       // the "SessionID" of RequestTWMSession or
                                                       // RunSmartScene. The string must stay exactly as it
                                                       // is, whatever the parameter is called.
                                                       info.name = "SessionId";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionId != null ? SessionId : NullValue.SKIP;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "GPSData";
                                                       info.type = GPSInfo.class;
                                                       // A null GPSData is sent as NullValue.SKIP, while
                                                       // the property type stays GPSInfo.class.
                                                       info.value = GPSData != null ? GPSData : NullValue.SKIP;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "SaveGPSDeviceDataResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/SaveGPSDeviceData", callState);
    }

    public AsyncTask<Void, Void, OperationResult< WebMethodResults>> SaveGPSDeviceDataAsync( final String SessionId, final GPSInfo GPSData )
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.SaveGPSDeviceData( SessionId, GPSData );
                                      }
                                  }, "SaveGPSDeviceData" );
    }

    /**
     * Sends SessionID, LocationID and a GeofenceSettings object under the SOAP action
     * ".../TC2/SaveGeofenceInfo".
     */
    public WebMethodResults SaveGeofenceInfo(
            String SessionID
            , Long LocationID
            , GeofenceSettings geofenceSettings
    )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       // The mapped name "geofenceSettings" starts in lower
                                                       // case and matches the property name below exactly.
                                                       // Both strings change together or not at all.
                                                       nullable.addMapping( "https://soap.vendor.example/TC2/", "geofenceSettings", GeofenceSettings.class );
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveGeofenceInfo", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionID != null ? SessionID : NullValue.SKIP;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "LocationID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = LocationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "geofenceSettings";
                                                       info.type = GeofenceSettings.class;
                                                       info.value = geofenceSettings != null ? geofenceSettings : NullValue.SKIP;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "SaveGeofenceInfoResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/SaveGeofenceInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SaveGeofenceInfoAsync(
            final String SessionID
            , final Long LocationID
            , final GeofenceSettings geofenceSettings )
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.SaveGeofenceInfo( SessionID, LocationID, geofenceSettings );
                                      }
                                  }, "SaveGeofenceInfo" );
    }

    /**
     * Six parameters go into the request in this order: SessionId, Locale, Image, dataChanged,
     * imageChanged, Alias. Only Image is transformed before it is stored.
     */
    public LocationResult SaveLocation(
            String SessionId
            , LocationInfo Locale
            , byte[] Image
            , Boolean dataChanged
            , Boolean imageChanged
            , String Alias
    )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (LocationResult)this.execute( new IWcfMethod() {
                                                 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                     ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                     // Only LocationInfo gets a mapping in this call.
                                                     // Image travels as a String and the flags as
                                                     // Booleans, so they have no class to register.
                                                     nullable.addMapping( "https://soap.vendor.example/TC2/", "Locale", LocationInfo.class );
                                                     SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveLocation", nullable );
                                                     PropertyInfo info = new PropertyInfo();
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "SessionId";
                                                     info.type = PropertyInfo.STRING_CLASS;
                                                     info.value = SessionId != null ? SessionId : NullValue.SKIP;
                                                     info = b_2.h( request.properties, info );
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "Locale";
                                                     info.type = LocationInfo.class;
                                                     info.value = Locale != null ? Locale : NullValue.SKIP;
                                                     info = b_2.h( request.properties, info );
                                                     // the image bytes are sent encoded as a string value
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "Image";
                                                     info.type = PropertyInfo.STRING_CLASS;
                                                     // A null Image sends NullValue.SKIP and
                                                     // ByteArrayEncoder is never called; a zero-length array
                                                     // still goes through ByteArrayEncoder.encode.
                                                     info.value = Image != null ? ByteArrayEncoder.encode( Image ) : NullValue.SKIP;
                                                     info = b_2.h( request.properties, info );
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "dataChanged";
                                                     info.type = PropertyInfo.BOOLEAN_CLASS;
                                                     // The two Boolean flags are stored as given, so null
                                                     // stays null here, while the String, byte[] and
                                                     // LocationInfo parameters fall back to
                                                     // NullValue.SKIP.
                                                     info.value = dataChanged;
                                                     info = b_2.h( request.properties, info );
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "imageChanged";
                                                     info.type = PropertyInfo.BOOLEAN_CLASS;
                                                     info.value = imageChanged;
                                                     info = b_2.h( request.properties, info );
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "Alias";
                                                     info.type = PropertyInfo.STRING_CLASS;
                                                     info.value = Alias != null ? Alias : NullValue.SKIP;
                                                     request.properties.addElement( info );
                                                     return nullable;
                                                 }

                                                 public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                     // The result is read as a LocationResult from
                                                     // "SaveLocationResult", unlike the WebMethodResults
                                                     // of most other calls.
                                                     return (LocationResult)svcTC2APISoap12.this.getResult( LocationResult.class, result, "SaveLocationResult", envelope );
                                                 }
                                             },
                "https://soap.vendor.example/TC2/SaveLocation", callState);
    }

    /**
     * All six parameters are captured as finals and passed through unchanged, so the Image array
     * is encoded only when the blocking call builds its envelope.
     */
    public AsyncTask<Void, Void, OperationResult<LocationResult>>  SaveLocationAsync(
            final String SessionId
            , final LocationInfo Locale
            , final byte[] Image
            , final Boolean dataChanged
            , final Boolean imageChanged
            , final String Alias
    )
    {
        return this.executeAsync( new Functions.IFunc< LocationResult>() {
                                      public LocationResult Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.SaveLocation( SessionId, Locale, Image, dataChanged, imageChanged, Alias );
                                      }
                                  }, "SaveLocation" );
    }

	/*
 * SOAP 1.2 client for the TC2 service. Each web method has a blocking form that builds and sends
 * the request through execute, and an Async form that runs the blocking form through executeAsync.
 */
    //Web Service Method: SaveLocationSimple

    public LocationSimpleResult SaveLocationSimple(final String SessionId, final LocationInfoSimple Locale, final byte[] Image, final Boolean dataChanged, final Boolean imageChanged, final String Alias) throws Exception
    {
        // Each call gets its own CallState, so no state is shared between calls, including
        // concurrent Async ones.
        CallState callState = new CallState();
        // The string after the IWcfMethod is the SOAP action. It is the service namespace followed
        // by the method name, and it must match the method name given to a_2.j below.
        return (LocationSimpleResult)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // The result is read under the element name "<method>Result". If getResult hands
                // back anything other than a LocationSimpleResult, this cast throws
                // ClassCastException.
                return (LocationSimpleResult)svcTC2APISoap12.this.getResult(LocationSimpleResult.class, result, "SaveLocationSimpleResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // Registers LocationInfoSimple for the "Locale" element in the service namespace.
                // The element name and namespace must stay identical to pi.name and pi.namespace
                // of the Locale property below, or the mapping will not apply to it.
                envelope.addMapping("https://services.vendor.example/TC2/", "Locale", LocationInfoSimple.class);

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveLocationSimple", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionId";
                pi.type=PropertyInfo.STRING_CLASS;
                // A null string is sent as NullValue.SKIP rather than a bare null. The same
                // rule is used for every string and complex-type parameter in this class.
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                
               

                // pi is reassigned from b_2.h before each new parameter's fields are set. Every
                // field of the new pi is set below, so none is carried over from the previous
                // parameter.
                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="Locale";
                pi.type=LocationInfoSimple.class;
                pi.value = Locale != null ? Locale : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="Image";
                pi.type=PropertyInfo.STRING_CLASS;
                // The image bytes travel as a string: the property is typed STRING_CLASS and holds
                // the result of ByteArrayEncoder.encode. A null array becomes NullValue.SKIP, and
                // Encode is not called.
                pi.value = Image != null ? ByteArrayEncoder.encode(Image) : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="dataChanged";
                pi.type=PropertyInfo.BOOLEAN_CLASS;
                // Boxed Boolean, Integer and Long parameters are stored as given, so a null here
                // stays null. Unlike strings and complex types, it is not replaced by
                // NullValue.SKIP.
                pi.value = dataChanged;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="imageChanged";
                pi.type=PropertyInfo.BOOLEAN_CLASS;
                pi.value = imageChanged;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="Alias";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = Alias != null ? Alias : NullValue.SKIP;
                
               

               
                // The last property block is appended to soapReq.properties explicitly here. When
                // a parameter is added after Alias, it has to take over this final addElement.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveLocationSimple", callState);
    }
    /**
     * Runs SaveLocationSimple off the calling thread via executeAsync. The parameters are final so
     * the anonymous IFunc can capture them. The label passed must match the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<LocationSimpleResult>> SaveLocationSimpleAsync(final String SessionId, final LocationInfoSimple Locale, final byte[] Image, final Boolean dataChanged, final Boolean imageChanged, final String Alias)
    {
        return executeAsync(new Functions.IFunc<LocationSimpleResult>() 
        { 
            @Override 
            public LocationSimpleResult Func() throws Exception 
            { 
                // Goes through the blocking method, so async and sync calls build the exact same
                // request.
                return svcTC2APISoap12.this.SaveLocationSimple(SessionId, Locale, Image, dataChanged, imageChanged, Alias); 
            } 
        }, "SaveLocationSimple");
    }

    //Web Service Method: SaveMasterUserCode

    public SaveUserResults SaveMasterUserCode(final String SessionID, final Long ManageUserID, final Long DeviceID, final String PanelUserCode, final String AdditionalInput) throws Exception
    {
        // Each call gets its own CallState, so no state is shared between calls.
        CallState callState = new CallState();
        return (SaveUserResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // Read under "SaveMasterUserCodeResult". Any type other than SaveUserResults fails
                // this cast.
                return (SaveUserResults)svcTC2APISoap12.this.getResult(SaveUserResults.class, result, "SaveMasterUserCodeResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                // No addMapping here: every parameter of this method is a string or a Long.
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveMasterUserCode", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionID";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="ManageUserID";
                // ManageUserID and DeviceID are Long, sent as LONG_CLASS. Null stays null, with no
                // NullValue substitution.
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = ManageUserID;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="DeviceID";
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = DeviceID;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PanelUserCode";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = PanelUserCode != null ? PanelUserCode : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="AdditionalInput";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
                
               

               
                // Appends the final property, AdditionalInput. A new trailing parameter must move
                // this call after it.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveMasterUserCode", callState);
    }
    public AsyncTask<Void, Void, OperationResult<SaveUserResults>> SaveMasterUserCodeAsync(final String SessionID, final Long ManageUserID, final Long DeviceID, final String PanelUserCode, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<SaveUserResults>() 
        { 
            @Override 
            public SaveUserResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SaveMasterUserCode(SessionID, ManageUserID, DeviceID, PanelUserCode, AdditionalInput); 
            } 
        }, "SaveMasterUserCode");
    }

    //Web Service Method: SavePartnerCameraPrivacySettings

    public WebMethodResults SavePartnerCameraPrivacySettings(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Integer PrivacyMode) throws Exception
    {
        CallState callState = new CallState();
        return (WebMethodResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // SavePartnerCameraPrivacySettings and SavePartnerCameraSettings both return
                // WebMethodResults, but each is read under its own "<method>Result" element name.
                return (WebMethodResults)svcTC2APISoap12.this.getResult(WebMethodResults.class, result, "SavePartnerCameraPrivacySettingsResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                // No addMapping here: every parameter is a string, Integer or Long.
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SavePartnerCameraPrivacySettings", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionId";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PartnerId";
                // PartnerId and PrivacyMode are Integer, while LocationId is Long. Swapping the
                // type constants would change how these values are declared in the request.
                pi.type=PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="LocationId";
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="partnerCameraSerialNumber";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PrivacyMode";
                pi.type=PropertyInfo.INTEGER_CLASS;
                // PrivacyMode is sent as the raw Integer, null included.
                pi.value = PrivacyMode;
                
               

               
                // Appends the final property, PrivacyMode, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SavePartnerCameraPrivacySettings", callState);
    }
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SavePartnerCameraPrivacySettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Integer PrivacyMode)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>() 
        { 
            @Override 
            public WebMethodResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SavePartnerCameraPrivacySettings(SessionId, PartnerId, LocationId, partnerCameraSerialNumber, PrivacyMode); 
            } 
        }, "SavePartnerCameraPrivacySettings");
    }

    //Web Service Method: SavePartnerCameraSettings

    public WebMethodResults SavePartnerCameraSettings(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final PartnerCameraSetting CameraSettings) throws Exception
    {
        CallState callState = new CallState();
        return (WebMethodResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                return (WebMethodResults)svcTC2APISoap12.this.getResult(WebMethodResults.class, result, "SavePartnerCameraSettingsResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // The mapping name "CameraSettings" is the parameter's element name, not the class
                // name. It must match pi.name of the CameraSettings property below.
                envelope.addMapping("https://services.vendor.example/TC2/", "CameraSettings", PartnerCameraSetting.class);

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SavePartnerCameraSettings", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionId";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PartnerId";
                pi.type=PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="LocationId";
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="partnerCameraSerialNumber";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="CameraSettings";
                pi.type=PartnerCameraSetting.class;
                // A null CameraSettings is sent as NullValue.SKIP, like the string parameters.
                pi.value = CameraSettings != null ? CameraSettings : NullValue.SKIP;
                
               

               
                // Appends the final property, CameraSettings, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SavePartnerCameraSettings", callState);
    }
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SavePartnerCameraSettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final PartnerCameraSetting CameraSettings)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>() 
        { 
            @Override 
            public WebMethodResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SavePartnerCameraSettings(SessionId, PartnerId, LocationId, partnerCameraSerialNumber, CameraSettings); 
            } 
        }, "SavePartnerCameraSettings");
    }

    //Web Service Method: SavePhotoForGPSDevice

    public PhotoURLResult SavePhotoForGPSDevice(final String SessionId, final Long DeviceID, final byte[] Image) throws Exception
    {
        CallState callState = new CallState();
        return (PhotoURLResult)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // Read under "SavePhotoForGPSDeviceResult" and cast to PhotoURLResult.
                return (PhotoURLResult)svcTC2APISoap12.this.getResult(PhotoURLResult.class, result, "SavePhotoForGPSDeviceResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SavePhotoForGPSDevice", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionId";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="DeviceID";
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = DeviceID;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="Image";
                pi.type=PropertyInfo.STRING_CLASS;
                // As in SaveLocationSimple, the image goes out as an encoded string. A null array
                // is sent as NullValue.SKIP, and ByteArrayEncoder.encode is never called with null.
                pi.value = Image != null ? ByteArrayEncoder.encode(Image) : NullValue.SKIP;
                
               

               
                // Appends the final property, Image, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SavePhotoForGPSDevice", callState);
    }
    public AsyncTask<Void, Void, OperationResult<PhotoURLResult>> SavePhotoForGPSDeviceAsync(final String SessionId, final Long DeviceID, final byte[] Image)
    {
        return executeAsync(new Functions.IFunc<PhotoURLResult>() 
        { 
            @Override 
            public PhotoURLResult Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SavePhotoForGPSDevice(SessionId, DeviceID, Image); 
            } 
        }, "SavePhotoForGPSDevice");
    }

    //Web Service Method: SaveUser

    public SaveUserResults SaveUser(final String SessionID, final UserDetails UserDetails, final String AdditionalInput) throws Exception
    {
        CallState callState = new CallState();
        return (SaveUserResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                return (SaveUserResults)svcTC2APISoap12.this.getResult(SaveUserResults.class, result, "SaveUserResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // The element is "UserDetails" and is mapped to the UserDetails class here.
                // SaveUserEx maps the same element name to UserDetailsEx, so each envelope carries
                // only its own mapping.
                envelope.addMapping("https://services.vendor.example/TC2/", "UserDetails", UserDetails.class);

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveUser", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionID";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="UserDetails";
                pi.type=UserDetails.class;
                // pi.type and the addMapping above must name the same class, or the serializer and
                // the mapping disagree on the type of this element.
                pi.value = UserDetails != null ? UserDetails : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="AdditionalInput";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
                
               

               
                // Appends the final property, AdditionalInput, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveUser", callState);
    }
    public AsyncTask<Void, Void, OperationResult<SaveUserResults>> SaveUserAsync(final String SessionID, final UserDetails UserDetails, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<SaveUserResults>() 
        { 
            @Override 
            public SaveUserResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SaveUser(SessionID, UserDetails, AdditionalInput); 
            } 
        }, "SaveUser");
    }

    //Web Service Method: SaveUserClientPreferences

    public WebMethodResults SaveUserClientPreferences(final String SessionID, final String PreferencesString) throws Exception
    {
        CallState callState = new CallState();
        return (WebMethodResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                return (WebMethodResults)svcTC2APISoap12.this.getResult(WebMethodResults.class, result, "SaveUserClientPreferencesResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                // No addMapping here: both parameters are strings.
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveUserClientPreferences", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionID";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PreferencesString";
                pi.type=PropertyInfo.STRING_CLASS;
                // PreferencesString is passed through as one string. Null becomes
                // NullValue.SKIP.
                pi.value = PreferencesString != null ? PreferencesString : NullValue.SKIP;
                
               

               
                // Appends the final property, PreferencesString, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveUserClientPreferences", callState);
    }
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveUserClientPreferencesAsync(final String SessionID, final String PreferencesString)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>() 
        { 
            @Override 
            public WebMethodResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SaveUserClientPreferences(SessionID, PreferencesString); 
            } 
        }, "SaveUserClientPreferences");
    }

    //Web Service Method: SaveUserEx

    public SaveUserResults SaveUserEx(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) throws Exception
    {
        CallState callState = new CallState();
        return (SaveUserResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // SaveUserEx returns the same SaveUserResults type as SaveUser and
                // SaveMasterUserCode, read here under "SaveUserExResult".
                return (SaveUserResults)svcTC2APISoap12.this.getResult(SaveUserResults.class, result, "SaveUserExResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // The element keeps the name "UserDetails" but maps to UserDetailsEx. Renaming the
                // element to match the class would change the request's element name.
                envelope.addMapping("https://services.vendor.example/TC2/", "UserDetails", UserDetailsEx.class);

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveUserEx", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionID";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="UserDetails";
                // Must stay UserDetailsEx, the class registered under "UserDetails" in this
                // envelope.
                pi.type=UserDetailsEx.class;
                pi.value = UserDetails != null ? UserDetails : NullValue.SKIP;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="AdditionalInput";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput != null ? AdditionalInput : NullValue.SKIP;
                
               

               
                // Appends the final property, AdditionalInput, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveUserEx", callState);
    }

	/*
 * Each web method comes as a blocking call, which builds a request envelope and hands it to
 * execute. Each also has an Async twin that runs that same blocking call on a background task.
 */
    /**
     * Calls the SaveUserEx1 web method.
     */
    public SaveUserResults SaveUserEx1(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) throws Exception {

        // Each call gets its own CallState, which goes to execute together with the method and the
        // action string.
        final CallState callState = new CallState();

        return (SaveUserResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Binds the UserDetails element in the service namespace to UserDetailsEx. The
                // Name set on the parameter below must stay "UserDetails" for this mapping to
                // apply.
                envelope.addMapping("https://api.tc2.example/TC2/", "UserDetails", UserDetailsEx.class);
                SoapRequest request = a_2.j("https://api.tc2.example/TC2/", "SaveUserEx1", envelope);
                // Parameters are filled one block at a time. The order of the blocks is the order
                // of the child elements in the request, so reordering the blocks changes the
                // message.
                PropertyInfo propertyInfo = new PropertyInfo();
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "SessionID";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    // A null string is sent as NullValue.SKIP rather than left as a Java null.
                    propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "UserDetails";
                    propertyInfo.type = UserDetailsEx.class;
                    propertyInfo.value = UserDetails == null ? NullValue.SKIP : UserDetails;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "AdditionalInput";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
                    // The last parameter is added with addElement directly, so no further
                    // PropertyInfo is taken for a slot that would go unused.
                    request.properties.addElement(propertyInfo);
                }

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                // The result element name is the method name followed by "Result". The class given
                // here must match the cast on the value that execute returns.
                return (SaveUserResults) getResult(SaveUserResults.class, httpResult, "SaveUserEx1Result", envelope);
            }
        }, "https://api.tc2.example/TC2/SaveUserEx1", callState);
    }

    /**
     * Runs SaveUserEx1 on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<SaveUserResults>> SaveUserEx1Async(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) {

        // The parameters are final so the anonymous IFunc can capture them. The string names the
        // operation for executeAsync.
        return this.executeAsync(new Functions.IFunc<SaveUserResults>() {
            @Override
            public SaveUserResults Func() throws Exception {
                // Func declares Exception, so anything the blocking call throws goes straight out
                // to executeAsync.
                return SaveUserEx1(SessionID, UserDetails, AdditionalInput);
            }
        }, "SaveUserEx1");
    }

    /**
     * Runs SaveUserEx on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<SaveUserResults>> SaveUserExAsync(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) {

        // Same wrapper as SaveUserEx1Async, with the same three parameters, but it calls
        // SaveUserEx.
        return this.executeAsync(new Functions.IFunc<SaveUserResults>() {
            @Override
            public SaveUserResults Func() throws Exception {
                return SaveUserEx(SessionID, UserDetails, AdditionalInput);
            }
        }, "SaveUserEx");
    }

    /**
     * Calls the SaveVAVCameraSettings web method.
     */
    public WebMethodResults SaveVAVCameraSettings(final String SessionId, final Long LocationId, final String CameraSerialNumber, final ArrayOfInt ZoneIDs) throws Exception {

        final CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // ZoneIDs is mapped to ArrayOfInt here and goes in as ARRAY_TYPE below. The Name
                // there must stay "ZoneIDs" for the mapping to apply.
                envelope.addMapping("https://api.tc2.example/TC2/", "ZoneIDs", ArrayOfInt.class);
                SoapRequest request = a_2.j("https://api.tc2.example/TC2/", "SaveVAVCameraSettings", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "SessionId";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = SessionId == null ? NullValue.SKIP : SessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "LocationId";
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    // LocationId is assigned as it is, with no NullValue substitution unlike the
                    // string parameters, so a null Long is passed on as null.
                    propertyInfo.value = LocationId;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "CameraSerialNumber";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = CameraSerialNumber == null ? NullValue.SKIP : CameraSerialNumber;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "ZoneIDs";
                    propertyInfo.type = PropertyInfo.VECTOR_CLASS;
                    // A null ZoneIDs is sent as NullValue.SKIP, the same as a null string.
                    propertyInfo.value = ZoneIDs == null ? NullValue.SKIP : ZoneIDs;
                    request.properties.addElement(propertyInfo);
                }

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                return (WebMethodResults) getResult(WebMethodResults.class, httpResult, "SaveVAVCameraSettingsResult", envelope);
            }
        }, "https://api.tc2.example/TC2/SaveVAVCameraSettings", callState);
    }

    /**
     * Runs SaveVAVCameraSettings on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveVAVCameraSettingsAsync(final String SessionId, final Long LocationId, final String CameraSerialNumber, final ArrayOfInt ZoneIDs) {

        return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SaveVAVCameraSettings(SessionId, LocationId, CameraSerialNumber, ZoneIDs);
            }
        }, "SaveVAVCameraSettings");
    }

    /**
     * Calls the SaveWiFiLockDevice web method.
     */
    public WebMethodResults SaveWiFiLockDevice(final String sessionId, final Long locationId, final String wifiLockLocationID, final ArrayOfWiFiLockInfo wifiLockDevices) throws Exception {

        final CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The mapping key is "wifiLockDevices" in lower camel case, matching the Name
                // below. Casing differs from method to method in this service, and XML names are
                // case-sensitive, so each name is copied exactly.
                envelope.addMapping("https://api.tc2.example/TC2/", "wifiLockDevices", ArrayOfWiFiLockInfo.class);
                SoapRequest request = a_2.j("https://api.tc2.example/TC2/", "SaveWiFiLockDevice", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    // This is lower-case "sessionId", unlike "SessionId" and "SessionID" in other
                    // methods. Each form has to match its own method.
                    propertyInfo.name = "sessionId";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = sessionId == null ? NullValue.SKIP : sessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "locationId";
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    propertyInfo.value = locationId;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "wifiLockLocationID";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = wifiLockLocationID == null ? NullValue.SKIP : wifiLockLocationID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "wifiLockDevices";
                    propertyInfo.type = PropertyInfo.VECTOR_CLASS;
                    propertyInfo.value = wifiLockDevices == null ? NullValue.SKIP : wifiLockDevices;
                    request.properties.addElement(propertyInfo);
                }

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                return (WebMethodResults) getResult(WebMethodResults.class, httpResult, "SaveWiFiLockDeviceResult", envelope);
            }
        }, "https://api.tc2.example/TC2/SaveWiFiLockDevice", callState);
    }

    /**
     * Runs SaveWiFiLockDevice on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveWiFiLockDeviceAsync(final String sessionId, final Long locationId, final String wifiLockLocationID, final ArrayOfWiFiLockInfo wifiLockDevices) {

        return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SaveWiFiLockDevice(sessionId, locationId, wifiLockLocationID, wifiLockDevices);
            }
        }, "SaveWiFiLockDevice");
    }

    /**
     * Calls the SendEmailValidationDetails web method.
     */
    public EmailValidationResult SendEmailValidationDetails(final String SessionId, final String EmailAddress) throws Exception {

        final CallState callState = new CallState();

        return (EmailValidationResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                // There is no addMapping here because both parameters are plain strings.
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://api.tc2.example/TC2/", "SendEmailValidationDetails", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "SessionId";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = SessionId == null ? NullValue.SKIP : SessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "EmailAddress";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = EmailAddress == null ? NullValue.SKIP : EmailAddress;
                    request.properties.addElement(propertyInfo);
                }

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                return (EmailValidationResult) getResult(EmailValidationResult.class, httpResult, "SendEmailValidationDetailsResult", envelope);
            }
        }, "https://api.tc2.example/TC2/SendEmailValidationDetails", callState);
    }

    /**
     * Runs SendEmailValidationDetails on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<EmailValidationResult>> SendEmailValidationDetailsAsync(final String SessionId, final String EmailAddress) {

        return this.executeAsync(new Functions.IFunc<EmailValidationResult>() {
            @Override
            public EmailValidationResult Func() throws Exception {
                return SendEmailValidationDetails(SessionId, EmailAddress);
            }
        }, "SendEmailValidationDetails");
    }

    /**
     * Calls the SendGPSLocateNowMessage web method.
     */
    public WebMethodResults SendGPSLocateNowMessage(final String SessionId, final Long DeviceID, final Long LocationId) throws Exception {

        final CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://api.tc2.example/TC2/", "SendGPSLocateNowMessage", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "SessionId";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = SessionId == null ? NullValue.SKIP : SessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "DeviceID";
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    // DeviceID comes before LocationId in this request, while SendKey puts
                    // LocationID first. The order follows each method's own parameter list.
                    propertyInfo.value = DeviceID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "LocationId";
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    propertyInfo.value = LocationId;
                    request.properties.addElement(propertyInfo);
                }

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                return (WebMethodResults) getResult(WebMethodResults.class, httpResult, "SendGPSLocateNowMessageResult", envelope);
            }
        }, "https://api.tc2.example/TC2/SendGPSLocateNowMessage", callState);
    }

    /**
     * Runs SendGPSLocateNowMessage on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SendGPSLocateNowMessageAsync(final String SessionId, final Long DeviceID, final Long LocationId) {

        return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SendGPSLocateNowMessage(SessionId, DeviceID, LocationId);
            }
        }, "SendGPSLocateNowMessage");
    }

    /**
     * Calls the SendKey web method.
     */
    public WebMethodResults SendKey(final String SessionID, final Long LocationID, final Long DeviceID, final String KeyChar) throws Exception {

        final CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://api.tc2.example/TC2/", "SendKey", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "SessionID";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "LocationID";
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    propertyInfo.value = LocationID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "DeviceID";
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    propertyInfo.value = DeviceID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "KeyChar";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = KeyChar == null ? NullValue.SKIP : KeyChar;
                    request.properties.addElement(propertyInfo);
                }

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                return (WebMethodResults) getResult(WebMethodResults.class, httpResult, "SendKeyResult", envelope);
            }
        }, "https://api.tc2.example/TC2/SendKey", callState);
    }

    /**
     * Runs SendKey on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SendKeyAsync(final String SessionID, final Long LocationID, final Long DeviceID, final String KeyChar) {

        return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SendKey(SessionID, LocationID, DeviceID, KeyChar);
            }
        }, "SendKey");
    }

    /**
     * Calls the SendMultipleEmailValidationDetails web method.
     */
    public ArrayOfMultiEmailValidationResult SendMultipleEmailValidationDetails(final String SessionId, final String userIdList) throws Exception {

        final CallState callState = new CallState();

        return (ArrayOfMultiEmailValidationResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://api.tc2.example/TC2/", "SendMultipleEmailValidationDetails", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "SessionId";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = SessionId == null ? NullValue.SKIP : SessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "userIdList";
                    // userIdList is sent as a single STRING_CLASS value, not as an array type like
                    // ZoneIDs.
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = userIdList == null ? NullValue.SKIP : userIdList;
                    request.properties.addElement(propertyInfo);
                }

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                // The reply is a whole ArrayOfMultiEmailValidationResult under
                // "SendMultipleEmailValidationDetailsResult", not a single EmailValidationResult
                // as in SendEmailValidationDetails.
                return (ArrayOfMultiEmailValidationResult) getResult(ArrayOfMultiEmailValidationResult.class, httpResult, "SendMultipleEmailValidationDetailsResult", envelope);
            }
        }, "https://api.tc2.example/TC2/SendMultipleEmailValidationDetails", callState);
    }

    /**
     * Runs SendMultipleEmailValidationDetails on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<ArrayOfMultiEmailValidationResult>> SendMultipleEmailValidationDetailsAsync(final String SessionId, final String userIdList) {

        return this.executeAsync(new Functions.IFunc<ArrayOfMultiEmailValidationResult>() {
            @Override
            public ArrayOfMultiEmailValidationResult Func() throws Exception {
                return SendMultipleEmailValidationDetails(SessionId, userIdList);
            }
        }, "SendMultipleEmailValidationDetails");
    }

    /**
     * Calls the SendTestNotification web method.
     */
    public WebMethodResults SendTestNotification(final String SessionID, final Long LocationID, final Long NotificationListID) throws Exception {

        final CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://api.tc2.example/TC2/", "SendTestNotification", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "SessionID";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "LocationID";
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    propertyInfo.value = LocationID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "NotificationListID";
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    propertyInfo.value = NotificationListID;
                    request.properties.addElement(propertyInfo);
                }

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                return (WebMethodResults) getResult(WebMethodResults.class, httpResult, "SendTestNotificationResult", envelope);
            }
        }, "https://api.tc2.example/TC2/SendTestNotification", callState);
    }

    /**
     * Runs SendTestNotification on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SendTestNotificationAsync(final String SessionID, final Long LocationID, final Long NotificationListID) {

        return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return SendTestNotification(SessionID, LocationID, NotificationListID);
            }
        }, "SendTestNotification");
    }

    /**
     * Calls the ServiceVersion web method.
     */
    public WebMethodResults ServiceVersion() throws Exception {

        final CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // With no parameters, the request is created directly here instead of through the
                // a_2.j call the other methods use.
                SoapRequest request = new SoapRequest("https://api.tc2.example/TC2/", "ServiceVersion");
                // This attaches the request as the body the envelope writes out. Leaving it out
                // would send the envelope without the ServiceVersion element.
                envelope.setOutputSoapObject(request);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                return (WebMethodResults) getResult(WebMethodResults.class, httpResult, "ServiceVersionResult", envelope);
            }
        }, "https://api.tc2.example/TC2/ServiceVersion", callState);
    }

    /**
     * Runs ServiceVersion on a background task.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ServiceVersionAsync() {

        // ServiceVersion takes no parameters, so the IFunc captures nothing.
        return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return ServiceVersion();
            }
        }, "ServiceVersion");
    }

    /**
     * Calls the SetDefaultCamera web method.
     */
    public WebMethodResults SetDefaultCamera(final String SessionID, final String MAC, final Long LocationID) throws Exception {

        final CallState callState = new CallState();

        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://api.tc2.example/TC2/", "SetDefaultCamera", envelope);
                PropertyInfo propertyInfo = new PropertyInfo();
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "SessionID";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.value = SessionID == null ? NullValue.SKIP : SessionID;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "MAC";
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    // MAC goes in as a plain string with the same null handling as SessionID.
                    propertyInfo.value = MAC == null ? NullValue.SKIP : MAC;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.name = "LocationID";
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    propertyInfo.value = LocationID;
                    request.properties.addElement(propertyInfo);
                }

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult) {

                return (WebMethodResults) getResult(WebMethodResults.class, httpResult, "SetDefaultCameraResult", envelope);
            }
        }, "https://api.tc2.example/TC2/SetDefaultCamera", callState);
    }

	/*
 * Each operation has a blocking method and an ...Async variant. The blocking method builds its
 * request and reads its reply through an IWcfMethod and hands that to execute. The Async variant
 * runs the blocking method through executeAsync.
 */
    /**
     * The arguments are final because the anonymous IFunc captures them when this method is
     * called. The call to SetDefaultCamera itself happens later, inside executeAsync.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SetDefaultCameraAsync(final String SessionID, final String MAC, final Long LocationID)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>()
        {
            @Override
            public WebMethodResults Func() throws Exception
            {
                // Func declares Exception, so any failure in SetDefaultCamera leaves Func
                // unchanged and executeAsync handles it.
                return  SetDefaultCamera(SessionID, MAC, LocationID);
            }
        }, "SetDefaultCamera");
    }

    public  SetRSICameraSettingsResult SetRSICameraSettings(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex, final Integer Sensitivity) throws Exception {
        // A new CallState is created for every call and handed to execute with this operation
        // only. It is never shared between calls.
        CallState callState = new CallState();

        return (SetRSICameraSettingsResult) this.execute(new svcTC2APISoap12.IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // The operation name here, the SOAP action passed to execute, and the result
                // element read in ProcessResult must stay in step. The action is the namespace
                // followed by "SetRSICameraSettings", and the result element is
                // "SetRSICameraSettingsResult".
                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "SetRSICameraSettings", envelope);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "SessionID";
                info.type = PropertyInfo.STRING_CLASS;
                // null strings are sent as the null marker value
                info.value = SessionID != null ? SessionID : NullValue.SKIP;
                // From here on, each field is filled in on the object that b_2.h returns. Every
                // field sets all four of namespace, name, type and value, and a new field must do
                // the same.
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "LocationID";
                info.type = PropertyInfo.LONG_CLASS;
                // Numeric fields get no null check. A null LocationID is set as the value
                // unchanged, while a null string field is swapped for the marker.
                info.value = LocationID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "RSIModuleSerialNo";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = RSIModuleSerialNo != null ? RSIModuleSerialNo : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "CameraIndex";
                info.type = PropertyInfo.INTEGER_CLASS;
                info.value = CameraIndex;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "Sensitivity";
                info.type = PropertyInfo.INTEGER_CLASS;
                info.value = Sensitivity;
                // Only the last field goes in through addElement. To append a field, send
                // Sensitivity through b_2.h like the ones before it and end with addElement on the
                // new field.
                soapReq.properties.addElement(info);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The element looked up is the operation name plus "Result". The cast only narrows
                // what getResult returns to the declared return type.
                return (SetRSICameraSettingsResult) getResult(SetRSICameraSettingsResult.class, result, "SetRSICameraSettingsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/SetRSICameraSettings", callState);
    }    
    
    /**
     * Wraps SetRSICameraSettings with the same five arguments in the same order. The name passed
     * to executeAsync is the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<SetRSICameraSettingsResult>> SetRSICameraSettingsAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex, final Integer Sensitivity)
    {
        return executeAsync(new Functions.IFunc<SetRSICameraSettingsResult>()
        {
            @Override
            public SetRSICameraSettingsResult Func() throws Exception
            {
                return  SetRSICameraSettings(SessionID, LocationID, RSIModuleSerialNo, CameraIndex, Sensitivity);
            }
        }, "SetRSICameraSettings");
    }
    
    /**
     * The result element is "SetSmartActionStateResult". state and userCode are boxed Integers, so
     * null is possible and is sent unchanged.
     */
    public WebMethodResults SetSmartActionState(final String sessionID, final Long locationID, final Long smartActionID, final Integer state, final Integer userCode) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) this.execute(new svcTC2APISoap12.IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "SetSmartActionState", envelope);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "https://services.vendor.example/TC2/";
                // XML element names are case-sensitive. This operation uses "sessionID", while
                // SetRSICameraSettings and StorePreset use "SessionID", so each spelling has to
                // stay as it is.
                info.name = "sessionID";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = sessionID != null ? sessionID : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "locationID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = locationID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "smartActionID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = smartActionID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "state";
                info.type = PropertyInfo.INTEGER_CLASS;
                info.value = state;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "userCode";
                info.type = PropertyInfo.INTEGER_CLASS;
                info.value = userCode;
                soapReq.properties.addElement(info);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SetSmartActionStateResult", envelope);
            }
        }, "https://services.vendor.example/TC2/SetSmartActionState", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SetSmartActionStateAsync(final String sessionID, final Long locationID, final Long smartActionID, final Integer state, final Integer userCode)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>()
        {
            @Override
            public WebMethodResults Func() throws Exception
            {
                return SetSmartActionState(sessionID, locationID, smartActionID, state, userCode);
            }
        }, "SetSmartActionState");
    }

    /**
     * This is the only operation here that reads its result as ThermostatControlDataResults. The
     * others shown use WebMethodResults or SetRSICameraSettingsResult.
     */
    public ThermostatControlDataResults SetThermostatSchedule(final String sessionID, final Long deviceID, final Long locationID, final Long thermostatID, final Integer scheduleStatus) throws Exception {
        CallState callState = new CallState();

        return (ThermostatControlDataResults) this.execute(new svcTC2APISoap12.IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "SetThermostatSchedule", envelope);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "sessionID";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = sessionID != null ? sessionID : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "deviceID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = deviceID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "locationID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = locationID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "thermostatID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = thermostatID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "scheduleStatus";
                info.type = PropertyInfo.INTEGER_CLASS;
                info.value = scheduleStatus;
                soapReq.properties.addElement(info);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result element name follows the operation name, giving
                // "SetThermostatScheduleResult", not the result type ThermostatControlDataResults.
                return (ThermostatControlDataResults) getResult(ThermostatControlDataResults.class, result, "SetThermostatScheduleResult", envelope);
            }
        }, "https://services.vendor.example/TC2/SetThermostatSchedule", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> SetThermostatScheduleAsync(final String sessionID, final Long deviceID, final Long locationID, final Long thermostatID, final Integer scheduleStatus)
    {
        return executeAsync(new Functions.IFunc<ThermostatControlDataResults>()
        {
            @Override
            public ThermostatControlDataResults Func() throws Exception
            {
                // deviceID, locationID and thermostatID are all Long, so swapping any two of them
                // compiles without complaint and sends the values under the wrong names.
                return SetThermostatSchedule(sessionID, deviceID, locationID, thermostatID, scheduleStatus);
            }
        }, "SetThermostatSchedule");
    }

    /**
     * PresetSlot is the only non-string field and is sent unchanged when null. A null MAC or
     * SessionID is swapped for the marker.
     */
    public WebMethodResults StorePreset(final String MAC, final String SessionID, final Integer PresetSlot) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) this.execute(new svcTC2APISoap12.IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "StorePreset", envelope);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "https://services.vendor.example/TC2/";
                // MAC is added before SessionID here, following this method's own parameter order.
                // SetDefaultCameraAsync takes them the other way round.
                info.name = "MAC";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = MAC != null ? MAC : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "SessionID";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = SessionID != null ? SessionID : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "PresetSlot";
                info.type = PropertyInfo.INTEGER_CLASS;
                info.value = PresetSlot;
                soapReq.properties.addElement(info);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "StorePresetResult", envelope);
            }
        }, "https://services.vendor.example/TC2/StorePreset", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> StorePresetAsync(final String MAC, final String SessionID, final Integer PresetSlot)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>()
        {
            @Override
            public WebMethodResults Func() throws Exception
            {
                return  StorePreset(MAC, SessionID, PresetSlot);
            }
        }, "StorePreset");
    }
    
    /**
     * All fields except AppID are strings, and each null string is swapped for the marker. A null
     * AppID is sent unchanged.
     */
    public WebMethodResults SubmitUserFeedback(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) this.execute(new svcTC2APISoap12.IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "SubmitUserFeedback", envelope);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "UserName";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = UserName != null ? UserName : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "AppID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = AppID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "AppVersion";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = AppVersion != null ? AppVersion : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "ClientName";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = ClientName != null ? ClientName : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "ClientOS";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = ClientOS != null ? ClientOS : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "UserMessage";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = UserMessage != null ? UserMessage : NullValue.SKIP;
                soapReq.properties.addElement(info);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SubmitUserFeedbackResult", envelope);
            }
        }, "https://services.vendor.example/TC2/SubmitUserFeedback", callState);
    }

     /**
      * Wraps SubmitUserFeedback. The six arguments are captured as given and passed on in the same
      * order.
      */
     public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SubmitUserFeedbackAsync(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>()
        {
            @Override
            public WebMethodResults Func() throws Exception
            {
                return  SubmitUserFeedback(UserName, AppID, AppVersion, ClientName, ClientOS, UserMessage);
            }
        }, "SubmitUserFeedback");
    }
   
    /**
     * Sends the same six fields as SubmitUserFeedback in the same order, then adds EmailID, Rating
     * and Category. The result element is "SubmitUserFeedback_V1Result".
     */
    public WebMethodResults SubmitUserFeedback_V1(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage, final String EmailID, final Integer Rating, final String Category) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) this.execute(new svcTC2APISoap12.IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "SubmitUserFeedback_V1", envelope);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "UserName";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = UserName != null ? UserName : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "AppID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = AppID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "AppVersion";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = AppVersion != null ? AppVersion : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "ClientName";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = ClientName != null ? ClientName : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "ClientOS";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = ClientOS != null ? ClientOS : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "UserMessage";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = UserMessage != null ? UserMessage : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "EmailID";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = EmailID != null ? EmailID : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "Rating";
                info.type = PropertyInfo.INTEGER_CLASS;
                // Rating is the only non-string field among the three added ones. Like AppID, it
                // is sent unchanged when null.
                info.value = Rating;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "Category";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = Category != null ? Category : NullValue.SKIP;
                soapReq.properties.addElement(info);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SubmitUserFeedback_V1Result", envelope);
            }
        }, "https://services.vendor.example/TC2/SubmitUserFeedback_V1", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SubmitUserFeedback_V1Async(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage, final String EmailID, final Integer Rating, final String Category)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>()
        {
            @Override
            public WebMethodResults Func() throws Exception
            {
                // The argument order must match SubmitUserFeedback_V1's signature exactly. Most of
                // these are Strings, so two swapped arguments still compile and are sent under the
                // wrong element names.
                return  SubmitUserFeedback_V1(UserName, AppID, AppVersion, ClientName, ClientOS, UserMessage, EmailID, Rating, Category);
            }
        }, "SubmitUserFeedback_V1");
    }
    
    public WebMethodResults SubscribeUnsubscrbeCHILAccount(final String sessionID, final Long appID, final Long locationID, final String connectionID, final Boolean IsEnable) throws Exception {
        CallState callState = new CallState();

        return (WebMethodResults) this.execute(new svcTC2APISoap12.IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // This exact spelling of the operation name also appears in the SOAP action and in
                // the result element "SubscribeUnsubscrbeCHILAccountResult". All three change
                // together.
                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "SubscribeUnsubscrbeCHILAccount", envelope);
                PropertyInfo info = new PropertyInfo();
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "sessionID";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = sessionID != null ? sessionID : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "appID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = appID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "locationID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = locationID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "connectionID";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = connectionID != null ? connectionID : NullValue.SKIP;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "IsEnable";
                // IsEnable is a boxed Boolean, so it can be null, and null is set as the value
                // unchanged like the other non-string fields.
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.value = IsEnable;
                soapReq.properties.addElement(info);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "SubscribeUnsubscrbeCHILAccountResult", envelope);
            }
        }, "https://services.vendor.example/TC2/SubscribeUnsubscrbeCHILAccount", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SubscribeUnsubscrbeCHILAccountAsync(final String sessionID, final Long appID, final Long locationID, final String connectionID, final Boolean IsEnable)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>()
        {
            @Override
            public WebMethodResults Func() throws Exception
            {
                return  SubscribeUnsubscrbeCHILAccount(sessionID, appID, locationID, connectionID, IsEnable);
            }
        }, "SubscribeUnsubscrbeCHILAccount");
    }

	/*
 * Client for the TC2 SOAP operations. Each operation has a blocking method that builds the
 * request, passes it to execute with its SOAP action, and casts the result. Each also has an Async
 * variant that wraps that blocking call in a task.
 */
	/**
	 * Blocking call: anything thrown while building, executing or reading the result reaches the
	 * caller. SessionID, DeviceList and AdditionalInput go out as NullValue.SKIP when null, while StatusOnly
	 * is sent exactly as given, null included.
	 */
	public SynchronizeUserResults SynchronizePanelUser(final String SessionID, final ArrayOfDeviceAuthorizingCode DeviceList,
			final Boolean StatusOnly, final String AdditionalInput) throws Exception {
		// A new CallState is made for every call, so two calls made on this object never share
		// one.
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				// Maps the DeviceList element to ArrayOfDeviceAuthorizingCode so the vector
				// property of that name below is handled as that class. The mapped name has to
				// stay equal to prop_2.name.
				_envelope.addMapping("https://api.monitoring.example/TC2/", "DeviceList", ArrayOfDeviceAuthorizingCode.class);

				SoapRequest request_1 = a_2.j("https://api.monitoring.example/TC2/", "SynchronizePanelUser", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				// Null strings are replaced by NullValue.SKIP rather than left null.
				prop_1.value = (SessionID == null ? NullValue.SKIP : SessionID);

				// b_2.h takes the property list and the finished previous property, and its result
				// is filled in as the next parameter. Parameters are chained in the order the
				// operation lists them, so a new one goes into the chain at its position.
				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "DeviceList";
				prop_2.type = PropertyInfo.VECTOR_CLASS;
				prop_2.value = (DeviceList == null ? NullValue.SKIP : DeviceList);

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "StatusOnly";
				prop_3.type = PropertyInfo.BOOLEAN_CLASS;
				// Boxed values are never substituted, so a null StatusOnly stays null in the
				// request.
				prop_3.value = StatusOnly;

				PropertyInfo prop_4 = b_2.h(request_1.properties, prop_3);
				prop_4.namespace = "https://api.monitoring.example/TC2/";
				prop_4.name = "AdditionalInput";
				prop_4.type = PropertyInfo.STRING_CLASS;
				prop_4.value = (AdditionalInput == null ? NullValue.SKIP : AdditionalInput);

				// The last parameter has no successor to chain from, so it is added to the list
				// directly. It must come after all others are chained.
				request_1.properties.addElement(prop_4);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				// The result element name is the operation name plus "Result", here
				// SynchronizePanelUserResult. If getResult hands back another type, the cast below
				// throws ClassCastException.
				Object CurrResultObj = getResult(SynchronizeUserResults.class, responseObj, "SynchronizePanelUserResult",
						envelope);
				return (SynchronizeUserResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/SynchronizePanelUser", callState);
		// execute returns Object, so this cast is what gives the caller the typed result.
		return (SynchronizeUserResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<SynchronizeUserResults>> SynchronizePanelUserAsync(final String SessionID,
			final ArrayOfDeviceAuthorizingCode DeviceList, final Boolean StatusOnly, final String AdditionalInput) {
		// Func reads the captured arguments when the task runs, not when it is created. Arrays
		// changed by the caller in between are sent in their changed state. The name string labels
		// the call for executeAsync.
		return this.executeAsync(new Functions.IFunc<SynchronizeUserResults>() {
			public SynchronizeUserResults Func() throws Exception {
				return svcTC2APISoap12.this.SynchronizePanelUser(SessionID, DeviceList, StatusOnly, AdditionalInput);
			}
		}, "SynchronizePanelUser");
	}

	/**
	 * Four of the five parameters are scalars. LocationID and ForceImport are sent as given, null
	 * included, and the three code strings fall back to NullValue.SKIP when null.
	 */
	public AutomationSyncResults SynchronizeSecurityPanel(final String SessionID, final String InstallerCode,
			final String UserCode, final Long LocationID, final Boolean ForceImport) throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				// There are no array parameters here, so no type mapping is registered before the
				// request is built.
				SoapRequest request_1 = a_2.j("https://api.monitoring.example/TC2/", "SynchronizeSecurityPanel", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? NullValue.SKIP : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "InstallerCode";
				prop_2.type = PropertyInfo.STRING_CLASS;
				prop_2.value = (InstallerCode == null ? NullValue.SKIP : InstallerCode);

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "UserCode";
				prop_3.type = PropertyInfo.STRING_CLASS;
				prop_3.value = (UserCode == null ? NullValue.SKIP : UserCode);

				PropertyInfo prop_4 = b_2.h(request_1.properties, prop_3);
				prop_4.namespace = "https://api.monitoring.example/TC2/";
				prop_4.name = "LocationID";
				prop_4.type = PropertyInfo.LONG_CLASS;
				// LocationID is typed as LONG_CLASS and is not substituted when null.
				prop_4.value = LocationID;

				PropertyInfo prop_5 = b_2.h(request_1.properties, prop_4);
				prop_5.namespace = "https://api.monitoring.example/TC2/";
				prop_5.name = "ForceImport";
				prop_5.type = PropertyInfo.BOOLEAN_CLASS;
				prop_5.value = ForceImport;

				request_1.properties.addElement(prop_5);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(AutomationSyncResults.class, responseObj, "SynchronizeSecurityPanelResult", envelope);
				return (AutomationSyncResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/SynchronizeSecurityPanel", callState);
		return (AutomationSyncResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<AutomationSyncResults>> SynchronizeSecurityPanelAsync(
			final String SessionID, final String InstallerCode, final String UserCode, final Long LocationID,
			final Boolean ForceImport) {
		return this.executeAsync(new Functions.IFunc<AutomationSyncResults>() {
			public AutomationSyncResults Func() throws Exception {
				return svcTC2APISoap12.this.SynchronizeSecurityPanel(SessionID, InstallerCode, UserCode, LocationID, ForceImport);
			}
		}, "SynchronizeSecurityPanel");
	}

	/**
	 * DeviceID is a Long passed through unchanged, and both strings fall back to NullValue.SKIP when null.
	 */
	public WebMethodResults TakeVideoPIRSnapshots(final String SessionID, final Long DeviceID, final String AdditionalInfo)
			throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				SoapRequest request_1 = a_2.j("https://api.monitoring.example/TC2/", "TakeVideoPIRSnapshots", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? NullValue.SKIP : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "DeviceID";
				prop_2.type = PropertyInfo.LONG_CLASS;
				prop_2.value = DeviceID;

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "AdditionalInfo";
				prop_3.type = PropertyInfo.STRING_CLASS;
				prop_3.value = (AdditionalInfo == null ? NullValue.SKIP : AdditionalInfo);

				request_1.properties.addElement(prop_3);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(WebMethodResults.class, responseObj, "TakeVideoPIRSnapshotsResult", envelope);
				return (WebMethodResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TakeVideoPIRSnapshots", callState);
		return (WebMethodResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TakeVideoPIRSnapshotsAsync(final String SessionID,
			final Long DeviceID, final String AdditionalInfo) {
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.TakeVideoPIRSnapshots(SessionID, DeviceID, AdditionalInfo);
			}
		}, "TakeVideoPIRSnapshots");
	}

	/**
	 * Unlike the other operations, the session string is the third parameter here, after AccountId
	 * and LocationId, and is spelled SessionId. Callers must pass arguments in this order, since
	 * all three leading parameters cannot be told apart by a type mismatch once nulls are
	 * involved.
	 */
	public WebMethodResults TestEmergencyAlert(final Long AccountId, final Long LocationId, final String SessionId,
			final String Message, final Integer AcKrequired) throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				SoapRequest request_1 = a_2.j("https://api.monitoring.example/TC2/", "TestEmergencyAlert", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "AccountId";
				prop_1.type = PropertyInfo.LONG_CLASS;
				// AccountId is the first chained parameter here, where other operations start with
				// the session string.
				prop_1.value = AccountId;

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "LocationId";
				prop_2.type = PropertyInfo.LONG_CLASS;
				prop_2.value = LocationId;

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "SessionId";
				prop_3.type = PropertyInfo.STRING_CLASS;
				prop_3.value = (SessionId == null ? NullValue.SKIP : SessionId);

				PropertyInfo prop_4 = b_2.h(request_1.properties, prop_3);
				prop_4.namespace = "https://api.monitoring.example/TC2/";
				prop_4.name = "Message";
				prop_4.type = PropertyInfo.STRING_CLASS;
				prop_4.value = (Message == null ? NullValue.SKIP : Message);

				PropertyInfo prop_5 = b_2.h(request_1.properties, prop_4);
				prop_5.namespace = "https://api.monitoring.example/TC2/";
				prop_5.name = "AcKrequired";
				prop_5.type = PropertyInfo.INTEGER_CLASS;
				// AcKrequired is sent as an INTEGER_CLASS value, with null passed through
				// unchanged.
				prop_5.value = AcKrequired;

				request_1.properties.addElement(prop_5);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(WebMethodResults.class, responseObj, "TestEmergencyAlertResult", envelope);
				return (WebMethodResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TestEmergencyAlert", callState);
		return (WebMethodResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TestEmergencyAlertAsync(final Long AccountId,
			final Long LocationId, final String SessionId, final String Message, final Integer AcKrequired) {
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				// The arguments are forwarded in the blocking method's order, with the session
				// string third.
				return svcTC2APISoap12.this.TestEmergencyAlert(AccountId, LocationId, SessionId, Message, AcKrequired);
			}
		}, "TestEmergencyAlert");
	}

	/**
	 * There are six array parameters, each needing its own mapping, plus a session string,
	 * LocationID and AdditionalInput. Arrays and strings fall back to NullValue.SKIP when null, while
	 * LocationID is sent as given.
	 */
	public WebMethodResults TransactNotificationListEvents(
			final String SessionID,
			final Long LocationID,
			final ArrayOfSentToPanelEvents SentToPanelEvents,
			final ArrayOfEventNotification EventNotifications,
			final ArrayOfSceneTrigger SceneTriggers,
			final ArrayOfVideoTrigger VideoTriggers,
			final ArrayOfTimeTriggeredAction TimeTriggeredActions,
			final ArrayOfCloudSceneTrigger CloudSceneTriggers, final String AdditionalInput)
			throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				// Every mapped element name below matches the name of one VECTOR_CLASS property
				// set later. Adding an array parameter needs both a mapping and a property with
				// the same name.
				_envelope.addMapping("https://api.monitoring.example/TC2/", "SentToPanelEvents", ArrayOfSentToPanelEvents.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "EventNotifications",
						ArrayOfEventNotification.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "SceneTriggers", ArrayOfSceneTrigger.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "VideoTriggers", ArrayOfVideoTrigger.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "TimeTriggeredActions",
						ArrayOfTimeTriggeredAction.class);
				_envelope.addMapping("https://api.monitoring.example/TC2/", "CloudSceneTriggers",
						ArrayOfCloudSceneTrigger.class);

				SoapRequest request_1 = a_2.j("https://api.monitoring.example/TC2/", "TransactNotificationListEvents", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? NullValue.SKIP : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "LocationID";
				prop_2.type = PropertyInfo.LONG_CLASS;
				prop_2.value = LocationID;

				// The six array properties follow LocationID in the same order as the method's
				// parameters.
				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "SentToPanelEvents";
				prop_3.type = PropertyInfo.VECTOR_CLASS;
				prop_3.value = (SentToPanelEvents == null ? NullValue.SKIP : SentToPanelEvents);

				PropertyInfo prop_4 = b_2.h(request_1.properties, prop_3);
				prop_4.namespace = "https://api.monitoring.example/TC2/";
				prop_4.name = "EventNotifications";
				prop_4.type = PropertyInfo.VECTOR_CLASS;
				prop_4.value = (EventNotifications == null ? NullValue.SKIP : EventNotifications);

				PropertyInfo prop_5 = b_2.h(request_1.properties, prop_4);
				prop_5.namespace = "https://api.monitoring.example/TC2/";
				prop_5.name = "SceneTriggers";
				prop_5.type = PropertyInfo.VECTOR_CLASS;
				prop_5.value = (SceneTriggers == null ? NullValue.SKIP : SceneTriggers);

				PropertyInfo prop_6 = b_2.h(request_1.properties, prop_5);
				prop_6.namespace = "https://api.monitoring.example/TC2/";
				prop_6.name = "VideoTriggers";
				prop_6.type = PropertyInfo.VECTOR_CLASS;
				prop_6.value = (VideoTriggers == null ? NullValue.SKIP : VideoTriggers);

				PropertyInfo prop_7 = b_2.h(request_1.properties, prop_6);
				prop_7.namespace = "https://api.monitoring.example/TC2/";
				prop_7.name = "TimeTriggeredActions";
				prop_7.type = PropertyInfo.VECTOR_CLASS;
				prop_7.value = (TimeTriggeredActions == null ? NullValue.SKIP : TimeTriggeredActions);

				PropertyInfo prop_8 = b_2.h(request_1.properties, prop_7);
				prop_8.namespace = "https://api.monitoring.example/TC2/";
				prop_8.name = "CloudSceneTriggers";
				prop_8.type = PropertyInfo.VECTOR_CLASS;
				prop_8.value = (CloudSceneTriggers == null ? NullValue.SKIP : CloudSceneTriggers);

				PropertyInfo prop_9 = b_2.h(request_1.properties, prop_8);
				prop_9.namespace = "https://api.monitoring.example/TC2/";
				prop_9.name = "AdditionalInput";
				prop_9.type = PropertyInfo.STRING_CLASS;
				prop_9.value = (AdditionalInput == null ? NullValue.SKIP : AdditionalInput);

				// AdditionalInput is the last parameter, so it is the one added directly after the
				// chain.
				request_1.properties.addElement(prop_9);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(WebMethodResults.class, responseObj, "TransactNotificationListEventsResult", envelope);
				return (WebMethodResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TransactNotificationListEvents", callState);
		return (WebMethodResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TransactNotificationListEventsAsync(
			final String SessionID,
			final Long LocationID,
			final ArrayOfSentToPanelEvents SentToPanelEvents,
			final ArrayOfEventNotification EventNotifications,
			final ArrayOfSceneTrigger SceneTriggers,
			final ArrayOfVideoTrigger VideoTriggers,
			final ArrayOfTimeTriggeredAction TimeTriggeredActions,
			final ArrayOfCloudSceneTrigger CloudSceneTriggers, final String AdditionalInput) {
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				// All nine arguments are forwarded in the declared order. Swapping two array
				// arguments of different types fails to compile, but swapping strings would not.
				return svcTC2APISoap12.this.TransactNotificationListEvents(SessionID, LocationID, SentToPanelEvents,
						EventNotifications, SceneTriggers, VideoTriggers, TimeTriggeredActions, CloudSceneTriggers,
						AdditionalInput);
			}
		}, "TransactNotificationListEvents");
	}

	/**
	 * There is one array parameter, and a null collection is sent as NullValue.SKIP.
	 */
	public TransactNotificationListResults TransactNotificationLists(final String SessionID,
			final ArrayOfNotificationListBaseInfo NotificationListCollection) throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();
				// The mapped name must equal prop_2.name below so the collection is handled as
				// ArrayOfNotificationListBaseInfo.
				_envelope.addMapping("https://api.monitoring.example/TC2/", "NotificationListCollection",
						ArrayOfNotificationListBaseInfo.class);

				SoapRequest request_1 = a_2.j("https://api.monitoring.example/TC2/", "TransactNotificationLists", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? NullValue.SKIP : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "NotificationListCollection";
				prop_2.type = PropertyInfo.VECTOR_CLASS;
				prop_2.value = (NotificationListCollection == null ? NullValue.SKIP : NotificationListCollection);

				request_1.properties.addElement(prop_2);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				// Here the result element is TransactNotificationListsResult, with the plural
				// operation name plus "Result".
				CurrResultObj = getResult(TransactNotificationListResults.class, responseObj, "TransactNotificationListsResult",
						envelope);
				return (TransactNotificationListResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TransactNotificationLists", callState);
		return (TransactNotificationListResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<TransactNotificationListResults>> TransactNotificationListsAsync(
			final String SessionID, final ArrayOfNotificationListBaseInfo NotificationListCollection) {
		return this.executeAsync(new Functions.IFunc<TransactNotificationListResults>() {
			public TransactNotificationListResults Func() throws Exception {
				return svcTC2APISoap12.this.TransactNotificationLists(SessionID, NotificationListCollection);
			}
		}, "TransactNotificationLists");
	}

	/**
	 * The schedules array is mapped, then chained between the session string and AdditionalInput.
	 * Nulls in any of the three become NullValue.SKIP.
	 */
	public WebMethodResults TransactNotificationSchedules(final String SessionID,
			final ArrayOfNotificationSchedule NotificationSchedules, final String AdditionalInput) throws Exception {
		CallState callState = new CallState();
		Object result = this.execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope _envelope = svcTC2APISoap12.this.createEnvelope();

				// This is the only mapping for this operation, and it must keep the same name as
				// prop_2.
				_envelope.addMapping("https://api.monitoring.example/TC2/", "NotificationSchedules",
						ArrayOfNotificationSchedule.class);

				SoapRequest request_1 = a_2.j("https://api.monitoring.example/TC2/", "TransactNotificationSchedules", _envelope);

				PropertyInfo prop_1 = new PropertyInfo();
				prop_1.namespace = "https://api.monitoring.example/TC2/";
				prop_1.name = "SessionID";
				prop_1.type = PropertyInfo.STRING_CLASS;
				prop_1.value = (SessionID == null ? NullValue.SKIP : SessionID);

				PropertyInfo prop_2 = b_2.h(request_1.properties, prop_1);
				prop_2.namespace = "https://api.monitoring.example/TC2/";
				prop_2.name = "NotificationSchedules";
				prop_2.type = PropertyInfo.VECTOR_CLASS;
				prop_2.value = (NotificationSchedules == null ? NullValue.SKIP : NotificationSchedules);

				PropertyInfo prop_3 = b_2.h(request_1.properties, prop_2);
				prop_3.namespace = "https://api.monitoring.example/TC2/";
				prop_3.name = "AdditionalInput";
				prop_3.type = PropertyInfo.STRING_CLASS;
				prop_3.value = (AdditionalInput == null ? NullValue.SKIP : AdditionalInput);

				request_1.properties.addElement(prop_3);
				return _envelope;
			}

			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObj) {
				Object CurrResultObj;
				CurrResultObj = getResult(WebMethodResults.class, responseObj, "TransactNotificationSchedulesResult", envelope);
				return (WebMethodResults) CurrResultObj;
			}
		}, "https://api.monitoring.example/TC2/TransactNotificationSchedules", callState);
		return (WebMethodResults) result;
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> TransactNotificationSchedulesAsync(
			final String SessionID, final ArrayOfNotificationSchedule NotificationSchedules, final String AdditionalInput) {
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.TransactNotificationSchedules(SessionID, NotificationSchedules, AdditionalInput);
			}
		}, "TransactNotificationSchedules");
	}

	/*
 * SOAP client for the TC2 operations. Every operation has a blocking method that builds the
 * request in CreateSoapEnvelope and reads the reply in ProcessResult. It also has an Async twin
 * that runs the blocking method through executeAsync. The SOAP action given to execute is the
 * namespace followed by the operation name, e.g. ".../TC2/" + "TriggerVideoCapture".
 */
    /**
     * Sends SessionID, LocationID and NewEvents in that order and returns the reply read from the
     * TransactSensorsMaskStatusResult element.
     */
    public com.obrinia.wcf.WebMethodResults TransactSensorsMaskStatus(final String SessionID, final java.lang.Long LocationID, final com.obrinia.wcf.ArrayOfZoneMaskInfo NewEvents) throws Exception {
        // A new CallState is made for every call, so no state is shared between calls.
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;
                // Ties the NewEvents element in the TC2 namespace to ArrayOfZoneMaskInfo. It is
                // registered on the envelope before the request is built from it.
                envelope.addMapping("https://services.vendor.example/TC2/", "NewEvents", com.obrinia.wcf.ArrayOfZoneMaskInfo.class);

                // The operation name here, the SOAP action passed to execute and the result
                // element name in ProcessResult all use the same operation name. Renaming one
                // without the others breaks the pairing.
                request = a_2.j("https://services.vendor.example/TC2/","TransactSensorsMaskStatus",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null String is sent as NullValue.SKIP rather than as a plain null.
                pi.value = (null == SessionID) ? NullValue.SKIP: (Object)SessionID;
                // pi is replaced by whatever b_2.h returns, and the next property's fields are set
                // on that returned object.
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                // Long values are assigned as given, so a null LocationID stays null and is not
                // turned into NullValue.SKIP.
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "NewEvents";
                // Array wrapper types such as ArrayOfZoneMaskInfo are declared with VECTOR_CLASS,
                // not with their own class.
                pi.type = PropertyInfo.VECTOR_CLASS;
                pi.value = (null == NewEvents) ? NullValue.SKIP : (Object)NewEvents;
                // The last property goes straight into request.properties with addElement instead
                // of through b_2.h, and the envelope is returned right after.
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result is read from the element named after the operation plus "Result" and
                // cast to WebMethodResults.
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "TransactSensorsMaskStatusResult", envelope);
            }


        }, "https://services.vendor.example/TC2/TransactSensorsMaskStatus", callState);
    }
    /**
     * Does not run the call itself. The returned AsyncTask calls TransactSensorsMaskStatus with
     * the captured arguments when it runs.
     */
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> TransactSensorsMaskStatusAsync(final String SessionID, final java.lang.Long LocationID, final com.obrinia.wcf.ArrayOfZoneMaskInfo NewEvents) {


        // The label passed to executeAsync is the plain operation name.
        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return TransactSensorsMaskStatus(SessionID,LocationID,NewEvents);
            }
        }, "TransactSensorsMaskStatus");
    }

    /**
     * Same as TransactSensorsMaskStatus plus PartitionID, which is sent last. Here NewEvents goes
     * through b_2.h and only PartitionID is added with addElement.
     */
    public com.obrinia.wcf.WebMethodResults TransactSensorsMaskStatusEx(final String SessionID, final java.lang.Long LocationID, final com.obrinia.wcf.ArrayOfZoneMaskInfo NewEvents, final com.obrinia.wcf.ArrayOfInt PartitionID) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;
                // Both array parameters need a mapping of their own, one for NewEvents and one for
                // PartitionID.
                envelope.addMapping("https://services.vendor.example/TC2/", "NewEvents", com.obrinia.wcf.ArrayOfZoneMaskInfo.class);
                 envelope.addMapping("https://services.vendor.example/TC2/", "PartitionID", com.obrinia.wcf.ArrayOfInt.class);

                request = a_2.j("https://services.vendor.example/TC2/","TransactSensorsMaskStatusEx",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.SKIP: (Object)SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "NewEvents";
                pi.type = PropertyInfo.VECTOR_CLASS;
                pi.value = (null == NewEvents) ? NullValue.SKIP : (Object)NewEvents;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartitionID";
                pi.type = PropertyInfo.VECTOR_CLASS;
                // A null PartitionID is sent as NullValue.SKIP, like the other non-numeric
                // values.
                pi.value = (null == PartitionID) ? NullValue.SKIP : (Object)PartitionID;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Reads TransactSensorsMaskStatusExResult, which is the Ex operation name plus
                // "Result".
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "TransactSensorsMaskStatusExResult", envelope);
            }


        }, "https://services.vendor.example/TC2/TransactSensorsMaskStatusEx", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> TransactSensorsMaskStatusExAsync(final String SessionID, final java.lang.Long LocationID, final com.obrinia.wcf.ArrayOfZoneMaskInfo NewEvents, final com.obrinia.wcf.ArrayOfInt PartitionID) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return TransactSensorsMaskStatusEx(SessionID,LocationID,NewEvents,PartitionID);
            }
        }, "TransactSensorsMaskStatusEx");
    }

    /**
     * Sends MAC first and SessionID second. This differs from most operations here, where
     * SessionID comes first.
     */
    public com.obrinia.wcf.WebMethodResults TriggerVideoCapture(final String MAC, final String SessionID) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // No addMapping is needed because both parameters are plain Strings.
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","TriggerVideoCapture",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MAC";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == MAC) ? NullValue.SKIP: (Object)MAC;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.SKIP: (Object)SessionID;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "TriggerVideoCaptureResult", envelope);
            }


        }, "https://services.vendor.example/TC2/TriggerVideoCapture", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> TriggerVideoCaptureAsync(final String MAC, final String SessionID) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return TriggerVideoCapture(MAC,SessionID);
            }
        }, "TriggerVideoCapture");
    }

    /**
     * Sends nine String values in parameter order. Any of them may be null and is then sent as
     * NullValue.SKIP.
     */
    public com.obrinia.wcf.WebMethodResults UpdateCameraConfiguration(final String MAC, final String SessionID, final String CameraName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String IO_Data, final String EVENT_Data, final String PTZ_Data) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","UpdateCameraConfiguration",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MAC";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == MAC) ? NullValue.SKIP: (Object)MAC;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.SKIP: (Object)SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "CameraName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == CameraName) ? NullValue.SKIP: (Object)CameraName;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SYSTEM_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SYSTEM_Data) ? NullValue.SKIP: (Object)SYSTEM_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "VIDEO_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == VIDEO_Data) ? NullValue.SKIP: (Object)VIDEO_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MOTION_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == MOTION_Data) ? NullValue.SKIP: (Object)MOTION_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "IO_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == IO_Data) ? NullValue.SKIP: (Object)IO_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "EVENT_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == EVENT_Data) ? NullValue.SKIP: (Object)EVENT_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PTZ_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == PTZ_Data) ? NullValue.SKIP: (Object)PTZ_Data;
                // PTZ_Data is the last property and is added with addElement. A new parameter
                // placed after it would need to take over that role.
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "UpdateCameraConfigurationResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateCameraConfiguration", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> UpdateCameraConfigurationAsync(final String MAC, final String SessionID, final String CameraName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String IO_Data, final String EVENT_Data, final String PTZ_Data) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return UpdateCameraConfiguration(MAC,SessionID,CameraName,SYSTEM_Data,VIDEO_Data,MOTION_Data,IO_Data,EVENT_Data,PTZ_Data);
            }
        }, "UpdateCameraConfiguration");
    }

    /**
     * Both IDs are Long and are passed through unchanged, null included.
     */
    public com.obrinia.wcf.WebMethodResults UpdateDealerMessageReadState(final String SessionID, final java.lang.Long LocationID, final java.lang.Long MessageID) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","UpdateDealerMessageReadState",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.SKIP: (Object)SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MessageID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = MessageID;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "UpdateDealerMessageReadStateResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateDealerMessageReadState", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> UpdateDealerMessageReadStateAsync(final String SessionID, final java.lang.Long LocationID, final java.lang.Long MessageID) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return UpdateDealerMessageReadState(SessionID,LocationID,MessageID);
            }
        }, "UpdateDealerMessageReadState");
    }

    /**
     * The element names here are lowerCamelCase (sessionId, locationId), unlike the
     * SessionID/LocationID used by the other operations. They must be kept exactly as written.
     */
    public com.obrinia.wcf.UpdateDoorbellDetailResult UpdateDoorBellDetail(final String sessionId, final java.lang.Long locationId, final com.obrinia.wcf.WiFiDoorBellInfo wiFiDoorBellInfo, final com.obrinia.wcf.WiFiDoorBellUserInfo wiFiDoorBellUserInfo) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.UpdateDoorbellDetailResult)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;
                // Both complex parameters are mapped so that their element names resolve to the
                // matching classes.
                envelope.addMapping("https://services.vendor.example/TC2/", "wiFiDoorBellInfo", com.obrinia.wcf.WiFiDoorBellInfo.class);
                 envelope.addMapping("https://services.vendor.example/TC2/", "wiFiDoorBellUserInfo", com.obrinia.wcf.WiFiDoorBellUserInfo.class);

                request = a_2.j("https://services.vendor.example/TC2/","UpdateDoorBellDetail",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "sessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == sessionId) ? NullValue.SKIP: (Object)sessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "locationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = locationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "wiFiDoorBellInfo";
                // Complex types are declared with their own class as the type, not with a
                // PropertyInfo constant.
                pi.type = com.obrinia.wcf.WiFiDoorBellInfo.class;
                pi.value = (null == wiFiDoorBellInfo) ? NullValue.SKIP : (Object)wiFiDoorBellInfo;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "wiFiDoorBellUserInfo";
                pi.type = com.obrinia.wcf.WiFiDoorBellUserInfo.class;
                pi.value = (null == wiFiDoorBellUserInfo) ? NullValue.SKIP : (Object)wiFiDoorBellUserInfo;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The element name follows the operation name, UpdateDoorBellDetailResult with a
                // capital B. The Java class it is cast to is spelled UpdateDoorbellDetailResult.
                return (com.obrinia.wcf.UpdateDoorbellDetailResult)getResult(com.obrinia.wcf.UpdateDoorbellDetailResult.class, result, "UpdateDoorBellDetailResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateDoorBellDetail", callState);
    }
    /**
     * Its type parameter is UpdateDoorbellDetailResult rather than WebMethodResults, matching the
     * blocking method.
     */
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.UpdateDoorbellDetailResult >> UpdateDoorBellDetailAsync(final String sessionId, final java.lang.Long locationId, final com.obrinia.wcf.WiFiDoorBellInfo wiFiDoorBellInfo, final com.obrinia.wcf.WiFiDoorBellUserInfo wiFiDoorBellUserInfo) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.UpdateDoorbellDetailResult>() {

            @Override
            public com.obrinia.wcf.UpdateDoorbellDetailResult Func() throws Exception{
                return UpdateDoorBellDetail(sessionId,locationId,wiFiDoorBellInfo,wiFiDoorBellUserInfo);
            }
        }, "UpdateDoorBellDetail");
    }

    /**
     * UserId and Eula are boxed numbers passed through unchanged. A null here is not converted to
     * NullValue.SKIP.
     */
    public com.obrinia.wcf.WebMethodResults UpdateEula(final String SessionID, final java.lang.Long UserId, final Integer Eula) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","UpdateEula",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.SKIP: (Object)SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "UserId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = UserId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "Eula";
                // Integer values are declared with INTEGER_CLASS, Long values with LONG_CLASS.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = Eula;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "UpdateEulaResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateEula", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> UpdateEulaAsync(final String SessionID, final java.lang.Long UserId, final Integer Eula) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return UpdateEula(SessionID,UserId,Eula);
            }
        }, "UpdateEula");
    }

    /**
     * The element name is SessionId, with a lowercase d, unlike the SessionID used by most other
     * operations. Note is the only value that is sent as NullValue.SKIP when null, besides
     * SessionId.
     */
    public com.obrinia.wcf.WebMethodResults UpdateEventNotes(final String SessionId, final Integer FilterClass, final java.lang.Long EventRecordId, final String Note) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","UpdateEventNotes",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionId) ? NullValue.SKIP: (Object)SessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "FilterClass";
                // FilterClass is an Integer and, like the Long EventRecordId below, is sent as
                // given even when null.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = FilterClass;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "EventRecordId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = EventRecordId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "Note";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == Note) ? NullValue.SKIP: (Object)Note;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "UpdateEventNotesResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateEventNotes", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> UpdateEventNotesAsync(final String SessionId, final Integer FilterClass, final java.lang.Long EventRecordId, final String Note) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return UpdateEventNotes(SessionId,FilterClass,EventRecordId,Note);
            }
        }, "UpdateEventNotes");
    }

	/**
	 * This is the synchronous form of UpdateEventRecordHideState, and the Async variant below
	 * calls it. Each call creates its own CallState and its own IWcfMethod instance.
	 */
	public WebMethodResults UpdateEventRecordHideState(final String SessionId, final Integer FilterClass, final Long EventRecordId, final Boolean IsHidden) throws Exception {
		calls.CallState callState = new calls.CallState();
		
		IWcfMethod wcfMethod = new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				final SoapRequest _rSoap = android.support.v4.media.a_2.j("https://api.vendor.example/TC2/", "UpdateEventRecordHideState", envelope);

				PropertyInfo pi1 = new PropertyInfo(); 
				pi1.namespace = "https://api.vendor.example/TC2/";
				pi1.name = "SessionId";
				pi1.type = PropertyInfo.STRING_CLASS;
				// A null SessionId is replaced by NullValue.SKIP. The boxed FilterClass,
				// EventRecordId and IsHidden below get no such substitution, so a null there is
				// set as the value itself.
				pi1.value = SessionId != null ? SessionId : NullValue.SKIP;
				
				// Only the last property is added to _rSoap.properties with addElement. Each
				// earlier one is passed to b_2.h together with that list. A new parameter should
				// join this chain so that the final one is still the one passed to addElement.
				PropertyInfo pi2 = b_2.h(_rSoap.properties, pi1); 
				pi2.namespace = "https://api.vendor.example/TC2/";
				pi2.name = "FilterClass";
				// Each pi.type matches the Java type of its parameter, here INTEGER_CLASS for the
				// Integer FilterClass. Changing a parameter type means changing this constant with
				// it.
				pi2.type = PropertyInfo.INTEGER_CLASS;
				pi2.value = FilterClass;
				
				PropertyInfo pi3 = b_2.h(_rSoap.properties, pi2); 
				pi3.namespace = "https://api.vendor.example/TC2/";
				pi3.name = "EventRecordId";
				pi3.type = PropertyInfo.LONG_CLASS;
				pi3.value = EventRecordId;
				
				PropertyInfo pi4 = b_2.h(_rSoap.properties, pi3); 
				pi4.namespace = "https://api.vendor.example/TC2/";
				pi4.name = "IsHidden";
				pi4.type = PropertyInfo.BOOLEAN_CLASS;
				pi4.value = IsHidden;
				_rSoap.properties.addElement(pi4);
				
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The reply element is looked up by the operation name plus "Result", here
				// "UpdateEventRecordHideStateResult". The cast must match the class passed as the
				// first argument.
				return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateEventRecordHideStateResult", envelope);
			}
		};
		
		return (WebMethodResults) execute(wcfMethod, "https://api.vendor.example/TC2/UpdateEventRecordHideState", callState);
	}
	
	/**
	 * The arguments are captured as finals and the synchronous method runs inside Func. The name
	 * passed to executeAsync is the same operation name.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateEventRecordHideStateAsync(final String SessionId, final Integer FilterClass, final Long EventRecordId, final Boolean IsHidden) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {

			@Override
			public WebMethodResults Func() throws Exception {
				return UpdateEventRecordHideState(SessionId, FilterClass, EventRecordId, IsHidden);
			}
		}, "UpdateEventRecordHideState");
	}

	/**
	 * This has the same shape as UpdateEventRecordHideState. Only the operation name, the fourth
	 * parameter IsLocked and the result element name differ.
	 */
	public WebMethodResults UpdateEventRecordLockState(final String SessionId, final Integer FilterClass, final Long EventRecordId, final Boolean IsLocked) throws Exception {
		calls.CallState callState = new calls.CallState();
		
		IWcfMethod wcfMethod = new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				final SoapRequest _rSoap = android.support.v4.media.a_2.j("https://api.vendor.example/TC2/", "UpdateEventRecordLockState", envelope);

				PropertyInfo pi1 = new PropertyInfo(); 
				pi1.namespace = "https://api.vendor.example/TC2/";
				pi1.name = "SessionId";
				pi1.type = PropertyInfo.STRING_CLASS;
				pi1.value = SessionId != null ? SessionId : NullValue.SKIP;
				
				PropertyInfo pi2 = b_2.h(_rSoap.properties, pi1); 
				pi2.namespace = "https://api.vendor.example/TC2/";
				pi2.name = "FilterClass";
				pi2.type = PropertyInfo.INTEGER_CLASS;
				pi2.value = FilterClass;
				
				PropertyInfo pi3 = b_2.h(_rSoap.properties, pi2); 
				pi3.namespace = "https://api.vendor.example/TC2/";
				pi3.name = "EventRecordId";
				pi3.type = PropertyInfo.LONG_CLASS;
				pi3.value = EventRecordId;
				
				PropertyInfo pi4 = b_2.h(_rSoap.properties, pi3); 
				pi4.namespace = "https://api.vendor.example/TC2/";
				pi4.name = "IsLocked";
				pi4.type = PropertyInfo.BOOLEAN_CLASS;
				pi4.value = IsLocked;
				_rSoap.properties.addElement(pi4);
				
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateEventRecordLockStateResult", envelope);
			}
		};
		
		return (WebMethodResults) execute(wcfMethod, "https://api.vendor.example/TC2/UpdateEventRecordLockState", callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateEventRecordLockStateAsync(final String SessionId, final Integer FilterClass, final Long EventRecordId, final Boolean IsLocked) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {

			@Override
			public WebMethodResults Func() throws Exception {
				return UpdateEventRecordLockState(SessionId, FilterClass, EventRecordId, IsLocked);
			}
		}, "UpdateEventRecordLockState");
	}

	/**
	 * This has the same shape as UpdateEventRecordHideState, with IsMarked as the fourth parameter
	 * and "UpdateFavoriteEventRecordStateResult" as the reply element.
	 */
	public WebMethodResults UpdateFavoriteEventRecordState(final String SessionId, final Integer FilterClass, final Long EventRecordId, final Boolean IsMarked) throws Exception {
		calls.CallState callState = new calls.CallState();
		
		IWcfMethod wcfMethod = new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				final SoapRequest _rSoap = android.support.v4.media.a_2.j("https://api.vendor.example/TC2/", "UpdateFavoriteEventRecordState", envelope);

				PropertyInfo pi1 = new PropertyInfo(); 
				pi1.namespace = "https://api.vendor.example/TC2/";
				pi1.name = "SessionId";
				pi1.type = PropertyInfo.STRING_CLASS;
				pi1.value = SessionId != null ? SessionId : NullValue.SKIP;
				
				PropertyInfo pi2 = b_2.h(_rSoap.properties, pi1); 
				pi2.namespace = "https://api.vendor.example/TC2/";
				pi2.name = "FilterClass";
				pi2.type = PropertyInfo.INTEGER_CLASS;
				pi2.value = FilterClass;
				
				PropertyInfo pi3 = b_2.h(_rSoap.properties, pi2); 
				pi3.namespace = "https://api.vendor.example/TC2/";
				pi3.name = "EventRecordId";
				pi3.type = PropertyInfo.LONG_CLASS;
				pi3.value = EventRecordId;
				
				PropertyInfo pi4 = b_2.h(_rSoap.properties, pi3); 
				pi4.namespace = "https://api.vendor.example/TC2/";
				pi4.name = "IsMarked";
				pi4.type = PropertyInfo.BOOLEAN_CLASS;
				pi4.value = IsMarked;
				_rSoap.properties.addElement(pi4);
				
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateFavoriteEventRecordStateResult", envelope);
			}
		};
		
		return (WebMethodResults) execute(wcfMethod, "https://api.vendor.example/TC2/UpdateFavoriteEventRecordState", callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateFavoriteEventRecordStateAsync(final String SessionId, final Integer FilterClass, final Long EventRecordId, final Boolean IsMarked) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {

			@Override
			public WebMethodResults Func() throws Exception {
				return UpdateFavoriteEventRecordState(SessionId, FilterClass, EventRecordId, IsMarked);
			}
		}, "UpdateFavoriteEventRecordState");
	}

	/**
	 * This takes five parameters, and the last one is a list. Only SessionID and PartitionDetails
	 * get the NULL_SKIP substitution.
	 */
	public WebMethodResults UpdatePartitionConfiguration(final String SessionID, final Long LocationID, final Long DeviceID, final Long UserID, final ArrayOfPartitionDetails PartitionDetails) throws Exception {
		calls.CallState callState = new calls.CallState();
		
		IWcfMethod wcfMethod = new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// ArrayOfPartitionDetails is registered for the element name PartitionDetails in
				// the service namespace. This happens on the envelope before the request is built
				// from it.
				envelope.addMapping("https://api.vendor.example/TC2/", "PartitionDetails", ArrayOfPartitionDetails.class);
				final SoapRequest _rSoap = android.support.v4.media.a_2.j("https://api.vendor.example/TC2/", "UpdatePartitionConfiguration", envelope);

				PropertyInfo pi1 = new PropertyInfo(); 
				pi1.namespace = "https://api.vendor.example/TC2/";
				pi1.name = "SessionID";
				pi1.type = PropertyInfo.STRING_CLASS;
				pi1.value = SessionID != null ? SessionID : NullValue.SKIP;
				
				PropertyInfo pi2 = b_2.h(_rSoap.properties, pi1); 
				pi2.namespace = "https://api.vendor.example/TC2/";
				pi2.name = "LocationID";
				pi2.type = PropertyInfo.LONG_CLASS;
				pi2.value = LocationID;
				
				PropertyInfo pi3 = b_2.h(_rSoap.properties, pi2); 
				pi3.namespace = "https://api.vendor.example/TC2/";
				pi3.name = "DeviceID";
				pi3.type = PropertyInfo.LONG_CLASS;
				pi3.value = DeviceID;
				
				PropertyInfo pi4 = b_2.h(_rSoap.properties, pi3); 
				pi4.namespace = "https://api.vendor.example/TC2/";
				pi4.name = "UserID";
				pi4.type = PropertyInfo.LONG_CLASS;
				pi4.value = UserID;
				
				PropertyInfo pi5 = b_2.h(_rSoap.properties, pi4); 
				pi5.namespace = "https://api.vendor.example/TC2/";
				pi5.name = "PartitionDetails";
				// The list is sent as VECTOR_CLASS. A null list becomes NULL_SKIP like a null
				// string, while the three Long IDs above pass null through unchanged.
				pi5.type = PropertyInfo.VECTOR_CLASS;
				pi5.value = PartitionDetails != null ? PartitionDetails : NullValue.SKIP;
				_rSoap.properties.addElement(pi5);
				
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdatePartitionConfigurationResult", envelope);
			}
		};
		
		return (WebMethodResults) execute(wcfMethod, "https://api.vendor.example/TC2/UpdatePartitionConfiguration", callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdatePartitionConfigurationAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Long UserID, final ArrayOfPartitionDetails PartitionDetails) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {

			@Override
			public WebMethodResults Func() throws Exception {
				return UpdatePartitionConfiguration(SessionID, LocationID, DeviceID, UserID, PartitionDetails);
			}
		}, "UpdatePartitionConfiguration");
	}

	/**
	 * This has three parameters, so pi3 is the one added with addElement. PushNotificationStatus
	 * is an Integer sent as given, null included.
	 */
	public WebMethodResults UpdatePushSubscription(final String SessionID, final Long UserID, final Integer PushNotificationStatus) throws Exception {
		calls.CallState callState = new calls.CallState();
		
		IWcfMethod wcfMethod = new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				final SoapRequest _rSoap = android.support.v4.media.a_2.j("https://api.vendor.example/TC2/", "UpdatePushSubscription", envelope);

				PropertyInfo pi1 = new PropertyInfo(); 
				pi1.namespace = "https://api.vendor.example/TC2/";
				pi1.name = "SessionID";
				pi1.type = PropertyInfo.STRING_CLASS;
				pi1.value = SessionID != null ? SessionID : NullValue.SKIP;
				
				PropertyInfo pi2 = b_2.h(_rSoap.properties, pi1); 
				pi2.namespace = "https://api.vendor.example/TC2/";
				pi2.name = "UserID";
				pi2.type = PropertyInfo.LONG_CLASS;
				pi2.value = UserID;
				
				PropertyInfo pi3 = b_2.h(_rSoap.properties, pi2); 
				pi3.namespace = "https://api.vendor.example/TC2/";
				pi3.name = "PushNotificationStatus";
				pi3.type = PropertyInfo.INTEGER_CLASS;
				pi3.value = PushNotificationStatus;
				_rSoap.properties.addElement(pi3);
				
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdatePushSubscriptionResult", envelope);
			}
		};
		
		return (WebMethodResults) execute(wcfMethod, "https://api.vendor.example/TC2/UpdatePushSubscription", callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdatePushSubscriptionAsync(final String SessionID, final Long UserID, final Integer PushNotificationStatus) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {

			@Override
			public WebMethodResults Func() throws Exception {
				return UpdatePushSubscription(SessionID, UserID, PushNotificationStatus);
			}
		}, "UpdatePushSubscription");
	}

	/**
	 * This returns UpdateSwitchIconResults rather than WebMethodResults. The reply element is
	 * still named in the singular, "UpdateSwitchIconResult".
	 */
	public UpdateSwitchIconResults UpdateSwitchIcon(final String SessionID, final Long DeviceID, final Long SwitchID, final Integer SwitchIconID) throws Exception {
		calls.CallState callState = new calls.CallState();
		
		IWcfMethod wcfMethod = new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				final SoapRequest _rSoap = android.support.v4.media.a_2.j("https://api.vendor.example/TC2/", "UpdateSwitchIcon", envelope);

				PropertyInfo pi1 = new PropertyInfo(); 
				pi1.namespace = "https://api.vendor.example/TC2/";
				pi1.name = "SessionID";
				pi1.type = PropertyInfo.STRING_CLASS;
				pi1.value = SessionID != null ? SessionID : NullValue.SKIP;
				
				PropertyInfo pi2 = b_2.h(_rSoap.properties, pi1); 
				pi2.namespace = "https://api.vendor.example/TC2/";
				pi2.name = "DeviceID";
				pi2.type = PropertyInfo.LONG_CLASS;
				pi2.value = DeviceID;
				
				PropertyInfo pi3 = b_2.h(_rSoap.properties, pi2); 
				pi3.namespace = "https://api.vendor.example/TC2/";
				pi3.name = "SwitchID";
				pi3.type = PropertyInfo.LONG_CLASS;
				pi3.value = SwitchID;
				
				PropertyInfo pi4 = b_2.h(_rSoap.properties, pi3); 
				pi4.namespace = "https://api.vendor.example/TC2/";
				pi4.name = "SwitchIconID";
				pi4.type = PropertyInfo.INTEGER_CLASS;
				pi4.value = SwitchIconID;
				_rSoap.properties.addElement(pi4);
				
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The class name ends in "Results" but the element name in "Result". Both strings
				// are needed as they stand.
				return (UpdateSwitchIconResults) getResult(UpdateSwitchIconResults.class, result, "UpdateSwitchIconResult", envelope);
			}
		};
		
		return (UpdateSwitchIconResults) execute(wcfMethod, "https://api.vendor.example/TC2/UpdateSwitchIcon", callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<UpdateSwitchIconResults>> UpdateSwitchIconAsync(final String SessionID, final Long DeviceID, final Long SwitchID, final Integer SwitchIconID) {
		return executeAsync(new Functions.IFunc<UpdateSwitchIconResults>() {

			@Override
			public UpdateSwitchIconResults Func() throws Exception {
				return UpdateSwitchIcon(SessionID, DeviceID, SwitchID, SwitchIconID);
			}
		}, "UpdateSwitchIcon");
	}

	/**
	 * This returns UpdateThermostatScheduleResults. The schedule is a single object and is sent as
	 * its own class rather than as a list.
	 */
	public UpdateThermostatScheduleResults UpdateThermostatSchedule(final String SessionID, final Long DeviceID, final ThermostatSchedule ThermostatSchedule) throws Exception {
		calls.CallState callState = new calls.CallState();
		
		IWcfMethod wcfMethod = new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The parameter ThermostatSchedule has the same name as its class. In
				// ThermostatSchedule.class, here and at pi3.type, the name means the class, since
				// a class literal only takes a type. In the null check it means the parameter.
				envelope.addMapping("https://api.vendor.example/TC2/", "ThermostatSchedule", ThermostatSchedule.class);
				final SoapRequest _rSoap = android.support.v4.media.a_2.j("https://api.vendor.example/TC2/", "UpdateThermostatSchedule", envelope);

				PropertyInfo pi1 = new PropertyInfo(); 
				pi1.namespace = "https://api.vendor.example/TC2/";
				pi1.name = "SessionID";
				pi1.type = PropertyInfo.STRING_CLASS;
				pi1.value = SessionID != null ? SessionID : NullValue.SKIP;
				
				PropertyInfo pi2 = b_2.h(_rSoap.properties, pi1); 
				pi2.namespace = "https://api.vendor.example/TC2/";
				pi2.name = "DeviceID";
				pi2.type = PropertyInfo.LONG_CLASS;
				pi2.value = DeviceID;
				
				PropertyInfo pi3 = b_2.h(_rSoap.properties, pi2); 
				pi3.namespace = "https://api.vendor.example/TC2/";
				pi3.name = "ThermostatSchedule";
				// Unlike the other parameters, the type here is the mapped class itself rather
				// than a PropertyInfo constant.
				pi3.type = ThermostatSchedule.class;
				pi3.value = ThermostatSchedule != null ? ThermostatSchedule : NullValue.SKIP;
				_rSoap.properties.addElement(pi3);
				
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (UpdateThermostatScheduleResults) getResult(UpdateThermostatScheduleResults.class, result, "UpdateThermostatScheduleResult", envelope);
			}
		};
		
		return (UpdateThermostatScheduleResults) execute(wcfMethod, "https://api.vendor.example/TC2/UpdateThermostatSchedule", callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<UpdateThermostatScheduleResults>> UpdateThermostatScheduleAsync(final String SessionID, final Long DeviceID, final ThermostatSchedule ThermostatSchedule) {
		return executeAsync(new Functions.IFunc<UpdateThermostatScheduleResults>() {

			@Override
			public UpdateThermostatScheduleResults Func() throws Exception {
				return UpdateThermostatSchedule(SessionID, DeviceID, ThermostatSchedule);
			}
		}, "UpdateThermostatSchedule");
	}

	/**
	 * The three string parameters each get the NULL_SKIP substitution on their own. UserId
	 * (Integer) and LocationID (Long) are sent as given, null included.
	 */
	public WebMethodResults UpdateUserCode(final String SessionID, final String oldUsercode, final String newUsercode, final Integer UserId, final Long LocationID) throws Exception {
		calls.CallState callState = new calls.CallState();
		
		IWcfMethod wcfMethod = new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				final SoapRequest _rSoap = android.support.v4.media.a_2.j("https://api.vendor.example/TC2/", "UpdateUserCode", envelope);

				PropertyInfo pi1 = new PropertyInfo(); 
				pi1.namespace = "https://api.vendor.example/TC2/";
				pi1.name = "SessionID";
				pi1.type = PropertyInfo.STRING_CLASS;
				pi1.value = SessionID != null ? SessionID : NullValue.SKIP;
				
				PropertyInfo pi2 = b_2.h(_rSoap.properties, pi1); 
				pi2.namespace = "https://api.vendor.example/TC2/";
				pi2.name = "oldUsercode";
				pi2.type = PropertyInfo.STRING_CLASS;
				pi2.value = oldUsercode != null ? oldUsercode : NullValue.SKIP;
				
				PropertyInfo pi3 = b_2.h(_rSoap.properties, pi2); 
				pi3.namespace = "https://api.vendor.example/TC2/";
				pi3.name = "newUsercode";
				pi3.type = PropertyInfo.STRING_CLASS;
				pi3.value = newUsercode != null ? newUsercode : NullValue.SKIP;
				
				PropertyInfo pi4 = b_2.h(_rSoap.properties, pi3); 
				pi4.namespace = "https://api.vendor.example/TC2/";
				pi4.name = "UserId";
				// UserId is declared Integer here, so INTEGER_CLASS is used, while the other ID
				// parameters in this class are Long with LONG_CLASS.
				pi4.type = PropertyInfo.INTEGER_CLASS;
				pi4.value = UserId;
				
				PropertyInfo pi5 = b_2.h(_rSoap.properties, pi4); 
				pi5.namespace = "https://api.vendor.example/TC2/";
				pi5.name = "LocationID";
				pi5.type = PropertyInfo.LONG_CLASS;
				pi5.value = LocationID;
				_rSoap.properties.addElement(pi5);
				
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The reply element is "UpdateUserCodeResult", following the same
				// name-plus-"Result" pattern as the other operations.
				return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateUserCodeResult", envelope);
			}
		};
		
		return (WebMethodResults) execute(wcfMethod, "https://api.vendor.example/TC2/UpdateUserCode", callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateUserCodeAsync(final String SessionID, final String oldUsercode, final String newUsercode, final Integer UserId, final Long LocationID) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {

			@Override
			public WebMethodResults Func() throws Exception {
				return UpdateUserCode(SessionID, oldUsercode, newUsercode, UserId, LocationID);
			}
		}, "UpdateUserCode");
	}

    public WebMethodResults UpdateUserLanguage(final String SessionID, final String LocaleCode, final Long LanguageID) throws Exception {
        calls.CallState callState = new calls.CallState();
        final String action = "https://services.example/TC2/UpdateUserLanguage";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpdateUserLanguage", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                // String parameters never go into the request as Java null. A null is swapped for
                // NullValue.SKIP before the value is set, and every string property in this
                // class follows the same rule.
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "LocaleCode"; propInfo.value = LocaleCode != null ? LocaleCode : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                // LanguageID is set as given, with no NullValue.SKIP substitution, so a null
                // Long reaches the request as null rather than as the placeholder the strings get.
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "LanguageID"; propInfo.value = LanguageID;
                // The last property is added straight to rpc.properties instead of going through
                // b_2.h, so no further PropertyInfo is set after it.
                rpc.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The operation name plus "Result" gives "UpdateUserLanguageResult". The cast
                // matches the declared return type, WebMethodResults.
                return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateUserLanguageResult", envelope);
            }
        }, action, callState);
    }

    // Wraps the synchronous call with the same arguments. The label passed to executeAsync is the
    // operation name.
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateUserLanguageAsync(final String SessionID, final String LocaleCode, final Long LanguageID) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() { @Override public WebMethodResults Func() throws Exception { return UpdateUserLanguage(SessionID, LocaleCode, LanguageID); } }, "UpdateUserLanguage");
    }

    // Sends SessionID, oldPassword, newPassword, ApplicationID and ApplicationVersion in that
    // order, five properties in all.
    public WebMethodResults UpdateUserPassword(final String SessionID, final String oldPassword, final String newPassword, final Integer ApplicationID, final String ApplicationVersion) throws Exception {
        calls.CallState callState = new calls.CallState();
        final String action = "https://services.example/TC2/UpdateUserPassword";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpdateUserPassword", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "oldPassword"; propInfo.value = oldPassword != null ? oldPassword : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "newPassword"; propInfo.value = newPassword != null ? newPassword : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                // ApplicationID is an Integer sent as INTEGER_CLASS. Unlike the strings around it,
                // a null value is not replaced.
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.INTEGER_CLASS; propInfo.name = "ApplicationID"; propInfo.value = ApplicationID;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "ApplicationVersion"; propInfo.value = ApplicationVersion != null ? ApplicationVersion : NullValue.SKIP;
                rpc.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateUserPasswordResult", envelope);
            }
        }, action, callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateUserPasswordAsync(final String SessionID, final String oldPassword, final String newPassword, final Integer ApplicationID, final String ApplicationVersion) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() { @Override public WebMethodResults Func() throws Exception { return UpdateUserPassword(SessionID, oldPassword, newPassword, ApplicationID, ApplicationVersion); } }, "UpdateUserPassword");
    }

    // Sends eight properties. The four *_Data values and AdditionalInfo are plain strings, so any
    // structure they hold is up to the caller.
    public WebMethodResults UpdateVideoPIRConfiguration(final String SessionID, final Long DeviceID, final String DeviceName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String EVENT_Data, final String AdditionalInfo) throws Exception {
        calls.CallState callState = new calls.CallState();
        final String action = "https://services.example/TC2/UpdateVideoPIRConfiguration";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpdateVideoPIRConfiguration", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                // DeviceID is a Long passed through unchanged, with no NullValue.SKIP
                // substitution.
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "DeviceID"; propInfo.value = DeviceID;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "DeviceName"; propInfo.value = DeviceName != null ? DeviceName : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SYSTEM_Data"; propInfo.value = SYSTEM_Data != null ? SYSTEM_Data : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "VIDEO_Data"; propInfo.value = VIDEO_Data != null ? VIDEO_Data : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "MOTION_Data"; propInfo.value = MOTION_Data != null ? MOTION_Data : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "EVENT_Data"; propInfo.value = EVENT_Data != null ? EVENT_Data : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "AdditionalInfo"; propInfo.value = AdditionalInfo != null ? AdditionalInfo : NullValue.SKIP;
                rpc.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateVideoPIRConfigurationResult", envelope);
            }
        }, action, callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateVideoPIRConfigurationAsync(final String SessionID, final Long DeviceID, final String DeviceName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String EVENT_Data, final String AdditionalInfo) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() { @Override public WebMethodResults Func() throws Exception { return UpdateVideoPIRConfiguration(SessionID, DeviceID, DeviceName, SYSTEM_Data, VIDEO_Data, MOTION_Data, EVENT_Data, AdditionalInfo); } }, "UpdateVideoPIRConfiguration");
    }

    // This call and ValidateEmailAddressInSession send the session as "SessionId", while the
    // others send "SessionID". Element names are case sensitive, so each spelling must be kept as
    // it stands.
    public WebMethodResults UpdateWiFiDoorBellSettings(final String SessionId, final Long LocationId, final String PartnerDeviceID, final WiFiDoorBellSettings wiFiDoorBellSettings) throws Exception {
        calls.CallState callState = new calls.CallState();
        final String action = "https://services.example/TC2/UpdateWiFiDoorBellSettings";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The mapping goes on the envelope before the request is built. It ties the
                // element name "wiFiDoorBellSettings" in the service namespace to
                // WiFiDoorBellSettings.class, which is the same name and class the last property
                // uses.
                envelope.addMapping("https://services.example/TC2/", "wiFiDoorBellSettings", WiFiDoorBellSettings.class);
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpdateWiFiDoorBellSettings", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionId"; propInfo.value = SessionId != null ? SessionId : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "LocationId"; propInfo.value = LocationId;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "PartnerDeviceID"; propInfo.value = PartnerDeviceID != null ? PartnerDeviceID : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                // The type here is the class itself, not a PropertyInfo constant, so that the
                // envelope mapping registered above can apply to it.
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = WiFiDoorBellSettings.class; propInfo.name = "wiFiDoorBellSettings"; propInfo.value = wiFiDoorBellSettings != null ? wiFiDoorBellSettings : NullValue.SKIP;
                rpc.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateWiFiDoorBellSettingsResult", envelope);
            }
        }, action, callState);
    }

    // Only the reference to wiFiDoorBellSettings is captured. Changes made to that object before
    // the request is built are what get sent.
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateWiFiDoorBellSettingsAsync(final String SessionId, final Long LocationId, final String PartnerDeviceID, final WiFiDoorBellSettings wiFiDoorBellSettings) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() { @Override public WebMethodResults Func() throws Exception { return UpdateWiFiDoorBellSettings(SessionId, LocationId, PartnerDeviceID, wiFiDoorBellSettings); } }, "UpdateWiFiDoorBellSettings");
    }

    // Sends SessionID, DeviceID, ThermostatID and the whole schedule array in one request.
    public WebMethodResults UpdateWifiThermostatSchedule(final String SessionID, final Long DeviceID, final Long ThermostatID, final ArrayOfSchedulePeriodInfo SchedulePeriodInfo) throws Exception {
        calls.CallState callState = new calls.CallState();
        final String action = "https://services.example/TC2/UpdateWifiThermostatSchedule";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The mapped element name "SchedulePeriodInfo" is also the property name used
                // below. Renaming one without the other leaves the array property without a
                // matching mapping.
                envelope.addMapping("https://services.example/TC2/", "SchedulePeriodInfo", ArrayOfSchedulePeriodInfo.class);
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpdateWifiThermostatSchedule", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "DeviceID"; propInfo.value = DeviceID;
                propInfo = b_2.h(rpc.properties, propInfo);
                // Both IDs are Longs sent as LONG_CLASS and are not replaced when null.
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "ThermostatID"; propInfo.value = ThermostatID;
                propInfo = b_2.h(rpc.properties, propInfo);
                // The array is typed as VECTOR_CLASS while its value is an
                // ArrayOfSchedulePeriodInfo. A null array is replaced by NullValue.SKIP like a
                // null string.
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.VECTOR_CLASS; propInfo.name = "SchedulePeriodInfo"; propInfo.value = SchedulePeriodInfo != null ? SchedulePeriodInfo : NullValue.SKIP;
                rpc.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateWifiThermostatScheduleResult", envelope);
            }
        }, action, callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateWifiThermostatScheduleAsync(final String SessionID, final Long DeviceID, final Long ThermostatID, final ArrayOfSchedulePeriodInfo SchedulePeriodInfo) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() { @Override public WebMethodResults Func() throws Exception { return UpdateWifiThermostatSchedule(SessionID, DeviceID, ThermostatID, SchedulePeriodInfo); } }, "UpdateWifiThermostatSchedule");
    }

    // Here MAC comes first and SessionID second, unlike the other calls, which start with the
    // session. The properties go in the order written.
    public WebMethodResults UpgradeCameraFirmware(final String MAC, final String SessionID, final Integer FirmwareVersionNumber) throws Exception {
        calls.CallState callState = new calls.CallState();
        final String action = "https://services.example/TC2/UpgradeCameraFirmware";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpgradeCameraFirmware", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "MAC"; propInfo.value = MAC != null ? MAC : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                // FirmwareVersionNumber is an Integer set as given. A null one is not replaced.
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.INTEGER_CLASS; propInfo.name = "FirmwareVersionNumber"; propInfo.value = FirmwareVersionNumber;
                rpc.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WebMethodResults) getResult(WebMethodResults.class, result, "UpgradeCameraFirmwareResult", envelope);
            }
        }, action, callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpgradeCameraFirmwareAsync(final String MAC, final String SessionID, final Integer FirmwareVersionNumber) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() { @Override public WebMethodResults Func() throws Exception { return UpgradeCameraFirmware(MAC, SessionID, FirmwareVersionNumber); } }, "UpgradeCameraFirmware");
    }

    // Unlike the other calls, this one carries no session, only UserName and ValidationKey. It
    // returns an EmailValidationResult rather than WebMethodResults.
    public EmailValidationResult ValidateEmailAddress(final String UserName, final String ValidationKey) throws Exception {
        calls.CallState callState = new calls.CallState();
        final String action = "https://services.example/TC2/ValidateEmailAddress";
        return (EmailValidationResult) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "ValidateEmailAddress", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "UserName"; propInfo.value = UserName != null ? UserName : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "ValidationKey"; propInfo.value = ValidationKey != null ? ValidationKey : NullValue.SKIP;
                rpc.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result is read from "ValidateEmailAddressResult" and cast to
                // EmailValidationResult, matching this method's return type.
                return (EmailValidationResult) getResult(EmailValidationResult.class, result, "ValidateEmailAddressResult", envelope);
            }
        }, action, callState);
    }

    // The task's result type is OperationResult<EmailValidationResult>, matching the synchronous
    // call it wraps.
    public AsyncTask<Void, Void, OperationResult<EmailValidationResult>> ValidateEmailAddressAsync(final String UserName, final String ValidationKey) {
        return executeAsync(new Functions.IFunc<EmailValidationResult>() { @Override public EmailValidationResult Func() throws Exception { return ValidateEmailAddress(UserName, ValidationKey); } }, "ValidateEmailAddress");
    }

    // Sends SessionId, EmailAddress and ValidationKey. The session element keeps the "SessionId"
    // spelling.
    public EmailValidationResult ValidateEmailAddressInSession(final String SessionId, final String EmailAddress, final String ValidationKey) throws Exception {
        calls.CallState callState = new calls.CallState();
        final String action = "https://services.example/TC2/ValidateEmailAddressInSession";
        return (EmailValidationResult) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "ValidateEmailAddressInSession", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionId"; propInfo.value = SessionId != null ? SessionId : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "EmailAddress"; propInfo.value = EmailAddress != null ? EmailAddress : NullValue.SKIP;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.namespace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "ValidationKey"; propInfo.value = ValidationKey != null ? ValidationKey : NullValue.SKIP;
                rpc.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The element name is the full operation name plus "Result",
                // "ValidateEmailAddressInSessionResult", not the shorter
                // "ValidateEmailAddressResult" used by the call above.
                return (EmailValidationResult) getResult(EmailValidationResult.class, result, "ValidateEmailAddressInSessionResult", envelope);
            }
        }, action, callState);
    }

    public AsyncTask<Void, Void, OperationResult<EmailValidationResult>> ValidateEmailAddressInSessionAsync(final String SessionId, final String EmailAddress, final String ValidationKey) {
        return executeAsync(new Functions.IFunc<EmailValidationResult>() { @Override public EmailValidationResult Func() throws Exception { return ValidateEmailAddressInSession(SessionId, EmailAddress, ValidationKey); } }, "ValidateEmailAddressInSession");
    }

	/*
 * SOAP 1.2 client for the TC2 web service: synchronous and asynchronous wrappers for the
 * web methods, plus the transport, envelope and execution helpers they rely on.
 */
    /**
     * Synchronous call: it blocks on network I/O, so it must not run on the UI thread. Use the
     * Async variant there.
     */
    public NewEmailValidationResult ValidateNewEmailAddress(final String ValidationKey) throws Exception {

        final svcTC2APISoap12 context = this;

        // A new CallState per invocation, so concurrent calls do not share it.
        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "ValidateNewEmailAddress", soapEnvelope);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "ValidationKey";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null string is never placed into the request; NullValue.SKIP is used instead. Numeric
                // arguments below are passed through as given, including null.
                pi.value = ValidationKey == null ? NullValue.SKIP : ValidationKey;
                request.properties.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                // The response element name is the operation name plus "Result", here
                // "ValidateNewEmailAddressResult". It must match the service or getResult will not
                // find the value.
                return (NewEmailValidationResult) context.getResult(NewEmailValidationResult.class, inObj, "ValidateNewEmailAddressResult", soapEnvelope);
            }
        };

        return (NewEmailValidationResult) this.execute(MyThreadFunction_, "https://api.service.example/TC2/ValidateNewEmailAddress", callState);
    }

    /**
     * Runs ValidateNewEmailAddress in the background. Failures arrive through callback.Completed
     * in OperationResult.Exception rather than being thrown.
     */
    public AsyncTask<Void, Void, OperationResult<NewEmailValidationResult>> ValidateNewEmailAddressAsync(final String ValidationKey) {
        return executeAsync(new Functions.IFunc<NewEmailValidationResult>() {
            public NewEmailValidationResult Func() throws Exception {
                return ValidateNewEmailAddress(ValidationKey);
            }
        }, "ValidateNewEmailAddress");
    }

    public WebMethodResults ValidateUserCode(final String SessionID, final Long DeviceID, final Integer UserCode) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                // Parameters below are filled in the same sequence as the method's arguments. Keep
                // names and order in step with the service's operation definition.
                SoapRequest request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "ValidateUserCode", soapEnvelope);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "DeviceID";
                // DeviceID is typed differently from the string parameters and is not
                // null-substituted.
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = DeviceID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "UserCode";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = UserCode;
                request.properties.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WebMethodResults) context.getResult(WebMethodResults.class, inObj, "ValidateUserCodeResult", soapEnvelope);
            }
        };

        return (WebMethodResults) this.execute(MyThreadFunction_, "https://api.service.example/TC2/ValidateUserCode", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ValidateUserCodeAsync(final String SessionID, final Long DeviceID, final Integer UserCode) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return ValidateUserCode(SessionID, DeviceID, UserCode);
            }
        }, "ValidateUserCode");
    }

    public WebMethodResults WLLED_Control(final String MAC, final String SessionID, final Integer NewState) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "WLLED_Control", soapEnvelope);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "MAC";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = MAC == null ? NullValue.SKIP : MAC;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "NewState";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = NewState;
                request.properties.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WebMethodResults) context.getResult(WebMethodResults.class, inObj, "WLLED_ControlResult", soapEnvelope);
            }
        };

        return (WebMethodResults) this.execute(MyThreadFunction_, "https://api.service.example/TC2/WLLED_Control", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> WLLED_ControlAsync(final String MAC, final String SessionID, final Integer NewState) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return WLLED_Control(MAC, SessionID, NewState);
            }
        }, "WLLED_Control");
    }

    /**
     * active and hours are sent as given, with no range check on this side.
     */
    public WebMethodResults WiFiSmartAway(final String sessionID, final Long deviceID, final Long thermostatID, final Integer active, final Integer hours) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "WiFiSmartAway", soapEnvelope);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID == null ? NullValue.SKIP : sessionID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "deviceID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = deviceID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "thermostatID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = thermostatID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "active";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = active;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "hours";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = hours;
                request.properties.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WebMethodResults) context.getResult(WebMethodResults.class, inObj, "WiFiSmartAwayResult", soapEnvelope);
            }
        };

        return (WebMethodResults) this.execute(MyThreadFunction_, "https://api.service.example/TC2/WiFiSmartAway", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> WiFiSmartAwayAsync(final String sessionID, final Long deviceID, final Long thermostatID, final Integer active, final Integer hours) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return WiFiSmartAway(sessionID, deviceID, thermostatID, active, hours);
            }
        }, "WiFiSmartAway");
    }

    public WiFiWeatherResponse WiFiWeatherFromDevice(final String sessionID, final Long deviceID, final Long thermostatID) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "WiFiWeatherFromDevice", soapEnvelope);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID == null ? NullValue.SKIP : sessionID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "deviceID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = deviceID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "thermostatID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = thermostatID;
                request.properties.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WiFiWeatherResponse) context.getResult(WiFiWeatherResponse.class, inObj, "WiFiWeatherFromDeviceResult", soapEnvelope);
            }
        };

        return (WiFiWeatherResponse) this.execute(MyThreadFunction_, "https://api.service.example/TC2/WiFiWeatherFromDevice", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiWeatherResponse>> WiFiWeatherFromDeviceAsync(final String sessionID, final Long deviceID, final Long thermostatID) {
        return executeAsync(new Functions.IFunc<WiFiWeatherResponse>() {
            public WiFiWeatherResponse Func() throws Exception {
                return WiFiWeatherFromDevice(sessionID, deviceID, thermostatID);
            }
        }, "WiFiWeatherFromDevice");
    }

    /**
     * Hook for turning a fault into a richer exception. Here the fault object itself is returned
     * unchanged, so callers of execute receive it as thrown.
     */
    public Exception convertToException(SoapFaultException soapFaultException, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        return soapFaultException;
    }

    /**
     * Each call gets its own envelope, so a change to createClassesForAny affects only calls
     * started afterwards.
     */
    public ExtendedSoapSerializationEnvelope createEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(120);
        envelope.createClassesForAny = this.createClassesForAny;

        return envelope;
    }

    public transport.Transport createTransport() {
        transport.Transport aht = null;
        URI soapurl;
        try {
            soapurl = new URI(url);
            if (soapurl.getScheme().equalsIgnoreCase("https")) {
                int port = soapurl.getPort() > 0 ? soapurl.getPort() : 443;
                String file = soapurl.getPath();
                if (soapurl.getQuery() != null && soapurl.getQuery() != "")
                    file = file + "?" + soapurl.getQuery();
                aht = new HttpsTransport(soapurl.getHost(), port, file, timeOut);
            } else
                aht = new HttpTransport(url, timeOut);
        } catch (URISyntaxException e) {
            return null;
        }
        return aht;
    }

    /**
     * Builds a fresh transport and envelope per call, so no connection state is shared between
     * calls. A SOAP fault in the response body is turned into an exception and thrown; any other
     * body goes to ProcessResult.
     */
    public Object execute(IWcfMethod method, String savedMethodName, CallState callState) throws Exception {
        transport.Transport aht = createTransport();
        aht.debug = enableLogging;
        ExtendedSoapSerializationEnvelope envelope = method.CreateSoapEnvelope();

        try {
            sendRequest(savedMethodName, envelope, aht, callState);
        } finally {
            // Runs in finally so the request and response dumps are logged even when sendRequest
            // throws, but only if enableLogging was on when the transport was created.
            if (aht.debug) {
                if (aht.requestDump != null)
                    android.util.Log.i("requestDump", aht.requestDump);
                if (aht.responseDump != null)
                    android.util.Log.i("responseDump", aht.responseDump);
            }
        }

        Object inObj = envelope.bodyIn;
        // A fault is detected by the body's type after the round trip, not by a transport
        // exception, so a call can complete without error and still throw here.
        if (inObj instanceof SoapFaultException) {
            Exception ex = convertToException((SoapFaultException) inObj, envelope);
            throw ex;
        } else {
            return method.ProcessResult(envelope, inObj);
        }
    }

    /**
     * Wraps a synchronous call in an AsyncTask. Exceptions never escape the task: they are printed
     * and stored in OperationResult.Exception, leaving Result unset. Both hooks call callback, so
     * it has to be set before the task is started.
     */
    public <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(final Functions.IFunc<T> method, final String methodName) {
        AsyncTask<Void, Void, OperationResult<T>> t = new AsyncTask<Void, Void, OperationResult<T>>() {
            @Override
            public OperationResult<T> doInBackground(Void... params) {
                OperationResult<T> operationResult = new OperationResult<T>();
                try {
                    operationResult.MethodName = methodName;
                    operationResult.Result = method.Func();
                } catch (Exception e) {
                    e.printStackTrace();
                    operationResult.Exception = e;
                }
                return operationResult;
            }

            @Override
            public void onPostExecute(OperationResult<T> operationResult) {
                // AsyncTask runs this on the UI thread after doInBackground, so Completed may
                // touch views. A client made without a callback only returns the task.
                if (callback != null) callback.Completed(operationResult);
            }

            @Override
            public void onPreExecute() {
                if (callback != null) callback.Starting();
            }
        };
        return t.execute();
    }

    /**
     * Any transport that is not a HttpTransport is cast to HttpsTransport.
     * createTransport only builds these two types, so the cast holds for its output. The shared
     * httpHeaders list goes with every request.
     */
    public List sendRequest(String methodName, ExtendedSoapSerializationEnvelope envelope, transport.Transport aht, CallState callstates) throws IOException {
        if (aht instanceof HttpTransport)
            return ((HttpTransport) aht).send(methodName, envelope, httpHeaders, null, callstates);
        else
            return ((HttpsTransport) aht).send(methodName, envelope, httpHeaders, null, callstates);
    }

    /**
     * Same pattern as the other operations: SessionID is null-substituted, the three Long ids are
     * sent as given.
     */
    public WebMethodResults signEULA(final String SessionID, final Long EulaId, final Long LanguageId, final Long CountryId) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "signEULA", soapEnvelope);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.SKIP : SessionID;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "EulaId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = EulaId;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "LanguageId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LanguageId;
                pi = b_2.h(request.properties, pi);
                pi.namespace = "https://api.service.example/TC2/";
                pi.name = "CountryId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = CountryId;
                request.properties.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WebMethodResults) context.getResult(WebMethodResults.class, inObj, "signEULAResult", soapEnvelope);
            }
        };

        return (WebMethodResults) this.execute(MyThreadFunction_, "https://api.service.example/TC2/signEULA", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> signEULAAsync(final String SessionID, final Long EulaId, final Long LanguageId, final Long CountryId) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return signEULA(SessionID, EulaId, LanguageId, CountryId);
            }
        }, "signEULA");
    }
}
