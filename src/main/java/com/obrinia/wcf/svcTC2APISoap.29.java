package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import encoding.ByteArrayEncoder;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * SOAP client for the TC2 service. Every operation follows one pattern: a synchronous method that
 * builds its request and parses the reply through an IWcfMethod, and an Async twin that runs the
 * synchronous method through executeAsync.
 */
public class svcTC2APISoap {
	/**
	 * One request/reply pair. CreateSoapEnvelope fills the outgoing envelope, and ProcessResult
	 * turns the raw reply into the operation's result type.
	 */
	public interface IWcfMethod
	{
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result);
	}

	/**
	 * Parameters are sent in declaration order, each in the service namespace: SessionId, Locale,
	 * Image, dataChanged, imageChanged, Alias.
	 */
	public LocationResult SaveLocation(String SessionId, LocationInfo Locale, byte[] Image, Boolean dataChanged, Boolean imageChanged, String Alias) throws Exception
	{
		// Builds a new CallState for every call. The second argument to execute is the SOAP
		// action, the namespace followed by the operation name. The SaveLocationAsync variant
		// below captures its final parameters and calls this method through executeAsync under the
		// same operation name.
		CallState _cs=new CallState();return (LocationResult)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();
// The complex parameter's class is registered with the envelope under its element name. Without
// this mapping LocationInfo has no entry to serialize by.
env.addMapping("https://services.vendor.example/TC2/","Locale",LocationInfo.class);
SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveLocation", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
// Null strings and objects are sent as NullValue.value rather than dropped, so the element still
// appears in the request.
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.value:SessionId;
// b_2.h appends the given property to the request and hands back a fresh one
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "Locale";
pi_.type=LocationInfo.class;pi_.value = (Locale == null )?NullValue.value:Locale;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "Image";
// The bytes go out as an encoded string typed STRING_CLASS, not as raw bytes. A null array becomes
// NullValue.value; an empty array is still encoded.
pi_0.type=PropertyInfo.STRING_CLASS;pi_0.value = (Image != null)?ByteArrayEncoder.encode( Image ):NullValue.value;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "dataChanged";
// Boolean values are passed through unchanged. Unlike the strings and objects, a null here is not
// replaced with NullValue.value.
pi_1.type=PropertyInfo.BOOLEAN_CLASS;pi_1.value = dataChanged;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "imageChanged";
pi_2.type=PropertyInfo.BOOLEAN_CLASS;pi_2.value = imageChanged;
PropertyInfo pi_3=b_2.h(rpc.properties, pi_2);pi_3.namespace = "https://services.vendor.example/TC2/";
pi_3.name = "Alias";
pi_3.type=PropertyInfo.STRING_CLASS;
pi_3.value = (Alias == null )?NullValue.value:Alias;
// The last property never goes through b_2.h, so it is added to rpc.properties here. Add new
// parameters before this line or they will not be sent.
rpc.properties.addElement(pi_3);
return env;
}

// This reads the element named after the operation plus "Result" and casts it to LocationResult.
// If the element name changes on the service side, this lookup must change with it.
public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (LocationResult)getResult(LocationResult.class,result,"SaveLocationResult",env);


			}
		},"https://services.vendor.example/TC2/SaveLocation",_cs);}public AsyncTask<Void, Void, OperationResult<LocationResult>>  SaveLocationAsync(final String SessionId, final LocationInfo Locale, final byte[] Image, final Boolean dataChanged, final Boolean imageChanged, final String Alias)
{ return executeAsync(new Functions.IFunc<LocationResult> (){public LocationResult Func() throws Exception
{return svcTC2APISoap.this.SaveLocation( SessionId,  Locale,  Image,  dataChanged,  imageChanged,  Alias);
}
},"SaveLocation");
}

/**
 * Same request shape as SaveLocation, but Locale is a LocationInfoSimple with its own mapping, and
 * the reply is read from SaveLocationSimpleResult.
 */
