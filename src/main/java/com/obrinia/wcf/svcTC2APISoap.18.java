package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

import state.CallState;

/**
 *  Client class for svcTC2API
 */
public class svcTC2APISoap {


	/**
	 *  Interface for service methods
	 */
    public interface IWcfMethod 
    {
		/**
		 * Used for creating the specific request and envelope
		 * @return the envelope holding the request
		 */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope ();
        
		/**
		 * Used for java mapping of the response to the result type of the method.
		 */
        Object ProcessResult (ExtendedSoapSerializationEnvelope e, Object result);
    }

    /**
     * Fetches panel metadata and full status for one panel, chosen by DeviceID, for a single
     * partition. The request has the same shape and result type as
     * GetPanelMetaDataAndFullStatusEx, except that DeviceID takes the place of LocationID.
     */
    public PanelMetadataAndStatusResultsEx GetPanelMetaDataAndFullStatusByDeviceIDEx (final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        // A new CallState is made on every call and passed to execute, so each request gets its
        // own.
        CallState callState = new CallState ();

        return (PanelMetadataAndStatusResultsEx) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    // The operation name given here must match the last part of the SOAP action
                    // passed to execute. The action is the namespace followed by the same
                    // operation name.
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelMetaDataAndFullStatusByDeviceIDEx", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    // Each property carries the same namespace as the request passed to a_2.j. The
                    // properties are added in the order shown, so keep that order matching the
                    // operation's parameter list when adding or removing a parameter.
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_TYPE;
                    // Only the string and array arguments have null replaced by NullValue.NULL.
                    // The Long and Integer arguments are set as given, so a null number goes into
                    // the property value unchanged.
                    property.value = SessionID != null ? SessionID : NullValue.NULL;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "DeviceID";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = DeviceID;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INT_TYPE;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "PartitionID";
                    property.type = PropertyInfo.INT_TYPE;
                    property.value = PartitionID;
                    // The last parameter is added with addElement directly, while each earlier one
                    // goes through b_2.h. A new parameter appended after PartitionID must keep
                    // that pattern.
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    // The result element name is the operation name followed by "Result". For
                    // example, "GetPanelMetaDataAndFullStatusByDeviceIDEx" becomes
                    // "GetPanelMetaDataAndFullStatusByDeviceIDExResult". Renaming the operation
                    // without also renaming this string breaks the result mapping.
                    return (PanelMetadataAndStatusResultsEx) getResult (PanelMetadataAndStatusResultsEx.class, result, "GetPanelMetaDataAndFullStatusByDeviceIDExResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelMetaDataAndFullStatusByDeviceIDEx", callState);
    }

    /**
     * Async form of GetPanelMetaDataAndFullStatusByDeviceIDEx. The returned task runs the
     * synchronous call through executeAsync with the final arguments it captured. The operation
     * name string passed alongside must match the synchronous method.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx>> GetPanelMetaDataAndFullStatusByDeviceIDExAsync (final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync (new Functions.IFunc<PanelMetadataAndStatusResultsEx> () {
                @Override
                public PanelMetadataAndStatusResultsEx Func () throws Exception {
                    // Any exception from the synchronous call is thrown out of Func, since Func
                    // declares throws Exception.
                    return GetPanelMetaDataAndFullStatusByDeviceIDEx (SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
                }

            }, "GetPanelMetaDataAndFullStatusByDeviceIDEx");
    }

    /**
     * Fetches panel metadata and full status by LocationID for a single Integer partition. The
     * result type is PanelMetadataAndStatusResultsEx.
     */
    public PanelMetadataAndStatusResultsEx GetPanelMetaDataAndFullStatusEx (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState ();

        return (PanelMetadataAndStatusResultsEx) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelMetaDataAndFullStatusEx", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_TYPE;
                    property.value = SessionID != null ? SessionID : NullValue.NULL;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = LocationID;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INT_TYPE;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "PartitionID";
                    property.type = PropertyInfo.INT_TYPE;
                    property.value = PartitionID;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (PanelMetadataAndStatusResultsEx) getResult (PanelMetadataAndStatusResultsEx.class, result, "GetPanelMetaDataAndFullStatusExResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelMetaDataAndFullStatusEx", callState);
    }

