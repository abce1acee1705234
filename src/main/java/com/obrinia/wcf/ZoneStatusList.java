/*
 * Wraps a single child element, Zones, which holds an ArrayOfZoneStatusInfo for SOAP exchange. On
 * output, getProperty and getPropertyInfo describe that one element at index 0. On input,
 * loadFromSoap keeps the source node and passes each child of a SoapRequest to loadProperty, which
 * fills Zones through the envelope.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneStatusList extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public ArrayOfZoneStatusInfo Zones;

    @Override
    public Object getProperty(int index) {
        if(index==0){

            if (Zones==null){
                // For index 0, an absent list is returned as NullValue.SKIP, never as null. Other
                // indexes get null.
                return NullValue.SKIP;
            }else{
                return Zones;
            }

        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if(index==0){
            // Typed as VECTOR_CLASS, so index 0 is described as a collection rather than a single
            // value.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Zones";
            info.namespace = "https://soap.service.example/ns/";
        }

    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    public void loadFromSoap(Object instance, ExtendedSoapSerializationEnvelope envelope) {
        if (instance == null) {
            return;
        }
        final ShimmerSetupCallback obj = (ShimmerSetupCallback) instance;
        {
            // Stored even when the node is not an SoapRequest. It is transient, so Java serialization
            // drops it.
            originalXmlSource = obj;
            if (obj instanceof SoapRequest) {
                final SoapRequest rpo = (SoapRequest) obj;
                int count = rpo.getPropertyCount();

                for (int i = 0; i < count; i++) {
                    PropertyInfo prop = rpo.getPropertyInfoAt(i);
                    loadProperty(prop, rpo, envelope);
                }
            }
        }
    }

    public boolean loadProperty(PropertyInfo property, SoapRequest obj, ExtendedSoapSerializationEnvelope envelope) {
        final Object propVal = property.value;

        if (property.name.equals("Zones")) {
            // =========================== Zones ===================================
            if (propVal != null) {
                // envelope.get turns the raw child value into an ArrayOfZoneStatusInfo. A repeated
                // Zones child replaces the earlier list, while a null value keeps it.
                Zones = (ArrayOfZoneStatusInfo) envelope.get(propVal, ArrayOfZoneStatusInfo.class, false);
            }
            return true;
        }

        // Any other child name is reported as unhandled, and loadFromSoap ignores that result.
        return false;
    }

    private transient Object originalXmlSource;

    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }
}
