package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import encoding.BinaryEncoder;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

// SOAP client for the TC2 service: each call builds its request envelope and reads back the typed result,
// and each *Async variant runs the same call through executeAsync.
public class svcTC2APISoap12 {

    // Builds the request envelope for one web method and converts its response.
    public interface IWcfMethod{
        /**
         * Each implementation in this class builds a new envelope every time it is called and
         * returns it with its request already attached.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        /**
         * Each implementation here passes the raw result to getResult, along with the expected
         * class and the response element name, and the caller then casts the returned Object to
         * that class.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }



    public GPSPopupURLResult RequestTWMSession( String SessionID, Long LocationID )
            throws Exception
    {
        // A new CallState is made on every call, so two calls running at once never share one.
        final calls.CallState callState = new calls.CallState();
        // The cast relies on ProcessResult below returning a GPSPopupURLResult, since execute
        // hands back an Object.
        return (GPSPopupURLResult)this.execute( new IWcfMethod() {
                                                    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                        ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                        SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "RequestTWMSession", nullable );
                                                        PropertyInfo info = new PropertyInfo();
                                                        info.namespace = "https://soap.vendor.example/TC2/";
                                                        info.name = "SessionID";
                                                        info.type = PropertyInfo.STRING_CLASS;
                                                        info.value = SessionID != null ? SessionID : NullValue.value;
                                                        info = b_2.h( request.properties, info );
                                                        info.namespace = "https://soap.vendor.example/TC2/";
                                                        info.name = "LocationID";
                                                        info.type = PropertyInfo.LONG_CLASS;
                                                        // Unlike the String fields, a Long is not swapped
                                                        // for NullValue.value, so a null LocationID goes
                                                        // into the property as a plain null.
                                                        info.value = LocationID;
                                                        request.properties.addElement( info );
                                                        return nullable;
                                                    }

                                                    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                        // The response element name is the web method name
                                                        // plus "Result", here "RequestTWMSessionResult". It
                                                        // must match what the service returns for getResult
                                                        // to find it.
                                                        return (GPSPopupURLResult)svcTC2APISoap12.this.getResult( GPSPopupURLResult.class, result, "RequestTWMSessionResult", envelope );
                                                    }
                                                },
                "https://soap.vendor.example/TC2/RequestTWMSession", callState);
    }

    /**
     * Runs RequestTWMSession inside executeAsync, so the request and the null rules are the same
     * as in the blocking call. The name passed last is the web method name.
     */
    public AsyncTask<Void, Void, OperationResult<GPSPopupURLResult>> RequestTWMSessionAsync( final String SessionID, final Long LocationID )
    {
        return this.executeAsync( new Functions.IFunc< GPSPopupURLResult>() {
                                      public GPSPopupURLResult Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.RequestTWMSession( SessionID, LocationID );
                                      }
                                  }, "RequestTWMSession" );
    }

