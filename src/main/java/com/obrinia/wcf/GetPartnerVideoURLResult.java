package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Single string property activityUrl, after the base class's properties.
 */
public class GetPartnerVideoURLResult extends WebMethodResults {
	public String activityUrl;

    public boolean loadProperty(k_2 info, l_2 soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.n;
        if(info.k.equals("activityUrl")) {
            // A null value leaves activityUrl unchanged, but the tag still counts as handled.
            if(obj != null) {
                // An m value is read through toString, a String is taken as is, and any other type
                // sets the field to "".
                if(obj instanceof m) {
                    m primitive = (m)obj;
                    if(primitive.toString() != null) {
                    	activityUrl = ((m)obj).toString();
                    }
                } else
                    if(obj instanceof String) {
                    	activityUrl = (String)obj;
                    } else {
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
		int count = super.getPropertyCount();
        // A missing URL is reported as m.n, not null.
        if(index == 0+count)
            return activityUrl != null ? activityUrl : m.n;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, k_2 info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // The name must match the tag in loadProperty exactly.
            info.o = k_2.s;
            info.k = "activityUrl";
            info.l = "https://services.example/api/";
        }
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
