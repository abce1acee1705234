package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/*
 * SOAP operation wrappers for the TC2 service. Each synchronous call builds a request envelope,
 * runs it through execute, and maps the reply with getResult; each asynchronous twin wraps the
 * synchronous call in executeAsync.
 */
public class svcTC2APISoap {

    /**
     * Contract between each operation and execute: CreateSoapEnvelope builds the outgoing envelope
     * and ProcessResult turns the reply body (inObj) into the typed result. Every operation
     * implements it as an anonymous class that closes over the caller's arguments.
     */
    public interface IWcfMethod {

        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj);

    }

    /**
     * Sends SessionID then LocationID and returns the GetForecastWeatherWithURLResult element
     * mapped to ForecastWeatherURLResult. The SOAP action passed to execute is the namespace
     * followed by the operation name, and both must stay identical to the service contract.
     */
    public ForecastWeatherURLResult GetForecastWeatherWithURL(final String SessionID, final Long LocationID) throws Exception {
        // Each invocation gets its own CallState instance, handed to execute together with the
        // method object.
        final calls.CallState callState = new calls.CallState();
        return (ForecastWeatherURLResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                // The element name is the operation name with "Result" appended; it has to match
                // the name in the service reply exactly.
                return (ForecastWeatherURLResult) getResult(ForecastWeatherURLResult.class, inObj, "GetForecastWeatherWithURLResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                // The request element is created in the service namespace under the operation
                // name. Every parameter below repeats the same namespace string, so a change here
                // has to be made in all of them.
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetForecastWeatherWithURL", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null string is sent as NullValue.NULL rather than a raw null. The Long
                // parameter gets no such substitution and is passed as given, null included.
                pi.value = SessionID != null ? SessionID : NullValue.NULL;
                // pi is replaced by whatever b_2.h returns, and the next assignments write into
                // that returned object, so every parameter after the first depends on this
                // reassignment. The last parameter is appended with addElement instead. Properties
                // therefore reach the request in the order they are set here.
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetForecastWeatherWithURL", callState);
    }

    /**
     * Captures the arguments and defers to the synchronous call inside executeAsync. The string
     * passed here is the bare operation name, not the full SOAP action.
     */
    public AsyncTask<Void, Void, OperationResult<ForecastWeatherURLResult>> GetForecastWeatherWithURLAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<ForecastWeatherURLResult>() {
            @Override
            public ForecastWeatherURLResult Func() throws Exception {
                return GetForecastWeatherWithURL(SessionID, LocationID);
            }
        }, "GetForecastWeatherWithURL");
    }

    /**
     * Element names are sent exactly as written, and their case differs between operations
     * ("SessionId" here, "SessionID" elsewhere). Keep each one as the service declares it rather
     * than making them uniform.
     */
    public GPSDeviceGeoFenceResult GetGPSDeviceGeoFence(final String SessionId, final Long DeviceID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (GPSDeviceGeoFenceResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (GPSDeviceGeoFenceResult) getResult(GPSDeviceGeoFenceResult.class, inObj, "GetGPSDeviceGeoFenceResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetGPSDeviceGeoFence", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.NULL;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "DeviceID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = DeviceID;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetGPSDeviceGeoFence", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GPSDeviceGeoFenceResult>> GetGPSDeviceGeoFenceAsync(final String SessionId, final Long DeviceID) {
        return executeAsync(new Functions.IFunc<GPSDeviceGeoFenceResult>() {
            @Override
            public GPSDeviceGeoFenceResult Func() throws Exception {
                return GetGPSDeviceGeoFence(SessionId, DeviceID);
            }
        }, "GetGPSDeviceGeoFence");
    }

    /**
     * Three parameters: SessionId and DeviceID go through b_2.h, and LocationId, the last one, is
     * appended directly. Both Long values are passed unchanged, even when null.
     */
    public GPSLocationResult GetGPSDeviceLocationData(final String SessionId, final Long DeviceID, final Long LocationId) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (GPSLocationResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (GPSLocationResult) getResult(GPSLocationResult.class, inObj, "GetGPSDeviceLocationDataResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetGPSDeviceLocationData", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.NULL;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "DeviceID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = DeviceID;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetGPSDeviceLocationData", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GPSLocationResult>> GetGPSDeviceLocationDataAsync(final String SessionId, final Long DeviceID, final Long LocationId) {
        return executeAsync(new Functions.IFunc<GPSLocationResult>() {
            @Override
            public GPSLocationResult Func() throws Exception {
                return GetGPSDeviceLocationData(SessionId, DeviceID, LocationId);
            }
        }, "GetGPSDeviceLocationData");
    }

    /**
     * Same shape as the geofence call: a session string, then one Long id that is passed
     * unchanged.
     */
    public GPSDevicesResult GetGPSDevices(final String SessionId, final Long LocationId) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (GPSDevicesResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (GPSDevicesResult) getResult(GPSDevicesResult.class, inObj, "GetGPSDevicesResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetGPSDevices", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.NULL;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetGPSDevices", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GPSDevicesResult>> GetGPSDevicesAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<GPSDevicesResult>() {
            @Override
            public GPSDevicesResult Func() throws Exception {
                return GetGPSDevices(SessionId, LocationId);
            }
        }, "GetGPSDevices");
    }

    /**
     * With only one parameter, the session property is appended directly and b_2.h is never
     * called.
     */
    public ListHelpDocsResults GetHelpDocuments(final String SessionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (ListHelpDocsResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (ListHelpDocsResults) getResult(ListHelpDocsResults.class, inObj, "GetHelpDocumentsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetHelpDocuments", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.NULL;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetHelpDocuments", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ListHelpDocsResults>> GetHelpDocumentsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<ListHelpDocsResults>() {
            @Override
            public ListHelpDocsResults Func() throws Exception {
                return GetHelpDocuments(SessionID);
            }
        }, "GetHelpDocuments");
    }

    /**
     * Returns raw bytes rather than a mapped result type, so ProcessResult reads the reply
     * property itself instead of going through getResult.
     */
    public byte[] GetImage(final String SessionId, final Long ImageId) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (byte[]) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                // Here inObj is treated as a SoapRequest. If the reply has no GetImageResult
                // element, the method returns null, so callers must handle a null array as well as
                // an exception.
                SoapRequest request = (SoapRequest) inObj;
                return (request.hasProperty("GetImageResult") != null) ? Helper.getBinary(request.getProperty("GetImageResult"), false) : null;
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetImage", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.NULL;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "ImageId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = ImageId;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetImage", callState);
    }

    public AsyncTask<Void, Void, OperationResult<byte[]>> GetImageAsync(final String SessionId, final Long ImageId) {
        return executeAsync(new Functions.IFunc<byte[]>() {
            @Override
            public byte[] Func() throws Exception {
                return GetImage(SessionId, ImageId);
            }
        }, "GetImage");
    }

    /**
     * Five parameters, sent in this order. zoneIDs is the only complex value and the only one that
     * needs a type mapping on the envelope.
     */
    public GetZoneInfoResults GetIndividualZoneDetails(final String SessionID, final Long LocationID,
                                                       final ArrayOfInt zoneIDs, final Long deviceID, final Integer partitionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (GetZoneInfoResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (GetZoneInfoResults) getResult(GetZoneInfoResults.class, inObj, "GetIndividualZoneDetailsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
				// Registers ArrayOfInt for the zoneIDs element in the service namespace before the
				// request is built. It sits next to the VECTOR_CLASS property below that carries
				// the list.
				soapEnvelope.addMapping("https://api.monitoring.example/svc/","zoneIDs",ArrayOfInt.class);
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetIndividualZoneDetails", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.NULL;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "zoneIDs";
                pi.type = PropertyInfo.VECTOR_CLASS;
                // A null list is sent as NullValue.NULL, like the session string. deviceID and
                // partitionID below are passed as given.
                pi.value = zoneIDs != null ? zoneIDs : NullValue.NULL;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "deviceID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = deviceID;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "partitionID";
                // partitionID is declared INTEGER_CLASS to match its Integer parameter, while the
                // id values use LONG_CLASS.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = partitionID;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetIndividualZoneDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GetZoneInfoResults>> GetIndividualZoneDetailsAsync(final String SessionID,
                                                                                                     final Long LocationID, final ArrayOfInt zoneIDs, final Long deviceID, final Integer partitionID) {
        return executeAsync(new Functions.IFunc<GetZoneInfoResults>() {
            @Override
            public GetZoneInfoResults Func() throws Exception {
                return GetIndividualZoneDetails(SessionID, LocationID, zoneIDs, deviceID, partitionID);
            }
        }, "GetIndividualZoneDetails");
    }

    /**
     * Single-parameter call. The result key is the full operation name with "Result" appended.
     */
    public InterfaceSchemaAndLogoResults GetInterfaceSchemaAndLogoDetails(final String SessionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (InterfaceSchemaAndLogoResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (InterfaceSchemaAndLogoResults) getResult(InterfaceSchemaAndLogoResults.class, inObj, "GetInterfaceSchemaAndLogoDetailsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetInterfaceSchemaAndLogoDetails", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.NULL;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetInterfaceSchemaAndLogoDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaAndLogoResults>> GetInterfaceSchemaAndLogoDetailsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<InterfaceSchemaAndLogoResults>() {
            @Override
            public InterfaceSchemaAndLogoResults Func() throws Exception {
                return GetInterfaceSchemaAndLogoDetails(SessionID);
            }
        }, "GetInterfaceSchemaAndLogoDetails");
    }

    /**
     * Same shape as the logo variant; only the operation name, the result key and the result type
     * differ.
     */
    public InterfaceSchemaResults GetInterfaceSchemaDetails(final String SessionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (InterfaceSchemaResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (InterfaceSchemaResults) getResult(InterfaceSchemaResults.class, inObj, "GetInterfaceSchemaDetailsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetInterfaceSchemaDetails", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.NULL;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetInterfaceSchemaDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaResults>> GetInterfaceSchemaDetailsAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<InterfaceSchemaResults>() {
            @Override
            public InterfaceSchemaResults Func() throws Exception {
                return GetInterfaceSchemaDetails(SessionID);
            }
        }, "GetInterfaceSchemaDetails");
    }

    /**
     * The "Ex" suffix carries through to the SOAP action and the result key:
     * "GetInterfaceSchemaDetailsEx" gives "GetInterfaceSchemaDetailsExResult".
     */
    public InterfaceSchemaResultsEx GetInterfaceSchemaDetailsEx(final String SessionID) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (InterfaceSchemaResultsEx) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (InterfaceSchemaResultsEx) getResult(InterfaceSchemaResultsEx.class, inObj, "GetInterfaceSchemaDetailsExResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetInterfaceSchemaDetailsEx", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.NULL;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetInterfaceSchemaDetailsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaResultsEx>> GetInterfaceSchemaDetailsExAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<InterfaceSchemaResultsEx>() {
            @Override
            public InterfaceSchemaResultsEx Func() throws Exception {
                return GetInterfaceSchemaDetailsEx(SessionID);
            }
        }, "GetInterfaceSchemaDetailsEx");
    }

    /**
     * Six parameters: one string and five numeric values. Only the string gets the NullValue.NULL
     * substitution. LastEventIdReceived, MaxRecords, DateFormat and TimeFormat are sent unchanged,
     * null included.
     */
    public EventsResult GetLiveEvents(final String SessionId, final Long LocationId, final Long LastEventIdReceived,
                                      final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat) throws Exception {
        final calls.CallState callState = new calls.CallState();
        return (EventsResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envolpe, Object inObj) {
                return (EventsResult) getResult(EventsResult.class, inObj, "GetLiveEventsResult", envolpe);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                SoapRequest request = a_2.j("https://api.monitoring.example/svc/", "GetLiveEvents", soapEnvelope);

                PropertyInfo pi = new PropertyInfo();
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.NULL;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "LastEventIdReceived";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LastEventIdReceived;
                pi = b_2.h(request.properties, pi);

				// MaxRecords and the two format values are declared INTEGER_CLASS to match their
				// Integer parameters, unlike the Long ids before them.
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "MaxRecords";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = MaxRecords;
                pi = b_2.h(request.properties, pi);

				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "DateFormat";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = DateFormat;
                pi = b_2.h(request.properties, pi);

				// TimeFormat is the last parameter, so it is appended with addElement rather than
				// passed through b_2.h.
				pi.namespace = "https://api.monitoring.example/svc/";
                pi.name = "TimeFormat";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = TimeFormat;
                request.properties.addElement(pi);

                return soapEnvelope;
            }
        }, "https://api.monitoring.example/svc/GetLiveEvents", callState);
    }
}
