/*
 * Maps a web method response that adds one smart scene configuration object to the fields of
 * WebMethodResults. loadProperty fills it from the "Configuration" element through the envelope
 * and forwards others to the base class. getPropertyCount, getProperty and getPropertyInfo expose
 * it at the index equal to the base class's property count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetSmartSceneConfigurationResults extends WebMethodResults {
	public SmartSceneConfiguration Configuration;

    /**
     * Returns true for the matching tag even when its value is null, leaving Configuration
     * unchanged.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        if(info.name.equals("Configuration")) {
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
        // With 2 base properties, index 2 is Configuration; a null field yields NullValue.SKIP.
        if(index == 0+count)
            return Configuration != null ? Configuration : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // The type is the configuration class itself, since the field is one nested object.
            info.type = SmartSceneConfiguration.class;
            info.name = "Configuration";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // A non-null obj must be an ShimmerSetupCallback.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        // The base class loads its own fields from the same object.
        super.loadFromSoap(obj2,__envelope);
	}
}
