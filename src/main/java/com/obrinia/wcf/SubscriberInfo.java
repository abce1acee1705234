package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Holds subscriberdata at index 0 and Tc2Data at index 1, in both getProperty and getPropertyInfo.
 */
public class SubscriberInfo extends a_2 implements g_2, Serializable {
    public TC2Data Tc2Data;
    /**
     * Transient, so a copy restored by Java deserialization returns null from
     * getOriginalXmlSource.
     */
    private transient Object source;
    public SubscriberData subscriberdata;

    /**
     * Comparison is case-sensitive, so "subscriberdata" stays lower-case and "Tc2Data" keeps its
     * mixed case to match incoming names exactly. A null value leaves the field unchanged.
     */
    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("subscriberdata")) {
            if (obj != null) {
                this.subscriberdata = (SubscriberData) extendedSoapSerializationEnvelope.get(obj, SubscriberData.class, false);
            }
            return true;
        } else if (!propertyInfo.k.equals("Tc2Data")) {
            return false;
        } else {
            if (obj != null) {
                this.Tc2Data = (TC2Data) extendedSoapSerializationEnvelope.get(obj, TC2Data.class, false);
            }
            return true;
        }
    }

    public Object getOriginalXmlSource() {
        return this.source;
    }

    @Override // ov.g_2
    public int getPropertyCount() {
        return 2;
    }

    /**
     * A null field yields m.n, and an index other than 0 or 1 yields null.
     */
    @Override // ov.g_2
    public Object getProperty(int i) {
        if (i == 0) {
            Object obj = this.subscriberdata;
            return obj == null ? m.n : obj;
        } else if (i != 1) {
            return null;
        } else {
            Object obj = this.Tc2Data;
            return obj == null ? m.n : obj;
        }
    }

    @Override // ov.g_2
    public void setProperty(int i, Object obj) {
    }

    @Override // ov.g_2
    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        String str;
        if (i == 0) {
            propertyInfo.o = SubscriberData.class;
            str = "subscriberdata";
        } else if (i != 1) {
            return;
        } else {
            propertyInfo.o = TC2Data.class;
            str = "Tc2Data";
        }
        propertyInfo.k = str;
        propertyInfo.l = "https://services.caldeto.com/TC2/";
    }

    /**
     * The cast throws ClassCastException unless obj is an a_2. Properties are only read when the
     * source is an l_2.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        a_2 container = (a_2) obj;
        this.source = container;
        if (container instanceof l_2) {
            l_2 soapRequest = (l_2) container;
            int propertyCount = soapRequest.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.f(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }
}
