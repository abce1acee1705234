package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Single property Configuration, after the base class's properties.
 */
public class GetSmartActionConfigurationResults extends WebMethodResults {
	public SmartActionConfiguration Configuration;

    public boolean loadProperty(k_2 info, l_2 soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.n;
        // This name must match exactly, case included, the one set in getPropertyInfo.
        if(info.k.equals("Configuration")) {
            // A null value still returns true, so the existing configuration stays and the base
            // class never handles it.
            if(obj != null) {
                Configuration = (SmartActionConfiguration) __envelope.get(
                        obj,
                     SmartActionConfiguration.class,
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
        // If the base class has 2 properties, this is index 2. A null field is returned as m.n.
        if(index == 0+count)
            return Configuration != null ? Configuration : m.n;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, k_2 info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            info.o = SmartActionConfiguration.class;
            info.k = "Configuration";
            info.l = "https://services.example/api/";
        }
		// Runs for every index, including this class's own.
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // Throws if obj is not an a_2.
        a_2 soapObject=(a_2)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
