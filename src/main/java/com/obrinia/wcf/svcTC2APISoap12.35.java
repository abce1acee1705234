package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

// SOAP 1.2 calls for user language and password, video PIR, Wi-Fi doorbell and thermostat schedule
// settings, camera firmware and e-mail validation, each with an async wrapper.
@SuppressWarnings({"rawtypes", "unchecked"})
public class svcTC2APISoap12 {

    // Each synchronous call hands one anonymous implementation of this to execute, together with
    // the SOAPAction string and a new state.CallState made for that call alone.
    public interface IWcfMethod {
        /**
         * Each implementation calls createEnvelope itself, so every request gets its own envelope
         * and none is shared between calls.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        /**
         * Turns the raw result into the call's typed value. Every implementation here looks it up
         * under the operation name followed by "Result".
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

    public WebMethodResults UpdateUserLanguage(final String SessionID, final String LocaleCode, final Long LanguageID) throws Exception {
        state.CallState callState = new state.CallState();
        final String action = "https://services.example/TC2/UpdateUserLanguage";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpdateUserLanguage", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                // String parameters never go into the request as Java null. A null is swapped for
                // NullValue.noSabre before the value is set, and every string property in this
                // class follows the same rule.
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "LocaleCode"; propInfo.value = LocaleCode != null ? LocaleCode : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                // LanguageID is set as given, with no NullValue.noSabre substitution, so a null
                // Long reaches the request as null rather than as the placeholder the strings get.
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "LanguageID"; propInfo.value = LanguageID;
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
        state.CallState callState = new state.CallState();
        final String action = "https://services.example/TC2/UpdateUserPassword";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpdateUserPassword", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "oldPassword"; propInfo.value = oldPassword != null ? oldPassword : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "newPassword"; propInfo.value = newPassword != null ? newPassword : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                // ApplicationID is an Integer sent as INTEGER_CLASS. Unlike the strings around it,
                // a null value is not replaced.
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.INTEGER_CLASS; propInfo.name = "ApplicationID"; propInfo.value = ApplicationID;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "ApplicationVersion"; propInfo.value = ApplicationVersion != null ? ApplicationVersion : NullValue.noSabre;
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
        state.CallState callState = new state.CallState();
        final String action = "https://services.example/TC2/UpdateVideoPIRConfiguration";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpdateVideoPIRConfiguration", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                // DeviceID is a Long passed through unchanged, with no NullValue.noSabre
                // substitution.
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "DeviceID"; propInfo.value = DeviceID;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "DeviceName"; propInfo.value = DeviceName != null ? DeviceName : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SYSTEM_Data"; propInfo.value = SYSTEM_Data != null ? SYSTEM_Data : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "VIDEO_Data"; propInfo.value = VIDEO_Data != null ? VIDEO_Data : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "MOTION_Data"; propInfo.value = MOTION_Data != null ? MOTION_Data : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "EVENT_Data"; propInfo.value = EVENT_Data != null ? EVENT_Data : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "AdditionalInfo"; propInfo.value = AdditionalInfo != null ? AdditionalInfo : NullValue.noSabre;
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
        state.CallState callState = new state.CallState();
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
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionId"; propInfo.value = SessionId != null ? SessionId : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "LocationId"; propInfo.value = LocationId;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "PartnerDeviceID"; propInfo.value = PartnerDeviceID != null ? PartnerDeviceID : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                // The type here is the class itself, not a PropertyInfo constant, so that the
                // envelope mapping registered above can apply to it.
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = WiFiDoorBellSettings.class; propInfo.name = "wiFiDoorBellSettings"; propInfo.value = wiFiDoorBellSettings != null ? wiFiDoorBellSettings : NullValue.noSabre;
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
        state.CallState callState = new state.CallState();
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
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "DeviceID"; propInfo.value = DeviceID;
                propInfo = b_2.h(rpc.properties, propInfo);
                // Both IDs are Longs sent as LONG_CLASS and are not replaced when null.
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.LONG_CLASS; propInfo.name = "ThermostatID"; propInfo.value = ThermostatID;
                propInfo = b_2.h(rpc.properties, propInfo);
                // The array is typed as VECTOR_CLASS while its value is an
                // ArrayOfSchedulePeriodInfo. A null array is replaced by NullValue.noSabre like a
                // null string.
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.VECTOR_CLASS; propInfo.name = "SchedulePeriodInfo"; propInfo.value = SchedulePeriodInfo != null ? SchedulePeriodInfo : NullValue.noSabre;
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
        state.CallState callState = new state.CallState();
        final String action = "https://services.example/TC2/UpgradeCameraFirmware";
        return (WebMethodResults) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "UpgradeCameraFirmware", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "MAC"; propInfo.value = MAC != null ? MAC : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionID"; propInfo.value = SessionID != null ? SessionID : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                // FirmwareVersionNumber is an Integer set as given. A null one is not replaced.
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.INTEGER_CLASS; propInfo.name = "FirmwareVersionNumber"; propInfo.value = FirmwareVersionNumber;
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
        state.CallState callState = new state.CallState();
        final String action = "https://services.example/TC2/ValidateEmailAddress";
        return (EmailValidationResult) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "ValidateEmailAddress", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "UserName"; propInfo.value = UserName != null ? UserName : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "ValidationKey"; propInfo.value = ValidationKey != null ? ValidationKey : NullValue.noSabre;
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
        state.CallState callState = new state.CallState();
        final String action = "https://services.example/TC2/ValidateEmailAddressInSession";
        return (EmailValidationResult) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest rpc = android.support.v4.media.a_2.j("https://services.example/TC2/", "ValidateEmailAddressInSession", envelope);
                PropertyInfo propInfo;
                propInfo = new PropertyInfo();
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "SessionId"; propInfo.value = SessionId != null ? SessionId : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "EmailAddress"; propInfo.value = EmailAddress != null ? EmailAddress : NullValue.noSabre;
                propInfo = b_2.h(rpc.properties, propInfo);
                propInfo.nameSpace = "https://services.example/TC2/"; propInfo.type = PropertyInfo.STRING_CLASS; propInfo.name = "ValidationKey"; propInfo.value = ValidationKey != null ? ValidationKey : NullValue.noSabre;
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
}
