package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * SOAP client for the TC2 operations. Each operation has a blocking method, which builds a request
 * envelope and turns the reply into a typed result, and an Async wrapper that runs the blocking
 * method through executeAsync.
 */
public class svcTC2APISoap {
    /**
     * The Func runs GetUserDetails with the captured arguments and throws whatever GetUserDetails
     * throws. The name passed to executeAsync is the same as the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<UserDetailResults>> GetUserDetailsAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserDetailResults>() {
            @Override
            public UserDetailResults Func() throws Exception {
                return GetUserDetails(SessionID, ManageUserId, UserTypeId, AdditionalInput);
            }
        }, "GetUserDetails");
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsExResults>> GetUserDetailsExAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserDetailsExResults>() {
            @Override
            public UserDetailsExResults Func() throws Exception {
                return GetUserDetailsEx(SessionID, ManageUserId, UserTypeId, AdditionalInput);
            }
        }, "GetUserDetailsEx");
    }

    public AsyncTask<Void, Void, OperationResult<UserInfoResults>> GetUserInfoAsync(final String SessionID, final Long UserId) {
        return executeAsync(new Functions.IFunc<UserInfoResults>() {
            @Override
            public UserInfoResults Func() throws Exception {
                return GetUserInfo(SessionID, UserId);
            }
        }, "GetUserInfo");
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsPartitionResults>> GetUserPartitionAuthorityAsync(final String SessionID, final Long UserId) {
        return executeAsync(new Functions.IFunc<UserDetailsPartitionResults>() {
            @Override
            public UserDetailsPartitionResults Func() throws Exception {
                return GetUserPartitionAuthority(SessionID, UserId);
            }
        }, "GetUserPartitionAuthority");
    }

    public AsyncTask<Void, Void, OperationResult<UserConfigurationResults>> GetUsersAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<UserConfigurationResults>() {
            @Override
            public UserConfigurationResults Func() throws Exception {
                return GetUsers(SessionID);
            }
        }, "GetUsers");
    }

    public AsyncTask<Void, Void, OperationResult<UserListResults>> GetUsersExAsync(final String SessionID, final Long LocationID, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserListResults>() {
            @Override
            public UserListResults Func() throws Exception {
                return GetUsersEx(SessionID, LocationID, AdditionalInput);
            }
        }, "GetUsersEx");
    }

    public AsyncTask<Void, Void, OperationResult<VAVCameraResult>> GetVAVCameraZoneInfoAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<VAVCameraResult>() {
            @Override
            public VAVCameraResult Func() throws Exception {
                return GetVAVCameraZoneInfo(SessionId, LocationId);
            }
        }, "GetVAVCameraZoneInfo");
    }

    /**
     * The same four arguments go to GetVideoFileURLs. The Ex form below differs only in the
     * operation it runs.
     */
    public AsyncTask<Void, Void, OperationResult<VideoFileURLResult>> GetVideoFileURLsAsync(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) {
        return executeAsync(new Functions.IFunc<VideoFileURLResult>() {
            @Override
            public VideoFileURLResult Func() throws Exception {
                return GetVideoFileURLs(SessionId, LocationId, FilterClass, EventRecordId);
            }
        }, "GetVideoFileURLs");
    }

    public AsyncTask<Void, Void, OperationResult<VideoFileURLExResult>> GetVideoFileURLsExAsync(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) {
        return executeAsync(new Functions.IFunc<VideoFileURLExResult>() {
            @Override
            public VideoFileURLExResult Func() throws Exception {
                return GetVideoFileURLsEx(SessionId, LocationId, FilterClass, EventRecordId);
            }
        }, "GetVideoFileURLsEx");
    }

    public AsyncTask<Void, Void, OperationResult<VideoPIRCaptureTypesResults>> GetVideoPIRCaptureTypesAsync(final String SessionID, final Integer DeviceClassID, final String AdditionalInfo) {
        return executeAsync(new Functions.IFunc<VideoPIRCaptureTypesResults>() {
            @Override
            public VideoPIRCaptureTypesResults Func() throws Exception {
                return GetVideoPIRCaptureTypes(SessionID, DeviceClassID, AdditionalInfo);
            }
        }, "GetVideoPIRCaptureTypes");
    }

