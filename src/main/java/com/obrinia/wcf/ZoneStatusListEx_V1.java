package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Same shape as ZoneStatusList, but Zones holds ArrayOfZoneStatusInfoWithPartitionId.
 */
public class ZoneStatusListEx_V1   extends a_2 implements g_2, Serializable {
    public ArrayOfZoneStatusInfoWithPartitionId Zones;

    @Override
    public Object getProperty(int index) {
        if(index==0){

            if (Zones==null){
                return m.n;
            }else{
                return Zones;
            }

        }
        // Index 0 is the only property. Anything else gives null, in step with getPropertyCount.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
        if(index==0){
            info.o = k_2.w;
            info.k = "Zones";
            info.l = "https://soap.service.example/ns/";
        }

    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    public void loadFromSoap(Object instance, ExtendedSoapSerializationEnvelope envelope) {
        if (instance == null) {
            return;
        }
        final a_2 obj = (a_2) instance;
        {
            // Recorded even if the node has no children. Being transient, it is dropped on Java
            // serialization.
            originalXmlSource = obj;
            if (obj instanceof l_2) {
                final l_2 rpo = (l_2) obj;
                int count = rpo.getPropertyCount();

                for (int i = 0; i < count; i++) {
                    k_2 prop = rpo.f(i);
                    loadProperty(prop, rpo, envelope);
                }
            }
        }
    }

    public boolean loadProperty(k_2 property, l_2 obj, ExtendedSoapSerializationEnvelope envelope) {
        final Object propVal = property.n;

        if (property.k.equals("Zones")) {
            // =========================== Zones ===================================
            if (propVal != null) {
                // A null child keeps the existing Zones value, which is null by default.
                Zones = (ArrayOfZoneStatusInfoWithPartitionId) envelope.get(propVal, ArrayOfZoneStatusInfoWithPartitionId.class, false);
            }
            return true;
        }

        // Names other than "Zones" return false and are ignored.
        return false;
    }

    private transient Object originalXmlSource;
    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }
}
