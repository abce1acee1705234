package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.util.Log;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import callstate.CallState;

import http.HttpTransport;
import http.HttpsTransport;

import soap.ServiceCallHelper;
import soap.SoapFaultException;

import serialization.NullValue;
import serialization.PropertyInfo;
import serialization.SoapRequest;

import transport.Transport;

/**
 * Every generated operation below is a synchronous method plus an Async twin that runs the
 * synchronous one through executeAsync.
 */
public class svcTC2APISoap {
	/**
	 * One per SOAP operation: CreateSoapEnvelope builds the request before anything is sent, and
	 * ProcessResult turns the non-fault body into the typed result.
	 */
	public interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}
	
	/**
	 * Copied into transport.debug on each call; when set, the request and response dumps are
	 * written with Log.i.
	 */
	public boolean enableLogging;	
	
	public String url = "https://tcdev.example/TC3APIDevET/TC2.asmx";
	
	public int timeOut = 60000;
	
	/**
	 * Sent with every request from this client, whichever transport is chosen.
	 */
	public List<ServiceCallHelper> httpHeaders = new ArrayList<ServiceCallHelper>();

	/**
	 * Must be set before any Async method is started, because the task calls it both before and
	 * after the background work.
	 */
	public IServiceEvents callback;
	
    /**
     * String arguments that are null are sent as NullValue.NULL rather than left null. The result
     * is read from the element named "ValidateEmailAddressInSessionResult".
     */
    public EmailValidationResult ValidateEmailAddressInSession(
            final String SessionId,
            final String EmailAddress,
            final String ValidationKey
    ) throws Exception { 		
		
		return (EmailValidationResult)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "ValidateEmailAddressInSession", envelope);
	        			PropertyInfo _SessionId = new PropertyInfo();
	        			_SessionId.namespace = "https://services.example/TC2/";
	        			_SessionId.name = "SessionId";
	        			_SessionId.type = PropertyInfo.STRING_TYPE;
	        			_SessionId.value = SessionId != null ? SessionId : NullValue.NULL;
        				PropertyInfo _EmailAddress = b_2.h(request.properties, _SessionId);
        				_EmailAddress.namespace = "https://services.example/TC2/";
        				_EmailAddress.name = "EmailAddress";
        				_EmailAddress.type = PropertyInfo.STRING_TYPE;
        				_EmailAddress.value = EmailAddress != null ? EmailAddress : NullValue.NULL;
        				PropertyInfo _ValidationKey = b_2.h(request.properties, _EmailAddress);
        				_ValidationKey.namespace = "https://services.example/TC2/";
        				_ValidationKey.name = "ValidationKey";
        				_ValidationKey.type = PropertyInfo.STRING_TYPE;
        				_ValidationKey.value = ValidationKey != null ? ValidationKey : NullValue.NULL;
        				// Only this last property is added here with addElement; the earlier ones
        				// are passed to b_2.h in turn.
        				request.properties.addElement(_ValidationKey);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (EmailValidationResult)getResult(EmailValidationResult.class, result, "ValidateEmailAddressInSessionResult", envelope);
					}
		        },
		        "https://services.example/TC2/ValidateEmailAddressInSession",
		        new CallState());
    } 

    /**
     * The parameters are final so the anonymous IFunc can capture them; failures reach callback
     * inside the OperationResult, not as a thrown exception.
     */
    public AsyncTask<Void, Void, OperationResult<EmailValidationResult>> ValidateEmailAddressInSessionAsync(           		
        final String SessionId,
        final String EmailAddress,
        final String ValidationKey
    ) { 
		return executeAsync(
				new Functions.IFunc<EmailValidationResult>() {
					@Override
					public EmailValidationResult Func() throws Exception {
		                return ValidateEmailAddressInSession(SessionId, EmailAddress, ValidationKey);
					} 
		        },
		        "ValidateEmailAddressInSession");
	}
   
    public NewEmailValidationResult ValidateNewEmailAddress(
    			final String ValidationKey
    ) throws Exception { 		
    		
    		return (NewEmailValidationResult)execute(
    				new IWcfMethod() { 
    					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
    						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
    						SoapRequest request = a_2.j("https://services.example/TC2/", "ValidateNewEmailAddress", envelope);
	        				PropertyInfo _ValidationKey = new PropertyInfo();
	        				_ValidationKey.namespace = "https://services.example/TC2/";
	        				_ValidationKey.name = "ValidationKey";
	        				_ValidationKey.type = PropertyInfo.STRING_TYPE;
	        				_ValidationKey.value = ValidationKey != null ? ValidationKey : NullValue.NULL;
	        				request.properties.addElement(_ValidationKey);
    						return envelope;
    	            	} 
    					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
    		                return (NewEmailValidationResult)getResult(NewEmailValidationResult.class, result, "ValidateNewEmailAddressResult", envelope);
    					}
    		        },
    		        "https://services.example/TC2/ValidateNewEmailAddress",
    		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<NewEmailValidationResult>> ValidateNewEmailAddressAsync(           		
    		final String ValidationKey
    ) { 
    		return executeAsync(
    				new Functions.IFunc<NewEmailValidationResult>() {
    					@Override
    					public NewEmailValidationResult Func() throws Exception {
    		                return ValidateNewEmailAddress(ValidationKey);
    					} 
    		        },
    		        "ValidateNewEmailAddress");
    } 	    
    
    /**
     * DeviceID and UserCode are boxed and go in as given, so a null here stays null, unlike the
     * String arguments, which become NullValue.NULL.
     */
    public WebMethodResults ValidateUserCode(
            final String SessionID,
            final Long DeviceID,
            final Integer UserCode
    ) throws Exception { 		
		
		return (WebMethodResults)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "ValidateUserCode", envelope);
	        			PropertyInfo _SessionID = new PropertyInfo();
	        			_SessionID.namespace = "https://services.example/TC2/";
	        			_SessionID.name = "SessionID";
	        			_SessionID.type = PropertyInfo.STRING_TYPE;
	        			_SessionID.value = SessionID != null ? SessionID : NullValue.NULL;
        				PropertyInfo _DeviceID = b_2.h(request.properties, _SessionID);
        				_DeviceID.namespace = "https://services.example/TC2/";
        				_DeviceID.name = "DeviceID";
        				_DeviceID.type = PropertyInfo.LONG_TYPE;
        				_DeviceID.value = DeviceID;
        				PropertyInfo _UserCode = b_2.h(request.properties, _DeviceID);
        				_UserCode.namespace = "https://services.example/TC2/";
        				_UserCode.name = "UserCode";
        				_UserCode.type = PropertyInfo.INTEGER_TYPE;
        				_UserCode.value = UserCode;
        				request.properties.addElement(_UserCode);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WebMethodResults)getResult(WebMethodResults.class, result, "ValidateUserCodeResult", envelope);
					}
		        },
		        "https://services.example/TC2/ValidateUserCode",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ValidateUserCodeAsync(           		
        final String SessionID,
        final Long DeviceID,
        final Integer UserCode
    ) { 
		return executeAsync(
				new Functions.IFunc<WebMethodResults>() {
					@Override
					public WebMethodResults Func() throws Exception {
		                return ValidateUserCode(SessionID, DeviceID, UserCode);
					} 
		        },
		        "ValidateUserCode");
	}
   
    public WebMethodResults WLLED_Control(
            final String MAC,
            final String SessionID,
            final Integer NewState
    ) throws Exception { 		
		
		return (WebMethodResults)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "WLLED_Control", envelope);
	        			PropertyInfo _MAC = new PropertyInfo();
	        			_MAC.namespace = "https://services.example/TC2/";
	        			_MAC.name = "MAC";
	        			_MAC.type = PropertyInfo.STRING_TYPE;
	        			_MAC.value = MAC != null ? MAC : NullValue.NULL;
        				PropertyInfo _SessionID = b_2.h(request.properties, _MAC);
        				_SessionID.namespace = "https://services.example/TC2/";
        				_SessionID.name = "SessionID";
        				_SessionID.type = PropertyInfo.STRING_TYPE;
        				_SessionID.value = SessionID != null ? SessionID : NullValue.NULL;
        				PropertyInfo _NewState = b_2.h(request.properties, _SessionID);
        				_NewState.namespace = "https://services.example/TC2/";
        				_NewState.name = "NewState";
        				_NewState.type = PropertyInfo.INTEGER_TYPE;
        				_NewState.value = NewState;
        				request.properties.addElement(_NewState);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WebMethodResults)getResult(WebMethodResults.class, result, "WLLED_ControlResult", envelope);
					}
		        },
		        "https://services.example/TC2/WLLED_Control",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> WLLED_ControlAsync(           		
        final String MAC,
        final String SessionID,
        final Integer NewState
    ) { 
		return executeAsync(
				new Functions.IFunc<WebMethodResults>() {
					@Override
					public WebMethodResults Func() throws Exception {
		                return WLLED_Control(MAC, SessionID, NewState);
					} 
		        },
		        "WLLED_Control");
	}
   
    /**
     * The Long and Integer arguments are passed through unchanged, nulls included; only sessionID
     * is mapped to NullValue.NULL.
     */
    public WebMethodResults WiFiSmartAway(
            final String sessionID,
            final Long deviceID,
            final Long thermostatID,
            final Integer active,
            final Integer hours
    ) throws Exception { 		
		
		return (WebMethodResults)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "WiFiSmartAway", envelope);
	        			PropertyInfo _sessionID = new PropertyInfo();
	        			_sessionID.namespace = "https://services.example/TC2/";
	        			_sessionID.name = "sessionID";
	        			_sessionID.type = PropertyInfo.STRING_TYPE;
	        			_sessionID.value = sessionID != null ? sessionID : NullValue.NULL;
        				PropertyInfo _deviceID = b_2.h(request.properties, _sessionID);
        				_deviceID.namespace = "https://services.example/TC2/";
        				_deviceID.name = "deviceID";
        				_deviceID.type = PropertyInfo.LONG_TYPE;
        				_deviceID.value = deviceID;
        				PropertyInfo _thermostatID = b_2.h(request.properties, _deviceID);
        				_thermostatID.namespace = "https://services.example/TC2/";
        				_thermostatID.name = "thermostatID";
        				_thermostatID.type = PropertyInfo.LONG_TYPE;
        				_thermostatID.value = thermostatID;
        				PropertyInfo _active = b_2.h(request.properties, _thermostatID);
        				_active.namespace = "https://services.example/TC2/";
        				_active.name = "active";
        				_active.type = PropertyInfo.INTEGER_TYPE;
        				_active.value = active;
        				PropertyInfo _hours = b_2.h(request.properties, _active);
        				_hours.namespace = "https://services.example/TC2/";
        				_hours.name = "hours";
        				_hours.type = PropertyInfo.INTEGER_TYPE;
        				_hours.value = hours;
        				request.properties.addElement(_hours);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WebMethodResults)getResult(WebMethodResults.class, result, "WiFiSmartAwayResult", envelope);
					}
		        },
		        "https://services.example/TC2/WiFiSmartAway",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> WiFiSmartAwayAsync(           		
        final String sessionID,
        final Long deviceID,
        final Long thermostatID,
        final Integer active,
        final Integer hours
    ) { 
        return executeAsync(
        		new Functions.IFunc<WebMethodResults>() {
        			@Override
        			public WebMethodResults Func() throws Exception {
        				return WiFiSmartAway(sessionID, deviceID, thermostatID, active, hours);
        			} 
        		},
                "WiFiSmartAway");
    }
   
    public WiFiWeatherResponse WiFiWeatherFromDevice(
            final String sessionID,
            final Long deviceID,
            final Long thermostatID
    ) throws Exception { 		
		
		return (WiFiWeatherResponse)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "WiFiWeatherFromDevice", envelope);
	        			PropertyInfo _sessionID = new PropertyInfo();
	        			_sessionID.namespace = "https://services.example/TC2/";
	        			_sessionID.name = "sessionID";
	        			_sessionID.type = PropertyInfo.STRING_TYPE;
	        			_sessionID.value = sessionID != null ? sessionID : NullValue.NULL;
        				PropertyInfo _deviceID = b_2.h(request.properties, _sessionID);
        				_deviceID.namespace = "https://services.example/TC2/";
        				_deviceID.name = "deviceID";
        				_deviceID.type = PropertyInfo.LONG_TYPE;
        				_deviceID.value = deviceID;
        				PropertyInfo _thermostatID = b_2.h(request.properties, _deviceID);
        				_thermostatID.namespace = "https://services.example/TC2/";
        				_thermostatID.name = "thermostatID";
        				_thermostatID.type = PropertyInfo.LONG_TYPE;
        				_thermostatID.value = thermostatID;
        				request.properties.addElement(_thermostatID);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WiFiWeatherResponse)getResult(WiFiWeatherResponse.class, result, "WiFiWeatherFromDeviceResult", envelope);
					}
		        },
		        "https://services.example/TC2/WiFiWeatherFromDevice",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WiFiWeatherResponse>> WiFiWeatherFromDeviceAsync(           		
        final String sessionID,
        final Long deviceID,
        final Long thermostatID
    ) { 
		return executeAsync(
				new Functions.IFunc<WiFiWeatherResponse>() {
					@Override
					public WiFiWeatherResponse Func() throws Exception {
		                return WiFiWeatherFromDevice(sessionID, deviceID, thermostatID);
					} 
		        },
		        "WiFiWeatherFromDevice");
	}
			
	/**
	 * Read only when an envelope is created, so a change affects later calls, not one already in
	 * flight.
	 */
	public boolean createClassesForAny = false;

	/**
	 * Returns the fault unchanged, so the synchronous methods throw the SoapFaultException itself.
	 * A subclass can override this to map faults to other exception types.
	 */
	public Exception convertToException(SoapFaultException soapFaultException, ExtendedSoapSerializationEnvelope envelope) { 
		return soapFaultException;
	}
	
	public ExtendedSoapSerializationEnvelope createEnvelope() { 
		// Each call gets a fresh envelope, so nothing from an earlier request or response is
		// reused.
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(110);
		envelope.createClassesForAny = this.createClassesForAny;
		return envelope;
	} 
	
	/**
	 * A new transport is built for every call from the current url and timeOut, so changes to
	 * either take effect on the next request.
	 */
	public Transport createTransport() {
		try { 
			URI uri = new URI(this.url);
			if (uri.getScheme().equalsIgnoreCase("https")) {
				int port = uri.getPort() > 0 ? uri.getPort() : 443;
				// The https transport takes host, port and path separately, so the query string
				// has to be appended back onto the path.
				String file = uri.getPath();			
				if (uri.getQuery() != null && uri.getQuery() != "") {
					file += "?" + uri.getQuery();
				}
				return new HttpsTransport(uri.getHost(), port, file, timeOut);
			} else {
				// Any scheme other than https is handed over as the whole url string.
				return new HttpTransport(this.url, timeOut);
			}
		} catch (URISyntaxException e) {
			return null;
		}
	}
	
	/**
	 * Order matters: the envelope is built, the request is sent, and only then is bodyIn read,
	 * because the response is written into the same envelope.
	 */
	public Object execute(IWcfMethod wcfMethod, String soapAction, CallState state) throws Exception {
		Transport transport = createTransport();
		transport.debug = enableLogging;
		
		ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
		
		try {
			sendRequest(soapAction, envelope, transport, state);
		} finally {
			if (transport.debug) {
				if (transport.requestDump != null) {
					Log.i("requestDump", transport.requestDump);
				}
				if (transport.responseDump != null) {
					Log.i("responseDump", transport.responseDump);
				}
			}
		}

		// The value returned by sendRequest is ignored; the outcome is taken from envelope.bodyIn.
		Object result = envelope.bodyIn;
		// A SOAP fault comes back as the body rather than as an exception from the send, so it is
		// turned into a thrown exception here.
		if (result instanceof SoapFaultException) {
			throw convertToException((SoapFaultException) result, envelope);
		} else {
			return wcfMethod.ProcessResult(envelope, result);
		}
	}
	
	/**
	 * Starts the task immediately and returns it. Exceptions from func are caught, printed and
	 * stored in result.Exception, so the callback sees every outcome.
	 */
	public <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(final Functions.IFunc<T> func, final String methodName) { 
		return new AsyncTask<Void, Void, OperationResult<T>>() { 
			@Override
			public OperationResult<T> doInBackground(Void... params) {
				OperationResult<T> result = new OperationResult<T>();
				try { 
					// Set before Func runs so the method name is present even when the call fails.
					result.MethodName = methodName;
					result.Result = func.Func();
				} catch (Exception ex) {
					ex.printStackTrace();
					result.Exception = ex;
				}				
				return result;
			}

			@Override
			public void onPostExecute(OperationResult<T> result) {
				// Runs on the UI thread after doInBackground and receives both successful and
				// failed results.
				callback.Completed(result);
			}	

			@Override
			public void onPreExecute() {
				// Runs on the UI thread before the background work starts.
				callback.Starting();
			}
		}.execute();
	}
		
	/**
	 * execute passes the SOAP action as requestUrl; the endpoint itself comes from the transport.
	 */
	public List sendRequest(String requestUrl, ExtendedSoapSerializationEnvelope envelope, Transport transport, CallState state) throws IOException {
		// Any transport that is not an HttpTransport is cast to HttpsTransport, so createTransport
		// must return one of these two.
		return (transport instanceof HttpTransport ) ?
			((HttpTransport)transport).send(requestUrl, envelope, this.httpHeaders, null, state) :
			((HttpsTransport)transport).send(requestUrl, envelope, this.httpHeaders, null, state); 
	}    
	
    /**
     * The three Long ids go in as given, nulls included; the result is read from the element named
     * "signEULAResult".
     */
    public WebMethodResults signEULA(
            final String SessionID,
            final Long EulaId,
            final Long LanguageId,
            final Long CountryId
    ) throws Exception { 		
		
		return (WebMethodResults)execute(
				new IWcfMethod() { 
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() { 
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						SoapRequest request = a_2.j("https://services.example/TC2/", "signEULA", envelope);
	        			PropertyInfo _SessionID = new PropertyInfo();
	        			_SessionID.namespace = "https://services.example/TC2/";
	        			_SessionID.name = "SessionID";
	        			_SessionID.type = PropertyInfo.STRING_TYPE;
	        			_SessionID.value = SessionID != null ? SessionID : NullValue.NULL;
        				PropertyInfo _EulaId = b_2.h(request.properties, _SessionID);
        				_EulaId.namespace = "https://services.example/TC2/";
        				_EulaId.name = "EulaId";
        				_EulaId.type = PropertyInfo.LONG_TYPE;
        				_EulaId.value = EulaId;
        				PropertyInfo _LanguageId = b_2.h(request.properties, _EulaId);
        				_LanguageId.namespace = "https://services.example/TC2/";
        				_LanguageId.name = "LanguageId";
        				_LanguageId.type = PropertyInfo.LONG_TYPE;
        				_LanguageId.value = LanguageId;
        				PropertyInfo _CountryId = b_2.h(request.properties, _LanguageId);
        				_CountryId.namespace = "https://services.example/TC2/";
        				_CountryId.name = "CountryId";
        				_CountryId.type = PropertyInfo.LONG_TYPE;
        				_CountryId.value = CountryId;
        				request.properties.addElement(_CountryId);
						return envelope;
	            	} 
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
		                return (WebMethodResults)getResult(WebMethodResults.class, result, "signEULAResult", envelope);
					}
		        },
		        "https://services.example/TC2/signEULA",
		        new CallState());
    } 

    public AsyncTask<Void, Void, OperationResult<WebMethodResults>> signEULAAsync(           		
        final String SessionID,
        final Long EulaId,
        final Long LanguageId,
        final Long CountryId
    ) { 
		return executeAsync(
				new Functions.IFunc<WebMethodResults>() {
					@Override
					public WebMethodResults Func() throws Exception {
		                return signEULA(SessionID, EulaId, LanguageId, CountryId);
					} 
		        },
		        "signEULA");
	}
}
