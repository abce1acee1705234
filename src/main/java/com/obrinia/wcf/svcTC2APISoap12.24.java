package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;
import soapcall.CallState;

/**
 * Client for the TC2 SOAP 1.2 service. Each operation has a blocking method that describes its
 * request and result through IWcfMethod and hands that to execute, and an ...Async counterpart
 * that runs the blocking method through executeAsync. The blocking methods declare Exception and
 * pass on whatever execute throws.
 */
public class svcTC2APISoap12
{
    /**
     * Callback pair given to execute for one operation. CreateSoapEnvelope builds the request
     * envelope, and ProcessResult turns the raw result into the typed object that the calling
     * method casts to.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

    /**
     * Async wrapper following the same pattern as the others. The Func runs the blocking call, and
     * the string names the operation for executeAsync.
     */
    public AsyncTask<Void, Void, OperationResult<GetWiFiDoorBellDiagnosticsResult>> GetWiFiDoorBellDeviceDiagnosticDetailsExAsync(final String SessionId, final Long LocationId, final Long deviceID) {
        return executeAsync(new Functions.IFunc<GetWiFiDoorBellDiagnosticsResult>() {
            @Override
            public GetWiFiDoorBellDiagnosticsResult Func() throws Exception {
                return GetWiFiDoorBellDeviceDiagnosticDetailsEx(SessionId, LocationId, deviceID);
            }
        }, "GetWiFiDoorBellDeviceDiagnosticDetailsEx");
    }

