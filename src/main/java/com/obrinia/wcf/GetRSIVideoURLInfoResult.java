/*
 * Maps a web method response that adds one video URL info object to the fields of
 * WebMethodResults. loadProperty fills it from the "RSIVideoURLInfo" element and forwards others
 * to the base class. getPropertyCount, getProperty and getPropertyInfo expose it at the index
 * equal to the base class's property count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetRSIVideoURLInfoResult extends WebMethodResults {
	/**
	 * The field has the same name as its type; in the cast and the class literal below, the name
	 * still resolves to the type.
	 */
	public RSIVideoURLInfo RSIVideoURLInfo;

    /**
     * Returns true for the matching tag even when its value is null, leaving the field unchanged.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        if(info.name.equals("RSIVideoURLInfo")) {
            if(obj != null) {
                RSIVideoURLInfo = (RSIVideoURLInfo) __envelope.get(
                        obj,
                       RSIVideoURLInfo.class,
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
		int count = super.getPropertyCount();
        // If the base class has 3 properties, this is index 3. A null field is returned as NullValue.SKIP.
        if(index == 0+count)
            return RSIVideoURLInfo != null ? RSIVideoURLInfo : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    /**
     * One more than the base count, matching the single slot that getProperty and getPropertyInfo
     * add.
     */
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // A single nested object, so its class is given as the type.
            info.type = RSIVideoURLInfo.class;
            info.name = "RSIVideoURLInfo";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // Throws a ClassCastException if a non-null obj is not a ShimmerSetupCallback.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
