package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import hi.CallState;

import ov.PropertyInfo;
import ov.SoapRequest;
import ov.NullValue;

/**
 * One synchronous and one asynchronous method per service operation. Each synchronous method
 * builds a request whose properties all share the request namespace, and sends it through execute.
 */
public class svcTC2APISoap {

	/**
	 * Implemented once per operation. CreateSoapEnvelope builds the request envelope, and
	 * ProcessResult turns the raw result into the operation's typed result object.
	 */
	public interface IWcfMethod {
		public abstract ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		public abstract Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}

	/**
	 * The task runs the synchronous call with the same arguments. The string passed to
	 * executeAsync is the operation name.
	 */
	public AsyncTask<Void, Void, OperationResult<GetWiFiDoorBellDiagnosticsResult>> GetWiFiDoorBellDeviceDiagnosticDetailsExAsync(
			final String SessionId, final Long LocationId, final Long deviceID) {
		return executeAsync(new Functions.IFunc<GetWiFiDoorBellDiagnosticsResult>() {
			@Override
			public GetWiFiDoorBellDiagnosticsResult Func() throws Exception {
				// Func is declared to throw Exception, so any failure of the synchronous call is
				// handed to executeAsync rather than caught here.
				return GetWiFiDoorBellDeviceDiagnosticDetailsEx(SessionId, LocationId, deviceID);
			}
		}, "GetWiFiDoorBellDeviceDiagnosticDetailsEx");
	}

