package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;
import java.util.ArrayList;
import java.util.List;

import nv.a_2;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Each service operation appears twice: a blocking method that builds the request and calls
 * execute, and an ...Async twin that runs that same method through executeAsync.
 */
public class svcTC2APISoap {

	public boolean enableLogging;
	/**
	 * Default endpoint. The constructors that take baseUrl overwrite it, and a null baseUrl leaves
	 * url null.
	 */
	public String url = "https://dev.service.example/TC3APIDevET/TC2.asmx";
	/**
	 * This default is kept by every constructor that has no timeOut argument.
	 */
	public int timeOut = 60000;
	public List<a_2> httpHeaders = new ArrayList<>();
	public boolean createClassesForAny = false;
	/**
	 * The no-argument constructor leaves this null.
	 */
	public IServiceEvents callback;

	// Reads the named result out of a SOAP response and deserializes it into knownType.
	public Object getResult(Class knownType, Object soapResult, String resultName, ExtendedSoapSerializationEnvelope envelope) {

		// A null response returns null before the envelope is used.
		if (soapResult == null)
		{
			return null;
		}
		// An m is deserialized whole only when its l equals resultName. Any other name falls
		// through to the final null instead of throwing.
		if (soapResult instanceof m) {
			if (((m) soapResult).l.equals(resultName)) {
				return envelope.get(soapResult, knownType, false);
			}

		}
		else
		{
			// Every result that is not an m is cast to l_2, so a result of any other type throws
			// ClassCastException here.
			l_2 request = (l_2)soapResult;

			// The lookup by resultName is tried first. The result's own l is compared with
			// resultName only when h gives null.
			if (request.h(resultName) != null)
			{
				Object obj = request.d(resultName);
				// If h gives a non-null value but d gives null, the method returns null without
				// calling envelope.get.
				if (obj == null)
				{
					return null;
				}
				return envelope.get(obj, knownType, false);
			}
			else if (request.l.equals(resultName))
			{
				return envelope.get(soapResult, knownType, false);
			}
		}
		// A response under an unexpected name ends here, so callers see null rather than an error.
		return null;
	}

	public svcTC2APISoap() {
	}

	public svcTC2APISoap(IServiceEvents callback) {
		this.callback = callback;
	}

	public svcTC2APISoap(IServiceEvents callback, String baseUrl) {
		this.callback = callback;
		this.url = baseUrl;
	}

	public svcTC2APISoap(IServiceEvents callback, String baseUrl, int timeOut) {
		this.callback = callback;
		this.url = baseUrl;
		this.timeOut = timeOut;
	}

    /**
     * Each operation hands execute one of these. CreateSoapEnvelope builds a fresh envelope on
     * every call, and ProcessResult turns the reply into the operation's result type.
     */
    public interface IWcfMethod {
        // Create the SOAP envelope used for the request.
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        // Parses the elements from the response's envelope
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

	/**
	 * The reply is read from the element named after the operation plus "Result". For example,
	 * AcceptRootedDeviceUsage reads AcceptRootedDeviceUsageResult. A reply under any other name
	 * comes back as null.
	 */
	public WebMethodResults AcceptRootedDeviceUsage(final String SessionID) throws Exception {
		
		hi.a_2 callState = new hi.a_2();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				String namespace = "https://services.caldeto.com/TC2/";
				l_2 request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AcceptRootedDeviceUsage", envelope);
				k_2 pi = new k_2();
				pi.l = namespace;
				pi.k = "SessionID";
				pi.o = k_2.s;
				// A null string is sent as m.n rather than left null. Every string and object
				// argument in this class gets the same substitution. Integer and Long arguments
				// are set as given, null included.
				pi.n = (SessionID != null)?SessionID:m.n;
				request.m_2.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AcceptRootedDeviceUsageResult", envelope);
			}
		};