    /**
     * Blocking call. It builds a request with four properties and casts the result of execute to
     * UserDetailResults. Exceptions from execute are passed on to the caller.
     */
    public UserDetailResults GetUserDetails(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception {
        // A new CallState is made on every call, so two calls never share one.
        hi.CallState callState = new hi.CallState();
        return (UserDetailResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                // The response element name is the operation name plus "Result", e.g.
                // "GetUserDetails" becomes "GetUserDetailsResult". A mismatch here points
                // getResult at the wrong element.
                return (UserDetailResults) getResult(UserDetailResults.class, result, "GetUserDetailsResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The operation name given here must match the last part of the action string
                // passed to execute below.
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUserDetails", envelope);

                // Properties are added in the same order as the method parameters: SessionID,
                // ManageUserId, UserTypeId, AdditionalInput. Reordering these blocks changes their
                // order in request.properties.
                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null String is sent as NullValue.INSTANCE, not as null. The Long and Integer
                // values below are assigned as given, null included, so these two kinds of null
                // are not sent the same way.
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                // The next block writes its fields into the object b_2.h returns, not into the one
                // just passed. Keep each assignment to pi, or the next block will write into the
                // wrong object.
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "ManageUserId";
                pi.type = PropertyInfo.LONG_CLASS;
                // ManageUserId is sent as a Long. A null value is not mapped to
                // NullValue.INSTANCE.
                pi.value = ManageUserId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "UserTypeId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = UserTypeId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "AdditionalInput";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput == null ? NullValue.INSTANCE : AdditionalInput;
                // The last property goes straight onto request.properties with addElement, and pi
                // is not reassigned after it. A new parameter added after this one must turn this
                // line into the b_2.h form and then end with addElement itself.
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUserDetails", callState);
    }

    /**
     * Same parameters and property order as GetUserDetails, but the operation name, action and
     * response element all use the "Ex" form.
     */
    public UserDetailsExResults GetUserDetailsEx(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception {
        hi.CallState callState = new hi.CallState();
        return (UserDetailsExResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserDetailsExResults) getResult(UserDetailsExResults.class, result, "GetUserDetailsExResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUserDetailsEx", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "ManageUserId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = ManageUserId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "UserTypeId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = UserTypeId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "AdditionalInput";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput == null ? NullValue.INSTANCE : AdditionalInput;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUserDetailsEx", callState);
    }

    /**
     * Two properties, SessionID then UserId. UserId is the last one, so it is added with
     * addElement.
     */
    public UserInfoResults GetUserInfo(final String SessionID, final Long UserId) throws Exception {
        hi.CallState callState = new hi.CallState();
        return (UserInfoResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserInfoResults) getResult(UserInfoResults.class, result, "GetUserInfoResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUserInfo", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "UserId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = UserId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUserInfo", callState);
    }

    /**
     * Same request shape as GetUserInfo, but a different operation name, action and result type.
     */
    public UserDetailsPartitionResults GetUserPartitionAuthority(final String SessionID, final Long UserId) throws Exception {
        hi.CallState callState = new hi.CallState();
        return (UserDetailsPartitionResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserDetailsPartitionResults) getResult(UserDetailsPartitionResults.class, result, "GetUserPartitionAuthorityResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUserPartitionAuthority", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "UserId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = UserId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUserPartitionAuthority", callState);
    }

    /**
     * The only property is SessionID, so it goes straight in with addElement and b_2.h is never
     * called.
     */
    public UserConfigurationResults GetUsers(final String SessionID) throws Exception {
        hi.CallState callState = new hi.CallState();
        return (UserConfigurationResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserConfigurationResults) getResult(UserConfigurationResults.class, result, "GetUsersResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUsers", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUsers", callState);
    }

    /**
     * Three properties in order: SessionID, LocationID and AdditionalInput. The property name
     * "LocationID" ends in "ID" here but in "Id" in the camera and video operations.
     */
    public UserListResults GetUsersEx(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception {
        hi.CallState callState = new hi.CallState();
        return (UserListResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (UserListResults) getResult(UserListResults.class, result, "GetUsersExResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetUsersEx", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "AdditionalInput";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInput == null ? NullValue.INSTANCE : AdditionalInput;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetUsersEx", callState);
    }

    /**
     * Two properties, SessionId then LocationId, named in the "Id" form.
     */
    public VAVCameraResult GetVAVCameraZoneInfo(final String SessionId, final Long LocationId) throws Exception {
        hi.CallState callState = new hi.CallState();
        return (VAVCameraResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (VAVCameraResult) getResult(VAVCameraResult.class, result, "GetVAVCameraZoneInfoResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetVAVCameraZoneInfo", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                // These property names are case-sensitive and end in "Id", unlike the "SessionID"
                // used by the user operations. Keep each name exactly as written for its own
                // operation.
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId == null ? NullValue.INSTANCE : SessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetVAVCameraZoneInfo", callState);
    }

    /**
     * Four properties in order: SessionId, LocationId, FilterClass and EventRecordId. FilterClass
     * is sent as an Integer and the other two ids as Longs.
     */
    public VideoFileURLResult GetVideoFileURLs(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) throws Exception {
        hi.CallState callState = new hi.CallState();
        return (VideoFileURLResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (VideoFileURLResult) getResult(VideoFileURLResult.class, result, "GetVideoFileURLsResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetVideoFileURLs", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId == null ? NullValue.INSTANCE : SessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "FilterClass";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = FilterClass;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "EventRecordId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = EventRecordId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetVideoFileURLs", callState);
    }

    /**
     * Same parameters and property order as GetVideoFileURLs. Only the operation name, action,
     * response element and result type differ.
     */
    public VideoFileURLExResult GetVideoFileURLsEx(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) throws Exception {
        hi.CallState callState = new hi.CallState();
        return (VideoFileURLExResult) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (VideoFileURLExResult) getResult(VideoFileURLExResult.class, result, "GetVideoFileURLsExResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetVideoFileURLsEx", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionId == null ? NullValue.INSTANCE : SessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "LocationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "FilterClass";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = FilterClass;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "EventRecordId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = EventRecordId;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetVideoFileURLsEx", callState);
    }

    /**
     * Three properties in order: SessionID, DeviceClassID and AdditionalInfo.
     */
    public VideoPIRCaptureTypesResults GetVideoPIRCaptureTypes(final String SessionID, final Integer DeviceClassID, final String AdditionalInfo) throws Exception {
        hi.CallState callState = new hi.CallState();
        return (VideoPIRCaptureTypesResults) execute(new IWcfMethod() {
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope_, Object result) {
                return (VideoPIRCaptureTypesResults) getResult(VideoPIRCaptureTypesResults.class, result, "GetVideoPIRCaptureTypesResult", envelope_);
            }

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request = a_2.j("https://services.example/TC2/", "GetVideoPIRCaptureTypes", envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                pi.name = "DeviceClassID";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = DeviceClassID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.example/TC2/";
                // This operation's last string parameter is named "AdditionalInfo", not
                // "AdditionalInput" as in the user operations. The property name must stay as
                // written.
                pi.name = "AdditionalInfo";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = AdditionalInfo == null ? NullValue.INSTANCE : AdditionalInfo;
                request.properties.addElement(pi);

                return envelope;
            }
        }, "https://services.example/TC2/GetVideoPIRCaptureTypes", callState);
    }

    /**
     * Callbacks passed to execute: one builds the request envelope and the other turns the raw
     * result into the typed object. Every operation above implements both as an anonymous class.
     */
    public static interface IWcfMethod {
        public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        /**
         * Receives the envelope together with the raw result, so the result can be read against
         * that same envelope.
         */
        public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }
}
