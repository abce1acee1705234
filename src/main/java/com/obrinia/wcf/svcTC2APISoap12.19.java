package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Client for the TC2 SOAP 1.2 operations. Each operation has a blocking method that builds and
 * sends one envelope, and an Async twin that only calls that blocking method. Request building
 * therefore lives in one place per operation.
 */
public class svcTC2APISoap12 {

    /**
     * Callback pair handed to execute. CreateSoapEnvelope builds the outgoing request and
     * ProcessResult turns the received object into the typed result. Neither runs when the
     * anonymous class is created, only when execute calls it.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Every implementation here passes o to getResult together with the element name
         * "<Operation>Result", then casts the returned value to the method's declared result type.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o);
    }

    /**
     * Blocks the calling thread until execute returns. GetPartitionAuthorityLevelAsync wraps this
     * same call.
     */
    public SecurityPartitionAuthorityLevelResults GetPartitionAuthorityLevel(final String sessionId
            , final Long userId) throws Exception {
        // A new CallState is made for every call, and no method in this class shares one between
        // requests.
        CallState callState = new CallState();

        return (SecurityPartitionAuthorityLevelResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                // This value and the literal passed to a_2.j are the same text written twice.
                // Every parameter gets this local value while the request is made from the
                // literal, so keep the two identical.
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://api.service.example/TC2/",
                        "GetPartitionAuthorityLevel", envelope);

                k_2 pi;

                // The first parameter is a new k_2. Each later one comes from b_2.h(request.m_2,
                // pi), and its return value replaces pi. Only the last parameter is passed to
                // request.m_2.addElement directly, so a parameter appended after userId has to
                // move that call into the new final block.
                pi = new k_2();
                pi.l = namespace;
                pi.k = "sessionId";
                // Throughout this class pi.o follows the Java type: k_2.s for String, k_2.t for
                // Integer, k_2.u for Long and k_2.w for ArrayOfInt. Keep this pairing when adding
                // a parameter.
                pi.o = k_2.s;
                // A null String is replaced by m.n rather than left null. The Long below has no
                // fallback and is set exactly as given, null included.
                pi.n = (sessionId != null) ? sessionId : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "userId";
                pi.o = k_2.u;
                pi.n = userId;
                request.m_2.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                // The element name is the operation name plus "Result":
                // "GetPartitionAuthorityLevel" becomes "GetPartitionAuthorityLevelResult".
                return (SecurityPartitionAuthorityLevelResults) getResult(SecurityPartitionAuthorityLevelResults.class, o, "GetPartitionAuthorityLevelResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartitionAuthorityLevel", callState);
    }

    /**
     * Func only forwards the captured arguments to the blocking method. The string given to
     * executeAsync is the bare operation name, not the action literal.
     */
    public AsyncTask<Void, Void, OperationResult<SecurityPartitionAuthorityLevelResults>> GetPartitionAuthorityLevelAsync(final String sessionId,
                                                                                                                          final Long userId) {
        return executeAsync(new Functions.IFunc<SecurityPartitionAuthorityLevelResults>() {
            @Override
            public SecurityPartitionAuthorityLevelResults Func() throws Exception {
                return GetPartitionAuthorityLevel(sessionId, userId);
            }
        }, "GetPartitionAuthorityLevel");
    } 
    
