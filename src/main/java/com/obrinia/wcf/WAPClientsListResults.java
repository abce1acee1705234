package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one element after the base's two, so WAPClients is index 2 of 3.
 */
public class WAPClientsListResults extends WebMethodResults {
    public ArrayOfCameraSignalStrength WAPClients;

    public void setProperty(int i, Object obj) {
    }

    public Object getProperty(int i) {
        // A null list is returned as m.n, and every other index goes to the base.
        return i == super.getPropertyCount() + 0 ? this.WAPClients != null ? this.WAPClients : m.n : super.getProperty(i);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        if (i == super.getPropertyCount() + 0) {
            propertyInfo.o = k_2.w;
            propertyInfo.k = "WAPClients";
            propertyInfo.l = "https://soap.example/ns/";
        }
        super.getPropertyInfo(i, hashtable, propertyInfo);
    }

    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (!propertyInfo.k.equals("WAPClients")) {
            return super.loadProperty(propertyInfo, soapRequest, extendedSoapSerializationEnvelope);
        }
        if (obj != null) {
            // The envelope converts the raw value to ArrayOfCameraSignalStrength. Null leaves the
            // field as it was.
            this.WAPClients = (ArrayOfCameraSignalStrength) extendedSoapSerializationEnvelope.get(obj, ArrayOfCameraSignalStrength.class, false);
        }
        return true;
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        a_2 shimmerSetupCallback = (a_2) obj;
        // The base loop dispatches each child back to this loadProperty.
        super.loadFromSoap(obj, extendedSoapSerializationEnvelope);
    }
}
