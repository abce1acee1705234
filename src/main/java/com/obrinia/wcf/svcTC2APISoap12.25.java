package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.ResponseMapper;
import android.support.v4.media.ShimmerSetupCallback;

import call.CallState;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * Client for the TC2 service. Each operation has a blocking method that builds the request and
 * maps the reply. It also has an Async twin that runs the blocking method through executeAsync,
 * and that task's result type is OperationResult of the reply class.
 */
public class svcTC2APISoap12
{


     /**
      * This is what execute receives for one call. CreateSoapEnvelope builds the outgoing
      * envelope, and ProcessResult turns the reply into the object the calling method casts to its
      * declared return type.
      */
     public  interface IWcfMethod
    {
        /**
         * Every implementation in this class creates a new envelope on each invocation and returns
         * it fully populated.
         */
        public  ExtendedSoapSerializationEnvelope  CreateSoapEnvelope();
        /**
         * The calling method casts this return value to its declared type. The class passed to
         * getResult must therefore match that cast, or a ClassCastException follows.
         */
        public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }



    /**
     * The parameters are final because the anonymous IFunc captures them. The blocking call runs
     * later inside the task with these same values. The string passed last is the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<GetZonesListInStateEx_V1Result>> GetZonesListInStateEx_V1Async(final String SessionID,final Long LocationID, final ArrayOfInt PartitionID, final Integer ListIdentifierID){
        return this.<GetZonesListInStateEx_V1Result>executeAsync(new Functions.IFunc<GetZonesListInStateEx_V1Result>() {
                        @Override
        public GetZonesListInStateEx_V1Result Func() throws Exception
        {
            return GetZonesListInStateEx_V1(SessionID, LocationID, PartitionID, ListIdentifierID);
        }
    }, "GetZonesListInStateEx_V1");
    }

	
	// *************** GotoPreset ***************

    public WebMethodResults GotoPreset(final String MAC,final String SessionID,final Integer PresetSlot) throws Exception
    {
        // A new CallState is made for each call and handed to execute. No CallState is shared
        // between calls or operations.
        final CallState callState = new CallState();
        
        
        // The SOAP action given to execute is the service namespace with the operation name
        // appended. It must stay in step with the operation name passed to createSoapRequest.
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The request is named after the operation, in the service namespace, and is built
                // against the envelope above.
                final SoapRequest request = ShimmerSetupCallback.createSoapRequest("https://services.vendor.example/TC2/", "GotoPreset", envelope);
                PropertyInfo pi;
                // Only the first PropertyInfo is constructed directly. Each later one is the
                // object returned by ResponseMapper.addProperty, which receives the property just
                // filled in. Properties are filled in the order of the method's parameters; keep
                // that order when adding or moving one.
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MAC";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null string is replaced by NullValue.INSTANCE, so the property never holds a
                // plain null. Every string and complex argument in this class is handled the same
                // way.
                pi.value = MAC != null ? MAC : NullValue.INSTANCE;

                // addProperty receives the request's property list and the property completed
                // above. The object it returns is the one filled in next.
                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PresetSlot";
                pi.type = PropertyInfo.INTEGER_CLASS;
                // Boxed numbers are not mapped to NullValue.INSTANCE, unlike strings, so a null
                // PresetSlot goes into the property as a plain null.
                pi.value = PresetSlot;
                // The last property is appended to request.properties with addElement rather than
                // passed to addProperty.
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The reply is read from the element named after the operation with "Result"
                // appended, here GotoPresetResult.
                return (WebMethodResults)getResult(WebMethodResults.class, result, "GotoPresetResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GotoPreset", callState);
    }

    /**
     * Runs GotoPreset inside an AsyncTask. The label passed to executeAsync is the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> GotoPresetAsync(final String MAC,final String SessionID,final Integer PresetSlot){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return GotoPreset(MAC, SessionID, PresetSlot);
            }
        }, "GotoPreset");
    }

    // *************** InsertUpdatePartnerCamera ***************

    public WebMethodResults InsertUpdatePartnerCamera(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber,final String PartnerCameraName,final Long LockId,final Integer PartitionId,final String PartnerCameraType) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = ShimmerSetupCallback.createSoapRequest("https://services.vendor.example/TC2/", "InsertUpdatePartnerCamera", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                // Element names keep the service's own spelling: this operation takes sessionID,
                // while most others take SessionID. Renaming the Java parameter changes nothing on
                // the wire, but pi.name must stay as written.
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartnerId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                // PartnerId, LocationId, LockId and PartitionId are boxed numbers, so a null value
                // is passed through unchanged rather than replaced by NullValue.INSTANCE.
                pi.value = PartnerId;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartnerCameraSerialNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = PartnerCameraSerialNumber != null ? PartnerCameraSerialNumber : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartnerCameraName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = PartnerCameraName != null ? PartnerCameraName : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LockId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LockId;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartitionId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = PartitionId;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartnerCameraType";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = PartnerCameraType != null ? PartnerCameraType : NullValue.INSTANCE;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The result element and the result class are named independently. Here the
                // element is InsertUpdatePartnerCameraResult and the class is WebMethodResults.
                return (WebMethodResults)getResult(WebMethodResults.class, result, "InsertUpdatePartnerCameraResult", envelope);
            }
        }, "https://services.vendor.example/TC2/InsertUpdatePartnerCamera", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> InsertUpdatePartnerCameraAsync(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber,final String PartnerCameraName,final Long LockId,final Integer PartitionId,final String PartnerCameraType){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return InsertUpdatePartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber, PartnerCameraName, LockId, PartitionId, PartnerCameraType);
            }
        }, "InsertUpdatePartnerCamera");
    }

    // *************** InsertUserMobileDeviceToken ***************

    public InsertMobileDeviceTokenResult InsertUserMobileDeviceToken(final String SessionID,final Long UserID,final Long ClientSoftwareTypeID,final String MobileDeviceID) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (InsertMobileDeviceTokenResult)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = ShimmerSetupCallback.createSoapRequest("https://services.vendor.example/TC2/", "InsertUserMobileDeviceToken", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "UserID";
                pi.type = PropertyInfo.LONG_CLASS;
                // UserID and ClientSoftwareTypeID are Long values sent as LONG_CLASS properties,
                // and either may be null.
                pi.value = UserID;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ClientSoftwareTypeID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = ClientSoftwareTypeID;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MobileDeviceID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = MobileDeviceID != null ? MobileDeviceID : NullValue.INSTANCE;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The element name follows the operation, InsertUserMobileDeviceTokenResult, even
                // though the returned class is InsertMobileDeviceTokenResult. Changing one of
                // these does not change the other.
                return (InsertMobileDeviceTokenResult)getResult(InsertMobileDeviceTokenResult.class, result, "InsertUserMobileDeviceTokenResult", envelope);
            }
        }, "https://services.vendor.example/TC2/InsertUserMobileDeviceToken", callState);
    }

    public AsyncTask<Void, Void, OperationResult<InsertMobileDeviceTokenResult>> InsertUserMobileDeviceTokenAsync(final String SessionID,final Long UserID,final Long ClientSoftwareTypeID,final String MobileDeviceID){
        return this.<InsertMobileDeviceTokenResult>executeAsync(new Functions.IFunc<InsertMobileDeviceTokenResult>() {
			@Override
            public InsertMobileDeviceTokenResult Func() throws Exception
            {
                return InsertUserMobileDeviceToken(SessionID, UserID, ClientSoftwareTypeID, MobileDeviceID);
            }
        }, "InsertUserMobileDeviceToken");
    }

    // *************** IsCameraAvailable ***************

    public WebMethodResults IsCameraAvailable(final String MAC,final String SessionID) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = ShimmerSetupCallback.createSoapRequest("https://services.vendor.example/TC2/", "IsCameraAvailable", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MAC";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = MAC != null ? MAC : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.INSTANCE;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                return (WebMethodResults)getResult(WebMethodResults.class, result, "IsCameraAvailableResult", envelope);
            }
        }, "https://services.vendor.example/TC2/IsCameraAvailable", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> IsCameraAvailableAsync(final String MAC,final String SessionID){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return IsCameraAvailable(MAC, SessionID);
            }
        }, "IsCameraAvailable");
    }

    // *************** IsUserNameValid ***************

    public IsUserNameValidResults IsUserNameValid(final String SessionID,final UserNameInfo UserNameInfo) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (IsUserNameValidResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The UserNameInfo mapping is registered on the envelope before the request is
                // built. This is the only operation shown that registers a mapping, since its
                // argument is a complex type rather than a string or a number.
                envelope.addMapping("https://services.vendor.example/TC2/", "UserNameInfo", UserNameInfo.class);
                final SoapRequest request = ShimmerSetupCallback.createSoapRequest("https://services.vendor.example/TC2/", "IsUserNameValid", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "UserNameInfo";
                // UserNameInfo.class names the type even though the parameter shares its name,
                // because a class literal always resolves to a type. A null argument becomes
                // NullValue.INSTANCE, just as a null string does.
                pi.type = UserNameInfo.class;
                pi.value = UserNameInfo != null ? UserNameInfo : NullValue.INSTANCE;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The element IsUserNameValidResult maps to the class IsUserNameValidResults; the
                // trailing s appears only on the class.
                return (IsUserNameValidResults)getResult(IsUserNameValidResults.class, result, "IsUserNameValidResult", envelope);
            }
        }, "https://services.vendor.example/TC2/IsUserNameValid", callState);
    }

    public AsyncTask<Void, Void, OperationResult<IsUserNameValidResults>> IsUserNameValidAsync(final String SessionID,final UserNameInfo UserNameInfo){
        return this.<IsUserNameValidResults>executeAsync(new Functions.IFunc<IsUserNameValidResults>() {
			@Override
            public IsUserNameValidResults Func() throws Exception
            {
                return IsUserNameValid(SessionID, UserNameInfo);
            }
        }, "IsUserNameValid");
    }

    // *************** KeepAlive ***************

    public WebMethodResults KeepAlive(final String SessionID) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = ShimmerSetupCallback.createSoapRequest("https://services.vendor.example/TC2/", "KeepAlive", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.INSTANCE;
                // KeepAlive sends a single property, so the first PropertyInfo goes straight onto
                // request.properties and addProperty is never called.
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                return (WebMethodResults)getResult(WebMethodResults.class, result, "KeepAliveResult", envelope);
            }
        }, "https://services.vendor.example/TC2/KeepAlive", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> KeepAliveAsync(final String SessionID){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return KeepAlive(SessionID);
            }
        }, "KeepAlive");
    }

    // *************** LogActivity ***************

    public WebMethodResults LogActivity(final String sessionID,final String MessageBody) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (WebMethodResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = ShimmerSetupCallback.createSoapRequest("https://services.vendor.example/TC2/", "LogActivity", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                // This operation also expects a lowercase sessionID element.
                pi.name = "sessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = sessionID != null ? sessionID : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MessageBody";
                pi.type = PropertyInfo.STRING_CLASS;
                // MessageBody is sent as a plain string property, with null replaced by
                // NullValue.INSTANCE.
                pi.value = MessageBody != null ? MessageBody : NullValue.INSTANCE;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                return (WebMethodResults)getResult(WebMethodResults.class, result, "LogActivityResult", envelope);
            }
        }, "https://services.vendor.example/TC2/LogActivity", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> LogActivityAsync(final String sessionID,final String MessageBody){
        return this.<WebMethodResults>executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
            public WebMethodResults Func() throws Exception
            {
                return LogActivity(sessionID, MessageBody);
            }
        }, "LogActivity");
    }

    // *************** LoginAndGetSessionDetails ***************

    public SessionDetailResults LoginAndGetSessionDetails(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (SessionDetailResults)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final SoapRequest request = ShimmerSetupCallback.createSoapRequest("https://services.vendor.example/TC2/", "LoginAndGetSessionDetails", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                // The element names userName and password start lowercase, while ApplicationID and
                // the other names start uppercase. Each must match the service exactly.
                pi.name = "userName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = userName != null ? userName : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = password != null ? password : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ApplicationID";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = ApplicationID;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ApplicationVersion";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = ApplicationVersion != null ? ApplicationVersion : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocaleCode";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = LocaleCode != null ? LocaleCode : NullValue.INSTANCE;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                return (SessionDetailResults)getResult(SessionDetailResults.class, result, "LoginAndGetSessionDetailsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/LoginAndGetSessionDetails", callState);
    }

    public AsyncTask<Void, Void, OperationResult<SessionDetailResults>> LoginAndGetSessionDetailsAsync(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode){
        return this.<SessionDetailResults>executeAsync(new Functions.IFunc<SessionDetailResults>() {
			@Override
            public SessionDetailResults Func() throws Exception
            {
                return LoginAndGetSessionDetails(userName, password, ApplicationID, ApplicationVersion, LocaleCode);
            }
        }, "LoginAndGetSessionDetails");
    }

    // *************** LoginAndGetSessionDetailsEncryptEx ***************

    public SessionDetailResultsEx LoginAndGetSessionDetailsEncryptEx(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode) throws Exception
    {
        final CallState callState = new CallState();
        
        
        return (SessionDetailResultsEx)execute(new IWcfMethod()
        {
			@Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
            	final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // This builds the same five properties, in the same order and with the same null
                // handling, as LoginAndGetSessionDetails. Only the operation name, SOAP action,
                // result element and result class differ.
                final SoapRequest request = ShimmerSetupCallback.createSoapRequest("https://services.vendor.example/TC2/", "LoginAndGetSessionDetailsEncryptEx", envelope);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "userName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = userName != null ? userName : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = password != null ? password : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ApplicationID";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = ApplicationID;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "ApplicationVersion";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = ApplicationVersion != null ? ApplicationVersion : NullValue.INSTANCE;

                pi = ResponseMapper.addProperty(request.properties, pi);
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocaleCode";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = LocaleCode != null ? LocaleCode : NullValue.INSTANCE;
                request.properties.addElement(pi);
          
                return envelope;
            }
            
			@Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            {
                // The reply maps to SessionDetailResultsEx rather than SessionDetailResults, so
                // callers of the two login methods receive different classes.
                return (SessionDetailResultsEx)getResult(SessionDetailResultsEx.class, result, "LoginAndGetSessionDetailsEncryptExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/LoginAndGetSessionDetailsEncryptEx", callState);
    }

}
