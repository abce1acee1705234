package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import client.CallState;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * Client for the TC2 SOAP service. Each operation has a blocking method that builds its request
 * inside an IWcfMethod and, for most operations, an Async method that wraps the blocking one.
 * Every request uses the same namespace string.
 */
public class svcTC2APISoap {

	// region Nested Type: IWcfMethod

	public interface IWcfMethod {

		/**
		 * Returns the envelope for one operation, with its parameters appended in the order the
		 * service expects.
		 */
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		/**
		 * Turns the raw result into the operation's result type. Each implementation here casts
		 * what getResult returns for the operation's "...Result" element.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,
				Object result);
	}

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
				// A null string is sent as NullValue.VALUE rather than left null. The Integer,
				// Long and Boolean parameters get no such mapping and are assigned as given, null
				// included.
				userNameInfo.value = userName == null ? NullValue.VALUE : userName;
				// appends the filled property to the request and returns the next one
				PropertyInfo passwordInfo = b_2.h(__request.propertyList, userNameInfo);
				passwordInfo.namespace = "https://services.example/TC2/";
				passwordInfo.name = "password";
				passwordInfo.type = PropertyInfo.STRING_CLASS;
				passwordInfo.value = password == null ? NullValue.VALUE : password;
				PropertyInfo applicationIdInfo = b_2.h(__request.propertyList, passwordInfo);
				applicationIdInfo.namespace = "https://services.example/TC2/";
				applicationIdInfo.name = "ApplicationID";
				// The declared type must agree with the Java type of the value. Integer uses
				// INTEGER_CLASS, Long uses LONG_CLASS and Boolean uses BOOLEAN_CLASS.
				applicationIdInfo.type = PropertyInfo.INTEGER_CLASS;
				applicationIdInfo.value = ApplicationID;
				PropertyInfo applicationVersionInfo = b_2.h(__request.propertyList, applicationIdInfo);
				applicationVersionInfo.namespace = "https://services.example/TC2/";
				applicationVersionInfo.name = "ApplicationVersion";
				applicationVersionInfo.type = PropertyInfo.STRING_CLASS;
				applicationVersionInfo.value = ApplicationVersion == null ? NullValue.VALUE : ApplicationVersion;
				PropertyInfo localeCodeInfo = b_2.h(__request.propertyList, applicationVersionInfo);
				localeCodeInfo.namespace = "https://services.example/TC2/";
				localeCodeInfo.name = "LocaleCode";
				localeCodeInfo.type = PropertyInfo.STRING_CLASS;
				localeCodeInfo.value = LocaleCode == null ? NullValue.VALUE : LocaleCode;
				// Each b_2.h call appends the property it is given, so the last parameter is never
				// appended by the chain and has to be added here. Without this line the request
				// goes out without LocaleCode.
				__request.propertyList.addElement(localeCodeInfo);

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
				userNameInfo.value = userName == null ? NullValue.VALUE : userName;
				// appends the filled property to the request and returns the next one
				PropertyInfo passwordInfo = b_2.h(__request.propertyList, userNameInfo);
				passwordInfo.namespace = "https://services.example/TC2/";
				passwordInfo.name = "password";
				passwordInfo.type = PropertyInfo.STRING_CLASS;
				passwordInfo.value = password == null ? NullValue.VALUE : password;
				PropertyInfo applicationIdInfo = b_2.h(__request.propertyList, passwordInfo);
				applicationIdInfo.namespace = "https://services.example/TC2/";
				applicationIdInfo.name = "ApplicationID";
				applicationIdInfo.type = PropertyInfo.INTEGER_CLASS;
				applicationIdInfo.value = ApplicationID;
				PropertyInfo applicationVersionInfo = b_2.h(__request.propertyList, applicationIdInfo);
				applicationVersionInfo.namespace = "https://services.example/TC2/";
				applicationVersionInfo.name = "ApplicationVersion";
				applicationVersionInfo.type = PropertyInfo.STRING_CLASS;
				applicationVersionInfo.value = ApplicationVersion == null ? NullValue.VALUE : ApplicationVersion;
				PropertyInfo localeCodeInfo = b_2.h(__request.propertyList, applicationVersionInfo);
				localeCodeInfo.namespace = "https://services.example/TC2/";
				localeCodeInfo.name = "LocaleCode";
				localeCodeInfo.type = PropertyInfo.STRING_CLASS;
				localeCodeInfo.value = LocaleCode == null ? NullValue.VALUE : LocaleCode;
				// The chain never appends the final property, so LocaleCode is added here.
				// Dropping this line omits it from the request.
				__request.propertyList.addElement(localeCodeInfo);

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
				sessionIdInfo.value = SessionID == null ? NullValue.VALUE : SessionID;
				__request.propertyList.addElement(sessionIdInfo);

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
				macInfo.value = MAC == null ? NullValue.VALUE : MAC;
				// appends the filled property to the request and returns the next one
				PropertyInfo sessionIdInfo = b_2.h(__request.propertyList, macInfo);
				sessionIdInfo.namespace = "https://services.example/TC2/";
				sessionIdInfo.name = "SessionID";
				sessionIdInfo.type = PropertyInfo.STRING_CLASS;
				sessionIdInfo.value = SessionID == null ? NullValue.VALUE : SessionID;
				PropertyInfo directionInfo = b_2.h(__request.propertyList, sessionIdInfo);
				directionInfo.namespace = "https://services.example/TC2/";
				directionInfo.name = "Direction";
				// Direction, Degrees, PanSpeed and TiltSpeed are Integer objects, so a null
				// reaches the request unchanged.
				directionInfo.type = PropertyInfo.INTEGER_CLASS;
				directionInfo.value = Direction;
				PropertyInfo degreesInfo = b_2.h(__request.propertyList, directionInfo);
				degreesInfo.namespace = "https://services.example/TC2/";
				degreesInfo.name = "Degrees";
				degreesInfo.type = PropertyInfo.INTEGER_CLASS;
				degreesInfo.value = Degrees;
				PropertyInfo panSpeedInfo = b_2.h(__request.propertyList, degreesInfo);
				panSpeedInfo.namespace = "https://services.example/TC2/";
				panSpeedInfo.name = "PanSpeed";
				panSpeedInfo.type = PropertyInfo.INTEGER_CLASS;
				panSpeedInfo.value = PanSpeed;
				PropertyInfo tiltSpeedInfo = b_2.h(__request.propertyList, panSpeedInfo);
				tiltSpeedInfo.namespace = "https://services.example/TC2/";
				tiltSpeedInfo.name = "TiltSpeed";
				tiltSpeedInfo.type = PropertyInfo.INTEGER_CLASS;
				tiltSpeedInfo.value = TiltSpeed;
				// TiltSpeed is last in the chain and is appended only by this line.
				__request.propertyList.addElement(tiltSpeedInfo);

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
				sessionIdInfo.value = SessionID == null ? NullValue.VALUE : SessionID;
				// appends the filled property to the request and returns the next one
				PropertyInfo modeInfo = b_2.h(__request.propertyList, sessionIdInfo);
				modeInfo.namespace = "https://services.example/TC2/";
				// The wire name is lowercase "mode" here but "Mode" in PauseAllNotifications.
				// Property names are sent exactly as written, so keep each spelling as it stands.
				modeInfo.name = "mode";
				modeInfo.type = PropertyInfo.INTEGER_CLASS;
				modeInfo.value = mode;
				PropertyInfo delayInfo = b_2.h(__request.propertyList, modeInfo);
				delayInfo.namespace = "https://services.example/TC2/";
				// "delay" is lowercase on the wire while the other names in this request are
				// capitalised.
				delayInfo.name = "delay";
				delayInfo.type = PropertyInfo.INTEGER_CLASS;
				delayInfo.value = delay;
				PropertyInfo additionalInputInfo = b_2.h(__request.propertyList, delayInfo);
				additionalInputInfo.namespace = "https://services.example/TC2/";
				additionalInputInfo.name = "AdditionalInput";
				additionalInputInfo.type = PropertyInfo.STRING_CLASS;
				additionalInputInfo.value = AdditionalInput == null ? NullValue.VALUE : AdditionalInput;
				// AdditionalInput is last in the chain and is appended only by this line.
				__request.propertyList.addElement(additionalInputInfo);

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
				macInfo.value = MAC == null ? NullValue.VALUE : MAC;
				// appends the filled property to the request and returns the next one
				PropertyInfo sessionIdInfo = b_2.h(__request.propertyList, macInfo);
				sessionIdInfo.namespace = "https://services.example/TC2/";
				sessionIdInfo.name = "SessionID";
				sessionIdInfo.type = PropertyInfo.STRING_CLASS;
				sessionIdInfo.value = SessionID == null ? NullValue.VALUE : SessionID;
				PropertyInfo outputNumberInfo = b_2.h(__request.propertyList, sessionIdInfo);
				outputNumberInfo.namespace = "https://services.example/TC2/";
				outputNumberInfo.name = "OutputNumber";
				outputNumberInfo.type = PropertyInfo.INTEGER_CLASS;
				outputNumberInfo.value = OutputNumber;
				PropertyInfo newStateInfo = b_2.h(__request.propertyList, outputNumberInfo);
				newStateInfo.namespace = "https://services.example/TC2/";
				newStateInfo.name = "NewState";
				newStateInfo.type = PropertyInfo.INTEGER_CLASS;
				newStateInfo.value = NewState;
				// NewState is last in the chain and is appended only by this line.
				__request.propertyList.addElement(newStateInfo);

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
				sessionIdInfo.value = SessionID == null ? NullValue.VALUE : SessionID;
				// appends the filled property to the request and returns the next one
				PropertyInfo locationIdInfo = b_2.h(__request.propertyList, sessionIdInfo);
				locationIdInfo.namespace = "https://services.example/TC2/";
				locationIdInfo.name = "LocationID";
				// LocationID and DeviceID are Long and go out as LONG_CLASS. Changing their Java
				// type means changing this type as well.
				locationIdInfo.type = PropertyInfo.LONG_CLASS;
				locationIdInfo.value = LocationID;
				PropertyInfo deviceIdInfo = b_2.h(__request.propertyList, locationIdInfo);
				deviceIdInfo.namespace = "https://services.example/TC2/";
				deviceIdInfo.name = "DeviceID";
				deviceIdInfo.type = PropertyInfo.LONG_CLASS;
				deviceIdInfo.value = DeviceID;
				// DeviceID is last in the chain and is appended only by this line.
				__request.propertyList.addElement(deviceIdInfo);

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
				sessionIdInfo.value = SessionID == null ? NullValue.VALUE : SessionID;
				// appends the filled property to the request and returns the next one
				PropertyInfo pauseInfo = b_2.h(__request.propertyList, sessionIdInfo);
				pauseInfo.namespace = "https://services.example/TC2/";
				pauseInfo.name = "Pause";
				// Pause is a Boolean object, so null is assigned as is rather than mapped to
				// NullValue.VALUE.
				pauseInfo.type = PropertyInfo.BOOLEAN_CLASS;
				pauseInfo.value = Pause;
				PropertyInfo modeInfo = b_2.h(__request.propertyList, pauseInfo);
				modeInfo.namespace = "https://services.example/TC2/";
				modeInfo.name = "Mode";
				modeInfo.type = PropertyInfo.INTEGER_CLASS;
				modeInfo.value = Mode;
				// Mode is last in the chain and is appended only by this line.
				__request.propertyList.addElement(modeInfo);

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
				sessionIdInfo.value = SessionID == null ? NullValue.VALUE : SessionID;
				// appends the filled property to the request and returns the next one
				PropertyInfo locationIdInfo = b_2.h(__request.propertyList, sessionIdInfo);
				locationIdInfo.namespace = "https://services.example/TC2/";
				locationIdInfo.name = "LocationID";
				locationIdInfo.type = PropertyInfo.LONG_CLASS;
				locationIdInfo.value = LocationID;
				PropertyInfo serialNoInfo = b_2.h(__request.propertyList, locationIdInfo);
				serialNoInfo.namespace = "https://services.example/TC2/";
				serialNoInfo.name = "RSIModuleSerialNo";
				serialNoInfo.type = PropertyInfo.STRING_CLASS;
				// Apart from SessionID, this is the only string in the request, so it is the only
				// other value mapped to NullValue.VALUE when null.
				serialNoInfo.value = RSIModuleSerialNo == null ? NullValue.VALUE : RSIModuleSerialNo;
				PropertyInfo cameraIndexInfo = b_2.h(__request.propertyList, serialNoInfo);
				cameraIndexInfo.namespace = "https://services.example/TC2/";
				cameraIndexInfo.name = "CameraIndex";
				cameraIndexInfo.type = PropertyInfo.INTEGER_CLASS;
				cameraIndexInfo.value = CameraIndex;
				// CameraIndex is last in the chain and is appended only by this line.
				__request.propertyList.addElement(cameraIndexInfo);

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

}
