package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import callstate.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * SOAP 1.2 client for the TC2 service. Each operation has a blocking method, which builds its
 * request and reads its reply through an IWcfMethod, and an Async variant that runs the blocking
 * method through executeAsync.
 */
public class svcTC2APISoap12 {
	/**
	 * One call's two halves. CreateSoapEnvelope builds the outgoing request, and ProcessResult
	 * turns the raw reply into the operation's return type.
	 */
	public interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        /**
         * The returned object is what the calling method casts to its own result type, so the two
         * types must agree.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

	/**
	 * Sends SessionID then LocationID and returns the reply's GetForecastWeatherWithURLResult
	 * element as a ForecastWeatherURLResult.
	 */
	public ForecastWeatherURLResult GetForecastWeatherWithURL(final String SessionID, final Long LocationID) throws Exception
    {
        // A new CallState is made for every call, so no state is shared between two calls on this
        // client.
        final CallState callState = new CallState();

        return (ForecastWeatherURLResult) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // The request is built in the same namespace that every property below uses.
                // Changing one without the others puts the elements in different namespaces.
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetForecastWeatherWithURL", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                // A null SessionID is sent as m.n rather than as null.
                propertyInfo.n = SessionID != null ? SessionID : m.n;

                // adds the filled property to the request and hands back the next one to fill
                final k_2 ns0_LocationID = b_2.h(request.m_2, propertyInfo);

                ns0_LocationID.l = "https://services.example/TC2/";
                ns0_LocationID.k = "LocationID";
                ns0_LocationID.o = k_2.u;
                // A null LocationID is passed through as null, because the Long ids get no
                // substitute value.
                ns0_LocationID.n = LocationID;

                // The last property is added with addElement directly because there is no next
                // property to chain from. Without this line LocationID never reaches the request.
                request.m_2.addElement(ns0_LocationID);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 // The element name read from the reply is the operation name plus "Result" and
				 // must match the reply's element exactly.
				 return (ForecastWeatherURLResult) svcTC2APISoap12.this.getResult(ForecastWeatherURLResult.class, result, "GetForecastWeatherWithURLResult", envelope);
			}


		}, "https://services.example/TC2/GetForecastWeatherWithURL", callState);
    }

    /**
     * Runs GetForecastWeatherWithURL through executeAsync. Any exception the blocking call throws
     * leaves Func and goes to executeAsync.
     */
    public AsyncTask<Void, Void, OperationResult<ForecastWeatherURLResult>> GetForecastWeatherWithURLAsync(final String SessionID, final Long LocationID)
    {
        return this.<ForecastWeatherURLResult>executeAsync(new Functions.IFunc<ForecastWeatherURLResult>()
        {
            @Override
            public ForecastWeatherURLResult Func() throws Exception {
                // The arguments are captured as finals, so the values at the time of this call are
                // the ones sent.
                return svcTC2APISoap12.this.GetForecastWeatherWithURL(SessionID, LocationID);
            }
        }, "GetForecastWeatherWithURL");
    }

	/**
	 * This operation spells the element "SessionId", not "SessionID". XML names are case
	 * sensitive, so each operation keeps its own spelling.
	 */
	public GPSDeviceGeoFenceResult GetGPSDeviceGeoFence(final String SessionId, final Long DeviceID) throws Exception
    {
        final CallState callState = new CallState();

        return (GPSDeviceGeoFenceResult) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetGPSDeviceGeoFence", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionId";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionId != null ? SessionId : m.n;

                // The filled SessionId property is handed on before DeviceID is filled, so
                // SessionId comes first in the request.
                final k_2 ns0_DeviceID = b_2.h(request.m_2, propertyInfo);

                ns0_DeviceID.l = "https://services.example/TC2/";
                ns0_DeviceID.k = "DeviceID";
                ns0_DeviceID.o = k_2.u;
                ns0_DeviceID.n = DeviceID;

                request.m_2.addElement(ns0_DeviceID);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (GPSDeviceGeoFenceResult) svcTC2APISoap12.this.getResult(GPSDeviceGeoFenceResult.class, result, "GetGPSDeviceGeoFenceResult", envelope);
			}


		}, "https://services.example/TC2/GetGPSDeviceGeoFence", callState);
    }

    /**
     * Async wrapper for GetGPSDeviceGeoFence with the same arguments.
     */
    public AsyncTask<Void, Void, OperationResult<GPSDeviceGeoFenceResult>> GetGPSDeviceGeoFenceAsync(final String SessionId, final Long DeviceID)
    {
        return this.<GPSDeviceGeoFenceResult>executeAsync(new Functions.IFunc<GPSDeviceGeoFenceResult>()
        {
            @Override
            public GPSDeviceGeoFenceResult Func() throws Exception {
                return svcTC2APISoap12.this.GetGPSDeviceGeoFence(SessionId, DeviceID);
            }
        }, "GetGPSDeviceGeoFence");
    }

	/**
	 * Three parameters in the fixed order SessionId, DeviceID, LocationId. Each one is filled
	 * before the next is chained from it.
	 */
	public GPSLocationResult GetGPSDeviceLocationData(final String SessionId, final Long DeviceID, final Long LocationId) throws Exception
    {
        final CallState callState = new CallState();

        return (GPSLocationResult) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetGPSDeviceLocationData", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionId";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionId != null ? SessionId : m.n;

                final k_2 ns0_DeviceID = b_2.h(request.m_2, propertyInfo);

                ns0_DeviceID.l = "https://services.example/TC2/";
                ns0_DeviceID.k = "DeviceID";
                ns0_DeviceID.o = k_2.u;
                ns0_DeviceID.n = DeviceID;

                // Chains from ns0_DeviceID, not from propertyInfo. Chaining from the wrong
                // property would break the order of the elements.
                final k_2 ns0_LocationId = b_2.h(request.m_2, ns0_DeviceID);

                ns0_LocationId.l = "https://services.example/TC2/";
                ns0_LocationId.k = "LocationId";
                ns0_LocationId.o = k_2.u;
                ns0_LocationId.n = LocationId;

                // LocationId is the last element, so it is added directly.
                request.m_2.addElement(ns0_LocationId);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (GPSLocationResult) svcTC2APISoap12.this.getResult(GPSLocationResult.class, result, "GetGPSDeviceLocationDataResult", envelope);
			}


		}, "https://services.example/TC2/GetGPSDeviceLocationData", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GPSLocationResult>> GetGPSDeviceLocationDataAsync(final String SessionId, final Long DeviceID, final Long LocationId)
    {
        return this.<GPSLocationResult>executeAsync(new Functions.IFunc<GPSLocationResult>()
        {
            @Override
            public GPSLocationResult Func() throws Exception {
                return svcTC2APISoap12.this.GetGPSDeviceLocationData(SessionId, DeviceID, LocationId);
            }
        }, "GetGPSDeviceLocationData");
    }

	/**
	 * Lists devices for a location. It sends SessionId then LocationId.
	 */
	public GPSDevicesResult GetGPSDevices(final String SessionId, final Long LocationId) throws Exception
    {
        final CallState callState = new CallState();

        return (GPSDevicesResult) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetGPSDevices", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionId";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionId != null ? SessionId : m.n;

                final k_2 ns0_LocationId = b_2.h(request.m_2, propertyInfo);

                ns0_LocationId.l = "https://services.example/TC2/";
                ns0_LocationId.k = "LocationId";
                ns0_LocationId.o = k_2.u;
                ns0_LocationId.n = LocationId;

                request.m_2.addElement(ns0_LocationId);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (GPSDevicesResult) svcTC2APISoap12.this.getResult(GPSDevicesResult.class, result, "GetGPSDevicesResult", envelope);
			}


		}, "https://services.example/TC2/GetGPSDevices", callState);
    }

    /**
     * Async wrapper for GetGPSDevices.
     */
    public AsyncTask<Void, Void, OperationResult<GPSDevicesResult>> GetGPSDevicesAsync(final String SessionId, final Long LocationId)
    {
        return this.<GPSDevicesResult>executeAsync(new Functions.IFunc<GPSDevicesResult>()
        {
            @Override
            public GPSDevicesResult Func() throws Exception {
                return svcTC2APISoap12.this.GetGPSDevices(SessionId, LocationId);
            }
        }, "GetGPSDevices");
    }

	/**
	 * Single-parameter operation, so no chaining is needed and the session property is the only
	 * element.
	 */
	public ListHelpDocsResults GetHelpDocuments(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();

        return (ListHelpDocsResults) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetHelpDocuments", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID != null ? SessionID : m.n;

                // SessionID is the only property, so it is added directly. Without this the
                // request has no parameters.
                request.m_2.addElement(propertyInfo);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (ListHelpDocsResults) svcTC2APISoap12.this.getResult(ListHelpDocsResults.class, result, "GetHelpDocumentsResult", envelope);
			}


		}, "https://services.example/TC2/GetHelpDocuments", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ListHelpDocsResults>> GetHelpDocumentsAsync(final String SessionID)
    {
        return this.<ListHelpDocsResults>executeAsync(new Functions.IFunc<ListHelpDocsResults>()
        {
            @Override
            public ListHelpDocsResults Func() throws Exception {
                return svcTC2APISoap12.this.GetHelpDocuments(SessionID);
            }
        }, "GetHelpDocuments");
    }

	/**
	 * Returns the image as raw bytes instead of a generated result type.
	 */
	public byte[] GetImage(final String SessionId, final Long ImageId) throws Exception
    {
        final CallState callState = new CallState();

        // The cast is to byte[] because ProcessResult below yields either bytes from
        // Helper.getBinary or null.
        return (byte[]) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetImage", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionId";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionId != null ? SessionId : m.n;

                final k_2 ns0_ImageId = b_2.h(request.m_2, propertyInfo);

                ns0_ImageId.l = "https://services.example/TC2/";
                ns0_ImageId.k = "ImageId";
                ns0_ImageId.o = k_2.u;
                ns0_ImageId.n = ImageId;

                request.m_2.addElement(ns0_ImageId);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Unlike the other operations, the reply is read straight from the l_2 node and
				// not through getResult.
				final l_2 response = (l_2) result;

                // the binary result is read only when the response carries it
                return response.h("GetImageResult") != null ?
                        Helper.getBinary(response.d("GetImageResult"), false) : null;
			}


		}, "https://services.example/TC2/GetImage", callState);
    }

    /**
     * Async wrapper for GetImage. Its result can hold null when the reply had no image.
     */
    public AsyncTask<Void, Void, OperationResult<byte[]>> GetImageAsync(final String SessionId, final Long ImageId)
    {
        return this.<byte[]>executeAsync(new Functions.IFunc<byte[]>()
        {
            @Override
            public byte[] Func() throws Exception {
                return svcTC2APISoap12.this.GetImage(SessionId, ImageId);
            }
        }, "GetImage");
    }

	/**
	 * Five parameters sent in the order SessionID, LocationID, zoneIDs, deviceID, partitionID. The
	 * element names here start in lower case after the first two.
	 */
	public GetZoneInfoResults GetIndividualZoneDetails(final String SessionID, final Long LocationID, final ArrayOfInt zoneIDs, final Long deviceID, final Integer partitionID) throws Exception
    {
        final CallState callState = new CallState();

        return (GetZoneInfoResults) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // This mapping is registered before the request is built, so the zoneIDs element
                // is tied to ArrayOfInt. Removing it leaves the envelope without a class for that
                // name.
                envelope.addMapping("https://services.example/TC2/", "zoneIDs", ArrayOfInt.class);
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetIndividualZoneDetails", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID != null ? SessionID : m.n;

                final k_2 ns0_LocationID = b_2.h(request.m_2, propertyInfo);

                ns0_LocationID.l = "https://services.example/TC2/";
                ns0_LocationID.k = "LocationID";
                ns0_LocationID.o = k_2.u;
                ns0_LocationID.n = LocationID;

                // Each property in this method is chained from the one just filled. Reordering
                // these blocks reorders the request.
                final k_2 ns0_zoneIDs = b_2.h(request.m_2, ns0_LocationID);

                ns0_zoneIDs.l = "https://services.example/TC2/";
                ns0_zoneIDs.k = "zoneIDs";
                ns0_zoneIDs.o = k_2.w;
                // A null zoneIDs is sent as m.n, the same as a null SessionID. The Long and
                // Integer ids below get no substitute.
                ns0_zoneIDs.n = zoneIDs != null ? zoneIDs : m.n;

                final k_2 ns0_deviceID = b_2.h(request.m_2, ns0_zoneIDs);

                ns0_deviceID.l = "https://services.example/TC2/";
                ns0_deviceID.k = "deviceID";
                ns0_deviceID.o = k_2.u;
                ns0_deviceID.n = deviceID;

                final k_2 ns0_partitionID = b_2.h(request.m_2, ns0_deviceID);

                ns0_partitionID.l = "https://services.example/TC2/";
                ns0_partitionID.k = "partitionID";
                // partitionID is an Integer and uses k_2.t, while the Long ids above use k_2.u.
                // Changing its Java type means changing this too.
                ns0_partitionID.o = k_2.t;
                ns0_partitionID.n = partitionID;

                // partitionID is the last element, so it is added directly.
                request.m_2.addElement(ns0_partitionID);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (GetZoneInfoResults) svcTC2APISoap12.this.getResult(GetZoneInfoResults.class, result, "GetIndividualZoneDetailsResult", envelope);
			}


		}, "https://services.example/TC2/GetIndividualZoneDetails", callState);
    }

    /**
     * Async wrapper for GetIndividualZoneDetails. zoneIDs is captured by reference and not copied.
     */
    public AsyncTask<Void, Void, OperationResult<GetZoneInfoResults>> GetIndividualZoneDetailsAsync(final String SessionID, final Long LocationID, final ArrayOfInt zoneIDs, final Long deviceID, final Integer partitionID)
    {
        return this.<GetZoneInfoResults>executeAsync(new Functions.IFunc<GetZoneInfoResults>()
        {
            @Override
            public GetZoneInfoResults Func() throws Exception {
                return svcTC2APISoap12.this.GetIndividualZoneDetails(SessionID, LocationID, zoneIDs, deviceID, partitionID);
            }
        }, "GetIndividualZoneDetails");
    }

	/**
	 * Session-only request whose reply is read from GetInterfaceSchemaAndLogoDetailsResult.
	 */
	public InterfaceSchemaAndLogoResults GetInterfaceSchemaAndLogoDetails(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();

        return (InterfaceSchemaAndLogoResults) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetInterfaceSchemaAndLogoDetails", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID != null ? SessionID : m.n;

                request.m_2.addElement(propertyInfo);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (InterfaceSchemaAndLogoResults) svcTC2APISoap12.this.getResult(InterfaceSchemaAndLogoResults.class, result, "GetInterfaceSchemaAndLogoDetailsResult", envelope);
			}


		}, "https://services.example/TC2/GetInterfaceSchemaAndLogoDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaAndLogoResults>> GetInterfaceSchemaAndLogoDetailsAsync(final String SessionID)
    {
        return this.<InterfaceSchemaAndLogoResults>executeAsync(new Functions.IFunc<InterfaceSchemaAndLogoResults>()
        {
            @Override
            public InterfaceSchemaAndLogoResults Func() throws Exception {
                return svcTC2APISoap12.this.GetInterfaceSchemaAndLogoDetails(SessionID);
            }
        }, "GetInterfaceSchemaAndLogoDetails");
    }

	/**
	 * Session-only request whose reply is read from GetInterfaceSchemaDetailsResult.
	 */
	public InterfaceSchemaResults GetInterfaceSchemaDetails(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();

        return (InterfaceSchemaResults) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetInterfaceSchemaDetails", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID != null ? SessionID : m.n;

                request.m_2.addElement(propertyInfo);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 return (InterfaceSchemaResults) svcTC2APISoap12.this.getResult(InterfaceSchemaResults.class, result, "GetInterfaceSchemaDetailsResult", envelope);
			}


		}, "https://services.example/TC2/GetInterfaceSchemaDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaResults>> GetInterfaceSchemaDetailsAsync(final String SessionID)
    {
        return this.<InterfaceSchemaResults>executeAsync(new Functions.IFunc<InterfaceSchemaResults>()
        {
            @Override
            public InterfaceSchemaResults Func() throws Exception {
                return svcTC2APISoap12.this.GetInterfaceSchemaDetails(SessionID);
            }
        }, "GetInterfaceSchemaDetails");
    }

	/**
	 * Session-only request like GetInterfaceSchemaDetails, but it has its own action, reply
	 * element and result type InterfaceSchemaResultsEx.
	 */
	public InterfaceSchemaResultsEx GetInterfaceSchemaDetailsEx(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();

        return (InterfaceSchemaResultsEx) this.execute(new IWcfMethod()
        {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = android.support.v4.media.a_2.j("https://services.example/TC2/", "GetInterfaceSchemaDetailsEx", envelope);
                k_2 propertyInfo;
                propertyInfo = new k_2();

                propertyInfo.l = "https://services.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID != null ? SessionID : m.n;

                request.m_2.addElement(propertyInfo);

                return envelope;
			}

			@Override
			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				 // The element read is GetInterfaceSchemaDetailsExResult, which is the operation
				 // name with "Ex" plus "Result".
				 return (InterfaceSchemaResultsEx) svcTC2APISoap12.this.getResult(InterfaceSchemaResultsEx.class, result, "GetInterfaceSchemaDetailsExResult", envelope);
			}


		}, "https://services.example/TC2/GetInterfaceSchemaDetailsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InterfaceSchemaResultsEx>> GetInterfaceSchemaDetailsExAsync(final String SessionID)
    {
        return this.<InterfaceSchemaResultsEx>executeAsync(new Functions.IFunc<InterfaceSchemaResultsEx>()
        {
            @Override
            public InterfaceSchemaResultsEx Func() throws Exception {
                return svcTC2APISoap12.this.GetInterfaceSchemaDetailsEx(SessionID);
            }
        }, "GetInterfaceSchemaDetailsEx");
    }
}
