/*
 * Maps a Long ID and three strings between a SOAP object and public fields. loadFromSoap keeps the
 * incoming object as source and sends each of its properties through loadProperty, which chooses
 * the field by property name. For writing, getPropertyCount, getPropertyInfo and getProperty
 * expose the four values by the indexes 0 to 3, with DeviceID typed as LONG_CLASS and the rest as
 * STRING_CLASS.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;

@SuppressWarnings("all")
public class MotionViewerCameraInfo extends soap.ShimmerSetupCallback implements soap.SoapSerializable, Serializable {
	public Long DeviceID;
	public String DeviceSerialNumber;
	public String CameraName;
	public String FeatureFlags;
	/**
	 * Set by loadFromSoap and returned by getOriginalXmlSource; transient, so Java serialization
	 * leaves it out.
	 */
	private transient Object source;
	public MotionViewerCameraInfo() {
		super();
		// DeviceID starts at 0L and the three strings at null.
		this.DeviceID = 0L;
	}
	/**
	 * Returns true for the four handled names and false for any other; a null value counts as
	 * handled but changes nothing.
	 */
	public boolean loadProperty(soap.PropertyInfo propertyInfo, soap.SoapRequest soapRequest, ExtendedSoapSerializationEnvelope xmlSerializerService) {
		boolean fixed = false;
		Object obj = propertyInfo.value;
		if (propertyInfo.name.equals("DeviceID")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            // The ID is parsed with Long.valueOf on the NullValue's text, so "42" gives
		            // 42L, while text that is not a decimal long, such as "12a", throws
		            // NumberFormatException out of this method and out of loadFromSoap.
		            if (nt.toString() != null)
		            	this.DeviceID = Long.valueOf(nt.toString());
				}
				else if (obj instanceof Long)
					this.DeviceID = (Long) obj;
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("DeviceSerialNumber")) {
			if (obj != null) {
				// A NullValue with null text is ignored here rather than ending the method, and an
				// unexpected type gives an empty string.
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.DeviceSerialNumber = nt.toString();
				}
				else if (obj instanceof String)
					this.DeviceSerialNumber = (String) obj;
				else
					this.DeviceSerialNumber = "";
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("CameraName")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.CameraName = nt.toString();
				}
				else if (obj instanceof String)
					this.CameraName = (String) obj;
				else
					this.CameraName = "";
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("FeatureFlags")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.FeatureFlags = nt.toString();
				}
				else if (obj instanceof String)
					this.FeatureFlags = (String) obj;
				else
					this.FeatureFlags = "";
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
    
    /**
     * DeviceID is returned as is, and each string is returned as NullValue.SKIP when null.
     */
    public Object getProperty(int paramInt) {
    	if (paramInt == 0)
    		return DeviceID;
    	if (paramInt == 1) {
    		Object val = DeviceSerialNumber;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
    	if (paramInt == 2) {
    		Object val = CameraName;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
    	if (paramInt == 3) {
    		Object val = FeatureFlags;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
        // Indexes above 3 return null.
        return null;
    }
    public int getPropertyCount() {
        return 4;
    }
    public void getPropertyInfo(int paramInt, Hashtable __h, soap.PropertyInfo pi) {
        if (paramInt == 0) {
            pi.type = soap.PropertyInfo.LONG_CLASS;
            pi.name = "DeviceID";
        }
        else if (paramInt == 1) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "DeviceSerialNumber";
        }
        else if (paramInt == 2) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "CameraName";
        }
        else if (paramInt == 3) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "FeatureFlags";
        }
        else {
            return;
        }
        // Reached only for indexes 0 to 3; any other index returns above with pi untouched.
        pi.namespace = "https://services.provider.example/TC2/";
    }
    public void setProperty(int index, Object arg1) {
        switch (index) {
        default:
            return;
        }
    }
}