		// The SOAP action is the namespace followed by the operation name. Every operation here
		// keeps this string in step with the name passed to j and with the "...Result" name in
		// ProcessResult.
		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AcceptRootedDeviceUsage", callState);
		// The cast lets null through. A non-null result of another type throws ClassCastException.
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AcceptRootedDeviceUsageAsync(final String SessionID)  {
		// self lets the anonymous IFunc reach the outer blocking method, so the async call sends
		// exactly the same request. The string passed with it is the operation name.
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AcceptRootedDeviceUsage(SessionID);
			}
		}, "AcceptRootedDeviceUsage");
	}

	public WebMethodResults ActivateWiFiDevice(final String SessionID, final Integer locationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID, final ArrayOfLyricDevice lyricDevice) throws Exception {
		
		hi.a_2 callState = new hi.a_2();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The mapping is registered on this envelope only, because every call builds a new
				// one.
				envelope.addMapping("https://services.caldeto.com/TC2/", "lyricDevice", ArrayOfLyricDevice.class);

				String namespace = "https://services.caldeto.com/TC2/";
				l_2 request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "ActivateWiFiDevice", envelope);
				k_2 pi = new k_2();
				pi.l = namespace;
				pi.k = "SessionID";
				pi.o = k_2.s;
				pi.n = (SessionID != null)?SessionID:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "locationID";
				// In this class the type marker always follows the Java type. Strings use k_2.s,
				// Integer uses k_2.t, Long uses k_2.u, ArrayOf types use k_2.w, and a single
				// complex object uses its own class. Here locationID is an Integer, so it takes
				// k_2.t.
				pi.o = k_2.t;
				pi.n = locationID;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "LyricUsername";
				pi.o = k_2.s;
				pi.n = (LyricUsername != null)?LyricUsername:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "LyricPassword";
				pi.o = k_2.s;
				// The password is set as a plain string value, the same as the username.
				pi.n = (LyricPassword != null)?LyricPassword:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "lyricLocationID";
				pi.o = k_2.t;
				pi.n = lyricLocationID;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "lyricDevice";
				pi.o = k_2.w;
				pi.n = (lyricDevice != null)?lyricDevice:m.n;
				request.m_2.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "ActivateWiFiDeviceResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/ActivateWiFiDevice", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> ActivateWiFiDeviceAsync(final String SessionID, final Integer locationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID, final ArrayOfLyricDevice lyricDevice)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.ActivateWiFiDevice(SessionID, locationID, LyricUsername, LyricPassword, lyricLocationID, lyricDevice);
			}
		}, "ActivateWiFiDevice");
	}

	public WebMethodResults AddDeleteWiFiThermostats(final String SessionID, final Long LocationID, final Integer TCCLocationID, final ArrayOfTCCWiFiDeviceInfo TCCWiFiDeviceInfo) throws Exception {
		
		hi.a_2 callState = new hi.a_2();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "TCCWiFiDeviceInfo", ArrayOfTCCWiFiDeviceInfo.class);

				String namespace = "https://services.caldeto.com/TC2/";
				l_2 request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddDeleteWiFiThermostats", envelope);
				k_2 pi = new k_2();
				pi.l = namespace;
				pi.k = "SessionID";
				pi.o = k_2.s;
				pi.n = (SessionID != null)?SessionID:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "LocationID";
				// LocationID is a Long in this operation, so its marker is k_2.u, not the k_2.t
				// used for the Integer location IDs of the Lyric operations.
				pi.o = k_2.u;
				pi.n = LocationID;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "TCCLocationID";
				pi.o = k_2.t;
				pi.n = TCCLocationID;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "TCCWiFiDeviceInfo";
				pi.o = k_2.w;
				pi.n = (TCCWiFiDeviceInfo != null)?TCCWiFiDeviceInfo:m.n;
				request.m_2.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AddDeleteWiFiThermostatsResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddDeleteWiFiThermostats", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddDeleteWiFiThermostatsAsync(final String SessionID, final Long LocationID, final Integer TCCLocationID, final ArrayOfTCCWiFiDeviceInfo TCCWiFiDeviceInfo)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AddDeleteWiFiThermostats(SessionID, LocationID, TCCLocationID, TCCWiFiDeviceInfo);
			}
		}, "AddDeleteWiFiThermostats");
	}

	/**
	 * Unlike the other operations, every parameter name here starts in lowercase. The element
	 * names below are sent exactly as written.
	 */
	public WebMethodResults AddEditSmartAction(final String sessionID, final Long locationID, final SmartAction smartAction, final Integer userCode) throws Exception {
		
		hi.a_2 callState = new hi.a_2();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "smartAction", SmartAction.class);

				String namespace = "https://services.caldeto.com/TC2/";
				l_2 request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddEditSmartAction", envelope);
				k_2 pi = new k_2();
				pi.l = namespace;
				// This operation names its session element "sessionID", while the others use
				// "SessionID".
				pi.k = "sessionID";
				pi.o = k_2.s;
				pi.n = (sessionID != null)?sessionID:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "locationID";
				pi.o = k_2.u;
				pi.n = locationID;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "smartAction";
				// A single SmartAction uses its class as the marker, matching the addMapping
				// registered for the same element name above.
				pi.o = SmartAction.class;
				pi.n = (smartAction != null)?smartAction:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "userCode";
				pi.o = k_2.t;
				// A null userCode is set as null. No substitution happens for Integer arguments.
				pi.n = userCode;
				request.m_2.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AddEditSmartActionResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddEditSmartAction", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddEditSmartActionAsync(final String sessionID, final Long locationID, final SmartAction smartAction, final Integer userCode)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AddEditSmartAction(sessionID, locationID, smartAction, userCode);
			}
		}, "AddEditSmartAction");
	}

	public WebMethodResults AddEditSmartScene(final String SessionID, final Long LocationID, final SmartScene smartScene) throws Exception {
		
		hi.a_2 callState = new hi.a_2();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "smartScene", SmartScene.class);

				String namespace = "https://services.caldeto.com/TC2/";
				l_2 request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddEditSmartScene", envelope);
				k_2 pi = new k_2();
				pi.l = namespace;
				pi.k = "SessionID";
				pi.o = k_2.s;
				pi.n = (SessionID != null)?SessionID:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "LocationID";
				pi.o = k_2.u;
				pi.n = LocationID;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "smartScene";
				// The marker class and the mapped class must stay the same type so the element is
				// written under the mapping above.
				pi.o = SmartScene.class;
				pi.n = (smartScene != null)?smartScene:m.n;
				request.m_2.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AddEditSmartSceneResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddEditSmartScene", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddEditSmartSceneAsync(final String SessionID, final Long LocationID, final SmartScene smartScene)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AddEditSmartScene(SessionID, LocationID, smartScene);
			}
		}, "AddEditSmartScene");
	}

	/**
	 * This operation returns SaveUserResults instead of WebMethodResults. The sync method, the
	 * async twin and ProcessResult all use that type.
	 */
	public SaveUserResults AddEditUser(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput) throws Exception {
		
		hi.a_2 callState = new hi.a_2();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "UserDetails", UserDetailsEx.class);

				String namespace = "https://services.caldeto.com/TC2/";
				l_2 request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddEditUser", envelope);
				k_2 pi = new k_2();
				pi.l = namespace;
				pi.k = "SessionID";
				pi.o = k_2.s;
				pi.n = (SessionID != null)?SessionID:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "UserDetails";
				pi.o = UserDetailsEx.class;
				pi.n = (UserDetails != null)?UserDetails:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "AdditionalInput";
				pi.o = k_2.s;
				// AdditionalInput gets the same null substitution as the session string.
				pi.n = (AdditionalInput != null)?AdditionalInput:m.n;
				request.m_2.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (SaveUserResults)getResult(SaveUserResults.class, result, "AddEditUserResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddEditUser", callState);
		return (SaveUserResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<SaveUserResults>> AddEditUserAsync(final String SessionID, final UserDetailsEx UserDetails, final String AdditionalInput)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<SaveUserResults>() {
			@Override
			public SaveUserResults Func() throws Exception {
				return self.AddEditUser(SessionID, UserDetails, AdditionalInput);
			}
		}, "AddEditUser");
	}

	/**
	 * Both LocationID and lyricLocationID are Integer here and marked k_2.t. The element names
	 * differ only by case: "LocationID" versus "lyricLocationID".
	 */
	public WebMethodResults AddRemoveLyricThermostat(final String SessionID, final Integer LocationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID, final ArrayOfLyricThermostatDeviceInfo lyricThermostatDeviceInfo) throws Exception {
		
		hi.a_2 callState = new hi.a_2();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "lyricThermostatDeviceInfo", ArrayOfLyricThermostatDeviceInfo.class);

				String namespace = "https://services.caldeto.com/TC2/";
				l_2 request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AddRemoveLyricThermostat", envelope);
				k_2 pi = new k_2();
				pi.l = namespace;
				pi.k = "SessionID";
				pi.o = k_2.s;
				pi.n = (SessionID != null)?SessionID:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "LocationID";
				pi.o = k_2.t;
				pi.n = LocationID;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "LyricUsername";
				pi.o = k_2.s;
				pi.n = (LyricUsername != null)?LyricUsername:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "LyricPassword";
				pi.o = k_2.s;
				pi.n = (LyricPassword != null)?LyricPassword:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "lyricLocationID";
				pi.o = k_2.t;
				pi.n = lyricLocationID;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "lyricThermostatDeviceInfo";
				pi.o = k_2.w;
				pi.n = (lyricThermostatDeviceInfo != null)?lyricThermostatDeviceInfo:m.n;
				request.m_2.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults)getResult(WebMethodResults.class, result, "AddRemoveLyricThermostatResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AddRemoveLyricThermostat", callState);
		return (WebMethodResults) result;
	}
	
	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> AddRemoveLyricThermostatAsync(final String SessionID, final Integer LocationID, final String LyricUsername, final String LyricPassword, final Integer lyricLocationID, final ArrayOfLyricThermostatDeviceInfo lyricThermostatDeviceInfo)  {
		final svcTC2APISoap self = this;

		return self.executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return self.AddRemoveLyricThermostat(SessionID, LocationID, LyricUsername, LyricPassword, lyricLocationID, lyricThermostatDeviceInfo);
			}
		}, "AddRemoveLyricThermostat");
	}

	/**
	 * This operation returns AnythingChangedResults and reads the element AnythingChangedResult.
	 * Modules is sent with the ArrayOf marker and mapped to ArrayOfModule.
	 */
	public AnythingChangedResults AnythingChanged(final String SessionID, final Long LocationID, final ArrayOfModule Modules) throws Exception {
		
		hi.a_2 callState = new hi.a_2();
		IWcfMethod wcfMethod = new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				envelope.addMapping("https://services.caldeto.com/TC2/", "Modules", ArrayOfModule.class);

				String namespace = "https://services.caldeto.com/TC2/";
				l_2 request = android.support.v4.media.a_2.j("https://services.caldeto.com/TC2/", "AnythingChanged", envelope);
				k_2 pi = new k_2();
				pi.l = namespace;
				pi.k = "SessionID";
				pi.o = k_2.s;
				pi.n = (SessionID != null)?SessionID:m.n;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "LocationID";
				pi.o = k_2.u;
				pi.n = LocationID;
				pi = b_2.h(request.m_2, pi);

				pi.l = namespace;
				pi.k = "Modules";
				pi.o = k_2.w;
				pi.n = (Modules != null)?Modules:m.n;
				request.m_2.addElement(pi);

				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (AnythingChangedResults)getResult(AnythingChangedResults.class, result, "AnythingChangedResult", envelope);
			}
		};

		Object result = execute(wcfMethod, "https://services.caldeto.com/TC2/AnythingChanged", callState);
		// A null from getResult reaches the caller unchanged through this cast.
		return (AnythingChangedResults) result;
	}
}
