package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Single property deviceInfo, at the index equal to super.getPropertyCount().
 */
public class GetDeviceStatusResult extends WebMethodResults {
	public DeviceStatusInfo deviceInfo;

    public boolean loadProperty(k_2 info, l_2 soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.n;
        // The tag must match exactly, case included, and equal the name set in getPropertyInfo.
        if(info.k.equals("deviceInfo")) {
            // A null value leaves deviceInfo unchanged but is still reported as handled.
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
		int count = super.getPropertyCount();
        // A null field is reported as m.n instead of null.
        if(index == 0+count)
            return deviceInfo != null ? deviceInfo : m.n;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, k_2 info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            info.o = DeviceStatusInfo.class;
            info.k = "deviceInfo";
            info.l = "https://services.example/api/";
        }
		// The base class is called for every index, after this class has filled in its own.
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        a_2 soapObject=(a_2)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
