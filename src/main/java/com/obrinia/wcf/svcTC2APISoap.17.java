package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Each service operation appears twice: a blocking method that builds one envelope and hands it to
 * execute, and an ...Async twin that calls it. Every operation except GetPanelFullStatusEx_V2
 * sends the same five parameters in the same order: SessionID, a DeviceID or LocationID,
 * LastSequenceNumber, LastUpdatedTimestampTicks and PartitionID.
 */
public class svcTC2APISoap {

    // Builds the SOAP request and converts the response for one service operation.
    public interface IWcfMethod {
        /**
         * Each implementation here creates a new envelope every time it is called, so nothing from
         * an earlier request is carried over.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Implementations pass the expected class and the operation's ...Result element name to
         * getResult, and cast the value to their outer method's return type.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

    public PanelStatusResults GetPanelFullStatusByDeviceID(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        // A new callState is created for each call, so no two calls share one.
        hi.a_2 callState = new hi.a_2();
        return (PanelStatusResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The operation name given here must match the one in the SOAP action and the
                // result element name of this method.
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusByDeviceID", envelope);
                k_2 propertyInfo = new k_2();
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                // A null SessionID is replaced by m.n. Null DeviceID, LastSequenceNumber,
                // LastUpdatedTimestampTicks and PartitionID values are put in as they are.
                propertyInfo.n = SessionID == null ? m.n : SessionID;
                // The object returned by b_2.h is the one the next parameter is written into. Each
                // parameter therefore fills the object it gets back, not the one it started with.
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "DeviceID";
                // cls is shared by DeviceID and LastUpdatedTimestampTicks, so changing it changes
                // the type set for both Long parameters.
                Class cls = (Class) k_2.u;
                propertyInfo.o = cls;
                propertyInfo.n = DeviceID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastSequenceNumber";
                // cls2 is likewise shared by the two Integer parameters, LastSequenceNumber and
                // PartitionID.
                Class cls2 = (Class) k_2.t;
                propertyInfo.o = cls2;
                propertyInfo.n = LastSequenceNumber;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastUpdatedTimestampTicks";
                propertyInfo.o = cls;
                propertyInfo.n = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "PartitionID";
                propertyInfo.o = cls2;
                propertyInfo.n = PartitionID;
                // The last parameter is appended with addElement and does not go through b_2.h. A
                // parameter added after PartitionID would need the b_2.h step here first and then
                // its own object.
                request.m_2.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result element name is the operation name plus "Result". For example,
                // "GetPanelFullStatusByDeviceID" gives "GetPanelFullStatusByDeviceIDResult", so it
                // must be renamed together with the operation.
                return (PanelStatusResults) getResult(PanelStatusResults.class, result, "GetPanelFullStatusByDeviceIDResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusByDeviceID", callState);
    }

    /**
     * The five arguments are captured as finals and passed unchanged to
     * GetPanelFullStatusByDeviceID from Func. The name given to executeAsync is the same operation
     * name.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResults>> GetPanelFullStatusByDeviceIDAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResults>() {
            @Override
            public PanelStatusResults Func() throws Exception {
                return GetPanelFullStatusByDeviceID(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatusByDeviceID");
    }

    /**
     * Same parameters and order as GetPanelFullStatusByDeviceID. Only the operation name, the
     * result element and the return type PanelStatusResultsEx differ.
     */
    public PanelStatusResultsEx GetPanelFullStatusByDeviceIDEx(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        hi.a_2 callState = new hi.a_2();
        return (PanelStatusResultsEx) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusByDeviceIDEx", envelope);
                k_2 propertyInfo = new k_2();
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID == null ? m.n : SessionID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "DeviceID";
                Class cls = (Class) k_2.u;
                propertyInfo.o = cls;
                propertyInfo.n = DeviceID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastSequenceNumber";
                Class cls2 = (Class) k_2.t;
                propertyInfo.o = cls2;
                propertyInfo.n = LastSequenceNumber;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastUpdatedTimestampTicks";
                propertyInfo.o = cls;
                propertyInfo.n = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "PartitionID";
                propertyInfo.o = cls2;
                propertyInfo.n = PartitionID;
                request.m_2.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResultsEx) getResult(PanelStatusResultsEx.class, result, "GetPanelFullStatusByDeviceIDExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusByDeviceIDEx", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelFullStatusByDeviceIDEx.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx>> GetPanelFullStatusByDeviceIDExAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResultsEx>() {
            @Override
            public PanelStatusResultsEx Func() throws Exception {
                return GetPanelFullStatusByDeviceIDEx(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatusByDeviceIDEx");
    }

    /**
     * Keyed by LocationID instead of DeviceID. The element name changes, but it uses the same type
     * as LastUpdatedTimestampTicks, as DeviceID does.
     */
    public PanelStatusResultsEx GetPanelFullStatusEx(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        hi.a_2 callState = new hi.a_2();
        return (PanelStatusResultsEx) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusEx", envelope);
                k_2 propertyInfo = new k_2();
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID == null ? m.n : SessionID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LocationID";
                Class cls = (Class) k_2.u;
                propertyInfo.o = cls;
                propertyInfo.n = LocationID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastSequenceNumber";
                Class cls2 = (Class) k_2.t;
                propertyInfo.o = cls2;
                propertyInfo.n = LastSequenceNumber;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastUpdatedTimestampTicks";
                propertyInfo.o = cls;
                propertyInfo.n = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "PartitionID";
                propertyInfo.o = cls2;
                propertyInfo.n = PartitionID;
                request.m_2.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResultsEx) getResult(PanelStatusResultsEx.class, result, "GetPanelFullStatusExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusEx", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelFullStatusEx.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx>> GetPanelFullStatusExAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResultsEx>() {
            @Override
            public PanelStatusResultsEx Func() throws Exception {
                return GetPanelFullStatusEx(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatusEx");
    }

    /**
     * Same parameters as GetPanelFullStatusEx, under the operation name GetPanelFullStatusEx_V1
     * with result element GetPanelFullStatusEx_V1Result.
     */
    public PanelStatusResultsEx_V1 GetPanelFullStatusEx_V1(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        hi.a_2 callState = new hi.a_2();
        return (PanelStatusResultsEx_V1) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusEx_V1", envelope);
                k_2 propertyInfo = new k_2();
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID == null ? m.n : SessionID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LocationID";
                Class cls = (Class) k_2.u;
                propertyInfo.o = cls;
                propertyInfo.n = LocationID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastSequenceNumber";
                Class cls2 = (Class) k_2.t;
                propertyInfo.o = cls2;
                propertyInfo.n = LastSequenceNumber;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastUpdatedTimestampTicks";
                propertyInfo.o = cls;
                propertyInfo.n = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "PartitionID";
                propertyInfo.o = cls2;
                propertyInfo.n = PartitionID;
                request.m_2.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResultsEx_V1) getResult(PanelStatusResultsEx_V1.class, result, "GetPanelFullStatusEx_V1Result", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusEx_V1", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelFullStatusEx_V1.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx_V1>> GetPanelFullStatusEx_V1Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelStatusResultsEx_V1>() {
            @Override
            public PanelStatusResultsEx_V1 Func() throws Exception {
                return GetPanelFullStatusEx_V1(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelFullStatusEx_V1");
    }

    /**
     * Returns PanelStatusResultsExV1, which is a different class from PanelStatusResultsEx_V1
     * returned by GetPanelFullStatusEx_V1. The declared type, the cast here and the class passed
     * to getResult must all name the same class.
     */
    public PanelStatusResultsExV1 GetPanelFullStatusEx_V2(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionIDs) throws Exception {
        hi.a_2 callState = new hi.a_2();
        return (PanelStatusResultsExV1) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers ArrayOfInt under the element name PartitionIDs in the service
                // namespace. This operation alone needs it, because it sends a list of partitions
                // where the others send a single PartitionID. The registration happens before the
                // request is made from the envelope.
                envelope.addMapping("https://services.vendor.example/TC2/", "PartitionIDs", ArrayOfInt.class);
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPanelFullStatusEx_V2", envelope);
                k_2 propertyInfo = new k_2();
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID == null ? m.n : SessionID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LocationID";
                Class cls = (Class) k_2.u;
                propertyInfo.o = cls;
                propertyInfo.n = LocationID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastSequenceNumber";
                // k_2.t is used directly here because this method has only one Integer parameter.
                // The partitions go as ArrayOfInt with k_2.w.
                propertyInfo.o = k_2.t;
                propertyInfo.n = LastSequenceNumber;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastUpdatedTimestampTicks";
                propertyInfo.o = cls;
                propertyInfo.n = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "PartitionIDs";
                propertyInfo.o = k_2.w;
                // The partition array and SessionID are the only parameters that get a substitute
                // for null. Both fall back to m.n.
                propertyInfo.n = PartitionIDs == null ? m.n : PartitionIDs;
                request.m_2.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelStatusResultsExV1) getResult(PanelStatusResultsExV1.class, result, "GetPanelFullStatusEx_V2Result", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelFullStatusEx_V2", callState);
    }

    /**
     * The PartitionIDs array is captured by reference and passed to GetPanelFullStatusEx_V2 when
     * Func runs.
     */
    public AsyncTask<Void, Void, OperationResult<PanelStatusResultsExV1>> GetPanelFullStatusEx_V2Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionIDs) {
        return executeAsync(new Functions.IFunc<PanelStatusResultsExV1>() {
            @Override
            public PanelStatusResultsExV1 Func() throws Exception {
                return GetPanelFullStatusEx_V2(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionIDs);
            }
        }, "GetPanelFullStatusEx_V2");
    }

    /**
     * Same five parameters keyed by LocationID. The result is read as
     * PanelMetadataAndStatusResults from GetPanelMetaDataAndFullStatusResult.
     */
    public PanelMetadataAndStatusResults GetPanelMetaDataAndFullStatus(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        hi.a_2 callState = new hi.a_2();
        return (PanelMetadataAndStatusResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPanelMetaDataAndFullStatus", envelope);
                k_2 propertyInfo = new k_2();
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID == null ? m.n : SessionID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LocationID";
                Class cls = (Class) k_2.u;
                propertyInfo.o = cls;
                propertyInfo.n = LocationID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastSequenceNumber";
                Class cls2 = (Class) k_2.t;
                propertyInfo.o = cls2;
                propertyInfo.n = LastSequenceNumber;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastUpdatedTimestampTicks";
                propertyInfo.o = cls;
                propertyInfo.n = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "PartitionID";
                propertyInfo.o = cls2;
                propertyInfo.n = PartitionID;
                request.m_2.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelMetadataAndStatusResults) getResult(PanelMetadataAndStatusResults.class, result, "GetPanelMetaDataAndFullStatusResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelMetaDataAndFullStatus", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelMetaDataAndFullStatus.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResults>> GetPanelMetaDataAndFullStatusAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelMetadataAndStatusResults>() {
            @Override
            public PanelMetadataAndStatusResults Func() throws Exception {
                return GetPanelMetaDataAndFullStatus(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatus");
    }

    /**
     * Same as GetPanelMetaDataAndFullStatus but keyed by DeviceID, returning the same
     * PanelMetadataAndStatusResults class.
     */
    public PanelMetadataAndStatusResults GetPanelMetaDataAndFullStatusByDeviceID(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        hi.a_2 callState = new hi.a_2();
        return (PanelMetadataAndStatusResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPanelMetaDataAndFullStatusByDeviceID", envelope);
                k_2 propertyInfo = new k_2();
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "SessionID";
                propertyInfo.o = k_2.s;
                propertyInfo.n = SessionID == null ? m.n : SessionID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "DeviceID";
                Class cls = (Class) k_2.u;
                propertyInfo.o = cls;
                propertyInfo.n = DeviceID;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastSequenceNumber";
                Class cls2 = (Class) k_2.t;
                propertyInfo.o = cls2;
                propertyInfo.n = LastSequenceNumber;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "LastUpdatedTimestampTicks";
                propertyInfo.o = cls;
                propertyInfo.n = LastUpdatedTimestampTicks;
                propertyInfo = b_2.h(request.m_2, propertyInfo);
                propertyInfo.l = "https://services.vendor.example/TC2/";
                propertyInfo.k = "PartitionID";
                propertyInfo.o = cls2;
                propertyInfo.n = PartitionID;
                request.m_2.addElement(propertyInfo);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (PanelMetadataAndStatusResults) getResult(PanelMetadataAndStatusResults.class, result, "GetPanelMetaDataAndFullStatusByDeviceIDResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetPanelMetaDataAndFullStatusByDeviceID", callState);
    }

    /**
     * The arguments are captured and passed unchanged to GetPanelMetaDataAndFullStatusByDeviceID.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResults>> GetPanelMetaDataAndFullStatusByDeviceIDAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync(new Functions.IFunc<PanelMetadataAndStatusResults>() {
            @Override
            public PanelMetadataAndStatusResults Func() throws Exception {
                return GetPanelMetaDataAndFullStatusByDeviceID(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusByDeviceID");
    }
}
