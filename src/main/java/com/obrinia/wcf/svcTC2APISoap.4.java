package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import call.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Each web method has a blocking form and an Async form that runs the blocking form. Every call
 * builds its request inside an IWcfMethod, so a new envelope is made each time the callback runs.
 */
public class svcTC2APISoap {
	/**
	 * Represents a WebMethod.
	 */
	public interface IWcfMethod {
		/**
		 * Create the SoapSerializationEnvelop used to make a webservice call.
		 */
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		/**
		 * Process the webservice call result.
		 */
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,
				Object result);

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
								// A null string is sent as NullValue.NULL rather than as a raw
								// null.
								propertyInfo.value = SessionID == null ? (Object) NullValue.NULL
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
								// swapped for NullValue.NULL the way string values are.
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
								propertyInfo.value = SessionID == null ? (Object) NullValue.NULL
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
								// NullValue.NULL.
								propertyInfo.value = AuthorizingCode == null ? (Object) NullValue.NULL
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
								propertyInfo.value = SessionID == null ? (Object) NullValue.NULL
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
								// gets the NullValue.NULL substitution; every Integer and Long
								// value is sent as given.
								PropertyInfo propertyInfo = new PropertyInfo();
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "SessionID";
								propertyInfo.type = PropertyInfo.STRING_CLASS;
								propertyInfo.value = SessionID == null ? (Object) NullValue.NULL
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
								propertyInfo.value = SessionID == null ? (Object) NullValue.NULL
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
								// TempHoldTime may be null, and a null is sent as NullValue.NULL.
								propertyInfo.value = TempHoldTime == null ? (Object) NullValue.NULL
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
								propertyInfo.value = SessionID == null ? (Object) NullValue.NULL
										: (Object) SessionID;
								propertyInfo = b_2.h(request.properties,
										propertyInfo);
								propertyInfo.namespace = "https://services.example/TC2/";
								propertyInfo.name = "listMultiFamliyThermostatInfo";
								// The property type is the class itself rather than one of the
								// PropertyInfo type constants. This matches the class registered
								// in the mapping above.
								propertyInfo.type = ListMultiFamliyThermostatInfo.class;
								// A null list is sent as NullValue.NULL.
								propertyInfo.value = listMultiFamliyThermostatInfo == null ? (Object) NullValue.NULL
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

}
