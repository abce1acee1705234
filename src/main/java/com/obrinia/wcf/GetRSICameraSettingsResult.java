package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Single integer property Sensitivity, at the index equal to the base class's count.
 */
public class GetRSICameraSettingsResult extends WebMethodResults {
	/**
	 * Starts at 0, so getProperty returns 0 until a value is loaded.
	 */
	public Integer Sensitivity=0;

    public boolean loadProperty(k_2 info, l_2 soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.n;
        if(info.k.equals("Sensitivity")) {
            if(obj != null) {
                // An m value is converted by n_2.h and an Integer is taken directly. Any other
                // type leaves the field unchanged.
                if(obj instanceof m) {
                    m primitive = (m)obj;
                    if(primitive.toString() != null) {
                        Sensitivity = n_2.h(((m)obj));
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
        if(index == 0+count)
            return Sensitivity;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, k_2 info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            info.o = k_2.t;
            info.k = "Sensitivity";
            info.l = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // Throws if a non-null obj is not an a_2.
        a_2 soapObject=(a_2)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
