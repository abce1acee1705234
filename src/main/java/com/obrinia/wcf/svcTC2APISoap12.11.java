package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import call.CallState;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * Client for the TC2 operations over SOAP 1.2. Each operation has a blocking method that passes an
 * IWcfMethod, a SOAP action and a new CallState to execute. Each also has an Async variant that
 * only wraps the blocking method.
 */
public class svcTC2APISoap12
{

    // Builds the SOAP envelope of one operation and maps its response.
    public interface IWcfMethod
    {
        /**
         * Builds the request for one call. Parameters are set in the order the operation declares
         * them: SessionID first, then the IDs, then any extra input.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Turns the raw response into the operation's result type. The element name given to
         * getResult is always the operation name followed by "Result".
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result);
    }

    /**
     * Fetches camera status for one location. Sends SessionID and LocationID.
     */
    public CameraStatusResults GetCameraStatus(String SessionID,Long LocationID) throws Exception 
    {        
		// A new CallState is made for every call, so no call state is shared between invocations
		// or between the blocking and Async paths.
		CallState callState = new CallState();		
        // The SOAP action handed to execute is the namespace followed by the operation name. Keep
        // it in step with the name given to a_2.j when an operation is renamed.
        return (CameraStatusResults)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCameraStatus", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_TYPE;
    						// A null string is replaced with NullValue.VALUE instead of a Java
    						// null. The Long parameters get no such mapping.
    						__info.value = SessionID == null ? NullValue.VALUE : SessionID;
                        }

	                    // __info is reassigned to whatever b_2.h returns, so the next block writes
	                    // into that returned object, not necessarily the instance filled above.
	                    // Keep the reassignment so each block fills the object that is handed on.
	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						// The boxed Long goes in unchanged, so a null LocationID stays null,
    						// unlike the string parameters.
    						__info.value = LocationID;
                        }
                    	