public LocationSimpleResult SaveLocationSimple(String SessionId, LocationInfoSimple Locale, byte[] Image, Boolean dataChanged, Boolean imageChanged, String Alias) throws Exception
	{
		CallState _cs=new CallState();return (LocationSimpleResult)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();
// Registers LocationInfoSimple rather than LocationInfo. The element name "Locale" is the same, so
// the two mappings must not be swapped.
env.addMapping("https://services.vendor.example/TC2/","Locale",LocationInfoSimple.class);
SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveLocationSimple", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.value:SessionId;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "Locale";
pi_.type=LocationInfoSimple.class;pi_.value = (Locale == null )?NullValue.value:Locale;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "Image";
pi_0.type=PropertyInfo.STRING_CLASS;pi_0.value = (Image != null)?ByteArrayEncoder.encode( Image ):NullValue.value;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "dataChanged";
pi_1.type=PropertyInfo.BOOLEAN_CLASS;pi_1.value = dataChanged;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "imageChanged";
pi_2.type=PropertyInfo.BOOLEAN_CLASS;pi_2.value = imageChanged;
PropertyInfo pi_3=b_2.h(rpc.properties, pi_2);pi_3.namespace = "https://services.vendor.example/TC2/";
pi_3.name = "Alias";
pi_3.type=PropertyInfo.STRING_CLASS;
pi_3.value = (Alias == null )?NullValue.value:Alias;
rpc.properties.addElement(pi_3);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (LocationSimpleResult)getResult(LocationSimpleResult.class,result,"SaveLocationSimpleResult",env);


			}
		},"https://services.vendor.example/TC2/SaveLocationSimple",_cs);}public AsyncTask<Void, Void, OperationResult<LocationSimpleResult>>  SaveLocationSimpleAsync(final String SessionId, final LocationInfoSimple Locale, final byte[] Image, final Boolean dataChanged, final Boolean imageChanged, final String Alias)
{ return executeAsync(new Functions.IFunc<LocationSimpleResult> (){public LocationSimpleResult Func() throws Exception
{return svcTC2APISoap.this.SaveLocationSimple( SessionId,  Locale,  Image,  dataChanged,  imageChanged,  Alias);
}
},"SaveLocationSimple");
}

/**
 * Sends SessionID, ManageUserID, DeviceID, PanelUserCode, AdditionalInput, in that order. No
 * complex type is involved, so no mapping is registered.
 */
public SaveUserResults SaveMasterUserCode(String SessionID, Long ManageUserID, Long DeviceID, String PanelUserCode, String AdditionalInput) throws Exception
	{
		CallState _cs=new CallState();return (SaveUserResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();

SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveMasterUserCode", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionID";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionID == null )?NullValue.value:SessionID;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "ManageUserID";
// Long IDs are passed through as-is. A null ID is not mapped to NullValue.value.
pi_.type=PropertyInfo.LONG_CLASS;pi_.value = ManageUserID;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "DeviceID";
pi_0.type=PropertyInfo.LONG_CLASS;pi_0.value = DeviceID;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "PanelUserCode";
pi_1.type=PropertyInfo.STRING_CLASS;pi_1.value = (PanelUserCode == null )?NullValue.value:PanelUserCode;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "AdditionalInput";
pi_2.type=PropertyInfo.STRING_CLASS;
pi_2.value = (AdditionalInput == null )?NullValue.value:AdditionalInput;
rpc.properties.addElement(pi_2);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (SaveUserResults)getResult(SaveUserResults.class,result,"SaveMasterUserCodeResult",env);


			}
		},"https://services.vendor.example/TC2/SaveMasterUserCode",_cs);}public AsyncTask<Void, Void, OperationResult<SaveUserResults>>  SaveMasterUserCodeAsync(final String SessionID, final Long ManageUserID, final Long DeviceID, final String PanelUserCode, final String AdditionalInput)
{ return executeAsync(new Functions.IFunc<SaveUserResults> (){public SaveUserResults Func() throws Exception
{return svcTC2APISoap.this.SaveMasterUserCode( SessionID,  ManageUserID,  DeviceID,  PanelUserCode,  AdditionalInput);
}
},"SaveMasterUserCode");
}

/**
 * Sends SessionId, PartnerId, LocationId, partnerCameraSerialNumber, PrivacyMode. The reply is
 * read from SavePartnerCameraPrivacySettingsResult as WebMethodResults.
 */
