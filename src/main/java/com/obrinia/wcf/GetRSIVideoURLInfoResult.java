package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Single property RSIVideoURLInfo. The field shares its name with its type.
 */
public class GetRSIVideoURLInfoResult extends WebMethodResults {
	public RSIVideoURLInfo RSIVideoURLInfo;

    public boolean loadProperty(k_2 info, l_2 soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.n;
        // The tag must match getPropertyInfo's name exactly, case included.
        if(info.k.equals("RSIVideoURLInfo")) {
            // A null value keeps the previous field but still returns true, so the base class
            // never sees this tag.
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
        // If the base class has 3 properties, this is index 3. A null field is returned as m.n.
        if(index == 0+count)
            return RSIVideoURLInfo != null ? RSIVideoURLInfo : m.n;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, k_2 info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            info.o = RSIVideoURLInfo.class;
            info.k = "RSIVideoURLInfo";
            info.l = "https://services.example/api/";
        }
		// Called for every index, including this class's own.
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
