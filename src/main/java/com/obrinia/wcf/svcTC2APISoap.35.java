package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

/**
 * SOAP client for the TC2 service. Each operation has a blocking method, declared to throw
 * Exception, and an Async twin that calls it. Both forms send exactly the same request.
 */
public class svcTC2APISoap
{

	/**
	 * This is the contract that execute works through. CreateSoapEnvelope builds the whole
	 * request, and ProcessResult turns the raw response into the typed result. Every operation
	 * below supplies one anonymous implementation.
	 */
	public static interface IWcfMethod
	{
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}



	public WebMethodResults UpdateUserCode(final String SessionID, final String oldUsercode, final String newUsercode, final Integer UserId, final Long LocationID) throws Exception
	{
		// A new CallState is created for every invocation and handed to execute, so no call state
		// is shared between requests.
		calls.CallState callState = new calls.CallState();

		// The SOAP action passed to execute is the service namespace followed by the operation
		// name, here ending in "UpdateUserCode". The server matches the action, the operation name
		// and each element name exactly, so they must change together.
		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					// The qualified this is needed because createEnvelope belongs to the outer
					// client, not to the anonymous IWcfMethod.
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateUserCode", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					// A null string is sent as an explicit nil element instead of being left out,
					// so the request still carries every parameter. The same rule holds for every
					// string and complex parameter in this class.
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL_ELEMENT : SessionID);

					soap.PropertyInfo prop_oldUsercode = b_2.h(request.properties, prop_SessionID);
					prop_oldUsercode.namespace = "https://services.provider.example/TC2/";
					prop_oldUsercode.name = "oldUsercode";
					prop_oldUsercode.type = soap.PropertyInfo.STRING_CLASS;
					prop_oldUsercode.value = (oldUsercode == null ? soap.NullValue.NIL_ELEMENT : oldUsercode);

					soap.PropertyInfo prop_newUsercode = b_2.h(request.properties, prop_oldUsercode);
					prop_newUsercode.namespace = "https://services.provider.example/TC2/";
					prop_newUsercode.name = "newUsercode";
					prop_newUsercode.type = soap.PropertyInfo.STRING_CLASS;
					prop_newUsercode.value = (newUsercode == null ? soap.NullValue.NIL_ELEMENT : newUsercode);

					soap.PropertyInfo prop_UserId = b_2.h(request.properties, prop_newUsercode);
					prop_UserId.namespace = "https://services.provider.example/TC2/";
					prop_UserId.name = "UserId";
					prop_UserId.type = soap.PropertyInfo.INTEGER_CLASS;
					// Integer and Long parameters are assigned without the nil substitution used
					// for strings, so a null here reaches the serializer as a plain null.
					prop_UserId.value = UserId;

					soap.PropertyInfo prop_LocationID = b_2.h(request.properties, prop_UserId);
					prop_LocationID.namespace = "https://services.provider.example/TC2/";
					prop_LocationID.name = "LocationID";
					prop_LocationID.type = soap.PropertyInfo.LONG_CLASS;
					prop_LocationID.value = LocationID;

