package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;
import state.CallState;

/**
 * Each operation comes as a blocking method that builds its request inside an IWcfMethod, plus an
 * Async twin that only delegates to it. Changes to a request therefore belong in the blocking
 * method alone, and both entry points pick them up.
 */
public class svcTC2APISoap
{
	/**
	 * This is the callback pair handed to execute. One side builds the outgoing envelope, and the
	 * other turns the raw reply into the operation's result type.
	 */
	public interface IWcfMethod {
		/**
		 * The implementations here start from a new envelope on each call and add the members in
		 * parameter order.
		 */
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

		/**
		 * In this class, getResult is always given the operation name followed by Result as the
		 * element to read.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}

	/**
	 * Calls the EnrollPartnerCamera operation.
	 * @throws Exception All exceptions.
	 */
	public EnrollmentResults EnrollPartnerCamera(final String sessionID, final Integer PartnerId, final Long LocationId, final String PartnerCameraSerialNumber, final String PartnerCameraName, final String PartnerCameraMacAddress, final String PartnerCameraType, final Integer PartitionId) throws Exception
	{
		// Each call gets a new CallState, so repeated calls share no call state through this
		// object.
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The namespace and operation name given here pair with the SOAP action passed to
				// execute below. That action is this same namespace with the operation name
				// appended.
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "EnrollPartnerCamera", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "sessionID";
				Class stringType = PropertyInfo.STRING_CLASS;
				soapMember.type = stringType;
				// A null string becomes NullValue.SKIP rather than a bare null. Every string
				// member in this class follows that rule.
				soapMember.value = sessionID == null ? NullValue.SKIP : sessionID;
				// b_2.h stores the filled member in the request and hands back the next one
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerId";
				Class integerType = PropertyInfo.INTEGER_CLASS;
				soapMember.type = integerType;
				// Numeric members take the argument as it is, so a null PartnerId goes in as null.
				// PartitionId below is handled differently.
				soapMember.value = PartnerId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "LocationId";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = LocationId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerCameraSerialNumber";
				soapMember.type = stringType;
				soapMember.value = PartnerCameraSerialNumber == null ? NullValue.SKIP : PartnerCameraSerialNumber;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerCameraName";
				soapMember.type = stringType;
				soapMember.value = PartnerCameraName == null ? NullValue.SKIP : PartnerCameraName;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerCameraMacAddress";
				soapMember.type = stringType;
				soapMember.value = PartnerCameraMacAddress == null ? NullValue.SKIP : PartnerCameraMacAddress;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartnerCameraType";
				soapMember.type = stringType;
				soapMember.value = PartnerCameraType == null ? NullValue.SKIP : PartnerCameraType;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "PartitionId";
				soapMember.type = integerType;
				// Only PartitionId maps null to NullValue.NIL. The other numbers pass null through
				// and strings use SKIP, so keep the three cases apart when editing.
				soapMember.value = PartitionId == null ? NullValue.NIL : PartitionId;
				// The last member is added directly instead of through b_2.h, so no further member
				// is produced. A parameter added after this one would have to go through b_2.h
				// like the ones above.
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The result is read from the element named EnrollPartnerCameraResult, which is
				// the operation name followed by Result.
				return (EnrollmentResults)getResult(EnrollmentResults.class, result, "EnrollPartnerCameraResult", envelope);
			}
		};
	
