package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import ov.PropertyInfo;
import ov.SoapRequest;
import ov.NullValue;

/**
 * One synchronous and one AsyncTask-returning method per service operation. All operations share
 * one namespace tag. Each operation's SOAP action is that tag followed by the operation name. Its
 * result element is the operation name followed by "Result".
 */
public class svcTC2APISoap12 {

    // Builds the request envelope of one service operation and converts its response.
    public interface IWcfMethod {

        /**
         * Each shown implementation creates a new envelope through createEnvelope on every call
         * and never reuses one.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Shown implementations convert the raw result by handing it to getResult with the
         * operation's result class and result element name.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result);
    }

    /**
     * A null SessionID is sent as NullValue.NULL_STRING. DeviceID and SceneID are sent as given,
     * even when null.
     */
    public ExecuteASceneResults ExecuteAScene(final String SessionID, final Long DeviceID, final Long SceneID) throws Exception {

        hi.CallState status = new hi.CallState();

        return (ExecuteASceneResults) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                // The operation name here must be spelled the same as the suffix of the action
                // string and the prefix of the result element name below.
                SoapRequest soapRequest = a_2.j(NamespaceTag, "ExecuteAScene", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                // This is the only PropertyInfo built with new in this method. Each later
                // parameter is written into the object returned by the b_2.h call before it.
                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // A null string is replaced by NullValue.NULL_STRING instead of being stored as
                // plain null.
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.NULL_STRING;
                // Keep the reassignment: the next parameter's fields are written into the object
                // this call returns, not into the one just passed in.
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "DeviceID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                // Unlike the string parameters, a null DeviceID is stored unchanged, with no
                // NullValue substitute.
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SceneID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = SceneID;
                // The last parameter is appended with addElement, which ends the chain of b_2.h
                // calls. Parameters go in the order of the method signature, so keep that order
                // when adding one.
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is the operation name plus "Result", so "ExecuteAScene"
                // gives "ExecuteASceneResult".
                return (ExecuteASceneResults) svcTC2APISoap12.this.getResult(ExecuteASceneResults.class, result, "ExecuteASceneResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/ExecuteAScene", status);
    }

    /**
     * Delegates to the synchronous method, so request building and result conversion are the same
     * as for ExecuteAScene. The parameters are final so the anonymous class can capture them.
     */
    public AsyncTask<Void, Void, OperationResult<ExecuteASceneResults>> ExecuteASceneAsync(final String SessionID, final Long DeviceID, final Long SceneID) {

        // The label passed with the function is the bare operation name, the same string used
        // inside the envelope.
        return this.executeAsync(new Functions.IFunc<ExecuteASceneResults>() {
            @Override
            public ExecuteASceneResults Func() throws Exception {
                return ExecuteAScene(SessionID, DeviceID, SceneID);
            }
        }, "ExecuteAScene");
    }

    /**
     * The session parameter is named "SessionId" here, unlike "SessionID" in ExecuteAScene. The
     * spelling in each name string is sent exactly as written, so keep it per operation.
     */
    public EventTypeFilterResult GetAllEventTypeFilter(final String SessionId, final Integer FilterClass, final Long LocationId) throws Exception {

        hi.CallState status = new hi.CallState();

        return (EventTypeFilterResult) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllEventTypeFilter", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionId";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionId) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "FilterClass";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                // A null FilterClass is stored unchanged. Only the session string gets a NullValue
                // substitute in this operation.
                propertyInfo.value = FilterClass;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "LocationId";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                // LocationId is sent as given, including null.
                propertyInfo.value = LocationId;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "GetAllEventTypeFilterResult", which is the operation
                // name plus "Result".
                return (EventTypeFilterResult) svcTC2APISoap12.this.getResult(EventTypeFilterResult.class, result, "GetAllEventTypeFilterResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllEventTypeFilter", status);
    }

    public AsyncTask<Void, Void, OperationResult<EventTypeFilterResult>> GetAllEventTypeFilterAsync(final String SessionId, final Integer FilterClass, final Long LocationId) {

        return this.executeAsync(new Functions.IFunc<EventTypeFilterResult>() {
            @Override
            public EventTypeFilterResult Func() throws Exception {
                return GetAllEventTypeFilter(SessionId, FilterClass, LocationId);
            }
        }, "GetAllEventTypeFilter");
    }

