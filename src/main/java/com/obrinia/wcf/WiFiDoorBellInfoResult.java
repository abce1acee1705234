/*
 * Wraps the reply of GetWiFiDoorBellDeviceDetails: the inherited result elements plus one
 * getWiFiDoorBellResult element placed just after them. loadProperty claims that one name and
 * passes every other name to the parent, while the write methods put the extra element at the
 * index equal to the parent's count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Reply of GetWiFiDoorBellDeviceDetails: the doorbell's details.
 */
public class WiFiDoorBellInfoResult extends WebMethodResults {
    /**
     * Stays null when the reply has no such element or the element carries no value.
     */
    public GetWiFiDoorBellResult getWiFiDoorBellResult;

    /**
     * Takes one child element by name; false when the name is not one of this class's.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope envelope) {
        Object value = info.value;
        if (info.name.equals("getWiFiDoorBellResult")) {
            if (value != null) {
                // The envelope converts the raw value to a GetWiFiDoorBellResult, and the cast
                // fails with a ClassCastException if it returns another type.
                this.getWiFiDoorBellResult = (GetWiFiDoorBellResult) envelope.get(value, GetWiFiDoorBellResult.class, false);
            }
            return true;
        }
        return super.loadProperty(info, source, envelope);
    }

    @Override
    public Object getProperty(int index) {
        // Indexes below the parent's count belong to the parent. If the parent reports 2, index 2
        // is this element and the total is 3.
        int base = super.getPropertyCount();
        if (index == base + 0) {
            return getWiFiDoorBellResult != null ? getWiFiDoorBellResult : NullValue.SKIP;
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int base = super.getPropertyCount();
        if (index == base + 0) {
            info.name = "getWiFiDoorBellResult";
            info.type = GetWiFiDoorBellResult.class;
            info.namespace = "https://services.vendor.example/TC2/";
        } else {
            super.getPropertyInfo(index, properties, info);
        }
    }
}
