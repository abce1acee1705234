/*
 * Maps an integer ID and two strings between a SOAP object and public fields. loadFromSoap stores
 * the incoming object as source and feeds each of its properties to loadProperty, which picks the
 * field by property name. getPropertyCount, getPropertyInfo and getProperty then expose the same
 * three values by the indexes 0 to 2 for writing, with each null string returned as
 * NullValue.SKIP.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;

@SuppressWarnings("all")
public class MobileCarrier extends soap.ShimmerSetupCallback implements soap.SoapSerializable, Serializable {
	public Integer CarrierID;
	public String CarrierName;
	public String CarrierEmailSuffix;
	/**
	 * Set by loadFromSoap and returned by getOriginalXmlSource; transient, so Java serialization
	 * leaves it out.
	 */
	private transient Object source;
	public MobileCarrier() {
		super();
		// Only CarrierID has a default. The two strings stay null until loaded and are then sent
		// as NullValue.SKIP.
		this.CarrierID = 0;
	}
	/**
	 * Returns true for the three handled names, even when the value is null and nothing changes,
	 * and false for any other name.
	 */
	public boolean loadProperty(soap.PropertyInfo propertyInfo, soap.SoapRequest soapRequest, ExtendedSoapSerializationEnvelope xmlSerializerService) {
		boolean fixed = false;
		Object obj = propertyInfo.value;
		if (propertyInfo.name.equals("CarrierID")) {
			if (obj != null) {
				// The ID is taken from a NullValue only when its text is not null, or from an
				// Integer directly; any other type keeps the previous value, 0 after construction.
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.CarrierID = androidx.activity.n_2.parseInteger(nt);
				}
				else if (obj instanceof Integer)
					this.CarrierID = (Integer) obj;
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("CarrierName")) {
			if (obj != null) {
				// For the strings, a NullValue with null text is ignored, while any type other
				// than NullValue or String is replaced by an empty string; for example an Integer
				// value gives CarrierName "".
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.CarrierName = nt.toString();
				}
				else if (obj instanceof String)
					this.CarrierName = (String) obj;
				else
					this.CarrierName = "";
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("CarrierEmailSuffix")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.CarrierEmailSuffix = nt.toString();
				}
				else if (obj instanceof String)
					this.CarrierEmailSuffix = (String) obj;
				else
					this.CarrierEmailSuffix = "";
			}
			fixed = true;
		}
		return fixed;
	}
	public Object getOriginalXmlSource() {
        return source;
	}
    /**
     * A null argument returns before source is set; an argument that is not a SoapRequest is kept
     * as source but loads no property.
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
    
    /**
     * CarrierID is returned without the NullValue.SKIP substitution used for the two strings.
     */
    public Object getProperty(int paramInt) {
    	if (paramInt == 0)
    		return CarrierID;
    	if (paramInt == 1) {
    		Object val = CarrierName;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
    	if (paramInt == 2) {
    		Object val = CarrierEmailSuffix;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
        return null;
    }
    public int getPropertyCount() {
        return 3;
    }
    public void getPropertyInfo(int paramInt, Hashtable __h, soap.PropertyInfo pi) {
        if (paramInt == 0) {
            pi.type = soap.PropertyInfo.INTEGER_CLASS;
            pi.name = "CarrierID";
        }
        else if (paramInt == 1) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "CarrierName";
        }
        else if (paramInt == 2) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "CarrierEmailSuffix";
        }
        else {
            return;
        }
        // Reached only for indexes 0 to 2; any other index returns above with pi untouched.
        pi.namespace = "https://services.provider.example/TC2/";
    }
    public void setProperty(int index, Object arg1) {
        switch (index) {
        default:
            return;
        }
    }
}
