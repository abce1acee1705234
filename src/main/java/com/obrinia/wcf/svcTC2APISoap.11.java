package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Client for the TC2 SOAP service. Every operation comes as a pair. The blocking method builds its
 * request inside an anonymous IWcfMethod and hands it to execute together with the SOAP action and
 * a new CallState. The Async method runs that same blocking method through executeAsync, so both
 * forms encode parameters the same way.
 */
public class svcTC2APISoap {

    /**
     * Callback pair consumed by execute. CreateSoapEnvelope builds the outgoing request.
     * ProcessResult turns the raw response into the operation's result type.
     */
    public interface IWcfMethod {

        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Every implementation here looks up the element named after the operation with "Result"
         * appended, and casts to the matching result class.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

/**
 * Parameters are final so the anonymous IWcfMethod can capture them. They are read when execute
 * calls CreateSoapEnvelope, not at the moment the anonymous object is created.
 */
public CameraStatusResults GetCameraStatus(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	// A fresh CallState is created for each invocation, so no call state is shared between calls
	// through this object.
	CallState callState = new CallState();
	return (CameraStatusResults)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    // The operation name given here, the SOAP action passed to execute, and the result element
	    // name must all name the same operation. The SOAP action is the namespace followed by the
	    // operation name.
	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCameraStatus", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         // Each property repeats the request's namespace string, and the two are kept identical.
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         // A null SessionID is replaced with the NullValue.NULL marker, so the property always
         // holds a non-null value object.
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         // adds the property to the request and returns a fresh one for the next parameter
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_TYPE;
         // A null LocationID is stored as a Java null. Only the string parameters are swapped for
         // NullValue.NULL, so an absent Long and an absent String are handed to the serializer
         // differently.
         p1.value = LocationID;
         // Properties land in request.properties in the order SessionID, LocationID. The last one
         // is appended directly with addElement because no further parameter follows it.
         // Reordering these steps reorders the parameters in the request.
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    // The result element name is the operation name with "Result" appended.
	    return (CameraStatusResults)getResult(CameraStatusResults.class, result, "GetCameraStatusResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCameraStatus", callState);
	}

	/**
	 * Async form of GetCameraStatus. The string passed to executeAsync is the operation name. The
	 * task does nothing beyond calling the blocking method with the captured arguments.
	 */
	public AsyncTask<Void, Void, OperationResult<CameraStatusResults>> GetCameraStatusAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<CameraStatusResults>() {
	        public CameraStatusResults Func() throws Exception {
	            return GetCameraStatus(SessionID, LocationID);
	        }
	    }, "GetCameraStatus");
	}
/**
 * Three parameters. AdditionalInput is a string, so a null value becomes NullValue.NULL in the
 * same way as SessionID.
 */
