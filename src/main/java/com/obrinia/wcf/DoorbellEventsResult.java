package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds DoorbellEvents and HasMore after the properties of WebMethodResults, so its own indices
 * start at super.getPropertyCount().
 */
public class DoorbellEventsResult extends WebMethodResults {

    public ArrayOfDoorbellEventRecord DoorbellEvents;
    public Boolean HasMore;

    public DoorbellEventsResult() {
        // HasMore stays false when the response omits it or sends a value that is neither m nor
        // Boolean.
        HasMore = false;
    }

    @Override
    public boolean loadProperty(k_2 propertyInfo,
                                l_2 soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        Object value = propertyInfo.n;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.k.equals("DoorbellEvents")) {
            if (value != null) {
                DoorbellEvents = (ArrayOfDoorbellEventRecord) envelope.get(value, ArrayOfDoorbellEventRecord.class,false);
            }
            return true;
        } else if (propertyInfo.k.equals("HasMore")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        // Boolean.valueOf gives true only for "true" in any letter case, so "1" or
                        // "yes" become false.
                        HasMore = Boolean.valueOf(nv.toString());
                    }
                } else if (value instanceof Boolean) {
                    HasMore = (Boolean) value;
                }
            }
            return true;
        } else {
            if (super.loadProperty(propertyInfo, soapRequest, envelope)) {
                return true;
            }
        }
        return false;
    }

    public Object getProperty(int index) {
        int __i = super.getPropertyCount();
        // With three base properties, DoorbellEvents is index 3 and HasMore is index 4.
        if (index == 0 + __i) {
            Object orig = DoorbellEvents;
            if (orig == null) {
                orig = m.n;
            }
            return orig;
        } else if (index == 1 + __i) {
            return HasMore;
        }
        return super.getProperty(index);
    }

    public int getPropertyCount() {
        return 2 + super.getPropertyCount();
    }

    public void getPropertyInfo(int propertyIndex, Hashtable __ht, k_2 info) {
        int __i = super.getPropertyCount();
        if (propertyIndex == 0 + __i) {
            info.o = k_2.w;
            info.k = "DoorbellEvents";
            info.l = "https://services.example/ns/";
        } else if (propertyIndex == 1 + __i) {
            info.o = k_2.v;
            info.k = "HasMore";
            info.l = "https://services.example/ns/";
        }
        // Runs for every index, including the two above, after their fields have been set.
        super.getPropertyInfo(propertyIndex, __ht, info);
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) return;
        a_2 j = (a_2) obj;
        super.loadFromSoap(obj, __envelope);
    }

    public void setProperty(int index, Object value) {
        // wird nicht benötigt
    }
}
