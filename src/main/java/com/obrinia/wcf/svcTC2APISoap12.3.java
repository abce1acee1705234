package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

// Client for the TC2 SOAP 1.2 web service: each service method builds its request envelope,
// runs the call and returns the typed result, and has an asynchronous wrapper.
public class svcTC2APISoap12 {

    /**
     * The two steps each service method hands to execute: building the request envelope and
     * turning the raw response into the typed result object.
     */
    public interface IWcfMethod {
        /**
         * Called to build the request, so each implementation creates a new envelope with
         * createEnvelope rather than reusing one.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        /**
         * Receives the envelope the call used, so result lookup can use that envelope's mappings.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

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
                __pi.type = PropertyInfo.TYPE_STRING;
                // A null string becomes NullValue.INSTANCE rather than a bare null value.
                __pi.value = (SessionID == null) ? NullValue.INSTANCE : SessionID;
                // From here on, each parameter block writes its fields into the object returned by
                // b_2.h, not into the one created above.
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.TYPE_LONG;
                // Numeric parameters are assigned as given, without the NullValue substitution
                // used for strings. A null Long or Integer reaches the property as plain null.
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Zone";
                __pi.type = PropertyInfo.TYPE_INTEGER;
                __pi.value = Zone;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "UserCode";
                __pi.type = PropertyInfo.TYPE_INTEGER;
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
                __pi.type = PropertyInfo.TYPE_STRING;
                __pi.value = (SessionID == null) ? NullValue.INSTANCE : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "ZoneIDs";
                __pi.type = PropertyInfo.TYPE_ARRAY_OF_INT;
                // A null ZoneIDs is sent as NullValue.INSTANCE, like a null string.
                __pi.value = (ZoneIDs == null) ? NullValue.INSTANCE : ZoneIDs;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "UserCode";
                __pi.type = PropertyInfo.TYPE_INTEGER;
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
                __pi.type = PropertyInfo.TYPE_STRING;
                __pi.value = (SessionID == null) ? NullValue.INSTANCE : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "CommandCode";
                __pi.type = PropertyInfo.TYPE_INTEGER;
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
                __pi.type = PropertyInfo.TYPE_STRING;
                __pi.value = (SessionID == null) ? NullValue.INSTANCE : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "CommandCode";
                __pi.type = PropertyInfo.TYPE_INTEGER;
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
                __pi.type = PropertyInfo.TYPE_STRING;
                __pi.value = (SessionID == null) ? NullValue.INSTANCE : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "CommandCode";
                __pi.type = PropertyInfo.TYPE_INTEGER;
                __pi.value = CommandCode;
                // Unlike the shorter variants, CommandCode is no longer last here, so it goes
                // through b_2.h and Partitions is the property appended with addElement.
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Partitions";
                __pi.type = PropertyInfo.TYPE_ARRAY_OF_INT;
                // A null Partitions is sent as NullValue.INSTANCE.
                __pi.value = (Partitions == null) ? NullValue.INSTANCE : Partitions;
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
                __pi.type = PropertyInfo.TYPE_STRING;
                __pi.value = (SessionID == null) ? NullValue.INSTANCE : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.TYPE_LONG;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "CommandCode";
                __pi.type = PropertyInfo.TYPE_INTEGER;
                __pi.value = CommandCode;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Partitions";
                __pi.type = PropertyInfo.TYPE_ARRAY_OF_INT;
                __pi.value = (Partitions == null) ? NullValue.INSTANCE : Partitions;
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
                __pi.type = PropertyInfo.TYPE_STRING;
                // A null MAC is sent as NullValue.INSTANCE, like SessionID.
                __pi.value = (MAC == null) ? NullValue.INSTANCE : MAC;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.TYPE_STRING;
                __pi.value = (SessionID == null) ? NullValue.INSTANCE : SessionID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "ModeSelector";
                __pi.type = PropertyInfo.TYPE_INTEGER;
                // None of the six Integer settings is range-checked or null-substituted here.
                // Values are sent exactly as passed.
                __pi.value = ModeSelector;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Size";
                __pi.type = PropertyInfo.TYPE_INTEGER;
                __pi.value = Size;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "FramesPerSecond";
                __pi.type = PropertyInfo.TYPE_INTEGER;
                __pi.value = FramesPerSecond;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "QualityType";
                __pi.type = PropertyInfo.TYPE_INTEGER;
                __pi.value = QualityType;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "Quality";
                __pi.type = PropertyInfo.TYPE_INTEGER;
                __pi.value = Quality;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.caldeto.com/TC2/";
                __pi.name = "BitRate";
                __pi.type = PropertyInfo.TYPE_INTEGER;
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

}
