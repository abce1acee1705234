package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.RequestFactory;
import android.support.v4.media.ResponseMapper;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Each operation comes as a blocking method that builds its envelope, runs it through execute and
 * casts the result. It is paired with an Async variant that wraps the blocking call.
 */
public class svcTC2APISoap12 {

    /**
     * A single service call: builds the request envelope and converts the raw response.
     */
    public interface IWcfMethod {

        /**
         * Builds the envelope for one call. Each implementation here starts from createEnvelope
         * and adds the request properties in the same order as the method's parameters.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Turns the raw response into the operation's return type. The calling method casts what
         * execute returns to that same type, so the two must agree.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result);
    }

    /**
     * Requests the live events of a location.
     *
     * @param SessionId           session identifier
     * @param LocationId          identifier for a location
     * @param LastEventIdReceived id of the last event already received
     * @param MaxRecords          maximum number of records to return
     * @param DateFormat          date format code
     * @param TimeFormat          time format code
     * @return EventsResult
     */
    public EventsResult GetLiveEvents(String SessionId, Long LocationId, Long LastEventIdReceived, Integer MaxRecords, Integer DateFormat, Integer TimeFormat) throws Exception {
        // A new CallState is created for every call, so no state carries over between calls, even
        // of the same operation.
        calls.CallState state = new calls.CallState();
        return (EventsResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                // The namespace given to createRequest is repeated on every property below.
                // Changing one without the others puts the parameters in a different namespace
                // from the operation element.
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetLiveEvents", packet);
                // addProperty appends the filled property and hands back a fresh one for the next parameter
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                // Property names are XML element names and are case-sensitive. SessionId here,
                // SessionID in other operations and sessionID in GetPanelConnectionStatusInfo are
                // sent exactly as written, so they cannot be unified without changing the request.
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                // Only String parameters are replaced by NullValue.VALUE when null. The Long and
                // Integer values below are assigned as they are, so a null LocationId,
                // LastEventIdReceived, MaxRecords, DateFormat or TimeFormat reaches the envelope
                // unchanged.
                pi.value = SessionId != null ? SessionId : NullValue.VALUE;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LastEventIdReceived";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LastEventIdReceived;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "MaxRecords";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = MaxRecords;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "DateFormat";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = DateFormat;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "TimeFormat";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = TimeFormat;
                // The last parameter is appended with addElement because no further PropertyInfo
                // is needed after it. A parameter added after TimeFormat must first pass this one
                // through addProperty and then fill the object it returns.
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // The result element name is the operation name plus "Result", here
                // "GetLiveEventsResult". The cast to EventsResult must match the type given to
                // getResult.
                return (EventsResult) getResult(EventsResult.class, result, "GetLiveEventsResult", env);
            }
        }, "https://services.example/api/GetLiveEvents", state);
    }

    /**
     * The parameters are final so the anonymous IFunc can capture them. They are read only when
     * the task runs, and the name passed to executeAsync is the bare operation name, not the
     * action string.
     */
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetLiveEventsAsync(final String SessionId, final Long LocationId, final Long LastEventIdReceived, final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                // Any exception thrown by GetLiveEvents is raised inside Func, so how it reaches
                // the caller is decided by executeAsync.
                return GetLiveEvents(SessionId, LocationId, LastEventIdReceived, MaxRecords, DateFormat, TimeFormat);
            }
        }, "GetLiveEvents");
    }

    /**
     * Retrieve location information.
     *
     * @param SessionId  session identifier
     * @param LocationId identifier for a location
     * @return LocationResult
     */
    public LocationResult GetLocation(String SessionId, Long LocationId) throws Exception {
        calls.CallState state = new calls.CallState();
        return (LocationResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetLocation", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.VALUE;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                // LocationId is a Long and is assigned as is, so a null LocationId is not replaced
                // by NullValue.VALUE as the session id is.
                pi.value = LocationId;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (LocationResult) getResult(LocationResult.class, result, "GetLocationResult", env);
            }
        }, "https://services.example/api/GetLocation", state);
    }

    public AllCameraListResult GetLocationAllCameraList(String SessionID, Long LocationID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (AllCameraListResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetLocationAllCameraList", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.VALUE;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (AllCameraListResult) getResult(AllCameraListResult.class, result, "GetLocationAllCameraListResult", env);
            }
        }, "https://services.example/api/GetLocationAllCameraList", state);
    }

    public AsyncTask<Void, Void, OperationResult<AllCameraListResult>> GetLocationAllCameraListAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<AllCameraListResult>() {
            @Override
            public AllCameraListResult Func() throws Exception {
                return GetLocationAllCameraList(SessionID, LocationID);
            }
        }, "GetLocationAllCameraList");
    }

    /**
     * This takes the same parameters as GetLocationAllCameraList and sends them in the same order.
     * Only the operation name, the action and the result element differ.
     */
    public AllCameraListResult GetLocationAllCameraListEx(String SessionID, Long LocationID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (AllCameraListResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetLocationAllCameraListEx", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.VALUE;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // This returns the same AllCameraListResult type as GetLocationAllCameraList, but
                // reads it from the GetLocationAllCameraListExResult element.
                return (AllCameraListResult) getResult(AllCameraListResult.class, result, "GetLocationAllCameraListExResult", env);
            }
        }, "https://services.example/api/GetLocationAllCameraListEx", state);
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
     * GetLocationAsync wraps GetLocation with the same two parameters. The name passed to
     * executeAsync is "GetLocation", matching the operation rather than the method name.
     */
    public AsyncTask<Void, Void, OperationResult<LocationResult>> GetLocationAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<LocationResult>() {
            @Override
            public LocationResult Func() throws Exception {
                return GetLocation(SessionId, LocationId);
            }
        }, "GetLocation");
    }

    public CameraListResult GetLocationCameraList(String SessionID, Long LocationID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (CameraListResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetLocationCameraList", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.VALUE;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (CameraListResult) getResult(CameraListResult.class, result, "GetLocationCameraListResult", env);
            }
        }, "https://services.example/api/GetLocationCameraList", state);
    }

    public AsyncTask<Void, Void, OperationResult<CameraListResult>> GetLocationCameraListAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<CameraListResult>() {
            @Override
            public CameraListResult Func() throws Exception {
                return GetLocationCameraList(SessionID, LocationID);
            }
        }, "GetLocationCameraList");
    }

    /**
     * Returns the basic information of a location.
     *
     * @param SessionId  session identifier
     * @param LocationId identifier for a location
     * @return LocationSimpleResult - the information for the requested location
     */
    public LocationSimpleResult GetLocationSimple(String SessionId, Long LocationId) throws Exception {
        calls.CallState state = new calls.CallState();
        return (LocationSimpleResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetLocationSimple", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.VALUE;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (LocationSimpleResult) getResult(LocationSimpleResult.class, result, "GetLocationSimpleResult", env);
            }
        }, "https://services.example/api/GetLocationSimple", state);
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
     * This is the only operation here that sends no session identifier. The request carries just
     * ImageId, and a null ImageId is assigned unchanged.
     */
    public byte[] GetLogoImage(Long ImageId) throws Exception {
        calls.CallState state = new calls.CallState();
        return (byte[]) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetLogoImage", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "ImageId";
                pi.type = PropertyInfo.LONG_CLASS;
                // With a single parameter there is no addProperty step, and the one PropertyInfo
                // is appended directly.
                pi.value = ImageId;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                // Unlike the other operations, the raw result is read as a SoapRequest here
                // instead of going through getResult, because the payload is binary and is
                // converted with Helper.getBinary.
                SoapRequest ret = (SoapRequest) result;
                // the image is decoded only when the response carries it
                boolean hasResult = ret.findProperty("GetLogoImageResult") != null;
                // Returns null rather than an empty array when the response has no
                // GetLogoImageResult element, so callers of GetLogoImage and GetLogoImageAsync
                // must treat null as "no image".
                if (hasResult)
                    return Helper.getBinary(ret.getPropertyValue("GetLogoImageResult"), false);
                else
                    return null;
            }
        }, "https://services.example/api/GetLogoImage", state);
    }

    public AsyncTask<Void, Void, OperationResult<byte[]>> GetLogoImageAsync(final Long ImageId) {
        return executeAsync(new Functions.IFunc<byte[]>() {
            @Override
            public byte[] Func() throws Exception {
                return GetLogoImage(ImageId);
            }
        }, "GetLogoImage");
    }

    public LyricThermostatLocationsResults GetLyricLocations(String SessionID, Long LocationID, String LyricUsername, String LyricPassword) throws Exception {
        calls.CallState state = new calls.CallState();
        return (LyricThermostatLocationsResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetLyricLocations", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.VALUE;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LyricUsername";
                pi.type = PropertyInfo.STRING_CLASS;
                // LyricUsername and LyricPassword follow the same null rule as SessionID. They are
                // added after SessionID and LocationID, matching the parameter order.
                pi.value = LyricUsername != null ? LyricUsername : NullValue.VALUE;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "LyricPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = LyricPassword != null ? LyricPassword : NullValue.VALUE;
                // LyricPassword is the final property, so it is appended with addElement instead
                // of addProperty.
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (LyricThermostatLocationsResults) getResult(LyricThermostatLocationsResults.class, result, "GetLyricLocationsResult", env);
            }
        }, "https://services.example/api/GetLyricLocations", state);
    }

    public AsyncTask<Void, Void, OperationResult<LyricThermostatLocationsResults>> GetLyricLocationsAsync(final String SessionID, final Long LocationID, final String LyricUsername, final String LyricPassword) {
        return executeAsync(new Functions.IFunc<LyricThermostatLocationsResults>() {
            @Override
            public LyricThermostatLocationsResults Func() throws Exception {
                return GetLyricLocations(SessionID, LocationID, LyricUsername, LyricPassword);
            }
        }, "GetLyricLocations");
    }

    public MediaServerConfigurationResults GetMediaServerConfiguration(String SessionID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (MediaServerConfigurationResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetMediaServerConfiguration", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.VALUE;
                // With SessionID as the only parameter, the single PropertyInfo is appended
                // directly and no addProperty step is needed.
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (MediaServerConfigurationResults) getResult(MediaServerConfigurationResults.class, result, "GetMediaServerConfigurationResult", env);
            }
        }, "https://services.example/api/GetMediaServerConfiguration", state);
    }

    public AsyncTask<Void, Void, OperationResult<MediaServerConfigurationResults>> GetMediaServerConfigurationAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<MediaServerConfigurationResults>() {
            @Override
            public MediaServerConfigurationResults Func() throws Exception {
                return GetMediaServerConfiguration(SessionID);
            }
        }, "GetMediaServerConfiguration");
    }

    /**
     * Retrieves the notification methods available to the session.
     *
     * @param SessionID session identifier
     * @return NotificationMethodResults
     */
    public NotificationMethodResults GetNotificationMethods(String SessionID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (NotificationMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetNotificationMethods", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.VALUE;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (NotificationMethodResults) getResult(NotificationMethodResults.class, result, "GetNotificationMethodsResult", env);
            }
        }, "https://services.example/api/GetNotificationMethods", state);
    }

    public AsyncTask<Void, Void, OperationResult<NotificationMethodResults>> GetNotificationMethodsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<NotificationMethodResults>() {
            @Override
            public NotificationMethodResults Func() throws Exception {
                return GetNotificationMethods(SessionID);
            }
        }, "GetNotificationMethods");
    }

    public PanelConnectionStatusInfoResults GetPanelConnectionStatusInfo(String sessionID, Long locationID) throws Exception {
        calls.CallState state = new calls.CallState();
        return (PanelConnectionStatusInfoResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope packet = createEnvelope();
                SoapRequest request = RequestFactory.createRequest("https://services.example/api/", "GetPanelConnectionStatusInfo", packet);
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/api/";
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.VALUE;
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.example/api/";
                pi.name = "locationID";
                pi.type = PropertyInfo.LONG_CLASS;
                // locationID is assigned as is, so a null value is not converted the way sessionID
                // is.
                pi.value = locationID;
                request.properties.addElement(pi);
                return packet;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) {
                return (PanelConnectionStatusInfoResults) getResult(PanelConnectionStatusInfoResults.class, result, "GetPanelConnectionStatusInfoResult", env);
            }
        }, "https://services.example/api/GetPanelConnectionStatusInfo", state);
    }

    public AsyncTask<Void, Void, OperationResult<PanelConnectionStatusInfoResults>> GetPanelConnectionStatusInfoAsync(final String sessionID, final Long locationID) {
        return executeAsync(new Functions.IFunc<PanelConnectionStatusInfoResults>() {
            @Override
            public PanelConnectionStatusInfoResults Func() throws Exception {
                return GetPanelConnectionStatusInfo(sessionID, locationID);
            }
        }, "GetPanelConnectionStatusInfo");
    }

}
