/*
 * Has the same single-child wrapper shape as ZoneStatusList, but its Zones element holds an
 * ArrayOfZoneStatusInfoEx. getProperty and getPropertyInfo expose Zones at index 0 as a
 * VECTOR_CLASS value. loadFromSoap feeds each child of a SoapRequest node to loadProperty, which
 * converts the Zones child through the envelope and reports any other name as unhandled.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneStatusListEx extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public ArrayOfZoneStatusInfoEx Zones;


    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            if (Zones == null) {
                // Returns NullValue.SKIP instead of null when no list has been loaded or set.
                return NullValue.SKIP;
            } else {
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
        if (index == 0) {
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
            // Set before the type check, so a node without children is still recorded. Because the
            // field is transient, a Java-serialized copy loses it.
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
                // The class passed to envelope.get matches the cast, ArrayOfZoneStatusInfoEx. A
                // null child value leaves Zones unchanged.
                Zones = (ArrayOfZoneStatusInfoEx) envelope.get(propVal, ArrayOfZoneStatusInfoEx.class, false);
            }
            return true;
        }

        return false;
    }

    private transient Object originalXmlSource;

    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }
}
