package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

import state.CallState;

/**
 * Client for the TC2 SOAP service. Each operation has a blocking method declared to throw
 * Exception and an Async variant that calls that blocking method through executeAsync. Every
 * request, parameter and mapping uses the same namespace string.
 */
public class svcTC2APISoap {

    /**
     * One SOAP operation as handed to execute: how to build its request and how to convert its
     * reply. Each public blocking method passes an anonymous implementation.
     */
    public interface IWcfMethod {
        /**
         * Builds a new envelope holding the complete request for one operation.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Converts the raw result into the typed result of the operation.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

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
                // A null string is sent as NullValue.VALUE rather than left null. The Integer,
                // Long and Boolean arguments below get no such substitution and are set exactly as
                // passed, null included.
                sessionIdInfo.value = SessionId != null ? SessionId : NullValue.VALUE;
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
                noteInfo.value = Note != null ? Note : NullValue.VALUE;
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
                sessionIdInfo.value = SessionId != null ? SessionId : NullValue.VALUE;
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
                // A null Boolean is set as is and is not replaced by NullValue.VALUE.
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
                sessionIdInfo.value = SessionId != null ? SessionId : NullValue.VALUE;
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
                sessionIdInfo.value = SessionId != null ? SessionId : NullValue.VALUE;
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
     * Only SessionID and PartitionDetails are replaced by NullValue.VALUE when null. The three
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
                sessionIdInfo.value = SessionID != null ? SessionID : NullValue.VALUE;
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
                partitionDetailsInfo.value = PartitionDetails != null ? PartitionDetails : NullValue.VALUE;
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
                sessionIdInfo.value = SessionID != null ? SessionID : NullValue.VALUE;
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
                sessionIdInfo.value = SessionID != null ? SessionID : NullValue.VALUE;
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
     * A null schedule is sent as NullValue.VALUE; a null DeviceID is set as is.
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
                sessionIdInfo.value = SessionID != null ? SessionID : NullValue.VALUE;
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
                scheduleInfo.value = ThermostatSchedule != null ? ThermostatSchedule : NullValue.VALUE;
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
}
