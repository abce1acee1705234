package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * This class holds synchronous SOAP calls to the TC2 service, plus AsyncTask wrappers for most of
 * them. Every request uses the same namespace string, and each operation's SOAP action is that
 * namespace followed by the operation name.
 */
public class svcTC2APISoap {
   /**
    * Each call supplies execute with both halves: one builds the request envelope and the other
    * turns the response into the typed result.
    */
   public interface IWcfMethod {
        /**
         * This must return an envelope whose request carries every parameter, in the order the
         * operation declares them.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

       /**
        * env is the envelope used for the call, and result is the raw response object. The return
        * value is cast again by the caller of execute.
        */
       Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result);
    }

    /**
     * Strings and UserDetails may be null; they are sent as NullValue.INSTANCE.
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
                // A null string is replaced with NullValue.INSTANCE, so this value field never
                // holds a Java null. The declared type stays STRING_CLASS in both cases.
                _SessionID.value = SessionID != null ? SessionID : NullValue.INSTANCE;

                // _SessionID is fully filled in before it is passed on. Each later parameter
                // follows the same pattern, which fixes the parameters in the order they are
                // built.
                PropertyInfo _UserDetails = b_2.h(_soapRequest.properties, _SessionID);
                _UserDetails.namespace = "https://services.vendor.example/TC2/";
                _UserDetails.name = "UserDetails";
                _UserDetails.type = UserDetailsEx.class;
                _UserDetails.value = UserDetails != null ? UserDetails : NullValue.INSTANCE;

                PropertyInfo _AdditionalInput = b_2.h(_soapRequest.properties, _UserDetails);
                _AdditionalInput.namespace = "https://services.vendor.example/TC2/";
                _AdditionalInput.name = "AdditionalInput";
                _AdditionalInput.type = PropertyInfo.STRING_CLASS;
                _AdditionalInput.value = AdditionalInput != null ? AdditionalInput : NullValue.INSTANCE;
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
                _SessionID.value = SessionID != null ? SessionID : NullValue.INSTANCE;

                PropertyInfo _UserDetails = b_2.h(_soapRequest.properties, _SessionID);
                _UserDetails.namespace = "https://services.vendor.example/TC2/";
                _UserDetails.name = "UserDetails";
                _UserDetails.type = UserDetailsEx.class;
                _UserDetails.value = UserDetails != null ? UserDetails : NullValue.INSTANCE;

                PropertyInfo _AdditionalInput = b_2.h(_soapRequest.properties, _UserDetails);
                _AdditionalInput.namespace = "https://services.vendor.example/TC2/";
                _AdditionalInput.name = "AdditionalInput";
                _AdditionalInput.type = PropertyInfo.STRING_CLASS;
                _AdditionalInput.value = AdditionalInput != null ? AdditionalInput : NullValue.INSTANCE;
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
     * SessionId, CameraSerialNumber and ZoneIDs are sent as NullValue.INSTANCE when null, while a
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
                _SessionId.value = SessionId != null ? SessionId : NullValue.INSTANCE;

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
                _CameraSerialNumber.value = CameraSerialNumber != null ? CameraSerialNumber : NullValue.INSTANCE;

                PropertyInfo _ZoneIDs = b_2.h(_soapRequest.properties, _CameraSerialNumber);
                _ZoneIDs.namespace = "https://services.vendor.example/TC2/";
                _ZoneIDs.name = "ZoneIDs";
                // This parameter is declared as VECTOR_CLASS, while its value is an ArrayOfInt or
                // NullValue.INSTANCE.
                _ZoneIDs.type = PropertyInfo.VECTOR_CLASS;
                _ZoneIDs.value = ZoneIDs != null ? ZoneIDs : NullValue.INSTANCE;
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
                _sessionId.value = sessionId != null ? sessionId : NullValue.INSTANCE;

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
                _wifiLockLocationID.value = wifiLockLocationID != null ? wifiLockLocationID : NullValue.INSTANCE;

                PropertyInfo _wifiLockDevices = b_2.h(_soapRequest.properties, _wifiLockLocationID);
                _wifiLockDevices.namespace = "https://services.vendor.example/TC2/";
                _wifiLockDevices.name = "wifiLockDevices";
                _wifiLockDevices.type = PropertyInfo.VECTOR_CLASS;
                // This is declared as VECTOR_CLASS, and its value is an ArrayOfWiFiLockInfo or
                // NullValue.INSTANCE.
                _wifiLockDevices.value = wifiLockDevices != null ? wifiLockDevices : NullValue.INSTANCE;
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
     * NullValue.INSTANCE. No type mapping is added because no complex type is sent.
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
                _SessionId.value = SessionId != null ? SessionId : NullValue.INSTANCE;

                PropertyInfo _EmailAddress = b_2.h(_soapRequest.properties, _SessionId);
                _EmailAddress.namespace = "https://services.vendor.example/TC2/";
                _EmailAddress.name = "EmailAddress";
                _EmailAddress.type = PropertyInfo.STRING_CLASS;
                _EmailAddress.value = EmailAddress != null ? EmailAddress : NullValue.INSTANCE;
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
                _SessionId.value = SessionId != null ? SessionId : NullValue.INSTANCE;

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
                _SessionID.value = SessionID != null ? SessionID : NullValue.INSTANCE;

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
                _KeyChar.value = KeyChar != null ? KeyChar : NullValue.INSTANCE;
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
                _SessionId.value = SessionId != null ? SessionId : NullValue.INSTANCE;

                PropertyInfo _userIdList = b_2.h(_soapRequest.properties, _SessionId);
                _userIdList.namespace = "https://services.vendor.example/TC2/";
                _userIdList.name = "userIdList";
                _userIdList.type = PropertyInfo.STRING_CLASS;
                _userIdList.value = userIdList != null ? userIdList : NullValue.INSTANCE;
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
                _SessionID.value = SessionID != null ? SessionID : NullValue.INSTANCE;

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

}
