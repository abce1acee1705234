package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Single property SmartActions, at the index equal to the base class's count.
 */
public class GetSmartActionListResults extends WebMethodResults {
	public ArrayOfSmartAction SmartActions;

    public boolean loadProperty(k_2 info, l_2 soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.n;
        // The tag is case-sensitive and tied to the name in getPropertyInfo.
        if(info.k.equals("SmartActions")) {
            // A null value leaves SmartActions unchanged but returns true, so the base class never
            // sees it.
            if(obj != null) {
                SmartActions = (ArrayOfSmartAction) __envelope.get(
                        obj,
                       ArrayOfSmartAction.class,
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
        // An unset list is reported as m.n, not null.
        if(index == 0+count)
            return SmartActions != null ? SmartActions : m.n;
        else
            return super.getProperty(index);
    }

    /**
     * Must stay one more than the base class, matching the single branch in getProperty.
     */
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, k_2 info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            info.o = k_2.w;
            info.k = "SmartActions";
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
