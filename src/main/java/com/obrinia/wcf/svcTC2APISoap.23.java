package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import call.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Every operation here comes as a pair. The blocking method builds the request and calls execute
 * with the SOAP action. The Async method wraps that same blocking call for executeAsync. All
 * requests share one namespace, and each SOAP action is that namespace followed by the operation
 * name.
 */
public class svcTC2APISoap {

    /**
     * CreateSoapEnvelope builds the request body for one operation. ProcessResult turns the raw
     * reply into that operation's result class, so each call supplies both halves as one anonymous
     * object.
     */
    public static interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result);
    }

    public VideoPIRConfigurationResults GetVideoPIRConfiguration(
            final String SessionID,
            final java.lang.Long DeviceID,
            final String AdditionalInfo) throws Exception {
        // Each call gets its own CallState, created before the activity so execute receives both
        // together.
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetVideoPIRConfiguration", envelope);
                k_2 sessionProperty = new k_2();
                sessionProperty.l = "https://soap.vendor.example/TC2/";
                sessionProperty.k = "SessionID";
                // The chained assignment sets this property's o and also keeps k_2.s in
                // stringType. AdditionalInfo reuses that local, so changing the first assignment
                // changes both properties.
                Class stringType = (Class) (sessionProperty.o = k_2.s);
                Object sessionValue = SessionID;
                // a missing string is sent as the null marker
                sessionProperty.n = sessionValue == null ? m.n : sessionValue;
                // Keep these blocks in this order. Each property is handed to b_2.h only after all
                // its fields are set, and the next property filled is the one b_2.h returns.
                k_2 deviceProperty = b_2.h(request.m_2, sessionProperty);
                deviceProperty.l = "https://soap.vendor.example/TC2/";
                deviceProperty.k = "DeviceID";
                deviceProperty.o = k_2.u;
                // Long values are assigned as given. Unlike the strings, a null DeviceID is not
                // swapped for m.n.
                deviceProperty.n = DeviceID;
                k_2 infoProperty = b_2.h(request.m_2, deviceProperty);
                infoProperty.l = "https://soap.vendor.example/TC2/";
                infoProperty.k = "AdditionalInfo";
                infoProperty.o = stringType;
                Object infoValue = AdditionalInfo;
                infoProperty.n = infoValue == null ? m.n : infoValue;
                // The last property has no later b_2.h call to receive it, so it goes to
                // request.m_2.addElement directly. A parameter added after it means passing this
                // one through b_2.h instead.
                request.m_2.addElement(infoProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result element name is the operation name plus "Result", and getResult is
                // given both that name and the target class.
                Object ret = getResult(VideoPIRConfigurationResults.class, result, "GetVideoPIRConfigurationResult", env);
                // The cast checks the type at run time. A result of another class throws
                // ClassCastException here, while null passes through.
                return (VideoPIRConfigurationResults)ret;
            }
        };
        // The action string is the request namespace with the operation name appended. It must
        // match the operation name used in CreateSoapEnvelope above.
        return (VideoPIRConfigurationResults)this.execute(activity, "https://soap.vendor.example/TC2/GetVideoPIRConfiguration", state);
    }

    public AsyncTask<Void, Void, OperationResult<VideoPIRConfigurationResults>> GetVideoPIRConfigurationAsync(
            final java.lang.String SessionID,
            final java.lang.Long DeviceID,
            final java.lang.String AdditionalInfo) {
        Functions.IFunc<VideoPIRConfigurationResults> func = new Functions.IFunc<VideoPIRConfigurationResults>() {
            @Override
            public VideoPIRConfigurationResults Func() throws Exception {
                return GetVideoPIRConfiguration(SessionID, DeviceID, AdditionalInfo);
            }
        };
        // The blocking call runs only when the returned task runs. The arguments are the final
        // values captured when this method was called. The name passed matches the operation name.
        return this.executeAsync(func, "GetVideoPIRConfiguration");
    }

    public GetVideoPIRDeviceEventsResults GetVideoPIRDeviceEvents(
            final String SessionID,
            final java.lang.Long DeviceID,
            final java.lang.Long EventID,
            final java.lang.Long DateStamp,
            final java.lang.Integer CaptureFilterTypeID,
            final java.lang.Integer ShowHidden,
            final java.lang.String AdditionalInfo) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetVideoPIRDeviceEvents", envelope);
                k_2 sessionProperty = new k_2();
                sessionProperty.l = "https://soap.vendor.example/TC2/";
                sessionProperty.k = "SessionID";
                Class stringType = (Class) (sessionProperty.o = k_2.s);
                Object sessionValue = SessionID;
                sessionProperty.n = sessionValue == null ? m.n : sessionValue;
                k_2 deviceProperty = b_2.h(request.m_2, sessionProperty);
                deviceProperty.l = "https://soap.vendor.example/TC2/";
                deviceProperty.k = "DeviceID";
                // One k_2.u serves DeviceID, EventID and DateStamp, so changing it here changes
                // all three.
                Class longType = k_2.u;
                deviceProperty.o = longType;
                deviceProperty.n = DeviceID;
                k_2 eventProperty = b_2.h(request.m_2, deviceProperty);
                eventProperty.l = "https://soap.vendor.example/TC2/";
                eventProperty.k = "EventID";
                eventProperty.o = longType;
                eventProperty.n = EventID;
                k_2 dateProperty = b_2.h(request.m_2, eventProperty);
                dateProperty.l = "https://soap.vendor.example/TC2/";
                dateProperty.k = "DateStamp";
                dateProperty.o = longType;
                dateProperty.n = DateStamp;
                k_2 filterProperty = b_2.h(request.m_2, dateProperty);
                filterProperty.l = "https://soap.vendor.example/TC2/";
                filterProperty.k = "CaptureFilterTypeID";
                // CaptureFilterTypeID and ShowHidden use k_2.t instead of the k_2.u used for the
                // Long values. The chained assignment keeps it in intType for ShowHidden.
                Class intType = (Class) (filterProperty.o = k_2.t);
                // Integer values go in unchanged. A null filter or ShowHidden is not replaced with
                // m.n.
                filterProperty.n = CaptureFilterTypeID;
                k_2 hiddenProperty = b_2.h(request.m_2, filterProperty);
                hiddenProperty.l = "https://soap.vendor.example/TC2/";
                hiddenProperty.k = "ShowHidden";
                hiddenProperty.o = intType;
                hiddenProperty.n = ShowHidden;
                k_2 infoProperty = b_2.h(request.m_2, hiddenProperty);
                infoProperty.l = "https://soap.vendor.example/TC2/";
                infoProperty.k = "AdditionalInfo";
                // stringType still holds k_2.s from the SessionID property, six properties
                // earlier.
                infoProperty.o = stringType;
                Object infoValue = AdditionalInfo;
                infoProperty.n = infoValue == null ? m.n : infoValue;
                request.m_2.addElement(infoProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                Object ret = getResult(GetVideoPIRDeviceEventsResults.class, result, "GetVideoPIRDeviceEventsResult", env);
                return (GetVideoPIRDeviceEventsResults)ret;
            }
        };
        return (GetVideoPIRDeviceEventsResults)this.execute(activity, "https://soap.vendor.example/TC2/GetVideoPIRDeviceEvents", state);
    }

    public AsyncTask<Void, Void, OperationResult<GetVideoPIRDeviceEventsResults>> GetVideoPIRDeviceEventsAsync(
            final java.lang.String SessionID,
            final java.lang.Long DeviceID,
            final java.lang.Long EventID,
            final java.lang.Long DateStamp,
            final java.lang.Integer CaptureFilterTypeID,
            final java.lang.Integer ShowHidden,
            final java.lang.String AdditionalInfo) {
        Functions.IFunc<GetVideoPIRDeviceEventsResults> func = new Functions.IFunc<GetVideoPIRDeviceEventsResults>() {
            @Override
            public GetVideoPIRDeviceEventsResults Func() throws Exception {
                // DeviceID, EventID and DateStamp are all Long, and the two Integer arguments
                // share a type too. Swapped arguments still compile, so keep this order matching
                // the parameter list.
                return GetVideoPIRDeviceEvents(SessionID, DeviceID, EventID, DateStamp, CaptureFilterTypeID, ShowHidden, AdditionalInfo);
            }
        };
        return this.executeAsync(func, "GetVideoPIRDeviceEvents");
    }

    public GetVideoPIREventRecordResults GetVideoPIREventRecord(
            final String SessionId,
            final java.lang.Long EventRecordId,
            final String AdditionalInfo) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetVideoPIREventRecord", envelope);
                k_2 sessionProperty = new k_2();
                sessionProperty.l = "https://soap.vendor.example/TC2/";
                // XML element names are case-sensitive and are sent exactly as typed. This
                // operation uses "SessionId", while the video PIR configuration, device event and
                // device list calls use "SessionID", so do not unify them.
                sessionProperty.k = "SessionId";
                Class stringType = (Class) (sessionProperty.o = k_2.s);
                Object sessionValue = SessionId;
                sessionProperty.n = sessionValue == null ? m.n : sessionValue;
                k_2 recordProperty = b_2.h(request.m_2, sessionProperty);
                recordProperty.l = "https://soap.vendor.example/TC2/";
                recordProperty.k = "EventRecordId";
                recordProperty.o = k_2.u;
                recordProperty.n = EventRecordId;
                k_2 infoProperty = b_2.h(request.m_2, recordProperty);
                infoProperty.l = "https://soap.vendor.example/TC2/";
                infoProperty.k = "AdditionalInfo";
                infoProperty.o = stringType;
                Object infoValue = AdditionalInfo;
                infoProperty.n = infoValue == null ? m.n : infoValue;
                request.m_2.addElement(infoProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result element here is "GetVideoPIREventRecordResult", derived from the
                // operation name.
                Object ret = getResult(GetVideoPIREventRecordResults.class, result, "GetVideoPIREventRecordResult", env);
                return (GetVideoPIREventRecordResults)ret;
            }
        };
        return (GetVideoPIREventRecordResults)this.execute(activity, "https://soap.vendor.example/TC2/GetVideoPIREventRecord", state);
    }

    public AsyncTask<Void, Void, OperationResult<GetVideoPIREventRecordResults>> GetVideoPIREventRecordAsync(
            final java.lang.String SessionId,
            final java.lang.Long EventRecordId,
            final java.lang.String AdditionalInfo) {
        Functions.IFunc<GetVideoPIREventRecordResults> func = new Functions.IFunc<GetVideoPIREventRecordResults>() {
            @Override
            public GetVideoPIREventRecordResults Func() throws Exception {
                return GetVideoPIREventRecord(SessionId, EventRecordId, AdditionalInfo);
            }
        };
        return this.executeAsync(func, "GetVideoPIREventRecord");
    }

    public VideoPIRListResults GetVideoPIRLocationDeviceList(
            final String SessionID,
            final java.lang.Long LocationID,
            final String AdditionalInfo) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetVideoPIRLocationDeviceList", envelope);
                k_2 sessionProperty = new k_2();
                sessionProperty.l = "https://soap.vendor.example/TC2/";
                sessionProperty.k = "SessionID";
                Class stringType = (Class) (sessionProperty.o = k_2.s);
                Object sessionValue = SessionID;
                sessionProperty.n = sessionValue == null ? m.n : sessionValue;
                k_2 locationProperty = b_2.h(request.m_2, sessionProperty);
                locationProperty.l = "https://soap.vendor.example/TC2/";
                locationProperty.k = "LocationID";
                locationProperty.o = k_2.u;
                locationProperty.n = LocationID;
                k_2 infoProperty = b_2.h(request.m_2, locationProperty);
                infoProperty.l = "https://soap.vendor.example/TC2/";
                infoProperty.k = "AdditionalInfo";
                infoProperty.o = stringType;
                Object infoValue = AdditionalInfo;
                infoProperty.n = infoValue == null ? m.n : infoValue;
                request.m_2.addElement(infoProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result class is VideoPIRListResults, but the element name still follows the
                // operation name.
                Object ret = getResult(VideoPIRListResults.class, result, "GetVideoPIRLocationDeviceListResult", env);
                return (VideoPIRListResults)ret;
            }
        };
        return (VideoPIRListResults)this.execute(activity, "https://soap.vendor.example/TC2/GetVideoPIRLocationDeviceList", state);
    }

    public AsyncTask<Void, Void, OperationResult<VideoPIRListResults>> GetVideoPIRLocationDeviceListAsync(
            final java.lang.String SessionID,
            final java.lang.Long LocationID,
            final java.lang.String AdditionalInfo) {
        Functions.IFunc<VideoPIRListResults> func = new Functions.IFunc<VideoPIRListResults>() {
            @Override
            public VideoPIRListResults Func() throws Exception {
                return GetVideoPIRLocationDeviceList(SessionID, LocationID, AdditionalInfo);
            }
        };
        return this.executeAsync(func, "GetVideoPIRLocationDeviceList");
    }

    public WAPClientsListResults GetWAPClientsInfo(
            final String SessionID,
            final String MAC) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWAPClientsInfo", envelope);
                k_2 sessionProperty = new k_2();
                sessionProperty.l = "https://soap.vendor.example/TC2/";
                sessionProperty.k = "SessionID";
                Class stringType = (Class) (sessionProperty.o = k_2.s);
                Object sessionValue = SessionID;
                sessionProperty.n = sessionValue == null ? m.n : sessionValue;
                k_2 macProperty = b_2.h(request.m_2, sessionProperty);
                macProperty.l = "https://soap.vendor.example/TC2/";
                macProperty.k = "MAC";
                // MAC reuses stringType, so both properties of this request use k_2.s.
                macProperty.o = stringType;
                Object macValue = MAC;
                macProperty.n = macValue == null ? m.n : macValue;
                // MAC gets the same null substitution as SessionID. An empty string is sent as it
                // is.
                request.m_2.addElement(macProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                Object ret = getResult(WAPClientsListResults.class, result, "GetWAPClientsInfoResult", env);
                return (WAPClientsListResults)ret;
            }
        };
        return (WAPClientsListResults)this.execute(activity, "https://soap.vendor.example/TC2/GetWAPClientsInfo", state);
    }

    public AsyncTask<Void, Void, OperationResult<WAPClientsListResults>> GetWAPClientsInfoAsync(
            final java.lang.String SessionID,
            final java.lang.String MAC) {
        Functions.IFunc<WAPClientsListResults> func = new Functions.IFunc<WAPClientsListResults>() {
            @Override
            public WAPClientsListResults Func() throws Exception {
                // Both arguments are Strings, so swapping them compiles. Keep SessionID first, as
                // in the blocking method.
                return GetWAPClientsInfo(SessionID, MAC);
            }
        };
        return this.executeAsync(func, "GetWAPClientsInfo");
    }

    public WiFiDoorBellInfoResult GetWiFiDoorBellDeviceDetails(
            final String SessionId,
            final java.lang.Long LocationId) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWiFiDoorBellDeviceDetails", envelope);
                k_2 sessionProperty = new k_2();
                sessionProperty.l = "https://soap.vendor.example/TC2/";
                sessionProperty.k = "SessionId";
                // Nothing later reuses k_2.s in this request, so it is assigned without keeping a
                // local.
                sessionProperty.o = k_2.s;
                Object sessionValue = SessionId;
                sessionProperty.n = sessionValue == null ? m.n : sessionValue;
                k_2 locationProperty = b_2.h(request.m_2, sessionProperty);
                locationProperty.l = "https://soap.vendor.example/TC2/";
                locationProperty.k = "LocationId";
                locationProperty.o = k_2.u;
                locationProperty.n = LocationId;
                // LocationId is the only property after SessionId, so it is the one added through
                // addElement.
                request.m_2.addElement(locationProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                Object ret = getResult(WiFiDoorBellInfoResult.class, result, "GetWiFiDoorBellDeviceDetailsResult", env);
                return (WiFiDoorBellInfoResult)ret;
            }
        };
        // Same result class as the Ex variant. Only the operation name, the action and the result
        // element differ.
        return (WiFiDoorBellInfoResult)this.execute(activity, "https://soap.vendor.example/TC2/GetWiFiDoorBellDeviceDetails", state);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiDoorBellInfoResult>> GetWiFiDoorBellDeviceDetailsAsync(
            final java.lang.String SessionId,
            final java.lang.Long LocationId) {
        Functions.IFunc<WiFiDoorBellInfoResult> func = new Functions.IFunc<WiFiDoorBellInfoResult>() {
            @Override
            public WiFiDoorBellInfoResult Func() throws Exception {
                return GetWiFiDoorBellDeviceDetails(SessionId, LocationId);
            }
        };
        return this.executeAsync(func, "GetWiFiDoorBellDeviceDetails");
    }

    public WiFiDoorBellInfoResult GetWiFiDoorBellDeviceDetailsEx(
            final String SessionId,
            final java.lang.Long LocationId,
            final java.lang.Long deviceID) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWiFiDoorBellDeviceDetailsEx", envelope);
                k_2 sessionProperty = new k_2();
                sessionProperty.l = "https://soap.vendor.example/TC2/";
                sessionProperty.k = "SessionId";
                sessionProperty.o = k_2.s;
                Object sessionValue = SessionId;
                sessionProperty.n = sessionValue == null ? m.n : sessionValue;
                k_2 locationProperty = b_2.h(request.m_2, sessionProperty);
                locationProperty.l = "https://soap.vendor.example/TC2/";
                locationProperty.k = "LocationId";
                // The chained assignment keeps k_2.u in longType so deviceID below reuses it.
                Class longType = (Class) (locationProperty.o = k_2.u);
                locationProperty.n = LocationId;
                k_2 deviceProperty = b_2.h(request.m_2, locationProperty);
                deviceProperty.l = "https://soap.vendor.example/TC2/";
                // "deviceID" starts with a lower-case d, unlike "DeviceID" in the video PIR calls.
                // It is sent exactly as spelled here.
                deviceProperty.k = "deviceID";
                deviceProperty.o = longType;
                deviceProperty.n = deviceID;
                // deviceID is now last, so it is the one passed to addElement. LocationId went
                // through b_2.h above.
                request.m_2.addElement(deviceProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The Ex suffix carries into the result element, so
                // "GetWiFiDoorBellDeviceDetailsExResult" is looked up, not the name used by the
                // plain variant.
                Object ret = getResult(WiFiDoorBellInfoResult.class, result, "GetWiFiDoorBellDeviceDetailsExResult", env);
                return (WiFiDoorBellInfoResult)ret;
            }
        };
        return (WiFiDoorBellInfoResult)this.execute(activity, "https://soap.vendor.example/TC2/GetWiFiDoorBellDeviceDetailsEx", state);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiDoorBellInfoResult>> GetWiFiDoorBellDeviceDetailsExAsync(
            final java.lang.String SessionId,
            final java.lang.Long LocationId,
            final java.lang.Long deviceID) {
        Functions.IFunc<WiFiDoorBellInfoResult> func = new Functions.IFunc<WiFiDoorBellInfoResult>() {
            @Override
            public WiFiDoorBellInfoResult Func() throws Exception {
                // LocationId and deviceID are both Long. The order here must match the parameter
                // list or the two values are sent under each other's names.
                return GetWiFiDoorBellDeviceDetailsEx(SessionId, LocationId, deviceID);
            }
        };
        return this.executeAsync(func, "GetWiFiDoorBellDeviceDetailsEx");
    }

    public GetWiFiDoorBellDiagnosticsResult GetWiFiDoorBellDeviceDiagnosticDetails(
            final String SessionId,
            final java.lang.Long LocationId) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWiFiDoorBellDeviceDiagnosticDetails", envelope);
                k_2 sessionProperty = new k_2();
                sessionProperty.l = "https://soap.vendor.example/TC2/";
                sessionProperty.k = "SessionId";
                sessionProperty.o = k_2.s;
                Object sessionValue = SessionId;
                sessionProperty.n = sessionValue == null ? m.n : sessionValue;
                k_2 locationProperty = b_2.h(request.m_2, sessionProperty);
                locationProperty.l = "https://soap.vendor.example/TC2/";
                locationProperty.k = "LocationId";
                locationProperty.o = k_2.u;
                locationProperty.n = LocationId;
                request.m_2.addElement(locationProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // This result element is "GetWiFiDoorBellDeviceDiagnosticDetailsResult", one
                // "Result" suffix on the full operation name.
                Object ret = getResult(GetWiFiDoorBellDiagnosticsResult.class, result, "GetWiFiDoorBellDeviceDiagnosticDetailsResult", env);
                return (GetWiFiDoorBellDiagnosticsResult)ret;
            }
        };
        return (GetWiFiDoorBellDiagnosticsResult)this.execute(activity, "https://soap.vendor.example/TC2/GetWiFiDoorBellDeviceDiagnosticDetails", state);
    }

    public AsyncTask<Void, Void, OperationResult<GetWiFiDoorBellDiagnosticsResult>> GetWiFiDoorBellDeviceDiagnosticDetailsAsync(
            final java.lang.String SessionId,
            final java.lang.Long LocationId) {
        Functions.IFunc<GetWiFiDoorBellDiagnosticsResult> func = new Functions.IFunc<GetWiFiDoorBellDiagnosticsResult>() {
            @Override
            public GetWiFiDoorBellDiagnosticsResult Func() throws Exception {
                return GetWiFiDoorBellDeviceDiagnosticDetails(SessionId, LocationId);
            }
        };
        return this.executeAsync(func, "GetWiFiDoorBellDeviceDiagnosticDetails");
    }

    public GetWiFiDoorBellDiagnosticsResult GetWiFiDoorBellDeviceDiagnosticDetailsEx(
            final String SessionId,
            final java.lang.Long LocationId,
            final java.lang.Long deviceID) throws Exception {
        CallState state = new CallState();

        IWcfMethod activity = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://soap.vendor.example/TC2/", "GetWiFiDoorBellDeviceDiagnosticDetailsEx", envelope);
                k_2 sessionProperty = new k_2();
                sessionProperty.l = "https://soap.vendor.example/TC2/";
                sessionProperty.k = "SessionId";
                sessionProperty.o = k_2.s;
                Object sessionValue = SessionId;
                sessionProperty.n = sessionValue == null ? m.n : sessionValue;
                k_2 locationProperty = b_2.h(request.m_2, sessionProperty);
                locationProperty.l = "https://soap.vendor.example/TC2/";
                locationProperty.k = "LocationId";
                // longType comes from the LocationId property and serves deviceID, matching the
                // non-diagnostic Ex call.
                Class longType = (Class) (locationProperty.o = k_2.u);
                locationProperty.n = LocationId;
                k_2 deviceProperty = b_2.h(request.m_2, locationProperty);
                deviceProperty.l = "https://soap.vendor.example/TC2/";
                deviceProperty.k = "deviceID";
                deviceProperty.o = longType;
                // A null deviceID is assigned unchanged, as with the other Long values.
                deviceProperty.n = deviceID;
                request.m_2.addElement(deviceProperty);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                Object ret = getResult(GetWiFiDoorBellDiagnosticsResult.class, result, "GetWiFiDoorBellDeviceDiagnosticDetailsExResult", env);
                return (GetWiFiDoorBellDiagnosticsResult)ret;
            }
        };
        // The action ends in the Ex operation name. Reusing the plain variant's action would call
        // the two-parameter operation with an extra element.
        return (GetWiFiDoorBellDiagnosticsResult)this.execute(activity, "https://soap.vendor.example/TC2/GetWiFiDoorBellDeviceDiagnosticDetailsEx", state);
    }
}