public WebMethodResults SavePartnerCameraPrivacySettings(String SessionId, Integer PartnerId, Long LocationId, String partnerCameraSerialNumber, Integer PrivacyMode) throws Exception
	{
		CallState _cs=new CallState();return (WebMethodResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();

SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SavePartnerCameraPrivacySettings", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.value:SessionId;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "PartnerId";
pi_.type=PropertyInfo.INTEGER_CLASS;pi_.value = PartnerId;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "LocationId";
pi_0.type=PropertyInfo.LONG_CLASS;pi_0.value = LocationId;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "partnerCameraSerialNumber";
pi_1.type=PropertyInfo.STRING_CLASS;pi_1.value = (partnerCameraSerialNumber == null )?NullValue.value:partnerCameraSerialNumber;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "PrivacyMode";
pi_2.type=PropertyInfo.INTEGER_CLASS;
// PrivacyMode is sent as a raw Integer. Null passes through unchanged, and no range is checked
// here.
pi_2.value = PrivacyMode;
rpc.properties.addElement(pi_2);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (WebMethodResults)getResult(WebMethodResults.class,result,"SavePartnerCameraPrivacySettingsResult",env);


			}
		},"https://services.vendor.example/TC2/SavePartnerCameraPrivacySettings",_cs);}public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SavePartnerCameraPrivacySettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Integer PrivacyMode)
{ return executeAsync(new Functions.IFunc<WebMethodResults> (){public WebMethodResults Func() throws Exception
{return svcTC2APISoap.this.SavePartnerCameraPrivacySettings( SessionId,  PartnerId,  LocationId,  partnerCameraSerialNumber,  PrivacyMode);
}
},"SavePartnerCameraPrivacySettings");
}

/**
 * Like SavePartnerCameraPrivacySettings, but the final parameter is the PartnerCameraSetting
 * object in place of PrivacyMode.
 */
public WebMethodResults SavePartnerCameraSettings(String SessionId, Integer PartnerId, Long LocationId, String partnerCameraSerialNumber, PartnerCameraSetting CameraSettings) throws Exception
	{
		CallState _cs=new CallState();return (WebMethodResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();
// PartnerCameraSetting must be mapped under "CameraSettings" so the object can be serialized as
// that element.
env.addMapping("https://services.vendor.example/TC2/","CameraSettings",PartnerCameraSetting.class);
SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SavePartnerCameraSettings", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.value:SessionId;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "PartnerId";
pi_.type=PropertyInfo.INTEGER_CLASS;pi_.value = PartnerId;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "LocationId";
pi_0.type=PropertyInfo.LONG_CLASS;pi_0.value = LocationId;
PropertyInfo pi_1=b_2.h(rpc.properties, pi_0);pi_1.namespace = "https://services.vendor.example/TC2/";
pi_1.name = "partnerCameraSerialNumber";
pi_1.type=PropertyInfo.STRING_CLASS;pi_1.value = (partnerCameraSerialNumber == null )?NullValue.value:partnerCameraSerialNumber;
PropertyInfo pi_2=b_2.h(rpc.properties, pi_1);pi_2.namespace = "https://services.vendor.example/TC2/";
pi_2.name = "CameraSettings";
pi_2.type=PartnerCameraSetting.class;
pi_2.value = (CameraSettings == null )?NullValue.value:CameraSettings;
rpc.properties.addElement(pi_2);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (WebMethodResults)getResult(WebMethodResults.class,result,"SavePartnerCameraSettingsResult",env);


			}
		},"https://services.vendor.example/TC2/SavePartnerCameraSettings",_cs);}public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SavePartnerCameraSettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final PartnerCameraSetting CameraSettings)
{ return executeAsync(new Functions.IFunc<WebMethodResults> (){public WebMethodResults Func() throws Exception
{return svcTC2APISoap.this.SavePartnerCameraSettings( SessionId,  PartnerId,  LocationId,  partnerCameraSerialNumber,  CameraSettings);
}
},"SavePartnerCameraSettings");
}

/**
 * Three parameters, in this order: SessionId, DeviceID, Image. The reply is read from
 * SavePhotoForGPSDeviceResult as PhotoURLResult.
 */
public PhotoURLResult SavePhotoForGPSDevice(String SessionId, Long DeviceID, byte[] Image) throws Exception
	{
		CallState _cs=new CallState();return (PhotoURLResult)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();

SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SavePhotoForGPSDevice", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionId";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionId == null )?NullValue.value:SessionId;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "DeviceID";
pi_.type=PropertyInfo.LONG_CLASS;pi_.value = DeviceID;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "Image";
pi_0.type=PropertyInfo.STRING_CLASS;
// Image is the last property, so it is encoded here and then added directly below. A null array
// becomes NullValue.value.
pi_0.value = (Image != null)?ByteArrayEncoder.encode( Image):NullValue.value;
rpc.properties.addElement(pi_0);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (PhotoURLResult)getResult(PhotoURLResult.class,result,"SavePhotoForGPSDeviceResult",env);


			}
		},"https://services.vendor.example/TC2/SavePhotoForGPSDevice",_cs);}public AsyncTask<Void, Void, OperationResult<PhotoURLResult>>  SavePhotoForGPSDeviceAsync(final String SessionId, final Long DeviceID, final byte[] Image)
{ return executeAsync(new Functions.IFunc<PhotoURLResult> (){public PhotoURLResult Func() throws Exception
{return svcTC2APISoap.this.SavePhotoForGPSDevice( SessionId,  DeviceID,  Image);
}
},"SavePhotoForGPSDevice");
}

