/*
 * Holds one device taking part in a scene: a long identifier, a name, a type identifier and a
 * partner identifier. loadFromSoap takes a SoapRequest source, walks its properties in their
 * listed order and lets loadProperty match each by name to a public field. getProperty,
 * getPropertyInfo and getPropertyCount expose the same four fields at indexes 0 to 3 for writing
 * back out, so the index order in those methods must stay the same.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.PropertyInfo;
import soap.NullValue;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

public class SceneDeviceInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * Returns true for the four known names even when the value is null and nothing changes;
     * unknown names return false.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope environment){
        Object value = propertyInfo.value;
        if (propertyInfo.name.equals("DeviceID")) {
            if(value!=null){
        	    // Text in a NullValue is parsed by Long.valueOf, which throws
        	    // NumberFormatException on non-numeric text; a value of any other type leaves
        	    // DeviceID unchanged.
        	    if (value instanceof NullValue) {
            	 	    NullValue nv=(NullValue)value;
            		    if(nv.toString()!=null)
            	 	    	DeviceID = Long.valueOf(nv.toString());
            	 	}
            	 	else
            	    	if (value instanceof java.lang.Long)
            	    		DeviceID = (java.lang.Long) value;
             	 }
             	 return true;
        	} else if (propertyInfo.name.equals("DeviceName")) {
                if(value!=null){
        	 	    // A value that is neither a NullValue nor a String makes DeviceName empty
        	 	    // instead of keeping its old value.
        	 	    if (value instanceof NullValue) {
            	 	    NullValue nv=(NullValue)value;
            		    if(nv.toString()!=null)
            	 	    	DeviceName = nv.toString();
        		    }
            	    else if (value instanceof java.lang.String)
            	    	DeviceName = (java.lang.String) value;
            	    else
        	 	    	DeviceName="";
             	 }
             	 return true;
        	} else if (propertyInfo.name.equals("DeviceTypeID")) {
                if(value!=null){
        	    	// The integer fields pass the NullValue itself to n_2.parseInteger and
        	    	// otherwise accept only an Integer; a value of any other type leaves the field
        	    	// as it was.
        	    	if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	DeviceTypeID = n_2.parseInteger(nv);
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Integer)
        	    		DeviceTypeID = (java.lang.Integer) value;
             	 }
             	 return true;
        	} else if (propertyInfo.name.equals("PartnerID")) {
                if(value!=null){
        	    	if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	PartnerID = n_2.parseInteger(nv);
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Integer)
        	    		PartnerID = (java.lang.Integer) value;
             	 }
             	 return true;
        	}
            return false;
    }

	/**
	 * The numeric fields start at 0 rather than null, so they are written as 0 until a reply sets
	 * them.
	 */
	public  java.lang.Long DeviceID = Long.valueOf(0);
	public  java.lang.String DeviceName;
	public  java.lang.Integer DeviceTypeID = Integer.valueOf(0);
	public  java.lang.Integer PartnerID = Integer.valueOf(0);
	
    /**
     * Marked transient, so Java serialization drops it and getOriginalXmlSource returns null on a
     * deserialized copy.
     */
    private transient Object source;

    public SceneDeviceInfo() {
    }

    public Object getOriginalXmlSource() {
        return source;
    }

	public void loadFromSoap(Object source,
			ExtendedSoapSerializationEnvelope environment) {
		if (source == null) {

    	} else {
    		
    		// A non-null source must be a ShimmerSetupCallback, or this cast throws; it is kept
    		// for getOriginalXmlSource even when it is not a SoapRequest.
    		ShimmerSetupCallback result=(ShimmerSetupCallback) source;
    		this.source=result;
            
    		if(result instanceof SoapRequest) {
    			SoapRequest j=(SoapRequest)result;
    			// Properties are applied in the order listed, so a repeated name ends with its
    			// last value.
    			for(int i=0;i<j.getPropertyCount();i++) {
    				loadProperty(((SoapRequest)result).getPropertyInfoAt(i),j,environment);
    			}
    		}
    		
    	}
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}

	@Override
	public Object getProperty(int index) {
		// Only DeviceName can be replaced by NullValue.SKIP. Indexes outside 0 to 3 return null.
		if (index == 0) return DeviceID;
		else if (index == 1) return (DeviceName != null) ? DeviceName: NullValue.SKIP;
		else if (index == 2) return DeviceTypeID;
		else if (index == 3) return PartnerID;
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
	// Types follow the fields in order, a long, a string and two integers; an index outside 0 to 3
	// leaves info unchanged.
	if (index == 0) {
		info.type = PropertyInfo.LONG_CLASS;
		info.name = "DeviceID";
		info.namespace = "https://services.caldeto.com/TC2/";
	} else if (index == 1) {
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "DeviceName";
		info.namespace = "https://services.caldeto.com/TC2/";
	} else if (index == 2) {
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "DeviceTypeID";
		info.namespace = "https://services.caldeto.com/TC2/";
	} else if (index == 3) {
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "PartnerID";
		info.namespace = "https://services.caldeto.com/TC2/";
	}
	}

}
