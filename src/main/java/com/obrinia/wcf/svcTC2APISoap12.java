package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import java.util.ArrayList;
import java.util.List;

import hi.CallState;
import http.ServiceCallHelper;

import soap.NullValue;
import soap.PropertyInfo;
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
				Object firstProperty = ((SoapRequest) wsResult).getPropertyValue(propertyName);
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
	public List<ServiceCallHelper> httpHeaders = new ArrayList<>();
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
				sessionInfo.type = PropertyInfo.TYPE_STRING;
				Object sessionValue = SessionID;
				// A null string is sent as NullValue.NULL instead of being left as a Java null.
				sessionInfo.value = sessionValue == null ? NullValue.NULL : sessionValue;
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
				sessionInfo.type = PropertyInfo.TYPE_STRING;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.NULL : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "locationID";
				locationInfo.type = PropertyInfo.TYPE_INTEGER;
				// Integer and Long values are assigned as given. A null locationID stays null
				// instead of becoming NullValue.NULL the way string and object parameters do.
				locationInfo.value = locationID;
				PropertyInfo usernameInfo = b_2.h(request.properties, locationInfo);
				usernameInfo.namespace = "https://services.example/TC2/";
				usernameInfo.name = "LyricUsername";
				usernameInfo.type = PropertyInfo.TYPE_STRING;
				Object usernameValue = LyricUsername;
				usernameInfo.value = usernameValue == null ? NullValue.NULL : usernameValue;
				PropertyInfo passwordInfo = b_2.h(request.properties, usernameInfo);
				passwordInfo.namespace = "https://services.example/TC2/";
				passwordInfo.name = "LyricPassword";
				passwordInfo.type = PropertyInfo.TYPE_STRING;
				Object passwordValue = LyricPassword;
				passwordInfo.value = passwordValue == null ? NullValue.NULL : passwordValue;
				PropertyInfo lyricLocationInfo = b_2.h(request.properties, passwordInfo);
				lyricLocationInfo.namespace = "https://services.example/TC2/";
				lyricLocationInfo.name = "lyricLocationID";
				lyricLocationInfo.type = PropertyInfo.TYPE_INTEGER;
				lyricLocationInfo.value = lyricLocationID;
				PropertyInfo deviceInfo = b_2.h(request.properties, lyricLocationInfo);
				deviceInfo.namespace = "https://services.example/TC2/";
				deviceInfo.name = "lyricDevice";
				deviceInfo.type = PropertyInfo.TYPE_OBJECT;
				Object deviceValue = lyricDevice;
				deviceInfo.value = deviceValue == null ? NullValue.NULL : deviceValue;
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
				sessionInfo.type = PropertyInfo.TYPE_STRING;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.NULL : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "LocationID";
				// This operation takes LocationID as a Long, while ActivateWiFiDevice and
				// AddRemoveLyricThermostat take an Integer. Each operation keeps its own type.
				locationInfo.type = PropertyInfo.TYPE_LONG;
				locationInfo.value = LocationID;
				PropertyInfo tccLocationInfo = b_2.h(request.properties, locationInfo);
				tccLocationInfo.namespace = "https://services.example/TC2/";
				tccLocationInfo.name = "TCCLocationID";
				tccLocationInfo.type = PropertyInfo.TYPE_INTEGER;
				tccLocationInfo.value = TCCLocationID;
				PropertyInfo deviceInfo = b_2.h(request.properties, tccLocationInfo);
				deviceInfo.namespace = "https://services.example/TC2/";
				deviceInfo.name = "TCCWiFiDeviceInfo";
				deviceInfo.type = PropertyInfo.TYPE_OBJECT;
				Object deviceValue = TCCWiFiDeviceInfo;
				deviceInfo.value = deviceValue == null ? NullValue.NULL : deviceValue;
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
				sessionInfo.type = PropertyInfo.TYPE_STRING;
				Object sessionValue = sessionID;
				sessionInfo.value = sessionValue == null ? NullValue.NULL : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "locationID";
				locationInfo.type = PropertyInfo.TYPE_LONG;
				locationInfo.value = locationID;
				PropertyInfo actionInfo = b_2.h(request.properties, locationInfo);
				actionInfo.namespace = "https://services.example/TC2/";
				actionInfo.name = "smartAction";
				// The type is the class itself rather than TYPE_OBJECT. It is the same class
				// registered with addMapping under "smartAction".
				actionInfo.type = SmartAction.class;
				Object actionValue = smartAction;
				actionInfo.value = actionValue == null ? NullValue.NULL : actionValue;
				PropertyInfo userCodeInfo = b_2.h(request.properties, actionInfo);
				userCodeInfo.namespace = "https://services.example/TC2/";
				userCodeInfo.name = "userCode";
				userCodeInfo.type = PropertyInfo.TYPE_INTEGER;
				userCodeInfo.value = userCode;
				// userCode is an Integer and goes out as given, so a null value is not turned into
				// NullValue.NULL.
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
				sessionInfo.type = PropertyInfo.TYPE_STRING;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.NULL : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "LocationID";
				locationInfo.type = PropertyInfo.TYPE_LONG;
				locationInfo.value = LocationID;
				PropertyInfo sceneInfo = b_2.h(request.properties, locationInfo);
				sceneInfo.namespace = "https://services.example/TC2/";
				sceneInfo.name = "smartScene";
				// The type is SmartScene.class, the class mapped to "smartScene" above.
				sceneInfo.type = SmartScene.class;
				Object sceneValue = smartScene;
				sceneInfo.value = sceneValue == null ? NullValue.NULL : sceneValue;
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
				sessionInfo.type = PropertyInfo.TYPE_STRING;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.NULL : sessionValue;
				PropertyInfo userInfo = b_2.h(request.properties, sessionInfo);
				userInfo.namespace = "https://services.example/TC2/";
				userInfo.name = "UserDetails";
				// The type is UserDetailsEx.class, the class mapped to "UserDetails" above.
				userInfo.type = UserDetailsEx.class;
				Object userValue = UserDetails;
				userInfo.value = userValue == null ? NullValue.NULL : userValue;
				PropertyInfo inputInfo = b_2.h(request.properties, userInfo);
				inputInfo.namespace = "https://services.example/TC2/";
				inputInfo.name = "AdditionalInput";
				inputInfo.type = PropertyInfo.TYPE_STRING;
				Object inputValue = AdditionalInput;
				inputInfo.value = inputValue == null ? NullValue.NULL : inputValue;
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
				sessionInfo.type = PropertyInfo.TYPE_STRING;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.NULL : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "LocationID";
				locationInfo.type = PropertyInfo.TYPE_INTEGER;
				// LocationID is an Integer in this operation and is assigned as given, null
				// included.
				locationInfo.value = LocationID;
				PropertyInfo usernameInfo = b_2.h(request.properties, locationInfo);
				usernameInfo.namespace = "https://services.example/TC2/";
				usernameInfo.name = "LyricUsername";
				usernameInfo.type = PropertyInfo.TYPE_STRING;
				Object usernameValue = LyricUsername;
				usernameInfo.value = usernameValue == null ? NullValue.NULL : usernameValue;
				PropertyInfo passwordInfo = b_2.h(request.properties, usernameInfo);
				passwordInfo.namespace = "https://services.example/TC2/";
				passwordInfo.name = "LyricPassword";
				passwordInfo.type = PropertyInfo.TYPE_STRING;
				Object passwordValue = LyricPassword;
				passwordInfo.value = passwordValue == null ? NullValue.NULL : passwordValue;
				PropertyInfo lyricLocationInfo = b_2.h(request.properties, passwordInfo);
				lyricLocationInfo.namespace = "https://services.example/TC2/";
				lyricLocationInfo.name = "lyricLocationID";
				lyricLocationInfo.type = PropertyInfo.TYPE_INTEGER;
				lyricLocationInfo.value = lyricLocationID;
				PropertyInfo thermostatInfo = b_2.h(request.properties, lyricLocationInfo);
				thermostatInfo.namespace = "https://services.example/TC2/";
				thermostatInfo.name = "lyricThermostatDeviceInfo";
				thermostatInfo.type = PropertyInfo.TYPE_OBJECT;
				Object thermostatValue = lyricThermostatDeviceInfo;
				thermostatInfo.value = thermostatValue == null ? NullValue.NULL : thermostatValue;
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
				sessionInfo.type = PropertyInfo.TYPE_STRING;
				Object sessionValue = SessionID;
				sessionInfo.value = sessionValue == null ? NullValue.NULL : sessionValue;
				PropertyInfo locationInfo = b_2.h(request.properties, sessionInfo);
				locationInfo.namespace = "https://services.example/TC2/";
				locationInfo.name = "LocationID";
				locationInfo.type = PropertyInfo.TYPE_LONG;
				locationInfo.value = LocationID;
				PropertyInfo modulesInfo = b_2.h(request.properties, locationInfo);
				modulesInfo.namespace = "https://services.example/TC2/";
				modulesInfo.name = "Modules";
				modulesInfo.type = PropertyInfo.TYPE_OBJECT;
				Object modulesValue = Modules;
				modulesInfo.value = modulesValue == null ? NullValue.NULL : modulesValue;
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

}
