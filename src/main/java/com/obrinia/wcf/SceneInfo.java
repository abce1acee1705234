/*
 * Holds one scene's summary: its name, an enabled flag, an icon identifier, a long scene
 * identifier and an in-use flag. loadFromSoap walks the properties of a SoapRequest source in
 * order and loadProperty copies each known name into its public field, converting NullValue text
 * where needed. getProperty, getPropertyInfo and getPropertyCount describe the same five fields at
 * indexes 0 to 4, so changes to one of these three must be made in all of them.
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

public class SceneInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * Returns true for the five known names even when the value is null and the field is left
     * alone; any other name returns false.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope environment){
        Object value = propertyInfo.value;
        if (propertyInfo.name.equals("SceneName")) {
            if(value!=null){
        	    // A value that is neither a NullValue nor a String sets SceneName to the empty
        	    // string.
        	    if (value instanceof NullValue) {
            	 	    NullValue nv=(NullValue)value;
            		    if(nv.toString()!=null)
            	 	    	SceneName = nv.toString();
        		    }
            	    else if (value instanceof java.lang.String)
            	    	SceneName = (java.lang.String) value;
            	    else
        	 	    	SceneName="";
             	 }
             	 return true;
        	} else if (propertyInfo.name.equals("IsSceneEnabled")) {
                if(value!=null){
        	    	// Boolean.valueOf on the text gives true only for "true" in any letter case,
        	    	// so "1" or "yes" become false. A value of another type leaves the flag
        	    	// unchanged.
        	    	if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	IsSceneEnabled = Boolean.valueOf(nv.toString());
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Boolean)
        	    		IsSceneEnabled = (java.lang.Boolean) value;
             	 }
             	 return true;
        	} else if (propertyInfo.name.equals("SceneIconID")) {
                if(value!=null){
        	    	// The NullValue itself is passed to n_2.parseInteger; apart from that only an
        	    	// Integer is accepted, and any other type leaves SceneIconID as it was.
        	    	if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	SceneIconID = n_2.parseInteger(nv);
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Integer)
        	    		SceneIconID = (java.lang.Integer) value;
             	 }
             	 return true;
        	} else if (propertyInfo.name.equals("SceneID")) {
                if(value!=null){
        	    	// Long.valueOf throws NumberFormatException if the text is not a whole number;
        	    	// a value of another type leaves SceneID unchanged.
        	    	if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	SceneID = Long.valueOf(nv.toString());
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Long)
        	    		SceneID = (java.lang.Long) value;
             	 }
             	 return true;
        	} else if (propertyInfo.name.equals("InUse")) {
                if(value!=null){
        	    	if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	InUse = Boolean.valueOf(nv.toString());
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Boolean)
        	    		InUse = (java.lang.Boolean) value;
             	 }
             	 return true;
        	}
            return false;
    }

	public  java.lang.String SceneName;
	/**
	 * Flags start false and numbers start at 0, so only SceneName can go out as NullValue.SKIP.
	 */
	public  java.lang.Boolean IsSceneEnabled = Boolean.valueOf(false);
	public  java.lang.Integer SceneIconID = Integer.valueOf(0);
	public  java.lang.Long SceneID = Long.valueOf(0);
	public  java.lang.Boolean InUse = Boolean.valueOf(false);
	
    /**
     * Marked transient, so Java serialization drops it and getOriginalXmlSource returns null on a
     * deserialized copy.
     */
    private transient Object source;

    public SceneInfo() {
    }

    public Object getOriginalXmlSource() {
        return source;
    }

	public void loadFromSoap(Object source,
			ExtendedSoapSerializationEnvelope environment) {
		if (source == null) {

    	} else {
    		
    		// A non-null source must be a ShimmerSetupCallback, or this cast throws; it is stored
    		// even when it is not a SoapRequest and nothing is loaded.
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
		if (index == 0) return (SceneName != null) ? SceneName: NullValue.SKIP;
		else if (index == 1) return IsSceneEnabled;
		else if (index == 2) return SceneIconID;
		else if (index == 3) return SceneID;
		else if (index == 4) return InUse;
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must match the indexes 0 to 4 handled by getProperty and getPropertyInfo.
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
	// Types follow the fields in order: string, boolean, integer, long, boolean. An index outside
	// 0 to 4 leaves info unchanged.
	if (index == 0) {
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "SceneName";
		info.namespace = "https://services.caldeto.com/TC2/";
	} else if (index == 1) {
		info.type = PropertyInfo.BOOLEAN_CLASS;
		info.name = "IsSceneEnabled";
		info.namespace = "https://services.caldeto.com/TC2/";
	} else if (index == 2) {
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "SceneIconID";
		info.namespace = "https://services.caldeto.com/TC2/";
	} else if (index == 3) {
		info.type = PropertyInfo.LONG_CLASS;
		info.name = "SceneID";
		info.namespace = "https://services.caldeto.com/TC2/";
	} else if (index == 4) {
		info.type = PropertyInfo.BOOLEAN_CLASS;
		info.name = "InUse";
		info.namespace = "https://services.caldeto.com/TC2/";
	}
	}

}
