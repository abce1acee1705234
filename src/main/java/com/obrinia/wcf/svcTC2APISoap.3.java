package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import calls.CallState;

import ov.k_2;

import soap.NullValue;
import soap.SoapRequest;

// SOAP client for the TC2 service: every operation has a blocking form and an AsyncTask form.
public class svcTC2APISoap {

    /**
     * Contract that execute runs for every blocking operation: CreateSoapEnvelope builds the
     * request, and ProcessResult turns the raw response into the operation's typed result.
     */
    public interface IWcfMethod {
        /**
         * Each call builds a fresh envelope, so a request never carries properties left over from
         * an earlier call.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Gets both the envelope and the raw response because getResult needs both to pick out the
         * named result element.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

    /**
     * Async form of the login call: it only wraps the blocking AuthenticateUserLoginEx, so the
     * request is built by that method.
     */
    public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateUserLoginExAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) {
        return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
            @Override
            public AuthenticateLoginResults Func() throws Exception {
                return svcTC2APISoap.this.AuthenticateUserLoginEx(userName, password, ApplicationID, ApplicationVersion, LocaleCode);
            }
        }, "AuthenticateUserLoginEx");
    }

    /**
     * Blocking call that bypasses one zone. Parameters go out in this order: SessionID,
     * LocationID, DeviceID, Zone, UserCode.
     */
    public ZoneBypassResults Bypass(final String SessionID, final Long LocationID, final Long DeviceID, final Integer Zone, final Integer UserCode) throws Exception {
        // Every invocation gets its own CallState, so concurrent calls on one client don't share
        // it.
        CallState newCallState = new CallState();
        return (ZoneBypassResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                // The request element is named after the operation in the service namespace, and
                // the SOAP action passed to execute below is that namespace followed by the same
                // operation name.
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "Bypass", envelope);
                k_2 sessionIdProperty = new k_2();
                sessionIdProperty.l = "https://services.caldeto.com/TC2/";
                sessionIdProperty.k = "SessionID";
                sessionIdProperty.o = k_2.s;
                // A null string is sent as NullValue.INSTANCE, not left as null. The boxed Long
                // and Integer parameters below are stored as given, null included.
                sessionIdProperty.n = SessionID == null ? NullValue.INSTANCE : SessionID;
                // Adds the filled property to the request and hands back a new one for the next parameter
                k_2 locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.l = "https://services.caldeto.com/TC2/";
                locationIdProperty.k = "LocationID";
                locationIdProperty.o = k_2.u;
                locationIdProperty.n = LocationID;
                k_2 deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.l = "https://services.caldeto.com/TC2/";
                deviceIdProperty.k = "DeviceID";
                deviceIdProperty.o = k_2.u;
                deviceIdProperty.n = DeviceID;
                k_2 zoneProperty = b_2.h(request.properties, deviceIdProperty);
                zoneProperty.l = "https://services.caldeto.com/TC2/";
                zoneProperty.k = "Zone";
                zoneProperty.o = k_2.t;
                zoneProperty.n = Zone;
                k_2 userCodeProperty = b_2.h(request.properties, zoneProperty);
                userCodeProperty.l = "https://services.caldeto.com/TC2/";
                userCodeProperty.k = "UserCode";
                userCodeProperty.o = k_2.t;
                userCodeProperty.n = UserCode;
                // The last property has no successor to be handed back, so it is appended
                // directly; without this line UserCode would never reach the request.
                request.properties.addElement(userCodeProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                // Reads the element named after the operation plus "Result", e.g. "Bypass" ->
                // "BypassResult".
                return (ZoneBypassResults) svcTC2APISoap.this.getResult(ZoneBypassResults.class, response, "BypassResult", message);
            }
        }, "https://services.caldeto.com/TC2/Bypass", newCallState);
    }

    /**
     * Bypass for several zones in one request. Zone IDs go as one ArrayOfInt instead of a single
     * Integer, and the result type is ZoneBypassResultEx.
     */
    public ZoneBypassResultEx BypassAll(final String SessionID, final Long LocationID, final Long DeviceID, final ArrayOfInt ZoneIDs, final Integer UserCode) throws Exception {
        CallState newCallState = new CallState();
        return (ZoneBypassResultEx) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                // Registers ArrayOfInt under the ZoneIDs name in the service namespace, so the
                // envelope knows the type when it writes or reads that element. Any new array
                // parameter needs its own mapping.
                envelope.addMapping("https://services.caldeto.com/TC2/", "ZoneIDs", ArrayOfInt.class);
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "BypassAll", envelope);
                k_2 sessionIdProperty = new k_2();
                sessionIdProperty.l = "https://services.caldeto.com/TC2/";
                sessionIdProperty.k = "SessionID";
                sessionIdProperty.o = k_2.s;
                sessionIdProperty.n = SessionID == null ? NullValue.INSTANCE : SessionID;
                k_2 locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.l = "https://services.caldeto.com/TC2/";
                locationIdProperty.k = "LocationID";
                locationIdProperty.o = k_2.u;
                locationIdProperty.n = LocationID;
                k_2 deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.l = "https://services.caldeto.com/TC2/";
                deviceIdProperty.k = "DeviceID";
                deviceIdProperty.o = k_2.u;
                deviceIdProperty.n = DeviceID;
                k_2 zoneIdsProperty = b_2.h(request.properties, deviceIdProperty);
                zoneIdsProperty.l = "https://services.caldeto.com/TC2/";
                zoneIdsProperty.k = "ZoneIDs";
                zoneIdsProperty.o = k_2.w;
                // Like strings, a null array is sent as NullValue.INSTANCE.
                zoneIdsProperty.n = ZoneIDs == null ? NullValue.INSTANCE : ZoneIDs;
                k_2 userCodeProperty = b_2.h(request.properties, zoneIdsProperty);
                userCodeProperty.l = "https://services.caldeto.com/TC2/";
                userCodeProperty.k = "UserCode";
                userCodeProperty.o = k_2.t;
                userCodeProperty.n = UserCode;
                // UserCode comes after ZoneIDs, so it is the last property and is appended here;
                // the chain order is the element order in the request.
                request.properties.addElement(userCodeProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                return (ZoneBypassResultEx) svcTC2APISoap.this.getResult(ZoneBypassResultEx.class, response, "BypassAllResult", message);
            }
        }, "https://services.caldeto.com/TC2/BypassAll", newCallState);
    }

    /**
     * Runs BypassAll through executeAsync; the label passed is the bare operation name, not the
     * SOAP action.
     */
    public AsyncTask<Void, Void, OperationResult<ZoneBypassResultEx>> BypassAllAsync(final String SessionID, final Long LocationID, final Long DeviceID, final ArrayOfInt ZoneIDs, final Integer UserCode) {
        return executeAsync(new Functions.IFunc<ZoneBypassResultEx>() {
            @Override
            public ZoneBypassResultEx Func() throws Exception {
                return svcTC2APISoap.this.BypassAll(SessionID, LocationID, DeviceID, ZoneIDs, UserCode);
            }
        }, "BypassAll");
    }

    /**
     * Async wrapper for Bypass; the parameters are final so the callback can read them when it
     * runs.
     */
    public AsyncTask<Void, Void, OperationResult<ZoneBypassResults>> BypassAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer Zone, final Integer UserCode) {
        return executeAsync(new Functions.IFunc<ZoneBypassResults>() {
            @Override
            public ZoneBypassResults Func() throws Exception {
                return svcTC2APISoap.this.Bypass(SessionID, LocationID, DeviceID, Zone, UserCode);
            }
        }, "Bypass");
    }

    /**
     * Asks for the state of the last command sent to the panel on DeviceID at LocationID. The
     * request has the same shape as the Ex form and differs only in operation name, SOAP action
     * and result element.
     */
    public WebMethodResults CheckSecurityPanelLastCommandState(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) throws Exception {
        CallState newCallState = new CallState();
        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandState", envelope);
                k_2 sessionIdProperty = new k_2();
                sessionIdProperty.l = "https://services.caldeto.com/TC2/";
                sessionIdProperty.k = "SessionID";
                sessionIdProperty.o = k_2.s;
                sessionIdProperty.n = SessionID == null ? NullValue.INSTANCE : SessionID;
                k_2 locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.l = "https://services.caldeto.com/TC2/";
                locationIdProperty.k = "LocationID";
                locationIdProperty.o = k_2.u;
                locationIdProperty.n = LocationID;
                k_2 deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.l = "https://services.caldeto.com/TC2/";
                deviceIdProperty.k = "DeviceID";
                deviceIdProperty.o = k_2.u;
                deviceIdProperty.n = DeviceID;
                k_2 commandCodeProperty = b_2.h(request.properties, deviceIdProperty);
                commandCodeProperty.l = "https://services.caldeto.com/TC2/";
                commandCodeProperty.k = "CommandCode";
                commandCodeProperty.o = k_2.t;
                commandCodeProperty.n = CommandCode;
                request.properties.addElement(commandCodeProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, response, "CheckSecurityPanelLastCommandStateResult", message);
            }
        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandState", newCallState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> CheckSecurityPanelLastCommandStateAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.CheckSecurityPanelLastCommandState(SessionID, LocationID, DeviceID, CommandCode);
            }
        }, "CheckSecurityPanelLastCommandState");
    }

    /**
     * Same parameters and result type as CheckSecurityPanelLastCommandState; only the operation
     * name, and so the SOAP action and the "...ExResult" element, differ.
     */
    public WebMethodResults CheckSecurityPanelLastCommandStateEx(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) throws Exception {
        CallState newCallState = new CallState();
        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandStateEx", envelope);
                k_2 sessionIdProperty = new k_2();
                sessionIdProperty.l = "https://services.caldeto.com/TC2/";
                sessionIdProperty.k = "SessionID";
                sessionIdProperty.o = k_2.s;
                sessionIdProperty.n = SessionID == null ? NullValue.INSTANCE : SessionID;
                k_2 locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.l = "https://services.caldeto.com/TC2/";
                locationIdProperty.k = "LocationID";
                locationIdProperty.o = k_2.u;
                locationIdProperty.n = LocationID;
                k_2 deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.l = "https://services.caldeto.com/TC2/";
                deviceIdProperty.k = "DeviceID";
                deviceIdProperty.o = k_2.u;
                deviceIdProperty.n = DeviceID;
                k_2 commandCodeProperty = b_2.h(request.properties, deviceIdProperty);
                commandCodeProperty.l = "https://services.caldeto.com/TC2/";
                commandCodeProperty.k = "CommandCode";
                commandCodeProperty.o = k_2.t;
                commandCodeProperty.n = CommandCode;
                request.properties.addElement(commandCodeProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, response, "CheckSecurityPanelLastCommandStateExResult", message);
            }
        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandStateEx", newCallState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> CheckSecurityPanelLastCommandStateExAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.CheckSecurityPanelLastCommandStateEx(SessionID, LocationID, DeviceID, CommandCode);
            }
        }, "CheckSecurityPanelLastCommandStateEx");
    }

    /**
     * Adds a Partitions array after CommandCode; the result is still WebMethodResults.
     */
    public WebMethodResults CheckSecurityPanelLastCommandStateExV1(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) throws Exception {
        CallState newCallState = new CallState();
        return (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                // Partitions needs the same ArrayOfInt mapping that ZoneIDs gets in BypassAll,
                // registered under its own element name.
                envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandStateExV1", envelope);
                k_2 sessionIdProperty = new k_2();
                sessionIdProperty.l = "https://services.caldeto.com/TC2/";
                sessionIdProperty.k = "SessionID";
                sessionIdProperty.o = k_2.s;
                sessionIdProperty.n = SessionID == null ? NullValue.INSTANCE : SessionID;
                k_2 locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.l = "https://services.caldeto.com/TC2/";
                locationIdProperty.k = "LocationID";
                locationIdProperty.o = k_2.u;
                locationIdProperty.n = LocationID;
                k_2 deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.l = "https://services.caldeto.com/TC2/";
                deviceIdProperty.k = "DeviceID";
                deviceIdProperty.o = k_2.u;
                deviceIdProperty.n = DeviceID;
                k_2 commandCodeProperty = b_2.h(request.properties, deviceIdProperty);
                commandCodeProperty.l = "https://services.caldeto.com/TC2/";
                commandCodeProperty.k = "CommandCode";
                commandCodeProperty.o = k_2.t;
                commandCodeProperty.n = CommandCode;
                k_2 partitionsProperty = b_2.h(request.properties, commandCodeProperty);
                partitionsProperty.l = "https://services.caldeto.com/TC2/";
                partitionsProperty.k = "Partitions";
                partitionsProperty.o = k_2.w;
                partitionsProperty.n = Partitions == null ? NullValue.INSTANCE : Partitions;
                // Partitions is the last parameter here, so this append replaces the one that ends
                // CommandCode in the forms without partitions.
                request.properties.addElement(partitionsProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, response, "CheckSecurityPanelLastCommandStateExV1Result", message);
            }
        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandStateExV1", newCallState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> CheckSecurityPanelLastCommandStateExV1Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return svcTC2APISoap.this.CheckSecurityPanelLastCommandStateExV1(SessionID, LocationID, DeviceID, CommandCode, Partitions);
            }
        }, "CheckSecurityPanelLastCommandStateExV1");
    }

    /**
     * Same request as ExV1 under a different operation name, but the response is read as
     * SecurityCommentStateResult.
     */
    public SecurityCommentStateResult CheckSecurityPanelLastCommandStateExV2(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) throws Exception {
        CallState newCallState = new CallState();
        return (SecurityCommentStateResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CheckSecurityPanelLastCommandStateExV2", envelope);
                k_2 sessionIdProperty = new k_2();
                sessionIdProperty.l = "https://services.caldeto.com/TC2/";
                sessionIdProperty.k = "SessionID";
                sessionIdProperty.o = k_2.s;
                sessionIdProperty.n = SessionID == null ? NullValue.INSTANCE : SessionID;
                k_2 locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.l = "https://services.caldeto.com/TC2/";
                locationIdProperty.k = "LocationID";
                locationIdProperty.o = k_2.u;
                locationIdProperty.n = LocationID;
                k_2 deviceIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdProperty.l = "https://services.caldeto.com/TC2/";
                deviceIdProperty.k = "DeviceID";
                deviceIdProperty.o = k_2.u;
                deviceIdProperty.n = DeviceID;
                k_2 commandCodeProperty = b_2.h(request.properties, deviceIdProperty);
                commandCodeProperty.l = "https://services.caldeto.com/TC2/";
                commandCodeProperty.k = "CommandCode";
                commandCodeProperty.o = k_2.t;
                commandCodeProperty.n = CommandCode;
                k_2 partitionsProperty = b_2.h(request.properties, commandCodeProperty);
                partitionsProperty.l = "https://services.caldeto.com/TC2/";
                partitionsProperty.k = "Partitions";
                partitionsProperty.o = k_2.w;
                partitionsProperty.n = Partitions == null ? NullValue.INSTANCE : Partitions;
                request.properties.addElement(partitionsProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                // The element is "CheckSecurityPanelLastCommandStateExV2Result"; getResult maps it
                // to SecurityCommentStateResult, not WebMethodResults.
                return (SecurityCommentStateResult) svcTC2APISoap.this.getResult(SecurityCommentStateResult.class, response, "CheckSecurityPanelLastCommandStateExV2Result", message);
            }
        }, "https://services.caldeto.com/TC2/CheckSecurityPanelLastCommandStateExV2", newCallState);
    }

    public AsyncTask<Void, Void, OperationResult<SecurityCommentStateResult>> CheckSecurityPanelLastCommandStateExV2Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer CommandCode, final ArrayOfInt Partitions) {
        return executeAsync(new Functions.IFunc<SecurityCommentStateResult>() {
            @Override
            public SecurityCommentStateResult Func() throws Exception {
                return svcTC2APISoap.this.CheckSecurityPanelLastCommandStateExV2(SessionID, LocationID, DeviceID, CommandCode, Partitions);
            }
        }, "CheckSecurityPanelLastCommandStateExV2");
    }

    /**
     * Sets the stream mode for the device identified by MAC. Unlike the panel calls, MAC comes
     * before SessionID, and every setting after them is an Integer.
     */
    public ConfigStreamModeResult ConfigStreamMode(final String MAC, final String SessionID, final Integer ModeSelector, final Integer Size, final Integer FramesPerSecond, final Integer QualityType, final Integer Quality, final Integer BitRate) throws Exception {
        CallState newCallState = new CallState();
        return (ConfigStreamModeResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
                SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "ConfigStreamMode", envelope);
                k_2 macProperty = new k_2();
                macProperty.l = "https://services.caldeto.com/TC2/";
                macProperty.k = "MAC";
                macProperty.o = k_2.s;
                // MAC is a string, so null becomes NullValue.INSTANCE like SessionID; the six
                // Integer settings are stored as given.
                macProperty.n = MAC == null ? NullValue.INSTANCE : MAC;
                k_2 sessionIdProperty = b_2.h(request.properties, macProperty);
                sessionIdProperty.l = "https://services.caldeto.com/TC2/";
                sessionIdProperty.k = "SessionID";
                sessionIdProperty.o = k_2.s;
                sessionIdProperty.n = SessionID == null ? NullValue.INSTANCE : SessionID;
                k_2 modeSelectorProperty = b_2.h(request.properties, sessionIdProperty);
                modeSelectorProperty.l = "https://services.caldeto.com/TC2/";
                modeSelectorProperty.k = "ModeSelector";
                modeSelectorProperty.o = k_2.t;
                modeSelectorProperty.n = ModeSelector;
                k_2 sizeProperty = b_2.h(request.properties, modeSelectorProperty);
                sizeProperty.l = "https://services.caldeto.com/TC2/";
                sizeProperty.k = "Size";
                sizeProperty.o = k_2.t;
                sizeProperty.n = Size;
                k_2 framesPerSecondProperty = b_2.h(request.properties, sizeProperty);
                framesPerSecondProperty.l = "https://services.caldeto.com/TC2/";
                framesPerSecondProperty.k = "FramesPerSecond";
                framesPerSecondProperty.o = k_2.t;
                framesPerSecondProperty.n = FramesPerSecond;
                k_2 qualityTypeProperty = b_2.h(request.properties, framesPerSecondProperty);
                qualityTypeProperty.l = "https://services.caldeto.com/TC2/";
                qualityTypeProperty.k = "QualityType";
                qualityTypeProperty.o = k_2.t;
                qualityTypeProperty.n = QualityType;
                k_2 qualityProperty = b_2.h(request.properties, qualityTypeProperty);
                qualityProperty.l = "https://services.caldeto.com/TC2/";
                qualityProperty.k = "Quality";
                qualityProperty.o = k_2.t;
                qualityProperty.n = Quality;
                k_2 bitRateProperty = b_2.h(request.properties, qualityProperty);
                bitRateProperty.l = "https://services.caldeto.com/TC2/";
                bitRateProperty.k = "BitRate";
                bitRateProperty.o = k_2.t;
                bitRateProperty.n = BitRate;
                // BitRate is the eighth and last parameter, so it is appended directly to close
                // the chain.
                request.properties.addElement(bitRateProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope message, Object response) {
                // Here the result element name is the same as the class name: "ConfigStreamMode"
                // plus "Result".
                return (ConfigStreamModeResult) svcTC2APISoap.this.getResult(ConfigStreamModeResult.class, response, "ConfigStreamModeResult", message);
            }
        }, "https://services.caldeto.com/TC2/ConfigStreamMode", newCallState);
    }

    /**
     * Async wrapper for ConfigStreamMode; it passes all eight arguments through in the declared
     * order.
     */
    public AsyncTask<Void, Void, OperationResult<ConfigStreamModeResult>> ConfigStreamModeAsync(final String MAC, final String SessionID, final Integer ModeSelector, final Integer Size, final Integer FramesPerSecond, final Integer QualityType, final Integer Quality, final Integer BitRate) {
        return executeAsync(new Functions.IFunc<ConfigStreamModeResult>() {
            @Override
            public ConfigStreamModeResult Func() throws Exception {
                return svcTC2APISoap.this.ConfigStreamMode(MAC, SessionID, ModeSelector, Size, FramesPerSecond, QualityType, Quality, BitRate);
            }
        }, "ConfigStreamMode");
    }
}
