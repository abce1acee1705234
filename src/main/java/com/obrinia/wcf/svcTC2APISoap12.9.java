package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.SoapProperty;
import soap.SoapRequest;

/**
 * Each service operation has a blocking method and an Async twin. The blocking method builds its
 * request through an IWcfMethod and hands it to execute. The Async twin runs the blocking method
 * through executeAsync with the same arguments.
 */
public class svcTC2APISoap12 {
    public UserDetailsExResults 	GetAllUserDetailsEx(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception
    {
        // A new CallState is made for every invocation and passed to execute together with the
        // method.
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAllUserDetailsEx",envelope);

                SoapProperty prop = new SoapProperty();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionID";
                prop.type = SoapProperty.STRING_CLASS;
                // A null string is sent as NullValue.INSTANCE rather than as a plain null. The
                // Long and Integer parameters below get no such substitution and are set as
                // passed, null included.
                prop.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "ManageUserId";
                // The type constant has to stay in line with the Java type of the value: Long goes
                // with LONG_CLASS and Integer with INTEGER_CLASS.
                prop.type = SoapProperty.LONG_CLASS;
                prop.value = ManageUserId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "UserTypeId";
                prop.type = SoapProperty.INTEGER_CLASS;
                prop.value = UserTypeId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AdditionalInput";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = AdditionalInput == null ? NullValue.INSTANCE : AdditionalInput;
                // Only the last parameter is appended directly with addElement. Every earlier one
                // is followed by b_2.h, whose return value becomes prop for the next parameter.
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result element name is the operation name plus "Result", and the cast has to
                // match the class passed to getResult.
                return (UserDetailsExResults)getResult(UserDetailsExResults.class, result, "GetAllUserDetailsExResult", envelope);
            }
        };

