package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import hi.CallState;

import ov.PropertyInfo;
import ov.SoapRequest;
import ov.NullValue;

/**
 * Each operation builds its request in an IWcfMethod and passes it to execute with its SOAP
 * action. Most operations also have an Async variant that wraps the synchronous call.
 */
public class svcTC2APISoap12 {
	/**
	 * Nine parameters are sent in this order. Automation_Switch, Automation_Thermostat and
	 * Automation_Lock are array parameters with envelope mappings.
	 */
	public CreateEditASceneResults CreateEditAScene(final String SessionID,final Long DeviceID,final Long SceneID,final String SceneName,final Integer SceneIconID,final Boolean IsSceneEnabled,final ArrayOfSceneSwitch Automation_Switch,final ArrayOfSceneThermostat Automation_Thermostat,final ArrayOfSceneLock Automation_Lock) throws Exception
	{
		// Each call gets its own CallState, handed to execute together with the method object.
		CallState callState = new CallState();				
		
		return (CreateEditASceneResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Each array parameter gets an element-name-to-class mapping on the envelope
				// before the request is built. Scalar and string parameters get none.
				envelope.addMapping("https://services.example/TC2/", "Automation_Switch", ArrayOfSceneSwitch.class);
				envelope.addMapping("https://services.example/TC2/", "Automation_Thermostat", ArrayOfSceneThermostat.class);
				envelope.addMapping("https://services.example/TC2/", "Automation_Lock", ArrayOfSceneLock.class);
				// Properties are appended to request.properties in source order, so the order of
				// the blocks below is the order of the parameter elements sent. Reordering the
				// blocks reorders the request.
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "CreateEditAScene",envelope);				
				PropertyInfo pi;				 
				 // This is the only PropertyInfo constructed here. Each later parameter fills the
				 // object returned by the preceding b_2.h call, so its fields must be set after
				 // that call, never before it.
				 pi = new PropertyInfo();
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SessionID";
				 pi.type = PropertyInfo.STRING_CLASS;
				 // String, array and complex parameters that are null are sent as
				 // NullValue.NULL_VALUE. Long, Integer and Boolean parameters, such as DeviceID
				 // below, go in unchanged, null included.
				 pi.value = SessionID==null ? NullValue.NULL_VALUE : SessionID;
				// adds the property to the request and returns the next one to fill
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "DeviceID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = DeviceID;
				pi = b_2.h(request.properties, pi);
				 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SceneID";
				 pi.type = PropertyInfo.LONG_CLASS;
				 pi.value = SceneID;
				pi = b_2.h(request.properties, pi);
				 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SceneName";
				 pi.type = PropertyInfo.STRING_CLASS;
				 pi.value = SceneName==null ? NullValue.NULL_VALUE : SceneName;
				pi = b_2.h(request.properties, pi);

				pi.namespace = "https://services.example/TC2/";
				pi.name = "SceneIconID";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = SceneIconID;
				pi = b_2.h(request.properties, pi);
								 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "IsSceneEnabled";
				 pi.type = PropertyInfo.BOOLEAN_CLASS;
				 pi.value = IsSceneEnabled;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "Automation_Switch";
				pi.type = PropertyInfo.ARRAY_CLASS;
				// "Automation_Switch" must stay identical to the name in its addMapping call
				// above, since that is the element name the mapping is registered under.
				pi.value = Automation_Switch==null ? NullValue.NULL_VALUE :Automation_Switch ;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "Automation_Thermostat";
				pi.type = PropertyInfo.ARRAY_CLASS;
				pi.value = Automation_Thermostat==null ? NullValue.NULL_VALUE :Automation_Thermostat ;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "Automation_Lock";
				pi.type = PropertyInfo.ARRAY_CLASS;
				pi.value = Automation_Lock==null ? NullValue.NULL_VALUE :Automation_Lock ;
				// The last parameter is appended with addElement instead of going through b_2.h,
				// because no property object is filled after it. A parameter added after this one
				// would need this line turned back into the b_2.h pattern.
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                // The result element name is the operation name plus "Result": "CreateEditAScene"
                // gives "CreateEditASceneResult".
                return (CreateEditASceneResults) getResult(
                        CreateEditASceneResults.class, result, "CreateEditASceneResult", envelope);
				
			}
		}, "https://services.example/TC2/CreateEditAScene",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<CreateEditASceneResults>> CreateEditASceneAsync(final String SessionID,final Long DeviceID,final Long SceneID,final String SceneName,final Integer SceneIconID,final Boolean IsSceneEnabled,final ArrayOfSceneSwitch Automation_Switch,final ArrayOfSceneThermostat Automation_Thermostat,final ArrayOfSceneLock Automation_Lock)
	{
		
		// Runs the synchronous CreateEditAScene through executeAsync. The argument references are
		// captured when this method is called, and "CreateEditAScene" is passed along as the
		// operation name.
		return this.executeAsync(new Functions.IFunc<CreateEditASceneResults>(){

			@Override
			public CreateEditASceneResults Func() throws Exception {
				return svcTC2APISoap12.this.CreateEditAScene(SessionID, DeviceID, SceneID, SceneName, SceneIconID, IsSceneEnabled, Automation_Switch, Automation_Thermostat, Automation_Lock);
			}
		},"CreateEditAScene");
	}
	
	/**
	 * LocationID, DeviceID, ArmType and UserCode are sent as they are, null included. Only
	 * SessionID and CustomArmSettings are swapped for NullValue.NULL_VALUE when null.
	 */
	public CustomArmSecuritySystemResults CustomArmSecuritySystem(final String SessionID,final Long LocationID,final Long DeviceID,final Integer ArmType,final Integer UserCode,final CustomArmInfo CustomArmSettings) throws Exception
	{
		CallState callState = new CallState();				
		
		return (CustomArmSecuritySystemResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registered before the request is built, like the array mappings in
				// CreateEditAScene. The property below uses the same element name.
				envelope.addMapping("https://services.example/TC2/", "CustomArmSettings", CustomArmInfo.class);
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "CustomArmSecuritySystem",envelope);				
				PropertyInfo pi;				 
				pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID==null ? NullValue.NULL_VALUE : SessionID;
				pi = b_2.h(request.properties, pi);
				
			    pi.namespace = "https://services.example/TC2/";
			    pi.name = "LocationID";
			    pi.type = PropertyInfo.LONG_CLASS;
			    pi.value = LocationID;
				pi = b_2.h(request.properties, pi);

			    pi.namespace = "https://services.example/TC2/";
			    pi.name = "DeviceID";
			    pi.type = PropertyInfo.LONG_CLASS;
			    pi.value = DeviceID;
				pi = b_2.h(request.properties, pi);
								
				pi.namespace = "https://services.example/TC2/";
				pi.name = "ArmType";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = ArmType;
				pi = b_2.h(request.properties, pi);

			    pi.namespace = "https://services.example/TC2/";
			    pi.name = "UserCode";
			    pi.type = PropertyInfo.INTEGER_CLASS;
			    pi.value = UserCode;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "CustomArmSettings";
				// This parameter is a complex type, so its type is the class CustomArmInfo rather
				// than a PropertyInfo constant, matching the mapping registered above.
				pi.type = CustomArmInfo.class;
				pi.value = CustomArmSettings==null ? NullValue.NULL_VALUE : CustomArmSettings;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (CustomArmSecuritySystemResults) getResult(
                        CustomArmSecuritySystemResults.class, result, "CustomArmSecuritySystemResult", envelope);
				
			}
		}, "https://services.example/TC2/CustomArmSecuritySystem",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<CustomArmSecuritySystemResults>> CustomArmSecuritySystemAsync(final String SessionID,final Long LocationID,final Long DeviceID,final Integer ArmType,final Integer UserCode,final CustomArmInfo CustomArmSettings )
	{
		
		return this.executeAsync(new Functions.IFunc<CustomArmSecuritySystemResults>(){

			@Override
			public CustomArmSecuritySystemResults Func() throws Exception {
				return svcTC2APISoap12.this.CustomArmSecuritySystem(SessionID, LocationID, DeviceID, ArmType, UserCode, CustomArmSettings);
			}
		},"CustomArmSecuritySystem");
	}
	
	public SceneDeletionResults DeleteAScene(final String SessionID,final Long DeviceID,final Long SceneID) throws Exception
	{
		CallState callState = new CallState();				
		
		return (SceneDeletionResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteAScene",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID==null ? NullValue.NULL_VALUE : SessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "DeviceID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = DeviceID;
				pi = b_2.h(request.properties, pi);
							
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SceneID";
				 pi.type = PropertyInfo.LONG_CLASS;
				 pi.value = SceneID;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                // The result element is named after the operation, "DeleteASceneResult", not after
                // the result class SceneDeletionResults.
                return (SceneDeletionResults) getResult(
                        SceneDeletionResults.class, result, "DeleteASceneResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteAScene",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<SceneDeletionResults>> DeleteASceneAsync(final String SessionID,final Long DeviceID,final Long SceneID)
	{
		
		return this.executeAsync(new Functions.IFunc<SceneDeletionResults>(){

			@Override
			public SceneDeletionResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteAScene(SessionID, DeviceID, SceneID);
			}
		},"DeleteAScene");
	}
	
	/**
	 * PartnerId is an Integer and LocationId a Long. Both are sent unchanged even when null,
	 * unlike the two string parameters.
	 */
	public WebMethodResults DeleteEnrolledPartnerCamera(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber) throws Exception
	{
		CallState callState = new CallState();				
		
		return (WebMethodResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteEnrolledPartnerCamera",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				// The element name here is "sessionID" with a lowercase s, unlike "SessionID" in
				// the scene operations. Names are sent exactly as written, so each must match its
				// own operation's casing.
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionID==null ? NullValue.NULL_VALUE : sessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "PartnerId";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = PartnerId;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "LocationId";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = LocationId;
				pi = b_2.h(request.properties, pi);
											
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "PartnerCameraSerialNumber";
				 pi.type = PropertyInfo.STRING_CLASS;
				 pi.value = PartnerCameraSerialNumber==null ? NullValue.NULL_VALUE : PartnerCameraSerialNumber;
				request.properties.addElement(pi);

	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (WebMethodResults) getResult(
                        WebMethodResults.class, result, "DeleteEnrolledPartnerCameraResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteEnrolledPartnerCamera",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteEnrolledPartnerCameraAsync(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber)
	{
		
		return this.executeAsync(new Functions.IFunc<WebMethodResults>(){

			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteEnrolledPartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber);
			}
		},"DeleteEnrolledPartnerCamera");
	}
	
	public WebMethodResults DeleteSmartAction(final String sessionID,final Long locationID,final Long smartActionID,final Integer userCode) throws Exception
	{
		CallState callState = new CallState();				
		
		return (WebMethodResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteSmartAction",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionID==null ? NullValue.NULL_VALUE : sessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "locationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = locationID;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "smartActionID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = smartActionID;
				pi = b_2.h(request.properties, pi);
												
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "userCode";
				 pi.type = PropertyInfo.INTEGER_CLASS;
				 pi.value = userCode;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (WebMethodResults) getResult(
                        WebMethodResults.class, result, "DeleteSmartActionResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteSmartAction",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartActionAsync(final String sessionID,final Long locationID,final Long smartActionID,final Integer userCode)
	{
		
		return this.executeAsync(new Functions.IFunc<WebMethodResults>(){

			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteSmartAction(sessionID, locationID, smartActionID, userCode);
			}
		},"DeleteSmartAction");
	}
	
	/**
	 * Same as DeleteSmartAction, except that it takes several IDs in one ArrayOfLong instead of a
	 * single smartActionID.
	 */
	public WebMethodResults DeleteSmartActionList(final String sessionID,final Long locationID,final ArrayOfLong smartActionIDs,final Integer userCode) throws Exception
	{
		CallState callState = new CallState();				
		
		return (WebMethodResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// smartActionIDs is a list, mapped to ArrayOfLong and sent with ARRAY_CLASS. A
				// null list is sent as NullValue.NULL_VALUE, not as an empty list.
				envelope.addMapping("https://services.example/TC2/", "smartActionIDs", ArrayOfLong.class);
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteSmartActionList",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "sessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = sessionID==null ? NullValue.NULL_VALUE : sessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "locationID";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = locationID;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "smartActionIDs";
				pi.type = PropertyInfo.ARRAY_CLASS;
				pi.value = smartActionIDs==null ? NullValue.NULL_VALUE :smartActionIDs;
				pi = b_2.h(request.properties, pi);
												
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "userCode";
				 pi.type = PropertyInfo.INTEGER_CLASS;
				 pi.value = userCode;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (WebMethodResults) getResult(
                        WebMethodResults.class, result, "DeleteSmartActionListResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteSmartActionList",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartActionListAsync(final String sessionID,final Long locationID,final ArrayOfLong smartActionIDs,final Integer userCode)
	{
		
		return this.executeAsync(new Functions.IFunc<WebMethodResults>(){

			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteSmartActionList(sessionID, locationID, smartActionIDs, userCode);
			}
		},"DeleteSmartActionList");
	}
	
	public WebMethodResults DeleteSmartScene(final String SessionID,final Long LocationID,final Long SmartSceneID) throws Exception
	{
		CallState callState = new CallState();				
		
		return (WebMethodResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteSmartScene",envelope);				
				PropertyInfo pi;				 
				pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID==null ? NullValue.NULL_VALUE : SessionID;
				pi = b_2.h(request.properties, pi);
				 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "LocationID";
				 pi.type = PropertyInfo.LONG_CLASS;
				 pi.value = LocationID;
				pi = b_2.h(request.properties, pi);
				 
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "SmartSceneID";
				 pi.type = PropertyInfo.LONG_CLASS;
				 pi.value = SmartSceneID;
				request.properties.addElement(pi);
				
	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (WebMethodResults) getResult(
                        WebMethodResults.class, result, "DeleteSmartSceneResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteSmartScene",callState);
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartSceneAsync(final String SessionID,final Long LocationID,final Long SmartSceneID)
	{
		
		return this.executeAsync(new Functions.IFunc<WebMethodResults>(){

			@Override
			public WebMethodResults Func() throws Exception {
				return svcTC2APISoap12.this.DeleteSmartScene(SessionID, LocationID, SmartSceneID);
			}
		},"DeleteSmartScene");
	}
	
	/**
	 * AdditionalInput is a string, so null becomes NullValue.NULL_VALUE. UserId and UserTypeID are
	 * sent unchanged.
	 */
	public DeleteUserResults DeleteUser(final String SessionID,final Long UserId,final Integer UserTypeID,final String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();				
		
		return (DeleteUserResults)this.execute(new IWcfMethod(){

			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				 ExtendedSoapSerializationEnvelope envelope = createEnvelope();
	             				
				SoapRequest request = android.support.v4.media.a_2.j("https://services.example/TC2/", "DeleteUser",envelope);				
				PropertyInfo pi;				 
		        pi = new PropertyInfo();
				pi.namespace = "https://services.example/TC2/";
				pi.name = "SessionID";
				pi.type = PropertyInfo.STRING_CLASS;
				pi.value = SessionID==null ? NullValue.NULL_VALUE : SessionID;
				pi = b_2.h(request.properties, pi);
				 
				pi.namespace = "https://services.example/TC2/";
				pi.name = "UserId";
				pi.type = PropertyInfo.LONG_CLASS;
				pi.value = UserId;
				pi = b_2.h(request.properties, pi);
				
				pi.namespace = "https://services.example/TC2/";
				pi.name = "UserTypeID";
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.value = UserTypeID;
				pi = b_2.h(request.properties, pi);
											
				 pi.namespace = "https://services.example/TC2/";
				 pi.name = "AdditionalInput";
				 pi.type = PropertyInfo.STRING_CLASS;
				 pi.value = AdditionalInput==null ? NullValue.NULL_VALUE : AdditionalInput;
				request.properties.addElement(pi);

	            return envelope;
			}
				
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result){
                return (DeleteUserResults) getResult(
                        DeleteUserResults.class, result, "DeleteUserResult", envelope);
				
			}
		}, "https://services.example/TC2/DeleteUser",callState);
	}
	
	
	/**
	 * Contract between each operation and execute. CreateSoapEnvelope builds the outgoing
	 * envelope, and ProcessResult turns the raw result into the operation's result type.
	 */
	public interface IWcfMethod{
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();		
		
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result);
	}
	
}
