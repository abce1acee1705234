package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

// This file is an excerpt of a larger class. It holds the wrapper methods for several SOAP operations
// (async and sync variants) that build requests, send them, and read the results. The members below
// are declared elsewhere in the class and are used by this excerpt:
//   public Object getResult(Class type, Object value, String resultName, ExtendedSoapSerializationEnvelope envelope)
//   public EventsResult GetLiveEvents(String SessionId, Long LocationId, Long LastEventIdReceived, Integer MaxRecords, Integer DateFormat, Integer TimeFormat) throws Exception
//   public ExtendedSoapSerializationEnvelope createEnvelope()
//   public Object execute(IWcfMethod method, String url, CallState callState) throws Exception
//   public <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(Functions.IFunc<T> func, String methodName)
public class svcTC2APISoap {

    /**
     * An implementation pairs the code that builds one operation's envelope with the code that
     * turns that operation's raw result into its typed value.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }


    /**
     * Async wrapper around GetLiveEvents. The arguments are captured as final locals by the
     * anonymous IFunc, and the string passed last names the operation for executeAsync.
     */
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetLiveEventsAsync(
            final String SessionId, final Long LocationId, final Long LastEventIdReceived, final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                // Argument order must match GetLiveEvents. All six are boxed types, so nulls are
                // forwarded unchanged.
                return GetLiveEvents(SessionId, LocationId, LastEventIdReceived, MaxRecords, DateFormat, TimeFormat);
            }
        }, "GetLiveEvents");
    }


    public LocationResult GetLocation(
            final String SessionId, final Long LocationId
    ) throws Exception {
        // A new CallState is made for every call, so this method never shares call state between
        // two requests.
        CallState callState = new CallState();

        // The cast here must agree with the type ProcessResult produces. A mismatch fails only at
        // run time, with a ClassCastException.
        return (LocationResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                // NAMESPACE is repeated in every operation. The string passed to execute below is
                // this same text followed by the operation name, so a change to one needs the same
                // change to the other.
                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Properties are appended in the order they are built, so this order is the order
                // of parameters in the request. Names go in exactly as written, including case.
                // This operation uses "SessionId" while several others use "SessionID", so they
                // cannot be unified.
                SoapRequest request = a_2.j(NAMESPACE, "GetLocation", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null string is sent as NullValue.INSTANCE rather than as a Java null. The Long
                // below gets no such substitution and may carry null into the request.
                pi.value = SessionId == null ? NullValue.INSTANCE : SessionId;

                // stores the filled property in the request and hands back a new one
                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                // The final property is appended here because no later b_2.h call is left to store
                // it. Adding a parameter after LocationId means routing this one through b_2.h and
                // appending the new last one instead.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The element name is the operation name plus "Result". For example, "GetLocation"
                // gives "GetLocationResult".
                return (LocationResult)getResult(LocationResult.class, result, "GetLocationResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocation", callState);
    }


    public AllCameraListResult GetLocationAllCameraList(
            final String SessionID, final Long LocationID
    ) throws Exception {
        CallState callState = new CallState();

        return (AllCameraListResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLocationAllCameraList", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (AllCameraListResult)getResult(AllCameraListResult.class, result, "GetLocationAllCameraListResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocationAllCameraList", callState);
    }

    /**
     * Runs the synchronous GetLocationAllCameraList through executeAsync with the same two
     * arguments. Any exception it throws surfaces through executeAsync rather than from this
     * method.
     */
    public AsyncTask<Void, Void, OperationResult<AllCameraListResult>> GetLocationAllCameraListAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<AllCameraListResult>() {
            @Override
            public AllCameraListResult Func() throws Exception {
                return GetLocationAllCameraList(SessionID, LocationID);
            }
        }, "GetLocationAllCameraList");
    }


    public AllCameraListResult GetLocationAllCameraListEx(
            final String SessionID, final Long LocationID
    ) throws Exception {
        CallState callState = new CallState();

        return (AllCameraListResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLocationAllCameraListEx", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // This operation returns the same AllCameraListResult type as
                // GetLocationAllCameraList. Only the operation name, the element name
                // "GetLocationAllCameraListExResult" and the url tell the two apart.
                return (AllCameraListResult)getResult(AllCameraListResult.class, result, "GetLocationAllCameraListExResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocationAllCameraListEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<AllCameraListResult>> GetLocationAllCameraListExAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<AllCameraListResult>() {
            @Override
            public AllCameraListResult Func() throws Exception {
                return GetLocationAllCameraListEx(SessionID, LocationID);
            }
        }, "GetLocationAllCameraListEx");
    }

    /**
     * Same pattern as the other async wrappers. The name passed to executeAsync matches the
     * operation name used in the request.
     */
    public AsyncTask<Void, Void, OperationResult<LocationResult>> GetLocationAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<LocationResult>() {
            @Override
            public LocationResult Func() throws Exception {
                return GetLocation(SessionId, LocationId);
            }
        }, "GetLocation");
    }


    public CameraListResult GetLocationCameraList(
            final String SessionID, final Long LocationID
    ) throws Exception {
        CallState callState = new CallState();

        return (CameraListResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLocationCameraList", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (CameraListResult)getResult(CameraListResult.class, result, "GetLocationCameraListResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocationCameraList", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CameraListResult>> GetLocationCameraListAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<CameraListResult>() {
            @Override
            public CameraListResult Func() throws Exception {
                return GetLocationCameraList(SessionID, LocationID);
            }
        }, "GetLocationCameraList");
    }


    public LocationSimpleResult GetLocationSimple(
            final String SessionId, final Long LocationId
    ) throws Exception {
        CallState callState = new CallState();

        return (LocationSimpleResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLocationSimple", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId == null ? NullValue.INSTANCE : SessionId;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (LocationSimpleResult)getResult(LocationSimpleResult.class, result, "GetLocationSimpleResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLocationSimple", callState);
    }

    public AsyncTask<Void, Void, OperationResult<LocationSimpleResult>> GetLocationSimpleAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<LocationSimpleResult>() {
            @Override
            public LocationSimpleResult Func() throws Exception {
                return GetLocationSimple(SessionId, LocationId);
            }
        }, "GetLocationSimple");
    }


    /**
     * Unlike the other operations, this one takes no session identifier. The only parameter is
     * ImageId.
     */
    public byte[] GetLogoImage(
            final Long ImageId
    ) throws Exception {
        CallState callState = new CallState();

        return (byte[])execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLogoImage", envelope);
                PropertyInfo pi;

                // With a single Long parameter there is no b_2.h call. The property is appended
                // directly, and a null ImageId is passed through as is.
                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "ImageId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = ImageId;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // This operation does not go through getResult like the others. It treats the raw
                // result as a SoapRequest and reads the binary element by name itself.
                SoapRequest request = (SoapRequest)result;

                // If the response has no GetLogoImageResult element, the method returns null
                // rather than an empty array, so callers of GetLogoImage and GetLogoImageAsync get
                // null in that case.
                boolean exists = request.getProperty("GetLogoImageResult") != null;
                return exists ? Helper.getBinary(request.getPropertyValue("GetLogoImageResult"),false) : null;
            }

        }, "https://api.vendor.example/service/GetLogoImage", callState);
    }

    public AsyncTask<Void, Void, OperationResult<byte[]>> GetLogoImageAsync(final Long ImageId) {
        return executeAsync(new Functions.IFunc<byte[]>() {
            @Override
            public byte[] Func() throws Exception {
                return GetLogoImage(ImageId);
            }
        }, "GetLogoImage");
    }


    /**
     * The two Lyric credential strings travel in the same request as the session and location
     * identifiers.
     */
    public LyricThermostatLocationsResults GetLyricLocations(
            final String SessionID, final Long LocationID, final String LyricUsername, final String LyricPassword
    ) throws Exception {
        CallState callState = new CallState();

        return (LyricThermostatLocationsResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetLyricLocations", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LyricUsername";
                pi.type = PropertyInfo.STRING_CLASS;
                // LyricUsername and LyricPassword go in as string properties like SessionID, with
                // the same NullValue.INSTANCE substitution for null.
                pi.value = LyricUsername == null ? NullValue.INSTANCE : LyricUsername;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LyricPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = LyricPassword == null ? NullValue.INSTANCE : LyricPassword;
                // Only this last parameter is appended directly. SessionID, LocationID and
                // LyricUsername reached the request through b_2.h. Without this line LyricPassword
                // would be missing from the request, and nothing here would report it.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The element name follows the operation ("GetLyricLocations" + "Result"), not the
                // returned type LyricThermostatLocationsResults.
                return (LyricThermostatLocationsResults)getResult(LyricThermostatLocationsResults.class, result, "GetLyricLocationsResult", envelope);
            }

        }, "https://api.vendor.example/service/GetLyricLocations", callState);
    }

    public AsyncTask<Void, Void, OperationResult<LyricThermostatLocationsResults>> GetLyricLocationsAsync(final String SessionID, final Long LocationID, final String LyricUsername, final String LyricPassword) {
        return executeAsync(new Functions.IFunc<LyricThermostatLocationsResults>() {
            @Override
            public LyricThermostatLocationsResults Func() throws Exception {
                return GetLyricLocations(SessionID, LocationID, LyricUsername, LyricPassword);
            }
        }, "GetLyricLocations");
    }


    public MediaServerConfigurationResults GetMediaServerConfiguration(
            final String SessionID
    ) throws Exception {
        CallState callState = new CallState();

        return (MediaServerConfigurationResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetMediaServerConfiguration", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                // Only one parameter, so it is appended directly without b_2.h.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (MediaServerConfigurationResults)getResult(MediaServerConfigurationResults.class, result, "GetMediaServerConfigurationResult", envelope);
            }

        }, "https://api.vendor.example/service/GetMediaServerConfiguration", callState);
    }

    public AsyncTask<Void, Void, OperationResult<MediaServerConfigurationResults>> GetMediaServerConfigurationAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<MediaServerConfigurationResults>() {
            @Override
            public MediaServerConfigurationResults Func() throws Exception {
                return GetMediaServerConfiguration(SessionID);
            }
        }, "GetMediaServerConfiguration");
    }


    public NotificationMethodResults GetNotificationMethods(
            final String SessionID
    ) throws Exception {
        CallState callState = new CallState();

        return (NotificationMethodResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetNotificationMethods", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                // Only one parameter, so it is appended directly without b_2.h.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (NotificationMethodResults)getResult(NotificationMethodResults.class, result, "GetNotificationMethodsResult", envelope);
            }

        }, "https://api.vendor.example/service/GetNotificationMethods", callState);
    }

    public AsyncTask<Void, Void, OperationResult<NotificationMethodResults>> GetNotificationMethodsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<NotificationMethodResults>() {
            @Override
            public NotificationMethodResults Func() throws Exception {
                return GetNotificationMethods(SessionID);
            }
        }, "GetNotificationMethods");
    }


    public PanelConnectionStatusInfoResults GetPanelConnectionStatusInfo(
            final String sessionID, final Long locationID
    ) throws Exception {
        CallState callState = new CallState();

        return (PanelConnectionStatusInfoResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetPanelConnectionStatusInfo", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                // This operation spells its parameters "sessionID" and "locationID" in lower camel
                // case, and they go into the request unchanged.
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID == null ? NullValue.INSTANCE : sessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "locationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = locationID;
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelConnectionStatusInfoResults)getResult(PanelConnectionStatusInfoResults.class, result, "GetPanelConnectionStatusInfoResult", envelope);
            }

        }, "https://api.vendor.example/service/GetPanelConnectionStatusInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<PanelConnectionStatusInfoResults>> GetPanelConnectionStatusInfoAsync(final String sessionID, final Long locationID) {
        return executeAsync(new Functions.IFunc<PanelConnectionStatusInfoResults>() {
            @Override
            public PanelConnectionStatusInfoResults Func() throws Exception {
                return GetPanelConnectionStatusInfo(sessionID, locationID);
            }
        }, "GetPanelConnectionStatusInfo");
    }


    /**
     * LastSequenceNumber and LastUpdatedTimestampTicks are sent as given. Nothing here checks
     * their range or whether they are null.
     */
    public PanelStatusResults GetPanelFullStatus(
            final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID
    ) throws Exception {
        CallState callState = new CallState();

        return (PanelStatusResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                final String NAMESPACE = "https://api.vendor.example/service/";

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest request = a_2.j(NAMESPACE, "GetPanelFullStatus", envelope);
                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = NAMESPACE;
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LastSequenceNumber";
                // INT_CLASS pairs with the Integer arguments and LONG_CLASS with the Long ones.
                // Changing a parameter's Java type means changing its PropertyInfo type to match.
                pi.type = PropertyInfo.INT_CLASS;
                pi.value = LastSequenceNumber;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "LastUpdatedTimestampTicks";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LastUpdatedTimestampTicks;

                pi = b_2.h(request.properties, pi);
                pi.namespace = NAMESPACE;
                pi.name = "PartitionID";
                pi.type = PropertyInfo.INT_CLASS;
                pi.value = PartitionID;
                // Of the five parameters, the first four are stored by b_2.h and only this last
                // one by addElement. The order is SessionID, LocationID, LastSequenceNumber,
                // LastUpdatedTimestampTicks, PartitionID.
                request.properties.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResults)getResult(PanelStatusResults.class, result, "GetPanelFullStatusResult", envelope);
            }

        }, "https://api.vendor.example/service/GetPanelFullStatus", callState);
    }

    /**
     * The five arguments are forwarded in the same order GetPanelFullStatus declares them.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResults>> GetPanelFullStatusAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResults>() {
            @Override
            public PanelStatusResults Func() throws Exception {
                return GetPanelFullStatus(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatus");
    }

}