					// Only the last parameter is appended here by addElement. Each earlier
					// property is passed into the b_2.h call that yields the next one. To add a
					// parameter, insert it into that chain and move this addElement to the new
					// last property.
					request.properties.addElement(prop_LocationID);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					// The element read back is the operation name plus "Result". It must match the
					// response element exactly, and the cast holds only while WebMethodResults is
					// the class passed in.
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateUserCodeResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateUserCode", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateUserCodeAsync(final String SessionID, final String oldUsercode, final String newUsercode, final Integer UserId, final Long LocationID)
	{
		// The parameters are final so this IFunc can capture them. Func calls the blocking
		// UpdateUserCode, so the request is built exactly as in the synchronous path. The string
		// names the operation for executeAsync.
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateUserCode(SessionID, oldUsercode, newUsercode, UserId, LocationID);
			}
		}, "UpdateUserCode");
	}

	public WebMethodResults UpdateUserLanguage(final String SessionID, final String LocaleCode, final Long LanguageID) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateUserLanguage", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL_ELEMENT : SessionID);

					soap.PropertyInfo prop_LocaleCode = b_2.h(request.properties, prop_SessionID);
					prop_LocaleCode.namespace = "https://services.provider.example/TC2/";
					prop_LocaleCode.name = "LocaleCode";
					prop_LocaleCode.type = soap.PropertyInfo.STRING_CLASS;
					// LocaleCode follows the same null-to-nil rule, while LanguageID, being a
					// Long, is sent as given.
					prop_LocaleCode.value = (LocaleCode == null ? soap.NullValue.NIL_ELEMENT : LocaleCode);

					soap.PropertyInfo prop_LanguageID = b_2.h(request.properties, prop_LocaleCode);
					prop_LanguageID.namespace = "https://services.provider.example/TC2/";
					prop_LanguageID.name = "LanguageID";
					prop_LanguageID.type = soap.PropertyInfo.LONG_CLASS;
					prop_LanguageID.value = LanguageID;

					request.properties.addElement(prop_LanguageID);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateUserLanguageResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateUserLanguage", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateUserLanguageAsync(final String SessionID, final String LocaleCode, final Long LanguageID)
	{
		// This wraps UpdateUserLanguage in the same way, so its parameter order and null handling
		// are identical.
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateUserLanguage(SessionID, LocaleCode, LanguageID);
			}
		}, "UpdateUserLanguage");
	}

	public WebMethodResults UpdateUserPassword(final String SessionID, final String oldPassword, final String newPassword, final Integer ApplicationID, final String ApplicationVersion) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateUserPassword", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL_ELEMENT : SessionID);

					soap.PropertyInfo prop_oldPassword = b_2.h(request.properties, prop_SessionID);
					prop_oldPassword.namespace = "https://services.provider.example/TC2/";
					prop_oldPassword.name = "oldPassword";
					prop_oldPassword.type = soap.PropertyInfo.STRING_CLASS;
					// Passwords are sent as plain string parameters inside the envelope. A null
					// old or new password becomes a nil element, not an empty string.
					prop_oldPassword.value = (oldPassword == null ? soap.NullValue.NIL_ELEMENT : oldPassword);

					soap.PropertyInfo prop_newPassword = b_2.h(request.properties, prop_oldPassword);
					prop_newPassword.namespace = "https://services.provider.example/TC2/";
					prop_newPassword.name = "newPassword";
					prop_newPassword.type = soap.PropertyInfo.STRING_CLASS;
					prop_newPassword.value = (newPassword == null ? soap.NullValue.NIL_ELEMENT : newPassword);

					soap.PropertyInfo prop_ApplicationID = b_2.h(request.properties, prop_newPassword);
					prop_ApplicationID.namespace = "https://services.provider.example/TC2/";
					prop_ApplicationID.name = "ApplicationID";
					prop_ApplicationID.type = soap.PropertyInfo.INTEGER_CLASS;
					prop_ApplicationID.value = ApplicationID;

					soap.PropertyInfo prop_ApplicationVersion = b_2.h(request.properties, prop_ApplicationID);
					prop_ApplicationVersion.namespace = "https://services.provider.example/TC2/";
					prop_ApplicationVersion.name = "ApplicationVersion";
					prop_ApplicationVersion.type = soap.PropertyInfo.STRING_CLASS;
					// ApplicationVersion is a string and gets the nil substitution, while
					// ApplicationID just above is an Integer and does not.
					prop_ApplicationVersion.value = (ApplicationVersion == null ? soap.NullValue.NIL_ELEMENT : ApplicationVersion);

					request.properties.addElement(prop_ApplicationVersion);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateUserPasswordResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateUserPassword", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateUserPasswordAsync(final String SessionID, final String oldPassword, final String newPassword, final Integer ApplicationID, final String ApplicationVersion)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateUserPassword(SessionID, oldPassword, newPassword, ApplicationID, ApplicationVersion);
			}
		}, "UpdateUserPassword");
	}

	/**
	 * Sends eight parameters in this fixed order: SessionID, DeviceID, DeviceName, then the four
	 * data strings, then AdditionalInfo. Only DeviceID is a Long; every other parameter becomes a
	 * nil element when null.
	 */
	public WebMethodResults UpdateVideoPIRConfiguration(final String SessionID, final Long DeviceID, final String DeviceName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String EVENT_Data, final String AdditionalInfo) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateVideoPIRConfiguration", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL_ELEMENT : SessionID);

					soap.PropertyInfo prop_DeviceID = b_2.h(request.properties, prop_SessionID);
					prop_DeviceID.namespace = "https://services.provider.example/TC2/";
					prop_DeviceID.name = "DeviceID";
					prop_DeviceID.type = soap.PropertyInfo.LONG_CLASS;
					prop_DeviceID.value = DeviceID;

					soap.PropertyInfo prop_DeviceName = b_2.h(request.properties, prop_DeviceID);
					prop_DeviceName.namespace = "https://services.provider.example/TC2/";
					prop_DeviceName.name = "DeviceName";
					prop_DeviceName.type = soap.PropertyInfo.STRING_CLASS;
					prop_DeviceName.value = (DeviceName == null ? soap.NullValue.NIL_ELEMENT : DeviceName);

					soap.PropertyInfo prop_SYSTEM_Data = b_2.h(request.properties, prop_DeviceName);
					prop_SYSTEM_Data.namespace = "https://services.provider.example/TC2/";
					prop_SYSTEM_Data.name = "SYSTEM_Data";
					prop_SYSTEM_Data.type = soap.PropertyInfo.STRING_CLASS;
					prop_SYSTEM_Data.value = (SYSTEM_Data == null ? soap.NullValue.NIL_ELEMENT : SYSTEM_Data);

					soap.PropertyInfo prop_VIDEO_Data = b_2.h(request.properties, prop_SYSTEM_Data);
					prop_VIDEO_Data.namespace = "https://services.provider.example/TC2/";
					prop_VIDEO_Data.name = "VIDEO_Data";
					prop_VIDEO_Data.type = soap.PropertyInfo.STRING_CLASS;
					prop_VIDEO_Data.value = (VIDEO_Data == null ? soap.NullValue.NIL_ELEMENT : VIDEO_Data);

					soap.PropertyInfo prop_MOTION_Data = b_2.h(request.properties, prop_VIDEO_Data);
					prop_MOTION_Data.namespace = "https://services.provider.example/TC2/";
					prop_MOTION_Data.name = "MOTION_Data";
					prop_MOTION_Data.type = soap.PropertyInfo.STRING_CLASS;
					prop_MOTION_Data.value = (MOTION_Data == null ? soap.NullValue.NIL_ELEMENT : MOTION_Data);

					soap.PropertyInfo prop_EVENT_Data = b_2.h(request.properties, prop_MOTION_Data);
					prop_EVENT_Data.namespace = "https://services.provider.example/TC2/";
					prop_EVENT_Data.name = "EVENT_Data";
					prop_EVENT_Data.type = soap.PropertyInfo.STRING_CLASS;
					prop_EVENT_Data.value = (EVENT_Data == null ? soap.NullValue.NIL_ELEMENT : EVENT_Data);

					soap.PropertyInfo prop_AdditionalInfo = b_2.h(request.properties, prop_EVENT_Data);
					prop_AdditionalInfo.namespace = "https://services.provider.example/TC2/";
					prop_AdditionalInfo.name = "AdditionalInfo";
					prop_AdditionalInfo.type = soap.PropertyInfo.STRING_CLASS;
					prop_AdditionalInfo.value = (AdditionalInfo == null ? soap.NullValue.NIL_ELEMENT : AdditionalInfo);

					request.properties.addElement(prop_AdditionalInfo);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateVideoPIRConfigurationResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateVideoPIRConfiguration", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateVideoPIRConfigurationAsync(final String SessionID, final Long DeviceID, final String DeviceName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String EVENT_Data, final String AdditionalInfo)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateVideoPIRConfiguration(SessionID, DeviceID, DeviceName, SYSTEM_Data, VIDEO_Data, MOTION_Data, EVENT_Data, AdditionalInfo);
			}
		}, "UpdateVideoPIRConfiguration");
	}

	public WebMethodResults UpdateWiFiDoorBellSettings(final String SessionId, final Long LocationId, final String PartnerDeviceID, final WiFiDoorBellSettings wiFiDoorBellSettings) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					// This registers the element name "wiFiDoorBellSettings" in the service
					// namespace against WiFiDoorBellSettings, so the envelope can write the
					// complex object. It is added to this call's envelope before the request is
					// built.
					envelope.addMapping("https://services.provider.example/TC2/", "wiFiDoorBellSettings", WiFiDoorBellSettings.class);

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateWiFiDoorBellSettings", envelope);

					soap.PropertyInfo prop_SessionId = new soap.PropertyInfo();
					prop_SessionId.namespace = "https://services.provider.example/TC2/";
					// The element names in this operation are SessionId and LocationId, spelled
					// with a lower-case d, while the other operations use SessionID. Names are
					// sent exactly as written, so each must follow this operation's own contract.
					prop_SessionId.name = "SessionId";
					prop_SessionId.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionId.value = (SessionId == null ? soap.NullValue.NIL_ELEMENT : SessionId);

					// LocationId is a Long and gets no nil substitution, so a null is passed
					// through unchanged.
					soap.PropertyInfo prop_LocationId = b_2.h(request.properties, prop_SessionId);
					prop_LocationId.namespace = "https://services.provider.example/TC2/";
					prop_LocationId.name = "LocationId";
					prop_LocationId.type = soap.PropertyInfo.LONG_CLASS;
					prop_LocationId.value = LocationId;

					soap.PropertyInfo prop_PartnerDeviceID = b_2.h(request.properties, prop_LocationId);
					prop_PartnerDeviceID.namespace = "https://services.provider.example/TC2/";
					prop_PartnerDeviceID.name = "PartnerDeviceID";
					prop_PartnerDeviceID.type = soap.PropertyInfo.STRING_CLASS;
					prop_PartnerDeviceID.value = (PartnerDeviceID == null ? soap.NullValue.NIL_ELEMENT : PartnerDeviceID);

					soap.PropertyInfo prop_wiFiDoorBellSettings = b_2.h(request.properties, prop_PartnerDeviceID);
					prop_wiFiDoorBellSettings.namespace = "https://services.provider.example/TC2/";
					prop_wiFiDoorBellSettings.name = "wiFiDoorBellSettings";
					// The complex parameter is typed by its own class rather than a string
					// constant, so the mapping registered above is the one used to write it. Its
					// element name must stay identical to the name in that mapping.
					prop_wiFiDoorBellSettings.type = WiFiDoorBellSettings.class;
					prop_wiFiDoorBellSettings.value = (wiFiDoorBellSettings == null ? soap.NullValue.NIL_ELEMENT : wiFiDoorBellSettings);

					request.properties.addElement(prop_wiFiDoorBellSettings);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateWiFiDoorBellSettingsResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateWiFiDoorBellSettings", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateWiFiDoorBellSettingsAsync(final String SessionId, final Long LocationId, final String PartnerDeviceID, final WiFiDoorBellSettings wiFiDoorBellSettings)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateWiFiDoorBellSettings(SessionId, LocationId, PartnerDeviceID, wiFiDoorBellSettings);
			}
		}, "UpdateWiFiDoorBellSettings");
	}

	/**
	 * The schedule is sent as a list after the three scalar parameters. A null list becomes a nil
	 * element, not an empty list.
	 */
	public WebMethodResults UpdateWifiThermostatSchedule(final String SessionID, final Long DeviceID, final Long ThermostatID, final ArrayOfSchedulePeriodInfo SchedulePeriodInfo) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					// This maps the "SchedulePeriodInfo" element to ArrayOfSchedulePeriodInfo. The
					// name matches the property added below, so renaming one means renaming the
					// other.
					envelope.addMapping("https://services.provider.example/TC2/", "SchedulePeriodInfo", ArrayOfSchedulePeriodInfo.class);

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpdateWifiThermostatSchedule", envelope);

					soap.PropertyInfo prop_SessionID = new soap.PropertyInfo();
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL_ELEMENT : SessionID);

					soap.PropertyInfo prop_DeviceID = b_2.h(request.properties, prop_SessionID);
					prop_DeviceID.namespace = "https://services.provider.example/TC2/";
					prop_DeviceID.name = "DeviceID";
					prop_DeviceID.type = soap.PropertyInfo.LONG_CLASS;
					prop_DeviceID.value = DeviceID;

					soap.PropertyInfo prop_ThermostatID = b_2.h(request.properties, prop_DeviceID);
					prop_ThermostatID.namespace = "https://services.provider.example/TC2/";
					prop_ThermostatID.name = "ThermostatID";
					prop_ThermostatID.type = soap.PropertyInfo.LONG_CLASS;
					prop_ThermostatID.value = ThermostatID;

					soap.PropertyInfo prop_SchedulePeriodInfo = b_2.h(request.properties, prop_ThermostatID);
					prop_SchedulePeriodInfo.namespace = "https://services.provider.example/TC2/";
					prop_SchedulePeriodInfo.name = "SchedulePeriodInfo";
					// The array parameter is typed VECTOR_CLASS rather than its concrete class, so
					// it is serialized as a list and not as a single scalar value.
					prop_SchedulePeriodInfo.type = soap.PropertyInfo.VECTOR_CLASS;
					prop_SchedulePeriodInfo.value = (SchedulePeriodInfo == null ? soap.NullValue.NIL_ELEMENT : SchedulePeriodInfo);

					request.properties.addElement(prop_SchedulePeriodInfo);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpdateWifiThermostatScheduleResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpdateWifiThermostatSchedule", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpdateWifiThermostatScheduleAsync(final String SessionID, final Long DeviceID, final Long ThermostatID, final ArrayOfSchedulePeriodInfo SchedulePeriodInfo)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpdateWifiThermostatSchedule(SessionID, DeviceID, ThermostatID, SchedulePeriodInfo);
			}
		}, "UpdateWifiThermostatSchedule");
	}

	public WebMethodResults UpgradeCameraFirmware(final String MAC, final String SessionID, final Integer FirmwareVersionNumber) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (WebMethodResults) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "UpgradeCameraFirmware", envelope);

					// In this operation MAC comes before SessionID, whereas the others put the
					// session first. Element order follows the chain, so keep this order when
					// editing.
					soap.PropertyInfo prop_MAC = new soap.PropertyInfo();
					prop_MAC.namespace = "https://services.provider.example/TC2/";
					prop_MAC.name = "MAC";
					prop_MAC.type = soap.PropertyInfo.STRING_CLASS;
					prop_MAC.value = (MAC == null ? soap.NullValue.NIL_ELEMENT : MAC);

					soap.PropertyInfo prop_SessionID = b_2.h(request.properties, prop_MAC);
					prop_SessionID.namespace = "https://services.provider.example/TC2/";
					prop_SessionID.name = "SessionID";
					prop_SessionID.type = soap.PropertyInfo.STRING_CLASS;
					prop_SessionID.value = (SessionID == null ? soap.NullValue.NIL_ELEMENT : SessionID);

					soap.PropertyInfo prop_FirmwareVersionNumber = b_2.h(request.properties, prop_SessionID);
					prop_FirmwareVersionNumber.namespace = "https://services.provider.example/TC2/";
					prop_FirmwareVersionNumber.name = "FirmwareVersionNumber";
					prop_FirmwareVersionNumber.type = soap.PropertyInfo.INTEGER_CLASS;
					// FirmwareVersionNumber is an Integer and is sent as given. A null is not
					// replaced by a nil element.
					prop_FirmwareVersionNumber.value = FirmwareVersionNumber;

					request.properties.addElement(prop_FirmwareVersionNumber);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					return (WebMethodResults) getResult(WebMethodResults.class, result, "UpgradeCameraFirmwareResult", envelope);
				}

			}, "https://services.provider.example/TC2/UpgradeCameraFirmware", callState
		);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> UpgradeCameraFirmwareAsync(final String MAC, final String SessionID, final Integer FirmwareVersionNumber)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			public WebMethodResults Func() throws Exception {
				return UpgradeCameraFirmware(MAC, SessionID, FirmwareVersionNumber);
			}
		}, "UpgradeCameraFirmware");
	}

	/**
	 * This operation carries no session. The request holds only the user name and the validation
	 * key, in that order.
	 */
	public EmailValidationResult ValidateEmailAddress(final String UserName, final String ValidationKey) throws Exception
	{
		calls.CallState callState = new calls.CallState();

		return (EmailValidationResult) this.execute(
			new IWcfMethod()
			{
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				{
					ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();

					soap.SoapRequest request = a_2.j("https://services.provider.example/TC2/", "ValidateEmailAddress", envelope);

					soap.PropertyInfo prop_UserName = new soap.PropertyInfo();
					prop_UserName.namespace = "https://services.provider.example/TC2/";
					prop_UserName.name = "UserName";
					prop_UserName.type = soap.PropertyInfo.STRING_CLASS;
					prop_UserName.value = (UserName == null ? soap.NullValue.NIL_ELEMENT : UserName);

					soap.PropertyInfo prop_ValidationKey = b_2.h(request.properties, prop_UserName);
					prop_ValidationKey.namespace = "https://services.provider.example/TC2/";
					prop_ValidationKey.name = "ValidationKey";
					prop_ValidationKey.type = soap.PropertyInfo.STRING_CLASS;
					prop_ValidationKey.value = (ValidationKey == null ? soap.NullValue.NIL_ELEMENT : ValidationKey);

					request.properties.addElement(prop_ValidationKey);

					return envelope;
				}

				public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
				{
					// Unlike the other operations, the response is read as EmailValidationResult
					// from the "ValidateEmailAddressResult" element, and the outer cast in
					// ValidateEmailAddress depends on that.
					return (EmailValidationResult) getResult(EmailValidationResult.class, result, "ValidateEmailAddressResult", envelope);
				}

			}, "https://services.provider.example/TC2/ValidateEmailAddress", callState
		);
	}

	/**
	 * The Async form wraps the result type EmailValidationResult in OperationResult, matching the
	 * blocking method's return type.
	 */
	public AsyncTask<Void, Void, OperationResult<EmailValidationResult>> ValidateEmailAddressAsync(final String UserName, final String ValidationKey)
	{
		return executeAsync(new Functions.IFunc<EmailValidationResult>() {
			public EmailValidationResult Func() throws Exception {
				return ValidateEmailAddress(UserName, ValidationKey);
			}
		}, "ValidateEmailAddress");
	}

}
