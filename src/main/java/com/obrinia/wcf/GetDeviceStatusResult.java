/*
 * Maps a web method response that adds a single device status object to the fields of
 * WebMethodResults. Parsing goes through loadProperty, which handles only the "deviceInfo" element
 * and defers the rest to the base class. getPropertyCount, getProperty and getPropertyInfo expose
 * the object at the index equal to the base class's count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetDeviceStatusResult extends WebMethodResults {
	public DeviceStatusInfo deviceInfo;

    /**
     * Returns true on a matching tag even if the value is null, leaving deviceInfo unchanged; a
     * null info.name throws a NullPointerException.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        if(info.name.equals("deviceInfo")) {
            if(obj != null) {
                deviceInfo = (DeviceStatusInfo) __envelope.get(
                        obj,
                       DeviceStatusInfo.class,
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
		// The base count is the index of this class's own property: with 3 base properties,
		// deviceInfo sits at index 3.
		int count = super.getPropertyCount();
        // A null field is reported as NullValue.SKIP instead of null.
        if(index == 0+count)
            return deviceInfo != null ? deviceInfo : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // The type is the DeviceStatusInfo class itself, since this field is one nested
            // object, not a list.
            info.type = DeviceStatusInfo.class;
            info.name = "deviceInfo";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // A non-null obj that is not a ShimmerSetupCallback throws a ClassCastException here; a
        // null obj returned above with no field touched.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