    /**
     * Sends five values in this order: SessionID, userName, newPassword, ApplicationID,
     * ApplicationVersion. Any null String is sent as NullValue.value.
     */
    public WebMethodResults ResetUserPassword( String SessionID,String userName,String newPassword,Integer ApplicationID,String ApplicationVersion )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "ResetUserPassword", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionID != null ? SessionID : NullValue.value;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "userName";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = userName != null ? userName : NullValue.value;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "newPassword";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = newPassword != null ? newPassword : NullValue.value;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "ApplicationID";
                                                       info.type = PropertyInfo.INTEGER_CLASS;
                                                       // A null ApplicationID is passed as is; only the
                                                       // String parameters of this call get the
                                                       // NullValue.value substitution.
                                                       info.value = ApplicationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "ApplicationVersion";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = ApplicationVersion != null ? ApplicationVersion : NullValue.value;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       // The element looked up is
                                                       // "ResetUserPasswordResult", and the value is
                                                       // converted to WebMethodResults.
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "ResetUserPasswordResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/ResetUserPassword", callState);
    }

    /**
     * The parameters are captured by the anonymous IFunc below, so they must stay effectively
     * final even though they are not declared final here. Assigning to any of them in this method
     * stops it compiling.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ResetUserPasswordAsync( String SessionID,String userName,String newPassword,Integer ApplicationID,String ApplicationVersion )
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.ResetUserPassword( SessionID, userName, newPassword, ApplicationID, ApplicationVersion );
                                      }
                                  }, "ResetUserPassword" );
    }

    /**
     * Sends sessionID, locationID, smartActionID and userCode under the exact names spelled below,
     * with the SOAP action ".../TC2/RunSmartAction".
     */
    public WebMethodResults RunSmartAction( String sessionID, Long locationID, Long smartActionID, Integer userCode )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "RunSmartAction", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       // XML element names are case-sensitive, so this
                                                       // call's "sessionID" is a different element from the
                                                       // "SessionID" used by most other calls. Keep the
                                                       // exact spelling the service expects.
                                                       info.name = "sessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = sessionID != null ? sessionID : NullValue.value;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "locationID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       // Null locationID, smartActionID or userCode values
                                                       // are stored as plain null, with no NullValue.value
                                                       // substitution as sessionID gets.
                                                       info.value = locationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "smartActionID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = smartActionID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "userCode";
                                                       info.type = PropertyInfo.INTEGER_CLASS;
                                                       info.value = userCode;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       // The result element "RunSmartActionResult" must
                                                       // match the method name used in the request,
                                                       // "RunSmartAction", with "Result" added.
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "RunSmartActionResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/RunSmartAction", callState);
    }

    /**
     * The captured parameters are final so the anonymous IFunc can read them. Func simply calls
     * the blocking method.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RunSmartActionAsync( final String sessionID, final Long locationID, final Long smartActionID, final Integer userCode)
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.RunSmartAction( sessionID, locationID, smartActionID, userCode );
                                      }
                                  }, "RunSmartAction" );
    }

    /**
     * Three parameters: a String that falls back to NullValue.value, and two Longs that are passed
     * unchanged, null included.
     */
    public WebMethodResults RunSmartScene( String SessionID, Long LocationID, Long SmartSceneID )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "RunSmartScene", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionID != null ? SessionID : NullValue.value;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "LocationID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = LocationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SmartSceneID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = SmartSceneID;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "RunSmartSceneResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/RunSmartScene", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RunSmartSceneAsync( final String SessionID, final Long LocationID, final Long SmartSceneID)
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.RunSmartScene( SessionID, LocationID, SmartSceneID );
                                      }
                                  }, "RunSmartScene" );
    }

    /**
     * Sends a ContentConfigurationInfo as a complex element. A null ContentConfiguration is sent
     * as NullValue.value rather than as null.
     */
    public WebMethodResults SaveContentConfiguration(
            String SessionID
            , Long LocationID
            , ContentConfigurationInfo ContentConfiguration
    )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       // The element name mapped here must equal the
                                                       // info.name given to the ContentConfiguration
                                                       // property below. Renaming one without the other
                                                       // leaves the mapping pointing at a name that is
                                                       // never sent.
                                                       nullable.addMapping( "https://soap.vendor.example/TC2/", "ContentConfiguration", ContentConfigurationInfo.class );
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveContentConfiguration", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionID != null ? SessionID : NullValue.value;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "LocationID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = LocationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "ContentConfiguration";
                                                       info.type = ContentConfigurationInfo.class;
                                                       // With a null ContentConfiguration, the property
                                                       // type stays ContentConfigurationInfo.class while
                                                       // the value becomes NullValue.value.
                                                       info.value = ContentConfiguration != null ? ContentConfiguration : NullValue.value;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "SaveContentConfigurationResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/SaveContentConfiguration", callState);
    }

    /**
     * Same parameters and order as SaveContentConfiguration, run through executeAsync under the
     * name "SaveContentConfiguration".
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SaveContentConfigurationAsync(
            final String SessionID
            , final Long LocationID
            , final ContentConfigurationInfo ContentConfiguration )
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception {
                                          return svcTC2APISoap12.this.SaveContentConfiguration( SessionID, LocationID, ContentConfiguration );
                                      }
                                  }, "SaveContentConfiguration" );
    }

    /**
     * Returns SaveCreateUserInfoResults rather than WebMethodResults, so the cast and getResult
     * both use that class.
     */
    public SaveCreateUserInfoResults SaveCreateUserInfo(String SessionID, UserInfo UserInfo)
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (SaveCreateUserInfoResults)this.execute( new IWcfMethod() {
                                                            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                                ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                                // The class literal UserInfo.class names the type,
                                                                // while UserInfo in the null check below names the
                                                                // parameter that shares its spelling. Renaming the
                                                                // parameter or the type has to keep those two uses
                                                                // apart.
                                                                nullable.addMapping( "https://soap.vendor.example/TC2/", "UserInfo", UserInfo.class );
                                                                SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveCreateUserInfo", nullable );
                                                                PropertyInfo info = new PropertyInfo();
                                                                info.namespace = "https://soap.vendor.example/TC2/";
                                                                info.name = "SessionID";
                                                                info.type = PropertyInfo.STRING_CLASS;
                                                                info.value = SessionID != null ? SessionID : NullValue.value;
                                                                info = b_2.h( request.properties, info );
                                                                info.namespace = "https://soap.vendor.example/TC2/";
                                                                info.name = "UserInfo";
                                                                info.type = UserInfo.class;
                                                                info.value = UserInfo != null ? UserInfo : NullValue.value;
                                                                request.properties.addElement( info );
                                                                return nullable;
                                                            }

                                                            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                                // Here the response element is
                                                                // "SaveCreateUserInfoResult", with a singular
                                                                // "Result", while the return type ends in "Results".
                                                                return (SaveCreateUserInfoResults)svcTC2APISoap12.this.getResult( SaveCreateUserInfoResults.class, result, "SaveCreateUserInfoResult", envelope );
                                                            }
                                                        },
                "https://soap.vendor.example/TC2/SaveCreateUserInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<SaveCreateUserInfoResults>>  SaveCreateUserInfoAsync(final String SessionID, final UserInfo UserInfo)
    {
        return this.executeAsync( new Functions.IFunc< SaveCreateUserInfoResults>() {
                                      public SaveCreateUserInfoResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.SaveCreateUserInfo( SessionID, UserInfo );
                                      }
                                  }, "SaveCreateUserInfo" );
    }

    /**
     * Sends the session string and one GPSInfo. The result is read from "SaveGPSDeviceDataResult".
     */
    public WebMethodResults SaveGPSDeviceData( String SessionId, GPSInfo GPSData )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       // Registers GPSInfo under the same name, "GPSData",
                                                       // that the property below uses. The mapping is added
                                                       // before the request is created and before any
                                                       // property is filled.
                                                       nullable.addMapping( "https://soap.vendor.example/TC2/", "GPSData", GPSInfo.class );
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveGPSDeviceData", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       // This call spells the element "SessionId", unlike
                                                       // the "SessionID" of RequestTWMSession or
                                                       // RunSmartScene. The string must stay exactly as it
                                                       // is, whatever the parameter is called.
                                                       info.name = "SessionId";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionId != null ? SessionId : NullValue.value;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "GPSData";
                                                       info.type = GPSInfo.class;
                                                       // A null GPSData is sent as NullValue.value, while
                                                       // the property type stays GPSInfo.class.
                                                       info.value = GPSData != null ? GPSData : NullValue.value;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "SaveGPSDeviceDataResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/SaveGPSDeviceData", callState);
    }

    public AsyncTask<Void, Void, OperationResult< WebMethodResults>> SaveGPSDeviceDataAsync( final String SessionId, final GPSInfo GPSData )
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.SaveGPSDeviceData( SessionId, GPSData );
                                      }
                                  }, "SaveGPSDeviceData" );
    }

    /**
     * Sends SessionID, LocationID and a GeofenceSettings object under the SOAP action
     * ".../TC2/SaveGeofenceInfo".
     */
    public WebMethodResults SaveGeofenceInfo(
            String SessionID
            , Long LocationID
            , GeofenceSettings geofenceSettings
    )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (WebMethodResults)this.execute( new IWcfMethod() {
                                                   public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                       ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                       // The mapped name "geofenceSettings" starts in lower
                                                       // case and matches the property name below exactly.
                                                       // Both strings change together or not at all.
                                                       nullable.addMapping( "https://soap.vendor.example/TC2/", "geofenceSettings", GeofenceSettings.class );
                                                       SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveGeofenceInfo", nullable );
                                                       PropertyInfo info = new PropertyInfo();
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "SessionID";
                                                       info.type = PropertyInfo.STRING_CLASS;
                                                       info.value = SessionID != null ? SessionID : NullValue.value;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "LocationID";
                                                       info.type = PropertyInfo.LONG_CLASS;
                                                       info.value = LocationID;
                                                       info = b_2.h( request.properties, info );
                                                       info.namespace = "https://soap.vendor.example/TC2/";
                                                       info.name = "geofenceSettings";
                                                       info.type = GeofenceSettings.class;
                                                       info.value = geofenceSettings != null ? geofenceSettings : NullValue.value;
                                                       request.properties.addElement( info );
                                                       return nullable;
                                                   }

                                                   public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                       return (WebMethodResults)svcTC2APISoap12.this.getResult( WebMethodResults.class, result, "SaveGeofenceInfoResult", envelope );
                                                   }
                                               },
                "https://soap.vendor.example/TC2/SaveGeofenceInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SaveGeofenceInfoAsync(
            final String SessionID
            , final Long LocationID
            , final GeofenceSettings geofenceSettings )
    {
        return this.executeAsync( new Functions.IFunc< WebMethodResults>() {
                                      public WebMethodResults Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.SaveGeofenceInfo( SessionID, LocationID, geofenceSettings );
                                      }
                                  }, "SaveGeofenceInfo" );
    }

    /**
     * Six parameters go into the request in this order: SessionId, Locale, Image, dataChanged,
     * imageChanged, Alias. Only Image is transformed before it is stored.
     */
    public LocationResult SaveLocation(
            String SessionId
            , LocationInfo Locale
            , byte[] Image
            , Boolean dataChanged
            , Boolean imageChanged
            , String Alias
    )
            throws Exception
    {
        final calls.CallState callState = new calls.CallState();
        return (LocationResult)this.execute( new IWcfMethod() {
                                                 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                                                     ExtendedSoapSerializationEnvelope nullable = svcTC2APISoap12.this.createEnvelope();
                                                     // Only LocationInfo gets a mapping in this call.
                                                     // Image travels as a String and the flags as
                                                     // Booleans, so they have no class to register.
                                                     nullable.addMapping( "https://soap.vendor.example/TC2/", "Locale", LocationInfo.class );
                                                     SoapRequest request = android.support.v4.media.a_2.j( "https://soap.vendor.example/TC2/", "SaveLocation", nullable );
                                                     PropertyInfo info = new PropertyInfo();
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "SessionId";
                                                     info.type = PropertyInfo.STRING_CLASS;
                                                     info.value = SessionId != null ? SessionId : NullValue.value;
                                                     info = b_2.h( request.properties, info );
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "Locale";
                                                     info.type = LocationInfo.class;
                                                     info.value = Locale != null ? Locale : NullValue.value;
                                                     info = b_2.h( request.properties, info );
                                                     // the image bytes are sent encoded as a string value
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "Image";
                                                     info.type = PropertyInfo.STRING_CLASS;
                                                     // A null Image sends NullValue.value and
                                                     // BinaryEncoder is never called; a zero-length array
                                                     // still goes through BinaryEncoder.encode.
                                                     info.value = Image != null ? BinaryEncoder.encode( Image ) : NullValue.value;
                                                     info = b_2.h( request.properties, info );
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "dataChanged";
                                                     info.type = PropertyInfo.BOOLEAN_CLASS;
                                                     // The two Boolean flags are stored as given, so null
                                                     // stays null here, while the String, byte[] and
                                                     // LocationInfo parameters fall back to
                                                     // NullValue.value.
                                                     info.value = dataChanged;
                                                     info = b_2.h( request.properties, info );
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "imageChanged";
                                                     info.type = PropertyInfo.BOOLEAN_CLASS;
                                                     info.value = imageChanged;
                                                     info = b_2.h( request.properties, info );
                                                     info.namespace = "https://soap.vendor.example/TC2/";
                                                     info.name = "Alias";
                                                     info.type = PropertyInfo.STRING_CLASS;
                                                     info.value = Alias != null ? Alias : NullValue.value;
                                                     request.properties.addElement( info );
                                                     return nullable;
                                                 }

                                                 public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                                                     // The result is read as a LocationResult from
                                                     // "SaveLocationResult", unlike the WebMethodResults
                                                     // of most other calls.
                                                     return (LocationResult)svcTC2APISoap12.this.getResult( LocationResult.class, result, "SaveLocationResult", envelope );
                                                 }
                                             },
                "https://soap.vendor.example/TC2/SaveLocation", callState);
    }

    /**
     * All six parameters are captured as finals and passed through unchanged, so the Image array
     * is encoded only when the blocking call builds its envelope.
     */
    public AsyncTask<Void, Void, OperationResult<LocationResult>>  SaveLocationAsync(
            final String SessionId
            , final LocationInfo Locale
            , final byte[] Image
            , final Boolean dataChanged
            , final Boolean imageChanged
            , final String Alias
    )
    {
        return this.executeAsync( new Functions.IFunc< LocationResult>() {
                                      public LocationResult Func() throws Exception
                                      {
                                          return svcTC2APISoap12.this.SaveLocation( SessionId, Locale, Image, dataChanged, imageChanged, Alias );
                                      }
                                  }, "SaveLocation" );
    }

}
