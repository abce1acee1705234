package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Client for the service's SOAP operations. Each operation has a blocking method that builds and
 * sends the request, and an Async variant that runs the blocking method through executeAsync.
 */
public class svcTC2APISoap
{
    /**
     * Callback pair that execute uses for one operation. CreateSoapEnvelope builds the outgoing
     * request, and ProcessResult turns the raw reply into the operation's result type.
     */
    static public interface IWcfMethod
    {
    	ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
    	Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }
	
	/**
	 * Blocking call. It sends SessionID, ManageUserId, UserTypeId and AdditionalInput in that
	 * order and returns the parsed UserDetailsExResults.
	 */
	public UserDetailsExResults GetAllUserDetailsEx(String SessionID, Long ManageUserId, Integer UserTypeId, String AdditionalInput) throws Exception
	{
		// A new CallState is created on every invocation, so no call state is shared between
		// requests.
		CallState callState = new CallState();
		
		return (UserDetailsExResults)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				// The request element name, the action string passed to execute, and the result
				// element name all come from the same operation name. For GetAllUserDetailsEx, the
				// action is the namespace followed by "GetAllUserDetailsEx" and the result element
				// is "GetAllUserDetailsExResult". Renaming one of them means renaming all three.
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAllUserDetailsEx",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				// Property names are sent as XML element names, which are case-sensitive. This
				// operation spells it "SessionID", while the partner and device operations spell
				// it "SessionId", so keep each operation's exact spelling.
				propertyInfo.name="SessionID";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				// A null string is sent as NullValue.INSTANCE rather than as a Java null.
				propertyInfo.value=(SessionID==null)?NullValue.INSTANCE:SessionID;
				// Each following block sets its fields on the object returned here, so the blocks
				// configure the parameters one after another in the order shown.
				propertyInfo=b_2.h(request.properties, propertyInfo);
				
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="ManageUserId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				// The Long is assigned as given. Unlike the string parameters, a null here is not
				// replaced with NullValue.INSTANCE.
				propertyInfo.value=ManageUserId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="UserTypeId";
				propertyInfo.type=PropertyInfo.INTEGER_CLASS;
				propertyInfo.value=UserTypeId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AdditionalInput";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(AdditionalInput==null)?NullValue.INSTANCE:AdditionalInput;
				// The last parameter is added with addElement instead of b_2.h, so no object is
				// taken for a parameter after it. To append a parameter, route this one through
				// b_2.h first.
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				// The cast must match the class passed to getResult. The element name is the
				// operation name plus "Result".
				return (UserDetailsExResults)getResult(UserDetailsExResults.class, result, "GetAllUserDetailsExResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAllUserDetailsEx",callState);
	}
	
