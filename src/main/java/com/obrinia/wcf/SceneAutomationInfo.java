/*
 * Holds one scene's automation record read from a SOAP reply: a SceneInfo header, account and
 * device identifiers, a serial text, and three nested arrays of switch, thermostat and lock
 * statuses. loadFromSoap walks the properties of a SoapRequest source in their listed order and
 * hands each to loadProperty, which matches it by name and fills the matching public field; the
 * nested types come back from the envelope's get and are cast. For writing out, getProperty and
 * getPropertyInfo describe the same eight slots by index, so those two methods and
 * getPropertyCount must change together whenever a field is added or moved.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.PropertyInfo;
import soap.NullValue;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

public class SceneAutomationInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * Returns true for each of the eight known names, even when the value is null and the field
     * keeps what it had; any other name returns false, so the caller can tell the property was not
     * consumed.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope environment){
        Object value = propertyInfo.value;
        if (propertyInfo.name.equals("SceneInfoHeader")) {
            if(value!=null){
         	  SceneInfoHeader = (com.obrinia.wcf.SceneInfo)environment.get(value, com.obrinia.wcf.SceneInfo.class,false);
         	 }
         	 return true;
    	} else if (propertyInfo.name.equals("AccountID")) {
            if(value!=null){
    	 	    // A NullValue carries the text form, which Long.valueOf parses; text that is not a
    	 	    // whole number, such as "12a", throws NumberFormatException. A value that is
    	 	    // neither a NullValue nor a Long leaves AccountID unchanged.
    	 	    if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	AccountID = Long.valueOf(nv.toString());
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Long)
        	    		AccountID = (java.lang.Long) value;
         	 }
         	 return true;
    	} else if (propertyInfo.name.equals("DeviceID")) {
            if(value!=null){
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
    	} else if (propertyInfo.name.equals("DeviceSerialNumber")) {
            if(value!=null){
    	 	    if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	DeviceSerialNumber = Long.valueOf(nv.toString());
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Long)
        	    		DeviceSerialNumber = (java.lang.Long) value;
         	 }
         	 return true;
    	} else if (propertyInfo.name.equals("DeviceSerialText")) {
            // Unlike the numeric fields, a value of an unexpected type here sets DeviceSerialText
            // to the empty string instead of leaving it as it was.
            if(value!=null){
    	 	    if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	DeviceSerialText = nv.toString();
    		    }
        	    else if (value instanceof java.lang.String)
        	    	DeviceSerialText = (java.lang.String) value;
        	    else
    	 	    	DeviceSerialText="";
         	 }
         	 return true;
    	} else if (propertyInfo.name.equals("AutomationSwitch")) {
            if(value!=null){
         	  AutomationSwitch = (com.obrinia.wcf.ArrayOfSceneStatusSwitch)environment.get(value, com.obrinia.wcf.ArrayOfSceneStatusSwitch.class,false);
         	 }
         	 return true;
    	} else if (propertyInfo.name.equals("AutomationThermostat")) {
            if(value!=null){
         	  AutomationThermostat = (com.obrinia.wcf.ArrayOfSceneStatusThermostat)environment.get(value, com.obrinia.wcf.ArrayOfSceneStatusThermostat.class,false);
         	 }
         	 return true;
    	} else if (propertyInfo.name.equals("AutomationLock")) {
            if(value!=null){
         	  AutomationLock = (com.obrinia.wcf.ArrayOfSceneStatusLock)environment.get(value, com.obrinia.wcf.ArrayOfSceneStatusLock.class,false);
         	 }
         	 return true;
    	}
        return false;
    }

	public  com.obrinia.wcf.SceneInfo SceneInfoHeader;
	/**
	 * The three numeric identifiers start at 0 rather than null, so an object that was never
	 * loaded still writes them as 0.
	 */
	public  java.lang.Long AccountID = Long.valueOf(0);
	public  java.lang.Long DeviceID = Long.valueOf(0);
	public  java.lang.Long DeviceSerialNumber = Long.valueOf(0);
	public  java.lang.String DeviceSerialText;
	public  com.obrinia.wcf.ArrayOfSceneStatusSwitch AutomationSwitch;
	public  com.obrinia.wcf.ArrayOfSceneStatusThermostat AutomationThermostat;
	public  com.obrinia.wcf.ArrayOfSceneStatusLock AutomationLock;
	
    /**
     * Marked transient, so Java serialization drops it and getOriginalXmlSource returns null on a
     * deserialized copy.
     */
    private transient Object source;

    public SceneAutomationInfo() {
    }

    public Object getOriginalXmlSource() {
        return source;
    }

	public void loadFromSoap(Object source,
			ExtendedSoapSerializationEnvelope environment) {
		// A null source loads nothing and leaves every field at its default.
		if (source == null) {

    	} else {
    		
    		// A non-null source must be a ShimmerSetupCallback, or this cast throws
    		// ClassCastException. It is stored for getOriginalXmlSource even when it is not a
    		// SoapRequest and no field gets loaded.
    		ShimmerSetupCallback result=(ShimmerSetupCallback) source;
    		this.source=result;
            
    		if(result instanceof SoapRequest) {
    			SoapRequest j=(SoapRequest)source;
    			// Properties are applied in the order the request lists them, so if the same name
    			// appears twice the later value overwrites the earlier one.
    			for(int i=0;i<j.getPropertyCount();i++) {
    				loadProperty(((SoapRequest)source).getPropertyInfoAt(i),j,environment);
    			}
    		}
    		
    	}
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}

	@Override
	public Object getProperty(int index) {
		// Null references go out as NullValue.SKIP, and numeric fields are returned as they are.
		// Indexes outside 0 to 7 return null.
		if (index == 0) return (SceneInfoHeader != null) ? SceneInfoHeader: NullValue.SKIP;
		else if (index == 1) return AccountID;
		else if (index == 2) return DeviceID;
		else if (index == 3) return DeviceSerialNumber;
		else if (index == 4) return (DeviceSerialText != null) ? DeviceSerialText: NullValue.SKIP;
		else if (index == 5) return (AutomationSwitch != null) ? AutomationSwitch: NullValue.SKIP;
		else if (index == 6) return (AutomationThermostat != null) ? AutomationThermostat: NullValue.SKIP;
		else if (index == 7) return (AutomationLock != null) ? AutomationLock: NullValue.SKIP;
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes handled by getProperty and getPropertyInfo, which is 0
		// to 7.
		return 8;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Each index fills type, name and namespace to match the field getProperty returns at that
		// same index; an index outside 0 to 7 leaves info untouched. The three arrays are declared
		// as VECTOR_CLASS, while the header uses its own class.
		if (index == 0) {
			info.type = com.obrinia.wcf.SceneInfo.class;
			info.name = "SceneInfoHeader";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 1) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AccountID";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 2) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "DeviceID";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 3) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "DeviceSerialNumber";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceSerialText";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 5) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "AutomationSwitch";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 6) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "AutomationThermostat";
			info.namespace = "https://services.caldeto.com/TC2/";
		} else if (index == 7) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "AutomationLock";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
	}

}