public ConfiguredEventResult GetConfiguredEvents(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.String AdditionalInput) throws Exception {
	CallState callState = new CallState();
	return (ConfiguredEventResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetConfiguredEvents", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         PropertyInfo p2;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_TYPE;
         p1.value = LocationID;
         // The LocationID property is passed on here to obtain the third PropertyInfo, so its
         // fields must be set before this line.
         p2 = b_2.h(request.properties,  p1);
         p2.namespace ="https://api.vendor.example/TC2/";
         p2.name =	"AdditionalInput";
         p2.type = PropertyInfo.STRING_TYPE;
         p2.value = AdditionalInput!= null ? AdditionalInput : NullValue.NULL;
         request.properties.addElement(p2);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (ConfiguredEventResult)getResult(ConfiguredEventResult.class, result, "GetConfiguredEventsResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetConfiguredEvents", callState);
	}

	public AsyncTask<Void, Void, OperationResult<ConfiguredEventResult>> GetConfiguredEventsAsync(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.String AdditionalInput) {
	    return executeAsync(new Functions.IFunc<ConfiguredEventResult>() {
	        public ConfiguredEventResult Func() throws Exception {
	            return GetConfiguredEvents(SessionID, LocationID, AdditionalInput);
	        }
	    }, "GetConfiguredEvents");
	}
/**
 * Same parameters and the same encoding as GetConfiguredEvents. Only the operation name, SOAP
 * action, result element and result class differ.
 */
public ConfiguredEventNotificationResult GetConfiguredEventsEx(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.String AdditionalInput) throws Exception {
	CallState callState = new CallState();
	return (ConfiguredEventNotificationResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetConfiguredEventsEx", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         PropertyInfo p2;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_TYPE;
         p1.value = LocationID;
         p2 = b_2.h(request.properties,  p1);
         p2.namespace ="https://api.vendor.example/TC2/";
         p2.name =	"AdditionalInput";
         p2.type = PropertyInfo.STRING_TYPE;
         p2.value = AdditionalInput!= null ? AdditionalInput : NullValue.NULL;
         request.properties.addElement(p2);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (ConfiguredEventNotificationResult)getResult(ConfiguredEventNotificationResult.class, result, "GetConfiguredEventsExResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetConfiguredEventsEx", callState);
	}

	public AsyncTask<Void, Void, OperationResult<ConfiguredEventNotificationResult>> GetConfiguredEventsExAsync(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.String AdditionalInput) {
	    return executeAsync(new Functions.IFunc<ConfiguredEventNotificationResult>() {
	        public ConfiguredEventNotificationResult Func() throws Exception {
	            return GetConfiguredEventsEx(SessionID, LocationID, AdditionalInput);
	        }
	    }, "GetConfiguredEventsEx");
	}
/**
 * Same two-parameter shape as GetCameraStatus: a session string plus a LocationID sent as a long.
 */
public ContentConfigurationResult GetContentConfiguration(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	CallState callState = new CallState();
	return (ContentConfigurationResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetContentConfiguration", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_TYPE;
         p1.value = LocationID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (ContentConfigurationResult)getResult(ContentConfigurationResult.class, result, "GetContentConfigurationResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetContentConfiguration", callState);
	}

	public AsyncTask<Void, Void, OperationResult<ContentConfigurationResult>> GetContentConfigurationAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<ContentConfigurationResult>() {
	        public ContentConfigurationResult Func() throws Exception {
	            return GetContentConfiguration(SessionID, LocationID);
	        }
	    }, "GetContentConfiguration");
	}
/**
 * Takes only a session string. The single property is appended directly, so there is no chaining
 * step.
 */
public CountryListResult GetCountryList(final java.lang.String SessionID) throws Exception {
	CallState callState = new CallState();
	return (CountryListResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCountryList", envelope);
         PropertyInfo p;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         // This is the only property, so it is added directly rather than through b_2.h.
         request.properties.addElement(p);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CountryListResult)getResult(CountryListResult.class, result, "GetCountryListResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCountryList", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CountryListResult>> GetCountryListAsync(final java.lang.String SessionID) {
	    return executeAsync(new Functions.IFunc<CountryListResult>() {
	        public CountryListResult Func() throws Exception {
	            return GetCountryList(SessionID);
	        }
	    }, "GetCountryList");
	}
/**
 * Here the second parameter is CountryID rather than LocationID. It is still typed as a long and
 * passed without null substitution.
 */
public CountryStateListResult GetCountryStateList(final java.lang.String SessionID, final java.lang.Long CountryID) throws Exception {
	CallState callState = new CallState();
	return (CountryStateListResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCountryStateList", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"CountryID";
         p1.type = PropertyInfo.LONG_TYPE;
         p1.value = CountryID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CountryStateListResult)getResult(CountryStateListResult.class, result, "GetCountryStateListResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCountryStateList", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CountryStateListResult>> GetCountryStateListAsync(final java.lang.String SessionID, final java.lang.Long CountryID) {
	    return executeAsync(new Functions.IFunc<CountryStateListResult>() {
	        public CountryStateListResult Func() throws Exception {
	            return GetCountryStateList(SessionID, CountryID);
	        }
	    }, "GetCountryStateList");
	}
public CurrentWeatherResult GetCurrentWeather(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	CallState callState = new CallState();
	return (CurrentWeatherResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCurrentWeather", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_TYPE;
         p1.value = LocationID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CurrentWeatherResult)getResult(CurrentWeatherResult.class, result, "GetCurrentWeatherResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCurrentWeather", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CurrentWeatherResult>> GetCurrentWeatherAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<CurrentWeatherResult>() {
	        public CurrentWeatherResult Func() throws Exception {
	            return GetCurrentWeather(SessionID, LocationID);
	        }
	    }, "GetCurrentWeather");
	}
/**
 * Identical request to GetCurrentWeather. Only the operation name, SOAP action and result type
 * differ.
 */
public CurrentWeatherURLResult GetCurrentWeatherWithURL(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	CallState callState = new CallState();
	return (CurrentWeatherURLResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCurrentWeatherWithURL", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_TYPE;
         p1.value = LocationID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CurrentWeatherURLResult)getResult(CurrentWeatherURLResult.class, result, "GetCurrentWeatherWithURLResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCurrentWeatherWithURL", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CurrentWeatherURLResult>> GetCurrentWeatherWithURLAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<CurrentWeatherURLResult>() {
	        public CurrentWeatherURLResult Func() throws Exception {
	            return GetCurrentWeatherWithURL(SessionID, LocationID);
	        }
	    }, "GetCurrentWeatherWithURL");
	}
/**
 * DeviceID is a nullable Long, handled like LocationID: its value is stored as given, with no
 * NullValue substitution.
 */
public CustomArmSettingsResult GetCustomArmSettings(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.Long DeviceID) throws Exception {
	CallState callState = new CallState();
	return (CustomArmSettingsResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetCustomArmSettings", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         PropertyInfo p2;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_TYPE;
         p1.value = LocationID;
         // The LocationID property must be complete before it is passed on to obtain the DeviceID
         // property.
         p2 = b_2.h(request.properties,  p1);
         p2.namespace ="https://api.vendor.example/TC2/";
         p2.name =	"DeviceID";
         p2.type = PropertyInfo.LONG_TYPE;
         p2.value = DeviceID;
         request.properties.addElement(p2);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (CustomArmSettingsResult)getResult(CustomArmSettingsResult.class, result, "GetCustomArmSettingsResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetCustomArmSettings", callState);
	}

	public AsyncTask<Void, Void, OperationResult<CustomArmSettingsResult>> GetCustomArmSettingsAsync(final java.lang.String SessionID, final java.lang.Long LocationID, final java.lang.Long DeviceID) {
	    return executeAsync(new Functions.IFunc<CustomArmSettingsResult>() {
	        public CustomArmSettingsResult Func() throws Exception {
	            return GetCustomArmSettings(SessionID, LocationID, DeviceID);
	        }
	    }, "GetCustomArmSettings");
	}
/**
 * The parameter name is sessionId here, and the same spelling is used as the element name below.
 */
public DealerInfoResult GetDealerInfo(final java.lang.String sessionId) throws Exception {
	CallState callState = new CallState();
	return (DealerInfoResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetDealerInfo", envelope);
         PropertyInfo p;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         // Unlike every other operation in this class, the element name here is "sessionId" in
         // lower camel case. XML element names are case-sensitive, so keep this spelling exactly
         // as it stands and do not change it to match "SessionID".
         p.name =	"sessionId";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = sessionId!= null ? sessionId : NullValue.NULL;
         request.properties.addElement(p);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (DealerInfoResult)getResult(DealerInfoResult.class, result, "GetDealerInfoResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetDealerInfo", callState);
	}

	public AsyncTask<Void, Void, OperationResult<DealerInfoResult>> GetDealerInfoAsync(final java.lang.String sessionId) {
	    return executeAsync(new Functions.IFunc<DealerInfoResult>() {
	        public DealerInfoResult Func() throws Exception {
	            return GetDealerInfo(sessionId);
	        }
	    }, "GetDealerInfo");
	}
/**
 * Same request shape as GetCameraStatus, returning DealerMessageResult from the
 * "GetDealerMessagesResult" element.
 */
public DealerMessageResult GetDealerMessages(final java.lang.String SessionID, final java.lang.Long LocationID) throws Exception {
	CallState callState = new CallState();
	return (DealerMessageResult)execute(new IWcfMethod() {
	 public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

	    ExtendedSoapSerializationEnvelope envelope = createEnvelope();

	    SoapRequest request = a_2.j("https://api.vendor.example/TC2/", "GetDealerMessages", envelope);
         PropertyInfo p;
         PropertyInfo p1;
         p = new PropertyInfo();
         p.namespace ="https://api.vendor.example/TC2/";
         p.name =	"SessionID";
         p.type = PropertyInfo.STRING_TYPE;
         p.value = SessionID!= null ? SessionID : NullValue.NULL;
         p1 = b_2.h(request.properties,  p);
         p1.namespace ="https://api.vendor.example/TC2/";
         p1.name =	"LocationID";
         p1.type = PropertyInfo.LONG_TYPE;
         p1.value = LocationID;
         request.properties.addElement(p1);
	    return envelope;
	}

	public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
	    return (DealerMessageResult)getResult(DealerMessageResult.class, result, "GetDealerMessagesResult", envelope);
	}
	}, "https://api.vendor.example/TC2/GetDealerMessages", callState);
	}

	public AsyncTask<Void, Void, OperationResult<DealerMessageResult>> GetDealerMessagesAsync(final java.lang.String SessionID, final java.lang.Long LocationID) {
	    return executeAsync(new Functions.IFunc<DealerMessageResult>() {
	        public DealerMessageResult Func() throws Exception {
	            return GetDealerMessages(SessionID, LocationID);
	        }
	    }, "GetDealerMessages");
	}
}
