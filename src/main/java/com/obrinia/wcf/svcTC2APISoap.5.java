package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

// SOAP operation wrappers for scene, camera, arm and user calls. Each one builds a request envelope,
// runs it synchronously, and has an async variant. Members used here but declared in other parts of the class:
//   public Object getResult(Class type, Object value, String resultName, ExtendedSoapSerializationEnvelope envelope)
//   public ExtendedSoapSerializationEnvelope createEnvelope()
//   public Object execute(IWcfMethod method, String methodName, call.CallState callState) throws Exception
//   public <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(Functions.IFunc<T> func, String methodName)
public class svcTC2APISoap
{
	/**
	 * Contract between each operation and execute: one callback builds the request envelope, the
	 * other turns the raw response object into the typed result class.
	 */
	public interface IWcfMethod 
	{
		/**
		 * Must return a fresh envelope holding exactly one request body, with the parameters
		 * filled in.
		 */
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(); 
		/**
		 * The result argument is the raw response value; implementations cast what getResult
		 * returns to the operation's result class.
		 */
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result);
	}

	/**
	 * Synchronous call that blocks until the service answers or throws, so do not run it on the UI
	 * thread; CreateEditASceneAsync wraps it for that. String and array arguments may be null and
	 * are sent as NullValue; Long, Integer and Boolean arguments go into the request as given,
	 * including null.
	 */
	public CreateEditASceneResults CreateEditAScene(final String SessionID,final Long DeviceID,final Long SceneID,final String SceneName,final java.lang.Integer SceneIconID,final java.lang.Boolean IsSceneEnabled,final com.obrinia.wcf.ArrayOfSceneSwitch Automation_Switch,final com.obrinia.wcf.ArrayOfSceneThermostat Automation_Thermostat,final com.obrinia.wcf.ArrayOfSceneLock Automation_Lock) throws Exception
	{
		// A new CallState per invocation, so concurrent calls on the same instance do not share
		// call state.
		call.CallState callState = new call.CallState();
		
		// The string passed after the anonymous class is the SOAP action, always the TC2 namespace
		// followed by the operation name.
		return (CreateEditASceneResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			// Each complex parameter's element name is mapped to its class before the request is
			// built. A new array-typed parameter needs its own addMapping here as well as its
			// PropertyInfo below.
			envelope.addMapping("https://services.caldeto.com/TC2/", "Automation_Switch", ArrayOfSceneSwitch.class);
			envelope.addMapping("https://services.caldeto.com/TC2/", "Automation_Thermostat", ArrayOfSceneThermostat.class);
			envelope.addMapping("https://services.caldeto.com/TC2/", "Automation_Lock", ArrayOfSceneLock.class);
			// The operation name must match the service's element name exactly, since XML names
			// are case-sensitive.
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CreateEditAScene",  envelope);
			
			// Parameters are appended in the same order as the method signature. Keep that order
			// when adding, removing or moving one, and keep each name, including its exact casing,
			// as the service spells it.
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			// A null string is replaced by NullValue.INSTANCE rather than left as a Java null.
			propInfo.value = (SessionID == null?NullValue.INSTANCE:SessionID);
			// propInfo is reassigned from the return value of b_2.h, and the lines that follow
			// fill in that returned object, not the one just completed. Only the final parameter
			// is appended with addElement directly.
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "DeviceID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			// Boxed numbers and booleans are assigned without a null check, so a null DeviceID
			// reaches the request as a Java null.
			propInfo.value = DeviceID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SceneID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = SceneID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SceneName";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SceneName == null?NullValue.INSTANCE:SceneName);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SceneIconID";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = SceneIconID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "IsSceneEnabled";
			propInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propInfo.value = IsSceneEnabled;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "Automation_Switch";
			propInfo.type = PropertyInfo.OBJECT_CLASS;
			// Array parameters use OBJECT_CLASS as their type and the same NullValue substitution
			// as strings.
			propInfo.value = (Automation_Switch == null?NullValue.INSTANCE:Automation_Switch);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "Automation_Thermostat";
			propInfo.type = PropertyInfo.OBJECT_CLASS;
			propInfo.value = (Automation_Thermostat == null?NullValue.INSTANCE:Automation_Thermostat);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "Automation_Lock";
			propInfo.type = PropertyInfo.OBJECT_CLASS;
			propInfo.value = (Automation_Lock == null?NullValue.INSTANCE:Automation_Lock);
			// The last parameter is added here directly; adding another parameter after it means
			// routing this one through b_2.h like the others.
			request.propertyInfos.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			// "CreateEditASceneResult" is the response element name. It differs from the class
			// name CreateEditASceneResults by the trailing "s" and must match the service's
			// response, not the Java type.
			return (CreateEditASceneResults) svcTC2APISoap.this.getResult(CreateEditASceneResults.class, result, "CreateEditASceneResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/CreateEditAScene",  callState);

	}
	
	/**
	 * Async variant. Every argument is final so the anonymous IFunc can capture it, and the work
	 * is the same synchronous call run through executeAsync. Failures surface through
	 * OperationResult, not as a thrown exception here.
	 */
	public AsyncTask<Void, Void, OperationResult<CreateEditASceneResults>> CreateEditASceneAsync(final String SessionID,final Long DeviceID,final Long SceneID,final String SceneName,final java.lang.Integer SceneIconID,final java.lang.Boolean IsSceneEnabled,final com.obrinia.wcf.ArrayOfSceneSwitch Automation_Switch,final com.obrinia.wcf.ArrayOfSceneThermostat Automation_Thermostat,final com.obrinia.wcf.ArrayOfSceneLock Automation_Lock)
	{
		return this.executeAsync(new Functions.IFunc<CreateEditASceneResults>() {
			@Override
			public CreateEditASceneResults Func() throws Exception {
				// Arguments are forwarded in the same order as the synchronous signature; a
				// reordered parameter list must be changed in both places.
				return CreateEditAScene(SessionID,DeviceID,SceneID,SceneName,SceneIconID,IsSceneEnabled,Automation_Switch,Automation_Thermostat,Automation_Lock);
			}
		}, "CreateEditAScene");
	}

	
	/**
	 * LocationID and DeviceID are both Long and ArmType and UserCode are both Integer, so swapping
	 * them at a call site compiles without error.
	 */
	public CustomArmSecuritySystemResults CustomArmSecuritySystem(final String SessionID,final Long LocationID,final java.lang.Long DeviceID,final java.lang.Integer ArmType,final java.lang.Integer UserCode,final com.obrinia.wcf.CustomArmInfo CustomArmSettings) throws Exception
	{
		call.CallState callState = new call.CallState();
		
		return (CustomArmSecuritySystemResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			// CustomArmSettings is mapped under its own element name so the envelope knows its
			// class when writing it.
			envelope.addMapping("https://services.caldeto.com/TC2/", "CustomArmSettings", CustomArmInfo.class);
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "CustomArmSecuritySystem",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SessionID == null?NullValue.INSTANCE:SessionID);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "LocationID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = LocationID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "DeviceID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = DeviceID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "ArmType";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = ArmType;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "UserCode";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = UserCode;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "CustomArmSettings";
			// Unlike the array parameters elsewhere, this one declares its concrete class as the
			// type instead of OBJECT_CLASS.
			propInfo.type = CustomArmInfo.class;
			propInfo.value = (CustomArmSettings == null?NullValue.INSTANCE:CustomArmSettings);
			request.propertyInfos.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (CustomArmSecuritySystemResults) svcTC2APISoap.this.getResult(CustomArmSecuritySystemResults.class, result, "CustomArmSecuritySystemResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/CustomArmSecuritySystem",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<CustomArmSecuritySystemResults>> CustomArmSecuritySystemAsync(final String SessionID,final Long LocationID,final java.lang.Long DeviceID,final java.lang.Integer ArmType,final java.lang.Integer UserCode,final com.obrinia.wcf.CustomArmInfo CustomArmSettings)
	{
		return this.executeAsync(new Functions.IFunc<CustomArmSecuritySystemResults>() {
			@Override
			public CustomArmSecuritySystemResults Func() throws Exception {
				return CustomArmSecuritySystem(SessionID,LocationID,DeviceID,ArmType,UserCode,CustomArmSettings);
			}
		}, "CustomArmSecuritySystem");
	}

	
	/**
	 * The response is read as SceneDeletionResults from the element "DeleteASceneResult", so the
	 * result class name and the element name do not follow one pattern.
	 */
	public SceneDeletionResults DeleteAScene(final String SessionID,final java.lang.Long DeviceID,final java.lang.Long SceneID) throws Exception
	{
		call.CallState callState = new call.CallState();
		
		return (SceneDeletionResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteAScene",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SessionID == null?NullValue.INSTANCE:SessionID);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "DeviceID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = DeviceID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SceneID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = SceneID;
			request.propertyInfos.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			// "DeleteASceneResult" must match the response element; it is not derived from
			// SceneDeletionResults.
			return (SceneDeletionResults) svcTC2APISoap.this.getResult(SceneDeletionResults.class, result, "DeleteASceneResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteAScene",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<SceneDeletionResults>> DeleteASceneAsync(final String SessionID,final java.lang.Long DeviceID,final java.lang.Long SceneID)
	{
		return this.executeAsync(new Functions.IFunc<SceneDeletionResults>() {
			@Override
			public SceneDeletionResults Func() throws Exception {
				return DeleteAScene(SessionID,DeviceID,SceneID);
			}
		}, "DeleteAScene");
	}

	
	/**
	 * This operation, like DeleteSmartAction and DeleteSmartActionList, names its session element
	 * "sessionID" in lower camel case, while the scene and user operations use "SessionID". Copy
	 * the exact casing when adding operations.
	 */
	public WebMethodResults DeleteEnrolledPartnerCamera(final String sessionID,final java.lang.Integer PartnerId,final java.lang.Long LocationId,final java.lang.String PartnerCameraSerialNumber) throws Exception
	{
		call.CallState callState = new call.CallState();
		
		return (WebMethodResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteEnrolledPartnerCamera",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			// Lowercase "sessionID" here is the element name for this operation; changing it to
			// "SessionID" changes the request.
			propInfo.name = "sessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (sessionID == null?NullValue.INSTANCE:sessionID);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "PartnerId";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = PartnerId;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "LocationId";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = LocationId;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "PartnerCameraSerialNumber";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (PartnerCameraSerialNumber == null?NullValue.INSTANCE:PartnerCameraSerialNumber);
			request.propertyInfos.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, result, "DeleteEnrolledPartnerCameraResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteEnrolledPartnerCamera",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteEnrolledPartnerCameraAsync(final String sessionID,final java.lang.Integer PartnerId,final java.lang.Long LocationId,final java.lang.String PartnerCameraSerialNumber)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DeleteEnrolledPartnerCamera(sessionID,PartnerId,LocationId,PartnerCameraSerialNumber);
			}
		}, "DeleteEnrolledPartnerCamera");
	}

	
	/**
	 * userCode is an Integer sent without a null check, so a null code is sent as a Java null.
	 */
	public WebMethodResults DeleteSmartAction(final String sessionID,final java.lang.Long locationID,final java.lang.Long smartActionID,final java.lang.Integer userCode) throws Exception
	{
		call.CallState callState = new call.CallState();
		
		return (WebMethodResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteSmartAction",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "sessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (sessionID == null?NullValue.INSTANCE:sessionID);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "locationID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = locationID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "smartActionID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = smartActionID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "userCode";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = userCode;
			request.propertyInfos.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, result, "DeleteSmartActionResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteSmartAction",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartActionAsync(final String sessionID,final java.lang.Long locationID,final java.lang.Long smartActionID,final java.lang.Integer userCode)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DeleteSmartAction(sessionID,locationID,smartActionID,userCode);
			}
		}, "DeleteSmartAction");
	}

	
	/**
	 * Deletes several smart actions in one request. smartActionIDs is sent as a single array
	 * element; a null array becomes NullValue, while an empty one is sent as is.
	 */
	public WebMethodResults DeleteSmartActionList(final String sessionID,final java.lang.Long locationID,final com.obrinia.wcf.ArrayOfLong smartActionIDs,final java.lang.Integer userCode) throws Exception
	{
		call.CallState callState = new call.CallState();
		
		return (WebMethodResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			// ArrayOfLong is mapped under "smartActionIDs", so this mapping goes with that element
			// name and must change if the name does.
			envelope.addMapping("https://services.caldeto.com/TC2/", "smartActionIDs", ArrayOfLong.class);
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteSmartActionList",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "sessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (sessionID == null?NullValue.INSTANCE:sessionID);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "locationID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = locationID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "smartActionIDs";
			propInfo.type = PropertyInfo.OBJECT_CLASS;
			propInfo.value = (smartActionIDs == null?NullValue.INSTANCE:smartActionIDs);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "userCode";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = userCode;
			request.propertyInfos.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, result, "DeleteSmartActionListResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteSmartActionList",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartActionListAsync(final String sessionID,final java.lang.Long locationID,final com.obrinia.wcf.ArrayOfLong smartActionIDs,final java.lang.Integer userCode)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DeleteSmartActionList(sessionID,locationID,smartActionIDs,userCode);
			}
		}, "DeleteSmartActionList");
	}

	
	/**
	 * SmartSceneID is a separate argument from the scene ID used by DeleteAScene, and it goes to a
	 * different operation.
	 */
	public WebMethodResults DeleteSmartScene(final String SessionID,final java.lang.Long LocationID,final java.lang.Long SmartSceneID) throws Exception
	{
		call.CallState callState = new call.CallState();
		
		return (WebMethodResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteSmartScene",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SessionID == null?NullValue.INSTANCE:SessionID);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "LocationID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = LocationID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SmartSceneID";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = SmartSceneID;
			request.propertyInfos.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			return (WebMethodResults) svcTC2APISoap.this.getResult(WebMethodResults.class, result, "DeleteSmartSceneResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteSmartScene",  callState);

	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DeleteSmartSceneAsync(final String SessionID,final java.lang.Long LocationID,final java.lang.Long SmartSceneID)
	{
		return this.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DeleteSmartScene(SessionID,LocationID,SmartSceneID);
			}
		}, "DeleteSmartScene");
	}

	
	/**
	 * UserTypeID and AdditionalInput are sent alongside UserId. AdditionalInput may be null and is
	 * then sent as NullValue.
	 */
	public DeleteUserResults DeleteUser(final String SessionID,final Long UserId,final java.lang.Integer UserTypeID,final java.lang.String AdditionalInput) throws Exception
	{
		call.CallState callState = new call.CallState();
		
		return (DeleteUserResults) this.execute(new IWcfMethod() {
			
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
			ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap.this.createEnvelope();
			SoapRequest request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "DeleteUser",  envelope);
			
			PropertyInfo propInfo = new PropertyInfo();
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "SessionID";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (SessionID == null?NullValue.INSTANCE:SessionID);
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "UserId";
			propInfo.type = PropertyInfo.LONG_CLASS;
			propInfo.value = UserId;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "UserTypeID";
			propInfo.type = PropertyInfo.INTEGER_CLASS;
			propInfo.value = UserTypeID;
			propInfo = b_2.h(request.propertyInfos, propInfo);
			propInfo.namespace = "https://services.caldeto.com/TC2/";
			propInfo.name = "AdditionalInput";
			propInfo.type = PropertyInfo.STRING_CLASS;
			propInfo.value = (AdditionalInput == null?NullValue.INSTANCE:AdditionalInput);
			request.propertyInfos.addElement(propInfo);
			return envelope;
		}
		@Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
			// The response is read from "DeleteUserResult" into DeleteUserResults; both names must
			// match the service's response.
			return (DeleteUserResults) svcTC2APISoap.this.getResult(DeleteUserResults.class, result, "DeleteUserResult", envelope);
		}	    
		},"https://services.caldeto.com/TC2/DeleteUser",  callState);

	}
	
}
