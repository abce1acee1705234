package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import hi.CallState;
import mv.ByteEncoder;

import ov.NullValue;
import ov.PropertyInfo;
import ov.SoapRequest;

/**
 * SOAP 1.2 client for the TC2 service. Each web method has a blocking form that builds and sends
 * the request through execute, and an Async form that runs the blocking form through executeAsync.
 */
public class svcTC2APISoap12
{
    // One service call: builds its SOAP request and turns the response into the result object.
    public interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement);
    }

    //Web Service Method: SaveLocationSimple

    public LocationSimpleResult SaveLocationSimple(final String SessionId, final LocationInfoSimple Locale, final byte[] Image, final Boolean dataChanged, final Boolean imageChanged, final String Alias) throws Exception
    {
        // Each call gets its own CallState, so no state is shared between calls, including
        // concurrent Async ones.
        CallState callState = new CallState();
        // The string after the IWcfMethod is the SOAP action. It is the service namespace followed
        // by the method name, and it must match the method name given to a_2.j below.
        return (LocationSimpleResult)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // The result is read under the element name "<method>Result". If getResult hands
                // back anything other than a LocationSimpleResult, this cast throws
                // ClassCastException.
                return (LocationSimpleResult)svcTC2APISoap12.this.getResult(LocationSimpleResult.class, result, "SaveLocationSimpleResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // Registers LocationInfoSimple for the "Locale" element in the service namespace.
                // The element name and namespace must stay identical to pi.name and pi.namespace
                // of the Locale property below, or the mapping will not apply to it.
                envelope.addMapping("https://services.vendor.example/TC2/", "Locale", LocationInfoSimple.class);

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveLocationSimple", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionId";
                pi.type=PropertyInfo.STRING_CLASS;
                // A null string is sent as NullValue.Instance rather than a bare null. The same
                // rule is used for every string and complex-type parameter in this class.
                pi.value = SessionId != null ? SessionId : NullValue.Instance;
                
               

                // pi is reassigned from b_2.h before each new parameter's fields are set. Every
                // field of the new pi is set below, so none is carried over from the previous
                // parameter.
                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="Locale";
                pi.type=LocationInfoSimple.class;
                pi.value = Locale != null ? Locale : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="Image";
                pi.type=PropertyInfo.STRING_CLASS;
                // The image bytes travel as a string: the property is typed STRING_CLASS and holds
                // the result of ByteEncoder.Encode. A null array becomes NullValue.Instance, and
                // Encode is not called.
                pi.value = Image != null ? ByteEncoder.Encode(Image) : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="dataChanged";
                pi.type=PropertyInfo.BOOLEAN_CLASS;
                // Boxed Boolean, Integer and Long parameters are stored as given, so a null here
                // stays null. Unlike strings and complex types, it is not replaced by
                // NullValue.Instance.
                pi.value = dataChanged;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="imageChanged";
                pi.type=PropertyInfo.BOOLEAN_CLASS;
                pi.value = imageChanged;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="Alias";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = Alias != null ? Alias : NullValue.Instance;
                
               

               
                // The last property block is appended to soapReq.properties explicitly here. When
                // a parameter is added after Alias, it has to take over this final addElement.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveLocationSimple", callState);
    }
    /**
     * Runs SaveLocationSimple off the calling thread via executeAsync. The parameters are final so
     * the anonymous IFunc can capture them. The label passed must match the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<LocationSimpleResult>> SaveLocationSimpleAsync(final String SessionId, final LocationInfoSimple Locale, final byte[] Image, final Boolean dataChanged, final Boolean imageChanged, final String Alias)
    {
        return executeAsync(new Functions.IFunc<LocationSimpleResult>() 
        { 
            @Override 
            public LocationSimpleResult Func() throws Exception 
            { 
                // Goes through the blocking method, so async and sync calls build the exact same
                // request.
                return svcTC2APISoap12.this.SaveLocationSimple(SessionId, Locale, Image, dataChanged, imageChanged, Alias); 
            } 
        }, "SaveLocationSimple");
    }

    //Web Service Method: SaveMasterUserCode

    public SaveUserResults SaveMasterUserCode(final String SessionID, final Long ManageUserID, final Long DeviceID, final String PanelUserCode, final String AdditionalInput) throws Exception
    {
        // Each call gets its own CallState, so no state is shared between calls.
        CallState callState = new CallState();
        return (SaveUserResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // Read under "SaveMasterUserCodeResult". Any type other than SaveUserResults fails
                // this cast.
                return (SaveUserResults)svcTC2APISoap12.this.getResult(SaveUserResults.class, result, "SaveMasterUserCodeResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                // No addMapping here: every parameter of this method is a string or a Long.
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveMasterUserCode", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionID";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="ManageUserID";
                // ManageUserID and DeviceID are Long, sent as LONG_CLASS. Null stays null, with no
                // NullValue substitution.
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = ManageUserID;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="DeviceID";
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = DeviceID;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PanelUserCode";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = PanelUserCode != null ? PanelUserCode : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="AdditionalInput";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput != null ? AdditionalInput : NullValue.Instance;
                
               

               
                // Appends the final property, AdditionalInput. A new trailing parameter must move
                // this call after it.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveMasterUserCode", callState);
    }
    public AsyncTask<Void, Void, OperationResult<SaveUserResults>> SaveMasterUserCodeAsync(final String SessionID, final Long ManageUserID, final Long DeviceID, final String PanelUserCode, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<SaveUserResults>() 
        { 
            @Override 
            public SaveUserResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SaveMasterUserCode(SessionID, ManageUserID, DeviceID, PanelUserCode, AdditionalInput); 
            } 
        }, "SaveMasterUserCode");
    }

    //Web Service Method: SavePartnerCameraPrivacySettings

    public WebMethodResults SavePartnerCameraPrivacySettings(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Integer PrivacyMode) throws Exception
    {
        CallState callState = new CallState();
        return (WebMethodResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // SavePartnerCameraPrivacySettings and SavePartnerCameraSettings both return
                // WebMethodResults, but each is read under its own "<method>Result" element name.
                return (WebMethodResults)svcTC2APISoap12.this.getResult(WebMethodResults.class, result, "SavePartnerCameraPrivacySettingsResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                // No addMapping here: every parameter is a string, Integer or Long.
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SavePartnerCameraPrivacySettings", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionId";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PartnerId";
                // PartnerId and PrivacyMode are Integer, while LocationId is Long. Swapping the
                // type constants would change how these values are declared in the request.
                pi.type=PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="LocationId";
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="partnerCameraSerialNumber";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PrivacyMode";
                pi.type=PropertyInfo.INTEGER_CLASS;
                // PrivacyMode is sent as the raw Integer, null included.
                pi.value = PrivacyMode;
                
               

               
                // Appends the final property, PrivacyMode, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SavePartnerCameraPrivacySettings", callState);
    }
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SavePartnerCameraPrivacySettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Integer PrivacyMode)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>() 
        { 
            @Override 
            public WebMethodResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SavePartnerCameraPrivacySettings(SessionId, PartnerId, LocationId, partnerCameraSerialNumber, PrivacyMode); 
            } 
        }, "SavePartnerCameraPrivacySettings");
    }

    //Web Service Method: SavePartnerCameraSettings

    public WebMethodResults SavePartnerCameraSettings(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final PartnerCameraSetting CameraSettings) throws Exception
    {
        CallState callState = new CallState();
        return (WebMethodResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                return (WebMethodResults)svcTC2APISoap12.this.getResult(WebMethodResults.class, result, "SavePartnerCameraSettingsResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // The mapping name "CameraSettings" is the parameter's element name, not the class
                // name. It must match pi.name of the CameraSettings property below.
                envelope.addMapping("https://services.vendor.example/TC2/", "CameraSettings", PartnerCameraSetting.class);

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SavePartnerCameraSettings", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionId";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PartnerId";
                pi.type=PropertyInfo.INTEGER_CLASS;
                pi.value = PartnerId;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="LocationId";
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="partnerCameraSerialNumber";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="CameraSettings";
                pi.type=PartnerCameraSetting.class;
                // A null CameraSettings is sent as NullValue.Instance, like the string parameters.
                pi.value = CameraSettings != null ? CameraSettings : NullValue.Instance;
                
               

               
                // Appends the final property, CameraSettings, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SavePartnerCameraSettings", callState);
    }
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SavePartnerCameraSettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final PartnerCameraSetting CameraSettings)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>() 
        { 
            @Override 
            public WebMethodResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SavePartnerCameraSettings(SessionId, PartnerId, LocationId, partnerCameraSerialNumber, CameraSettings); 
            } 
        }, "SavePartnerCameraSettings");
    }

    //Web Service Method: SavePhotoForGPSDevice

    public PhotoURLResult SavePhotoForGPSDevice(final String SessionId, final Long DeviceID, final byte[] Image) throws Exception
    {
        CallState callState = new CallState();
        return (PhotoURLResult)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // Read under "SavePhotoForGPSDeviceResult" and cast to PhotoURLResult.
                return (PhotoURLResult)svcTC2APISoap12.this.getResult(PhotoURLResult.class, result, "SavePhotoForGPSDeviceResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SavePhotoForGPSDevice", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionId";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionId != null ? SessionId : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="DeviceID";
                pi.type=PropertyInfo.LONG_CLASS;
                pi.value = DeviceID;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="Image";
                pi.type=PropertyInfo.STRING_CLASS;
                // As in SaveLocationSimple, the image goes out as an encoded string. A null array
                // is sent as NullValue.Instance, and ByteEncoder.Encode is never called with null.
                pi.value = Image != null ? ByteEncoder.Encode(Image) : NullValue.Instance;
                
               

               
                // Appends the final property, Image, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SavePhotoForGPSDevice", callState);
    }
    public AsyncTask<Void, Void, OperationResult<PhotoURLResult>> SavePhotoForGPSDeviceAsync(final String SessionId, final Long DeviceID, final byte[] Image)
    {
        return executeAsync(new Functions.IFunc<PhotoURLResult>() 
        { 
            @Override 
            public PhotoURLResult Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SavePhotoForGPSDevice(SessionId, DeviceID, Image); 
            } 
        }, "SavePhotoForGPSDevice");
    }

    //Web Service Method: SaveUser

    public SaveUserResults SaveUser(final String SessionID, final UserDetails UserDetails, final String AdditionalInput) throws Exception
    {
        CallState callState = new CallState();
        return (SaveUserResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                return (SaveUserResults)svcTC2APISoap12.this.getResult(SaveUserResults.class, result, "SaveUserResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // The element is "UserDetails" and is mapped to the UserDetails class here.
                // SaveUserEx maps the same element name to UserDetailsEx, so each envelope carries
                // only its own mapping.
                envelope.addMapping("https://services.vendor.example/TC2/", "UserDetails", UserDetails.class);

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveUser", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionID";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="UserDetails";
                pi.type=UserDetails.class;
                // pi.type and the addMapping above must name the same class, or the serializer and
                // the mapping disagree on the type of this element.
                pi.value = UserDetails != null ? UserDetails : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="AdditionalInput";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput != null ? AdditionalInput : NullValue.Instance;
                
               

               
                // Appends the final property, AdditionalInput, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveUser", callState);
    }
    public AsyncTask<Void, Void, OperationResult<SaveUserResults>> SaveUserAsync(final String SessionID, final UserDetails UserDetails, final String AdditionalInput)
    {
        return executeAsync(new Functions.IFunc<SaveUserResults>() 
        { 
            @Override 
            public SaveUserResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SaveUser(SessionID, UserDetails, AdditionalInput); 
            } 
        }, "SaveUser");
    }

    //Web Service Method: SaveUserClientPreferences

    public WebMethodResults SaveUserClientPreferences(final String SessionID, final String PreferencesString) throws Exception
    {
        CallState callState = new CallState();
        return (WebMethodResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                return (WebMethodResults)svcTC2APISoap12.this.getResult(WebMethodResults.class, result, "SaveUserClientPreferencesResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                // No addMapping here: both parameters are strings.
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveUserClientPreferences", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionID";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="PreferencesString";
                pi.type=PropertyInfo.STRING_CLASS;
                // PreferencesString is passed through as one string. Null becomes
                // NullValue.Instance.
                pi.value = PreferencesString != null ? PreferencesString : NullValue.Instance;
                
               

               
                // Appends the final property, PreferencesString, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveUserClientPreferences", callState);
    }
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> SaveUserClientPreferencesAsync(final String SessionID, final String PreferencesString)
    {
        return executeAsync(new Functions.IFunc<WebMethodResults>() 
        { 
            @Override 
            public WebMethodResults Func() throws Exception 
            { 
                return svcTC2APISoap12.this.SaveUserClientPreferences(SessionID, PreferencesString); 
            } 
        }, "SaveUserClientPreferences");
    }

    //Web Service Method: SaveUserEx

    public SaveUserResults SaveUserEx(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) throws Exception
    {
        CallState callState = new CallState();
        return (SaveUserResults)execute(new IWcfMethod()
        {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object rootElement)
            {
                Object result = rootElement;
                // SaveUserEx returns the same SaveUserResults type as SaveUser and
                // SaveMasterUserCode, read here under "SaveUserExResult".
                return (SaveUserResults)svcTC2APISoap12.this.getResult(SaveUserResults.class, result, "SaveUserExResult", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                // The element keeps the name "UserDetails" but maps to UserDetailsEx. Renaming the
                // element to match the class would change the request's element name.
                envelope.addMapping("https://services.vendor.example/TC2/", "UserDetails", UserDetailsEx.class);

                SoapRequest soapReq = a_2.j("https://services.vendor.example/TC2/","SaveUserEx", envelope);

                PropertyInfo pi=new PropertyInfo();
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="SessionID";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = SessionID != null ? SessionID : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="UserDetails";
                // Must stay UserDetailsEx, the class registered under "UserDetails" in this
                // envelope.
                pi.type=UserDetailsEx.class;
                pi.value = UserDetails != null ? UserDetails : NullValue.Instance;
                
               

                pi=b_2.h(soapReq.properties, pi);
                pi.namespace="https://services.vendor.example/TC2/";
                pi.name="AdditionalInput";
                pi.type=PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput != null ? AdditionalInput : NullValue.Instance;
                
               

               
                // Appends the final property, AdditionalInput, to the request.
                soapReq.properties.addElement(pi);
                return envelope;
            }

        }, "https://services.vendor.example/TC2/SaveUserEx", callState);
    }

}
