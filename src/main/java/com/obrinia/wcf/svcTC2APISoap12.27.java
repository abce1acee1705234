package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Client for the TC2 SOAP 1.2 service. Each operation has a blocking method and an Async twin. The
 * blocking one builds its request inside an IWcfMethod and passes it to execute, with a SOAPAction
 * made of the service namespace followed by the operation name.
 */
public class svcTC2APISoap12 {

    /**
     * Splits one call into two steps. CreateSoapEnvelope fills a new envelope with the request,
     * and ProcessResult turns the reply object into the typed result. Both are written per
     * operation, so the operation name, the parameter names and the result element name must stay
     * in step with each other.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj);
    }


    /**
     * Sends four parameters in the order sessionID, PartnerId, LocationId,
     * partnerCameraSerialNumber. Returns the RecordPartnerCameraVideoResult element as a
     * RecordVideoResponseResult.
     */
    public RecordVideoResponseResult RecordPartnerCameraVideo(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception {
        // A new CallState is made on every call, so nothing from an earlier call is carried into
        // this one.
        final call.CallState cs = new call.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // The namespace passed here and set on every property below is the same string. A
                // property given another namespace would be written in a different XML namespace
                // from its request element.
                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RecordPartnerCameraVideo", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "sessionID";
                    propInfo.type = PropertyInfo.STRING_TYPE;
                    propInfo.value=sessionID;
                    // A null string is replaced by NullValue.INSTANCE before the property is
                    // stored. The Integer and Long parameters get no such substitute, so a null
                    // number goes into its property as a plain null.
                    if(propInfo.value==null){propInfo.value=NullValue.INSTANCE;};
                    // b_2.h stores the filled property in the request and hands back the next one to fill
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "PartnerId";
                    propInfo1.type = PropertyInfo.INTEGER_TYPE;
                    propInfo1.value=PartnerId;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "LocationId";
                    propInfo2.type = PropertyInfo.LONG_TYPE;
                    propInfo2.value=LocationId;
                    PropertyInfo propInfo3 = b_2.h(soapReq.properties, propInfo2);
                    propInfo3.namespace = "https://services.vendor.example/TC2/";
                    propInfo3.name = "partnerCameraSerialNumber";
                    propInfo3.type = PropertyInfo.STRING_TYPE;
                    propInfo3.value=partnerCameraSerialNumber;
                    if(propInfo3.value==null){propInfo3.value=NullValue.INSTANCE;};
                    // The last property is added directly with addElement because no further
                    // property follows it. Properties are appended in parameter order, and that
                    // order is the order of the child elements in the request.
                    soapReq.properties.addElement(propInfo3);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                // The element name given to getResult is the operation name plus "Result". It and
                // the result class have to change together with the operation.
                return (RecordVideoResponseResult) getResult(RecordVideoResponseResult.class, resultObj, "RecordPartnerCameraVideoResult", envelope);
            }
        };

