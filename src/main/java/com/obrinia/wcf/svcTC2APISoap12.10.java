package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import ov.k_2;
import ov.l_2;
import ov.m;

// Wraps the SOAP 1.2 service: builds the request envelopes and runs the camera and automation lookups,
// each with a synchronous and an asynchronous entry point.
public class svcTC2APISoap12
{
    // Nested Object Types:
    
    static public interface IWcfMethod
    {
        /**
         * Each operation implements this interface once. CreateSoapEnvelope builds a new envelope
         * every time it is invoked, and ProcessResult turns the reply into the operation's result
         * type.
         */
        public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        /**
         * The caller casts the returned object again to the same type. The class given to
         * getResult and the cast here must therefore name the same type.
         */
        public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }


    /**
     * Sends SessionID, DeviceID and AdditionalInput in that order. Null strings are replaced by
     * m.n, but a null DeviceID is passed on unchanged.
     */
    public AutomationDataResults_Transitional GetAutomationDeviceStatusExV1(final String SessionID,final Long DeviceID,final String AdditionalInput)throws Exception
    {
        // A new CallState is created for every call, so calls on one instance never share it.
        soapcall.CallState callState= new soapcall.CallState();
        // The action string passed with the call is the namespace followed by the operation name.
        // Renaming the operation means changing it here, in MethodName and in the reply element
        // name.
        return (AutomationDataResults_Transitional)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetAutomationDeviceStatusExV1";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                // The same namespace string is used for the request, for every parameter and as
                // the prefix of the action. Changing one of them means changing all of them.
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                // itemType starts as null, but every parameter block overwrites it before it is
                // stored.
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                // String parameters use k_2.s, Long ones use k_2.u and Integer ones use k_2.t. The
                // constant must agree with the Java type of the value set on the next line.
                pi.k = "SessionID";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionID==null? m.n:SessionID;
                // Each block fills pi, passes it through b_2.h together with request.m_2, and
                // keeps the returned object for the next parameter.
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "DeviceID";itemType=k_2.u;
                pi.o =itemType;pi.n=DeviceID;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "AdditionalInput";itemType=k_2.s;
                pi.o =itemType;pi.n=AdditionalInput==null? m.n:AdditionalInput;
                // Only the final parameter is added directly with addElement instead of going
                // through b_2.h. If a parameter is appended, the current last one must switch to
                // the b_2.h step.
                request.m_2.addElement(pi);return envelope;}
        	// The reply element is the operation name followed by "Result".
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class,result,"GetAutomationDeviceStatusExV1Result",envelope);}
        }, "https://soap.example/service/GetAutomationDeviceStatusExV1",callState);
    }


    /**
     * Wraps the synchronous call for executeAsync. The arguments are final so the anonymous
     * function can capture them.
     */
    public AsyncTask<Void,Void,OperationResult<AutomationDataResults_Transitional>> GetAutomationDeviceStatusExV1Async(final String SessionID,final Long DeviceID,final String AdditionalInput)
    {
        // The label given to executeAsync is the operation name.
        return this.executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>(){
            public AutomationDataResults_Transitional Func() throws Exception {
                // Exceptions from the synchronous call propagate out of Func unchanged.
                return GetAutomationDeviceStatusExV1(SessionID,DeviceID,AdditionalInput);
            }
        }, "GetAutomationDeviceStatusExV1");
    }
    
    
    /**
     * Sends SessionId, DeviceId, LockID and AdditionalInput in that order. Both Long identifiers
     * go out as they are, even when null.
     */
    public AutomationLockDataResult GetAutomationLocks(final String SessionId,final Long DeviceId,final Long LockID,final String AdditionalInput)throws Exception
    {
        soapcall.CallState callState= new soapcall.CallState();
        return (AutomationLockDataResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetAutomationLocks";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                // The name is spelled "SessionId" here, while most operations send "SessionID".
                // XML element names are case-sensitive, so the two spellings are not
                // interchangeable.
                pi.k = "SessionId";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionId==null? m.n:SessionId;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "DeviceId";itemType=k_2.u;
                pi.o =itemType;pi.n=DeviceId;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                // LockID uses k_2.u, the same as DeviceId, because both are Long.
                pi.k = "LockID";itemType=k_2.u;
                pi.o =itemType;pi.n=LockID;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "AdditionalInput";itemType=k_2.s;
                pi.o =itemType;pi.n=AdditionalInput==null? m.n:AdditionalInput;
                request.m_2.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (AutomationLockDataResult)getResult(AutomationLockDataResult.class,result,"GetAutomationLocksResult",envelope);}
        }, "https://soap.example/service/GetAutomationLocks",callState);
    }


    /**
     * Same wrapping as the other asynchronous entry points; it only forwards the four arguments.
     */
    public AsyncTask<Void,Void,OperationResult<AutomationLockDataResult>> GetAutomationLocksAsync(final String SessionId,final Long DeviceId,final Long LockID,final String AdditionalInput)
    {
        return this.executeAsync(new Functions.IFunc<AutomationLockDataResult>(){
            public AutomationLockDataResult Func() throws Exception {
                return GetAutomationLocks(SessionId,DeviceId,LockID,AdditionalInput);
            }
        }, "GetAutomationLocks");
    }
    
    
    /**
     * Sends SessionID, MAC and Type. A null Type is passed on unchanged, unlike the two strings.
     */
    public CameraBatteryStatusResult GetBatteryStatus(final String SessionID,final String MAC,final Integer Type)throws Exception
    {
        soapcall.CallState callState= new soapcall.CallState();
        return (CameraBatteryStatusResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetBatteryStatus";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                pi.k = "SessionID";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionID==null? m.n:SessionID;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "MAC";itemType=k_2.s;
                pi.o =itemType;pi.n=MAC==null? m.n:MAC;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                // Type is an Integer and uses k_2.t, unlike the Long identifiers, which use k_2.u.
                pi.k = "Type";itemType=k_2.t;
                pi.o =itemType;pi.n=Type;
                request.m_2.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraBatteryStatusResult)getResult(CameraBatteryStatusResult.class,result,"GetBatteryStatusResult",envelope);}
        }, "https://soap.example/service/GetBatteryStatus",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraBatteryStatusResult>> GetBatteryStatusAsync(final String SessionID,final String MAC,final Integer Type)
    {
        return this.executeAsync(new Functions.IFunc<CameraBatteryStatusResult>(){
            public CameraBatteryStatusResult Func() throws Exception {
                return GetBatteryStatus(SessionID,MAC,Type);
            }
        }, "GetBatteryStatus");
    }
    
    
    /**
     * Sends SessionId, LocationId and PartnerCameraSerialNumber. A null LocationId is passed on
     * unchanged.
     */
    public CameraActivationStatusResult GetCameraActivationStatus(final String SessionId,final Long LocationId,final String PartnerCameraSerialNumber)throws Exception
    {
        soapcall.CallState callState= new soapcall.CallState();
        return (CameraActivationStatusResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraActivationStatus";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                // Spelled "SessionId" with a lowercase d, the same as in GetAutomationLocks.
                pi.k = "SessionId";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionId==null? m.n:SessionId;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "LocationId";itemType=k_2.u;
                pi.o =itemType;pi.n=LocationId;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "PartnerCameraSerialNumber";itemType=k_2.s;
                pi.o =itemType;pi.n=PartnerCameraSerialNumber==null? m.n:PartnerCameraSerialNumber;
                request.m_2.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraActivationStatusResult)getResult(CameraActivationStatusResult.class,result,"GetCameraActivationStatusResult",envelope);}
        }, "https://soap.example/service/GetCameraActivationStatus",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraActivationStatusResult>> GetCameraActivationStatusAsync(final String SessionId,final Long LocationId,final String PartnerCameraSerialNumber)
    {
        return this.executeAsync(new Functions.IFunc<CameraActivationStatusResult>(){
            public CameraActivationStatusResult Func() throws Exception {
                return GetCameraActivationStatus(SessionId,LocationId,PartnerCameraSerialNumber);
            }
        }, "GetCameraActivationStatus");
    }
    
    
    /**
     * MAC comes before SessionID here, the reverse of GetBatteryStatus and GetCameraInformation.
     * The order of parameters in the envelope follows the order of the blocks, not the names.
     */
    public CameraConfigurationResults GetCameraConfiguration(final String MAC,final String SessionID)throws Exception
    {
        soapcall.CallState callState= new soapcall.CallState();
        return (CameraConfigurationResults)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraConfiguration";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                pi.k = "MAC";itemType=k_2.s;
                pi.o =itemType;pi.n=MAC==null? m.n:MAC;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "SessionID";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionID==null? m.n:SessionID;
                request.m_2.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraConfigurationResults)getResult(CameraConfigurationResults.class,result,"GetCameraConfigurationResult",envelope);}
        }, "https://soap.example/service/GetCameraConfiguration",callState);
    }


    /**
     * The request shape is the same as GetCameraConfiguration, but the action, the reply element
     * and the result class differ. All three must change together.
     */
    public CameraConfigurationResults2 GetCameraConfiguration2(final String MAC,final String SessionID)throws Exception
    {
        soapcall.CallState callState= new soapcall.CallState();
        return (CameraConfigurationResults2)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraConfiguration2";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                pi.k = "MAC";itemType=k_2.s;
                pi.o =itemType;pi.n=MAC==null? m.n:MAC;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "SessionID";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionID==null? m.n:SessionID;
                request.m_2.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraConfigurationResults2)getResult(CameraConfigurationResults2.class,result,"GetCameraConfiguration2Result",envelope);}
        }, "https://soap.example/service/GetCameraConfiguration2",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraConfigurationResults2>> GetCameraConfiguration2Async(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraConfigurationResults2>(){
            public CameraConfigurationResults2 Func() throws Exception {
                return GetCameraConfiguration2(MAC,SessionID);
            }
        }, "GetCameraConfiguration2");
    }


    /**
     * Forwards to GetCameraConfiguration, not to GetCameraConfiguration2.
     */
    public AsyncTask<Void,Void,OperationResult<CameraConfigurationResults>> GetCameraConfigurationAsync(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraConfigurationResults>(){
            public CameraConfigurationResults Func() throws Exception {
                return GetCameraConfiguration(MAC,SessionID);
            }
        }, "GetCameraConfiguration");
    }
    
    
    /**
     * Sends MAC, then SessionID. Both strings fall back to m.n when null.
     */
    public CameraIOStateResult GetCameraIOState(final String MAC,final String SessionID)throws Exception
    {
        soapcall.CallState callState= new soapcall.CallState();
        return (CameraIOStateResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraIOState";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                pi.k = "MAC";itemType=k_2.s;
                pi.o =itemType;pi.n=MAC==null? m.n:MAC;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "SessionID";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionID==null? m.n:SessionID;
                request.m_2.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraIOStateResult)getResult(CameraIOStateResult.class,result,"GetCameraIOStateResult",envelope);}
        }, "https://soap.example/service/GetCameraIOState",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraIOStateResult>> GetCameraIOStateAsync(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraIOStateResult>(){
            public CameraIOStateResult Func() throws Exception {
                return GetCameraIOState(MAC,SessionID);
            }
        }, "GetCameraIOState");
    }
    
    
    /**
     * Sends SessionID, MAC and SearchType. SearchType is an Integer that is passed on unchanged
     * when null.
     */
    public CameraInformationResults GetCameraInformation(final String SessionID,final String MAC,final Integer SearchType)throws Exception
    {
        soapcall.CallState callState= new soapcall.CallState();
        return (CameraInformationResults)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraInformation";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                pi.k = "SessionID";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionID==null? m.n:SessionID;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "MAC";itemType=k_2.s;
                pi.o =itemType;pi.n=MAC==null? m.n:MAC;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                // SearchType uses k_2.t because the value is an Integer.
                pi.k = "SearchType";itemType=k_2.t;
                pi.o =itemType;pi.n=SearchType;
                request.m_2.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraInformationResults)getResult(CameraInformationResults.class,result,"GetCameraInformationResult",envelope);}
        }, "https://soap.example/service/GetCameraInformation",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraInformationResults>> GetCameraInformationAsync(final String SessionID,final String MAC,final Integer SearchType)
    {
        return this.executeAsync(new Functions.IFunc<CameraInformationResults>(){
            public CameraInformationResults Func() throws Exception {
                return GetCameraInformation(SessionID,MAC,SearchType);
            }
        }, "GetCameraInformation");
    }
    
    
    /**
     * Sends MAC, then SessionID, with the same null handling as GetCameraState.
     */
    public CameraPositionResult GetCameraPosition(final String MAC,final String SessionID)throws Exception
    {
        soapcall.CallState callState= new soapcall.CallState();
        return (CameraPositionResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraPosition";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                pi.k = "MAC";itemType=k_2.s;
                pi.o =itemType;pi.n=MAC==null? m.n:MAC;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "SessionID";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionID==null? m.n:SessionID;
                request.m_2.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraPositionResult)getResult(CameraPositionResult.class,result,"GetCameraPositionResult",envelope);}
        }, "https://soap.example/service/GetCameraPosition",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraPositionResult>> GetCameraPositionAsync(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraPositionResult>(){
            public CameraPositionResult Func() throws Exception {
                return GetCameraPosition(MAC,SessionID);
            }
        }, "GetCameraPosition");
    }
    
    
    /**
     * Sends MAC, then SessionID. Neither value is checked beyond replacing a null with m.n.
     */
    public CameraStateResult GetCameraState(final String MAC,final String SessionID)throws Exception
    {
        soapcall.CallState callState= new soapcall.CallState();
        return (CameraStateResult)this.execute(new IWcfMethod(){
        	public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){final String MethodName="GetCameraState";
        		ExtendedSoapSerializationEnvelope envelope=createEnvelope();
                l_2 request=a_2.j( "https://soap.example/service/",  MethodName,  envelope);k_2 pi=new k_2();
                Class<?> itemType=null;pi.l ="https://soap.example/service/";
                pi.k = "MAC";itemType=k_2.s;
                pi.o =itemType;pi.n=MAC==null? m.n:MAC;
                pi=b_2.h(request.m_2,pi);pi.l ="https://soap.example/service/";
                pi.k = "SessionID";itemType=k_2.s;
                pi.o =itemType;pi.n=SessionID==null? m.n:SessionID;
                request.m_2.addElement(pi);return envelope;}
        	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result){return (CameraStateResult)getResult(CameraStateResult.class,result,"GetCameraStateResult",envelope);}
        }, "https://soap.example/service/GetCameraState",callState);
    }


    public AsyncTask<Void,Void,OperationResult<CameraStateResult>> GetCameraStateAsync(final String MAC,final String SessionID)
    {
        return this.executeAsync(new Functions.IFunc<CameraStateResult>(){
            public CameraStateResult Func() throws Exception {
                return GetCameraState(MAC,SessionID);
            }
        }, "GetCameraState");
    }


}
