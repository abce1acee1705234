/*
 * Maps a string and a nested ArrayOfParameter between a SOAP object and public fields.
 * loadFromSoap keeps the incoming object as source and passes each property to loadProperty, which
 * sets the string directly and hands the nested value to the envelope's get method to build the
 * ArrayOfParameter. The getProperty family exposes both fields by index for writing.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;

/**
 * Maps Name to index 0 and Parameters to index 1. Either is sent as NullValue.SKIP when null.
 */
@SuppressWarnings("all")
public class Module extends soap.ShimmerSetupCallback implements soap.SoapSerializable, Serializable {
	public String Name;
	public ArrayOfParameter Parameters;
	/**
	 * Set by loadFromSoap and returned by getOriginalXmlSource; transient, so Java serialization
	 * leaves it out.
	 */
	private transient Object source;
	/**
	 * No defaults are set, so both fields stay null until loaded.
	 */
	public Module() {
		super();
	}
	public boolean loadProperty(soap.PropertyInfo propertyInfo, soap.SoapRequest soapRequest, ExtendedSoapSerializationEnvelope xmlSerializerService) {
		boolean fixed = false;
		Object obj = propertyInfo.value;
		if (propertyInfo.name.equals("Name")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            // A NullValue with null text returns true at once and leaves Name unchanged; a
		            // value that is neither a NullValue nor a String sets Name to an empty string.
		            if (nt.toString() == null)
		            	return true;
					this.Name = nt.toString();
				}
				else if (obj instanceof String)
					this.Name = (String) obj;
				else
					this.Name = "";
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("Parameters")) {
			if (obj != null) {
				// The raw value goes to the envelope's get with ArrayOfParameter as target class,
				// and the result is cast to that type.
				this.Parameters = (ArrayOfParameter) xmlSerializerService.get(obj, ArrayOfParameter.class, false);
			}
			fixed = true;
		}
		return fixed;
	}
	public Object getOriginalXmlSource() {
        return source;
	}
    /**
     * A null argument changes nothing; an argument that is not a SoapRequest is kept as source but
     * supplies no properties.
     */
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope xmlSerializerService) {
        if (paramObj == null)
            return;
        soap.ShimmerSetupCallback soapObject = (soap.ShimmerSetupCallback) paramObj;
	this.source = soapObject;
        if (soapObject instanceof soap.SoapRequest) {
	    soap.SoapRequest request = (soap.SoapRequest) soapObject;
            int propertyCount = request.getPropertyCount();
            for (int j0 = 0; j0 < propertyCount; ++j0) {
	soap.PropertyInfo info = request.getPropertyInfoAt(j0);
	        loadProperty(info, request, xmlSerializerService);
            }
        }
	    
    }
    
    public Object getProperty(int paramInt) {
    	if (paramInt == 0) {
    		Object val = Name;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
    	if (paramInt == 1) {
    		Object val = Parameters;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
        return null;
    }
    public int getPropertyCount() {
        return 2;
    }
    public void getPropertyInfo(int paramInt, Hashtable __h, soap.PropertyInfo pi) {
        if (paramInt == 0) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "Name";
        }
        else if (paramInt == 1) {
            // OBJECT_CLASS marks Parameters as a nested object rather than a simple value.
            pi.type = soap.PropertyInfo.OBJECT_CLASS;
            pi.name = "Parameters";
        }
        else {
            return;
        }
        pi.namespace = "https://services.provider.example/TC2/";
    }
    public void setProperty(int index, Object arg1) {
        switch (index) {
        default:
            return;
        }
    }
}