    /**
     * The session parameter is spelled differently from one operation to the next (SessionID here,
     * sessionId, sessionID and SessionId elsewhere). The spelling is sent as the element name and
     * XML names are case-sensitive, so do not make them uniform.
     */
    public SecurityPanelPartitionsResults GetPartitionsDetails(final String SessionID
            , final Long locationID
            , final Long deviceID
            , final ArrayOfInt PartitionIDs) throws Exception {
        CallState callState = new CallState();

            return (SecurityPanelPartitionsResults) execute(new IWcfMethod() {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    String namespace = "https://api.service.example/TC2/";
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    // Registers ArrayOfInt for the PartitionIDs element in this namespace before
                    // the request is built. PartitionIDs is the only parameter in the class that
                    // is neither a String nor a boxed number, and this is the only method that
                    // adds a mapping.
                    envelope.addMapping(namespace, "PartitionIDs", ArrayOfInt.class);
                    l_2 request = a_2.j("https://api.service.example/TC2/",
                            "GetPartitionsDetails", envelope);

                    k_2 pi;

                    pi = new k_2();
                    pi.l = namespace;
                    pi.k = "SessionID";
                    pi.o = k_2.s;
                    pi.n = (SessionID != null) ? SessionID : m.n;

                    pi = b_2.h(request.m_2, pi);
                    pi.l = namespace;
                    pi.k = "locationID";
                    pi.o = k_2.u;
                    pi.n = locationID;

                    pi = b_2.h(request.m_2, pi);
                    pi.l = namespace;
                    pi.k = "deviceID";
                    pi.o = k_2.u;
                    pi.n = deviceID;

                    pi = b_2.h(request.m_2, pi);
                    pi.l = namespace;
                    pi.k = "PartitionIDs";
                    pi.o = k_2.w;
                    // A null ArrayOfInt falls back to m.n in the same way as the strings.
                    // locationID and deviceID above have no fallback and are set as given.
                    pi.n = (PartitionIDs != null) ? PartitionIDs : m.n;
                    request.m_2.addElement(pi);

                    return envelope;
                }

                @Override
                public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                    return (SecurityPanelPartitionsResults) getResult(SecurityPanelPartitionsResults.class, o, "GetPartitionsDetailsResult", envelope);
                }
            }, "https://api.service.example/TC2/GetPartitionsDetails", callState);
    }

    /**
     * Same wrapping as GetPartitionAuthorityLevelAsync. The four arguments are captured as finals
     * and forwarded unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<SecurityPanelPartitionsResults>> GetPartitionsDetailsAsync(final String SessionID,
                                                                                                            final Long locationID,
                                                                                                            final Long deviceID,
                                                                                                            final ArrayOfInt PartitionIDs) {
        return executeAsync(new Functions.IFunc<SecurityPanelPartitionsResults>() {
            @Override
            public SecurityPanelPartitionsResults Func() throws Exception {
                return GetPartitionsDetails(SessionID, locationID, deviceID, PartitionIDs);
            }
        }, "GetPartitionsDetails");
    } 
    
    // begin partner camera methods

    public AccessTokenResult GetPartnerCameraAccessToken(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String partnerCameraSerialNumber) throws Exception {
        CallState callState = new CallState();

        return (AccessTokenResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraAccessToken", envelope);

                k_2 pi;

                pi = new k_2();
                pi.l = namespace;
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = (sessionID != null) ? sessionID : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "PartnerId";
                // PartnerId is the only Integer parameter in the class, so it alone uses k_2.t,
                // while the Long ids use k_2.u.
                pi.o = k_2.t;
                pi.n = PartnerId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : m.n;
                request.m_2.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                // Returns the same type as GetPartnerCameraRefreshToken but reads it from a
                // different element name, so the two ProcessResult bodies cannot be swapped.
                return (AccessTokenResult) getResult(AccessTokenResult.class, o, "GetPartnerCameraAccessTokenResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraAccessToken", callState);
    }

    public AsyncTask<Void, Void, OperationResult<AccessTokenResult>> GetPartnerCameraAccessTokenAsync(final String sessionID,
                                                                                                       final Integer PartnerId,
                                                                                                       final Long LocationId,
                                                                                                       final String partnerCameraSerialNumber) {
        return executeAsync(new Functions.IFunc<AccessTokenResult>() {
            @Override
            public AccessTokenResult Func() throws Exception {
                return GetPartnerCameraAccessToken(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraAccessToken");
    } 
    
    public CameraActivationStatusResult GetPartnerCameraActivationStatus(final String SessionId
            , final Long LocationId
            , final String PartnerCameraSerialNumber) throws Exception {
        CallState callState = new CallState();

        return (CameraActivationStatusResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraActivationStatus", envelope);

                k_2 pi;

                pi = new k_2();
                pi.l = namespace;
                pi.k = "SessionId";
                pi.o = k_2.s;
                pi.n = (SessionId != null) ? SessionId : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "PartnerCameraSerialNumber";
                pi.o = k_2.s;
                // The serial number is the last of three parameters here, so its block is the one
                // that reaches addElement. There is no PartnerId in this operation.
                pi.n = (PartnerCameraSerialNumber != null) ? PartnerCameraSerialNumber : m.n;
                request.m_2.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                return (CameraActivationStatusResult) getResult(CameraActivationStatusResult.class, o, "GetPartnerCameraActivationStatusResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraActivationStatus", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CameraActivationStatusResult>> GetPartnerCameraActivationStatusAsync(final String SessionId,
                                                                                                                       final Long LocationId,
                                                                                                                       final String PartnerCameraSerialNumber) {
        return executeAsync(new Functions.IFunc<CameraActivationStatusResult>() {
            @Override
            public CameraActivationStatusResult Func() throws Exception {
                return GetPartnerCameraActivationStatus(SessionId, LocationId, PartnerCameraSerialNumber);
            }
        }, "GetPartnerCameraActivationStatus");
    } 
    
    /**
     * Five parameters. deviceEventId is a Long with no null fallback, and its block ends the
     * request with addElement.
     */
    public ClipKeyResponseResult GetPartnerCameraClipKey(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String partnerCameraSerialNumber
            , final Long deviceEventId) throws Exception {
        CallState callState = new CallState();

        return (ClipKeyResponseResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraClipKey", envelope);

                k_2 pi;

                pi = new k_2();
                pi.l = namespace;
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = (sessionID != null) ? sessionID : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "PartnerId";
                pi.o = k_2.t;
                pi.n = PartnerId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "deviceEventId";
                pi.o = k_2.u;
                // A null deviceEventId is set as null, unlike the strings above it, which fall
                // back to m.n.
                pi.n = deviceEventId;
                request.m_2.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                return (ClipKeyResponseResult) getResult(ClipKeyResponseResult.class, o, "GetPartnerCameraClipKeyResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraClipKey", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ClipKeyResponseResult>> GetPartnerCameraClipKeyAsync(final String sessionID,
                                                                                                       final Integer PartnerId,
                                                                                                       final Long LocationId,
                                                                                                       final String partnerCameraSerialNumber,
                                                                                                       final Long deviceEventId) {
        return executeAsync(new Functions.IFunc<ClipKeyResponseResult>() {
            @Override
            public ClipKeyResponseResult Func() throws Exception {
                return GetPartnerCameraClipKey(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, deviceEventId);
            }
        }, "GetPartnerCameraClipKey");
    } 
    
    /**
     * Matches GetPartnerCameraClipKey in shape, with DeviceId in the fifth place. The element name
     * "DeviceId" starts with a capital, unlike "deviceEventId".
     */
    public LiveStreamResult GetPartnerCameraLiveStream(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String partnerCameraSerialNumber
            , final Long DeviceId) throws Exception {
        CallState callState = new CallState();

        return (LiveStreamResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraLiveStream", envelope);

                k_2 pi;

                pi = new k_2();
                pi.l = namespace;
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = (sessionID != null) ? sessionID : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "PartnerId";
                pi.o = k_2.t;
                pi.n = PartnerId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "DeviceId";
                pi.o = k_2.u;
                pi.n = DeviceId;
                request.m_2.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                return (LiveStreamResult) getResult(LiveStreamResult.class, o, "GetPartnerCameraLiveStreamResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraLiveStream", callState);
    }

    public AsyncTask<Void, Void, OperationResult<LiveStreamResult>> GetPartnerCameraLiveStreamAsync(final String sessionID,
                                                                                                     final Integer PartnerId,
                                                                                                     final Long LocationId,
                                                                                                     final String partnerCameraSerialNumber,
                                                                                                     final Long DeviceId) {
        return executeAsync(new Functions.IFunc<LiveStreamResult>() {
            @Override
            public LiveStreamResult Func() throws Exception {
                return GetPartnerCameraLiveStream(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, DeviceId);
            }
        }, "GetPartnerCameraLiveStream");
    } 
    
    /**
     * refreshToken comes before partnerCameraSerialNumber in both the signature and the request.
     * In the other partner camera calls the serial number follows LocationId directly.
     */
    public AccessTokenResult GetPartnerCameraRefreshToken(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String refreshToken
            , final String partnerCameraSerialNumber) throws Exception {
        CallState callState = new CallState();

        return (AccessTokenResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraRefreshToken", envelope);

                k_2 pi;

                pi = new k_2();
                pi.l = namespace;
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = (sessionID != null) ? sessionID : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "PartnerId";
                pi.o = k_2.t;
                pi.n = PartnerId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "refreshToken";
                pi.o = k_2.s;
                // A null refresh token is sent as m.n, not omitted, just like the other String
                // parameters.
                pi.n = (refreshToken != null) ? refreshToken : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : m.n;
                request.m_2.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                return (AccessTokenResult) getResult(AccessTokenResult.class, o, "GetPartnerCameraRefreshTokenResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraRefreshToken", callState);
    }

    public AsyncTask<Void, Void, OperationResult<AccessTokenResult>> GetPartnerCameraRefreshTokenAsync(final String sessionID,
                                                                                                        final Integer PartnerId,
                                                                                                        final Long LocationId,
                                                                                                        final String refreshToken,
                                                                                                        final String partnerCameraSerialNumber) {
        return executeAsync(new Functions.IFunc<AccessTokenResult>() {
            @Override
            public AccessTokenResult Func() throws Exception {
                return GetPartnerCameraRefreshToken(sessionID, PartnerId, LocationId, refreshToken, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraRefreshToken");
    } 
    
    /**
     * Six parameters, the most in this class. streamingMode is the last block and so the one
     * passed to addElement.
     */
    public RtspLiveStreamResult GetPartnerCameraRtspLiveStream(final String sessionID
            , final Integer PartnerId
            , final Long LocationId
            , final String partnerCameraSerialNumber
            , final Long DeviceId
            , final String streamingMode) throws Exception {
        CallState callState = new CallState();

        return (RtspLiveStreamResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                String namespace = "https://api.service.example/TC2/";
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://api.service.example/TC2/",
                        "GetPartnerCameraRtspLiveStream", envelope);

                k_2 pi;

                pi = new k_2();
                pi.l = namespace;
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = (sessionID != null) ? sessionID : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "PartnerId";
                pi.o = k_2.t;
                pi.n = PartnerId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = (partnerCameraSerialNumber != null) ? partnerCameraSerialNumber : m.n;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "DeviceId";
                pi.o = k_2.u;
                pi.n = DeviceId;

                pi = b_2.h(request.m_2, pi);
                pi.l = namespace;
                pi.k = "streamingMode";
                pi.o = k_2.s;
                // A null streamingMode falls back to m.n, while DeviceId above it is set as given.
                pi.n = (streamingMode != null) ? streamingMode : m.n;
                request.m_2.addElement(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object o) {
                // RtspLiveStreamResult is separate from LiveStreamResult, and each is read from
                // its own "<Operation>Result" element.
                return (RtspLiveStreamResult) getResult(RtspLiveStreamResult.class, o, "GetPartnerCameraRtspLiveStreamResult", envelope);
            }
        }, "https://api.service.example/TC2/GetPartnerCameraRtspLiveStream", callState);
    } 

}
