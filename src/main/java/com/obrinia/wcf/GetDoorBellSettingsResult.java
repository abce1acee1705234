/*
 * Maps a web method response that adds a Wi-Fi doorbell settings object to the fields of
 * WebMethodResults. loadProperty fills the field from the "wiFiDoorBellSettings" element and
 * forwards all other elements to the base class. getPropertyCount, getProperty and getPropertyInfo
 * keep the settings at the first index after the base class's properties.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetDoorBellSettingsResult extends WebMethodResults {
	public WiFiDoorBellSettings wiFiDoorBellSettings;

    /**
     * A null value for the matching tag still counts as handled, so wiFiDoorBellSettings keeps its
     * prior value.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        // The tag must match exactly, including its lowercase first letter.
        if(info.name.equals("wiFiDoorBellSettings")) {
            if(obj != null) {
                wiFiDoorBellSettings = (WiFiDoorBellSettings) __envelope.get(
                        obj,
                       WiFiDoorBellSettings.class,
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
        // With 2 base properties, index 2 is the settings object; a null field is reported as
        // NullValue.SKIP.
        if(index == 0+count)
            return wiFiDoorBellSettings != null ? wiFiDoorBellSettings : NullValue.SKIP;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
		int count = super.getPropertyCount();
        if(index == 0+count) {
            // A single nested object, so its own class is given as the type.
            info.type = WiFiDoorBellSettings.class;
            info.name = "wiFiDoorBellSettings";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // Requires an ShimmerSetupCallback once obj is non-null.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        // The base class receives the same object to load its own fields.
        super.loadFromSoap(obj2,__envelope);
	}
}
