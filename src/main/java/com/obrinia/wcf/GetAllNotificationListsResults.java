package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property, placed right after the base class's properties. Its name must match in
 * loadProperty and getPropertyInfo.
 */
public class GetAllNotificationListsResults extends WebMethodResults{

	public ArrayOfNotificationListBaseInfo NotificationListCollection;

	public boolean loadProperty(k_2 info, l_2 soap,ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.n;
        String tag = ((String)info.k);
        if(tag.equals("NotificationListCollection")) {
            // True is returned even for a null value, so the base class never sees this tag and
            // the field keeps its previous value.
            if(obj != null) {
        	    NotificationListCollection = (ArrayOfNotificationListBaseInfo) __envelope.get(obj,ArrayOfNotificationListBaseInfo.class,false);
            }
            return true;
        }
		return super.loadProperty(info, soap, __envelope);
    }

    public void setProperty(int index, Object obj) {

    }

    public Object getProperty(int index) {
    	int count = super.getPropertyCount();
    	// If the base class has 3 properties, this field is index 3 and getPropertyCount returns
    	// 4.
    	if (index == 0+count) {
    			return NotificationListCollection != null ? NotificationListCollection : m.n;
    	}
    	return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() +1;
    }

    public void getPropertyInfo(int index, Hashtable __table,k_2 info) {
    	int count = super.getPropertyCount();
		if (index == 0+count) {
			info.o = k_2.w;
			info.k = "NotificationListCollection";
			info.l = "https://services.example/api/";

		}
		// Reached for every index, including this class's own.
		super.getPropertyInfo(index, __table, info);
    }
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
		// A non-null obj must be an a_2, or this cast throws.
		a_2 soapObject=(a_2)obj;
		Object obj2=null;
		obj2=obj;
		super.loadFromSoap(obj2,__envelope);
	}

}
