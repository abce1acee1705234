package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Client for the TC2 SOAP operations. Each operation has a blocking method that builds its request
 * and result handling inline, plus an Async twin that only wraps the blocking call.
 */
public class svcTC2APISoap12 {

    /**
     * Per-call strategy handed to execute. CreateSoapEnvelope builds the request envelope, and
     * ProcessResult turns the raw result into the typed return value using that envelope.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result);

    }

    /**
     * Blocking call that sends SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks
     * and PartitionID, in that order, and returns PanelMetadataAndStatusResults. Any failure from
     * execute surfaces as the declared Exception.
     */
    public PanelMetadataAndStatusResults GetPanelMetaDataAndFullStatusByDeviceID(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        // A fresh CallState is made for every invocation, so no state is shared between calls,
        // including concurrent ones.
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResults) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // The operation name here and the tail of the action URI passed to execute must
                // stay identical. The two literals are repeated separately in every method.
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusByDeviceID", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_TYPE;
                // A null SessionID is replaced by NullValue.INSTANCE rather than left as Java
                // null. Every string and array parameter in this class follows the same rule.
                __pi.value = ((Object) SessionID == null) ? NullValue.INSTANCE : ((Object) SessionID);
                // adds the filled property to the request and returns a fresh one for the next parameter
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_TYPE;
                // Unlike SessionID, the boxed numeric parameters are assigned as they are, so a
                // null DeviceID stays null in the property value and gets no NullValue substitute.
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = PartitionID;
                // The last parameter is appended with addElement directly. The properties vector
                // keeps insertion order, so reordering these blocks changes the order of the
                // parameter elements in the request.
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                // The element name must be the operation name plus "Result". The cast throws
                // ClassCastException if getResult returns any other type.
                return (PanelMetadataAndStatusResults) getResult(PanelMetadataAndStatusResults.class, __result, "GetPanelMetaDataAndFullStatusByDeviceIDResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusByDeviceID", callState);
    }

    /**
     * Async twin of the call above. It adds no logic of its own, so every parameter and null rule
     * of the blocking method applies unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResults>> GetPanelMetaDataAndFullStatusByDeviceIDAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResults>() {

            @Override
            public PanelMetadataAndStatusResults Func() throws Exception {
                // The parameters are declared final so this anonymous class can capture them.
                // Exceptions from the blocking call leave Func unchanged, since Func declares
                // throws Exception.
                return GetPanelMetaDataAndFullStatusByDeviceID(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusByDeviceID");
    }

    /**
     * Same parameters as GetPanelMetaDataAndFullStatusByDeviceID, in the same order, but it calls
     * the Ex operation and returns PanelMetadataAndStatusResultsEx.
     */
    public PanelMetadataAndStatusResultsEx GetPanelMetaDataAndFullStatusByDeviceIDEx(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResultsEx) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusByDeviceIDEx", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_TYPE;
                __pi.value = ((Object) SessionID == null) ? NullValue.INSTANCE : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "DeviceID";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = DeviceID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = PartitionID;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                // The result element carries the Ex suffix before "Result", matching the operation
                // name.
                return (PanelMetadataAndStatusResultsEx) getResult(PanelMetadataAndStatusResultsEx.class, __result, "GetPanelMetaDataAndFullStatusByDeviceIDExResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusByDeviceIDEx", callState);
    }

    /**
     * Async twin of GetPanelMetaDataAndFullStatusByDeviceIDEx. The name passed to executeAsync is
     * the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx>> GetPanelMetaDataAndFullStatusByDeviceIDExAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResultsEx>() {

            @Override
            public PanelMetadataAndStatusResultsEx Func() throws Exception {
                return GetPanelMetaDataAndFullStatusByDeviceIDEx(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusByDeviceIDEx");
    }

    /**
     * Keyed by LocationID instead of DeviceID. Both are sent as LONG_TYPE in the second position.
     */
    public PanelMetadataAndStatusResultsEx GetPanelMetaDataAndFullStatusEx(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResultsEx) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusEx", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_TYPE;
                __pi.value = ((Object) SessionID == null) ? NullValue.INSTANCE : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = PartitionID;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (PanelMetadataAndStatusResultsEx) getResult(PanelMetadataAndStatusResultsEx.class, __result, "GetPanelMetaDataAndFullStatusExResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx>> GetPanelMetaDataAndFullStatusExAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResultsEx>() {

            @Override
            public PanelMetadataAndStatusResultsEx Func() throws Exception {
                return GetPanelMetaDataAndFullStatusEx(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusEx");
    }

    /**
     * Same request shape as GetPanelMetaDataAndFullStatusEx, sent to the _V1 operation. The result
     * is read from GetPanelMetaDataAndFullStatusEx_V1Result.
     */
    public PanelMetadataAndStatusResultsEx_V1 GetPanelMetaDataAndFullStatusEx_V1(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResultsEx_V1) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusEx_V1", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_TYPE;
                __pi.value = ((Object) SessionID == null) ? NullValue.INSTANCE : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = PartitionID;
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (PanelMetadataAndStatusResultsEx_V1) getResult(PanelMetadataAndStatusResultsEx_V1.class, __result, "GetPanelMetaDataAndFullStatusEx_V1Result", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusEx_V1", callState);
    }

    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx_V1>> GetPanelMetaDataAndFullStatusEx_V1Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResultsEx_V1>() {

            @Override
            public PanelMetadataAndStatusResultsEx_V1 Func() throws Exception {
                return GetPanelMetaDataAndFullStatusEx_V1(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusEx_V1");
    }

    /**
     * The only panel call that takes several partitions. This is why its envelope needs the
     * ArrayOfInt mapping registered before the request is built.
     */
    public PanelMetadataAndStatusResultsEx_V2 GetPanelMetaDataAndFullStatusEx_V2(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionID) throws Exception {
        CallState callState = new CallState();
        return (PanelMetadataAndStatusResultsEx_V2) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // The ArrayOfInt mapping is registered on the envelope before the request is
                // built. Its name, PartitionID, matches the property name set below, so the two
                // must be renamed together.
                __envelope.addMapping("https://services.example/TC2/", "PartitionID", ArrayOfInt.class);
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelMetaDataAndFullStatusEx_V2", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_TYPE;
                __pi.value = ((Object) SessionID == null) ? NullValue.INSTANCE : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LocationID";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LocationID;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "PartitionID";
                __pi.type = PropertyInfo.ARRAY_TYPE;
                // PartitionID is an ArrayOfInt here, not an Integer as in the other panel calls. A
                // null array is sent as NullValue.INSTANCE, like SessionID.
                __pi.value = ((Object) PartitionID == null) ? NullValue.INSTANCE : ((Object) PartitionID);
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (PanelMetadataAndStatusResultsEx_V2) getResult(PanelMetadataAndStatusResultsEx_V2.class, __result, "GetPanelMetaDataAndFullStatusEx_V2Result", __envelope);
            }
        }, "https://services.example/TC2/GetPanelMetaDataAndFullStatusEx_V2", callState);
    }

    /**
     * Async twin of the _V2 call. The ArrayOfInt is captured by reference, not copied, so changes
     * made to it before the task runs are what gets sent.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx_V2>> GetPanelMetaDataAndFullStatusEx_V2Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionID) {
        return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResultsEx_V2>() {

            @Override
            public PanelMetadataAndStatusResultsEx_V2 Func() throws Exception {
                return GetPanelMetaDataAndFullStatusEx_V2(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
            }
        }, "GetPanelMetaDataAndFullStatusEx_V2");
    }

    /**
     * Takes a list of location IDs instead of a single one, and no partition. It returns
     * ArrayOfLocationBasicInfo rather than a panel metadata type.
     */
    public ArrayOfLocationBasicInfo GetPanelSecurityStatusByLocation(final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfLong LocationIDs) throws Exception {
        CallState callState = new CallState();
        return (ArrayOfLocationBasicInfo) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // The ArrayOfLong mapping is registered under the same name as the LocationIDs
                // property. Changing one without the other breaks the link between the property
                // and its class.
                __envelope.addMapping("https://services.example/TC2/", "LocationIDs", ArrayOfLong.class);
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelSecurityStatusByLocation", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_TYPE;
                __pi.value = ((Object) SessionID == null) ? NullValue.INSTANCE : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LastUpdatedTimestampTicks;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LocationIDs";
                __pi.type = PropertyInfo.ARRAY_TYPE;
                // A null LocationIDs is sent as NullValue.INSTANCE. An empty ArrayOfLong is passed
                // as it is, with no special handling here.
                __pi.value = ((Object) LocationIDs == null) ? NullValue.INSTANCE : ((Object) LocationIDs);
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (ArrayOfLocationBasicInfo) getResult(ArrayOfLocationBasicInfo.class, __result, "GetPanelSecurityStatusByLocationResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelSecurityStatusByLocation", callState);
    }

    /**
     * Async twin of GetPanelSecurityStatusByLocation. It takes the same four parameters in the
     * same order.
     */
    public AsyncTask<Void, Void, OperationResult<ArrayOfLocationBasicInfo>> GetPanelSecurityStatusByLocationAsync(final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfLong LocationIDs) {
        return this.executeAsync(new Functions.IFunc<ArrayOfLocationBasicInfo>() {

            @Override
            public ArrayOfLocationBasicInfo Func() throws Exception {
                return GetPanelSecurityStatusByLocation(SessionID, LastSequenceNumber, LastUpdatedTimestampTicks, LocationIDs);
            }
        }, "GetPanelSecurityStatusByLocation");
    }

    /**
     * The only call here with just three parameters and no array. Its operation name keeps the
     * lowercase "for" in both the request name and the action URI.
     */
    public ArrayOfLocationBasicInfo GetPanelSecurityStatusforUser(final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks) throws Exception {
        CallState callState = new CallState();
        return (ArrayOfLocationBasicInfo) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapRequest __soapReq = a_2.j("https://services.example/TC2/", "GetPanelSecurityStatusforUser", __envelope);

                PropertyInfo __pi;

                __pi = new PropertyInfo();
                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "SessionID";
                __pi.type = PropertyInfo.STRING_TYPE;
                __pi.value = ((Object) SessionID == null) ? NullValue.INSTANCE : ((Object) SessionID);
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastSequenceNumber";
                __pi.type = PropertyInfo.INTEGER_TYPE;
                __pi.value = LastSequenceNumber;
                __pi = b_2.h(__soapReq.properties, __pi);

                __pi.namespace = "https://services.example/TC2/";
                __pi.name = "LastUpdatedTimestampTicks";
                __pi.type = PropertyInfo.LONG_TYPE;
                __pi.value = LastUpdatedTimestampTicks;
                // LastUpdatedTimestampTicks is the last parameter of this operation, so it is
                // appended directly with addElement.
                __soapReq.properties.addElement(__pi);

                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (ArrayOfLocationBasicInfo) getResult(ArrayOfLocationBasicInfo.class, __result, "GetPanelSecurityStatusforUserResult", __envelope);
            }
        }, "https://services.example/TC2/GetPanelSecurityStatusforUser", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ArrayOfLocationBasicInfo>> GetPanelSecurityStatusforUserAsync(final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks) {
        return this.executeAsync(new Functions.IFunc<ArrayOfLocationBasicInfo>() {

            @Override
            public ArrayOfLocationBasicInfo Func() throws Exception {
                return GetPanelSecurityStatusforUser(SessionID, LastSequenceNumber, LastUpdatedTimestampTicks);
            }
        }, "GetPanelSecurityStatusforUser");
    }

}
