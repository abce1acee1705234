package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

public class svcTC2APISoap
{

    /**
     * Each operation supplies one of these. CreateSoapEnvelope builds the request and
     * ProcessResult turns the response into the operation's result type.
     */
    public interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object responseObject);
    }

    /**
     * Wraps ServiceVersion for executeAsync. The string passed last is the operation name, as in
     * the other Async methods.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  ServiceVersionAsync() {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return ServiceVersion();
            }

        }, "ServiceVersion");
    }


    public WebMethodResults SetDefaultCamera(final String SessionID, final String MAC, final Long LocationID)
            throws Exception {
        // A new CallState is created for every call and is not shared between calls.
        CallState callState = new CallState();
        // The Object that execute returns is cast to WebMethodResults. A value of any other type
        // raises ClassCastException here, while null passes through.
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                l_2 _request = a_2.j("https://soap.example/TC2/", "SetDefaultCamera", __envelope);
                //Pass the properties to the SOAP Request Envelope
                k_2 _pi;
                _pi = new k_2();
                // Each property repeats the namespace passed to a_2.j above. Changing the
                // namespace means changing every one of these strings as well as the SOAP action.
                _pi.l = "https://soap.example/TC2/";
                // XML element names are case-sensitive. This operation sends "SessionID", while
                // SetSmartActionState and SetThermostatSchedule send "sessionID", so keep each
                // name exactly as written.
                _pi.k = "SessionID";
                // Throughout this file k_2.s goes with String values, k_2.u with Long and k_2.t
                // with Integer. If a parameter's Java type changes, its marker has to change with
                // it.
                _pi.o = k_2.s;
                // A null String is replaced by m.n. The Long and Integer parameters in this file
                // are assigned unchanged, so they can stay null.
                _pi.n = SessionID != null ? SessionID : m.n;
                // _pi is reassigned to the value b_2.h returns, so the fields set next are written
                // to that returned object, not to the one created above. Only the first property
                // of each operation is made with new.
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "MAC";
                _pi.o = k_2.s;
                _pi.n = MAC != null ? MAC : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "LocationID";
                _pi.o = k_2.u;
                _pi.n = LocationID;
                // The last property goes in through addElement rather than through b_2.h, which
                // ends the chain. A parameter appended after LocationID has to take over this
                // call, and LocationID would then go through b_2.h like the properties before it.
                _request.m_2.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "SetDefaultCameraResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SetDefaultCamera", callState);
        return result;
    }

    /**
     * The parameters are final so the anonymous IFunc can capture them. The request is only built
     * when Func runs, using the values captured here.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SetDefaultCameraAsync(final String SessionID, final String MAC, final Long LocationID) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                // Any exception from the synchronous call leaves Func unchanged, as its throws
                // clause allows.
                return SetDefaultCamera(SessionID, MAC, LocationID);
            }

        }, "SetDefaultCamera");
    }


    /**
     * Properties are sent in parameter order: SessionID, LocationID, RSIModuleSerialNo,
     * CameraIndex, Sensitivity.
     */
    public SetRSICameraSettingsResult SetRSICameraSettings(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex, final Integer Sensitivity)
            throws Exception {
        CallState callState = new CallState();
        // The cast expects a SetRSICameraSettingsResult, not WebMethodResults like most operations
        // in this file.
        SetRSICameraSettingsResult result = (SetRSICameraSettingsResult) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                l_2 _request = a_2.j("https://soap.example/TC2/", "SetRSICameraSettings", __envelope);
                //Pass the properties to the SOAP Request Envelope
                k_2 _pi;
                _pi = new k_2();
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "SessionID";
                _pi.o = k_2.s;
                _pi.n = SessionID != null ? SessionID : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "LocationID";
                _pi.o = k_2.u;
                _pi.n = LocationID;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "RSIModuleSerialNo";
                _pi.o = k_2.s;
                _pi.n = RSIModuleSerialNo != null ? RSIModuleSerialNo : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "CameraIndex";
                _pi.o = k_2.t;
                _pi.n = CameraIndex;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "Sensitivity";
                _pi.o = k_2.t;
                _pi.n = Sensitivity;
                // Sensitivity is the last property, so it is added directly instead of through
                // b_2.h.
                _request.m_2.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                SetRSICameraSettingsResult result = (SetRSICameraSettingsResult) getResult(SetRSICameraSettingsResult.class, resultObj, "SetRSICameraSettingsResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SetRSICameraSettings", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<SetRSICameraSettingsResult>>  SetRSICameraSettingsAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex, final Integer Sensitivity) {

        return executeAsync(new Functions.IFunc<SetRSICameraSettingsResult>() {

            @Override
            public SetRSICameraSettingsResult Func()
                    throws Exception
            {
                return SetRSICameraSettings(SessionID, LocationID, RSIModuleSerialNo, CameraIndex, Sensitivity);
            }

        }, "SetRSICameraSettings");
    }


    public WebMethodResults SetSmartActionState(final String sessionID, final Long locationID, final Long smartActionID, final Integer state, final Integer userCode)
            throws Exception {
        CallState callState = new CallState();
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                l_2 _request = a_2.j("https://soap.example/TC2/", "SetSmartActionState", __envelope);
                //Pass the properties to the SOAP Request Envelope
                k_2 _pi;
                _pi = new k_2();
                _pi.l = "https://soap.example/TC2/";
                // This operation uses lower-case names such as "sessionID" and "locationID",
                // unlike SetDefaultCamera. The difference is deliberate and has to be kept.
                _pi.k = "sessionID";
                _pi.o = k_2.s;
                _pi.n = sessionID != null ? sessionID : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "locationID";
                _pi.o = k_2.u;
                _pi.n = locationID;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "smartActionID";
                _pi.o = k_2.u;
                _pi.n = smartActionID;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "state";
                _pi.o = k_2.t;
                _pi.n = state;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "userCode";
                _pi.o = k_2.t;
                _pi.n = userCode;
                // userCode is the last property, so it is added directly.
                _request.m_2.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "SetSmartActionStateResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SetSmartActionState", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SetSmartActionStateAsync(final String sessionID, final Long locationID, final Long smartActionID, final Integer state, final Integer userCode) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return SetSmartActionState(sessionID, locationID, smartActionID, state, userCode);
            }

        }, "SetSmartActionState");
    }


    public ThermostatControlDataResults SetThermostatSchedule(final String sessionID, final Long deviceID, final Long locationID, final Long thermostatID, final Integer scheduleStatus)
            throws Exception {
        CallState callState = new CallState();
        // Unlike most operations here, this result is cast to ThermostatControlDataResults.
        ThermostatControlDataResults result = (ThermostatControlDataResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                l_2 _request = a_2.j("https://soap.example/TC2/", "SetThermostatSchedule", __envelope);
                //Pass the properties to the SOAP Request Envelope
                k_2 _pi;
                _pi = new k_2();
                _pi.l = "https://soap.example/TC2/";
                // Lower-case names again, matching SetSmartActionState rather than
                // SetDefaultCamera.
                _pi.k = "sessionID";
                _pi.o = k_2.s;
                _pi.n = sessionID != null ? sessionID : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "deviceID";
                _pi.o = k_2.u;
                _pi.n = deviceID;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "locationID";
                _pi.o = k_2.u;
                _pi.n = locationID;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "thermostatID";
                _pi.o = k_2.u;
                _pi.n = thermostatID;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "scheduleStatus";
                _pi.o = k_2.t;
                _pi.n = scheduleStatus;
                // scheduleStatus closes the chain, so it is added directly.
                _request.m_2.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                ThermostatControlDataResults result = (ThermostatControlDataResults) getResult(ThermostatControlDataResults.class, resultObj, "SetThermostatScheduleResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SetThermostatSchedule", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>>  SetThermostatScheduleAsync(final String sessionID, final Long deviceID, final Long locationID, final Long thermostatID, final Integer scheduleStatus) {

        return executeAsync(new Functions.IFunc<ThermostatControlDataResults>() {

            @Override
            public ThermostatControlDataResults Func()
                    throws Exception
            {
                return SetThermostatSchedule(sessionID, deviceID, locationID, thermostatID, scheduleStatus);
            }

        }, "SetThermostatSchedule");
    }


    /**
     * MAC is sent before SessionID, the reverse of SetDefaultCamera, because properties follow
     * this method's parameter order.
     */
    public WebMethodResults StorePreset(final String MAC, final String SessionID, final Integer PresetSlot)
            throws Exception {
        CallState callState = new CallState();
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                l_2 _request = a_2.j("https://soap.example/TC2/", "StorePreset", __envelope);
                //Pass the properties to the SOAP Request Envelope
                k_2 _pi;
                _pi = new k_2();
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "MAC";
                _pi.o = k_2.s;
                _pi.n = MAC != null ? MAC : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "SessionID";
                _pi.o = k_2.s;
                _pi.n = SessionID != null ? SessionID : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "PresetSlot";
                _pi.o = k_2.t;
                _pi.n = PresetSlot;
                // PresetSlot is the last property, so it is added directly.
                _request.m_2.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "StorePresetResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/StorePreset", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  StorePresetAsync(final String MAC, final String SessionID, final Integer PresetSlot) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return StorePreset(MAC, SessionID, PresetSlot);
            }

        }, "StorePreset");
    }


    /**
     * All six String and Long fields are sent. Any null String among them is replaced by m.n,
     * while a null AppID stays null.
     */
    public WebMethodResults SubmitUserFeedback(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage)
            throws Exception {
        CallState callState = new CallState();
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                l_2 _request = a_2.j("https://soap.example/TC2/", "SubmitUserFeedback", __envelope);
                //Pass the properties to the SOAP Request Envelope
                k_2 _pi;
                _pi = new k_2();
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "UserName";
                _pi.o = k_2.s;
                _pi.n = UserName != null ? UserName : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "AppID";
                _pi.o = k_2.u;
                _pi.n = AppID;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "AppVersion";
                _pi.o = k_2.s;
                _pi.n = AppVersion != null ? AppVersion : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "ClientName";
                _pi.o = k_2.s;
                _pi.n = ClientName != null ? ClientName : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "ClientOS";
                _pi.o = k_2.s;
                _pi.n = ClientOS != null ? ClientOS : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "UserMessage";
                _pi.o = k_2.s;
                _pi.n = UserMessage != null ? UserMessage : m.n;
                // UserMessage ends the chain here. In SubmitUserFeedback_V1 the same field is
                // followed by three more.
                _request.m_2.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "SubmitUserFeedbackResult", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SubmitUserFeedback", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SubmitUserFeedbackAsync(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return SubmitUserFeedback(UserName, AppID, AppVersion, ClientName, ClientOS, UserMessage);
            }

        }, "SubmitUserFeedback");
    }


    /**
     * This is a separate operation with its own action and result name. It sends the six fields of
     * SubmitUserFeedback in the same order, then EmailID, Rating and Category.
     */
    public WebMethodResults SubmitUserFeedback_V1(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage, final String EmailID, final Integer Rating, final String Category)
            throws Exception {
        CallState callState = new CallState();
        WebMethodResults result = (WebMethodResults) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                //Create SOAP Request Envelope
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                //Create Request Object
                l_2 _request = a_2.j("https://soap.example/TC2/", "SubmitUserFeedback_V1", __envelope);
                //Pass the properties to the SOAP Request Envelope
                k_2 _pi;
                _pi = new k_2();
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "UserName";
                _pi.o = k_2.s;
                _pi.n = UserName != null ? UserName : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "AppID";
                _pi.o = k_2.u;
                _pi.n = AppID;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "AppVersion";
                _pi.o = k_2.s;
                _pi.n = AppVersion != null ? AppVersion : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "ClientName";
                _pi.o = k_2.s;
                _pi.n = ClientName != null ? ClientName : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "ClientOS";
                _pi.o = k_2.s;
                _pi.n = ClientOS != null ? ClientOS : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "UserMessage";
                _pi.o = k_2.s;
                _pi.n = UserMessage != null ? UserMessage : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "EmailID";
                _pi.o = k_2.s;
                _pi.n = EmailID != null ? EmailID : m.n;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "Rating";
                // Rating is the only Integer in this request, so it is paired with k_2.t. It is
                // not null-substituted like the strings.
                _pi.o = k_2.t;
                _pi.n = Rating;
                _pi = b_2.h(_request.m_2, _pi);
                _pi.l = "https://soap.example/TC2/";
                _pi.k = "Category";
                _pi.o = k_2.s;
                _pi.n = Category != null ? Category : m.n;
                // Category is the last property, so it is added directly.
                _request.m_2.addElement(_pi);
                //Return SOAP Request Envelope
                return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObj) {
                //Cast Object to Result Type
                WebMethodResults result = (WebMethodResults) getResult(WebMethodResults.class, resultObj, "SubmitUserFeedback_V1Result", envelope);
                return result;
            }
        }, "https://soap.example/TC2/SubmitUserFeedback_V1", callState);
        return result;
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>>  SubmitUserFeedback_V1Async(final String UserName, final Long AppID, final String AppVersion, final String ClientName, final String ClientOS, final String UserMessage, final String EmailID, final Integer Rating, final String Category) {

        return executeAsync(new Functions.IFunc<WebMethodResults>() {

            @Override
            public WebMethodResults Func()
                    throws Exception
            {
                return SubmitUserFeedback_V1(UserName, AppID, AppVersion, ClientName, ClientOS, UserMessage, EmailID, Rating, Category);
            }

        }, "SubmitUserFeedback_V1");
    }

}
