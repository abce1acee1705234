/*
 * Maps a web method response that adds a list of maximum device counts to the fields of
 * WebMethodResults. loadProperty takes the "MaxDeviceCount" element and passes anything else to
 * the base class. getPropertyCount, getProperty and getPropertyInfo place the list just after the
 * base class's properties, so they share one index rule.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetMaxDeviceCountResults extends WebMethodResults {
	public ArrayOfMaxDeviceCount MaxDeviceCount;

    /**
     * Returns true for the matching tag whatever its value; a null value leaves MaxDeviceCount
     * unchanged.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        if(info.name.equals("MaxDeviceCount")) {
            if(obj != null) {
            	MaxDeviceCount = (ArrayOfMaxDeviceCount) __envelope.get(
                        obj,
                       ArrayOfMaxDeviceCount.class,
                        false
                );
            }
            return true;
        } else {
            return super.loadProperty(info, soap, __envelope);
        }
    }

    public void setProperty(int index, Object obj) {
    }

    public Object getProperty(int index) {
		// With 5 base properties the list is at index 5, and indexes 0 to 4 go to the base class.
		int count = super.getPropertyCount();
        // An unset field is returned as NullValue.SKIP, not null.
        if(index == 0+count)
            return MaxDeviceCount != null ? MaxDeviceCount : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // The list is described with VECTOR_CLASS, not with its array class.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "MaxDeviceCount";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // A non-null obj of another type throws a ClassCastException here, before the base class
        // runs.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