		return (EnrollmentResults)execute(m, "https://services.vendor.example/TC2/EnrollPartnerCamera", callState);
	}
	
	/**
	 * Runs EnrollPartnerCamera in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<EnrollmentResults>> EnrollPartnerCameraAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String PartnerCameraSerialNumber, final String PartnerCameraName, final String PartnerCameraMacAddress, final String PartnerCameraType, final Integer PartitionId)
	{
		// The arguments are captured as final locals, so the blocking call uses the values passed
		// here even when it runs later in the background. The label given last is the operation
		// name.
		return executeAsync(new Functions.IFunc<EnrollmentResults>() {
			
			@Override
			public EnrollmentResults Func() throws Exception {
				return EnrollPartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber, PartnerCameraName, PartnerCameraMacAddress, PartnerCameraType, PartitionId);
			}
		}, "EnrollPartnerCamera");
	}
	
	/**
	 * Calls the ExecuteAScene operation.
	 * @throws Exception All exceptions.
	 */
	public ExecuteASceneResults ExecuteAScene(final String SessionID, final Long DeviceID, final Long SceneID) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "ExecuteAScene", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "DeviceID";
				// One longType local serves both DeviceID and SceneID. Both go in as Long, and a
				// null id is passed as null.
				Class longType = PropertyInfo.LONG_CLASS;
				soapMember.type = longType;
				soapMember.value = DeviceID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SceneID";
				soapMember.type = longType;
				soapMember.value = SceneID;
				// The members end up in the order SessionID, DeviceID, SceneID, which matches the
				// parameter order. SceneID is last, so it goes in through addElement.
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (ExecuteASceneResults)getResult(ExecuteASceneResults.class, result, "ExecuteASceneResult", envelope);
			}
		};
	
		// The action string ends in ExecuteAScene and must stay in step with the operation name
		// given to a_2.j above.
		return (ExecuteASceneResults)execute(m, "https://services.vendor.example/TC2/ExecuteAScene", callState);
	}
	
	/**
	 * Runs ExecuteAScene in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<ExecuteASceneResults>> ExecuteASceneAsync(final String SessionID, final Long DeviceID, final Long SceneID)
	{
		return executeAsync(new Functions.IFunc<ExecuteASceneResults>() {
			
			@Override
			public ExecuteASceneResults Func() throws Exception {
				return ExecuteAScene(SessionID, DeviceID, SceneID);
			}
		}, "ExecuteAScene");
	}
	
	/**
	 * Calls the GenerateAccessToken operation.
	 * @throws Exception All exceptions.
	 */
	public WiFiAuthTokenResponse GenerateAccessToken(final String sessionId, final Long locationId, final String accessCode) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GenerateAccessToken", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "sessionId";
				Class stringType = PropertyInfo.STRING_CLASS;
				soapMember.type = stringType;
				// A null sessionId becomes NullValue.SKIP, and the same holds for accessCode
				// below.
				soapMember.value = sessionId == null ? NullValue.SKIP : sessionId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "locationId";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = locationId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "accessCode";
				soapMember.type = stringType;
				// accessCode is the last member, so it is added directly without chaining.
				soapMember.value = accessCode == null ? NullValue.SKIP : accessCode;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WiFiAuthTokenResponse)getResult(WiFiAuthTokenResponse.class, result, "GenerateAccessTokenResult", envelope);
			}
		};
	
		return (WiFiAuthTokenResponse)execute(m, "https://services.vendor.example/TC2/GenerateAccessToken", callState);
	}
	
	/**
	 * Runs GenerateAccessToken in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<WiFiAuthTokenResponse>> GenerateAccessTokenAsync(final String sessionId, final Long locationId, final String accessCode)
	{
		return executeAsync(new Functions.IFunc<WiFiAuthTokenResponse>() {
			
			@Override
			public WiFiAuthTokenResponse Func() throws Exception {
				return GenerateAccessToken(sessionId, locationId, accessCode);
			}
		}, "GenerateAccessToken");
	}
	
	/**
	 * Calls the GetAScene operation.
	 * @throws Exception All exceptions.
	 */
	public SceneDataResults GetAScene(final String SessionID, final Long DeviceID, final Long SceneID) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The request shape is the same as ExecuteAScene: a session string and two Long
				// ids. Only the operation name, the result element and the result type differ.
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAScene", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "DeviceID";
				Class longType = PropertyInfo.LONG_CLASS;
				soapMember.type = longType;
				soapMember.value = DeviceID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SceneID";
				soapMember.type = longType;
				soapMember.value = SceneID;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (SceneDataResults)getResult(SceneDataResults.class, result, "GetASceneResult", envelope);
			}
		};
	
		return (SceneDataResults)execute(m, "https://services.vendor.example/TC2/GetAScene", callState);
	}
	
	/**
	 * Runs GetAScene in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<SceneDataResults>> GetASceneAsync(final String SessionID, final Long DeviceID, final Long SceneID)
	{
		return executeAsync(new Functions.IFunc<SceneDataResults>() {
			
			@Override
			public SceneDataResults Func() throws Exception {
				return GetAScene(SessionID, DeviceID, SceneID);
			}
		}, "GetAScene");
	}
	
	/**
	 * Calls the GetAllAppKeys operation.
	 * @throws Exception All exceptions.
	 */
	public AppStaticKeyListInfo GetAllAppKeys(final String SessionID, final Integer ApplicationID) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllAppKeys", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "ApplicationID";
				soapMember.type = PropertyInfo.INTEGER_CLASS;
				// A null ApplicationID goes in as null, since only strings here are mapped to
				// NullValue.SKIP.
				soapMember.value = ApplicationID;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (AppStaticKeyListInfo)getResult(AppStaticKeyListInfo.class, result, "GetAllAppKeysResult", envelope);
			}
		};
	
		return (AppStaticKeyListInfo)execute(m, "https://services.vendor.example/TC2/GetAllAppKeys", callState);
	}
	
	/**
	 * Runs GetAllAppKeys in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<AppStaticKeyListInfo>> GetAllAppKeysAsync(final String SessionID, final Integer ApplicationID)
	{
		return executeAsync(new Functions.IFunc<AppStaticKeyListInfo>() {
			
			@Override
			public AppStaticKeyListInfo Func() throws Exception {
				return GetAllAppKeys(SessionID, ApplicationID);
			}
		}, "GetAllAppKeys");
	}
	
	/**
	 * Calls the GetAllAutomationDeviceStatusEx operation.
	 * @throws Exception All exceptions.
	 */
	public AutomationDataResults_Transitional GetAllAutomationDeviceStatusEx(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllAutomationDeviceStatusEx", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				Class stringType = PropertyInfo.STRING_CLASS;
				soapMember.type = stringType;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "DeviceID";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = DeviceID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "AdditionalInput";
				soapMember.type = stringType;
				soapMember.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The result is read from GetAllAutomationDeviceStatusExResult. The V1 variant
				// below reads GetAllAutomationDeviceStatusExV1Result into the same result type.
				return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, result, "GetAllAutomationDeviceStatusExResult", envelope);
			}
		};
	
		return (AutomationDataResults_Transitional)execute(m, "https://services.vendor.example/TC2/GetAllAutomationDeviceStatusEx", callState);
	}
	
	/**
	 * Runs GetAllAutomationDeviceStatusEx in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<AutomationDataResults_Transitional>> GetAllAutomationDeviceStatusExAsync(final String SessionID, final Long DeviceID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
			
			@Override
			public AutomationDataResults_Transitional Func() throws Exception {
				return GetAllAutomationDeviceStatusEx(SessionID, DeviceID, AdditionalInput);
			}
		}, "GetAllAutomationDeviceStatusEx");
	}
	
	/**
	 * Calls the GetAllAutomationDeviceStatusExV1 operation.
	 * @throws Exception All exceptions.
	 */
	public AutomationDataResults_Transitional GetAllAutomationDeviceStatusExV1(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This uses the same members and result type as GetAllAutomationDeviceStatusEx.
				// Only the operation name, the result element and the SOAP action differ, so edits
				// to one usually apply to both.
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllAutomationDeviceStatusExV1", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				Class stringType = PropertyInfo.STRING_CLASS;
				soapMember.type = stringType;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "DeviceID";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = DeviceID;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "AdditionalInput";
				soapMember.type = stringType;
				soapMember.value = AdditionalInput == null ? NullValue.SKIP : AdditionalInput;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, result, "GetAllAutomationDeviceStatusExV1Result", envelope);
			}
		};
	
		// The action ends in ExV1, matching the operation name given to a_2.j above rather than
		// the Ex variant.
		return (AutomationDataResults_Transitional)execute(m, "https://services.vendor.example/TC2/GetAllAutomationDeviceStatusExV1", callState);
	}
	
	/**
	 * Runs GetAllAutomationDeviceStatusExV1 in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<AutomationDataResults_Transitional>> GetAllAutomationDeviceStatusExV1Async(final String SessionID, final Long DeviceID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
			
			@Override
			public AutomationDataResults_Transitional Func() throws Exception {
				return GetAllAutomationDeviceStatusExV1(SessionID, DeviceID, AdditionalInput);
			}
		}, "GetAllAutomationDeviceStatusExV1");
	}
	
	/**
	 * Calls the GetAllCountryStateList operation.
	 * @throws Exception All exceptions.
	 */
	public CountryStateListResultEx GetAllCountryStateList(final String SessionID) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllCountryStateList", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionID";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionID == null ? NullValue.SKIP : SessionID;
				// With a single member there is nothing to chain, so it goes straight in through
				// addElement and b_2.h is never called.
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (CountryStateListResultEx)getResult(CountryStateListResultEx.class, result, "GetAllCountryStateListResult", envelope);
			}
		};
	
		return (CountryStateListResultEx)execute(m, "https://services.vendor.example/TC2/GetAllCountryStateList", callState);
	}
	
	/**
	 * Runs GetAllCountryStateList in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<CountryStateListResultEx>> GetAllCountryStateListAsync(final String SessionID)
	{
		return executeAsync(new Functions.IFunc<CountryStateListResultEx>() {
			
			@Override
			public CountryStateListResultEx Func() throws Exception {
				return GetAllCountryStateList(SessionID);
			}
		}, "GetAllCountryStateList");
	}
	
	/**
	 * Calls the GetAllEventTypeFilter operation.
	 * @throws Exception All exceptions.
	 */
	public EventTypeFilterResult GetAllEventTypeFilter(final String SessionId, final Integer FilterClass, final Long LocationId) throws Exception
	{
		CallState callState = new CallState();
		IWcfMethod m = new IWcfMethod() {
			
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "GetAllEventTypeFilter", envelope);
				PropertyInfo soapMember;
				
				soapMember = new PropertyInfo();
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "SessionId";
				soapMember.type = PropertyInfo.STRING_CLASS;
				soapMember.value = SessionId == null ? NullValue.SKIP : SessionId;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "FilterClass";
				soapMember.type = PropertyInfo.INTEGER_CLASS;
				// FilterClass is an Integer passed as it is, so null goes in as null rather than
				// SKIP or NIL.
				soapMember.value = FilterClass;
				soapMember = b_2.h(request.properties, soapMember);
				
				soapMember.namespace = "https://services.vendor.example/TC2/";
				soapMember.name = "LocationId";
				soapMember.type = PropertyInfo.LONG_CLASS;
				soapMember.value = LocationId;
				request.properties.addElement(soapMember);
				
				return envelope;
			}
			
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (EventTypeFilterResult)getResult(EventTypeFilterResult.class, result, "GetAllEventTypeFilterResult", envelope);
			}
		};
	
		// The action is the namespace plus GetAllEventTypeFilter, following the same rule as every
		// operation in this class.
		return (EventTypeFilterResult)execute(m, "https://services.vendor.example/TC2/GetAllEventTypeFilter", callState);
	}
	
	/**
	 * Runs GetAllEventTypeFilter in the background.
	 */
	public AsyncTask<Void,Void,OperationResult<EventTypeFilterResult>> GetAllEventTypeFilterAsync(final String SessionId, final Integer FilterClass, final Long LocationId)
	{
		return executeAsync(new Functions.IFunc<EventTypeFilterResult>() {
			
			@Override
			public EventTypeFilterResult Func() throws Exception {
				return GetAllEventTypeFilter(SessionId, FilterClass, LocationId);
			}
		}, "GetAllEventTypeFilter");
	}
}
