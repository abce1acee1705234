package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Client for the TC2 operations. Each operation has a blocking method, which builds the request
 * and reads the named result, and an Async wrapper that only calls the blocking method.
 */
public class svcTC2APISoap12 {

    // Builds the request envelope for one operation and converts its response.
    public interface IWcfMethod {
        /**
         * Every implementation here creates a fresh envelope per call, so envelopes are never
         * reused across requests.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Implementations ignore nothing they are given. They pass the envelope and the raw result
         * to getResult together with the result element name.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

    /**
     * Blocking call. Any exception from execute propagates to the caller. Null strings are sent as
     * m.n, while a null Long or Integer is stored unchanged.
     */
    public UserDetailResults GetUserDetails(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception {
        // A new CallState is made for every invocation and handed to execute, so no state from one
        // call is shared with another.
        CallState callState = new CallState();
        return (UserDetailResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetUserDetails", envelope);
                k_2 sessionIdInfo = new k_2();
                k_2 manageUserIdInfo;
                k_2 userTypeIdInfo;
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                sessionIdInfo.k = "SessionID";
                // The assignment expression yields the value it stores, so stringType is the same
                // type set on SessionID. It is reused below for AdditionalInput, so changing the
                // SessionID type here changes both.
                Class stringType = (Class) (sessionIdInfo.o = k_2.s);
                // a null string is sent as the library's null marker
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                manageUserIdInfo = b_2.h(request.m_2, sessionIdInfo);
                manageUserIdInfo.l = "https://services.monitoring.example/TC2/";
                manageUserIdInfo.k = "ManageUserId";
                manageUserIdInfo.o = k_2.u;
                // A null ManageUserId is stored unchanged. Only the string parameters are swapped
                // for m.n when null.
                manageUserIdInfo.n = ManageUserId;
                userTypeIdInfo = b_2.h(request.m_2, manageUserIdInfo);
                userTypeIdInfo.l = "https://services.monitoring.example/TC2/";
                userTypeIdInfo.k = "UserTypeId";
                userTypeIdInfo.o = k_2.t;
                userTypeIdInfo.n = UserTypeId;
                k_2 additionalInputInfo;
                Object additionalInputValue;
                additionalInputInfo = b_2.h(request.m_2, userTypeIdInfo);
                additionalInputInfo.l = "https://services.monitoring.example/TC2/";
                additionalInputInfo.k = "AdditionalInput";
                additionalInputInfo.o = stringType;
                if (AdditionalInput != null) {
                    additionalInputValue = AdditionalInput;
                }
                else {
                    additionalInputValue = m.n;
                }
                additionalInputInfo.n = additionalInputValue;
                // Only the last info is added here with addElement. Each earlier info goes to
                // b_2.h with request.m_2 before the next one is set up. The chain follows the
                // declared order: SessionID, ManageUserId, UserTypeId, AdditionalInput.
                request.m_2.addElement(additionalInputInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                // getResult's value goes through two casts, here and in GetUserDetails. A non-null
                // value of another type fails with ClassCastException, and null passes through to
                // the caller.
                return (UserDetailResults)svcTC2APISoap12.this.getResult(UserDetailResults.class, result, "GetUserDetailsResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUserDetails", callState);
    }

    /**
     * Arguments are captured as final by the anonymous class when this method runs. Later changes
     * to the caller's variables do not reach the request.
     */
    public AsyncTask<Void, Void, OperationResult<UserDetailResults>> GetUserDetailsAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserDetailResults>() {
            @Override
            public UserDetailResults Func() throws Exception {
                // Delegates to the blocking method, so any exception it throws leaves Func
                // unchanged. The name passed to executeAsync below matches the operation name.
                return svcTC2APISoap12.this.GetUserDetails(SessionID, ManageUserId, UserTypeId, AdditionalInput);
            }
        }, "GetUserDetails");
    }

    /**
     * Builds the same four-parameter body as GetUserDetails. Only the operation name, the action,
     * the result element and the result type differ.
     */
    public UserDetailsExResults GetUserDetailsEx(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) throws Exception {
        CallState callState = new CallState();
        return (UserDetailsExResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetUserDetailsEx", envelope);
                k_2 sessionIdInfo = new k_2();
                k_2 manageUserIdInfo;
                k_2 userTypeIdInfo;
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                sessionIdInfo.k = "SessionID";
                // As in GetUserDetails, stringType holds the SessionID type and is reused for
                // AdditionalInput, so the two string parameters always share one type.
                Class stringType = (Class) (sessionIdInfo.o = k_2.s);
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                manageUserIdInfo = b_2.h(request.m_2, sessionIdInfo);
                manageUserIdInfo.l = "https://services.monitoring.example/TC2/";
                manageUserIdInfo.k = "ManageUserId";
                manageUserIdInfo.o = k_2.u;
                manageUserIdInfo.n = ManageUserId;
                userTypeIdInfo = b_2.h(request.m_2, manageUserIdInfo);
                userTypeIdInfo.l = "https://services.monitoring.example/TC2/";
                userTypeIdInfo.k = "UserTypeId";
                userTypeIdInfo.o = k_2.t;
                userTypeIdInfo.n = UserTypeId;
                k_2 additionalInputInfo;
                Object additionalInputValue;
                additionalInputInfo = b_2.h(request.m_2, userTypeIdInfo);
                additionalInputInfo.l = "https://services.monitoring.example/TC2/";
                additionalInputInfo.k = "AdditionalInput";
                additionalInputInfo.o = stringType;
                if (AdditionalInput != null) {
                    additionalInputValue = AdditionalInput;
                }
                else {
                    additionalInputValue = m.n;
                }
                additionalInputInfo.n = additionalInputValue;
                request.m_2.addElement(additionalInputInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserDetailsExResults)svcTC2APISoap12.this.getResult(UserDetailsExResults.class, result, "GetUserDetailsExResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUserDetailsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsExResults>> GetUserDetailsExAsync(final String SessionID, final Long ManageUserId, final Integer UserTypeId, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserDetailsExResults>() {
            @Override
            public UserDetailsExResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUserDetailsEx(SessionID, ManageUserId, UserTypeId, AdditionalInput);
            }
        }, "GetUserDetailsEx");
    }

