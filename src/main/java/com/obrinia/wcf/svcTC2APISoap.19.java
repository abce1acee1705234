package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import call.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Each service operation has a blocking method that builds and sends the request, and an Async
 * twin that just calls it. All operations use the same namespace string, and no state is kept
 * between calls.
 */
public class svcTC2APISoap {

    /**
     * One operation's two halves. CreateSoapEnvelope builds the outgoing request, and
     * ProcessResult turns the reply into the typed result. The st argument is handed through to
     * getResult unchanged.
     */
    public interface IWcfMethod {

        public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st);
    }

    /**
     * String and ArrayOfInt arguments that are null are sent as m.n instead. The Long ids are
     * passed through as they are, including null.
     */
    public SecurityPanelPartitionsResults GetPartitionsDetails(final String SessionID, final Long locationID, final Long deviceID, final ArrayOfInt PartitionIDs) throws Exception {
        // A new CallState is made on every invocation and given to execute, so two calls never
        // share one.
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // This is the only operation in the class that registers a mapping. It is needed
                // for the array-typed PartitionIDs parameter; the other parameters are String,
                // Integer or Long.
                envelope.addMapping("https://services.monitoring.example/TC2/", "PartitionIDs", ArrayOfInt.class);


                // The operation name appears three times: here, in the action string passed to
                // execute, and with a "Result" suffix in ProcessResult. Renaming it means changing
                // all three.
                l_2 request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartitionsDetails", envelope);

                // b_2.h adds the filled property to the request and hands back the next one to fill
                k_2 pi;
                pi = new k_2();
                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "SessionID";
                pi.o = k_2.s;
                // A null string is replaced by m.n rather than left null.
                pi.n = SessionID != null ? SessionID : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "locationID";
                pi.o = k_2.u;
                // Long values are not substituted, so a null id is passed through as null.
                pi.n = locationID;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "deviceID";
                pi.o = k_2.u;
                pi.n = deviceID;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "PartitionIDs";
                pi.o = k_2.w;
                // A null array is replaced by m.n, the same as a null string.
                pi.n = PartitionIDs != null ? PartitionIDs : m.n;
                // The last parameter is added directly instead of through b_2.h, so no further
                // property is handed back after it. Parameters go in the order of these blocks,
                // and reordering the blocks reorders the request.
                request.m_2.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                // The result is looked up by the operation name plus "Result", here
                // "GetPartitionsDetailsResult".
                return (SecurityPanelPartitionsResults) getResult(SecurityPanelPartitionsResults.class, st, "GetPartitionsDetailsResult", envelope);
            }
        };
        return (SecurityPanelPartitionsResults) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartitionsDetails",
                callState);
    }

    /**
     * The arguments are final because the anonymous IFunc captures them. Any exception from the
     * blocking call is raised inside Func.
     */
    public AsyncTask<Void, Void, OperationResult<SecurityPanelPartitionsResults>> GetPartitionsDetailsAsync(final String SessionID, final Long locationID, final Long deviceID, final ArrayOfInt PartitionIDs) {

        return executeAsync(new Functions.IFunc<SecurityPanelPartitionsResults>() {
            @Override
            public SecurityPanelPartitionsResults Func() throws Exception {
                return GetPartitionsDetails(SessionID, locationID, deviceID, PartitionIDs);
            }
        }, "GetPartitionsDetails");
    }

    /**
     * This call spells the parameter "SessionId", unlike "SessionID" and "sessionID" elsewhere.
     * Copy the name strings per operation rather than sharing one constant.
     */
    public CameraActivationStatusResult GetPartnerCameraActivationStatus(final String SessionId, final Long LocationId, final String PartnerCameraSerialNumber) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                l_2 request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraActivationStatus", envelope);

                k_2 pi;
                pi = new k_2();
                pi.l = "https://services.monitoring.example/TC2/";
                // The casing differs from the other operations, so keep it exactly as written.
                pi.k = "SessionId";
                pi.o = k_2.s;
                pi.n = SessionId != null ? SessionId : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "PartnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = PartnerCameraSerialNumber != null ? PartnerCameraSerialNumber : m.n;
                // The final parameter goes in with addElement, so b_2.h is not called after it.
                request.m_2.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                return (CameraActivationStatusResult) getResult(CameraActivationStatusResult.class, st, "GetPartnerCameraActivationStatusResult", envelope);
            }
        };
        return (CameraActivationStatusResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraActivationStatus",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<CameraActivationStatusResult>> GetPartnerCameraActivationStatusAsync(final String SessionId, final Long LocationId, final String PartnerCameraSerialNumber) {

        return executeAsync(new Functions.IFunc<CameraActivationStatusResult>() {
            @Override
            public CameraActivationStatusResult Func() throws Exception {
                return GetPartnerCameraActivationStatus(SessionId, LocationId, PartnerCameraSerialNumber);
            }
        }, "GetPartnerCameraActivationStatus");
    }

    /**
     * PartnerId is an Integer, unlike the Long location and device ids. Its property constant is
     * k_2.t, where the Long ids use k_2.u.
     */
    public AccessTokenResult GetPartnerCameraAccessToken(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                l_2 request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraAccessToken", envelope);

                k_2 pi;
                pi = new k_2();
                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = sessionID != null ? sessionID : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "PartnerId";
                // Across this class the constant follows the Java type: k_2.s for String, k_2.t
                // for Integer, k_2.u for Long and k_2.w for ArrayOfInt. Change it together with
                // the parameter's type.
                pi.o = k_2.t;
                pi.n = PartnerId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : m.n;
                request.m_2.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                // AccessTokenResult is also returned by GetPartnerCameraRefreshToken. The element
                // name here is what tells the two replies apart.
                return (AccessTokenResult) getResult(AccessTokenResult.class, st, "GetPartnerCameraAccessTokenResult", envelope);
            }
        };
        return (AccessTokenResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraAccessToken",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<AccessTokenResult>> GetPartnerCameraAccessTokenAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) {

        return executeAsync(new Functions.IFunc<AccessTokenResult>() {
            @Override
            public AccessTokenResult Func() throws Exception {
                return GetPartnerCameraAccessToken(sessionID, PartnerId, LocationId, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraAccessToken");
    }

    /**
     * This call takes the same first four parameters as GetPartnerCameraAccessToken, then
     * deviceEventId last. A null deviceEventId is sent as null.
     */
    public ClipKeyResponseResult GetPartnerCameraClipKey(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long deviceEventId) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                l_2 request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraClipKey", envelope);

                k_2 pi;
                pi = new k_2();
                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = sessionID != null ? sessionID : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "PartnerId";
                pi.o = k_2.t;
                pi.n = PartnerId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "deviceEventId";
                pi.o = k_2.u;
                pi.n = deviceEventId;
                // deviceEventId is the last parameter, so it is added directly.
                request.m_2.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                return (ClipKeyResponseResult) getResult(ClipKeyResponseResult.class, st, "GetPartnerCameraClipKeyResult", envelope);
            }
        };
        return (ClipKeyResponseResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraClipKey",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<ClipKeyResponseResult>> GetPartnerCameraClipKeyAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long deviceEventId) {

        return executeAsync(new Functions.IFunc<ClipKeyResponseResult>() {
            @Override
            public ClipKeyResponseResult Func() throws Exception {
                return GetPartnerCameraClipKey(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, deviceEventId);
            }
        }, "GetPartnerCameraClipKey");
    }

    /**
     * This has the same shape as GetPartnerCameraClipKey, but the fifth parameter is named
     * "DeviceId" instead of "deviceEventId".
     */
    public LiveStreamResult GetPartnerCameraLiveStream(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                l_2 request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraLiveStream", envelope);

                k_2 pi;
                pi = new k_2();
                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = sessionID != null ? sessionID : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "PartnerId";
                pi.o = k_2.t;
                pi.n = PartnerId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "DeviceId";
                pi.o = k_2.u;
                pi.n = DeviceId;
                request.m_2.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                return (LiveStreamResult) getResult(LiveStreamResult.class, st, "GetPartnerCameraLiveStreamResult", envelope);
            }
        };
        return (LiveStreamResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraLiveStream",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<LiveStreamResult>> GetPartnerCameraLiveStreamAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId) {

        return executeAsync(new Functions.IFunc<LiveStreamResult>() {
            @Override
            public LiveStreamResult Func() throws Exception {
                return GetPartnerCameraLiveStream(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, DeviceId);
            }
        }, "GetPartnerCameraLiveStream");
    }

    /**
     * The parameter order is session, partner, location, refreshToken, then serial number. The
     * serial number comes after the token here, not fourth as in the other partner-camera calls.
     */
    public AccessTokenResult GetPartnerCameraRefreshToken(final String sessionID, final Integer PartnerId, final Long LocationId, final String refreshToken, final String partnerCameraSerialNumber) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                l_2 request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraRefreshToken", envelope);

                k_2 pi;
                pi = new k_2();
                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = sessionID != null ? sessionID : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "PartnerId";
                pi.o = k_2.t;
                pi.n = PartnerId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "refreshToken";
                pi.o = k_2.s;
                // A null refresh token is sent as m.n, the same as every other null string.
                pi.n = refreshToken != null ? refreshToken : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : m.n;
                request.m_2.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                // This returns the same type as GetPartnerCameraAccessToken but reads
                // "GetPartnerCameraRefreshTokenResult".
                return (AccessTokenResult) getResult(AccessTokenResult.class, st, "GetPartnerCameraRefreshTokenResult", envelope);
            }
        };
        return (AccessTokenResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraRefreshToken",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<AccessTokenResult>> GetPartnerCameraRefreshTokenAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String refreshToken, final String partnerCameraSerialNumber) {

        return executeAsync(new Functions.IFunc<AccessTokenResult>() {
            @Override
            public AccessTokenResult Func() throws Exception {
                return GetPartnerCameraRefreshToken(sessionID, PartnerId, LocationId, refreshToken, partnerCameraSerialNumber);
            }
        }, "GetPartnerCameraRefreshToken");
    }

    /**
     * This is the longest request in the class. It has the five GetPartnerCameraLiveStream
     * parameters plus streamingMode, a String added last.
     */
    public RtspLiveStreamResult GetPartnerCameraRtspLiveStream(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId, final String streamingMode) throws Exception {
        final CallState callState = new CallState();

        IWcfMethod method = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();


                l_2 request = android.support.v4.media.a_2.j("https://services.monitoring.example/TC2/", "GetPartnerCameraRtspLiveStream", envelope);

                k_2 pi;
                pi = new k_2();
                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = sessionID != null ? sessionID : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "PartnerId";
                pi.o = k_2.t;
                pi.n = PartnerId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "LocationId";
                pi.o = k_2.u;
                pi.n = LocationId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "partnerCameraSerialNumber";
                pi.o = k_2.s;
                pi.n = partnerCameraSerialNumber != null ? partnerCameraSerialNumber : m.n;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "DeviceId";
                pi.o = k_2.u;
                pi.n = DeviceId;
                pi = b_2.h(request.m_2, pi);

                pi.l = "https://services.monitoring.example/TC2/";
                pi.k = "streamingMode";
                pi.o = k_2.s;
                pi.n = streamingMode != null ? streamingMode : m.n;
                // streamingMode is last, so it is added directly. A null value becomes m.n.
                request.m_2.addElement(pi);


                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object st) {
                return (RtspLiveStreamResult) getResult(RtspLiveStreamResult.class, st, "GetPartnerCameraRtspLiveStreamResult", envelope);
            }
        };
        return (RtspLiveStreamResult) this.execute(
                method,
                "https://services.monitoring.example/TC2/GetPartnerCameraRtspLiveStream",
                callState);
    }

    public AsyncTask<Void, Void, OperationResult<RtspLiveStreamResult>> GetPartnerCameraRtspLiveStreamAsync(final String sessionID, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber, final Long DeviceId, final String streamingMode) {

        return executeAsync(new Functions.IFunc<RtspLiveStreamResult>() {
            @Override
            public RtspLiveStreamResult Func() throws Exception {
                return GetPartnerCameraRtspLiveStream(sessionID, PartnerId, LocationId, partnerCameraSerialNumber, DeviceId, streamingMode);
            }
        }, "GetPartnerCameraRtspLiveStream");
    }
}
