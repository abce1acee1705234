package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import ov.PropertyInfo;
import ov.SoapObject;
import ov.m;

// Client for the TC2 SOAP service: each call builds its request envelope and has an async wrapper.
@SuppressWarnings("ALL")
public   class svcTC2APISoap
{

	/**
	 * Each operation hands execute these two steps: build the outgoing envelope, then turn the raw
	 * result into the operation's typed result.
	 */
	static public interface IWcfMethod
	{

		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}

	/**
	 * Sends sessionID, PartnerId, LocationId and partnerCameraSerialNumber, appended to
	 * request.properties in that order. Moving these blocks changes the order of the parameters in
	 * the request.
	 */
	public SnapshotResponseResult RequestPartnerCameraSnapshot(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception
	{
		// Every invocation creates its own CallState, so no call state is shared between calls.
		hi.CallState callState = new hi.CallState();
		// The SOAP action is the service namespace followed by the operation name, for example the
		// namespace plus "RequestPartnerCameraSnapshot".
		return (SnapshotResponseResult)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The operation name here must stay in step with the SOAP action given to execute
				// and with the element name read in ProcessResult.
				SoapObject request = a_2.j("https://services.caldeto.com/TC2/", "RequestPartnerCameraSnapshot", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "sessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					// A null string parameter is replaced by m.n and never sent as null. The same
					// rule applies to every string parameter in this class.
					pi.value = sessionID != null ? sessionID : m.n;

					// adds the property to the request and hands back a fresh one for the next parameter
					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "PartnerId";

						Item.type = PropertyInfo.INTEGER_CLASS;

						// Numeric parameters get no substitution, so a null PartnerId stays null
						// in the property.
						Item.value = PartnerId;

						Item = b_2.h(request.properties, Item);
						String psNamespace__ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace__;
						// Element names are case-sensitive. This one is spelled LocationId, while
						// the other operations use LocationID.
						Item.name = "LocationId";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationId;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "partnerCameraSerialNumber";

						Item.type = PropertyInfo.STRING_CLASS;
						Item.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : m.n;

						// The last parameter is appended with addElement directly instead of going
						// through b_2.h, which ends the chain.
						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				// Reads the element named after the operation plus "Result". The cast must match
				// the class passed to getResult.
				return (SnapshotResponseResult)(SnapshotResponseResult)getResult(SnapshotResponseResult.class, result, "RequestPartnerCameraSnapshotResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/RequestPartnerCameraSnapshot", callState);
	}

	/**
	 * Runs the blocking call through executeAsync, tagged with the operation name. The argument
	 * references are captured when the task is created.
	 */
	public AsyncTask<Void, Void, OperationResult<SnapshotResponseResult>> RequestPartnerCameraSnapshotAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
	{
		return this.executeAsync(new Functions.IFunc<SnapshotResponseResult>() {
			@Override
			public SnapshotResponseResult Func() throws Exception
			{
				return svcTC2APISoap.this.RequestPartnerCameraSnapshot(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
			}
		}, "RequestPartnerCameraSnapshot");
	}

	/**
	 * Sends SessionID and then LocationID, and returns a GPSPopupURLResult. A null LocationID is
	 * passed through unchanged.
	 */
	public GPSPopupURLResult RequestTWMSession(final String SessionID, final Long LocationID) throws Exception
	{
		hi.CallState callState = new hi.CallState();
		return (GPSPopupURLResult)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = a_2.j("https://services.caldeto.com/TC2/", "RequestTWMSession", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : m.n;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "LocationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationID;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (GPSPopupURLResult)(GPSPopupURLResult)getResult(GPSPopupURLResult.class, result, "RequestTWMSessionResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/RequestTWMSession", callState);
	}

	/**
	 * Async form of RequestTWMSession. It delegates to the blocking call through executeAsync.
	 */
	public AsyncTask<Void, Void, OperationResult<GPSPopupURLResult>> RequestTWMSessionAsync(final String SessionID, final Long LocationID)
	{
		return this.executeAsync(new Functions.IFunc<GPSPopupURLResult>() {
			@Override
			public GPSPopupURLResult Func() throws Exception
			{
				return svcTC2APISoap.this.RequestTWMSession(SessionID, LocationID);
			}
		}, "RequestTWMSession");
	}

	/**
	 * Sends five parameters in this order: SessionID, userName, newPassword, ApplicationID,
	 * ApplicationVersion. Null strings become m.n, but a null ApplicationID stays null.
	 */
	public WebMethodResults ResetUserPassword(final String SessionID, final String userName, final String newPassword, final Integer ApplicationID, final String ApplicationVersion) throws Exception
	{
		hi.CallState callState = new hi.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = a_2.j("https://services.caldeto.com/TC2/", "ResetUserPassword", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : m.n;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "userName";

						Item.type = PropertyInfo.STRING_CLASS;
						Item.value = userName != null ? userName : m.n;

						Item = b_2.h(request.properties, Item);
						String psNamespace__ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace__;
						Item.name = "newPassword";

						Item.type = PropertyInfo.STRING_CLASS;
						Item.value = newPassword != null ? newPassword : m.n;

						Item = b_2.h(request.properties, Item);
						String psNamespace___ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace___;
						Item.name = "ApplicationID";

						Item.type = PropertyInfo.INTEGER_CLASS;

						Item.value = ApplicationID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "ApplicationVersion";

						Item.type = PropertyInfo.STRING_CLASS;
						Item.value = ApplicationVersion != null ? ApplicationVersion : m.n;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "ResetUserPasswordResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/ResetUserPassword", callState);
	}

	/**
	 * Async form of ResetUserPassword. The password string is captured in the task along with the
	 * other arguments.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ResetUserPasswordAsync(final String SessionID, final String userName, final String newPassword, final Integer ApplicationID, final String ApplicationVersion)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.ResetUserPassword(SessionID, userName, newPassword, ApplicationID, ApplicationVersion);
			}
		}, "ResetUserPassword");
	}

	/**
	 * Sends sessionID, locationID, smartActionID and userCode in that order. These element names
	 * start lowercase, unlike those of RunSmartScene.
	 */
	public WebMethodResults RunSmartAction(final String sessionID, final Long locationID, final Long smartActionID, final Integer userCode) throws Exception
	{
		hi.CallState callState = new hi.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = a_2.j("https://services.caldeto.com/TC2/", "RunSmartAction", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "sessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = sessionID != null ? sessionID : m.n;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "locationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = locationID;

						Item = b_2.h(request.properties, Item);
						String psNamespace__ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace__;
						Item.name = "smartActionID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = smartActionID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "userCode";

						Item.type = PropertyInfo.INTEGER_CLASS;

						// A null userCode is sent as a null property value, because only the
						// string parameter gets a replacement.
						Item.value = userCode;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "RunSmartActionResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/RunSmartAction", callState);
	}

	/**
	 * Async form of RunSmartAction, tagged with the name "RunSmartAction".
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RunSmartActionAsync(final String sessionID, final Long locationID, final Long smartActionID, final Integer userCode)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.RunSmartAction(sessionID, locationID, smartActionID, userCode);
			}
		}, "RunSmartAction");
	}

	/**
	 * Sends SessionID, LocationID and SmartSceneID. Both Long parameters pass through unchanged
	 * when null.
	 */
	public WebMethodResults RunSmartScene(final String SessionID, final Long LocationID, final Long SmartSceneID) throws Exception
	{
		hi.CallState callState = new hi.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject request = a_2.j("https://services.caldeto.com/TC2/", "RunSmartScene", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : m.n;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "LocationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "SmartSceneID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = SmartSceneID;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "RunSmartSceneResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/RunSmartScene", callState);
	}

	/**
	 * Async form of RunSmartScene, tagged with the name "RunSmartScene".
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RunSmartSceneAsync(final String SessionID, final Long LocationID, final Long SmartSceneID)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.RunSmartScene(SessionID, LocationID, SmartSceneID);
			}
		}, "RunSmartScene");
	}

	/**
	 * The only complex parameter is ContentConfiguration, so its class is registered on the
	 * envelope before the request is built.
	 */
	public WebMethodResults SaveContentConfiguration(final String SessionID, final Long LocationID, final ContentConfigurationInfo ContentConfiguration) throws Exception
	{
		hi.CallState callState = new hi.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This name must equal the property name set on the ContentConfiguration item
				// below; otherwise the mapping and the parameter would not refer to the same
				// element.
				String psName = "ContentConfiguration";
				Class<?> pType = (Class<?>)ContentConfigurationInfo.class;
				String psNs = "https://services.caldeto.com/TC2/";
				envelope.addMapping(psNs, psName, pType);
				SoapObject request = a_2.j("https://services.caldeto.com/TC2/", "SaveContentConfiguration", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : m.n;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "LocationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "ContentConfiguration";

						Item.type = ContentConfigurationInfo.class;
						// On null, the value becomes m.n while the type stays
						// ContentConfigurationInfo.class, so the declared type and the value can
						// differ.
						Item.value = ContentConfiguration != null ? ContentConfiguration : m.n;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "SaveContentConfigurationResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/SaveContentConfiguration", callState);
	}

	/**
	 * Async form of SaveContentConfiguration. The same ContentConfigurationInfo reference is used
	 * when the task runs.
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveContentConfigurationAsync(final String SessionID, final Long LocationID, final ContentConfigurationInfo ContentConfiguration)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.SaveContentConfiguration(SessionID, LocationID, ContentConfiguration);
			}
		}, "SaveContentConfiguration");
	}

	/**
	 * Sends SessionID and then a UserInfo object. The UserInfo class is mapped under the element
	 * name "UserInfo" first.
	 */
	public SaveCreateUserInfoResults SaveCreateUserInfo(final String SessionID, final UserInfo UserInfo) throws Exception
	{
		hi.CallState callState = new hi.CallState();
		return (SaveCreateUserInfoResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This name must match the UserInfo property name set below.
				String psName = "UserInfo";
				Class<?> pType = (Class<?>)UserInfo.class;
				String psNs = "https://services.caldeto.com/TC2/";
				envelope.addMapping(psNs, psName, pType);
				SoapObject request = a_2.j("https://services.caldeto.com/TC2/", "SaveCreateUserInfo", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : m.n;

					Item = b_2.h(request.properties, pi);
					{
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "UserInfo";

						Item.type = UserInfo.class;
						// A null UserInfo is replaced by m.n, and the property type stays
						// UserInfo.class.
						Item.value = UserInfo != null ? UserInfo : m.n;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (SaveCreateUserInfoResults)(SaveCreateUserInfoResults)getResult(SaveCreateUserInfoResults.class, result, "SaveCreateUserInfoResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/SaveCreateUserInfo", callState);
	}

	/**
	 * Async form of SaveCreateUserInfo. The UserInfo reference is captured when the task is
	 * created.
	 */
	public AsyncTask<Void, Void, OperationResult<SaveCreateUserInfoResults>> SaveCreateUserInfoAsync(final String SessionID, final UserInfo UserInfo)
	{
		return this.executeAsync(new Functions.IFunc<SaveCreateUserInfoResults>() {
			@Override
			public SaveCreateUserInfoResults Func() throws Exception
			{
				return svcTC2APISoap.this.SaveCreateUserInfo(SessionID, UserInfo);
			}
		}, "SaveCreateUserInfo");
	}

	/**
	 * This operation spells its session element SessionId, with a lowercase final letter. Keep
	 * that spelling, since the other operations use SessionID or sessionID.
	 */
	public WebMethodResults SaveGPSDeviceData(final String SessionId, final GPSInfo GPSData) throws Exception
	{
		hi.CallState callState = new hi.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This name must match the GPSData property name set below.
				String psName = "GPSData";
				Class<?> pType = (Class<?>)GPSInfo.class;
				String psNs = "https://services.caldeto.com/TC2/";
				envelope.addMapping(psNs, psName, pType);
				SoapObject request = a_2.j("https://services.caldeto.com/TC2/", "SaveGPSDeviceData", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionId";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionId != null ? SessionId : m.n;

					Item = b_2.h(request.properties, pi);
					{
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "GPSData";

						Item.type = GPSInfo.class;
						// A null GPSData becomes m.n, and the declared type is still
						// GPSInfo.class.
						Item.value = GPSData != null ? GPSData : m.n;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "SaveGPSDeviceDataResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/SaveGPSDeviceData", callState);
	}

	/**
	 * Async form of SaveGPSDeviceData, tagged with the name "SaveGPSDeviceData".
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveGPSDeviceDataAsync(final String SessionId, final GPSInfo GPSData)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.SaveGPSDeviceData(SessionId, GPSData);
			}
		}, "SaveGPSDeviceData");
	}

	/**
	 * Sends SessionID, LocationID and geofenceSettings. The last one is a complex type mapped
	 * under a lowercase element name.
	 */
	public WebMethodResults SaveGeofenceInfo(final String SessionID, final Long LocationID, final GeofenceSettings geofenceSettings) throws Exception
	{
		hi.CallState callState = new hi.CallState();
		return (WebMethodResults)this.execute(new IWcfMethod() {

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This name must match the property name "geofenceSettings" exactly, including its
				// lowercase first letter.
				String psName = "geofenceSettings";
				Class<?> pType = (Class<?>)GeofenceSettings.class;
				String psNs = "https://services.caldeto.com/TC2/";
				envelope.addMapping(psNs, psName, pType);
				SoapObject request = a_2.j("https://services.caldeto.com/TC2/", "SaveGeofenceInfo", envelope);
				{
					PropertyInfo Item;
					PropertyInfo pi = new PropertyInfo();
					String psNamespace = "https://services.caldeto.com/TC2/";
					pi.namespace = psNamespace;
					pi.name = "SessionID";

					pi.type = PropertyInfo.STRING_CLASS;
					pi.value = SessionID != null ? SessionID : m.n;

					Item = b_2.h(request.properties, pi);
					{
						String psNamespace_ = "https://services.caldeto.com/TC2/";
						Item.namespace = psNamespace_;
						Item.name = "LocationID";

						Item.type = PropertyInfo.LONG_CLASS;

						Item.value = LocationID;

						Item = b_2.h(request.properties, Item);
						Item.namespace = "https://services.caldeto.com/TC2/";
						Item.name = "geofenceSettings";

						Item.type = GeofenceSettings.class;
						// A null geofenceSettings becomes m.n, and the declared type stays
						// GeofenceSettings.class.
						Item.value = geofenceSettings != null ? geofenceSettings : m.n;

						request.properties.addElement(Item);
					}
				}
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (WebMethodResults)(WebMethodResults)getResult(WebMethodResults.class, result, "SaveGeofenceInfoResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/SaveGeofenceInfo", callState);
	}

	/**
	 * Async form of SaveGeofenceInfo, tagged with the name "SaveGeofenceInfo".
	 */
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveGeofenceInfoAsync(final String SessionID, final Long LocationID, final GeofenceSettings geofenceSettings)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception
			{
				return svcTC2APISoap.this.SaveGeofenceInfo(SessionID, LocationID, geofenceSettings);
			}
		}, "SaveGeofenceInfo");
	}

}
