package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import hi.CallState;

import ov.NullValue;
import ov.PropertyInfo;
import ov.SoapRequest;

/**
 * Each web method comes as a blocking call, which builds a request envelope and hands it to
 * execute. Each also has an Async twin that runs that same blocking call on a background task.
 */
public class svcTC2APISoap12 {

    /**
     * One instance describes a single call. execute takes the envelope from CreateSoapEnvelope and
     * passes what comes back to ProcessResult along with that same envelope.
     */
    public interface IWcfMethod {

        /**
         * Builds a new envelope that holds the method element and its parameters in the order the
         * service expects.
         */
        public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Turns the raw reply into the typed result. The caller casts what this returns, so it
         * must be of the declared result type or the cast throws ClassCastException.
         */
        public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object httpResult);
    }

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
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "SessionID";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    // A null string is sent as NullValue.NULL rather than left as a Java null.
                    propertyInfo.Value = SessionID == null ? NullValue.NULL : SessionID;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "UserDetails";
                    propertyInfo.Type = UserDetailsEx.class;
                    propertyInfo.Value = UserDetails == null ? NullValue.NULL : UserDetails;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "AdditionalInput";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = AdditionalInput == null ? NullValue.NULL : AdditionalInput;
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
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "SessionId";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = SessionId == null ? NullValue.NULL : SessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "LocationId";
                    propertyInfo.Type = PropertyInfo.LONG_CLASS;
                    // LocationId is assigned as it is, with no NullValue substitution unlike the
                    // string parameters, so a null Long is passed on as null.
                    propertyInfo.Value = LocationId;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "CameraSerialNumber";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = CameraSerialNumber == null ? NullValue.NULL : CameraSerialNumber;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "ZoneIDs";
                    propertyInfo.Type = PropertyInfo.ARRAY_TYPE;
                    // A null ZoneIDs is sent as NullValue.NULL, the same as a null string.
                    propertyInfo.Value = ZoneIDs == null ? NullValue.NULL : ZoneIDs;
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
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    // This is lower-case "sessionId", unlike "SessionId" and "SessionID" in other
                    // methods. Each form has to match its own method.
                    propertyInfo.Name = "sessionId";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = sessionId == null ? NullValue.NULL : sessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "locationId";
                    propertyInfo.Type = PropertyInfo.LONG_CLASS;
                    propertyInfo.Value = locationId;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "wifiLockLocationID";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = wifiLockLocationID == null ? NullValue.NULL : wifiLockLocationID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "wifiLockDevices";
                    propertyInfo.Type = PropertyInfo.ARRAY_TYPE;
                    propertyInfo.Value = wifiLockDevices == null ? NullValue.NULL : wifiLockDevices;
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
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "SessionId";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = SessionId == null ? NullValue.NULL : SessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "EmailAddress";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = EmailAddress == null ? NullValue.NULL : EmailAddress;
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
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "SessionId";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = SessionId == null ? NullValue.NULL : SessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "DeviceID";
                    propertyInfo.Type = PropertyInfo.LONG_CLASS;
                    // DeviceID comes before LocationId in this request, while SendKey puts
                    // LocationID first. The order follows each method's own parameter list.
                    propertyInfo.Value = DeviceID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "LocationId";
                    propertyInfo.Type = PropertyInfo.LONG_CLASS;
                    propertyInfo.Value = LocationId;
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
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "SessionID";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = SessionID == null ? NullValue.NULL : SessionID;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "LocationID";
                    propertyInfo.Type = PropertyInfo.LONG_CLASS;
                    propertyInfo.Value = LocationID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "DeviceID";
                    propertyInfo.Type = PropertyInfo.LONG_CLASS;
                    propertyInfo.Value = DeviceID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "KeyChar";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = KeyChar == null ? NullValue.NULL : KeyChar;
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
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "SessionId";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = SessionId == null ? NullValue.NULL : SessionId;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "userIdList";
                    // userIdList is sent as a single STRING_CLASS value, not as an array type like
                    // ZoneIDs.
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = userIdList == null ? NullValue.NULL : userIdList;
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
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "SessionID";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = SessionID == null ? NullValue.NULL : SessionID;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "LocationID";
                    propertyInfo.Type = PropertyInfo.LONG_CLASS;
                    propertyInfo.Value = LocationID;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "NotificationListID";
                    propertyInfo.Type = PropertyInfo.LONG_CLASS;
                    propertyInfo.Value = NotificationListID;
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
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "SessionID";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    propertyInfo.Value = SessionID == null ? NullValue.NULL : SessionID;
                    // adds the property to the request and hands back the next one to fill
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "MAC";
                    propertyInfo.Type = PropertyInfo.STRING_CLASS;
                    // MAC goes in as a plain string with the same null handling as SessionID.
                    propertyInfo.Value = MAC == null ? NullValue.NULL : MAC;
                    propertyInfo = b_2.h(request.properties, propertyInfo);
                }
                {
                    propertyInfo.Namespace = "https://api.tc2.example/TC2/";
                    propertyInfo.Name = "LocationID";
                    propertyInfo.Type = PropertyInfo.LONG_CLASS;
                    propertyInfo.Value = LocationID;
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

}