    /**
     * Eight parameters are appended in signature order: the session, partner, location, four
     * camera strings, then the partition. The session parameter is spelled "sessionID" here.
     */
    public EnrollmentResults EnrollPartnerCamera(final String sessionID, final Integer PartnerId, final Long LocationId, final String PartnerCameraSerialNumber, final String PartnerCameraName, final String PartnerCameraMacAddress, final String PartnerCameraType, final Integer PartitionId) throws Exception {

        hi.CallState status = new hi.CallState();

        return (EnrollmentResults) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "EnrollPartnerCamera", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "sessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = sessionID) != null ? propertyObject : NullValue.NULL_STRING;
                // From here to PartitionId, each parameter is written into the object returned by
                // the previous b_2.h call.
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerId";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.value = PartnerId;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "LocationId";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = LocationId;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerCameraSerialNumber";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // Each of the four camera strings is replaced by NullValue.NULL_STRING when null.
                propertyInfo.value = (propertyObject = PartnerCameraSerialNumber) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerCameraName";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = PartnerCameraName) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerCameraMacAddress";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = PartnerCameraMacAddress) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartnerCameraType";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = PartnerCameraType) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "PartitionId";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                // PartitionId is the only numeric parameter in this operation with a NullValue
                // substitute, NULL_INTEGER. A null PartnerId or LocationId is sent unchanged.
                propertyInfo.value = (propertyObject = PartitionId) != null ? propertyObject : NullValue.NULL_INTEGER;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "EnrollPartnerCameraResult".
                return (EnrollmentResults) svcTC2APISoap12.this.getResult(EnrollmentResults.class, result, "EnrollPartnerCameraResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/EnrollPartnerCamera", status);
    }