	/**
	 * Captures the arguments as finals and runs the blocking call inside Func. The label passed to
	 * executeAsync is the bare operation name.
	 */
	public AsyncTask<Void,Void,OperationResult<UserDetailsExResults>> GetAllUserDetailsExAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) 
	{
		return executeAsync(new Functions.IFunc<UserDetailsExResults>()
		{
			@Override
			public UserDetailsExResults Func() throws Exception 
			{
				// Func declares throws Exception, so a failure in the blocking call leaves Func
				// uncaught. What happens to it is up to executeAsync.
				return GetAllUserDetailsEx(SessionID, ManageUserId,UserTypeId,AdditionalInput); 
			}
		}, "GetAllUserDetailsEx");
	}
	
	/**
	 * Same parameters, types and order as GetAllUserDetailsEx. Only the operation name, the action
	 * and the result element "GetAllUserDetailsExV1Result" differ.
	 */
	public UserDetailsExResults GetAllUserDetailsExV1(String SessionID, Long ManageUserId, Integer UserTypeId, String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		
		return (UserDetailsExResults)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAllUserDetailsExV1",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionID";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionID==null)?NullValue.INSTANCE:SessionID;
				propertyInfo=b_2.h(request.properties, propertyInfo);
				
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="ManageUserId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=ManageUserId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="UserTypeId";
				propertyInfo.type=PropertyInfo.INTEGER_CLASS;
				propertyInfo.value=UserTypeId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AdditionalInput";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(AdditionalInput==null)?NullValue.INSTANCE:AdditionalInput;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (UserDetailsExResults)getResult(UserDetailsExResults.class, result, "GetAllUserDetailsExV1Result", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAllUserDetailsExV1",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<UserDetailsExResults>> GetAllUserDetailsExV1Async(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) 
	{
		return executeAsync(new Functions.IFunc<UserDetailsExResults>()
		{
			@Override
			public UserDetailsExResults Func() throws Exception 
			{
				return GetAllUserDetailsExV1(SessionID, ManageUserId,UserTypeId,AdditionalInput); 
			}
		}, "GetAllUserDetailsExV1");
	}
	
	/**
	 * Sends SessionId and LocationId and returns a PartnerListResult.
	 */
	public PartnerListResult GetAssociatedPartners(String SessionId, Long LocationId) throws Exception
	{
		CallState callState = new CallState();
		
		return (PartnerListResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedPartners",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=LocationId;
				// LocationId is the last of the two parameters, so it is added directly with
				// addElement. A null Long is passed through unchanged.
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (PartnerListResult)getResult(PartnerListResult.class, result, "GetAssociatedPartnersResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedPartners",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<PartnerListResult>> GetAssociatedPartnersAsync(final String SessionId, final Long LocationId) 
	{
		return executeAsync(new Functions.IFunc<PartnerListResult>()
		{
			@Override
			public PartnerListResult Func() throws Exception 
			{
				return GetAssociatedPartners(SessionId, LocationId); 
			}
		}, "GetAssociatedPartners");
	}
	
	/**
	 * Same request shape as GetAssociatedPartners, but under the operation name
	 * GetAssociatedPartnersEx. The result is read from "GetAssociatedPartnersExResult".
	 */
	public PartnerListResult GetAssociatedPartnersEx(String SessionId, Long LocationId) throws Exception
	{
		CallState callState = new CallState();
		
		return (PartnerListResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedPartnersEx",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=LocationId;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (PartnerListResult)getResult(PartnerListResult.class, result, "GetAssociatedPartnersExResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedPartnersEx",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<PartnerListResult>> GetAssociatedPartnersExAsync(final String SessionId, final Long LocationId) 
	{
		return executeAsync(new Functions.IFunc<PartnerListResult>()
		{
			@Override
			public PartnerListResult Func() throws Exception 
			{
				return GetAssociatedPartnersEx(SessionId, LocationId); 
			}
		}, "GetAssociatedPartnersEx");
	}
	
	/**
	 * Takes a LocationIDList instead of a single LocationId, and returns a
	 * PartnerListMultiLocationResult.
	 */
	public PartnerListMultiLocationResult GetAssociatedPartnersMultiLocation(String SessionId, LocationIDList LocationIdList) throws Exception
	{
		CallState callState = new CallState();
		
		return (PartnerListMultiLocationResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				// Registers LocationIDList under the element name "LocationIdList" in the service
				// namespace. The property below uses that class as its type. The string, long and
				// integer parameters use the PropertyInfo constants and are not registered here.
				envelope.addMapping("https://services.caldeto.com/TC2/", "LocationIdList",LocationIDList.class);
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedPartnersMultiLocation",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationIdList";
				// The type is the registered class rather than a PropertyInfo constant, so the
				// mapping above and this property have to name the same class.
				propertyInfo.type=LocationIDList.class;
				// A null list is sent as NullValue.INSTANCE, the same way as the string
				// parameters.
				propertyInfo.value=(LocationIdList==null)?NullValue.INSTANCE:LocationIdList;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (PartnerListMultiLocationResult)getResult(PartnerListMultiLocationResult.class, result, "GetAssociatedPartnersMultiLocationResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedPartnersMultiLocation",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<PartnerListMultiLocationResult>> GetAssociatedPartnersMultiLocationAsync(final String SessionId, final LocationIDList LocationIdList) 
	{
		return executeAsync(new Functions.IFunc<PartnerListMultiLocationResult>()
		{
			@Override
			public PartnerListMultiLocationResult Func() throws Exception 
			{
				return GetAssociatedPartnersMultiLocation(SessionId, LocationIdList); 
			}
		}, "GetAssociatedPartnersMultiLocation");
	}
	
	/**
	 * Same request shape and mapping as GetAssociatedPartnersMultiLocation, under the "Ex"
	 * operation name and result element.
	 */
	public PartnerListMultiLocationResult GetAssociatedPartnersMultiLocationEx(String SessionId, LocationIDList LocationIdList) throws Exception
	{
		CallState callState = new CallState();
		
		return (PartnerListMultiLocationResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				envelope.addMapping("https://services.caldeto.com/TC2/", "LocationIdList",LocationIDList.class);
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedPartnersMultiLocationEx",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationIdList";
				propertyInfo.type=LocationIDList.class;
				propertyInfo.value=(LocationIdList==null)?NullValue.INSTANCE:LocationIdList;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (PartnerListMultiLocationResult)getResult(PartnerListMultiLocationResult.class, result, "GetAssociatedPartnersMultiLocationExResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedPartnersMultiLocationEx",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<PartnerListMultiLocationResult>> GetAssociatedPartnersMultiLocationExAsync(final String SessionId, final LocationIDList LocationIdList) 
	{
		return executeAsync(new Functions.IFunc<PartnerListMultiLocationResult>()
		{
			@Override
			public PartnerListMultiLocationResult Func() throws Exception 
			{
				return GetAssociatedPartnersMultiLocationEx(SessionId, LocationIdList); 
			}
		}, "GetAssociatedPartnersMultiLocationEx");
	}
	
	/**
	 * Sends SessionId, LocationId and AccessToken in that order. AccessToken is last, so it is the
	 * one added with addElement.
	 */
	public GetAssociatedSkybellDevicesResult GetAssociatedSkybellDevices(String SessionId, Long LocationId, String AccessToken) throws Exception
	{
		CallState callState = new CallState();
		
		return (GetAssociatedSkybellDevicesResult)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAssociatedSkybellDevices",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionId";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionId==null)?NullValue.INSTANCE:SessionId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="LocationId";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=LocationId;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AccessToken";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				// A null AccessToken is sent as NullValue.INSTANCE.
				propertyInfo.value=(AccessToken==null)?NullValue.INSTANCE:AccessToken;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (GetAssociatedSkybellDevicesResult)getResult(GetAssociatedSkybellDevicesResult.class, result, "GetAssociatedSkybellDevicesResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAssociatedSkybellDevices",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<GetAssociatedSkybellDevicesResult>> GetAssociatedSkybellDevicesAsync(final String SessionId, final Long LocationId, final String AccessToken) 
	{
		return executeAsync(new Functions.IFunc<GetAssociatedSkybellDevicesResult>()
		{
			@Override
			public GetAssociatedSkybellDevicesResult Func() throws Exception 
			{
				return GetAssociatedSkybellDevices(SessionId, LocationId, AccessToken); 
			}
		}, "GetAssociatedSkybellDevices");
	}
	
	/**
	 * Sends SessionID, DeviceID and AdditionalInput and returns AutomationDataResults. DeviceID,
	 * like the other Long parameters, is not null-substituted.
	 */
	public AutomationDataResults GetAutomationDeviceStatus(String SessionID, Long DeviceID, String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		
		return (AutomationDataResults)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAutomationDeviceStatus",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionID";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionID==null)?NullValue.INSTANCE:SessionID;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="DeviceID";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=DeviceID;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AdditionalInput";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(AdditionalInput==null)?NullValue.INSTANCE:AdditionalInput;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				return (AutomationDataResults)getResult(AutomationDataResults.class, result, "GetAutomationDeviceStatusResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAutomationDeviceStatus",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<AutomationDataResults>> GetAutomationDeviceStatusAsync(final String SessionID, final Long DeviceID, final String AdditionalInput) 
	{
		return executeAsync(new Functions.IFunc<AutomationDataResults>()
		{
			@Override
			public AutomationDataResults Func() throws Exception 
			{
				return GetAutomationDeviceStatus(SessionID, DeviceID, AdditionalInput); 
			}
		}, "GetAutomationDeviceStatus");
	}
	
	/**
	 * Same parameters as GetAutomationDeviceStatus, but the result type is
	 * AutomationDataResults_Transitional. The return type, both casts and the class passed to
	 * getResult must stay in step.
	 */
	public AutomationDataResults_Transitional GetAutomationDeviceStatusEx(String SessionID, Long DeviceID, String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		
		return (AutomationDataResults_Transitional)execute(new IWcfMethod()
		{
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
			{
				ExtendedSoapSerializationEnvelope envelope=createEnvelope();
				
				ExtendedSoapSerializationEnvelope __envelope = envelope;
				SoapRequest request=android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/","GetAutomationDeviceStatusEx",__envelope);

				PropertyInfo propertyInfo;
				
				propertyInfo=new PropertyInfo();
				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="SessionID";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(SessionID==null)?NullValue.INSTANCE:SessionID;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="DeviceID";
				propertyInfo.type=PropertyInfo.LONG_CLASS;
				propertyInfo.value=DeviceID;
				propertyInfo=b_2.h(request.properties, propertyInfo);

				propertyInfo.namespace="https://services.caldeto.com/TC2/";
				propertyInfo.name="AdditionalInput";
				propertyInfo.type=PropertyInfo.STRING_CLASS;
				propertyInfo.value=(AdditionalInput==null)?NullValue.INSTANCE:AdditionalInput;
				request.properties.addElement(propertyInfo);

				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
			{
				// Reads "GetAutomationDeviceStatusExResult" into the transitional type, not into
				// AutomationDataResults.
				return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, result, "GetAutomationDeviceStatusExResult", envelope);
			}
		},"https://services.caldeto.com/TC2/GetAutomationDeviceStatusEx",callState);
	}
	
	public AsyncTask<Void,Void,OperationResult<AutomationDataResults_Transitional>> GetAutomationDeviceStatusExAsync(final String SessionID, final Long DeviceID, final String AdditionalInput) 
	{
		return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>()
		{
			@Override
			public AutomationDataResults_Transitional Func() throws Exception 
			{
				return GetAutomationDeviceStatusEx(SessionID, DeviceID, AdditionalInput); 
			}
		}, "GetAutomationDeviceStatusEx");
	}
	
}
