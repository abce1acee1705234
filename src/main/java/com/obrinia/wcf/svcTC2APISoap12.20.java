package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import call.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Each service operation has two parts here: a blocking method that builds the request through an
 * IWcfMethod and hands it to execute, and an Async variant whose AsyncTask calls that blocking
 * method. The namespace, element names and result names are fixed strings that must match the
 * service.
 */
public class svcTC2APISoap12
{
    /**
     * Splits one call into building the request envelope and converting the raw result into a
     * typed object. ProcessResult receives the same envelope that CreateSoapEnvelope returned.
     */
    public interface IWcfMethod
    {
        public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result);
    }

    /**
     * Wraps GetPartnerCameraRtspLiveStream in an AsyncTask. The label passed to executeAsync is
     * the operation name. The arguments are final because the anonymous class captures them.
     */
    public AsyncTask<Void, Void, OperationResult<RtspLiveStreamResult>> GetPartnerCameraRtspLiveStreamAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId, final String streamingMode)
    {
        return this.executeAsync(new Functions.IFunc<RtspLiveStreamResult>()
        {
            @Override
            public RtspLiveStreamResult Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPartnerCameraRtspLiveStream(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, DeviceId, streamingMode);
            }
        }, "GetPartnerCameraRtspLiveStream");
    }

    /**
     * Sends the session, partner, location and camera serial number, and returns the camera
     * settings read from the "GetPartnerCameraSettingsResult" element.
     */
    public PartnerCameraSettingResults GetPartnerCameraSettings(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
        throws Exception
    {
        CallState callState = new CallState();
        return (PartnerCameraSettingResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                // The namespace string appears in the request, in every property and as the prefix
                // of the SOAPAction passed to execute. All copies have to change together.
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraSettings", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                // XML element names are case-sensitive and must match the service exactly. This
                // operation expects "SessionId", while GetPartnerCameraStatus,
                // GetRSICameraSettings, GetSceneList and GetSessionDetails expect "SessionID".
                sessionIdProperty.name = "SessionId";
                // The value of the assignment is kept so that the later string property,
                // partnerCameraSerialNumber, reuses the same type.
                Class stringClass = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
                // A null SessionId is replaced by NullValue.NULL_SKIP instead of being left null.
                // Every String and ArrayOfLong argument in this class gets the same substitution.
                // Integer and Long arguments are assigned as they are, so a null number reaches
                // its property unchanged.
                sessionIdProperty.value = SessionId == null ? NullValue.NULL_SKIP : SessionId;
                PropertyInfo partnerIdProperty = b_2.h(request.properties, sessionIdProperty);
                partnerIdProperty.namespace = "https://services.monitoring.example/TC2/";
                partnerIdProperty.name = "PartnerId";
                partnerIdProperty.type = PropertyInfo.INTEGER_CLASS;
                partnerIdProperty.value = PartnerId;
                PropertyInfo locationIdProperty = b_2.h(request.properties, partnerIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                locationIdProperty.name = "LocationId";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationId;
                PropertyInfo serialNumberProperty = b_2.h(request.properties, locationIdProperty);
                serialNumberProperty.namespace = "https://services.monitoring.example/TC2/";
                serialNumberProperty.name = "partnerCameraSerialNumber";
                serialNumberProperty.type = stringClass;
                serialNumberProperty.value = partnerCameraSerialNumber == null ? NullValue.NULL_SKIP : partnerCameraSerialNumber;
                // Only the last property is added directly with addElement. Each earlier property
                // is passed to b_2.h together with request.properties, and the object returned by
                // that call is filled in as the next property. The properties follow the order of
                // the method's arguments.
                request.properties.addElement(serialNumberProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                // The element name given to getResult is the operation name with "Result"
                // appended. The cast repeats the one in the outer method because execute returns
                // Object.
                return (PartnerCameraSettingResults)svcTC2APISoap12.this.getResult(PartnerCameraSettingResults.class, result, "GetPartnerCameraSettingsResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPartnerCameraSettings", callState);
    }

    /**
     * The label matches the operation name used in the SOAPAction of the blocking call.
     */
    public AsyncTask<Void, Void, OperationResult<PartnerCameraSettingResults>> GetPartnerCameraSettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
    {
        return this.executeAsync(new Functions.IFunc<PartnerCameraSettingResults>()
        {
            @Override
            public PartnerCameraSettingResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPartnerCameraSettings(SessionId, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraSettings");
    }

    /**
     * Asks for the status of several devices at one location. DeviceIDs is sent as a single list
     * element rather than one element per ID.
     */
    public CameraStatusResults GetPartnerCameraStatus(final String SessionID, final Long LocationID, final ArrayOfLong DeviceIDs)
        throws Exception
    {
        CallState callState = new CallState();
        return (CameraStatusResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                // Maps the DeviceIDs element to ArrayOfLong on this envelope before the request is
                // built from it, so the list argument below has a registered class.
                soapEnvelope.addMapping("https://services.monitoring.example/TC2/", "DeviceIDs", ArrayOfLong.class);
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraStatus", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.NULL_SKIP : SessionID;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo deviceIdsProperty = b_2.h(request.properties, locationIdProperty);
                deviceIdsProperty.namespace = "https://services.monitoring.example/TC2/";
                deviceIdsProperty.name = "DeviceIDs";
                // The list goes out with the vector type, which pairs with the ArrayOfLong mapping
                // above. A null list becomes NullValue.NULL_SKIP, the same as the string
                // arguments.
                deviceIdsProperty.type = PropertyInfo.VECTOR_CLASS;
                deviceIdsProperty.value = DeviceIDs == null ? NullValue.NULL_SKIP : DeviceIDs;
                request.properties.addElement(deviceIdsProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (CameraStatusResults)svcTC2APISoap12.this.getResult(CameraStatusResults.class, result, "GetPartnerCameraStatusResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPartnerCameraStatus", callState);
    }

    /**
     * Wraps GetPartnerCameraStatus. The three captured arguments are passed through unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<CameraStatusResults>> GetPartnerCameraStatusAsync(final String SessionID, final Long LocationID, final ArrayOfLong DeviceIDs)
    {
        return this.executeAsync(new Functions.IFunc<CameraStatusResults>()
        {
            @Override
            public CameraStatusResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPartnerCameraStatus(SessionID, LocationID, DeviceIDs);
            }
        }, "GetPartnerCameraStatus");
    }

    /**
     * Sends the session, location and device event ID, and returns the result of the
     * "GetPartnerVideoURL" operation.
     */
    public GetPartnerVideoURLResult GetPartnerVideoURL(final String SessionId, final Long locationId, final Long deviceEventId)
        throws Exception
    {
        CallState callState = new CallState();
        return (GetPartnerVideoURLResult)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetPartnerVideoURL", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionId";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionId == null ? NullValue.NULL_SKIP : SessionId;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                // This element is "locationId" with a lower-case first letter, unlike "LocationID"
                // in the camera status and RSI settings calls. Making the names uniform would
                // change the name sent on the wire.
                locationIdProperty.name = "locationId";
                // Kept so that deviceEventId gets the same long type as locationId.
                Class longClass = (Class) (locationIdProperty.type = PropertyInfo.LONG_CLASS);
                locationIdProperty.value = locationId;
                PropertyInfo deviceEventIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceEventIdProperty.namespace = "https://services.monitoring.example/TC2/";
                deviceEventIdProperty.name = "deviceEventId";
                deviceEventIdProperty.type = longClass;
                deviceEventIdProperty.value = deviceEventId;
                request.properties.addElement(deviceEventIdProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (GetPartnerVideoURLResult)svcTC2APISoap12.this.getResult(GetPartnerVideoURLResult.class, result, "GetPartnerVideoURLResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPartnerVideoURL", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GetPartnerVideoURLResult>> GetPartnerVideoURLAsync(final String SessionId, final Long locationId, final Long deviceEventId)
    {
        return this.executeAsync(new Functions.IFunc<GetPartnerVideoURLResult>()
        {
            @Override
            public GetPartnerVideoURLResult Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPartnerVideoURL(SessionId, locationId, deviceEventId);
            }
        }, "GetPartnerVideoURL");
    }

    /**
     * This is the only operation in this class that is called without any arguments.
     */
    public EULAResults GetPreLoginEulaInfo()
        throws Exception
    {
        CallState callState = new CallState();
        return (EULAResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                // This operation takes no arguments and no session ID, so the request is set as
                // the envelope's output without any child properties.
                soapEnvelope.setOutputSoapObject(new SoapRequest("https://services.monitoring.example/TC2/", "GetPreLoginEulaInfo"));
                
                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (EULAResults)svcTC2APISoap12.this.getResult(EULAResults.class, result, "GetPreLoginEulaInfoResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPreLoginEulaInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<EULAResults>> GetPreLoginEulaInfoAsync()
    {
        return this.executeAsync(new Functions.IFunc<EULAResults>()
        {
            @Override
            public EULAResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPreLoginEulaInfo();
            }
        }, "GetPreLoginEulaInfo");
    }

    /**
     * Both IDs are Long and are assigned as they are, so a null ID is not substituted.
     */
    public EULATextResults GetPreLoginEulaText(final Long EulaID, final Long LanguageID)
        throws Exception
    {
        CallState callState = new CallState();
        return (EULATextResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetPreLoginEulaText", soapEnvelope);
                PropertyInfo eulaIdProperty = new PropertyInfo();
                eulaIdProperty.namespace = "https://services.monitoring.example/TC2/";
                eulaIdProperty.name = "EulaID";
                // Both EulaID and LanguageID use the long type, so the type is kept for the second
                // property. No session ID is sent, because this text is fetched before login.
                Class longClass = (Class) (eulaIdProperty.type = PropertyInfo.LONG_CLASS);
                eulaIdProperty.value = EulaID;
                PropertyInfo languageIdProperty = b_2.h(request.properties, eulaIdProperty);
                languageIdProperty.namespace = "https://services.monitoring.example/TC2/";
                languageIdProperty.name = "LanguageID";
                languageIdProperty.type = longClass;
                languageIdProperty.value = LanguageID;
                request.properties.addElement(languageIdProperty);
                
                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (EULATextResults)svcTC2APISoap12.this.getResult(EULATextResults.class, result, "GetPreLoginEulaTextResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetPreLoginEulaText", callState);
    }

    public AsyncTask<Void, Void, OperationResult<EULATextResults>> GetPreLoginEulaTextAsync(final Long EulaID, final Long LanguageID)
    {
        return this.executeAsync(new Functions.IFunc<EULATextResults>()
        {
            @Override
            public EULATextResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetPreLoginEulaText(EulaID, LanguageID);
            }
        }, "GetPreLoginEulaText");
    }

    /**
     * Sends four properties in this order: SessionID, LocationID, RSIModuleSerialNo and
     * CameraIndex.
     */
    public GetRSICameraSettingsResult GetRSICameraSettings(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
        throws Exception
    {
        CallState callState = new CallState();
        return (GetRSICameraSettingsResult)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetRSICameraSettings", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                Class stringClass = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
                sessionIdProperty.value = SessionID == null ? NullValue.NULL_SKIP : SessionID;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                locationIdProperty.name = "LocationID";
                locationIdProperty.type = PropertyInfo.LONG_CLASS;
                locationIdProperty.value = LocationID;
                PropertyInfo serialNoProperty = b_2.h(request.properties, locationIdProperty);
                serialNoProperty.namespace = "https://services.monitoring.example/TC2/";
                serialNoProperty.name = "RSIModuleSerialNo";
                serialNoProperty.type = stringClass;
                serialNoProperty.value = RSIModuleSerialNo == null ? NullValue.NULL_SKIP : RSIModuleSerialNo;
                PropertyInfo cameraIndexProperty = b_2.h(request.properties, serialNoProperty);
                cameraIndexProperty.namespace = "https://services.monitoring.example/TC2/";
                cameraIndexProperty.name = "CameraIndex";
                cameraIndexProperty.type = PropertyInfo.INTEGER_CLASS;
                // CameraIndex is sent with the Integer type, while the location ID uses Long. The
                // property type has to agree with the Java type of the value.
                cameraIndexProperty.value = CameraIndex;
                request.properties.addElement(cameraIndexProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (GetRSICameraSettingsResult)svcTC2APISoap12.this.getResult(GetRSICameraSettingsResult.class, result, "GetRSICameraSettingsResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetRSICameraSettings", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GetRSICameraSettingsResult>> GetRSICameraSettingsAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
    {
        return this.executeAsync(new Functions.IFunc<GetRSICameraSettingsResult>()
        {
            @Override
            public GetRSICameraSettingsResult Func() throws Exception
            {
                return svcTC2APISoap12.this.GetRSICameraSettings(SessionID, LocationID, RSIModuleSerialNo, CameraIndex);
            }
        }, "GetRSICameraSettings");
    }

    /**
     * Builds the same request shape as GetPartnerVideoURL but calls the "GetRSIVideoURLInfo"
     * operation and reads its own result element.
     */
    public GetRSIVideoURLInfoResult GetRSIVideoURLInfo(final String SessionId, final Long locationId, final Long deviceEventId)
        throws Exception
    {
        CallState callState = new CallState();
        return (GetRSIVideoURLInfoResult)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetRSIVideoURLInfo", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionId";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionId == null ? NullValue.NULL_SKIP : SessionId;
                PropertyInfo locationIdProperty = b_2.h(request.properties, sessionIdProperty);
                locationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                locationIdProperty.name = "locationId";
                // The element names and types match GetPartnerVideoURL exactly, including the
                // lower-case "locationId".
                Class longClass = (Class) (locationIdProperty.type = PropertyInfo.LONG_CLASS);
                locationIdProperty.value = locationId;
                PropertyInfo deviceEventIdProperty = b_2.h(request.properties, locationIdProperty);
                deviceEventIdProperty.namespace = "https://services.monitoring.example/TC2/";
                deviceEventIdProperty.name = "deviceEventId";
                deviceEventIdProperty.type = longClass;
                deviceEventIdProperty.value = deviceEventId;
                request.properties.addElement(deviceEventIdProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (GetRSIVideoURLInfoResult)svcTC2APISoap12.this.getResult(GetRSIVideoURLInfoResult.class, result, "GetRSIVideoURLInfoResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetRSIVideoURLInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<GetRSIVideoURLInfoResult>> GetRSIVideoURLInfoAsync(final String SessionId, final Long locationId, final Long deviceEventId)
    {
        return this.executeAsync(new Functions.IFunc<GetRSIVideoURLInfoResult>()
        {
            @Override
            public GetRSIVideoURLInfoResult Func() throws Exception
            {
                return svcTC2APISoap12.this.GetRSIVideoURLInfo(SessionId, locationId, deviceEventId);
            }
        }, "GetRSIVideoURLInfo");
    }

    /**
     * Sends two string properties. Both share the string type taken from the first one.
     */
    public SMSEmailCarrierResults GetSMSEmailCarriers(final String SessionID, final String AdditionalInput)
        throws Exception
    {
        CallState callState = new CallState();
        return (SMSEmailCarrierResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetSMSEmailCarriers", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                Class stringClass = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
                sessionIdProperty.value = SessionID == null ? NullValue.NULL_SKIP : SessionID;
                PropertyInfo additionalInputProperty = b_2.h(request.properties, sessionIdProperty);
                additionalInputProperty.namespace = "https://services.monitoring.example/TC2/";
                additionalInputProperty.name = "AdditionalInput";
                additionalInputProperty.type = stringClass;
                // A null AdditionalInput becomes NullValue.NULL_SKIP, the same as SessionID.
                additionalInputProperty.value = AdditionalInput == null ? NullValue.NULL_SKIP : AdditionalInput;
                request.properties.addElement(additionalInputProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (SMSEmailCarrierResults)svcTC2APISoap12.this.getResult(SMSEmailCarrierResults.class, result, "GetSMSEmailCarriersResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetSMSEmailCarriers", callState);
    }

    public AsyncTask<Void, Void, OperationResult<SMSEmailCarrierResults>> GetSMSEmailCarriersAsync(final String SessionID, final String AdditionalInput)
    {
        return this.executeAsync(new Functions.IFunc<SMSEmailCarrierResults>()
        {
            @Override
            public SMSEmailCarrierResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetSMSEmailCarriers(SessionID, AdditionalInput);
            }
        }, "GetSMSEmailCarriers");
    }

    /**
     * Sends the session and one device ID, and reads the result from the "GetSceneListResult"
     * element.
     */
    public SceneListInfo GetSceneList(final String SessionID, final Long DeviceID)
        throws Exception
    {
        CallState callState = new CallState();
        return (SceneListInfo)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetSceneList", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                sessionIdProperty.type = PropertyInfo.STRING_CLASS;
                sessionIdProperty.value = SessionID == null ? NullValue.NULL_SKIP : SessionID;
                PropertyInfo deviceIdProperty = b_2.h(request.properties, sessionIdProperty);
                deviceIdProperty.namespace = "https://services.monitoring.example/TC2/";
                deviceIdProperty.name = "DeviceID";
                deviceIdProperty.type = PropertyInfo.LONG_CLASS;
                deviceIdProperty.value = DeviceID;
                request.properties.addElement(deviceIdProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (SceneListInfo)svcTC2APISoap12.this.getResult(SceneListInfo.class, result, "GetSceneListResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetSceneList", callState);
    }

    public AsyncTask<Void, Void, OperationResult<SceneListInfo>> GetSceneListAsync(final String SessionID, final Long DeviceID)
    {
        return this.executeAsync(new Functions.IFunc<SceneListInfo>()
        {
            @Override
            public SceneListInfo Func() throws Exception
            {
                return svcTC2APISoap12.this.GetSceneList(SessionID, DeviceID);
            }
        }, "GetSceneList");
    }

    /**
     * Sends the session together with the application ID and version, and reads the result from
     * the "GetSessionDetailsResult" element.
     */
    public SessionDetailResults GetSessionDetails(final String SessionID, final Integer ApplicationID, final String ApplicationVersion)
        throws Exception
    {
        CallState callState = new CallState();
        return (SessionDetailResults)this.execute(new IWcfMethod()
        {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope soapEnvelope = svcTC2APISoap12.this.createEnvelope();
                SoapRequest request = a_2.j("https://services.monitoring.example/TC2/", "GetSessionDetails", soapEnvelope);
                PropertyInfo sessionIdProperty = new PropertyInfo();
                sessionIdProperty.namespace = "https://services.monitoring.example/TC2/";
                sessionIdProperty.name = "SessionID";
                Class stringClass = (Class) (sessionIdProperty.type = PropertyInfo.STRING_CLASS);
                sessionIdProperty.value = SessionID == null ? NullValue.NULL_SKIP : SessionID;
                PropertyInfo applicationIdProperty = b_2.h(request.properties, sessionIdProperty);
                applicationIdProperty.namespace = "https://services.monitoring.example/TC2/";
                applicationIdProperty.name = "ApplicationID";
                applicationIdProperty.type = PropertyInfo.INTEGER_CLASS;
                // ApplicationID is an Integer and goes out with the Integer type. A null value is
                // assigned unchanged.
                applicationIdProperty.value = ApplicationID;
                PropertyInfo applicationVersionProperty = b_2.h(request.properties, applicationIdProperty);
                applicationVersionProperty.namespace = "https://services.monitoring.example/TC2/";
                applicationVersionProperty.name = "ApplicationVersion";
                applicationVersionProperty.type = stringClass;
                applicationVersionProperty.value = ApplicationVersion == null ? NullValue.NULL_SKIP : ApplicationVersion;
                request.properties.addElement(applicationVersionProperty);

                return soapEnvelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result)
            {
                return (SessionDetailResults)svcTC2APISoap12.this.getResult(SessionDetailResults.class, result, "GetSessionDetailsResult", soapEnvelope);
            }
        }, "https://services.monitoring.example/TC2/GetSessionDetails", callState);
    }

    /**
     * Wraps GetSessionDetails. The label passed to executeAsync is the operation name, the same as
     * in every other Async variant here.
     */
    public AsyncTask<Void, Void, OperationResult<SessionDetailResults>> GetSessionDetailsAsync(final String SessionID, final Integer ApplicationID, final String ApplicationVersion)
    {
        return this.executeAsync(new Functions.IFunc<SessionDetailResults>()
        {
            @Override
            public SessionDetailResults Func() throws Exception
            {
                return svcTC2APISoap12.this.GetSessionDetails(SessionID, ApplicationID, ApplicationVersion);
            }
        }, "GetSessionDetails");
    }
}
