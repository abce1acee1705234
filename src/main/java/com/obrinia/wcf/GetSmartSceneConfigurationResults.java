package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Single property Configuration, following the base class's properties.
 */
public class GetSmartSceneConfigurationResults extends WebMethodResults {
	public SmartSceneConfiguration Configuration;

    public boolean loadProperty(k_2 info, l_2 soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.n;
        // The name must match the one in getPropertyInfo exactly, or the element falls through to
        // the base class.
        if(info.k.equals("Configuration")) {
            // A null value keeps the previous configuration, and true is still returned.
            if(obj != null) {
                Configuration = (SmartSceneConfiguration) __envelope.get(
                        obj,
                       SmartSceneConfiguration.class,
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
        // If the base class has 4 properties, this is index 4 and the count becomes 5.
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
            info.o = SmartSceneConfiguration.class;
            info.k = "Configuration";
            info.l = "https://services.example/api/";
        }
		// The base class is called for every index, including this class's own.
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // A non-null obj must be an a_2.
        a_2 soapObject=(a_2)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
