package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Each operation has a blocking method and an ...Async variant. The blocking method builds its
 * request and reads its reply through an IWcfMethod and hands that to execute. The Async variant
 * runs the blocking method through executeAsync.
 */
public class svcTC2APISoap12
{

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
                info.value = SessionID != null ? SessionID : NullValue.MARKER;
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
                info.value = RSIModuleSerialNo != null ? RSIModuleSerialNo : NullValue.MARKER;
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
                info.value = sessionID != null ? sessionID : NullValue.MARKER;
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
                info.value = sessionID != null ? sessionID : NullValue.MARKER;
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
                info.value = MAC != null ? MAC : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "SessionID";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = SessionID != null ? SessionID : NullValue.MARKER;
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
                info.value = UserName != null ? UserName : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "AppID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = AppID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "AppVersion";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = AppVersion != null ? AppVersion : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "ClientName";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = ClientName != null ? ClientName : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "ClientOS";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = ClientOS != null ? ClientOS : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "UserMessage";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = UserMessage != null ? UserMessage : NullValue.MARKER;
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
                info.value = UserName != null ? UserName : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "AppID";
                info.type = PropertyInfo.LONG_CLASS;
                info.value = AppID;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "AppVersion";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = AppVersion != null ? AppVersion : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "ClientName";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = ClientName != null ? ClientName : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "ClientOS";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = ClientOS != null ? ClientOS : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "UserMessage";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = UserMessage != null ? UserMessage : NullValue.MARKER;
                info = b_2.h(soapReq.properties, info);
                info.namespace = "https://services.vendor.example/TC2/";
                info.name = "EmailID";
                info.type = PropertyInfo.STRING_CLASS;
                info.value = EmailID != null ? EmailID : NullValue.MARKER;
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
                info.value = Category != null ? Category : NullValue.MARKER;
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
                info.value = sessionID != null ? sessionID : NullValue.MARKER;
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
                info.value = connectionID != null ? connectionID : NullValue.MARKER;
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

    /**
     * CreateSoapEnvelope builds the full request, including every parameter field in order.
     * ProcessResult turns the raw reply into the operation's result type, using the element name
     * that the operation reads.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }
}
