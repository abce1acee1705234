/*
 * Maps a web method response that adds a list of Wi-Fi doorbell configuration entries to the
 * fields of WebMethodResults. loadProperty claims the "doorbellDeviceList" element during parsing
 * and sends all others to the base class. getPropertyCount, getProperty and getPropertyInfo put
 * the list one slot past the base class's properties and must agree on that slot.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetAssociatedSkybellDevicesResult extends WebMethodResults {
	public ArrayOfWiFiDoorBellConfigInfo doorbellDeviceList;

    /**
     * A matching element with a null value still returns true, so the list is left as it was and
     * the base class is not asked.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        // The tag is compared case-sensitively; a null name throws a NullPointerException.
        if(info.name.equals("doorbellDeviceList")) {
            if(obj != null) {
                doorbellDeviceList = (ArrayOfWiFiDoorBellConfigInfo) __envelope.get(
                        obj,
                       ArrayOfWiFiDoorBellConfigInfo.class,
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
        // For a base count of 2, index 2 is the list; an unset list yields NullValue.SKIP instead
        // of null.
        if(index == 0+count)
            return doorbellDeviceList != null ? doorbellDeviceList : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // Described as a list type (VECTOR_CLASS) rather than by its element class.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "doorbellDeviceList";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // Throws if obj is not an ShimmerSetupCallback. A null obj returned earlier.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        // The same object goes on to the base class, which fills in its own fields.
        super.loadFromSoap(obj2,__envelope);
	}
}