                    	// Only the last parameter is added to properties by an explicit call. If
                    	// this line is dropped or moved above the last block, that parameter's
                    	// values are never added here. A new parameter block belongs before this
                    	// line, chained with b_2.h like the others.
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The cast throws ClassCastException if getResult yields any type other than
					// CameraStatusResults. The element name must match the response exactly,
					// including case.
					return (CameraStatusResults)getResult(CameraStatusResults.class, result, "GetCameraStatusResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCameraStatus", callState);
    }

    /**
     * The parameters are final so the anonymous IFunc can capture them. The work is the blocking
     * GetCameraStatus call, and executeAsync gets the bare operation name without the namespace.
     */
    public AsyncTask<Void, Void, OperationResult<CameraStatusResults>> GetCameraStatusAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<CameraStatusResults>(){
    		@Override
			public CameraStatusResults Func() throws Exception 
    		{
				return GetCameraStatus(SessionID,LocationID);
			}}, "GetCameraStatus");
	}
    
    /**
     * Sends three parameters. AdditionalInput follows the same null mapping as SessionID.
     */
    public ConfiguredEventResult GetConfiguredEvents(String SessionID,Long LocationID,String AdditionalInput) throws Exception 
    {        
		CallState callState = new CallState();		
        return (ConfiguredEventResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetConfiguredEvents", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = SessionID == null ? NullValue.VALUE : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						__info.value = LocationID;
                        }

	                    // AdditionalInput is the last of three parameters, so it is the one added
	                    // by the addElement call below.
	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "AdditionalInput";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = AdditionalInput == null ? NullValue.VALUE : AdditionalInput;
                        }
                    	
                    	// Adds AdditionalInput, the final parameter. SessionID and LocationID went
                    	// through b_2.h above.
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The result element is "GetConfiguredEventsResult", unrelated to the "Ex"
					// operation's element.
					return (ConfiguredEventResult)getResult(ConfiguredEventResult.class, result, "GetConfiguredEventsResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetConfiguredEvents", callState);
    }

    /**
     * Delegates to the blocking GetConfiguredEvents with the same three captured arguments.
     */
    public AsyncTask<Void, Void, OperationResult<ConfiguredEventResult>> GetConfiguredEventsAsync(final String SessionID,final Long LocationID,final String AdditionalInput)
	{
    	return executeAsync(new Functions.IFunc<ConfiguredEventResult>(){
    		@Override
			public ConfiguredEventResult Func() throws Exception 
    		{
				return GetConfiguredEvents(SessionID,LocationID,AdditionalInput);
			}}, "GetConfiguredEvents");
	}
    
    /**
     * Takes the same three parameters as GetConfiguredEvents. It has its own operation name,
     * action and result element, and returns ConfiguredEventNotificationResult.
     */
    public ConfiguredEventNotificationResult GetConfiguredEventsEx(String SessionID,Long LocationID,String AdditionalInput) throws Exception 
    {        
		CallState callState = new CallState();		
        return (ConfiguredEventNotificationResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetConfiguredEventsEx", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = SessionID == null ? NullValue.VALUE : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						__info.value = LocationID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "AdditionalInput";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = AdditionalInput == null ? NullValue.VALUE : AdditionalInput;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The result element name keeps the "Ex" suffix before "Result":
					// "GetConfiguredEventsExResult".
					return (ConfiguredEventNotificationResult)getResult(ConfiguredEventNotificationResult.class, result, "GetConfiguredEventsExResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetConfiguredEventsEx", callState);
    }

    /**
     * Delegates to GetConfiguredEventsEx, not GetConfiguredEvents. The name given to executeAsync
     * carries the "Ex" suffix as well.
     */
    public AsyncTask<Void, Void, OperationResult<ConfiguredEventNotificationResult>> GetConfiguredEventsExAsync(final String SessionID,final Long LocationID,final String AdditionalInput)
	{
    	return executeAsync(new Functions.IFunc<ConfiguredEventNotificationResult>(){
    		@Override
			public ConfiguredEventNotificationResult Func() throws Exception 
    		{
				return GetConfiguredEventsEx(SessionID,LocationID,AdditionalInput);
			}}, "GetConfiguredEventsEx");
	}
    
    /**
     * Fetches the content configuration for one location. Sends SessionID and LocationID.
     */
    public ContentConfigurationResult GetContentConfiguration(String SessionID,Long LocationID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (ContentConfigurationResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetContentConfiguration", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = SessionID == null ? NullValue.VALUE : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						__info.value = LocationID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (ContentConfigurationResult)getResult(ContentConfigurationResult.class, result, "GetContentConfigurationResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetContentConfiguration", callState);
    }

    public AsyncTask<Void, Void, OperationResult<ContentConfigurationResult>> GetContentConfigurationAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<ContentConfigurationResult>(){
    		@Override
			public ContentConfigurationResult Func() throws Exception 
    		{
				return GetContentConfiguration(SessionID,LocationID);
			}}, "GetContentConfiguration");
	}
    
    /**
     * Takes only SessionID, so the single PropertyInfo is added directly and no b_2.h step occurs.
     */
    public CountryListResult GetCountryList(String SessionID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CountryListResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCountryList", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
	                    {
	                    	__info.namespace = "https://services.vendor.example/TC2/";
	                    	__info.name = "SessionID";
	                    	__info.type = PropertyInfo.STRING_TYPE;
	    					__info.value = SessionID == null ? NullValue.VALUE : SessionID;
	                    }
                    	
                    	// The only parameter is added here. Without this line the request carries
                    	// no parameters from this method.
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (CountryListResult)getResult(CountryListResult.class, result, "GetCountryListResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCountryList", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CountryListResult>> GetCountryListAsync(final String SessionID)
	{
    	return executeAsync(new Functions.IFunc<CountryListResult>(){
    		@Override
			public CountryListResult Func() throws Exception 
    		{
				return GetCountryList(SessionID);
			}}, "GetCountryList");
	}
    
    /**
     * The second parameter is CountryID, not LocationID. The element name must stay "CountryID"
     * for the state list to be selected by country.
     */
    public CountryStateListResult GetCountryStateList(String SessionID,Long CountryID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CountryStateListResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCountryStateList", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = SessionID == null ? NullValue.VALUE : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						// The element name is the one sent in the request. Renaming the Java
    						// parameter does not change it.
    						__info.name = "CountryID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						__info.value = CountryID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (CountryStateListResult)getResult(CountryStateListResult.class, result, "GetCountryStateListResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCountryStateList", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CountryStateListResult>> GetCountryStateListAsync(final String SessionID,final Long CountryID)
	{
    	return executeAsync(new Functions.IFunc<CountryStateListResult>(){
    		@Override
			public CountryStateListResult Func() throws Exception 
    		{
				return GetCountryStateList(SessionID,CountryID);
			}}, "GetCountryStateList");
	}
    
    /**
     * Returns CurrentWeatherResult. The WithURL operation below takes the same parameters but has
     * its own result type.
     */
    public CurrentWeatherResult GetCurrentWeather(String SessionID,Long LocationID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CurrentWeatherResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCurrentWeather", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = SessionID == null ? NullValue.VALUE : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						__info.value = LocationID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (CurrentWeatherResult)getResult(CurrentWeatherResult.class, result, "GetCurrentWeatherResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCurrentWeather", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CurrentWeatherResult>> GetCurrentWeatherAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<CurrentWeatherResult>(){
    		@Override
			public CurrentWeatherResult Func() throws Exception 
    		{
				return GetCurrentWeather(SessionID,LocationID);
			}}, "GetCurrentWeather");
	}
    
    /**
     * Same parameters as GetCurrentWeather. The action, result element and result type all carry
     * the "WithURL" name and must stay matched.
     */
    public CurrentWeatherURLResult GetCurrentWeatherWithURL(String SessionID,Long LocationID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CurrentWeatherURLResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCurrentWeatherWithURL", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = SessionID == null ? NullValue.VALUE : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						__info.value = LocationID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The element name "GetCurrentWeatherWithURLResult" differs from the class
					// name CurrentWeatherURLResult. Only the element name has to match the
					// response.
					return (CurrentWeatherURLResult)getResult(CurrentWeatherURLResult.class, result, "GetCurrentWeatherWithURLResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCurrentWeatherWithURL", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CurrentWeatherURLResult>> GetCurrentWeatherWithURLAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<CurrentWeatherURLResult>(){
    		@Override
			public CurrentWeatherURLResult Func() throws Exception 
    		{
				return GetCurrentWeatherWithURL(SessionID,LocationID);
			}}, "GetCurrentWeatherWithURL");
	}
    
    /**
     * Takes three parameters. DeviceID comes last and, like LocationID, is a Long passed through
     * without null mapping.
     */
    public CustomArmSettingsResult GetCustomArmSettings(String SessionID,Long LocationID,Long DeviceID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (CustomArmSettingsResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetCustomArmSettings", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = SessionID == null ? NullValue.VALUE : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						__info.value = LocationID;
                        }

	                    // The second b_2.h step hands on the LocationID property. DeviceID, filled
	                    // next, is the one added by addElement.
	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "DeviceID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						__info.value = DeviceID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (CustomArmSettingsResult)getResult(CustomArmSettingsResult.class, result, "GetCustomArmSettingsResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetCustomArmSettings", callState);
    }

    public AsyncTask<Void, Void, OperationResult<CustomArmSettingsResult>> GetCustomArmSettingsAsync(final String SessionID,final Long LocationID,final Long DeviceID)
	{
    	return executeAsync(new Functions.IFunc<CustomArmSettingsResult>(){
    		@Override
			public CustomArmSettingsResult Func() throws Exception 
    		{
				return GetCustomArmSettings(SessionID,LocationID,DeviceID);
			}}, "GetCustomArmSettings");
	}
    
    /**
     * The parameter here is spelled "sessionId" in lower camel case, unlike the "SessionID" used
     * by every other operation.
     */
    public DealerInfoResult GetDealerInfo(String sessionId) throws Exception 
    {        
		CallState callState = new CallState();		
        return (DealerInfoResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetDealerInfo", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
	                    {
	                    	__info.namespace = "https://services.vendor.example/TC2/";
	                    	// XML element names are case-sensitive, so this element must stay
	                    	// "sessionId" as written and not be aligned with the other operations'
	                    	// "SessionID".
	                    	__info.name = "sessionId";
	                    	__info.type = PropertyInfo.STRING_TYPE;
	    					// A null sessionId is mapped to NullValue.VALUE like the other string
	    					// parameters.
	    					__info.value = sessionId == null ? NullValue.VALUE : sessionId;
	                    }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					return (DealerInfoResult)getResult(DealerInfoResult.class, result, "GetDealerInfoResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetDealerInfo", callState);
    }

    /**
     * Delegates to the blocking GetDealerInfo. The captured argument keeps the lower camel case
     * name.
     */
    public AsyncTask<Void, Void, OperationResult<DealerInfoResult>> GetDealerInfoAsync(final String sessionId)
	{
    	return executeAsync(new Functions.IFunc<DealerInfoResult>(){
    		@Override
			public DealerInfoResult Func() throws Exception 
    		{
				return GetDealerInfo(sessionId);
			}}, "GetDealerInfo");
	}
    
    /**
     * Fetches dealer messages for one location. Sends SessionID and LocationID, with the same null
     * handling as the other two-parameter operations.
     */
    public DealerMessageResult GetDealerMessages(String SessionID,Long LocationID) throws Exception 
    {        
		CallState callState = new CallState();		
        return (DealerMessageResult)execute(new IWcfMethod(){

            	@Override
				public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
            		SoapRequest __call2 = a_2.j("https://services.vendor.example/TC2/", "GetDealerMessages", __envelope);
            		{
            			PropertyInfo __info = new PropertyInfo();
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "SessionID";
    						__info.type = PropertyInfo.STRING_TYPE;
    						__info.value = SessionID == null ? NullValue.VALUE : SessionID;
                        }

	                    __info = b_2.h(__call2.properties, __info);
                        {
                            __info.namespace = "https://services.vendor.example/TC2/";
    						__info.name = "LocationID";
    						__info.type = PropertyInfo.LONG_TYPE;
    						__info.value = LocationID;
                        }
                    	
                    	__call2.properties.addElement(__info);
                	}                    

					return __envelope;
				}
				@Override
				public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object result) {
					// The result element is the plural "GetDealerMessagesResult", while the result
					// type is the singular DealerMessageResult.
					return (DealerMessageResult)getResult(DealerMessageResult.class, result, "GetDealerMessagesResult", __envelope);
				}}, "https://services.vendor.example/TC2/GetDealerMessages", callState);
    }

    public AsyncTask<Void, Void, OperationResult<DealerMessageResult>> GetDealerMessagesAsync(final String SessionID,final Long LocationID)
	{
    	return executeAsync(new Functions.IFunc<DealerMessageResult>(){
    		@Override
			public DealerMessageResult Func() throws Exception 
    		{
				return GetDealerMessages(SessionID,LocationID);
			}}, "GetDealerMessages");
	}
}