    public AsyncTask<Void, Void, OperationResult<EnrollmentResults>> EnrollPartnerCameraAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String PartnerCameraSerialNumber, final String PartnerCameraName, final String PartnerCameraMacAddress, final String PartnerCameraType, final Integer PartitionId) {

        return this.executeAsync(new Functions.IFunc<EnrollmentResults>() {
            @Override
            public EnrollmentResults Func() throws Exception {
                return EnrollPartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber, PartnerCameraName, PartnerCameraMacAddress, PartnerCameraType, PartitionId);
            }
        }, "EnrollPartnerCamera");
    }

    /**
     * Parameter names here are lower camel case: "sessionId", "locationId" and "accessCode". A
     * null sessionId or accessCode becomes NullValue.NULL_STRING, while a null locationId is sent
     * unchanged.
     */
    public WiFiAuthTokenResponse GenerateAccessToken(final String sessionId, final Long locationId, final String accessCode) throws Exception {

        hi.CallState status = new hi.CallState();

        return (WiFiAuthTokenResponse) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GenerateAccessToken", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "sessionId";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = sessionId) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "locationId";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = locationId;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "accessCode";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = accessCode) != null ? propertyObject : NullValue.NULL_STRING;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "GenerateAccessTokenResult", although the return type
                // is WiFiAuthTokenResponse.
                return (WiFiAuthTokenResponse) svcTC2APISoap12.this.getResult(WiFiAuthTokenResponse.class, result, "GenerateAccessTokenResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GenerateAccessToken", status);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiAuthTokenResponse>> GenerateAccessTokenAsync(final String sessionId, final Long locationId, final String accessCode) {

        return this.executeAsync(new Functions.IFunc<WiFiAuthTokenResponse>() {
            @Override
            public WiFiAuthTokenResponse Func() throws Exception {
                return GenerateAccessToken(sessionId, locationId, accessCode);
            }
        }, "GenerateAccessToken");
    }

    /**
     * Two parameters, so b_2.h is called once and ApplicationID is appended directly with
     * addElement.
     */
    public AppStaticKeyListInfo GetAllAppKeys(final String SessionID, final Integer ApplicationID) throws Exception {

        hi.CallState status = new hi.CallState();

        return (AppStaticKeyListInfo) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllAppKeys", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "ApplicationID";
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                // A null ApplicationID is stored unchanged.
                propertyInfo.value = ApplicationID;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                return (AppStaticKeyListInfo) svcTC2APISoap12.this.getResult(AppStaticKeyListInfo.class, result, "GetAllAppKeysResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllAppKeys", status);
    }

    public AsyncTask<Void, Void, OperationResult<AppStaticKeyListInfo>> GetAllAppKeysAsync(final String SessionID, final Integer ApplicationID) {

        return this.executeAsync(new Functions.IFunc<AppStaticKeyListInfo>() {
            @Override
            public AppStaticKeyListInfo Func() throws Exception {
                return GetAllAppKeys(SessionID, ApplicationID);
            }
        }, "GetAllAppKeys");
    }

    /**
     * Shares its parameters and return type with GetAllAutomationDeviceStatusExV1. Only the
     * operation name, action and result element name differ.
     */
    public AutomationDataResults_Transitional GetAllAutomationDeviceStatusEx(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception {

        hi.CallState status = new hi.CallState();

        return (AutomationDataResults_Transitional) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllAutomationDeviceStatusEx", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "DeviceID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "AdditionalInput";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // A null AdditionalInput becomes NullValue.NULL_STRING, the same as the session
                // string.
                propertyInfo.value = (propertyObject = AdditionalInput) != null ? propertyObject : NullValue.NULL_STRING;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "GetAllAutomationDeviceStatusExResult", which is not
                // the same as the V1 element.
                return (AutomationDataResults_Transitional) svcTC2APISoap12.this.getResult(AutomationDataResults_Transitional.class, result, "GetAllAutomationDeviceStatusExResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllAutomationDeviceStatusEx", status);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationDataResults_Transitional>> GetAllAutomationDeviceStatusExAsync(final String SessionID, final Long DeviceID, final String AdditionalInput) {

        return this.executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
            @Override
            public AutomationDataResults_Transitional Func() throws Exception {
                return GetAllAutomationDeviceStatusEx(SessionID, DeviceID, AdditionalInput);
            }
        }, "GetAllAutomationDeviceStatusEx");
    }

    /**
     * Same parameters and return type as GetAllAutomationDeviceStatusEx. Requests go to the
     * "GetAllAutomationDeviceStatusExV1" operation and read
     * "GetAllAutomationDeviceStatusExV1Result".
     */
    public AutomationDataResults_Transitional GetAllAutomationDeviceStatusExV1(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception {

        hi.CallState status = new hi.CallState();

        return (AutomationDataResults_Transitional) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllAutomationDeviceStatusExV1", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "DeviceID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "AdditionalInput";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = AdditionalInput) != null ? propertyObject : NullValue.NULL_STRING;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The "V1" suffix comes before "Result", so the element is
                // "GetAllAutomationDeviceStatusExV1Result".
                return (AutomationDataResults_Transitional) svcTC2APISoap12.this.getResult(AutomationDataResults_Transitional.class, result, "GetAllAutomationDeviceStatusExV1Result", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllAutomationDeviceStatusExV1", status);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationDataResults_Transitional>> GetAllAutomationDeviceStatusExV1Async(final String SessionID, final Long DeviceID, final String AdditionalInput) {

        return this.executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
            @Override
            public AutomationDataResults_Transitional Func() throws Exception {
                return GetAllAutomationDeviceStatusExV1(SessionID, DeviceID, AdditionalInput);
            }
        }, "GetAllAutomationDeviceStatusExV1");
    }

    /**
     * The only operation here with a single parameter.
     */
    public CountryStateListResultEx GetAllCountryStateList(final String SessionID) throws Exception {

        hi.CallState status = new hi.CallState();

        return (CountryStateListResultEx) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAllCountryStateList", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.NULL_STRING;
                // With one parameter there is no b_2.h call, and the lone property is appended
                // directly.
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                return (CountryStateListResultEx) svcTC2APISoap12.this.getResult(CountryStateListResultEx.class, result, "GetAllCountryStateListResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAllCountryStateList", status);
    }

    public AsyncTask<Void, Void, OperationResult<CountryStateListResultEx>> GetAllCountryStateListAsync(final String SessionID) {

        return this.executeAsync(new Functions.IFunc<CountryStateListResultEx>() {
            @Override
            public CountryStateListResultEx Func() throws Exception {
                return GetAllCountryStateList(SessionID);
            }
        }, "GetAllCountryStateList");
    }

    /**
     * Takes the same three parameters as ExecuteAScene but calls a different operation and returns
     * SceneDataResults.
     */
    public SceneDataResults GetAScene(final String SessionID, final Long DeviceID, final Long SceneID) throws Exception {

        hi.CallState status = new hi.CallState();

        return (SceneDataResults) this.execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                String NamespaceTag = "https://services.tc-host.example/TC2/";

                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapRequest = a_2.j(NamespaceTag, "GetAScene", soapEnvelope);

                PropertyInfo propertyInfo = null;
                Object propertyObject;

                propertyInfo = new PropertyInfo();
                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SessionID";
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.value = (propertyObject = SessionID) != null ? propertyObject : NullValue.NULL_STRING;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "DeviceID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = DeviceID;
                propertyInfo = b_2.h(soapRequest.properties, propertyInfo);

                propertyInfo.namespace = NamespaceTag;
                propertyInfo.name = "SceneID";
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.value = SceneID;
                soapRequest.properties.addElement(propertyInfo);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The result element name is "GetASceneResult".
                return (SceneDataResults) svcTC2APISoap12.this.getResult(SceneDataResults.class, result, "GetASceneResult", envelope);
            }
        }, "https://services.tc-host.example/TC2/GetAScene", status);
    }

    /**
     * Delegates to GetAScene, so null handling and parameter order are the same as in the
     * synchronous call.
     */
    public AsyncTask<Void, Void, OperationResult<SceneDataResults>> GetASceneAsync(final String SessionID, final Long DeviceID, final Long SceneID) {

        return this.executeAsync(new Functions.IFunc<SceneDataResults>() {
            @Override
            public SceneDataResults Func() throws Exception {
                return GetAScene(SessionID, DeviceID, SceneID);
            }
        }, "GetAScene");
    }
}
