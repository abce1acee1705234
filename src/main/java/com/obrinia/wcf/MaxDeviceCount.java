/*
 * Maps two integers and one string between a SOAP object and public fields. loadFromSoap keeps the
 * incoming object as source, then passes each of its properties to loadProperty, which matches on
 * the property name and sets the field. For writing, getPropertyCount, getPropertyInfo and
 * getProperty describe the same three values by the indexes 0 to 2, and a caller pairs them by
 * that shared index.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;

@SuppressWarnings("all")
public class MaxDeviceCount extends soap.ShimmerSetupCallback implements soap.SoapSerializable, Serializable {
	public Integer DeviceclassID;
	public Integer MaxCount;
	public String DeviceClassName;
	/**
	 * Set by loadFromSoap to the object it read and returned by getOriginalXmlSource; being
	 * transient, it is left out when this object goes through Java serialization.
	 */
	private transient Object source;
	/**
	 * Both integers start at 0, so getProperty returns 0 for them before any load, while
	 * DeviceClassName starts null.
	 */
	public MaxDeviceCount() {
		super();
		this.DeviceclassID = 0;
		this.MaxCount = 0;
	}
	/**
	 * Returns true when the name is one of the three handled here and false for any other name; a
	 * null value still counts as handled but leaves the field as it was.
	 */
	public boolean loadProperty(soap.PropertyInfo propertyInfo, soap.SoapRequest soapRequest, ExtendedSoapSerializationEnvelope xmlSerializerService) {
		boolean fixed = false;
		Object obj = propertyInfo.value;
		if (propertyInfo.name.equals("DeviceclassID")) {
			if (obj != null) {
				// A NullValue is handed to n_2.parseInteger only when its text is not null; a
				// value that is neither a NullValue nor an Integer leaves the field unchanged.
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.DeviceclassID = androidx.activity.n_2.parseInteger(nt);
				}
				else if (obj instanceof Integer)
					this.DeviceclassID = (Integer) obj;
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("MaxCount")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.MaxCount = androidx.activity.n_2.parseInteger(nt);
				}
				else if (obj instanceof Integer)
					this.MaxCount = (Integer) obj;
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("DeviceClassName")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            // Unlike the integer branches, a NullValue with null text makes the method
		            // return true at once, and a value of an unexpected type sets the name to an
		            // empty string.
		            if (nt.toString() == null)
		            	return true;
					this.DeviceClassName = nt.toString();
				}
				else if (obj instanceof String)
					this.DeviceClassName = (String) obj;
				else
					this.DeviceClassName = "";
			}
			fixed = true;
		}
		return fixed;
	}
	public Object getOriginalXmlSource() {
        return source;
	}
    /**
     * A null argument leaves every field unchanged; a non-null one must be a ShimmerSetupCallback
     * or the cast throws ClassCastException. Properties are visited in the request's order, so if
     * a name occurs twice the later non-null value wins.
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
    	if (paramInt == 0)
    		return DeviceclassID;
    	if (paramInt == 1)
    		return MaxCount;
    	// A null name is sent as NullValue.SKIP rather than null.
    	if (paramInt == 2) {
    		Object val = DeviceClassName;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
        // Any index outside 0 to 2 yields null.
        return null;
    }
    public int getPropertyCount() {
        return 3;
    }
    public void getPropertyInfo(int paramInt, Hashtable __h, soap.PropertyInfo pi) {
        if (paramInt == 0) {
            pi.type = soap.PropertyInfo.INTEGER_CLASS;
            pi.name = "DeviceclassID";
        }
        else if (paramInt == 1) {
            pi.type = soap.PropertyInfo.INTEGER_CLASS;
            pi.name = "MaxCount";
        }
        else if (paramInt == 2) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "DeviceClassName";
        }
        else {
            return;
        }
        // Only the three known indexes reach this line; an unknown index returns early and leaves
        // pi untouched.
        pi.namespace = "https://services.provider.example/TC2/";
    }
    public void setProperty(int index, Object arg1) {
        switch (index) {
        default:
            return;
        }
    }
}