        // The action string is the service namespace followed by the operation name given to a_2.j
        // above. Every method repeats this pairing, so renaming an operation means changing it in
        // both places and in the result element name.
        return (UserDetailsExResults)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAllUserDetailsEx",cs);
    }

    /**
     * The arguments are captured as final and forwarded unchanged. The name given to executeAsync
     * is the operation name of the wrapped call.
     */
    public AsyncTask<Void, Void, OperationResult<UserDetailsExResults>> GetAllUserDetailsExAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<UserDetailsExResults>() {
            public UserDetailsExResults Func() throws Exception { return GetAllUserDetailsEx(SessionID, ManageUserId, UserTypeId, AdditionalInput); }
        }, "GetAllUserDetailsEx");
    }

    /**
     * Same parameters and result type as GetAllUserDetailsEx; only the operation name, action and
     * result element name differ.
     */
    public UserDetailsExResults 	GetAllUserDetailsExV1(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAllUserDetailsExV1",envelope);

                SoapProperty prop = new SoapProperty();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionID";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "ManageUserId";
                prop.type = SoapProperty.LONG_CLASS;
                prop.value = ManageUserId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "UserTypeId";
                prop.type = SoapProperty.INTEGER_CLASS;
                prop.value = UserTypeId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AdditionalInput";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = AdditionalInput == null ? NullValue.INSTANCE : AdditionalInput;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (UserDetailsExResults)getResult(UserDetailsExResults.class, result, "GetAllUserDetailsExV1Result", envelope);
            }
        };

        return (UserDetailsExResults)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAllUserDetailsExV1",cs);
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsExResults>> GetAllUserDetailsExV1Async(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<UserDetailsExResults>() {
            public UserDetailsExResults Func() throws Exception { return GetAllUserDetailsExV1(SessionID, ManageUserId, UserTypeId, AdditionalInput); }
        }, "GetAllUserDetailsExV1");
    }

    /**
     * Takes a session id and a single location. GetAssociatedPartnersEx below has the same shape
     * and result type under another operation name.
     */
    public PartnerListResult 	GetAssociatedPartners(final String SessionId, final Long LocationId) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedPartners",envelope);

                SoapProperty prop = new SoapProperty();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.INSTANCE : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationId";
                prop.type = SoapProperty.LONG_CLASS;
                prop.value = LocationId;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PartnerListResult)getResult(PartnerListResult.class, result, "GetAssociatedPartnersResult", envelope);
            }
        };

        return (PartnerListResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedPartners",cs);
    }

    public AsyncTask<Void, Void, OperationResult<PartnerListResult>> GetAssociatedPartnersAsync(final String SessionId, final Long LocationId)
    {
        return executeAsync(new Functions.IFunc<PartnerListResult>() {
            public PartnerListResult Func() throws Exception { return GetAssociatedPartners(SessionId, LocationId); }
        }, "GetAssociatedPartners");
    }

    public PartnerListResult 	GetAssociatedPartnersEx(final String SessionId, final Long LocationId) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedPartnersEx",envelope);

                SoapProperty prop = new SoapProperty();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.INSTANCE : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationId";
                prop.type = SoapProperty.LONG_CLASS;
                prop.value = LocationId;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PartnerListResult)getResult(PartnerListResult.class, result, "GetAssociatedPartnersExResult", envelope);
            }
        };

        return (PartnerListResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedPartnersEx",cs);
    }

    public AsyncTask<Void, Void, OperationResult<PartnerListResult>> GetAssociatedPartnersExAsync(final String SessionId, final Long LocationId)
    {
        return executeAsync(new Functions.IFunc<PartnerListResult>() {
            public PartnerListResult Func() throws Exception { return GetAssociatedPartnersEx(SessionId, LocationId); }
        }, "GetAssociatedPartnersEx");
    }

    /**
     * The multi-location form carries its locations in one LocationIDList, and a null list is sent
     * as NullValue.INSTANCE, the same as a null string.
     */
    public PartnerListMultiLocationResult 	GetAssociatedPartnersMultiLocation(final String SessionId, final LocationIDList LocationIdList) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // This mapping pairs the LocationIdList element in the service namespace with the
                // LocationIDList class. The property type below uses the same class, so both have
                // to change together if the list type changes.
                envelope.addMapping("https://soap.vendor.example/TC2/", "LocationIdList", LocationIDList.class);
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedPartnersMultiLocation",envelope);

                SoapProperty prop = new SoapProperty();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.INSTANCE : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationIdList";
                // A complex parameter uses its own class as the property type instead of a
                // SoapProperty constant.
                prop.type = LocationIDList.class;
                prop.value = LocationIdList == null ? NullValue.INSTANCE : LocationIdList;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PartnerListMultiLocationResult)getResult(PartnerListMultiLocationResult.class, result, "GetAssociatedPartnersMultiLocationResult", envelope);
            }
        };

        return (PartnerListMultiLocationResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedPartnersMultiLocation",cs);
    }

    public AsyncTask<Void, Void, OperationResult<PartnerListMultiLocationResult>> GetAssociatedPartnersMultiLocationAsync(final String SessionId, final LocationIDList LocationIdList)
    {
        return executeAsync(new Functions.IFunc<PartnerListMultiLocationResult>() {
            public PartnerListMultiLocationResult Func() throws Exception { return GetAssociatedPartnersMultiLocation(SessionId, LocationIdList); }
        }, "GetAssociatedPartnersMultiLocation");
    }

    public PartnerListMultiLocationResult 	GetAssociatedPartnersMultiLocationEx(final String SessionId, final LocationIDList LocationIdList) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("https://soap.vendor.example/TC2/", "LocationIdList", LocationIDList.class);
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedPartnersMultiLocationEx",envelope);

                SoapProperty prop = new SoapProperty();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.INSTANCE : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationIdList";
                prop.type = LocationIDList.class;
                prop.value = LocationIdList == null ? NullValue.INSTANCE : LocationIdList;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PartnerListMultiLocationResult)getResult(PartnerListMultiLocationResult.class, result, "GetAssociatedPartnersMultiLocationExResult", envelope);
            }
        };

        return (PartnerListMultiLocationResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedPartnersMultiLocationEx",cs);
    }

    public AsyncTask<Void, Void, OperationResult<PartnerListMultiLocationResult>> GetAssociatedPartnersMultiLocationExAsync(final String SessionId, final LocationIDList LocationIdList)
    {
        return executeAsync(new Functions.IFunc<PartnerListMultiLocationResult>() {
            public PartnerListMultiLocationResult Func() throws Exception { return GetAssociatedPartnersMultiLocationEx(SessionId, LocationIdList); }
        }, "GetAssociatedPartnersMultiLocationEx");
    }

    /**
     * Besides session and location, this call sends AccessToken as its third parameter, and a null
     * token becomes NullValue.INSTANCE.
     */
    public GetAssociatedSkybellDevicesResult 	GetAssociatedSkybellDevices(final String SessionId, final Long LocationId, final String AccessToken) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAssociatedSkybellDevices",envelope);

                SoapProperty prop = new SoapProperty();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionId";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = SessionId == null ? NullValue.INSTANCE : SessionId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "LocationId";
                prop.type = SoapProperty.LONG_CLASS;
                prop.value = LocationId;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AccessToken";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = AccessToken == null ? NullValue.INSTANCE : AccessToken;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (GetAssociatedSkybellDevicesResult)getResult(GetAssociatedSkybellDevicesResult.class, result, "GetAssociatedSkybellDevicesResult", envelope);
            }
        };

        return (GetAssociatedSkybellDevicesResult)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAssociatedSkybellDevices",cs);
    }

    public AsyncTask<Void, Void, OperationResult<GetAssociatedSkybellDevicesResult>> GetAssociatedSkybellDevicesAsync(final String SessionId, final Long LocationId, final String AccessToken)
    {
        return executeAsync(new Functions.IFunc<GetAssociatedSkybellDevicesResult>() {
            public GetAssociatedSkybellDevicesResult Func() throws Exception { return GetAssociatedSkybellDevices(SessionId, LocationId, AccessToken); }
        }, "GetAssociatedSkybellDevices");
    }

    public AutomationDataResults 	GetAutomationDeviceStatus(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAutomationDeviceStatus",envelope);

                SoapProperty prop = new SoapProperty();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionID";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "DeviceID";
                prop.type = SoapProperty.LONG_CLASS;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AdditionalInput";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = AdditionalInput == null ? NullValue.INSTANCE : AdditionalInput;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (AutomationDataResults)getResult(AutomationDataResults.class, result, "GetAutomationDeviceStatusResult", envelope);
            }
        };

        return (AutomationDataResults)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAutomationDeviceStatus",cs);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationDataResults>> GetAutomationDeviceStatusAsync(final String SessionID, final Long DeviceID, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<AutomationDataResults>() {
            public AutomationDataResults Func() throws Exception { return GetAutomationDeviceStatus(SessionID, DeviceID, AdditionalInput); }
        }, "GetAutomationDeviceStatus");
    }

    /**
     * Same request as GetAutomationDeviceStatus, but the response is read as
     * AutomationDataResults_Transitional from the GetAutomationDeviceStatusExResult element.
     */
    public AutomationDataResults_Transitional 	GetAutomationDeviceStatusEx(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception
    {
        CallState cs = new CallState();
        svcTC2APISoap12.IWcfMethod wcfMethod = new svcTC2APISoap12.IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://soap.vendor.example/TC2/","GetAutomationDeviceStatusEx",envelope);

                SoapProperty prop = new SoapProperty();
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "SessionID";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "DeviceID";
                prop.type = SoapProperty.LONG_CLASS;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://soap.vendor.example/TC2/";
                prop.name = "AdditionalInput";
                prop.type = SoapProperty.STRING_CLASS;
                prop.value = AdditionalInput == null ? NullValue.INSTANCE : AdditionalInput;
                request.properties.addElement(prop);

                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, result, "GetAutomationDeviceStatusExResult", envelope);
            }
        };

        return (AutomationDataResults_Transitional)execute(wcfMethod,"https://soap.vendor.example/TC2/GetAutomationDeviceStatusEx",cs);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationDataResults_Transitional>> GetAutomationDeviceStatusExAsync(final String SessionID, final Long DeviceID, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
            public AutomationDataResults_Transitional Func() throws Exception { return GetAutomationDeviceStatusEx(SessionID, DeviceID, AdditionalInput); }
        }, "GetAutomationDeviceStatusEx");
    }



    // Builds the SOAP envelope for one service call and converts its response.
    public interface IWcfMethod {
        /**
         * The implementations here create an envelope on each call and fill it from the enclosing
         * method's final parameters.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        /**
         * The implementations here pass the envelope and raw result to getResult with the expected
         * class and result element name, then cast to that class.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, final Object arg);
    }

}
