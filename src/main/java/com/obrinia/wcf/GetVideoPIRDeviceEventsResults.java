/*
 * Maps a web method response that adds one video device event info object to the fields of
 * WebMethodResults. loadProperty fills it from the "DeviceEventInfo" element and passes every
 * other element to the base class. getPropertyCount, getProperty and getPropertyInfo keep it at
 * the first index after the base class's properties.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetVideoPIRDeviceEventsResults extends WebMethodResults {
	public VideoPIRDeviceEventInfo DeviceEventInfo;

    /**
     * A matching tag with a null value returns true, so DeviceEventInfo keeps its earlier value
     * and the base class is not asked.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        // The tag is compared case-sensitively; a null info.name throws a NullPointerException.
        if(info.name.equals("DeviceEventInfo")) {
            if(obj != null) {
                DeviceEventInfo = (VideoPIRDeviceEventInfo) __envelope.get(
                        obj,
                        VideoPIRDeviceEventInfo.class,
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
        // A null field is returned as NullValue.SKIP. If the base class has 3 properties, this is index 3.
        if(index == 0+count)
            return DeviceEventInfo != null ? DeviceEventInfo : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        // One slot is added, matching the single index that getProperty and getPropertyInfo
        // handle.
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // A single nested object, so its own class is given as the type.
            info.type = VideoPIRDeviceEventInfo.class;
            info.name = "DeviceEventInfo";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // Throws if obj is not an ShimmerSetupCallback.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        // The base class receives the same object to load its own fields.
        super.loadFromSoap(obj2,__envelope);
	}
}
