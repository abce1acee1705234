package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import hi.CallState;

import ov.NullValue;
import ov.PropertyInfo;
import ov.SoapRequest;

/**
 * SOAP client for the TC2 operations. Every operation has a blocking method that builds the
 * request in CreateSoapEnvelope and reads the reply in ProcessResult. It also has an Async twin
 * that runs the blocking method through executeAsync. The SOAP action given to execute is the
 * namespace followed by the operation name, e.g. ".../TC2/" + "TriggerVideoCapture".
 */
public class svcTC2APISoap12 {

    /**
     * Callback pair handed to execute. CreateSoapEnvelope must return a fully populated envelope.
     * ProcessResult turns the raw result into the operation's typed return value.
     */
    public interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result);
    }


    /**
     * Sends SessionID, LocationID and NewEvents in that order and returns the reply read from the
     * TransactSensorsMaskStatusResult element.
     */
    public com.obrinia.wcf.WebMethodResults TransactSensorsMaskStatus(final String SessionID, final java.lang.Long LocationID, final com.obrinia.wcf.ArrayOfZoneMaskInfo NewEvents) throws Exception {
        // A new CallState is made for every call, so no state is shared between calls.
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;
                // Ties the NewEvents element in the TC2 namespace to ArrayOfZoneMaskInfo. It is
                // registered on the envelope before the request is built from it.
                envelope.addMapping("https://services.vendor.example/TC2/", "NewEvents", com.obrinia.wcf.ArrayOfZoneMaskInfo.class);

                // The operation name here, the SOAP action passed to execute and the result
                // element name in ProcessResult all use the same operation name. Renaming one
                // without the others breaks the pairing.
                request = a_2.j("https://services.vendor.example/TC2/","TransactSensorsMaskStatus",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null String is sent as NullValue.INSTANCE rather than as a plain null.
                pi.value = (null == SessionID) ? NullValue.INSTANCE: (Object)SessionID;
                // pi is replaced by whatever b_2.h returns, and the next property's fields are set
                // on that returned object.
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                // Long values are assigned as given, so a null LocationID stays null and is not
                // turned into NullValue.INSTANCE.
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "NewEvents";
                // Array wrapper types such as ArrayOfZoneMaskInfo are declared with VECTOR_CLASS,
                // not with their own class.
                pi.type = PropertyInfo.VECTOR_CLASS;
                pi.value = (null == NewEvents) ? NullValue.INSTANCE : (Object)NewEvents;
                // The last property goes straight into request.properties with addElement instead
                // of through b_2.h, and the envelope is returned right after.
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result is read from the element named after the operation plus "Result" and
                // cast to WebMethodResults.
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "TransactSensorsMaskStatusResult", envelope);
            }


        }, "https://services.vendor.example/TC2/TransactSensorsMaskStatus", callState);
    }
    /**
     * Does not run the call itself. The returned AsyncTask calls TransactSensorsMaskStatus with
     * the captured arguments when it runs.
     */
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> TransactSensorsMaskStatusAsync(final String SessionID, final java.lang.Long LocationID, final com.obrinia.wcf.ArrayOfZoneMaskInfo NewEvents) {


        // The label passed to executeAsync is the plain operation name.
        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return TransactSensorsMaskStatus(SessionID,LocationID,NewEvents);
            }
        }, "TransactSensorsMaskStatus");
    }

    /**
     * Same as TransactSensorsMaskStatus plus PartitionID, which is sent last. Here NewEvents goes
     * through b_2.h and only PartitionID is added with addElement.
     */
    public com.obrinia.wcf.WebMethodResults TransactSensorsMaskStatusEx(final String SessionID, final java.lang.Long LocationID, final com.obrinia.wcf.ArrayOfZoneMaskInfo NewEvents, final com.obrinia.wcf.ArrayOfInt PartitionID) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;
                // Both array parameters need a mapping of their own, one for NewEvents and one for
                // PartitionID.
                envelope.addMapping("https://services.vendor.example/TC2/", "NewEvents", com.obrinia.wcf.ArrayOfZoneMaskInfo.class);
                 envelope.addMapping("https://services.vendor.example/TC2/", "PartitionID", com.obrinia.wcf.ArrayOfInt.class);

                request = a_2.j("https://services.vendor.example/TC2/","TransactSensorsMaskStatusEx",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.INSTANCE: (Object)SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "NewEvents";
                pi.type = PropertyInfo.VECTOR_CLASS;
                pi.value = (null == NewEvents) ? NullValue.INSTANCE : (Object)NewEvents;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PartitionID";
                pi.type = PropertyInfo.VECTOR_CLASS;
                // A null PartitionID is sent as NullValue.INSTANCE, like the other non-numeric
                // values.
                pi.value = (null == PartitionID) ? NullValue.INSTANCE : (Object)PartitionID;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Reads TransactSensorsMaskStatusExResult, which is the Ex operation name plus
                // "Result".
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "TransactSensorsMaskStatusExResult", envelope);
            }


        }, "https://services.vendor.example/TC2/TransactSensorsMaskStatusEx", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> TransactSensorsMaskStatusExAsync(final String SessionID, final java.lang.Long LocationID, final com.obrinia.wcf.ArrayOfZoneMaskInfo NewEvents, final com.obrinia.wcf.ArrayOfInt PartitionID) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return TransactSensorsMaskStatusEx(SessionID,LocationID,NewEvents,PartitionID);
            }
        }, "TransactSensorsMaskStatusEx");
    }

    /**
     * Sends MAC first and SessionID second. This differs from most operations here, where
     * SessionID comes first.
     */
    public com.obrinia.wcf.WebMethodResults TriggerVideoCapture(final String MAC, final String SessionID) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // No addMapping is needed because both parameters are plain Strings.
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","TriggerVideoCapture",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MAC";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == MAC) ? NullValue.INSTANCE: (Object)MAC;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.INSTANCE: (Object)SessionID;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "TriggerVideoCaptureResult", envelope);
            }


        }, "https://services.vendor.example/TC2/TriggerVideoCapture", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> TriggerVideoCaptureAsync(final String MAC, final String SessionID) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return TriggerVideoCapture(MAC,SessionID);
            }
        }, "TriggerVideoCapture");
    }

    /**
     * Sends nine String values in parameter order. Any of them may be null and is then sent as
     * NullValue.INSTANCE.
     */
    public com.obrinia.wcf.WebMethodResults UpdateCameraConfiguration(final String MAC, final String SessionID, final String CameraName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String IO_Data, final String EVENT_Data, final String PTZ_Data) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","UpdateCameraConfiguration",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MAC";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == MAC) ? NullValue.INSTANCE: (Object)MAC;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.INSTANCE: (Object)SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "CameraName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == CameraName) ? NullValue.INSTANCE: (Object)CameraName;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SYSTEM_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SYSTEM_Data) ? NullValue.INSTANCE: (Object)SYSTEM_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "VIDEO_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == VIDEO_Data) ? NullValue.INSTANCE: (Object)VIDEO_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MOTION_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == MOTION_Data) ? NullValue.INSTANCE: (Object)MOTION_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "IO_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == IO_Data) ? NullValue.INSTANCE: (Object)IO_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "EVENT_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == EVENT_Data) ? NullValue.INSTANCE: (Object)EVENT_Data;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "PTZ_Data";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == PTZ_Data) ? NullValue.INSTANCE: (Object)PTZ_Data;
                // PTZ_Data is the last property and is added with addElement. A new parameter
                // placed after it would need to take over that role.
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "UpdateCameraConfigurationResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateCameraConfiguration", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> UpdateCameraConfigurationAsync(final String MAC, final String SessionID, final String CameraName, final String SYSTEM_Data, final String VIDEO_Data, final String MOTION_Data, final String IO_Data, final String EVENT_Data, final String PTZ_Data) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return UpdateCameraConfiguration(MAC,SessionID,CameraName,SYSTEM_Data,VIDEO_Data,MOTION_Data,IO_Data,EVENT_Data,PTZ_Data);
            }
        }, "UpdateCameraConfiguration");
    }

    /**
     * Both IDs are Long and are passed through unchanged, null included.
     */
    public com.obrinia.wcf.WebMethodResults UpdateDealerMessageReadState(final String SessionID, final java.lang.Long LocationID, final java.lang.Long MessageID) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","UpdateDealerMessageReadState",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.INSTANCE: (Object)SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "LocationID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = LocationID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "MessageID";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = MessageID;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "UpdateDealerMessageReadStateResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateDealerMessageReadState", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> UpdateDealerMessageReadStateAsync(final String SessionID, final java.lang.Long LocationID, final java.lang.Long MessageID) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return UpdateDealerMessageReadState(SessionID,LocationID,MessageID);
            }
        }, "UpdateDealerMessageReadState");
    }

    /**
     * The element names here are lowerCamelCase (sessionId, locationId), unlike the
     * SessionID/LocationID used by the other operations. They must be kept exactly as written.
     */
    public com.obrinia.wcf.UpdateDoorbellDetailResult UpdateDoorBellDetail(final String sessionId, final java.lang.Long locationId, final com.obrinia.wcf.WiFiDoorBellInfo wiFiDoorBellInfo, final com.obrinia.wcf.WiFiDoorBellUserInfo wiFiDoorBellUserInfo) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.UpdateDoorbellDetailResult)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;
                // Both complex parameters are mapped so that their element names resolve to the
                // matching classes.
                envelope.addMapping("https://services.vendor.example/TC2/", "wiFiDoorBellInfo", com.obrinia.wcf.WiFiDoorBellInfo.class);
                 envelope.addMapping("https://services.vendor.example/TC2/", "wiFiDoorBellUserInfo", com.obrinia.wcf.WiFiDoorBellUserInfo.class);

                request = a_2.j("https://services.vendor.example/TC2/","UpdateDoorBellDetail",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "sessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == sessionId) ? NullValue.INSTANCE: (Object)sessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "locationId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = locationId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "wiFiDoorBellInfo";
                // Complex types are declared with their own class as the type, not with a
                // PropertyInfo constant.
                pi.type = com.obrinia.wcf.WiFiDoorBellInfo.class;
                pi.value = (null == wiFiDoorBellInfo) ? NullValue.INSTANCE : (Object)wiFiDoorBellInfo;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "wiFiDoorBellUserInfo";
                pi.type = com.obrinia.wcf.WiFiDoorBellUserInfo.class;
                pi.value = (null == wiFiDoorBellUserInfo) ? NullValue.INSTANCE : (Object)wiFiDoorBellUserInfo;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The element name follows the operation name, UpdateDoorBellDetailResult with a
                // capital B. The Java class it is cast to is spelled UpdateDoorbellDetailResult.
                return (com.obrinia.wcf.UpdateDoorbellDetailResult)getResult(com.obrinia.wcf.UpdateDoorbellDetailResult.class, result, "UpdateDoorBellDetailResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateDoorBellDetail", callState);
    }
    /**
     * Its type parameter is UpdateDoorbellDetailResult rather than WebMethodResults, matching the
     * blocking method.
     */
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.UpdateDoorbellDetailResult >> UpdateDoorBellDetailAsync(final String sessionId, final java.lang.Long locationId, final com.obrinia.wcf.WiFiDoorBellInfo wiFiDoorBellInfo, final com.obrinia.wcf.WiFiDoorBellUserInfo wiFiDoorBellUserInfo) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.UpdateDoorbellDetailResult>() {

            @Override
            public com.obrinia.wcf.UpdateDoorbellDetailResult Func() throws Exception{
                return UpdateDoorBellDetail(sessionId,locationId,wiFiDoorBellInfo,wiFiDoorBellUserInfo);
            }
        }, "UpdateDoorBellDetail");
    }

    /**
     * UserId and Eula are boxed numbers passed through unchanged. A null here is not converted to
     * NullValue.INSTANCE.
     */
    public com.obrinia.wcf.WebMethodResults UpdateEula(final String SessionID, final java.lang.Long UserId, final Integer Eula) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","UpdateEula",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionID) ? NullValue.INSTANCE: (Object)SessionID;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "UserId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = UserId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "Eula";
                // Integer values are declared with INTEGER_CLASS, Long values with LONG_CLASS.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = Eula;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "UpdateEulaResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateEula", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> UpdateEulaAsync(final String SessionID, final java.lang.Long UserId, final Integer Eula) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return UpdateEula(SessionID,UserId,Eula);
            }
        }, "UpdateEula");
    }

    /**
     * The element name is SessionId, with a lowercase d, unlike the SessionID used by most other
     * operations. Note is the only value that is sent as NullValue.INSTANCE when null, besides
     * SessionId.
     */
    public com.obrinia.wcf.WebMethodResults UpdateEventNotes(final String SessionId, final Integer FilterClass, final java.lang.Long EventRecordId, final String Note) throws Exception {
        CallState callState = new CallState();

        return (com.obrinia.wcf.WebMethodResults)execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapRequest request;

                request = a_2.j("https://services.vendor.example/TC2/","UpdateEventNotes",envelope);

                PropertyInfo pi = new PropertyInfo();
                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "SessionId";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == SessionId) ? NullValue.INSTANCE: (Object)SessionId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "FilterClass";
                // FilterClass is an Integer and, like the Long EventRecordId below, is sent as
                // given even when null.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.value = FilterClass;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "EventRecordId";
                pi.type = PropertyInfo.LONG_CLASS;
                pi.value = EventRecordId;
                pi = b_2.h(request.properties, pi);

                pi.namespace = "https://services.vendor.example/TC2/";
                pi.name = "Note";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.value = (null == Note) ? NullValue.INSTANCE: (Object)Note;
                request.properties.addElement(pi);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (com.obrinia.wcf.WebMethodResults)getResult(com.obrinia.wcf.WebMethodResults.class, result, "UpdateEventNotesResult", envelope);
            }


        }, "https://services.vendor.example/TC2/UpdateEventNotes", callState);
    }
    public AsyncTask<Void, Void, OperationResult<com.obrinia.wcf.WebMethodResults >> UpdateEventNotesAsync(final String SessionId, final Integer FilterClass, final java.lang.Long EventRecordId, final String Note) {


        return executeAsync(new Functions.IFunc<com.obrinia.wcf.WebMethodResults>() {

            @Override
            public com.obrinia.wcf.WebMethodResults Func() throws Exception{
                return UpdateEventNotes(SessionId,FilterClass,EventRecordId,Note);
            }
        }, "UpdateEventNotes");
    }

}
