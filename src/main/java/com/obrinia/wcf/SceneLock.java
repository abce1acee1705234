/*
 * Holds one lock's setting inside a scene: a long lock identifier, a locked-state flag and an
 * authorization code text. loadFromSoap walks a SoapRequest source's properties in order and
 * loadProperty copies each known name into its public field. getProperty, getPropertyInfo and
 * getPropertyCount describe those three fields at indexes 0 to 2, and the order must stay the same
 * across all three.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.PropertyInfo;
import soap.NullValue;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

public class SceneLock extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * Returns true for the three known names even when the value is null and nothing changes; any
     * other name returns false.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope environment){
	    Object value = propertyInfo.value;
	    if (propertyInfo.name.equals("LockID")) {
            if(value!=null){
        	    // Long.valueOf throws NumberFormatException on non-numeric NullValue text; a value
        	    // that is neither a NullValue nor a Long leaves LockID unchanged.
        	    if (value instanceof NullValue) {
            	 	    NullValue nv=(NullValue)value;
            		    if(nv.toString()!=null)
            	 	    	LockID = Long.valueOf(nv.toString());
            	 	}
            	 	else
            	    	if (value instanceof java.lang.Long)
            	    		LockID = (java.lang.Long) value;
             	 }
             	 return true;
        	} else if (propertyInfo.name.equals("SceneLockState")) {
                if(value!=null){
        	    	// Boolean.valueOf on the text gives true only for "true" in any letter case; a
        	    	// value of another type leaves SceneLockState unchanged.
        	    	if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	SceneLockState = Boolean.valueOf(nv.toString());
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Boolean)
        	    		SceneLockState = (java.lang.Boolean) value;
             	 }
             	 return true;
        	} else if (propertyInfo.name.equals("SceneAuthorizationCode")) {
                if(value!=null){
        	 	    // A value that is neither a NullValue nor a String sets the code to the empty
        	 	    // string rather than keeping it.
        	 	    if (value instanceof NullValue) {
            	 	    NullValue nv=(NullValue)value;
            		    if(nv.toString()!=null)
            	 	    	SceneAuthorizationCode = nv.toString();
        		    }
            	    else if (value instanceof java.lang.String)
            	    	SceneAuthorizationCode = (java.lang.String) value;
            	    else
        	 	    	SceneAuthorizationCode="";
             	 }
             	 return true;
        	}
            return false;
    }

	/**
	 * LockID starts at 0 and SceneLockState at false, so both are written with those values until
	 * a reply sets them.
	 */
	public  java.lang.Long LockID = Long.valueOf(0);
	public  java.lang.Boolean SceneLockState = Boolean.valueOf(false);
	public  java.lang.String SceneAuthorizationCode;
	
    /**
     * Marked transient, so Java serialization drops it and getOriginalXmlSource returns null on a
     * deserialized copy.
     */
    private transient Object source;

    public SceneLock() {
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
		// Only SceneAuthorizationCode can be replaced by NullValue.SKIP. Indexes outside 0 to 2
		// return null.
		if (index == 0) return LockID;
		else if (index == 1) return SceneLockState;
		else if (index == 2) return (SceneAuthorizationCode != null) ? SceneAuthorizationCode: NullValue.SKIP;
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must match the indexes 0 to 2 handled by getProperty and getPropertyInfo.
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
	// Types follow the fields in order, a long, a boolean and a string; an index outside 0 to 2
	// leaves info unchanged.
	if (index == 0) {
		info.type = PropertyInfo.LONG_CLASS;
		info.name = "LockID";
		info.namespace = "https://services.caldeto.com/TC2/";
	} else if (index == 1) {
		info.type = PropertyInfo.BOOLEAN_CLASS;
		info.name = "SceneLockState";
		info.namespace = "https://services.caldeto.com/TC2/";
	} else if (index == 2) {
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "SceneAuthorizationCode";
		info.namespace = "https://services.caldeto.com/TC2/";
	}
	}

}