	/**
	 * Gets the settings of a WiFi doorbell.
	 * 
	 * @param SessionId
	 *            the session id
	 * @param LocationId
	 *            the location id
	 * @param PartnerDeviceID
	 *            the partner device id
	 * @return the door bell settings result
	 * @throws Exception
	 *             the exception
	 */
	public GetDoorBellSettingsResult GetWiFiDoorBellSettings(final String SessionId, final Long LocationId,
			final String PartnerDeviceID) throws Exception {
		// Each invocation passes its own new CallState to execute.
		CallState state = new CallState();
		// The anonymous IWcfMethod reads the method parameters, which is why Java requires them to
		// be final.
		return (GetDoorBellSettingsResult) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2
						.j("https://services.caldeto.com/TC2/", "GetWiFiDoorBellSettings", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					// Property names must match the service's element names exactly, case
					// included. This operation uses "SessionId", while other operations here use
					// "SessionID" or "sessionId".
					prop.name = "SessionId";
					prop.type = PropertyInfo.STRING_TYPE;
					// A null string is sent as NullValue.INSTANCE, not as Java null. The Long
					// below gets no such substitution, so a null LocationId is stored as plain
					// null.
					prop.value = SessionId != null ? SessionId : NullValue.INSTANCE;
					// The next blocks fill in the object returned here instead of a new
					// PropertyInfo, so this return value must not be null. Only the first property
					// of each request is created with new.
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LocationId";
					prop.type = PropertyInfo.LONG_TYPE;
					prop.value = LocationId;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "PartnerDeviceID";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = PartnerDeviceID != null ? PartnerDeviceID : NullValue.INSTANCE;
					// The last property goes straight into request.properties with addElement. No
					// property follows it, so no further object is taken from b_2.h.
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The result element is the operation name plus "Result", so
				// "GetWiFiDoorBellSettings" gives "GetWiFiDoorBellSettingsResult". The class
				// passed to getResult must match the cast, or the cast throws ClassCastException.
				return (GetDoorBellSettingsResult) getResult(GetDoorBellSettingsResult.class, result,
						"GetWiFiDoorBellSettingsResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWiFiDoorBellSettings", state);
	}

	/**
	 * Gets the settings of a WiFi doorbell asynchronously.
	 * 
	 * @param SessionId
	 *            the session id
	 * @param LocationId
	 *            the location id
	 * @param PartnerDeviceID
	 *            the partner device id
	 * @return the task producing the door bell settings result
	 */
	public AsyncTask<Void, Void, OperationResult<GetDoorBellSettingsResult>> GetWiFiDoorBellSettingsAsync(
			final String SessionId, final Long LocationId, final String PartnerDeviceID) {
		// The returned task wraps the synchronous GetWiFiDoorBellSettings call. The name string
		// must stay equal to that operation's name.
		return executeAsync(new Functions.IFunc<GetDoorBellSettingsResult>() {
			@Override
			public GetDoorBellSettingsResult Func() throws Exception {
				return GetWiFiDoorBellSettings(SessionId, LocationId, PartnerDeviceID);
			}
		}, "GetWiFiDoorBellSettings");
	}

	/**
	 * Gets the list of WiFi locations.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LyricUsername
	 *            the lyric username
	 * @param LyricPassword
	 *            the lyric password
	 * @return the WiFi locations results
	 * @throws Exception
	 *             the exception
	 */
	public WiFiLocationsResults GetWiFiLocations(final String SessionID, final String LyricUsername,
			final String LyricPassword) throws Exception {
		CallState state = new CallState();
		return (WiFiLocationsResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWiFiLocations", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					// This operation spells the element "SessionID", unlike "SessionId" in
					// GetWiFiDoorBellSettings.
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_TYPE;
					// Only the string parameters are mapped to NullValue.INSTANCE. All three
					// parameters of this operation are strings, so none is sent as plain null.
					prop.value = SessionID != null ? SessionID : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LyricUsername";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = LyricUsername != null ? LyricUsername : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LyricPassword";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = LyricPassword != null ? LyricPassword : NullValue.INSTANCE;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWiFiLocations" gives the result element "GetWiFiLocationsResult".
				return (WiFiLocationsResults) getResult(WiFiLocationsResults.class, result, "GetWiFiLocationsResult",
						envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWiFiLocations", state);
	}

	/**
	 * Gets the list of WiFi locations asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LyricUsername
	 *            the lyric username
	 * @param LyricPassword
	 *            the lyric password
	 * @return the task producing the WiFi locations results
	 */
	public AsyncTask<Void, Void, OperationResult<WiFiLocationsResults>> GetWiFiLocationsAsync(final String SessionID,
			final String LyricUsername, final String LyricPassword) {
		return executeAsync(new Functions.IFunc<WiFiLocationsResults>() {
			@Override
			public WiFiLocationsResults Func() throws Exception {
				return GetWiFiLocations(SessionID, LyricUsername, LyricPassword);
			}
		}, "GetWiFiLocations");
	}

	public WiFiLockLocationsResults GetWiFiLockLocations(final String sessionId, final Long locationId,
			final String accessToken) throws Exception {
		CallState state = new CallState();
		return (WiFiLockLocationsResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWiFiLockLocations", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					// Lower-case "sessionId" and "locationId" are the element names for this
					// operation and must not be recased to match the other methods.
					prop.name = "sessionId";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = sessionId != null ? sessionId : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "locationId";
					prop.type = PropertyInfo.LONG_TYPE;
					// A null locationId is stored as plain null, while null strings in this
					// request become NullValue.INSTANCE.
					prop.value = locationId;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "accessToken";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = accessToken != null ? accessToken : NullValue.INSTANCE;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWiFiLockLocations" gives the result element "GetWiFiLockLocationsResult".
				return (WiFiLockLocationsResults) getResult(WiFiLockLocationsResults.class, result,
						"GetWiFiLockLocationsResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWiFiLockLocations", state);
	}

	/**
	 * The returned task runs GetWiFiLockLocations with the same arguments, under the operation
	 * name "GetWiFiLockLocations".
	 */
	public AsyncTask<Void, Void, OperationResult<WiFiLockLocationsResults>> GetWiFiLockLocationsAsync(
			final String sessionId, final Long locationId, final String accessToken) {
		return executeAsync(new Functions.IFunc<WiFiLockLocationsResults>() {
			@Override
			public WiFiLockLocationsResults Func() throws Exception {
				return GetWiFiLockLocations(sessionId, locationId, accessToken);
			}
		}, "GetWiFiLockLocations");
	}

	/**
	 * Gets the list of WiFi thermostat locations.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param TCCUsername
	 *            the TCC username
	 * @param TCCPassword
	 *            the TCC password
	 * @return the TCC WiFi locations results
	 * @throws Exception
	 *             the exception
	 */
	public TCCWiFiLocationsResults GetWiFiThermostatLocations(final String SessionID, final Long LocationID,
			final String TCCUsername, final String TCCPassword) throws Exception {
		CallState state = new CallState();
		return (TCCWiFiLocationsResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWiFiThermostatLocations", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = SessionID != null ? SessionID : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LocationID";
					prop.type = PropertyInfo.LONG_TYPE;
					// A null LocationID is passed on as plain null, with no NullValue
					// substitution.
					prop.value = LocationID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "TCCUsername";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = TCCUsername != null ? TCCUsername : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "TCCPassword";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = TCCPassword != null ? TCCPassword : NullValue.INSTANCE;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWiFiThermostatLocations" gives the result element
				// "GetWiFiThermostatLocationsResult".
				return (TCCWiFiLocationsResults) getResult(TCCWiFiLocationsResults.class, result,
						"GetWiFiThermostatLocationsResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWiFiThermostatLocations", state);
	}

	/**
	 * Gets the list of WiFi thermostat locations asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param TCCUsername
	 *            the TCC username
	 * @param TCCPassword
	 *            the TCC password
	 * @return the task producing the TCC WiFi locations results
	 */
	public AsyncTask<Void, Void, OperationResult<TCCWiFiLocationsResults>> GetWiFiThermostatLocationsAsync(
			final String SessionID, final Long LocationID, final String TCCUsername, final String TCCPassword) {
		return executeAsync(new Functions.IFunc<TCCWiFiLocationsResults>() {
			@Override
			public TCCWiFiLocationsResults Func() throws Exception {
				return GetWiFiThermostatLocations(SessionID, LocationID, TCCUsername, TCCPassword);
			}
		}, "GetWiFiThermostatLocations");
	}

	/**
	 * Gets the schedule of a WiFi thermostat.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param DeviceID
	 *            the device id
	 * @param ThermostatID
	 *            the thermostat id
	 * @return the wifi thermostat schedule results
	 * @throws Exception
	 *             the exception
	 */
	public WifiThermostatScheduleResults GetWifiThermostatSchedule(final String SessionID, final Long DeviceID,
			final Long ThermostatID) throws Exception {
		CallState state = new CallState();
		return (WifiThermostatScheduleResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This operation is spelled "Wifi" with a lower-case f, and the SOAP action and
				// result element use the same spelling.
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWifiThermostatSchedule", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = SessionID != null ? SessionID : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "DeviceID";
					prop.type = PropertyInfo.LONG_TYPE;
					// Both Long parameters of this request are stored as given, so a null DeviceID
					// or ThermostatID is sent as plain null.
					prop.value = DeviceID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "ThermostatID";
					prop.type = PropertyInfo.LONG_TYPE;
					prop.value = ThermostatID;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWifiThermostatSchedule" gives the result element
				// "GetWifiThermostatScheduleResult".
				return (WifiThermostatScheduleResults) getResult(WifiThermostatScheduleResults.class, result,
						"GetWifiThermostatScheduleResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWifiThermostatSchedule", state);
	}

	/**
	 * Gets the schedule of a WiFi thermostat asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param DeviceID
	 *            the device id
	 * @param ThermostatID
	 *            the thermostat id
	 * @return the task producing the wifi thermostat schedule results
	 */
	public AsyncTask<Void, Void, OperationResult<WifiThermostatScheduleResults>> GetWifiThermostatScheduleAsync(
			final String SessionID, final Long DeviceID, final Long ThermostatID) {
		return executeAsync(new Functions.IFunc<WifiThermostatScheduleResults>() {
			@Override
			public WifiThermostatScheduleResults Func() throws Exception {
				return GetWifiThermostatSchedule(SessionID, DeviceID, ThermostatID);
			}
		}, "GetWifiThermostatSchedule");
	}

	/**
	 * Gets the wireless status of a camera.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param MAC
	 *            the MAC address
	 * @param SearchType
	 *            the search type
	 * @return the camera signal strength results
	 * @throws Exception
	 *             the exception
	 */
	public CameraSignalStrengthResults GetWirelessStatus(final String SessionID, final String MAC,
			final Integer SearchType) throws Exception {
		CallState state = new CallState();
		return (CameraSignalStrengthResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetWirelessStatus", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = SessionID != null ? SessionID : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "MAC";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = MAC != null ? MAC : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SearchType";
					// SearchType is sent with INTEGER_TYPE, and a null SearchType stays plain
					// null.
					prop.type = PropertyInfo.INTEGER_TYPE;
					prop.value = SearchType;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetWirelessStatus" gives the result element "GetWirelessStatusResult". This is
				// the operation name plus "Result", not the name of the returned class.
				return (CameraSignalStrengthResults) getResult(CameraSignalStrengthResults.class, result,
						"GetWirelessStatusResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetWirelessStatus", state);
	}

	/**
	 * Gets the wireless status of a camera asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param MAC
	 *            the MAC address
	 * @param SearchType
	 *            the search type
	 * @return the task producing the camera signal strength results
	 */
	public AsyncTask<Void, Void, OperationResult<CameraSignalStrengthResults>> GetWirelessStatusAsync(
			final String SessionID, final String MAC, final Integer SearchType) {
		return executeAsync(new Functions.IFunc<CameraSignalStrengthResults>() {
			@Override
			public CameraSignalStrengthResults Func() throws Exception {
				return GetWirelessStatus(SessionID, MAC, SearchType);
			}
		}, "GetWirelessStatus");
	}

	/**
	 * Gets the list of zones in the state named by the list identifier.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param PartitionID
	 *            the partition id
	 * @param ListIdentifierID
	 *            the list identifier id
	 * @return the zones list in state result
	 * @throws Exception
	 *             the exception
	 */
	public GetZonesListInStateResult GetZonesListInState(final String SessionID, final Long LocationID,
			final Integer PartitionID, final Integer ListIdentifierID) throws Exception {
		CallState state = new CallState();
		return (GetZonesListInStateResult) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetZonesListInState", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = SessionID != null ? SessionID : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LocationID";
					prop.type = PropertyInfo.LONG_TYPE;
					prop.value = LocationID;
					prop = b_2.h(request.properties, prop);
				}

				{
					// The four properties are sent in this order: SessionID, LocationID,
					// PartitionID, ListIdentifierID. The two Integer values are stored without
					// null substitution.
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "PartitionID";
					prop.type = PropertyInfo.INTEGER_TYPE;
					prop.value = PartitionID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "ListIdentifierID";
					prop.type = PropertyInfo.INTEGER_TYPE;
					prop.value = ListIdentifierID;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// "GetZonesListInState" gives the result element "GetZonesListInStateResult",
				// which here happens to equal the result class name.
				return (GetZonesListInStateResult) getResult(GetZonesListInStateResult.class, result,
						"GetZonesListInStateResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetZonesListInState", state);
	}

	/**
	 * Gets the list of zones in the state named by the list identifier,
	 * asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param PartitionID
	 *            the partition id
	 * @param ListIdentifierID
	 *            the list identifier id
	 * @return the task producing the zones list in state result
	 */
	public AsyncTask<Void, Void, OperationResult<GetZonesListInStateResult>> GetZonesListInStateAsync(
			final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) {
		return executeAsync(new Functions.IFunc<GetZonesListInStateResult>() {
			@Override
			public GetZonesListInStateResult Func() throws Exception {
				return GetZonesListInState(SessionID, LocationID, PartitionID, ListIdentifierID);
			}
		}, "GetZonesListInState");
	}

	/**
	 * Gets the list of zones in the state named by the list identifier.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param PartitionID
	 *            the partition id
	 * @param ListIdentifierID
	 *            the list identifier id
	 * @return the zones list in state ex result
	 * @throws Exception
	 *             the exception
	 */
	public GetZonesListInStateExResult GetZonesListInStateEx(final String SessionID, final Long LocationID,
			final Integer PartitionID, final Integer ListIdentifierID) throws Exception {
		CallState state = new CallState();
		return (GetZonesListInStateExResult) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This operation differs from GetZonesListInState only in its name and result
				// type. The request properties are built identically.
				SoapRequest request = a_2.j("https://services.caldeto.com/TC2/",
						"GetZonesListInStateEx", envelope);
				PropertyInfo prop;

				{
					prop = new PropertyInfo();
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "SessionID";
					prop.type = PropertyInfo.STRING_TYPE;
					prop.value = SessionID != null ? SessionID : NullValue.INSTANCE;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "LocationID";
					prop.type = PropertyInfo.LONG_TYPE;
					prop.value = LocationID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "PartitionID";
					prop.type = PropertyInfo.INTEGER_TYPE;
					prop.value = PartitionID;
					prop = b_2.h(request.properties, prop);
				}

				{
					prop.namespace = "https://services.caldeto.com/TC2/";
					prop.name = "ListIdentifierID";
					prop.type = PropertyInfo.INTEGER_TYPE;
					prop.value = ListIdentifierID;
					request.properties.addElement(prop);
				}

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The "Ex" suffix stays before "Result": "GetZonesListInStateEx" gives
				// "GetZonesListInStateExResult".
				return (GetZonesListInStateExResult) getResult(GetZonesListInStateExResult.class, result,
						"GetZonesListInStateExResult", envelope);
			}

		}, "https://services.caldeto.com/TC2/GetZonesListInStateEx", state);
	}

	/**
	 * Gets the list of zones in the state named by the list identifier,
	 * asynchronously.
	 * 
	 * @param SessionID
	 *            the session id
	 * @param LocationID
	 *            the location id
	 * @param PartitionID
	 *            the partition id
	 * @param ListIdentifierID
	 *            the list identifier id
	 * @return the task producing the zones list in state ex result
	 */
	public AsyncTask<Void, Void, OperationResult<GetZonesListInStateExResult>> GetZonesListInStateExAsync(
			final String SessionID, final Long LocationID, final Integer PartitionID, final Integer ListIdentifierID) {
		// The name passed to executeAsync is "GetZonesListInStateEx", matching the operation that
		// the synchronous call sends.
		return executeAsync(new Functions.IFunc<GetZonesListInStateExResult>() {
			@Override
			public GetZonesListInStateExResult Func() throws Exception {
				return GetZonesListInStateEx(SessionID, LocationID, PartitionID, ListIdentifierID);
			}
		}, "GetZonesListInStateEx");
	}

}