    /**
     * Two parameters, SessionID and UserId. Null handling is the same as in GetUserDetails: only
     * the string is substituted.
     */
    public UserInfoResults GetUserInfo(final String SessionID, final Long UserId) throws Exception {
        CallState callState = new CallState();
        return (UserInfoResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetUserInfo", envelope);
                k_2 sessionIdInfo = new k_2();
                k_2 userIdInfo;
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                sessionIdInfo.k = "SessionID";
                sessionIdInfo.o = k_2.s;
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                userIdInfo = b_2.h(request.m_2, sessionIdInfo);
                userIdInfo.l = "https://services.monitoring.example/TC2/";
                userIdInfo.k = "UserId";
                userIdInfo.o = k_2.u;
                // A null UserId is stored as is. Only SessionID gets the m.n substitution.
                userIdInfo.n = UserId;
                // The chain has two links. SessionID goes through b_2.h, and UserId, the last, is
                // added directly.
                request.m_2.addElement(userIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserInfoResults)svcTC2APISoap12.this.getResult(UserInfoResults.class, result, "GetUserInfoResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUserInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserInfoResults>> GetUserInfoAsync(final String SessionID, final Long UserId) {
        return executeAsync(new Functions.IFunc<UserInfoResults>() {
            @Override
            public UserInfoResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUserInfo(SessionID, UserId);
            }
        }, "GetUserInfo");
    }

    /**
     * Same request shape as GetUserInfo, with UserId as a Long. Only the operation name, result
     * element and result type differ.
     */
    public UserDetailsPartitionResults GetUserPartitionAuthority(final String SessionID, final Long UserId) throws Exception {
        CallState callState = new CallState();
        return (UserDetailsPartitionResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetUserPartitionAuthority", envelope);
                k_2 sessionIdInfo = new k_2();
                k_2 userIdInfo;
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                sessionIdInfo.k = "SessionID";
                sessionIdInfo.o = k_2.s;
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                userIdInfo = b_2.h(request.m_2, sessionIdInfo);
                userIdInfo.l = "https://services.monitoring.example/TC2/";
                userIdInfo.k = "UserId";
                userIdInfo.o = k_2.u;
                userIdInfo.n = UserId;
                request.m_2.addElement(userIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserDetailsPartitionResults)svcTC2APISoap12.this.getResult(UserDetailsPartitionResults.class, result, "GetUserPartitionAuthorityResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUserPartitionAuthority", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserDetailsPartitionResults>> GetUserPartitionAuthorityAsync(final String SessionID, final Long UserId) {
        return executeAsync(new Functions.IFunc<UserDetailsPartitionResults>() {
            @Override
            public UserDetailsPartitionResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUserPartitionAuthority(SessionID, UserId);
            }
        }, "GetUserPartitionAuthority");
    }

    /**
     * Takes only the session id. A null SessionID is still sent, as m.n.
     */
    public UserConfigurationResults GetUsers(final String SessionID) throws Exception {
        CallState callState = new CallState();
        return (UserConfigurationResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetUsers", envelope);
                k_2 sessionIdInfo = new k_2();
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                sessionIdInfo.k = "SessionID";
                sessionIdInfo.o = k_2.s;
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                // SessionID is the only parameter, so it is added directly with no b_2.h step.
                request.m_2.addElement(sessionIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserConfigurationResults)svcTC2APISoap12.this.getResult(UserConfigurationResults.class, result, "GetUsersResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUsers", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserConfigurationResults>> GetUsersAsync(final String SessionID) {
        return executeAsync(new Functions.IFunc<UserConfigurationResults>() {
            @Override
            public UserConfigurationResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUsers(SessionID);
            }
        }, "GetUsers");
    }

    /**
     * Three parameters in order: SessionID, LocationID, AdditionalInput. Both strings get the m.n
     * substitution when null.
     */
    public UserListResults GetUsersEx(final String SessionID, final Long LocationID, final String AdditionalInput) throws Exception {
        CallState callState = new CallState();
        return (UserListResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetUsersEx", envelope);
                k_2 sessionIdInfo = new k_2();
                k_2 locationIdInfo;
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                sessionIdInfo.k = "SessionID";
                // stringType is reused for AdditionalInput below, so SessionID and AdditionalInput
                // always share one type.
                Class stringType = (Class) (sessionIdInfo.o = k_2.s);
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                locationIdInfo = b_2.h(request.m_2, sessionIdInfo);
                locationIdInfo.l = "https://services.monitoring.example/TC2/";
                locationIdInfo.k = "LocationID";
                locationIdInfo.o = k_2.u;
                // A null LocationID is stored unchanged, unlike the two string parameters around
                // it.
                locationIdInfo.n = LocationID;
                k_2 additionalInputInfo;
                Object additionalInputValue;
                additionalInputInfo = b_2.h(request.m_2, locationIdInfo);
                additionalInputInfo.l = "https://services.monitoring.example/TC2/";
                additionalInputInfo.k = "AdditionalInput";
                additionalInputInfo.o = stringType;
                if (AdditionalInput != null) {
                    additionalInputValue = AdditionalInput;
                }
                else {
                    additionalInputValue = m.n;
                }
                additionalInputInfo.n = additionalInputValue;
                request.m_2.addElement(additionalInputInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (UserListResults)svcTC2APISoap12.this.getResult(UserListResults.class, result, "GetUsersExResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetUsersEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<UserListResults>> GetUsersExAsync(final String SessionID, final Long LocationID, final String AdditionalInput) {
        return executeAsync(new Functions.IFunc<UserListResults>() {
            @Override
            public UserListResults Func() throws Exception {
                return svcTC2APISoap12.this.GetUsersEx(SessionID, LocationID, AdditionalInput);
            }
        }, "GetUsersEx");
    }

    /**
     * Sends SessionId and LocationId with the lower-case "Id" element names used by the video
     * operations.
     */
    public VAVCameraResult GetVAVCameraZoneInfo(final String SessionId, final Long LocationId) throws Exception {
        CallState callState = new CallState();
        return (VAVCameraResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetVAVCameraZoneInfo", envelope);
                k_2 sessionIdInfo = new k_2();
                k_2 locationIdInfo;
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                // This operation names the element "SessionId", while the user operations use
                // "SessionID". XML element names are case-sensitive, so each spelling must stay
                // exactly as its operation expects.
                sessionIdInfo.k = "SessionId";
                sessionIdInfo.o = k_2.s;
                if (SessionId != null) {
                    sessionIdValue = SessionId;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                locationIdInfo = b_2.h(request.m_2, sessionIdInfo);
                locationIdInfo.l = "https://services.monitoring.example/TC2/";
                locationIdInfo.k = "LocationId";
                locationIdInfo.o = k_2.u;
                locationIdInfo.n = LocationId;
                request.m_2.addElement(locationIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (VAVCameraResult)svcTC2APISoap12.this.getResult(VAVCameraResult.class, result, "GetVAVCameraZoneInfoResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetVAVCameraZoneInfo", callState);
    }

    public AsyncTask<Void, Void, OperationResult<VAVCameraResult>> GetVAVCameraZoneInfoAsync(final String SessionId, final Long LocationId) {
        return executeAsync(new Functions.IFunc<VAVCameraResult>() {
            @Override
            public VAVCameraResult Func() throws Exception {
                return svcTC2APISoap12.this.GetVAVCameraZoneInfo(SessionId, LocationId);
            }
        }, "GetVAVCameraZoneInfo");
    }

    /**
     * Same body as GetVideoFileURLsEx: four parameters in order SessionId, LocationId,
     * FilterClass, EventRecordId. Keep the two in step when a parameter changes.
     */
    public VideoFileURLResult GetVideoFileURLs(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) throws Exception {
        CallState callState = new CallState();
        return (VideoFileURLResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetVideoFileURLs", envelope);
                k_2 sessionIdInfo = new k_2();
                k_2 locationIdInfo;
                k_2 filterClassInfo;
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                // Spelled "SessionId", like GetVAVCameraZoneInfo and unlike the user operations.
                sessionIdInfo.k = "SessionId";
                sessionIdInfo.o = k_2.s;
                if (SessionId != null) {
                    sessionIdValue = SessionId;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                locationIdInfo = b_2.h(request.m_2, sessionIdInfo);
                locationIdInfo.l = "https://services.monitoring.example/TC2/";
                locationIdInfo.k = "LocationId";
                // longType holds the type just stored for LocationId and is reused for
                // EventRecordId, so the two Long parameters always share one type.
                final Class longType = (Class) (locationIdInfo.o = k_2.u);
                locationIdInfo.n = LocationId;
                filterClassInfo = b_2.h(request.m_2, locationIdInfo);
                filterClassInfo.l = "https://services.monitoring.example/TC2/";
                filterClassInfo.k = "FilterClass";
                filterClassInfo.o = k_2.t;
                // FilterClass and the two Long ids are stored as given, null included. Only
                // SessionId is checked for null.
                filterClassInfo.n = FilterClass;
                k_2 eventRecordIdInfo;
                eventRecordIdInfo = b_2.h(request.m_2, filterClassInfo);
                eventRecordIdInfo.l = "https://services.monitoring.example/TC2/";
                eventRecordIdInfo.k = "EventRecordId";
                eventRecordIdInfo.o = longType;
                eventRecordIdInfo.n = EventRecordId;
                request.m_2.addElement(eventRecordIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (VideoFileURLResult)svcTC2APISoap12.this.getResult(VideoFileURLResult.class, result, "GetVideoFileURLsResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetVideoFileURLs", callState);
    }

    public AsyncTask<Void, Void, OperationResult<VideoFileURLResult>> GetVideoFileURLsAsync(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) {
        return executeAsync(new Functions.IFunc<VideoFileURLResult>() {
            @Override
            public VideoFileURLResult Func() throws Exception {
                return svcTC2APISoap12.this.GetVideoFileURLs(SessionId, LocationId, FilterClass, EventRecordId);
            }
        }, "GetVideoFileURLs");
    }

    /**
     * Identical request to GetVideoFileURLs apart from the operation name, action, result element
     * and result type.
     */
    public VideoFileURLExResult GetVideoFileURLsEx(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) throws Exception {
        CallState callState = new CallState();
        return (VideoFileURLExResult)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetVideoFileURLsEx", envelope);
                k_2 sessionIdInfo = new k_2();
                k_2 locationIdInfo;
                k_2 filterClassInfo;
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                sessionIdInfo.k = "SessionId";
                sessionIdInfo.o = k_2.s;
                if (SessionId != null) {
                    sessionIdValue = SessionId;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                locationIdInfo = b_2.h(request.m_2, sessionIdInfo);
                locationIdInfo.l = "https://services.monitoring.example/TC2/";
                locationIdInfo.k = "LocationId";
                // As in GetVideoFileURLs, longType ties the EventRecordId type to the LocationId
                // type.
                final Class longType = (Class) (locationIdInfo.o = k_2.u);
                locationIdInfo.n = LocationId;
                filterClassInfo = b_2.h(request.m_2, locationIdInfo);
                filterClassInfo.l = "https://services.monitoring.example/TC2/";
                filterClassInfo.k = "FilterClass";
                filterClassInfo.o = k_2.t;
                filterClassInfo.n = FilterClass;
                k_2 eventRecordIdInfo;
                eventRecordIdInfo = b_2.h(request.m_2, filterClassInfo);
                eventRecordIdInfo.l = "https://services.monitoring.example/TC2/";
                eventRecordIdInfo.k = "EventRecordId";
                eventRecordIdInfo.o = longType;
                eventRecordIdInfo.n = EventRecordId;
                request.m_2.addElement(eventRecordIdInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (VideoFileURLExResult)svcTC2APISoap12.this.getResult(VideoFileURLExResult.class, result, "GetVideoFileURLsExResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetVideoFileURLsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<VideoFileURLExResult>> GetVideoFileURLsExAsync(final String SessionId, final Long LocationId, final Integer FilterClass, final Long EventRecordId) {
        return executeAsync(new Functions.IFunc<VideoFileURLExResult>() {
            @Override
            public VideoFileURLExResult Func() throws Exception {
                return svcTC2APISoap12.this.GetVideoFileURLsEx(SessionId, LocationId, FilterClass, EventRecordId);
            }
        }, "GetVideoFileURLsEx");
    }

    /**
     * The third parameter is named "AdditionalInfo" here, not "AdditionalInput" as in the user
     * operations. The element name must stay as spelled.
     */
    public VideoPIRCaptureTypesResults GetVideoPIRCaptureTypes(final String SessionID, final Integer DeviceClassID, final String AdditionalInfo) throws Exception {
        CallState callState = new CallState();
        return (VideoPIRCaptureTypesResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = svcTC2APISoap12.this.createEnvelope();
                final l_2 request = a_2.j("https://services.monitoring.example/TC2/", "GetVideoPIRCaptureTypes", envelope);
                k_2 sessionIdInfo = new k_2();
                k_2 deviceClassIdInfo;
                k_2 additionalInfoInfo;
                Object sessionIdValue;
                sessionIdInfo.l = "https://services.monitoring.example/TC2/";
                sessionIdInfo.k = "SessionID";
                // stringType is reused for AdditionalInfo below, so both string parameters of this
                // operation always share one type.
                Class stringType = (Class) (sessionIdInfo.o = k_2.s);
                if (SessionID != null) {
                    sessionIdValue = SessionID;
                }
                else {
                    sessionIdValue = m.n;
                }
                sessionIdInfo.n = sessionIdValue;
                deviceClassIdInfo = b_2.h(request.m_2, sessionIdInfo);
                deviceClassIdInfo.l = "https://services.monitoring.example/TC2/";
                deviceClassIdInfo.k = "DeviceClassID";
                deviceClassIdInfo.o = k_2.t;
                // A null DeviceClassID is stored unchanged. Only SessionID and AdditionalInfo are
                // checked.
                deviceClassIdInfo.n = DeviceClassID;
                Object additionalInfoValue;
                additionalInfoInfo = b_2.h(request.m_2, deviceClassIdInfo);
                additionalInfoInfo.l = "https://services.monitoring.example/TC2/";
                additionalInfoInfo.k = "AdditionalInfo";
                additionalInfoInfo.o = stringType;
                if (AdditionalInfo != null) {
                    additionalInfoValue = AdditionalInfo;
                }
                else {
                    additionalInfoValue = m.n;
                }
                additionalInfoInfo.n = additionalInfoValue;
                request.m_2.addElement(additionalInfoInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(final ExtendedSoapSerializationEnvelope envelope, final Object result) {
                return (VideoPIRCaptureTypesResults)svcTC2APISoap12.this.getResult(VideoPIRCaptureTypesResults.class, result, "GetVideoPIRCaptureTypesResult", envelope);
            }
        }, "https://services.monitoring.example/TC2/GetVideoPIRCaptureTypes", callState);
    }

    /**
     * Captures the three arguments as final at call time and runs GetVideoPIRCaptureTypes
     * unchanged inside Func.
     */
    public AsyncTask<Void, Void, OperationResult<VideoPIRCaptureTypesResults>> GetVideoPIRCaptureTypesAsync(final String SessionID, final Integer DeviceClassID, final String AdditionalInfo) {
        return executeAsync(new Functions.IFunc<VideoPIRCaptureTypesResults>() {
            @Override
            public VideoPIRCaptureTypesResults Func() throws Exception {
                return svcTC2APISoap12.this.GetVideoPIRCaptureTypes(SessionID, DeviceClassID, AdditionalInfo);
            }
        }, "GetVideoPIRCaptureTypes");
    }

}
