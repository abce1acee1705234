/*
 * Maps a web method response that adds one integer sensitivity value to the fields of
 * WebMethodResults. loadProperty reads the "Sensitivity" element from a NullValue or an Integer
 * and sends other elements to the base class. getPropertyCount, getProperty and getPropertyInfo
 * put the value at the index just past the base class's properties.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetRSICameraSettingsResult extends WebMethodResults {
	/**
	 * Starts at 0, so it holds a number even when the element is missing or of an unhandled type.
	 */
	public Integer Sensitivity=0;

    /**
     * A null value for the matching tag returns true and leaves Sensitivity as it was.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        if(info.name.equals("Sensitivity")) {
            if(obj != null) {
                // A NullValue is converted by n_2.parseInteger and an Integer is taken directly. Any other
                // type leaves the field unchanged.
                if(obj instanceof NullValue) {
                    NullValue primitive = (NullValue)obj;
                    // A NullValue whose toString gives null leaves Sensitivity unchanged.
                    if(primitive.toString() != null) {
                        Sensitivity = n_2.parseInteger(obj);
                    }
                } else
                    if(obj instanceof Integer)
                        Sensitivity = (Integer)obj;
            }
            return true;
        } else {
            return super.loadProperty(info, soap, __envelope);
        }
    }

    public void setProperty(int index, Object obj) {
    }

    public Object getProperty(int index) {
		int count = super.getPropertyCount();
        // The value is returned with no NullValue.SKIP check; a response that never carried the
        // element reports 0.
        if(index == 0+count)
            return Sensitivity;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // Typed as an integer so it is written as a number.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Sensitivity";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // Throws if a non-null obj is not an ShimmerSetupCallback.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        // The base class loads its own fields from this same object.
        super.loadFromSoap(obj2,__envelope);
	}
}
