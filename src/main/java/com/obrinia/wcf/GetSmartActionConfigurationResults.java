/*
 * Maps a web method response that adds one smart action configuration object to the fields of
 * WebMethodResults. loadProperty fills the "Configuration" element through the envelope and passes
 * the rest to the base class. getPropertyCount, getProperty and getPropertyInfo put the
 * configuration at the index equal to the base class's property count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetSmartActionConfigurationResults extends WebMethodResults {
	public SmartActionConfiguration Configuration;

    /**
     * Returns true for the matching tag even when its value is null, so Configuration keeps its
     * prior value.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        // The tag is matched case-sensitively; a null info.name throws a NullPointerException.
        if(info.name.equals("Configuration")) {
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
        // If the base class has 2 properties, this is index 2. A null field is returned as NullValue.SKIP.
        if(index == 0+count)
            return Configuration != null ? Configuration : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    /**
     * One slot is added for Configuration, which getProperty and getPropertyInfo place at the old
     * count.
     */
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // A single nested object, so its own class is the type rather than a list type.
            info.type = SmartActionConfiguration.class;
            info.name = "Configuration";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // Throws if obj is not an ShimmerSetupCallback.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        // The base class loads its own fields from the same object.
        super.loadFromSoap(obj2,__envelope);
	}
}
