package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import call.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

    /**
     * SOAP client for the TC2 service. Each operation has a blocking form that builds the request,
     * runs it through execute and decodes the reply, and an Async form that wraps the blocking
     * call in an AsyncTask.
     */
    public  class svcTC2APISoap
    {

        /**
         * Each operation supplies this as an anonymous class. CreateSoapEnvelope builds the
         * request envelope, and ProcessResult turns the raw reply into the operation's result
         * type.
         */
        public interface IWcfMethod
        {
          ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
          Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result);
        }

        /**
         * The string given to executeAsync is the operation name, matching the method it calls, as
         * in the other Async wrappers.
         */
        public AsyncTask<Void, Void, OperationResult<RSICamLookinResults>> RSICameraLookinAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
        {
              // The parameters are final so the anonymous IFunc can capture them for the deferred
              // call.
              return executeAsync(new Functions.IFunc<RSICamLookinResults>() {
                    @Override
                    public RSICamLookinResults Func() throws Exception {
                      return RSICameraLookin(SessionID,LocationID,RSIModuleSerialNo,CameraIndex);
                    } }, "RSICameraLookin");
        }

        public ReadConsoleDisplayResults ReadConsoleDisplay(final String SessionID, final Long LocationID, final Long DeviceID) throws Exception
        {
          // A new CallState is created on every invocation, so each call has its own.
          CallState callState = new CallState();

          return (ReadConsoleDisplayResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              // The qualified this reaches the outer client from inside the anonymous class. A new
              // envelope is made each time CreateSoapEnvelope runs.
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "ReadConsoleDisplay", env);
              // Element names and their case differ per operation (SessionID here, sessionId or
              // SessionId in others) and go into the request exactly as written. Check the
              // spelling before copying a block to another operation. Null strings are sent as
              // NullValue.NULL. Long and Integer values are assigned unchanged, so a null there
              // stays null.
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="SessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(SessionID==null?NullValue.NULL:SessionID); }
              // The blocks follow the operation's parameter order. Each one sets namespace, name,
              // type and value on the info_ returned here before the next parameter is filled in.
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="LocationID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=LocationID; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="DeviceID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=DeviceID; }
              // Only the last parameter of an operation uses addElement directly. If a parameter
              // is added after it, this line must move down to the new last one.
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              // The result element is the operation name plus "Result", e.g. ReadConsoleDisplay
              // gives "ReadConsoleDisplayResult".
              return (ReadConsoleDisplayResults)getResult(ReadConsoleDisplayResults.class, result, "ReadConsoleDisplayResult",env);
            }
          }, "https://services.example/TC2/ReadConsoleDisplay", callState);
        }

        /**
         * LocationID and DeviceID are both Long, so swapping them in the call below would still
         * compile. Keep the order of the blocking method's parameters.
         */
        public AsyncTask<Void, Void, OperationResult<ReadConsoleDisplayResults>> ReadConsoleDisplayAsync(final String SessionID, final Long LocationID, final Long DeviceID)
        {
              return executeAsync(new Functions.IFunc<ReadConsoleDisplayResults>() {
                    @Override
                    public ReadConsoleDisplayResults Func() throws Exception {
                      return ReadConsoleDisplay(SessionID,LocationID,DeviceID);
                    } }, "ReadConsoleDisplay");
        }

        public RecordVideoResponseResult RecordPartnerCameraVideo(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception
        {
          CallState callState = new CallState();

          return (RecordVideoResponseResult)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RecordPartnerCameraVideo", env);
              // PartnerId is sent as INTEGER_CLASS and LocationId as LONG_CLASS. Each type
              // constant must match the boxed Java type of its parameter.
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="sessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(sessionID==null?NullValue.NULL:sessionID); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="PartnerId"; info_.type=PropertyInfo.INTEGER_CLASS; info_.value=PartnerId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="LocationId"; info_.type=PropertyInfo.LONG_CLASS; info_.value=LocationId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="partnerCameraSerialNumber"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(partnerCameraSerialNumber==null?NullValue.NULL:partnerCameraSerialNumber); }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (RecordVideoResponseResult)getResult(RecordVideoResponseResult.class, result, "RecordPartnerCameraVideoResult",env);
            }
          }, "https://services.example/TC2/RecordPartnerCameraVideo", callState);
        }

        /**
         * PartnerId is an Integer and LocationId a Long, but the two String parameters can be
         * swapped without a compile error. Keep sessionID first and the serial number last.
         */
        public AsyncTask<Void, Void, OperationResult<RecordVideoResponseResult>> RecordPartnerCameraVideoAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
        {
              return executeAsync(new Functions.IFunc<RecordVideoResponseResult>() {
                    @Override
                    public RecordVideoResponseResult Func() throws Exception {
                      return RecordPartnerCameraVideo(sessionID,PartnerId,LocationId,partnerCameraSerialNumber);
                    } }, "RecordPartnerCameraVideo");
        }

        /**
         * The operation name RefreshSecrurityPanelStatus appears with this exact spelling in the
         * request name, the SOAP action and the result element name. All three must stay
         * identical.
         */
        public WebMethodResults RefreshSecrurityPanelStatus(final String SessionID, final Long LocationID) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              // The operation name here must equal the last segment of the SOAP action given to
              // execute.
              SoapRequest request_ = a_2.j(svcNamespace, "RefreshSecrurityPanelStatus", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="SessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(SessionID==null?NullValue.NULL:SessionID); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="LocationID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=LocationID; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RefreshSecrurityPanelStatusResult",env);
            }
          }, "https://services.example/TC2/RefreshSecrurityPanelStatus", callState);
        }

        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RefreshSecrurityPanelStatusAsync(final String SessionID, final Long LocationID)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RefreshSecrurityPanelStatus(SessionID,LocationID);
                    } }, "RefreshSecrurityPanelStatus");
        }

        /**
         * userName and password are added as plain string properties in that order. A null value
         * for either is sent as NullValue.NULL.
         */
        public RemoteAuthenticateLoginResults RemoteAuthenticateUserLogin(final String userName, final String password, final Integer RemoteApplicationID) throws Exception
        {
          CallState callState = new CallState();

          return (RemoteAuthenticateLoginResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoteAuthenticateUserLogin", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="userName"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(userName==null?NullValue.NULL:userName); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="password"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(password==null?NullValue.NULL:password); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="RemoteApplicationID"; info_.type=PropertyInfo.INTEGER_CLASS; info_.value=RemoteApplicationID; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (RemoteAuthenticateLoginResults)getResult(RemoteAuthenticateLoginResults.class, result, "RemoteAuthenticateUserLoginResult",env);
            }
          }, "https://services.example/TC2/RemoteAuthenticateUserLogin", callState);
        }

        public AsyncTask<Void, Void, OperationResult<RemoteAuthenticateLoginResults>> RemoteAuthenticateUserLoginAsync(final String userName, final String password, final Integer RemoteApplicationID)
        {
              return executeAsync(new Functions.IFunc<RemoteAuthenticateLoginResults>() {
                    @Override
                    public RemoteAuthenticateLoginResults Func() throws Exception {
                      return RemoteAuthenticateUserLogin(userName,password,RemoteApplicationID);
                    } }, "RemoteAuthenticateUserLogin");
        }

        /**
         * Sends only the session and location. RemoveDoorbellDeviceEx sends the same two plus a
         * deviceID.
         */
        public WebMethodResults RemoveDoorbellDevice(final String sessionId, final Long locationId) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoveDoorbellDevice", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="sessionId"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(sessionId==null?NullValue.NULL:sessionId); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="locationId"; info_.type=PropertyInfo.LONG_CLASS; info_.value=locationId; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemoveDoorbellDeviceResult",env);
            }
          }, "https://services.example/TC2/RemoveDoorbellDevice", callState);
        }

        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveDoorbellDeviceAsync(final String sessionId, final Long locationId)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RemoveDoorbellDevice(sessionId,locationId);
                    } }, "RemoveDoorbellDevice");
        }

        /**
         * Same request as RemoveDoorbellDevice with deviceID added as a third Long property after
         * locationId.
         */
        public WebMethodResults RemoveDoorbellDeviceEx(final String sessionId, final Long locationId, final Long deviceID) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoveDoorbellDeviceEx", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="sessionId"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(sessionId==null?NullValue.NULL:sessionId); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="locationId"; info_.type=PropertyInfo.LONG_CLASS; info_.value=locationId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="deviceID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=deviceID; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemoveDoorbellDeviceExResult",env);
            }
          }, "https://services.example/TC2/RemoveDoorbellDeviceEx", callState);
        }

        /**
         * locationId and deviceID are both Long, so swapping them below would still compile. Keep
         * the blocking method's order.
         */
        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveDoorbellDeviceExAsync(final String sessionId, final Long locationId, final Long deviceID)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RemoveDoorbellDeviceEx(sessionId,locationId,deviceID);
                    } }, "RemoveDoorbellDeviceEx");
        }

        /**
         * Same parameters, types and order as RecordPartnerCameraVideo except for the first
         * element's name, SessionId. Only the operation name, SOAP action and result element
         * differ otherwise.
         */
        public WebMethodResults RemovePartnerCamera(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemovePartnerCamera", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="SessionId"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(SessionId==null?NullValue.NULL:SessionId); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="PartnerId"; info_.type=PropertyInfo.INTEGER_CLASS; info_.value=PartnerId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="LocationId"; info_.type=PropertyInfo.LONG_CLASS; info_.value=LocationId; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="partnerCameraSerialNumber"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(partnerCameraSerialNumber==null?NullValue.NULL:partnerCameraSerialNumber); }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemovePartnerCameraResult",env);
            }
          }, "https://services.example/TC2/RemovePartnerCamera", callState);
        }

        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemovePartnerCameraAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RemovePartnerCamera(SessionId,PartnerId,LocationId,partnerCameraSerialNumber);
                    } }, "RemovePartnerCamera");
        }

        /**
         * UserID is sent as LONG_CLASS between two string properties. Only the strings get the
         * NullValue.NULL substitution.
         */
        public WebMethodResults RemoveUserMobileDeviceToken(final String SessionID, final Long UserID, final String MobileDeviceTokenID) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoveUserMobileDeviceToken", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="SessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(SessionID==null?NullValue.NULL:SessionID); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="UserID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=UserID; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="MobileDeviceTokenID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(MobileDeviceTokenID==null?NullValue.NULL:MobileDeviceTokenID); }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemoveUserMobileDeviceTokenResult",env);
            }
          }, "https://services.example/TC2/RemoveUserMobileDeviceToken", callState);
        }

        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveUserMobileDeviceTokenAsync(final String SessionID, final Long UserID, final String MobileDeviceTokenID)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      return RemoveUserMobileDeviceToken(SessionID,UserID,MobileDeviceTokenID);
                    } }, "RemoveUserMobileDeviceToken");
        }

        /**
         * deviceID and thermostatID are both Long and are sent in that order. Their positions
         * decide which element each value lands in.
         */
        public WebMethodResults RemoveWiFiDevice(final String sessionID, final Long deviceID, final Long thermostatID) throws Exception
        {
          CallState callState = new CallState();

          return (WebMethodResults)execute(new IWcfMethod()
          {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
              final String svcNamespace = "https://services.example/TC2/";
              ExtendedSoapSerializationEnvelope env = svcTC2APISoap.this.createEnvelope();

              SoapRequest request_ = a_2.j(svcNamespace, "RemoveWiFiDevice", env);
              PropertyInfo info_ = new PropertyInfo();
              { info_.namespace=svcNamespace; info_.name="sessionID"; info_.type=PropertyInfo.STRING_CLASS; info_.value=(sessionID==null?NullValue.NULL:sessionID); }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="deviceID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=deviceID; }
              info_ = b_2.h(request_.properties, info_);

              { info_.namespace=svcNamespace; info_.name="thermostatID"; info_.type=PropertyInfo.LONG_CLASS; info_.value=thermostatID; }
              request_.properties.addElement(info_);

              return env;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
            {
              return (WebMethodResults)getResult(WebMethodResults.class, result, "RemoveWiFiDeviceResult",env);
            }
          }, "https://services.example/TC2/RemoveWiFiDevice", callState);
        }

        /**
         * deviceID and thermostatID share a type, so the call below must keep them in the blocking
         * method's order. A swap would compile silently.
         */
        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> RemoveWiFiDeviceAsync(final String sessionID, final Long deviceID, final Long thermostatID)
        {
              return executeAsync(new Functions.IFunc<WebMethodResults>() {
                    @Override
                    public WebMethodResults Func() throws Exception {
                      // Runs on whatever executeAsync schedules. The captured values are the ones
                      // given when RemoveWiFiDeviceAsync was called.
                      return RemoveWiFiDevice(sessionID,deviceID,thermostatID);
                    } }, "RemoveWiFiDevice");
        }

    }
