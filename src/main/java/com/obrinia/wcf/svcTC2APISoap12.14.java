package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Client for the TC2 operations. Each operation has a blocking method that builds the request
 * through IWcfMethod and calls execute, and an Async variant that wraps the blocking method with
 * executeAsync.
 */
public class svcTC2APISoap12 {

    /**
     * Hooks handed to execute for one operation. CreateSoapEnvelope builds the whole request, and
     * ProcessResult turns the raw response into that operation's result type.
     */
    public interface IWcfMethod {
        
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response);
    }

    /**
     * Blocking call. It builds the GetEvents request, sends it through execute with the GetEvents
     * SOAP action and casts what ProcessResult returns to EventsResult. Exceptions from execute
     * propagate to the caller.
     */
    public EventsResult GetEvents(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final Long EventTypeFilter, final Boolean ShowHidden, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) throws Exception {
        // A new CallState is made on every call, so two calls made through this object never share
        // one.
        CallState callState = new CallState();
        return (EventsResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The namespace and operation name given here must agree with the SOAP action
                // passed to execute, which is this namespace followed by "GetEvents".
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetEvents", envelope);
                k_2 prop1 = new k_2();
                prop1.l = "https://services.vendor.example/TC2/";
                prop1.k = "SessionId";
                prop1.o = k_2.s;
                // A null String parameter is replaced with m.n instead of being assigned. The
                // Integer, Long and Boolean parameters below are assigned as they are, so a null
                // there stays null.
                prop1.n = SessionId == null? m.n: SessionId;
                k_2 prop2 = b_2.h(request.m_2, prop1);
                prop2.l = "https://services.vendor.example/TC2/";
                prop2.k = "FilterClass";
                // In this file o follows the parameter's Java type: k_2.s for String, k_2.t for
                // Integer, k_2.u for Long, k_2.v for Boolean and k_2.w for ArrayOfInt. A new
                // parameter takes the marker used for its type.
                prop2.o = k_2.t;
                prop2.n = FilterClass;
                k_2 prop3 = b_2.h(request.m_2, prop2);
                prop3.l = "https://services.vendor.example/TC2/";
                prop3.k = "LocationId";
                prop3.o = k_2.u;
                prop3.n = LocationId;
                k_2 prop4 = b_2.h(request.m_2, prop3);
                prop4.l = "https://services.vendor.example/TC2/";
                prop4.k = "DeviceId";
                prop4.o = k_2.u;
                prop4.n = DeviceId;
                k_2 prop5 = b_2.h(request.m_2, prop4);
                prop5.l = "https://services.vendor.example/TC2/";
                prop5.k = "MaxRecords";
                prop5.o = k_2.t;
                prop5.n = MaxRecords;
                k_2 prop6 = b_2.h(request.m_2, prop5);
                prop6.l = "https://services.vendor.example/TC2/";
                prop6.k = "EventTypeFilter";
                prop6.o = k_2.u;
                prop6.n = EventTypeFilter;
                k_2 prop7 = b_2.h(request.m_2, prop6);
                prop7.l = "https://services.vendor.example/TC2/";
                prop7.k = "ShowHidden";
                prop7.o = k_2.v;
                prop7.n = ShowHidden;
                k_2 prop8 = b_2.h(request.m_2, prop7);
                prop8.l = "https://services.vendor.example/TC2/";
                prop8.k = "StartDateTime";
                prop8.o = k_2.s;
                prop8.n = StartDateTime == null? m.n: StartDateTime;
                k_2 prop9 = b_2.h(request.m_2, prop8);
                prop9.l = "https://services.vendor.example/TC2/";
                prop9.k = "EndDateTime";
                prop9.o = k_2.s;
                prop9.n = EndDateTime == null? m.n: EndDateTime;
                k_2 prop10 = b_2.h(request.m_2, prop9);
                prop10.l = "https://services.vendor.example/TC2/";
                prop10.k = "DateFormat";
                prop10.o = k_2.t;
                prop10.n = DateFormat;
                k_2 prop11 = b_2.h(request.m_2, prop10);
                prop11.l = "https://services.vendor.example/TC2/";
                prop11.k = "TimeFormat";
                prop11.o = k_2.t;
                prop11.n = TimeFormat;
                k_2 prop12 = b_2.h(request.m_2, prop11);
                prop12.l = "https://services.vendor.example/TC2/";
                prop12.k = "SortOrder";
                prop12.o = k_2.t;
                prop12.n = SortOrder;
                k_2 prop13 = b_2.h(request.m_2, prop12);
                prop13.l = "https://services.vendor.example/TC2/";
                prop13.k = "LastEventIdReceived";
                prop13.o = k_2.u;
                prop13.n = LastEventIdReceived;
                // The last property is added with addElement, and every earlier one is handed to
                // b_2.h together with request.m_2. Without this line prop13 would be filled in but
                // never reach request.m_2. Properties are built in the operation's parameter
                // order, so a new parameter must be slotted into that chain at its place.
                request.m_2.addElement(prop13);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The result is read from the element named after the operation plus "Result".
                // Renaming an operation means changing this name, the name given to a_2.j and the
                // SOAP action together.
                return (EventsResult) getResult(EventsResult.class, response, "GetEventsResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetEvents", callState);
    }

    /**
     * Runs GetEvents inside an AsyncTask through executeAsync. The arguments are the values passed
     * to this method, and the final string is the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsAsync(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final Long EventTypeFilter, final Boolean ShowHidden, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                return GetEvents(SessionId, FilterClass, LocationId, DeviceId, MaxRecords, EventTypeFilter, ShowHidden, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived);
            }
        }, "GetEvents");
    }

    /**
     * Same request as GetEvents, but with a list of event types in place of the single Long
     * filter, and ShowLocked right after ShowHidden.
     */
    public EventsResult GetEventsEx(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final ArrayOfInt EventTypeFilterList, final Boolean ShowHidden, final Boolean ShowLocked, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) throws Exception {
        CallState callState = new CallState();
        return (EventsResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The ArrayOfInt parameter gets its element name registered with the envelope.
                // This name must match the k set on that property below exactly, or the mapping is
                // for a different element.
                envelope.addMapping("https://services.vendor.example/TC2/", "EventTypeFilterList", ArrayOfInt.class);
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetEventsEx", envelope);
                k_2 prop1 = new k_2();
                prop1.l = "https://services.vendor.example/TC2/";
                prop1.k = "SessionId";
                prop1.o = k_2.s;
                prop1.n = SessionId == null? m.n: SessionId;
                k_2 prop2 = b_2.h(request.m_2, prop1);
                prop2.l = "https://services.vendor.example/TC2/";
                prop2.k = "FilterClass";
                prop2.o = k_2.t;
                prop2.n = FilterClass;
                k_2 prop3 = b_2.h(request.m_2, prop2);
                prop3.l = "https://services.vendor.example/TC2/";
                prop3.k = "LocationId";
                prop3.o = k_2.u;
                prop3.n = LocationId;
                k_2 prop4 = b_2.h(request.m_2, prop3);
                prop4.l = "https://services.vendor.example/TC2/";
                prop4.k = "DeviceId";
                prop4.o = k_2.u;
                prop4.n = DeviceId;
                k_2 prop5 = b_2.h(request.m_2, prop4);
                prop5.l = "https://services.vendor.example/TC2/";
                prop5.k = "MaxRecords";
                prop5.o = k_2.t;
                prop5.n = MaxRecords;
                k_2 prop6 = b_2.h(request.m_2, prop5);
                prop6.l = "https://services.vendor.example/TC2/";
                prop6.k = "EventTypeFilterList";
                prop6.o = k_2.w;
                // A null list is replaced with m.n, like a null String, while the Boolean and
                // number parameters around it stay null when null.
                prop6.n = EventTypeFilterList == null? m.n: EventTypeFilterList;
                k_2 prop7 = b_2.h(request.m_2, prop6);
                prop7.l = "https://services.vendor.example/TC2/";
                prop7.k = "ShowHidden";
                prop7.o = k_2.v;
                prop7.n = ShowHidden;
                k_2 prop8 = b_2.h(request.m_2, prop7);
                prop8.l = "https://services.vendor.example/TC2/";
                prop8.k = "ShowLocked";
                prop8.o = k_2.v;
                prop8.n = ShowLocked;
                k_2 prop9 = b_2.h(request.m_2, prop8);
                prop9.l = "https://services.vendor.example/TC2/";
                prop9.k = "StartDateTime";
                prop9.o = k_2.s;
                prop9.n = StartDateTime == null? m.n: StartDateTime;
                k_2 prop10 = b_2.h(request.m_2, prop9);
                prop10.l = "https://services.vendor.example/TC2/";
                prop10.k = "EndDateTime";
                prop10.o = k_2.s;
                prop10.n = EndDateTime == null? m.n: EndDateTime;
                k_2 prop11 = b_2.h(request.m_2, prop10);
                prop11.l = "https://services.vendor.example/TC2/";
                prop11.k = "DateFormat";
                prop11.o = k_2.t;
                prop11.n = DateFormat;
                k_2 prop12 = b_2.h(request.m_2, prop11);
                prop12.l = "https://services.vendor.example/TC2/";
                prop12.k = "TimeFormat";
                prop12.o = k_2.t;
                prop12.n = TimeFormat;
                k_2 prop13 = b_2.h(request.m_2, prop12);
                prop13.l = "https://services.vendor.example/TC2/";
                prop13.k = "SortOrder";
                prop13.o = k_2.t;
                prop13.n = SortOrder;
                k_2 prop14 = b_2.h(request.m_2, prop13);
                prop14.l = "https://services.vendor.example/TC2/";
                prop14.k = "LastEventIdReceived";
                prop14.o = k_2.u;
                prop14.n = LastEventIdReceived;
                request.m_2.addElement(prop14);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The result type is the same as for GetEvents, but the result element is named
                // after this operation.
                return (EventsResult) getResult(EventsResult.class, response, "GetEventsExResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetEventsEx", callState);
    }

    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsExAsync(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final ArrayOfInt EventTypeFilterList, final Boolean ShowHidden, final Boolean ShowLocked, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                return GetEventsEx(SessionId, FilterClass, LocationId, DeviceId, MaxRecords, EventTypeFilterList, ShowHidden, ShowLocked, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived);
            }
        }, "GetEventsEx");
    }

    /**
     * GetEventsEx with one more list, PartitionID, sent as the last element.
     */
    public EventsResult GetEventsEx_V1(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final ArrayOfInt EventTypeFilterList, final Boolean ShowHidden, final Boolean ShowLocked, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived, final ArrayOfInt PartitionID) throws Exception {
        CallState callState = new CallState();
        return (EventsResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                envelope.addMapping("https://services.vendor.example/TC2/", "EventTypeFilterList", ArrayOfInt.class);
                // Both ArrayOfInt parameters need their own mapping; dropping either leaves that
                // element without one.
                envelope.addMapping("https://services.vendor.example/TC2/", "PartitionID", ArrayOfInt.class);
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetEventsEx_V1", envelope);
                k_2 prop1 = new k_2();
                prop1.l = "https://services.vendor.example/TC2/";
                prop1.k = "SessionId";
                prop1.o = k_2.s;
                prop1.n = SessionId == null? m.n: SessionId;
                k_2 prop2 = b_2.h(request.m_2, prop1);
                prop2.l = "https://services.vendor.example/TC2/";
                prop2.k = "FilterClass";
                prop2.o = k_2.t;
                prop2.n = FilterClass;
                k_2 prop3 = b_2.h(request.m_2, prop2);
                prop3.l = "https://services.vendor.example/TC2/";
                prop3.k = "LocationId";
                prop3.o = k_2.u;
                prop3.n = LocationId;
                k_2 prop4 = b_2.h(request.m_2, prop3);
                prop4.l = "https://services.vendor.example/TC2/";
                prop4.k = "DeviceId";
                prop4.o = k_2.u;
                prop4.n = DeviceId;
                k_2 prop5 = b_2.h(request.m_2, prop4);
                prop5.l = "https://services.vendor.example/TC2/";
                prop5.k = "MaxRecords";
                prop5.o = k_2.t;
                prop5.n = MaxRecords;
                k_2 prop6 = b_2.h(request.m_2, prop5);
                prop6.l = "https://services.vendor.example/TC2/";
                prop6.k = "EventTypeFilterList";
                prop6.o = k_2.w;
                prop6.n = EventTypeFilterList == null? m.n: EventTypeFilterList;
                k_2 prop7 = b_2.h(request.m_2, prop6);
                prop7.l = "https://services.vendor.example/TC2/";
                prop7.k = "ShowHidden";
                prop7.o = k_2.v;
                prop7.n = ShowHidden;
                k_2 prop8 = b_2.h(request.m_2, prop7);
                prop8.l = "https://services.vendor.example/TC2/";
                prop8.k = "ShowLocked";
                prop8.o = k_2.v;
                prop8.n = ShowLocked;
                k_2 prop9 = b_2.h(request.m_2, prop8);
                prop9.l = "https://services.vendor.example/TC2/";
                prop9.k = "StartDateTime";
                prop9.o = k_2.s;
                prop9.n = StartDateTime == null? m.n: StartDateTime;
                k_2 prop10 = b_2.h(request.m_2, prop9);
                prop10.l = "https://services.vendor.example/TC2/";
                prop10.k = "EndDateTime";
                prop10.o = k_2.s;
                prop10.n = EndDateTime == null? m.n: EndDateTime;
                k_2 prop11 = b_2.h(request.m_2, prop10);
                prop11.l = "https://services.vendor.example/TC2/";
                prop11.k = "DateFormat";
                prop11.o = k_2.t;
                prop11.n = DateFormat;
                k_2 prop12 = b_2.h(request.m_2, prop11);
                prop12.l = "https://services.vendor.example/TC2/";
                prop12.k = "TimeFormat";
                prop12.o = k_2.t;
                prop12.n = TimeFormat;
                k_2 prop13 = b_2.h(request.m_2, prop12);
                prop13.l = "https://services.vendor.example/TC2/";
                prop13.k = "SortOrder";
                prop13.o = k_2.t;
                prop13.n = SortOrder;
                k_2 prop14 = b_2.h(request.m_2, prop13);
                prop14.l = "https://services.vendor.example/TC2/";
                prop14.k = "LastEventIdReceived";
                prop14.o = k_2.u;
                prop14.n = LastEventIdReceived;
                // PartitionID is chained after LastEventIdReceived, so here the addElement at the
                // end belongs to prop15, not prop14.
                k_2 prop15 = b_2.h(request.m_2, prop14);
                prop15.l = "https://services.vendor.example/TC2/";
                prop15.k = "PartitionID";
                prop15.o = k_2.w;
                prop15.n = PartitionID == null? m.n: PartitionID;
                request.m_2.addElement(prop15);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                return (EventsResult) getResult(EventsResult.class, response, "GetEventsEx_V1Result", envelope);
            }
        }, "https://services.vendor.example/TC2/GetEventsEx_V1", callState);
    }

    public AsyncTask<Void, Void, OperationResult<EventsResult>> GetEventsEx_V1Async(final String SessionId, final Integer FilterClass, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final ArrayOfInt EventTypeFilterList, final Boolean ShowHidden, final Boolean ShowLocked, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived, final ArrayOfInt PartitionID) {
        return executeAsync(new Functions.IFunc<EventsResult>() {
            @Override
            public EventsResult Func() throws Exception {
                return GetEventsEx_V1(SessionId, FilterClass, LocationId, DeviceId, MaxRecords, EventTypeFilterList, ShowHidden, ShowLocked, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived, PartitionID);
            }
        }, "GetEventsEx_V1");
    }

    /**
     * Unlike the other operations, MAC comes before the session id here, and the element is
     * spelled "SessionID" rather than "SessionId". Element names and their order go into the
     * request exactly as written, so keep both.
     */
    public CameraFirmwareListResult GetFirmwareList(final String MAC, final String SessionID) throws Exception {
        CallState callState = new CallState();
        return (CameraFirmwareListResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetFirmwareList", envelope);
                k_2 prop1 = new k_2();
                prop1.l = "https://services.vendor.example/TC2/";
                prop1.k = "MAC";
                prop1.o = k_2.s;
                prop1.n = MAC == null? m.n: MAC;
                k_2 prop2 = b_2.h(request.m_2, prop1);
                prop2.l = "https://services.vendor.example/TC2/";
                prop2.k = "SessionID";
                prop2.o = k_2.s;
                prop2.n = SessionID == null? m.n: SessionID;
                request.m_2.addElement(prop2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                return (CameraFirmwareListResult) getResult(CameraFirmwareListResult.class, response, "GetFirmwareListResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetFirmwareList", callState);
    }

    /**
     * Same wrapping as the other Async methods; the label passed to executeAsync is the operation
     * name.
     */
    public AsyncTask<Void, Void, OperationResult<CameraFirmwareListResult>> GetFirmwareListAsync(final String MAC, final String SessionID) {
        return executeAsync(new Functions.IFunc<CameraFirmwareListResult>() {
            @Override
            public CameraFirmwareListResult Func() throws Exception {
                return GetFirmwareList(MAC, SessionID);
            }
        }, "GetFirmwareList");
    }

    /**
     * LocationID is a Long and is assigned unchanged, so a null stays null, while a null SessionID
     * is replaced with m.n.
     */
    public ForecastWeatherResult GetForecastWeather(final String SessionID, final Long LocationID) throws Exception {
        CallState callState = new CallState();
        return (ForecastWeatherResult) this.execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetForecastWeather", envelope);
                k_2 prop1 = new k_2();
                prop1.l = "https://services.vendor.example/TC2/";
                prop1.k = "SessionID";
                prop1.o = k_2.s;
                prop1.n = SessionID == null? m.n: SessionID;
                k_2 prop2 = b_2.h(request.m_2, prop1);
                prop2.l = "https://services.vendor.example/TC2/";
                prop2.k = "LocationID";
                prop2.o = k_2.u;
                prop2.n = LocationID;
                request.m_2.addElement(prop2);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                return (ForecastWeatherResult) getResult(ForecastWeatherResult.class, response, "GetForecastWeatherResult", envelope);
            }
        }, "https://services.vendor.example/TC2/GetForecastWeather", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ForecastWeatherResult>> GetForecastWeatherAsync(final String SessionID, final Long LocationID) {
        return executeAsync(new Functions.IFunc<ForecastWeatherResult>() {
            @Override
            public ForecastWeatherResult Func() throws Exception {
                return GetForecastWeather(SessionID, LocationID);
            }
        }, "GetForecastWeather");
    }

}
