package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

// SOAP 1.2 client for the TC2 service; every operation comes as a blocking call and as an AsyncTask variant.
public class svcTC2APISoap12 {

    /**
     * execute receives this contract. CreateSoapEnvelope builds the request for one call, and
     * ProcessResult turns the response into the typed value that the public method casts.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        Object ProcessResult(ExtendedSoapSerializationEnvelope response, Object result);
    }

    /**
     * Blocking ConnectToPanel call. The parameters are final because the anonymous IWcfMethod
     * below captures them. The request holds SessionID, LocationID and DeviceID in that order.
     */
    public WebMethodResults ConnectToPanel(final String SessionID, final Long LocationID, final Long DeviceID) throws Exception {
        // Each call makes its own CallState and hands it to execute, so no call state is shared
        // between calls.
        CallState ___callState = new CallState();
        return (WebMethodResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 ___request = a_2.j("https://services.vendor.example/TC2/", "ConnectToPanel", envelope);
                k_2 sessionIdInfo = new k_2();
                sessionIdInfo.l = "https://services.vendor.example/TC2/";
                sessionIdInfo.k = "SessionID";
                sessionIdInfo.o = k_2.s;
                // Null strings are replaced by m.n. The Long arguments below get no such check, so
                // a null LocationID or DeviceID goes into the envelope as null.
                sessionIdInfo.n = SessionID == null ? m.n : SessionID;
                k_2 locationIdInfo = b_2.h(___request.m_2, sessionIdInfo);
                locationIdInfo.l = "https://services.vendor.example/TC2/";
                locationIdInfo.k = "LocationID";
                Class longType = k_2.u;
                locationIdInfo.o = longType;
                locationIdInfo.n = LocationID;
                k_2 deviceIdInfo = b_2.h(___request.m_2, locationIdInfo);
                deviceIdInfo.l = "https://services.vendor.example/TC2/";
                deviceIdInfo.k = "DeviceID";
                deviceIdInfo.o = longType;
                deviceIdInfo.n = DeviceID;
                // DeviceID is the last element and is never passed to b_2.h, so this addElement is
                // the only line that puts it into ___request.m_2. Each earlier element is handed
                // to b_2.h along with ___request.m_2 when the next one is made.
                ___request.m_2.addElement(deviceIdInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                // The result element name is the operation name plus "Result". If it does not
                // match the service's element, getResult is looked up under the wrong name.
                return (WebMethodResults)getResult(WebMethodResults.class,result,"ConnectToPanelResult",response);
            }
        }, "https://services.vendor.example/TC2/ConnectToPanel", ___callState);
    }

    /**
     * Async wrapper that runs the blocking ConnectToPanel inside executeAsync. Exceptions thrown
     * by Func come back through the OperationResult, not to this caller. The string is the
     * operation name.
     */
    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ConnectToPanelAsync( final String SessionID, final Long LocationID, final Long DeviceID) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            @Override
            public WebMethodResults Func() throws Exception {         
                return ConnectToPanel(SessionID, LocationID, DeviceID);
            }
        }, "ConnectToPanel");
    }

    /**
     * Blocking ControlALock call. Elements go in parameter order: SessionID, DeviceID, LockID,
     * LockDesiredState, AuthorizingCode. Both strings get the m.n substitution, while the Long and
     * Integer values go in unchanged.
     */
    public LockControlDataResults ControlALock(final String SessionID, final Long DeviceID, final Long LockID, final Integer LockDesiredState, final String AuthorizingCode) throws Exception {
        CallState ___callState = new CallState();
        return (LockControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 ___request = a_2.j("https://services.vendor.example/TC2/", "ControlALock", envelope);
                k_2 sessionIdInfo = new k_2();
                sessionIdInfo.l = "https://services.vendor.example/TC2/";
                sessionIdInfo.k = "SessionID";
                // stringType is reused for AuthorizingCode, and longType below serves both
                // DeviceID and LockID.
                Class stringType = k_2.s;
                sessionIdInfo.o = stringType;
                sessionIdInfo.n = SessionID == null ? m.n : SessionID;
                k_2 deviceIdInfo = b_2.h(___request.m_2, sessionIdInfo);
                deviceIdInfo.l = "https://services.vendor.example/TC2/";
                deviceIdInfo.k = "DeviceID";
                Class longType = k_2.u;
                deviceIdInfo.o = longType;
                deviceIdInfo.n = DeviceID;
                k_2 lockIdInfo = b_2.h(___request.m_2, deviceIdInfo);
                lockIdInfo.l = "https://services.vendor.example/TC2/";
                lockIdInfo.k = "LockID";
                lockIdInfo.o = longType;
                lockIdInfo.n = LockID;
                k_2 lockDesiredStateInfo = b_2.h(___request.m_2, lockIdInfo);
                lockDesiredStateInfo.l = "https://services.vendor.example/TC2/";
                lockDesiredStateInfo.k = "LockDesiredState";
                lockDesiredStateInfo.o = k_2.t;
                lockDesiredStateInfo.n = LockDesiredState;
                k_2 authorizingCodeInfo = b_2.h(___request.m_2, lockDesiredStateInfo);
                authorizingCodeInfo.l = "https://services.vendor.example/TC2/";
                authorizingCodeInfo.k = "AuthorizingCode";
                authorizingCodeInfo.o = stringType;
                authorizingCodeInfo.n = AuthorizingCode == null ? m.n : AuthorizingCode;
                // AuthorizingCode is last and is added only here.
                ___request.m_2.addElement(authorizingCodeInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (LockControlDataResults)getResult(LockControlDataResults.class,result,"ControlALockResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlALock", ___callState);
    }

    /**
     * Async form of ControlALock. It forwards the same five captured arguments unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<LockControlDataResults>> ControlALockAsync( final String SessionID, final Long DeviceID, final Long LockID, final Integer LockDesiredState, final String AuthorizingCode) {
        return executeAsync(new Functions.IFunc<LockControlDataResults>() {
            @Override
            public LockControlDataResults Func() throws Exception {         
                return ControlALock(SessionID, DeviceID, LockID, LockDesiredState, AuthorizingCode);
            }
        }, "ControlALock");
    }

    /**
     * Blocking ControlASwitch call. Elements go in order: SessionID, DeviceID, SwitchID,
     * SwitchAction. SwitchAction is an Integer and is not null-checked.
     */
    public SwitchControlDataResults ControlASwitch(final String SessionID, final Long DeviceID, final Long SwitchID, final Integer SwitchAction) throws Exception {
        CallState ___callState = new CallState();
        return (SwitchControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 ___request = a_2.j("https://services.vendor.example/TC2/", "ControlASwitch", envelope);
                k_2 sessionIdInfo = new k_2();
                sessionIdInfo.l = "https://services.vendor.example/TC2/";
                sessionIdInfo.k = "SessionID";
                sessionIdInfo.o = k_2.s;
                sessionIdInfo.n = SessionID == null ? m.n : SessionID;
                k_2 deviceIdInfo = b_2.h(___request.m_2, sessionIdInfo);
                deviceIdInfo.l = "https://services.vendor.example/TC2/";
                deviceIdInfo.k = "DeviceID";
                Class longType = k_2.u;
                deviceIdInfo.o = longType;
                deviceIdInfo.n = DeviceID;
                k_2 switchIdInfo = b_2.h(___request.m_2, deviceIdInfo);
                switchIdInfo.l = "https://services.vendor.example/TC2/";
                switchIdInfo.k = "SwitchID";
                switchIdInfo.o = longType;
                switchIdInfo.n = SwitchID;
                k_2 switchActionInfo = b_2.h(___request.m_2, switchIdInfo);
                switchActionInfo.l = "https://services.vendor.example/TC2/";
                switchActionInfo.k = "SwitchAction";
                switchActionInfo.o = k_2.t;
                switchActionInfo.n = SwitchAction;
                // SwitchAction is last and is added only here.
                ___request.m_2.addElement(switchActionInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (SwitchControlDataResults)getResult(SwitchControlDataResults.class,result,"ControlASwitchResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlASwitch", ___callState);
    }

    /**
     * Async form of ControlASwitch with the arguments forwarded unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<SwitchControlDataResults>> ControlASwitchAsync( final String SessionID, final Long DeviceID, final Long SwitchID, final Integer SwitchAction) {
        return executeAsync(new Functions.IFunc<SwitchControlDataResults>() {
            @Override
            public SwitchControlDataResults Func() throws Exception {         
                return ControlASwitch(SessionID, DeviceID, SwitchID, SwitchAction);
            }
        }, "ControlASwitch");
    }

    /**
     * Blocking ControlAThermostat call with ten elements in parameter order. The two IDs share
     * longType, and all seven Integer settings share intType. No numeric argument is null-checked
     * or range-checked here.
     */
    public ThermostatControlDataResults ControlAThermostat(final String SessionID, final Long DeviceID, final Long ThermostatID, final Integer CurrentOpModeID, final Integer HeatThreshold, final Integer CoolThreshold, final Integer ThermostatModeID, final Integer HeatSetPoint, final Integer CoolSetPoint, final Integer ThermostatFanModeID) throws Exception {
        CallState ___callState = new CallState();
        return (ThermostatControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 ___request = a_2.j("https://services.vendor.example/TC2/", "ControlAThermostat", envelope);
                k_2 sessionIdInfo = new k_2();
                sessionIdInfo.l = "https://services.vendor.example/TC2/";
                sessionIdInfo.k = "SessionID";
                sessionIdInfo.o = k_2.s;
                sessionIdInfo.n = SessionID == null ? m.n : SessionID;
                k_2 deviceIdInfo = b_2.h(___request.m_2, sessionIdInfo);
                deviceIdInfo.l = "https://services.vendor.example/TC2/";
                deviceIdInfo.k = "DeviceID";
                Class longType = k_2.u;
                deviceIdInfo.o = longType;
                deviceIdInfo.n = DeviceID;
                k_2 thermostatIdInfo = b_2.h(___request.m_2, deviceIdInfo);
                thermostatIdInfo.l = "https://services.vendor.example/TC2/";
                thermostatIdInfo.k = "ThermostatID";
                thermostatIdInfo.o = longType;
                thermostatIdInfo.n = ThermostatID;
                k_2 currentOpModeIdInfo = b_2.h(___request.m_2, thermostatIdInfo);
                currentOpModeIdInfo.l = "https://services.vendor.example/TC2/";
                currentOpModeIdInfo.k = "CurrentOpModeID";
                // intType is reused for every Integer element from CurrentOpModeID through
                // ThermostatFanModeID.
                Class intType = k_2.t;
                currentOpModeIdInfo.o = intType;
                currentOpModeIdInfo.n = CurrentOpModeID;
                k_2 heatThresholdInfo = b_2.h(___request.m_2, currentOpModeIdInfo);
                heatThresholdInfo.l = "https://services.vendor.example/TC2/";
                heatThresholdInfo.k = "HeatThreshold";
                heatThresholdInfo.o = intType;
                heatThresholdInfo.n = HeatThreshold;
                k_2 coolThresholdInfo = b_2.h(___request.m_2, heatThresholdInfo);
                coolThresholdInfo.l = "https://services.vendor.example/TC2/";
                coolThresholdInfo.k = "CoolThreshold";
                coolThresholdInfo.o = intType;
                coolThresholdInfo.n = CoolThreshold;
                k_2 thermostatModeIdInfo = b_2.h(___request.m_2, coolThresholdInfo);
                thermostatModeIdInfo.l = "https://services.vendor.example/TC2/";
                thermostatModeIdInfo.k = "ThermostatModeID";
                thermostatModeIdInfo.o = intType;
                thermostatModeIdInfo.n = ThermostatModeID;
                k_2 heatSetPointInfo = b_2.h(___request.m_2, thermostatModeIdInfo);
                heatSetPointInfo.l = "https://services.vendor.example/TC2/";
                heatSetPointInfo.k = "HeatSetPoint";
                heatSetPointInfo.o = intType;
                heatSetPointInfo.n = HeatSetPoint;
                k_2 coolSetPointInfo = b_2.h(___request.m_2, heatSetPointInfo);
                coolSetPointInfo.l = "https://services.vendor.example/TC2/";
                coolSetPointInfo.k = "CoolSetPoint";
                coolSetPointInfo.o = intType;
                coolSetPointInfo.n = CoolSetPoint;
                k_2 fanModeIdInfo = b_2.h(___request.m_2, coolSetPointInfo);
                fanModeIdInfo.l = "https://services.vendor.example/TC2/";
                fanModeIdInfo.k = "ThermostatFanModeID";
                fanModeIdInfo.o = intType;
                fanModeIdInfo.n = ThermostatFanModeID;
                // ThermostatFanModeID is last and is added only here.
                ___request.m_2.addElement(fanModeIdInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (ThermostatControlDataResults)getResult(ThermostatControlDataResults.class,result,"ControlAThermostatResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlAThermostat", ___callState);
    }

    /**
     * Async form of ControlAThermostat. Argument order must match the blocking signature, because
     * many of these parameters share a type and would not be caught if swapped.
     */
    public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> ControlAThermostatAsync( final String SessionID, final Long DeviceID, final Long ThermostatID, final Integer CurrentOpModeID, final Integer HeatThreshold, final Integer CoolThreshold, final Integer ThermostatModeID, final Integer HeatSetPoint, final Integer CoolSetPoint, final Integer ThermostatFanModeID) {
        return executeAsync(new Functions.IFunc<ThermostatControlDataResults>() {
            @Override
            public ThermostatControlDataResults Func() throws Exception {         
                return ControlAThermostat(SessionID, DeviceID, ThermostatID, CurrentOpModeID, HeatThreshold, CoolThreshold, ThermostatModeID, HeatSetPoint, CoolSetPoint, ThermostatFanModeID);
            }
        }, "ControlAThermostat");
    }

    /**
     * Same request as ControlAThermostat, plus TempHoldTime appended as an eleventh, string-typed
     * element. It uses its own operation name, action and result name
     * "ControlAThermostatExResult".
     */
    public ThermostatControlDataResults ControlAThermostatEx(final String SessionID, final Long DeviceID, final Long ThermostatID, final Integer CurrentOpModeID, final Integer HeatThreshold, final Integer CoolThreshold, final Integer ThermostatModeID, final Integer HeatSetPoint, final Integer CoolSetPoint, final Integer ThermostatFanModeID, final String TempHoldTime) throws Exception {
        CallState ___callState = new CallState();
        return (ThermostatControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                l_2 ___request = a_2.j("https://services.vendor.example/TC2/", "ControlAThermostatEx", envelope);
                k_2 sessionIdInfo = new k_2();
                sessionIdInfo.l = "https://services.vendor.example/TC2/";
                sessionIdInfo.k = "SessionID";
                Class stringType = k_2.s;
                sessionIdInfo.o = stringType;
                sessionIdInfo.n = SessionID == null ? m.n : SessionID;
                k_2 deviceIdInfo = b_2.h(___request.m_2, sessionIdInfo);
                deviceIdInfo.l = "https://services.vendor.example/TC2/";
                deviceIdInfo.k = "DeviceID";
                Class longType = k_2.u;
                deviceIdInfo.o = longType;
                deviceIdInfo.n = DeviceID;
                k_2 thermostatIdInfo = b_2.h(___request.m_2, deviceIdInfo);
                thermostatIdInfo.l = "https://services.vendor.example/TC2/";
                thermostatIdInfo.k = "ThermostatID";
                thermostatIdInfo.o = longType;
                thermostatIdInfo.n = ThermostatID;
                k_2 currentOpModeIdInfo = b_2.h(___request.m_2, thermostatIdInfo);
                currentOpModeIdInfo.l = "https://services.vendor.example/TC2/";
                currentOpModeIdInfo.k = "CurrentOpModeID";
                Class intType = k_2.t;
                currentOpModeIdInfo.o = intType;
                currentOpModeIdInfo.n = CurrentOpModeID;
                k_2 heatThresholdInfo = b_2.h(___request.m_2, currentOpModeIdInfo);
                heatThresholdInfo.l = "https://services.vendor.example/TC2/";
                heatThresholdInfo.k = "HeatThreshold";
                heatThresholdInfo.o = intType;
                heatThresholdInfo.n = HeatThreshold;
                k_2 coolThresholdInfo = b_2.h(___request.m_2, heatThresholdInfo);
                coolThresholdInfo.l = "https://services.vendor.example/TC2/";
                coolThresholdInfo.k = "CoolThreshold";
                coolThresholdInfo.o = intType;
                coolThresholdInfo.n = CoolThreshold;
                k_2 thermostatModeIdInfo = b_2.h(___request.m_2, coolThresholdInfo);
                thermostatModeIdInfo.l = "https://services.vendor.example/TC2/";
                thermostatModeIdInfo.k = "ThermostatModeID";
                thermostatModeIdInfo.o = intType;
                thermostatModeIdInfo.n = ThermostatModeID;
                k_2 heatSetPointInfo = b_2.h(___request.m_2, thermostatModeIdInfo);
                heatSetPointInfo.l = "https://services.vendor.example/TC2/";
                heatSetPointInfo.k = "HeatSetPoint";
                heatSetPointInfo.o = intType;
                heatSetPointInfo.n = HeatSetPoint;
                k_2 coolSetPointInfo = b_2.h(___request.m_2, heatSetPointInfo);
                coolSetPointInfo.l = "https://services.vendor.example/TC2/";
                coolSetPointInfo.k = "CoolSetPoint";
                coolSetPointInfo.o = intType;
                coolSetPointInfo.n = CoolSetPoint;
                k_2 fanModeIdInfo = b_2.h(___request.m_2, coolSetPointInfo);
                fanModeIdInfo.l = "https://services.vendor.example/TC2/";
                fanModeIdInfo.k = "ThermostatFanModeID";
                fanModeIdInfo.o = intType;
                fanModeIdInfo.n = ThermostatFanModeID;
                // TempHoldTime comes after ThermostatFanModeID and reuses stringType from
                // SessionID. Null is replaced by m.n.
                k_2 tempHoldTimeInfo = b_2.h(___request.m_2, fanModeIdInfo);
                tempHoldTimeInfo.l = "https://services.vendor.example/TC2/";
                tempHoldTimeInfo.k = "TempHoldTime";
                tempHoldTimeInfo.o = stringType;
                tempHoldTimeInfo.n = TempHoldTime == null ? m.n : TempHoldTime;
                // TempHoldTime is last and is added only here.
                ___request.m_2.addElement(tempHoldTimeInfo);
                return (ExtendedSoapSerializationEnvelope)envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (ThermostatControlDataResults)getResult(ThermostatControlDataResults.class,result,"ControlAThermostatExResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlAThermostatEx", ___callState);
    }

    /**
     * Async form of ControlAThermostatEx with all eleven arguments forwarded in order.
     */
    public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> ControlAThermostatExAsync( final String SessionID, final Long DeviceID, final Long ThermostatID, final Integer CurrentOpModeID, final Integer HeatThreshold, final Integer CoolThreshold, final Integer ThermostatModeID, final Integer HeatSetPoint, final Integer CoolSetPoint, final Integer ThermostatFanModeID, final String TempHoldTime) {
        return executeAsync(new Functions.IFunc<ThermostatControlDataResults>() {
            @Override
            public ThermostatControlDataResults Func() throws Exception {         
                return ControlAThermostatEx(SessionID, DeviceID, ThermostatID, CurrentOpModeID, HeatThreshold, CoolThreshold, ThermostatModeID, HeatSetPoint, CoolSetPoint, ThermostatFanModeID, TempHoldTime);
            }
        }, "ControlAThermostatEx");
    }

    /**
     * Sends one session ID and a whole ListMultiFamliyThermostatInfo in a single request. The
     * result type is the same ThermostatControlDataResults that the single-thermostat calls use.
     */
    public ThermostatControlDataResults ControlMultiFamilyThermostat(final String SessionID, final ListMultiFamliyThermostatInfo listMultiFamliyThermostatInfo) throws Exception {
        CallState ___callState = new CallState();
        return (ThermostatControlDataResults)execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Registers ListMultiFamliyThermostatInfo under this namespace and element name so
                // the envelope can map that type. The other operations send only built-in types
                // and skip this step.
                envelope.addMapping("https://services.vendor.example/TC2/", "listMultiFamliyThermostatInfo", ListMultiFamliyThermostatInfo.class);
                l_2 ___request = a_2.j("https://services.vendor.example/TC2/", "ControlMultiFamilyThermostat", envelope);
                k_2 sessionIdInfo = new k_2();
                sessionIdInfo.l = "https://services.vendor.example/TC2/";
                sessionIdInfo.k = "SessionID";
                sessionIdInfo.o = k_2.s;
                sessionIdInfo.n = SessionID == null ? m.n : SessionID;
                k_2 thermostatListInfo = b_2.h(___request.m_2, sessionIdInfo);
                thermostatListInfo.l = "https://services.vendor.example/TC2/";
                thermostatListInfo.k = "listMultiFamliyThermostatInfo";
                thermostatListInfo.o = ListMultiFamliyThermostatInfo.class;
                // The list gets the same null substitution as SessionID.
                thermostatListInfo.n = listMultiFamliyThermostatInfo == null ? m.n : listMultiFamliyThermostatInfo;
                // The list element is last and is added by hand, the same as the final element in
                // every other operation.
                ___request.m_2.addElement(thermostatListInfo);
                return envelope;
            }
            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope response,Object result) {
                return (ThermostatControlDataResults)getResult(ThermostatControlDataResults.class,result,"ControlMultiFamilyThermostatResult",response);
            }
        }, "https://services.vendor.example/TC2/ControlMultiFamilyThermostat", ___callState);
    }

    /**
     * Async form of ControlMultiFamilyThermostat. The list object is captured by reference, so
     * changes made to it before the task runs are what get sent.
     */
    public AsyncTask<Void, Void, OperationResult<ThermostatControlDataResults>> ControlMultiFamilyThermostatAsync( final String SessionID, final ListMultiFamliyThermostatInfo listMultiFamliyThermostatInfo) {
        return executeAsync(new Functions.IFunc<ThermostatControlDataResults>() {
            @Override
            public ThermostatControlDataResults Func() throws Exception {         
                return ControlMultiFamilyThermostat(SessionID, listMultiFamliyThermostatInfo);
            }
        }, "ControlMultiFamilyThermostat");
    }

}
