package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class svcTC2APISoap12 {

	/**
	 * One implementation per operation call. CreateSoapEnvelope builds the request envelope with
	 * its parameters, and ProcessResult casts the reply into that operation's result type. Both go
	 * to execute together with the action string.
	 */
	public interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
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
				// A null SessionId is replaced by NullValue.NULL_SKIP. The boxed FilterClass,
				// EventRecordId and IsHidden below get no such substitution, so a null there is
				// set as the value itself.
				pi1.value = SessionId != null ? SessionId : NullValue.NULL_SKIP;
				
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
				pi1.value = SessionId != null ? SessionId : NullValue.NULL_SKIP;
				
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
				pi1.value = SessionId != null ? SessionId : NullValue.NULL_SKIP;
				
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
				pi1.value = SessionID != null ? SessionID : NullValue.NULL_SKIP;
				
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
				pi5.value = PartitionDetails != null ? PartitionDetails : NullValue.NULL_SKIP;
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
				pi1.value = SessionID != null ? SessionID : NullValue.NULL_SKIP;
				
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
				pi1.value = SessionID != null ? SessionID : NullValue.NULL_SKIP;
				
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
				pi1.value = SessionID != null ? SessionID : NullValue.NULL_SKIP;
				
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
				pi3.value = ThermostatSchedule != null ? ThermostatSchedule : NullValue.NULL_SKIP;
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
				pi1.value = SessionID != null ? SessionID : NullValue.NULL_SKIP;
				
				PropertyInfo pi2 = b_2.h(_rSoap.properties, pi1); 
				pi2.namespace = "https://api.vendor.example/TC2/";
				pi2.name = "oldUsercode";
				pi2.type = PropertyInfo.STRING_CLASS;
				pi2.value = oldUsercode != null ? oldUsercode : NullValue.NULL_SKIP;
				
				PropertyInfo pi3 = b_2.h(_rSoap.properties, pi2); 
				pi3.namespace = "https://api.vendor.example/TC2/";
				pi3.name = "newUsercode";
				pi3.type = PropertyInfo.STRING_CLASS;
				pi3.value = newUsercode != null ? newUsercode : NullValue.NULL_SKIP;
				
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

}