        // The SOAPAction is the namespace with "RecordPartnerCameraVideo" appended, the same
        // operation name passed to a_2.j above.
        return (RecordVideoResponseResult)execute(invoker,"https://services.vendor.example/TC2/RecordPartnerCameraVideo", cs);
    }

    /**
     * Wraps the blocking call for executeAsync under the label "RecordPartnerCameraVideo". The
     * parameters are final so the anonymous IFunc can capture them. The request is only built and
     * sent when Func runs.
     */
    public AsyncTask<Void, Void, OperationResult<RecordVideoResponseResult>> RecordPartnerCameraVideoAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber){
        return executeAsync(new Functions.IFunc<RecordVideoResponseResult>() {
            @Override
            public RecordVideoResponseResult Func() throws Exception {
                return RecordPartnerCameraVideo(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "RecordPartnerCameraVideo");
    }

    /**
     * "RefreshSecrurityPanelStatus" is spelled the same way in the method name, the a_2.j call,
     * the result element and the SOAPAction. Changing one of these alone would make them disagree.
     */
    public WebMethodResults RefreshSecrurityPanelStatus(final String SessionID, final Long LocationID) throws Exception {
        final call.CallState cs = new call.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RefreshSecrurityPanelStatus", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "SessionID";
                    propInfo.type = PropertyInfo.STRING_TYPE;
                    propInfo.value=SessionID;
                    // Only SessionID gets the NullValue substitute. A null LocationID is stored as
                    // null.
                    if(propInfo.value==null){propInfo.value=NullValue.INSTANCE;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "LocationID";
                    propInfo1.type = PropertyInfo.LONG_TYPE;
                    propInfo1.value=LocationID;
                    // LocationID is the last of the two properties, so it is added here rather
                    // than through b_2.h.
                    soapReq.properties.addElement(propInfo1);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RefreshSecrurityPanelStatusResult", envelope);
            }
        };

        // SOAPAction and operation name must match character for character, including the spelling
        // of the operation.
        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RefreshSecrurityPanelStatus", cs);
    }

    /**
     * The label passed to executeAsync uses the same spelling as the operation.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RefreshSecrurityPanelStatusAsync(final String SessionID, final Long LocationID){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RefreshSecrurityPanelStatus(SessionID, LocationID);
            }
        }, "RefreshSecrurityPanelStatus");
    }

    /**
     * Sends userName, password and RemoteApplicationID in that order. Both strings become
     * NullValue when null; RemoteApplicationID does not.
     */
    public RemoteAuthenticateLoginResults RemoteAuthenticateUserLogin(final String userName, final String password, final Integer RemoteApplicationID) throws Exception {
        final call.CallState cs = new call.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoteAuthenticateUserLogin", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "userName";
                    propInfo.type = PropertyInfo.STRING_TYPE;
                    propInfo.value=userName;
                    if(propInfo.value==null){propInfo.value=NullValue.INSTANCE;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "password";
                    propInfo1.type = PropertyInfo.STRING_TYPE;
                    propInfo1.value=password;
                    if(propInfo1.value==null){propInfo1.value=NullValue.INSTANCE;};
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "RemoteApplicationID";
                    propInfo2.type = PropertyInfo.INTEGER_TYPE;
                    propInfo2.value=RemoteApplicationID;
                    soapReq.properties.addElement(propInfo2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                // The reply is read from RemoteAuthenticateUserLoginResult and cast to
                // RemoteAuthenticateLoginResults. Note the result class name has no "User" in it.
                return (RemoteAuthenticateLoginResults) getResult(RemoteAuthenticateLoginResults.class, resultObj, "RemoteAuthenticateUserLoginResult", envelope);
            }
        };

        return (RemoteAuthenticateLoginResults)execute(invoker,"https://services.vendor.example/TC2/RemoteAuthenticateUserLogin", cs);
    }

    public AsyncTask<Void, Void, OperationResult<RemoteAuthenticateLoginResults>> RemoteAuthenticateUserLoginAsync(final String userName, final String password, final Integer RemoteApplicationID){
        return executeAsync(new Functions.IFunc<RemoteAuthenticateLoginResults>() {
            @Override
            public RemoteAuthenticateLoginResults Func() throws Exception {
                return RemoteAuthenticateUserLogin(userName, password, RemoteApplicationID);
            }
        }, "RemoteAuthenticateUserLogin");
    }

    /**
     * RemoveDoorbellDevice and RemoveDoorbellDeviceEx are separate operations. The Ex form adds
     * deviceID as a third Long and reads RemoveDoorbellDeviceExResult.
     */
    public WebMethodResults RemoveDoorbellDevice(final String sessionId, final Long locationId) throws Exception {
        final call.CallState cs = new call.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoveDoorbellDevice", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    // The element is named "sessionId" with a lower-case d here. The sent name
                    // comes from this string, not from the Java parameter.
                    propInfo.name = "sessionId";
                    propInfo.type = PropertyInfo.STRING_TYPE;
                    propInfo.value=sessionId;
                    if(propInfo.value==null){propInfo.value=NullValue.INSTANCE;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "locationId";
                    propInfo1.type = PropertyInfo.LONG_TYPE;
                    propInfo1.value=locationId;
                    soapReq.properties.addElement(propInfo1);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemoveDoorbellDeviceResult", envelope);
            }
        };

        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemoveDoorbellDevice", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveDoorbellDeviceAsync(final String sessionId, final Long locationId){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemoveDoorbellDevice(sessionId, locationId);
            }
        }, "RemoveDoorbellDevice");
    }

    /**
     * Same first two parameters as RemoveDoorbellDevice, plus deviceID. A null deviceID is sent as
     * null, not as NullValue.
     */
    public WebMethodResults RemoveDoorbellDeviceEx(final String sessionId, final Long locationId, final Long deviceID) throws Exception {
        final call.CallState cs = new call.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoveDoorbellDeviceEx", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "sessionId";
                    propInfo.type = PropertyInfo.STRING_TYPE;
                    propInfo.value=sessionId;
                    if(propInfo.value==null){propInfo.value=NullValue.INSTANCE;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "locationId";
                    propInfo1.type = PropertyInfo.LONG_TYPE;
                    propInfo1.value=locationId;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "deviceID";
                    propInfo2.type = PropertyInfo.LONG_TYPE;
                    propInfo2.value=deviceID;
                    soapReq.properties.addElement(propInfo2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemoveDoorbellDeviceExResult", envelope);
            }
        };

        // The SOAPAction ends in "RemoveDoorbellDeviceEx", not the shorter operation name.
        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemoveDoorbellDeviceEx", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveDoorbellDeviceExAsync(final String sessionId, final Long locationId, final Long deviceID){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemoveDoorbellDeviceEx(sessionId, locationId, deviceID);
            }
        }, "RemoveDoorbellDeviceEx");
    }

    /**
     * Same four parameters and order as RecordPartnerCameraVideo, but the first element is named
     * "SessionId" here. The case written in each name string is what is sent.
     */
    public WebMethodResults RemovePartnerCamera(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception {
        final call.CallState cs = new call.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemovePartnerCamera", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "SessionId";
                    propInfo.type = PropertyInfo.STRING_TYPE;
                    propInfo.value=SessionId;
                    if(propInfo.value==null){propInfo.value=NullValue.INSTANCE;};
                    // PartnerId is an Integer and LocationId a Long. Their property types are set
                    // to match, INTEGER_TYPE and LONG_TYPE.
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "PartnerId";
                    propInfo1.type = PropertyInfo.INTEGER_TYPE;
                    propInfo1.value=PartnerId;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "LocationId";
                    propInfo2.type = PropertyInfo.LONG_TYPE;
                    propInfo2.value=LocationId;
                    PropertyInfo propInfo3 = b_2.h(soapReq.properties, propInfo2);
                    propInfo3.namespace = "https://services.vendor.example/TC2/";
                    propInfo3.name = "partnerCameraSerialNumber";
                    propInfo3.type = PropertyInfo.STRING_TYPE;
                    propInfo3.value=partnerCameraSerialNumber;
                    if(propInfo3.value==null){propInfo3.value=NullValue.INSTANCE;};
                    soapReq.properties.addElement(propInfo3);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemovePartnerCameraResult", envelope);
            }
        };

        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemovePartnerCamera", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemovePartnerCameraAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemovePartnerCamera(SessionId, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "RemovePartnerCamera");
    }

    /**
     * UserID is a Long with no null substitute. SessionID and MobileDeviceTokenID become NullValue
     * when null.
     */
    public WebMethodResults RemoveUserMobileDeviceToken(final String SessionID, final Long UserID, final String MobileDeviceTokenID) throws Exception {
        final call.CallState cs = new call.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoveUserMobileDeviceToken", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "SessionID";
                    propInfo.type = PropertyInfo.STRING_TYPE;
                    propInfo.value=SessionID;
                    if(propInfo.value==null){propInfo.value=NullValue.INSTANCE;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "UserID";
                    propInfo1.type = PropertyInfo.LONG_TYPE;
                    propInfo1.value=UserID;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "MobileDeviceTokenID";
                    propInfo2.type = PropertyInfo.STRING_TYPE;
                    propInfo2.value=MobileDeviceTokenID;
                    if(propInfo2.value==null){propInfo2.value=NullValue.INSTANCE;};
                    soapReq.properties.addElement(propInfo2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemoveUserMobileDeviceTokenResult", envelope);
            }
        };

        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemoveUserMobileDeviceToken", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveUserMobileDeviceTokenAsync(final String SessionID, final Long UserID, final String MobileDeviceTokenID){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemoveUserMobileDeviceToken(SessionID, UserID, MobileDeviceTokenID);
            }
        }, "RemoveUserMobileDeviceToken");
    }

    /**
     * Parameter order is sessionID, deviceID, thermostatID. deviceID and thermostatID are both
     * Long, so swapping them at a call site still compiles and sends each value under the other
     * name.
     */
    public WebMethodResults RemoveWiFiDevice(final String sessionID, final Long deviceID, final Long thermostatID) throws Exception {
        final call.CallState cs = new call.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RemoveWiFiDevice", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "sessionID";
                    propInfo.type = PropertyInfo.STRING_TYPE;
                    propInfo.value=sessionID;
                    if(propInfo.value==null){propInfo.value=NullValue.INSTANCE;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "deviceID";
                    propInfo1.type = PropertyInfo.LONG_TYPE;
                    propInfo1.value=deviceID;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "thermostatID";
                    propInfo2.type = PropertyInfo.LONG_TYPE;
                    propInfo2.value=thermostatID;
                    soapReq.properties.addElement(propInfo2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (WebMethodResults) getResult(WebMethodResults.class, resultObj, "RemoveWiFiDeviceResult", envelope);
            }
        };

        return (WebMethodResults)execute(invoker,"https://services.vendor.example/TC2/RemoveWiFiDevice", cs);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveWiFiDeviceAsync(final String sessionID, final Long deviceID, final Long thermostatID){
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {
                return RemoveWiFiDevice(sessionID, deviceID, thermostatID);
            }
        }, "RemoveWiFiDevice");
    }

    /**
     * Same request shape as RecordPartnerCameraVideo. Only the operation name, the result element
     * RequestPartnerCameraSnapshotResult and the result type SnapshotResponseResult differ.
     */
    public SnapshotResponseResult RequestPartnerCameraSnapshot(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception {
        final call.CallState cs = new call.CallState();
        IWcfMethod invoker = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/", "RequestPartnerCameraSnapshot", envelope);
                    PropertyInfo propInfo = new PropertyInfo();
                    propInfo.namespace = "https://services.vendor.example/TC2/";
                    propInfo.name = "sessionID";
                    propInfo.type = PropertyInfo.STRING_TYPE;
                    propInfo.value=sessionID;
                    if(propInfo.value==null){propInfo.value=NullValue.INSTANCE;};
                    PropertyInfo propInfo1 = b_2.h(soapReq.properties, propInfo);
                    propInfo1.namespace = "https://services.vendor.example/TC2/";
                    propInfo1.name = "PartnerId";
                    propInfo1.type = PropertyInfo.INTEGER_TYPE;
                    propInfo1.value=PartnerId;
                    PropertyInfo propInfo2 = b_2.h(soapReq.properties, propInfo1);
                    propInfo2.namespace = "https://services.vendor.example/TC2/";
                    propInfo2.name = "LocationId";
                    propInfo2.type = PropertyInfo.LONG_TYPE;
                    propInfo2.value=LocationId;
                    PropertyInfo propInfo3 = b_2.h(soapReq.properties, propInfo2);
                    propInfo3.namespace = "https://services.vendor.example/TC2/";
                    propInfo3.name = "partnerCameraSerialNumber";
                    propInfo3.type = PropertyInfo.STRING_TYPE;
                    propInfo3.value=partnerCameraSerialNumber;
                    if(propInfo3.value==null){propInfo3.value=NullValue.INSTANCE;};
                    soapReq.properties.addElement(propInfo3);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj ) {
                return (SnapshotResponseResult) getResult(SnapshotResponseResult.class, resultObj, "RequestPartnerCameraSnapshotResult", envelope);
            }
        };

        return (SnapshotResponseResult)execute(invoker,"https://services.vendor.example/TC2/RequestPartnerCameraSnapshot", cs);
    }

    /**
     * The label "RequestPartnerCameraSnapshot" matches the operation name used by the blocking
     * method it wraps.
     */
    public AsyncTask<Void, Void, OperationResult<SnapshotResponseResult>> RequestPartnerCameraSnapshotAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber){
        return executeAsync(new Functions.IFunc<SnapshotResponseResult>() {
            @Override
            public SnapshotResponseResult Func() throws Exception {
                return RequestPartnerCameraSnapshot(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "RequestPartnerCameraSnapshot");
    }

}
