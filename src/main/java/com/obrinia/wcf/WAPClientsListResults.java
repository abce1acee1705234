/*
 * Extends WebMethodResults with one list property, WAPClients, placed after the base's ResultCode
 * and ResultData. With the base's two properties, WAPClients sits at index 2 and the count is 3.
 * Loading runs through the base's loadFromSoap loop, which calls this loadProperty for each child.
 * Only the WAPClients element is handled here, and every other name is handed to the base.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class WAPClientsListResults extends WebMethodResults {
    public ArrayOfCameraSignalStrength WAPClients;

    public void setProperty(int i, Object obj) {
    }

    public Object getProperty(int i) {
        // A null list is returned as NullValue.SKIP, and every other index goes to the base.
        return i == super.getPropertyCount() + 0 ? this.WAPClients != null ? this.WAPClients : NullValue.SKIP : super.getProperty(i);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == super.getPropertyCount() + 0) {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "WAPClients";
            propertyInfo.namespace = "https://soap.example/ns/";
        }
        // The base is called for every index. At index 2 it returns without touching propertyInfo,
        // because it handles only 0 and 1.
        super.getPropertyInfo(i, hashtable, propertyInfo);
    }

    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (!propertyInfo.name.equals("WAPClients")) {
            return super.loadProperty(propertyInfo, soapRequest, extendedSoapSerializationEnvelope);
        }
        if (obj != null) {
            // A null value leaves WAPClients as it was. Otherwise the envelope's result, cast to
            // ArrayOfCameraSignalStrength, replaces it.
            this.WAPClients = (ArrayOfCameraSignalStrength) extendedSoapSerializationEnvelope.get(obj, ArrayOfCameraSignalStrength.class, false);
        }
        return true;
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        // The base stores the source and runs the per-child loop, which reaches this class's
        // loadProperty through overriding.
        super.loadFromSoap(obj, extendedSoapSerializationEnvelope);
    }
}