/**
 * Sends SessionID, UserDetails, AdditionalInput. The reply shares the SaveUserResults type with
 * SaveMasterUserCode but is read from SaveUserResult.
 */
public SaveUserResults SaveUser(String SessionID, UserDetails UserDetails, String AdditionalInput) throws Exception
	{
		CallState _cs=new CallState();return (SaveUserResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();
// The parameter name shadows the UserDetails type inside this method, yet UserDetails.class still
// names the class. The mapping and the property type both rely on that.
env.addMapping("https://services.vendor.example/TC2/","UserDetails",UserDetails.class);
SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveUser", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionID";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionID == null )?NullValue.value:SessionID;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "UserDetails";
pi_.type=UserDetails.class;pi_.value = (UserDetails == null )?NullValue.value:UserDetails;
PropertyInfo pi_0=b_2.h(rpc.properties, pi_);pi_0.namespace = "https://services.vendor.example/TC2/";
pi_0.name = "AdditionalInput";
pi_0.type=PropertyInfo.STRING_CLASS;
pi_0.value = (AdditionalInput == null )?NullValue.value:AdditionalInput;
rpc.properties.addElement(pi_0);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (SaveUserResults)getResult(SaveUserResults.class,result,"SaveUserResult",env);


			}
		},"https://services.vendor.example/TC2/SaveUser",_cs);}public AsyncTask<Void, Void, OperationResult<SaveUserResults>>  SaveUserAsync(final String SessionID, final UserDetails UserDetails, final String AdditionalInput)
{ return executeAsync(new Functions.IFunc<SaveUserResults> (){public SaveUserResults Func() throws Exception
{return svcTC2APISoap.this.SaveUser( SessionID,  UserDetails,  AdditionalInput);
}
},"SaveUser");
}

/**
 * Two string parameters only: SessionID, then PreferencesString. Both are sent as NullValue.value
 * when null. The string is passed through without any parsing here.
 */
public WebMethodResults SaveUserClientPreferences(String SessionID, String PreferencesString) throws Exception
	{
		CallState _cs=new CallState();return (WebMethodResults)execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{ExtendedSoapSerializationEnvelope env=createEnvelope();

SoapRequest rpc;
rpc=(a_2.j("https://services.vendor.example/TC2/", "SaveUserClientPreferences", env));
PropertyInfo pi=new PropertyInfo();pi.namespace = "https://services.vendor.example/TC2/";
PropertyInfo pi0=pi;pi0.name = "SessionID";
pi0.type=PropertyInfo.STRING_CLASS;pi0.value = (SessionID == null )?NullValue.value:SessionID;
PropertyInfo pi_=b_2.h(rpc.properties, pi0);pi_.namespace = "https://services.vendor.example/TC2/";
pi_.name = "PreferencesString";
pi_.type=PropertyInfo.STRING_CLASS;
// PreferencesString is the last property, so it is added directly below rather than through b_2.h.
pi_.value = (PreferencesString == null )?NullValue.value:PreferencesString;
rpc.properties.addElement(pi_);
return env;
}

public Object ProcessResult(ExtendedSoapSerializationEnvelope env,Object result)
{return (WebMethodResults)getResult(WebMethodResults.class,result,"SaveUserClientPreferencesResult",env);


			}
		},"https://services.vendor.example/TC2/SaveUserClientPreferences",_cs);}public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SaveUserClientPreferencesAsync(final String SessionID, final String PreferencesString)
{ return executeAsync(new Functions.IFunc<WebMethodResults> (){public WebMethodResults Func() throws Exception
{return svcTC2APISoap.this.SaveUserClientPreferences( SessionID,  PreferencesString);
}
},"SaveUserClientPreferences");
}
}
