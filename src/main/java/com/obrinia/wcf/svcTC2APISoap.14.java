package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * The suppression covers the generic-type and unused-member warnings for this class. Members such
 * as the Async wrappers may have no caller inside the client.
 */
@SuppressWarnings ( {"Convert2Diamond", "unused"} )
public class svcTC2APISoap
{

    // One SOAP operation, handed to execute together with its SOAP action. CreateSoapEnvelope
    // builds the request envelope, and ProcessResult turns the raw result into the operation's
    // typed result.
    public interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( );

        Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result );
    }

    // This is a synchronous call. execute runs on the caller's thread, and any exception it raises
    // propagates. GetEventsAsync wraps this same method.
    public EventsResult GetEvents ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final Long EventTypeFilter , final Boolean ShowHidden , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived ) throws Exception
    {
        // Each invocation gets its own CallState, so two calls in flight never share one.
        CallState callState = new CallState ( );

        // The SOAP action passed with this method is the service namespace followed by the
        // operation name.
        return (EventsResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    // The operation name must agree with the SOAP action passed to execute and
                    // with the result element name. Here those are "GetEvents", the namespace plus
                    // "GetEvents", and "GetEventsResult".
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetEvents" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "SessionId";
                    // Each type constant matches the Java type of the value it carries:
                    // STRING_TYPE for String, INTEGER_TYPE for Integer, LONG_TYPE for Long and
                    // BOOLEAN_TYPE for Boolean. Changing a parameter's Java type means changing
                    // its constant too.
                    pi1.type = PropertyInfo.STRING_TYPE;
                    // Strings that are null are sent as NullValue.VALUE. The Integer, Long and
                    // Boolean values below are assigned unchanged even when null. Keep this split
                    // when a parameter of either kind is added.
                    pi1.value = SessionId == null ? NullValue.VALUE : SessionId;
                    // The object returned here becomes the holder for the next parameter. All four
                    // of its fields are assigned again before it is passed on, so no parameter
                    // depends on values left by the step before.
                    pi1 = b_2.h ( request.properties , pi1 );

                    // Parameters are appended in the operation's declared order, SessionId first
                    // and LastEventIdReceived last. Moving a block changes the element order in
                    // the request body.
                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "FilterClass";
                    pi2.type = PropertyInfo.INTEGER_TYPE;
                    pi2.value = FilterClass;
                    pi2 = b_2.h ( request.properties , pi2 );
                    PropertyInfo pi3 = pi2;
                    pi3.namespace = "https://api.provider.example/TC2/";
                    pi3.name = "LocationId";
                    pi3.type = PropertyInfo.LONG_TYPE;
                    pi3.value = LocationId;
                    pi3 = b_2.h ( request.properties , pi3 );
                    PropertyInfo pi4 = pi3;
                    pi4.namespace = "https://api.provider.example/TC2/";
                    pi4.name = "DeviceId";
                    pi4.type = PropertyInfo.LONG_TYPE;
                    pi4.value = DeviceId;
                    pi4 = b_2.h ( request.properties , pi4 );
                    PropertyInfo pi5 = pi4;
                    pi5.namespace = "https://api.provider.example/TC2/";
                    pi5.name = "MaxRecords";
                    pi5.type = PropertyInfo.INTEGER_TYPE;
                    pi5.value = MaxRecords;
                    pi5 = b_2.h ( request.properties , pi5 );
                    PropertyInfo pi6 = pi5;
                    pi6.namespace = "https://api.provider.example/TC2/";
                    pi6.name = "EventTypeFilter";
                    pi6.type = PropertyInfo.LONG_TYPE;
                    pi6.value = EventTypeFilter;
                    pi6 = b_2.h ( request.properties , pi6 );
                    PropertyInfo pi7 = pi6;
                    pi7.namespace = "https://api.provider.example/TC2/";
                    pi7.name = "ShowHidden";
                    pi7.type = PropertyInfo.BOOLEAN_TYPE;
                    pi7.value = ShowHidden;
                    pi7 = b_2.h ( request.properties , pi7 );
                    PropertyInfo pi8 = pi7;
                    pi8.namespace = "https://api.provider.example/TC2/";
                    pi8.name = "StartDateTime";
                    pi8.type = PropertyInfo.STRING_TYPE;
                    pi8.value = StartDateTime == null ? NullValue.VALUE : StartDateTime;
                    pi8 = b_2.h ( request.properties , pi8 );
                    PropertyInfo pi9 = pi8;
                    pi9.namespace = "https://api.provider.example/TC2/";
                    pi9.name = "EndDateTime";
                    pi9.type = PropertyInfo.STRING_TYPE;
                    pi9.value = EndDateTime == null ? NullValue.VALUE : EndDateTime;
                    pi9 = b_2.h ( request.properties , pi9 );
                    PropertyInfo pi10 = pi9;
                    pi10.namespace = "https://api.provider.example/TC2/";
                    pi10.name = "DateFormat";
                    pi10.type = PropertyInfo.INTEGER_TYPE;
                    pi10.value = DateFormat;
                    pi10 = b_2.h ( request.properties , pi10 );
                    PropertyInfo pi11 = pi10;
                    pi11.namespace = "https://api.provider.example/TC2/";
                    pi11.name = "TimeFormat";
                    pi11.type = PropertyInfo.INTEGER_TYPE;
                    pi11.value = TimeFormat;
                    pi11 = b_2.h ( request.properties , pi11 );
                    PropertyInfo pi12 = pi11;
                    pi12.namespace = "https://api.provider.example/TC2/";
                    pi12.name = "SortOrder";
                    pi12.type = PropertyInfo.INTEGER_TYPE;
                    pi12.value = SortOrder;
                    pi12 = b_2.h ( request.properties , pi12 );
                    PropertyInfo pi13 = pi12;
                    pi13.namespace = "https://api.provider.example/TC2/";
                    pi13.name = "LastEventIdReceived";
                    pi13.type = PropertyInfo.LONG_TYPE;
                    pi13.value = LastEventIdReceived;
                    // The last parameter is appended directly, and no further holder is obtained
                    // after it. A parameter added after this one needs this line turned back into
                    // the chained form used above.
                    request.properties.addElement ( pi13 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // The response is read from the element named after the operation with
                    // "Result" appended. The cast fixes the return type, which the caller casts
                    // again.
                    return (EventsResult) getResult ( EventsResult.class , result , "GetEventsResult" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetEvents" , callState );
    }

    // The arguments are captured as finals and passed unchanged to GetEvents when the task's
    // function runs. The string given to executeAsync is the operation name.
    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsAsync ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final Long EventTypeFilter , final Boolean ShowHidden , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived )
    {
        return executeAsync (
            new Functions.IFunc<EventsResult> ( )
            {
                @Override
                public EventsResult Func ( ) throws Exception
                {
                    // The call has the same argument order as the method signature. Every argument
                    // is a boxed type or String, so a swapped pair of Longs or Integers still
                    // compiles.
                    return GetEvents ( SessionId , FilterClass , LocationId , DeviceId , MaxRecords , EventTypeFilter , ShowHidden , StartDateTime , EndDateTime , DateFormat , TimeFormat , SortOrder , LastEventIdReceived );
                }
            }
            , "GetEvents" );
    }

    // This differs from GetEvents in two ways. It takes a list of event types (ArrayOfInt) instead
    // of one Long filter, and it adds ShowLocked after ShowHidden, for 14 parameters in all.
    public EventsResult GetEventsEx ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final ArrayOfInt EventTypeFilterList , final Boolean ShowHidden , final Boolean ShowLocked , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived ) throws Exception
    {
        CallState callState = new CallState ( );

        return (EventsResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    // ArrayOfInt is registered for the EventTypeFilterList element on this
                    // envelope, so the list value is mapped to that class.
                    envelope.addMapping ( "https://api.provider.example/TC2/" , "EventTypeFilterList" , ArrayOfInt.class );
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetEventsEx" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "SessionId";
                    pi1.type = PropertyInfo.STRING_TYPE;
                    pi1.value = SessionId == null ? NullValue.VALUE : SessionId;
                    pi1 = b_2.h ( request.properties , pi1 );

                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "FilterClass";
                    pi2.type = PropertyInfo.INTEGER_TYPE;
                    pi2.value = FilterClass;
                    pi2 = b_2.h ( request.properties , pi2 );
                    PropertyInfo pi3 = pi2;
                    pi3.namespace = "https://api.provider.example/TC2/";
                    pi3.name = "LocationId";
                    pi3.type = PropertyInfo.LONG_TYPE;
                    pi3.value = LocationId;
                    pi3 = b_2.h ( request.properties , pi3 );
                    PropertyInfo pi4 = pi3;
                    pi4.namespace = "https://api.provider.example/TC2/";
                    pi4.name = "DeviceId";
                    pi4.type = PropertyInfo.LONG_TYPE;
                    pi4.value = DeviceId;
                    pi4 = b_2.h ( request.properties , pi4 );
                    PropertyInfo pi5 = pi4;
                    pi5.namespace = "https://api.provider.example/TC2/";
                    pi5.name = "MaxRecords";
                    pi5.type = PropertyInfo.INTEGER_TYPE;
                    pi5.value = MaxRecords;
                    pi5 = b_2.h ( request.properties , pi5 );
                    PropertyInfo pi6 = pi5;
                    pi6.namespace = "https://api.provider.example/TC2/";
                    pi6.name = "EventTypeFilterList";
                    // ARRAY_OF_INT_TYPE pairs with the ArrayOfInt mapping registered on the
                    // envelope above.
                    pi6.type = PropertyInfo.ARRAY_OF_INT_TYPE;
                    // A null filter list is sent as NullValue.VALUE, the same way as the strings.
                    // An empty ArrayOfInt is sent as given.
                    pi6.value = EventTypeFilterList == null ? NullValue.VALUE : EventTypeFilterList;
                    pi6 = b_2.h ( request.properties , pi6 );
                    PropertyInfo pi7 = pi6;
                    pi7.namespace = "https://api.provider.example/TC2/";
                    pi7.name = "ShowHidden";
                    pi7.type = PropertyInfo.BOOLEAN_TYPE;
                    pi7.value = ShowHidden;
                    pi7 = b_2.h ( request.properties , pi7 );
                    PropertyInfo pi8 = pi7;
                    pi8.namespace = "https://api.provider.example/TC2/";
                    // ShowLocked sits between ShowHidden and StartDateTime. That position is part
                    // of the element order, not just the Java signature.
                    pi8.name = "ShowLocked";
                    pi8.type = PropertyInfo.BOOLEAN_TYPE;
                    pi8.value = ShowLocked;
                    pi8 = b_2.h ( request.properties , pi8 );
                    PropertyInfo pi9 = pi8;
                    pi9.namespace = "https://api.provider.example/TC2/";
                    pi9.name = "StartDateTime";
                    pi9.type = PropertyInfo.STRING_TYPE;
                    pi9.value = StartDateTime == null ? NullValue.VALUE : StartDateTime;
                    pi9 = b_2.h ( request.properties , pi9 );
                    PropertyInfo pi10 = pi9;
                    pi10.namespace = "https://api.provider.example/TC2/";
                    pi10.name = "EndDateTime";
                    pi10.type = PropertyInfo.STRING_TYPE;
                    pi10.value = EndDateTime == null ? NullValue.VALUE : EndDateTime;
                    pi10 = b_2.h ( request.properties , pi10 );
                    PropertyInfo pi11 = pi10;
                    pi11.namespace = "https://api.provider.example/TC2/";
                    pi11.name = "DateFormat";
                    pi11.type = PropertyInfo.INTEGER_TYPE;
                    pi11.value = DateFormat;
                    pi11 = b_2.h ( request.properties , pi11 );
                    PropertyInfo pi12 = pi11;
                    pi12.namespace = "https://api.provider.example/TC2/";
                    pi12.name = "TimeFormat";
                    pi12.type = PropertyInfo.INTEGER_TYPE;
                    pi12.value = TimeFormat;
                    pi12 = b_2.h ( request.properties , pi12 );
                    PropertyInfo pi13 = pi12;
                    pi13.namespace = "https://api.provider.example/TC2/";
                    pi13.name = "SortOrder";
                    pi13.type = PropertyInfo.INTEGER_TYPE;
                    pi13.value = SortOrder;
                    pi13 = b_2.h ( request.properties , pi13 );
                    PropertyInfo pi14 = pi13;
                    pi14.namespace = "https://api.provider.example/TC2/";
                    pi14.name = "LastEventIdReceived";
                    pi14.type = PropertyInfo.LONG_TYPE;
                    pi14.value = LastEventIdReceived;
                    // Here LastEventIdReceived is the final parameter, so it is appended directly,
                    // in the same way as in GetEvents.
                    request.properties.addElement ( pi14 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // The result element for this operation is "GetEventsExResult", which is the
                    // operation name plus "Result".
                    return (EventsResult) getResult ( EventsResult.class , result , "GetEventsExResult" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetEventsEx" , callState );
    }

    // This passes its 14 captured arguments to GetEventsEx in signature order.
    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsExAsync ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final ArrayOfInt EventTypeFilterList , final Boolean ShowHidden , final Boolean ShowLocked , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived )
    {
        return executeAsync (
            new Functions.IFunc<EventsResult> ( )
            {
                @Override
                public EventsResult Func ( ) throws Exception
                {
                    return GetEventsEx ( SessionId , FilterClass , LocationId , DeviceId , MaxRecords , EventTypeFilterList , ShowHidden , ShowLocked , StartDateTime , EndDateTime , DateFormat , TimeFormat , SortOrder , LastEventIdReceived );
                }
            }
            , "GetEventsEx" );
    }

    // This matches GetEventsEx with one addition: a trailing PartitionID list after
    // LastEventIdReceived. The operation name is "GetEventsEx_V1", and the underscore carries into
    // the action and result names.
    public EventsResult GetEventsEx_V1 ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final ArrayOfInt EventTypeFilterList , final Boolean ShowHidden , final Boolean ShowLocked , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived , final ArrayOfInt PartitionID ) throws Exception
    {
        CallState callState = new CallState ( );

        return (EventsResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    envelope.addMapping ( "https://api.provider.example/TC2/" , "EventTypeFilterList" , ArrayOfInt.class );
                    // PartitionID gets its own mapping, even though it uses the same ArrayOfInt
                    // class as the filter list. Each list element is registered by name.
                    envelope.addMapping ( "https://api.provider.example/TC2/" , "PartitionID" , ArrayOfInt.class );
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetEventsEx_V1" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "SessionId";
                    pi1.type = PropertyInfo.STRING_TYPE;
                    pi1.value = SessionId == null ? NullValue.VALUE : SessionId;
                    pi1 = b_2.h ( request.properties , pi1 );

                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "FilterClass";
                    pi2.type = PropertyInfo.INTEGER_TYPE;
                    pi2.value = FilterClass;
                    pi2 = b_2.h ( request.properties , pi2 );
                    PropertyInfo pi3 = pi2;
                    pi3.namespace = "https://api.provider.example/TC2/";
                    pi3.name = "LocationId";
                    pi3.type = PropertyInfo.LONG_TYPE;
                    pi3.value = LocationId;
                    pi3 = b_2.h ( request.properties , pi3 );
                    PropertyInfo pi4 = pi3;
                    pi4.namespace = "https://api.provider.example/TC2/";
                    pi4.name = "DeviceId";
                    pi4.type = PropertyInfo.LONG_TYPE;
                    pi4.value = DeviceId;
                    pi4 = b_2.h ( request.properties , pi4 );
                    PropertyInfo pi5 = pi4;
                    pi5.namespace = "https://api.provider.example/TC2/";
                    pi5.name = "MaxRecords";
                    pi5.type = PropertyInfo.INTEGER_TYPE;
                    pi5.value = MaxRecords;
                    pi5 = b_2.h ( request.properties , pi5 );
                    PropertyInfo pi6 = pi5;
                    pi6.namespace = "https://api.provider.example/TC2/";
                    pi6.name = "EventTypeFilterList";
                    pi6.type = PropertyInfo.ARRAY_OF_INT_TYPE;
                    pi6.value = EventTypeFilterList == null ? NullValue.VALUE : EventTypeFilterList;
                    pi6 = b_2.h ( request.properties , pi6 );
                    PropertyInfo pi7 = pi6;
                    pi7.namespace = "https://api.provider.example/TC2/";
                    pi7.name = "ShowHidden";
                    pi7.type = PropertyInfo.BOOLEAN_TYPE;
                    pi7.value = ShowHidden;
                    pi7 = b_2.h ( request.properties , pi7 );
                    PropertyInfo pi8 = pi7;
                    pi8.namespace = "https://api.provider.example/TC2/";
                    pi8.name = "ShowLocked";
                    pi8.type = PropertyInfo.BOOLEAN_TYPE;
                    pi8.value = ShowLocked;
                    pi8 = b_2.h ( request.properties , pi8 );
                    PropertyInfo pi9 = pi8;
                    pi9.namespace = "https://api.provider.example/TC2/";
                    pi9.name = "StartDateTime";
                    pi9.type = PropertyInfo.STRING_TYPE;
                    pi9.value = StartDateTime == null ? NullValue.VALUE : StartDateTime;
                    pi9 = b_2.h ( request.properties , pi9 );
                    PropertyInfo pi10 = pi9;
                    pi10.namespace = "https://api.provider.example/TC2/";
                    pi10.name = "EndDateTime";
                    pi10.type = PropertyInfo.STRING_TYPE;
                    pi10.value = EndDateTime == null ? NullValue.VALUE : EndDateTime;
                    pi10 = b_2.h ( request.properties , pi10 );
                    PropertyInfo pi11 = pi10;
                    pi11.namespace = "https://api.provider.example/TC2/";
                    pi11.name = "DateFormat";
                    pi11.type = PropertyInfo.INTEGER_TYPE;
                    pi11.value = DateFormat;
                    pi11 = b_2.h ( request.properties , pi11 );
                    PropertyInfo pi12 = pi11;
                    pi12.namespace = "https://api.provider.example/TC2/";
                    pi12.name = "TimeFormat";
                    pi12.type = PropertyInfo.INTEGER_TYPE;
                    pi12.value = TimeFormat;
                    pi12 = b_2.h ( request.properties , pi12 );
                    PropertyInfo pi13 = pi12;
                    pi13.namespace = "https://api.provider.example/TC2/";
                    pi13.name = "SortOrder";
                    pi13.type = PropertyInfo.INTEGER_TYPE;
                    pi13.value = SortOrder;
                    pi13 = b_2.h ( request.properties , pi13 );
                    PropertyInfo pi14 = pi13;
                    pi14.namespace = "https://api.provider.example/TC2/";
                    pi14.name = "LastEventIdReceived";
                    pi14.type = PropertyInfo.LONG_TYPE;
                    pi14.value = LastEventIdReceived;
                    // LastEventIdReceived is no longer last in this operation, so it goes through
                    // the chained form and PartitionID becomes the directly appended parameter.
                    pi14 = b_2.h ( request.properties , pi14 );
                    PropertyInfo pi15 = pi14;
                    pi15.namespace = "https://api.provider.example/TC2/";
                    pi15.name = "PartitionID";
                    pi15.type = PropertyInfo.ARRAY_OF_INT_TYPE;
                    // A null PartitionID is sent as NullValue.VALUE, like the filter list.
                    pi15.value = PartitionID == null ? NullValue.VALUE : PartitionID;
                    request.properties.addElement ( pi15 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // Here the result element is "GetEventsEx_V1Result", the full operation name
                    // plus "Result".
                    return (EventsResult) getResult ( EventsResult.class , result , "GetEventsEx_V1Result" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetEventsEx_V1" , callState );
    }

    // This forwards all 15 captured arguments, ending with PartitionID.
    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsEx_V1Async ( final String SessionId , final Integer FilterClass , final Long LocationId , final Long DeviceId , final Integer MaxRecords , final ArrayOfInt EventTypeFilterList , final Boolean ShowHidden , final Boolean ShowLocked , final String StartDateTime , final String EndDateTime , final Integer DateFormat , final Integer TimeFormat , final Integer SortOrder , final Long LastEventIdReceived , final ArrayOfInt PartitionID )
    {
        return executeAsync (
            new Functions.IFunc<EventsResult> ( )
            {
                @Override
                public EventsResult Func ( ) throws Exception
                {
                    return GetEventsEx_V1 ( SessionId , FilterClass , LocationId , DeviceId , MaxRecords , EventTypeFilterList , ShowHidden , ShowLocked , StartDateTime , EndDateTime , DateFormat , TimeFormat , SortOrder , LastEventIdReceived , PartitionID );
                }
            }
            , "GetEventsEx_V1" );
    }

    // MAC comes before SessionID in this operation, unlike the event calls where the session comes
    // first. Both are Strings, so swapped arguments compile without complaint.
    public CameraFirmwareListResult GetFirmwareList ( final String MAC , final String SessionID ) throws Exception
    {
        CallState callState = new CallState ( );

        return (CameraFirmwareListResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetFirmwareList" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "MAC";
                    pi1.type = PropertyInfo.STRING_TYPE;
                    // A null MAC is sent as NullValue.VALUE.
                    pi1.value = MAC == null ? NullValue.VALUE : MAC;
                    pi1 = b_2.h ( request.properties , pi1 );

                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "SessionID";
                    pi2.type = PropertyInfo.STRING_TYPE;
                    pi2.value = SessionID == null ? NullValue.VALUE : SessionID;
                    // With only two parameters, the second one is appended directly and the first
                    // goes through the chained form.
                    request.properties.addElement ( pi2 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // The typed result is read from "GetFirmwareListResult".
                    return (CameraFirmwareListResult) getResult ( CameraFirmwareListResult.class , result , "GetFirmwareListResult" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetFirmwareList" , callState );
    }

    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<CameraFirmwareListResult>> GetFirmwareListAsync ( final String MAC , final String SessionID )
    {
        return executeAsync (
            new Functions.IFunc<CameraFirmwareListResult> ( )
            {
                @Override
                public CameraFirmwareListResult Func ( ) throws Exception
                {
                    // This passes MAC first and then SessionID, matching the sync signature.
                    return GetFirmwareList ( MAC , SessionID );
                }
            }
            , "GetFirmwareList" );
    }

    // SessionID comes first and LocationID second. A null LocationID is assigned unchanged rather
    // than as NullValue.VALUE.
    public ForecastWeatherResult GetForecastWeather ( final String SessionID , final Long LocationID ) throws Exception
    {
        CallState callState = new CallState ( );

        return (ForecastWeatherResult) execute (
            new IWcfMethod ( )
            {
                @Override
                public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ( )
                {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope ( );
                    SoapRequest request = a_2.j ( "https://api.provider.example/TC2/" , "GetForecastWeather" , envelope );
                    PropertyInfo pi1 = new PropertyInfo ( );
                    pi1.namespace = "https://api.provider.example/TC2/";
                    pi1.name = "SessionID";
                    pi1.type = PropertyInfo.STRING_TYPE;
                    pi1.value = SessionID == null ? NullValue.VALUE : SessionID;
                    pi1 = b_2.h ( request.properties , pi1 );

                    PropertyInfo pi2 = pi1;
                    pi2.namespace = "https://api.provider.example/TC2/";
                    pi2.name = "LocationID";
                    pi2.type = PropertyInfo.LONG_TYPE;
                    pi2.value = LocationID;
                    // LocationID is the last parameter, so it is appended directly.
                    request.properties.addElement ( pi2 );
                    return envelope;
                }

                @Override
                public Object ProcessResult ( ExtendedSoapSerializationEnvelope envelope , Object result )
                {
                    // The typed result is read from "GetForecastWeatherResult".
                    return (ForecastWeatherResult) getResult ( ForecastWeatherResult.class , result , "GetForecastWeatherResult" , envelope );
                }
            }
            , "https://api.provider.example/TC2/GetForecastWeather" , callState );
    }

    @SuppressWarnings ( "UnusedDeclaration" )
    public AsyncTask<Void, Void, OperationResult<ForecastWeatherResult>> GetForecastWeatherAsync ( final String SessionID , final Long LocationID )
    {
        return executeAsync (
            new Functions.IFunc<ForecastWeatherResult> ( )
            {
                @Override
                public ForecastWeatherResult Func ( ) throws Exception
                {
                    // This keeps the sync method's order: SessionID, then LocationID.
                    return GetForecastWeather ( SessionID , LocationID );
                }
            }
            , "GetForecastWeather" );
    }
}