    /**
     * Async form of GetPanelMetaDataAndFullStatusEx. Its arguments are captured as final and
     * passed through unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx>> GetPanelMetaDataAndFullStatusExAsync (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync (new Functions.IFunc<PanelMetadataAndStatusResultsEx> () {
                @Override
                public PanelMetadataAndStatusResultsEx Func () throws Exception {
                    return GetPanelMetaDataAndFullStatusEx (SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
                }

            }, "GetPanelMetaDataAndFullStatusEx");
    }

    /**
     * Same request as GetPanelMetaDataAndFullStatusEx, but it uses the "_V1" operation and result
     * type. The "_V1" suffix is part of the operation name, the SOAP action and the result element
     * name "GetPanelMetaDataAndFullStatusEx_V1Result".
     */
    public PanelMetadataAndStatusResultsEx_V1 GetPanelMetaDataAndFullStatusEx_V1 (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception {
        CallState callState = new CallState ();

        return (PanelMetadataAndStatusResultsEx_V1) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelMetaDataAndFullStatusEx_V1", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_TYPE;
                    property.value = SessionID != null ? SessionID : NullValue.NULL;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = LocationID;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INT_TYPE;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "PartitionID";
                    property.type = PropertyInfo.INT_TYPE;
                    property.value = PartitionID;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (PanelMetadataAndStatusResultsEx_V1) getResult (PanelMetadataAndStatusResultsEx_V1.class, result, "GetPanelMetaDataAndFullStatusEx_V1Result", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelMetaDataAndFullStatusEx_V1", callState);
    }

    /**
     * Async form of GetPanelMetaDataAndFullStatusEx_V1.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx_V1>> GetPanelMetaDataAndFullStatusEx_V1Async (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) {
        return executeAsync (new Functions.IFunc<PanelMetadataAndStatusResultsEx_V1> () {
                @Override
                public PanelMetadataAndStatusResultsEx_V1 Func () throws Exception {
                    return GetPanelMetaDataAndFullStatusEx_V1 (SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
                }

            }, "GetPanelMetaDataAndFullStatusEx_V1");
    }

    /**
     * Fetches panel metadata and full status for a set of partitions, given as an ArrayOfInt, at
     * one location.
     */
    public PanelMetadataAndStatusResultsEx_V2 GetPanelMetaDataAndFullStatusEx_V2 (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionID) throws Exception {
        CallState callState = new CallState ();

        return (PanelMetadataAndStatusResultsEx_V2) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    // V2 differs from V1 only in PartitionID, which is an ArrayOfInt here rather
                    // than a single Integer. The envelope gets a mapping for that class under the
                    // element name PartitionID before the request is built and the property is
                    // typed ARRAY_TYPE.
                    envelope.addMapping ("https://services.caldeto.com/TC2/", "PartitionID", ArrayOfInt.class);
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelMetaDataAndFullStatusEx_V2", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_TYPE;
                    property.value = SessionID != null ? SessionID : NullValue.NULL;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LocationID";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = LocationID;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INT_TYPE;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "PartitionID";
                    property.type = PropertyInfo.ARRAY_TYPE;
                    // A null partition list is sent as NullValue.NULL rather than left as a Java
                    // null.
                    property.value = PartitionID != null ? PartitionID : NullValue.NULL;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (PanelMetadataAndStatusResultsEx_V2) getResult (PanelMetadataAndStatusResultsEx_V2.class, result, "GetPanelMetaDataAndFullStatusEx_V2Result", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelMetaDataAndFullStatusEx_V2", callState);
    }

    /**
     * Async form of GetPanelMetaDataAndFullStatusEx_V2. The captured ArrayOfInt is passed by
     * reference to the synchronous call.
     */
    public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResultsEx_V2>> GetPanelMetaDataAndFullStatusEx_V2Async (final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionID) {
        return executeAsync (new Functions.IFunc<PanelMetadataAndStatusResultsEx_V2> () {
                @Override
                public PanelMetadataAndStatusResultsEx_V2 Func () throws Exception {
                    return GetPanelMetaDataAndFullStatusEx_V2 (SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
                }

            }, "GetPanelMetaDataAndFullStatusEx_V2");
    }

    /**
     * Fetches security status for the locations listed in LocationIDs. It returns an
     * ArrayOfLocationBasicInfo and takes no partition argument.
     */
    public ArrayOfLocationBasicInfo GetPanelSecurityStatusByLocation (final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfLong LocationIDs) throws Exception {
        CallState callState = new CallState ();

        return (ArrayOfLocationBasicInfo) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    // The LocationIDs list is an ArrayOfLong, so its class is mapped on the
                    // envelope under that element name, and the property below is typed
                    // ARRAY_TYPE.
                    envelope.addMapping ("https://services.caldeto.com/TC2/", "LocationIDs", ArrayOfLong.class);
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelSecurityStatusByLocation", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_TYPE;
                    property.value = SessionID != null ? SessionID : NullValue.NULL;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INT_TYPE;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = LastUpdatedTimestampTicks;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LocationIDs";
                    property.type = PropertyInfo.ARRAY_TYPE;
                    // A null LocationIDs list is sent as NullValue.NULL.
                    property.value = LocationIDs != null ? LocationIDs : NullValue.NULL;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (ArrayOfLocationBasicInfo) getResult (ArrayOfLocationBasicInfo.class, result, "GetPanelSecurityStatusByLocationResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelSecurityStatusByLocation", callState);
    }

    /**
     * Async form of GetPanelSecurityStatusByLocation.
     */
    public AsyncTask<Void, Void, OperationResult<ArrayOfLocationBasicInfo>> GetPanelSecurityStatusByLocationAsync (final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfLong LocationIDs) {
        return executeAsync (new Functions.IFunc<ArrayOfLocationBasicInfo> () {
                @Override
                public ArrayOfLocationBasicInfo Func () throws Exception {
                    return GetPanelSecurityStatusByLocation (SessionID, LastSequenceNumber, LastUpdatedTimestampTicks, LocationIDs);
                }

            }, "GetPanelSecurityStatusByLocation");
    }

    /**
     * Fetches security status with only the session, sequence number and timestamp ticks, and no
     * location or device argument. The lower-case "for" in the name is part of the operation,
     * action and result names, so it must be kept as spelled.
     */
    public ArrayOfLocationBasicInfo GetPanelSecurityStatusforUser (final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks) throws Exception {
        CallState callState = new CallState ();

        return (ArrayOfLocationBasicInfo) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPanelSecurityStatusforUser", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "SessionID";
                    property.type = PropertyInfo.STRING_TYPE;
                    property.value = SessionID != null ? SessionID : NullValue.NULL;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastSequenceNumber";
                    property.type = PropertyInfo.INT_TYPE;
                    property.value = LastSequenceNumber;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "LastUpdatedTimestampTicks";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = LastUpdatedTimestampTicks;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (ArrayOfLocationBasicInfo) getResult (ArrayOfLocationBasicInfo.class, result, "GetPanelSecurityStatusforUserResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPanelSecurityStatusforUser", callState);
    }

    /**
     * Async form of GetPanelSecurityStatusforUser.
     */
    public AsyncTask<Void, Void, OperationResult<ArrayOfLocationBasicInfo>> GetPanelSecurityStatusforUserAsync (final String SessionID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks) {
        return executeAsync (new Functions.IFunc<ArrayOfLocationBasicInfo> () {
                @Override
                public ArrayOfLocationBasicInfo Func () throws Exception {
                    return GetPanelSecurityStatusforUser (SessionID, LastSequenceNumber, LastUpdatedTimestampTicks);
                }

            }, "GetPanelSecurityStatusforUser");
    }

    /**
     * Fetches partition authority levels for one user in the given session. It returns
     * SecurityPartitionAuthorityLevelResults.
     */
    public SecurityPartitionAuthorityLevelResults GetPartitionAuthorityLevel (final String sessionId, final Long userId) throws Exception {
        CallState callState = new CallState ();

        return (SecurityPartitionAuthorityLevelResults) execute (new IWcfMethod () {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope () {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ();
                    SoapRequest request = a_2.j ("https://services.caldeto.com/TC2/", "GetPartitionAuthorityLevel", envelope);
                    PropertyInfo property;
                    property = new PropertyInfo ();
                    property.namespace = "https://services.caldeto.com/TC2/";
                    // Unlike the other operations, this one spells its element names in lower
                    // camel case ("sessionId", "userId"). XML element names are case-sensitive, so
                    // they must stay exactly as written here and not be brought in line with
                    // "SessionID" elsewhere.
                    property.name = "sessionId";
                    property.type = PropertyInfo.STRING_TYPE;
                    property.value = sessionId != null ? sessionId : NullValue.NULL;
                    property = b_2.h (request.properties, property);
                    property.namespace = "https://services.caldeto.com/TC2/";
                    property.name = "userId";
                    property.type = PropertyInfo.LONG_TYPE;
                    property.value = userId;
                    request.properties.addElement (property);
                    return envelope;
                }

                @Override
                public Object ProcessResult (ExtendedSoapSerializationEnvelope envelope, Object result) {
                    return (SecurityPartitionAuthorityLevelResults) getResult (SecurityPartitionAuthorityLevelResults.class, result, "GetPartitionAuthorityLevelResult", envelope);
                }

            }, "https://services.caldeto.com/TC2/GetPartitionAuthorityLevel", callState);
    }

    /**
     * Async form of GetPartitionAuthorityLevel, passing sessionId and userId through unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<SecurityPartitionAuthorityLevelResults>> GetPartitionAuthorityLevelAsync (final String sessionId, final Long userId) {
        return executeAsync (new Functions.IFunc<SecurityPartitionAuthorityLevelResults> () {
                @Override
                public SecurityPartitionAuthorityLevelResults Func () throws Exception {
                    return GetPartitionAuthorityLevel (sessionId, userId);
                }

            }, "GetPartitionAuthorityLevel");
    }

}
