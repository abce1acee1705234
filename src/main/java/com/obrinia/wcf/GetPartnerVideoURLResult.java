/*
 * Maps a web method response that adds one activity URL string to the fields of WebMethodResults.
 * Unlike object fields, the string is read straight from the element value in loadProperty rather
 * than through the envelope. getPropertyCount, getProperty and getPropertyInfo expose the URL at
 * the index equal to the base class's property count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetPartnerVideoURLResult extends WebMethodResults {
	public String activityUrl;

    /**
     * A null value for the matching tag returns true without touching activityUrl.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        if(info.name.equals("activityUrl")) {
            if(obj != null) {
                // A NullValue is read through toString, a String is taken as is, and any other type
                // sets the field to "".
                if(obj instanceof NullValue) {
                    NullValue primitive = (NullValue)obj;
                    // A NullValue whose toString gives null leaves activityUrl unchanged.
                    if(primitive.toString() != null) {
                    	activityUrl = ((NullValue)obj).toString();
                    }
                } else
                    if(obj instanceof String) {
                    	activityUrl = (String)obj;
                    } else {
                    	// For example, an Integer value of 5 sets activityUrl to "" rather than
                    	// "5".
                    	activityUrl = "";
                    }
            }
            return true;
        } else {
            return super.loadProperty(info, soap, __envelope);
        }
    }

    public void setProperty(int index, Object obj) {
    }

    public Object getProperty(int index) {
		// With 3 base properties, index 3 is activityUrl.
		int count = super.getPropertyCount();
        // A missing URL is reported as NullValue.SKIP, not null.
        if(index == 0+count)
            return activityUrl != null ? activityUrl : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // The URL is described as a plain string, so it is written as text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "activityUrl";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // A non-null obj of another type throws a ClassCastException here; null returned above.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}

    
}