    public GetDoorBellSettingsResult GetWiFiDoorBellSettings(final String SessionId, final Long LocationId, final String PartnerDeviceID) throws Exception {
        // A fresh CallState is made for every call and handed only to this execute. It is never
        // shared between calls or operations.
        CallState task = new CallState();

        return (GetDoorBellSettingsResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiDoorBellSettings", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionId";
                propInfo.type=PropertyInfo.STRING_TYPE;
                // A null String is swapped for NullValue.INSTANCE, so the value of a string
                // parameter is never a Java null.
                propInfo.value=SessionId != null ? SessionId : NullValue.INSTANCE;
                // appends the property to the request and hands back the next one to fill
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationId";
                propInfo.type=PropertyInfo.LONG_TYPE;
                // Long and Integer arguments are assigned as they are, with no NullValue
                // substitution. A null LocationId therefore reaches the property as a plain Java
                // null, while a null String or array argument becomes NullValue.INSTANCE.
                propInfo.value=LocationId;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="PartnerDeviceID";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=PartnerDeviceID != null ? PartnerDeviceID : NullValue.INSTANCE;
                // The properties are filled in a fixed order that ends with this one. Reordering
                // the blocks changes the order in which they are handed to request.properties.
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result element name is the operation name plus "Result", so
                // GetWiFiDoorBellSettings reads GetWiFiDoorBellSettingsResult. The class passed to
                // getResult has to match the cast, or the cast fails at run time.
                return (GetDoorBellSettingsResult)getResult(GetDoorBellSettingsResult.class, result, "GetWiFiDoorBellSettingsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWiFiDoorBellSettings", task);
    }

    /**
     * The arguments are final and captured by the Func. Strings and Longs cannot change, so the
     * task sends the values given when it was created.
     */
    public AsyncTask<Void, Void, OperationResult<GetDoorBellSettingsResult>> GetWiFiDoorBellSettingsAsync(final String SessionId, final Long LocationId, final String PartnerDeviceID) {
        return executeAsync(new Functions.IFunc<GetDoorBellSettingsResult>() {
            @Override
            public GetDoorBellSettingsResult Func() throws Exception {
                return GetWiFiDoorBellSettings(SessionId, LocationId, PartnerDeviceID);
            }
        }, "GetWiFiDoorBellSettings");
    }

    /**
     * The Lyric username and password travel as plain STRING_TYPE properties next to the session
     * ID, and each null becomes NullValue.INSTANCE.
     */
    public WiFiLocationsResults GetWiFiLocations(final String SessionID, final String LyricUsername, final String LyricPassword) throws Exception {
        CallState task = new CallState();

        return (WiFiLocationsResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiLocations", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                // The session parameter is spelled differently from one operation to the next:
                // SessionId, SessionID, and sessionId in GetWiFiLockLocations. Each spelling is
                // the literal name given to the property, so keep it per operation rather than
                // unifying them.
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=SessionID != null ? SessionID : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LyricUsername";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=LyricUsername != null ? LyricUsername : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LyricPassword";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=LyricPassword != null ? LyricPassword : NullValue.INSTANCE;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WiFiLocationsResults)getResult(WiFiLocationsResults.class, result, "GetWiFiLocationsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWiFiLocations", task);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiLocationsResults>> GetWiFiLocationsAsync(final String SessionID, final String LyricUsername, final String LyricPassword) {
        return executeAsync(new Functions.IFunc<WiFiLocationsResults>() {
            @Override
            public WiFiLocationsResults Func() throws Exception {
                return GetWiFiLocations(SessionID, LyricUsername, LyricPassword);
            }
        }, "GetWiFiLocations");
    }

    /**
     * Parameter names here start in lower case (sessionId, locationId, accessToken), unlike the
     * other operations. The names are used exactly as written.
     */
    public WiFiLockLocationsResults GetWiFiLockLocations(final String sessionId, final Long locationId, final String accessToken) throws Exception {
        CallState task = new CallState();

        return (WiFiLockLocationsResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiLockLocations", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="sessionId";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=sessionId != null ? sessionId : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="locationId";
                propInfo.type=PropertyInfo.LONG_TYPE;
                propInfo.value=locationId;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="accessToken";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=accessToken != null ? accessToken : NullValue.INSTANCE;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WiFiLockLocationsResults)getResult(WiFiLockLocationsResults.class, result, "GetWiFiLockLocationsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWiFiLockLocations", task);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiLockLocationsResults>> GetWiFiLockLocationsAsync(final String sessionId, final Long locationId, final String accessToken) {
        return executeAsync(new Functions.IFunc<WiFiLockLocationsResults>() {
            @Override
            public WiFiLockLocationsResults Func() throws Exception {
                return GetWiFiLockLocations(sessionId, locationId, accessToken);
            }
        }, "GetWiFiLockLocations");
    }

    /**
     * The only operation here with four parameters that mixes a Long ID with two credential
     * strings. The TCC username and password are sent as ordinary STRING_TYPE properties.
     */
    public TCCWiFiLocationsResults GetWiFiThermostatLocations(final String SessionID, final Long LocationID, final String TCCUsername, final String TCCPassword) throws Exception {
        CallState task = new CallState();

        return (TCCWiFiLocationsResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWiFiThermostatLocations", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=SessionID != null ? SessionID : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationID";
                propInfo.type=PropertyInfo.LONG_TYPE;
                propInfo.value=LocationID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="TCCUsername";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=TCCUsername != null ? TCCUsername : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="TCCPassword";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=TCCPassword != null ? TCCPassword : NullValue.INSTANCE;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (TCCWiFiLocationsResults)getResult(TCCWiFiLocationsResults.class, result, "GetWiFiThermostatLocationsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWiFiThermostatLocations", task);
    }

    public AsyncTask<Void, Void, OperationResult<TCCWiFiLocationsResults>> GetWiFiThermostatLocationsAsync(final String SessionID, final Long LocationID, final String TCCUsername, final String TCCPassword) {
        return executeAsync(new Functions.IFunc<TCCWiFiLocationsResults>() {
            @Override
            public TCCWiFiLocationsResults Func() throws Exception {
                return GetWiFiThermostatLocations(SessionID, LocationID, TCCUsername, TCCPassword);
            }
        }, "GetWiFiThermostatLocations");
    }

    /**
     * DeviceID and ThermostatID are both Longs and go in without NullValue substitution, so a null
     * ID stays null in the request.
     */
    public WifiThermostatScheduleResults GetWifiThermostatSchedule(final String SessionID, final Long DeviceID, final Long ThermostatID) throws Exception {
        CallState task = new CallState();

        return (WifiThermostatScheduleResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWifiThermostatSchedule", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=SessionID != null ? SessionID : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="DeviceID";
                propInfo.type=PropertyInfo.LONG_TYPE;
                propInfo.value=DeviceID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="ThermostatID";
                propInfo.type=PropertyInfo.LONG_TYPE;
                propInfo.value=ThermostatID;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (WifiThermostatScheduleResults)getResult(WifiThermostatScheduleResults.class, result, "GetWifiThermostatScheduleResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWifiThermostatSchedule", task);
    }

    public AsyncTask<Void, Void, OperationResult<WifiThermostatScheduleResults>> GetWifiThermostatScheduleAsync(final String SessionID, final Long DeviceID, final Long ThermostatID) {
        return executeAsync(new Functions.IFunc<WifiThermostatScheduleResults>() {
            @Override
            public WifiThermostatScheduleResults Func() throws Exception {
                return GetWifiThermostatSchedule(SessionID, DeviceID, ThermostatID);
            }
        }, "GetWifiThermostatSchedule");
    }

    public CameraSignalStrengthResults GetWirelessStatus(final String SessionID, final String MAC, final Integer SearchType) throws Exception {
        CallState task = new CallState();

        return (CameraSignalStrengthResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetWirelessStatus", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=SessionID != null ? SessionID : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="MAC";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=MAC != null ? MAC : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SearchType";
                propInfo.type=PropertyInfo.INTEGER_TYPE;
                // SearchType is an Integer, so a null here is not replaced by NullValue.INSTANCE
                // the way a null MAC is.
                propInfo.value=SearchType;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (CameraSignalStrengthResults)getResult(CameraSignalStrengthResults.class, result, "GetWirelessStatusResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetWirelessStatus", task);
    }

    public AsyncTask<Void, Void, OperationResult<CameraSignalStrengthResults>> GetWirelessStatusAsync(final String SessionID, final String MAC, final Integer SearchType) {
        return executeAsync(new Functions.IFunc<CameraSignalStrengthResults>() {
            @Override
            public CameraSignalStrengthResults Func() throws Exception {
                return GetWirelessStatus(SessionID, MAC, SearchType);
            }
        }, "GetWirelessStatus");
    }

    /**
     * PartitionID and ListIdentifierID are Integers, assigned without a null check like the Long
     * LocationID.
     */
    public GetZonesListInStateResult GetZonesListInState(final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) throws Exception {
        CallState task = new CallState();

        return (GetZonesListInStateResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetZonesListInState", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=SessionID != null ? SessionID : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationID";
                propInfo.type=PropertyInfo.LONG_TYPE;
                propInfo.value=LocationID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="PartitionID";
                propInfo.type=PropertyInfo.INTEGER_TYPE;
                propInfo.value=PartitionID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="ListIdentifierID";
                propInfo.type=PropertyInfo.INTEGER_TYPE;
                propInfo.value=ListIdentifierID;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (GetZonesListInStateResult)getResult(GetZonesListInStateResult.class, result, "GetZonesListInStateResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetZonesListInState", task);
    }

    public AsyncTask<Void, Void, OperationResult<GetZonesListInStateResult>> GetZonesListInStateAsync(final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) {
        return executeAsync(new Functions.IFunc<GetZonesListInStateResult>() {
            @Override
            public GetZonesListInStateResult Func() throws Exception {
                return GetZonesListInState(SessionID, LocationID, PartitionID, ListIdentifierID);
            }
        }, "GetZonesListInState");
    }

    /**
     * Takes the same four parameters as GetZonesListInState. Only the operation name, the action,
     * the result element and the result class differ.
     */
    public GetZonesListInStateExResult GetZonesListInStateEx(final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) throws Exception {
        CallState task = new CallState();

        return (GetZonesListInStateExResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetZonesListInStateEx", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=SessionID != null ? SessionID : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationID";
                propInfo.type=PropertyInfo.LONG_TYPE;
                propInfo.value=LocationID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="PartitionID";
                propInfo.type=PropertyInfo.INTEGER_TYPE;
                propInfo.value=PartitionID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="ListIdentifierID";
                propInfo.type=PropertyInfo.INTEGER_TYPE;
                propInfo.value=ListIdentifierID;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (GetZonesListInStateExResult)getResult(GetZonesListInStateExResult.class, result, "GetZonesListInStateExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetZonesListInStateEx", task);
    }

    public AsyncTask<Void, Void, OperationResult<GetZonesListInStateExResult>> GetZonesListInStateExAsync(final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) {
        return executeAsync(new Functions.IFunc<GetZonesListInStateExResult>() {
            @Override
            public GetZonesListInStateExResult Func() throws Exception {
                return GetZonesListInStateEx(SessionID, LocationID, PartitionID, ListIdentifierID);
            }
        }, "GetZonesListInStateEx");
    }

    /**
     * Differs from GetZonesListInStateEx only in PartitionID, which takes an ArrayOfInt instead of
     * a single Integer. That is why it needs the type mapping and ARRAY_OF_INT_TYPE below.
     */
    public GetZonesListInStateEx_V1Result GetZonesListInStateEx_V1(final String SessionID, final Long LocationID, final ArrayOfInt PartitionID, final Integer ListIdentifierID) throws Exception {
        CallState task = new CallState();

        return (GetZonesListInStateEx_V1Result)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Only this operation registers a type mapping, because here PartitionID is an
                // ArrayOfInt rather than a single Integer. The mapping ties the name PartitionID
                // in the service namespace to ArrayOfInt on this envelope, and it is added before
                // the request is built from the envelope.
                envelope.addMapping("https://services.vendor.example/TC2/", "PartitionID", ArrayOfInt.class);

                SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetZonesListInStateEx_V1", envelope);

                PropertyInfo propInfo;

                propInfo = new PropertyInfo();
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="SessionID";
                propInfo.type=PropertyInfo.STRING_TYPE;
                propInfo.value=SessionID != null ? SessionID : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="LocationID";
                propInfo.type=PropertyInfo.LONG_TYPE;
                propInfo.value=LocationID;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="PartitionID";
                propInfo.type=PropertyInfo.ARRAY_OF_INT_TYPE;
                // The ArrayOfInt argument gets the same null check as the strings, unlike the
                // Integer ListIdentifierID below it.
                propInfo.value=PartitionID != null ? PartitionID : NullValue.INSTANCE;
                propInfo = b_2.h(request.properties, propInfo);
                propInfo.namespace="https://services.vendor.example/TC2/";
                propInfo.name="ListIdentifierID";
                propInfo.type=PropertyInfo.INTEGER_TYPE;
                propInfo.value=ListIdentifierID;
                request.properties.addElement(propInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (GetZonesListInStateEx_V1Result)getResult(GetZonesListInStateEx_V1Result.class, result, "GetZonesListInStateEx_V1Result", envelope);
            }
        }, "https://services.vendor.example/TC2/GetZonesListInStateEx_V1", task);
    }

}
