/*
 * Maps a web method response that adds one notification list collection to the fields of
 * WebMethodResults. While parsing, loadProperty takes the "NotificationListCollection" element and
 * passes every other element to the base class. For writing, getPropertyCount, getProperty and
 * getPropertyInfo all put the collection at the index equal to the base class's property count, so
 * the three must change together.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetAllNotificationListsResults extends WebMethodResults{

	public ArrayOfNotificationListBaseInfo NotificationListCollection;

	/**
	 * Returns true for the collection tag even when its value is null, so the base class never
	 * sees it and the field keeps its earlier value.
	 */
	public boolean loadProperty(PropertyInfo info, SoapRequest soap,ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        String tag = ((String)info.name);
        // A null info.name makes this equals call throw a NullPointerException.
        if(tag.equals("NotificationListCollection")) {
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
    	// With a base count of 4, index 4 is the collection and indexes 0 to 3 go to the base
    	// class.
    	if (index == 0+count) {
    			return NotificationListCollection != null ? NotificationListCollection : NullValue.SKIP;
    	}
    	return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() +1;
    }

    public void getPropertyInfo(int index, Hashtable __table,PropertyInfo info) {
    	int count = super.getPropertyCount();
		if (index == 0+count) {
			// The collection is typed as a list (VECTOR_CLASS), not as its own class.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "NotificationListCollection";
			info.namespace = "https://services.example/api/";

		}
		super.getPropertyInfo(index, __table, info);
    }
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
		// A non-null obj must be an ShimmerSetupCallback, or this cast throws.
		ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
		Object obj2=null;
		obj2=obj;
		// The base class loads its fields from the same object.
		super.loadFromSoap(obj2,__envelope);
	}

}
