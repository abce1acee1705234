/*
 * Maps a web method response that adds a list of smart actions to the fields of WebMethodResults.
 * loadProperty claims the "SmartActions" element and hands every other element to the base class.
 * getPropertyCount, getProperty and getPropertyInfo place the list one slot past the base class's
 * properties and must agree on that slot.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetSmartActionListResults extends WebMethodResults {
	public ArrayOfSmartAction SmartActions;

    /**
     * A null value for the matching tag still returns true, so SmartActions is left unchanged.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        if(info.name.equals("SmartActions")) {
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
		// With 4 base properties the list is index 4; indexes 0 to 3 go to the base class.
		int count = super.getPropertyCount();
        // An unset list is reported as NullValue.SKIP, not null.
        if(index == 0+count)
            return SmartActions != null ? SmartActions : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // Described with the list type VECTOR_CLASS instead of its array class.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "SmartActions";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // A non-null obj that is not a ShimmerSetupCallback throws a ClassCastException here.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
