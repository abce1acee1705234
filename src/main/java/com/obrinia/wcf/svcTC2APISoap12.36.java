package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import nv.a_2;
import nv.d_2;

import ov.k_2;
import ov.l_2;
import ov.m;

import state.CallState;
import transport.HttpsTransport;
import transport.UrlConnectionTransport;

/*
 * SOAP 1.2 client for the TC2 web service: synchronous and asynchronous wrappers for the
 * web methods, plus the transport, envelope and execution helpers they rely on.
 */
public class svcTC2APISoap12 {
    public boolean enableLogging;
    public String url = "https://dev.service.example/TC3APIDevET/TC2.asmx";
    /**
     * Milliseconds, so 60000 is 60 seconds. Passed to whichever transport createTransport builds.
     */
    public int timeOut = 60000;
    /**
     * Sent with every request from this client, so edits affect all later calls, including pending
     * async ones that have not yet reached the transport.
     */
    public List<a_2> httpHeaders = new ArrayList<>();
    public boolean createClassesForAny = false;
    public IServiceEvents callback;

    /**
     * Synchronous call: it blocks on network I/O, so it must not run on the UI thread. Use the
     * Async variant there.
     */
    public NewEmailValidationResult ValidateNewEmailAddress(final String ValidationKey) throws Exception {

        final svcTC2APISoap12 context = this;

        // A new CallState per invocation, so concurrent calls do not share it.
        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "ValidateNewEmailAddress", soapEnvelope);
                k_2 pi = new k_2();
                pi.l = "https://api.service.example/TC2/";
                pi.k = "ValidationKey";
                pi.o = k_2.s;
                // A null string is never placed into the request; m.n is used instead. Numeric
                // arguments below are passed through as given, including null.
                pi.n = ValidationKey == null ? m.n : ValidationKey;
                request.m_2.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                // The response element name is the operation name plus "Result", here
                // "ValidateNewEmailAddressResult". It must match the service or getResult will not
                // find the value.
                return (NewEmailValidationResult) context.getResult(NewEmailValidationResult.class, inObj, "ValidateNewEmailAddressResult", soapEnvelope);
            }
        };

        return (NewEmailValidationResult) this.execute(MyThreadFunction_, "https://api.service.example/TC2/ValidateNewEmailAddress", callState);
    }

    /**
     * Runs ValidateNewEmailAddress in the background. Failures arrive through callback.Completed
     * in OperationResult.Exception rather than being thrown.
     */
    public AsyncTask<Void, Void, OperationResult<NewEmailValidationResult>> ValidateNewEmailAddressAsync(final String ValidationKey) {
        return executeAsync(new Functions.IFunc<NewEmailValidationResult>() {
            public NewEmailValidationResult Func() throws Exception {
                return ValidateNewEmailAddress(ValidationKey);
            }
        }, "ValidateNewEmailAddress");
    }

    public WebMethodResults ValidateUserCode(final String SessionID, final Long DeviceID, final Integer UserCode) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                // Parameters below are filled in the same sequence as the method's arguments. Keep
                // names and order in step with the service's operation definition.
                l_2 request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "ValidateUserCode", soapEnvelope);
                k_2 pi = new k_2();
                pi.l = "https://api.service.example/TC2/";
                pi.k = "SessionID";
                pi.o = k_2.s;
                pi.n = SessionID == null ? m.n : SessionID;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "DeviceID";
                // DeviceID is typed differently from the string parameters and is not
                // null-substituted.
                pi.o = k_2.u;
                pi.n = DeviceID;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "UserCode";
                pi.o = k_2.t;
                pi.n = UserCode;
                request.m_2.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WebMethodResults) context.getResult(WebMethodResults.class, inObj, "ValidateUserCodeResult", soapEnvelope);
            }
        };

        return (WebMethodResults) this.execute(MyThreadFunction_, "https://api.service.example/TC2/ValidateUserCode", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ValidateUserCodeAsync(final String SessionID, final Long DeviceID, final Integer UserCode) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return ValidateUserCode(SessionID, DeviceID, UserCode);
            }
        }, "ValidateUserCode");
    }

    public WebMethodResults WLLED_Control(final String MAC, final String SessionID, final Integer NewState) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "WLLED_Control", soapEnvelope);
                k_2 pi = new k_2();
                pi.l = "https://api.service.example/TC2/";
                pi.k = "MAC";
                pi.o = k_2.s;
                pi.n = MAC == null ? m.n : MAC;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "SessionID";
                pi.o = k_2.s;
                pi.n = SessionID == null ? m.n : SessionID;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "NewState";
                pi.o = k_2.t;
                pi.n = NewState;
                request.m_2.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WebMethodResults) context.getResult(WebMethodResults.class, inObj, "WLLED_ControlResult", soapEnvelope);
            }
        };

        return (WebMethodResults) this.execute(MyThreadFunction_, "https://api.service.example/TC2/WLLED_Control", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> WLLED_ControlAsync(final String MAC, final String SessionID, final Integer NewState) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return WLLED_Control(MAC, SessionID, NewState);
            }
        }, "WLLED_Control");
    }

    /**
     * active and hours are sent as given, with no range check on this side.
     */
    public WebMethodResults WiFiSmartAway(final String sessionID, final Long deviceID, final Long thermostatID, final Integer active, final Integer hours) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "WiFiSmartAway", soapEnvelope);
                k_2 pi = new k_2();
                pi.l = "https://api.service.example/TC2/";
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = sessionID == null ? m.n : sessionID;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "deviceID";
                pi.o = k_2.u;
                pi.n = deviceID;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "thermostatID";
                pi.o = k_2.u;
                pi.n = thermostatID;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "active";
                pi.o = k_2.t;
                pi.n = active;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "hours";
                pi.o = k_2.t;
                pi.n = hours;
                request.m_2.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WebMethodResults) context.getResult(WebMethodResults.class, inObj, "WiFiSmartAwayResult", soapEnvelope);
            }
        };

        return (WebMethodResults) this.execute(MyThreadFunction_, "https://api.service.example/TC2/WiFiSmartAway", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> WiFiSmartAwayAsync(final String sessionID, final Long deviceID, final Long thermostatID, final Integer active, final Integer hours) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return WiFiSmartAway(sessionID, deviceID, thermostatID, active, hours);
            }
        }, "WiFiSmartAway");
    }

    public WiFiWeatherResponse WiFiWeatherFromDevice(final String sessionID, final Long deviceID, final Long thermostatID) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "WiFiWeatherFromDevice", soapEnvelope);
                k_2 pi = new k_2();
                pi.l = "https://api.service.example/TC2/";
                pi.k = "sessionID";
                pi.o = k_2.s;
                pi.n = sessionID == null ? m.n : sessionID;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "deviceID";
                pi.o = k_2.u;
                pi.n = deviceID;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "thermostatID";
                pi.o = k_2.u;
                pi.n = thermostatID;
                request.m_2.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WiFiWeatherResponse) context.getResult(WiFiWeatherResponse.class, inObj, "WiFiWeatherFromDeviceResult", soapEnvelope);
            }
        };

        return (WiFiWeatherResponse) this.execute(MyThreadFunction_, "https://api.service.example/TC2/WiFiWeatherFromDevice", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WiFiWeatherResponse>> WiFiWeatherFromDeviceAsync(final String sessionID, final Long deviceID, final Long thermostatID) {
        return executeAsync(new Functions.IFunc<WiFiWeatherResponse>() {
            public WiFiWeatherResponse Func() throws Exception {
                return WiFiWeatherFromDevice(sessionID, deviceID, thermostatID);
            }
        }, "WiFiWeatherFromDevice");
    }

    /**
     * Hook for turning a fault into a richer exception. Here the fault object itself is returned
     * unchanged, so callers of execute receive it as thrown.
     */
    public Exception convertToException(d_2 soapFaultException, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        return soapFaultException;
    }

    /**
     * Each call gets its own envelope, so a change to createClassesForAny affects only calls
     * started afterwards.
     */
    public ExtendedSoapSerializationEnvelope createEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(120);
        envelope.createClassesForAny = this.createClassesForAny;

        return envelope;
    }

    public pv.d_2 createTransport() {
        pv.d_2 aht = null;
        URI soapurl;
        try {
            soapurl = new URI(url);
            if (soapurl.getScheme().equalsIgnoreCase("https")) {
                int port = soapurl.getPort() > 0 ? soapurl.getPort() : 443;
                String file = soapurl.getPath();
                if (soapurl.getQuery() != null && soapurl.getQuery() != "")
                    file = file + "?" + soapurl.getQuery();
                aht = new HttpsTransport(soapurl.getHost(), port, file, timeOut);
            } else
                aht = new UrlConnectionTransport(url, timeOut);
        } catch (URISyntaxException e) {
            return null;
        }
        return aht;
    }

    /**
     * Builds a fresh transport and envelope per call, so no connection state is shared between
     * calls. A SOAP fault in the response body is turned into an exception and thrown; any other
     * body goes to ProcessResult.
     */
    public Object execute(IWcfMethod method, String savedMethodName, CallState callState) throws Exception {
        pv.d_2 aht = createTransport();
        aht.c = enableLogging;
        ExtendedSoapSerializationEnvelope envelope = method.CreateSoapEnvelope();

        try {
            sendRequest(savedMethodName, envelope, aht, callState);
        } finally {
            // Runs in finally so the request and response dumps are logged even when sendRequest
            // throws, but only if enableLogging was on when the transport was created.
            if (aht.c) {
                if (aht.d != null)
                    android.util.Log.i("requestDump", aht.d);
                if (aht.e != null)
                    android.util.Log.i("responseDump", aht.e);
            }
        }

        Object inObj = envelope.bodyIn;
        // A fault is detected by the body's type after the round trip, not by a transport
        // exception, so a call can complete without error and still throw here.
        if (inObj instanceof d_2) {
            Exception ex = convertToException((d_2) inObj, envelope);
            throw ex;
        } else {
            return method.ProcessResult(envelope, inObj);
        }
    }

    /**
     * Wraps a synchronous call in an AsyncTask. Exceptions never escape the task: they are printed
     * and stored in OperationResult.Exception, leaving Result unset. Both hooks call callback, so
     * it has to be set before the task is started.
     */
    public <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(final Functions.IFunc<T> method, final String methodName) {
        AsyncTask<Void, Void, OperationResult<T>> t = new AsyncTask<Void, Void, OperationResult<T>>() {
            @Override
            public OperationResult<T> doInBackground(Void... params) {
                OperationResult<T> operationResult = new OperationResult<T>();
                try {
                    operationResult.MethodName = methodName;
                    operationResult.Result = method.Func();
                } catch (Exception e) {
                    e.printStackTrace();
                    operationResult.Exception = e;
                }
                return operationResult;
            }

            @Override
            public void onPostExecute(OperationResult<T> operationResult) {
                // AsyncTask runs this on the UI thread after doInBackground, so Completed may
                // touch views.
                callback.Completed(operationResult);
            }

            @Override
            public void onPreExecute() {
                callback.Starting();
            }
        };
        return t.execute();
    }

    /**
     * Any transport that is not a UrlConnectionTransport is cast to HttpsTransport.
     * createTransport only builds these two types, so the cast holds for its output. The shared
     * httpHeaders list goes with every request.
     */
    public List sendRequest(String methodName, ExtendedSoapSerializationEnvelope envelope, pv.d_2 aht, CallState callstates) throws IOException {
        if (aht instanceof UrlConnectionTransport)
            return ((UrlConnectionTransport) aht).call(methodName, envelope, httpHeaders, null, callstates);
        else
            return ((HttpsTransport) aht).call(methodName, envelope, httpHeaders, null, callstates);
    }

    /**
     * Same pattern as the other operations: SessionID is null-substituted, the three Long ids are
     * sent as given.
     */
    public WebMethodResults signEULA(final String SessionID, final Long EulaId, final Long LanguageId, final Long CountryId) throws Exception {

        final svcTC2APISoap12 context = this;

        final CallState callState = new CallState();


        IWcfMethod MyThreadFunction_ = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                l_2 request = android.support.v4.media.a_2.j("https://api.service.example/TC2/", "signEULA", soapEnvelope);
                k_2 pi = new k_2();
                pi.l = "https://api.service.example/TC2/";
                pi.k = "SessionID";
                pi.o = k_2.s;
                pi.n = SessionID == null ? m.n : SessionID;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "EulaId";
                pi.o = k_2.u;
                pi.n = EulaId;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "LanguageId";
                pi.o = k_2.u;
                pi.n = LanguageId;
                pi = b_2.h(request.m_2, pi);
                pi.l = "https://api.service.example/TC2/";
                pi.k = "CountryId";
                pi.o = k_2.u;
                pi.n = CountryId;
                request.m_2.addElement(pi);

                return soapEnvelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object inObj) {
                return (WebMethodResults) context.getResult(WebMethodResults.class, inObj, "signEULAResult", soapEnvelope);
            }
        };

        return (WebMethodResults) this.execute(MyThreadFunction_, "https://api.service.example/TC2/signEULA", callState);
    }

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> signEULAAsync(final String SessionID, final Long EulaId, final Long LanguageId, final Long CountryId) {
        return executeAsync(new Functions.IFunc<WebMethodResults>() {
            public WebMethodResults Func() throws Exception {
                return signEULA(SessionID, EulaId, LanguageId, CountryId);
            }
        }, "signEULA");
    }

    /**
     * Per-operation strategy used by execute: CreateSoapEnvelope builds the request, ProcessResult
     * maps the non-fault response body to the typed result.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result);
    }
}
