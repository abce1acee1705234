package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.k_2;
import soap.NullValue;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

/**
 * Serializable SOAP data object for one scene. Properties 0 to 4 are, in order, SceneName,
 * IsSceneEnabled, SceneIconID, SceneID and InUse.
 */
public class SceneInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * Returns true for a recognised name even when the value is null and the field is unchanged.
     * Unknown names return false.
     */
    public boolean loadProperty(k_2 propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope environment){
        Object value = propertyInfo.n;
        if (propertyInfo.k.equals("SceneName")) {
            if(value!=null){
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
        	} else if (propertyInfo.k.equals("IsSceneEnabled")) {
                if(value!=null){
        	    	// Boolean.valueOf gives true only for the text "true", in any letter case. Any
        	    	// other text, including "1", gives false instead of throwing.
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
        	} else if (propertyInfo.k.equals("SceneIconID")) {
                if(value!=null){
        	    	if (value instanceof NullValue) {
        	 	    NullValue nv=(NullValue)value;
        		    if(nv.toString()!=null)
        	 	    	SceneIconID = n_2.h(nv);
        	 	}
        	 	else
        	    	if (value instanceof java.lang.Integer)
        	    		SceneIconID = (java.lang.Integer) value;
             	 }
             	 return true;
        	} else if (propertyInfo.k.equals("SceneID")) {
                if(value!=null){
        	    	// Non-numeric text throws NumberFormatException from Long.valueOf.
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
        	} else if (propertyInfo.k.equals("InUse")) {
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
	 * Flags start false and numbers start at 0, so only SceneName can go out as NullValue.NULL.
	 */
	public  java.lang.Boolean IsSceneEnabled = Boolean.valueOf(false);
	public  java.lang.Integer SceneIconID = Integer.valueOf(0);
	public  java.lang.Long SceneID = Long.valueOf(0);
	public  java.lang.Boolean InUse = Boolean.valueOf(false);
	
    /**
     * Transient: after deserialization getOriginalXmlSource returns null.
     */
    private transient Object source;

    public SceneInfo() {
    }

    public Object getOriginalXmlSource() {
        return source;
    }

	public void loadFromSoap(Object source,
			ExtendedSoapSerializationEnvelope environment) {
		// A null source changes nothing. A source of another type throws ClassCastException.
		if (source == null) {

    	} else {
    		
    		ShimmerSetupCallback result=(ShimmerSetupCallback) source;
    		this.source=result;
            
    		if(result instanceof SoapRequest) {
    			SoapRequest j=(SoapRequest)result;
    			// Properties are applied in order, so a repeated name keeps the last value.
    			for(int i=0;i<j.getPropertyCount();i++) {
    				loadProperty(((SoapRequest)result).propertyInfoAt(i),j,environment);
    			}
    		}
    		
    	}
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}

	@Override
	public Object getProperty(int index) {
		if (index == 0) return (SceneName != null) ? SceneName: NullValue.NULL;
		else if (index == 1) return IsSceneEnabled;
		else if (index == 2) return SceneIconID;
		else if (index == 3) return SceneID;
		else if (index == 4) return InUse;
		// Indexes outside 0 to 4 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes handled in getProperty and getPropertyInfo.
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
	if (index == 0) {
		info.o = k_2.s;
		info.k = "SceneName";
		info.l = "https://services.caldeto.com/TC2/";
	} else if (index == 1) {
		info.o = k_2.v;
		info.k = "IsSceneEnabled";
		info.l = "https://services.caldeto.com/TC2/";
	} else if (index == 2) {
		info.o = k_2.t;
		info.k = "SceneIconID";
		info.l = "https://services.caldeto.com/TC2/";
	} else if (index == 3) {
		info.o = k_2.u;
		info.k = "SceneID";
		info.l = "https://services.caldeto.com/TC2/";
	} else if (index == 4) {
		info.o = k_2.v;
		info.k = "InUse";
		info.l = "https://services.caldeto.com/TC2/";
	}
	}

}
